/*
 * Blocks the IntentService worker thread until this app's package shows up among the enabled input
 * methods, then opens KeyboardActivity.
 */
package com.JalvaBex.Englishvoicekeyboard.activity;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class MyKeyboardService extends IntentService {

    public MyKeyboardService() {
        super("MyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean activated = false;
        final String myPackageName = getPackageName();
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Rereads the list with no pause; if the keyboard is never enabled, polling never ends.
        while (!activated) {
            final List<InputMethodInfo> mInputMethodPropertyList = imm.getEnabledInputMethodList();
            final int N = mInputMethodPropertyList.size();
            for (int i = 0; i < N; ++i) {
                InputMethodInfo imi = mInputMethodPropertyList.get(i);
                if (imi.getPackageName().equals(myPackageName)) {
                    activated = true;
                }
            }
        }
        Intent intentOpenActivity = new Intent(this, KeyboardActivity.class);
        // Required because a Service context has no activity task to start into.
        intentOpenActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentOpenActivity);
    }
}
