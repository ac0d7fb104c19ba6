/*
 * Runs on the IntentService worker thread, querying the input method manager over and over until
 * an enabled input method has this app's package name. It then starts the dashboard activity in a
 * new task.
 */
package com.JalvaBex.Englishvoicekeyboard.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity;

import java.util.List;

public class MyService extends IntentService {


    public MyService() {
        // IntentService uses this name for its worker thread.
        super("MyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Waits until this keyboard is enabled, then opens the dashboard
        String ownPackage = getPackageName();
        boolean enabled    = false;
        while(!enabled) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            List<InputMethodInfo> enabledImes = imm.getEnabledInputMethodList();
            for(InputMethodInfo ime : enabledImes ) {
                // Once a match sets the flag, the for loop still finishes the list and the while
                // loop then ends.
                if(ime.getPackageName().equals(ownPackage))
                    enabled = true;
            }
        }

        Intent launchIntent = new Intent(MyService.this, DashboardActivity.class);
        // Starting an activity from a service context needs this flag, since there is no existing
        // activity task to join.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyService.this.startActivity(launchIntent);

    }
}
