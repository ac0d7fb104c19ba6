package com.JalvaBex.Englishvoicekeyboard.service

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
        Thread.sleep(200)
        assertNull(shadowOf(service).peekNextStartedActivity())

        setKeyboardState(enabled = true, default = false)
        var started: Intent? = null
        for (i in 0 until 250) {
            started = shadowOf(service).peekNextStartedActivity() ?: run { Thread.sleep(20); null }
            if (started != null) break
        }
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
