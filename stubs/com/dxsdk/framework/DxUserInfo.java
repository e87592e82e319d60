// Stand-in for the Dx channel SDK, which no registry serves.
package com.dxsdk.framework;

/**
 * The signed-in Dx user, read from a login result.
 */
public class DxUserInfo {
    public String userId;
    public String userToken;

    /** The user in a login result, or null. */
    public static DxUserInfo fromCustomData(CustomData data) {
        if (data == null || data.get("userId") == null) {
            return null;
        }
        DxUserInfo info = new DxUserInfo();
        info.userId = data.get("userId");
        info.userToken = data.get("userToken");
        return info;
    }
}
