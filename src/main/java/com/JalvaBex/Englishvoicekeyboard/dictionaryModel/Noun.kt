/*
 * One noun sense: definition, example and synonyms, all nullable.
 */
package com.JalvaBex.Englishvoicekeyboard.dictionaryModel

class Noun {
    var definition: String? = null
    var example: String? = null
    var synonyms: ArrayList<String>? = null
}
