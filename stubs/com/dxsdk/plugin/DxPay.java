// Stand-in for the Dx channel SDK, a billing service: every order stays unpaid.
package com.dxsdk.plugin;

import android.util.Log;

import com.dxsdk.framework.DxSDK;
import com.dxsdk.framework.PayParams;

/**
 * Takes orders and answers pay result 2001.
 */
public class DxPay extends DxPlugin {
    private static final DxPay INSTANCE = new DxPay();

    public PayParams lastOrder;

    public static DxPay getInstance() {
        return INSTANCE;
    }

    /** Keeps the order and answers it unpaid, with code 1. */
    public void pay(PayParams params) {
        Log.d(DxSDK.TAG, "pay " + params);
        lastOrder = params;
        listener.onResult(2001, 1, "unpaid", null);
    }
}
