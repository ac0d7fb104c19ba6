/*
 * Stores the chosen theme index and a first-launch flag in the private "IN_APP" preferences file.
 * Both are written through one editor created in the constructor and committed on each setter
 * call.
 */
package com.JalvaBex.Englishvoicekeyboard;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsSharedPref {

    private final String PREFS_NAME = "IN_APP";

    private Context context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    public SettingsSharedPref(Context ctx) {
        this.context = ctx;
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static final String THEME_POSITION = "ConfirmPinPassword";

    public int getThemePosition() {
        // Returns 0 when no theme has been chosen yet.
        return sharedPreferences.getInt(THEME_POSITION, 0);
    }

    public void setThemePosition(int position) {
        editor.putInt(THEME_POSITION, position);
        // commit blocks until the write to storage finishes.
        editor.commit();
    }


    public boolean getIsFirstTime() {
        // True until setIsFirstTime(false) has been committed.
        return sharedPreferences.getBoolean("IsFirstTime", true);
    }

    public void setIsFirstTime(boolean value) {
        editor.putBoolean("IsFirstTime", value);
        editor.commit();

    }
}
