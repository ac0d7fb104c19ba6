/*
 * Walks the user through enabling this voice keyboard, making it the default input method, and
 * granting microphone access. onCreate wires both back controls, sets EnglishIMEVOICE.isActivity,
 * opens an install referrer connection, logs a screen event and requests RECORD_AUDIO if it is
 * missing. onDestroy closes the referrer connection. Each onResume reattaches the row click
 * handlers and runs checkKeyboard so that only one setup row is visible. Once this keyboard is the
 * default, onResume also opens DashboardActivity. Returning from the system input settings with
 * request code 0 runs the check again.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.JalvaBex.Englishvoicekeyboard.AnalyticsClass
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityLayoutKeyboardBinding
import com.JalvaBex.Englishvoicekeyboard.helper.UncachedInputMethodManagerUtils
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class KeyboardActivity : AppCompatActivity() {
    lateinit var analyticsClass: AnalyticsClass

    private lateinit var binding: ActivityLayoutKeyboardBinding

    private lateinit var mImm: InputMethodManager
    private lateinit var referrerClient: InstallReferrerClient


    /**
     * Only this one permission is requested, so the result handler reads just the first grant
     * entry.
     */
    val permission = android.Manifest.permission.RECORD_AUDIO
    private val REQUEST_CODE_PERMISSION = 1212

    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLayoutKeyboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences("dialog_value", MODE_PRIVATE)

        binding.doneLayout.setOnClickListener{
            onBackPressed()
        }

        val imgViewBackBtn = findViewById<ImageView>(R.id.imgView_back_btn)
        imgViewBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Also set in onResume, so the flag is true again whenever this screen returns to the
        // foreground.
        EnglishIMEVOICE.isActivity = true

        referrerClient = InstallReferrerClient.newBuilder(this).build()

        // The connection result is not used.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
            }
            override fun onInstallReferrerServiceDisconnected() {
            }
        })

        analyticsClass = AnalyticsClass(this)
        analyticsClass.sendScreenAnalytics(this, "Index Activity")
        mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The request is skipped when access was already granted; the answer arrives in
        // onRequestPermissionsResult.
        if (!checkPermissions()) {
            requestPermissions()
        }
    }
    private fun checkPermissions(): Boolean {
        return (ActivityCompat.checkSelfPermission(
            this@KeyboardActivity, permission
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this@KeyboardActivity,
            arrayOf(permission),
            REQUEST_CODE_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The array is empty when the permission interaction is cancelled, so no dialog is shown
        // in that case.
        if (grantResults.isNotEmpty()) {
            val isPermissionDenied = grantResults[0] != PackageManager.PERMISSION_GRANTED
            if (isPermissionDenied) {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        AlertDialog.Builder(this)
            .setMessage("This keyboard needs access to your microphone for voice input.")
            .setTitle("Attention")
            .setPositiveButton("Got it") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    // True when this keyboard is the current default input method.
    private fun isInputMethodEnabled(): Boolean {
        // The setting holds the default keyboard as a flattened "package/class" component string.
        val defaultImeId =
            Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)

        val defaultIme = ComponentName.unflattenFromString(defaultImeId)

        // ComponentName equality compares package and class, so a null or different default gives
        // false.
        return ComponentName(this, EnglishIMEVOICE::class.java) == defaultIme
    }

    /**
     * There are two levels: the keyboard is listed as enabled, and it is also the current default.
     * Enabled but not default shows llDefaultKeyboard. Enabled and default shows llKeyboardDisable
     * plus doneLayout. Not enabled shows only llLangSetting.
     */
    private fun checkKeyboard() {
        val isEnabled = UncachedInputMethodManagerUtils.isThisImeEnabled(this@KeyboardActivity, mImm)

        if (isEnabled) {
            binding.llLangSetting.visibility = View.GONE
            binding.llDefaultKeyboard.visibility = View.VISIBLE

            if (isInputMethodEnabled()) {
                binding.llDefaultKeyboard.visibility = View.GONE
                binding.llKeyboardDisable.visibility = View.VISIBLE
                binding.doneLayout.visibility = View.VISIBLE

            } else {
                binding.llDefaultKeyboard.visibility = View.VISIBLE
                binding.llKeyboardDisable.visibility = View.GONE
                binding.doneLayout.visibility = View.GONE
            }

        } else {
            binding.llLangSetting.visibility = View.VISIBLE
            binding.llDefaultKeyboard.visibility = View.GONE
            binding.llKeyboardDisable.visibility = View.GONE
            binding.doneLayout.visibility = View.GONE

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both settings rows launch with request code 0, so either return triggers the recheck.
        if (requestCode == 0) {
            checkKeyboard()

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {

        EnglishIMEVOICE.isActivity = true


        // The listeners are set on every resume, and each call replaces the previous listener on
        // the same view.
        binding.llLangSetting.setOnClickListener {
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            startActivityForResult(intent, 0)

        }

        binding.llDefaultKeyboard.setOnClickListener {
            // If this keyboard is already the default, the view switches straight to the disable
            // row without opening the picker.
            if (isInputMethodEnabled()) {
                binding.llDefaultKeyboard.visibility = View.GONE
                binding.llKeyboardDisable.visibility = View.VISIBLE

            } else {
                selectKeyboard()
            }
        }

        binding.llKeyboardDisable.setOnClickListener {
            val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            startActivityForResult(intent, 0)
        }

        checkKeyboard()
        // The dashboard is started on each resume while this keyboard is the default. This
        // activity is not finished, so it remains underneath.
        if (isInputMethodEnabled()) {
            binding.llDefaultKeyboard.visibility = View.GONE
            binding.llKeyboardDisable.visibility = View.VISIBLE
            binding.doneLayout.visibility = View.VISIBLE

            val intent=Intent(this,DashboardActivity::class.java)
            startActivity(intent)
        }

        super.onResume()
    }

    override fun onDestroy() {
        // Closes the connection opened in onCreate.
        referrerClient.endConnection()
        super.onDestroy()
    }

    private fun selectKeyboard() {
        // The system picker lets the user choose the active keyboard.
        val imm =
            applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showInputMethodPicker()
    }


}
