package com.JalvaBex.Englishvoicekeyboard.remoteConfig

/**
 * The current ad settings, read as a property. Kept in its own file: next to getRemoteConfig()
 * its getter would clash with that function on the JVM.
 */
val remoteConfig: AdsRemoteConfigModel
    get() = getRemoteConfig()
