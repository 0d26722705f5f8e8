package com.galreren.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * An error as the backend reports it: a code and a message fit to show.
 */
public class ApiError {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
