package com.JalvaBex.Englishvoicekeyboard.mvvm

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "TranslatedHistory",
)
/**
 * The nullable Long key lets Room treat null as unset and generate an id.
 */
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true )
    val id :Long? =0,
    val translateFromTxt: String,
    val translateToTxt: String,
    val countryFlagFrom: Int,
    val countryFlagTo: Int,
    val countryLanguageCode: String,
    val sourceLang: String,
    val destinationLang: String)
