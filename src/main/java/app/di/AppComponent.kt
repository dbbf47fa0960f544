package app.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.domain.di.AppModule
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import app.ui.core.CasinoDeepLinkRouter
import destinations.ArgumentDestinationWrapper
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * The application's singleton component (Hilt's SingletonC), written by hand in the form of the
 * generated one: one provider field per binding, the @Singleton ones wrapped in DoubleCheck so each
 * is built once, on first use. Activity-retained, activity, fragment and view-model components are
 * built from here through Hilt's runtime managers.
 */
class AppComponent(
    @JvmField val contextModule: ApplicationContextModule
) : Component_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    SingletonComponent,
    GeneratedComponent {

    /** The application context, as Hilt's ApplicationContextModule provides it. */
    val applicationContext: Context
        get() = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)

    /**
     * The product this app is (the brand tables, user agent and asset paths key on it: "casino",
     * "sports", "eagle", ...).
     */
    @JvmField val productName: String = "sports"

    // Application-scope bindings, each built on first use.
    @JvmField val appsFlyerTrackerProvider: Provider<Any> = singleton { analytics.appsflyer.AppsFlyerTracker(
        applicationContext,
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val environmentConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.EnvironmentConfiguration(
        thirdPartyLibraryConfigurationProvider.typed(),
        environmentRepositoryProvider.typed(),
        baseUrlProviderProvider.typed()
    ) }
    @JvmField val thirdPartyLibraryConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration(
        applicationContext
    ) }
    @JvmField val environmentRepositoryProvider: Provider<Any> = singleton { AppModule.provideNetworkRepository(dataStoreRepositoryProvider.typed()) }
    @JvmField val dataStoreRepositoryProvider: Provider<Any> = singleton { AppModule.provideDataStoreRepository(preferencesDataStoreProvider.typed(), gsonProvider.typed()) }
    @JvmField val preferencesDataStoreProvider: Provider<Any> = singleton { AppModule.providePreferencesDataStore(applicationContext) }
    @JvmField val gsonProvider: Provider<Any> = singleton { AppModule.provideGson() }
    @JvmField val baseUrlProviderProvider: Provider<Any> = singleton { app.config11.BaseUrlProvider(
        applicationContext
    ) }
    @JvmField val brazeNotificationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager(
        applicationContext,
        ProcessLifecycleOwner.get(),
        sessionDataHolderProvider.typed(),
        /*?contracts.BrazeTokenRepository*/brazeTokenRepositoryProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val sessionDataHolderProvider: Provider<Any> = singleton { app.balance.SessionDataHolder() }
    @JvmField val thirdPartyWafInitializerProvider: Provider<Any> = singleton { app.waf.setup.ThirdPartyWafInitializer(
        applicationContext,
        awsWafTokenHolderProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed()
    ) }
    @JvmField val awsWafTokenHolderProvider: Provider<Any> = singleton { status.AwsWafTokenHolder() }
    @JvmField val casinoDeepLinkProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.navigation.CasinoDeepLinkProvider(
        casinoConfigurationProviderProvider.typed()
    ) }
    @JvmField val casinoConfigurationProviderProvider: Provider<Any> = singleton { app.casino2.CasinoSettingsProvider(
        featureToggleDependenciesProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        baseUrlsProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    @JvmField val featureToggleDependenciesProvider: Provider<Any> = singleton { app.providers.FeatureToggleDependencies(
        configurationManagerProvider.typed(),
        featureTogglesRepositoryProvider.typed()
    ) }
    @JvmField val configurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.configuration.ConfigurationManager(
        appContentConfigurationManagerProvider.typed(),
        localeConfigManagerProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        footerConfigurationManagerProvider.typed(),
        casinoConfigurationManagerProvider.typed(),
        viewConfigurationManagerProvider.typed(),
        forcedUpdateConfigurationManagerProvider.typed(),
        bottomNavigationConfigManagerProvider.typed(),
        statesConfigurationManagerProvider.typed(),
        loyaltyPointFooterConfigurationManagerProvider.typed(),
        assetsConfigurationManagerProvider.typed(),
        dataHolderProvider.typed(),
        verticalProviderProvider.typed(),
        whatsNewConfigurationManagerProvider.typed(),
        sportsConfigurationManagerProvider.typed(),
        sportsCommonConfigurationManagerProvider.typed(),
        participantConfigurationManagerProvider.typed(),
        currencyConfigurationManagerProvider.typed(),
        translatorSourceHolderProvider.typed(),
        appLocaleManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val appContentConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager(
        configurationResponseProvider.typed(),
        contentConfigurationRepositoryProvider.typed(),
        configurationResponseMapperProvider.typed(),
        verticalProviderProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    // configurationResponseProvider: noctor ('com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse', 'data class')
    @JvmField val contentConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.configuration.AppContentConfigurationRepository(
        configurationApiProvider.typed(),
        configurationResponseMapperProvider.typed(),
        crashlyticsHolderProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    @JvmField val configurationApiProvider: Provider<Any> = singleton { api.remote.SessionApi(
        networkClientProvider.typed()
    ) }
    @JvmField val networkClientProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.retrofit.NetworkRequestFactoryImpl(
        httpApiProvider.typed(),
        gsonProvider.typed(),
        headerParserProvider.typed(),
        baseUrlsProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        performanceTraceManagerProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val httpApiProvider: Provider<Any> = singleton { retrofit2.Retrofit.Builder().baseUrl("http://localhost/").client(okHttpClientProvider.typed()).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonProvider.typed())).build().create(api.remote.HttpApi::class.java) }
    @JvmField val okHttpClientProvider: Provider<Any> = singleton { okhttp3.OkHttpClient() }
    // headerParserProvider: noctor ('header.HeaderParser', 'interface')
    @JvmField val baseUrlsProvider: Provider<Any> = singleton { (environmentConfigurationProvider.get() as com.pritebex.ballysports.config.EnvironmentConfiguration).getDebugSwitchEnvironmentData() }
    @JvmField val crashlyticsLoggerProvider: Provider<Any> = singleton { logging.crashlytics.FirebaseCrashlyticsLogger(
        
    ) }
    @JvmField val performanceTraceManagerProvider: Provider<Any> = singleton { app.perf.PerformanceTraceHolder() }
    // dataHolderProvider: noctor ('app.data.DataHolder', 'java interface/abstract')
    @JvmField val configurationResponseMapperProvider: Provider<Any> = singleton { app.config10.ConfigurationResponseMapper(
        crashlyticsLoggerProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    @JvmField val configMessageProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager(
        localeConfigurationProvider.typed(),
        localeConfigMapperProvider.typed(),
        localeConfigSourceProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        verticalProviderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    // localeConfigurationProvider: noctor ('com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration', 'data class')
    @JvmField val localeConfigMapperProvider: Provider<Any> = singleton { app.config10.LocaleConfigMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val localeConfigSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.locale.LocaleConfigurationRepository(
        localeApiProvider.typed(),
        localeConfigMapperProvider.typed(),
        AppModule.provideDispatcher(),
        applicationContext
    ) }
    @JvmField val localeApiProvider: Provider<Any> = singleton { api.remote.ProfileApi(networkClientProvider.typed()) }
    @JvmField val webPageUrlBuilderProvider: Provider<Any> = singleton { app.assets.AssetUrlBuilder(
        baseUrlsProvider.typed(),
        dataHolderProvider.typed(),
        /*?Map*/mapProvider.typed(),
        productName
    ) }
    @JvmField val verticalProviderProvider: Provider<Any> = singleton { app.providers.VerticalProvider() }
    @JvmField val crashlyticsHolderProvider: Provider<Any> = singleton { app.config10.CrashlyticsHolder(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val localeConfigManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager(
        localeConfigurationProvider.typed(),
        localeConfigMapperProvider.typed(),
        localeConfigSourceProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        verticalProviderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val complianceConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager(
        iComplianceRepositoryProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        registrationNavigationMapperProvider.typed(),
        localeConfigurationManagerProvider.typed(),
        localeConfigurationHolderProvider.typed(),
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val iComplianceRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.compliance.ComplianceRepository(
        complianceApiProvider.typed(),
        welcomeLinkMapperProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val complianceApiProvider: Provider<Any> = singleton { api.ComplianceApi(networkClientProvider.typed()) }
    @JvmField val welcomeLinkMapperProvider: Provider<Any> = singleton { app.config10.WelcomeLinkMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val registrationNavigationMapperProvider: Provider<Any> = singleton { mappers.RegistrationNavigationMapper(
        
    ) }
    @JvmField val localeConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager(
        localeConfigurationProvider.typed(),
        localeConfigMapperProvider.typed(),
        localeConfigSourceProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        verticalProviderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val localeConfigurationHolderProvider: Provider<Any> = singleton { app.config10.LocaleConfigurationHolder(
        localeConfigurationManagerProvider.typed()
    ) }
    @JvmField val footerConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager(
        webPageUrlBuilderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        footerSourceProvider.typed(),
        dataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val footerSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.footer.FooterRepository(
        networkSourceImplProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed(),
        loyaltyDataMapperProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val networkSourceImplProvider: Provider<Any> = singleton { app.network13.NetworkSourceImpl(
        networkClientProvider.typed()
    ) }
    @JvmField val loyaltyDataMapperProvider: Provider<Any> = singleton { Cf.LoyaltyDataMapper(
        crashlyticsLoggerProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    @JvmField val casinoConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.casino.CasinoConfigurationManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        webPageUrlBuilderProvider.typed(),
        casinoConfigDataSourceProvider.typed(),
        appContentConfigurationManagerProvider.typed()
    ) }
    @JvmField val casinoConfigDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.casino.CasinoConfigRepository(
        casinoConfigurationApiProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val casinoConfigurationApiProvider: Provider<Any> = singleton { casinoapi.CasinoConfigurationApi(
        networkClientProvider.typed()
    ) }
    @JvmField val viewConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager(
        viewConfigurationResponseProvider.typed(),
        viewConfigurationRepositoryProvider.typed(),
        configDependenciesProvider.typed(),
        verticalProviderProvider.typed()
    ) }
    // viewConfigurationResponseProvider: noctor ('com.pritebex.ballysports.models.data.configuration.view.api.ViewConfigurationResponse', 'data class')
    @JvmField val viewConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.viewconfig.ViewConfigurationRepository(
        viewConfigApiProvider.typed(),
        configDependenciesProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    @JvmField val viewConfigApiProvider: Provider<Any> = singleton { api.remote.ViewConfigApi(
        networkClientProvider.typed(),
        userIdHolderProvider.typed(),
        baseUrlsProvider.typed(),
        dataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    // userIdHolderProvider: noctor ('app.state5.UserIdHolder', 'interface')
    @JvmField val configDependenciesProvider: Provider<Any> = singleton { app.config3.ConfigDependencies(
        crashlyticsLoggerProvider.typed(),
        baseUrlsProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    @JvmField val forcedUpdateConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.forcedupdate.ForcedUpdateConfigurationManager(
        /*?com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration.Success*/successProvider.typed(),
        forcedUpdateSourceProvider.typed()
    ) }
    @JvmField val forcedUpdateSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.forcedupdate.ForcedUpdateRepository(
        forcedUpdateApiProvider.typed(),
        forcedUpdateMapperProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    @JvmField val forcedUpdateApiProvider: Provider<Any> = singleton { api.remote.ContentApi(
        networkClientProvider.typed()
    ) }
    @JvmField val forcedUpdateMapperProvider: Provider<Any> = singleton { app.config10.ForcedUpdateMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val bottomNavigationConfigManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager(
        bottomNavigationConfigurationProvider.typed(),
        bottomNavigationConfigurationRepositoryProvider.typed(),
        bottomNavigationMapperProvider.typed(),
        configMessageProviderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    // bottomNavigationConfigurationProvider: noctor ('com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration', 'data class')
    @JvmField val bottomNavigationConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.bottomnavigation.BottomNavigationConfigurationRepository(
        bottomNavigationApiProvider.typed(),
        bottomNavigationMapperProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    @JvmField val bottomNavigationApiProvider: Provider<Any> = singleton { remote.BottomNavigationApiImpl(
        networkClientProvider.typed()
    ) }
    @JvmField val bottomNavigationMapperProvider: Provider<Any> = singleton { app.config10.BottomNavigationMapper(
        crashlyticsLoggerProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    @JvmField val statesConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager(
        configurationRepositoryProvider.typed()
    ) }
    @JvmField val configurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.states.StatesConfigurationRepository(
        configApiProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val configApiProvider: Provider<Any> = singleton { api.remote.ConfigApi(networkClientProvider.typed()) }
    @JvmField val loyaltyPointFooterConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyPointFooterConfigurationManager(
        footerSourceProvider.typed(),
        successResultProvider.typed(),
        appLocaleManagerProvider.typed(),
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    // successResultProvider: noctor ('app.loyalty.model.SuccessResult', 'data class')
    @JvmField val appLocaleManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager(
        dataStoreRepositoryProvider.typed(),
        dataHolderProvider.typed(),
        localeConfigurationManagerProvider.typed(),
        translatorSourceHolderProvider.typed(),
        sharedConfigProviderProvider.typed()
    ) }
    @JvmField val translatorSourceHolderProvider: Provider<Any> = singleton { app.translation.TranslatorSourceHolder(
        stringTranslatorDataSourceProvider.typed()
    ) }
    @JvmField val stringTranslatorDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.agnostic.repository.StringTranslatorRepository(
        stringTranslationApiProvider.typed()
    ) }
    @JvmField val stringTranslationApiProvider: Provider<Any> = singleton { translation.StringTranslationApiImpl(
        casinoNetworkApiProvider.typed()
    ) }
    @JvmField val casinoNetworkApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl(
        casinoNetworkRequestFactoryProvider.typed(),
        requestContextApiProvider.typed()
    ) }
    @JvmField val casinoNetworkRequestFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.network.retrofit.CasinoNetworkRequestFactoryImpl(
        casinoHttpApiProvider.typed(),
        gsonProvider.typed()
    ) }
    @JvmField val casinoHttpApiProvider: Provider<Any> = singleton { retrofit2.Retrofit.Builder().baseUrl("http://localhost/").client(okHttpClientProvider.typed()).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonProvider.typed())).build().create(app.http.HttpApi::class.java) }
    @JvmField val requestContextApiProvider: Provider<Any> = singleton { app.casino2.RequestContextProvider(
        baseUrlsProvider.typed(),
        dataHolderProvider.typed(),
        dataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val sharedConfigProviderProvider: Provider<Any> = singleton { app.providers.ContentFlagProvider(
        appContentConfigurationManagerProvider.typed()
    ) }
    @JvmField val assetsConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.assets.AssetsConfigurationManager(
        assetsRepositoryProvider.typed()
    ) }
    @JvmField val assetsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.AssetsRepository(
        jurisdictionRequestFactoryProvider.typed(),
        assetsMapperProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val jurisdictionRequestFactoryProvider: Provider<Any> = singleton { api.remote.JurisdictionRequestFactory(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        dataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val assetsMapperProvider: Provider<Any> = singleton { assetmapping.AssetsMapper() }
    @JvmField val whatsNewConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.whatsnew.WhatsNewConfigurationManager(
        whatsNewConfigurationRepositoryProvider.typed()
    ) }
    @JvmField val whatsNewConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.whatsnew.WhatsNewConfigurationRepository(
        configUrlApiProvider.typed(),
        whatsNewMapperProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val configUrlApiProvider: Provider<Any> = singleton { api.remote.ConfigUrlApi(
        networkClientProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    @JvmField val whatsNewMapperProvider: Provider<Any> = singleton { app.config10.WhatsNewMapper(
        baseUrlsProvider.typed()
    ) }
    @JvmField val sportsConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.sports.SportsConfigurationManager(
        sportsConfigurationRepositoryProvider.typed()
    ) }
    @JvmField val sportsConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.sports.SportsConfigurationRepository(
        brandRequestFactoryProvider.typed()
    ) }
    @JvmField val brandRequestFactoryProvider: Provider<Any> = singleton { api.remote.BrandRequestFactory(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        dataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val sportsCommonConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.sports.SportsCommonConfigurationManager(
        commonConfigurationRepositoryProvider.typed()
    ) }
    @JvmField val commonConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.sports.SportsCommonConfigurationRepository(
        AppModule.provideDispatcher(),
        baseUrlApiProvider.typed(),
        appsFlyerListenerProvider.typed()
    ) }
    @JvmField val baseUrlApiProvider: Provider<Any> = singleton { api.remote.BaseUrlApi(
        networkClientProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    @JvmField val appsFlyerListenerProvider: Provider<Any> = singleton { analytics.appsflyer.AppsFlyerListener() }
    @JvmField val participantConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager(
        participantRepositoryProvider.typed()
    ) }
    @JvmField val participantRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.ParticipantRepository(
        participantsAPIProvider.typed(),
        participantMapperProvider.typed()
    ) }
    @JvmField val participantsAPIProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.api.ParticipantsAPI(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val participantMapperProvider: Provider<Any> = singleton { participantmapping.ParticipantMapper() }
    @JvmField val currencyConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.currency.CurrencyConfigurationManager(
        currencySourceProvider.typed()
    ) }
    @JvmField val currencySourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.currency.CurrencyDataSource(
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed(),
        networkDataSourceProvider.typed()
    ) }
    @JvmField val networkDataSourceProvider: Provider<Any> = singleton { app.network11.NetworkDataSource(
        networkClientProvider.typed()
    ) }
    @JvmField val featureTogglesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.debug.data.repositories.feature.FeatureTogglesRepository(
        dataStoreRepositoryProvider.typed()
    ) }
    @JvmField val labelLocaliseManagerProvider: Provider<Any> = singleton { app.translation.StringTranslator(
        stringTranslatorDataSourceProvider.typed()
    ) }
    @JvmField val universalOnboardingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        baseUrlsProvider.typed(),
        jurisdictionHolderProvider.typed(),
        sessionManagerProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        gsonProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        /*?kyc.KycCheckSourceHolder*/kycCheckSourceHolderProvider.typed(),
        firebaseAnalyticsManagerProvider.typed(),
        environmentConfigurationProvider.typed(),
        /*?dialog.DialogVisibilityController*/dialogVisibilityControllerProvider.typed(),
        /*?elevate.ElevateSdkConfigProvider*/elevateSdkConfigProviderProvider.typed(),
        /*?appsflyer.AppsFlyerManager*/appsFlyerManagerProvider.typed(),
        /*?location.DeviceLocationStateHolder*/deviceLocationStateHolderProvider.typed(),
        /*?recovery.RecoveryResultMapper*/recoveryResultMapperProvider.typed(),
        alertControllerProvider.typed(),
        /*?branding.BrandProvider*/brandProviderProvider.typed(),
        productName,
        /*?states.SupportedStatesConfigurationProvider*/supportedStatesConfigurationProviderProvider.typed(),
        firebaseCrashlyticsLoggerProvider.typed(),
        /*?status.PromoCodeHolder*/promoCodeHolderProvider.typed(),
        /*?configuration.AppConfigurationProvider*/appConfigurationProviderProvider.typed(),
        appLocaleManagerProvider.typed()
    ) }
    @JvmField val jurisdictionHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.holders.JurisdictionHolder(
        dataStoreRepositoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val sessionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.SessionManager(
        balanceSourceProvider.typed(),
        userDetailsSourceProvider.typed(),
        sessionDataSourceProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        kycFlowListenerProvider.typed(),
        infoPageViewModelProvider.typed(),
        shuftiProStatusManagerContractProvider.typed(),
        interactionsUrlHolderProvider.typed(),
        jurisdictionHolderProvider.typed(),
        sessionTimeValuesHolderProvider.typed(),
        brazeManagerProvider.typed(),
        sessionDataHolderProvider.typed(),
        alertsStateProvider.typed(),
        userMessageManagerProvider.typed(),
        reminderManagerBaseProvider.typed(),
        limitsManagerProvider.typed(),
        dialogControllerProvider.typed(),
        appConfigurationProvider.typed(),
        kycCheckSourceHolderProvider.typed(),
        interactionsManagerProvider.typed(),
        appContentConfigurationManagerProvider.typed(),
        accountLogoutRepositoryProvider.typed(),
        biometricLoginManagerProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        pritebexDialogFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val balanceSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.BalanceManager(
        balanceRepositoryImplProvider.typed(),
        verticalProviderProvider.typed(),
        sessionDataHolderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val balanceRepositoryImplProvider: Provider<Any> = singleton { app.balance.BalanceRepositoryImpl(
        balanceApiProvider.typed(),
        responseMapperProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val balanceApiProvider: Provider<Any> = singleton { balanceapi.BalanceApiImpl(
        networkClientProvider.typed()
    ) }
    @JvmField val responseMapperProvider: Provider<Any> = singleton { app.mapping2.ResponseMapper() }
    @JvmField val userDetailsSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.UserDetailsRepository(
        /*?userdetailsapi.UserDetailsApi*/userDetailsApiProvider.typed(),
        responseMapperProvider.typed(),
        appContentConfigurationManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        AppModule.provideDispatcher()
    ) }
    @JvmField val sessionDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.SessionRepository(
        sessionApiProvider.typed(),
        sessionMapperProvider.typed(),
        lobbyDataMapperProvider.typed(),
        extendSessionMapperProvider.typed(),
        AppModule.provideDispatcher(),
        complianceConfigurationManagerProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val sessionApiProvider: Provider<Any> = singleton { sessionapi.SessionApiImpl(
        networkClientProvider.typed()
    ) }
    @JvmField val sessionMapperProvider: Provider<Any> = singleton { sessionmappers.SessionMapper() }
    @JvmField val lobbyDataMapperProvider: Provider<Any> = singleton { app.mapping3.LobbyDataMapper() }
    @JvmField val extendSessionMapperProvider: Provider<Any> = singleton { sessionmappers.ExtendSessionMapper() }
    @JvmField val kycFlowListenerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.kyc.KYCManager(
        /*?shuftistatus.ZenrarexProStatusManager*/zenrarexProStatusManagerProvider.typed(),
        userDetailsManagerProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        interactionsManagerProvider.typed(),
        appConfigurationProvider.typed(),
        alertControllerProvider.typed(),
        kycCheckSourceHolderProvider.typed(),
        /*?contentconfig.AppContentConfigurationManager*/appContentConfigurationManagerProvider.typed(),
        /*?dialogfactory.BallysDialogFactoryImpl*/ballysDialogFactoryImplProvider.typed(),
        /*?infopage.InfoPageFactoryImpl*/infoPageFactoryImplProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val userDetailsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.UserDetailsManager(
        /*?domain.UserDetailsSource*/userDetailsSourceProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    // interactionsManagerProvider: noctor ('interactions.InteractionsManager', 'interface {')
    @JvmField val appConfigurationProvider: Provider<Any> = singleton { app.providers.UniversalOnboardingProvider(
        appContentConfigurationManagerProvider.typed()
    ) }
    @JvmField val alertControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.alert.controller.AlertController(
        alertNotificationFactoryProvider.typed()
    ) }
    @JvmField val alertNotificationFactoryProvider: Provider<Any> = singleton { app.locale.mapper.LocaleDialogMapper(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val appLocaleFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory(
        ProcessLifecycleOwner.get(),
        appLocaleManagerProvider.typed(),
        localeConfigManagerProvider.typed()
    ) }
    @JvmField val kycCheckSourceHolderProvider: Provider<Any> = singleton { kycsource.KycCheckSourceHolderImpl() }
    @JvmField val infoPageViewModelProvider: Provider<Any> = singleton { infopage.InfoPageViewModel(
        infoPageVarietyMapperProvider.typed()
    ) }
    @JvmField val infoPageVarietyMapperProvider: Provider<Any> = singleton { app.infopage4.InfoPageVarietyMapper(
        infoPageVarietyFactoryProvider.typed()
    ) }
    @JvmField val infoPageVarietyFactoryProvider: Provider<Any> = singleton { app.infopage.InfoPageVarietyFactory(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val shuftiProStatusManagerContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager(
        /*?repository.ShuftiProStatusRepository*/shuftiProStatusRepositoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    // interactionsUrlHolderProvider: noctor ('holders.InteractionsUrlHolder', 'interface {')
    @JvmField val sessionTimeValuesHolderProvider: Provider<Any> = singleton { status.SessionTimeValuesHolder() }
    @JvmField val brazeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager(
        applicationContext,
        ProcessLifecycleOwner.get(),
        sessionDataHolderProvider.typed(),
        /*?contracts.BrazeTokenRepository*/brazeTokenRepositoryProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val alertsStateProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.alert.controller.AlertController(
        alertNotificationFactoryProvider.typed()
    ) }
    @JvmField val userMessageManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.usermessages.UserMessagesManager(
        /*?repositories.UserMessagesRepository*/userMessagesRepositoryProvider.typed(),
        stateHolderProvider.typed()
    ) }
    // stateHolderProvider: noctor ('app.state4.StateHolder', 'java interface/abstract')
    @JvmField val reminderManagerBaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.session.reminder.SessionReminderManager(
        accountActionsRepositoryProvider.typed(),
        limitStatusApiProvider.typed(),
        userDetailsManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val accountActionsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.accountactions.AccountActionsRepository(
        /*?accountapi.NetworkApi*/networkApiProvider.typed(),
        responseMapperProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val limitStatusApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.responsiblegambling.ResponsibleGamblingRepository(
        /*?network.BaseApi*/baseApiProvider.typed(),
        responseMapperProvider.typed(),
        responseMapperProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val limitsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager(
        /*?limitapi.LimitStatusApi*/limitStatusApiProvider.typed(),
        /*?accountdata.UserDetailsManager*/userDetailsManagerProvider.typed(),
        /*?accountdata.ReminderDataSource*/reminderDataSourceProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val dialogControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.dialog.controller.DialogController(
        queueManagerProvider.typed(),
        dialogModelFactoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val queueManagerProvider: Provider<Any> = singleton { queue.QueueManager() }
    @JvmField val dialogModelFactoryProvider: Provider<Any> = singleton { app.dialogs.DialogModelFactory(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val accountLogoutRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.account.data.repositories.LogoutRepository(
        logoutApiProvider.typed(),
        responseMapperProvider.typed()
    ) }
    @JvmField val logoutApiProvider: Provider<Any> = singleton { app.network.NetworkHolder(
        networkClientProvider.typed()
    ) }
    @JvmField val biometricLoginManagerProvider: Provider<Any> = singleton { AppModule.provideBiometricHelper(cryptographyManagerProvider.typed(), appUtilsProvider.typed(), biometricManagerProvider.typed(), dataStoreRepositoryProvider.typed()) }
    @JvmField val cryptographyManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.biometrics.CryptographyManager(
        dataStoreRepositoryProvider.typed()
    ) }
    @JvmField val appUtilsProvider: Provider<Any> = singleton { app.network8.AppUtils() }
    @JvmField val biometricManagerProvider: Provider<Any> = singleton { AppModule.provideBiometricManager(applicationContext) }
    @JvmField val pritebexDialogFactoryProvider: Provider<Any> = singleton { app.dialogs.DialogModelFactory(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val firebaseAnalyticsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager(
        jurisdictionHolderProvider.typed(),
        userIdHolderProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        applicationContext,
        AppModule.provideDispatcher(),
        productName
    ) }
    @JvmField val firebaseCrashlyticsLoggerProvider: Provider<Any> = singleton { logging.crashlytics.FirebaseCrashlyticsLogger(
        
    ) }
    @JvmField val universalOnboardingProvider: Provider<Any> = singleton { app.providers.UniversalOnboardingProvider(
        appContentConfigurationManagerProvider.typed()
    ) }
    @JvmField val deferredNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.DeferredNavigationImpl(
        requirementVerificationHelperProvider.typed()
    ) }
    @JvmField val requirementVerificationHelperProvider: Provider<Any> = singleton { requirements.DefaultRequirementVerificationHelper(
        
    ) }
    @JvmField val sportsTabManagerProvider: Provider<Any> = singleton { app.state5.SportsTabManager() }
    @JvmField val jurisdictionProductTypesProviderProvider: Provider<Any> = singleton { app.providers.JurisdictionProductTypesProvider(
        jurisdictionHolderProvider.typed()
    ) }
    @JvmField val bottomNavigationViewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.BottomNavigationViewManager(
        jurisdictionHolderProvider.typed(),
        bottomNavigationDomainProviderProvider.typed(),
        casinoTabManagerProvider.typed(),
        sportsTabManagerProvider.typed(),
        verticalProviderProvider.typed(),
        dataHolderProvider.typed(),
        effectStationProvider.typed(),
        productConfigResolverProvider.typed(),
        verticalSwitchLoadingManagerProvider.typed(),
        bottomNavigationConfigManagerProvider.typed(),
        appLocaleManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val bottomNavigationDomainProviderProvider: Provider<Any> = singleton { providers.BottomNavigationDomainProvider(
        bottomNavigationConfigManagerProvider.typed(),
        sportsModeManagerProvider.typed(),
        assetUrlBuilderProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    @JvmField val sportsModeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl(
        sessionManagerProvider.typed(),
        /*?appconfig.AppContentConfigManager*/appContentConfigManagerProvider.typed(),
        firebaseAnalyticsManagerProvider.typed(),
        /*?managers.RemoteConfigManager*/remoteConfigManagerProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        effectStationProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        environmentRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    @JvmField val effectStationProvider: Provider<Any> = singleton { effects.ClubColorUiEffectSink() }
    @JvmField val assetUrlBuilderProvider: Provider<Any> = singleton { app.assets.AssetUrlBuilder(
        baseUrlsProvider.typed(),
        dataHolderProvider.typed(),
        /*?Map*/mapProvider.typed(),
        productName
    ) }
    @JvmField val casinoTabManagerProvider: Provider<Any> = singleton { casino.CasinoTabManager() }
    @JvmField val productConfigResolverProvider: Provider<Any> = singleton { app.config8.ProductConfigResolver(
        supportedStatesConfigurationManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        productName
    ) }
    @JvmField val supportedStatesConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager(
        successProvider.typed(),
        contentConfigurationRepositoryProvider.typed()
    ) }
    // successProvider: noctor ('app.domain.config.Success', 'data class')
    @JvmField val verticalSwitchLoadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        productName
    ) }
    @JvmField val onEventMessageCallbackProvider: Provider<Any> = singleton { actionbus.ActionFinishedFlowHolder() }
    // ballyBottomSheetControllerProvider: missing ('bottomsheet.BallyBottomSheetController', 'root')
    @JvmField val deviceLocationManagerProvider: Provider<Any> = singleton { app.compat.DeviceLocationManager(
        applicationContext,
        /*?app.location.DeviceLocationStateHolder*/deviceLocationStateHolderProvider.typed(),
        deviceLocationCoordinatesHolderProvider.typed(),
        statesConfigurationManagerProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        jurisdictionManagerProvider.typed(),
        productConfigResolverProvider.typed(),
        /*?app.geolocation.verify.VelveTecStatusManager*/velveTecStatusManagerProvider.typed()
    ) }
    @JvmField val deviceLocationCoordinatesHolderProvider: Provider<Any> = singleton { status.DeviceLocationCoordinatesHolder(
        
    ) }
    @JvmField val jurisdictionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.JurisdictionManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        jurisdictionRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed(),
        /*?L5.SessionDataHolder*/sessionDataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val jurisdictionRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.JurisdictionRepository(
        jurisdictionApiProvider.typed(),
        jurisdictionCheckMapperProvider.typed(),
        jurisdictionListAllMapperProvider.typed()
    ) }
    @JvmField val jurisdictionApiProvider: Provider<Any> = singleton { remote.JurisdictionApiImpl(
        networkClientProvider.typed()
    ) }
    @JvmField val jurisdictionCheckMapperProvider: Provider<Any> = singleton { auth.jurisdiction.mappers.JurisdictionCheckMapper(
        
    ) }
    @JvmField val jurisdictionListAllMapperProvider: Provider<Any> = singleton { auth.jurisdiction.mappers.JurisdictionListAllMapper(
        
    ) }
    @JvmField val appOnStartManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.AppOnStartManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        networkConnectivityManagerProvider.typed(),
        jurisdictionManagerContractProvider.typed(),
        configurationManagerProvider.typed(),
        maintenanceModeManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        oddsFormatHolderProvider.typed(),
        verticalManagerProvider.typed(),
        whatsNewManagerProvider.typed(),
        bridgeBaseProvider.typed(),
        casinoConfigurationChangeManagerProvider.typed(),
        supportedStatesConfigurationManagerProvider.typed(),
        appMaintenanceConfigurationProvider.typed(),
        sessionManagerProvider.typed(),
        /*?j5.KycFlowListener*/kycFlowListenerProvider.typed(),
        stateMarkerProvider.typed(),
        remoteConfigManager2Provider.typed(),
        localeConfigurationManagerProvider.typed(),
        appLocaleManagerProvider.typed()
    ) }
    @JvmField val networkConnectivityManagerProvider: Provider<Any> = singleton { app.startup2.NetworkStateMonitor(
        applicationContext.getSystemService(android.net.ConnectivityManager::class.java),
        /*?status.VpnStatusHolder*/vpnStatusHolderProvider.typed()
    ) }
    @JvmField val jurisdictionManagerContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.JurisdictionManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        jurisdictionRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed(),
        /*?L5.SessionDataHolder*/sessionDataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val maintenanceModeManagerProvider: Provider<Any> = singleton { app.startup2.AppLaunchCoordinator(
        ProcessLifecycleOwner.get(),
        contentConfigurationRepositoryProvider.typed(),
        remoteConfigManager2Provider.typed(),
        appMaintenanceHandlerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        bridgeBaseProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val remoteConfigManager2Provider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.FirebaseRemoteConfigManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        firebaseRemoteConfigProvider.typed(),
        jurisdictionHolderProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val firebaseRemoteConfigProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.di.FirebaseModule.provideRemoteConfig() }
    @JvmField val appMaintenanceHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler(
        appMaintenanceConfigurationManagerProvider.typed(),
        intentUtilsProvider.typed(),
        effectStationProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val appMaintenanceConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager(
        appMaintenanceSourceProvider.typed()
    ) }
    @JvmField val appMaintenanceSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.appmaintenance.AppMaintenanceRepository(
        appMaintenanceApiProvider.typed(),
        configLocaleHolderProvider.typed(),
        AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    @JvmField val appMaintenanceApiProvider: Provider<Any> = singleton { remote.AppMaintenanceApiImpl(
        networkClientProvider.typed()
    ) }
    @JvmField val configLocaleHolderProvider: Provider<Any> = singleton { app.config10.ConfigLocaleHolder(
        crashlyticsLoggerProvider.typed(),
        localeResolverProvider.typed()
    ) }
    @JvmField val localeResolverProvider: Provider<Any> = singleton { app.locale.LocaleResolver(
        appLocaleManagerProvider.typed(),
        localeConfigurationManagerProvider.typed(),
        /*?venture.VentureAppLocaleProvider*/ventureAppLocaleProviderProvider.typed()
    ) }
    @JvmField val intentUtilsProvider: Provider<Any> = singleton { app.range.ExternalIntents(applicationContext) }
    @JvmField val bridgeBaseProvider: Provider<Any> = verticalProviderProvider
    @JvmField val oddsFormatHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.holders.OddsFormatHolder(
        dataStoreRepositoryProvider.typed()
    ) }
    @JvmField val verticalManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.vertical.VerticalManager(
        jurisdictionHolderProvider.typed(),
        effectStationProvider.typed(),
        verticalProviderProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        configurationManagerProvider.typed(),
        bottomNavigationViewManagerProvider.typed(),
        dataHolderProvider.typed(),
        productConfigResolverProvider.typed(),
        alertControllerProvider.typed(),
        loadingManagerProvider.typed(),
        unsupportedVerticalHandlerProvider.typed(),
        alertNotificationFactoryProvider.typed(),
        ProcessLifecycleOwner.get(),
        /*?product.CurrentVertical*/currentVerticalProvider.typed()
    ) }
    @JvmField val loadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        productName
    ) }
    @JvmField val unsupportedVerticalHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.handlers.UnsupportedVerticalHandler(
        sessionManagerProvider.typed(),
        /*?app.visibility.DialogVisibilityController*/dialogVisibilityControllerProvider.typed(),
        effectStationProvider.typed(),
        /*?app.pages.DefaultInfoPageFactory*/defaultInfoPageFactoryProvider.typed()
    ) }
    @JvmField val whatsNewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager(
        dataStoreRepositoryProvider.typed(),
        /*?sports.SportsModeManager*/sportsModeManagerProvider.typed(),
        verticalProviderProvider.typed(),
        sportsAnalyticsHelperProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val sportsAnalyticsHelperProvider: Provider<Any> = singleton { com.pritebex.ballysports.sports.analytics.SportsFirebaseAnalyticsHelper(
        firebaseAnalyticsManagerProvider.typed(),
        oddsFormatHolderProvider.typed(),
        jalvedorClientProvider.typed(),
        jalvedorBottomSheetStateHolderProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    // jalvedorClientProvider: noctor ('jalvedor.JalvedorClient', 'interface {')
    @JvmField val jalvedorBottomSheetStateHolderProvider: Provider<Any> = singleton { betslipsheet.JalvedorBottomSheetStateHolder(
        
    ) }
    @JvmField val casinoConfigurationChangeManagerProvider: Provider<Any> = singleton { casino3.CasinoConfigurationEvents(
        casinoConfigurationChangedHandlerProvider.typed()
    ) }
    // casinoConfigurationChangedHandlerProvider: noctor ('confighandler.CasinoConfigurationChangedHandler', 'interface')
    @JvmField val appMaintenanceConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager(
        appMaintenanceSourceProvider.typed()
    ) }
    @JvmField val stateMarkerProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.BottomNavigationViewManager(
        jurisdictionHolderProvider.typed(),
        bottomNavigationDomainProviderProvider.typed(),
        casinoTabManagerProvider.typed(),
        sportsTabManagerProvider.typed(),
        verticalProviderProvider.typed(),
        dataHolderProvider.typed(),
        effectStationProvider.typed(),
        productConfigResolverProvider.typed(),
        verticalSwitchLoadingManagerProvider.typed(),
        bottomNavigationConfigManagerProvider.typed(),
        appLocaleManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val sportsNavigationHelperProvider: Provider<Any> = singleton { app.ui.core.SportsNavigationHelper(
        loadingManagerProvider.typed(),
        sportsOnStartManagerProvider.typed()
    ) }
    @JvmField val sportsOnStartManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.SportsOnStartManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        betGroupManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        apolloClientHolderProvider.typed(),
        bridgeBaseProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    @JvmField val betGroupManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.BetGroupManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        supportedBetsRepositoryProvider.typed(),
        fixturesRepositoryProvider.typed(),
        marketLabelFormatterProvider.typed(),
        jalvedorClientProvider.typed()
    ) }
    @JvmField val supportedBetsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.SupportedBetsRepository(
        apolloTenantCacheProvider.typed(),
        jalvedorLoadingMediatorProvider.typed(),
        /*?kotlinx.coroutines.flow.MutableSharedFlow*/s_2Provider.typed()
    ) }
    @JvmField val apolloTenantCacheProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantCache(
        /*?com.apollographql.apollo.ApolloClient*/apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    @JvmField val tenantHeaderHelperProvider: Provider<Any> = singleton { app.mapping4.TenantHeaderHelper(
        jurisdictionHolderProvider.typed()
    ) }
    @JvmField val jalvedorLoadingMediatorProvider: Provider<Any> = singleton { jalvedor.JalvedorLoadingMediator() }
    @JvmField val fixturesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.FixturesRepository(
        cyvaTraApiProvider.typed(),
        scoreboardMapperProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    @JvmField val cyvaTraApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.api.CyvaTraApi(
        /*?com.apollographql.apollo.ApolloClient*/apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    @JvmField val scoreboardMapperProvider: Provider<Any> = singleton { app.scoreboard.ScoreboardMapper(
        sportsConfigLookupProvider.typed(),
        mimetixImageProviderProvider.typed()
    ) }
    @JvmField val sportsConfigLookupProvider: Provider<Any> = singleton { app.sports.SportsConfigLookup(
        configurationManagerProvider.typed()
    ) }
    @JvmField val mimetixImageProviderProvider: Provider<Any> = singleton { app.mimetix.MimetixImageProvider(
        configurationManagerProvider.typed()
    ) }
    @JvmField val sportsParticipantSorterProvider: Provider<Any> = singleton { app.ordering.SportsParticipantSorter(
        sportsConfigLookupProvider.typed(),
        participantConfigurationManagerProvider.typed()
    ) }
    @JvmField val marketLabelFormatterProvider: Provider<Any> = singleton { app.mapping4.MarketLabelFormatter(
        applicationContext,
        participantConfigurationManagerProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    @JvmField val apolloClientHolderProvider: Provider<Any> = singleton { app.config2.ApolloClientHolder(
        /*?com.apollographql.apollo.ApolloClient*/apolloClientProvider.typed()
    ) }
    @JvmField val deeplinkManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager(
        ProcessLifecycleOwner.get(),
        sportDeepLinkHandlerProvider.typed(),
        casinoDeeplinkHandlerProvider.typed(),
        commonDeeplinkHandlerProvider.typed(),
        verticalProviderProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        configurationManagerProvider.typed(),
        stateMarkerProvider.typed(),
        sportsModeManagerProvider.typed(),
        sportsConfigLookupProvider.typed(),
        dialogControllerProvider.typed(),
        dialogModelFactoryProvider.typed()
    ) }
    @JvmField val sportDeepLinkHandlerProvider: Provider<Any> = singleton { app.deeplink.SportsDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        sportsNavigationHandlerProvider.typed(),
        sportsConfigLookupProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    @JvmField val deepLinkActionMapperProvider: Provider<Any> = singleton { app.deeplink.DeepLinkActionMapper(
        effectStationProvider.typed(),
        infoPageFactoryProvider.typed()
    ) }
    @JvmField val infoPageFactoryProvider: Provider<Any> = singleton { app.infopage.InfoPageVarietyFactory(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val sportsNavigationHandlerProvider: Provider<Any> = singleton { app.deeplink.SportsNavigationHandler(
        effectStationProvider.typed(),
        navigationRequirementActionBusProvider.typed(),
        sessionManagerProvider.typed()
    ) }
    @JvmField val navigationRequirementActionBusProvider: Provider<Any> = singleton { actionbus.NavigationRequirementActionBus(
        
    ) }
    @JvmField val casinoDeeplinkHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.CasinoDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        deeplinkHelperProvider.typed()
    ) }
    @JvmField val deeplinkHelperProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.DeeplinkHelper(
        bottomNavigationViewManagerProvider.typed()
    ) }
    @JvmField val commonDeeplinkHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.CommonDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        sessionManagerProvider.typed(),
        resetPasswordHandlerProvider.typed(),
        promotionTabControllerProvider.typed(),
        dataHolderProvider.typed(),
        appConfigurationProvider.typed(),
        /*?status.PromoCodeHolder*/promoCodeHolderProvider.typed(),
        intentUtilsProvider.typed(),
        appLocaleFactoryProvider.typed(),
        sharedConfigProviderProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val resetPasswordHandlerProvider: Provider<Any> = singleton { resetpassword.ResetPasswordHandler() }
    @JvmField val promotionTabControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController(
        ProcessLifecycleOwner.get(),
        /*?app.verticals.AvailableVerticalsProvider*/availableVerticalsProviderProvider.typed(),
        verticalProviderProvider.typed(),
        /*?app.config.PromotionViewConfigProvider*/promotionViewConfigProviderProvider.typed(),
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val sessionActivityTrackerProvider: Provider<Any> = singleton { app.session.SessionActivityTracker(
        sessionManagerProvider.typed()
    ) }
    @JvmField val screenOverlayControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController(
        
    ) }
    @JvmField val headerBackButtonContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.controller.header.HeaderController(
        dialogControllerProvider.typed(),
        rgIconsManagerProvider.typed(),
        appLocaleFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val rgIconsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.rg.RGIconsManager(
        appContentConfigurationManagerProvider.typed(),
        webPageUrlHolderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val webPageUrlHolderProvider: Provider<Any> = singleton { app.webpage.WebPageUrlHolder(
        webPageUrlBuilderProvider.typed()
    ) }
    @JvmField val infoPageNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.InfoPageNavigator(
        ProcessLifecycleOwner.get(),
        AppModule.provideDispatcher(),
        ProcessLifecycleOwner.get().lifecycleScope,
        networkStateMonitorProvider.typed(),
        jurisdictionManagerProvider.typed(),
        configurationManagerProvider.typed(),
        appLaunchCoordinatorProvider.typed(),
        infoPageFactoryProvider.typed()
    ) }
    @JvmField val networkStateMonitorProvider: Provider<Any> = singleton { app.startup2.NetworkStateMonitor(
        applicationContext.getSystemService(android.net.ConnectivityManager::class.java),
        /*?status.VpnStatusHolder*/vpnStatusHolderProvider.typed()
    ) }
    @JvmField val appLaunchCoordinatorProvider: Provider<Any> = singleton { app.startup2.AppLaunchCoordinator(
        ProcessLifecycleOwner.get(),
        contentConfigurationRepositoryProvider.typed(),
        remoteConfigManager2Provider.typed(),
        appMaintenanceHandlerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        bridgeBaseProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val fullScreenVideoNavigatorProvider: Provider<Any> = singleton { app.ui.core.FullScreenVideoNavigator() }
    @JvmField val casinoAvailabilityRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.CasinoAvailabilityRequirementHandler(
        jurisdictionHolderProvider.typed(),
        navigationRequirementActionBusProvider.typed(),
        /*?verticals.VerticalManager*/verticalManagerProvider.typed()
    ) }
    @JvmField val geoStatusRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.GeoStatusRequirementHandler(
        statusStoreProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    @JvmField val statusStoreProvider: Provider<Any> = singleton { status.StatusStore() }
    @JvmField val sufficientFundHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.SufficientFundHandlerImpl(
        navigationRequirementActionBusProvider.typed(),
        minRequiredBetProviderProvider.typed(),
        balanceManagerProvider.typed()
    ) }
    @JvmField val minRequiredBetProviderProvider: Provider<Any> = singleton { bets.MinRequiredBetProvider() }
    @JvmField val balanceManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.BalanceManager(
        balanceRepositoryImplProvider.typed(),
        verticalProviderProvider.typed(),
        sessionDataHolderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val locationServiceRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LocationServiceRequirementHandler(
        applicationContext,
        navigationRequirementActionBusProvider.typed()
    ) }
    @JvmField val loginHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LoginHandlerImpl(
        sessionManagerProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    // casinoNavigatorApiProvider: missing ('app.casino.api.CasinoNavigatorApi', 'root')
    // timeConverterProvider: missing ('timeconversion.TimeConverter', 'root')
    @JvmField val securityUtilsProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.util.SecurityUtils(
        applicationContext,
        AppModule.provideDispatcher()
    ) }
    @JvmField val onboardingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.onboarding.domain.managers.OnboardingManager(
        dataStoreRepositoryProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val versionRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.debug.domain.repositories.VersionRepository(
        dataStoreRepositoryProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val complianceConfigProviderProvider: Provider<Any> = singleton { app.providers.ComplianceConfigProviderImpl(
        complianceConfigurationManagerProvider.typed()
    ) }
    @JvmField val miscHelpersProvider: Provider<Any> = singleton { unnamed.MiscHelpers() }
    @JvmField val toastManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.managers.ToastManager(
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val gameStateProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.manager.GameStateManager(
        
    ) }
    @JvmField val pageSwitcherControllerProvider: Provider<Any> = singleton { livestream.ScreenOverlayStates(
        screenOverlayControllerProvider.typed()
    ) }
    @JvmField val jalvedorAlertControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.JalvedorAlertController(
        jalvedorClientProvider.typed(),
        dialogControllerProvider.typed()
    ) }
    @JvmField val jalvedorDataStoreRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository(
        dataStoreRepositoryProvider.typed()
    ) }
    @JvmField val imageLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.di.CoilModule.bindImageLoader(applicationContext) }
    @JvmField val casinoGameInfoProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.provider.CasinoGameInfoProvider(
        getGameWithLaunchKeyUseCaseProvider.typed()
    ) }
    @JvmField val getGameWithLaunchKeyUseCaseProvider: Provider<Any> = singleton { casino.gameinfo2.CompositeGameInfoProvider(
        /*?com.google.common.collect.ImmutableSet*/immutableSetProvider.typed()
    ) }
    @JvmField val accountDetailsReviewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.accountreviewdetails.AccountDetailsReviewManager(
        /*?accountadmin.AccountAdminDataSource*/accountAdminDataSourceProvider.typed(),
        sessionManagerProvider.typed(),
        /*?brand.BrandProvider*/brandProviderProvider.typed()
    ) }
    @JvmField val betaSwitcherBannersManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.managers.BetaSwitcherBannersManager(
        sportsModeManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        currentUrlHolderProvider.typed(),
        sportsTabManagerProvider.typed()
    ) }
    @JvmField val currentUrlHolderProvider: Provider<Any> = singleton { status.CurrentUrlHolder() }
    @JvmField val toastFactoryProvider: Provider<Any> = singleton { app.toast.ToastFactory(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val navigationRequirementManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.NavigationRequirementManager(
        navigationRequirementActionBusProvider.typed(),
        statusStoreProvider.typed(),
        sessionManagerProvider.typed(),
        intentUtilsProvider.typed(),
        dialogControllerProvider.typed(),
        dialogModelFactoryProvider.typed(),
        zenrarexProStatusManagerProvider.typed(),
        /*?Db.KycStarter*/kycStarterProvider.typed(),
        universalOnboardingProvider.typed(),
        /*?rb.InteractionsUrlHolder*/interactionsUrlHolderProvider.typed(),
        effectStationProvider.typed(),
        applicationContext,
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val zenrarexProStatusManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager(
        /*?repository.ShuftiProStatusRepository*/shuftiProStatusRepositoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val lastLoginTimeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager(
        complianceConfigurationManagerProvider.typed(),
        /*?holders.LastLoggedInHolder*/lastLoggedInHolderProvider.typed(),
        sessionManagerProvider.typed(),
        alertControllerProvider.typed(),
        /*?provider.LastLoginTimeProvider*/lastLoginTimeProviderProvider.typed(),
        /*?notification.AlertNotificationFactory*/alertNotificationFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val localeDialogMapperProvider: Provider<Any> = singleton { app.locale.mapper.LocaleDialogMapper(
        appLocaleFactoryProvider.typed()
    ) }
    // End of application-scope bindings.

    companion object {
        /**
         * Builds the feature navigation the navigators share (Hilt's provision of
         * FeatureNavigationImpl): a new one on each call, from the application's bindings.
         */
        @JvmStatic
        fun createNavigationController(app: AppComponent): FeatureNavigationImpl = FeatureNavigationImpl(
            CasinoDeepLinkRouter(
                app.applicationContext,
                app.casinoDeepLinkProviderProvider.typed(),
                ArgumentDestinationWrapper(app.applicationContext)
            ),
            app.universalOnboardingManagerProvider.typed(),
            app.universalOnboardingProvider.typed(),
            app.deferredNavigatorProvider.typed(),
            app.sportsTabManagerProvider.typed()
        )

        /** The footer navigator's route resolver: the same feature navigation. */
        @JvmStatic
        fun routeResolver(app: AppComponent): FeatureNavigationImpl = createNavigationController(app)
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            override fun build(): ActivityRetainedComponent = ScopedComponent(this@AppComponent)
        }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /** Builds the component that creates one view model (Hilt's ViewModelC builder). */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        override fun build(): ViewModelComponent = ViewModelC(this@AppComponent, savedStateHandle!!)
    }

    /**
     * The view-model component (Hilt's ViewModelC): one provider per view-model class, keyed by the
     * class name as ActivityScopedComponent.buildViewModelFactory lists it.
     */
    class ViewModelC(
        @JvmField val appComponent: AppComponent,
        @JvmField val savedStateHandle: SavedStateHandle
    ) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            LazyClassKeyMap.of(mapOf<String, Provider<ViewModel>>(
                "com.pritebex.ballysports.domain.viewModels.SplashScreenViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.domain.viewModels.SplashScreenViewModel(
                        appComponent.configurationManagerProvider.typed(),
                        appComponent.maintenanceModeManagerProvider.typed(),
                        appComponent.securityUtilsProvider.typed(),
                        appComponent.onboardingManagerProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.versionRepositoryProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.infoPageViewModelProvider.typed(),
                        appComponent.verticalManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.whatsNewManagerProvider.typed(),
                        appComponent.complianceConfigProviderProvider.typed(),
                        appComponent.loadingManagerProvider.typed(),
                        appComponent.miscHelpersProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        /*?dialogs.BallysDialogFactory*/appComponent.ballysDialogFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel(
                        appComponent.headerBackButtonContractProvider.typed(),
                        appComponent.toastManagerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.effectStationProvider.typed(),
                        appComponent.loadingManagerProvider.typed(),
                        /*?uicontrollers.PritebexDialogFactory*/appComponent.pritebexDialogFactoryProvider.typed(),
                        appComponent.infoPageFactoryProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.balanceManagerProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.userMessageManagerProvider.typed(),
                        appComponent.stateHolderProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.jurisdictionManagerProvider.typed(),
                        appComponent.gameStateProviderProvider.typed(),
                        appComponent.limitsManagerProvider.typed(),
                        /*?products.ProductsValidator*/appComponent.productsValidatorProvider.typed(),
                        /*?permissions.PermissionsProvider*/appComponent.permissionsProviderProvider.typed(),
                        appComponent.deviceLocationManagerProvider.typed(),
                        appComponent.statesConfigurationManagerProvider.typed(),
                        appComponent.sportsTabManagerProvider.typed(),
                        appComponent.pageSwitcherControllerProvider.typed(),
                        appComponent.jalvedorAlertControllerProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.verticalManagerProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.userDetailsManagerProvider.typed(),
                        appComponent.appMaintenanceHandlerProvider.typed(),
                        appComponent.casinoGameInfoProviderProvider.typed(),
                        /*?casinogames.MinRequiredBetProvider*/appComponent.minRequiredBetProviderProvider.typed(),
                        appComponent.accountDetailsReviewManagerProvider.typed(),
                        appComponent.universalOnboardingProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        appComponent.betaSwitcherBannersManagerProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed(),
                        /*?uicontrollers.AlertNotificationFactory*/appComponent.alertNotificationFactoryProvider.typed(),
                        appComponent.toastFactoryProvider.typed(),
                        appComponent.appLocaleManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.sportsAnalyticsHelperProvider.typed(),
                        appComponent.deeplinkManagerProvider.typed(),
                        appComponent.navigationRequirementManagerProvider.typed(),
                        appComponent.sharedConfigProviderProvider.typed(),
                        /*?dependencies.OptionalDependency*/appComponent.optionalDependencyProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        /*?geo.GeoManager*/appComponent.geoManagerProvider.typed(),
                        appComponent.toastManagerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.gameStateProviderProvider.typed(),
                        appComponent.statusStoreProvider.typed(),
                        appComponent.lastLoginTimeManagerProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.localeDialogMapperProvider.typed(),
                        /*?events.PushNotificationHandler*/appComponent.pushNotificationHandlerProvider.typed(),
                        appComponent.toastFactoryProvider.typed(),
                        appComponent.intentUtilsProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel(
                        /*?kyc.KycFlowListener*/appComponent.kycFlowListenerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.infoPageNavigatorProvider.typed(),
                        /*?verification.KycStarter*/appComponent.kycStarterProvider.typed(),
                        appComponent.universalOnboardingProvider.typed(),
                        /*?app.state3.FlowSource*/appComponent.flowSourceProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.localeDialogMapperProvider.typed()
                    )
                },
            ))

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}

/** A provider's value as the type its use expects (the generated code casts each get()). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.typed(): T = get() as T

private fun <T : Any> singleton(create: () -> T): Provider<Any> = DoubleCheck.provider(Provider<Any> { create() })
