/*
 * Builds and holds the app's dependency graph. A Builder collects three modules, and the
 * constructor runs initialize once; initialize assigns one Provider per dependency, so later
 * injection only reads these fields. Shared services are wrapped in DoubleCheck, so each component
 * instance creates at most one of each: the HTTP clients, Retrofit, ApiService, the error
 * converter, preferences, DataStore and Tracker. Each activity, fragment and GcmService has its
 * own nested builder and subcomponent. The builders are registered in three class-keyed maps that
 * feed the dispatching injectors handed to App, and a built subcomponent reads the parent's
 * providers, so initialize must finish before any screen is injected.
 */
package com.galreren;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.galreren.InjectorsModule_AboutLDEActivity.AboutLDEActivitySubcomponent;
import com.galreren.InjectorsModule_AboutIxvadexActivity.AboutIxvadexActivitySubcomponent;
import com.galreren.InjectorsModule_AboutUsFragment.AboutUsFragmentSubcomponent;
import com.galreren.InjectorsModule_AdActivity.AdActivitySubcomponent;
import com.galreren.InjectorsModule_ChatsActivity.ChatsActivitySubcomponent;
import com.galreren.InjectorsModule_EmbassiesListActivity.EmbassiesListActivitySubcomponent;
import com.galreren.InjectorsModule_EmbassyDetailsActivity.EmbassyDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_FaqDetailsActivity.FaqDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_FaqsFragment.FaqsFragmentSubcomponent;
import com.galreren.InjectorsModule_FilterActivity.FilterActivitySubcomponent;
import com.galreren.InjectorsModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent;
import com.galreren.InjectorsModule_GcmService.GcmServiceSubcomponent;
import com.galreren.InjectorsModule_HomePageFragment.HomePageFragmentSubcomponent;
import com.galreren.InjectorsModule_JobOpportunitiesDetailsActivity.JobOpportunitiesDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_JobOpportunitiesListActivity.JobOpportunitiesListActivitySubcomponent;
import com.galreren.InjectorsModule_JobPostActivity.JobPostActivitySubcomponent;
import com.galreren.InjectorsModule_LDIActivity.LDIActivitySubcomponent;
import com.galreren.InjectorsModule_LDIDetailsActivity.LDIDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_LebProductsDetailsActivity.LebProductsDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_LebProductsListActivity.LebProductsListActivitySubcomponent;
import com.galreren.InjectorsModule_GalreRenActivity.GalreRenActivitySubcomponent;
import com.galreren.InjectorsModule_LoginActivity.LoginActivitySubcomponent;
import com.galreren.InjectorsModule_MainActivity.MainActivitySubcomponent;
import com.galreren.InjectorsModule_MainFragmentBusinesses.MainFragmentBusinessesSubcomponent;
import com.galreren.InjectorsModule_MainFragmentCitizens.MainFragmentCitizensSubcomponent;
import com.galreren.InjectorsModule_MapFragment.MapFragmentSubcomponent;
import com.galreren.InjectorsModule_MessagesActivity.MessagesActivitySubcomponent;
import com.galreren.InjectorsModule_MinistryFormalitiesActivity.MinistryFormalitiesActivitySubcomponent;
import com.galreren.InjectorsModule_MyFriendsActivity.MyFriendsActivitySubcomponent;
import com.galreren.InjectorsModule_MyFriendsFragment.MyFriendsFragmentSubcomponent;
import com.galreren.InjectorsModule_MyProfileActivity.MyProfileActivitySubcomponent;
import com.galreren.InjectorsModule_NewsFeedActivity.NewsFeedActivitySubcomponent;
import com.galreren.InjectorsModule_NewsFeedDetailsActivity.NewsFeedDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_PersonDetailsActivity.PersonDetailsActivitySubcomponent;
import com.galreren.InjectorsModule_PreRegistrationActivity.PreRegistrationActivitySubcomponent;
import com.galreren.InjectorsModule_SignUpActivity.SignUpActivitySubcomponent;
import com.galreren.InjectorsModule_SplashActivity.SplashActivitySubcomponent;
import com.galreren.InjectorsModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent;
import com.galreren.data.ApiErrorConverter;
import com.galreren.data.ApiErrorConverter_Factory;
import com.galreren.data.DataModule;
import com.galreren.data.DataModule_ProvideDataStoreFactory;
import com.galreren.data.DataModule_ProvideOkHttpCacheFactory;
import com.galreren.data.DataModule_ProvideOkHttpClientFactory;
import com.galreren.data.DataModule_ProvideResponseConverterFactory;
import com.galreren.data.DataModule_ProvideTrackerFactory;
import com.galreren.data.DataModule_ProvidesRxSharedPreferencesFactory;
import com.galreren.data.DataModule_ProvidesSharedPreferencesFactory;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiErrorResponse;
import com.galreren.data.api.ApiModule;
import com.galreren.data.api.ApiModule_ProvideApiClientFactory;
import com.galreren.data.api.ApiModule_ProvideApiServiceFactory;
import com.galreren.data.api.ApiModule_ProvideBaseUrlFactory;
import com.galreren.data.api.ApiModule_ProvideGsonFactory;
import com.galreren.data.api.ApiModule_ProvideRetrofitFactory;
import com.galreren.data.api.ApiService;
import com.galreren.ui.AboutLDEActivity;
import com.galreren.ui.AboutLDEActivity_MembersInjector;
import com.galreren.ui.AboutIxvadexActivity;
import com.galreren.ui.AboutIxvadexActivity_MembersInjector;
import com.galreren.ui.AboutUsFragment;
import com.galreren.ui.AboutUsFragment_MembersInjector;
import com.galreren.ui.AdActivity;
import com.galreren.ui.AdActivity_MembersInjector;
import com.galreren.ui.ChatsActivity;
import com.galreren.ui.ChatsActivity_MembersInjector;
import com.galreren.ui.EmbassiesListActivity;
import com.galreren.ui.EmbassiesListActivity_MembersInjector;
import com.galreren.ui.EmbassyDetailsActivity;
import com.galreren.ui.EmbassyDetailsActivity_MembersInjector;
import com.galreren.ui.FaqDetailsActivity;
import com.galreren.ui.FaqDetailsActivity_MembersInjector;
import com.galreren.ui.FaqsFragment;
import com.galreren.ui.FaqsFragment_MembersInjector;
import com.galreren.ui.FilterActivity;
import com.galreren.ui.FilterActivity_MembersInjector;
import com.galreren.ui.ForgotPasswordActivity;
import com.galreren.ui.ForgotPasswordActivity_MembersInjector;
import com.galreren.ui.HomePageFragment;
import com.galreren.ui.HomePageFragment_MembersInjector;
import com.galreren.ui.JobOpportunitiesDetailsActivity;
import com.galreren.ui.JobOpportunitiesDetailsActivity_MembersInjector;
import com.galreren.ui.JobOpportunitiesListActivity;
import com.galreren.ui.JobOpportunitiesListActivity_MembersInjector;
import com.galreren.ui.JobPostActivity;
import com.galreren.ui.JobPostActivity_MembersInjector;
import com.galreren.ui.LDIActivity;
import com.galreren.ui.LDIActivity_MembersInjector;
import com.galreren.ui.LDIDetailsActivity;
import com.galreren.ui.LDIDetailsActivity_MembersInjector;
import com.galreren.ui.LebProductsDetailsActivity;
import com.galreren.ui.LebProductsDetailsActivity_MembersInjector;
import com.galreren.ui.LebProductsListActivity;
import com.galreren.ui.LebProductsListActivity_MembersInjector;
import com.galreren.ui.GalreRenActivity;
import com.galreren.ui.GalreRenActivity_MembersInjector;
import com.galreren.ui.LoginActivity;
import com.galreren.ui.LoginActivity_MembersInjector;
import com.galreren.ui.MainActivity;
import com.galreren.ui.MainActivity_MembersInjector;
import com.galreren.ui.MainFragmentBusinesses;
import com.galreren.ui.MainFragmentBusinesses_MembersInjector;
import com.galreren.ui.MainFragmentCitizens;
import com.galreren.ui.MainFragmentCitizens_MembersInjector;
import com.galreren.ui.MapFragment;
import com.galreren.ui.MapFragment_MembersInjector;
import com.galreren.ui.MessagesActivity;
import com.galreren.ui.MessagesActivity_MembersInjector;
import com.galreren.ui.MinistryFormalitiesActivity;
import com.galreren.ui.MinistryFormalitiesActivity_MembersInjector;
import com.galreren.ui.MyFriendsActivity;
import com.galreren.ui.MyFriendsActivity_MembersInjector;
import com.galreren.ui.MyFriendsFragment;
import com.galreren.ui.MyFriendsFragment_MembersInjector;
import com.galreren.ui.MyProfileActivity;
import com.galreren.ui.MyProfileActivity_MembersInjector;
import com.galreren.ui.NewsFeedActivity;
import com.galreren.ui.NewsFeedActivity_MembersInjector;
import com.galreren.ui.NewsFeedDetailsActivity;
import com.galreren.ui.NewsFeedDetailsActivity_MembersInjector;
import com.galreren.ui.PersonDetailsActivity;
import com.galreren.ui.PersonDetailsActivity_MembersInjector;
import com.galreren.ui.PreRegistrationActivity;
import com.galreren.ui.PreRegistrationActivity_MembersInjector;
import com.galreren.ui.SignUpActivity;
import com.galreren.ui.SignUpActivity_MembersInjector;
import com.galreren.ui.SplashActivity;
import com.galreren.ui.SplashActivity_MembersInjector;
import com.galreren.ui.TermsAndConditionsFragment;
import com.galreren.ui.TermsAndConditionsFragment_MembersInjector;
import com.galreren.utils.PrefUtils;
import com.galreren.utils.PrefUtils_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Besides the static builder(), inject(App) is the only public method; everything else is a
 * private field or a private inner class that the dispatching injectors reach through the provider
 * maps.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned near the end of initialize, after the three dispatching injector providers exist,
   * because create captures those provider objects; inject(App) delegates to it.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the Application from AppModule is fetched once per component and
   * then shared by the cache, SharedPreferences, error converter and Tracker providers that take
   * it as input.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Built from the Application provider and consumed only by the DataModule OkHttpClient provider,
   * so it is created on the first request for that client and not before.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * The DataModule client, built around the cache. App receives this provider directly, and the
   * ApiModule client used by Retrofit is derived from it, so both paths share this one memoized
   * instance as their starting point.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Not memoized: each get returns a new builder. A builder stores the activity being injected, so
   * sharing one between two screens would let the second seed overwrite the first.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Holds the same object as the builder provider above, typed as the AndroidInjector.Factory
   * provider that the activity map expects.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      splashActivityInjectorFactoryProvider;

  /**
   * Source of a fresh AdActivity builder on each get; read only through the factory-typed field
   * below and the activity map.
   */
  private Provider<AdActivitySubcomponent.Builder> adActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      adActivityInjectorFactoryProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      loginActivityInjectorFactoryProvider;

  /**
   * Unscoped like every builder provider, so two MainActivity instances alive at once each get
   * their own subcomponent.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      mainActivityInjectorFactoryProvider;

  private Provider<PreRegistrationActivitySubcomponent.Builder>
      preRegistrationActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      preRegistrationActivityInjectorFactoryProvider;

  private Provider<ChatsActivitySubcomponent.Builder> chatsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      chatsActivityInjectorFactoryProvider;

  private Provider<AboutIxvadexActivitySubcomponent.Builder>
      aboutIxvadexActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      aboutIxvadexActivityInjectorFactoryProvider;

  private Provider<EmbassiesListActivitySubcomponent.Builder>
      embassiesListActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      embassiesListActivityInjectorFactoryProvider;

  private Provider<EmbassyDetailsActivitySubcomponent.Builder>
      embassyDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      embassyDetailsActivityInjectorFactoryProvider;

  private Provider<FaqDetailsActivitySubcomponent.Builder>
      faqDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      faqDetailsActivityInjectorFactoryProvider;

  private Provider<FilterActivitySubcomponent.Builder> filterActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      filterActivityInjectorFactoryProvider;

  private Provider<ForgotPasswordActivitySubcomponent.Builder>
      forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      forgotPasswordActivityInjectorFactoryProvider;

  private Provider<JobOpportunitiesDetailsActivitySubcomponent.Builder>
      jobOpportunitiesDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      jobOpportunitiesDetailsActivityInjectorFactoryProvider;

  private Provider<JobOpportunitiesListActivitySubcomponent.Builder>
      jobOpportunitiesListActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      jobOpportunitiesListActivityInjectorFactoryProvider;

  private Provider<JobPostActivitySubcomponent.Builder> jobPostActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      jobPostActivityInjectorFactoryProvider;

  private Provider<GalreRenActivitySubcomponent.Builder>
      galreRenActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      galreRenActivityInjectorFactoryProvider;

  private Provider<LebProductsDetailsActivitySubcomponent.Builder>
      lebProductsDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      lebProductsDetailsActivityInjectorFactoryProvider;

  private Provider<LebProductsListActivitySubcomponent.Builder>
      lebProductsListActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      lebProductsListActivityInjectorFactoryProvider;

  private Provider<MessagesActivitySubcomponent.Builder> messagesActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      messagesActivityInjectorFactoryProvider;

  private Provider<MinistryFormalitiesActivitySubcomponent.Builder>
      ministryFormalitiesActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      ministryFormalitiesActivityInjectorFactoryProvider;

  private Provider<MyFriendsActivitySubcomponent.Builder>
      myFriendsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      myFriendsActivityInjectorFactoryProvider;

  private Provider<MyProfileActivitySubcomponent.Builder>
      myProfileActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      myProfileActivityInjectorFactoryProvider;

  private Provider<NewsFeedActivitySubcomponent.Builder>
      newsFeedActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      newsFeedActivityInjectorFactoryProvider;

  private Provider<NewsFeedDetailsActivitySubcomponent.Builder>
      newsFeedDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      newsFeedDetailsActivityInjectorFactoryProvider;

  private Provider<PersonDetailsActivitySubcomponent.Builder>
      personDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      personDetailsActivityInjectorFactoryProvider;

  private Provider<SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      signUpActivityInjectorFactoryProvider;

  private Provider<AboutLDEActivitySubcomponent.Builder>
      aboutLDEActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      aboutLDEActivityInjectorFactoryProvider;

  private Provider<LDIActivitySubcomponent.Builder> lDIActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      lDIActivityInjectorFactoryProvider;

  private Provider<LDIDetailsActivitySubcomponent.Builder>
      lDIDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      lDIDetailsActivityInjectorFactoryProvider;

  /**
   * Maps each of the 29 activity classes to its injector factory provider; the activity dispatcher
   * reads it to find the builder for an incoming instance.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorFactoriesProvider;

  /**
   * Not wrapped in DoubleCheck, so the dispatcher itself is not memoized in this component; App
   * receives this provider through appMembersInjector.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Fragment builders follow the activity pattern, but the subcomponents they build inject four
   * dependencies instead of five.
   */
  private Provider<MyFriendsFragmentSubcomponent.Builder>
      myFriendsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      myFriendsFragmentInjectorFactoryProvider;

  private Provider<FaqsFragmentSubcomponent.Builder> faqsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      faqsFragmentInjectorFactoryProvider;

  private Provider<MainFragmentCitizensSubcomponent.Builder>
      mainFragmentCitizensSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      mainFragmentCitizensInjectorFactoryProvider;

  private Provider<HomePageFragmentSubcomponent.Builder>
      homePageFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      homePageFragmentInjectorFactoryProvider;

  private Provider<TermsAndConditionsFragmentSubcomponent.Builder>
      termsAndConditionsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      termsAndConditionsFragmentInjectorFactoryProvider;

  private Provider<AboutUsFragmentSubcomponent.Builder> aboutUsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      aboutUsFragmentInjectorFactoryProvider;

  private Provider<MainFragmentBusinessesSubcomponent.Builder>
      mainFragmentBusinessesSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      mainFragmentBusinessesInjectorFactoryProvider;

  private Provider<MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      mapFragmentInjectorFactoryProvider;

  /**
   * Fragment counterpart of the activity map, with eight entries keyed by support-library Fragment
   * subclasses.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
      fragmentInjectorFactoriesProvider;

  /**
   * Dispatcher for fragments; like the activity one, it is handed to App as a provider.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * GcmService is the one Service with a builder here, so the service map below has a single
   * entry.
   */
  private Provider<GcmServiceSubcomponent.Builder> gcmServiceSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Service>> gcmServiceInjectorFactoryProvider;

  /**
   * Contains one entry, GcmService, so a dispatch for any other Service class finds no factory.
   */
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>>
      serviceInjectorFactoriesProvider;

  /**
   * Third dispatcher passed to App, after the activity and fragment ones.
   */
  private Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  /**
   * Memoized base URL from ApiModule; only Retrofit consumes it.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Second OkHttpClient, produced by ApiModule from the DataModule client; Retrofit uses this one,
   * not the client given to App.
   */
  private Provider<OkHttpClient> provideApiClientProvider;

  /**
   * Gson from ApiModule, memoized and passed into Retrofit as its only JSON dependency shown here.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Combines base URL, API client and Gson; both ApiService and the response converter are derived
   * from this single Retrofit.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The ApiService every activity and fragment subcomponent receives first in its members injector
   * arguments.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Takes Retrofit and yields a converter from ResponseBody to ApiErrorResponse; its only consumer
   * here is the ApiErrorConverter provider.
   */
  private Provider<Converter<ResponseBody, ApiErrorResponse>> provideResponseConverterProvider;

  /**
   * Built from the Application and the response converter; shared by all activity and fragment
   * subcomponents.
   */
  private Provider<ApiErrorConverter> apiErrorConverterProvider;

  /**
   * SharedPreferences obtained through DataModule from the Application; wrapped next in the Rx
   * preferences provider.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Rx wrapper over the SharedPreferences above; PrefUtils is its only consumer here.
   */
  private Provider<RxSharedPreferences> providesRxSharedPreferencesProvider;

  /**
   * The one dependency that activities, fragments and GcmService all receive.
   */
  private Provider<PrefUtils> prefUtilsProvider;

  /**
   * Made by DataModule with no other provider as input, so its place in initialize is not
   * constrained by ordering.
   */
  private Provider<DataStore> provideDataStoreProvider;

  /**
   * Tracker from DataModule and the Application; only activity subcomponents receive it, not
   * fragments or GcmService.
   */
  private Provider<Tracker> provideTrackerProvider;

  /**
   * Private so components are created only through Builder.build, which has already checked
   * appModule and filled in the two optional modules before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    // build passes itself, so the builder is non-null on this path.
    assert builder != null;
    // Every provider field is assigned before the constructor returns, so no field is read while
    // it is still null.
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call; appModule must be set before build, while dataModule and
   * apiModule are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in dependency order. Each factory is handed the Provider objects of its
   * inputs, so an input field must be assigned before the line that passes it, or the factory
   * would capture null. The module methods are not called here: DoubleCheck and the factories
   * defer construction until the first get.
   */
  private void initialize(final Builder builder) {

    // Scoped to this component: the first get calls into AppModule and later gets return that same
    // Application.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // Takes provideApplicationProvider, which is why the Application line comes first.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpCacheFactory.create(
                builder.dataModule, provideApplicationProvider));

    // Ordering example: moving this above the cache line would hand the factory a null cache
    // provider, because the field would not yet be assigned.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpClientFactory.create(
                builder.dataModule, provideOkHttpCacheProvider));

    // An anonymous Factory instead of a DoubleCheck, so each get builds a new
    // SplashActivitySubcomponentBuilder and nothing is cached between injections.
    this.splashActivitySubcomponentBuilderProvider =
        new Factory<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };

    // Each subcomponent builder also serves as the AndroidInjector.Factory for its type.
    this.splashActivityInjectorFactoryProvider =
        (Provider) splashActivitySubcomponentBuilderProvider;

    // Same pattern as the splash entry: a new AdActivitySubcomponentBuilder per get, exposed below
    // as the activity injector factory.
    this.adActivitySubcomponentBuilderProvider =
        new Factory<AdActivitySubcomponent.Builder>() {
          @Override
          public AdActivitySubcomponent.Builder get() {
            return new AdActivitySubcomponentBuilder();
          }
        };

    // The raw cast reinterprets the builder provider as an injector factory provider without
    // wrapping it, so both fields refer to one object.
    this.adActivityInjectorFactoryProvider = (Provider) adActivitySubcomponentBuilderProvider;

    // A new LoginActivitySubcomponentBuilder per get; the factory view is assigned right after.
    this.loginActivitySubcomponentBuilderProvider =
        new Factory<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.loginActivityInjectorFactoryProvider = (Provider) loginActivitySubcomponentBuilderProvider;

    this.mainActivitySubcomponentBuilderProvider =
        new Factory<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.mainActivityInjectorFactoryProvider = (Provider) mainActivitySubcomponentBuilderProvider;

    // PreRegistrationActivity follows the same two-step pattern: builder provider first, then the
    // factory-typed alias the map needs.
    this.preRegistrationActivitySubcomponentBuilderProvider =
        new Factory<PreRegistrationActivitySubcomponent.Builder>() {
          @Override
          public PreRegistrationActivitySubcomponent.Builder get() {
            return new PreRegistrationActivitySubcomponentBuilder();
          }
        };

    this.preRegistrationActivityInjectorFactoryProvider =
        (Provider) preRegistrationActivitySubcomponentBuilderProvider;

    this.chatsActivitySubcomponentBuilderProvider =
        new Factory<ChatsActivitySubcomponent.Builder>() {
          @Override
          public ChatsActivitySubcomponent.Builder get() {
            return new ChatsActivitySubcomponentBuilder();
          }
        };

    this.chatsActivityInjectorFactoryProvider = (Provider) chatsActivitySubcomponentBuilderProvider;

    this.aboutIxvadexActivitySubcomponentBuilderProvider =
        new Factory<AboutIxvadexActivitySubcomponent.Builder>() {
          @Override
          public AboutIxvadexActivitySubcomponent.Builder get() {
            return new AboutIxvadexActivitySubcomponentBuilder();
          }
        };

    this.aboutIxvadexActivityInjectorFactoryProvider =
        (Provider) aboutIxvadexActivitySubcomponentBuilderProvider;

    // The embassy list and details entries each get their own builder class, even though both
    // inject the same five dependencies.
    this.embassiesListActivitySubcomponentBuilderProvider =
        new Factory<EmbassiesListActivitySubcomponent.Builder>() {
          @Override
          public EmbassiesListActivitySubcomponent.Builder get() {
            return new EmbassiesListActivitySubcomponentBuilder();
          }
        };

    this.embassiesListActivityInjectorFactoryProvider =
        (Provider) embassiesListActivitySubcomponentBuilderProvider;

    this.embassyDetailsActivitySubcomponentBuilderProvider =
        new Factory<EmbassyDetailsActivitySubcomponent.Builder>() {
          @Override
          public EmbassyDetailsActivitySubcomponent.Builder get() {
            return new EmbassyDetailsActivitySubcomponentBuilder();
          }
        };

    this.embassyDetailsActivityInjectorFactoryProvider =
        (Provider) embassyDetailsActivitySubcomponentBuilderProvider;

    this.faqDetailsActivitySubcomponentBuilderProvider =
        new Factory<FaqDetailsActivitySubcomponent.Builder>() {
          @Override
          public FaqDetailsActivitySubcomponent.Builder get() {
            return new FaqDetailsActivitySubcomponentBuilder();
          }
        };

    this.faqDetailsActivityInjectorFactoryProvider =
        (Provider) faqDetailsActivitySubcomponentBuilderProvider;

    this.filterActivitySubcomponentBuilderProvider =
        new Factory<FilterActivitySubcomponent.Builder>() {
          @Override
          public FilterActivitySubcomponent.Builder get() {
            return new FilterActivitySubcomponentBuilder();
          }
        };

    this.filterActivityInjectorFactoryProvider =
        (Provider) filterActivitySubcomponentBuilderProvider;

    this.forgotPasswordActivitySubcomponentBuilderProvider =
        new Factory<ForgotPasswordActivitySubcomponent.Builder>() {
          @Override
          public ForgotPasswordActivitySubcomponent.Builder get() {
            return new ForgotPasswordActivitySubcomponentBuilder();
          }
        };

    this.forgotPasswordActivityInjectorFactoryProvider =
        (Provider) forgotPasswordActivitySubcomponentBuilderProvider;

    // Job opportunity details and list are separate map keys, each dispatching to its own
    // subcomponent.
    this.jobOpportunitiesDetailsActivitySubcomponentBuilderProvider =
        new Factory<JobOpportunitiesDetailsActivitySubcomponent.Builder>() {
          @Override
          public JobOpportunitiesDetailsActivitySubcomponent.Builder get() {
            return new JobOpportunitiesDetailsActivitySubcomponentBuilder();
          }
        };

    this.jobOpportunitiesDetailsActivityInjectorFactoryProvider =
        (Provider) jobOpportunitiesDetailsActivitySubcomponentBuilderProvider;

    this.jobOpportunitiesListActivitySubcomponentBuilderProvider =
        new Factory<JobOpportunitiesListActivitySubcomponent.Builder>() {
          @Override
          public JobOpportunitiesListActivitySubcomponent.Builder get() {
            return new JobOpportunitiesListActivitySubcomponentBuilder();
          }
        };

    this.jobOpportunitiesListActivityInjectorFactoryProvider =
        (Provider) jobOpportunitiesListActivitySubcomponentBuilderProvider;

    this.jobPostActivitySubcomponentBuilderProvider =
        new Factory<JobPostActivitySubcomponent.Builder>() {
          @Override
          public JobPostActivitySubcomponent.Builder get() {
            return new JobPostActivitySubcomponentBuilder();
          }
        };

    this.jobPostActivityInjectorFactoryProvider =
        (Provider) jobPostActivitySubcomponentBuilderProvider;

    // GalreRenActivity registration; its builder and impl are documented further down.
    this.galreRenActivitySubcomponentBuilderProvider =
        new Factory<GalreRenActivitySubcomponent.Builder>() {
          @Override
          public GalreRenActivitySubcomponent.Builder get() {
            return new GalreRenActivitySubcomponentBuilder();
          }
        };

    this.galreRenActivityInjectorFactoryProvider =
        (Provider) galreRenActivitySubcomponentBuilderProvider;

    this.lebProductsDetailsActivitySubcomponentBuilderProvider =
        new Factory<LebProductsDetailsActivitySubcomponent.Builder>() {
          @Override
          public LebProductsDetailsActivitySubcomponent.Builder get() {
            return new LebProductsDetailsActivitySubcomponentBuilder();
          }
        };

    this.lebProductsDetailsActivityInjectorFactoryProvider =
        (Provider) lebProductsDetailsActivitySubcomponentBuilderProvider;

    this.lebProductsListActivitySubcomponentBuilderProvider =
        new Factory<LebProductsListActivitySubcomponent.Builder>() {
          @Override
          public LebProductsListActivitySubcomponent.Builder get() {
            return new LebProductsListActivitySubcomponentBuilder();
          }
        };

    this.lebProductsListActivityInjectorFactoryProvider =
        (Provider) lebProductsListActivitySubcomponentBuilderProvider;

    // Messages, ministry formalities and the friends and profile activities repeat the
    // builder-then-alias pairing below.
    this.messagesActivitySubcomponentBuilderProvider =
        new Factory<MessagesActivitySubcomponent.Builder>() {
          @Override
          public MessagesActivitySubcomponent.Builder get() {
            return new MessagesActivitySubcomponentBuilder();
          }
        };

    this.messagesActivityInjectorFactoryProvider =
        (Provider) messagesActivitySubcomponentBuilderProvider;

    this.ministryFormalitiesActivitySubcomponentBuilderProvider =
        new Factory<MinistryFormalitiesActivitySubcomponent.Builder>() {
          @Override
          public MinistryFormalitiesActivitySubcomponent.Builder get() {
            return new MinistryFormalitiesActivitySubcomponentBuilder();
          }
        };

    this.ministryFormalitiesActivityInjectorFactoryProvider =
        (Provider) ministryFormalitiesActivitySubcomponentBuilderProvider;

    this.myFriendsActivitySubcomponentBuilderProvider =
        new Factory<MyFriendsActivitySubcomponent.Builder>() {
          @Override
          public MyFriendsActivitySubcomponent.Builder get() {
            return new MyFriendsActivitySubcomponentBuilder();
          }
        };

    this.myFriendsActivityInjectorFactoryProvider =
        (Provider) myFriendsActivitySubcomponentBuilderProvider;

    this.myProfileActivitySubcomponentBuilderProvider =
        new Factory<MyProfileActivitySubcomponent.Builder>() {
          @Override
          public MyProfileActivitySubcomponent.Builder get() {
            return new MyProfileActivitySubcomponentBuilder();
          }
        };

    this.myProfileActivityInjectorFactoryProvider =
        (Provider) myProfileActivitySubcomponentBuilderProvider;

    this.newsFeedActivitySubcomponentBuilderProvider =
        new Factory<NewsFeedActivitySubcomponent.Builder>() {
          @Override
          public NewsFeedActivitySubcomponent.Builder get() {
            return new NewsFeedActivitySubcomponentBuilder();
          }
        };

    this.newsFeedActivityInjectorFactoryProvider =
        (Provider) newsFeedActivitySubcomponentBuilderProvider;

    this.newsFeedDetailsActivitySubcomponentBuilderProvider =
        new Factory<NewsFeedDetailsActivitySubcomponent.Builder>() {
          @Override
          public NewsFeedDetailsActivitySubcomponent.Builder get() {
            return new NewsFeedDetailsActivitySubcomponentBuilder();
          }
        };

    this.newsFeedDetailsActivityInjectorFactoryProvider =
        (Provider) newsFeedDetailsActivitySubcomponentBuilderProvider;

    // PersonDetailsActivity gets a fresh builder on every injection, like all the others.
    this.personDetailsActivitySubcomponentBuilderProvider =
        new Factory<PersonDetailsActivitySubcomponent.Builder>() {
          @Override
          public PersonDetailsActivitySubcomponent.Builder get() {
            return new PersonDetailsActivitySubcomponentBuilder();
          }
        };

    this.personDetailsActivityInjectorFactoryProvider =
        (Provider) personDetailsActivitySubcomponentBuilderProvider;

    this.signUpActivitySubcomponentBuilderProvider =
        new Factory<SignUpActivitySubcomponent.Builder>() {
          @Override
          public SignUpActivitySubcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };

    this.signUpActivityInjectorFactoryProvider =
        (Provider) signUpActivitySubcomponentBuilderProvider;

    // AboutLDE, LDI and LDIDetails are the last three activity registrations before the map is
    // assembled.
    this.aboutLDEActivitySubcomponentBuilderProvider =
        new Factory<AboutLDEActivitySubcomponent.Builder>() {
          @Override
          public AboutLDEActivitySubcomponent.Builder get() {
            return new AboutLDEActivitySubcomponentBuilder();
          }
        };

    this.aboutLDEActivityInjectorFactoryProvider =
        (Provider) aboutLDEActivitySubcomponentBuilderProvider;

    this.lDIActivitySubcomponentBuilderProvider =
        new Factory<LDIActivitySubcomponent.Builder>() {
          @Override
          public LDIActivitySubcomponent.Builder get() {
            return new LDIActivitySubcomponentBuilder();
          }
        };

    this.lDIActivityInjectorFactoryProvider = (Provider) lDIActivitySubcomponentBuilderProvider;

    this.lDIDetailsActivitySubcomponentBuilderProvider =
        new Factory<LDIDetailsActivitySubcomponent.Builder>() {
          @Override
          public LDIDetailsActivitySubcomponent.Builder get() {
            return new LDIDetailsActivitySubcomponentBuilder();
          }
        };

    this.lDIDetailsActivityInjectorFactoryProvider =
        (Provider) lDIDetailsActivitySubcomponentBuilderProvider;

    // Registers 29 activity classes, and the size hint passed to builder matches the number of put
    // calls. Every value is one of the factory providers assigned above, so this statement must
    // come after all of them. A class not put here has no factory for the activity dispatcher to
    // use.
    this.activityInjectorFactoriesProvider =
        MapProviderFactory.<
                Class<? extends Activity>,
                AndroidInjector.Factory<? extends Activity>>
            builder(29)
                .put(SplashActivity.class, (Provider) splashActivityInjectorFactoryProvider)
                .put(AdActivity.class, (Provider) adActivityInjectorFactoryProvider)
                .put(LoginActivity.class, (Provider) loginActivityInjectorFactoryProvider)
                .put(MainActivity.class, (Provider) mainActivityInjectorFactoryProvider)
                .put(
                    PreRegistrationActivity.class,
                    (Provider) preRegistrationActivityInjectorFactoryProvider)
                .put(ChatsActivity.class, (Provider) chatsActivityInjectorFactoryProvider)
                .put(
                    AboutIxvadexActivity.class,
                    (Provider) aboutIxvadexActivityInjectorFactoryProvider)
                .put(
                    EmbassiesListActivity.class,
                    (Provider) embassiesListActivityInjectorFactoryProvider)
                .put(
                    EmbassyDetailsActivity.class,
                    (Provider) embassyDetailsActivityInjectorFactoryProvider)
                .put(
                    FaqDetailsActivity.class,
                    (Provider) faqDetailsActivityInjectorFactoryProvider)
                .put(FilterActivity.class, (Provider) filterActivityInjectorFactoryProvider)
                .put(
                    ForgotPasswordActivity.class,
                    (Provider) forgotPasswordActivityInjectorFactoryProvider)
                .put(
                    JobOpportunitiesDetailsActivity.class,
                    (Provider) jobOpportunitiesDetailsActivityInjectorFactoryProvider)
                .put(
                    JobOpportunitiesListActivity.class,
                    (Provider) jobOpportunitiesListActivityInjectorFactoryProvider)
                .put(JobPostActivity.class, (Provider) jobPostActivityInjectorFactoryProvider)
                .put(
                    GalreRenActivity.class,
                    (Provider) galreRenActivityInjectorFactoryProvider)
                .put(
                    LebProductsDetailsActivity.class,
                    (Provider) lebProductsDetailsActivityInjectorFactoryProvider)
                .put(
                    LebProductsListActivity.class,
                    (Provider) lebProductsListActivityInjectorFactoryProvider)
                .put(MessagesActivity.class, (Provider) messagesActivityInjectorFactoryProvider)
                .put(
                    MinistryFormalitiesActivity.class,
                    (Provider) ministryFormalitiesActivityInjectorFactoryProvider)
                .put(MyFriendsActivity.class, (Provider) myFriendsActivityInjectorFactoryProvider)
                .put(
                    MyProfileActivity.class,
                    (Provider) myProfileActivityInjectorFactoryProvider)
                .put(NewsFeedActivity.class, (Provider) newsFeedActivityInjectorFactoryProvider)
                .put(
                    NewsFeedDetailsActivity.class,
                    (Provider) newsFeedDetailsActivityInjectorFactoryProvider)
                .put(
                    PersonDetailsActivity.class,
                    (Provider) personDetailsActivityInjectorFactoryProvider)
                .put(SignUpActivity.class, (Provider) signUpActivityInjectorFactoryProvider)
                .put(AboutLDEActivity.class, (Provider) aboutLDEActivityInjectorFactoryProvider)
                .put(LDIActivity.class, (Provider) lDIActivityInjectorFactoryProvider)
                .put(LDIDetailsActivity.class, (Provider) lDIDetailsActivityInjectorFactoryProvider)
                .build();

    // DispatchingAndroidInjector looks up the instance's class in this map. Injecting a
    // LoginActivity, for example, selects loginActivityInjectorFactoryProvider, whose get yields a
    // new LoginActivitySubcomponentBuilder that is then seeded, built and used to inject.
    this.activityInjectorProvider =
        DispatchingAndroidInjector_Factory.create(activityInjectorFactoriesProvider);

    // Fragment builder providers begin here; like the activity ones they are plain Factory
    // objects, not memoized.
    this.myFriendsFragmentSubcomponentBuilderProvider =
        new Factory<MyFriendsFragmentSubcomponent.Builder>() {
          @Override
          public MyFriendsFragmentSubcomponent.Builder get() {
            return new MyFriendsFragmentSubcomponentBuilder();
          }
        };

    this.myFriendsFragmentInjectorFactoryProvider =
        (Provider) myFriendsFragmentSubcomponentBuilderProvider;

    this.faqsFragmentSubcomponentBuilderProvider =
        new Factory<FaqsFragmentSubcomponent.Builder>() {
          @Override
          public FaqsFragmentSubcomponent.Builder get() {
            return new FaqsFragmentSubcomponentBuilder();
          }
        };

    // Direct alias of the Faqs builder provider, cast to the fragment factory type.
    this.faqsFragmentInjectorFactoryProvider = (Provider) faqsFragmentSubcomponentBuilderProvider;

    this.mainFragmentCitizensSubcomponentBuilderProvider =
        new Factory<MainFragmentCitizensSubcomponent.Builder>() {
          @Override
          public MainFragmentCitizensSubcomponent.Builder get() {
            return new MainFragmentCitizensSubcomponentBuilder();
          }
        };

    this.mainFragmentCitizensInjectorFactoryProvider =
        (Provider) mainFragmentCitizensSubcomponentBuilderProvider;

    // HomePageFragment builder, later keyed by HomePageFragment.class in the fragment map.
    this.homePageFragmentSubcomponentBuilderProvider =
        new Factory<HomePageFragmentSubcomponent.Builder>() {
          @Override
          public HomePageFragmentSubcomponent.Builder get() {
            return new HomePageFragmentSubcomponentBuilder();
          }
        };

    this.homePageFragmentInjectorFactoryProvider =
        (Provider) homePageFragmentSubcomponentBuilderProvider;

    this.termsAndConditionsFragmentSubcomponentBuilderProvider =
        new Factory<TermsAndConditionsFragmentSubcomponent.Builder>() {
          @Override
          public TermsAndConditionsFragmentSubcomponent.Builder get() {
            return new TermsAndConditionsFragmentSubcomponentBuilder();
          }
        };

    this.termsAndConditionsFragmentInjectorFactoryProvider =
        (Provider) termsAndConditionsFragmentSubcomponentBuilderProvider;

    this.aboutUsFragmentSubcomponentBuilderProvider =
        new Factory<AboutUsFragmentSubcomponent.Builder>() {
          @Override
          public AboutUsFragmentSubcomponent.Builder get() {
            return new AboutUsFragmentSubcomponentBuilder();
          }
        };

    this.aboutUsFragmentInjectorFactoryProvider =
        (Provider) aboutUsFragmentSubcomponentBuilderProvider;

    this.mainFragmentBusinessesSubcomponentBuilderProvider =
        new Factory<MainFragmentBusinessesSubcomponent.Builder>() {
          @Override
          public MainFragmentBusinessesSubcomponent.Builder get() {
            return new MainFragmentBusinessesSubcomponentBuilder();
          }
        };

    this.mainFragmentBusinessesInjectorFactoryProvider =
        (Provider) mainFragmentBusinessesSubcomponentBuilderProvider;

    // MapFragment is the last fragment registered; the fragment map is assembled right after its
    // alias.
    this.mapFragmentSubcomponentBuilderProvider =
        new Factory<MapFragmentSubcomponent.Builder>() {
          @Override
          public MapFragmentSubcomponent.Builder get() {
            return new MapFragmentSubcomponentBuilder();
          }
        };

    this.mapFragmentInjectorFactoryProvider = (Provider) mapFragmentSubcomponentBuilderProvider;

    // Eight fragment entries, placed after all eight fragment factory providers exist; the size
    // hint of 8 matches the put calls.
    this.fragmentInjectorFactoriesProvider =
        MapProviderFactory
            .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(8)
            .put(
                MyFriendsFragment.class,
                (Provider) myFriendsFragmentInjectorFactoryProvider)
            .put(FaqsFragment.class, (Provider) faqsFragmentInjectorFactoryProvider)
            .put(
                MainFragmentCitizens.class,
                (Provider) mainFragmentCitizensInjectorFactoryProvider)
            .put(HomePageFragment.class, (Provider) homePageFragmentInjectorFactoryProvider)
            .put(
                TermsAndConditionsFragment.class,
                (Provider) termsAndConditionsFragmentInjectorFactoryProvider)
            .put(AboutUsFragment.class, (Provider) aboutUsFragmentInjectorFactoryProvider)
            .put(
                MainFragmentBusinesses.class,
                (Provider) mainFragmentBusinessesInjectorFactoryProvider)
            .put(MapFragment.class, (Provider) mapFragmentInjectorFactoryProvider)
            .build();

    // Fragment dispatcher built on the map above; it selects a fragment subcomponent by class in
    // the same way as the activity dispatcher.
    this.fragmentInjectorProvider =
        DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);

    // GcmService builder provider, the only service registration.
    this.gcmServiceSubcomponentBuilderProvider =
        new Factory<GcmServiceSubcomponent.Builder>() {
          @Override
          public GcmServiceSubcomponent.Builder get() {
            return new GcmServiceSubcomponentBuilder();
          }
        };

    this.gcmServiceInjectorFactoryProvider = (Provider) gcmServiceSubcomponentBuilderProvider;

    // builder(1) because GcmService is the only entry.
    this.serviceInjectorFactoriesProvider =
        MapProviderFactory.<
                Class<? extends Service>, AndroidInjector.Factory<? extends Service>>
            builder(1)
                .put(GcmService.class, (Provider) gcmServiceInjectorFactoryProvider)
                .build();

    // Service dispatcher; with one entry it can only serve GcmService.
    this.serviceInjectorProvider =
        DispatchingAndroidInjector_Factory.create(serviceInjectorFactoriesProvider);

    // Needs the DataModule OkHttpClient provider and all three dispatcher providers, so it is
    // assigned only after the service dispatcher line.
    this.appMembersInjector =
        App_MembersInjector.create(
            provideOkHttpClientProvider,
            activityInjectorProvider,
            fragmentInjectorProvider,
            serviceInjectorProvider);

    // The ApiModule providers start here; App takes none of them, so their position only has to
    // follow their own inputs.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(ApiModule_ProvideBaseUrlFactory.create(builder.apiModule));

    // Takes the DataModule client provider, which is already assigned at this point.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiClientFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    // Gson depends on nothing but ApiModule, so it could sit anywhere before Retrofit.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    // Needs the base URL, API client and Gson providers, all assigned just above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule,
                provideBaseUrlProvider,
                provideApiClientProvider,
                provideGsonProvider));

    // ApiService is derived from the memoized Retrofit, so all API calls share one Retrofit and
    // one client.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    // A DataModule method that takes the Retrofit provider, so it must sit after the Retrofit line
    // even though it belongs to DataModule.
    this.provideResponseConverterProvider =
        DoubleCheck.provider(
            DataModule_ProvideResponseConverterFactory.create(
                builder.dataModule, provideRetrofitProvider));

    // Combines the Application and the response converter; this is the second of the five
    // providers each activity subcomponent receives.
    this.apiErrorConverterProvider =
        DoubleCheck.provider(
            ApiErrorConverter_Factory.create(
                provideApplicationProvider, provideResponseConverterProvider));

    // Needs only the Application, so it could come earlier; it must precede the Rx preferences
    // line.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvidesSharedPreferencesFactory.create(
                builder.dataModule, provideApplicationProvider));

    // Wraps the SharedPreferences provider, which is why that line comes first.
    this.providesRxSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvidesRxSharedPreferencesFactory.create(
                builder.dataModule, providesSharedPreferencesProvider));

    // PrefUtils depends on the Rx preferences provider and is shared by activities, fragments and
    // GcmService.
    this.prefUtilsProvider =
        DoubleCheck.provider(PrefUtils_Factory.create(providesRxSharedPreferencesProvider));

    // DataStore takes only the module, so its position is free; like the others, it is created
    // once per component.
    this.provideDataStoreProvider =
        DoubleCheck.provider(DataModule_ProvideDataStoreFactory.create(builder.dataModule));

    // Tracker closes initialize; only activity members injectors reference it.
    this.provideTrackerProvider =
        DoubleCheck.provider(
            DataModule_ProvideTrackerFactory.create(
                builder.dataModule, provideApplicationProvider));
  }

  /**
   * Passes app to App_MembersInjector, which holds the DataModule OkHttpClient provider and the
   * activity, fragment and service dispatcher providers. initialize has already run in the
   * constructor, so all four are non-null by the time this is called.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Collects the SplashActivity to inject. A new builder comes from
   * splashActivitySubcomponentBuilderProvider for each injection, so the seed is never shared.
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs; build refuses to proceed while it is still null.
     */
    private SplashActivity seedInstance;

    /**
     * Fails fast when nothing was seeded; otherwise it returns a subcomponent that injects through
     * the parent's shared providers.
     */
    @Override
    public SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        // For this class the message reads com.galreren.ui.SplashActivity must be set, since
        // getCanonicalName returns the package-qualified name.
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null activity fails
     * here rather than at build.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one members injector for SplashActivity that draws all five dependencies from the
   * enclosing component's scoped providers.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    /**
     * Reached only from the builder's build, after the seed check has passed.
     */
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Runs once per subcomponent. The parent's providers are DoubleCheck-wrapped, so every
     * activity injected this way shares the same ApiService, ApiErrorConverter, PrefUtils,
     * DataStore and Tracker instances.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {

      // The arguments are providers, so none of the five services is constructed until injection
      // asks for it; the first splash injection may trigger creation of Retrofit and the HTTP
      // clients.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * The dispatching injector calls this right after build, with the same activity that was
     * seeded.
     */
    @Override
    public void inject(SplashActivity arg0) {
      splashActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for AdActivity, fetched new for each injection from
   * adActivitySubcomponentBuilderProvider.
   */
  private final class AdActivitySubcomponentBuilder extends AdActivitySubcomponent.Builder {
    private AdActivity seedInstance;

    /**
     * Checks the seed; an unseeded builder throws with com.galreren.ui.AdActivity must be set.
     */
    @Override
    public AdActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdActivity.class.getCanonicalName() + " must be set");
      }
      return new AdActivitySubcomponentImpl(this);
    }

    /**
     * A null argument is rejected at once; a second call on the same builder replaces the earlier
     * seed.
     */
    @Override
    public void seedInstance(AdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AdActivity with the same five scoped providers as the splash subcomponent.
   */
  private final class AdActivitySubcomponentImpl implements AdActivitySubcomponent {
    private MembersInjector<AdActivity> adActivityMembersInjector;

    private AdActivitySubcomponentImpl(AdActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Assigns the injector once; the subcomponent is then used for a single inject call by the
     * dispatcher.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdActivitySubcomponentBuilder builder) {

      this.adActivityMembersInjector =
          AdActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Fills the activity's injectable members from the parent's providers.
     */
    @Override
    public void inject(AdActivity arg0) {
      adActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * LoginActivity builder; a new one per injection, so concurrent logins never share a seed.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    /**
     * Throws IllegalStateException reading com.galreren.ui.LoginActivity must be set when no seed
     * was given.
     */
    @Override
    public LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives LoginActivity ApiService, ApiErrorConverter, PrefUtils, DataStore and Tracker, all
   * shared with every other activity.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Reads only parent fields, which initialize of the outer component has already assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {

      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the members injector built in initialize.
     */
    @Override
    public void inject(LoginActivity arg0) {
      loginActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MainActivity, the fourth key in the activity map.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    /**
     * Guards against build before seedInstance; the message names com.galreren.ui.MainActivity.
     */
    @Override
    public MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MainActivity subcomponent; its five dependencies are the parent's memoized instances, not new
   * copies.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {

      // Provider order is ApiService, ApiErrorConverter, PrefUtils, DataStore, Tracker, matching
      // every other activity injector here.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Invoked once per MainActivity instance being injected.
     */
    @Override
    public void inject(MainActivity arg0) {
      mainActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for PreRegistrationActivity; the class name is long enough that the throw below spans
   * two lines.
   */
  private final class PreRegistrationActivitySubcomponentBuilder
      extends PreRegistrationActivitySubcomponent.Builder {
    private PreRegistrationActivity seedInstance;

    /**
     * Unseeded build throws with com.galreren.ui.PreRegistrationActivity must be set.
     */
    @Override
    public PreRegistrationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PreRegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new PreRegistrationActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected by checkNotNull before it can reach the seed field.
     */
    @Override
    public void seedInstance(PreRegistrationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same five-provider injection as the other activities.
   */
  private final class PreRegistrationActivitySubcomponentImpl
      implements PreRegistrationActivitySubcomponent {
    private MembersInjector<PreRegistrationActivity> preRegistrationActivityMembersInjector;

    private PreRegistrationActivitySubcomponentImpl(
        PreRegistrationActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreRegistrationActivitySubcomponentBuilder builder) {

      // Takes the parent providers directly; no per-screen state exists besides this injector.
      this.preRegistrationActivityMembersInjector =
          PreRegistrationActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called by the dispatcher with the seeded PreRegistrationActivity.
     */
    @Override
    public void inject(PreRegistrationActivity arg0) {
      preRegistrationActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * ChatsActivity builder; each injection starts from a new instance of this class.
   */
  private final class ChatsActivitySubcomponentBuilder extends ChatsActivitySubcomponent.Builder {
    private ChatsActivity seedInstance;

    /**
     * Refuses to build without a seed, naming com.galreren.ui.ChatsActivity in the message.
     */
    @Override
    public ChatsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatsActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ChatsActivity with the five shared activity dependencies.
   */
  private final class ChatsActivitySubcomponentImpl implements ChatsActivitySubcomponent {
    private MembersInjector<ChatsActivity> chatsActivityMembersInjector;

    private ChatsActivitySubcomponentImpl(ChatsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatsActivitySubcomponentBuilder builder) {

      // As elsewhere, nothing is instantiated here; the providers are only handed over.
      this.chatsActivityMembersInjector =
          ChatsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates straight to the members injector.
     */
    @Override
    public void inject(ChatsActivity arg0) {
      chatsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * One builder per AboutIxvadexActivity injection. The seed is required before build.
   */
  private final class AboutIxvadexActivitySubcomponentBuilder
      extends AboutIxvadexActivitySubcomponent.Builder {
    private AboutIxvadexActivity seedInstance;

    /**
     * The IllegalStateException message here is com.galreren.ui.AboutIxvadexActivity must be set.
     */
    @Override
    public AboutIxvadexActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AboutIxvadexActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutIxvadexActivitySubcomponentImpl(this);
    }

    /**
     * Null input throws NullPointerException through checkNotNull.
     */
    @Override
    public void seedInstance(AboutIxvadexActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AboutIxvadexActivity gets the standard five activity dependencies from the enclosing component.
   */
  private final class AboutIxvadexActivitySubcomponentImpl
      implements AboutIxvadexActivitySubcomponent {
    private MembersInjector<AboutIxvadexActivity> aboutIxvadexActivityMembersInjector;

    private AboutIxvadexActivitySubcomponentImpl(AboutIxvadexActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Passes the parent's five providers to the AboutIxvadexActivity members injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AboutIxvadexActivitySubcomponentBuilder builder) {

      this.aboutIxvadexActivityMembersInjector =
          AboutIxvadexActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Used by the activity dispatcher right after build.
     */
    @Override
    public void inject(AboutIxvadexActivity arg0) {
      aboutIxvadexActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for EmbassiesListActivity; the embassy list and details screens use separate
   * subcomponents.
   */
  private final class EmbassiesListActivitySubcomponentBuilder
      extends EmbassiesListActivitySubcomponent.Builder {
    private EmbassiesListActivity seedInstance;

    /**
     * Throws when unseeded, with com.galreren.ui.EmbassiesListActivity in the message.
     */
    @Override
    public EmbassiesListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EmbassiesListActivity.class.getCanonicalName() + " must be set");
      }
      return new EmbassiesListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmbassiesListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects EmbassiesListActivity with the shared ApiService and the other four activity
   * dependencies.
   */
  private final class EmbassiesListActivitySubcomponentImpl
      implements EmbassiesListActivitySubcomponent {
    private MembersInjector<EmbassiesListActivity> embassiesListActivityMembersInjector;

    private EmbassiesListActivitySubcomponentImpl(
        EmbassiesListActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmbassiesListActivitySubcomponentBuilder builder) {

      // Same provider order as every activity injector in this component.
      this.embassiesListActivityMembersInjector =
          EmbassiesListActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Fills the list activity's members from the parent providers.
     */
    @Override
    public void inject(EmbassiesListActivity arg0) {
      embassiesListActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for EmbassyDetailsActivity, obtained new per injection.
   */
  private final class EmbassyDetailsActivitySubcomponentBuilder
      extends EmbassyDetailsActivitySubcomponent.Builder {
    private EmbassyDetailsActivity seedInstance;

    /**
     * An unseeded build throws with com.galreren.ui.EmbassyDetailsActivity must be set.
     */
    @Override
    public EmbassyDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EmbassyDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new EmbassyDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmbassyDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives the details screen the same ApiService and DataStore instances as the list screen, since
   * both come from scoped parent providers.
   */
  private final class EmbassyDetailsActivitySubcomponentImpl
      implements EmbassyDetailsActivitySubcomponent {
    private MembersInjector<EmbassyDetailsActivity> embassyDetailsActivityMembersInjector;

    private EmbassyDetailsActivitySubcomponentImpl(EmbassyDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmbassyDetailsActivitySubcomponentBuilder builder) {

      // Only parent fields are read, so the subcomponent holds no state of its own beyond this
      // injector.
      this.embassyDetailsActivityMembersInjector =
          EmbassyDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the members injector created in initialize.
     */
    @Override
    public void inject(EmbassyDetailsActivity arg0) {
      embassyDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for FaqDetailsActivity; FaqsFragment, by contrast, goes through the fragment map.
   */
  private final class FaqDetailsActivitySubcomponentBuilder
      extends FaqDetailsActivitySubcomponent.Builder {
    private FaqDetailsActivity seedInstance;

    /**
     * Throws with com.galreren.ui.FaqDetailsActivity must be set when no seed is present.
     */
    @Override
    public FaqDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FaqDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new FaqDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FaqDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * As an activity, FaqDetailsActivity receives Tracker, which FaqsFragment does not.
   */
  private final class FaqDetailsActivitySubcomponentImpl
      implements FaqDetailsActivitySubcomponent {
    private MembersInjector<FaqDetailsActivity> faqDetailsActivityMembersInjector;

    private FaqDetailsActivitySubcomponentImpl(FaqDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaqDetailsActivitySubcomponentBuilder builder) {

      // Five providers, in the shared activity order.
      this.faqDetailsActivityMembersInjector =
          FaqDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called once for each FaqDetailsActivity the dispatcher handles.
     */
    @Override
    public void inject(FaqDetailsActivity arg0) {
      faqDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * FilterActivity builder, created new for each injection.
   */
  private final class FilterActivitySubcomponentBuilder extends FilterActivitySubcomponent.Builder {
    private FilterActivity seedInstance;

    /**
     * The unseeded case reports com.galreren.ui.FilterActivity must be set.
     */
    @Override
    public FilterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects FilterActivity from the parent's shared providers.
   */
  private final class FilterActivitySubcomponentImpl implements FilterActivitySubcomponent {
    private MembersInjector<FilterActivity> filterActivityMembersInjector;

    private FilterActivitySubcomponentImpl(FilterActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterActivitySubcomponentBuilder builder) {

      // No value is created yet; the members injector calls the providers when injection runs.
      this.filterActivityMembersInjector =
          FilterActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the stored members injector.
     */
    @Override
    public void inject(FilterActivity arg0) {
      filterActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for ForgotPasswordActivity.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder
      extends ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    /**
     * Throws with com.galreren.ui.ForgotPasswordActivity must be set if seedInstance was skipped.
     */
    @Override
    public ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gets the same ApiService and ApiErrorConverter as the login and sign-up screens, since all
   * share the parent's scoped instances.
   */
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ForgotPasswordActivitySubcomponent {
    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {

      // Uses the shared five-provider activity order.
      this.forgotPasswordActivityMembersInjector =
          ForgotPasswordActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Runs once per ForgotPasswordActivity being injected.
     */
    @Override
    public void inject(ForgotPasswordActivity arg0) {
      forgotPasswordActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for JobOpportunitiesDetailsActivity, a separate map key from the list activity.
   */
  private final class JobOpportunitiesDetailsActivitySubcomponentBuilder
      extends JobOpportunitiesDetailsActivitySubcomponent.Builder {
    private JobOpportunitiesDetailsActivity seedInstance;

    /**
     * Throws with com.galreren.ui.JobOpportunitiesDetailsActivity must be set when no seed is
     * present.
     */
    @Override
    public JobOpportunitiesDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            JobOpportunitiesDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new JobOpportunitiesDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JobOpportunitiesDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Standard activity injection with five parent providers.
   */
  private final class JobOpportunitiesDetailsActivitySubcomponentImpl
      implements JobOpportunitiesDetailsActivitySubcomponent {
    private MembersInjector<JobOpportunitiesDetailsActivity>
        jobOpportunitiesDetailsActivityMembersInjector;

    private JobOpportunitiesDetailsActivitySubcomponentImpl(
        JobOpportunitiesDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JobOpportunitiesDetailsActivitySubcomponentBuilder builder) {

      // Only parent providers are read; the seeded instance is used at inject time, not here.
      this.jobOpportunitiesDetailsActivityMembersInjector =
          JobOpportunitiesDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called by the dispatcher with the seeded instance.
     */
    @Override
    public void inject(JobOpportunitiesDetailsActivity arg0) {
      jobOpportunitiesDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for JobOpportunitiesListActivity.
   */
  private final class JobOpportunitiesListActivitySubcomponentBuilder
      extends JobOpportunitiesListActivitySubcomponent.Builder {
    private JobOpportunitiesListActivity seedInstance;

    /**
     * Unseeded build throws, naming com.galreren.ui.JobOpportunitiesListActivity.
     */
    @Override
    public JobOpportunitiesListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            JobOpportunitiesListActivity.class.getCanonicalName() + " must be set");
      }
      return new JobOpportunitiesListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JobOpportunitiesListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same five dependencies as the details screen, shared through the parent.
   */
  private final class JobOpportunitiesListActivitySubcomponentImpl
      implements JobOpportunitiesListActivitySubcomponent {
    private MembersInjector<JobOpportunitiesListActivity>
        jobOpportunitiesListActivityMembersInjector;

    private JobOpportunitiesListActivitySubcomponentImpl(
        JobOpportunitiesListActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JobOpportunitiesListActivitySubcomponentBuilder builder) {

      // Provider order: ApiService, ApiErrorConverter, PrefUtils, DataStore, Tracker.
      this.jobOpportunitiesListActivityMembersInjector =
          JobOpportunitiesListActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the list activity's members injector.
     */
    @Override
    public void inject(JobOpportunitiesListActivity arg0) {
      jobOpportunitiesListActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * JobPostActivity builder; a new instance per injection.
   */
  private final class JobPostActivitySubcomponentBuilder extends JobPostActivitySubcomponent.Builder {
    private JobPostActivity seedInstance;

    /**
     * Reports com.galreren.ui.JobPostActivity must be set when called without a seed.
     */
    @Override
    public JobPostActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JobPostActivity.class.getCanonicalName() + " must be set");
      }
      return new JobPostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JobPostActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects JobPostActivity with the five shared activity dependencies.
   */
  private final class JobPostActivitySubcomponentImpl implements JobPostActivitySubcomponent {
    private MembersInjector<JobPostActivity> jobPostActivityMembersInjector;

    private JobPostActivitySubcomponentImpl(JobPostActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JobPostActivitySubcomponentBuilder builder) {

      // Passes parent providers only; nothing here depends on the seeded activity.
      this.jobPostActivityMembersInjector =
          JobPostActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Fills JobPostActivity's members on each dispatch.
     */
    @Override
    public void inject(JobPostActivity arg0) {
      jobPostActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * One builder per GalreRenActivity injection. build fails when unseeded.
   */
  private final class GalreRenActivitySubcomponentBuilder
      extends GalreRenActivitySubcomponent.Builder {
    private GalreRenActivity seedInstance;

    /**
     * The failure message for this builder is com.galreren.ui.GalreRenActivity must be set.
     */
    @Override
    public GalreRenActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GalreRenActivity.class.getCanonicalName() + " must be set");
      }
      return new GalreRenActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull turns a null argument into a NullPointerException.
     */
    @Override
    public void seedInstance(GalreRenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * GalreRenActivity gets the standard five activity dependencies.
   */
  private final class GalreRenActivitySubcomponentImpl
      implements GalreRenActivitySubcomponent {
    private MembersInjector<GalreRenActivity> galreRenActivityMembersInjector;

    private GalreRenActivitySubcomponentImpl(GalreRenActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Hands the parent's five scoped providers to GalreRenActivity_MembersInjector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GalreRenActivitySubcomponentBuilder builder) {

      this.galreRenActivityMembersInjector =
          GalreRenActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called right after build by the activity dispatcher.
     */
    @Override
    public void inject(GalreRenActivity arg0) {
      galreRenActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for LebProductsDetailsActivity.
   */
  private final class LebProductsDetailsActivitySubcomponentBuilder
      extends LebProductsDetailsActivitySubcomponent.Builder {
    private LebProductsDetailsActivity seedInstance;

    /**
     * Throws with com.galreren.ui.LebProductsDetailsActivity must be set when unseeded.
     */
    @Override
    public LebProductsDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LebProductsDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new LebProductsDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LebProductsDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Five-provider activity injection, sharing instances with the products list screen.
   */
  private final class LebProductsDetailsActivitySubcomponentImpl
      implements LebProductsDetailsActivitySubcomponent {
    private MembersInjector<LebProductsDetailsActivity> lebProductsDetailsActivityMembersInjector;

    private LebProductsDetailsActivitySubcomponentImpl(
        LebProductsDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LebProductsDetailsActivitySubcomponentBuilder builder) {

      // Uses the same provider order as the other activity injectors.
      this.lebProductsDetailsActivityMembersInjector =
          LebProductsDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the stored members injector.
     */
    @Override
    public void inject(LebProductsDetailsActivity arg0) {
      lebProductsDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for LebProductsListActivity, obtained new per injection.
   */
  private final class LebProductsListActivitySubcomponentBuilder
      extends LebProductsListActivitySubcomponent.Builder {
    private LebProductsListActivity seedInstance;

    /**
     * Unseeded build reports com.galreren.ui.LebProductsListActivity must be set.
     */
    @Override
    public LebProductsListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LebProductsListActivity.class.getCanonicalName() + " must be set");
      }
      return new LebProductsListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LebProductsListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the products list with the parent's shared providers.
   */
  private final class LebProductsListActivitySubcomponentImpl
      implements LebProductsListActivitySubcomponent {
    private MembersInjector<LebProductsListActivity> lebProductsListActivityMembersInjector;

    private LebProductsListActivitySubcomponentImpl(LebProductsListActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LebProductsListActivitySubcomponentBuilder builder) {

      // No dependency is created yet; the providers resolve when injection runs.
      this.lebProductsListActivityMembersInjector =
          LebProductsListActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Runs once per LebProductsListActivity instance.
     */
    @Override
    public void inject(LebProductsListActivity arg0) {
      lebProductsListActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MessagesActivity; each conversation screen instance gets its own.
   */
  private final class MessagesActivitySubcomponentBuilder extends MessagesActivitySubcomponent.Builder {
    private MessagesActivity seedInstance;

    /**
     * Throws with com.galreren.ui.MessagesActivity must be set when no seed is present.
     */
    @Override
    public MessagesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MessagesActivity.class.getCanonicalName() + " must be set");
      }
      return new MessagesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessagesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the same five dependencies as ChatsActivity, shared through the parent.
   */
  private final class MessagesActivitySubcomponentImpl implements MessagesActivitySubcomponent {
    private MembersInjector<MessagesActivity> messagesActivityMembersInjector;

    private MessagesActivitySubcomponentImpl(MessagesActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessagesActivitySubcomponentBuilder builder) {

      // Passes the five parent providers in the shared activity order.
      this.messagesActivityMembersInjector =
          MessagesActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(MessagesActivity arg0) {
      messagesActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MinistryFormalitiesActivity.
   */
  private final class MinistryFormalitiesActivitySubcomponentBuilder
      extends MinistryFormalitiesActivitySubcomponent.Builder {
    private MinistryFormalitiesActivity seedInstance;

    /**
     * Unseeded build throws, naming com.galreren.ui.MinistryFormalitiesActivity.
     */
    @Override
    public MinistryFormalitiesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MinistryFormalitiesActivity.class.getCanonicalName() + " must be set");
      }
      return new MinistryFormalitiesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MinistryFormalitiesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Standard activity injection with the parent's five providers.
   */
  private final class MinistryFormalitiesActivitySubcomponentImpl
      implements MinistryFormalitiesActivitySubcomponent {
    private MembersInjector<MinistryFormalitiesActivity> ministryFormalitiesActivityMembersInjector;

    private MinistryFormalitiesActivitySubcomponentImpl(
        MinistryFormalitiesActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MinistryFormalitiesActivitySubcomponentBuilder builder) {

      // Reads parent fields only; the outer initialize has assigned them all by now.
      this.ministryFormalitiesActivityMembersInjector =
          MinistryFormalitiesActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called by the dispatcher with the seeded activity.
     */
    @Override
    public void inject(MinistryFormalitiesActivity arg0) {
      ministryFormalitiesActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MyFriendsActivity, which is registered separately from MyFriendsFragment.
   */
  private final class MyFriendsActivitySubcomponentBuilder
      extends MyFriendsActivitySubcomponent.Builder {
    private MyFriendsActivity seedInstance;

    /**
     * Throws with com.galreren.ui.MyFriendsActivity must be set when unseeded.
     */
    @Override
    public MyFriendsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFriendsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * As an activity it receives Tracker, unlike the friends fragment, which goes through the
   * fragment map.
   */
  private final class MyFriendsActivitySubcomponentImpl implements MyFriendsActivitySubcomponent {
    private MembersInjector<MyFriendsActivity> myFriendsActivityMembersInjector;

    private MyFriendsActivitySubcomponentImpl(MyFriendsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyFriendsActivitySubcomponentBuilder builder) {

      // Five providers in the shared activity order.
      this.myFriendsActivityMembersInjector =
          MyFriendsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Runs once per MyFriendsActivity.
     */
    @Override
    public void inject(MyFriendsActivity arg0) {
      myFriendsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MyProfileActivity.
   */
  private final class MyProfileActivitySubcomponentBuilder
      extends MyProfileActivitySubcomponent.Builder {
    private MyProfileActivity seedInstance;

    /**
     * Reports com.galreren.ui.MyProfileActivity must be set when no seed is present.
     */
    @Override
    public MyProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new MyProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the profile screen with the parent's shared providers, so it sees the same PrefUtils
   * instance as every other screen.
   */
  private final class MyProfileActivitySubcomponentImpl implements MyProfileActivitySubcomponent {
    private MembersInjector<MyProfileActivity> myProfileActivityMembersInjector;

    private MyProfileActivitySubcomponentImpl(MyProfileActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyProfileActivitySubcomponentBuilder builder) {

      // Provider order matches every other activity injector.
      this.myProfileActivityMembersInjector =
          MyProfileActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the stored members injector.
     */
    @Override
    public void inject(MyProfileActivity arg0) {
      myProfileActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for NewsFeedActivity.
   */
  private final class NewsFeedActivitySubcomponentBuilder extends NewsFeedActivitySubcomponent.Builder {
    private NewsFeedActivity seedInstance;

    /**
     * Throws with com.galreren.ui.NewsFeedActivity must be set if seedInstance was skipped.
     */
    @Override
    public NewsFeedActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsFeedActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsFeedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsFeedActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Five-dependency activity injection, shared with the news details screen.
   */
  private final class NewsFeedActivitySubcomponentImpl implements NewsFeedActivitySubcomponent {
    private MembersInjector<NewsFeedActivity> newsFeedActivityMembersInjector;

    private NewsFeedActivitySubcomponentImpl(NewsFeedActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsFeedActivitySubcomponentBuilder builder) {

      // Only parent providers are passed; nothing is instantiated here.
      this.newsFeedActivityMembersInjector =
          NewsFeedActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called by the activity dispatcher after build.
     */
    @Override
    public void inject(NewsFeedActivity arg0) {
      newsFeedActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for NewsFeedDetailsActivity.
   */
  private final class NewsFeedDetailsActivitySubcomponentBuilder
      extends NewsFeedDetailsActivitySubcomponent.Builder {
    private NewsFeedDetailsActivity seedInstance;

    /**
     * Unseeded build reports com.galreren.ui.NewsFeedDetailsActivity must be set.
     */
    @Override
    public NewsFeedDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NewsFeedDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsFeedDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsFeedDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the same ApiService and DataStore instances as NewsFeedActivity.
   */
  private final class NewsFeedDetailsActivitySubcomponentImpl
      implements NewsFeedDetailsActivitySubcomponent {
    private MembersInjector<NewsFeedDetailsActivity> newsFeedDetailsActivityMembersInjector;

    private NewsFeedDetailsActivitySubcomponentImpl(
        NewsFeedDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsFeedDetailsActivitySubcomponentBuilder builder) {

      // Standard five-provider order.
      this.newsFeedDetailsActivityMembersInjector =
          NewsFeedDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(NewsFeedDetailsActivity arg0) {
      newsFeedDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for PersonDetailsActivity.
   */
  private final class PersonDetailsActivitySubcomponentBuilder
      extends PersonDetailsActivitySubcomponent.Builder {
    private PersonDetailsActivity seedInstance;

    /**
     * Throws with com.galreren.ui.PersonDetailsActivity must be set when unseeded.
     */
    @Override
    public PersonDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PersonDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects PersonDetailsActivity from the parent's shared providers.
   */
  private final class PersonDetailsActivitySubcomponentImpl
      implements PersonDetailsActivitySubcomponent {
    private MembersInjector<PersonDetailsActivity> personDetailsActivityMembersInjector;

    private PersonDetailsActivitySubcomponentImpl(PersonDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonDetailsActivitySubcomponentBuilder builder) {

      // Providers resolve lazily during injection, not at this assignment.
      this.personDetailsActivityMembersInjector =
          PersonDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Runs once per PersonDetailsActivity.
     */
    @Override
    public void inject(PersonDetailsActivity arg0) {
      personDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for SignUpActivity.
   */
  private final class SignUpActivitySubcomponentBuilder extends SignUpActivitySubcomponent.Builder {
    private SignUpActivity seedInstance;

    /**
     * Reports com.galreren.ui.SignUpActivity must be set when called without a seed.
     */
    @Override
    public SignUpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Shares ApiService and ApiErrorConverter with the login flow through the parent's scoped
   * providers.
   */
  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivitySubcomponentBuilder builder) {

      // Five providers, in the shared activity order.
      this.signUpActivityMembersInjector =
          SignUpActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(SignUpActivity arg0) {
      signUpActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for AboutLDEActivity.
   */
  private final class AboutLDEActivitySubcomponentBuilder
      extends AboutLDEActivitySubcomponent.Builder {
    private AboutLDEActivity seedInstance;

    /**
     * Throws with com.galreren.ui.AboutLDEActivity must be set when no seed is present.
     */
    @Override
    public AboutLDEActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AboutLDEActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutLDEActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutLDEActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Standard activity injection with the five parent providers.
   */
  private final class AboutLDEActivitySubcomponentImpl implements AboutLDEActivitySubcomponent {
    private MembersInjector<AboutLDEActivity> aboutLDEActivityMembersInjector;

    private AboutLDEActivitySubcomponentImpl(AboutLDEActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutLDEActivitySubcomponentBuilder builder) {

      // Only parent fields are read here.
      this.aboutLDEActivityMembersInjector =
          AboutLDEActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Called by the dispatcher with the seeded instance.
     */
    @Override
    public void inject(AboutLDEActivity arg0) {
      aboutLDEActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for LDIActivity.
   */
  private final class LDIActivitySubcomponentBuilder extends LDIActivitySubcomponent.Builder {
    private LDIActivity seedInstance;

    /**
     * Unseeded build throws, naming com.galreren.ui.LDIActivity.
     */
    @Override
    public LDIActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LDIActivity.class.getCanonicalName() + " must be set");
      }
      return new LDIActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LDIActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects LDIActivity with the five shared dependencies.
   */
  private final class LDIActivitySubcomponentImpl implements LDIActivitySubcomponent {
    private MembersInjector<LDIActivity> lDIActivityMembersInjector;

    private LDIActivitySubcomponentImpl(LDIActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LDIActivitySubcomponentBuilder builder) {

      // Same provider order as every other activity injector.
      this.lDIActivityMembersInjector =
          LDIActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(LDIActivity arg0) {
      lDIActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for LDIDetailsActivity, the last of the 29 activity builders.
   */
  private final class LDIDetailsActivitySubcomponentBuilder
      extends LDIDetailsActivitySubcomponent.Builder {
    private LDIDetailsActivity seedInstance;

    /**
     * Throws with com.galreren.ui.LDIDetailsActivity must be set when unseeded.
     */
    @Override
    public LDIDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LDIDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new LDIDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LDIDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Five-provider activity injection, sharing instances with LDIActivity.
   */
  private final class LDIDetailsActivitySubcomponentImpl
      implements LDIDetailsActivitySubcomponent {
    private MembersInjector<LDIDetailsActivity> lDIDetailsActivityMembersInjector;

    private LDIDetailsActivitySubcomponentImpl(LDIDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LDIDetailsActivitySubcomponentBuilder builder) {

      // Passes parent providers without creating any value.
      this.lDIDetailsActivityMembersInjector =
          LDIDetailsActivity_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider,
              DaggerAppComponent.this.provideTrackerProvider);
    }

    /**
     * Runs once per LDIDetailsActivity.
     */
    @Override
    public void inject(LDIDetailsActivity arg0) {
      lDIDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * First fragment builder; it is reached through the fragment dispatcher, not the activity one.
   */
  private final class MyFriendsFragmentSubcomponentBuilder
      extends MyFriendsFragmentSubcomponent.Builder {
    private MyFriendsFragment seedInstance;

    /**
     * Throws with com.galreren.ui.MyFriendsFragment must be set when no fragment was seeded.
     */
    @Override
    public MyFriendsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyFriendsFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFriendsFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment fails at once through checkNotNull.
     */
    @Override
    public void seedInstance(MyFriendsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragment subcomponents receive four providers; Tracker is not passed to any fragment here.
   */
  private final class MyFriendsFragmentSubcomponentImpl implements MyFriendsFragmentSubcomponent {
    private MembersInjector<MyFriendsFragment> myFriendsFragmentMembersInjector;

    private MyFriendsFragmentSubcomponentImpl(MyFriendsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyFriendsFragmentSubcomponentBuilder builder) {

      // Order is ApiService, ApiErrorConverter, PrefUtils, DataStore, matching the first four
      // activity arguments.
      this.myFriendsFragmentMembersInjector =
          MyFriendsFragment_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Called by the fragment dispatcher with the seeded fragment.
     */
    @Override
    public void inject(MyFriendsFragment arg0) {
      myFriendsFragmentMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for FaqsFragment, fetched new for each fragment injection.
   */
  private final class FaqsFragmentSubcomponentBuilder extends FaqsFragmentSubcomponent.Builder {
    private FaqsFragment seedInstance;

    /**
     * Unseeded build reports com.galreren.ui.FaqsFragment must be set.
     */
    @Override
    public FaqsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FaqsFragment.class.getCanonicalName() + " must be set");
      }
      return new FaqsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FaqsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Four-provider fragment injection from the parent's scoped instances.
   */
  private final class FaqsFragmentSubcomponentImpl implements FaqsFragmentSubcomponent {
    private MembersInjector<FaqsFragment> faqsFragmentMembersInjector;

    private FaqsFragmentSubcomponentImpl(FaqsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FaqsFragmentSubcomponentBuilder builder) {

      // No Tracker argument, unlike FaqDetailsActivity.
      this.faqsFragmentMembersInjector =
          FaqsFragment_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(FaqsFragment arg0) {
      faqsFragmentMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MainFragmentCitizens.
   */
  private final class MainFragmentCitizensSubcomponentBuilder
      extends MainFragmentCitizensSubcomponent.Builder {
    private MainFragmentCitizens seedInstance;

    /**
     * Throws with com.galreren.ui.MainFragmentCitizens must be set when unseeded.
     */
    @Override
    public MainFragmentCitizensSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MainFragmentCitizens.class.getCanonicalName() + " must be set");
      }
      return new MainFragmentCitizensSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainFragmentCitizens instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the same four shared dependencies as every other fragment.
   */
  private final class MainFragmentCitizensSubcomponentImpl
      implements MainFragmentCitizensSubcomponent {
    private MembersInjector<MainFragmentCitizens> mainFragmentCitizensMembersInjector;

    private MainFragmentCitizensSubcomponentImpl(MainFragmentCitizensSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragmentCitizensSubcomponentBuilder builder) {

      // Four providers, in the shared fragment order.
      this.mainFragmentCitizensMembersInjector =
          MainFragmentCitizens_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Runs once per MainFragmentCitizens instance.
     */
    @Override
    public void inject(MainFragmentCitizens arg0) {
      mainFragmentCitizensMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for HomePageFragment.
   */
  private final class HomePageFragmentSubcomponentBuilder
      extends HomePageFragmentSubcomponent.Builder {
    private HomePageFragment seedInstance;

    /**
     * Reports com.galreren.ui.HomePageFragment must be set when no seed is present.
     */
    @Override
    public HomePageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HomePageFragment.class.getCanonicalName() + " must be set");
      }
      return new HomePageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomePageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Four-dependency fragment injection.
   */
  private final class HomePageFragmentSubcomponentImpl implements HomePageFragmentSubcomponent {
    private MembersInjector<HomePageFragment> homePageFragmentMembersInjector;

    private HomePageFragmentSubcomponentImpl(HomePageFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomePageFragmentSubcomponentBuilder builder) {

      // Only parent providers are passed; creation is deferred to injection.
      this.homePageFragmentMembersInjector =
          HomePageFragment_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(HomePageFragment arg0) {
      homePageFragmentMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for TermsAndConditionsFragment.
   */
  private final class TermsAndConditionsFragmentSubcomponentBuilder
      extends TermsAndConditionsFragmentSubcomponent.Builder {
    private TermsAndConditionsFragment seedInstance;

    /**
     * Unseeded build throws, naming com.galreren.ui.TermsAndConditionsFragment.
     */
    @Override
    public TermsAndConditionsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TermsAndConditionsFragment.class.getCanonicalName() + " must be set");
      }
      return new TermsAndConditionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsAndConditionsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gets the same four dependencies as the other fragments.
   */
  private final class TermsAndConditionsFragmentSubcomponentImpl
      implements TermsAndConditionsFragmentSubcomponent {
    private MembersInjector<TermsAndConditionsFragment> termsAndConditionsFragmentMembersInjector;

    private TermsAndConditionsFragmentSubcomponentImpl(
        TermsAndConditionsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TermsAndConditionsFragmentSubcomponentBuilder builder) {

      // Provider order: ApiService, ApiErrorConverter, PrefUtils, DataStore.
      this.termsAndConditionsFragmentMembersInjector =
          TermsAndConditionsFragment_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Called by the fragment dispatcher after build.
     */
    @Override
    public void inject(TermsAndConditionsFragment arg0) {
      termsAndConditionsFragmentMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for AboutUsFragment.
   */
  private final class AboutUsFragmentSubcomponentBuilder extends AboutUsFragmentSubcomponent.Builder {
    private AboutUsFragment seedInstance;

    /**
     * Throws with com.galreren.ui.AboutUsFragment must be set when unseeded.
     */
    @Override
    public AboutUsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AboutUsFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutUsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Four-provider fragment injection from the parent.
   */
  private final class AboutUsFragmentSubcomponentImpl implements AboutUsFragmentSubcomponent {
    private MembersInjector<AboutUsFragment> aboutUsFragmentMembersInjector;

    private AboutUsFragmentSubcomponentImpl(AboutUsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutUsFragmentSubcomponentBuilder builder) {

      // Shares the parent's scoped instances with every activity and fragment.
      this.aboutUsFragmentMembersInjector =
          AboutUsFragment_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(AboutUsFragment arg0) {
      aboutUsFragmentMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MainFragmentBusinesses, the business-side counterpart of MainFragmentCitizens in
   * the fragment map.
   */
  private final class MainFragmentBusinessesSubcomponentBuilder
      extends MainFragmentBusinessesSubcomponent.Builder {
    private MainFragmentBusinesses seedInstance;

    /**
     * Reports com.galreren.ui.MainFragmentBusinesses must be set when no seed is present.
     */
    @Override
    public MainFragmentBusinessesSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MainFragmentBusinesses.class.getCanonicalName() + " must be set");
      }
      return new MainFragmentBusinessesSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainFragmentBusinesses instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Four-dependency fragment injection, identical in shape to MainFragmentCitizens.
   */
  private final class MainFragmentBusinessesSubcomponentImpl
      implements MainFragmentBusinessesSubcomponent {
    private MembersInjector<MainFragmentBusinesses> mainFragmentBusinessesMembersInjector;

    private MainFragmentBusinessesSubcomponentImpl(
        MainFragmentBusinessesSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragmentBusinessesSubcomponentBuilder builder) {

      // Four providers in the shared fragment order.
      this.mainFragmentBusinessesMembersInjector =
          MainFragmentBusinesses_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Runs once per MainFragmentBusinesses instance.
     */
    @Override
    public void inject(MainFragmentBusinesses arg0) {
      mainFragmentBusinessesMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for MapFragment, the last fragment registered.
   */
  private final class MapFragmentSubcomponentBuilder extends MapFragmentSubcomponent.Builder {
    private MapFragment seedInstance;

    /**
     * Throws with com.galreren.ui.MapFragment must be set when unseeded.
     */
    @Override
    public MapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
      }
      return new MapFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Four-provider fragment injection like the others.
   */
  private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
    private MembersInjector<MapFragment> mapFragmentMembersInjector;

    private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapFragmentSubcomponentBuilder builder) {

      // No Tracker here, consistent with every fragment in this component.
      this.mapFragmentMembersInjector =
          MapFragment_MembersInjector.create(
              DaggerAppComponent.this.provideApiServiceProvider,
              DaggerAppComponent.this.apiErrorConverterProvider,
              DaggerAppComponent.this.prefUtilsProvider,
              DaggerAppComponent.this.provideDataStoreProvider);
    }

    /**
     * Delegates to the members injector.
     */
    @Override
    public void inject(MapFragment arg0) {
      mapFragmentMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Builder for GcmService, reached through the single-entry service dispatcher.
   */
  private final class GcmServiceSubcomponentBuilder extends GcmServiceSubcomponent.Builder {
    private GcmService seedInstance;

    /**
     * Throws an IllegalStateException naming GcmService's canonical name when no service instance
     * was seeded.
     */
    @Override
    public GcmServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GcmService.class.getCanonicalName() + " must be set");
      }
      return new GcmServiceSubcomponentImpl(this);
    }

    /**
     * A null service is rejected with NullPointerException.
     */
    @Override
    public void seedInstance(GcmService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The narrowest subcomponent here: GcmService receives only PrefUtils.
   */
  private final class GcmServiceSubcomponentImpl implements GcmServiceSubcomponent {
    private MembersInjector<GcmService> gcmServiceMembersInjector;

    private GcmServiceSubcomponentImpl(GcmServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GcmServiceSubcomponentBuilder builder) {

      // One provider argument, the shared PrefUtils, so the service sees the same preferences
      // wrapper as the UI.
      this.gcmServiceMembersInjector =
          GcmService_MembersInjector.create(DaggerAppComponent.this.prefUtilsProvider);
    }

    /**
     * Called by the service dispatcher with the seeded GcmService.
     */
    @Override
    public void inject(GcmService arg0) {
      gcmServiceMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Collects the three modules; appModule is mandatory and the other two fall back to new
   * instances in build.
   */
  public static final class Builder {
    /**
     * Has no default, unlike the other two modules, so build throws while it is still null.
     */
    private AppModule appModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    /**
     * Private, so callers must go through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().appModule(m).build() leaves dataModule and apiModule null, so build
     * creates a new DataModule and a new ApiModule before the constructor wires the providers.
     * Calling build again on the same Builder reuses those module objects but yields a separate
     * component with its own DoubleCheck caches.
     */
    public AppComponent build() {
      // Checked first, so a missing AppModule fails before any default module is created.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // This default is why a caller may skip dataModule(...).
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Likewise, apiModule(...) is optional because a plain ApiModule is built here.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // By this point all three module fields are non-null, which initialize relies on when it
      // passes them to the factories.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining; a later call replaces
     * the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Overrides the default DataModule; null is rejected at once rather than falling back to the
     * default.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Overrides the default ApiModule under the same null rule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
