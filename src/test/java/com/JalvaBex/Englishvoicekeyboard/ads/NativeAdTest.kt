/*
 * Checks the native ad card on the notifications screen: shimmer while the ad loads, then the card
 * and the shimmer are both hidden when the request ends with no fill.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.os.Looper
import android.view.View
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdTest {

    @Test
    fun shimmerWhileLoadingThenCardHidesOnNoFill() {
        // Only create runs, so the load has not answered yet and both views are still visible.
        val controller = Robolectric.buildActivity(NotificationsActivity::class.java).create()
        val shimmer = controller.get().findViewById<View>(R.id.shimmer)
        val card = controller.get().findViewById<View>(R.id.smallAdCard)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(View.VISIBLE, shimmer.visibility)
        controller.start().resume().visible()
        // Idling after resume delivers the ad's no-fill answer, which hides both views.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, shimmer.visibility)
        assertEquals(View.GONE, card.visibility)
    }
}
