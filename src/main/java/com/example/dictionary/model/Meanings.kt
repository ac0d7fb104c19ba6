/*
 * One part of speech and its definitions, as Dictionary.parse builds it.
 */
package com.example.dictionary.model

data class Meanings(
    val partOfSpeech: String?,
    val definationlist: List<DefinationModel>?
)
