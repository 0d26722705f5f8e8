// Stand-in for the Facebook SDK's LoginButton (com.facebook:facebook-login). A click signs in the
// identity set by the System property facebook.id (its other fields are read by GraphRequest's
// me-request) and reports it to the registered callback; with no facebook.id set the sign-in is
// cancelled.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;


public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(view -> signIn());
    }

    /**
     * The stand-in sign-in grants everything its identity has, whatever permissions are asked for.
     */
    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    private void signIn() {
        if (callback == null) return;
        String id = System.getProperty("facebook.id");
        if (id == null || id.isEmpty()) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(new AccessToken(id)));
        }
    }
}
