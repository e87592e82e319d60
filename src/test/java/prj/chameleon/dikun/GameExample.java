/*
 * Drives the adapter once in the order a game would call it: config, init, login, one role upload,
 * a 600-cent order, a resume, logout and exit. Each callback and each Android log line is printed
 * to standard output. It asserts nothing; it only shows the flow.
 */
package prj.chameleon.dikun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

/**
 * Plays the game's part once and prints each callback; run by mvn test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Prints the call name, code and JSON on every answer, so a callback that fires twice prints
     * twice.
     */
    private static IDispatcherCb print(String call) {
        return (code, json) -> System.out.println(call + ": code " + code + ", json " + json);
    }

    @Test
    public void play() {
        // Sends Robolectric's log output, including the Dx log lines, to the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DikunChannelAPI api = new DikunChannelAPI();
        api.initCfg();
        api.init(activity, false, print("init"));
        // Runs the init result that DxSDK.init posted to the main looper, so init prints before
        // login starts.
        shadowOf(Looper.getMainLooper()).idle();
        api.login(activity, print("login"), () -> System.out.println("onAccountLogout"));

        UserUploadParam role = new UserUploadParam();
        role.setActionType(2);
        role.setRoleId("1001");
        api.uploadUserData(activity, role);

        PayParam order = new PayParam();
        order.setRealPayMoney(600);
        api.buy(activity, order, print("buy"));

        api.onResume(activity);
        api.logout(activity, print("logout"));
        api.exit(activity, print("exit"));
    }
}
