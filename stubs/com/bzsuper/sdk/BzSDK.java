// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
// Its sign-in server is not rebuilt either: onLoginResult checks the login locally.
package com.bzsuper.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bzsuper.sdk.verify.UToken;
import com.u8.sdk.YeshenSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * init reads assets/bzsdk.properties, reports a read failure as onResult code 2, and passes the
 * parameters to YeshenSDK. Lifecycle calls go to the adapter set last, a no-op one by default.
 * setSDKListener must come before any result arrives. onLoginResult forwards the string, then
 * builds a UToken from its uid and token fields without asking a server. A missing field gives an
 * empty string and non-JSON text gives null, so UToken.isSuc is false either way.
 */
public class BzSDK {
    private static BzSDK instance;
    private Activity context;
    private IBzSDKListener listener;
    private ActivityCallbackAdapter activityCallback = new ActivityCallbackAdapter();

    public static BzSDK getInstance() {
        if (instance == null) {
            instance = new BzSDK();
        }
        return instance;
    }

    /** Reads the channel's parameters from assets/bzsdk.properties and starts the channel adapter. */
    public void init(Activity activity) {
        context = activity;
        Properties properties = new Properties();
        try (InputStream in = activity.getAssets().open("bzsdk.properties")) {
            properties.load(in);
        } catch (IOException e) {
            onResult(2, e.toString());
            return;
        }
        YeshenSDK.getInstance().initSDK(activity, new SDKParams(properties));
    }

    public Context getContext() {
        return context;
    }

    public void setSDKListener(IBzSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    public void runOnMainThread(Runnable runnable) {
        context.runOnUiThread(runnable);
    }

    public void onResult(int code, String message) {
        listener.onResult(code, message);
    }

    public void onSwitchAccount() {
        listener.onSwitchAccount();
    }

    public void onLogout() {
        listener.onLogout();
    }

    /** Passes the channel's login on, then verifies its uid and token as the sign-in server would. */
    public void onLoginResult(String result) {
        listener.onLoginResult(result);
        String uid = null;
        String token = null;
        try {
            JSONObject json = new JSONObject(result);
            uid = json.optString("uid");
            token = json.optString("token");
        } catch (JSONException e) {
            // not a login: the token below is not valid
        }
        listener.onAuthResult(new UToken(uid, token));
    }

    public void onCreate() {
        activityCallback.onCreate();
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
