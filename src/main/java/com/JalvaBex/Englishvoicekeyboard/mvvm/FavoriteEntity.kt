/*
 * Room entity for the TranslatedFavorite_Table table, one row per saved translation.
 */
package com.JalvaBex.Englishvoicekeyboard.mvvm

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "TranslatedFavorite_Table",
)
/**
 * Leaving id at its default 0 lets Room generate the key on insert.
 */
data class FavoriteEntity (
    @PrimaryKey(autoGenerate = true)
    val id :Int =0,
    val translateFromTxt:String,
    val translateToTxt:String,
    val countryFlagFrom:Int,
    val countryFlagTo:Int,
    val countryLanguageCode:String,
    val sourceLang:String,
    val destinationLang:String
)
