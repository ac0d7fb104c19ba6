/*
 * Runs a text translator screen: the user picks source and target languages in two spinners, types
 * or dictates text, and a TranslationNew request fills a result card that can be copied or read
 * aloud by a TextToSpeech engine. The chosen languages live in the shared LanguageConstants object
 * (codes, flag drawables, spinner positions), so onItemSelected, the swap button and each request
 * all read and write that global state rather than fields of this activity. onCreate runs
 * initEvents before clickEvents, so the speech engine and spinners exist before any click handler
 * can use them. Two cards alternate on screen: inputCard while editing and cardView once a result
 * is shown. Lifecycle callbacks stop speech and keep Global.isForegrounded in step, and onDestroy
 * shuts the engine down.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.TranslationNew
import com.JalvaBex.Englishvoicekeyboard.ads.InterstitialHelper
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.base.BaseActivity
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityTextTranslatorBinding
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.model.ModelClassLang
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.translation.LanguageConstants
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.JalvaBex.Englishvoicekeyboard.utils.showToast

import java.util.Locale
import java.util.concurrent.ExecutionException

@Suppress("OverrideDeprecatedMigration")
class ActivityTranslator : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityTextTranslatorBinding
    /**
     * Request code that onActivityResult matches to pick out speech recognition results.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    /**
     * Both this and tranlateFromText receive the same top recognition phrase in onActivityResult;
     * tranlateFromText is also the text sent by the translate button.
     */
    var tranlateToText = ""
    private var tranlateFromText = ""
    /**
     * scrLng and desLng copy the last chosen source and target codes and are shown in
     * textViewSrcLg and textViewDesLg.
     */
    var scrLng: String? = null
    var desLng: String? = null
    private var textToSpeech: TextToSpeech? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * Toggles between 0 and 1 on each swap click to pick which way round the two flags are drawn.
     */
    private var swapCount: Int = 0
    var nativeAdEnable = 0
    var adsCounter = -1
    /**
     * True from initEvents until the first onItemSelected call, which then restores the saved
     * positions and flags instead of reading the reported position.
     */
    private var firstFlag: Boolean = false

    private var modelClassLangsList: ArrayList<ModelClassLang>? = null
    /**
     * Lazy, so the preferences object is built on first use, when the activity already serves as
     * its context.
     */
    private val mySharedPreferences: MySharedPreferences by lazy { MySharedPreferences(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextTranslatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initEvents()
        clickEvents()
    }

    /**
     * Order matters: the text watcher goes on before setUpLanguages may prefill the input, and the
     * spinner listeners go on before adapters are attached, so the first selection event reaches
     * onItemSelected while firstFlag is still true.
     */
    private fun initEvents() {
        firstFlag = true
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        binding.translatedData.movementMethod = ScrollingMovementMethod()
        binding.inputResultText.movementMethod = ScrollingMovementMethod()

        modelClassLangsList = ArrayList()
        // The init callback runs once the engine is ready, and only then is the progress listener
        // attached; its onDone posts an empty block to the UI thread.
        textToSpeech = TextToSpeech(
            this
        ) {
            textToSpeech?.setOnUtteranceProgressListener(object :
                UtteranceProgressListener() {
                override fun onStart(s: String?) {}
                override fun onDone(s: String?) {
                    runOnUiThread { }
                }
                override fun onError(s: String?){}
            })
        }
        EnglishIMEVOICE.isActivity = true
        binding.languagesContainer.spinnerLangTranslateFrom.onItemSelectedListener = this
        binding.languagesContainer.spinnerLangTranslateTo.onItemSelectedListener = this
        setTextLimit()
        setUpLanguages()
        swapLanguages()

        loadAds(binding.adFrame, getString(R.string.text_translator_native))
    }

    /**
     * When the notification prefill flag is set, the input gets the stored notification title and
     * body joined by " \n ". Each flag image is set inside its own try, so a bad drawable id shows
     * a toast with the message instead of ending the screen.
     */
    private fun setUpLanguages() {
        if (mySharedPreferences.getShowTranslateKey()) {
            binding.languagesContainer.spinnerLangTranslateFrom.setSelection(LanguageConstants.inputSpinnerPosition)
            binding.inputText.setText(
                mySharedPreferences.notificationTitle + " \n " + mySharedPreferences.notificationBody
            )
            Log.d("value",  mySharedPreferences.notificationTitle + ",")
        }

        try{
            binding.languagesContainer.inputLanguageFlag.setImageResource(LanguageConstants.countryInputFlag)
        }catch (e:Exception){
            Toast.makeText(this,e.message,Toast.LENGTH_SHORT).show()

        }
        try{
            binding.languagesContainer.outPutLanguageFlag.setImageResource(LanguageConstants.countryOutputFlag)
        }catch (e:Exception){
            Toast.makeText(this,e.message,Toast.LENGTH_SHORT).show()

        }

        try{
            binding.imgViewFlagInput.setImageResource(LanguageConstants.countryInputFlag)
        }catch (e:Exception){
            Toast.makeText(this,e.message,Toast.LENGTH_SHORT).show()
        }


        try{
            binding.languagesContainer.outPutLanguageFlag.setImageResource(LanguageConstants.countryOutputFlag)
        }catch (e:Exception){
            Toast.makeText(this,e.message,Toast.LENGTH_SHORT).show()
        }

        // These selections are made before the adapter is attached; the firstFlag branch of
        // onItemSelected applies the same positions again once the spinners have data.
        binding.languagesContainer.spinnerLangTranslateFrom.setSelection(LanguageConstants.inputSpinnerPosition,true)
        binding.languagesContainer.spinnerLangTranslateTo.setSelection(LanguageConstants.outputSpinnerPosition,true)

        // One adapter feeds both spinners, so a position means the same language in each.
        // onItemSelected uses that position to index getListOfLanguagesCodes() and getFlags(), so
        // those lists must keep the same order as getListOfLanguages().
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            getListOfLanguages()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.languagesContainer.spinnerLangTranslateFrom.adapter = adapter
        binding.languagesContainer.spinnerLangTranslateTo.adapter = adapter
    }

    /**
     * Empty input hides the result card. From 500 characters on, every further change shows a
     * toast; the text itself is not cut here.
     */
    private fun setTextLimit() {
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s.toString().isEmpty()){
                    binding.cardView.visibility = View.GONE
                }
                if (s.toString().length >= 500) {
                    Toast.makeText(applicationContext, "Max Limit Exceed !", Toast.LENGTH_SHORT).show()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Each click swaps codes and spinner positions in LanguageConstants and clears all three text
     * views. Example: input "en" at position 10 and output "fr" at position 20 become input "fr"
     * at 20 and output "en" at 10.
     */
    private fun swapLanguages() {
        binding.languagesContainer.imgViewButtonSwapLang.setOnClickListener {
            if (swapCount == 0) {
                binding.languagesContainer.inputLanguageFlag.setImageResource(LanguageConstants.countryOutputFlag)
                binding.languagesContainer.outPutLanguageFlag.setImageResource(LanguageConstants.countryInputFlag)
                swapCount = 1
            } else {
                binding.languagesContainer.inputLanguageFlag.setImageResource(LanguageConstants.countryInputFlag)
                binding.languagesContainer.outPutLanguageFlag.setImageResource(LanguageConstants.countryOutputFlag)
                swapCount = 0
            }

            val tempCode = LanguageConstants.inputLanguageCode
            LanguageConstants.inputLanguageCode = LanguageConstants.outputLanguageCode
            LanguageConstants.outputLanguageCode = tempCode

            val tempPos = LanguageConstants.inputSpinnerPosition
            LanguageConstants.inputSpinnerPosition = LanguageConstants.outputSpinnerPosition
            LanguageConstants.outputSpinnerPosition = tempPos

            // Changing a spinner's selection can fire onItemSelected, which then writes the code
            // and flag for that position back into LanguageConstants.
            binding.languagesContainer.spinnerLangTranslateFrom.setSelection(LanguageConstants.inputSpinnerPosition)
            binding.languagesContainer.spinnerLangTranslateTo.setSelection(LanguageConstants.outputSpinnerPosition)

            // Cleared so a result in the old language pair is not left beside the swapped
            // languages.
            binding.translatedData.setText("");
            binding.inputText.setText("");
            binding.inputResultText.setText("");
            binding.cardView.visibility = View.GONE
            binding.inputCard.visibility = View.VISIBLE
            // Speech is interrupted only while an utterance is playing; the engine stays usable.
            if (textToSpeech?.isSpeaking == true) {
                textToSpeech?.stop()
            }
        }
    }

    private fun clickEvents() {
        // The sent text is also copied into inputResultText; changing the target language later
        // refills the input from it.
        binding.imgViewTranslateBtn.setOnClickListener {
            hideKeyboard()
            val typedText = binding.inputText.text
            if (typedText.isEmpty()) {
                Toast.makeText(this, "Please Type Word", Toast.LENGTH_SHORT).show()
            } else {
                if (!isInternetOn(this)) {
                    showToast(this, "Please Check Your Internet Connection")
                } else {
                    // Any exception while building or starting the request is caught and dropped,
                    // so the screen shows neither a result nor a message.
                    try {
                        tranlateFromText = binding.inputText.text.toString()
                        binding.inputResultText.setText(binding.inputText.text)
                        val translation = TranslationNew(this)
                        translation.setTranslationComplete(object : TranslationNew.TranslationComplete {
                            override fun translationCompleted(data: String, language: String) {
                                // A data value of "0" is the no-result signal from TranslationNew.
                                if (data == "0") {
                                    Toast.makeText(this@ActivityTranslator, "Nothing Found", Toast.LENGTH_SHORT).show()
                                } else {
                                    // An interstitial is requested on every non-empty result; one
                                    // callback hides smallAdCard and the other shows it again.
                                    InterstitialHelper.getInstance().showInterstitialAd(
                                        this@ActivityTranslator,
                                        { binding.smallAdCard.setVisibility(View.GONE) },
                                        { binding.smallAdCard.setVisibility(View.VISIBLE) })
                                    // Both branches put data into translatedData and switch to the
                                    // result card the same way; only this one also advances
                                    // adsCounter.
                                    if (adsCounter == 0) {
                                        binding.translatedData.setText(data)
                                        binding.cardView.visibility = View.VISIBLE
                                        binding.inputCard.visibility = View.GONE
                                        adsCounter = adsCounter + 1
                                    } else {
                                        binding.translatedData.setText(data)
                                        binding.cardView.visibility = View.VISIBLE
                                        binding.inputCard.visibility = View.GONE
                                        nativeAdEnable == 0
                                    }
                                }
                            }
                        })
                        // Arguments are text, then target code, then source code; translateText
                        // passes its codes in the same order.
                        translation.runTranslation(
                            tranlateFromText,
                            LanguageConstants.outputLanguageCode,
                            LanguageConstants.inputLanguageCode
                        )
                    } catch (exception: Exception) {
                    }
                }
            }
        }

        // inputResultText is not cleared here, so picking a new target language afterwards puts
        // the last sent text back into the input.
        binding.imgViewDelete.setOnClickListener {
            binding.smallAdCard.visibility = View.GONE
            // Unlike the swap and lifecycle handlers, delete stops the engine whether or not it is
            // speaking; it stays usable for the next result.
            if (textToSpeech != null) {
                textToSpeech!!.stop()
            }
            binding.translatedData.setText("")
            binding.inputText.setText("")
            binding.cardView.visibility = View.GONE
            binding.inputCard.visibility = View.VISIBLE
        }
        // Copies the result with the label "text"; the toast shows even when the result is empty.
        binding.imgViewCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("text", binding.translatedData.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
        // Reads the current result aloud in the target language through speakText.
        binding.imgViewSpeaker.setOnClickListener { speakText(binding.translatedData.text.toString()) }
        binding.imgViewBackBtn.setOnClickListener {
            // Back clears the notification prefill flag so the text is not reused. When opened
            // from the dashboard, back pops to it. Otherwise a new dashboard is started.
            if (mySharedPreferences.getShowTranslateKey()) {
                mySharedPreferences.setShowTranslateText(false)
            }
            // DashboardActivity.isIndexCall is set back to false in onDestroy.
            if (DashboardActivity.isIndexCall) {
                super@ActivityTranslator.onBackPressed()
            } else {
                val intent = Intent(this@ActivityTranslator, DashboardActivity::class.java)
                startActivity(intent)
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // Global.isForegrounded is true only between onResume and the next onPause, onStop or
        // onDestroy.
        Global.isForegrounded = true
    }

    override fun onStop() {
        super.onStop()
        // Speech stops when the screen is left; the engine is kept for the return and released in
        // onDestroy.
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
        Global.isForegrounded = false
    }

    /**
     * Does the same as onStop; onPause comes first, so speech is normally already stopped by the
     * time onStop checks.
     */
    override fun onPause() {
        super.onPause()
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
        Global.isForegrounded = false
    }

    /**
     * A native ad loads only when online and the remote setting translatorScreenNativeId is 1. The
     * shimmer shows while loading. Success hides it and fills container with the
     * native_medium_newone layout. Failure, being offline or the setting being off all hide
     * smallAdCard. Example: offline, so no request is made and the card is gone.
     */
    private fun loadAds(container: FrameLayout, id: String) {
        if (isInternetOn(this)) {
            if (RemoteClient.remoteAdSettings.translatorScreenNativeId.value == 1){
                binding.shimmer.shimmerContainer.visibility = View.VISIBLE
                NativeAdHandler.getNativeAd(
                    this,
                    id,
                    {
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        NativeAdHandler.setAdView(
                            this,
                            container,
                            R.layout.native_medium_newone, it
                        )
                    },
                    {
                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        binding.smallAdCard.visibility = View.GONE
                    })
            }else{
                binding.smallAdCard.visibility = View.GONE
            }
        } else {
            binding.smallAdCard.visibility = View.GONE
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinners are looked up by id inside languagesContainer only so their ids can be
        // compared with parent.id below.
        val constraintLayout = findViewById<ConstraintLayout>(R.id.languagesContainer)
        val spinnerTransLateTo =
            constraintLayout.findViewById<Spinner>(R.id.spinner_lang_translate_to)
        val spinnerTransLateFrom =
            constraintLayout.findViewById<Spinner>(R.id.spinner_lang_translate_from)
        // The first callback ignores position and reapplies the saved flags and positions, so the
        // screen opens on the last used pair rather than on the adapter's first item.
        if (firstFlag) {
            binding.imgViewFlagInput.setImageResource(LanguageConstants.countryInputFlag)
            binding.languagesContainer.inputLanguageFlag.setImageResource(LanguageConstants.countryInputFlag)
            binding.imgViewOutputCountryFlag.setImageResource(LanguageConstants.countryOutputFlag)
            binding.languagesContainer.outPutLanguageFlag.setImageResource(LanguageConstants.countryOutputFlag)
            binding.languagesContainer.spinnerLangTranslateFrom.setSelection(LanguageConstants.inputSpinnerPosition,true)
            binding.languagesContainer.spinnerLangTranslateTo.setSelection(LanguageConstants.outputSpinnerPosition,true)

            firstFlag = false
        } else {
            // Source spinner: stores the code, flag and position for the picked index. Example:
            // position 3 sets inputLanguageCode to getListOfLanguagesCodes()[3].
            if (parent != null && parent.id == spinnerTransLateFrom.id) {
                binding.imgViewFlagInput.setImageResource(getFlags()[position])
                binding.languagesContainer.inputLanguageFlag.setImageResource(getFlags()[position])
                LanguageConstants.inputLanguageCode = getListOfLanguagesCodes()[position]
                LanguageConstants.countryInputFlag = getFlags()[position]
                LanguageConstants.inputSpinnerPosition = position
                scrLng = getListOfLanguagesCodes()[position]
                binding.textViewSrcLg.text = scrLng
                // While the notification prefill flag is set, the prefilled text is kept and only
                // the cards are reset; otherwise input and result are cleared.
                if (mySharedPreferences.getShowTranslateKey()) {
                    binding.cardView.visibility = View.GONE
                    binding.inputCard.visibility = View.VISIBLE
                } else {
                    binding.translatedData.setText("")
                    binding.inputText.setText("")
                    binding.cardView.visibility = View.GONE
                    binding.inputCard.visibility = View.VISIBLE
                }
            }
            // Target spinner: stores output code, flag and position, then puts the last sent text
            // back into the input so it can be sent again in the new language.
            if (parent != null && parent.id == spinnerTransLateTo.id) {
                binding.imgViewOutputCountryFlag.setImageResource(getFlags()[position])
                binding.languagesContainer.outPutLanguageFlag.setImageResource(getFlags()[position])
                LanguageConstants.outputLanguageCode = getListOfLanguagesCodes()[position]
                LanguageConstants.countryOutputFlag = getFlags()[position]
                LanguageConstants.outputSpinnerPosition = position
                desLng = getListOfLanguagesCodes()[position]
                binding.textViewDesLg.text = desLng
                if (mySharedPreferences.getShowTranslateKey()) {
                    binding.cardView.visibility = View.GONE
                    binding.inputCard.visibility = View.VISIBLE
                } else {
                    binding.inputText.setText(binding.inputResultText.text)
                    binding.cardView.visibility = View.GONE
                    binding.inputCard.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Falls back to "en" for both codes and the english flag on all four image views; spinner
     * positions and the country flag fields stay as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        binding.languagesContainer.inputLanguageFlag.setImageResource(R.drawable.english)
        binding.imgViewFlagInput.setImageResource(R.drawable.english)
        LanguageConstants.inputLanguageCode = "en"
        binding.imgViewOutputCountryFlag.setImageResource(R.drawable.english)
        binding.languagesContainer.outPutLanguageFlag.setImageResource(R.drawable.english)
        LanguageConstants.outputLanguageCode = "en"
    }

    private fun prompSpeachOutput() {
        val intent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageConstants.inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            Toast.makeText(
                applicationContext, getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Updates the result card only when data is not "0"; unlike the button path, it shows no toast
     * and no interstitial.
     */
    private fun translateText(str: String, srcCode: String, desCode: String) {
        val translation = TranslationNew(this)
        translation.runTranslation(str, desCode, srcCode)
        translation.setTranslationComplete(object : TranslationNew.TranslationComplete {
            override fun translationCompleted(data: String, language: String) {
                if (data != "0") {
                    binding.translatedData.setText(data)
                    binding.cardView.visibility = View.VISIBLE
                    binding.inputCard.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Only the top recognition result is used: it is shown in the input and translated from the
     * input language to the output language.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                if (result != null && result.isNotEmpty()) {
                    tranlateFromText = result[0]
                    tranlateToText = result[0]
                    binding.cardView.visibility = View.VISIBLE
                    binding.inputText.setText(tranlateFromText)
                    tranlateToText.length
                    // Both branches send the same request; when inputLanguageCode is empty a "No
                    // string found" toast is shown as well.
                    if (LanguageConstants.inputLanguageCode.isNotEmpty()) {
                        try {
                            translateText(
                                tranlateFromText,
                                LanguageConstants.inputLanguageCode,
                                LanguageConstants.outputLanguageCode
                            )
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            translateText(
                                tranlateFromText,
                                LanguageConstants.inputLanguageCode,
                                LanguageConstants.outputLanguageCode
                            )
                        } catch (e: ExecutionException) {
                            e.printStackTrace()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                        Toast.makeText(applicationContext, "No string found", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
        // The superclass is called for every request code after this handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun shareData(translatedText: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody = translatedText
        val shareSubject = "Subject Here"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, ""))
    }

    /**
     * Speech starts only when the engine is idle, so a tap while speaking does not restart it. The
     * language is set from the output code on each call, e.g. "fr" gives Locale "fr". QUEUE_FLUSH
     * drops anything still queued, and each utterance uses the fixed id "uid".
     */
    private fun speakText(txt: String) {
        if (!textToSpeech!!.isSpeaking) {
            textToSpeech!!.setLanguage(Locale.forLanguageTag(LanguageConstants.outputLanguageCode))
            textToSpeech!!.speak(txt, TextToSpeech.QUEUE_FLUSH, null, "uid")
        }
    }

    /**
     * Uses the decor view's root window token, so the keyboard is hidden whichever view holds
     * focus.
     */
    private fun hideKeyboard() {
        val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.window.decorView.rootView.windowToken, 0)
    }

    /**
     * Same steps as imgViewBackBtn, so system back and the on-screen back button behave alike.
     */
    override fun onBackPressed() {
        if (mySharedPreferences.getShowTranslateKey()) {
            mySharedPreferences.setShowTranslateText(false)
        }
        if (DashboardActivity.isIndexCall) {
            super.onBackPressed()
        } else {
            val intent = Intent(this@ActivityTranslator, DashboardActivity::class.java)
            startActivity(intent)
        }
    }

    private fun speaker(input: String, code: String) {
        textToSpeech?.setLanguage(Locale.forLanguageTag(code))
        textToSpeech?.speak(input, TextToSpeech.QUEUE_FLUSH, null, "uid")
    }

    /**
     * Resets isIndexCall so a later open is not treated as coming from the dashboard unless the
     * flag is set again. shutdown releases the engine, so it is never used again after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        DashboardActivity.isIndexCall = false
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech?.stop()
        }
        textToSpeech?.shutdown()
        Global.isForegrounded = false
    }
}
