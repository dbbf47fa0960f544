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
    @JvmField val appsFlyerTrackerProvider: Provider<Any> = notInBuild("analytics.appsflyer.AppsFlyerTracker")
    @JvmField val environmentConfigurationProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.EnvironmentConfiguration")
    @JvmField val thirdPartyLibraryConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration(
        applicationContext
    ) }
    @JvmField val environmentRepositoryProvider: Provider<Any> = notInBuild("AppModule.provideNetworkRepository")
    @JvmField val dataStoreRepositoryProvider: Provider<Any> = notInBuild("AppModule.provideDataStoreRepository")
    @JvmField val preferencesDataStoreProvider: Provider<Any> = notInBuild("AppModule.providePreferencesDataStore")
    @JvmField val gsonProvider: Provider<Any> = notInBuild("AppModule.provideGson")
    @JvmField val baseUrlProviderProvider: Provider<Any> = singleton { app.config11.BaseUrlProvider(
        applicationContext
    ) }
    @JvmField val brazeNotificationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager")
    @JvmField val sessionDataHolderProvider: Provider<Any> = singleton { app.balance.SessionDataHolder() }
    @JvmField val thirdPartyWafInitializerProvider: Provider<Any> = singleton { app.waf.setup.ThirdPartyWafInitializer(
        applicationContext,
        awsWafTokenHolderProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed()
    ) }
    @JvmField val awsWafTokenHolderProvider: Provider<Any> = singleton { status.AwsWafTokenHolder() }
    @JvmField val casinoDeepLinkProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.navigation.CasinoDeepLinkProvider")
    @JvmField val casinoConfigurationProviderProvider: Provider<Any> = notInBuild("app.casino2.CasinoSettingsProvider")
    @JvmField val featureToggleDependenciesProvider: Provider<Any> = notInBuild("app.providers.FeatureToggleDependencies")
    @JvmField val configurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.configuration.ConfigurationManager")
    @JvmField val appContentConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager")
    @JvmField val configurationResponseProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val contentConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.configuration.AppContentConfigurationRepository")
    @JvmField val configurationApiProvider: Provider<Any> = notInBuild("api.remote.SessionApi")
    @JvmField val networkClientProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.retrofit.NetworkRequestFactoryImpl")
    @JvmField val httpApiProvider: Provider<Any> = notInBuild("retrofit2.Retrofit.Builder")
    @JvmField val okHttpClientProvider: Provider<Any> = singleton { okhttp3.OkHttpClient() }
    @JvmField val headerParserProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val baseUrlsProvider: Provider<Any> = notInBuild("")
    @JvmField val crashlyticsLoggerProvider: Provider<Any> = notInBuild("logging.crashlytics.FirebaseCrashlyticsLogger")
    @JvmField val performanceTraceManagerProvider: Provider<Any> = singleton { app.perf.PerformanceTraceHolder() }
    @JvmField val dataHolderProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val configurationResponseMapperProvider: Provider<Any> = notInBuild("app.config10.ConfigurationResponseMapper")
    @JvmField val configMessageProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val localeConfigurationProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val localeConfigMapperProvider: Provider<Any> = notInBuild("app.config10.LocaleConfigMapper")
    @JvmField val localeConfigSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.locale.LocaleConfigurationRepository")
    @JvmField val localeApiProvider: Provider<Any> = notInBuild("api.remote.ProfileApi")
    @JvmField val webPageUrlBuilderProvider: Provider<Any> = notInBuild("app.assets.AssetUrlBuilder")
    @JvmField val verticalProviderProvider: Provider<Any> = singleton { app.providers.VerticalProvider() }
    @JvmField val crashlyticsHolderProvider: Provider<Any> = notInBuild("app.config10.CrashlyticsHolder")
    @JvmField val localeConfigManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val complianceConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager")
    @JvmField val iComplianceRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.compliance.ComplianceRepository")
    @JvmField val complianceApiProvider: Provider<Any> = notInBuild("api.ComplianceApi")
    @JvmField val welcomeLinkMapperProvider: Provider<Any> = notInBuild("app.config10.WelcomeLinkMapper")
    @JvmField val registrationNavigationMapperProvider: Provider<Any> = singleton { mappers.RegistrationNavigationMapper(
        
    ) }
    @JvmField val localeConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val localeConfigurationHolderProvider: Provider<Any> = notInBuild("app.config10.LocaleConfigurationHolder")
    @JvmField val footerConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager")
    @JvmField val footerSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.footer.FooterRepository")
    @JvmField val networkSourceImplProvider: Provider<Any> = notInBuild("app.network13.NetworkSourceImpl")
    @JvmField val loyaltyDataMapperProvider: Provider<Any> = notInBuild("Cf.LoyaltyDataMapper")
    @JvmField val casinoConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.casino.CasinoConfigurationManager")
    @JvmField val casinoConfigDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.casino.CasinoConfigRepository")
    @JvmField val casinoConfigurationApiProvider: Provider<Any> = notInBuild("casinoapi.CasinoConfigurationApi")
    @JvmField val viewConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager")
    @JvmField val viewConfigurationResponseProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val viewConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.viewconfig.ViewConfigurationRepository")
    @JvmField val viewConfigApiProvider: Provider<Any> = notInBuild("api.remote.ViewConfigApi")
    @JvmField val userIdHolderProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val configDependenciesProvider: Provider<Any> = notInBuild("app.config3.ConfigDependencies")
    @JvmField val forcedUpdateConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.forcedupdate.ForcedUpdateConfigurationManager")
    @JvmField val forcedUpdateSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.forcedupdate.ForcedUpdateRepository")
    @JvmField val forcedUpdateApiProvider: Provider<Any> = notInBuild("api.remote.ContentApi")
    @JvmField val forcedUpdateMapperProvider: Provider<Any> = notInBuild("app.config10.ForcedUpdateMapper")
    @JvmField val bottomNavigationConfigManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager")
    @JvmField val bottomNavigationConfigurationProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val bottomNavigationConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.bottomnavigation.BottomNavigationConfigurationRepository")
    @JvmField val bottomNavigationApiProvider: Provider<Any> = notInBuild("remote.BottomNavigationApiImpl")
    @JvmField val bottomNavigationMapperProvider: Provider<Any> = notInBuild("app.config10.BottomNavigationMapper")
    @JvmField val statesConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager")
    @JvmField val configurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.states.StatesConfigurationRepository")
    @JvmField val configApiProvider: Provider<Any> = notInBuild("api.remote.ConfigApi")
    @JvmField val loyaltyPointFooterConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyPointFooterConfigurationManager")
    @JvmField val successResultProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val appLocaleManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager")
    @JvmField val translatorSourceHolderProvider: Provider<Any> = notInBuild("app.translation.TranslatorSourceHolder")
    @JvmField val stringTranslatorDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.data.agnostic.repository.StringTranslatorRepository")
    @JvmField val stringTranslationApiProvider: Provider<Any> = notInBuild("translation.StringTranslationApiImpl")
    @JvmField val casinoNetworkApiProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl")
    @JvmField val casinoNetworkRequestFactoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.network.retrofit.CasinoNetworkRequestFactoryImpl")
    @JvmField val casinoHttpApiProvider: Provider<Any> = notInBuild("retrofit2.Retrofit.Builder")
    @JvmField val requestContextApiProvider: Provider<Any> = notInBuild("app.casino2.RequestContextProvider")
    @JvmField val sharedConfigProviderProvider: Provider<Any> = notInBuild("app.providers.ContentFlagProvider")
    @JvmField val assetsConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.assets.AssetsConfigurationManager")
    @JvmField val assetsRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.AssetsRepository")
    @JvmField val jurisdictionRequestFactoryProvider: Provider<Any> = notInBuild("api.remote.JurisdictionRequestFactory")
    @JvmField val assetsMapperProvider: Provider<Any> = singleton { assetmapping.AssetsMapper() }
    @JvmField val whatsNewConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.whatsnew.WhatsNewConfigurationManager")
    @JvmField val whatsNewConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.whatsnew.WhatsNewConfigurationRepository")
    @JvmField val configUrlApiProvider: Provider<Any> = notInBuild("api.remote.ConfigUrlApi")
    @JvmField val whatsNewMapperProvider: Provider<Any> = notInBuild("app.config10.WhatsNewMapper")
    @JvmField val sportsConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.sports.SportsConfigurationManager")
    @JvmField val sportsConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.sports.SportsConfigurationRepository")
    @JvmField val brandRequestFactoryProvider: Provider<Any> = notInBuild("api.remote.BrandRequestFactory")
    @JvmField val sportsCommonConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.sports.SportsCommonConfigurationManager")
    @JvmField val commonConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.sports.SportsCommonConfigurationRepository")
    @JvmField val baseUrlApiProvider: Provider<Any> = notInBuild("api.remote.BaseUrlApi")
    @JvmField val appsFlyerListenerProvider: Provider<Any> = singleton { analytics.appsflyer.AppsFlyerListener() }
    @JvmField val participantConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager")
    @JvmField val participantRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.ParticipantRepository")
    @JvmField val participantsAPIProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.api.ParticipantsAPI")
    @JvmField val participantMapperProvider: Provider<Any> = singleton { participantmapping.ParticipantMapper() }
    @JvmField val currencyConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.common.currency.CurrencyConfigurationManager")
    @JvmField val currencySourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.currency.CurrencyDataSource")
    @JvmField val networkDataSourceProvider: Provider<Any> = notInBuild("app.network11.NetworkDataSource")
    @JvmField val featureTogglesRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.debug.data.repositories.feature.FeatureTogglesRepository")
    @JvmField val labelLocaliseManagerProvider: Provider<Any> = notInBuild("app.translation.StringTranslator")
    @JvmField val universalOnboardingManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager")
    @JvmField val jurisdictionHolderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.holders.JurisdictionHolder")
    @JvmField val sessionManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.SessionManager")
    @JvmField val balanceSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.BalanceManager")
    @JvmField val balanceRepositoryImplProvider: Provider<Any> = notInBuild("app.balance.BalanceRepositoryImpl")
    @JvmField val balanceApiProvider: Provider<Any> = notInBuild("balanceapi.BalanceApiImpl")
    @JvmField val responseMapperProvider: Provider<Any> = singleton { app.mapping2.ResponseMapper() }
    @JvmField val userDetailsSourceProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val sessionDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.SessionRepository")
    @JvmField val sessionApiProvider: Provider<Any> = notInBuild("sessionapi.SessionApiImpl")
    @JvmField val sessionMapperProvider: Provider<Any> = notInBuild("sessionmappers.SessionMapper")
    @JvmField val lobbyDataMapperProvider: Provider<Any> = notInBuild("app.mapping3.LobbyDataMapper")
    @JvmField val extendSessionMapperProvider: Provider<Any> = notInBuild("sessionmappers.ExtendSessionMapper")
    @JvmField val kycFlowListenerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.kyc.KYCManager")
    @JvmField val shuftiProStatusManagerContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager")
    @JvmField val shuftiProStatusRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.shuftipro.data.repositories.shuftiprostatus.ZenrarexProStatusRepositoryImpl")
    @JvmField val zenrarexProStatusNetworkProvider: Provider<Any> = notInBuild("network.ZenrarexProStatusNetwork")
    @JvmField val zenrarexProStatusMapperProvider: Provider<Any> = notInBuild("app.zenrarex.mapping.ZenrarexProStatusMapper")
    @JvmField val userDetailsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.UserDetailsManager")
    @JvmField val interactionsManagerProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val appConfigurationProvider: Provider<Any> = notInBuild("app.providers.UniversalOnboardingProvider")
    @JvmField val alertControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.alert.controller.AlertController")
    @JvmField val alertNotificationFactoryProvider: Provider<Any> = notInBuild("app.locale.mapper.LocaleDialogMapper")
    @JvmField val appLocaleFactoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory")
    @JvmField val kycCheckSourceHolderProvider: Provider<Any> = singleton { kycsource.KycCheckSourceHolderImpl() }
    @JvmField val pritebexDialogFactoryProvider: Provider<Any> = notInBuild("app.dialogs.DialogModelFactory")
    @JvmField val infoPageVarietyFactoryProvider: Provider<Any> = notInBuild("app.infopage.InfoPageVarietyFactory")
    @JvmField val infoPageViewModelProvider: Provider<Any> = notInBuild("infopage.InfoPageViewModel")
    @JvmField val infoPageVarietyMapperProvider: Provider<Any> = notInBuild("app.infopage4.InfoPageVarietyMapper")
    @JvmField val interactionsUrlHolderProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val sessionTimeValuesHolderProvider: Provider<Any> = singleton { status.SessionTimeValuesHolder() }
    @JvmField val brazeManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager")
    @JvmField val alertsStateProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.alert.controller.AlertController")
    @JvmField val userMessageManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.usermessages.UserMessagesManager")
    @JvmField val iUserMessagesRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.usermessages.UserMessagesRepository")
    @JvmField val apiProviderProvider: Provider<Any> = notInBuild("app.network15.NetworkDataSource")
    @JvmField val stateHolderProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val reminderManagerBaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.session.reminder.SessionReminderManager")
    @JvmField val accountActionsRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.accountactions.AccountActionsRepository")
    @JvmField val networkApiProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val limitStatusApiProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.responsiblegambling.ResponsibleGamblingRepository")
    @JvmField val baseApiProvider: Provider<Any> = notInBuild("network.LimitStatusService")
    @JvmField val limitsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager")
    @JvmField val reminderDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.CustomParamRepository")
    @JvmField val networkHolderProvider: Provider<Any> = notInBuild("app.network5.NetworkHolder")
    @JvmField val appUtilsProvider: Provider<Any> = notInBuild("app.network8.AppUtils")
    @JvmField val dialogControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.dialog.controller.DialogController")
    @JvmField val queueManagerProvider: Provider<Any> = notInBuild("queue.QueueManager")
    @JvmField val dialogModelFactoryProvider: Provider<Any> = notInBuild("app.dialogs.DialogModelFactory")
    @JvmField val accountLogoutRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.account.data.repositories.LogoutRepository")
    @JvmField val logoutApiProvider: Provider<Any> = notInBuild("app.network.NetworkHolder")
    @JvmField val biometricLoginManagerProvider: Provider<Any> = notInBuild("AppModule.provideBiometricHelper")
    @JvmField val cryptographyManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.biometrics.CryptographyManager")
    @JvmField val biometricManagerProvider: Provider<Any> = notInBuild("AppModule.provideBiometricManager")
    @JvmField val firebaseAnalyticsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager")
    @JvmField val firebaseCrashlyticsLoggerProvider: Provider<Any> = notInBuild("logging.crashlytics.FirebaseCrashlyticsLogger")
    @JvmField val universalOnboardingProvider: Provider<Any> = notInBuild("app.providers.UniversalOnboardingProvider")
    @JvmField val deferredNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.DeferredNavigationImpl(
        requirementVerificationHelperProvider.typed()
    ) }
    @JvmField val requirementVerificationHelperProvider: Provider<Any> = singleton { requirements.DefaultRequirementVerificationHelper(
        
    ) }
    @JvmField val sportsTabManagerProvider: Provider<Any> = singleton { app.state5.SportsTabManager() }
    @JvmField val jurisdictionProductTypesProviderProvider: Provider<Any> = notInBuild("app.providers.JurisdictionProductTypesProvider")
    @JvmField val bottomNavigationViewManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.BottomNavigationViewManager")
    @JvmField val bottomNavigationDomainProviderProvider: Provider<Any> = notInBuild("providers.BottomNavigationDomainProvider")
    @JvmField val sportsModeManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl")
    @JvmField val remoteConfigManager2Provider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.FirebaseRemoteConfigManager")
    @JvmField val firebaseRemoteConfigProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.di.FirebaseModule.provideRemoteConfig")
    @JvmField val effectStationProvider: Provider<Any> = singleton { effects.ClubColorUiEffectSink() }
    @JvmField val assetUrlBuilderProvider: Provider<Any> = notInBuild("app.assets.AssetUrlBuilder")
    @JvmField val casinoTabManagerProvider: Provider<Any> = singleton { casino.CasinoTabManager() }
    @JvmField val productConfigResolverProvider: Provider<Any> = notInBuild("app.config8.ProductConfigResolver")
    @JvmField val supportedStatesConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager")
    @JvmField val successProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val verticalSwitchLoadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        productName
    ) }
    @JvmField val onEventMessageCallbackProvider: Provider<Any> = singleton { actionbus.ActionFinishedFlowHolder() }
    @JvmField val ballyBottomSheetControllerProvider: Provider<Any> = notInBuild("bottomsheet.BallyBottomSheetController")
    @JvmField val deviceLocationManagerProvider: Provider<Any> = notInBuild("app.compat.DeviceLocationManager")
    @JvmField val deviceLocationCoordinatesHolderProvider: Provider<Any> = singleton { status.DeviceLocationCoordinatesHolder(
        
    ) }
    @JvmField val jurisdictionManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.JurisdictionManager")
    @JvmField val jurisdictionRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.JurisdictionRepository")
    @JvmField val jurisdictionApiProvider: Provider<Any> = notInBuild("remote.JurisdictionApiImpl")
    @JvmField val jurisdictionCheckMapperProvider: Provider<Any> = notInBuild("auth.jurisdiction.mappers.JurisdictionCheckMapper")
    @JvmField val jurisdictionListAllMapperProvider: Provider<Any> = notInBuild("auth.jurisdiction.mappers.JurisdictionListAllMapper")
    @JvmField val velveTecStatusManagerProvider: Provider<Any> = notInBuild("com.velnedex.ballybet.features.geolocation.managers.VelveTecStatusManagerImpl")
    @JvmField val geoRepositoryHolderProvider: Provider<Any> = notInBuild("app.geolocation.GeoRepositoryHolder")
    @JvmField val wHGGeoRepositoryProvider: Provider<Any> = notInBuild("com.velnedex.ballybet.features.geolocation.repositories.WHGGeoRepository")
    @JvmField val velveTecJobSchedulerProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.scheduler.VelveTecJobScheduler(
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val verificationStorageProvider: Provider<Any> = notInBuild("app.geolocation.verify.VerificationStorage")
    @JvmField val secureStorageProvider: Provider<Any> = notInBuild("storage.PrefsValueCodec")
    @JvmField val sharedPreferencesStoreProvider: Provider<Any> = notInBuild("prefs.SharedPreferencesStore")
    @JvmField val crashlyticsLogHolderProvider: Provider<Any> = notInBuild("app.logging2.CrashlyticsLogHolder")
    @JvmField val appOnStartManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.AppOnStartManager")
    @JvmField val networkConnectivityManagerProvider: Provider<Any> = notInBuild("app.startup2.NetworkStateMonitor")
    @JvmField val jurisdictionManagerContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.JurisdictionManager")
    @JvmField val maintenanceModeManagerProvider: Provider<Any> = notInBuild("app.startup2.AppLaunchCoordinator")
    @JvmField val appMaintenanceHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler")
    @JvmField val appMaintenanceConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager")
    @JvmField val appMaintenanceSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.appmaintenance.AppMaintenanceRepository")
    @JvmField val appMaintenanceApiProvider: Provider<Any> = notInBuild("remote.AppMaintenanceApiImpl")
    @JvmField val configLocaleHolderProvider: Provider<Any> = notInBuild("app.config10.ConfigLocaleHolder")
    @JvmField val localeResolverProvider: Provider<Any> = notInBuild("app.locale.LocaleResolver")
    @JvmField val intentUtilsProvider: Provider<Any> = singleton { app.range.ExternalIntents(applicationContext) }
    @JvmField val bridgeBaseProvider: Provider<Any> = Provider<Any> { verticalProviderProvider.get() }
    @JvmField val oddsFormatHolderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.holders.OddsFormatHolder")
    @JvmField val verticalManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.vertical.VerticalManager")
    @JvmField val loadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        productName
    ) }
    @JvmField val unsupportedVerticalHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.handlers.UnsupportedVerticalHandler")
    @JvmField val imageUtilsProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val whatsNewManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager")
    @JvmField val sportsAnalyticsHelperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.sports.analytics.SportsFirebaseAnalyticsHelper")
    @JvmField val jalvedorClientProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val jalvedorBottomSheetStateHolderProvider: Provider<Any> = notInBuild("betslipsheet.JalvedorBottomSheetStateHolder")
    @JvmField val casinoConfigurationChangeManagerProvider: Provider<Any> = notInBuild("casino3.CasinoConfigurationEvents")
    @JvmField val casinoConfigurationChangedHandlerProvider: Provider<Any> = notInBuild("noctor")
    @JvmField val appMaintenanceConfigurationProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager")
    @JvmField val stateMarkerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.BottomNavigationViewManager")
    @JvmField val sportsNavigationHelperProvider: Provider<Any> = notInBuild("app.ui.core.SportsNavigationHelper")
    @JvmField val sportsOnStartManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.SportsOnStartManager")
    @JvmField val betGroupManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.BetGroupManager")
    @JvmField val supportedBetsRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.SupportedBetsRepository")
    @JvmField val apolloTenantCacheProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantCache")
    @JvmField val tenantHeaderHelperProvider: Provider<Any> = notInBuild("app.mapping4.TenantHeaderHelper")
    @JvmField val jalvedorLoadingMediatorProvider: Provider<Any> = singleton { jalvedor.JalvedorLoadingMediator() }
    @JvmField val fixturesRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.FixturesRepository")
    @JvmField val cyvaTraApiProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.api.CyvaTraApi")
    @JvmField val scoreboardMapperProvider: Provider<Any> = notInBuild("app.scoreboard.ScoreboardMapper")
    @JvmField val sportsConfigLookupProvider: Provider<Any> = notInBuild("app.sports.SportsConfigLookup")
    @JvmField val mimetixImageProviderProvider: Provider<Any> = notInBuild("app.mimetix.MimetixImageProvider")
    @JvmField val sportsParticipantSorterProvider: Provider<Any> = notInBuild("app.ordering.SportsParticipantSorter")
    @JvmField val marketLabelFormatterProvider: Provider<Any> = notInBuild("app.mapping4.MarketLabelFormatter")
    @JvmField val apolloClientHolderProvider: Provider<Any> = notInBuild("app.config2.ApolloClientHolder")
    @JvmField val deeplinkManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager")
    @JvmField val sportDeepLinkHandlerProvider: Provider<Any> = notInBuild("app.deeplink.SportsDeeplinkHandler")
    @JvmField val deepLinkActionMapperProvider: Provider<Any> = notInBuild("app.deeplink.DeepLinkActionMapper")
    @JvmField val infoPageFactoryProvider: Provider<Any> = notInBuild("app.infopage.InfoPageVarietyFactory")
    @JvmField val sportsNavigationHandlerProvider: Provider<Any> = notInBuild("app.deeplink.SportsNavigationHandler")
    @JvmField val navigationRequirementActionBusProvider: Provider<Any> = singleton { actionbus.NavigationRequirementActionBus(
        
    ) }
    @JvmField val casinoDeeplinkHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.deeplink.CasinoDeeplinkHandler")
    @JvmField val deeplinkHelperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.deeplink.DeeplinkHelper")
    @JvmField val commonDeeplinkHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.deeplink.CommonDeeplinkHandler")
    @JvmField val resetPasswordHandlerProvider: Provider<Any> = singleton { resetpassword.ResetPasswordHandler() }
    @JvmField val promotionTabControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController")
    @JvmField val sessionActivityTrackerProvider: Provider<Any> = notInBuild("app.session.SessionActivityTracker")
    @JvmField val screenOverlayControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController(
        
    ) }
    @JvmField val headerBackButtonContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.controller.header.HeaderController")
    @JvmField val rgIconsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.rg.RGIconsManager")
    @JvmField val webPageUrlHolderProvider: Provider<Any> = notInBuild("app.webpage.WebPageUrlHolder")
    @JvmField val infoPageNavigatorProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.navigation.InfoPageNavigator")
    @JvmField val networkStateMonitorProvider: Provider<Any> = notInBuild("app.startup2.NetworkStateMonitor")
    @JvmField val appLaunchCoordinatorProvider: Provider<Any> = notInBuild("app.startup2.AppLaunchCoordinator")
    @JvmField val fullScreenVideoNavigatorProvider: Provider<Any> = singleton { app.ui.core.FullScreenVideoNavigator() }
    @JvmField val casinoAvailabilityRequirementHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.navigation.deffered.handlers.CasinoAvailabilityRequirementHandler")
    @JvmField val geoStatusRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.GeoStatusRequirementHandler(
        statusStoreProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    @JvmField val statusStoreProvider: Provider<Any> = singleton { status.StatusStore() }
    @JvmField val sufficientFundHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.navigation.deffered.handlers.SufficientFundHandlerImpl")
    @JvmField val minRequiredBetProviderProvider: Provider<Any> = singleton { bets.MinRequiredBetProvider() }
    @JvmField val balanceManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.BalanceManager")
    @JvmField val locationServiceRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LocationServiceRequirementHandler(
        applicationContext,
        navigationRequirementActionBusProvider.typed()
    ) }
    @JvmField val loginHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.navigation.deffered.handlers.LoginHandlerImpl")
    @JvmField val casinoNavigatorApiProvider: Provider<Any> = notInBuild("app.casino2.NavigationProvider")
    @JvmField val timeConverterProvider: Provider<Any> = singleton { datetime.DateTimeFormatHelper() }
    @JvmField val securityUtilsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.util.SecurityUtils")
    @JvmField val onboardingManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.onboarding.domain.managers.OnboardingManager")
    @JvmField val versionRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.debug.domain.repositories.VersionRepository")
    @JvmField val complianceConfigProviderProvider: Provider<Any> = notInBuild("app.providers.ComplianceConfigProviderImpl")
    @JvmField val permissionsProviderProvider: Provider<Any> = notInBuild("permissions.PermissionsProvider")
    @JvmField val toastManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.uicomponents.managers.ToastManager")
    @JvmField val gameStateProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.manager.GameStateManager(
        
    ) }
    @JvmField val pageSwitcherControllerProvider: Provider<Any> = singleton { livestream.ScreenOverlayStates(
        screenOverlayControllerProvider.typed()
    ) }
    @JvmField val jalvedorAlertControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.JalvedorAlertController")
    @JvmField val jalvedorDataStoreRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository")
    @JvmField val imageLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.di.CoilModule.bindImageLoader(applicationContext) }
    @JvmField val casinoGameInfoProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.provider.CasinoGameInfoProvider")
    @JvmField val getGameWithLaunchKeyUseCaseProvider: Provider<Any> = notInBuild("casino.gameinfo2.CompositeGameInfoProvider")
    @JvmField val accountDetailsReviewManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.accountreviewdetails.AccountDetailsReviewManager")
    @JvmField val betaSwitcherBannersManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.managers.BetaSwitcherBannersManager")
    @JvmField val currentUrlHolderProvider: Provider<Any> = singleton { status.CurrentUrlHolder() }
    @JvmField val toastFactoryProvider: Provider<Any> = notInBuild("app.toast.ToastFactory")
    @JvmField val navigationRequirementManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.NavigationRequirementManager")
    @JvmField val zenrarexProStatusManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager")
    @JvmField val lastLoginTimeManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager")
    @JvmField val localeDialogMapperProvider: Provider<Any> = notInBuild("app.locale.mapper.LocaleDialogMapper")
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

            ))

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}

/** A provider's value as the type its use expects (the generated code casts each get()). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.typed(): T = get() as T

private fun <T : Any> singleton(create: () -> T): Provider<Any> = DoubleCheck.provider(Provider<Any> { create() })

/**
 * A binding whose class is not in the build yet (left-out.txt): the start runs without it, and
 * asking for it fails with the class named.
 */
private fun notInBuild(className: String): Provider<Any> =
    Provider<Any> { throw IllegalStateException("$className is not in the build yet (left-out.txt)") }
