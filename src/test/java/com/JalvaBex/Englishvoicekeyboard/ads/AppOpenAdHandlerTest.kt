package com.JalvaBex.Englishvoicekeyboard.ads

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.activity.SplashScreen
import com.JalvaBex.Englishvoicekeyboard.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * ProcessLifecycleOwner and androidx.startup keep JVM-wide state that outlives each test's
 * Application (robolectric#5080); a configuration of its own gives this test a fresh sandbox, as a
 * new process would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class AppOpenAdHandlerTest {

    private val app = RuntimeEnvironment.getApplication() as Global

    private fun appOpenLogs() = ShadowLog.getLogsForTag("appOpen").map { it.msg }

    @Test
    fun returnToForegroundAsksForAppOpenAdExceptOverLauncher() {
        // Android starts the merged manifest's androidx.startup provider, which initialises
        // ProcessLifecycleOwner; Robolectric starts no providers, so the test does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val looper = shadowOf(Looper.getMainLooper())

        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), appOpenLogs())

        // Another screen opens over the launcher; then the app goes to the background and back.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, Intent(app, SplashScreen::class.java))
        start.pause()
        splash.setup()
        start.stop()
        splash.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        ShadowLog.clear()
        splash.start().resume()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("The app open ad is not ready yet.", "onAdFailedToLoad: No fill."), appOpenLogs())
        assertFalse(splash.get().isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
