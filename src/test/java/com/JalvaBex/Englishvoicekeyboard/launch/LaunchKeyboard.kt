package com.JalvaBex.Englishvoicekeyboard.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.ime.ImeHost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The keyboard start command (see README): starts the input method on an editor as the system
 * does, with the stand-ins running, saves a screenshot of the keyboard, taps "ABC" and the keys of
 * a word and space, and prints the editor's text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchKeyboard {
    @get:Rule
    val servers = StandInServers()

    @Test
    fun start() {
        val host = ImeHost(EnglishIMEVOICE::class.java)
        val keyboard = EnglishIMEVOICE.keyboardView
        host.tap(keyboard, -11245)
        val root = keyboard.rootView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots/keyboard.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("keyboard screenshot: ${out.absolutePath}")
        host.type(keyboard, "hello")
        host.tap(keyboard, ' '.code)
        println("editor text: \"${host.text}\"")
    }
}
