/*
 * Checks the dashboard screen: its tiles, drawer, back handling, rate and exit dialogs, permission
 * result and ad card. Every test shares the controller, activity and view binding made in start(),
 * and reads started screens through started(), which takes the next queued intent off the shadow
 * so each one is seen only once. Time moves only when the main looper is idled, and that is how
 * the tile lock and the drawer animation are stepped.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityLayoutDashboardBinding
import com.JalvaBex.Englishvoicekeyboard.dialog.ExitBottomDialog
import com.JalvaBex.Englishvoicekeyboard.dialog.RateUsDialog
import com.JalvaBex.Englishvoicekeyboard.dialog.getMyPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    private lateinit var controller: ActivityController<DashboardActivity>
    private lateinit var activity: DashboardActivity
    private lateinit var binding: ActivityLayoutDashboardBinding

    @Before
    fun start() {
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        activity = controller.get()
        // The binding is made from the already inflated root found by id, so it points at the
        // activity's live views rather than new ones.
        binding = ActivityLayoutDashboardBinding.bind(activity.findViewById(R.id.drawerLayout))
        // One second of main-looper time lets anything the activity posts at start run before a
        // test looks at the views.
        idle(Duration.ofSeconds(1))
    }

    private fun idle(d: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /**
     * Returns the class name of the next started activity, or null when none is queued; reading it
     * removes it from the queue.
     */
    private fun started(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun tilesOpenTheirScreensAndLockForTwoSeconds() {
        MySharedPreferences(activity).setKeyboardEnabled("isKeyboardEnabled", true)
        // Pausing and resuming after the flag is stored gives the activity a resume that sees the
        // keyboard as enabled.
        controller.pause().resume()
        val tiles = listOf<Pair<View, Class<*>>>(
            binding.imageViewTextTranslate to ActivityTranslator::class.java,
            binding.imageViewSpeakTranslate to ActivitySpeakTranslator::class.java,
            binding.imageViewSpeechToText to SpeakTextActivity::class.java,
            binding.imageViewDictionary to DictionaryVoiceSearch::class.java,
            binding.imageViewHistory to ActivityHistory::class.java,
            binding.imageViewTheme to ThemeActivity::class.java,
            binding.enableKeyboardBtn to MainActivity1::class.java,
        )
        for ((tile, screen) in tiles) {
            tile.performClick()
            assertEquals(screen.name, started())
            // A second tile clicked straight after must start nothing; the two seconds of idle
            // time that follow lift the lock before the next tile.
            binding.imageViewHistory.performClick()
            assertNull("locked for 2 s", started())
            idle(Duration.ofSeconds(2))
        }
        // The notification button is clicked after the last two-second wait, so it is checked
        // outside the lock.
        binding.notification.performClick()
        assertEquals(NotificationsActivity::class.java.name, started())
    }

    @Test
    fun themeTileAsksToEnableTheKeyboardFirst() {
        MySharedPreferences(activity).setKeyboardEnabled("isKeyboardEnabled", false)
        controller.pause().resume()
        binding.imageViewTheme.performClick()
        assertEquals("Please Enable Khmer Keyboard First!", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }

    // The drawer slides while the screen is drawn: draw frames as the system would.
    private fun frames() = repeat(60) {
        // Each of the 60 frames draws the whole window into a 1 by 1 bitmap and then advances 16
        // ms, about one second of drawing in all.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        idle(Duration.ofMillis(16))
    }

    /**
     * Opens the drawer with its button, runs the menu item with the given id and checks that the
     * drawer has closed again, leaving whatever the item started or showed for the caller to
     * check.
     */
    private fun drawerItem(id: Int) {
        binding.openDrawyer.performClick()
        frames()
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        binding.navView.menu.performIdentifierAction(id, 0)
        frames()
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun drawerSharesOpensPolicyFeedbackAndExits() {
        binding.openDrawyer.performClick()
        frames()
        // A second click on the drawer button closes the drawer it just opened.
        binding.openDrawyer.performClick()
        frames()
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        drawerItem(R.id.nav_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent, whose text must hold the store link prefix.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id="))

        drawerItem(R.id.nav_privacypolicy)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policies.example/privacy.html", policy.dataString)

        drawerItem(R.id.nav_feedback)
        assertTrue(ShadowDialog.getLatestDialog() is RateUsDialog)
        // Dismissing it leaves no dialog showing before the exit item is run.
        ShadowDialog.getLatestDialog().dismiss()

        drawerItem(R.id.nav_exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerOpenedBySwipeAlsoHandlesItems() {
        // A swipe from the edge opens the drawer without the drawer button.
        binding.drawerLayout.openDrawer(GravityCompat.START)
        frames()
        // The item is handled even though the drawer button was never clicked.
        binding.navView.menu.performIdentifierAction(R.id.nav_share, 0)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun backShowsRateDialogUntilRatedThenExitSheet() {
        activity.onBackPressed()
        // While no rating is stored, back shows the rate dialog instead of leaving.
        val rate = ShadowDialog.getLatestDialog() as RateUsDialog
        assertTrue(rate.isShowing)
        rate.findViewById<View>(R.id.dialogRateBtn).performClick()
        assertFalse(rate.isShowing)
        // Rating stores isRateCompleted and opens this app's store page, built from its package
        // name.
        assertTrue(getMyPreferences(activity).getBoolean("isRateCompleted", false))
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}",
            shadowOf(activity).nextStartedActivity.dataString)

        activity.onBackPressed()
        // With the rating stored, the next back shows the exit sheet instead.
        val exit = ShadowDialog.getLatestDialog() as ExitBottomDialog
        exit.findViewById<View>(R.id.noBtn)!!.performClick()
        assertFalse(exit.isShowing)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // A third back shows the sheet again, and its yes button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateDialogCrossOnlyClosesAndBackOnItLeavesWhenOpenedByBack() {
        binding.rateUs.performClick()
        val fromButton = ShadowDialog.getLatestDialog() as RateUsDialog
        fromButton.findViewById<View>(R.id.dialogCross).performClick()
        assertFalse(fromButton.isShowing)
        binding.rateUs.performClick()
        // Back on a rate dialog opened from the rate button only closes it; idling runs anything
        // posted before the test checks that the activity stays.
        ShadowDialog.getLatestDialog().onBackPressed()
        idle()
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        val fromBack = ShadowDialog.getLatestDialog() as RateUsDialog
        fromBack.findViewById<View>(R.id.dialogCross).performClick()
        assertFalse(fromBack.isShowing)
        assertFalse(activity.isFinishing)
        // The cross stores no rating, so the next back shows the rate dialog again, and back on
        // that dialog, opened by back, finishes the activity.
        assertFalse(getMyPreferences(activity).getBoolean("isRateCompleted", false))
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedPermissionShowsAttentionDialog() {
        // With request code 1, a granted answer shows no dialog and a denied answer shows an
        // AppCompat alert titled Attention.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertNull(ShadowDialog.getLatestDialog())
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Attention", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    @Test
    fun nativeAdCardHidesOnNoFill() {
        // After the second of idle time in start, both the shimmer placeholder and the ad card are
        // gone.
        assertEquals(View.GONE, binding.shimmer.shimmerContainer.visibility)
        assertEquals(View.GONE, binding.smallAdCard.visibility)
    }
}
