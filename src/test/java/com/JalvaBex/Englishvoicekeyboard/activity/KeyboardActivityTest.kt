/*
 * Checks the keyboard setup screen: its request for the record-audio permission, the attention
 * dialog on denial, the row shown for each keyboard state and the move to the dashboard once this
 * keyboard is the default. Each test sets the permission and the keyboard state before the
 * activity is built, since the tests expect the screen to act on both as it starts.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PickerShadowInputMethodManager::class])
class KeyboardActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun open(enabled: Boolean, default: Boolean): KeyboardActivity {
        setKeyboardState(enabled, default)
        return Robolectric.buildActivity(KeyboardActivity::class.java).setup().get()
    }

    /**
     * Returns the ids of the visible rows in layout order; doneLayout shows only when the keyboard
     * is also the default.
     */
    private fun Activity.visibleRows() =
        listOf(R.id.ll_lang_setting, R.id.ll_default_keyboard, R.id.ll_keyboard_Disable, R.id.doneLayout)
            .filter { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun asksForRecordAudioAndDenialShowsAttentionDialog() {
        // Denying first makes the activity request the permission while it starts; the test then
        // answers with the request's own code.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open(enabled = false, default = false)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Attention", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun showsOneRowPerKeyboardState() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(listOf(R.id.ll_lang_setting), open(enabled = false, default = false).visibleRows())
        assertEquals(listOf(R.id.ll_default_keyboard), open(enabled = true, default = false).visibleRows())
        assertEquals(listOf(R.id.ll_keyboard_Disable, R.id.doneLayout), open(enabled = true, default = true).visibleRows())
    }

    @Test
    fun opensDashboardOnResumeOnceKeyboardIsDefault() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(KeyboardActivity::class.java)
        // The state is set after the controller is built but before setup, so the first resume
        // sees a keyboard that is not yet the default.
        setKeyboardState(enabled = true, default = false)
        controller.setup()
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        setKeyboardState(enabled = true, default = true)
        // Only a later resume, after the keyboard turns default, starts the dashboard.
        controller.pause().resume()
        assertEquals(DashboardActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun grantedOrInterruptedRequestShowsNoDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open(enabled = false, default = false)
        // With the permission held, no request is made at start, so the answers below are sent
        // directly with code 1212; an empty result array is how an interrupted request arrives,
        // and neither answer shows a dialog.
        assertNull(shadowOf(activity).lastRequestedPermission)
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(1212, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        activity.onRequestPermissionsResult(1212, permissions, intArrayOf())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun rowsOpenInputSettingsOrPickerAndResultRefreshesRows() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = open(enabled = false, default = false)
        activity.findViewById<View>(R.id.ll_lang_setting).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.action)

        setKeyboardState(enabled = true, default = false)
        // A cancelled result still refreshes the rows from the new state, so the default row shows
        // next.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(R.id.ll_default_keyboard), activity.visibleRows())

        // The static picker flag is cleared so that only this click can set it.
        PickerShadowInputMethodManager.pickerShown = false
        activity.findViewById<View>(R.id.ll_default_keyboard).performClick()
        assertTrue(PickerShadowInputMethodManager.pickerShown)
    }
}
