/*
 * Guides the user through turning on this app's keyboard by showing one of three rows: open input
 * method settings while the keyboard is not enabled, pick it as default while it is enabled but
 * not default, and go back to settings once it is the default. checkKeyboard chooses the row, and
 * onResume reattaches the listeners and reruns it, so the rows follow the system state each time
 * the screen returns.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.helper.UncachedInputMethodManagerUtils
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE

class IndexActivity : AppCompatActivity() {
    private var mImm: InputMethodManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index)
        // Both the enabled check and the picker read this with !!, so it must be set here before
        // onResume runs.
        mImm=this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager



        findViewById<ImageView>(R.id.imageView_textTranslate).setOnClickListener {

        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.ll_lang_setting).setOnClickListener {
            // Request code 0 has no result handler; instead, checkKeyboard refreshes the rows on
            // the next resume.
            startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
        }

        findViewById<LinearLayout>(R.id.ll_default_keyboard).setOnClickListener {


            // Once the keyboard is the default, the row swaps to the disable row; until then it
            // opens the system input method picker.
            if (isInputMethodEnabled()) {
                findViewById<LinearLayout>(R.id.ll_default_keyboard).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_keyboard_Disable).visibility = View.VISIBLE
            } else {
                mImm!!.showInputMethodPicker()
            }
        }

        findViewById<LinearLayout>(R.id.ll_keyboard_Disable).setOnClickListener {
            startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
        }

        checkKeyboard()
    }



    /**
     * Returns true only when this app's EnglishIMEVOICE service is the selected default input
     * method, not merely enabled: the secure setting holds a flattened component name, which is
     * parsed and compared with this app's own component.
     */
    fun isInputMethodEnabled(): Boolean {
        val inputMethod = ComponentName.unflattenFromString(
            Settings.Secure.getString(
                contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
            )
        )
        return ComponentName(this, EnglishIMEVOICE::class.java) == inputMethod
    }

    fun checkKeyboard() {
        // The enabled check decides whether the settings row shows; only after it passes does the
        // default check choose between the default row and the disable row.
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            findViewById<LinearLayout>(R.id.ll_lang_setting).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_default_keyboard).visibility = View.VISIBLE
            if (isInputMethodEnabled()) {
                findViewById<LinearLayout>(R.id.ll_default_keyboard).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_keyboard_Disable).visibility =  View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_default_keyboard).visibility =  View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_keyboard_Disable).visibility =  View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_lang_setting).visibility =  View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_default_keyboard).visibility =  View.GONE
            findViewById<LinearLayout>(R.id.ll_keyboard_Disable).visibility =  View.GONE
        }
    }


}
