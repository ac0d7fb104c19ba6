/*
 * Holds the ad settings parsed from one remote-config JSON string, one field per ad placement,
 * matched by the @SerializedName keys. Every field defaults to RemoteAdDetails(1). Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor that Gson uses, so a
 * key missing from the JSON keeps its default. RemoteClient serializes a default instance as the
 * fallback config.
 */
package com.JalvaBex.Englishvoicekeyboard.remoteConfig

import com.google.gson.annotations.SerializedName

data class AdsRemoteConfigModel(
    @SerializedName("Interstitial")
    var interstitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("SplashInterstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("splashAppOpen")
    val splashAppOpen: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("SplashNativeId")
    val splashNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("DashboardNativeId")
    val dashboardNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("TranslatorScreenNativeId")
    val translatorScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("ConversationScreenNativeId")
    val conversationScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("DictionaryScreenNativeId")
    val dictionaryScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("HistoryScreenNativeId")
    val historyScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("ThemesScreenNativeId")
    val themesScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("NotificationScreenNativeId")
    val notificationScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("KeyboardScreenNativeId")
    val keyboardScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("KeyboardScreenBannerId")
    val keyboardScreenBannerId: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("AppOpenAd")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(1),
) {
    // Returns Any's class-name-and-hash text instead of the field listing a data class would
    // generate, so logging an instance shows no values.
    override fun toString(): String {
        return super.toString()
    }
}
