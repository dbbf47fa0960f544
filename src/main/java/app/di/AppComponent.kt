package app.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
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
    @JvmField val environmentRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.EnvironmentRepository")
    @JvmField val dataStoreRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.persistence.repositories.DataStoreRepository")
    @JvmField val preferencesDataStoreProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.di.AppModule.providePreferencesDataStore")
    @JvmField val gsonProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.di.AppModule.provideGson")
    @JvmField val baseUrlProviderProvider: Provider<Any> = singleton { app.config11.BaseUrlProvider(
        applicationContext
    ) }
    @JvmField val brazeNotificationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager")
    @JvmField val sessionDataHolderProvider: Provider<Any> = singleton { app.balance.SessionDataHolder() }
    @JvmField val brazeTokenRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.BrazeRepository")
    @JvmField val dataSource2Provider: Provider<Any> = notInBuild("network.NetworkRepository")
    @JvmField val networkClientProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.retrofit.NetworkRequestFactoryImpl")
    @JvmField val httpApiProvider: Provider<Any> = notInBuild("api.remote.HttpApi")
    @JvmField val okHttpClientProvider: Provider<Any> = singleton { okhttp3.OkHttpClient() }
    @JvmField val headerParserProvider: Provider<Any> = singleton { object : header.HeaderParser {} }
    @JvmField val baseUrlsProvider: Provider<Any> = notInBuild("environment.BaseUrls")
    @JvmField val crashlyticsLoggerProvider: Provider<Any> = singleton { logging.crashlytics.FirebaseCrashlyticsLogger(
        
    ) }
    @JvmField val performanceTraceManagerProvider: Provider<Any> = singleton { app.perf.PerformanceTraceHolder() }
    @JvmField val userAgentProviderProvider: Provider<Any> = singleton { app.providers.UserAgentProvider(productName) }
    @JvmField val responseMapperProvider: Provider<Any> = notInBuild("app.response.mapping.ResponseMapper")
    @JvmField val errorMessageProducerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val localeConfigurationProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration")
    @JvmField val localeConfigMapperProvider: Provider<Any> = singleton { app.config10.LocaleConfigMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val localeConfigSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.locale.LocaleConfigurationRepository")
    @JvmField val localeApiProvider: Provider<Any> = notInBuild("api.remote.ProfileApi")
    @JvmField val webPageUrlBuilderProvider: Provider<Any> = notInBuild("app.assets.AssetUrlBuilder")
    @JvmField val jurisdictionStringProviderProvider: Provider<Any> = notInBuild("app.providers.JurisdictionStringProvider")
    @JvmField val jurisdictionHolderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.holders.JurisdictionHolder")
    @JvmField val verticalProviderProvider: Provider<Any> = singleton { app.providers.VerticalProvider() }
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
    @JvmField val configurationResponseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse")
    @JvmField val contentConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.configuration.AppContentConfigurationRepository")
    @JvmField val configurationApiProvider: Provider<Any> = notInBuild("api.remote.SessionApi")
    @JvmField val configurationResponseMapperProvider: Provider<Any> = notInBuild("app.config10.ConfigurationResponseMapper")
    @JvmField val configMessageProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val crashlyticsHolderProvider: Provider<Any> = singleton { app.config10.CrashlyticsHolder(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val localeConfigManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val complianceConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager")
    @JvmField val iComplianceRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.compliance.ComplianceRepository")
    @JvmField val complianceApiProvider: Provider<Any> = notInBuild("api.ComplianceApi")
    @JvmField val welcomeLinkMapperProvider: Provider<Any> = singleton { app.config10.WelcomeLinkMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val registrationNavigationMapperProvider: Provider<Any> = singleton { mappers.RegistrationNavigationMapper(
        
    ) }
    @JvmField val localeConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager")
    @JvmField val localeConfigurationHolderProvider: Provider<Any> = notInBuild("app.config10.LocaleConfigurationHolder")
    @JvmField val footerConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager")
    @JvmField val footerSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.footer.FooterRepository")
    @JvmField val networkSourceImplProvider: Provider<Any> = notInBuild("app.network13.NetworkSourceImpl")
    @JvmField val loyaltyDataMapperProvider: Provider<Any> = notInBuild("Cf.LoyaltyDataMapper")
    @JvmField val brandProviderProvider: Provider<Any> = singleton { app.data.DataHolder { brand.BrandInformation(brand.BrandNames()) } }
    @JvmField val casinoConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.casino.CasinoConfigurationManager")
    @JvmField val casinoConfigDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.casino.CasinoConfigRepository")
    @JvmField val casinoConfigurationApiProvider: Provider<Any> = notInBuild("casinoapi.CasinoConfigurationApi")
    @JvmField val viewConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager")
    @JvmField val viewConfigurationResponseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.models.data.configuration.view.api.ViewConfigurationResponse")
    @JvmField val viewConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.viewconfig.ViewConfigurationRepository")
    @JvmField val viewConfigApiProvider: Provider<Any> = notInBuild("api.remote.ViewConfigApi")
    @JvmField val userIdHolderProvider: Provider<Any> = notInBuild("userIdHolderProvider")
    @JvmField val configDependenciesProvider: Provider<Any> = notInBuild("app.config3.ConfigDependencies")
    @JvmField val forcedUpdateConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.forcedupdate.ForcedUpdateConfigurationManager")
    @JvmField val forcedUpdateSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.forcedupdate.ForcedUpdateRepository")
    @JvmField val forcedUpdateApiProvider: Provider<Any> = notInBuild("api.remote.ContentApi")
    @JvmField val forcedUpdateMapperProvider: Provider<Any> = singleton { app.config10.ForcedUpdateMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val bottomNavigationConfigManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager")
    @JvmField val bottomNavigationConfigurationProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration")
    @JvmField val bottomNavigationConfigurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.bottomnavigation.BottomNavigationConfigurationRepository")
    @JvmField val bottomNavigationApiProvider: Provider<Any> = notInBuild("remote.BottomNavigationApiImpl")
    @JvmField val bottomNavigationMapperProvider: Provider<Any> = notInBuild("app.config10.BottomNavigationMapper")
    @JvmField val statesConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager")
    @JvmField val configurationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.states.StatesConfigurationRepository")
    @JvmField val configApiProvider: Provider<Any> = notInBuild("api.remote.ConfigApi")
    @JvmField val loyaltyPointFooterConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyPointFooterConfigurationManager")
    @JvmField val successResultProvider: Provider<Any> = notInBuild("app.loyalty.model.SuccessResult")
    @JvmField val appLocaleManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager")
    @JvmField val jurisdictionProductTypesProviderProvider: Provider<Any> = notInBuild("app.providers.JurisdictionProductTypesProvider")
    @JvmField val translatorSourceHolderProvider: Provider<Any> = notInBuild("app.translation.TranslatorSourceHolder")
    @JvmField val stringTranslatorDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.data.agnostic.repository.StringTranslatorRepository")
    @JvmField val stringTranslationApiProvider: Provider<Any> = notInBuild("translation.StringTranslationApiImpl")
    @JvmField val casinoNetworkApiProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl")
    @JvmField val casinoNetworkRequestFactoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.network.retrofit.CasinoNetworkRequestFactoryImpl")
    @JvmField val casinoHttpApiProvider: Provider<Any> = notInBuild("app.http.HttpApi")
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
    @JvmField val sessionManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.SessionManager")
    @JvmField val balanceSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.BalanceManager")
    @JvmField val balanceRepositoryImplProvider: Provider<Any> = notInBuild("app.balance.BalanceRepositoryImpl")
    @JvmField val balanceApiProvider: Provider<Any> = notInBuild("balanceapi.BalanceApiImpl")
    @JvmField val userDetailsSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.UserDetailsRepository")
    @JvmField val networkGatewayProvider: Provider<Any> = notInBuild("app.network14.NetworkWrapper")
    @JvmField val sessionDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.SessionRepository")
    @JvmField val sessionApiProvider: Provider<Any> = notInBuild("sessionapi.SessionApiImpl")
    @JvmField val sessionMapperProvider: Provider<Any> = singleton { sessionmappers.SessionMapper() }
    @JvmField val extendSessionMapperProvider: Provider<Any> = singleton { sessionmappers.ExtendSessionMapper() }
    @JvmField val kycFlowListenerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.kyc.KYCManager")
    @JvmField val shuftiProStatusManagerContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager")
    @JvmField val shuftiProStatusRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.shuftipro.data.repositories.shuftiprostatus.ZenrarexProStatusRepositoryImpl")
    @JvmField val zenrarexProStatusNetworkProvider: Provider<Any> = notInBuild("network.ZenrarexProStatusNetwork")
    @JvmField val zenrarexProStatusMapperProvider: Provider<Any> = singleton { app.zenrarex.mapping.ZenrarexProStatusMapper(
        
    ) }
    @JvmField val userDetailsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.UserDetailsManager")
    @JvmField val interactionsManagerProvider: Provider<Any> = notInBuild("interactions.InteractionsManager")
    @JvmField val appConfigurationProvider: Provider<Any> = notInBuild("app.providers.UniversalOnboardingProvider")
    @JvmField val alertControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.alert.controller.AlertController")
    @JvmField val alertNotificationFactoryProvider: Provider<Any> = notInBuild("app.locale.mapper.LocaleDialogMapper")
    @JvmField val appLocaleFactoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory")
    @JvmField val kycCheckSourceHolderProvider: Provider<Any> = singleton { kycsource.KycCheckSourceHolderImpl() }
    @JvmField val pritebexDialogFactoryProvider: Provider<Any> = notInBuild("app.dialogs.DialogModelFactory")
    @JvmField val infoPageVarietyFactoryProvider: Provider<Any> = notInBuild("app.infopage.InfoPageVarietyFactory")
    @JvmField val infoPageViewModelProvider: Provider<Any> = notInBuild("infopage.InfoPageViewModel")
    @JvmField val infoPageVarietyMapperProvider: Provider<Any> = notInBuild("app.infopage4.InfoPageVarietyMapper")
    @JvmField val interactionsUrlHolderProvider: Provider<Any> = singleton { interactionsurl.InteractionsUrlHolderImpl(
        
    ) }
    @JvmField val sessionTimeValuesHolderProvider: Provider<Any> = singleton { status.SessionTimeValuesHolder() }
    @JvmField val brazeManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager")
    @JvmField val alertsStateProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.alert.controller.AlertController")
    @JvmField val userMessageManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.usermessages.UserMessagesManager")
    @JvmField val iUserMessagesRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.usermessages.UserMessagesRepository")
    @JvmField val apiProviderProvider: Provider<Any> = notInBuild("app.network15.NetworkDataSource")
    @JvmField val queueManagerProvider: Provider<Any> = singleton { queue.QueueManager() }
    @JvmField val reminderManagerBaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.session.reminder.SessionReminderManager")
    @JvmField val accountActionsRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.accountactions.AccountActionsRepository")
    @JvmField val networkApiProvider: Provider<Any> = notInBuild("accountapi.AccountActionsApi")
    @JvmField val limitStatusApiProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.responsiblegambling.ResponsibleGamblingRepository")
    @JvmField val baseApiProvider: Provider<Any> = notInBuild("network.LimitStatusService")
    @JvmField val limitsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager")
    @JvmField val reminderDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.CustomParamRepository")
    @JvmField val networkHolderProvider: Provider<Any> = notInBuild("app.network5.NetworkHolder")
    @JvmField val dialogControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.dialog.controller.DialogController")
    @JvmField val dialogModelFactoryProvider: Provider<Any> = notInBuild("app.dialogs.DialogModelFactory")
    @JvmField val accountLogoutRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.account.data.repositories.LogoutRepository")
    @JvmField val logoutApiProvider: Provider<Any> = notInBuild("app.network.NetworkHolder")
    @JvmField val biometricLoginManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager")
    @JvmField val cryptographyManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.biometrics.CryptographyManager")
    @JvmField val appUtilsProvider: Provider<Any> = notInBuild("app.network8.AppUtils")
    @JvmField val biometricManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.di.AppModule.provideBiometricManager")
    @JvmField val firebaseAnalyticsManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager")
    @JvmField val deviceLocationStateHolderProvider: Provider<Any> = notInBuild("app.flows.SharedStateHolder")
    @JvmField val productConfigResolverProvider: Provider<Any> = notInBuild("app.config8.ProductConfigResolver")
    @JvmField val supportedStatesConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager")
    @JvmField val successProvider: Provider<Any> = notInBuild("app.domain.config.Success")
    @JvmField val firebaseCrashlyticsLoggerProvider: Provider<Any> = singleton { logging.crashlytics.FirebaseCrashlyticsLogger(
        
    ) }
    @JvmField val promoCodeHolderProvider: Provider<Any> = notInBuild("status.PromoCodeHolder")
    @JvmField val universalOnboardingProvider: Provider<Any> = notInBuild("app.providers.UniversalOnboardingProvider")
    @JvmField val deferredNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.DeferredNavigationImpl(
        requirementVerificationHelperProvider.typed()
    ) }
    @JvmField val requirementVerificationHelperProvider: Provider<Any> = singleton { requirements.DefaultRequirementVerificationHelper(
        
    ) }
    @JvmField val sportsTabManagerProvider: Provider<Any> = singleton { app.state5.SportsTabManager() }
    @JvmField val bottomNavigationViewManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.BottomNavigationViewManager")
    @JvmField val bottomNavigationDomainProviderProvider: Provider<Any> = notInBuild("providers.BottomNavigationDomainProvider")
    @JvmField val sportsModeManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl")
    @JvmField val remoteConfigManager2Provider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.FirebaseRemoteConfigManager")
    @JvmField val firebaseRemoteConfigProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.di.FirebaseModule.provideRemoteConfig")
    @JvmField val effectStationProvider: Provider<Any> = singleton { effects.ClubColorUiEffectSink() }
    @JvmField val assetUrlBuilderProvider: Provider<Any> = notInBuild("app.assets.AssetUrlBuilder")
    @JvmField val casinoTabManagerProvider: Provider<Any> = singleton { casino.CasinoTabManager() }
    @JvmField val verticalSwitchLoadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        productName
    ) }
    @JvmField val onEventMessageCallbackProvider: Provider<Any> = singleton { actionbus.ActionFinishedFlowHolder() }
    @JvmField val ballyBottomSheetControllerProvider: Provider<Any> = singleton { bottomsheet.BallyBottomSheetController(
        
    ) }
    @JvmField val deviceLocationManagerProvider: Provider<Any> = notInBuild("app.compat.DeviceLocationManager")
    @JvmField val deviceLocationCoordinatesHolderProvider: Provider<Any> = singleton { status.DeviceLocationCoordinatesHolder(
        
    ) }
    @JvmField val jurisdictionManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.JurisdictionManager")
    @JvmField val jurisdictionRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.JurisdictionRepository")
    @JvmField val jurisdictionApiProvider: Provider<Any> = notInBuild("remote.JurisdictionApiImpl")
    @JvmField val jurisdictionCheckMapperProvider: Provider<Any> = singleton { auth.jurisdiction.mappers.JurisdictionCheckMapper(
        
    ) }
    @JvmField val jurisdictionListAllMapperProvider: Provider<Any> = singleton { auth.jurisdiction.mappers.JurisdictionListAllMapper(
        
    ) }
    @JvmField val velveTecStatusManagerProvider: Provider<Any> = notInBuild("com.velnedex.ballybet.features.geolocation.managers.VelveTecStatusManagerImpl")
    @JvmField val geoRepositoryHolderProvider: Provider<Any> = notInBuild("app.geolocation.GeoRepositoryHolder")
    @JvmField val wHGGeoRepositoryProvider: Provider<Any> = notInBuild("com.velnedex.ballybet.features.geolocation.repositories.WHGGeoRepository")
    @JvmField val velveTecJobSchedulerProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.scheduler.VelveTecJobScheduler(
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val verificationStorageProvider: Provider<Any> = notInBuild("app.geolocation.verify.VerificationStorage")
    @JvmField val secureStorageProvider: Provider<Any> = notInBuild("storage.PrefsValueCodec")
    @JvmField val sharedPreferencesStoreProvider: Provider<Any> = notInBuild("prefs.SharedPreferencesStore")
    @JvmField val crashlyticsLogHolderProvider: Provider<Any> = singleton { app.logging2.CrashlyticsLogHolder(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val appOnStartManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.AppOnStartManager")
    @JvmField val networkConnectivityManagerProvider: Provider<Any> = singleton { app.startup2.NetworkStateMonitor(
        applicationContext.getSystemService(android.net.ConnectivityManager::class.java),
        vpnStatusHolderProvider.typed()
    ) }
    @JvmField val vpnStatusHolderProvider: Provider<Any> = singleton { app.state5.VpnStatusHolder() }
    @JvmField val jurisdictionManagerContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.JurisdictionManager")
    @JvmField val maintenanceModeManagerProvider: Provider<Any> = notInBuild("app.startup2.AppLaunchCoordinator")
    @JvmField val appMaintenanceHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler")
    @JvmField val appMaintenanceConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager")
    @JvmField val appMaintenanceSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.appmaintenance.AppMaintenanceRepository")
    @JvmField val appMaintenanceApiProvider: Provider<Any> = notInBuild("remote.AppMaintenanceApiImpl")
    @JvmField val configLocaleHolderProvider: Provider<Any> = notInBuild("app.config10.ConfigLocaleHolder")
    @JvmField val localeResolverProvider: Provider<Any> = notInBuild("app.locale.LocaleResolver")
    @JvmField val ventureAppLocaleProviderProvider: Provider<Any> = singleton { venture.VentureAppLocaleProvider() }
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
    @JvmField val imageUtilsProvider: Provider<Any> = notInBuild("app.util.ImageUtils")
    @JvmField val whatsNewManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager")
    @JvmField val sportsAnalyticsHelperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.sports.analytics.SportsFirebaseAnalyticsHelper")
    @JvmField val jalvedorClientProvider: Provider<Any> = notInBuild("jalvedor.JalvedorClient")
    @JvmField val jalvedorBottomSheetStateHolderProvider: Provider<Any> = notInBuild("betslipsheet.JalvedorBottomSheetStateHolder")
    @JvmField val casinoConfigurationChangeManagerProvider: Provider<Any> = notInBuild("casino3.CasinoConfigurationEvents")
    @JvmField val casinoConfigurationChangedHandlerProvider: Provider<Any> = notInBuild("confighandler.CasinoConfigurationChangedHandler")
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
    @JvmField val networkStateMonitorProvider: Provider<Any> = singleton { app.startup2.NetworkStateMonitor(
        applicationContext.getSystemService(android.net.ConnectivityManager::class.java),
        vpnStatusHolderProvider.typed()
    ) }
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
    @JvmField val casinoNavigatorApiProvider: Provider<Any> = notInBuild("casinohost.NavigationApi")
    @JvmField val timeConverterProvider: Provider<Any> = singleton { datetime.DateTimeFormatHelper() }
    @JvmField val promotionProvider: Provider<Any> = notInBuild("validation.PromotionProvider")
    @JvmField val accountServiceProvider: Provider<Any> = notInBuild("services.AccountService")
    @JvmField val analyticsManagerProvider: Provider<Any> = notInBuild("tracking.AnalyticsManager")
    @JvmField val bottomNavigationContractProvider: Provider<Any> = notInBuild("bottomnav.BottomNavigationContract")
    @JvmField val chromeClientDelegateProvider: Provider<Any> = singleton { app.filechooser.FileChooserCallback() }
    @JvmField val depositReloadManagerProvider: Provider<Any> = notInBuild("webview.DepositReloadManager")
    @JvmField val homeNavigationSubstituteProvider: Provider<Any> = notInBuild("homenavigation.HomeNavigationSubstitute")
    @JvmField val promotionUiProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.promotion.contract.PromotionProvider")
    @JvmField val promotionMediatorDetailsHolderProvider: Provider<Any> = singleton { status.PromotionMediatorDetailsHolder(
        
    ) }
    @JvmField val pushNotificationHandlerProvider: Provider<Any> = notInBuild("notifications.PushNotificationHandler")
    @JvmField val resourceIconProviderProvider: Provider<Any> = singleton { app.providers.ResourceIconMapper() }
    @JvmField val userAgentApiProvider: Provider<Any> = singleton { app.casino2.UserAgentProvider(
        userAgentProviderProvider.typed()
    ) }
    @JvmField val userAgentUpdaterProvider: Provider<Any> = singleton { app.flows.UserAgentManager(
        userAgentProviderProvider.typed()
    ) }
    @JvmField val securityUtilsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.util.SecurityUtils")
    @JvmField val onboardingManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.onboarding.domain.managers.OnboardingManager")
    @JvmField val versionRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.debug.domain.repositories.VersionRepository")
    @JvmField val complianceConfigProviderProvider: Provider<Any> = notInBuild("app.providers.ComplianceConfigProviderImpl")
    @JvmField val permissionsProviderProvider: Provider<Any> = singleton { permissions.PermissionsProvider() }
    @JvmField val toastManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.managers.ToastManager(
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    @JvmField val gameStateProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.manager.GameStateManager(
        
    ) }
    @JvmField val verticalProvider: Provider<Any> = notInBuild("vertical.Vertical")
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
    @JvmField val optionalDependencyProvider: Provider<Any> = singleton { dependencies.OptionalDependency() }
    @JvmField val lastLoginTimeManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager")
    @JvmField val lastLoggedInHolderProvider: Provider<Any> = singleton { holders.LastLoggedInHolder() }
    @JvmField val localeDialogMapperProvider: Provider<Any> = notInBuild("app.locale.mapper.LocaleDialogMapper")
    @JvmField val selectionStateProvider: Provider<Any> = notInBuild("selection.SelectionState")
    @JvmField val selectionStateWithErrorProvider: Provider<Any> = notInBuild("selection.SelectionStateWithError")
    @JvmField val accountScreenStateFactoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.account.domain.factory.AccountScreenStateFactory")
    @JvmField val configurationManagersProvider: Provider<Any> = notInBuild("config.ConfigurationManagers")
    @JvmField val sessionTimeDataProvider: Provider<Any> = singleton { config.SessionTimeData(
        sessionTimeValuesHolderProvider.typed(),
        timeConverterProvider.typed()
    ) }
    @JvmField val sessionHoldersProvider: Provider<Any> = singleton { config.SessionHolders(
        sessionTimeValuesHolderProvider.typed(),
        lastLoggedInHolderProvider.typed(),
        timeConverterProvider.typed()
    ) }
    @JvmField val menuFilterProvider: Provider<Any> = notInBuild("app.menu.MenuFilter")
    @JvmField val promotionRewardHolderProvider: Provider<Any> = notInBuild("app.promotion.PromotionRewardHolder")
    @JvmField val promotionRewardManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.promotion.domain.managers.PromotionRewardManager")
    @JvmField val localeProviderProvider: Provider<Any> = notInBuild("app.locale2.LocaleProvider")
    @JvmField val managerHolderProvider: Provider<Any> = notInBuild("app.providers.ManagerHolder")
    @JvmField val betPlacementManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.CouponPlacementManager")
    @JvmField val placeCouponRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.PlaceCouponRepository")
    @JvmField val apolloTenantFetcherProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantFetcher")
    @JvmField val placementResultMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.PlacementResultMapper")
    @JvmField val couponPlacementSuccessMapperProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.CouponPlacementSuccessMapper")
    @JvmField val jalveDorMapperProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.JalveDorMapper")
    @JvmField val jalvedorWagerFormatterProvider: Provider<Any> = singleton { app.wager.JalvedorWagerFormatter() }
    @JvmField val roundRobinCouponMapperProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.RoundRobinCouponMapper")
    @JvmField val matchdayFailureMappingProvider: Provider<Any> = singleton { app.jalvedor.prepacks.MatchdayFailureMapping(
        validationErrorsMapperProvider.typed()
    ) }
    @JvmField val validationErrorsMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.ValidationErrorsMapper(
        
    ) }
    @JvmField val betPlacementMediatorProvider: Provider<Any> = singleton { jalvedor.mediator.BetPlacementMediator() }
    @JvmField val kambiManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.kambi.KambiManager")
    @JvmField val launchGameSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.launchgame.LaunchGameRepository")
    @JvmField val launchGameApiProvider: Provider<Any> = notInBuild("launchgame.LaunchGameApiClient")
    @JvmField val apiConfigProvider: Provider<Any> = notInBuild("launchgame.ApiConfig")
    @JvmField val environmentUrlProviderProvider: Provider<Any> = notInBuild("kambi.EnvironmentUrlProvider")
    @JvmField val kambiLoginSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.kambi.KambiRepository")
    @JvmField val kambiApiProvider: Provider<Any> = notInBuild("kambi.KambiApiClient")
    @JvmField val mediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    @JvmField val reAddSelectionsManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.ReAddSelectionsManager")
    @JvmField val jalvedorBottomSheetStateManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.JalvedorBottomSheetStateManager")
    @JvmField val straightJalvedorViewModelProvider: Provider<Any> = notInBuild("jalvedor.straight.StraightJalvedorViewModel")
    @JvmField val jalvedorControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.JalvedorController")
    @JvmField val stateHolderProvider: Provider<Any> = notInBuild("app.state.StateHolder")
    @JvmField val belsaNorProvider: Provider<Any> = singleton { betfilters.BetItemFilter() }
    @JvmField val couponPlacementManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.CouponPlacementManager")
    @JvmField val couponPlacementMediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    @JvmField val wagerFieldMementoProvider: Provider<Any> = singleton { memento.WagerFieldMemento() }
    @JvmField val zalrovexItemFactoryProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.factories.BaseZalrovexItemFactory")
    @JvmField val minimumWagerHolderProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.holders.MinimumWagerHolder")
    @JvmField val singleSelectionMediatorProvider: Provider<Any> = notInBuild("jalvedor.mediator.SingleSelectionMediator")
    @JvmField val toReturnCalculatorImplProvider: Provider<Any> = singleton { unnamed.ToReturnCalculatorImpl() }
    @JvmField val oddsUpdateManagerProvider: Provider<Any> = notInBuild("jalvedor.odds.OddsUpdateManager")
    @JvmField val parlayMediatorProvider: Provider<Any> = notInBuild("jalvedor.mediator.ParlayMediator")
    @JvmField val jalvedorErrorHandlerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler")
    @JvmField val jalvedorErrorControllersProvider: Provider<Any> = notInBuild("app.jalvedor.errors.JalvedorErrorControllers")
    @JvmField val emptyListStateHolderProvider: Provider<Any> = singleton { app.jalvedor.errors.EmptyListStateHolder() }
    @JvmField val listStateHolderProvider: Provider<Any> = singleton { app.jalvedor.errors.ListStateHolder() }
    @JvmField val selectionGroupErrorControllerProvider: Provider<Any> = notInBuild("app.jalvedor.errors.SelectionGroupErrorController")
    @JvmField val jalvedorStateHolderProvider: Provider<Any> = notInBuild("app.jalvedor.errors.JalvedorStateHolder")
    @JvmField val depositMessageProviderProvider: Provider<Any> = notInBuild("app.transform.DepositMessageProvider")
    @JvmField val depositCalculatorProvider: Provider<Any> = notInBuild("app.network8.AppUtils")
    @JvmField val nullableStateHolderProvider: Provider<Any> = singleton { app.jalvedor.errors.NullableStateHolder() }
    @JvmField val betPlacementResponseErrorControllerProvider: Provider<Any> = notInBuild("app.jalvedor.errors.BetPlacementResponseErrorController")
    @JvmField val objectStateHolderProvider: Provider<Any> = singleton { app.jalvedor.errors.ObjectStateHolder() }
    @JvmField val baseJalvedorDataMediatorProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator")
    @JvmField val overAskErrorMediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    @JvmField val jalvedorDataMediatorProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator")
    @JvmField val oddsChangeOptionsControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.OddsChangeOptionsController")
    @JvmField val oddsAcceptanceAlertControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.OddsAcceptanceAlertController")
    @JvmField val rGDialogControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.RGDialogController")
    @JvmField val iComplianceConfigurationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager")
    @JvmField val couponOddsApplierProvider: Provider<Any> = notInBuild("jalvedor.odds.CouponOddsApplier")
    @JvmField val overAskBetsHandlerProvider: Provider<Any> = singleton { betreceipt.DefaultOverAskBetsHandler() }
    @JvmField val overAskResultMediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    @JvmField val couponRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.CouponRepository")
    @JvmField val apolloTenantGatewayProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantGateway")
    @JvmField val couponHistoryMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.CouponHistoryMapper")
    @JvmField val couponSelectionMapperProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.CouponSelectionMapper")
    @JvmField val jalvedorCacheRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.cache.JalvedorCacheRepository")
    @JvmField val couponHistoryUpdaterProvider: Provider<Any> = singleton { app.betting.CouponHistoryUpdater() }
    @JvmField val apolloTenantRepositoryProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantRepository")
    @JvmField val couponByRefMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.CouponByRefMapper")
    @JvmField val apolloTenantStoreProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantStore")
    @JvmField val pendingCouponsMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.PendingCouponsMapper")
    @JvmField val jalvedorTabControllerProvider: Provider<Any> = notInBuild("app.jalvedor.JalvedorTabController")
    @JvmField val keyboardControllerManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.KeyboardControllerManager(
        
    ) }
    @JvmField val fullJalvedorScreenControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.screens.FullJalvedorScreenController")
    @JvmField val sGPManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.SGPManager")
    @JvmField val jalvedorHeaderControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.JalvedorHeaderController")
    @JvmField val previewJalvedorScreenControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.screens.PreviewJalvedorScreenController")
    @JvmField val couponDataHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.handlers.CouponDataHandler")
    @JvmField val wagerFormatterProvider: Provider<Any> = singleton { app.wager.JalvedorWagerFormatter() }
    @JvmField val betReceiptResultSenderProvider: Provider<Any> = singleton { receiptmediator.BetReceiptResultSender() }
    @JvmField val jalvedorSubscriptionsManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.JalvedorSubscriptionsManager")
    @JvmField val fixtureSyncCoordinatorProvider: Provider<Any> = notInBuild("app.matchday.sync.FixtureSyncCoordinator")
    @JvmField val fixtureUpdateCacheMergerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.cache.FixtureUpdateCacheMerger")
    @JvmField val recordPublisherProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.cache.RecordPublisher")
    @JvmField val couponHistoryCacheRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.cache.CouponHistoryCacheRepository")
    @JvmField val marketUpdatesRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.subscriptions.MarketUpdatesRepository")
    @JvmField val marketUpdateCacheMergerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.cache.MarketUpdateCacheMerger")
    @JvmField val marketFragmentCacheMergerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.cache.MarketFragmentCacheMerger")
    @JvmField val lobbyDataMapperProvider: Provider<Any> = notInBuild("app.mapping3.LobbyDataMapper")
    @JvmField val casinoToastManagerProvider: Provider<Any> = notInBuild("casinomanager.CasinoToastManager")
    @JvmField val combinedDatabaseProvider: Provider<Any> = notInBuild("trackerimpl.CasinoEventTracker")
    @JvmField val casinoGATrackerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.implementation.CasinoGATrackerImpl")
    @JvmField val gameInfoMapperProvider: Provider<Any> = notInBuild("casino.gameinfo.GameInfoMapper")
    @JvmField val minRequiredBetManagerProvider: Provider<Any> = singleton { bets.MinRequiredBetProvider() }
    @JvmField val casinoSessionRepositoryProvider: Provider<Any> = notInBuild("app.casino.session2.CasinoSessionRepository")
    @JvmField val casinoSessionStateApiProvider: Provider<Any> = notInBuild("app.casino2.SessionStateProvider")
    @JvmField val balanceUseCaseImplProvider: Provider<Any> = notInBuild("balance.BalanceUseCaseImpl")
    @JvmField val casinoBalanceApiProvider: Provider<Any> = notInBuild("app.casino2.BalanceStateProvider")
    @JvmField val inGameMenuManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.ingamemenu.manager.InGameMenuManager")
    @JvmField val casinoViewMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper")
    @JvmField val casinoLobbyProviderUseCaseProvider: Provider<Any> = notInBuild("lobbyusecase.CasinoLobbyProviderUseCase")
    @JvmField val getRecentGamesDataUseCaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.recentgames.GetRecentGamesUseCase")
    @JvmField val getMostPopularGamesUseCaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.games.GetMostPopularGamesUseCase")
    @JvmField val recommendedGamesUseCaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.games.GetRecommendedGamesUseCase")
    @JvmField val gamesInfoMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.mapper.DomainGameMapper")
    @JvmField val gameInfoBottomSheetStateInputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameinfobottomsheet.GameInfoBottomSheetStateManager")
    @JvmField val carouselModelProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.game.CasinoGameManager")
    @JvmField val casinoLobbyUiStateInputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState")
    @JvmField val casinoTabManagerOutputsProvider: Provider<Any> = notInBuild("casinomanager.CasinoTabManagerOutputs")
    @JvmField val categoryDetailReaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager")
    @JvmField val sortFilterMapperProvider: Provider<Any> = notInBuild("app.label.LabelLocaliser")
    @JvmField val categoryDetailSorterContractProvider: Provider<Any> = notInBuild("app.casino.category.CategoryDetailSorter")
    @JvmField val sortByOptionFactoryProvider: Provider<Any> = notInBuild("app.sort.SortOptionsProvider")
    @JvmField val searchManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager")
    @JvmField val searchConfigurationProviderProvider: Provider<Any> = notInBuild("casino3.CasinoSearchMapper")
    @JvmField val searchContentHandlerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.search.SearchContentHandler")
    @JvmField val recentSearchesUseCaseContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.search.RecentSearchesUseCase")
    @JvmField val searchUseCaseContractProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.search.SearchUseCase")
    @JvmField val searchTrackerContractProvider: Provider<Any> = notInBuild("trackerimpl.CasinoEventTracker")
    @JvmField val apiDelegateProvider: Provider<Any> = singleton { casino2.ApiDelegate(loadingApiProvider.typed()) }
    @JvmField val loadingApiProvider: Provider<Any> = singleton { app.casino2.LoadingProvider(
        loadingManagerProvider.typed()
    ) }
    @JvmField val dfgViewConfigManagerProvider: Provider<Any> = notInBuild("casino2.DfgCasinoRepository")
    @JvmField val dfgDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.data.agnostic.repository.DfgRepository")
    @JvmField val recentWinnersDataSourceProvider: Provider<Any> = notInBuild("casino.winners.RecentWinnersDataSource")
    @JvmField val dfgMapperProvider: Provider<Any> = singleton { mapper.DfgMapper() }
    @JvmField val casinoHeaderInputsProvider: Provider<Any> = notInBuild("casino2.CasinoHeaderDelegate")
    @JvmField val headerApiProvider: Provider<Any> = notInBuild("app.casino2.HeaderProvider")
    @JvmField val gameInfoBottomSheetStateOutputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameinfobottomsheet.GameInfoBottomSheetStateManager")
    @JvmField val recommendedGamesPopupManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager.RecommendedGamesPopupManager")
    @JvmField val gameClosedStateManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.manager.CasinoGameClosedStateManager")
    @JvmField val dfgConfigProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.provider.DfgPopupConfigurationProvider")
    @JvmField val inGameLobbyTrackerProvider: Provider<Any> = notInBuild("trackerimpl.CasinoEventTracker")
    @JvmField val recentGamesProviderProvider: Provider<Any> = notInBuild("app.recent.games.RecentGamesStateProvider")
    @JvmField val casinoSessionSourceProvider: Provider<Any> = notInBuild("app.casino.session.CasinoSessionStateProvider")
    @JvmField val casinoConfigurationEventsProviderProvider: Provider<Any> = notInBuild("casino3.CasinoConfigurationEvents")
    @JvmField val categoryDetailsActionsProvider: Provider<Any> = notInBuild("app.casino.state.CasinoScreenStateManager")
    @JvmField val searchStateHolderProvider: Provider<Any> = notInBuild("search.SearchStateHolder")
    @JvmField val categoryDetailActionsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager")
    @JvmField val gameShuffleStateInputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager")
    @JvmField val gameShuffleUseCaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.gameshuffle.GameShuffleGamesUseCase")
    @JvmField val gameShuffleStateOutputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager")
    @JvmField val dailyFreeGamesPopUpInputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.dailyfreegamespopup.DailyFreeGamesPopUpManager")
    @JvmField val dailyFreeGamesPopUpOutputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.dailyfreegamespopup.DailyFreeGamesPopUpManager")
    @JvmField val zennoRioInputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.zennorio.ZennoRioStateManager")
    @JvmField val casinoLobbyUiStateOutputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState")
    @JvmField val jackpotCallbackProvider: Provider<Any> = notInBuild("app.casino.jackpot2.JackpotSessionTracker")
    @JvmField val jackpotHelperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.wh.jackpot.JackpotHelper")
    @JvmField val jackpotDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.data.repository.JackpotRepository")
    @JvmField val casinoRepositoryProvider: Provider<Any> = notInBuild("casino.repository.CasinoRepository")
    @JvmField val jackpotMapperProvider: Provider<Any> = singleton { casino.mapper.JackpotMapper() }
    @JvmField val jackpotOutputsProvider: Provider<Any> = notInBuild("app.casino.jackpot2.JackpotSessionTracker")
    @JvmField val casinoTimeInputsProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.manager.DfgTimeManager")
    @JvmField val dfgCasinoRepositoryProvider: Provider<Any> = notInBuild("casino2.DfgCasinoRepository")
    @JvmField val dfgViewConfigInputsProvider: Provider<Any> = notInBuild("casino2.DfgCasinoRepository")
    @JvmField val categoryDetailsUiStateProvider: Provider<Any> = notInBuild("app.casino.state.CasinoScreenStateManager")
    @JvmField val viewConfigProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.lobbies.domain.providers.ViewConfigProvider")
    @JvmField val viewConfigAdapterProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.controllers.ViewConfigAdapter")
    @JvmField val viewRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.repositories.view.ViewConfigurationRepository")
    @JvmField val viewConfigurationMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.networking.mappers.ViewConfigurationMapper")
    @JvmField val viewConfigLookupProvider: Provider<Any> = singleton { viewconfig.ViewConfigLookup() }
    @JvmField val marqueeControllerCacheProvider: Provider<Any> = notInBuild("app.marquee.MarqueeControllerCache")
    @JvmField val providerBindingProvider: Provider<Any> = notInBuild("app.footer.di.ProviderBinding")
    @JvmField val switchingProviderProvider: Provider<Any> = notInBuild("app.di.SwitchingProvider")
    @JvmField val appComponentProvider: Provider<Any> = notInBuild("app.di.AppComponent")
    @JvmField val fragmentComponentProvider: Provider<Any> = notInBuild("app.di.FragmentComponent")
    @JvmField val scopedComponentProvider: Provider<Any> = notInBuild("app.di.ScopedComponent")
    @JvmField val activityScopedComponentProvider: Provider<Any> = notInBuild("app.di.ActivityScopedComponent")
    @JvmField val marketTabsControllerProvider: Provider<Any> = singleton { app.markets.MarketTabsController(
        orderedMapHolderProvider.typed()
    ) }
    @JvmField val orderedMapHolderProvider: Provider<Any> = singleton { orderedmap.OrderedMapHolder() }
    @JvmField val contentLoadersProvider: Provider<Any> = notInBuild("app.markets.ContentLoaders")
    @JvmField val eventsTabContentLoaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.loaders.EventsTabContentLoader")
    @JvmField val fixtureListPaginationManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager")
    @JvmField val viewGroupRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.ViewGroupRepository")
    @JvmField val apolloTenantUpdaterProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantUpdater")
    @JvmField val marketGroupMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper(
        
    ) }
    @JvmField val viewGroupMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.ViewGroupMapper")
    @JvmField val fixtureLayoutMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.FixtureLayoutMapper")
    @JvmField val viewGroupCacheMergerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.cache.ViewGroupCacheMerger")
    @JvmField val groupedViewRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.GroupedViewRepository")
    @JvmField val apolloTenantMapperProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantMapper")
    @JvmField val groupViewMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.GroupViewMapper")
    @JvmField val groupViewCacheMergerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.cache.GroupViewCacheMerger")
    @JvmField val eventScreenRouterProvider: Provider<Any> = notInBuild("eventscreen.EventScreenRouter")
    @JvmField val fixtureSGPTabContentLoaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.loaders.FixtureSGPTabContentLoader")
    @JvmField val marketTemplateMapperProvider: Provider<Any> = notInBuild("app.markets.template.MarketTemplateMapper")
    @JvmField val vaixSoldeDorControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.controllers.VaixSoldeDorController")
    @JvmField val prePacksRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.PrePacksRepository")
    @JvmField val soldeDorMapperProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.SoldeDorMapper")
    @JvmField val navigationTabContentLoaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.loaders.NavigationTabContentLoader")
    @JvmField val groupsRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.GroupsRepository")
    @JvmField val groupsMapperProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.mappers.GroupsMapper")
    @JvmField val eventScreenFixtureSourceProvider: Provider<Any> = notInBuild("eventscreen.EventScreenFixtureSource")
    @JvmField val eventScreenFixtureRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository")
    @JvmField val loyaltyRewardsQueryRunnerProvider: Provider<Any> = notInBuild("app.loyalty.data.LoyaltyRewardsQueryRunner")
    @JvmField val kambiSoldedorSubscriptionManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.managers.KambiSoldedorSubscriptionManager")
    @JvmField val groupedEventsTabContentLoaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.loaders.GroupedEventsTabContentLoader")
    @JvmField val futuresTabContentLoaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.loaders.FuturesTabContentLoader")
    @JvmField val futuresRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.FuturesRepository")
    @JvmField val componentTabContentLoaderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.config.loaders.ComponentTabContentLoader")
    @JvmField val recommendedFixturesRepositoryProvider: Provider<Any> = notInBuild("recommendations.RecommendedFixturesRepository")
    @JvmField val apolloTenantLoaderProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantLoader")
    @JvmField val fixtureMarketsMapperProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.FixtureMarketsMapper")
    @JvmField val eventDetailsTabsFilterProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.filters.tabs.EventDetailsTabsFilter")
    @JvmField val miscHelpersProvider: Provider<Any> = notInBuild("unnamed.MiscHelpers")
    @JvmField val simpleItemGrouperProvider: Provider<Any> = notInBuild("app.schedule.SimpleItemGrouper")
    @JvmField val groupStartDayHeaderGrouperProvider: Provider<Any> = notInBuild("app.schedule.GroupStartDayHeaderGrouper")
    @JvmField val eventScreenScoreboardControllerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.lobbies.domain.controllers.EventScreenScoreboardController")
    @JvmField val scoreboardRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.ScoreboardRepository")
    @JvmField val liveStreamManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.lobbies.domain.controllers.LiveStreamManager")
    @JvmField val replayEligibilityCheckerProvider: Provider<Any> = notInBuild("app.replay.ReplayEligibilityChecker")
    @JvmField val liveStreamDependenciesProvider: Provider<Any> = notInBuild("livestream.LiveStreamDependencies")
    @JvmField val liveStreamRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.LiveStreamRepository")
    @JvmField val viewConfigTrackerProvider: Provider<Any> = singleton { viewconfig2.ViewConfigTracker(
        crashlyticsLoggerProvider.typed()
    ) }
    @JvmField val forgotPasswordRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.forgotpassword.ForgotPasswordRepository")
    @JvmField val wafTokenProviderProvider: Provider<Any> = notInBuild("network.waf.WafTokenRepository")
    @JvmField val forgotPasswordResponseMapperProvider: Provider<Any> = notInBuild("forgotpassword.ForgotPasswordResponseMapper")
    @JvmField val filterUseCaseProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.casino.domain.usecase.categorydetail.filter.FilterDetailUseCase")
    @JvmField val filteredContentProviderProvider: Provider<Any> = singleton { filteredcontent.FilteredContentProvider(
        
    ) }
    @JvmField val globalSubscriptionManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.managers.GlobalSubscriptionManager")
    @JvmField val infoPageHelperProvider: Provider<Any> = notInBuild("app.infopage3.InfoPageHelper")
    @JvmField val loginRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.login.LoginRepository")
    @JvmField val loginApiProvider: Provider<Any> = notInBuild("app.waf.WafNetworkClient")
    @JvmField val loginMapperProvider: Provider<Any> = notInBuild("loginmapping.LoginMapper")
    @JvmField val refreshRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.refresh.RefreshRepository")
    @JvmField val errorResponseMapperProvider: Provider<Any> = notInBuild("app.networking.errors.ErrorResponseMapper")
    @JvmField val refreshApiProvider: Provider<Any> = notInBuild("app.network12.NetworkHolder")
    @JvmField val otpListenerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.otp.OTPManager")
    @JvmField val otpDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.otp.OTPRepository")
    @JvmField val networkSourceProvider: Provider<Any> = notInBuild("app.network13.NetworkSourceImpl")
    @JvmField val apiErrorMapperProvider: Provider<Any> = notInBuild("networking.mapping.ApiErrorMapper")
    @JvmField val loginDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.login.LoginRepository")
    @JvmField val refreshDataSourceProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.refresh.RefreshRepository")
    @JvmField val loginFormValidatorProviderProvider: Provider<Any> = singleton { loginproviders.LoginFormValidatorProvider(
        
    ) }
    @JvmField val localizedLoginStringsProvider: Provider<Any> = notInBuild("app.locale4.LocalizedLoginStrings")
    @JvmField val cashoutManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.evtavio.domain.managers.CashoutManager")
    @JvmField val kambiAuthProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.managers.kambi.KambiManager")
    @JvmField val cashoutRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.CashoutRepository")
    @JvmField val apolloTenantServiceProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantService")
    @JvmField val metadataHolderProvider: Provider<Any> = notInBuild("app.jalvedor.prepacks.MetadataHolder")
    @JvmField val evtaVioUiStateProvider: Provider<Any> = notInBuild("datacontrollers.EvtaVioUiState")
    @JvmField val filterControllerProvider: Provider<Any> = singleton { filters.FilterController() }
    @JvmField val betsDataControllerProvider: Provider<Any> = notInBuild("datacontrollers.BetsDataController")
    @JvmField val couponHistoryTabProvider: Provider<Any> = notInBuild("evtavio.history.CouponHistoryTab")
    @JvmField val textProvider: Provider<Any> = singleton { com.pritebex.ballysports.models.domain.Text() }
    @JvmField val historyStatusProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.datastore.cyvatra.type.HistoryStatus")
    @JvmField val evtaVioPagingManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.evtavio.domain.managers.EvtaVioPagingManager")
    @JvmField val bettingUpdatesRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository")
    @JvmField val apolloClientOwnerProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloClientOwner")
    @JvmField val betOutcomeUpdaterProvider: Provider<Any> = singleton { betting.BetOutcomeUpdater() }
    @JvmField val betLegsUpdaterProvider: Provider<Any> = singleton { betting.BetLegsUpdater() }
    @JvmField val cashOutControllerProviderProvider: Provider<Any> = singleton { cashoutcontrollers.CashOutControllerProvider(
        
    ) }
    @JvmField val fullOverAskScreenControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController")
    @JvmField val overAskButtonControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.buttons.OverAskButtonController")
    @JvmField val optionsControllerProvider: Provider<Any> = singleton { options.OptionsController() }
    @JvmField val overAskPlacementManagerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.managers.OverAskPlacementManager")
    @JvmField val placePbaRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.cyvatra.repositories.PlacePbaRepository")
    @JvmField val apolloTenantSyncProvider: Provider<Any> = notInBuild("app.loyalty.data.ApolloTenantSync")
    @JvmField val overAskStateHolderProvider: Provider<Any> = singleton { jalvedor.odds.OverAskStateHolder(
        betOutcomeUpdaterProvider.typed()
    ) }
    @JvmField val fixedOverAskScreenControllerProvider: Provider<Any> = notInBuild("com.pritebex.jalvedor.domain.controllers.screens.overask.FixedOverAskScreenController")
    @JvmField val promotionsFilterRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.promotion.data.repositories.PromotionsFilterRepository")
    @JvmField val stepperControllerProvider: Provider<Any> = notInBuild("stepper.StepperController")
    @JvmField val addressFinderManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.registration.domain.inputcontroller.AddressFinderManager")
    @JvmField val employmentFinderManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.registration.domain.inputcontroller.EmploymentFinderManager")
    @JvmField val registrationRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.registration.data.repositories.RegistrationRepositoryImpl")
    @JvmField val networkProviderProvider: Provider<Any> = notInBuild("network2.WafNetworkProvider")
    @JvmField val registrationResponseMapperProvider: Provider<Any> = notInBuild("app.registration.mapping.RegistrationResponseMapper")
    @JvmField val errorMapperProvider: Provider<Any> = notInBuild("errors.ErrorMapper")
    @JvmField val userAgentHolderProvider: Provider<Any> = singleton { app.flows.UserAgentManager(
        userAgentProviderProvider.typed()
    ) }
    @JvmField val sportsBrandProvider: Provider<Any> = singleton { casino.brands.SportsBrand.INSTANCE }
    @JvmField val resetPasswordRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.auth.data.repositories.resetpassword.ResetPasswordRepository")
    @JvmField val resetPasswordApiProvider: Provider<Any> = notInBuild("passwordapi.ResetPasswordApiImpl")
    @JvmField val resetPasswordResultMapperProvider: Provider<Any> = notInBuild("auth.resetpassword.mapping.ResetPasswordResultMapper")
    @JvmField val resetPasswordFormFactoryProvider: Provider<Any> = notInBuild("formfactories.ResetPasswordFormFactory")
    @JvmField val oTPServiceProvider: Provider<Any> = notInBuild("auth.OTPService")
    @JvmField val vpnInfoRepositoryProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.debug.data.repositories.vpninfo.VpnInfoRepository")
    @JvmField val networkWrapperProvider: Provider<Any> = notInBuild("casino.network.NetworkWrapper")
    @JvmField val contractProvider: Provider<Any> = notInBuild("bottomnav.BottomNavigationContract")
    @JvmField val bottomSheetControllerProvider: Provider<Any> = Provider<Any> { ballyBottomSheetControllerProvider.get() }
    @JvmField val promotionProviderProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.promotion.contract.PromotionProvider")
    @JvmField val providesApphudManagerProvider: Provider<Any> = notInBuild("com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager")
    @JvmField val providesIntentUtilsProvider: Provider<Any> = Provider<Any> { intentUtilsProvider.get() }
    @JvmField val resourceIconProvider: Provider<Any> = Provider<Any> { resourceIconProviderProvider.get() }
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
                "search.input.SearchInputViewModel" to Provider<ViewModel> {
                    search.input.SearchInputViewModel(
                        
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel" to Provider<ViewModel> {
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel(
                        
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

/**
 * A binding whose class is not in the build yet (left-out.txt): the start runs without it, and
 * asking for it fails with the class named.
 */
private fun notInBuild(className: String): Provider<Any> =
    Provider<Any> { throw IllegalStateException("$className is not in the build yet (left-out.txt)") }
