// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.plugin;

import com.dxsdk.framework.DxSDKListener;

/**
 * A Dx plugin answers through the listener the game set on it.
 */
public abstract class DxPlugin {
    public DxSDKListener listener;

    public void setListener(DxSDKListener listener) {
        this.listener = listener;
    }
}
