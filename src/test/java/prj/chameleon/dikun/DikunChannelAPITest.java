/*
 * Checks the Dikun adapter against the Dx classes. Before each test, setUp reads the config,
 * inits, runs the posted init result on the Robolectric main looper and logs in, so init and login
 * have already answered once. Recording callbacks keep every result code in order. The Dx
 * singletons expose their listeners, last order and last role, so a test can push further results
 * or inspect what the adapter sent.
 */
package prj.chameleon.dikun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dxsdk.framework.CustomData;
import com.dxsdk.framework.DxSDK;
import com.dxsdk.framework.PayParams;
import com.dxsdk.framework.UserExtraData;
import com.dxsdk.plugin.DxDefault;
import com.dxsdk.plugin.DxPay;
import com.dxsdk.plugin.DxUser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

/**
 * Runs each channel call through the adapter and the Dx stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DikunChannelAPITest {
    /** Keeps each code and the last JSON. */
    private static class Cb implements IDispatcherCb {
        /**
         * Every code in call order, so a test can see a callback that fires twice.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * Only the latest JSON; each answer overwrites the one before.
         */
        JSONObject data;

        @Override
        public void onFinished(int retCode, JSONObject json) {
            codes.add(retCode);
            data = json;
        }
    }

    private final Cb initCb = new Cb();
    private final Cb loginCb = new Cb();
    private final Cb payCb = new Cb();
    private final Cb exitCb = new Cb();
    /**
     * Counts onAccountLogout calls on the listener given to login.
     */
    private int logouts;
    private Activity activity;
    private DikunChannelAPI api;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = new DikunChannelAPI();
        api.initCfg();
        api.init(activity, false, initCb);
        // DxSDK.init posts its init result to the main looper; without idling the looper, init
        // would not have answered before login runs and initCb would stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        api.login(activity, loginCb, () -> logouts++);
    }

    private void upload(int actionType) {
        UserUploadParam role = new UserUploadParam();
        role.setActionType(actionType);
        // The role id is "r" plus the action type, for example "r2", so a test can tell which
        // upload reached Dx.
        role.setRoleId("r" + actionType);
        api.uploadUserData(activity, role);
    }

    private PayParams buy() {
        PayParam order = new PayParam();
        // 600 cents; the buy test expects Dx price 6.0 from it.
        order.setRealPayMoney(600);
        api.buy(activity, order, payCb);
        // Returns what the adapter handed to DxPay.pay, read back from its singleton.
        return DxPay.getInstance().lastOrder;
    }

    @Test
    public void configGivesChannelIdAndDefaultRate() {
        assertEquals("dikun", loginCb.data.optString("channel"));
        assertEquals(10, buy().get("exchangeRate"));
    }

    @Test
    public void initAnswersOnlyOnDxResult() {
        assertEquals(List.of(0), initCb.codes);
        // A second init result with code 1 must reach initCb again, reported as code 4.
        DxDefault.getInstance().listener.onResult(1, 1, "fail", null);
        assertEquals(List.of(0, 4), initCb.codes);
    }

    @Test
    public void loginGivesLoginJsonOnlyWithCode0AndUser() {
        assertEquals(List.of(0), loginCb.codes);
        assertFalse(loginCb.data.optString("uid").isEmpty());
        assertFalse(loginCb.data.optString("token").isEmpty());
        assertEquals("name", loginCb.data.optString("name"));
        CustomData user = new CustomData();
        user.put("userId", "u1");
        // A failure code that carries a user and a success code that carries none must both be
        // reported as failed logins, each with code 4.
        DxUser.getInstance().listener.onResult(1001, 1, "fail", user);
        DxUser.getInstance().listener.onResult(1001, 0, "no user", null);
        assertEquals(List.of(0, 4, 4), loginCb.codes);
    }

    @Test
    public void buyGives4UnpaidAnd0PaidWithPriceAndRole() {
        upload(2);
        PayParams order = buy();
        // DxPay.pay answers at once as unpaid with code 1, which the adapter is expected to report
        // as 4.
        assertEquals(List.of(4), payCb.codes);
        // A later code 0 for the same pay type must reach the same callback as success 0.
        DxPay.getInstance().listener.onResult(2001, 0, "paid", null);
        assertEquals(List.of(4, 0), payCb.codes);
        // 600 cents divided by 100 gives 6.0, kept as a float.
        assertEquals(6.0f, order.get("price"));
        assertEquals(1, order.get("count"));
        UserExtraData role = (UserExtraData) order.get("roleInfo");
        assertEquals("r2", role.get("roleId"));
        // Inside the order the role carries data type 1, unlike the 2 that action type 2 gets when
        // the role is submitted on its own.
        assertEquals(1, role.get("dataType"));
    }

    @Test
    public void logoutAndAccountSwitchCallAccountListener() {
        // Logging out through the adapter and a Dx account switch result (type 1003) must each
        // reach the account listener once.
        api.logout(activity, new Cb());
        assertEquals(1, logouts);
        DxUser.getInstance().listener.onResult(1003, 0, "switch", null);
        assertEquals(2, logouts);
    }

    @Test
    public void exitGives25WithChoiceOr26BeforeInit() {
        api.exit(activity, exitCb);
        // DxGame.exit answers exit result 3 with code 0, which must come back as code 25 with
        // content 32; the code 1 result below must give content 33.
        assertEquals(32, exitCb.data.optInt("content"));
        DxUser.getInstance().listener.onResult(3, 1, "stay", null);
        assertEquals(33, exitCb.data.optInt("content"));
        // setUp runs DxSDK.init again, which sets this flag back to true, so the change lasts only
        // for this test.
        DxSDK.getInstance().inited = false;
        api.exit(activity, exitCb);
        // With the plugin not inited, exit must answer code 26 at once.
        assertEquals(List.of(25, 25, 26), exitCb.codes);
    }

    @Test
    public void uploadSetsDataTypeByActionType() {
        // Pairs of action type and expected Dx data type; types 3 and 4 share data type 3.
        int[][] actionToDataType = {{5, 1}, {2, 2}, {3, 3}, {4, 3}};
        for (int[] pair : actionToDataType) {
            upload(pair[0]);
            UserExtraData role = DxUser.getInstance().lastRole;
            assertEquals("r" + pair[0], role.get("roleId"));
            assertEquals(pair[1], role.get("dataType"));
        }
    }

    @Test
    public void lifecycleHookReachesDx() {
        api.onResume(activity);
        // DxSDK logs each lifecycle call under its tag, so the last entry shows which hook was
        // forwarded.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(DxSDK.TAG);
        assertEquals("onResume", logs.get(logs.size() - 1).msg);
    }
}
