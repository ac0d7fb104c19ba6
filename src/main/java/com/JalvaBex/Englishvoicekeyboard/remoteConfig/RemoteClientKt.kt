@file:JvmName("RemoteClientKt")

package com.JalvaBex.Englishvoicekeyboard.remoteConfig

/**
 * Before any fetch completes, this returns the all-1 defaults.
 */
fun getRemoteConfig(): AdsRemoteConfigModel {
    return RemoteClient.remoteAdSettings
}
