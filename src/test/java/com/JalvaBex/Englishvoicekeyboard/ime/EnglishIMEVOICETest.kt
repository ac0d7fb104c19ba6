/*
 * Robolectric tests of the EnglishIMEVOICE input method: each test binds a fresh service to an
 * EditText through ImeHost, taps keys by their primary code on the service's static keyboard view,
 * and then checks the editor's text, which Keyboard instance is shown, key icons, started intents,
 * toasts or the ad banner. Translation answers land on another thread, so those tests poll with
 * waitUntil; recognizer results and popup clicks are posted to the main looper, so those tests
 * idle it before asserting.
 */
package com.JalvaBex.Englishvoicekeyboard.ime

import android.content.Context
import android.inputmethodservice.Keyboard
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.activity.ActivityTranslator
import com.JalvaBex.Englishvoicekeyboard.activity.StartActivity
import com.JalvaBex.Englishvoicekeyboard.utils.setDictionaryActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class EnglishIMEVOICETest {
    @get:Rule
    val servers = StandInServers()

    private lateinit var host: ImeHost<EnglishIMEVOICE>
    /**
     * Read on each use from the service's static field, so it always gives the view of the most
     * recently built ImeHost; the last banner test relies on this.
     */
    private val kv get() = EnglishIMEVOICE.keyboardView

    @Before
    fun bind() {
        // Both flags are global state that outlives a test: the toolbar test sets isForegrounded,
        // and an active dictionary would start the keyboard on keyboard_alphabets instead of
        // keyboard_qwerty_eng.
        Global.isForegrounded = false
        setDictionaryActive(false)
        host = ImeHost(EnglishIMEVOICE::class.java)
    }

    private fun tap(code: Int) = host.tap(kv, code)
    private fun type(word: String) = host.type(kv, word)
    /**
     * Reads the service's private Keyboard field by name, so assertSame checks that the very
     * instance held by the service is the one on the view.
     */
    private fun layout(name: String) = ReflectionHelpers.getField<Keyboard>(host.ime, name)
    /**
     * The drawable resource that the current layout's key with this primary code was created from.
     */
    private fun icon(code: Int) = shadowOf(kv.keyboard.keys.first { it.codes[0] == code }.icon).createdFromResId

    @Test
    fun typesAWordThenDeletesAndSendsEnter() {
        // Leaves the starting keyboard_qwerty_eng layout for keyboard_alphabets, where each letter
        // key types its own code.
        tap(-11245)
        type("hello")
        tap(32)
        type("wx")
        // Deletes the x, and -4 then adds the newline, giving "hello w\n".
        tap(-5)
        tap(-4)
        assertEquals("hello w\n", host.text)
    }

    @Test
    fun layoutKeysSwitchLayouts() {
        assertSame(layout("keyboard_qwerty_eng"), kv.keyboard)
        tap(-1)
        assertSame(layout("keyboard_qwerty_shift"), kv.keyboard)
        tap(-3)
        assertSame(layout("keyboard_urdu"), kv.keyboard)
        tap(-98)
        assertSame(layout("keyboard_urdu_shift"), kv.keyboard)
        tap(-2)
        assertSame(layout("keyboard_symbols_khmer"), kv.keyboard)
        tap(-97)
        assertSame(layout("keyboard_symbols_shift"), kv.keyboard)
        // Key 29's label tells the two symbol-shift states apart: this label here, "ABC" on the
        // alphabets side below.
        assertEquals("កខគ", kv.keyboard.keys[29].label)
        tap(-99)
        assertSame(layout("keyboard_qwerty_eng"), kv.keyboard)
        tap(-11245)
        assertSame(layout("keyboard_alphabets"), kv.keyboard)
        tap(-1)
        // Typed right after the shift key, so it lands as "A", the only text this test types.
        type("a")
        tap(-2)
        assertSame(layout("keyboard_symbols_alphabets"), kv.keyboard)
        tap(-97)
        assertEquals("ABC", kv.keyboard.keys[29].label)
        tap(-97)
        assertSame(layout("keyboard_symbols_alphabets"), kv.keyboard)
        tap(-99)
        assertSame(layout("keyboard_alphabets"), kv.keyboard)
        tap(-3112)
        assertSame(layout("keyboard_qwerty_eng"), kv.keyboard)
        assertEquals("A", host.text)
    }

    @Test
    fun dictionaryStartsTheKeyboardInEnglish() {
        setDictionaryActive(true)
        // Starts the input view again as the system does when an editor takes focus; clearing the
        // flag straight after shows that the layout is chosen at start, not at each key.
        host.ime.onStartInputView(host.ime.currentInputEditorInfo, true)
        setDictionaryActive(false)
        assertSame(layout("keyboard_alphabets"), kv.keyboard)
        tap(-2)
        assertSame(layout("keyboard_symbols_alphabets"), kv.keyboard)
    }

    @Test
    fun translatesEachWordOnSpaceWhileAToggleIsOn() {
        tap(-11245)
        tap(-559)
        assertEquals(R.drawable.khmer_on_new, icon(-559))
        // The typo is deleted before the space, so only the finished word "hello" is sent and then
        // replaced, together with its space, by the answer.
        type("hellx")
        tap(-5)
        type("o")
        tap(32)
        host.waitUntil { host.text == "សួស្តី " }
        assertEquals("សួស្តី ", host.text)
        tap(-559)
        assertEquals(R.drawable.khmer_off_new, icon(-559))
        // Typed with the toggle off, so it stays as typed.
        type("ok")
        tap(32)
        tap(-3112)
        // -3112 has returned to keyboard_qwerty_eng, whose own toggle translates the other way;
        // the three keys below, with shift between them, are replaced by "night".
        tap(-558)
        assertEquals(R.drawable.eng_on_new, icon(-558))
        tap(6041)
        tap(6036)
        tap(-1)
        tap(6091)
        tap(32)
        host.waitUntil { host.text == "សួស្តី ok night " }
        assertEquals("សួស្តី ok night ", host.text)
        // The shifted layout's key shows the mode too, and turning the other toggle on turns it off.
        assertEquals(R.drawable.eng_on_new, icon(-558))
        tap(-11245)
        tap(-559)
        tap(-3112)
        // Turning on the -559 toggle on keyboard_alphabets has switched the -558 toggle off, which
        // shows on its icon here.
        assertEquals(R.drawable.eng_off_new, icon(-558))
    }

    @Test
    fun translatesWordsTypedWithTheCursorInsideTheText() {
        tap(-11245)
        type("good night ")
        // Puts the cursor after "good " and before "night", so each word is typed, and then
        // translated, in the middle of the text while the text after the cursor stays unchanged.
        host.editor.setSelection(5)
        tap(-559)
        type("apple")
        tap(32)
        host.waitUntil { host.text == "good ផ្លែប៉ោម night " }
        type("water")
        tap(32)
        host.waitUntil { host.text == "good ផ្លែប៉ោម ទឹក night " }
        assertEquals("good ផ្លែប៉ោម ទឹក night ", host.text)
    }

    @Test
    fun translationKeepsTheTextTypedWhileItWasOnItsWay() {
        tap(-11245)
        tap(-559)
        type("hello")
        // Keys pressed before the main thread takes either answer: a next word ended by its
        // space, then letters. Each answer replaces its own word.
        " good wa".forEach { host.ime.onKey(it.code, null) }
        host.waitUntil { host.text == "សួស្តី ល្អ wa" }
        assertEquals("សួស្តី ល្អ wa", host.text)
    }

    @Test
    fun offlineSpaceIsTypedAndToldOff() {
        tap(-11245)
        tap(-559)
        type("hi")
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the space is typed at once and no request is made, so no wait is
        // needed before the assertions.
        shadowOf(cm).setActiveNetworkInfo(null)
        tap(32)
        assertEquals("hi ", host.text)
        assertEquals("no internet connection.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun micResultIsTypedOnceForEachMicTap() {
        tap(-11245)
        type("ok")
        kv.rootView.findViewById<View>(R.id.toggle_speak_btn).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // One mic tap starts a recognizer asking for English.
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning"))
        }
        recognizer.triggerOnResults(results)
        // A second result for the same tap must not be typed again; the single result is put after
        // a space, giving "ok good morning".
        recognizer.triggerOnResults(results)
        host.idle()
        assertEquals("ok good morning", host.text)
    }

    @Test
    fun emojiPopupTypesAndDeletesEmoji() {
        tap(-888)
        val popup = host.ime.popupWindow
        assertTrue(popup.isShowing)
        val content = popup.contentView as ViewGroup
        // The first emoji cell, nested three groups deep in the popup's content.
        val firstEmoji = ((content.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        firstEmoji.performClick()
        firstEmoji.performClick()
        // The popup's second child deletes. Each emoji here is two UTF-16 chars, so this one
        // delete removes the second emoji whole and leaves one.
        content.getChildAt(1).performClick()
        host.idle()
        assertEquals("😀", host.text)
    }

    @Test
    fun toolbarOpensScreensThroughStartActivityOrDirectly() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val buttons = listOf(R.id.button_keyboard_txt_translator, R.id.button_keyboard_theme,
            R.id.button_keyboard_dic, R.id.button_keyboard_spk_translate)
        // While the app is not foregrounded, each button starts StartActivity with activityAddress
        // set from 1 to 4, in list order.
        buttons.forEachIndexed { i, id ->
            kv.rootView.findViewById<View>(id).performClick()
            val intent = app.nextStartedActivity
            assertEquals(StartActivity::class.java.name, intent.component!!.className)
            assertEquals(i + 1, intent.getIntExtra("activityAddress", -1))
        }
        // Once the app counts as foregrounded, the text translator button opens ActivityTranslator
        // directly.
        Global.isForegrounded = true
        kv.rootView.findViewById<View>(R.id.button_keyboard_txt_translator).performClick()
        assertEquals(ActivityTranslator::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerShowsOnlyOutsideTheListedPackages() {
        val banner = kv.rootView.findViewById<ViewGroup>(R.id.layout_adView)
        assertEquals(View.VISIBLE, banner.visibility)
        host.ime.hideWindow()
        // Showing the window again puts one view into the ad container.
        host.ime.showWindow(true)
        assertEquals(1, kv.rootView.findViewById<ViewGroup>(R.id.ad_view_container).childCount)
        // A host whose EditorInfo names this package replaces the static keyboard view, and its
        // banner is gone.
        ImeHost(EnglishIMEVOICE::class.java, "com.khmer.voicetyping.keyboard.text.converter")
        assertEquals(View.GONE, EnglishIMEVOICE.keyboardView.rootView.findViewById<View>(R.id.layout_adView).visibility)
    }
}
