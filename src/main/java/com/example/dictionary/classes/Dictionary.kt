/*
 * Dictionary lookup. response starts a thread that builds the request URL, reads the HTTP reply
 * and hands the body to parse. parse turns the JSON array into DictionaryMainModel, Meanings and
 * DefinationModel objects. Success, a non-200 status and any exception are all reported by posting
 * to the main looper through one Handler, so ReturningResponse is only ever called on the main
 * thread.
 */
package com.example.dictionary.classes

import android.os.Handler
import android.os.Looper

import com.example.dictionary.interfaces.ReturningResponse
import com.example.dictionary.model.DefinationModel
import com.example.dictionary.model.DictionaryMainModel
import com.example.dictionary.model.Meanings

import org.json.JSONArray
import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Looks a word up in the online dictionary. The request runs on a background thread; onSuccess or
 * onFail is called on the main thread.
 */
object Dictionary {

    fun response(word: String, returningResponse: ReturningResponse) {
        // Created on the calling thread but bound to the main looper, so posts land on the main
        // thread whichever thread calls response.
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            try {
                // The system property points the app at a local stand-in server for runs and tests.
                val baseUrl = System.getProperty(
                    "dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/entries/en/"
                )
                // URLEncoder form-encodes spaces as +, which a URL path would keep as a literal
                // plus, so + is turned into %20: "ice cream" becomes ice%20cream. A + typed in the
                // word was already encoded as %2B and is left alone.
                val url = URL(baseUrl + URLEncoder.encode(word, "UTF-8").replace("+", "%20"))
                val connection = url.openConnection() as HttpURLConnection
                // Both timeouts are 15 s; when one runs out, the exception reaches the outer catch
                // and becomes onFail.
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                try {
                    // Reading responseCode sends the request; any status other than 200 is
                    // reported through onFail and never parsed.
                    val code = connection.responseCode
                    if (code == HttpURLConnection.HTTP_OK) {
                        val body = connection.inputStream.bufferedReader().use { it.readText() }
                        // A body that is not a JSON array makes parse throw, and the outer catch
                        // turns that into onFail.
                        val entries = parse(body)
                        mainHandler.post { returningResponse.onSuccess(entries) }
                    } else {
                        // responseMessage can be null, for example a 404 without a reason phrase,
                        // which is then reported as "HTTP 404".
                        val message = connection.responseMessage ?: "HTTP $code"
                        mainHandler.post { returningResponse.onFail(message) }
                    }
                } finally {
                    // Runs on both status paths, and also when reading or parsing throws, before
                    // the outer catch reports the failure.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // An exception without a message falls back to toString, so this onFail never
                // receives null.
                mainHandler.post { returningResponse.onFail(e.message ?: e.toString()) }
            }
        }.start()
    }

    /**
     * [{"word":..,"meanings":[{"partOfSpeech":..,"definitions":[{"definition":..,"example":..,
     * "synonyms":[..]}]}]}]
     */
    private fun parse(body: String): List<DictionaryMainModel> {
        val entries = ArrayList<DictionaryMainModel>()
        val entryArray = JSONArray(body)
        for (i in 0 until entryArray.length()) {
            val entry = entryArray.getJSONObject(i)
            val meanings = ArrayList<Meanings>()
            // A missing meanings, definitions or synonyms array is read as empty, which gives an
            // empty list rather than null.
            val meaningArray = entry.optJSONArray("meanings") ?: JSONArray()
            for (j in 0 until meaningArray.length()) {
                val meaning = meaningArray.getJSONObject(j)
                val definitions = ArrayList<DefinationModel>()
                val definitionArray = meaning.optJSONArray("definitions") ?: JSONArray()
                for (k in 0 until definitionArray.length()) {
                    val definition = definitionArray.getJSONObject(k)
                    val synonyms = ArrayList<String>()
                    val synonymArray = definition.optJSONArray("synonyms") ?: JSONArray()
                    for (s in 0 until synonymArray.length()) {
                        synonyms.add(synonymArray.getString(s))
                    }
                    definitions.add(
                        DefinationModel(
                            optText(definition, "definition"),
                            optText(definition, "example"),
                            synonyms
                        )
                    )
                }
                meanings.add(Meanings(optText(meaning, "partOfSpeech"), definitions))
            }
            entries.add(DictionaryMainModel(optText(entry, "word"), meanings))
        }
        return entries
    }

    /**
     * A missing key and an explicit JSON null both give null; any other value is read with
     * getString.
     */
    private fun optText(json: JSONObject, key: String): String? =
        if (json.has(key) && !json.isNull(key)) json.getString(key) else null
}
