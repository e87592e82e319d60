/*
 * SingleSDK.login keeps this listener so an adapter can report a later sign-out.
 */
package prj.chameleon.channelapi;

/**
 * The game's listener for account changes that the channel starts.
 */
public interface IAccountActionListener {
    void onAccountLogout();
}
