/*
 * Maps any throwable from an API call to an ApiError, trying the server's error body first and
 * then the throwable's type. Its only state is the injected error-body converter and the
 * application used for string resources, both fixed at construction.
 */
package com.galreren.data;

import android.app.Application;

import com.galreren.R;
import com.galreren.data.api.ApiError;
import com.galreren.data.api.ApiErrorResponse;
import com.ixvadex.jarvis.retrofit.RetrofitException;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Turns a failed call into an ApiError whose message is always fit to show: the server's error
 * body when there is one, else a message for a network failure, else a general one.
 */
@Singleton
public class ApiErrorConverter {

    /**
     * Codes for the errors built here, as opposed to errors read from the server.
     */
    public static final int CODE_NETWORK = -1;
    public static final int CODE_GENERAL = -2;

    private final Application application;
    private final Converter<ResponseBody, ApiErrorResponse> converter;

    @Inject
    public ApiErrorConverter(Application application, Converter<ResponseBody, ApiErrorResponse> converter) {
        this.application = application;
        this.converter = converter;
    }

    public ApiError convert(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            Response<?> response = ((RetrofitException) throwable).getResponse();
            if (response != null && response.errorBody() != null) {
                try {
                    // A body that fails to parse is printed and skipped, so the call still ends in
                    // one of the fallbacks below.
                    ApiErrorResponse errorResponse = converter.convert(response.errorBody());
                    // The server's error is used only if it has a message; an error body without
                    // one falls through to the fallbacks.
                    if (errorResponse != null && errorResponse.getError() != null
                            && errorResponse.getError().getMessage() != null) {
                        return errorResponse.getError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Checked after the error body, so a parsed server error wins even when the throwable is
        // also an IOException.
        if (throwable instanceof IOException) {
            return new ApiError(CODE_NETWORK, application.getString(R.string.error_network));
        }
        return new ApiError(CODE_GENERAL, application.getString(R.string.error_general));
    }
}
