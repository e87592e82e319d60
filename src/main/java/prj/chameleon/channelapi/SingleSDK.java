/*
 * Holds what every channel adapter shares: the channel id read from channel_config.json at the
 * classpath root, the config, the user and the game's account listener. A subclass must implement
 * init, buy and exit. Here, login only stores the account listener, and logout, role upload and
 * every Activity hook do nothing unless a subclass overrides them. The tests call initCfg, then
 * init, then login, and forward Activity events through the hooks.
 */
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserInfo;
import prj.chameleon.entity.UserUploadParam;

/**
 * Base of a channel adapter, which passes the game's calls to its channel SDK.
 */
public abstract class SingleSDK {
    /** The channel config values that the adapter sets. */
    public static class Config {
        /**
         * Kept as text; nothing in SingleSDK sets it, so it stays null until a subclass does.
         */
        public String rate;
    }

    protected Config config = new Config();

    /**
     * SingleSDK never reads or writes it, so it is null until a subclass fills it.
     */
    protected UserInfo userInfo;

    /**
     * Null before initCfg runs; afterwards it is an empty string when the config has no channelId
     * key, since optString falls back to "".
     */
    protected String mChannelId;

    /**
     * Set by login and null before it; a subclass that overrides login without calling super
     * leaves it null.
     */
    protected IAccountActionListener accountActionListener;

    public void initCfg() {
        mChannelId = getConfigJson().optString("channelId");
    }

    /**
     * Reads and parses the file anew on every call; a read failure or text that is not a JSON
     * object is rethrown as IllegalStateException.
     */
    protected JSONObject getConfigJson() {
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = SingleSDK.class.getResourceAsStream("/channel_config.json")) {
            // Decoded as UTF-8 so non-ASCII config values come through whatever the platform
            // charset is.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("no channel config", e);
        }
    }

    public abstract void init(Activity activity, boolean isDebug, IDispatcherCb dispatcherCb);

    /**
     * Never answers dispatcherCb here, so a subclass must report the login result itself.
     */
    public void login(Activity activity, IDispatcherCb dispatcherCb, IAccountActionListener actionListener) {
        accountActionListener = actionListener;
    }

    public abstract void buy(Activity activity, PayParam payParam, IDispatcherCb cb);

    /**
     * Does nothing and never answers dispatcherCb unless a subclass overrides it.
     */
    public void logout(Activity activity, IDispatcherCb dispatcherCb) {
    }

    public abstract void exit(Activity activity, IDispatcherCb cb);

    public void uploadUserData(Activity activity, UserUploadParam userParam) {
    }

    /**
     * This and every hook below are empty here, so an event reaches the channel SDK only if a
     * subclass forwards it.
     */
    public void onDestroy(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
