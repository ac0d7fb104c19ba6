/*
 * Fetches the ad settings JSON from Firebase Remote Config and keeps the parsed model in the
 * shared remoteAdSettings. getSplashRemoteConfig runs the whole flow: init configures the
 * instance, fetchAndActivate runs, then getConfig parses the result and the listener gets it.
 * Until that callback, getRemoteConfig returns the all-defaults model.
 */
package com.JalvaBex.Englishvoicekeyboard.remoteConfig

import android.app.Activity
import android.content.Context
import android.util.Log
import com.JalvaBex.Englishvoicekeyboard.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteClient {

    var remoteAdSettings = AdsRemoteConfigModel()

    private fun init(context: Context): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Within 3600 seconds (one hour) of the last fetch, cached values are served instead of
        // fetching again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Stores the serialized default model under the same key, so getString has JSON to return
        // when no fetched value is active.
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(context.getString(R.string.remote_topic) to Gson().toJson(AdsRemoteConfigModel())),
        )
        return firebaseRemoteConfig
    }

    private fun getConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): AdsRemoteConfigModel {
        val json = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))

        Log.d("123NEW", "getConfig: json\n" +json+ ")}")
        return Gson().fromJson(
            json, AdsRemoteConfigModel::class.java
        )
    }

    fun getSplashRemoteConfig(context: Activity, listener: (AdsRemoteConfigModel) -> Unit) {
        val remoteConfigObj = init(context)
        // The listener is tied to the activity and runs on success or failure. On failure,
        // getConfig parses the value already active or the registered default.
        remoteConfigObj.fetchAndActivate().addOnCompleteListener(context) {
            remoteAdSettings = getConfig(context, remoteConfigObj)
            listener.invoke(getRemoteConfig())
        }
    }

}

fun getRemoteConfig(): AdsRemoteConfigModel {
    return RemoteClient.remoteAdSettings
}
