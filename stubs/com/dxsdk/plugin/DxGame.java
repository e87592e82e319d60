// Stand-in for the Dx channel SDK, which no registry serves: no exit dialog.
package com.dxsdk.plugin;

import android.util.Log;

import com.dxsdk.framework.DxSDK;

/**
 * The exit flow; its result goes to DxUser's listener.
 */
public class DxGame {
    private static final DxGame INSTANCE = new DxGame();

    public static DxGame getInstance() {
        return INSTANCE;
    }

    public boolean isPluginInited() {
        return DxSDK.getInstance().inited;
    }

    /** Answers exit result 3, code 0: the player leaves. */
    public void exit() {
        Log.d(DxSDK.TAG, "exit");
        DxUser.getInstance().listener.onResult(3, 0, "exit", null);
    }
}
