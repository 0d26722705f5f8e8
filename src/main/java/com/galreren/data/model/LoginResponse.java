/*
 * Gson model of a login reply that keeps only its access token, which is null when the key is
 * absent.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login Response.
 */
public class LoginResponse {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
