package com.JalvaBex.Englishvoicekeyboard.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Every entry defaults to value 1. Because all parameters have defaults, Kotlin gives this class a
 * no-arg constructor that Gson uses, so keys missing from the fetched JSON keep 1.
 */
data class AdsRemoteConfigModel(
    @SerializedName("Interstitial")
    var Interstitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("SplashInterstitial")
    var SplashInterstitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("splashAppOpen")
    val splashAppOpen: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("SplashNativeId")
    val SplashNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("DashboardNativeId")
    val DashboardNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("TranslatorScreenNativeId")
    val TranslatorScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("ConversationScreenNativeId")
    val ConversationScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("DictionaryScreenNativeId")
    val DictionaryScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("HistoryScreenNativeId")
    val HistoryScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("ThemesScreenNativeId")
    val ThemesScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("NotificationScreenNativeId")
    val NotificationScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("KeyboardScreenNativeId")
    val KeyboardScreenNativeId: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("KeyboardScreenBannerId")
    val KeyboardScreenBannerId: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("AppOpenAd")
    val AppOpenAd: RemoteAdDetails = RemoteAdDetails(1),
) {
    // This returns Any's class-name-and-hash form rather than the data-class field listing, so
    // logging the model shows no values.
    override fun toString(): String {
        return super.toString()
    }
}
