package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun getStartedOpensSetupUntilKeyboardIsEnabled() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val button = activity.findViewById<View>(R.id.getStatedBtn)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(MainActivity1::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
