/*
 * Checks that the splash screen keeps its loader up until its timer ends, then shows Get Started
 * and opens the dashboard. The failed native ad leaves the ad card hidden.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.os.Looper
import android.view.View
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    @Test
    fun getStartedShowsAfterLoaderAndFailedAdThenOpensDashboard() {
        val activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val loader = activity.findViewById<View>(R.id.loderAnimation)
        val button = activity.findViewById<View>(R.id.getStatedBtn)
        // The native ad has answered "no fill", but the 5 s timer has not ended yet.
        assertEquals(View.VISIBLE, loader.visibility)
        assertEquals(View.GONE, button.visibility)
        // Idling five seconds on the paused clock runs the timer's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, loader.visibility)
        // The ad card stays hidden because the ad never filled.
        assertFalse(activity.findViewById<View>(R.id.smallAdCard).isShown)
        assertTrue(button.isShown)
        button.performClick()
        // The dashboard is the only target this splash is expected to open.
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
