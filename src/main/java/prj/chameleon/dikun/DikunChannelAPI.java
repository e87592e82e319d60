/*
 * Adapts the Dx SDK to the SingleSDK channel interface, translating its numeric result callbacks
 * into IDispatcherCb results. init registers three listeners: the default one reports init, the
 * user one reports login, logout, account switch and exit, and the pay one reports payments.
 * login, buy and exit store their callback in a field before starting the SDK call, and the
 * matching listener answers through that field later. Role data from uploadUserData is kept in one
 * shared object that is also attached to each payment. Activity lifecycle events are forwarded to
 * DxSDK after the superclass handles them.
 */
package prj.chameleon.dikun;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dxsdk.framework.CustomData;
import com.dxsdk.framework.DxSDK;
import com.dxsdk.framework.DxSDKListener;
import com.dxsdk.framework.DxUserInfo;
import com.dxsdk.framework.PayParams;
import com.dxsdk.framework.UserExtraData;
import com.dxsdk.plugin.DxDefault;
import com.dxsdk.plugin.DxGame;
import com.dxsdk.plugin.DxPay;
import com.dxsdk.plugin.DxUser;
import com.ijunhai.sdk.common.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDK;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;
import prj.chameleon.util.JsonMaker;

public class DikunChannelAPI extends SingleSDK {
    /**
     * Single mutable role record: uploadUserData fills it and submits it, and buy attaches the
     * same instance to every payment after setting its data type.
     */
    private UserExtraData roleInfo = new UserExtraData();

    /**
     * Set by login and read by the user listener when a type 1001 result arrives, so it holds the
     * callback of the most recent login call.
     */
    private IDispatcherCb loginCb;

    private IDispatcherCb payCb;

    private IDispatcherCb exitCb;

    @Override
    public void initCfg() {
        super.initCfg();
        // RATE is kept as a string (default "10") and only parsed to an int in buy, so a
        // non-numeric value fails at payment time rather than here.
        JSONObject configJson = getConfigJson();
        config.rate = configJson.optString("RATE", "10");
    }

    @Override
    public void init(final Activity activity, boolean isDebug, final IDispatcherCb dispatcherCb) {
        Log.d("daoxi init");

        // The SDK is initialised before the listeners are attached; the init outcome comes back
        // asynchronously as a type 1 result on the default listener.
        DxSDK.getInstance().init(activity);
        DxUser.getInstance().setDirectLogin(false);
        DxDefault.getInstance().setListener(new DxSDKListener() {
            @Override
            public void onResult(int type, int code, String msg, CustomData data) {
                Log.d("daoxi callback result, type = " + type + ", code = " + code + ", msg = " + msg);
                switch (type) {
                    // init result
                    case 1:
                        // Success maps to 0 and any nonzero SDK code to 4, with no payload in
                        // either case.
                        if (code == 0) {
                            Log.d("daoxi init success");
                            dispatcherCb.onFinished(0, null);
                        } else {
                            Log.d("daoxi init fail");
                            dispatcherCb.onFinished(4, null);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        DxUser.getInstance().setListener(new DxSDKListener() {
            @Override
            public void onResult(int type, int code, String msg, CustomData data) {
                Log.d("daoxi callback result, type = " + type + ", code = " + code + ", msg = " + msg);
                switch (type) {
                    // login result
                    case 1001:
                        // The conversion may yield null, so login counts as successful only when
                        // the code is 0 and user data is present.
                        DxUserInfo dxuserInfo = DxUserInfo.fromCustomData(data);
                        if (code == 0 && dxuserInfo != null) {
                            Log.d("daoxi login success");
                            userInfo = new UserInfo();
                            userInfo.uid = dxuserInfo.userId;
                            userInfo.sessionID = dxuserInfo.userToken;
                            userInfo.name = "name";
                            // The response carries the SDK user id as uid and its token as session
                            // id, together with this channel's id.
                            JSONObject jsonObject = JsonMaker.makeLoginResponse(userInfo.uid,
                                    userInfo.name, userInfo.sessionID, mChannelId, false, "");
                            loginCb.onFinished(0, jsonObject);
                            Log.d("userInfo = " + userInfo);
                        } else {
                            Log.d("daoxi login fail");
                            loginCb.onFinished(4, null);
                        }
                        break;
                    // logout result
                    case 1002:
                        if (code == 0) {
                            Log.d("daoxi logout success");
                            // Logout success is reported through the inherited account listener; a
                            // failure is only logged and nobody is notified.
                            accountActionListener.onAccountLogout();
                        } else {
                            Log.d("daoxi logout fail");
                        }
                        break;
                    // switch account result
                    case 1003:
                        if (code == 0) {
                            Log.d("daoxi switch success");
                            // A successful account switch is reported to the game as a plain
                            // logout, the same as case 1002, so the game has to run login again
                            // afterwards.
                            accountActionListener.onAccountLogout();
                        } else {
                            Log.d("daoxi switch fail");
                        }
                        break;
                    // exit result
                    case 3:
                        // Both branches call exitCb with result 25; they differ only in the
                        // message text and content value, 32 for the success branch and 33 for the
                        // failure branch. If building the JSON throws, the exception is only
                        // printed and exitCb is never called.
                        if (code == 0) {
                            Log.d("daoxi exit success");
                            try {
                                JSONObject cbJSon = new JSONObject();
                                cbJSon.put("msg", "退出游戏");
                                cbJSon.put("content", 32);
                                cbJSon.put("extra", "");
                                exitCb.onFinished(25, cbJSon);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d("daoxi exit fail");
                            try {
                                JSONObject cbJSon = new JSONObject();
                                cbJSon.put("msg", "继续游戏");
                                cbJSon.put("content", 33);
                                cbJSon.put("extra", "");
                                exitCb.onFinished(25, cbJSon);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        DxPay.getInstance().setListener(new DxSDKListener() {
            @Override
            public void onResult(int type, int code, String msg, CustomData data) {
                Log.d("daoxi callback result, type = " + type + ", code = " + code + ", msg = " + msg);
                switch (type) {
                    // pay result
                    case 2001:
                        // The game receives 0 or 4 with a null payload, so no order details come
                        // back through this callback.
                        if (code == 0) {
                            Log.d("daoxi pay success");
                            payCb.onFinished(0, null);
                        } else {
                            Log.d("daoxi pay fail");
                            payCb.onFinished(4, null);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void login(final Activity activity, final IDispatcherCb dispatcherCb, final IAccountActionListener actionListener) {
        Log.d("daoxi login");

        super.login(activity, dispatcherCb, actionListener);
        // The callback is stored before the SDK login starts so that the listener can find it when
        // the asynchronous result arrives.
        loginCb = dispatcherCb;
        DxUser.getInstance().login();
    }

    @Override
    public void buy(Activity activity, PayParam jhPayParam, final IDispatcherCb cb) {
        Log.d("daoxi buy");

        // Each buy overwrites payCb, so if two payments overlap, both results go to the later
        // caller's callback.
        payCb = cb;
        PayParams payParam = new PayParams();
        payParam.setOrderId(jhPayParam.getOrderId());
        // Real pay money is divided by 100 to give the SDK price, e.g. 600 becomes 6.0.
        payParam.setPrice(jhPayParam.getRealPayMoney() / 100.00F);
        payParam.setCount(1);
        payParam.setProductId(jhPayParam.getProductID());
        payParam.setProductName(jhPayParam.getProductName());
        payParam.setProductDesc(jhPayParam.getPayInfo());
        // Throws NumberFormatException if the configured RATE is not an integer string.
        payParam.setExchangeRate(Integer.parseInt(config.rate));
        payParam.setCurrencyName(jhPayParam.getProductName());
        payParam.setExtension("");
        // This changes the data type of the shared role record. It stays at 1 for later uploads
        // whose action type matches none of the mapped values.
        roleInfo.setDataType(1);
        payParam.setRoleInfo(roleInfo);
        DxPay.getInstance().pay(payParam);
    }

    @Override
    public void logout(Activity activity, IDispatcherCb dispatcherCb) {
        Log.d("daoxi logout");

        super.logout(activity, dispatcherCb);
        DxUser.getInstance().logout();
    }

    @Override
    public void exit(Activity activity, IDispatcherCb cb) {
        Log.d("daoxi exit");

        exitCb = cb;

        // When the plugin is not initialised the SDK exit is skipped and 26 is returned at once,
        // so no type 3 result will follow.
        if (DxGame.getInstance().isPluginInited()) {
            DxGame.getInstance().exit();
        } else {
            cb.onFinished(26, null);
        }
    }

    @Override
    public void uploadUserData(Activity activity, UserUploadParam jhUserParam) {
        super.uploadUserData(activity, jhUserParam);
        roleInfo.setServerId(jhUserParam.getServerId());
        roleInfo.setServerName(jhUserParam.getServerName());
        roleInfo.setRoleId(jhUserParam.getRoleId());
        roleInfo.setRoleName(jhUserParam.getRoleName());
        roleInfo.setRolePartyName(jhUserParam.getPartyName());
        roleInfo.setRoleLevel(jhUserParam.getRoleLevel());
        roleInfo.setRoleVip(jhUserParam.getVipLevel());
        roleInfo.setRoleBalance(jhUserParam.getBalance());
        roleInfo.setRolePartyId("");
        // Action types 5, 2 and 3 map to data types 1, 2 and 3. Any other action type leaves the
        // previous data type in place, whether it came from the last upload or from buy.
        if (5 == jhUserParam.getActionType()) {
            roleInfo.setDataType(1);
        } else if (2 == jhUserParam.getActionType()) {
            roleInfo.setDataType(2);
        } else if (3 == jhUserParam.getActionType()) {
            roleInfo.setDataType(3);
        }
        // The whole shared record is sent each time, so fields set by earlier calls go along with
        // it.
        DxUser.getInstance().submitExtraData(roleInfo);
    }

    /**
     * This lifecycle override and the ones after it all call the superclass first and then forward
     * the same event, with its arguments minus the Activity, to DxSDK.
     */
    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        DxSDK.getInstance().onDestroy();
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        DxSDK.getInstance().onStart();
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        DxSDK.getInstance().onRestart();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        DxSDK.getInstance().onResume();
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
        DxSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        DxSDK.getInstance().onPause();
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        DxSDK.getInstance().onStop();
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        super.onConfigurationChanged(activity, newConfig);
        DxSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        DxSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        super.onSaveInstanceState(activity, outState);
        DxSDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        DxSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

}
