/*
 * Walks the user through setting up the voice keyboard in three steps: adding it in the system
 * input settings, making it the default, and a final state once it is the default.
 * checkKeyboardExit works out setupStep from the system's list of enabled keyboards and the secure
 * default-input-method setting, and setScreen then sets the button and description text for that
 * step. The settings button needs RECORD_AUDIO; if it is missing, Dexter asks for it, and the
 * listener either repeats the button's step action or offers the app's settings page. A receiver
 * registered in doInit and unregistered in onDestroy reruns the check on every input method
 * change, so the screen follows changes made in system settings.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityMain1Binding
import com.JalvaBex.Englishvoicekeyboard.helper.UncachedInputMethodManagerUtils
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.utils.ShortenMultiplePermissionListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity1 : ComponentActivity() {
    /**
     * Step 1 means this keyboard is not enabled, 2 means enabled but not the default, and 3 means
     * it is the default; only checkKeyboardExit assigns it.
     */
    private var setupStep = 1
    /**
     * Loaded from the "OnlyFirstTime" preference in onCreate; showDisableScreen stores true there
     * the first time it auto-closes.
     */
    private var isInterstialShowed: Boolean = false
    /**
     * Only the receiver sets this, so step 3 closes the screen on its own only after a change
     * broadcast, not when the screen opens with the keyboard already default.
     */
    private var isKeyboardEnabled: Boolean = false

    private lateinit var binding: ActivityMain1Binding

    private lateinit var mReceiver: InputMethodChangeReceiver
    private var check = false
    private lateinit var mImm: InputMethodManager
    private lateinit var mySharedPreferences: MySharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doInit()
        setClickListeners()

        // Has to run after doInit, because mySharedPreferences is created there.
        isInterstialShowed =
            mySharedPreferences.getInterstialAtOnce("OnlyFirstTime", false)
        checkKeyboardExit()
    }

    private fun alreadyHavePermission() = (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED)

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener {
            startActivity(Intent(this@MainActivity1, DashboardActivity::class.java))
            finish()
        }
        binding.btnSetting.setOnClickListener {
            if (alreadyHavePermission()) {
                // In step 1 this opens the input settings, starts MyKeyboardService and closes
                // this screen; in steps 2 and 3 it shows the keyboard picker instead.
                if (setupStep == 1) {
                    enableKeyBoard()
                    try {
                        val serviceIntent = Intent(this@MainActivity1, MyKeyboardService::class.java)
                        this@MainActivity1.startService(serviceIntent)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val imeManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imeManager.showInputMethodPicker()
                }
            } else {
                requestRuntimePermission()
            }

        }
    }

    private fun requestRuntimePermission() {
        Dexter.withContext(this@MainActivity1)
            .withPermissions(Manifest.permission.RECORD_AUDIO)
            .withListener(multiplePermissionsListener).check()
    }

    private fun showDialog() {
        AlertDialog.Builder(this).setCancelable(false).setTitle("Permission Settings")
            .setMessage("Click Settings->Permission to manually set permissions to use this Application")
            .setPositiveButton(
                "Settings"
            ) { dialog, which ->
                val intentSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intentSettings.data = Uri.fromParts("package", packageName, null)
                // Request code 101 is only logged in this class.
                ActivityCompat.startActivityForResult(this@MainActivity1, intentSettings, 101, null)
                Log.d("RESULTcode", "101")
                dialog.dismiss()
            }.setNegativeButton(
                "Cancel"
            ) { dialog, which -> dialog.dismiss() }.setIcon(R.drawable.ic_permission_new).show()
    }


    private fun enableKeyBoard() {
        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    private fun setScreen() {
        when (setupStep) {
            1 -> showSettingsScreen()
            2 -> showEnableScreen()
            3 -> showDisableScreen()
        }
    }

    private fun showSettingsScreen() {
        binding.btnSetting.text = getString(R.string.settings)
        binding.tvDescription.text = getString(R.string.add_khimer_keyboard)
    }

    private fun showEnableScreen() {
        binding.btnSetting.text = getString(R.string.enable_keyboard)
        binding.tvDescription.text = getString(R.string.enable_message)
    }

    private fun showDisableScreen() {
        check = true
        // Both branches leave through onBackPressed; the first also stores the one-time flag on an
        // IO coroutine, so the write does not block the main thread.
        if (isKeyboardEnabled) {
            if (!isInterstialShowed) {
                CoroutineScope(Dispatchers.IO).launch {
                    mySharedPreferences.setInterstialAtOnce(
                        "OnlyFirstTime",
                        true
                    )
                }
                onBackPressed()
            } else {
                onBackPressed()
            }
        }
        // These texts are still set even when the screen is closing above.
        binding.btnSetting.text = getString(R.string.disable_keyboard)
        binding.tvDescription.text = getString(R.string.disable_message)
    }

    private fun doInit() {
        // The binding must exist before setContentView and before setClickListeners reads its
        // views.
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        check = false
        mReceiver = InputMethodChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // This registration is paired with unregisterReceiver in onDestroy, which is why mReceiver
        // is a field.
        registerReceiver(mReceiver, filter)
        mImm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mySharedPreferences = MySharedPreferences(this)
    }

    override fun onResume() {
        super.onResume()
    }

    inner class InputMethodChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_INPUT_METHOD_CHANGED == intent.action) {
                // Only a change that makes this keyboard the default is recorded; the step is
                // recomputed either way.
                if (isInputMethodEnabled()) {
                    isKeyboardEnabled = true
                    mySharedPreferences.setKeyboardEnabled(
                        "isKeyboardEnabled", true
                    )
                }
                // Running this on every change means picking another keyboard sends the screen
                // from step 3 back to step 2.
                checkKeyboardExit()
            }
        }
    }

    private val multiplePermissionsListener: MultiplePermissionsListener = object :
        ShortenMultiplePermissionListener() {
        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
            // Same branching as the settings button, except that step 1 does not finish the
            // activity here.
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                if (setupStep == 1) {
                    enableKeyBoard()
                    try {
                        val serviceIntent =
                            Intent(this@MainActivity1, MyKeyboardService::class.java)
                        this@MainActivity1.startService(serviceIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val imeManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imeManager.showInputMethodPicker()
                }
            } else {
                // The isFinishing check and the caught BadTokenException keep a denial that
                // arrives while the activity is closing from crashing it when the dialog is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (!(this@MainActivity1).isFinishing) {
                            showDialog()
                        }
                    } catch (badTokenException: WindowManager.BadTokenException) {
                    }
                }
            }
        }
    }

    /**
     * The secure setting holds the default keyboard as a flattened "package/class" name; parsing
     * it and comparing it with this app's EnglishIMEVOICE component tells whether this keyboard is
     * the default.
     */
    fun isInputMethodEnabled(): Boolean {
        val defaultImeId = Settings.Secure.getString(
            contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
        )
        val defaultIme = ComponentName.unflattenFromString(defaultImeId)
        return defaultIme == ComponentName(this, EnglishIMEVOICE::class.java)
    }

    /**
     * For example, enabled while another keyboard is the default gives step 2, enabled and default
     * gives step 3, and not enabled gives step 1.
     */
    private fun checkKeyboardExit() {
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            setupStep = 2
            if (isInputMethodEnabled()) {
                setupStep = 3
            }
        } else {
            setupStep = 1
        }
        setScreen()
    }

    override fun onBackPressed() {
        // When this is the task's only activity, back opens DashboardActivity instead of leaving
        // the app.
        if (this.isTaskRoot) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)
    }
}
