// Stand-in for the Facebook SDK's FacebookException (com.facebook:facebook-login).
package com.facebook;

public class FacebookException extends RuntimeException {
}
