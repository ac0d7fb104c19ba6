/*
 * Runs a spoken-translation screen. The user picks a source and a target language on two spinners
 * and speaks into one of two mic buttons. The recognised text is translated, saved as a history
 * row and appended to the list in the history RecyclerView. Language codes, spinner positions and
 * flag resources live in the shared LanguageConstants object, which the spinners, the swap button
 * and both speech prompts read and write. Each mic button sets translateCheckFrom and
 * translateCheckTo before starting the recogniser, and onActivityResult reads translateCheckFrom
 * to choose the translation direction and the column order of the row. The insert runs on the IO
 * dispatcher and the list update waits for it on Main, so the appended row can carry the new
 * history id.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.JalvaBex.Englishvoicekeyboard.AnalyticsClass
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.TranslationNew
import com.JalvaBex.Englishvoicekeyboard.adaptor.TranslatorAdapter
import com.JalvaBex.Englishvoicekeyboard.ads.InterstitialHelper
import com.JalvaBex.Englishvoicekeyboard.ads.loadAndShowNativeAd
import com.JalvaBex.Englishvoicekeyboard.base.BaseActivity
import com.JalvaBex.Englishvoicekeyboard.database.TranslationDatabase
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivitySpeakTranslateBinding
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.model.ModelClassLang
import com.JalvaBex.Englishvoicekeyboard.model.Translation
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.remoteConfig
import com.JalvaBex.Englishvoicekeyboard.translation.LanguageConstants
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn

import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivitySpeakTranslator : BaseActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Both speech prompts use this one request code, so onActivityResult accepts either result
     * with a single check. It tells the two directions apart through translateCheckFrom, not by
     * the code.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    /**
     * The mic click handlers set this field and translateCheckFrom as a pair: the input mic sets
     * From true and To false, and the output mic does the reverse. Of the two, onActivityResult
     * reads only translateCheckFrom. Both start as true.
     */
    internal var translateCheckTo = true
    internal var translateCheckFrom = true
    /**
     * Holds the top recognition result. The completion callbacks in onActivityResult read this
     * field, not a local copy, when they build the saved row and the displayed row.
     */
    var translateToText = ""
    /**
     * Stays true from initEvents until the first onItemSelected call. That call uses it to reapply
     * the stored spinner positions instead of recording the selection it was given.
     */
    private var firstFlag: Boolean = false
    lateinit var binding: ActivitySpeakTranslateBinding
    var adapter: TranslatorAdapter? = null
    var translationViewModel: TranslationViewModel? = null
    private var textToSpeech: TextToSpeech? = null
    internal var analyticsClass: AnalyticsClass? = null
    /**
     * Set to 1 when loadNativeAd shows the native card and to 0 when the remote config value is
     * not 1. It is not changed when the device is offline.
     */
    var nativeEnable = 0
    /**
     * Holds the translated texts of the favourites. The observer in clickEvents clears and refills
     * this same list object, and the same object is handed to TranslatorAdapter.
     */
    private val favouriteList: ArrayList<String> = ArrayList()
    private var clipboardManager: ClipboardManager? = null
    private var modelClassLangList: ArrayList<ModelClassLang>? = null
    /**
     * slng and dlng hold the display names of the languages chosen on the from and to spinners,
     * taken from getListOfLanguages() in onItemSelected. They stay null until a selection event
     * passes the firstFlag branch. The result handlers read both names when they build a row.
     */
    var slng: String? = null
    var dlng: String? = null
    /**
     * Counts recognition results between interstitials. The when blocks in onActivityResult reset
     * it to -1 each time an interstitial is offered.
     */
    var adCounter = 0
    /**
     * Holds the row id returned by the most recent history insert in setData. The display step
     * copies it into the Translation it appends to users.
     */
    var hisId: Long? = null
    val list: java.util.ArrayList<String>? = null
    /**
     * Holds the rows shown by the history RecyclerView. The adapter is built on this list, so the
     * result handlers append here and then call notifyDataSetChanged.
     */
    val users:java.util.ArrayList<Translation> = arrayListOf()
    /**
     * The binding is inflated before initEvents and clickEvents because both reach views through
     * it. clickEvents also needs translationViewModel, which initEvents creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvents()
        clickEvents()
        // This runs after initEvents has called loadNativeAd, so the card starts hidden even when
        // that call made it visible. The result handlers in onActivityResult set it visible again.
        binding.smallAdCard.visibility=View.GONE
    }

    /**
     * Creates collaborators in an order that later calls rely on. The spinner listeners and
     * firstFlag are set before setUpLanguages selects positions. The view model exists before
     * clickEvents observes favourites. The layout manager is attached before clickEvents sets the
     * adapter.
     */
    private fun initEvents() {
        binding.txtViewTitleFav.setText(R.string.speak_translate)
        // The engine is created with no init listener, so nothing here waits for it to be ready.
        // speaker uses this engine; the adapter has its own, which the lifecycle methods handle.
        textToSpeech = TextToSpeech(this@ActivitySpeakTranslator, null)
        EnglishIMEVOICE.isActivity = true
        analyticsClass = AnalyticsClass(this@ActivitySpeakTranslator)
        analyticsClass?.sendScreenAnalytics(this@ActivitySpeakTranslator, "Speak & Translate Activity")
        // The view model is scoped to this activity through ViewModelProviders, so the same
        // instance is returned across configuration changes.
        translationViewModel = ViewModelProviders.of(this).get(TranslationViewModel::class.java)

        binding.languagesContainer.spinnerLangTranslateFrom.onItemSelectedListener =
            this@ActivitySpeakTranslator
        binding.languagesContainer.spinnerLangTranslateTo.onItemSelectedListener =
            this@ActivitySpeakTranslator
        // Set before setUpLanguages so that the first selection callback goes to the reapply
        // branch of onItemSelected.
        firstFlag = true
        clipboardManager = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        modelClassLangList = ArrayList()

        if (users.isNotEmpty()) {
            users.clear()
        }
        // reverseLayout draws position 0 at the bottom and later rows above it. The result
        // handlers scroll to users.size - 1 to bring the newest row into view.
        val layoutManager=LinearLayoutManager(this)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.recyclerViewHitory.layoutManager=layoutManager
        setUpLanguages()
        loadNativeAd()
    }

    /**
     * Wires the buttons and builds the history adapter. The adapter must exist before any
     * recognition result arrives, because onActivityResult refreshes the list through it.
     */
    private fun clickEvents() {


        // The back button goes through onBackPressed so that the dashboard rule there applies to
        // it as well.
        binding.imgViewBackBtn.setOnClickListener {
            analyticsClass?.sendScreenAnalytics(this@ActivitySpeakTranslator, "Speak & Translator back Btn")
            onBackPressed()
        }

        // The input mic marks the session as input-side. The recogniser then listens in
        // inputLanguageCode, and onActivityResult takes its translateCheckFrom branch.
        binding.inputMic.setOnClickListener {
            analyticsClass?.sendScreenAnalytics(this@ActivitySpeakTranslator, "Speak & Translator input mic Btn")

            translateCheckFrom = true
            translateCheckTo = false
            promptSpeechInput()
        }
        // For the output mic, the analytics call, the flags and the prompt all run inside the
        // interstitial helper's callback. The recogniser starts only when that callback is
        // invoked.
        binding.outputMic.setOnClickListener {
            InterstitialHelper.getInstance().showInterstitialAd(this@ActivitySpeakTranslator) {
                analyticsClass?.sendScreenAnalytics(this@ActivitySpeakTranslator, "Speak & Translator output mic Btn")
                translateCheckTo = true
                translateCheckFrom = false
                promptSpeechOutput()
            }
        }
        // Swaps the codes and the stored spinner positions in LanguageConstants, then moves both
        // spinners to the swapped positions. Example: from 14 and to 29 become from 29 and to 14.
        // When a spinner's selection changes, onItemSelected records its code, flag and name again
        // from the new position.
        binding.languagesContainer.imgViewButtonSwapLang.setOnClickListener {
            analyticsClass?.sendScreenAnalytics(this@ActivitySpeakTranslator, "Speak & Translator swap btn")

            val tempCode = LanguageConstants.inputLanguageCode
            LanguageConstants.inputLanguageCode = LanguageConstants.outputLanguageCode
            LanguageConstants.outputLanguageCode = tempCode

            val tempPosition = LanguageConstants.inputSpinnerPosition
            LanguageConstants.inputSpinnerPosition = LanguageConstants.outputSpinnerPosition
            LanguageConstants.outputSpinnerPosition = tempPosition

            binding.languagesContainer.spinnerLangTranslateFrom.setSelection(LanguageConstants.inputSpinnerPosition)
            binding.languagesContainer.spinnerLangTranslateTo.setSelection(LanguageConstants.outputSpinnerPosition)

            // The input flag is taken from getFlags() at outputSpinnerPosition and the output flag
            // at inputSpinnerPosition. After the swap, these are the positions each side held
            // before it.
            binding.languagesContainer.inputLanguageFlag.setImageResource(getFlags()[LanguageConstants.outputSpinnerPosition])
            binding.languagesContainer.outPutLanguageFlag.setImageResource(getFlags()[LanguageConstants.inputSpinnerPosition])

        }
        // Refills the list handed to the adapter with translateToTxt of every favourite the
        // observer delivers.
        translationViewModel?.getFavouriteList()?.observe(this, Observer { favourites ->
            favouriteList.clear()
            for (i in favourites!!.indices) {
                favouriteList.add(
                    favourites[i].translateToTxt
                )
            }
        })
        // The adapter receives the users and favouriteList objects themselves. The result handlers
        // and the favourites observer change those lists in place and never reassign them.
        adapter = TranslatorAdapter(this.users,this, favouriteList)
        adapter!!.setMenuClickListener(object : TranslatorAdapter.ItemOptionCLickListener {
            override fun onMenuClick(position: Int) {
                // A menu click on row 0 scrolls the list to position 0. Clicks on any other
                // position do nothing here.
                if (position == 0) {
                    binding.recyclerViewHitory.scrollToPosition(0)
                }
            }
        })
        binding.recyclerViewHitory.adapter = adapter
    }

    /**
     * Shows the native card only when the device is online and the remote config value equals 1.
     * When offline, this method changes neither the card nor nativeEnable.
     */
    fun loadNativeAd() {
        if (isInternetOn(this)){

            if (remoteConfig.conversationScreenNativeId.value==1) {
                binding.smallAdCard.visibility = View.VISIBLE
                nativeEnable=1
                this.loadAndShowNativeAd(
                    binding.smallAdCard,
                    R.layout.native_medium_newone,
                    getString(R.string.speak_translate_native)
                )
            } else{
                nativeEnable=0
                binding.smallAdCard.visibility = View.GONE
            }

        }
    }

    private fun setUpLanguages() {

        // Each flag is set in its own try, so a failure on the input flag still lets the output
        // flag be set. Any exception message is shown as a toast.
        try {
            val countryIDFlagLang = LanguageConstants.countryInputFlag
            binding.languagesContainer.inputLanguageFlag.setImageResource(countryIDFlagLang)

        } catch (e: Exception) {
            Toast.makeText(this, e.message,Toast.LENGTH_SHORT).show()
        }
        try {
            val countryIDFlagOut = LanguageConstants.countryOutputFlag
            binding.languagesContainer.outPutLanguageFlag.setImageResource(countryIDFlagOut)

        } catch (e: Exception) {
            Toast.makeText(this, e.message,Toast.LENGTH_SHORT).show()
        }
        // These two positions overwrite whatever LanguageConstants held, so every onCreate starts
        // the spinners from 14 and 29. The codes and flag resources in LanguageConstants are kept
        // until a selection event replaces them.
        LanguageConstants.inputSpinnerPosition = 14
        LanguageConstants.outputSpinnerPosition = 29

        // The selections are requested before the adapter is attached below. The firstFlag branch
        // of onItemSelected applies the stored positions again once the first selection event
        // arrives.
        binding.languagesContainer.spinnerLangTranslateFrom.setSelection(
            LanguageConstants.inputSpinnerPosition,
            true
        )
        binding.languagesContainer.spinnerLangTranslateTo.setSelection(
            LanguageConstants.outputSpinnerPosition,
            true
        )

        // One ArrayAdapter over getListOfLanguages() serves both spinners. A position therefore
        // means the same language on either spinner and indexes getListOfLanguagesCodes() and
        // getFlags() in onItemSelected.
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            getListOfLanguages()
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (binding.languagesContainer.spinnerLangTranslateFrom.setAdapter(arrayAdapter))
        binding.languagesContainer.spinnerLangTranslateTo.adapter = arrayAdapter


    }

    /**
     * Both spinners share this listener and are told apart by parent.id. After the first call,
     * each event records five values for the spinner that fired, all taken at the same index: the
     * code, the flag image, the flag resource, the position and the name. Example: position 3 on
     * the to spinner sets outputLanguageCode to getListOfLanguagesCodes()[3], the output flag to
     * getFlags()[3] and dlng to getListOfLanguages()[3].
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The event that reaches this branch is not recorded, so slng and dlng stay null until a
        // later selection event.
        if (firstFlag) {
            binding.languagesContainer.spinnerLangTranslateFrom.setSelection(
                LanguageConstants.inputSpinnerPosition,
                true
            )
            binding.languagesContainer.spinnerLangTranslateTo.setSelection(
                LanguageConstants.outputSpinnerPosition,
                true
            )
            firstFlag = false
        } else {
            if ( parent != null && parent.id == R.id.spinner_lang_translate_from){

                LanguageConstants.inputLanguageCode =
                    getListOfLanguagesCodes()[position]
                binding.languagesContainer.inputLanguageFlag.setImageResource(getFlags()[position])
                LanguageConstants.countryInputFlag = getFlags()[position]
                LanguageConstants.inputSpinnerPosition = position
                slng = getListOfLanguages()[position]

            }
            if( parent != null && parent.id == R.id.spinner_lang_translate_to){
                LanguageConstants.outputLanguageCode =
                    getListOfLanguagesCodes()[position]
                binding.languagesContainer.outPutLanguageFlag.setImageResource(getFlags()[position])
                LanguageConstants.countryOutputFlag = getFlags()[position]
                LanguageConstants.outputSpinnerPosition = position
                dlng = getListOfLanguages()[position]

            }

        }
    }

    /**
     * Both codes fall back to "en". The positions, flags and language names in LanguageConstants
     * and in this activity are left as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        LanguageConstants.inputLanguageCode = "en"
        LanguageConstants.outputLanguageCode = "en"
    }

    /**
     * Starts the platform recogniser in free-form mode, listening in inputLanguageCode. If no
     * activity can take the intent, startActivityForResult throws and a toast is shown instead.
     */
    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            LanguageConstants.inputLanguageCode
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (a: Exception) {
            Toast.makeText(
                applicationContext,
                getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds the same request as promptSpeechInput, with the same request code, but listens in
     * outputLanguageCode. onActivityResult can tell the two apart only by translateCheckFrom,
     * which the caller sets first.
     */
    internal fun promptSpeechOutput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            LanguageConstants.outputLanguageCode
        )
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (a: Exception) {
            Toast.makeText(
                applicationContext,
                getText(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * insertHistory is called as a plain, non-suspending function, so the calling thread waits for
     * the insert to finish. The id it returns is kept in hisId. onActivityResult calls setData
     * only inside Dispatchers.IO coroutines.
     */
    internal fun setData(
        inputText: String,
        outputText: String,
        inputFlag: Int,
        outputFlag: Int,
        outputLangCode: String,
        sourceLang: String,
        desLang: String
    ) {

        hisId = TranslationDatabase.getDatabase(applicationContext).historyDao().insertHistory(
            HistoryEntity(
                null,inputText,outputText,inputFlag,outputFlag,outputLangCode,sourceLang,desLang
            )
        )
        Log.d("HisId", hisId.toString())
    }
    //when user will talk in to mic then thi result will received here
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles results from both speech prompts, since they share one request code. The first
        // entry of EXTRA_RESULTS is used, because recognisers list their best match first. With a
        // non-empty inputLanguageCode, the text is translated in the direction given by
        // translateCheckFrom, saved on IO and appended on Main. With an empty code, it is
        // translated and appended without a save.
        if (requestCode == REQ_CODE_SPEECH_INPUT && data != null) {

            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            if (result != null && result.isNotEmpty()) {
                translateToText = result[0]
                // Example: adCounter starts at 0. The first result makes it 1, so an interstitial
                // is offered and the counter becomes -1. The second result makes it 0 and takes
                // the else branch, and the third makes it 1 again. Results from both mics advance
                // the same counter.
                adCounter++
                if (LanguageConstants.inputLanguageCode.length > 0) {

                    try {
                        // The translated text comes back through the TranslationComplete listener
                        // set after runTranslation, together with a language code that the
                        // handlers here do not use.
                        val translation= TranslationNew(this)

                        // The input mic passes the codes as (output, input). The output-mic branch
                        // below passes them the other way round. The flag, code and name order in
                        // the saved row are swapped to match.
                        if (translateCheckFrom) {
                            translation.runTranslation(translateToText,
                                LanguageConstants.outputLanguageCode, LanguageConstants.inputLanguageCode)
                            translation.setTranslationComplete(object : TranslationNew.TranslationComplete{
                                @OptIn(DelicateCoroutinesApi::class)
                                override fun translationCompleted(result: String, languageCode: String) {
                                    try {
                                        // A result of "0" is skipped: nothing is saved, appended
                                        // or scrolled for it.
                                        if(result != "0"){
                                            // The insert runs on IO because setData waits for the
                                            // database. Its Job is kept so that the display step
                                            // can run after it.
                                            val insertJob = CoroutineScope(Dispatchers.IO).launch {
                                                setData(translateToText,result,
                                                    LanguageConstants.countryInputFlag,
                                                    LanguageConstants.countryOutputFlag, LanguageConstants.outputLanguageCode,
                                                    slng!!,dlng!!)
                                                Log.d("hidID-Db", hisId.toString())
                                            }
                                            // The handler runs once the insert job has ended,
                                            // whether normally or with an error. The list and
                                            // views are then changed inside a Main coroutine,
                                            // since the handler itself may run on the IO thread.
                                            insertJob.invokeOnCompletion {
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    // A row is appended only when hisId holds an id. It
                                                    // uses the input-then-output order of flags, codes
                                                    // and names, matching the row just saved.
                                                    hisId?.let {
                                                        users.add(Translation(
                                                            it,
                                                            LanguageConstants.countryInputFlag,
                                                            translateToText,
                                                            LanguageConstants.countryOutputFlag,
                                                            result,
                                                            LanguageConstants.inputLanguageCode,
                                                            LanguageConstants.outputLanguageCode,
                                                            slng!!,dlng!!
                                                        ))
                                                    }
                                                    // When adCounter is 1, an interstitial is offered.
                                                    // Its two callbacks set the native card to GONE and
                                                    // then to VISIBLE respectively. Any other value
                                                    // shows the native card at once. Both paths reveal
                                                    // the history list and hide the empty-state text.
                                                    when(adCounter){
                                                        1-> {
                                                            adCounter=-1
                                                            binding.recyclerViewHitory.visibility = View.VISIBLE
                                                            binding.tvEmpty.visibility = View.GONE
                                                            list?.add(result)
                                                            adapter?.notifyDataSetChanged()
                                                            InterstitialHelper.getInstance().showInterstitialAd(this@ActivitySpeakTranslator,
                                                                { binding.smallAdCard.visibility = View.GONE },
                                                                { binding.smallAdCard.visibility  = View.VISIBLE})
                                                        }
                                                        else->{
                                                            binding.recyclerViewHitory.visibility = View.VISIBLE
                                                            binding.smallAdCard.visibility  = View.VISIBLE
                                                            binding.tvEmpty.visibility = View.GONE
                                                            list?.add(result)
                                                            adapter?.notifyDataSetChanged()
                                                        }
                                                    }
                                                    // Index users.size - 1 is the row just appended,
                                                    // which the reversed layout draws furthest from
                                                    // position 0.
                                                    if(users.size>0){
                                                        binding.recyclerViewHitory.scrollToPosition(users.size-1)
                                                    }
                                                    Log.d("hidID-Left", hisId.toString())
                                                }
                                            }
                                        }
                                    }catch (e:java.lang.Exception){

                                    }

                                }
                            })

                        } else {

                            // For the output mic, the codes are passed in (input, output) order.
                            // The flags, codes and names of the saved row are swapped to match.
                            translation.runTranslation(translateToText,
                                LanguageConstants.inputLanguageCode, LanguageConstants.outputLanguageCode)
                            translation.setTranslationComplete(object : TranslationNew.TranslationComplete{
                                @OptIn(DelicateCoroutinesApi::class)
                                override fun translationCompleted(result: String, languageCode: String) {
                                    try {
                                        if(result != "0"){
                                            // setData runs only when both language names are set.
                                            // Otherwise the job ends without an insert, and hisId
                                            // keeps the id from the previous save.
                                            val insertJob = CoroutineScope(Dispatchers.IO).launch {
                                                dlng?.let {
                                                    result.let { t->
                                                        slng?.let {
                                                            setData(translateToText,t,
                                                                LanguageConstants.countryOutputFlag,
                                                                LanguageConstants.countryInputFlag,
                                                                LanguageConstants.inputLanguageCode,
                                                                dlng!!,slng!!)
                                                        }
                                                    }
                                                }

                                                Log.d("hidID-Db", hisId.toString())
                                            }
                                            // As in the input branch, the Main step waits for the
                                            // insert job so that hisId is read after setData has
                                            // stored it.
                                            insertJob.invokeOnCompletion {
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    dlng?.let {
                                                        result.let { t->
                                                            slng?.let {
                                                                // Here the flags, the codes and the language names
                                                                // are in output-then-input order, so the spoken side
                                                                // comes first.
                                                                users.add(Translation(
                                                                    hisId!!,
                                                                    LanguageConstants.countryOutputFlag,
                                                                    translateToText,
                                                                    LanguageConstants.countryInputFlag,
                                                                    t,
                                                                    LanguageConstants.outputLanguageCode,
                                                                    LanguageConstants.inputLanguageCode,
                                                                    dlng!!, slng!!
                                                                ))
                                                            }
                                                        }
                                                    }

                                                    // The ad cycle is the same as in the input branch
                                                    // and uses the same shared adCounter.
                                                    when(adCounter){
                                                        1-> {
                                                            adCounter=-1
                                                            binding.recyclerViewHitory.visibility = View.VISIBLE
                                                            binding.tvEmpty.visibility = View.GONE
                                                            list?.add(result)
                                                            adapter?.notifyDataSetChanged()
                                                            InterstitialHelper.getInstance().showInterstitialAd(this@ActivitySpeakTranslator,
                                                                { binding.smallAdCard.visibility = View.GONE },
                                                                { binding.smallAdCard.visibility  = View.VISIBLE})
                                                        }
                                                        else->{
                                                            binding.recyclerViewHitory.visibility = View.VISIBLE
                                                            binding.smallAdCard.visibility  = View.VISIBLE
                                                            binding.tvEmpty.visibility = View.GONE
                                                            list?.add(result)
                                                            adapter?.notifyDataSetChanged()
                                                        }
                                                    }

                                                    if(users.size>0){
                                                        binding.recyclerViewHitory.scrollToPosition(users.size-1)
                                                    }
                                                    Log.d("hidID-Right", hisId.toString())
                                                }
                                            }
                                        }
                                    }catch (e:java.lang.Exception){

                                    }

                                }
                            })


                        }
                    } catch (e: ExecutionException) {
                        // Only ExecutionException and InterruptedException are caught here, and
                        // their stack traces are printed. Any other exception from building or
                        // starting the translation leaves this method.
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                } else {
                    // Used when inputLanguageCode is empty. The text is translated in the
                    // input-mic order and a row is appended without saving, carrying the hisId
                    // left by the last insert. This listener updates the views directly, with no
                    // coroutine.
                    try {
                        val translation= TranslationNew(this)

                        translation.runTranslation(translateToText,
                            LanguageConstants.outputLanguageCode, LanguageConstants.inputLanguageCode)
                        translation.setTranslationComplete(object : TranslationNew.TranslationComplete{
                            override fun translationCompleted(result: String, languageCode: String) {
                                try {
                                    if(result != "0"){

                                        slng?.let {
                                            dlng?.let {
                                                users.add(
                                                    Translation(
                                                        hisId!!,
                                                        LanguageConstants.countryInputFlag,
                                                        translateToText,
                                                        LanguageConstants.countryOutputFlag,
                                                        result,
                                                        LanguageConstants.inputLanguageCode,
                                                        LanguageConstants.outputLanguageCode,
                                                        slng!!,dlng!!
                                                    )
                                                )
                                            }
                                        }


                                        Log.d("hidID-ON", hisId.toString())
                                        binding.recyclerViewHitory .visibility = View.VISIBLE
                                        binding.smallAdCard.visibility = View.VISIBLE
                                        binding.tvEmpty.visibility = View.GONE
                                        adapter?.notifyDataSetChanged()
                                        list?.add(result)
                                        if (users.size>0){
                                            binding.recyclerViewHitory.scrollToPosition(users.size-1)
                                        }

                                    }
                                }catch (e:java.lang.Exception){

                                }

                            }
                        })

                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    // This toast is shown right after the translation is started, before its
                    // listener has run.
                    Toast.makeText(applicationContext, "No string found", Toast.LENGTH_SHORT).show()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the engine language from a BCP 47 tag, then speaks with QUEUE_FLUSH, which drops
     * anything already queued or being spoken. If the engine is null, nothing happens.
     */
    private fun speaker(text: String, code: String) {
        textToSpeech?.let {
            it.setLanguage(Locale.forLanguageTag(code))
            it.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)

        }
    }

    /**
     * When DashboardActivity.isIndexCall is true, normal back handling runs. Otherwise
     * DashboardActivity is started, and this method does not finish this activity.
     */
    override fun onBackPressed() {
        if (DashboardActivity.isIndexCall) {
            super.onBackPressed()
        } else {
            startActivity(
                Intent(
                    this@ActivitySpeakTranslator,
                    DashboardActivity::class.java
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The adapter's engine reads the rows aloud. Its speech stops when the screen is left; the
        // engine is kept for the return and released in onDestroy.
        if (adapter?.textToSpeech?.isSpeaking == true) {
            adapter?.textToSpeech?.let {
                it.stop()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dashboard flag is cleared when this screen is destroyed. onBackPressed reads it to
        // choose its path.
        DashboardActivity.isIndexCall = false
        // Both engines are released: this activity's own and the adapter's.
        textToSpeech?.shutdown()
        adapter?.textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
    }

    /**
     * The adapter's speech is stopped on pause as well as on stop, so reading ends as soon as the
     * screen loses focus. The engine itself is kept until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        if (adapter?.textToSpeech?.isSpeaking == true) {
            adapter?.textToSpeech?.let {
                it.stop()
            }
        }
    }
}
