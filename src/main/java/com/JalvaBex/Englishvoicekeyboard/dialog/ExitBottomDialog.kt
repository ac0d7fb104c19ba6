/*
 * Bottom sheet whose buttons are wired in init, so it is ready once constructed and needs only
 * show().
 */
package com.JalvaBex.Englishvoicekeyboard.dialog

import android.app.Activity
import com.JalvaBex.Englishvoicekeyboard.databinding.ExitDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Exit confirmation sheet: yes closes the app, no closes the sheet.
 */
class ExitBottomDialog(private val activity: Activity) : BottomSheetDialog(activity) {

    private val binding = ExitDialogBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        binding.yesBtn.setOnClickListener {
            dismiss()
            // Dismisses first, then finishes this activity and every activity below it in the task
            // that shares its affinity.
            activity.finishAffinity()
        }
        binding.noBtn.setOnClickListener {
            dismiss()
        }
    }
}
