/*
 * Runs a free-form speech recognition request tagged with the current input language code and puts
 * the first returned match into the text view. From there the text can be copied to the clipboard
 * or read aloud by the TextToSpeech engine created in onCreate. A spinner selection writes the
 * chosen code, flag and position into LanguageConstants, and onCreate restores the spinner from
 * those same values. onDestroy stops and shuts down the engine and clears
 * DashboardActivity.isIndexCall.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.base.BaseActivity
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivitySpeakTextBinding
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.translation.LanguageConstants
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn

import java.util.Locale

/**
 * Speech to text: the mic recognises speech in the language chosen in the spinner and shows the
 * best match, which can be copied or read aloud. The chosen language is the shared input language
 * of LanguageConstants.
 */
@Suppress("OverrideDeprecatedMigration")
class SpeakTextActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivitySpeakTextBinding
    /**
     * promptSpeechInput sends this code and onActivityResult matches it, so both must keep using
     * the same value.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    private var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EnglishIMEVOICE.isActivity = true
        // TextToSpeech starts up asynchronously, and with no listener nothing here learns when it
        // is ready.
        textToSpeech = TextToSpeech(this, null)

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, getListOfLanguages())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerLangTranslateFrom.adapter = adapter
        // The saved position is restored before the listener is attached. A spinner still reports
        // its initial selection after layout, which rewrites LanguageConstants with the same
        // values.
        binding.spinnerLangTranslateFrom.setSelection(LanguageConstants.inputSpinnerPosition)
        binding.inputLanguageFlag.setImageResource(LanguageConstants.countryInputFlag)
        binding.spinnerLangTranslateFrom.onItemSelectedListener = this

        clickEvents()
        loadAds(binding.adFrame, getString(R.string.speak_translate_native))
    }

    private fun clickEvents() {
        binding.imgViewBackBtn.setOnClickListener { onBackPressed() }
        binding.micBtn.setOnClickListener { promptSpeechInput() }
        binding.imgViewCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds whatever the view shows at tap time; an empty view copies an empty
            // clip.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", binding.inputText.text))
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
        binding.imgViewSpeaker.setOnClickListener {
            // The language is set on every tap, so a spinner change made after onCreate is used.
            // For example, "ja-JP" gives a Japanese locale. QUEUE_FLUSH drops any speech still
            // playing before this text starts.
            textToSpeech?.setLanguage(Locale.forLanguageTag(LanguageConstants.inputLanguageCode))
            textToSpeech?.speak(binding.inputText.text.toString(), TextToSpeech.QUEUE_FLUSH, null, "uid")
        }
    }

    private fun loadAds(container: FrameLayout, id: String) {
        // A native ad is requested only when the device is online and the remote setting equals 1;
        // otherwise the ad card is hidden at once. The shimmer shows while loading and is hidden
        // on both success and failure, and failure also hides the card.
        if (isInternetOn(this) && RemoteClient.remoteAdSettings.conversationScreenNativeId.value == 1) {
            binding.shimmer.shimmerContainer.visibility = View.VISIBLE
            NativeAdHandler.getNativeAd(this, id, { nativeAd ->
                binding.shimmer.shimmerContainer.visibility = View.GONE
                NativeAdHandler.setAdView(this, container, R.layout.native_medium_newone, nativeAd)
            }, {
                binding.shimmer.shimmerContainer.visibility = View.GONE
                binding.smallAdCard.visibility = View.GONE
            })
        } else {
            binding.smallAdCard.visibility = View.GONE
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the three parallel lists of BaseActivity. For example, position 14
        // gives "en" and the English flag.
        LanguageConstants.inputLanguageCode = getListOfLanguagesCodes()[position]
        LanguageConstants.countryInputFlag = getFlags()[position]
        LanguageConstants.inputSpinnerPosition = position
        binding.inputLanguageFlag.setImageResource(getFlags()[position])
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The recogniser receives the tag as stored, such as "fr-FR".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageConstants.inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // If no installed activity handles the recognition intent, the start throws and a
            // toast is shown instead.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and non-null data are checked. The first entry of EXTRA_RESULTS is
        // shown, and a missing or empty list leaves the text unchanged.
        if (requestCode == REQ_CODE_SPEECH_INPUT && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                binding.inputText.text = result[0]
            }
        }
    }

    override fun onBackPressed() {
        // When the flag is false, the dashboard is started on top and this activity is not
        // finished here.
        if (DashboardActivity.isIndexCall) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is stopped before shutdown so that queued speech ends with the screen.
        DashboardActivity.isIndexCall = false
        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }
}
