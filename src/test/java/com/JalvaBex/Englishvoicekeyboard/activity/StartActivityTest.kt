/*
 * Checks where the launcher splash's Get Started button leads, and how the splash looks offline.
 * getStarted builds the activity, waits for the remote config, runs the 10 s timer and returns the
 * class of the next screen. The keyboard-enabled preference and the activityAddress extra decide
 * the target.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Writes the same preferences the splash reads to choose its target.
     */
    private val prefs = MySharedPreferences(context)

    /** Starts the splash, lets the ads, remote config and the 10 s timer run, presses Get Started. */
    private fun getStarted(intent: Intent = Intent(context, StartActivity::class.java)): String {
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        // The remote config answers from a background thread (online: the ad notice shows); the
        // timer runs on the paused clock, so let the config answer first, at most 10 s.
        waitFor(10) { activity.binding.textView.visibility == View.VISIBLE }
        // Eleven seconds runs past the 10 s timer, which reveals the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val button = activity.findViewById<View>(R.id.getStatedBtn)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // Only the class name is returned, so callers compare it with the expected screen.
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun getStartedOpensSetupUntilKeyboardIsEnabled() {
        // Until the keyboard-enabled flag is set, Get Started opens the setup screen
        // MainActivity1.
        assertEquals(MainActivity1::class.java.name, getStarted())
        prefs.setKeyboardEnabled("isKeyboardEnabled", true)
        assertEquals(DashboardActivity::class.java.name, getStarted())
    }

    @Test
    fun keyboardToolbarAddressesOpenTheirScreens() {
        val screens = listOf(ActivityTranslator::class.java, ThemeActivity::class.java,
            DictionaryVoiceSearch::class.java, ActivitySpeakTranslator::class.java)
        prefs.setKeyboardEnabled("isKeyboardEnabled", true)
        screens.forEachIndexed { i, screen ->
            val intent = Intent(context, StartActivity::class.java).putExtra("activityAddress", i + 1)
            assertEquals(screen.name, getStarted(intent))
        }
    }

    @Test
    fun offlineSplashShowsMainAndHidesShimmer() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Polls, because the offline check ends off the main thread before the shimmer is hidden.
        waitFor(10) { activity.binding.shimmer.shimmerContainer.visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.binding.main.visibility)
        assertEquals(View.GONE, activity.binding.shimmer.shimmerContainer.visibility)
    }
}
