/*
 * Mutable holder pairing source and target text with their flags, codes and language names.
 */
package com.JalvaBex.Englishvoicekeyboard.model

data class Translation(
    var id: Long,
    var fromFlag: Int,
    var translateFrom: String,
    var toFlag:Int,
    var translateTo:String,
    var fromCode:String,
    var toCode:String,
    var srcLang:String,
    var desLang:String
)
