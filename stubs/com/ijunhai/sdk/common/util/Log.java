// Stand-in for the channel's log helper, which no registry serves: hands on to android.util.Log.
package com.ijunhai.sdk.common.util;

/**
 * Debug log of the channel adapters.
 */
public class Log {
    public static void d(String msg) {
        android.util.Log.d("ChannelSDK", msg);
    }
}
