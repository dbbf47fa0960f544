/*
 * Builds the app-wide singletons for Hilt's SingletonComponent: a preferences DataStore, a Gson
 * with two custom deserializers, an IO dispatcher, and the repositories and biometric helper built
 * on them. Hilt resolves the chain through parameters. The DataStore and Gson feed
 * DataStoreRepository, which in turn feeds both EnvironmentRepository and BiometricLoginManager.
 * Every provider is marked @Singleton, so each object is created once per application and then
 * shared.
 */
package com.pritebex.ballysports.domain.di

import android.content.Context


import app.data.DataHolder

import kotlinx.coroutines.Dispatchers

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob


import app.providers.VerticalProvider




import androidx.datastore.preferences.core.Preferences


import com.pritebex.ballysports.ViewConfigurationDeserializer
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


import javax.inject.Singleton

import androidx.biometric.BiometricManager as q_2


import androidx.datastore.core.DataStore as e_2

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
        // If the stored file cannot be read, it is replaced with empty preferences instead of
        // failing, so any saved values are lost in that case.
        val corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        // Copies values from the shared preferences file named "user_preferences" into the
        // DataStore when it is first used; the DataStore file below uses the same name.
        val migrations = listOf(SharedPreferencesMigration(appContext, "user_preferences"))
        // The scope runs on Dispatchers.IO, the same dispatcher that provideDispatcher exposes.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // DataStore allows only one active instance per file in a process, which the @Singleton
        // scope ensures; renaming the file would start a new, empty store and leave the old data
        // behind.
        return PreferenceDataStoreFactory.create(
            corruptionHandler,
            migrations,
            scope
        ) { appContext.preferencesDataStoreFile("user_preferences") }
    }

    /**
     * The registered adapters make Gson call the custom deserializers wherever a ViewConfiguration
     * or ViewTab is parsed, including when it is nested inside another object.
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
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO


    /**
     * Hands out the injected VerticalProvider as the DataHolder, so anything that requests
     * DataHolder gets this same instance; Hilt must be able to build VerticalProvider itself.
     */
    @Provides
    @Singleton
    fun bindVerticalProvider(
        verticalProvider: VerticalProvider
    ): DataHolder = verticalProvider

    /**
     * Takes the DataStore and the configured Gson from the providers above, so the repository
     * works on the single shared store.
     */
    @Provides
    @Singleton
    fun provideDataStoreRepository(
        dataStore: e_2<Preferences>, gson: Gson
    ): DataStoreRepository {
        return DataStoreRepository(dataStore, gson)
    }

    /**
     * The BiometricManager comes from the provider below; Hilt resolves providers regardless of
     * their order in the module.
     */
    @Provides
    @Singleton
    fun provideBiometricHelper(
        cryptographyManager: CryptographyManager,
        biometricPromptProvider: Any,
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

    /**
     * BiometricManager.from is given the application context, so the singleton keeps no reference
     * to an activity.
     */
    @Provides
    @Singleton
    fun provideBiometricManager(@ApplicationContext context: Context): q_2 =
        q_2.from(context)

    /**
     * Shares the same DataStoreRepository instance that the biometric helper uses.
     */
    @Provides
    @Singleton
    fun provideNetworkRepository(dataStoreRepository: DataStoreRepository): EnvironmentRepository {
        return EnvironmentRepository(dataStoreRepository)
    }

    fun checkContext(context: Context) {
    }


}
