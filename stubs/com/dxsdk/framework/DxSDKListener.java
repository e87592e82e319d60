// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.framework;

/**
 * Gets each Dx result: its type, its code (0 for success) and its data.
 */
public interface DxSDKListener {
    void onResult(int type, int code, String msg, CustomData data);
}
