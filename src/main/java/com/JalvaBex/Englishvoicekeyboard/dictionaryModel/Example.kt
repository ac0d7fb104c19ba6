package com.JalvaBex.Englishvoicekeyboard.dictionaryModel

/**
 * A looked-up word as ActivityDictionary fills it in.
 */
class Example {
    var word: String? = null
    var phonetic: String? = null
    var origin: String? = null
    var meaning: Meaning? = null
}
