/*
 * Checks that MyService, started while the keyboard is neither enabled nor default, starts no
 * activity, and that once the polled input method manager reports the keyboard enabled, the
 * service starts DashboardActivity with FLAG_ACTIVITY_NEW_TASK.
 */
package com.JalvaBex.Englishvoicekeyboard.service

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.content.Intent
import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity
import com.JalvaBex.Englishvoicekeyboard.activity.setKeyboardState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.JalvaBex.Englishvoicekeyboard.activity.PolledShadowInputMethodManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PolledShadowInputMethodManager::class])
class MyServiceTest {

    @Test
    fun waitsUntilKeyboardIsEnabledThenOpensDashboardInNewTask() {
        setKeyboardState(enabled = false, default = false)
        val service = Robolectric.buildService(MyService::class.java, Intent()).create().startCommand(0, 1).get()
        // Gives the service time to poll while the keyboard is still disabled; any activity
        // started in that time fails the next line.
        Thread.sleep(200)
        assertNull(shadowOf(service).peekNextStartedActivity())

        setKeyboardState(enabled = true, default = false)
        waitFor { shadowOf(service).peekNextStartedActivity() != null }
        val started = shadowOf(service).peekNextStartedActivity()
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        // Masks the flags, so other flags may be set too; a service is not an activity, so Android
        // needs NEW_TASK for this start.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
