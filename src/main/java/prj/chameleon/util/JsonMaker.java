/*
 * Turns the login values into one JSONObject under fixed key names, and rethrows JSON errors as
 * unchecked exceptions.
 */
package prj.chameleon.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON that the channel API hands to the game.
 */
public class JsonMaker {
    /** The login answer, each argument under its own key. */
    public static JSONObject makeLoginResponse(String uid, String name, String token, String channel,
                                               boolean isGuest, String extra) {
        // A null argument is left out of the object rather than stored as null, since put with a
        // null value removes that key.
        try {
            return new JSONObject().put("uid", uid).put("name", name).put("token", token)
                    .put("channel", channel).put("isGuest", isGuest).put("extra", extra);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
