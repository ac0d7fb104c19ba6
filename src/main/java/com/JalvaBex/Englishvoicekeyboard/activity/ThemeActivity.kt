/*
 * Shows six keyboard background drawables in a two-column grid and, when the device is online and
 * a remote setting equals 1, a native ad card above them. onCreate inflates the view binding,
 * decides whether to show the ad, then fills the theme list and passes it to the adapter. Back
 * navigation reads the shared DashboardActivity.isIndexCall flag, and onDestroy resets that flag
 * to false.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.adaptor.ThemesAdapter
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityThemeBinding
import com.JalvaBex.Englishvoicekeyboard.model.ThemesModel
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.remoteConfig
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn

class ThemeActivity : AppCompatActivity() {
    var binding: ActivityThemeBinding? = null
    /**
     * Holds 1 when the remote setting turned the ad on and 0 when it turned it off; it stays 0
     * offline because that branch never runs.
     */
    var nativeEnable = 0
    var themesArray: ArrayList<ThemesModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Offline, neither branch runs, so smallAdCard keeps the visibility given by the layout.
        if (isInternetOn(this)) {
            if (remoteConfig.themesScreenNativeId.value == 1) {
                binding?.smallAdCard?.visibility = View.VISIBLE
                nativeEnable = 1
                loadAds(binding!!.adFrame, getString(R.string.theme_native))
            } else {
                nativeEnable = 0
                binding?.smallAdCard?.visibility = View.GONE
            }
        }

        initEvents()
        clickEvents()
    }

    /**
     * Requests a native ad for the given unit id, making at most two requests per call; on success
     * it hides the shimmer placeholder and inflates native_medium_newone into container.
     */
    private fun loadAds(container: FrameLayout, id: String) {
        Log.e("adTAG","loadAds: ")
        NativeAdHandler.getNativeAd(
            this, id,
            onLoaded = { nativeAd ->
              binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                NativeAdHandler.setAdView(
                    this,
                    container,
                    R.layout.native_medium_newone,
                    nativeAd
                )
            },
            onFailed = {
                // Retry once; hide the ad card if the second request fails too
                NativeAdHandler.getNativeAd(
                    this, id,
                    onLoaded = { nativeAd ->
                       binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                        NativeAdHandler.setAdView(
                            this,
                            container,
                            R.layout.native_medium_newone,
                            nativeAd
                        )
                    },
                    onFailed = {
                        binding?.smallAdCard?.visibility = View.GONE
                    })
            })
    }

    private fun clickEvents() {
        // Always starts a new DashboardActivity whatever isIndexCall holds, and does not finish
        // this screen.
        binding?.imgViewBackBtn?.setOnClickListener {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)

        }
    }

    /**
     * The order of these adds sets the grid order, so six items fill three rows of two.
     */
    private fun initEvents() {
        themesArray = ArrayList()
        themesArray!!.add(ThemesModel(R.drawable.solid_gray))
        themesArray!!.add(ThemesModel(R.drawable.solid_kb_1))
        themesArray!!.add(ThemesModel(R.drawable.solid_kb_2))
        themesArray!!.add(ThemesModel(R.drawable.solid_kb_3))
        themesArray!!.add(ThemesModel(R.drawable.solid_kb_4))
        themesArray!!.add(ThemesModel(R.drawable.solid_kb_5))
        setRecyclerView()
    }

    private fun setRecyclerView() {

        val gridLayoutManager = GridLayoutManager(this, 2)
        val themesAdapter = ThemesAdapter()
        binding?.themesRV?.layoutManager = gridLayoutManager
        // setData runs before the adapter is attached to the RecyclerView; if themesArray were
        // null, the adapter would get no data.
        themesArray?.let { themesAdapter.setData(it) }
        binding?.themesRV?.adapter = themesAdapter
    }

    /**
     * When the flag is true, the normal back action closes this screen; otherwise a new
     * DashboardActivity is started and this screen stays on the back stack.
     */
    override fun onBackPressed() {
        if (DashboardActivity.isIndexCall) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The toolbar home item ends the whole task, yet the result still comes from super.
            android.R.id.home -> {
                finishAndRemoveTask()
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes a later ThemeActivity's back press start the dashboard unless
        // the flag is set to true again.
        DashboardActivity.isIndexCall = false
    }
}
