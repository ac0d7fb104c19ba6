package com.JalvaBex.Englishvoicekeyboard.dialog

import android.content.Context
import android.content.SharedPreferences

/**
 * The "dialog_value" preferences file, which also holds "isRateCompleted".
 */
fun getMyPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("dialog_value", Context.MODE_PRIVATE)
}
