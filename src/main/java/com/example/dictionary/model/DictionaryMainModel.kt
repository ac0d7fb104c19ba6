package com.example.dictionary.model

/**
 * One entry of the dictionary answer: the word and its meanings, one per part of speech.
 */
data class DictionaryMainModel(
    val word: String?,
    val meanings: List<Meanings>?
)
