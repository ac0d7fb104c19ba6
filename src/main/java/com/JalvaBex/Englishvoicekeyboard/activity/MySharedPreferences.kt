/*
 * Wraps one private SharedPreferences file, "notPrefs", with typed getters and setters for
 * notification text, a launch-from-notification flag, a translate flag and boolean or int values
 * under keys the caller passes in. Every write uses apply, so reads see the new value at once
 * while the disk write happens in the background.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Context
import android.content.SharedPreferences

class MySharedPreferences(context: Context) {

    private val mainPreferences = "notPrefs"

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(mainPreferences, Context.MODE_PRIVATE)
    /**
     * One shared editor serves the property setters; the keyed setters below each make their own.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Sentinel defaults that mean no notification is stored; isNotificationEmpty and
     * deleteNotification depend on them.
     */
    private val defaultTitle = "noTitle2666e73"
    private val defaultBody = "noBody2666e73"

    private val notificationTitleKey = "notificationTitleKey"
    private val notificationBodyKey = "notificationBodyKey"
    private val fromNotificationKey = "launchFromNotification"
    private val showTranslateKey = "showTranslateKey"


    var notificationTitle : String
        get() = sharedPreferences.getString(notificationTitleKey, defaultTitle)?: defaultTitle
        set(title) {
            editor.putString(notificationTitleKey, title).apply()
        }
    var notificationBody : String
        get() = sharedPreferences.getString(notificationBodyKey, defaultBody)?: defaultBody
        set(body) {
            editor.putString(notificationBodyKey, body).apply()
        }

    // Resets the notification data
    fun deleteNotification() {
        // Writing the sentinels back makes isNotificationEmpty true again.
        notificationTitle = defaultTitle
        notificationBody = defaultBody
    }

    var launchFromNotification : Boolean
        get() = sharedPreferences.getBoolean(fromNotificationKey, false)
        set(fromNotification) { editor.putBoolean(fromNotificationKey, fromNotification).apply() }


    val isNotificationEmpty : Boolean
        get() = (notificationTitle == defaultTitle || notificationBody == defaultBody)


    fun setShowTranslateText(show: Boolean) {
        editor.putBoolean(showTranslateKey, show).apply()
    }
    fun getShowTranslateKey() : Boolean {
        return sharedPreferences.getBoolean(showTranslateKey, false)
    }

    fun getInteger(key: String?, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }
    fun putInteger(key: String?, value: Int?) {
        val editor = sharedPreferences.edit()
        // A null value throws here because of !!; the boolean setters below behave the same way.
        editor.putInt(key, value!!)
        editor.apply()
    }

    fun getKeyboardEnable(key: String?, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun setKeyboardEnabled(key: String?, value: Boolean?) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    /**
     * MainActivity1 calls this pair with the key "OnlyFirstTime" and false as the default.
     */
    fun getInterstialAtOnce(key: String?, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun setInterstialAtOnce(key: String?, value: Boolean?) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value!!)
        editor.apply()
    }


}
