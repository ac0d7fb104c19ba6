/*
 * Checks that picking a theme in ThemeActivity stores it in two preference stores, moves the check
 * mark and restyles the keyboard. It also checks how back behaves with
 * DashboardActivity.isIndexCall, a static flag that outlives each test.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.SettingsSharedPref
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.ime.ImeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemeActivityTest {
    /**
     * Reads the check-mark visibility of the first six grid items; the !! fails if any of them is
     * not laid out.
     */
    private fun checkMarks(grid: RecyclerView) = (0 until 6).map {
        grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.isChecked).visibility
    }

    @Test
    fun choosingAThemeStoresItAndTheKeyboardDrawsIt() {
        val activity = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.themesRV)
        // Idling lets the grid lay out so the view holders exist.
        shadowOf(Looper.getMainLooper()).idle()
        // Before any choice, only the first theme is checked.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE), checkMarks(grid))

        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.keyboard_bg).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The choice is written both to MySharedPreferences and to SettingsSharedPref; each must
        // hold position 3.
        assertEquals(3, MySharedPreferences(activity).getInteger("SelectedThemePos", 0))
        assertEquals(3, SettingsSharedPref(activity).getThemePosition())
        assertEquals("Themes Applied Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE), checkMarks(grid))

        // Building the keyboard service after the choice shows it draws from the stored theme:
        // position 3 is expected to give solid_kb_3.
        ImeHost(EnglishIMEVOICE::class.java)
        assertEquals(R.drawable.solid_kb_3, shadowOf(EnglishIMEVOICE.keyboardView.background).createdFromResId)
    }

    @Test
    fun backGoesToTheDashboardUnlessOpenedFromIt() {
        val controller = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.imgView_back_btn).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        DashboardActivity.isIndexCall = false
        // With isIndexCall false, system back opens the dashboard like the back button.
        activity.onBackPressed()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        DashboardActivity.isIndexCall = true
        activity.onBackPressed()
        // With isIndexCall true, back finishes the screen instead of starting one.
        assertTrue(activity.isFinishing)
        // Destroying the controller ends the activity so its lifecycle does not carry into other
        // tests.
        controller.destroy()
    }
}
