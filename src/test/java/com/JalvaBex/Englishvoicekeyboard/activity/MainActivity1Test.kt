/*
 * Checks the screen that walks through setting up this keyboard: the button and description for
 * each keyboard state, the record-audio request made through the Dexter library, the input
 * settings and service it starts, the picker on later steps, and leaving for the dashboard when an
 * input-method change makes this keyboard the default. Permission answers go through Dexter's own
 * activity, which answerDexter builds from the intent the screen starts.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PickerShadowInputMethodManager::class])
class MainActivity1Test {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun open(enabled: Boolean, default: Boolean): MainActivity1 {
        setKeyboardState(enabled, default)
        return Robolectric.buildActivity(MainActivity1::class.java).setup().get()
    }

    /**
     * Returns the button text and then the description text.
     */
    private fun MainActivity1.texts() = listOf(
        findViewById<TextView>(R.id.btn_setting).text.toString(),
        findViewById<TextView>(R.id.tv_description).text.toString()
    )

    /** Lets Dexter's own activity ask the system and answers the request with [result]. */
    private fun answerDexter(activity: MainActivity1, result: Int) {
        val dexterIntent = shadowOf(activity).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, dexterIntent.component!!.className)
        // Dexter's activity is built from the captured intent, so its permission request is the
        // one the screen asked for.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, dexterIntent).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // Idling delivers Dexter's answer back to the screen before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheStepOfTheKeyboardState() {
        assertEquals(listOf(app.getString(R.string.settings), app.getString(R.string.add_khimer_keyboard)),
            open(enabled = false, default = false).texts())
        assertEquals(listOf(app.getString(R.string.enable_keyboard), app.getString(R.string.enable_message)),
            open(enabled = true, default = false).texts())
        assertEquals(listOf(app.getString(R.string.disable_keyboard), app.getString(R.string.disable_message)),
            open(enabled = true, default = true).texts())
    }

    @Test
    fun buttonWithoutRecordAudioAsksThroughDexterAndDenialShowsSettingsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open(enabled = false, default = false)
        activity.findViewById<TextView>(R.id.btn_setting).performClick()
        answerDexter(activity, PackageManager.PERMISSION_DENIED)

        // A denial leads to a settings alert titled Permission Settings and starts no service.
        assertEquals("Permission Settings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun grantThroughDexterAtStepOneOpensInputSettingsAndStartsServiceWithoutLeaving() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open(enabled = false, default = false)
        activity.findViewById<TextView>(R.id.btn_setting).performClick()
        answerDexter(activity, PackageManager.PERMISSION_GRANTED)

        // Unlike the path where the permission is already held, granting through Dexter leaves the
        // screen open.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(MyKeyboardService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertFalse(activity.isFinishing)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun withRecordAudioStepOneOpensInputSettingsAndStartsServiceLaterStepsOpenPicker() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val step1 = open(enabled = false, default = false)
        step1.findViewById<TextView>(R.id.btn_setting).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(step1).nextStartedActivity.action)
        assertEquals(MyKeyboardService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // With the permission already held, step one finishes the screen after opening input
        // settings and starting the service.
        assertTrue(step1.isFinishing)

        for (default in listOf(false, true)) {
            // The picker flag is static, so it is cleared before each state is checked.
            PickerShadowInputMethodManager.pickerShown = false
            val later = open(enabled = true, default = default)
            later.findViewById<TextView>(R.id.btn_setting).performClick()
            assertTrue(PickerShadowInputMethodManager.pickerShown)
            // Later steps show the picker and start no activity, whether or not the keyboard is
            // already the default.
            assertNull(shadowOf(later).nextStartedActivity)
        }
    }

    @Test
    fun keyboardBecomingDefaultWhileOpenIsStoredAndScreenLeavesToDashboard() {
        val activity = open(enabled = true, default = false)
        // Marking the screen as task root makes it expected to open the dashboard when it leaves.
        shadowOf(activity).setIsTaskRoot(true)
        val prefs = app.getSharedPreferences("notPrefs", Context.MODE_PRIVATE)

        // An input-method change while the keyboard is still not the default stores nothing in
        // notPrefs and keeps the screen open.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("isKeyboardEnabled", false))
        assertFalse(activity.isFinishing)

        // Once the keyboard is the default, the same broadcast stores isKeyboardEnabled as true,
        // finishes the screen and starts the dashboard.
        setKeyboardState(enabled = true, default = true)
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("isKeyboardEnabled", false))
        assertTrue(activity.isFinishing)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingWhenNotTaskRootOpensNoDashboard() {
        val activity = open(enabled = true, default = false)
        // When the screen is not the task root it still finishes, but starts no dashboard.
        shadowOf(activity).setIsTaskRoot(false)
        setKeyboardState(enabled = true, default = true)
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
