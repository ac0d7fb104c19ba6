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
        // One editor is kept and reused by every setter.
        editor = sharedPreferences.edit();
    }

    public static final String Confirm_Pin_Password = "ConfirmPinPassword";

    public int Get_ConfirmPinPassword() {
        // Returns 0 when no PIN has been stored yet.
        return sharedPreferences.getInt(Confirm_Pin_Password, 0);
    }

    public void set_ConfirmPinPassword(int ConfirmPassword) {
        editor.putInt(Confirm_Pin_Password, ConfirmPassword);
        // commit() writes to disk synchronously before returning, unlike apply().
        editor.commit();
    }


    public boolean getIsFirstTime() {
        // Defaults to true until setIsFirstTime stores a value.
        return sharedPreferences.getBoolean("IsFirstTime", true);
    }

    public void setIsFirstTime(boolean value) {
        editor.putBoolean("IsFirstTime", value);
        editor.commit();

    }
}
