/*
 * Stores data from an incoming broadcast in MySharedPreferences. Any intent that carries extras
 * marks the launch as coming from a notification, and its title and body are saved only when both
 * are present. With a null context nothing is written.
 */
package com.JalvaBex.Englishvoicekeyboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.JalvaBex.Englishvoicekeyboard.activity.MySharedPreferences

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    private val titleParam = "title"
    private val bodyParam = "body"
    private var sharedPreferences: MySharedPreferences? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("notFlow", "1")
        context?.let {
            Log.d("notFlow", "2")
            // setFromNotification writes through sharedPreferences, so it has to be created
            // before either branch below calls it.
            sharedPreferences = MySharedPreferences(context)

            // The let block ends in an if without else, so it yields Unit, and the elvis branch
            // runs only when the intent or its extras are null. For example, extras holding only a
            // title still set the flag to true but leave the saved title and body unchanged.
            intent?.extras?.let {
                Log.d("notFlow", "3")
                setFromNotification(true)
                val title = it.getString(titleParam)
                val body = it.getString(bodyParam)
                if (title != null && body != null) {
                    sharedPreferences?.notificationTitle = title
                    sharedPreferences?.notificationBody = body
                }
            } ?: apply { setFromNotification(false) }

        }
    }

    private fun setFromNotification(value: Boolean) {
        Log.d("notFlow", "4 $value")
        sharedPreferences?.launchFromNotification = value
    }


}
