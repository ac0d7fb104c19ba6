/*
 * Looks up an English word typed into the search box or spoken to the speech recognizer, sends it
 * to a JSON dictionary service, and shows the returned phonetic, origin, first adjective, adverb
 * and noun senses and a grid of synonyms. Both input paths empty the member lists with clearLists
 * and then call getData, whose Volley response listener parses each returned entry into those
 * lists and fills the views, while the error listener hides the result panel again. The lists and
 * the single Example object are reused across lookups rather than rebuilt. Counters shared with
 * DashboardActivity decide when to show an interstitial. The coveredByOwnScreen flag tells onStop
 * whether to finish the screen.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.JalvaBex.Englishvoicekeyboard.AnalyticsClass
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.adaptor.GridViewAdapter
import com.JalvaBex.Englishvoicekeyboard.ads.showBanner
import com.JalvaBex.Englishvoicekeyboard.ads.showInterstitialAd
import com.JalvaBex.Englishvoicekeyboard.dictionaryModel.Adjective
import com.JalvaBex.Englishvoicekeyboard.dictionaryModel.Adverb
import com.JalvaBex.Englishvoicekeyboard.dictionaryModel.Example
import com.JalvaBex.Englishvoicekeyboard.dictionaryModel.Meaning
import com.JalvaBex.Englishvoicekeyboard.dictionaryModel.Noun
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URLEncoder

/**
 * Parsed results live in member lists that each lookup clears before it starts, so the lists only
 * ever hold the latest word's senses.
 */
class ActivityDictionary : AppCompatActivity() {
    private lateinit var clearDataBtn: ImageView
    private lateinit var searchEdtTxt: EditText
    private lateinit var findBtn: ImageView
    private lateinit var gridView: GridView
    private lateinit var wordOrigion: TextView
    private lateinit var wordPronounce: TextView
    private lateinit var mainWord: TextView
    private lateinit var wordAdjectiveDefination: TextView
    private lateinit var wordAdjectiveExp: TextView
    private lateinit var wordVerbDefination: TextView
    private lateinit var wordVerbExp: TextView
    /**
     * Result panel that the success path makes visible and the error path hides.
     */
    private lateinit var translatorDataLayout: LinearLayout
    private lateinit var wordNounDefination: TextView
    private lateinit var wordNounExp: TextView
    /**
     * Shows the first adverb sense, filled from adverbList, together with wordVerbDefination and
     * wordVerbExp.
     */
    private lateinit var verbLayout: LinearLayout
    private lateinit var nounLayout: LinearLayout
    private lateinit var adjectviveLayout: LinearLayout
    /**
     * Placeholder image that is hidden after the first successful response; nothing in this class
     * shows it again.
     */
    private lateinit var img_dic: ImageView
    lateinit var micBtn: ImageView

    /**
     * Counts successful responses: the first leaves it at 1, the second tries an interstitial and
     * resets it to 0, so an ad is tried after every two results.
     */
    var resultCounter: Int = 0
    /** Set while the speech recognizer or an interstitial that this screen opened covers it. */
    private var coveredByOwnScreen = false

    lateinit var analyticsClass: AnalyticsClass

    /**
     * One list collects synonyms from every adjective and noun sense, and each Adjective and Noun
     * is given a reference to this same list, which the grid adapter also reads.
     */
    private val synonemsList = ArrayList<String>()
    private val wordList = ArrayList<Example>()
    private val meaningList = ArrayList<Meaning>()
    private val adjectiveList = ArrayList<Adjective>()
    private val nounList = ArrayList<Noun>()
    private val adverbList = ArrayList<Adverb>()
    /**
     * A single Example reused for every entry and lookup; each parsed entry overwrites its word,
     * phonetic, origin and meaning, and wordList receives this same object once per entry.
     */
    val dictionary = Example()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary)
        // Shared static flags on EnglishIMEVOICE and DashboardActivity, which this class only ever
        // sets to true.
        EnglishIMEVOICE.isActivity = true
        DashboardActivity.activityActivie = true
        searchEdtTxt = findViewById(R.id.edtText_findWord)
        findBtn = findViewById(R.id.imgBtn_searchWord)
        mainWord = findViewById(R.id.txtView_wordTextFrom)
        wordPronounce = findViewById(R.id.txtView_wordPronounce)
        wordOrigion = findViewById(R.id.txtView_originText)
        wordAdjectiveDefination = findViewById(R.id.txtView_adjective_defination)
        wordAdjectiveExp = findViewById(R.id.txtView_adjective_example)
        wordVerbDefination = findViewById(R.id.txtView_wordVerdDefination)
        wordVerbExp = findViewById(R.id.txtView_wordVerbExp)
        gridView = findViewById(R.id.gridview_adjective_synonums)
        translatorDataLayout = findViewById(R.id.layout_tanslatorData)
        wordNounDefination = findViewById(R.id.txtView_wordNounDefination)
        wordNounExp = findViewById(R.id.txtView_wordNounExp)
        clearDataBtn = findViewById(R.id.imgView_clearDicData)
        verbLayout = findViewById(R.id.layout_verb)
        nounLayout = findViewById(R.id.layout_noun)
        adjectviveLayout = findViewById(R.id.layout_adjective)
        img_dic = findViewById(R.id.imgView_dictionary)
        micBtn = findViewById(R.id.imgBtn_speakDic)
        analyticsClass = AnalyticsClass(this)
        analyticsClass.sendScreenAnalytics(this, "Dictionary Activity")
        findViewById<TextView>(R.id.txtView_title_dic).setText(R.string.dictionary)

        // Only when opened through the index path, openings are counted in
        // DashboardActivity.adsCounter; at 2 an interstitial is tried and the counter returns to
        // 0, and showInterstitialAd's result goes into coveredByOwnScreen so onStop does not
        // finish the screen under the ad.
        if (DashboardActivity.isIndexCall) {
            DashboardActivity.adsCounter += 1
            if (DashboardActivity.adsCounter == 2) {
                coveredByOwnScreen = showInterstitialAd()
                DashboardActivity.adsCounter = 0
            }

        }

        // Back button takes the same two branches as onBackPressed.
        findViewById<ImageView>(R.id.imgView_back_btn).setOnClickListener {
            analyticsClass.sendScreenAnalytics(this, "Dictionary Back Btn")
            if (DashboardActivity.isIndexCall) {
                super.onBackPressed()
            } else {
                // Outside the index path, every activity in this task is finished and a fresh
                // DashboardActivity is started.
                finishAffinity()
                val intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

        findViewById<ImageView>(R.id.imgBtn_speakDic).setOnClickListener {
            analyticsClass.sendScreenAnalytics(this, "Dictionary Speak Btn")
            // Lists are emptied before the recognizer opens; onActivityResult empties them again
            // before the lookup.
            clearLists()
            prompSpeachInput()

        }


        findViewById<ImageView>(R.id.imgBtn_searchWord).setOnClickListener {
            analyticsClass.sendScreenAnalytics(this, "Dictionary Search Btn")
            clearLists()

            // Reads the same view that searchEdtTxt holds, looked up again by id.
            val searchText = findViewById<EditText>(R.id.edtText_findWord).text.toString()


            // Only an empty box is rejected; text made only of spaces still has a nonzero length
            // and is sent.
            if (searchText.length != 0) {
                if (isNetworkConnected()) {
                    // This catch only covers exceptions thrown while building and queuing the
                    // request; a failed request reaches the ErrorListener instead.
                    try {
                        getData(searchText)
                    } catch (e: Exception) {
                        Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                    }
                    // The clicked search button supplies the window token used to close the
                    // keyboard.
                    hideKeyboardFrom(applicationContext, it)
                } else {
                    Toast.makeText(
                        applicationContext, "Internet is not available", Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(applicationContext, "Please Enter Data", Toast.LENGTH_SHORT).show()
            }
        }


        val adLayout: FrameLayout = findViewById(R.id.ad_view_container)
        showBanner(adLayout)
    }


    companion object {
        /**
         * Companion function, so it can close the soft keyboard for any view's window without an
         * instance of this activity; flags 0 applies no extra conditions.
         */
        fun hideKeyboardFrom(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shows a progress dialog, then queues a GET that expects a JSON array; the listeners below do
     * all parsing and view updates and close the dialog on both paths.
     */
    private fun getData(word: String) {
        val pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.show()
        var requestQueue: RequestQueue
        // The base URL comes from the system property dictionary.old.url, with the literal as
        // fallback; the word is URL-encoded as UTF-8, so "ice cream" is sent as define=ice+cream.
        val jsonArrayRequest = JsonArrayRequest(
            System.getProperty("dictionary.old.url", "https://googledictionaryapi.eu-gb.mybluemix.net/") + "?define=" + URLEncoder.encode(word, "UTF-8") + "&lang=en",
            Response.Listener { response ->
                for (i in 0 until response.length()) {
                    // The try sits inside the loop, so a JSONException drops only the rest of the
                    // current entry and the loop goes on with the next one.
                    try {
                        val jsonObjectDic = response.getJSONObject(i)
                        // getString makes word required, and the meaning object below is read the
                        // same way; an entry lacking either throws and is skipped by the catch.
                        dictionary.word = jsonObjectDic.getString("word")
                        dictionary.phonetic = jsonObjectDic.optString("phonetic")
                        dictionary.origin = jsonObjectDic.optString("origin")
                        val jsonMeaning = jsonObjectDic.getJSONObject("meaning")
                        // hasKey guards each part of speech, so an entry may carry any mix of
                        // adjective, noun and adverb arrays.
                        if (hasKey(jsonMeaning, "adjective")) {
                            val jsonAdjective = jsonMeaning.getJSONArray("adjective")
                            jsonAdjective.toJSONObject(jsonAdjective)
                            for (j in 0 until jsonAdjective.length()) {
                                val adjective = Adjective()
                                val jsonObjectAdjective = jsonAdjective.getJSONObject(j)
                                // definition is required for each sense; a sense without it
                                // throws, and senses already added to the lists stay there.
                                adjective.definition =
                                    jsonObjectAdjective.getString("definition")
                                adjective.example = jsonObjectAdjective.optString("example")

                                // Synonyms are read only where the entry has them; a missing
                                // phonetic, origin or example reads as empty.
                                if (hasKey(jsonObjectAdjective, "synonyms")) {
                                    val jsonADjectiveSynonymsItems =
                                        jsonObjectAdjective.getJSONArray("synonyms")
                                    for (k in 0 until jsonADjectiveSynonymsItems.length()) {
                                        synonemsList.add(jsonADjectiveSynonymsItems.get(k).toString())
                                    }
                                }
                                // Assigns the shared list itself, so every adjective ends up
                                // seeing all synonyms gathered so far and any added later.
                                adjective.synonyms = synonemsList
                                adjectiveList.add(adjective)
                            }
                        }
                        // Nouns are read like adjectives, and their synonyms go into the same
                        // shared list.
                        if (hasKey(jsonMeaning, "noun")) {
                            val jsonNoun = jsonMeaning.getJSONArray("noun")
                            val jsonNoumLength = jsonNoun.length()
                            for (j in 0 until jsonNoumLength) {
                                val noun = Noun()
                                val jsonObjectNoun = jsonNoun.getJSONObject(j)
                                noun.definition = jsonObjectNoun.getString("definition")
                                noun.example = jsonObjectNoun.optString("example")
                                if (hasKey(jsonObjectNoun, "synonyms")) {
                                    val jsonNounSynonymsItems =
                                        jsonObjectNoun.getJSONArray("synonyms")
                                    for (k in 0 until jsonNounSynonymsItems.length()) {
                                        synonemsList.add(jsonNounSynonymsItems.get(k).toString())
                                    }
                                }
                                noun.synonyms = synonemsList
                                nounList.add(noun)
                            }
                        }
                        // Adverb senses take only definition and example; no synonyms are read for
                        // them.
                        if (hasKey(jsonMeaning, "adverb")) {
                            val adverbArr = jsonMeaning.getJSONArray("adverb")
                            val adverbCount = adverbArr.length()
                            for (j in 0 until adverbCount) {
                                val adverb = Adverb()
                                val jsonObjectAdverb = adverbArr.getJSONObject(j)
                                adverb.definition = jsonObjectAdverb.getString("definition")
                                adverb.example = jsonObjectAdverb.optString("example")
                                adverbList.add(adverb)
                            }
                        }
                        if (hasKey(jsonMeaning, "exclamation")) {

                        }
                        // The Meaning holds references to the shared lists rather than copies, and
                        // dictionary.meaning is replaced for each entry.
                        val meaning = Meaning()
                        meaningList.add(meaning)
                        meaning.adjective = adjectiveList
                        meaning.noun = nounList
                        meaning.adverb = adverbList
                        dictionary.meaning = meaning
                        // Only the first sense is displayed: with three adjective senses,
                        // adjectiveList[0] fills the texts; with none, the whole adjective block
                        // is hidden.
                        if (adjectiveList.size != 0) {
                            wordAdjectiveDefination.text = adjectiveList[0].definition
                            wordAdjectiveExp.text = adjectiveList[0].example
                            adjectviveLayout.visibility = View.VISIBLE
                        } else {
                            adjectviveLayout.visibility = View.GONE
                        }
                        // The adapter is rebuilt for each entry over the accumulated list, so
                        // after the loop the grid shows the synonyms of every adjective and noun
                        // sense of every entry.
                        val adapter = GridViewAdapter(applicationContext, synonemsList)
                        gridView.adapter = adapter
                        if (adverbList.size != 0) {
                            wordVerbDefination.text = adverbList[0].definition
                            wordVerbExp.text = adverbList[0].example
                            verbLayout.visibility = View.VISIBLE
                        } else {
                            verbLayout.visibility = View.GONE
                        }
                        if (nounList.size != 0) {
                            wordNounDefination.text = nounList[0].definition
                            wordNounExp.text = nounList[0].example
                            nounLayout.visibility = View.VISIBLE
                        } else {
                            nounLayout.visibility = View.GONE
                        }
                        // Adds the same dictionary object again for each entry, so the list holds
                        // repeated references to one Example.
                        wordList.add(dictionary)
                        if (!wordList.isEmpty()) {

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        pDialog.dismiss()
                    }
                }
                // Runs after all entries, including when the array is empty; the heading shows the
                // word as searched, not the word field from the response.
                pDialog.dismiss()
                img_dic.visibility = View.GONE
                mainWord.text = word
                wordPronounce.text = dictionary.phonetic
                wordOrigion.text = dictionary.origin

                // The title block is hidden and the search bar restyled; the error listener
                // reverses the panel and background but leaves the title hidden.
                findViewById<LinearLayout>(R.id.layout_book_title).visibility = View.GONE
                translatorDataLayout.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_search_bar).setBackgroundResource(R.drawable.dic_layout_shape)
                // Ad pacing per successful response; the result of showInterstitialAd again sets
                // coveredByOwnScreen.
                resultCounter += 1
                if (resultCounter == 2) {
                    coveredByOwnScreen = showInterstitialAd()
                    resultCounter = 0
                }
            },
            Response.ErrorListener { error ->
                Log.e("Volley", error.toString())
                // Clears parsed data on failure; the views keep their earlier text but the panel
                // is hidden below.
                clearLists()
                // The dictionary answers an unknown word with 404.
                val notFound = error.networkResponse?.statusCode == HttpURLConnection.HTTP_NOT_FOUND
                Toast.makeText(this, if (notFound) "Word Not Found" else "Try Again Internet Issue", Toast.LENGTH_SHORT).show()

                findViewById<LinearLayout>(R.id.layout_tanslatorData).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_search_bar).setBackgroundResource(R.drawable.ic_search_bar_dic)
                pDialog.dismiss()
            })
        // A new RequestQueue is created on every lookup and stopped once its request has finished.
        requestQueue = Volley.newRequestQueue(applicationContext)
        // The finished listener fires for success and failure alike and shuts down this per-call
        // queue; it is registered before add so it is in place when the request ends.
        requestQueue.addRequestFinishedListener<JSONArray> { requestQueue.stop() }
        requestQueue.add(jsonArrayRequest)
    }

    private fun hasKey(json: JSONObject?, key: String): Boolean {
        // Null-safe, so a missing JSON object simply reads as not having the key.
        return json != null && json.has(key)
    }

    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports only whether an active network exists and says it is connected; the service
        // itself may still be unreachable, which the ErrorListener handles.
        return null != cm.activeNetworkInfo && cm.activeNetworkInfo!!.isConnected
    }
    /**
     * On the index path the normal back behaviour returns to the previous screen; otherwise the
     * task is cleared and the dashboard restarted.
     */
    override fun onBackPressed() {
        if (DashboardActivity.isIndexCall) {
            super.onBackPressed()
        } else {
            finishAffinity()
            val intent = Intent(this, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

//     method for starting the speech recognition service for dictionary

    fun prompSpeachInput() {
        // Asks for free-form English recognition with a prompt; request code 100 is what
        // onActivityResult matches.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))

        try {
            startActivityForResult(intent, 100)
            // The flag is set only after the recognizer starts; if no activity can handle the
            // intent, the exception leads to the toast and the flag is left unchanged.
            coveredByOwnScreen = true
        } catch (e: Exception) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed recognition, or a missing result intent, leaves the screen
        // unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            clearLists()
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first recognized alternative is used.
            val speakResult = result?.get(0)
            val speakStrResult = speakResult?.split(" ")
            // The box shows only the text before the first space while the full recognized phrase
            // is looked up: "hello world" shows "hello" but searches "hello world".
            searchEdtTxt.setText(speakStrResult?.get(0))

            if (speakResult != null) {
                try {
                    getData(speakResult)
                } catch (e: Exception) {
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Empties all six lists but not the dictionary object or the views, which keep their content
     * until the next response or error.
     */
    fun clearLists() {
        try {
            adjectiveList.clear()
            nounList.clear()
            adverbList.clear()
            wordList.clear()
            meaningList.clear()
            synonemsList.clear()
        } catch (e: Exception) {

        }
    }
    /**
     * Leaving the screen finishes it, so results never survive a return to this activity; not
     * while its own speech recognizer or interstitial covers it, whose result or close it waits for.
     */
    override fun onStop() {
        super.onStop()
        if (!coveredByOwnScreen) finish()
        // Reset after each stop, so once the recognizer or ad closes, the next time the screen is
        // left it finishes unless the flag is set again.
        coveredByOwnScreen = false
    }

}
