/*
 * A reusable yes/no confirmation dialog with a fixed heading and optional button labels. It has no
 * title bar, spans the full width, and ignores back presses and outside taps. The Yes button only
 * runs the action given to setPositiveAction. The No button runs negativeAction if one is set, and
 * otherwise closes the dialog.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.JalvaBex.Englishvoicekeyboard.databinding.SimpleDialogBinding

class SimpleDialog(
    context: Context,
    private val heading: String,
    private val positiveText: String? = null,
    private val negativeText: String? = null
) : Dialog(context) {

    private lateinit var simpleDialogBinding: SimpleDialogBinding
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    private fun initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        simpleDialogBinding = SimpleDialogBinding.inflate(layoutInflater)
        setContentView(simpleDialogBinding.root)
        // Removes the default window background colour so the layout's own background is what
        // shows.
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot close the dialog; only the buttons can.
        setCancelable(false)
        simpleDialogBinding.tvHeading.text = heading
        positiveText?.let { simpleDialogBinding.btnYes.text = it }
        negativeText?.let { simpleDialogBinding.btnNo.text = it }
        // invoke() returns Unit, which is non-null, so dismiss runs only when negativeAction is
        // null.
        simpleDialogBinding.btnNo.setOnClickListener { negativeAction?.invoke() ?: dismiss() }
        // Does not dismiss by itself; the action must call dismiss.
        simpleDialogBinding.btnYes.setOnClickListener { positiveAction?.invoke() }
    }

    override fun dismiss() {
        try {
            // The isShowing check makes repeated dismiss calls do nothing.
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            // Dismissing a dialog whose window is gone can throw; ignore it.
        }
    }

    /**
     * The action is read when Yes is clicked, so it can be set before or after show().
     */
    fun setPositiveAction(action: () -> Unit) {
        positiveAction = action
    }
}
