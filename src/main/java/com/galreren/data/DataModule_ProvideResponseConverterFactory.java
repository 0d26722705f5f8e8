/*
 * Builds the error-body converter by fetching Retrofit from its provider and asking the module for
 * its ApiErrorResponse converter on each get.
 */
package com.galreren.data;

import com.galreren.data.api.ApiErrorResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DataModule_ProvideResponseConverterFactory implements Factory<Converter<ResponseBody, ApiErrorResponse>> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideResponseConverterFactory(DataModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    // Checked only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiErrorResponse> get() {  
    // The Retrofit provider is called on every get, so the result follows whichever Retrofit it
    // yields; a null converter throws with this message.
    return Preconditions.checkNotNull(
        module.provideResponseConverter(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter<ResponseBody, ApiErrorResponse>> create(DataModule module, Provider<Retrofit> retrofitProvider) {  
    return new DataModule_ProvideResponseConverterFactory(module, retrofitProvider);
  }
}
