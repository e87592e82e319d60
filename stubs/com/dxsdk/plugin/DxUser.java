// Stand-in for the Dx channel SDK, a sign-in service: no login screen.
package com.dxsdk.plugin;

import android.util.Log;

import com.dxsdk.framework.CustomData;
import com.dxsdk.framework.DxSDK;
import com.dxsdk.framework.UserExtraData;

import java.util.UUID;

/**
 * Signs the player in and out and takes the role data.
 */
public class DxUser extends DxPlugin {
    private static final DxUser INSTANCE = new DxUser();

    public UserExtraData lastRole;

    public static DxUser getInstance() {
        return INSTANCE;
    }

    public void setDirectLogin(boolean directLogin) {
        Log.d(DxSDK.TAG, "setDirectLogin " + directLogin);
    }

    /** Signs in a new user with an id and a fresh token: login result 1001. */
    public void login() {
        CustomData data = new CustomData();
        data.put("userId", UUID.randomUUID().toString());
        data.put("userToken", UUID.randomUUID().toString());
        Log.d(DxSDK.TAG, "login " + data);
        listener.onResult(1001, 0, "login success", data);
    }

    public void logout() {
        Log.d(DxSDK.TAG, "logout");
        listener.onResult(1002, 0, "logout success", null);
    }

    public void submitExtraData(UserExtraData data) {
        Log.d(DxSDK.TAG, "submitExtraData " + data);
        lastRole = data;
    }
}
