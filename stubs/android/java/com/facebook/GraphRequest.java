// Stand-in for the Facebook SDK's GraphRequest (com.facebook:facebook-login). No Graph API is
// called: the me-request answers with the identity set for the stand-in sign-in (the System
// properties facebook.id, facebook.first_name, facebook.last_name, facebook.email and
// facebook.gender, read when the request runs), and the callback runs on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private static final String[] IDENTITY_FIELDS = {"id", "first_name", "last_name", "email", "gender"};

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * The stand-in answers with every identity field it has, whatever fields are asked for.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me(), new GraphResponse()));
    }

    /**
     * The signed-in identity's fields; the id is the access token's user.
     */
    private JSONObject me() {
        JSONObject object = new JSONObject();
        try {
            for (String field : IDENTITY_FIELDS) {
                String value = field.equals("id") ? accessToken.getUserId() : System.getProperty("facebook." + field);
                if (value != null) {
                    object.put(field, value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }
}
