package com.pritebex.ballysports.domain.di

import android.content.Context

import app.balance.SessionDataHolder

import app.bridge.BridgeBase

import app.compose.runtime.E_2
import kotlinx.coroutines.Dispatchers

import C0.f_2

import app.network8.AppUtils

import app.providers.VerticalProvider

import app.placement.CommonUtils

import androidx.camera.extensions.internal.sessionprocessor.d_2

import androidx.core.view.m0_2

import androidx.datastore.preferences.core.Preferences

import androidx.lifecycle.LifecycleOwner as B_2

import com.pritebex.ballysports.ViewConfigurationDeserializer
import com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration
import com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.helpers.biometrics.CryptographyManager
import com.pritebex.ballysports.models.data.view.ViewConfiguration
import com.pritebex.ballysports.models.data.view.api.ViewTab
import com.pritebex.ballysports.models.data.view.api.ViewTabDeserializer
import com.pritebex.ballysports.networking.repositories.EnvironmentRepository
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import com.pritebex.ballysports.config.EnvironmentConfiguration

import javax.inject.Singleton

import m.q_2

import tokens.TokenRepository

import S1.e_2

/**
 * Module that provides shared independent instances that can be used inside the [SingletonComponent].
 * Or, any interface-to-implementation binding.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     *  Init the corruption handler, the shared preferences migration and the preferences data store.
     */
    @Singleton
    @Provides
    fun providePreferencesDataStore(@ApplicationContext appContext: Context): e_2<Preferences> {
        val corruptionHandler = f_2 { m0_2.s() }
        val keysToMigrate = androidx.datastore.preferences.c_2.a
        val migrations = listOf(
            androidx.datastore.migrations.a_2(
                appContext,
                androidx.datastore.preferences.c_2.b(keysToMigrate),
                androidx.datastore.preferences.c_2.a()
            )
        )
        // The scope runs on Dispatchers.IO, the same dispatcher that provideDispatcher exposes.
        val scope = E_2.a(Dispatchers.IO.plus(d_2.a()))
        // Singleton scope means every consumer shares this single store for "user_preferences".
        return androidx.datastore.preferences.core.c_2.a(
            corruptionHandler,
            migrations,
            scope
        ) { com.bumptech.glide.e_2.m0(appContext, "user_preferences") }
    }

    /**
     * Only ViewConfiguration and ViewTab use the custom deserializers; every other type falls back
     * to Gson's default reflective mapping.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(
                ViewConfiguration::class.java, ViewConfigurationDeserializer()
            )
            .registerTypeAdapter(ViewTab::class.java, ViewTabDeserializer())
            .create()
    }

    /**
     * Returns the same Dispatchers.IO dispatcher the preferences scope is built on, so injected work and
     * store work share it.
     */
    @Provides
    @Singleton
    fun provideDispatcher(): jm.c_2 = Dispatchers.IO


    @Provides
    @Singleton
    fun bindVerticalProvider(
        verticalProvider: VerticalProvider
    ): BridgeBase = verticalProvider

    /**
     * Reuses the singleton store and Gson, so all repository reads and writes go to the
     * "user_preferences" store.
     */
    @Provides
    @Singleton
    fun provideDataStoreRepository(
        dataStore: e_2<Preferences>, gson: Gson
    ): DataStoreRepository {
        return DataStoreRepository(dataStore, gson)
    }

    /**
     * Gets the same DataStoreRepository instance as EnvironmentRepository, so both read and write
     * one store.
     */
    @Provides
    @Singleton
    fun provideBiometricHelper(
        cryptographyManager: CryptographyManager,
        biometricPromptProvider: AppUtils,
        biometricManager: q_2,
        dataStoreRepository: DataStoreRepository,
    ): BiometricLoginManager {
        return BiometricLoginManager(
            cryptographyManager = cryptographyManager,
            biometricPromptProvider = biometricPromptProvider,
            biometricManager = biometricManager,
            dataStoreRepository = dataStoreRepository
        )
    }

    @Provides
    @Singleton
    fun provideBiometricManager(@ApplicationContext context: Context): q_2 =
        q_2(i.a_2(context, 1))

    @Provides
    @Singleton
    fun provideFactory():CommonUtils{
        return CommonUtils()
    }

    @Provides
    @Singleton
    fun provideNetworkRepository(dataStoreRepository: DataStoreRepository): EnvironmentRepository {
        return EnvironmentRepository(dataStoreRepository)
    }

    /**
     * The context is the application context, so the manager can outlive any activity.
     */
    @Provides
    @Singleton
    fun provideBrazeNotificationManager(
        @ApplicationContext appContext: Context,
        processLifecycleOwner: B_2,
        sessionDataHolder: SessionDataHolder,
        repository: TokenRepository,
        thirdPartyLibraryConfiguration: ThirdPartyLibraryConfiguration,
        environmentConfiguration: EnvironmentConfiguration
    ): BrazeNotificationManager {
        return BrazeNotificationManager(
            appContext = appContext,
            processLifecycleOwner = processLifecycleOwner,
            sessionDataHolder = sessionDataHolder,
            repository = repository,
            thirdPartyLibraryConfiguration = thirdPartyLibraryConfiguration,
            environmentConfiguration = environmentConfiguration
        )
    }

    fun checkContext(context: Context) {
    }


}
