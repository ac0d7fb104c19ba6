/*
 * Keeps one table of languages as name, tag and flag triples and derives three lists from it by
 * position. Each list maps the same table in the same order, so all three have 52 entries and a
 * spinner position picks matching entries in each.
 */
package com.JalvaBex.Englishvoicekeyboard.base

import androidx.appcompat.app.AppCompatActivity

import com.JalvaBex.Englishvoicekeyboard.R

/**
 * Base of the translator screens. The three lists are indexed by the same spinner position, so
 * they keep one order and length: index 14 is English ("en") and index 29 Japanese ("ja-JP"), the
 * defaults in LanguageConstants.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Each triple holds a display name, a language tag and a flag drawable. Khmer comes first and
     * the rest follow alphabetically. Inserting or removing an entry shifts every later index, so
     * a stored position such as 29 would then pick a different language. Both Chinese entries
     * share one drawable, and English alone uses a bare tag.
     */
    private val languages = listOf(
        Triple("Khmer", "km-KH", R.drawable.khmer),
        Triple("Afrikaans", "af-ZA", R.drawable.afrikaans),
        Triple("Albanian", "sq-AL", R.drawable.albanian),
        Triple("Arabic", "ar-SA", R.drawable.arabic),
        Triple("Armenian", "hy-AM", R.drawable.armenian),
        Triple("Bengali", "bn-BD", R.drawable.bengali),
        Triple("Bulgarian", "bg-BG", R.drawable.bulgarian),
        Triple("Catalan", "ca-ES", R.drawable.catalan),
        Triple("Chinese (Simplified)", "zh-CN", R.drawable.chinese),
        Triple("Chinese (Traditional)", "zh-TW", R.drawable.chinese),
        Triple("Croatian", "hr-HR", R.drawable.croatian),
        Triple("Czech", "cs-CZ", R.drawable.czech),
        Triple("Danish", "da-DK", R.drawable.danish),
        Triple("Dutch", "nl-NL", R.drawable.dutch),
        Triple("English", "en", R.drawable.english),
        Triple("Estonian", "et-EE", R.drawable.estonian),
        Triple("Filipino", "fil-PH", R.drawable.filipino),
        Triple("Finnish", "fi-FI", R.drawable.finnish),
        Triple("French", "fr-FR", R.drawable.french),
        Triple("German", "de-DE", R.drawable.german),
        Triple("Greek", "el-GR", R.drawable.greek),
        Triple("Gujarati", "gu-IN", R.drawable.gujarati),
        Triple("Hebrew", "he-IL", R.drawable.hebrew),
        Triple("Hindi", "hi-IN", R.drawable.hindi),
        Triple("Hungarian", "hu-HU", R.drawable.hungarian),
        Triple("Icelandic", "is-IS", R.drawable.icelandic),
        Triple("Indonesian", "id-ID", R.drawable.indonesian),
        Triple("Irish", "ga-IE", R.drawable.irish),
        Triple("Italian", "it-IT", R.drawable.italian),
        Triple("Japanese", "ja-JP", R.drawable.japan),
        Triple("Kannada", "kn-IN", R.drawable.kannada),
        Triple("Korean", "ko-KR", R.drawable.korean),
        Triple("Latvian", "lv-LV", R.drawable.latvian),
        Triple("Lithuanian", "lt-LT", R.drawable.lithuanian),
        Triple("Malay", "ms-MY", R.drawable.malay),
        Triple("Marathi", "mr-IN", R.drawable.marathi),
        Triple("Norwegian", "nb-NO", R.drawable.norwegian),
        Triple("Persian", "fa-IR", R.drawable.persian),
        Triple("Polish", "pl-PL", R.drawable.polish),
        Triple("Portuguese", "pt-BR", R.drawable.portuguese),
        Triple("Romanian", "ro-RO", R.drawable.romanian),
        Triple("Russian", "ru-RU", R.drawable.russian),
        Triple("Serbian", "sr-RS", R.drawable.serbian),
        Triple("Spanish", "es-ES", R.drawable.spanish),
        Triple("Swedish", "sv-SE", R.drawable.swedish),
        Triple("Tamil", "ta-IN", R.drawable.tamil),
        Triple("Telugu", "te-IN", R.drawable.telugu),
        Triple("Thai", "th-TH", R.drawable.thai),
        Triple("Turkish", "tr-TR", R.drawable.turkish),
        Triple("Ukrainian", "uk-UA", R.drawable.ukrainian),
        Triple("Urdu", "ur-PK", R.drawable.urdu),
        Triple("Vietnamese", "vi-VN", R.drawable.vietnamese)
    )

    /**
     * Each call builds a new list, so a caller that changes it leaves the table untouched.
     */
    fun getListOfLanguages(): ArrayList<String> = ArrayList(languages.map { it.first })

    /**
     * For example, index 29 gives "ja-JP" and index 0 gives "km-KH".
     */
    fun getListOfLanguagesCodes(): ArrayList<String> = ArrayList(languages.map { it.second })

    /**
     * The values are drawable resource ids, ready for setImageResource.
     */
    fun getFlags(): ArrayList<Int> = ArrayList(languages.map { it.third })
}
