package com.JalvaBex.Englishvoicekeyboard

import android.content.Context
import android.os.Handler
import android.os.Looper

import org.json.JSONArray

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Online text translator. runTranslation starts the request on a background thread and returns at
 * once; the result reaches the listener set at delivery time, on the main thread, so a listener
 * registered right after runTranslation still gets it. "0" is delivered when nothing was found or
 * the connection failed.
 */
class TranslationNew(context: Context) {

    interface TranslationComplete {
        fun translationCompleted(data: String, language: String)
    }

    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(listener: TranslationComplete) {
        translationComplete = listener
    }

    /**
     * The target code comes before the source code. The listener gets the target code back as
     * its language.
     */
    fun runTranslation(text: String, targetCode: String, sourceCode: String) {
        Thread {
            val result = translate(text, targetCode, sourceCode)
            Handler(Looper.getMainLooper()).post {
                translationComplete?.translationCompleted(result, targetCode)
            }
        }.start()
    }

    private fun translate(text: String, targetCode: String, sourceCode: String): String {
        return try {
            // The system property points the app at a local stand-in server for runs and tests.
            val baseUrl = System.getProperty("translate.base.url", "https://translate.googleapis.com")
            val url = URL(
                baseUrl + "/translate_a/single?client=gtx&sl=" + sourceCode + "&tl=" + targetCode +
                        "&dt=t&q=" + URLEncoder.encode(text, "UTF-8")
            )
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return "0"
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                // The answer is [[["translated part","source part",...],...],...]; the translation
                // is the first element of every entry of the first array, joined.
                val sentences = JSONArray(body).getJSONArray(0)
                val translated = StringBuilder()
                for (i in 0 until sentences.length()) {
                    val part = sentences.optJSONArray(i)?.opt(0)
                    if (part is String) {
                        translated.append(part)
                    }
                }
                if (translated.isEmpty()) "0" else translated.toString()
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            "0"
        }
    }
}
