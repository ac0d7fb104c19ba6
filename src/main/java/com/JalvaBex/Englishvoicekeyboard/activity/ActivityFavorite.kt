/*
 * Shows the saved favourites list, lets the user filter it by typed or spoken text or clear it,
 * and leaves either back to the caller or to a fresh dashboard. The view model's favouriteList
 * LiveData feeds the adapter, and the search box drives the adapter's filter; a spoken query
 * reaches that same filter by being written into the search box. The shared adsCounter and
 * isIndexCall values from DashboardActivity decide whether an interstitial is requested and how
 * the back button leaves. coveredByOwnScreen is set before this screen covers itself and is read
 * and cleared in onStop.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.AnalyticsClass
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity.Companion.adsCounter
import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity.Companion.isIndexCall
import com.JalvaBex.Englishvoicekeyboard.adaptor.FavoriteAdapter
import com.JalvaBex.Englishvoicekeyboard.ads.showBanner
import com.JalvaBex.Englishvoicekeyboard.ads.showInterstitialAd
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel

class ActivityFavorite : AppCompatActivity() {
    var recyclerView: RecyclerView? = null
    var translationViewModel: TranslationViewModel? = null
    var adapter: FavoriteAdapter? = null
    var analyticsClass: AnalyticsClass? = null
    /** Set while the speech recognizer or an interstitial that this screen opened covers it. */
    private var coveredByOwnScreen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)
        // Raises the keyboard service's shared isActivity flag each time this screen is created.
        EnglishIMEVOICE.isActivity=true


        // Only visits made while isIndexCall is true advance the shared counter, and every second
        // one requests an interstitial and restarts the count: counter 1 becomes 2, the ad is
        // requested, and the counter returns to 0.
        if (isIndexCall) {
            adsCounter = adsCounter + 1
            if (adsCounter == 2) {
                // Keeps the ad call's Boolean result so that onStop does not finish the screen
                // while that interstitial covers it.
                coveredByOwnScreen = showInterstitialAd()
                adsCounter = 0
            }
        }

        analyticsClass = AnalyticsClass(this@ActivityFavorite)
        analyticsClass!!.sendScreenAnalytics(this@ActivityFavorite,"Favourite Activity")

        translationViewModel =
            ViewModelProviders.of(this@ActivityFavorite).get(TranslationViewModel::class.java)
        recyclerView = findViewById(R.id.recyclerView_favorite)
        recyclerView!!.layoutManager =
            LinearLayoutManager(this@ActivityFavorite, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
        // LiveData delivers values only once the activity is started, so by then the adapter
        // created just below exists and the null-safe call reaches it; an empty list hides the
        // RecyclerView.
        translationViewModel!!.favouriteList.observe(this, Observer { words ->
            adapter?.setFavoriteList(words!!)
            if (words!!.isEmpty()) recyclerView!!.visibility = View.GONE
        })
        adapter = FavoriteAdapter(this)
        recyclerView!!.adapter = adapter


        findViewById<ImageView>(R.id.imgView_back_btn).setOnClickListener {

            analyticsClass!!.sendScreenAnalytics(this@ActivityFavorite,"Favourite Back Btn")

            // From the index flow the screen simply pops back; otherwise every activity in this
            // task's affinity finishes and the dashboard starts with the clear-task flag.
            if (isIndexCall) {

                super.onBackPressed()
            }
            else {
                this@ActivityFavorite.finishAffinity()
                val intent = Intent(this@ActivityFavorite, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)


            }
        }

        findViewById<ImageView>(R.id.imgView_delete_btn).setOnClickListener {
            translationViewModel!!.clearFavorite()
        }

        findViewById<TextView>(R.id.txtView_title_fav).setText(R.string.favorite)

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        findViewById<SearchView>(R.id.searchView_bar).setSearchableInfo(searchManager.getSearchableInfo(componentName))
        findViewById<SearchView>(R.id.searchView_bar).setMaxWidth(Int.MAX_VALUE)
        findViewById<SearchView>(R.id.searchView_bar).setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke re-filters the adapter's favourites; returning false leaves the
                // SearchView's default handling in place.
                adapter!!.getFilter().filter(newText)
                return false
            }

        })
        findViewById<ImageView>(R.id.imgBtn_speakSearch).setOnClickListener {
            prompSpeachInput()
        }
        showBanner(findViewById(R.id.ad_view_container))
    }

    /**
     * Launches the system speech recognizer for free-form English under request code 100, which
     * onActivityResult matches; if no activity takes the intent, the start throws, the cover flag
     * stays unset and a toast reports that speech is unsupported.
     */
    fun prompSpeachInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, 100)
            coveredByOwnScreen = true
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first word of the top result becomes the query, so "hello there friend"
                // sets "hello"; because submit is false, only the text-change path runs, and that
                // filters the list.
                val words = result?.get(0)?.split(" ")
                findViewById<SearchView>(R.id.searchView_bar).setQuery(words?.get(0), false)
                try {
                    // Installs a listener that filters exactly like the one from onCreate, so
                    // later typing keeps filtering.
                    findViewById<SearchView>(R.id.searchView_bar).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            override fun onQueryTextSubmit(s: String): Boolean {
                                return false
                            }

                            override fun onQueryTextChange(s: String): Boolean {
                                adapter!!.getFilter().filter(s)
                                return false
                            }
                        })
                } catch (e: Exception) {
                    Toast.makeText(this@ActivityFavorite, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Finishes whenever the screen is no longer visible, so it is recreated rather than resumed
     * when reopened; not while its own speech recognizer or interstitial covers it, whose result
     * or close it waits for.
     */
    override fun onStop() {
        super.onStop()
        if (!coveredByOwnScreen) finish()
        // Cleared on every stop, so the exemption covers only one covering screen and the next
        // stop finishes the activity.
        coveredByOwnScreen = false
    }
}
