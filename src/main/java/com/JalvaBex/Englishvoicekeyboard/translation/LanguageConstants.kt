/*
 * Holds app-wide translation settings for input and output: a language code, a flag drawable and a
 * spinner position for each, all reassignable at runtime.
 */
package com.JalvaBex.Englishvoicekeyboard.translation

import com.JalvaBex.Englishvoicekeyboard.R

object LanguageConstants {
    var inputLanguageCode: String = "en"
    var countryInputFlag: Int = R.drawable.english
    /**
     * These are plain vars with no synchronization, so any caller can change them at any time.
     */
    var inputSpinnerPosition: Int = 14

    var outputLanguageCode: String = "ja-JP"
    var countryOutputFlag: Int = R.drawable.japan
    var outputSpinnerPosition: Int = 29
}
