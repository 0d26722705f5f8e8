/*
 * Declares the single singleton-scoped graph. AppModule supplies the Application, the data and API
 * modules supply the rest, and the two Android injection modules declare the class-keyed maps of
 * injector factories that each InjectorsModule_ class adds one entry to. Activity and service
 * entries go into the maps of AndroidInjectionModule, and support-fragment entries into those of
 * AndroidSupportInjectionModule. The dispatchers injected into App read these maps, so a screen or
 * service can be injected only if its InjectorsModule_ class is listed here. If it is missing,
 * AndroidInjection.inject fails at runtime for that class.
 */
package com.galreren;

import com.galreren.data.DataModule;
import com.galreren.data.api.ApiModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app's one component: the app, data and API modules and an injector per screen and service.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        DataModule.class,
        ApiModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        InjectorsModule_SplashActivity.class,
        InjectorsModule_AdActivity.class,
        InjectorsModule_LoginActivity.class,
        InjectorsModule_MainActivity.class,
        InjectorsModule_PreRegistrationActivity.class,
        InjectorsModule_ChatsActivity.class,
        InjectorsModule_AboutIxvadexActivity.class,
        InjectorsModule_EmbassiesListActivity.class,
        InjectorsModule_EmbassyDetailsActivity.class,
        InjectorsModule_FaqDetailsActivity.class,
        InjectorsModule_FilterActivity.class,
        InjectorsModule_ForgotPasswordActivity.class,
        InjectorsModule_JobOpportunitiesDetailsActivity.class,
        InjectorsModule_JobOpportunitiesListActivity.class,
        InjectorsModule_JobPostActivity.class,
        InjectorsModule_GalreRenActivity.class,
        InjectorsModule_LebProductsDetailsActivity.class,
        InjectorsModule_LebProductsListActivity.class,
        InjectorsModule_MessagesActivity.class,
        InjectorsModule_MinistryFormalitiesActivity.class,
        InjectorsModule_MyFriendsActivity.class,
        InjectorsModule_MyProfileActivity.class,
        InjectorsModule_NewsFeedActivity.class,
        InjectorsModule_NewsFeedDetailsActivity.class,
        InjectorsModule_PersonDetailsActivity.class,
        InjectorsModule_SignUpActivity.class,
        InjectorsModule_AboutLDEActivity.class,
        InjectorsModule_LDIActivity.class,
        InjectorsModule_LDIDetailsActivity.class,
        InjectorsModule_MyFriendsFragment.class,
        InjectorsModule_FaqsFragment.class,
        InjectorsModule_MainFragmentCitizens.class,
        InjectorsModule_HomePageFragment.class,
        InjectorsModule_TermsAndConditionsFragment.class,
        InjectorsModule_AboutUsFragment.class,
        InjectorsModule_MainFragmentBusinesses.class,
        InjectorsModule_MapFragment.class,
        InjectorsModule_GcmService.class
})
public interface AppComponent {
    // This is the graph's only entry point; every other object is reached through the dispatchers
    // it places in App.
    void inject(App app);
}
