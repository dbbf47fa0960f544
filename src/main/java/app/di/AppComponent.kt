package app.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.domain.di.AppModule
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
        /*?app.balance.SessionDataHolder*/sessionDataHolderProvider.typed(),
        /*?contracts.BrazeTokenRepository*/brazeTokenRepositoryProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val thirdPartyWafInitializerProvider: Provider<Any> = singleton { app.waf.setup.ThirdPartyWafInitializer(
        applicationContext,
        /*?status.AwsWafTokenHolder*/awsWafTokenHolderProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed()
    ) }
    @JvmField val casinoDeepLinkProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.navigation.CasinoDeepLinkProvider(
        casinoConfigurationProviderProvider.typed()
    ) }
    // casinoConfigurationProviderProvider: noctor ('casinoconfig.CasinoConfigurationProvider', 'interface {')
    @JvmField val universalOnboardingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        baseUrlsProvider.typed(),
        jurisdictionHolderProvider.typed(),
        /*?session.SessionManager*/sessionManagerProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        /*?com.google.gson.Gson*/gsonProvider.typed(),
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
        /*?String*/stringProvider.typed(),
        /*?states.SupportedStatesConfigurationProvider*/supportedStatesConfigurationProviderProvider.typed(),
        /*?crashlytics.FirebaseCrashlyticsLogger*/firebaseCrashlyticsLoggerProvider.typed(),
        /*?status.PromoCodeHolder*/promoCodeHolderProvider.typed(),
        /*?configuration.AppConfigurationProvider*/appConfigurationProviderProvider.typed(),
        appLocaleManagerProvider.typed()
    ) }
    @JvmField val baseUrlsProvider: Provider<Any> = singleton { environment.BaseUrls(
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?String*/stringProvider.typed()
    ) }
    @JvmField val jurisdictionHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.holders.JurisdictionHolder(
        dataStoreRepositoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val complianceConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager(
        /*?repository.ComplianceRepository*/complianceRepositoryProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        /*?mappers.RegistrationNavigationMapper*/registrationNavigationMapperProvider.typed(),
        /*?localeconfig.LocaleConfigurationManager*/localeConfigurationManagerProvider.typed(),
        /*?localization.ComplianceLanguageMapper*/complianceLanguageMapperProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    // webPageUrlBuilderProvider: noctor ('web.WebPageUrlBuilder', 'interface {')
    @JvmField val firebaseAnalyticsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager(
        /*?jurisdiction.JurisdictionProvider*/jurisdictionProviderProvider.typed(),
        /*?app.state5.UserIdHolder*/userIdHolderProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        applicationContext,
        ioDispatcherProvider.typed(),
        /*?String*/stringProvider.typed()
    ) }
    // ioDispatcherProvider: noctor ('dispatchers.IoDispatcher', 'typealias = CoroutineDispatcher')
    @JvmField val alertControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.alert.controller.AlertController(
        /*?notifications.AlertNotificationFactory*/alertNotificationFactoryProvider.typed()
    ) }
    @JvmField val appLocaleManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager(
        dataStoreRepositoryProvider.typed(),
        /*?app.data.AvailableVerticalsProvider*/availableVerticalsProviderProvider.typed(),
        /*?tb.LocaleConfigurationManager*/localeConfigurationManagerProvider.typed(),
        /*?C6.CasinoLanguageChangeManager*/casinoLanguageChangeManagerProvider.typed(),
        /*?zb.SharedConfigProvider*/sharedConfigProviderProvider.typed()
    ) }
    @JvmField val universalOnboardingProviderProvider: Provider<Any> = singleton { app.providers.UniversalOnboardingProvider(
        /*?appcontent.AppContentConfigurationManager*/appContentConfigurationManagerProvider.typed()
    ) }
    // deferredNavigatorProvider: noctor ('verification.DeferredNavigator', 'interface {')
    // sportsTabManagerProvider: noctor ('app.state5.SportsTabManager', 'noctor')
    @JvmField val jurisdictionProductTypesProviderProvider: Provider<Any> = singleton { app.providers.JurisdictionProductTypesProvider(
        /*?jurisdiction.JurisdictionHolder*/jurisdictionHolderProvider.typed()
    ) }
    @JvmField val bottomNavigationViewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.BottomNavigationViewManager(
        /*?jurisdiction.JurisdictionHolder*/jurisdictionHolderProvider.typed(),
        /*?providers.BottomNavigationDomainProvider*/bottomNavigationDomainProviderProvider.typed(),
        /*?casino.CasinoTabManager*/casinoTabManagerProvider.typed(),
        sectionNavigatorProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        /*?availability.AvailableVerticalsProvider*/availableVerticalsProviderProvider.typed(),
        effectStationProvider.typed(),
        /*?states.SupportedStateConfigurationProvider*/supportedStateConfigurationProviderProvider.typed(),
        verticalSwitchLoadingManagerProvider.typed(),
        /*?configuration.BottomNavigationConfigurationManager*/bottomNavigationConfigurationManagerProvider.typed(),
        /*?locale.AppLocaleManager*/appLocaleManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    // sectionNavigatorProvider: noctor ('navigation.SectionNavigator', 'typealias = app.state5.SportsTabManager')
    // effectStationProvider: noctor ('effects.ClubColorUiEffectSink', 'noctor')
    @JvmField val verticalSwitchLoadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        /*?Ka.VerticalProvider*/verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        /*?String*/stringProvider.typed()
    ) }
    // navigationRequirementActionBusProvider: noctor ('actionbus.NavigationRequirementActionBus', 'noctor')
    // ballyBottomSheetControllerProvider: missing ('sheets.BallyBottomSheetController', 'root')
    @JvmField val biometricLoginManagerProvider: Provider<Any> = singleton { AppModule.provideBiometricHelper(cryptographyManagerProvider.typed(), appUtilsProvider.typed(), biometricManagerProvider.typed(), dataStoreRepositoryProvider.typed()) }
    @JvmField val cryptographyManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.biometrics.CryptographyManager(
        dataStoreRepositoryProvider.typed()
    ) }
    @JvmField val appUtilsProvider: Provider<Any> = singleton { app.network8.AppUtils() }
    @JvmField val biometricManagerProvider: Provider<Any> = singleton { AppModule.provideBiometricManager(applicationContext) }
    @JvmField val sportsModeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl(
        /*?session.SessionManager*/sessionManagerProvider.typed(),
        /*?appconfig.AppContentConfigManager*/appContentConfigManagerProvider.typed(),
        firebaseAnalyticsManagerProvider.typed(),
        /*?managers.RemoteConfigManager*/remoteConfigManagerProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        effectStationProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        environmentRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    // verticalProviderProvider: missing ('app.providers.VerticalProvider', 'root')
    @JvmField val deviceLocationManagerProvider: Provider<Any> = singleton { app.compat.DeviceLocationManager(
        applicationContext,
        /*?locationstate.DeviceLocationStateHolder*/deviceLocationStateHolderProvider.typed(),
        /*?status.DeviceLocationCoordinatesHolder*/deviceLocationCoordinatesHolderProvider.typed(),
        statesConfigurationManagerProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        /*?jurisdiction.JurisdictionManager*/jurisdictionManagerProvider.typed(),
        /*?productconfig.ProductConfigProvider*/productConfigProviderProvider.typed(),
        /*?app.geolocation.verify.VelveTecStatusManager*/velveTecStatusManagerProvider.typed()
    ) }
    @JvmField val statesConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager(
        /*?repository.ConfigurationRepository*/configurationRepositoryProvider.typed()
    ) }
    // crashlyticsLoggerProvider: noctor ('logging.CrashlyticsLogger', 'interface {')
    @JvmField val appOnStartManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.AppOnStartManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        networkConnectivityManagerProvider.typed(),
        jurisdictionManagerContractProvider.typed(),
        /*?app.state5.ConfigurationManager*/configurationManagerProvider.typed(),
        maintenanceModeManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        oddsFormatHolderProvider.typed(),
        verticalManagerProvider.typed(),
        whatsNewManagerProvider.typed(),
        /*?Cb.BridgeBase*/bridgeBaseProvider.typed(),
        /*?A6.CasinoConfigurationChangeManager*/casinoConfigurationChangeManagerProvider.typed(),
        supportedStatesConfigurationManagerProvider.typed(),
        /*?hf.AppMaintenanceConfiguration*/appMaintenanceConfigurationProvider.typed(),
        /*?O5.SessionManager2*/sessionManager2Provider.typed(),
        /*?j5.KycFlowListener*/kycFlowListenerProvider.typed(),
        /*?app.state5.StateMarker*/stateMarkerProvider.typed(),
        remoteConfigManager2Provider.typed(),
        /*?tb.LocaleConfigurationManager*/localeConfigurationManagerProvider.typed(),
        /*?Xa.AppLocaleManager*/appLocaleManagerProvider.typed()
    ) }
    // networkConnectivityManagerProvider: noctor ('tb.NetworkConnectivityManager', 'interface {')
    // jurisdictionManagerContractProvider: noctor ('tb.JurisdictionManagerContract', 'interface {')
    @JvmField val maintenanceModeManagerProvider: Provider<Any> = singleton { app.startup2.AppLaunchCoordinator(
        ProcessLifecycleOwner.get(),
        /*?app.contentconfig.ContentConfigurationRepository*/contentConfigurationRepositoryProvider.typed(),
        remoteConfigManager2Provider.typed(),
        appMaintenanceHandlerProvider.typed(),
        /*?app.compose.runtime.CoroutineScope*/coroutineScopeProvider.typed(),
        bridgeBaseProvider.typed(),
        /*?app.webpage.WebPageUrlBuilder*/webPageUrlBuilderProvider.typed(),
        /*?app.dispatchers.IoDispatcher*/ioDispatcherProvider.typed()
    ) }
    // remoteConfigManager2Provider: noctor ('tb.RemoteConfigManager2', 'interface {')
    @JvmField val appMaintenanceHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler(
        appMaintenanceConfigurationManagerProvider.typed(),
        intentUtilsProvider.typed(),
        effectStationProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val appMaintenanceConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager(
        /*?repository.MaintenanceConfigurationRepository*/maintenanceConfigurationRepositoryProvider.typed()
    ) }
    // intentUtilsProvider: noctor ('app.state5.IntentUtils', 'interface {')
    @JvmField val bridgeBaseProvider: Provider<Any> = verticalProviderProvider
    @JvmField val oddsFormatHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.holders.OddsFormatHolder(
        dataStoreRepositoryProvider.typed()
    ) }
    @JvmField val verticalManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.vertical.VerticalManager(
        jurisdictionHolderProvider.typed(),
        effectStationProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        /*?core.ConfigurationManager*/configurationManagerProvider.typed(),
        bottomNavigationViewManagerProvider.typed(),
        dataHolderProvider.typed(),
        productConfigResolverProvider.typed(),
        alertControllerProvider.typed(),
        loadingManagerProvider.typed(),
        unsupportedVerticalHandlerProvider.typed(),
        /*?alerts.AlertNotificationFactory*/alertNotificationFactoryProvider.typed(),
        ProcessLifecycleOwner.get(),
        /*?product.CurrentVertical*/currentVerticalProvider.typed()
    ) }
    // dataHolderProvider: noctor ('app.data.DataHolder', 'javanoctor')
    @JvmField val productConfigResolverProvider: Provider<Any> = singleton { app.config8.ProductConfigResolver(
        /*?ConfigRepository*/configRepositoryProvider.typed(),
        /*?app.jurisdiction.JurisdictionProvider*/jurisdictionProviderProvider.typed(),
        /*?String*/stringProvider.typed()
    ) }
    @JvmField val loadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        /*?Ka.VerticalProvider*/verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        /*?String*/stringProvider.typed()
    ) }
    @JvmField val unsupportedVerticalHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.handlers.UnsupportedVerticalHandler(
        /*?app.session.SessionManager2*/sessionManager2Provider.typed(),
        /*?app.visibility.DialogVisibilityController*/dialogVisibilityControllerProvider.typed(),
        effectStationProvider.typed(),
        /*?app.pages.DefaultInfoPageFactory*/defaultInfoPageFactoryProvider.typed()
    ) }
    @JvmField val whatsNewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager(
        dataStoreRepositoryProvider.typed(),
        /*?sports.SportsModeManager*/sportsModeManagerProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        /*?analytics.SportsAnalyticsHelper*/sportsAnalyticsHelperProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val supportedStatesConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager(
        successProvider.typed(),
        contentConfigurationRepositoryProvider.typed()
    ) }
    @JvmField val successProvider: Provider<Any> = singleton { app.domain.config.Success(
        /*?Boolean*/booleanProvider.typed(),
        /*?String*/stringProvider.typed(),
        /*?List*/listProvider.typed(),
        /*?List*/listProvider.typed()
    ) }
    // contentConfigurationRepositoryProvider: noctor ('repository.ContentConfigurationRepository', 'interface {')
    @JvmField val sportsNavigationHelperProvider: Provider<Any> = singleton { app.ui.core.SportsNavigationHelper(
        /*?app.managers.LoadingManager*/loadingManagerProvider.typed(),
        /*?com.pritebex.ballysports.domain.managers.SportsOnStartManagerImpl*/sportsOnStartManagerImplProvider.typed()
    ) }
    @JvmField val deeplinkManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager(
        ProcessLifecycleOwner.get(),
        /*?app.state5.SportDeepLinkHandler*/sportDeepLinkHandlerProvider.typed(),
        casinoDeeplinkHandlerProvider.typed(),
        commonDeeplinkHandlerProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        /*?app.state5.ConfigurationManager*/configurationManagerProvider.typed(),
        /*?app.state5.StateMarker*/stateMarkerProvider.typed(),
        sportsModeManagerProvider.typed(),
        sportsConfigLookupProvider.typed(),
        /*?dialog.DialogController*/dialogControllerProvider.typed(),
        dialogModelFactoryProvider.typed()
    ) }
    @JvmField val casinoDeeplinkHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.CasinoDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        deeplinkHelperProvider.typed()
    ) }
    @JvmField val deepLinkActionMapperProvider: Provider<Any> = singleton { app.deeplink.DeepLinkActionMapper(
        effectStationProvider.typed(),
        infoPageFactoryProvider.typed()
    ) }
    // infoPageFactoryProvider: noctor ('app.toast.InfoPageFactory', 'interface {')
    @JvmField val deeplinkHelperProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.DeeplinkHelper(
        /*?bottomnavigation.BottomNavigationContract*/bottomNavigationContractProvider.typed()
    ) }
    @JvmField val commonDeeplinkHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.CommonDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        /*?session.SessionManager2*/sessionManager2Provider.typed(),
        /*?resetpassword.ResetPasswordHandler*/resetPasswordHandlerProvider.typed(),
        promotionTabControllerProvider.typed(),
        dataHolderProvider.typed(),
        /*?configuration.AppConfiguration*/appConfigurationProvider.typed(),
        /*?status.PromoCodeHolder*/promoCodeHolderProvider.typed(),
        intentUtilsProvider.typed(),
        appLocaleFactoryProvider.typed(),
        /*?configuration.SharedConfigProvider*/sharedConfigProviderProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val promotionTabControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController(
        ProcessLifecycleOwner.get(),
        /*?app.verticals.AvailableVerticalsProvider*/availableVerticalsProviderProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        /*?app.config.PromotionViewConfigProvider*/promotionViewConfigProviderProvider.typed(),
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val appLocaleFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory(
        ProcessLifecycleOwner.get(),
        appLocaleManagerProvider.typed(),
        localeConfigManagerProvider.typed()
    ) }
    @JvmField val localeConfigManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager(
        localeConfigurationProvider.typed(),
        localeConfigMapperProvider.typed(),
        /*?datasource.LocaleDataSource*/localeDataSourceProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        /*?app.providers.VerticalProvider*/verticalProviderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    @JvmField val localeConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration(
        /*?String*/stringProvider.typed(),
        /*?Map*/mapProvider.typed(),
        /*?Map*/mapProvider.typed()
    ) }
    @JvmField val localeConfigMapperProvider: Provider<Any> = singleton { app.config10.LocaleConfigMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val sportsConfigLookupProvider: Provider<Any> = singleton { app.sports.SportsConfigLookup(
        /*?app.state5.ConfigurationManager*/configurationManagerProvider.typed()
    ) }
    @JvmField val dialogModelFactoryProvider: Provider<Any> = singleton { app.dialogs.DialogModelFactory(
        appLocaleFactoryProvider.typed()
    ) }
    @JvmField val sessionActivityTrackerProvider: Provider<Any> = singleton { app.session.SessionActivityTracker(
        /*?sessions.SessionManager2*/sessionManager2Provider.typed()
    ) }
    @JvmField val screenOverlayControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController(
        
    ) }
    // headerBackButtonContractProvider: missing ('header.HeaderBackButtonContract', 'root')
    @JvmField val infoPageNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.InfoPageNavigator(
        ProcessLifecycleOwner.get(),
        AppModule.provideDispatcher(),
        ProcessLifecycleOwner.get().lifecycleScope,
        networkStateMonitorProvider.typed(),
        jurisdictionManagerProvider.typed(),
        /*?app.state5.ConfigurationManager*/configurationManagerProvider.typed(),
        maintenanceModeManagerProvider.typed(),
        infoPageFactoryProvider.typed()
    ) }
    @JvmField val networkStateMonitorProvider: Provider<Any> = singleton { app.startup2.NetworkStateMonitor(
        /*?android.net.ConnectivityManager*/connectivityManagerProvider.typed(),
        /*?status.VpnStatusHolder*/vpnStatusHolderProvider.typed()
    ) }
    @JvmField val jurisdictionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.JurisdictionManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        /*?O5.JurisdictionRepository*/jurisdictionRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed(),
        /*?L5.SessionDataHolder*/sessionDataHolderProvider.typed(),
        dataHolderProvider.typed()
    ) }
    // fullScreenVideoNavigatorProvider: missing ('app.ui.core.FullScreenVideoNavigator', 'root')
    @JvmField val casinoAvailabilityRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.CasinoAvailabilityRequirementHandler(
        jurisdictionHolderProvider.typed(),
        navigationRequirementActionBusProvider.typed(),
        /*?verticals.VerticalManager*/verticalManagerProvider.typed()
    ) }
    @JvmField val geoStatusRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.GeoStatusRequirementHandler(
        statusStoreProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    // statusStoreProvider: noctor ('status.StatusStore', 'noctor')
    @JvmField val sufficientFundHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.SufficientFundHandlerImpl(
        navigationRequirementActionBusProvider.typed(),
        /*?bets.MinRequiredBetProvider*/minRequiredBetProviderProvider.typed(),
        balanceManagerProvider.typed()
    ) }
    // balanceManagerProvider: noctor ('com.pritebex.ballysports.auth.data.repositories.BalanceManager', 'noctor')
    @JvmField val locationServiceRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LocationServiceRequirementHandler(
        applicationContext,
        navigationRequirementActionBusProvider.typed()
    ) }
    @JvmField val loginHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LoginHandlerImpl(
        sessionManagerProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    @JvmField val sessionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.SessionManager(
        /*?authcontracts.BalanceSource*/balanceSourceProvider.typed(),
        /*?authcontracts.UserDetailsSource*/userDetailsSourceProvider.typed(),
        /*?authcontracts.SessionDataSource*/sessionDataSourceProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        /*?kyc.KycFlowListener*/kycFlowListenerProvider.typed(),
        infoPageViewModelProvider.typed(),
        /*?shuftipro.ZenrarexProStatusManager*/zenrarexProStatusManagerProvider.typed(),
        /*?holders.InteractionsUrlHolder*/interactionsUrlHolderProvider.typed(),
        /*?holders.JurisdictionHolder*/jurisdictionHolderProvider.typed(),
        /*?status.SessionTimeValuesHolder*/sessionTimeValuesHolderProvider.typed(),
        /*?managers.BrazeManager*/brazeManagerProvider.typed(),
        /*?app.balance.SessionDataHolder*/sessionDataHolderProvider.typed(),
        alertControllerProvider.typed(),
        /*?usermessages.UserMessageManager*/userMessageManagerProvider.typed(),
        /*?reminder.ReminderManagerBase*/reminderManagerBaseProvider.typed(),
        /*?limits.LimitsManager*/limitsManagerProvider.typed(),
        /*?dialog.DialogController*/dialogControllerProvider.typed(),
        /*?config.AppConfiguration*/appConfigurationProvider.typed(),
        /*?kycsource.KycCheckSourceHolder*/kycCheckSourceHolderProvider.typed(),
        /*?interactions.InteractionsManager*/interactionsManagerProvider.typed(),
        /*?app.assets.AppContentConfigurationManager*/appContentConfigurationManagerProvider.typed(),
        /*?app.state5.AccountLogoutRepository*/accountLogoutRepositoryProvider.typed(),
        biometricLoginManagerProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        /*?dialogs.AppDialogFactory*/appDialogFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val infoPageViewModelProvider: Provider<Any> = singleton { infopage.InfoPageViewModel(
        infoPageVarietyMapperProvider.typed()
    ) }
    @JvmField val infoPageVarietyMapperProvider: Provider<Any> = singleton { app.infopage4.InfoPageVarietyMapper(
        infoPageVarietyFactoryProvider.typed()
    ) }
    @JvmField val infoPageVarietyFactoryProvider: Provider<Any> = singleton { app.infopage.InfoPageVarietyFactory(
        appLocaleFactoryProvider.typed()
    ) }
    // requirementVerificationHelperProvider: noctor ('requirements.DefaultRequirementVerificationHelper', 'noctor')
    @JvmField val onboardingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.onboarding.domain.managers.OnboardingManager(
        dataStoreRepositoryProvider.typed(),
        AppModule.provideDispatcher()
    ) }
    @JvmField val versionRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.debug.domain.repositories.VersionRepository(
        dataStoreRepositoryProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    @JvmField val miscHelpersProvider: Provider<Any> = singleton { unnamed.MiscHelpers() }
    // stateHolderProvider: noctor ('app.state4.StateHolder', 'javanoctor')
    @JvmField val betaSwitcherBannersManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.managers.BetaSwitcherBannersManager(
        /*?sportsmode.SportsModeManager*/sportsModeManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        /*?status.CurrentUrlHolder*/currentUrlHolderProvider.typed(),
        sportsTabManagerProvider.typed()
    ) }
    @JvmField val toastFactoryProvider: Provider<Any> = singleton { app.toast.ToastFactory(
        appLocaleFactoryProvider.typed()
    ) }
    // sportsAnalyticsHelperProvider: noctor ('sportsanalytics.SportsAnalyticsHelper', 'interface {')
    @JvmField val navigationRequirementManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.NavigationRequirementManager(
        /*?Ue.NavigationRequirementActionBus*/navigationRequirementActionBusProvider.typed(),
        statusStoreProvider.typed(),
        /*?O5.SessionManager2*/sessionManager2Provider.typed(),
        intentUtilsProvider.typed(),
        dialogControllerProvider.typed(),
        dialogModelFactoryProvider.typed(),
        /*?Wg.ZenrarexProStatusManager*/zenrarexProStatusManagerProvider.typed(),
        /*?Db.KycStarter*/kycStarterProvider.typed(),
        /*?Ka.UniversalOnboardingProvider*/universalOnboardingProviderProvider.typed(),
        /*?rb.InteractionsUrlHolder*/interactionsUrlHolderProvider.typed(),
        /*?Eb.EffectStation*/effectStationProvider.typed(),
        applicationContext,
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val dialogControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.dialog.controller.DialogController(
        queueManagerProvider.typed(),
        dialogModelFactoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    // queueManagerProvider: noctor ('queue.QueueManager', 'noctor')
    @JvmField val lastLoginTimeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager(
        complianceConfigurationManagerProvider.typed(),
        /*?holders.LastLoggedInHolder*/lastLoggedInHolderProvider.typed(),
        /*?session.SessionManager*/sessionManagerProvider.typed(),
        alertControllerProvider.typed(),
        /*?provider.LastLoginTimeProvider*/lastLoginTimeProviderProvider.typed(),
        /*?notification.AlertNotificationFactory*/alertNotificationFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    @JvmField val localeDialogMapperProvider: Provider<Any> = singleton { app.locale.mapper.LocaleDialogMapper(
        appLocaleFactoryProvider.typed()
    ) }
    // End of application-scope bindings.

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
                        /*?app.state5.ConfigurationManager*/appComponent.configurationManagerProvider.typed(),
                        appComponent.maintenanceModeManagerProvider.typed(),
                        /*?configuration.SecurityUtils*/appComponent.securityUtilsProvider.typed(),
                        appComponent.onboardingManagerProvider.typed(),
                        /*?dialogcontrol.DialogControllerApi*/appComponent.dialogControllerApiProvider.typed(),
                        appComponent.versionRepositoryProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        /*?session.SessionManager*/appComponent.sessionManagerProvider.typed(),
                        appComponent.infoPageViewModelProvider.typed(),
                        appComponent.verticalManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.whatsNewManagerProvider.typed(),
                        /*?compliance.ComplianceConfigProvider*/appComponent.complianceConfigProviderProvider.typed(),
                        appComponent.loadingManagerProvider.typed(),
                        appComponent.miscHelpersProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        /*?dialogs.BallysDialogFactory*/appComponent.ballysDialogFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel(
                        /*?header.HeaderBackButtonContract*/appComponent.headerBackButtonContractProvider.typed(),
                        /*?uicontrollers.ToastManager*/appComponent.toastManagerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        /*?dialogs.DialogController*/appComponent.dialogControllerProvider.typed(),
                        appComponent.effectStationProvider.typed(),
                        appComponent.loadingManagerProvider.typed(),
                        /*?uicontrollers.PritebexDialogFactory*/appComponent.pritebexDialogFactoryProvider.typed(),
                        appComponent.infoPageFactoryProvider.typed(),
                        /*?session.SessionManager*/appComponent.sessionManagerProvider.typed(),
                        /*?session.BalanceManager*/appComponent.balanceManagerProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        /*?usermessages.UserMessageManager*/appComponent.userMessageManagerProvider.typed(),
                        appComponent.stateHolderProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.jurisdictionManagerProvider.typed(),
                        /*?casinogames.GameStateProvider*/appComponent.gameStateProviderProvider.typed(),
                        /*?limits.LimitsManager*/appComponent.limitsManagerProvider.typed(),
                        /*?products.ProductsValidator*/appComponent.productsValidatorProvider.typed(),
                        /*?permissions.PermissionsProvider*/appComponent.permissionsProviderProvider.typed(),
                        appComponent.deviceLocationManagerProvider.typed(),
                        appComponent.statesConfigurationManagerProvider.typed(),
                        appComponent.sportsTabManagerProvider.typed(),
                        /*?app.screen.PageSwitcherController*/appComponent.pageSwitcherControllerProvider.typed(),
                        /*?jalvedor.JalvedorAlertController*/appComponent.jalvedorAlertControllerProvider.typed(),
                        /*?coil.ImageLoader*/appComponent.imageLoaderProvider.typed(),
                        appComponent.verticalManagerProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        /*?session.UserDetailsManager*/appComponent.userDetailsManagerProvider.typed(),
                        appComponent.appMaintenanceHandlerProvider.typed(),
                        /*?casinogames.CasinoGameInfoProvider*/appComponent.casinoGameInfoProviderProvider.typed(),
                        /*?casinogames.MinRequiredBetProvider*/appComponent.minRequiredBetProviderProvider.typed(),
                        /*?accountreview.AccountDetailsReviewManager*/appComponent.accountDetailsReviewManagerProvider.typed(),
                        appComponent.universalOnboardingProviderProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        appComponent.betaSwitcherBannersManagerProvider.typed(),
                        /*?app.assets.AppContentConfigurationManager*/appComponent.appContentConfigurationManagerProvider.typed(),
                        /*?uicontrollers.AlertNotificationFactory*/appComponent.alertNotificationFactoryProvider.typed(),
                        appComponent.toastFactoryProvider.typed(),
                        appComponent.appLocaleManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.sportsAnalyticsHelperProvider.typed(),
                        /*?appmanagers.AppConfigProvider*/appComponent.appConfigProviderProvider.typed(),
                        appComponent.navigationRequirementManagerProvider.typed(),
                        /*?sharedconfig.SharedConfigProvider*/appComponent.sharedConfigProviderProvider.typed(),
                        /*?dependencies.OptionalDependency*/appComponent.optionalDependencyProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel(
                        /*?session.SessionManager*/appComponent.sessionManagerProvider.typed(),
                        /*?geo.GeoManager*/appComponent.geoManagerProvider.typed(),
                        /*?ui.ToastManager*/appComponent.toastManagerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        /*?game.GameStateProvider*/appComponent.gameStateProviderProvider.typed(),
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
                        appComponent.universalOnboardingProviderProvider.typed(),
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
