/*
 * Shows the saved translation history from TranslationViewModel in a RecyclerView, with an
 * empty-state label, an optional native ad and a dialog that clears all history. onCreate sets up
 * the list, starts the ad request and registers the LiveData observer. That observer's choice of
 * what to show depends on nativeEnable, which loadAds sets. The back button either returns
 * normally or restarts the dashboard, depending on DashboardActivity.isIndexCall, and the activity
 * finishes itself whenever it stops.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.AnalyticsClass
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.adaptor.HistoryAdapter
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityHistoryBinding
import com.JalvaBex.Englishvoicekeyboard.databinding.DeleteHistoryDialogeLayoutBinding
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.JalvaBex.Englishvoicekeyboard.utils.showToast

class ActivityHistory : AppCompatActivity() {

    private lateinit var binding: ActivityHistoryBinding
    var analyticsClass: AnalyticsClass? = null

    /**
     * Set to 1 when a native ad request starts and back to 0 if it fails. The history observer
     * shows the ad card only while it is 1, so a failed load keeps the card hidden on later list
     * changes.
     */
    var nativeEnable = 0

    private var mySharedPreferences: MySharedPreferences? = null

    var translationViewModel: TranslationViewModel? = null
    var adapter: HistoryAdapter? = null
    var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets a static flag on the keyboard service class on every creation; nothing in this
        // class clears it.
        EnglishIMEVOICE.isActivity = true

        mySharedPreferences = MySharedPreferences(this@ActivityHistory)

        analyticsClass = AnalyticsClass(this@ActivityHistory)
        analyticsClass!!.sendScreenAnalytics(this@ActivityHistory, "History Activity")

        //create view model interface for this activity
        translationViewModel = ViewModelProvider(this)[TranslationViewModel::class.java]

        recyclerView = findViewById(R.id.recyclerView_hitory)
        val linearLayoutManager =
            LinearLayoutManager(this@ActivityHistory)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.setAdapter(adapter)

        loadAds(binding.adFrame, getString(R.string.history_native))

        // LiveData delivers only once the activity is started, after onCreate has assigned adapter
        // below. The list is reversed in place before the adapter gets it. An empty list hides
        // both the list and the ad card; a non-empty one shows the card while loadAds keeps it.
        translationViewModel?.historyList?.observe(this@ActivityHistory) { historyList ->
            historyList!!.reverse()
            adapter?.setHistoryList(historyList)
            if (historyList.isEmpty()) {
                recyclerView!!.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
                binding.smallAdCard.visibility = View.GONE
            } else {
                binding.tvEmpty.visibility = View.GONE
                recyclerView!!.visibility = View.VISIBLE
                if (nativeEnable == 1) binding.smallAdCard.visibility = View.VISIBLE

            }
        }

        adapter = HistoryAdapter(this@ActivityHistory)
        recyclerView?.adapter = adapter


        binding.imgViewBackBtn.setOnClickListener {
            analyticsClass!!.sendScreenAnalytics(this@ActivityHistory, "History Back Btn")

            // When isIndexCall is true, default back handling closes this screen. Otherwise the
            // whole task is finished and DashboardActivity is started with the clear-task flag, so
            // back does not lead to the history screen.
            if (DashboardActivity.isIndexCall) {
                super.onBackPressed()
            } else {
                finishAffinity()
                val intent =
                    Intent(this@ActivityHistory, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

        binding.txtViewTitleFav.setText(R.string.history)

        binding.deleteHistory.setOnClickListener {

            // Reads the LiveData's current value. A non-empty list opens the confirm dialog, an
            // empty one shows a toast, and a null value does nothing.
            translationViewModel?.historyList?.value?.let {
                if (it.isNotEmpty()) {
                    showDeleteAllDialoge()
                } else {
                    showToast(this@ActivityHistory, "No History Found")
                }
            }

        }


    }

    /**
     * Requests a native ad only when the device is online and the remote setting
     * historyScreenNativeId equals 1; in every other case the ad card is hidden at once. The
     * shimmer placeholder is visible only while a request is pending.
     */
    private fun loadAds(container: FrameLayout, id: String) {
        if (isInternetOn(this)) {
            if (RemoteClient.remoteAdSettings.historyScreenNativeId.value == 1) {
                binding.shimmer.shimmerContainer.visibility = View.VISIBLE
                nativeEnable = 1
                // On success the shimmer is hidden and the ad is inflated into container. On
                // failure nativeEnable drops to 0 and both the shimmer and the ad card are hidden.
                NativeAdHandler.getNativeAd(this, id, { nativeAd ->
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    NativeAdHandler.setAdView(
                        this, container, R.layout.native_medium_newone, nativeAd
                    )
                }, {
                    nativeEnable = 0
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    binding.smallAdCard.visibility = View.GONE
                })
            } else {
                binding.smallAdCard.visibility = View.GONE
            }

        } else {
            binding.smallAdCard.visibility = View.GONE
        }
    }

    fun showDeleteAllDialoge() {
        val bind = DeleteHistoryDialogeLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(this@ActivityHistory)
        // Back presses and outside touches cannot dismiss the dialog, so only Cancel or Delete
        // closes it. Delete first asks the view model to clear the history.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(bind.root)
        bind.cancelButton.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        bind.deleteButton.setOnClickListener { v: View? ->

            translationViewModel?.clearHistory()
            dialog.dismiss()

        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepts speech recognition results for request code 100 that returned RESULT_OK
        // with data.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val texts =
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val recognizedText = texts?.get(0)
            recognizedText?.split(" ")
        }
    }

    override fun onStop() {
        super.onStop()
        // Finishing in onStop destroys the screen whenever it leaves view, for example when the
        // user opens another app. Opening it again runs onCreate afresh and requests a new ad.
        finish()
    }
}
