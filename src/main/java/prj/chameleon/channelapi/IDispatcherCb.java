/*
 * SingleSDK's init, login, buy, logout and exit each take one, and one callback may fire more than
 * once for a single call.
 */
package prj.chameleon.channelapi;

import org.json.JSONObject;

/**
 * The game's callback for one channel call: a result code and its JSON, if any.
 */
public interface IDispatcherCb {
    void onFinished(int retCode, JSONObject data);
}
