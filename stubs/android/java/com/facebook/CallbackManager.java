// Stand-in for the Facebook SDK's CallbackManager (com.facebook:facebook-login). The stand-in
// sign-in never leaves the app, so there is no activity result to route: onActivityResult
// consumes nothing.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
