/*
 * Checks the interstitial helper: the caller's action goes on whether or not an ad shows, and ad
 * requests keep at least thirty seconds apart, measured from lastShowTime. A request shows up as a
 * log under the "inerTAG" tag.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.speech.RecognizerIntent
import android.view.View
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.ActivitySpeakTranslator
import com.JalvaBex.Englishvoicekeyboard.utils.lastShowTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {

    @Test
    fun callerGoesOnWithNoAdAndRequestsKeepThirtySecondsApart() {
        // Resetting the shared lastShowTime puts the first tap outside the 30 s gap, whatever
        // earlier tests left in it.
        lastShowTime = 0L
        val activity = Robolectric.buildActivity(ActivitySpeakTranslator::class.java).setup().get()
        val mic = activity.findViewById<View>(R.id.output_mic)
        // Each tap goes on to the recognizer; with no ad ready, the helper requests one.
        fun tapRequestsAd(): Boolean {
            // The log is cleared first, so only this tap's request is counted.
            ShadowLog.clear()
            mic.performClick()
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).nextStartedActivityForResult.intent.action)
            return ShadowLog.getLogsForTag("inerTAG").isNotEmpty()
        }

        assertTrue(tapRequestsAd())
        // A second tap straight away falls inside the gap and requests nothing.
        assertFalse(tapRequestsAd())
        // 31 s later (the rule reads the wall clock).
        lastShowTime -= 31_000
        assertTrue(tapRequestsAd())
    }

    @Test
    fun oddInterstitialLetsTheCallerGoOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var closed = false
        activity.showOddAdmobInterstitial { closed = true }
        // No ad is ready, so the callback runs at once and the caller goes on.
        assertTrue(closed)
    }

}
