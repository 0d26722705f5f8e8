/*
 * Assigns GcmService's package-visible prefUtils field from its provider on each injectMembers
 * call and throws a NullPointerException for a null target. The constructor's assert catches a
 * null provider only when assertions are enabled.
 */
package com.galreren;

import com.galreren.utils.PrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GcmService's one injected field from its provider.
 */
public final class GcmService_MembersInjector implements MembersInjector<GcmService> {
  private final Provider<PrefUtils> prefUtilsProvider;
  public GcmService_MembersInjector(Provider<PrefUtils> prefUtilsProvider) {
    assert prefUtilsProvider != null;
    this.prefUtilsProvider = prefUtilsProvider;
  }
  @Override
  public void injectMembers(GcmService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefUtils = prefUtilsProvider.get();
  }
  public static MembersInjector<GcmService> create(Provider<PrefUtils> prefUtilsProvider) {
    return new GcmService_MembersInjector(prefUtilsProvider);
  }
}
