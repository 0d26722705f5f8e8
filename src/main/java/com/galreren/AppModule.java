/*
 * Holds the Application passed to its constructor and provides it to the graph as one
 * singleton-scoped binding.
 */
package com.galreren;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the running Application.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
