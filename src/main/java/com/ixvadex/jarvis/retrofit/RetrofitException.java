package com.ixvadex.jarvis.retrofit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * An HTTP response whose code is not 2xx. Network failures are not wrapped in it; they arrive as
 * the IOException they are.
 */
public class RetrofitException extends RuntimeException {
    private final Response<?> response;
    // The error body is kept as bytes so that each reader of getResponse gets it whole.
    private MediaType errorContentType;
    private byte[] errorBytes;

    public RetrofitException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                errorContentType = errorBody.contentType();
                errorBytes = errorBody.bytes();
            } catch (IOException ignored) {
            }
        }
    }

    public Response<?> getResponse() {
        if (errorBytes == null) {
            return response;
        }
        return Response.error(ResponseBody.create(errorContentType, errorBytes), response.raw());
    }
}
