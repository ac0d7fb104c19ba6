package com.example.dictionary.model

/**
 * One definition with its example sentence and synonyms.
 */
data class DefinationModel(
    val defination: String?,
    val examples: String?,
    val synonyms: List<String>?
)
