package com.galreren.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON error body of a failed request: {"error": {"code": ..., "message": ...}}.
 */
public class ApiErrorResponse {

    @SerializedName("error")
    private ApiError error;

    public ApiError getError() {
        return error;
    }
}
