// Stand-in for the Dx channel SDK, which no registry serves: no UI, each call is logged.
package com.dxsdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dxsdk.plugin.DxDefault;

import java.util.Arrays;

/**
 * Starts the Dx plugin and takes the game's Activity events.
 */
public class DxSDK {
    public static final String TAG = "DxSDK";

    private static final DxSDK INSTANCE = new DxSDK();

    public boolean inited;

    public static DxSDK getInstance() {
        return INSTANCE;
    }

    /** Marks the plugin inited and posts init result 1 to DxDefault's listener. */
    public void init(Activity activity) {
        Log.d(TAG, "init " + activity);
        inited = true;
        new Handler(Looper.getMainLooper()).post(
                () -> DxDefault.getInstance().listener.onResult(1, 0, "init success", null));
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged " + newConfig);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + Arrays.toString(permissions));
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState " + outState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
