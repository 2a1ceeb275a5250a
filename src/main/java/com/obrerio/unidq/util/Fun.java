package com.obrerio.unidq.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.obrerio.unidq.LoginActivity;
import com.obrerio.unidq.R;
import com.obrerio.unidq.databinding.LayoutClickBinding;
import com.obrerio.unidq.services.WebApi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Shared helpers of the rewards screens: dialogs, window setup, request payloads, and the game
 * state that the spin wheel and scratch card keep while the app runs.
 */
public class Fun {

    public static String baseUrl = WebApi.Api.BASE_URL;

    /** The spin wheel's points (plays left), as the server last reported them. */
    public static int points = 0;
    /** The server's ad-click flag for the spin wheel. */
    public static boolean clickTask = false;
    public static boolean adClicked = false;
    /** The scratch card's prize range, as the server last reported it. */
    public static int minPrize = 0;
    public static int maxPrize = 0;

    /** Window setup before setContentView: status bar colour and the keyboard panning the screen. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /** A progress dialog that the user cannot cancel. */
    public static AlertDialog createLoadingDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_loading, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.setCancelable(false);
        return dialog;
    }

    /** The error dialog: a message (error_message) and a close button (close). */
    public static AlertDialog createErrorDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_alert, null);
        return new AlertDialog.Builder(activity).setView(view).create();
    }

    /** The result dialog: textTitle, textMessage, LottieIcon and close. */
    public static AlertDialog createResultDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_result, null);
        return new AlertDialog.Builder(activity).setView(view).create();
    }

    /** The ad-click dialog on the given binding; its close button dismisses it. */
    public static AlertDialog createClickDialog(Activity activity, LayoutClickBinding binding) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.close.setOnClickListener(view -> dialog.dismiss());
        return dialog;
    }

    /** A task request: the action type with its id and value, for the user and token given. */
    public static String buildRequest(Context context, String id, String type, String value, String userId, String token) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("id", id);
        object.addProperty("value", value);
        object.addProperty("uid", userId);
        object.addProperty("token", token);
        object.addProperty("ver", 7);
        object.addProperty("wallx", signature(userId, context.getPackageName()));
        return Pref.encode(object.toString());
    }

    /** The sign-in request: the account's name, email, id and photo, and this device's id. */
    public static String buildRequest(Context context, String name, String email, String userId, String deviceId, String profile, String type, String data1) {
        JsonObject object = new JsonObject();
        object.addProperty("type", type);
        object.addProperty("name", name);
        object.addProperty("email", email);
        object.addProperty("uid", userId);
        object.addProperty("devid", deviceId);
        object.addProperty("profile", profile);
        object.addProperty("data1", data1);
        object.addProperty("ver", 7);
        object.addProperty("wallx", signature(userId, context.getPackageName()));
        return Pref.encode(object.toString());
    }

    /** The wallx signature: SHA-256 (hex) of uid + ":" + package name. */
    public static String signature(String uid, String packageName) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((uid + ":" + packageName).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /** Without a signed-in user (stored id and token), opens LoginActivity and finishes. */
    public static void runChecks(Activity activity) {
        Pref pref = new Pref(activity);
        if (pref.getUserId().isEmpty() || pref.getToken().isEmpty()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
    }
}
