/*
 * Looks up an English word that is typed or spoken, shows its meanings as horizontal cards that
 * page one at a time with a row of dots under them, and shows banner, interstitial and native ads
 * around the results. A search and a voice result both call Dictionary.response with this activity
 * as the ReturningResponse, and onSuccess or onFail then switches which views are visible. The
 * meaning list and the dots are kept in step both ways: a scroll listener set up in onSuccess
 * moves the selected dot, and onPositionChanged scrolls the meaning list. Both paths share
 * oldScrollPosition. Text-to-speech is set up in onCreate and stopped before voice input, before
 * results are shown and on leaving.
 */
package com.lantavel.englishkeyboard.dictionary

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity
import com.JalvaBex.Englishvoicekeyboard.ads.showBanner
import com.JalvaBex.Englishvoicekeyboard.ads.showInterstitialAd
import com.example.dictionary.classes.Dictionary
import com.example.dictionary.interfaces.ReturningResponse
import com.example.dictionary.model.DictionaryMainModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.speakandtranslate.voicetyping.translator.speech.stt.tts.constant.Constants
import com.JalvaBex.Englishvoicekeyboard.dictionary.ChangePositionListener
import com.cytatec.speak.voice.chat.write.converter.notes.dictionary.dictionary_adapter
import com.JalvaBex.Englishvoicekeyboard.adaptor.dots_adapter

/**
 * Receives lookup results through onSuccess and onFail from ReturningResponse, and position
 * changes through onPositionChanged from ChangePositionListener.
 */
class DictionaryVoiceSearch : AppCompatActivity(), ReturningResponse, ChangePositionListener {
    private var dictionaryAdapter: dictionary_adapter? = null
    private var dotsAdapter: dots_adapter? = null
    /**
     * Set once the idle handler has moved the dots. It is cleared whenever the meaning list starts
     * dragging or settling, so each swipe can update the dots at most once.
     */
    private var actionExecuted = false
    private val speak = Constants()
    /**
     * Counts successful results, starting at 1. The check runs before the increment: the first
     * result sees 1 and shows no interstitial, the second sees 2 and shows one, then 4, 6 and so
     * on.
     */
    private var adMicCont = 1
    /**
     * Index of the meaning page whose dot is selected. The scroll listener writes it,
     * onPositionChanged writes it, and onSuccess resets it to 0 for each new word.
     */
    private var oldScrollPosition = 0

    /** The meaning list's listener that moves the dots; each result replaces the last one's. */
    private var dotsScrollListener: RecyclerView.OnScrollListener? = null
    private var synO: TextView? = null
    /**
     * The native ad now on screen. It is destroyed when a newer ad replaces it and in onDestroy.
     */
    private var currentNativeAd: UnifiedNativeAd? = null



    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary_layout)
        findViewById<View>(R.id.smallAdCard).visibility = View.GONE
        // With PagerSnapHelper the meaning list always comes to rest on a whole card. That lets
        // the idle handler in onSuccess treat the first visible item as the current page.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.data_rv))
        speak.ttsInitialization(this@DictionaryVoiceSearch)
        val layout = findViewById<FrameLayout>(R.id.ad_view_container)
        showBanner(layout)
        // isIndexCall and adsCounter are static state on DashboardActivity, so the count carries
        // across separate visits to this screen.
        if (DashboardActivity.isIndexCall) {
            DashboardActivity.adsCounter = DashboardActivity.adsCounter + 1
            // This runs only when isIndexCall is true. The counter resets after showing, so the
            // interstitial appears on every second such visit.
            if (DashboardActivity.adsCounter == 2) {
                showInterstitialAd()
                DashboardActivity.adsCounter = 0
            }
        }

        // Emptying the field puts back the start screen: the background image and ad frame show,
        // and both lists and the result ad hide. Typing text triggers nothing here; a lookup only
        // runs from the keyboard action or the search button.
        findViewById<EditText>(R.id.inputText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.adFrameDicLayout).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.backgroundImage).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.data_rv).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.constraintAd).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.dots_rv).visibility = View.GONE
                }
            }
        })
        findViewById<EditText>(R.id.inputText).setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                search()
                return@OnEditorActionListener true
            }
            false
        })
        findViewById<ImageView>(R.id.search).setOnClickListener(View.OnClickListener { search() })
        findViewById<ImageView>(R.id.voiceBtn).setOnClickListener(View.OnClickListener { voice() })
        findViewById<ImageView>(R.id.imgView_back_btn).setOnClickListener(View.OnClickListener { onBackPressed() })
        refreshAd()
    }

    /**
     * Request code 15 is the value onActivityResult checks. Any speech still playing is stopped
     * first. If no app can handle the recognizer intent, startActivityForResult throws, and the
     * catch shows a toast instead.
     */
    private fun voice() {
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Constants.inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, 15)
        } catch (e: Exception) {
            Toast.makeText(this@DictionaryVoiceSearch, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Only request 15 with RESULT_OK is handled; a cancelled or unrelated result goes straight to
     * super. Example: the recognizer returns "hello world" first, so "hello" is put in the field,
     * the cursor goes after its fifth letter, and "hello" is looked up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 15 && resultCode == RESULT_OK) {
            val result = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            val string = result[0]
            if (string.isNotEmpty()) {
                // Only the first spoken word is looked up
                val stringArray = string.split(" ")
                findViewById<EditText>(R.id.inputText).setText(stringArray[0])
                findViewById<EditText>(R.id.inputText).setSelection(stringArray[0].length)
                // The progress bar stays up until onSuccess or onFail hides it.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                Dictionary.response(word = stringArray[0], returningResponse = this@DictionaryVoiceSearch)
            } else {
                // An empty top result puts the "sorry" text in the field and puts the cursor at
                // position 0, since the empty string's length is 0.
                findViewById<EditText>(R.id.inputText).setText(getString(R.string.sorry))
                findViewById<EditText>(R.id.inputText).setSelection(string.length)
                Toast.makeText(this@DictionaryVoiceSearch,"Input String not found", Toast.LENGTH_SHORT).show()

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Speech is shut down on every path. The dashboard is started explicitly and this activity
     * finished, in place of the default back behaviour.
     */
    public override fun onBackPressed() {
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        } else {
            speak.tts.shutdown()
        }
        startActivity(Intent(this@DictionaryVoiceSearch, DashboardActivity::class.java))
        finish()
    }


    /**
     * Only the first entry of the response is used, and its meanings feed both the card adapter
     * and the dot count.
     */
    override fun onSuccess(response: List<DictionaryMainModel?>?) {
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }
        if (adMicCont % 2 == 0) {
            showInterstitialAd()
        }

        adMicCont++
        findViewById<LinearLayout>(R.id.constraintAd).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.adFrameDicLayout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ImageView>(R.id.backgroundImage).visibility = View.GONE
        findViewById<TextView>(R.id.backgroundText).visibility = View.GONE
        findViewById<RecyclerView>(R.id.data_rv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.dots_rv).visibility = View.VISIBLE
        // A null response gives the adapter a null meanings list.
        dictionaryAdapter = dictionary_adapter(response?.get(0)?.meanings, this@DictionaryVoiceSearch)
        findViewById<RecyclerView>(R.id.data_rv).layoutManager =
            LinearLayoutManager(this@DictionaryVoiceSearch, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.data_rv).adapter = dictionaryAdapter
        findViewById<RecyclerView>(R.id.data_rv).setHasFixedSize(true)
        dotsScrollListener?.let { findViewById<RecyclerView>(R.id.data_rv).removeOnScrollListener(it) }
        dotsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> actionExecuted = false
                    RecyclerView.SCROLL_STATE_SETTLING -> actionExecuted = false
                    // Example: the user swipes from page 0 to page 1. DRAGGING clears
                    // actionExecuted, and at IDLE snappedPos is 1, which differs from 0, so
                    // oldScrollPosition becomes 1 and dot 1 is selected.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val manager = recyclerView.layoutManager as? LinearLayoutManager
                        if (manager != null) {
                            val snappedPos: Int = manager.findFirstVisibleItemPosition()
                            // oldScrollPosition follows the selected dot, so settling on the page
                            // already selected changes nothing.
                            if (snappedPos != RecyclerView.NO_POSITION && snappedPos != oldScrollPosition) {
                                if (actionExecuted == false) {
                                    actionExecuted = true
                                    oldScrollPosition = snappedPos
                                    dotsAdapter?.selected_pos = oldScrollPosition
                                    // Redraws every dot, so the dot that was selected before loses
                                    // its highlight as the new one gains it.
                                    dotsAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        findViewById<RecyclerView>(R.id.data_rv).addOnScrollListener(dotsScrollListener!!)

        // One dot per meaning. A null meanings list gives zero dots. Dot 0 starts selected, and
        // the meaning list starts on its first page.
        oldScrollPosition = 0
        dotsAdapter = dots_adapter(response?.get(0)?.meanings?.size ?: 0, 0, this@DictionaryVoiceSearch, this)
        findViewById<RecyclerView>(R.id.dots_rv).layoutManager = LinearLayoutManager(this@DictionaryVoiceSearch, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.dots_rv).adapter = dotsAdapter
        findViewById<RecyclerView>(R.id.dots_rv).setHasFixedSize(true)
    }

    /**
     * The message is not shown; the user gets a fixed toast. The start image and text come back
     * and both lists hide, while the ad frame and result ad area keep whatever visibility they
     * had.
     */
    override fun onFail(message: String?) {
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }
        Toast.makeText(this@DictionaryVoiceSearch, "No Word Found", Toast.LENGTH_SHORT).show()
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ImageView>(R.id.backgroundImage).visibility = View.VISIBLE
        findViewById<TextView>(R.id.backgroundText).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.data_rv).visibility = View.GONE
        findViewById<RecyclerView>(R.id.dots_rv).visibility = View.GONE
    }

    /**
     * scrollToPosition jumps to the card without a swipe. Storing pos makes the idle handler see
     * that page as already selected when the list next settles.
     */
    override fun onPositionChanged(pos: Int) {
        findViewById<RecyclerView>(R.id.data_rv).scrollToPosition(pos)
        oldScrollPosition = pos
    }

    /**
     * Requests one native ad with video muted. When it loads, custom_ad_main is inflated with
     * textLayout only as the parent for layout params and swapped into ad_frame in place of any
     * earlier ad. A failed load is ignored, so ad_frame keeps what it had.
     */
    private fun refreshAd() {
        val builder: AdLoader.Builder = AdLoader.Builder(this, getString(R.string.dictionary_native))
        builder.forUnifiedNativeAd { nativeAd ->
            val inflater: LayoutInflater = layoutInflater
            val adView: UnifiedNativeAdView = inflater.inflate(
                R.layout.custom_ad_main,
                findViewById<ConstraintLayout>(R.id.textLayout), false
            ) as UnifiedNativeAdView
            populateUnifiedNativeAdView(nativeAd, adView)
            findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
            findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                // not to do anything
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Releases the previous ad before keeping the new one. Each asset view must be registered on
     * the UnifiedNativeAdView before setNativeAd, which is why that call comes last.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        if (currentNativeAd != null) currentNativeAd!!.destroy()
        currentNativeAd = nativeAd
        adView.mediaView = adView.findViewById(R.id.ad_media)
        val backgroundLayout: ConstraintLayout = adView.findViewById(R.id.layout_ad_bg)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.mediaContent)
        backgroundLayout.setBackgroundResource(androidx.browser.R.color.browser_actions_bg_grey)
        (adView.headlineView as TextView).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.textColorDark,
                theme
            )
        )
        (adView.advertiserView as TextView).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                theme
            )
        )
        (adView.priceView as TextView).setTextColor(ResourcesCompat.getColor(resources, R.color.black, theme))
        (adView.storeView as TextView).setTextColor(ResourcesCompat.getColor(resources, R.color.black, theme))
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * Stops speech through Constants.stopSpeak and releases the native ad held in currentNativeAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        speak.stopSpeak()
        currentNativeAd?.destroy()
    }

    /**
     * Hides the keyboard, then checks the text after trimming. Example: "  cat " looks up "cat"
     * and shows the progress bar, while "   " shows the "Write Some Word First" toast and brings
     * the ad frame back.
     */
    private fun search() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(findViewById<EditText>(R.id.inputText).windowToken, 0)
        val word = findViewById<EditText>(R.id.inputText).text.toString()
        if (word.trim().isEmpty()) {
            Toast.makeText(applicationContext, "Write Some Word First", Toast.LENGTH_SHORT).show()
            findViewById<ConstraintLayout>(R.id.adFrameDicLayout).visibility = View.VISIBLE
        } else {
            Dictionary.response(word = findViewById<EditText>(R.id.inputText).text.toString().trim(), returningResponse = this)
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.adFrameDicLayout).visibility = View.GONE
        }
    }

    companion object {
        var adCont: Int = 1
    }
}
