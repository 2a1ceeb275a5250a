package com.obrerio.unidq.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obrerio.unidq.DeviceUtil;

import java.nio.charset.StandardCharsets;

/**
 * The signed-in user's data and the screens' saved values, in the app's SharedPreferences.
 */
public class Pref {

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public Pref(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("unidq_user", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /** Stores the user from the login answer; the user id is also the user's refer code. */
    public void setUserData(String id, String name, String email, String phone, String profile, String token) {
        editor.putString("user_id", id);
        editor.putString("name", name);
        editor.putString("email", email);
        editor.putString("phone", phone);
        editor.putString("profile", profile);
        editor.putString("token", token);
        editor.putString("refferal_id", id);
        editor.commit();
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    public String getToken() {
        return preferences.getString("token", "");
    }

    /** This device's id, as DeviceUtil reads it. */
    public String getDeviceId() {
        return DeviceUtil.getUniqueID(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /** Saves an int under the key. */
    public void saveValue(int value, String key) {
        editor.putInt(key, value);
        editor.commit();
    }

    /** Saves the wallet balance, under "walletbal". */
    public void setBalance(int balance) {
        saveValue(balance, "walletbal");
    }

    /** The request payload encoding: Base64 (no line breaks) of the UTF-8 JSON text. */
    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
