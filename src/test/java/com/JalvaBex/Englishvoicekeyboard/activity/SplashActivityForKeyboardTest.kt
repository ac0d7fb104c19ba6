/*
 * Checks that the keyboard splash, opened with an activity address, shows Get Started at once and
 * opens the screen that address selects. The loader and the ad card stay hidden, so no timer or ad
 * has to run first.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Intent
import android.view.View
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityForKeyboardTest {
    @Test
    fun getStartedOpensTheAddressedScreenAndFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivityForKeyboard::class.java)
            .putExtra("activityAddress", 3)
        val activity = Robolectric.buildActivity(SplashActivityForKeyboard::class.java, intent).setup().get()
        assertFalse(activity.findViewById<View>(R.id.loderAnimation).isShown)
        assertFalse(activity.findViewById<View>(R.id.smallAdCard).isShown)
        val button = activity.findViewById<View>(R.id.getStatedBtn)
        assertTrue(button.isShown)
        button.performClick()
        assertEquals(ActivityDictionary::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The splash finishes after handing over, so back does not return to it.
        assertTrue(activity.isFinishing)
    }
}
