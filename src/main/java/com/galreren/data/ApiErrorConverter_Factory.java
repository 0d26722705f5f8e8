/*
 * Builds an ApiErrorConverter from two providers, asking each for its value on every get call.
 */
package com.galreren.data;

import android.app.Application;

import com.galreren.data.api.ApiErrorResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ApiErrorConverter_Factory implements Factory<ApiErrorConverter> {
  private final Provider<Application> applicationProvider;

  private final Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider;

  public ApiErrorConverter_Factory(Provider<Application> applicationProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public ApiErrorConverter get() {  
    // Every call builds a new converter; sharing one instance is left to whoever holds this
    // factory.
    return new ApiErrorConverter(applicationProvider.get(), converterProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that want the Factory type.
   */
  public static Factory<ApiErrorConverter> create(Provider<Application> applicationProvider, Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider) {  
    return new ApiErrorConverter_Factory(applicationProvider, converterProvider);
  }
}
