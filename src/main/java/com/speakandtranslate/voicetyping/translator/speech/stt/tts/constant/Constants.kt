package com.speakandtranslate.voicetyping.translator.speech.stt.tts.constant

import android.content.Context
import android.speech.tts.TextToSpeech

import java.util.Locale

/**
 * Text-to-speech helper of the dictionary screens, and the language they recognise speech in.
 */
class Constants {

    lateinit var tts: TextToSpeech

    fun ttsInitialization(context: Context) {
        tts = TextToSpeech(context, null)
    }

    /**
     * Speaks text in the given language tag; "eng" (ISO 639-2) is taken as English.
     */
    fun forSpeak(text: String, languageCode: String, context: Context) {
        val locale = if (languageCode == "eng") Locale.ENGLISH else Locale.forLanguageTag(languageCode)
        tts.setLanguage(locale)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    fun stopSpeak() {
        tts.stop()
        tts.shutdown()
    }

    companion object {
        val inputLanguageCode: String = "en-US"
    }
}
