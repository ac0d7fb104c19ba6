package com.JalvaBex.Englishvoicekeyboard.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KeyboardActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun open(enabled: Boolean, default: Boolean): KeyboardActivity {
        setKeyboardState(enabled, default)
        return Robolectric.buildActivity(KeyboardActivity::class.java).setup().get()
    }

    private fun Activity.visibleRows() =
        listOf(R.id.ll_lang_setting, R.id.ll_default_keyboard, R.id.ll_keyboard_Disable, R.id.doneLayout)
            .filter { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun asksForRecordAudioAndDenialShowsAttentionDialog() {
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
        setKeyboardState(enabled = true, default = false)
        controller.setup()
        assertNull(shadowOf(controller.get()).nextStartedActivity)

        setKeyboardState(enabled = true, default = true)
        controller.pause().resume()
        assertEquals(DashboardActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
