// Stand-in for the BzSDK aggregation library (com.bzsuper.sdk), which no registry serves.
package com.bzsuper.sdk;

import android.content.Intent;

/** The activity's lifecycle as BzSDK forwards it; a channel adapter overrides what it needs. */
public class ActivityCallbackAdapter {
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
