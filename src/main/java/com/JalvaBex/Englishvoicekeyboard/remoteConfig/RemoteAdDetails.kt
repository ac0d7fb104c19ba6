/*
 * Wraps one integer read from the JSON key "value", zero when absent.
 */
package com.JalvaBex.Englishvoicekeyboard.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(@SerializedName("value") val value: Int = 0)
