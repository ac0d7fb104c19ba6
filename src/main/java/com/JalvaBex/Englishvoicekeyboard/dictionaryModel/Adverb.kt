/*
 * One adverb sense: definition and example, both nullable, without synonyms.
 */
package com.JalvaBex.Englishvoicekeyboard.dictionaryModel

class Adverb {
    var definition: String? = null
    var example: String? = null
}
