/*
 * Wraps a single mutable integer that refers to a theme image.
 */
package com.JalvaBex.Englishvoicekeyboard.model

data class ThemesModel(
    var themeImage: Int
)
