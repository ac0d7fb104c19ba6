/*
 * Groups a word's senses into nullable adjective, noun and adverb lists.
 */
package com.JalvaBex.Englishvoicekeyboard.dictionaryModel

class Meaning {
    var adjective: ArrayList<Adjective>? = null
    var noun: ArrayList<Noun>? = null
    var adverb: ArrayList<Adverb>? = null
}
