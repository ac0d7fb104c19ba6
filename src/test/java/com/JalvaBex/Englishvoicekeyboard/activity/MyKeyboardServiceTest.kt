package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PolledShadowInputMethodManager::class])
class MyKeyboardServiceTest {

    @Test
    fun waitsUntilKeyboardIsEnabledThenStartsKeyboardActivityInNewTask() {
        setKeyboardState(enabled = false, default = false)
        val service = Robolectric.buildService(MyKeyboardService::class.java, Intent()).create().startCommand(0, 1).get()
        Thread.sleep(200)
        assertNull(shadowOf(service).peekNextStartedActivity())

        setKeyboardState(enabled = true, default = false)
        var started: Intent? = null
        for (i in 0 until 250) {
            started = shadowOf(service).peekNextStartedActivity() ?: run { Thread.sleep(20); null }
            if (started != null) break
        }
        assertEquals(KeyboardActivity::class.java.name, started!!.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
