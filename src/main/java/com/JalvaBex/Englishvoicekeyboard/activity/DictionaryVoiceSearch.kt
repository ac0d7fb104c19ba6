/*
 * Looks up one English word, typed or spoken, through Dictionary.response and shows the returned
 * meanings as horizontal, snapping pages with a row of dots marking the current page. Typed
 * searches go through search() and spoken ones through voice() and onActivityResult. Both clear
 * isResponseShown before the lookup so that onSuccess renders a reply once. onSuccess rebuilds
 * both adapters and one scroll listener that keeps the dots in step with swipes, while
 * onPositionChanged, the callback handed to dots_adapter, moves the pages. The TTS engine in speak
 * is stopped on the way out, and the lifecycle methods keep Global.isForegrounded and
 * setDictionaryActive updated.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.Keyboard
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.adaptor.dots_adapter
import com.JalvaBex.Englishvoicekeyboard.ads.InterstitialHelper
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityDictionaryLayoutBinding
import com.JalvaBex.Englishvoicekeyboard.dictionary.ChangePositionListener
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.JalvaBex.Englishvoicekeyboard.utils.setDictionaryActive
import com.JalvaBex.Englishvoicekeyboard.utils.showToast
import com.example.dictionary.classes.Dictionary
import com.example.dictionary.interfaces.ReturningResponse
import com.example.dictionary.model.DictionaryMainModel
import com.speakandtranslate.voicetyping.translator.speech.stt.tts.constant.Constants
import com.cytatec.speak.voice.chat.write.converter.notes.dictionary.dictionary_adapter

class DictionaryVoiceSearch : AppCompatActivity(), ReturningResponse, ChangePositionListener {

    /**
     * Set by the first onSuccess after a lookup and cleared by search() and by a voice result;
     * while it is true, later onSuccess calls return early, although adMicCont is still
     * incremented first.
     */
    private var isResponseShown = false

    /**
     * Holds the TTS engine; onCreate initialises it, and the close, back and lifecycle handlers
     * stop it and shut it down.
     */
    private val speak = Constants()

    private lateinit var binding: ActivityDictionaryLayoutBinding

    private lateinit var mySharedPreferences: MySharedPreferences

    /**
     * Stays null until the first successful result, so the scroll listener's ?.apply does nothing
     * before then.
     */
    private var dotsAdapter: dots_adapter? = null

    /**
     * Assigned only in onSuccess, so it must not be read before a result arrives.
     */
    private lateinit var dictionaryAdapter: dictionary_adapter

    /**
     * Makes the dots update at most once per idle state; it is cleared again whenever a drag or
     * settle begins.
     */
    private var actionExecuted = false

    /**
     * Page index the dots last reflected; reset to 0 for each new result and set by
     * onPositionChanged.
     */
    private var oldScrollPosition = 0

    /** The meaning list's listener that moves the dots; each result replaces the last one's. */
    private var dotsScrollListener: RecyclerView.OnScrollListener? = null

    var nativeAdEnable = 0

    /**
     * Counts onSuccess calls; the first call goes 0→1 and is then set to -1, so the second lands
     * on 0 and the third on 1 again.
     */
    private var adMicCont = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Keeps the window from resizing or panning when the keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)


        binding = ActivityDictionaryLayoutBinding.inflate(layoutInflater)

        mySharedPreferences = MySharedPreferences(this)
        setContentView(binding.root)

        // Snaps the meaning list one page at a time, so after an idle scroll the first visible
        // item is the current page.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.dataRv)


        // Must run before any handler reads speak.tts.
        speak.ttsInitialization(this)

        setLimitExceedError()  //Input Text Limit



        // IME_ACTION_UNSPECIFIED covers an enter key that reports no specific action; both cases
        // run the search and consume the event.
        binding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        // Built once; tapping the field swaps it into EnglishIMEVOICE.keyboardView, and the safe
        // call skips the swap when that view is null.
        val keyBoard = Keyboard(this, R.xml.alphabets)

        binding.inputText.setOnClickListener {
            Log.d("InputStatus", "onCreate: Dic")
            EnglishIMEVOICE.keyboardView?.keyboard = keyBoard
        }


        binding.search.setOnClickListener {
            search()

        }

        binding.voiceBtn.setOnClickListener {

            // Recognition is only started when online; otherwise a toast is shown and nothing else
            // happens.
            if (isInternetOn(this)) {
                voice()
            } else {
                showToast(this, "Please Check Your Internet Connnectivity.")

            }
        }

        binding.imgViewBackBtn.setOnClickListener {
            onBackPressed()
        }



        binding.closeBtn.setOnClickListener {


            // Stops speech before clearing, so audio for the old word does not keep playing.
            if (speak.tts.isSpeaking) {
                speak.tts.stop()
                speak.tts.shutdown()
            }

            // Clearing the text also fires the text watcher, which resets the same buttons and
            // hides the lists.
            if (binding.inputText.text.length > 0) {
                binding.inputText.text.clear()
                binding.voiceBtn.visibility = View.VISIBLE
                binding.closeBtn.visibility = View.INVISIBLE
            }

            if (binding.dataRv.visibility == View.VISIBLE || binding.dotsRv.visibility == View.VISIBLE) {
                binding.dataRv.visibility = View.GONE
                binding.dotsRv.visibility = View.GONE
            }

        }


        loadAds(binding.adFrame, getString(R.string.dictionary_native))


    }




    private fun setLimitExceedError() {
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only warns and does not block input; each further change at 45 or more
                // characters shows the toast again.
                if (s.toString().length >= 45) {
                    Toast.makeText(applicationContext, "Max Limit Exceed !", Toast.LENGTH_SHORT).show()
                }

                // Restores the mic button and hides the close button whenever the field becomes
                // empty, whether by backspace or by clearing.
                if (s.toString().isEmpty()) {
                    Log.d("textLenght", "000000")
                    binding.inputText.text.clear()
                    binding.voiceBtn.visibility = View.VISIBLE
                    binding.closeBtn.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Hides both lists whenever the field empties, so stale meanings are never shown
                // beside an empty field.
                if (s!!.isEmpty()) {
                    binding.dataRv.visibility = View.GONE
                    binding.dotsRv.visibility = View.GONE
                }
            }

        })
    }

    private fun voice() {


        // Any running speech is stopped before the recognizer is launched.
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }

        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The recognition language comes from Constants.inputLanguageCode.
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Constants.inputLanguageCode)
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))

        try {
            // Request code 15 is matched in onActivityResult; if no recognizer activity exists,
            // the exception is caught and a toast is shown.
            startActivityForResult(speechIntent, 15)
        } catch (e1: java.lang.Exception) {
            Toast.makeText(
                this,
                getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {


            // Only the first recognition hypothesis is used.
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)


            val input = results?.get(0) //searching input to find from Dictionary
            if (!input.isNullOrEmpty()) {
                // A phrase is cut to its first word, e.g. "apple pie" becomes "apple", which is
                // then searched.
                val words = input.split(" ") // If input is comprised of One or More words, then take only One
                val singleWord = words.getOrNull(0)

                if (singleWord != null) {
                    binding.inputText.setText(singleWord)
                    // Moves the cursor to the end of the inserted word.
                    binding.inputText.setSelection(singleWord.length)
                    binding.voiceBtn.visibility = View.INVISIBLE
                    binding.closeBtn.visibility = View.VISIBLE
                    // Cleared so that this lookup's onSuccess is rendered.
                    isResponseShown = false
                    Dictionary.response(word = singleWord, returningResponse = this)
                    // The two callbacks hide and show smallAdCard around the interstitial.
                    InterstitialHelper.getInstance().showInterstitialAd(
                        this,
                        { binding.smallAdCard.visibility = View.GONE },
                        { binding.smallAdCard.visibility = View.VISIBLE }
                    )
                } else {
                    binding.inputText.setText(getString(R.string.sorry))
                    binding.inputText.setSelection(input.length)
                    Toast.makeText(this, "Input String not found", Toast.LENGTH_SHORT).show()
                }
            }


        }
        // Called for every request code and result, including cancelled recognitions.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {

        // The engine is shut down whether or not it is speaking.
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        } else speak.tts.shutdown()
        // When this is the only activity in the task, back opens DashboardActivity instead of
        // leaving the app.
        if (isTaskRoot) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else super.onBackPressed()
    }

    /**
     * Only the first entry of response is used, and its meanings feed both the pages and the dot
     * count; a null response gives null meanings and zero dots.
     */
    override fun onSuccess(response: List<DictionaryMainModel>?) {

        adMicCont++

        if (isResponseShown) {
            return
        }
        isResponseShown = true

        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }
        // Switches from the loading and empty-state views to the result lists.
        binding.progressBar.visibility = View.GONE
        binding.backgroundImage.visibility = View.GONE
        binding.backgroundText.visibility = View.GONE
        binding.dataRv.visibility = View.VISIBLE
        binding.dotsRv.visibility = View.VISIBLE
        binding.voiceBtn.visibility = View.INVISIBLE
        binding.closeBtn.visibility = View.VISIBLE

        // Both branches build the same horizontal adapter; only the counter reset differs.
        if (adMicCont == 1) {
            adMicCont = -1
            dictionaryAdapter = dictionary_adapter(response?.get(0)?.meanings, this)
            binding.dataRv.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.dataRv.adapter = dictionaryAdapter
            binding.dataRv.setHasFixedSize(true)

        } else {
            dictionaryAdapter = dictionary_adapter(response?.get(0)?.meanings, this)
            binding.dataRv.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.dataRv.adapter = dictionaryAdapter
            binding.dataRv.setHasFixedSize(true)

        }



        // The previous listener is removed first so repeated searches do not stack listeners that
        // each update the dots.
        dotsScrollListener?.let { binding.dataRv.removeOnScrollListener(it) }
        dotsScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Example: swiping from page 0 to 2 gives DRAGGING and SETTLING, both clearing the
                // flag, then IDLE at 2, which differs from 0, so selected_pos becomes 2 and the
                // dots redraw once.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        layoutManager?.apply {
                            val newScrollPosition = findFirstVisibleItemPosition()
                            if (newScrollPosition != RecyclerView.NO_POSITION && newScrollPosition != oldScrollPosition) {
                                if (!actionExecuted) {
                                    actionExecuted = true
                                    oldScrollPosition = newScrollPosition

                                    dotsAdapter?.apply {
                                        selected_pos = oldScrollPosition
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        actionExecuted = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        actionExecuted = false
                    }
                }

            }
        }
        binding.dataRv.addOnScrollListener(dotsScrollListener!!)

        // Dot count equals the number of meanings, or 0 when absent; oldScrollPosition is reset to
        // 0 to match the fresh list starting on its first page.
        val size = response?.get(0)?.meanings?.size ?: 0
        oldScrollPosition = 0
        dotsAdapter = dots_adapter(size, 0, this, this)
        binding.dotsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.dotsRv.adapter = dotsAdapter
        binding.dotsRv.setHasFixedSize(true)
    }


    //add ads
    private fun loadAds(smallContainer: FrameLayout, nativeId: String) {
        // A native ad is requested only when online and the remote flag equals 1; in every other
        // case the ad card is hidden.
        if (isInternetOn(this)) {


            if (RemoteClient.remoteAdSettings.dictionaryScreenNativeId.value == 1) {
                // The shimmer placeholder is shown while loading and hidden on both success and
                // failure.
                binding.shimmer.shimmerContainer.visibility = View.VISIBLE
                NativeAdHandler.getNativeAd(this, nativeId,
                    { nativeAd ->
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        NativeAdHandler.setAdView(
                            this,
                            smallContainer,
                            R.layout.native_medium_newone,
                            nativeAd
                        )
                    },
                    {
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        binding.smallAdCard.visibility = View.GONE
                    })
            }
            else{
                binding.smallAdCard.visibility = View.GONE
            }
        } else {
            binding.smallAdCard.visibility = View.GONE
        }
    }


    /**
     * Marks the screen foregrounded and the dictionary active; onPause reverses both.
     */
    override fun onResume() {
        super.onResume()
        Global.isForegrounded = true
        setDictionaryActive(true)

    }


    /**
     * Shows backgroundText as the empty state and hides the progress bar that search() showed.
     */
    override fun onFail(response: String?) {
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }

        Toast.makeText(this, "No Word Found", Toast.LENGTH_SHORT).show()
        binding.progressBar.visibility = View.GONE
        binding.backgroundImage.visibility = View.GONE
        binding.backgroundText.visibility = View.VISIBLE
        binding.dataRv.visibility = View.GONE
        binding.dotsRv.visibility = View.GONE
    }

    /**
     * Recording the position here makes the idle event after this jump match oldScrollPosition, so
     * the dots are not redrawn a second time.
     */
    override fun onPositionChanged(position: Int) {
        binding.dataRv.scrollToPosition(position)
        oldScrollPosition = position
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unlike onPause and onStop, the engine is shut down here even when it is silent.
        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        } else speak.tts.shutdown()
        Global.isForegrounded = false

    }

    /**
     * Stops speech only if it is speaking and marks the app as not foregrounded.
     */
    override fun onStop() {
        super.onStop()

        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }
        Global.isForegrounded = false


    }

    override fun onPause() {
        super.onPause()

        if (speak.tts.isSpeaking) {
            speak.tts.stop()
            speak.tts.shutdown()
        }
        Global.isForegrounded = false

        setDictionaryActive(false)
    }

    /**
     * Hides the keyboard first, then searches the trimmed text; blank input only shows a toast,
     * and the progress bar shown here is hidden by onSuccess or onFail.
     */
    private fun search() {
        isResponseShown = false
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputText.windowToken, 0)
        if (binding.inputText.text.toString().trim().isEmpty()) {
            Toast.makeText(applicationContext, "Write Some Word First", Toast.LENGTH_SHORT).show()
        } else {
            Dictionary.response(word = binding.inputText.text.toString().trim(), returningResponse = this)
            binding.progressBar.visibility = View.VISIBLE
        }
    }
}
