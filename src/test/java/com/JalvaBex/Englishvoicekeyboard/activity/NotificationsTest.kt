/*
 * Drives push messages through the app's broadcast receiver and checks where they land. A complete
 * message is stored in MySharedPreferences and routes the next Get Started press to
 * NotificationsActivity, only once. The tests then check how that screen shows, copies, shares,
 * translates and deletes the stored title and body. Each step reads the same preferences the app
 * writes, so the order of receive, getStarted and screen building matters.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Uses the same application context as the app, so it reads and writes the preferences the
     * receiver and the screens use.
     */
    private val prefs = MySharedPreferences(context)

    /** A push message as the messaging library hands it on: the broadcast the app's receiver is declared for. */
    private fun receive(vararg extras: Pair<String, String>) {
        // Limiting the broadcast to the app's own package delivers it only to this app's receiver;
        // each pair becomes a string extra.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        context.sendBroadcast(intent)
        // Idling the main looper lets the receiver run before the caller asserts on preferences.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun getStarted(): Intent {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Eleven seconds runs past StartActivity's 10 s timer, so the Get Started button is
        // visible before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        start.findViewById<View>(R.id.getStatedBtn).performClick()
        return shadowOf(start).nextStartedActivity
    }

    @Test
    fun receivedMessageIsShownOnceAfterGetStarted() {
        // With the keyboard enabled, Get Started skips the setup screen, so the notification route
        // is what decides the next screen.
        prefs.setKeyboardEnabled("isKeyboardEnabled", true)
        receive("title" to "Hello", "body" to "Good morning")
        assertTrue(prefs.launchFromNotification)

        val next = getStarted()
        assertEquals(NotificationsActivity::class.java.name, next.component!!.className)
        // The screen is built from the started intent, as the app would open it.
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, next).setup().get()
        assertEquals("Hello", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Good morning", screen.findViewById<TextView>(R.id.tv_body).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_empty).visibility)

        // A second Get Started opens the dashboard, so launchFromNotification is used up by the
        // first one.
        assertEquals(DashboardActivity::class.java.name, getStarted().component!!.className)
    }

    @Test
    fun incompleteMessagesStoreNothing() {
        // Presetting the flag shows that an empty message clears it rather than just leaving it
        // alone.
        prefs.launchFromNotification = true
        receive()
        assertFalse(prefs.launchFromNotification)

        // A title with no body still counts as incomplete, so the stored notification stays empty.
        receive("title" to "Hello")
        assertTrue(prefs.isNotificationEmpty)
        // Built without an intent, the screen shows only what is in storage, here the empty text.
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_empty).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_data).visibility)
    }

    @Test
    fun copyShareAndTranslateWithPrefill() {
        receive("title" to "Hello", "body" to "Good morning")
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.imgView_copy).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts only the body on the clipboard, not the title.
        assertEquals("Good morning", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.imgView_share).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Share wraps a text intent in a chooser, so the body is read from the inner intent.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Good morning", shared.getStringExtra(Intent.EXTRA_TEXT))

        screen.findViewById<View>(R.id.imgView_translate_Btn).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ActivityTranslator::class.java.name, next.component!!.className)
        // The translate button sets the show-translate key before opening the translator; back
        // clears it again.
        assertTrue(prefs.getShowTranslateKey())
        val translator = Robolectric.buildActivity(ActivityTranslator::class.java, next).setup().get()
        // Idling lets the translator apply its prefill after setup.
        shadowOf(Looper.getMainLooper()).idle()
        // The prefill joins title and body with " \n ": "Hello" and "Good morning" give "Hello \n
        // Good morning".
        assertEquals("Hello \n Good morning", translator.findViewById<TextView>(R.id.input_text).text.toString())
        translator.findViewById<View>(R.id.imgView_back_btn).performClick()
        assertFalse(prefs.getShowTranslateKey())
    }

    @Test
    fun deleteAsksThenShowsTheEmptyText() {
        receive("title" to "Hello", "body" to "Good morning")
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.imgView_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Only the dialog's yes button deletes; the dialog closes, storage empties and the screen
        // switches to the empty text.
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(prefs.isNotificationEmpty)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_empty).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_data).visibility)
    }
}
