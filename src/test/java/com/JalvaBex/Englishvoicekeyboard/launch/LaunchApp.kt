/*
 * Builds StartActivity with native graphics, waits for a background answer to show the splash
 * text, then advances the main looper's clock so that delayed splash work runs. The intent started
 * by the button is turned into a new activity of the class it names, built with that intent so its
 * extras arrive. show prints every visible non-blank text depth-first and writes the drawn window
 * to a PNG under target/screenshots.
 */
package com.JalvaBex.Englishvoicekeyboard.launch

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.activity.StartActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): starts the app as the launcher does, with the stand-ins
 * running, prints the screen it shows, saves a screenshot, then presses "Get Started".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule
    val servers = StandInServers()

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Let the remote config answer (a background thread) before the splash timer runs out.
        waitFor(10) { splash.binding.textView.visibility == View.VISIBLE }
        // The main looper is paused under Robolectric; this moves its clock 11 s ahead and runs
        // every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        show(splash, "target/screenshots/start.png")
        splash.findViewById<View>(R.id.getStatedBtn).performClick()
        val next = shadowOf(splash).nextStartedActivity
        println("Get Started -> ${next.component?.className}")
        // asSubclass throws ClassCastException if the started component is not an Activity.
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        show(screen, "target/screenshots/after-get-started.png")
    }

    private fun show(activity: Activity, png: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(png)
        // The folder is made relative to the working directory of the test run.
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${out.absolutePath}")
    }

    private fun texts(v: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        !v.isShown -> emptyList()
        // Buttons are TextViews too, so button labels such as "Get Started" are printed.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
