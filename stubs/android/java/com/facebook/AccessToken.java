// Stand-in for the Facebook SDK's AccessToken (com.facebook:facebook-login): the token the
// stand-in sign-in hands out, naming the identity it signed in.
package com.facebook;

public final class AccessToken {

    private final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
