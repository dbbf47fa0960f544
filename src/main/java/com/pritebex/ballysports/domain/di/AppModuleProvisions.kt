package com.pritebex.ballysports.domain.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner as B_2
import app.balance.SessionDataHolder
import com.pritebex.ballysports.config.EnvironmentConfiguration
import com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration
import com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager
import contracts.BrazeTokenRepository as TokenRepository
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

// AppModule's BrazeNotificationManager provision, moved out of the module unchanged so that the rest of it (DataStore,
// Gson, dispatcher, repositories) did not wait on it. The CommonUtils provision (an R8 merge that is abstract here and that
// nothing injects) is in AppModuleFactoryProvision.kt, which stays out of the build.
/**
 * The context is the application context, so the manager can outlive any activity.
 */
@Provides
@Singleton
fun AppModule.provideBrazeNotificationManager(
    @ApplicationContext appContext: Context,
    processLifecycleOwner: B_2,
    sessionDataHolder: SessionDataHolder,
    repository: TokenRepository,
    thirdPartyLibraryConfiguration: ThirdPartyLibraryConfiguration,
    environmentConfiguration: EnvironmentConfiguration
): BrazeNotificationManager {
    return BrazeNotificationManager(
        context = appContext,
        processLifecycleOwner = processLifecycleOwner,
        sessionDataHolder = sessionDataHolder,
        repository = repository,
        sdkConfigProvider = thirdPartyLibraryConfiguration,
        configuration = environmentConfiguration
    )
}
