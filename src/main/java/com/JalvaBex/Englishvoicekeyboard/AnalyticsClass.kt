/*
 * Logs a screen_view event to Firebase Analytics, naming the screen as the caller passes it and
 * the screen class as the activity's simple class name.
 */
package com.JalvaBex.Englishvoicekeyboard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs screen views to Firebase Analytics.
 */
class AnalyticsClass(context: Context) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun sendScreenAnalytics(activity: Activity, screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // Uses the runtime class, so an activity subclass reports its own simple name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
