/*
 * Builds the application-wide object graph by hand. Every binding is a Provider field, and its
 * lambda asks other fields' providers for constructor arguments through typed(), so the graph is
 * assembled lazily from whichever provider is asked first. Fields made with singleton cache their
 * value behind DoubleCheck. Plain Provider lambdas either alias another field, sharing its
 * instance, or build a new object on each get; notInBuild fields throw when asked. ViewModelC maps
 * view-model class names to providers for Hilt's factory, and the companion and the
 * retained-component builder hand out further objects built from the same fields. Because lambdas
 * run only on get(), declaration order does not matter once the constructor has returned, but a
 * get during construction could meet a field that is still null.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.cache.normalized.apolloStore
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
    /**
     * Holds the environment settings. baseUrlsProvider reads its base URLs from this instance, and
     * AppsFlyer, Braze, remote config, onboarding, the menu filter, login and the debug screens
     * take it directly.
     */
    @JvmField val environmentConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.EnvironmentConfiguration(
        thirdPartyLibraryConfigurationProvider.typed(),
        environmentRepositoryProvider.typed(),
        baseUrlProviderProvider.typed()
    ) }
    /**
     * Shared by the environment configuration, the Braze notification manager and the WAF
     * initializer, so all three see one instance.
     */
    @JvmField val thirdPartyLibraryConfigurationProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.ThirdPartyLibraryConfiguration(
        applicationContext
    ) }
    /**
     * Built by AppModule from the data-store repository. The environment configuration, the
     * scan-library keeper, the sports mode manager and the debug environment screen all read this
     * one instance.
     */
    @JvmField val environmentRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.provideNetworkRepository(dataStoreRepositoryProvider.typed()) }
    /**
     * The single data-store repository that most persisting singletons share. It is built over the
     * preferences DataStore and the shared Gson, so every value it stores passes through that
     * Gson.
     */
    @JvmField val dataStoreRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.provideDataStoreRepository(preferencesDataStoreProvider.typed(), gsonProvider.typed()) }
    /**
     * One preferences DataStore for the process. DataStore expects at most one active instance per
     * file, and the DoubleCheck caching keeps it to one.
     */
    @JvmField val preferencesDataStoreProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.providePreferencesDataStore(applicationContext) }
    /**
     * The one Gson used by both Retrofit converters, the data-store repository, the "{}" starting
     * values and several view models. Any configuration it carries therefore applies everywhere.
     */
    @JvmField val gsonProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.provideGson() }
    /**
     * Built from the application context alone; the environment configuration's constructor is its
     * only reader here.
     */
    @JvmField val baseUrlProviderProvider: Provider<Any> = singleton { app.config11.BaseUrlProvider(
        applicationContext
    ) }
    /**
     * Takes the process lifecycle owner from ProcessLifecycleOwner.get(). brazeManagerProvider
     * aliases this instance, so the session manager receives the same object.
     */
    @JvmField val brazeNotificationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.brazenotification.BrazeNotificationManager(
        applicationContext,
        ProcessLifecycleOwner.get(),
        sessionDataHolderProvider.typed(),
        brazeTokenRepositoryProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    /**
     * One holder shared by the Braze notification manager, the session manager, the balance
     * manager and the jurisdiction manager, so what one writes the others read.
     */
    @JvmField val sessionDataHolderProvider: Provider<Any> = singleton { app.balance.SessionDataHolder() }
    /**
     * Sends through dataSource2Provider's network repository and maps responses with the
     * ResponseMapper that takes its messages from the locale manager.
     */
    @JvmField val brazeTokenRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.BrazeRepository(
        dataSource2Provider.typed(),
        responseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A NetworkRepository over the shared request factory; the Braze token repository receives it.
     */
    @JvmField val dataSource2Provider: Provider<Any> = singleton { network.NetworkRepository(
        networkClientProvider.typed()
    ) }
    /**
     * The request factory that every REST api binding below is built on. It joins the Retrofit
     * HttpApi, Gson, the header parser, base URLs, the crash logger, performance traces and the
     * user agent, so a change here reaches all of those calls.
     */
    @JvmField val networkClientProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.retrofit.NetworkRequestFactoryImpl(
        httpApiProvider.typed(),
        gsonProvider.typed(),
        headerParserProvider.typed(),
        baseUrlsProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        performanceTraceManagerProvider.typed(),
        userAgentProviderProvider.typed()
    ) }
    /**
     * Retrofit requires a base URL, and relative paths in HttpApi resolve against it. Retrofit
     * tries converter factories in the order added, so String and primitive bodies go through the
     * scalars converter and all other types go through Gson.
     */
    @JvmField val httpApiProvider: Provider<Any> = singleton { retrofit2.Retrofit.Builder().baseUrl("http://localhost/").client(okHttpClientProvider.typed()).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonProvider.typed())).build().create(api.remote.HttpApi::class.java) }
    /**
     * One OkHttpClient with default settings. Both Retrofit instances and the matchday Apollo
     * client share it, and with it one connection pool and dispatcher.
     */
    @JvmField val okHttpClientProvider: Provider<Any> = singleton { okhttp3.OkHttpClient() }
    /**
     * An anonymous HeaderParser that overrides nothing, so each of its members runs the
     * interface's default body.
     */
    @JvmField val headerParserProvider: Provider<Any> = singleton { object : header.HeaderParser {} }
    /**
     * Casts the environment configuration to its concrete class to read the debug-switch
     * environment data. A different class behind that provider would fail here with
     * ClassCastException on first get.
     */
    @JvmField val baseUrlsProvider: Provider<Any> = singleton { (environmentConfigurationProvider.get() as com.pritebex.ballysports.config.EnvironmentConfiguration).getDebugSwitchEnvironmentData() }
    /**
     * Built from the shared environment repository, base URLs, process lifecycle owner and
     * environment configuration, so it sees the same environment as the request factory.
     */
    @JvmField val scanLibraryConfigurationKeeperProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.api.ScanLibraryConfigurationKeeper(environmentRepositoryProvider.typed(), baseUrlsProvider.typed(), ProcessLifecycleOwner.get(), environmentConfigurationProvider.typed()) }
    /**
     * One crash logger for the process. CrashlyticsHolder and CrashlyticsLogHolder wrap it, and
     * firebaseCrashlyticsLoggerProvider aliases it.
     */
    @JvmField val crashlyticsLoggerProvider: Provider<Any> = singleton { logging.crashlytics.FirebaseCrashlyticsLogger(
        
    ) }
    /**
     * Shared by the request factory and both Apollo clients, so all of their traces reach one
     * holder.
     */
    @JvmField val performanceTraceManagerProvider: Provider<Any> = singleton { app.perf.PerformanceTraceHolder() }
    /**
     * Keyed on productName ("sports"). The request factory, the request context, the casino
     * UserAgentProvider and UserAgentManager all wrap this one instance.
     */
    @JvmField val userAgentProviderProvider: Provider<Any> = singleton { app.providers.UserAgentProvider(productName) }
    /**
     * The response mapper of the Braze token repository; its error texts come from the
     * LocaleConfigManager.
     */
    @JvmField val responseMapperProvider: Provider<Any> = singleton { app.response.mapping.ResponseMapper(
        errorMessageProducerProvider.typed()
    ) }
    /**
     * The LocaleConfigManager. configMessageProviderProvider, localeConfigManagerProvider and
     * localeConfigurationManagerProvider alias it, so error messages, locale lookups and config
     * messages all come from this one instance.
     */
    @JvmField val errorMessageProducerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager(
        localeConfigurationProvider.typed(),
        localeConfigMapperProvider.typed(),
        localeConfigSourceProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        verticalProviderProvider.typed(),
        jurisdictionStringProviderProvider.typed()
    ) }
    /**
     * Gson reads no field from "{}". The locale configuration therefore holds only what Gson's
     * construction of the class gives it, which is the no-argument constructor's values if the
     * class has one.
     */
    @JvmField val localeConfigurationProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration::class.java) }
    /**
     * Shared by the LocaleConfigManager and the locale repository, so both map locale data with
     * one mapper.
     */
    @JvmField val localeConfigMapperProvider: Provider<Any> = singleton { app.config10.LocaleConfigMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * Fetches through the ProfileApi and maps with the shared mapper. Its IO runs on the
     * dispatcher that AppModule.provideDispatcher returns.
     */
    @JvmField val localeConfigSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.locale.LocaleConfigurationRepository(
        localeApiProvider.typed(),
        localeConfigMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        applicationContext
    ) }
    /**
     * A ProfileApi over the shared request factory, serving here as the locale configuration's
     * api.
     */
    @JvmField val localeApiProvider: Provider<Any> = singleton { api.remote.ProfileApi(networkClientProvider.typed()) }
    /**
     * Builds page and asset URLs from base URLs, the jurisdiction string, ConfigurationType's file
     * names and productName. assetUrlBuilderProvider aliases it, and most configuration
     * repositories take it to locate their files.
     */
    @JvmField val webPageUrlBuilderProvider: Provider<Any> = singleton { app.assets.AssetUrlBuilder(
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed(),
        com.pritebex.ballysports.networking.enums.ConfigurationType.fileNames,
        productName
    ) }
    /**
     * Gives the jurisdiction holder's state in string form. The URL builder, the request factories
     * and several apis read this one instance, so they agree on the jurisdiction.
     */
    @JvmField val jurisdictionStringProviderProvider: Provider<Any> = singleton { app.providers.JurisdictionStringProvider(
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * The one holder of the current jurisdiction, built on the data-store repository. It gets the
     * process lifecycle scope, which lasts as long as the process.
     */
    @JvmField val jurisdictionHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.holders.JurisdictionHolder(
        dataStoreRepositoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Takes no arguments; one VerticalProvider instance is shared by the configuration, locale,
     * navigation and casino managers that list it.
     */
    @JvmField val verticalProviderProvider: Provider<Any> = singleton { app.providers.VerticalProvider() }
    /**
     * Shares awsWafTokenHolderProvider with WafTokenRepository, WafNetworkClient and
     * WafNetworkProvider, so all four work on one token holder.
     */
    @JvmField val thirdPartyWafInitializerProvider: Provider<Any> = singleton { app.waf.setup.ThirdPartyWafInitializer(
        applicationContext,
        awsWafTokenHolderProvider.typed(),
        thirdPartyLibraryConfigurationProvider.typed()
    ) }
    /**
     * The single token holder of the WAF initializer, the WAF token repository and both WAF
     * network clients.
     */
    @JvmField val awsWafTokenHolderProvider: Provider<Any> = singleton { status.AwsWafTokenHolder() }
    /**
     * Built over the casino settings provider. createNavigationController passes it to
     * CasinoDeepLinkRouter.
     */
    @JvmField val casinoDeepLinkProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.navigation.CasinoDeepLinkProvider(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * The CasinoSettingsProvider that nearly every casino binding reads. It combines the feature
     * toggles, the URL builder, base URLs and the StringTranslator.
     */
    @JvmField val casinoConfigurationProviderProvider: Provider<Any> = singleton { app.casino2.CasinoSettingsProvider(
        featureToggleDependenciesProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        baseUrlsProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Pairs the configuration manager with the feature toggles repository for the casino settings
     * provider.
     */
    @JvmField val featureToggleDependenciesProvider: Provider<Any> = singleton { app.providers.FeatureToggleDependencies(
        configurationManagerProvider.typed(),
        featureTogglesRepositoryProvider.typed()
    ) }
    /**
     * Aggregates the configuration managers listed in its constructor. apply assigns
     * versionRepository only after the constructor has run, so the manager's constructor and init
     * blocks still see the property's earlier value.
     */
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
        jurisdictionProductTypesProviderProvider.typed(),
        verticalProviderProvider.typed(),
        whatsNewConfigurationManagerProvider.typed(),
        sportsConfigurationManagerProvider.typed(),
        sportsCommonConfigurationManagerProvider.typed(),
        participantConfigurationManagerProvider.typed(),
        currencyConfigurationManagerProvider.typed(),
        translatorSourceHolderProvider.typed(),
        appLocaleManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ).apply { versionRepository = versionRepositoryProvider.typed() } }
    /**
     * Starts from the "{}" ConfigurationResponse and loads through the content repository. Many
     * managers and view models read content configuration from this one instance.
     */
    @JvmField val appContentConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager(
        configurationResponseProvider.typed(),
        contentConfigurationRepositoryProvider.typed(),
        configurationResponseMapperProvider.typed(),
        verticalProviderProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    /**
     * A ConfigurationResponse with no field filled from JSON; each field holds what Gson's
     * construction of the class leaves in it.
     */
    @JvmField val configurationResponseProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse::class.java) }
    /**
     * Shared by the app content manager, the supported-states manager and the app launch
     * coordinator, so all three fetch content configuration through one repository.
     */
    @JvmField val contentConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.configuration.AppContentConfigurationRepository(
        configurationApiProvider.typed(),
        configurationResponseMapperProvider.typed(),
        crashlyticsHolderProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * A SessionApi over the shared request factory, serving as the content configuration's api.
     */
    @JvmField val configurationApiProvider: Provider<Any> = singleton { api.remote.SessionApi(
        networkClientProvider.typed()
    ) }
    /**
     * One mapper shared by the content manager and its repository. Its logger and config messages
     * are the shared singletons.
     */
    @JvmField val configurationResponseMapperProvider: Provider<Any> = singleton { app.config10.ConfigurationResponseMapper(
        crashlyticsLoggerProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    /**
     * An alias: each get returns errorMessageProducerProvider's single LocaleConfigManager, not a
     * new object.
     */
    @JvmField val configMessageProviderProvider: Provider<Any> = Provider<Any> { errorMessageProducerProvider.get() }
    /**
     * Wraps the shared crash logger for the content repository.
     */
    @JvmField val crashlyticsHolderProvider: Provider<Any> = singleton { app.config10.CrashlyticsHolder(
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * The same LocaleConfigManager, under the name the configuration manager, the locale factory
     * and the geo pack mapper ask for.
     */
    @JvmField val localeConfigManagerProvider: Provider<Any> = Provider<Any> { errorMessageProducerProvider.get() }
    /**
     * Loads the compliance configuration. addressFinderManagerProvider and registrationStepper
     * read its config flow synchronously when they run, so they see whatever value it holds at
     * that moment.
     */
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
    /**
     * Fetches compliance data through ComplianceApi and maps welcome links with WelcomeLinkMapper.
     */
    @JvmField val iComplianceRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.compliance.ComplianceRepository(
        complianceApiProvider.typed(),
        welcomeLinkMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * ComplianceApi over the shared request factory.
     */
    @JvmField val complianceApiProvider: Provider<Any> = singleton { api.ComplianceApi(networkClientProvider.typed()) }
    /**
     * Logs welcome-link mapping failures to the shared crash logger.
     */
    @JvmField val welcomeLinkMapperProvider: Provider<Any> = singleton { app.config10.WelcomeLinkMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * Takes no arguments; the compliance manager is its only reader here.
     */
    @JvmField val registrationNavigationMapperProvider: Provider<Any> = singleton { mappers.RegistrationNavigationMapper(
        
    ) }
    /**
     * Another alias of the LocaleConfigManager. The locale configuration holder, the app locale
     * manager, the locale resolver and the app start manager take it under this name.
     */
    @JvmField val localeConfigurationManagerProvider: Provider<Any> = Provider<Any> { errorMessageProducerProvider.get() }
    /**
     * Holds locale configuration drawn from the LocaleConfigManager alias above.
     */
    @JvmField val localeConfigurationHolderProvider: Provider<Any> = singleton { app.config10.LocaleConfigurationHolder(
        localeConfigurationManagerProvider.typed()
    ) }
    /**
     * Builds footer content from FooterRepository with the shared URL builder, jurisdiction string
     * and brand. Its work runs in the process lifecycle scope.
     */
    @JvmField val footerConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager(
        webPageUrlBuilderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        footerSourceProvider.typed(),
        jurisdictionStringProviderProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * Shared by the footer manager and the loyalty-point footer manager, so both read one
     * repository.
     */
    @JvmField val footerSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.footer.FooterRepository(
        networkSourceImplProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed(),
        loyaltyDataMapperProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * A network source over the shared request factory, read by the footer repository.
     */
    @JvmField val networkSourceImplProvider: Provider<Any> = singleton { app.network13.NetworkSourceImpl(
        networkClientProvider.typed()
    ) }
    /**
     * Maps loyalty data against the shared base URLs and logs failures.
     */
    @JvmField val loyaltyDataMapperProvider: Provider<Any> = singleton { Cf.LoyaltyDataMapper(
        crashlyticsLoggerProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    /**
     * A DataHolder whose lambda creates BrandInformation from a new BrandNames. That
     * BrandInformation is separate from brandInformationProvider's singleton, which only the geo
     * service client receives.
     */
    @JvmField val brandProviderProvider: Provider<Any> = singleton { app.data.DataHolder { brand.BrandInformation(brand.BrandNames()) } }
    /**
     * Loads casino configuration through CasinoConfigRepository and also reads the app content
     * configuration manager.
     */
    @JvmField val casinoConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.casino.CasinoConfigurationManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        webPageUrlBuilderProvider.typed(),
        casinoConfigDataSourceProvider.typed(),
        appContentConfigurationManagerProvider.typed()
    ) }
    /**
     * Calls CasinoConfigurationApi and logs failures to the shared crash logger.
     */
    @JvmField val casinoConfigDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.casino.CasinoConfigRepository(
        casinoConfigurationApiProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * CasinoConfigurationApi over the shared request factory.
     */
    @JvmField val casinoConfigurationApiProvider: Provider<Any> = singleton { casinoapi.CasinoConfigurationApi(
        networkClientProvider.typed()
    ) }
    /**
     * Starts from a "{}" ViewConfigurationResponse and fetches through the viewconfig repository.
     * That repository is not the view repository bound as viewRepositoryProvider.
     */
    @JvmField val viewConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager(
        viewConfigurationResponseProvider.typed(),
        viewConfigurationRepositoryProvider.typed(),
        configDependenciesProvider.typed(),
        verticalProviderProvider.typed()
    ) }
    /**
     * A "{}" starting value, built by the same Gson pattern as configurationResponseProvider.
     */
    @JvmField val viewConfigurationResponseProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", com.pritebex.ballysports.models.data.configuration.view.api.ViewConfigurationResponse::class.java) }
    /**
     * Fetches view configs through ViewConfigApi and shares configDependenciesProvider with the
     * view configuration manager.
     */
    @JvmField val viewConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.viewconfig.ViewConfigurationRepository(
        viewConfigApiProvider.typed(),
        configDependenciesProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * Its user id comes from userIdHolderProvider, an alias of the session manager. Building this
     * api therefore builds the session manager and every dependency of it not yet built.
     */
    @JvmField val viewConfigApiProvider: Provider<Any> = singleton { api.remote.ViewConfigApi(
        networkClientProvider.typed(),
        userIdHolderProvider.typed(),
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * An alias of the session manager. The view config api, Firebase analytics, pre-packs and
     * recommended fixtures all receive the same SessionManager.
     */
    @JvmField val userIdHolderProvider: Provider<Any> = Provider<Any> { sessionManagerProvider.get() }
    /**
     * Bundles the crash logger, base URLs and config messages for the view configuration manager
     * and repository.
     */
    @JvmField val configDependenciesProvider: Provider<Any> = singleton { app.config3.ConfigDependencies(
        crashlyticsLoggerProvider.typed(),
        baseUrlsProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    /**
     * Starts from a "{}" Success and reads through ForcedUpdateRepository.
     */
    @JvmField val forcedUpdateConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.forcedupdate.ForcedUpdateConfigurationManager(
        successProvider.typed(),
        forcedUpdateSourceProvider.typed()
    ) }
    /**
     * A Gson-built starting value from "{}", like the others.
     */
    @JvmField val successProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.Success::class.java) }
    /**
     * Loads forced-update config through ContentApi, with the URL builder choosing the file.
     */
    @JvmField val forcedUpdateSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.forcedupdate.ForcedUpdateRepository(
        forcedUpdateApiProvider.typed(),
        forcedUpdateMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * ContentApi over the shared request factory.
     */
    @JvmField val forcedUpdateApiProvider: Provider<Any> = singleton { api.remote.ContentApi(
        networkClientProvider.typed()
    ) }
    /**
     * Logs forced-update mapping failures.
     */
    @JvmField val forcedUpdateMapperProvider: Provider<Any> = singleton { app.config10.ForcedUpdateMapper(
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * Starts from a "{}" BottomNavigationConfiguration, loads through its repository and shares
     * the mapper with it.
     */
    @JvmField val bottomNavigationConfigManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager(
        bottomNavigationConfigurationProvider.typed(),
        bottomNavigationConfigurationRepositoryProvider.typed(),
        bottomNavigationMapperProvider.typed(),
        configMessageProviderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * A Gson-built starting bottom navigation configuration.
     */
    @JvmField val bottomNavigationConfigurationProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration::class.java) }
    /**
     * The bottom navigation configuration repository over BottomNavigationApiImpl, using the same
     * mapper as the manager.
     */
    @JvmField val bottomNavigationConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.bottomnavigation.BottomNavigationConfigurationRepository(
        bottomNavigationApiProvider.typed(),
        bottomNavigationMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * BottomNavigationApiImpl over the shared request factory.
     */
    @JvmField val bottomNavigationApiProvider: Provider<Any> = singleton { remote.BottomNavigationApiImpl(
        networkClientProvider.typed()
    ) }
    /**
     * One mapper for both the bottom navigation manager and its repository.
     */
    @JvmField val bottomNavigationMapperProvider: Provider<Any> = singleton { app.config10.BottomNavigationMapper(
        crashlyticsLoggerProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    /**
     * Holds supported-states data from StatesConfigurationRepository. The device location manager
     * and the main activity view model also read it.
     */
    @JvmField val statesConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager(
        configurationRepositoryProvider.typed()
    ) }
    /**
     * Loads states configuration through ConfigApi, with the URL builder locating the file.
     */
    @JvmField val configurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.states.StatesConfigurationRepository(
        configApiProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * ConfigApi over the shared request factory.
     */
    @JvmField val configApiProvider: Provider<Any> = singleton { api.remote.ConfigApi(networkClientProvider.typed()) }
    /**
     * Reuses the footer repository and a "{}" SuccessResult, and runs in the process lifecycle
     * scope.
     */
    @JvmField val loyaltyPointFooterConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyPointFooterConfigurationManager(
        footerSourceProvider.typed(),
        successResultProvider.typed(),
        appLocaleManagerProvider.typed(),
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * The starting SuccessResult, parsed from "{}".
     */
    @JvmField val successResultProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", app.loyalty.model.SuccessResult::class.java) }
    /**
     * localisationAppLocaleManagerProvider aliases this instance, so the locale factory, the
     * locale resolver and the view models all share one app locale manager.
     */
    @JvmField val appLocaleManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager(
        dataStoreRepositoryProvider.typed(),
        jurisdictionProductTypesProviderProvider.typed(),
        localeConfigurationManagerProvider.typed(),
        translatorSourceHolderProvider.typed(),
        sharedConfigProviderProvider.typed()
    ) }
    /**
     * Derives the jurisdiction's product types from the shared jurisdiction holder.
     */
    @JvmField val jurisdictionProductTypesProviderProvider: Provider<Any> = singleton { app.providers.JurisdictionProductTypesProvider(
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * Holds the translator repository. The configuration manager and the app locale manager both
     * take this one holder.
     */
    @JvmField val translatorSourceHolderProvider: Provider<Any> = singleton { app.translation.TranslatorSourceHolder(
        stringTranslatorDataSourceProvider.typed()
    ) }
    /**
     * Fetches translated strings through StringTranslationApiImpl. The StringTranslator bound as
     * labelLocaliseManagerProvider reads this same repository.
     */
    @JvmField val stringTranslatorDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.agnostic.repository.StringTranslatorRepository(
        stringTranslationApiProvider.typed()
    ) }
    /**
     * A translation api built on the casino network api, so translations travel the casino request
     * path.
     */
    @JvmField val stringTranslationApiProvider: Provider<Any> = singleton { translation.StringTranslationApiImpl(
        casinoNetworkApiProvider.typed()
    ) }
    /**
     * The casino network entry point. Game, jackpot, config, layout, translation and recent-winner
     * calls all go through its request factory and request context.
     */
    @JvmField val casinoNetworkApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl(
        casinoNetworkRequestFactoryProvider.typed(),
        requestContextApiProvider.typed()
    ) }
    /**
     * The casino request factory, using the second Retrofit (app.http.HttpApi) and the shared
     * Gson.
     */
    @JvmField val casinoNetworkRequestFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.network.retrofit.CasinoNetworkRequestFactoryImpl(
        casinoHttpApiProvider.typed(),
        gsonProvider.typed()
    ) }
    /**
     * The same builder chain as httpApiProvider but for a different interface. The two Retrofit
     * instances share only the OkHttp client and Gson.
     */
    @JvmField val casinoHttpApiProvider: Provider<Any> = singleton { retrofit2.Retrofit.Builder().baseUrl("http://localhost/").client(okHttpClientProvider.typed()).addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonProvider.typed())).build().create(app.http.HttpApi::class.java) }
    /**
     * Builds a RequestContextProvider from base URLs, jurisdiction, brand and user agent.
     * zennoRioClientProvider calls createRequestContext on it to get the socket's base URLs.
     */
    @JvmField val requestContextApiProvider: Provider<Any> = singleton { app.casino2.RequestContextProvider(
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed(),
        brandProviderProvider.typed(),
        userAgentProviderProvider.typed()
    ) }
    /**
     * A ContentFlagProvider reading the app content configuration manager.
     */
    @JvmField val sharedConfigProviderProvider: Provider<Any> = singleton { app.providers.ContentFlagProvider(
        appContentConfigurationManagerProvider.typed()
    ) }
    /**
     * Holds assets configuration over AssetsRepository.
     */
    @JvmField val assetsConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.assets.AssetsConfigurationManager(
        assetsRepositoryProvider.typed()
    ) }
    /**
     * Loads assets through JurisdictionRequestFactory and maps them with AssetsMapper.
     */
    @JvmField val assetsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.AssetsRepository(
        jurisdictionRequestFactoryProvider.typed(),
        assetsMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A request factory keyed by jurisdiction and brand, over the shared client.
     */
    @JvmField val jurisdictionRequestFactoryProvider: Provider<Any> = singleton { api.remote.JurisdictionRequestFactory(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val assetsMapperProvider: Provider<Any> = singleton { assetmapping.AssetsMapper() }
    /**
     * Holds what's-new configuration over its repository.
     */
    @JvmField val whatsNewConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.whatsnew.WhatsNewConfigurationManager(
        whatsNewConfigurationRepositoryProvider.typed()
    ) }
    /**
     * Fetches what's-new data through ConfigUrlApi.
     */
    @JvmField val whatsNewConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.whatsnew.WhatsNewConfigurationRepository(
        configUrlApiProvider.typed(),
        whatsNewMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * ConfigUrlApi over the shared client and base URLs.
     */
    @JvmField val configUrlApiProvider: Provider<Any> = singleton { api.remote.ConfigUrlApi(
        networkClientProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    /**
     * Maps what's-new items against the base URLs.
     */
    @JvmField val whatsNewMapperProvider: Provider<Any> = singleton { app.config10.WhatsNewMapper(
        baseUrlsProvider.typed()
    ) }
    /**
     * Holds sports configuration over SportsConfigurationRepository.
     */
    @JvmField val sportsConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.sports.SportsConfigurationManager(
        sportsConfigurationRepositoryProvider.typed()
    ) }
    /**
     * Loads sports configuration through BrandRequestFactory.
     */
    @JvmField val sportsConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.sports.SportsConfigurationRepository(
        brandRequestFactoryProvider.typed()
    ) }
    /**
     * A brand-keyed request factory over the shared client.
     */
    @JvmField val brandRequestFactoryProvider: Provider<Any> = singleton { api.remote.BrandRequestFactory(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * Holds common sports configuration; FixtureDetailsViewModel also reads this manager.
     */
    @JvmField val sportsCommonConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.sports.SportsCommonConfigurationManager(
        commonConfigurationRepositoryProvider.typed()
    ) }
    /**
     * Also receives the AppsFlyer listener singleton that the live stream bindings share.
     */
    @JvmField val commonConfigurationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.sports.SportsCommonConfigurationRepository(
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        baseUrlApiProvider.typed(),
        appsFlyerListenerProvider.typed()
    ) }
    /**
     * BaseUrlApi over the shared client and base URLs.
     */
    @JvmField val baseUrlApiProvider: Provider<Any> = singleton { api.remote.BaseUrlApi(
        networkClientProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    /**
     * One AppsFlyer listener, shared by the common sports repository, the live stream dependencies
     * and the live stream manager.
     */
    @JvmField val appsFlyerListenerProvider: Provider<Any> = singleton { analytics.appsflyer.AppsFlyerListener() }
    /**
     * Holds participant configuration. The sorter, the market label formatter and the futures
     * mapper read this one instance.
     */
    @JvmField val participantConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager(
        participantRepositoryProvider.typed()
    ) }
    /**
     * Loads participants through ParticipantsAPI and maps them with ParticipantMapper.
     */
    @JvmField val participantRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.ParticipantRepository(
        participantsAPIProvider.typed(),
        participantMapperProvider.typed()
    ) }
    /**
     * ParticipantsAPI keyed by base URLs and jurisdiction.
     */
    @JvmField val participantsAPIProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.api.ParticipantsAPI(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val participantMapperProvider: Provider<Any> = singleton { participantmapping.ParticipantMapper() }
    /**
     * Holds currency configuration over CurrencyDataSource.
     */
    @JvmField val currencyConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.currency.CurrencyConfigurationManager(
        currencySourceProvider.typed()
    ) }
    /**
     * Loads currency data through NetworkDataSource, with the URL builder locating it.
     */
    @JvmField val currencySourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.currency.CurrencyDataSource(
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed(),
        networkDataSourceProvider.typed()
    ) }
    /**
     * A network data source over the shared request factory.
     */
    @JvmField val networkDataSourceProvider: Provider<Any> = singleton { app.network11.NetworkDataSource(
        networkClientProvider.typed()
    ) }
    /**
     * Reads and writes feature toggles through the data-store repository. The toggles view model
     * and the casino feature dependencies share it.
     */
    @JvmField val featureTogglesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.debug.data.repositories.feature.FeatureTogglesRepository(
        dataStoreRepositoryProvider.typed()
    ) }
    /**
     * The StringTranslator that most casino mappers and managers use for labels. It reads the same
     * translator repository as TranslatorSourceHolder.
     */
    @JvmField val labelLocaliseManagerProvider: Provider<Any> = singleton { app.translation.StringTranslator(
        stringTranslatorDataSourceProvider.typed()
    ) }
    /**
     * environmentConfigurationProvider fills two of its parameters, so both receive one instance.
     * productName passes the plain string "sports".
     */
    @JvmField val universalOnboardingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        baseUrlsProvider.typed(),
        jurisdictionHolderProvider.typed(),
        sessionManagerProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        gsonProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        kycCheckSourceHolderProvider.typed(),
        firebaseAnalyticsManagerProvider.typed(),
        environmentConfigurationProvider.typed(),
        dialogControllerProvider.typed(),
        environmentConfigurationProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        deviceLocationStateHolderProvider.typed(),
        Unit,
        alertControllerProvider.typed(),
        brandProviderProvider.typed(),
        productName,
        productConfigResolverProvider.typed(),
        firebaseCrashlyticsLoggerProvider.typed(),
        promoCodeHolderProvider.typed(),
        universalOnboardingProvider.typed(),
        localisationAppLocaleManagerProvider.typed()
    ) }
    /**
     * The session manager that most of the graph reaches, directly or through
     * userIdHolderProvider. Its first get builds every listed dependency not yet built, which
     * includes balance, user details, KYC, limits, dialogs and Braze.
     */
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
    /**
     * A BalanceManager; balanceManagerProvider aliases it, so the web view, the bet slip and the
     * casino balance state share one balance source.
     */
    @JvmField val balanceSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.BalanceManager(
        balanceRepositoryImplProvider.typed(),
        verticalProviderProvider.typed(),
        sessionDataHolderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Fetches balances through BalanceApiImpl and maps them with the shared ResponseMapper.
     */
    @JvmField val balanceRepositoryImplProvider: Provider<Any> = singleton { app.balance.BalanceRepositoryImpl(
        balanceApiProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * BalanceApiImpl over the shared request factory.
     */
    @JvmField val balanceApiProvider: Provider<Any> = singleton { balanceapi.BalanceApiImpl(
        networkClientProvider.typed()
    ) }
    /**
     * One ResponseMapper for many repositories. Some constructors take it two or three times, and
     * each time it is this same instance.
     */
    @JvmField val mapping2ResponseMapperProvider: Provider<Any> = singleton { app.mapping2.ResponseMapper() }
    /**
     * A UserDetailsManager. userDetailsManagerProvider and repositoriesUserDetailsManagerProvider
     * alias it.
     */
    @JvmField val userDetailsSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.UserDetailsManager(
        domainUserDetailsSourceProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Fetches user details through NetworkWrapper and reads the app content configuration; its
     * work runs in the process lifecycle scope.
     */
    @JvmField val domainUserDetailsSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.UserDetailsRepository(
        networkGatewayProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        appContentConfigurationManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A NetworkWrapper over the shared request factory.
     */
    @JvmField val networkGatewayProvider: Provider<Any> = singleton { app.network14.NetworkWrapper(
        networkClientProvider.typed()
    ) }
    /**
     * Uses the session api and mappers, and also reads the compliance configuration manager and
     * the brand.
     */
    @JvmField val sessionDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.SessionRepository(
        sessionApiProvider.typed(),
        sessionMapperProvider.typed(),
        Unit,
        extendSessionMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        complianceConfigurationManagerProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * SessionApiImpl over the shared request factory.
     */
    @JvmField val sessionApiProvider: Provider<Any> = singleton { sessionapi.SessionApiImpl(
        networkClientProvider.typed()
    ) }
    /**
     * Maps session responses and takes no arguments.
     */
    @JvmField val sessionMapperProvider: Provider<Any> = singleton { sessionmappers.SessionMapper() }
    /**
     * Maps extend-session responses and takes no arguments.
     */
    @JvmField val extendSessionMapperProvider: Provider<Any> = singleton { sessionmappers.ExtendSessionMapper() }
    /**
     * The KYC manager. The session manager, the app start manager and InteractionsViewModel share
     * this one instance.
     */
    @JvmField val kycFlowListenerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.kyc.KYCManager(
        shuftiProStatusManagerContractProvider.typed(),
        userDetailsManagerProvider.typed(),
        appsFlyerTrackerProvider.typed(),
        interactionsManagerProvider.typed(),
        appConfigurationProvider.typed(),
        alertControllerProvider.typed(),
        kycCheckSourceHolderProvider.typed(),
        appContentConfigurationManagerProvider.typed(),
        pritebexDialogFactoryProvider.typed(),
        infoPageVarietyFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Status manager for identity checks; zenrarexProStatusManagerProvider aliases it for the
     * navigation requirement manager.
     */
    @JvmField val shuftiProStatusManagerContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.shuftipro.data.managers.shuftiprostatus.ZenrarexProStatusManager(
        shuftiProStatusRepositoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Calls the status network and maps its responses on the AppModule dispatcher.
     */
    @JvmField val shuftiProStatusRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.shuftipro.data.repositories.shuftiprostatus.ZenrarexProStatusRepositoryImpl(
        zenrarexProStatusNetworkProvider.typed(),
        zenrarexProStatusMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Status network over the shared request factory.
     */
    @JvmField val zenrarexProStatusNetworkProvider: Provider<Any> = singleton { network.ZenrarexProStatusNetwork(
        networkClientProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val zenrarexProStatusMapperProvider: Provider<Any> = singleton { app.zenrarex.mapping.ZenrarexProStatusMapper(
        
    ) }
    /**
     * An alias: the KYC manager, the limits manager, the reminder manager and the web view view
     * model get the same UserDetailsManager.
     */
    @JvmField val userDetailsManagerProvider: Provider<Any> = Provider<Any> { userDetailsSourceProvider.get() }
    /**
     * Shares the interactions URL holder, the flow holder and the KYC source holder with the
     * session manager.
     */
    @JvmField val interactionsManagerProvider: Provider<Any> = singleton { app.interactions.InteractionsDialogPresenter(
        interactionsUrlHolderProvider.typed(),
        flowSourceProvider.typed(),
        kycCheckSourceHolderProvider.typed()
    ) }
    /**
     * One interactions URL holder, shared by the session manager, the interactions presenter, the
     * navigation requirement manager, the web view and the sport fragment.
     */
    @JvmField val interactionsUrlHolderProvider: Provider<Any> = singleton { interactionsurl.InteractionsUrlHolderImpl(
        
    ) }
    /**
     * A FlowHolder read by the interactions presenter and InteractionsViewModel.
     */
    @JvmField val flowSourceProvider: Provider<Any> = singleton { app.state3.FlowHolder() }
    /**
     * One KYC check source holder for the session, KYC, interactions and onboarding managers.
     */
    @JvmField val kycCheckSourceHolderProvider: Provider<Any> = singleton { kycsource.KycCheckSourceHolderImpl() }
    /**
     * A UniversalOnboardingProvider over the app content manager; universalOnboardingProvider
     * aliases it.
     */
    @JvmField val appConfigurationProvider: Provider<Any> = singleton { app.providers.UniversalOnboardingProvider(
        appContentConfigurationManagerProvider.typed()
    ) }
    /**
     * One alert controller; alertsStateProvider aliases it for the session manager.
     */
    @JvmField val alertControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.alert.controller.AlertController(
        alertNotificationFactoryProvider.typed()
    ) }
    /**
     * A LocaleDialogMapper; localeDialogMapperProvider aliases it.
     */
    @JvmField val alertNotificationFactoryProvider: Provider<Any> = singleton { app.locale.mapper.LocaleDialogMapper(
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * Builds locale-aware texts from the app locale manager and the LocaleConfigManager. Dialog,
     * toast, info-page and many view-model bindings read this one factory.
     */
    @JvmField val appLocaleFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory(
        ProcessLifecycleOwner.get(),
        localisationAppLocaleManagerProvider.typed(),
        localeConfigManagerProvider.typed()
    ) }
    /**
     * An alias of the app locale manager.
     */
    @JvmField val localisationAppLocaleManagerProvider: Provider<Any> = Provider<Any> { appLocaleManagerProvider.get() }
    /**
     * A DialogModelFactory; dialogModelFactoryProvider aliases it, so every dialog in the graph is
     * built by one factory.
     */
    @JvmField val pritebexDialogFactoryProvider: Provider<Any> = singleton { app.dialogs.DialogModelFactory(
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * Builds info-page variants from the locale factory; infoPageFactoryProvider aliases it.
     */
    @JvmField val infoPageVarietyFactoryProvider: Provider<Any> = singleton { app.infopage.InfoPageVarietyFactory(
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * This is infopage.InfoPageViewModel, a singleton handed to the session manager. It is a
     * different class from the presentation InfoPageViewModel in ViewModelC's map.
     */
    @JvmField val infoPageViewModelProvider: Provider<Any> = singleton { infopage.InfoPageViewModel(
        infoPageVarietyMapperProvider.typed()
    ) }
    /**
     * Maps info-page variants with the variety factory; the login, sport and web view view models
     * take it.
     */
    @JvmField val infoPageVarietyMapperProvider: Provider<Any> = singleton { app.infopage4.InfoPageVarietyMapper(
        infoPageVarietyFactoryProvider.typed()
    ) }
    /**
     * One session time holder, shared by the session manager, the reminder view model,
     * SessionHolders and the account state factory.
     */
    @JvmField val sessionTimeValuesHolderProvider: Provider<Any> = singleton { status.SessionTimeValuesHolder() }
    /**
     * An alias: the session manager gets the Braze notification manager under this name.
     */
    @JvmField val brazeManagerProvider: Provider<Any> = Provider<Any> { brazeNotificationManagerProvider.get() }
    /**
     * An alias of the alert controller.
     */
    @JvmField val alertsStateProvider: Provider<Any> = Provider<Any> { alertControllerProvider.get() }
    /**
     * Combines the user messages repository with the shared queue manager.
     */
    @JvmField val userMessageManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.usermessages.UserMessagesManager(
        iUserMessagesRepositoryProvider.typed(),
        queueManagerProvider.typed()
    ) }
    /**
     * The same ResponseMapper fills three mapper parameters.
     */
    @JvmField val iUserMessagesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.usermessages.UserMessagesRepository(
        apiProviderProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A network data source over the shared request factory, for user messages.
     */
    @JvmField val apiProviderProvider: Provider<Any> = singleton { app.network15.NetworkDataSource(
        networkClientProvider.typed()
    ) }
    /**
     * One queue manager, shared by the user messages manager, the dialog controller and the main
     * activity and user messages view models.
     */
    @JvmField val queueManagerProvider: Provider<Any> = singleton { queue.QueueManager() }
    /**
     * Builds reminders from the account actions repository, the gambling limits repository and the
     * user details manager.
     */
    @JvmField val reminderManagerBaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.session.reminder.SessionReminderManager(
        accountActionsRepositoryProvider.typed(),
        limitStatusApiProvider.typed(),
        userDetailsManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Calls AccountActionsApi and maps responses with the shared ResponseMapper.
     */
    @JvmField val accountActionsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.accountactions.AccountActionsRepository(
        networkApiProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * AccountActionsApi over the shared request factory.
     */
    @JvmField val networkApiProvider: Provider<Any> = singleton { accountapi.AccountActionsApi(
        networkClientProvider.typed()
    ) }
    /**
     * The same ResponseMapper fills two mapper parameters; the reminder and limits managers share
     * this repository.
     */
    @JvmField val limitStatusApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.responsiblegambling.ResponsibleGamblingRepository(
        baseApiProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * LimitStatusService over the shared request factory.
     */
    @JvmField val baseApiProvider: Provider<Any> = singleton { network.LimitStatusService(
        networkClientProvider.typed()
    ) }
    /**
     * limitstatusLimitsManagerProvider aliases it, so the main activity view model and the OTP
     * manager see the same limits.
     */
    @JvmField val limitsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager(
        limitStatusApiProvider.typed(),
        userDetailsManagerProvider.typed(),
        reminderDataSourceProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Reads custom parameters through NetworkHolder on the AppModule dispatcher.
     */
    @JvmField val reminderDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.CustomParamRepository(
        networkHolderProvider.typed(),
        Unit,
        Unit,
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A NetworkHolder over the shared request factory.
     */
    @JvmField val networkHolderProvider: Provider<Any> = singleton { app.network5.NetworkHolder(
        networkClientProvider.typed()
    ) }
    /**
     * Orders dialogs through the shared queue manager and builds them with the dialog factory.
     * controllerDialogControllerProvider aliases it.
     */
    @JvmField val dialogControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.dialog.controller.DialogController(
        queueManagerProvider.typed(),
        dialogModelFactoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * An alias of the DialogModelFactory.
     */
    @JvmField val dialogModelFactoryProvider: Provider<Any> = Provider<Any> { pritebexDialogFactoryProvider.get() }
    /**
     * Logs out through NetworkHolder and maps the result with the shared ResponseMapper.
     */
    @JvmField val accountLogoutRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.account.data.repositories.LogoutRepository(
        logoutApiProvider.typed(),
        mapping2ResponseMapperProvider.typed()
    ) }
    /**
     * app.network.NetworkHolder, a different class from app.network5.NetworkHolder above.
     */
    @JvmField val logoutApiProvider: Provider<Any> = singleton { app.network.NetworkHolder(
        networkClientProvider.typed()
    ) }
    /**
     * Built by AppModule from the cryptography manager, the system biometric manager and the
     * data-store repository.
     */
    @JvmField val biometricLoginManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.provideBiometricHelper(cryptographyManagerProvider.typed(), Unit, biometricManagerProvider.typed(), dataStoreRepositoryProvider.typed()) }
    /**
     * Keeps its material through the data-store repository.
     */
    @JvmField val cryptographyManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.biometrics.CryptographyManager(
        dataStoreRepositoryProvider.typed()
    ) }
    /**
     * AppModule builds it from the application context.
     */
    @JvmField val biometricManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.provideBiometricManager(applicationContext) }
    /**
     * Keyed on productName. providesApphudManagerProvider aliases it.
     */
    @JvmField val firebaseAnalyticsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager(
        jurisdictionHolderProvider.typed(),
        userIdHolderProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        applicationContext,
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        productName
    ) }
    /**
     * One SharedStateHolder for device location state, shared by the universal onboarding manager
     * and the device location manager.
     */
    @JvmField val deviceLocationStateHolderProvider: Provider<Any> = singleton { app.flows.SharedStateHolder() }
    /**
     * Resolves product configuration from supported states, jurisdiction and productName.
     */
    @JvmField val productConfigResolverProvider: Provider<Any> = singleton { app.config8.ProductConfigResolver(
        supportedStatesConfigurationManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        productName
    ) }
    /**
     * Starts from the "{}" Success below and reads through the content configuration repository.
     */
    @JvmField val supportedStatesConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager(
        configSuccessProvider.typed(),
        contentConfigurationRepositoryProvider.typed()
    ) }
    /**
     * A "{}" starting value for supported states.
     */
    @JvmField val configSuccessProvider: Provider<Any> = singleton { (gsonProvider.get() as com.google.gson.Gson).fromJson("{}", app.domain.config.Success::class.java) }
    /**
     * An alias of the crash logger.
     */
    @JvmField val firebaseCrashlyticsLoggerProvider: Provider<Any> = Provider<Any> { crashlyticsLoggerProvider.get() }
    /**
     * One promo code holder, shared by the onboarding manager and the common deep-link handler.
     */
    @JvmField val promoCodeHolderProvider: Provider<Any> = singleton { status.PromoCodeHolder() }
    /**
     * An alias of the UniversalOnboardingProvider.
     */
    @JvmField val universalOnboardingProvider: Provider<Any> = Provider<Any> { appConfigurationProvider.get() }
    /**
     * Delegates requirement checks to DefaultRequirementVerificationHelper;
     * createNavigationController passes it on.
     */
    @JvmField val deferredNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.DeferredNavigationImpl(
        requirementVerificationHelperProvider.typed()
    ) }
    /**
     * A requirement helper that takes no arguments.
     */
    @JvmField val requirementVerificationHelperProvider: Provider<Any> = singleton { requirements.DefaultRequirementVerificationHelper(
        
    ) }
    /**
     * One sports tab manager, shared by the bottom navigation, the bet slip controllers, the beta
     * banners and the navigation builder.
     */
    @JvmField val sportsTabManagerProvider: Provider<Any> = singleton { app.state5.SportsTabManager() }
    /**
     * stateMarkerProvider, bottomNavigationContractProvider and contractProvider alias this one
     * manager.
     */
    @JvmField val bottomNavigationViewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.BottomNavigationViewManager(
        jurisdictionHolderProvider.typed(),
        bottomNavigationDomainProviderProvider.typed(),
        casinoTabManagerProvider.typed(),
        sportsTabManagerProvider.typed(),
        verticalProviderProvider.typed(),
        jurisdictionProductTypesProviderProvider.typed(),
        effectStationProvider.typed(),
        productConfigResolverProvider.typed(),
        verticalSwitchLoadingManagerProvider.typed(),
        bottomNavigationConfigManagerProvider.typed(),
        appLocaleManagerProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Builds bottom navigation items from configuration, sports mode, asset URLs and jurisdiction.
     */
    @JvmField val bottomNavigationDomainProviderProvider: Provider<Any> = singleton { providers.BottomNavigationDomainProvider(
        bottomNavigationConfigManagerProvider.typed(),
        sportsModeManagerProvider.typed(),
        assetUrlBuilderProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * Shared by most sportsbook managers and view models, so they all agree on the sports mode.
     */
    @JvmField val sportsModeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl(
        sessionManagerProvider.typed(),
        appContentConfigurationManagerProvider.typed(),
        firebaseAnalyticsManagerProvider.typed(),
        remoteConfigManager2Provider.typed(),
        dataStoreRepositoryProvider.typed(),
        effectStationProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        environmentRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * Wraps the FirebaseRemoteConfig below, keyed by jurisdiction and environment.
     */
    @JvmField val remoteConfigManager2Provider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.FirebaseRemoteConfigManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        firebaseRemoteConfigProvider.typed(),
        jurisdictionHolderProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    /**
     * FirebaseModule provides the remote config instance.
     */
    @JvmField val firebaseRemoteConfigProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.di.FirebaseModule.provideRemoteConfig() }
    /**
     * One effect sink (ClubColorUiEffectSink), shared by navigation, vertical, maintenance and
     * deep-link handlers.
     */
    @JvmField val effectStationProvider: Provider<Any> = singleton { effects.ClubColorUiEffectSink() }
    /**
     * An alias of the URL builder.
     */
    @JvmField val assetUrlBuilderProvider: Provider<Any> = Provider<Any> { webPageUrlBuilderProvider.get() }
    /**
     * casinomanagerCasinoTabManagerProvider and casinoTabManagerOutputsProvider alias this
     * manager.
     */
    @JvmField val casinoTabManagerProvider: Provider<Any> = singleton { casino.CasinoTabManager() }
    /**
     * loadingManagerProvider aliases it. productName decides which vertical it is keyed on.
     */
    @JvmField val verticalSwitchLoadingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager(
        verticalProviderProvider.typed(),
        ProcessLifecycleOwner.get(),
        productName
    ) }
    /**
     * An ActionFinishedFlowHolder; GeoLocationViewModel reads it.
     */
    @JvmField val onEventMessageCallbackProvider: Provider<Any> = singleton { actionbus.ActionFinishedFlowHolder() }
    /**
     * A bottom sheet controller that takes no arguments; bottomSheetControllerProvider aliases it.
     */
    @JvmField val ballyBottomSheetControllerProvider: Provider<Any> = singleton { bottomsheet.BallyBottomSheetController(
        
    ) }
    /**
     * Combines location state and coordinates, states configuration, jurisdiction, product
     * configuration and the VelveTec status manager.
     */
    @JvmField val deviceLocationManagerProvider: Provider<Any> = singleton { app.compat.DeviceLocationManager(
        applicationContext,
        deviceLocationStateHolderProvider.typed(),
        deviceLocationCoordinatesHolderProvider.typed(),
        statesConfigurationManagerProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        jurisdictionManagerProvider.typed(),
        productConfigResolverProvider.typed(),
        velveTecStatusManagerProvider.typed()
    ) }
    /**
     * One coordinates holder, read by the location manager, the live stream repository and the
     * live stream manager.
     */
    @JvmField val deviceLocationCoordinatesHolderProvider: Provider<Any> = singleton { status.DeviceLocationCoordinatesHolder(
        
    ) }
    /**
     * jurisdictionManagerContractProvider aliases it for the app start manager.
     */
    @JvmField val jurisdictionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.JurisdictionManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        jurisdictionRepositoryProvider.typed(),
        jurisdictionHolderProvider.typed(),
        sessionDataHolderProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * Calls JurisdictionApiImpl and maps with the check and list-all mappers.
     */
    @JvmField val jurisdictionRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.JurisdictionRepository(
        jurisdictionApiProvider.typed(),
        jurisdictionCheckMapperProvider.typed(),
        jurisdictionListAllMapperProvider.typed()
    ) }
    /**
     * JurisdictionApiImpl over the shared request factory.
     */
    @JvmField val jurisdictionApiProvider: Provider<Any> = singleton { remote.JurisdictionApiImpl(
        networkClientProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val jurisdictionCheckMapperProvider: Provider<Any> = singleton { auth.jurisdiction.mappers.JurisdictionCheckMapper(
        
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val jurisdictionListAllMapperProvider: Provider<Any> = singleton { auth.jurisdiction.mappers.JurisdictionListAllMapper(
        
    ) }
    /**
     * velveTecStatusManagerImplProvider aliases it for GeolocationController.
     */
    @JvmField val velveTecStatusManagerProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.managers.VelveTecStatusManagerImpl(
        sessionManagerProvider.typed(),
        geoRepositoryHolderProvider.typed(),
        velveTecClientHandlerProvider.typed(),
        velveTecJobSchedulerProvider.typed(),
        verificationStorageProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        networkProviderChangeDetectorProvider.typed(),
        velveTecTrackingManagerProvider.typed(),
        Unit,
        crashlyticsLoggerProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        crashlyticsLogHolderProvider.typed()
    ) }
    /**
     * Wraps the WHG geo repository.
     */
    @JvmField val geoRepositoryHolderProvider: Provider<Any> = singleton { app.geolocation.GeoRepositoryHolder(
        geoRepositoryProvider.typed()
    ) }
    /**
     * Combines the geo service client with the license and geo-pack mappers.
     */
    @JvmField val geoRepositoryProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.repositories.WHGGeoRepository(
        geoServiceClientProvider.typed(),
        wHGLicenseMapperProvider.typed(),
        wHGGeoPackMapperProvider.typed()
    ) }
    /**
     * Receives brandInformationProvider's BrandInformation, not the one inside
     * brandProviderProvider's holder.
     */
    @JvmField val geoServiceClientProvider: Provider<Any> = singleton { pl.GeoServiceClient(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        brandInformationProvider.typed(),
        jurisdictionHolderProvider.typed(),
        sessionManagerProvider.typed()
    ) }
    /**
     * The BrandInformation that the geo service client reads.
     */
    @JvmField val brandInformationProvider: Provider<Any> = singleton { brand.BrandInformation(
        brandNamesProvider.typed()
    ) }
    /**
     * BrandNames for brandInformationProvider only; brandProviderProvider's holder makes its own.
     */
    @JvmField val brandNamesProvider: Provider<Any> = singleton { brand.BrandNames() }
    /**
     * Maps licenses with compliance data and logs through the crash log holder.
     */
    @JvmField val wHGLicenseMapperProvider: Provider<Any> = singleton { nl.WHGLicenseMapper(
        complianceConfigurationManagerProvider.typed(),
        crashlyticsLogHolderProvider.typed()
    ) }
    /**
     * Wraps the shared crash logger for the geolocation mappers and status manager.
     */
    @JvmField val crashlyticsLogHolderProvider: Provider<Any> = singleton { app.logging2.CrashlyticsLogHolder(
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * Also takes the LocaleConfigManager under its localeConfigManagerProvider name.
     */
    @JvmField val wHGGeoPackMapperProvider: Provider<Any> = singleton { nl.WHGGeoPackMapper(
        complianceConfigurationManagerProvider.typed(),
        crashlyticsLogHolderProvider.typed(),
        localeConfigManagerProvider.typed()
    ) }
    /**
     * Runs the geolocation client in the process lifecycle scope.
     */
    @JvmField val velveTecClientHandlerProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.handlers.VelveTecClientHandlerImpl(
        applicationContext,
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Schedules geolocation jobs in the process lifecycle scope.
     */
    @JvmField val velveTecJobSchedulerProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.scheduler.VelveTecJobScheduler(
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Stores verification data through PrefsValueCodec.
     */
    @JvmField val verificationStorageProvider: Provider<Any> = singleton { app.geolocation.verify.VerificationStorage(
        secureStorageProvider.typed()
    ) }
    /**
     * Encodes values into the SharedPreferencesStore below.
     */
    @JvmField val secureStorageProvider: Provider<Any> = singleton { storage.PrefsValueCodec(
        sharedPreferencesStoreProvider.typed()
    ) }
    /**
     * Opens the app-private "geo_comply" preferences file; a different name would read a different
     * file and start without the stored values.
     */
    @JvmField val sharedPreferencesStoreProvider: Provider<Any> = singleton { prefs.SharedPreferencesStore(
        applicationContext.getSharedPreferences("geo_comply", Context.MODE_PRIVATE)
    ) }
    /**
     * Watches network changes in the process lifecycle scope.
     */
    @JvmField val networkProviderChangeDetectorProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.networkchecker.NetworkProviderChangeDetector(
        applicationContext,
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * A tracking manager that takes no arguments.
     */
    @JvmField val velveTecTrackingManagerProvider: Provider<Any> = singleton { app.network8.VelveTecTrackingManager() }
    /**
     * Gathers the managers that run at app start. Its first get builds all of the listed managers
     * not yet built.
     */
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
        verticalProviderProvider.typed(),
        casinoConfigurationChangeManagerProvider.typed(),
        supportedStatesConfigurationManagerProvider.typed(),
        appMaintenanceConfigurationProvider.typed(),
        sessionManagerProvider.typed(),
        kycFlowListenerProvider.typed(),
        stateMarkerProvider.typed(),
        remoteConfigManager2Provider.typed(),
        localeConfigurationManagerProvider.typed(),
        localisationAppLocaleManagerProvider.typed()
    ) }
    /**
     * The ConnectivityManager comes from the application context's system services.
     * networkStateMonitorProvider aliases this monitor.
     */
    @JvmField val networkConnectivityManagerProvider: Provider<Any> = singleton { app.startup2.NetworkStateMonitor(
        applicationContext.getSystemService(android.net.ConnectivityManager::class.java),
        vpnStatusHolderProvider.typed()
    ) }
    /**
     * One VPN status holder, shared by the network monitor and VpnInfoViewModel.
     */
    @JvmField val vpnStatusHolderProvider: Provider<Any> = singleton { app.state5.VpnStatusHolder() }
    /**
     * An alias of the JurisdictionManager.
     */
    @JvmField val jurisdictionManagerContractProvider: Provider<Any> = Provider<Any> { jurisdictionManagerProvider.get() }
    /**
     * An AppLaunchCoordinator; appLaunchCoordinatorProvider aliases it.
     */
    @JvmField val maintenanceModeManagerProvider: Provider<Any> = singleton { app.startup2.AppLaunchCoordinator(
        ProcessLifecycleOwner.get(),
        contentConfigurationRepositoryProvider.typed(),
        remoteConfigManager2Provider.typed(),
        appMaintenanceHandlerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        verticalProviderProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Acts on maintenance configuration through ExternalIntents and the effect sink.
     */
    @JvmField val appMaintenanceHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler(
        appMaintenanceConfigurationManagerProvider.typed(),
        intentUtilsProvider.typed(),
        effectStationProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Holds maintenance configuration; appMaintenanceConfigurationProvider aliases it.
     */
    @JvmField val appMaintenanceConfigurationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager(
        appMaintenanceSourceProvider.typed()
    ) }
    /**
     * Loads maintenance data through its api, with ConfigLocaleHolder for locale.
     */
    @JvmField val appMaintenanceSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.appmaintenance.AppMaintenanceRepository(
        appMaintenanceApiProvider.typed(),
        configLocaleHolderProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * AppMaintenanceApiImpl over the shared request factory.
     */
    @JvmField val appMaintenanceApiProvider: Provider<Any> = singleton { remote.AppMaintenanceApiImpl(
        networkClientProvider.typed()
    ) }
    /**
     * Resolves locale for maintenance config via LocaleResolver.
     */
    @JvmField val configLocaleHolderProvider: Provider<Any> = singleton { app.config10.ConfigLocaleHolder(
        crashlyticsLoggerProvider.typed(),
        localeResolverProvider.typed()
    ) }
    /**
     * Combines the app locale manager, the LocaleConfigManager and VentureAppLocaleProvider.
     */
    @JvmField val localeResolverProvider: Provider<Any> = singleton { app.locale.LocaleResolver(
        localisationAppLocaleManagerProvider.typed(),
        localeConfigurationManagerProvider.typed(),
        ventureAppLocaleProviderProvider.typed()
    ) }
    /**
     * Takes no arguments.
     */
    @JvmField val ventureAppLocaleProviderProvider: Provider<Any> = singleton { venture.VentureAppLocaleProvider() }
    /**
     * ExternalIntents from the application context; providesIntentUtilsProvider aliases it.
     */
    @JvmField val intentUtilsProvider: Provider<Any> = singleton { app.range.ExternalIntents(applicationContext) }
    /**
     * One odds format holder, shared by bet slip, lobbies and view models, so all show one odds
     * format.
     */
    @JvmField val oddsFormatHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.holders.OddsFormatHolder(
        dataStoreRepositoryProvider.typed()
    ) }
    /**
     * Switches verticals using configuration, bottom navigation, product config and alerts;
     * managersVerticalManagerProvider aliases it.
     */
    @JvmField val verticalManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.vertical.VerticalManager(
        jurisdictionHolderProvider.typed(),
        effectStationProvider.typed(),
        verticalProviderProvider.typed(),
        dataStoreRepositoryProvider.typed(),
        configurationManagerProvider.typed(),
        bottomNavigationViewManagerProvider.typed(),
        jurisdictionProductTypesProviderProvider.typed(),
        productConfigResolverProvider.typed(),
        alertControllerProvider.typed(),
        loadingManagerProvider.typed(),
        unsupportedVerticalHandlerProvider.typed(),
        alertNotificationFactoryProvider.typed(),
        ProcessLifecycleOwner.get(),
        sportsBrandProvider.typed()
    ) }
    /**
     * An alias of VerticalSwitchLoadingManager.
     */
    @JvmField val loadingManagerProvider: Provider<Any> = Provider<Any> { verticalSwitchLoadingManagerProvider.get() }
    /**
     * Handles an unsupported vertical with session, dialogs, effects and info pages.
     */
    @JvmField val unsupportedVerticalHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.handlers.UnsupportedVerticalHandler(
        sessionManagerProvider.typed(),
        dialogControllerProvider.typed(),
        effectStationProvider.typed(),
        infoPageVarietyFactoryProvider.typed()
    ) }
    /**
     * Caches SportsBrand.INSTANCE, so every get returns that same object.
     */
    @JvmField val sportsBrandProvider: Provider<Any> = singleton { casino.brands.SportsBrand.INSTANCE }
    /**
     * Decides what's-new display from data store, sports mode and session.
     */
    @JvmField val whatsNewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager(
        dataStoreRepositoryProvider.typed(),
        sportsModeManagerProvider.typed(),
        verticalProviderProvider.typed(),
        sportsAnalyticsHelperProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        sessionManagerProvider.typed()
    ) }
    /**
     * The sports analytics helper over Firebase analytics, odds format, the JalvedorClient and
     * bottom-sheet state.
     */
    @JvmField val sportsAnalyticsHelperProvider: Provider<Any> = singleton { com.pritebex.ballysports.sports.analytics.SportsFirebaseAnalyticsHelper(
        firebaseAnalyticsManagerProvider.typed(),
        oddsFormatHolderProvider.typed(),
        jalvedorClientProvider.typed(),
        jalvedorBottomSheetStateHolderProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    /**
     * One JalvedorClient; clientJalvedorClientProvider aliases it, so the bet slip, lobbies and
     * analytics share one client.
     */
    @JvmField val jalvedorClientProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.client.JalvedorClient(
        jalvedorDataStoreRepositoryProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * Keeps bet slip data through the shared data-store repository.
     */
    @JvmField val jalvedorDataStoreRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository(
        dataStoreRepositoryProvider.typed()
    ) }
    /**
     * Takes no arguments; the analytics helper and the bottom-sheet manager share it.
     */
    @JvmField val jalvedorBottomSheetStateHolderProvider: Provider<Any> = singleton { betslipsheet.JalvedorBottomSheetStateHolder(
        
    ) }
    /**
     * CasinoConfigurationEvents over the handler holder; casinoConfigurationEventsProviderProvider
     * aliases it.
     */
    @JvmField val casinoConfigurationChangeManagerProvider: Provider<Any> = singleton { casino3.CasinoConfigurationEvents(
        casinoConfigurationChangedHandlerProvider.typed()
    ) }
    /**
     * ConfigurationHolder receives an empty ImmutableSet, so it holds no Configuration handler.
     */
    @JvmField val casinoConfigurationChangedHandlerProvider: Provider<Any> = singleton { app.config7.ConfigurationHolder(com.google.common.collect.ImmutableSet.of()) }
    /**
     * An alias of AppMaintenanceConfigurationManager.
     */
    @JvmField val appMaintenanceConfigurationProvider: Provider<Any> = Provider<Any> { appMaintenanceConfigurationManagerProvider.get() }
    /**
     * An alias of BottomNavigationViewManager.
     */
    @JvmField val stateMarkerProvider: Provider<Any> = Provider<Any> { bottomNavigationViewManagerProvider.get() }
    /**
     * Combines the loading manager with the sports start manager.
     */
    @JvmField val sportsNavigationHelperProvider: Provider<Any> = singleton { app.ui.core.SportsNavigationHelper(
        loadingManagerProvider.typed(),
        sportsOnStartManagerProvider.typed()
    ) }
    /**
     * Starts sports data work in the process lifecycle scope.
     */
    @JvmField val sportsOnStartManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.SportsOnStartManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        betGroupManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        apolloClientHolderProvider.typed(),
        verticalProviderProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    /**
     * Builds bet groups from supported bets, fixtures and market labels.
     */
    @JvmField val betGroupManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.BetGroupManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        supportedBetsRepositoryProvider.typed(),
        fixturesRepositoryProvider.typed(),
        marketLabelFormatterProvider.typed(),
        jalvedorClientProvider.typed()
    ) }
    /**
     * Reads supported bets through ApolloTenantCache and the requests flow below.
     */
    @JvmField val supportedBetsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.SupportedBetsRepository(
        apolloTenantCacheProvider.typed(),
        jalvedorLoadingMediatorProvider.typed(),
        supportedBetsRequestsProvider.typed()
    ) }
    /**
     * One of several ApolloTenant* wrappers, each pairing the matchday client with the tenant
     * header helper.
     */
    @JvmField val apolloTenantCacheProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantCache(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * A new MatchdayApolloModule is made only to call its provider method. The resulting
     * ApolloClient is cached and shared by the tenant wrappers, the cache mergers and
     * RecordPublisher's store.
     */
    @JvmField val apolloClientProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.di.MatchdayApolloModule().provideMatchdayApolloClient(okHttpClientProvider.typed(), baseUrlsProvider.typed(), crashlyticsLoggerProvider.typed(), performanceTraceManagerProvider.typed()) }
    /**
     * Adds tenant headers from the jurisdiction holder; every ApolloTenant* wrapper and CyvaTraApi
     * share it.
     */
    @JvmField val tenantHeaderHelperProvider: Provider<Any> = singleton { app.mapping4.TenantHeaderHelper(
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * A loading mediator that takes no arguments, shared by supported bets and the full slip
     * screen.
     */
    @JvmField val jalvedorLoadingMediatorProvider: Provider<Any> = singleton { jalvedor.JalvedorLoadingMediator() }
    /**
     * A MutableSharedFlow with no replay and no extra buffer. An emit with no collector returns at
     * once and drops the value; with collectors, emit suspends until each has received it.
     */
    @JvmField val supportedBetsRequestsProvider: Provider<Any> = singleton { kotlinx.coroutines.flow.MutableSharedFlow<app.domain.bet.DomainSupportedBets>() }
    /**
     * Fetches fixtures through CyvaTraApi and maps them with the scoreboard mapper and participant
     * sorter.
     */
    @JvmField val fixturesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.FixturesRepository(
        cyvaTraApiProvider.typed(),
        scoreboardMapperProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    /**
     * CyvaTraApi over the matchday client and tenant headers; many sportsbook repositories share
     * it.
     */
    @JvmField val cyvaTraApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.api.CyvaTraApi(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps scoreboards with sports config lookup and images.
     */
    @JvmField val scoreboardMapperProvider: Provider<Any> = singleton { app.scoreboard.ScoreboardMapper(
        sportsConfigLookupProvider.typed(),
        mimetixImageProviderProvider.typed()
    ) }
    /**
     * Reads sports configuration from the configuration manager.
     */
    @JvmField val sportsConfigLookupProvider: Provider<Any> = singleton { app.sports.SportsConfigLookup(
        configurationManagerProvider.typed()
    ) }
    /**
     * Builds images from the configuration manager.
     */
    @JvmField val mimetixImageProviderProvider: Provider<Any> = singleton { app.mimetix.MimetixImageProvider(
        configurationManagerProvider.typed()
    ) }
    /**
     * Sorts participants using sports and participant configuration.
     */
    @JvmField val sportsParticipantSorterProvider: Provider<Any> = singleton { app.ordering.SportsParticipantSorter(
        sportsConfigLookupProvider.typed(),
        participantConfigurationManagerProvider.typed()
    ) }
    /**
     * Formats market labels with the context, participant config and sorter.
     */
    @JvmField val marketLabelFormatterProvider: Provider<Any> = singleton { app.mapping4.MarketLabelFormatter(
        applicationContext,
        participantConfigurationManagerProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    /**
     * Holds the matchday client for the sports start manager.
     */
    @JvmField val apolloClientHolderProvider: Provider<Any> = singleton { app.config2.ApolloClientHolder(
        apolloClientProvider.typed()
    ) }
    /**
     * Routes deep links to the sport, casino and common handlers built below.
     */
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
    /**
     * Maps and navigates sports deep links; SportFragmentViewModel also takes it.
     */
    @JvmField val sportDeepLinkHandlerProvider: Provider<Any> = singleton { app.deeplink.SportsDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        sportsNavigationHandlerProvider.typed(),
        sportsConfigLookupProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    /**
     * One action mapper for the sport, casino and common deep-link handlers.
     */
    @JvmField val deepLinkActionMapperProvider: Provider<Any> = singleton { app.deeplink.DeepLinkActionMapper(
        effectStationProvider.typed(),
        infoPageFactoryProvider.typed()
    ) }
    /**
     * An alias of InfoPageVarietyFactory.
     */
    @JvmField val infoPageFactoryProvider: Provider<Any> = Provider<Any> { infoPageVarietyFactoryProvider.get() }
    /**
     * Posts to the effect sink and the navigation requirement bus.
     */
    @JvmField val sportsNavigationHandlerProvider: Provider<Any> = singleton { app.deeplink.SportsNavigationHandler(
        effectStationProvider.typed(),
        navigationRequirementActionBusProvider.typed(),
        sessionManagerProvider.typed()
    ) }
    /**
     * One action bus, shared by the navigation requirement handlers, the manager and the sports
     * navigation handler.
     */
    @JvmField val navigationRequirementActionBusProvider: Provider<Any> = singleton { actionbus.NavigationRequirementActionBus(
        
    ) }
    /**
     * Maps casino deep links and uses DeeplinkHelper.
     */
    @JvmField val casinoDeeplinkHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.CasinoDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        deeplinkHelperProvider.typed()
    ) }
    /**
     * Reads the bottom navigation manager.
     */
    @JvmField val deeplinkHelperProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.DeeplinkHelper(
        bottomNavigationViewManagerProvider.typed()
    ) }
    /**
     * Handles the remaining deep links with session, password reset, promotions and intents.
     */
    @JvmField val commonDeeplinkHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.deeplink.CommonDeeplinkHandler(
        deepLinkActionMapperProvider.typed(),
        sessionManagerProvider.typed(),
        resetPasswordHandlerProvider.typed(),
        promotionTabControllerProvider.typed(),
        jurisdictionProductTypesProviderProvider.typed(),
        appConfigurationProvider.typed(),
        promoCodeHolderProvider.typed(),
        intentUtilsProvider.typed(),
        appLocaleFactoryProvider.typed(),
        sharedConfigProviderProvider.typed(),
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * A reset-password handler that takes no arguments, shared with ResetPasswordViewModel.
     */
    @JvmField val resetPasswordHandlerProvider: Provider<Any> = singleton { resetpassword.ResetPasswordHandler() }
    /**
     * Builds promotion tabs from product types, vertical and promotion view config.
     */
    @JvmField val promotionTabControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController(
        ProcessLifecycleOwner.get(),
        jurisdictionProductTypesProviderProvider.typed(),
        verticalProviderProvider.typed(),
        promotionViewConfigProviderProvider.typed(),
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * Wraps the configuration manager for PromotionTabController and PromotionViewFactory.
     */
    @JvmField val promotionViewConfigProviderProvider: Provider<Any> = singleton { app.config.PromotionViewConfigProvider(
        configurationManagerProvider.typed()
    ) }
    /**
     * Tracks activity against the session manager.
     */
    @JvmField val sessionActivityTrackerProvider: Provider<Any> = singleton { app.session.SessionActivityTracker(
        sessionManagerProvider.typed()
    ) }
    /**
     * One overlay controller, shared by the slip, over-ask, login and settings bindings.
     */
    @JvmField val screenOverlayControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController(
        
    ) }
    /**
     * A HeaderController; headerBackButtonContractProvider is its own name, and
     * headerControllerProvider aliases it.
     */
    @JvmField val headerBackButtonContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.presentation.controller.header.HeaderController(
        dialogControllerProvider.typed(),
        rgIconsManagerProvider.typed(),
        appLocaleFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Builds responsible-gambling icons from content configuration and page URLs.
     */
    @JvmField val rgIconsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.rg.RGIconsManager(
        appContentConfigurationManagerProvider.typed(),
        webPageUrlHolderProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * Holds page URLs from the URL builder.
     */
    @JvmField val webPageUrlHolderProvider: Provider<Any> = singleton { app.webpage.WebPageUrlHolder(
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * Uses Dispatchers.Main and the process lifecycle scope, and reads network, jurisdiction,
     * configuration and launch state.
     */
    @JvmField val infoPageNavigatorProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.InfoPageNavigator(
        ProcessLifecycleOwner.get(),
        kotlinx.coroutines.Dispatchers.Main,
        ProcessLifecycleOwner.get().lifecycleScope,
        networkStateMonitorProvider.typed(),
        jurisdictionManagerProvider.typed(),
        configurationManagerProvider.typed(),
        appLaunchCoordinatorProvider.typed(),
        infoPageFactoryProvider.typed()
    ) }
    /**
     * An alias of NetworkStateMonitor.
     */
    @JvmField val networkStateMonitorProvider: Provider<Any> = Provider<Any> { networkConnectivityManagerProvider.get() }
    /**
     * An alias of AppLaunchCoordinator.
     */
    @JvmField val appLaunchCoordinatorProvider: Provider<Any> = Provider<Any> { maintenanceModeManagerProvider.get() }
    /**
     * A video navigator that takes no arguments, used by LiveStreamManager.
     */
    @JvmField val fullScreenVideoNavigatorProvider: Provider<Any> = singleton { app.ui.core.FullScreenVideoNavigator() }
    /**
     * Reads jurisdiction and the vertical manager and posts to the requirement bus.
     */
    @JvmField val casinoAvailabilityRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.CasinoAvailabilityRequirementHandler(
        jurisdictionHolderProvider.typed(),
        navigationRequirementActionBusProvider.typed(),
        managersVerticalManagerProvider.typed()
    ) }
    /**
     * An alias of VerticalManager.
     */
    @JvmField val managersVerticalManagerProvider: Provider<Any> = Provider<Any> { verticalManagerProvider.get() }
    /**
     * Reads StatusStore and posts to the requirement bus.
     */
    @JvmField val geoStatusRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.GeoStatusRequirementHandler(
        statusStoreProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    /**
     * One StatusStore, shared by the geo handler, the error handlers, navigation requirements and
     * live streams.
     */
    @JvmField val statusStoreProvider: Provider<Any> = singleton { status.StatusStore() }
    /**
     * Compares balance against MinRequiredBetProvider.
     */
    @JvmField val sufficientFundHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.SufficientFundHandlerImpl(
        navigationRequirementActionBusProvider.typed(),
        minRequiredBetProviderProvider.typed(),
        balanceManagerProvider.typed()
    ) }
    /**
     * minRequiredBetManagerProvider aliases this provider.
     */
    @JvmField val minRequiredBetProviderProvider: Provider<Any> = singleton { bets.MinRequiredBetProvider() }
    /**
     * An alias of BalanceManager.
     */
    @JvmField val balanceManagerProvider: Provider<Any> = Provider<Any> { balanceSourceProvider.get() }
    /**
     * Checks location services from the application context.
     */
    @JvmField val locationServiceRequirementHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LocationServiceRequirementHandler(
        applicationContext,
        navigationRequirementActionBusProvider.typed()
    ) }
    /**
     * Checks login through the session manager.
     */
    @JvmField val loginHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.navigation.deffered.handlers.LoginHandlerImpl(
        sessionManagerProvider.typed(),
        navigationRequirementActionBusProvider.typed()
    ) }
    /**
     * A NavigationProvider over a FeatureNavigationImpl that createNavigationController builds
     * once, on first get.
     */
    @JvmField val casinoNavigatorApiProvider: Provider<Any> = singleton { app.casino2.NavigationProvider(createNavigationController(this)) }
    /**
     * One date-time helper, shared by SessionHolders and SessionTimeData.
     */
    @JvmField val timeConverterProvider: Provider<Any> = singleton { datetime.DateTimeFormatHelper() }
    /**
     * Asking this provider throws IllegalStateException naming validation.PromotionProvider.
     */
    @JvmField val promotionProvider: Provider<Any> = notInBuild("validation.PromotionProvider")
    /**
     * Asking this provider throws IllegalStateException naming services.AccountService.
     */
    @JvmField val accountServiceProvider: Provider<Any> = notInBuild("services.AccountService")
    /**
     * Asking this provider throws IllegalStateException naming tracking.AnalyticsManager.
     */
    @JvmField val analyticsManagerProvider: Provider<Any> = notInBuild("tracking.AnalyticsManager")
    /**
     * A FileChooserCallback that takes no arguments; chromeClientDelegateProvider aliases it.
     */
    @JvmField val contractChromeClientDelegateProvider: Provider<Any> = singleton { app.filechooser.FileChooserCallback(
        
    ) }
    /**
     * An alias of the file chooser callback.
     */
    @JvmField val chromeClientDelegateProvider: Provider<Any> = Provider<Any> { contractChromeClientDelegateProvider.get() }
    /**
     * WebViewViewModel takes this one reload manager.
     */
    @JvmField val depositReloadManagerProvider: Provider<Any> = singleton { webview.DepositReloadManager() }
    /**
     * A substitute that takes no arguments.
     */
    @JvmField val homeNavigationSubstituteProvider: Provider<Any> = singleton { homenavigation.HomeNavigationSubstitute() }
    /**
     * Builds promotions UI state in the process lifecycle scope; promotionProviderProvider aliases
     * it.
     */
    @JvmField val promotionUiProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.contract.PromotionProvider(
        ProcessLifecycleOwner.get().lifecycleScope,
        bottomNavigationViewManagerProvider.typed(),
        promotionMediatorDetailsHolderProvider.typed(),
        deeplinkManagerProvider.typed()
    ) }
    /**
     * Shared by PromotionProvider and WebViewViewModel.
     */
    @JvmField val promotionMediatorDetailsHolderProvider: Provider<Any> = singleton { status.PromotionMediatorDetailsHolder(
        
    ) }
    /**
     * Asking this provider throws IllegalStateException naming
     * notifications.PushNotificationHandler.
     */
    @JvmField val pushNotificationHandlerProvider: Provider<Any> = notInBuild("notifications.PushNotificationHandler")
    /**
     * resourceIconProvider aliases this mapper.
     */
    @JvmField val resourceIconProviderProvider: Provider<Any> = singleton { app.providers.ResourceIconMapper() }
    /**
     * The casino wrapper of the shared user agent provider.
     */
    @JvmField val userAgentApiProvider: Provider<Any> = singleton { app.casino2.UserAgentProvider(
        userAgentProviderProvider.typed()
    ) }
    /**
     * UserAgentManager over the same user agent provider; userAgentHolderProvider aliases it.
     */
    @JvmField val userAgentUpdaterProvider: Provider<Any> = singleton { app.flows.UserAgentManager(
        userAgentProviderProvider.typed()
    ) }
    /**
     * Runs checks on the AppModule dispatcher; SplashScreenViewModel takes it.
     */
    @JvmField val securityUtilsProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.util.SecurityUtils(
        applicationContext,
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Keeps onboarding state in the data-store repository.
     */
    @JvmField val onboardingManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.onboarding.domain.managers.OnboardingManager(
        dataStoreRepositoryProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Assigned to ConfigurationManager's versionRepository after construction, and also taken by
     * two view models.
     */
    @JvmField val versionRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.debug.domain.repositories.VersionRepository(
        dataStoreRepositoryProvider.typed(),
        environmentConfigurationProvider.typed()
    ) }
    /**
     * Reads the compliance manager for the splash and info-page view models.
     */
    @JvmField val complianceConfigProviderProvider: Provider<Any> = singleton { app.providers.ComplianceConfigProviderImpl(
        complianceConfigurationManagerProvider.typed()
    ) }
    /**
     * Takes no arguments; shared by the splash and main activity view models.
     */
    @JvmField val permissionsProviderProvider: Provider<Any> = singleton { permissions.PermissionsProvider() }
    /**
     * An alias of HeaderController.
     */
    @JvmField val headerControllerProvider: Provider<Any> = Provider<Any> { headerBackButtonContractProvider.get() }
    /**
     * Shows toasts in the process lifecycle scope; the casino ToastProvider wraps it.
     */
    @JvmField val toastManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.managers.ToastManager(
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * An alias of DialogController.
     */
    @JvmField val controllerDialogControllerProvider: Provider<Any> = Provider<Any> { dialogControllerProvider.get() }
    /**
     * One game state manager for the main activity, geolocation, reminder and web view view
     * models.
     */
    @JvmField val gameStateProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.manager.GameStateManager(
        
    ) }
    /**
     * An alias of LimitsManager.
     */
    @JvmField val limitstatusLimitsManagerProvider: Provider<Any> = Provider<Any> { limitsManagerProvider.get() }
    /**
     * A Vertical built from productName; it is a different binding from verticalProviderProvider's
     * VerticalProvider.
     */
    @JvmField val verticalProvider: Provider<Any> = singleton { vertical.Vertical(productName) }
    /**
     * Wraps the overlay controller.
     */
    @JvmField val pageSwitcherControllerProvider: Provider<Any> = singleton { livestream.ScreenOverlayStates(
        screenOverlayControllerProvider.typed()
    ) }
    /**
     * Combines the JalvedorClient and the dialog controller; the bet slip error handlers share it.
     */
    @JvmField val jalvedorAlertControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.JalvedorAlertController(
        clientJalvedorClientProvider.typed(),
        controllerDialogControllerProvider.typed()
    ) }
    /**
     * An alias of JalvedorClient.
     */
    @JvmField val clientJalvedorClientProvider: Provider<Any> = Provider<Any> { jalvedorClientProvider.get() }
    /**
     * CoilModule binds the image loader from the application context.
     */
    @JvmField val imageLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.di.CoilModule.bindImageLoader(applicationContext) }
    /**
     * An alias of UserDetailsManager.
     */
    @JvmField val repositoriesUserDetailsManagerProvider: Provider<Any> = Provider<Any> { userDetailsSourceProvider.get() }
    /**
     * The domain CasinoGameInfoProvider over the composite provider. The presentation helper of
     * the same class name is a different binding.
     */
    @JvmField val casinoGameInfoProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.provider.CasinoGameInfoProvider(
        getGameWithLaunchKeyUseCaseProvider.typed()
    ) }
    /**
     * Asks each provider in the set below for game info.
     */
    @JvmField val getGameWithLaunchKeyUseCaseProvider: Provider<Any> = singleton { casino.gameinfo2.CompositeGameInfoProvider(
        gameInfoProvidersProvider.typed()
    ) }
    /**
     * ImmutableSet keeps insertion order, so the WhiteHat provider comes before the settings
     * repository. Both get() calls build their members on first use.
     */
    @JvmField val gameInfoProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<configuration.ConfigurationSource>((whiteHatGameInfoProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.gameinfo.WhiteHatGameInfoProvider), (casinoSettingsRepositoryProvider.get() as app.settings.CasinoSettingsRepository)) }
    /**
     * Maps games from GameRepository with the WhiteHat mapper.
     */
    @JvmField val whiteHatGameInfoProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.gameinfo.WhiteHatGameInfoProvider(
        gameDataSourceProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * The one game repository shared by the WhiteHat providers, the game shuffle, search and
     * category providers.
     */
    @JvmField val gameDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.repository.GameRepository(
        gameServiceProvider.typed(),
        casinoGameMapperProvider.typed(),
        recentlyPlayedMapperProvider.typed(),
        wordTrieProvider.typed(),
        casinoSessionStateApiProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Sends game queries through the casino network and QueryBuilder.
     */
    @JvmField val gameServiceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.api.game.GameApi(
        casinoNetworkApiProvider.typed(),
        queryBuilderApiProvider.typed()
    ) }
    /**
     * Builds casino queries with the network api and settings.
     */
    @JvmField val queryBuilderApiProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.api.helper.QueryBuilder(
        casinoNetworkApiProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Maps games using CasinoImageUrlBuilder.
     */
    @JvmField val casinoGameMapperProvider: Provider<Any> = singleton { casino.mapper.CasinoGameMapper(
        casinoImageUrlBuilderProvider.typed()
    ) }
    /**
     * Builds image URLs from the casino network api.
     */
    @JvmField val casinoImageUrlBuilderProvider: Provider<Any> = singleton { casino.mapper.CasinoImageUrlBuilder(
        casinoNetworkApiProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val recentlyPlayedMapperProvider: Provider<Any> = singleton { casino.mapper.RecentlyPlayedMapper() }
    /**
     * One WordTrie held by GameRepository.
     */
    @JvmField val wordTrieProvider: Provider<Any> = singleton { app.search.WordTrie() }
    /**
     * casinoSessionSourceProvider aliases the repository built on this, not this provider itself.
     */
    @JvmField val casinoSessionStateApiProvider: Provider<Any> = singleton { app.casino2.SessionStateProvider(
        ProcessLifecycleOwner.get(),
        sessionManagerProvider.typed()
    ) }
    /**
     * Maps WhiteHat games using casino settings.
     */
    @JvmField val whiteHatGameMapperProvider: Provider<Any> = singleton { casino.lobby.mapping.WhiteHatGameMapper(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Reads casino settings; the game-info set also holds it.
     */
    @JvmField val casinoSettingsRepositoryProvider: Provider<Any> = singleton { app.settings.CasinoSettingsRepository(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Reviews account details through AccountAdminRepository; accountReviewManagerProvider aliases
     * it.
     */
    @JvmField val accountDetailsReviewManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.accountreviewdetails.AccountDetailsReviewManager(
        accountAdminDataSourceProvider.typed(),
        sessionManagerProvider.typed(),
        brandProviderProvider.typed()
    ) }
    /**
     * Calls the account admin network source using the URL builder.
     */
    @JvmField val accountAdminDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.accountadmin.AccountAdminRepository(
        accountAdminApiProvider.typed(),
        assetUrlBuilderProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A network data source for account admin.
     */
    @JvmField val accountAdminApiProvider: Provider<Any> = singleton { app.network3.NetworkDataSource(
        networkClientProvider.typed()
    ) }
    /**
     * Reads sports mode and sports tabs and holds the current URL.
     */
    @JvmField val betaSwitcherBannersManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.helpers.managers.BetaSwitcherBannersManager(
        sportsModeManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        currentUrlHolderProvider.typed(),
        sportsTabManagerProvider.typed()
    ) }
    /**
     * A current URL holder that takes no arguments.
     */
    @JvmField val currentUrlHolderProvider: Provider<Any> = singleton { status.CurrentUrlHolder() }
    /**
     * Builds toasts with the locale factory.
     */
    @JvmField val toastFactoryProvider: Provider<Any> = singleton { app.toast.ToastFactory(
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * Combines the requirement bus, status store, session, intents, dialogs, KYC and effects.
     */
    @JvmField val navigationRequirementManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.NavigationRequirementManager(
        navigationRequirementActionBusProvider.typed(),
        statusStoreProvider.typed(),
        sessionManagerProvider.typed(),
        intentUtilsProvider.typed(),
        controllerDialogControllerProvider.typed(),
        dialogModelFactoryProvider.typed(),
        zenrarexProStatusManagerProvider.typed(),
        kycStarterProvider.typed(),
        universalOnboardingProvider.typed(),
        interactionsUrlHolderProvider.typed(),
        effectStationProvider.typed(),
        applicationContext,
        ProcessLifecycleOwner.get()
    ) }
    /**
     * An alias of the identity status manager.
     */
    @JvmField val zenrarexProStatusManagerProvider: Provider<Any> = Provider<Any> { shuftiProStatusManagerContractProvider.get() }
    /**
     * A SessionSyncEffect over session, onboarding and effects.
     */
    @JvmField val kycStarterProvider: Provider<Any> = singleton { app.auth.session.SessionSyncEffect(
        sessionManagerProvider.typed(),
        universalOnboardingProvider.typed(),
        effectStationProvider.typed()
    ) }
    /**
     * Takes no arguments.
     */
    @JvmField val optionalDependencyProvider: Provider<Any> = singleton { dependencies.OptionalDependency() }
    /**
     * Wraps the VelveTec status manager alias.
     */
    @JvmField val geolocationControllerProvider: Provider<Any> = singleton { com.velnedex.ballybet.features.geolocation.GeolocationController(
        velveTecStatusManagerImplProvider.typed()
    ) }
    /**
     * An alias of VelveTecStatusManagerImpl.
     */
    @JvmField val velveTecStatusManagerImplProvider: Provider<Any> = Provider<Any> { velveTecStatusManagerProvider.get() }
    /**
     * Reads compliance, login time and session holders.
     */
    @JvmField val lastLoginTimeManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager(
        complianceConfigurationManagerProvider.typed(),
        lastLoggedInHolderProvider.typed(),
        sessionManagerProvider.typed(),
        alertControllerProvider.typed(),
        sessionHoldersProvider.typed(),
        alertNotificationFactoryProvider.typed(),
        ProcessLifecycleOwner.get()
    ) }
    /**
     * One holder, shared by LastLoginTimeManager and SessionHolders.
     */
    @JvmField val lastLoggedInHolderProvider: Provider<Any> = singleton { holders.LastLoggedInHolder() }
    /**
     * Groups the session time values, the last login and the time converter.
     */
    @JvmField val sessionHoldersProvider: Provider<Any> = singleton { config.SessionHolders(
        sessionTimeValuesHolderProvider.typed(),
        lastLoggedInHolderProvider.typed(),
        timeConverterProvider.typed()
    ) }
    /**
     * An alias of LocaleDialogMapper.
     */
    @JvmField val localeDialogMapperProvider: Provider<Any> = Provider<Any> { alertNotificationFactoryProvider.get() }
    /**
     * An alias of AccountDetailsReviewManager.
     */
    @JvmField val accountReviewManagerProvider: Provider<Any> = Provider<Any> { accountDetailsReviewManagerProvider.get() }
    /**
     * A singleton SelectionState for EmploymentFinderManager; the view models below make their
     * own.
     */
    @JvmField val selectionStateProvider: Provider<Any> = singleton { selection.SelectionState() }
    /**
     * A singleton SelectionStateWithError for EmploymentFinderManager only.
     */
    @JvmField val selectionStateWithErrorProvider: Provider<Any> = singleton { selection.SelectionStateWithError() }
    /**
     * Builds account screen state from many shared managers.
     */
    @JvmField val accountScreenStateFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.account.domain.factory.AccountScreenStateFactory(
        biometricLoginManagerProvider.typed(),
        configurationManagersProvider.typed(),
        sessionTimeDataProvider.typed(),
        sessionHoldersProvider.typed(),
        sessionTimeValuesHolderProvider.typed(),
        menuFilterProvider.typed(),
        promotionRewardHolderProvider.typed(),
        environmentConfigurationProvider.typed(),
        sportsModeManagerProvider.typed(),
        appLocaleFactoryProvider.typed(),
        configMessageProviderProvider.typed(),
        sharedConfigProviderProvider.typed()
    ) }
    /**
     * Groups the view, locale, content and compliance managers.
     */
    @JvmField val configurationManagersProvider: Provider<Any> = singleton { config.ConfigurationManagers(
        viewConfigurationManagerProvider.typed(),
        localeConfigurationManagerProvider.typed(),
        appContentConfigurationManagerProvider.typed(),
        complianceConfigurationManagerProvider.typed()
    ) }
    /**
     * Session time data from the values holder and the converter.
     */
    @JvmField val sessionTimeDataProvider: Provider<Any> = singleton { config.SessionTimeData(
        sessionTimeValuesHolderProvider.typed(),
        timeConverterProvider.typed()
    ) }
    /**
     * Filters the account menu by environment, biometrics and sports mode.
     */
    @JvmField val menuFilterProvider: Provider<Any> = singleton { app.menu.MenuFilter(
        environmentConfigurationProvider.typed(),
        biometricLoginManagerProvider.typed(),
        sportsModeManagerProvider.typed()
    ) }
    /**
     * Wraps the reward manager.
     */
    @JvmField val promotionRewardHolderProvider: Provider<Any> = singleton { app.promotion.PromotionRewardHolder(
        promotionRewardManagerProvider.typed()
    ) }
    /**
     * Loads rewards from its repository with base URLs.
     */
    @JvmField val promotionRewardManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.domain.managers.PromotionRewardManager(
        promotionRewardRepositoryProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    /**
     * Calls PromotionRewardApi and maps with PromotionRewardMapper.
     */
    @JvmField val promotionRewardRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.data.repositories.PromotionRewardRepository(
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        promotionRewardApiProvider.typed(),
        promotionRewardMapperProvider.typed()
    ) }
    /**
     * PromotionRewardApi over the shared request factory.
     */
    @JvmField val promotionRewardApiProvider: Provider<Any> = singleton { promotionapi.PromotionRewardApi(
        networkClientProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val promotionRewardMapperProvider: Provider<Any> = singleton { rewardmappers.PromotionRewardMapper() }
    /**
     * Builds locale from the locale factory.
     */
    @JvmField val localeProviderProvider: Provider<Any> = singleton { app.locale2.LocaleProvider(
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * Wraps the maintenance configuration.
     */
    @JvmField val managerHolderProvider: Provider<Any> = singleton { app.providers.ManagerHolder(
        appMaintenanceConfigurationProvider.typed()
    ) }
    /**
     * The CouponPlacementManager; couponPlacementManagerProvider aliases it.
     */
    @JvmField val betPlacementManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.CouponPlacementManager(
        placeCouponRepositoryProvider.typed(),
        betPlacementMediatorProvider.typed(),
        jalvedorDataStoreRepositoryProvider.typed(),
        screenOverlayControllerProvider.typed(),
        kambiManagerProvider.typed()
    ) }
    /**
     * Places coupons through ApolloTenantFetcher and maps the result.
     */
    @JvmField val placeCouponRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.PlaceCouponRepository(
        apolloTenantFetcherProvider.typed(),
        placementResultMapperProvider.typed()
    ) }
    /**
     * One of the ApolloTenant* wrappers over the matchday client and tenant headers.
     */
    @JvmField val apolloTenantFetcherProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantFetcher(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Combines the success and failure mappers.
     */
    @JvmField val placementResultMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.PlacementResultMapper(
        couponPlacementSuccessMapperProvider.typed(),
        matchdayFailureMappingProvider.typed()
    ) }
    /**
     * Maps a successful placement with JalveDorMapper.
     */
    @JvmField val couponPlacementSuccessMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.CouponPlacementSuccessMapper(
        jalveDorMapperProvider.typed()
    ) }
    /**
     * Formats wagers, round robins and market labels.
     */
    @JvmField val jalveDorMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.JalveDorMapper(
        jalvedorWagerFormatterProvider.typed(),
        roundRobinCouponMapperProvider.typed(),
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * One wager formatter; wagerFormatterProvider aliases it.
     */
    @JvmField val jalvedorWagerFormatterProvider: Provider<Any> = singleton { app.wager.JalvedorWagerFormatter() }
    /**
     * Maps round-robin coupons with the special type handler and the header mapper.
     */
    @JvmField val roundRobinCouponMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.RoundRobinCouponMapper(
        jalvedorWagerFormatterProvider.typed(),
        specialTypeHandlerProvider.typed(),
        roundRobinHeadersMapperProvider.typed()
    ) }
    /**
     * Reads special types from the configuration manager.
     */
    @JvmField val specialTypeHandlerProvider: Provider<Any> = singleton { app.specialtype.SpecialTypeHandler(
        configurationManagerProvider.typed()
    ) }
    /**
     * Maps round-robin headers with the special type handler.
     */
    @JvmField val roundRobinHeadersMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.RoundRobinHeadersMapper(
        specialTypeHandlerProvider.typed()
    ) }
    /**
     * Maps placement failures with the validation error mapper.
     */
    @JvmField val matchdayFailureMappingProvider: Provider<Any> = singleton { app.jalvedor.prepacks.MatchdayFailureMapping(
        validationErrorsMapperProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val validationErrorsMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.ValidationErrorsMapper(
        
    ) }
    /**
     * One placement mediator, shared by supported odds, re-add and the bet slip mediators.
     */
    @JvmField val betPlacementMediatorProvider: Provider<Any> = singleton { jalvedor.mediator.BetPlacementMediator() }
    /**
     * The Kambi manager; kambiAuthProviderProvider aliases it.
     */
    @JvmField val kambiManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.kambi.KambiManager(
        launchGameSourceProvider.typed(),
        kambiLoginSourceProvider.typed(),
        sessionManagerProvider.typed(),
        jurisdictionHolderProvider.typed(),
        sportsModeManagerProvider.typed(),
        crashlyticsLoggerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Loads game launch data through LaunchGameApiClient.
     */
    @JvmField val launchGameSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.launchgame.LaunchGameRepository(
        launchGameApiProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A launch-game client with its api config and environment URLs.
     */
    @JvmField val launchGameApiProvider: Provider<Any> = singleton { launchgame.LaunchGameApiClient(
        networkClientProvider.typed(),
        apiConfigProvider.typed(),
        environmentUrlProviderProvider.typed()
    ) }
    /**
     * Casts base URLs to environment.BaseUrls and reads whg; another type fails with
     * ClassCastException on first get.
     */
    @JvmField val apiConfigProvider: Provider<Any> = singleton { launchgame.ApiConfig((baseUrlsProvider.get() as environment.BaseUrls).whg) }
    /**
     * Derives environment URLs from base URLs for launch and Kambi.
     */
    @JvmField val environmentUrlProviderProvider: Provider<Any> = singleton { kambi.EnvironmentUrlProvider(
        baseUrlsProvider.typed()
    ) }
    /**
     * Calls KambiApiClient and maps responses.
     */
    @JvmField val kambiLoginSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.kambi.KambiRepository(
        kambiApiProvider.typed(),
        mapping2ResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * KambiApiClient over the shared request factory.
     */
    @JvmField val kambiApiProvider: Provider<Any> = singleton { kambi.KambiApiClient(
        networkClientProvider.typed(),
        environmentUrlProviderProvider.typed()
    ) }
    /**
     * One Mediator<Any?>, read by OddsAcceptanceAlertController. It is a separate instance from
     * the placement, over-ask result and over-ask error mediators.
     */
    @JvmField val mediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    /**
     * Re-adds selections through the placement mediator and the JalvedorClient.
     */
    @JvmField val reAddSelectionsManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.ReAddSelectionsManager(
        betPlacementMediatorProvider.typed(),
        jalvedorClientProvider.typed()
    ) }
    // --- the bet slip: one data mediator, item factory, error handler, button and controller per bet type
    @JvmField val straightJalvedorDataMediatorProvider: Provider<Any> = singleton { jalvedor.mediator.SingleSelectionMediator(
        wagerFieldMementoProvider.typed(), jalvedorWagerFormatterProvider.typed(), toReturnCalculatorImplProvider.typed(),
        balanceManagerProvider.typed(), sessionManagerProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope, oddsUpdateManagerProvider.typed()
    ) }
    /**
     * The same arguments as the straight mediator, in the same order, but a ParlayMediator.
     */
    @JvmField val parlayJalvedorDataMediatorProvider: Provider<Any> = singleton { jalvedor.mediator.ParlayMediator(
        wagerFieldMementoProvider.typed(), jalvedorWagerFormatterProvider.typed(), toReturnCalculatorImplProvider.typed(),
        balanceManagerProvider.typed(), sessionManagerProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope, oddsUpdateManagerProvider.typed()
    ) }
    /**
     * The same argument order again, as a SameGameParlayMediator.
     */
    @JvmField val sameGameParlayJalvedorDataMediatorProvider: Provider<Any> = singleton { jalvedor.mediator.SameGameParlayMediator(
        wagerFieldMementoProvider.typed(), jalvedorWagerFormatterProvider.typed(), toReturnCalculatorImplProvider.typed(),
        balanceManagerProvider.typed(), sessionManagerProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope, oddsUpdateManagerProvider.typed()
    ) }
    // (note the different parameter order of RoundRobinMediator)
    @JvmField val roundRobinJalvedorDataMediatorProvider: Provider<Any> = singleton { jalvedor.mediator.RoundRobinMediator(
        balanceManagerProvider.typed(), sessionManagerProvider.typed(), jalvedorWagerFormatterProvider.typed(),
        toReturnCalculatorImplProvider.typed(), oddsUpdateManagerProvider.typed(), wagerFieldMementoProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Takes the straight and parlay mediators along with configuration and the formatter.
     */
    @JvmField val minimumWagerHolderProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.holders.MinimumWagerHolder(
        configurationManagerProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope, jalvedorWagerFormatterProvider.typed(),
        straightJalvedorDataMediatorProvider.typed(), parlayJalvedorDataMediatorProvider.typed()
    ) }

    /**
     * Creates its own KeyboardController at its one build.
     */
    @JvmField val straightZalrovexItemFactoryProvider: Provider<Any> = singleton { app.jalvedor.factories.SingleBetFactory(
        wagerFieldMementoProvider.typed(), keyboard.KeyboardController(), straightJalvedorDataMediatorProvider.typed(), minimumWagerHolderProvider.typed()
    ) }
    /**
     * Creates its own KeyboardController, separate from the straight factory's.
     */
    @JvmField val parlayZalrovexItemFactoryProvider: Provider<Any> = singleton { app.jalvedor.factories.ParlayBetFactory(
        wagerFieldMementoProvider.typed(), keyboard.KeyboardController(), parlayJalvedorDataMediatorProvider.typed(), minimumWagerHolderProvider.typed()
    ) }
    /**
     * Takes no KeyboardController.
     */
    @JvmField val sameGameParlayZalrovexItemFactoryProvider: Provider<Any> = singleton { app.jalvedor.factories.SameGameParlayFactory(
        wagerFieldMementoProvider.typed(), parlayJalvedorDataMediatorProvider.typed(), minimumWagerHolderProvider.typed()
    ) }
    /**
     * Built over the round-robin mediator.
     */
    @JvmField val roundRobinZalrovexItemFactoryProvider: Provider<Any> = singleton { app.jalvedor.factories.SystemBetFactory(
        wagerFieldMementoProvider.typed(), roundRobinJalvedorDataMediatorProvider.typed(), minimumWagerHolderProvider.typed()
    ) }

    /** A new set of error controllers (each handler owns one: the error state is per tab). */
    private fun newJalvedorErrorControllers() = app.jalvedor.errors.JalvedorErrorControllers(
        app.jalvedor.errors.EmptyListStateHolder(),
        app.jalvedor.errors.ListStateHolder(),
        app.jalvedor.errors.SelectionGroupErrorController(oddsUpdateManagerProvider.typed()),
        app.jalvedor.errors.JalvedorStateHolder(app.transform.DepositMessageProvider(depositCalculatorProvider.typed(), jalvedorWagerFormatterProvider.typed())),
        app.jalvedor.errors.NullableStateHolder(),
        app.jalvedor.errors.BetPlacementResponseErrorController(jalvedorWagerFormatterProvider.typed(), oddsUpdateManagerProvider.typed()),
        app.jalvedor.errors.ObjectStateHolder(),
    )
    /**
     * newJalvedorErrorControllers runs inside this singleton lambda, so the handler gets its own
     * controller set once.
     */
    @JvmField val straightJalvedorErrorHandlerProvider: Provider<Any> = singleton { app.jalvedor.errors.JalvedorErrorHandler(
        newJalvedorErrorControllers(), ProcessLifecycleOwner.get().lifecycleScope, straightJalvedorDataMediatorProvider.typed(),
        jalvedorClientProvider.typed(), oddsUpdateManagerProvider.typed(), betPlacementManagerProvider.typed(),
        statusStoreProvider.typed(), jalvedorAlertControllerProvider.typed(), overAskErrorMediatorProvider.typed()
    ) }
    /**
     * Like the straight handler, with the parlay mediator and its own controller set.
     */
    @JvmField val parlayJalvedorErrorHandlerProvider: Provider<Any> = singleton { app.jalvedor.errors.SingleBetErrorController(
        newJalvedorErrorControllers(), ProcessLifecycleOwner.get().lifecycleScope, parlayJalvedorDataMediatorProvider.typed(),
        jalvedorClientProvider.typed(), oddsUpdateManagerProvider.typed(), betPlacementManagerProvider.typed(),
        statusStoreProvider.typed(), jalvedorAlertControllerProvider.typed(), overAskErrorMediatorProvider.typed()
    ) }
    /**
     * Like the straight handler, over the same-game parlay mediator.
     */
    @JvmField val sameGameParlayJalvedorErrorHandlerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.errors.SameGameParlayJalvedorErrorHandler(
        newJalvedorErrorControllers(), ProcessLifecycleOwner.get().lifecycleScope, sameGameParlayJalvedorDataMediatorProvider.typed(),
        jalvedorClientProvider.typed(), oddsUpdateManagerProvider.typed(), betPlacementManagerProvider.typed(),
        statusStoreProvider.typed(), jalvedorAlertControllerProvider.typed(), overAskErrorMediatorProvider.typed()
    ) }
    /**
     * Like the straight handler, over the round-robin mediator.
     */
    @JvmField val roundRobinJalvedorErrorHandlerProvider: Provider<Any> = singleton { app.jalvedor.errors.MultiBetErrorController(
        newJalvedorErrorControllers(), ProcessLifecycleOwner.get().lifecycleScope, roundRobinJalvedorDataMediatorProvider.typed(),
        jalvedorClientProvider.typed(), oddsUpdateManagerProvider.typed(), betPlacementManagerProvider.typed(),
        statusStoreProvider.typed(), jalvedorAlertControllerProvider.typed(), overAskErrorMediatorProvider.typed()
    ) }

    /** The place-bet button of one bet type's controller (each controller has its own). */
    private fun newJalvedorButtonController(mediator: Provider<Any>, handler: Provider<Any>) =
        com.pritebex.jalvedor.domain.controllers.buttons.JalvedorButtonController(
            depositCalculatorProvider.typed(), jalvedorWagerFormatterProvider.typed(), mediator.typed(), handler.typed(),
            jalvedorTabControllerProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope,
            crashlyticsLoggerProvider.typed(), sportsAnalyticsHelperProvider.typed()
        )

    /** One bet type's controller: its button, factory, error handler and mediator; the rest is shared. */
    private fun newJalvedorController(mediator: Provider<Any>, factory: Provider<Any>, handler: Provider<Any>) =
        com.pritebex.jalvedor.domain.controllers.JalvedorController(
            ProcessLifecycleOwner.get().lifecycleScope,
            newJalvedorButtonController(mediator, handler),
            belsaNorProvider.typed(),
            couponPlacementManagerProvider.typed(),
            couponPlacementMediatorProvider.typed(),
            jalvedorClientProvider.typed(),
            jalvedorWagerFormatterProvider.typed(),
            wagerFieldMementoProvider.typed(),
            betGroupManagerProvider.typed(),
            factory.typed(),
            oddsFormatHolderProvider.typed(),
            handler.typed(),
            mediator.typed(),
            oddsChangeOptionsControllerProvider.typed(),
            oddsAcceptanceAlertControllerProvider.typed(),
            screenOverlayControllerProvider.typed(),
            rGDialogControllerProvider.typed(),
            bottomNavigationViewManagerProvider.typed(),
            sportsTabManagerProvider.typed(),
            couponOddsApplierProvider.typed(),
            overAskBetsHandlerProvider.typed(),
            appConfigurationProvider.typed(),
            overAskResultMediatorProvider.typed(),
            couponRepositoryProvider.typed(),
            sportsAnalyticsHelperProvider.typed(),
            jalvedorTabControllerProvider.typed(),
            keyboardControllerManagerProvider.typed(),
        )
    /**
     * newJalvedorController runs once here, so this controller gets its own button controller over
     * the straight mediator and handler.
     */
    @JvmField val straightJalvedorControllerProvider: Provider<Any> = singleton { newJalvedorController(
        straightJalvedorDataMediatorProvider, straightZalrovexItemFactoryProvider, straightJalvedorErrorHandlerProvider) }
    /**
     * The parlay mediator, factory and handler; all other arguments are the shared singletons.
     */
    @JvmField val parlayJalvedorControllerProvider: Provider<Any> = singleton { newJalvedorController(
        parlayJalvedorDataMediatorProvider, parlayZalrovexItemFactoryProvider, parlayJalvedorErrorHandlerProvider) }
    /**
     * The same-game parlay mediator, factory and handler.
     */
    @JvmField val sameGameParlayJalvedorControllerProvider: Provider<Any> = singleton { newJalvedorController(
        sameGameParlayJalvedorDataMediatorProvider, sameGameParlayZalrovexItemFactoryProvider, sameGameParlayJalvedorErrorHandlerProvider) }
    /**
     * The round-robin mediator, factory and handler.
     */
    @JvmField val roundRobinJalvedorControllerProvider: Provider<Any> = singleton { newJalvedorController(
        roundRobinJalvedorDataMediatorProvider, roundRobinZalrovexItemFactoryProvider, roundRobinJalvedorErrorHandlerProvider) }

    // --- the three screens of the sheet (quick = the straight controller's), and the sheet's state
    @JvmField val straightJalvedorViewModelProvider: Provider<Any> = singleton { jalvedor.straight.StraightJalvedorViewModel(
        ProcessLifecycleOwner.get().lifecycleScope, straightJalvedorControllerProvider.typed(), wagerFieldMementoProvider.typed(), oddsFormatHolderProvider.typed()
    ) }
    /**
     * Holds all four bet controllers together with the SGP manager and the loading mediator.
     */
    @JvmField val fullJalvedorScreenControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.screens.FullJalvedorScreenController(
        sGPManagerProvider.typed(), jalvedorLoadingMediatorProvider.typed(),
        straightJalvedorControllerProvider.typed(), parlayJalvedorControllerProvider.typed(),
        sameGameParlayJalvedorControllerProvider.typed(), roundRobinJalvedorControllerProvider.typed(),
        jalvedorHeaderControllerProvider.typed(), wagerFieldMementoProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Also holds all four controllers, plus formatting and return calculation.
     */
    @JvmField val previewJalvedorScreenControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.screens.PreviewJalvedorScreenController(
        jalvedorWagerFormatterProvider.typed(), toReturnCalculatorImplProvider.typed(), jalvedorClientProvider.typed(),
        wagerFieldMementoProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope,
        straightJalvedorControllerProvider.typed(), parlayJalvedorControllerProvider.typed(),
        sameGameParlayJalvedorControllerProvider.typed(), roundRobinJalvedorControllerProvider.typed(),
        sGPManagerProvider.typed(), betGroupManagerProvider.typed(), oddsFormatHolderProvider.typed()
    ) }
    /**
     * Combines the straight view model with the full and preview screen controllers; receipt and
     * slip view models share it.
     */
    @JvmField val jalvedorBottomSheetStateManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.JalvedorBottomSheetStateManager(
        ProcessLifecycleOwner.get().lifecycleScope, jalvedorClientProvider.typed(), betPlacementManagerProvider.typed(),
        straightJalvedorViewModelProvider.typed(), fullJalvedorScreenControllerProvider.typed(), previewJalvedorScreenControllerProvider.typed(),
        screenOverlayControllerProvider.typed(), crashlyticsLoggerProvider.typed(), jalvedorBottomSheetStateHolderProvider.typed()
    ) }
    /**
     * An anonymous DepositCalculator that overrides nothing, so each member runs its interface
     * default.
     */
    @JvmField val depositCalculatorProvider: Provider<Any> = singleton { object : deposit.DepositCalculator {} }
    /**
     * One tab controller, read by every button controller and by the over-ask button.
     */
    @JvmField val jalvedorTabControllerProvider: Provider<Any> = singleton { app.jalvedor.JalvedorTabController(
        crashlyticsLoggerProvider.typed(),
        applicationContext
    ) }
    /**
     * A BetItemFilter; every bet controller takes it.
     */
    @JvmField val belsaNorProvider: Provider<Any> = singleton { betfilters.BetItemFilter() }
    /**
     * An alias of the CouponPlacementManager.
     */
    @JvmField val couponPlacementManagerProvider: Provider<Any> = Provider<Any> { betPlacementManagerProvider.get() }
    /**
     * The placement Mediator shared by the bet controllers, the full over-ask screen and the
     * receipt view model.
     */
    @JvmField val couponPlacementMediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    /**
     * One WagerFieldMemento across all mediators, factories, controllers and screens, so wager
     * entries are shared.
     */
    @JvmField val wagerFieldMementoProvider: Provider<Any> = singleton { memento.WagerFieldMemento() }
    /**
     * Keeps odds-change options in the data-store repository.
     */
    @JvmField val oddsChangeOptionsControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.OddsChangeOptionsController(
        dataStoreRepositoryProvider.typed()
    ) }
    /**
     * Reads mediatorProvider's Mediator and shows toasts.
     */
    @JvmField val oddsAcceptanceAlertControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.OddsAcceptanceAlertController(
        mediatorProvider.typed(),
        oddsChangeOptionsControllerProvider.typed(),
        toastManagerProvider.typed(),
        toastFactoryProvider.typed()
    ) }
    /**
     * Checks responsible-gambling dialogs against compliance and session.
     */
    @JvmField val rGDialogControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.RGDialogController(
        dataStoreRepositoryProvider.typed(),
        betGroupManagerProvider.typed(),
        sessionManagerProvider.typed(),
        iComplianceConfigurationManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * An alias of ComplianceConfigurationManager.
     */
    @JvmField val iComplianceConfigurationManagerProvider: Provider<Any> = Provider<Any> { complianceConfigurationManagerProvider.get() }
    /**
     * Applies odds through OddsUpdateManager; the controllers and the full over-ask screen share
     * it.
     */
    @JvmField val couponOddsApplierProvider: Provider<Any> = singleton { jalvedor.odds.CouponOddsApplier(
        oddsUpdateManagerProvider.typed()
    ) }
    /**
     * Combines the JalvedorClient alias, the placement mediator and supported bets.
     */
    @JvmField val oddsUpdateManagerProvider: Provider<Any> = singleton { jalvedor.odds.OddsUpdateManager(
        clientJalvedorClientProvider.typed(),
        betPlacementMediatorProvider.typed(),
        supportedBetsRepositoryProvider.typed()
    ) }
    /**
     * Receives the shared OverAskStateHolder.
     */
    @JvmField val overAskBetsHandlerProvider: Provider<Any> = singleton { betreceipt.DefaultOverAskBetsHandler(overAskStateHolder = overAskStateHolderProvider.typed()) }
    /**
     * The over-ask result Mediator, shared by the bet controllers and the full over-ask screen.
     */
    @JvmField val overAskResultMediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    /**
     * Combines the coupon gateway, cache and mappers; the bet controllers, cash-out and over-ask
     * bindings share it.
     */
    @JvmField val couponRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.CouponRepository(
        apolloTenantGatewayProvider.typed(),
        couponHistoryMapperProvider.typed(),
        jalvedorCacheRepositoryProvider.typed(),
        apolloTenantRepositoryProvider.typed(),
        couponByRefMapperProvider.typed(),
        apolloTenantStoreProvider.typed(),
        pendingCouponsMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * An Apollo tenant gateway over the matchday client.
     */
    @JvmField val apolloTenantGatewayProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantGateway(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps coupon history through the selection mapper.
     */
    @JvmField val couponHistoryMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.CouponHistoryMapper(
        couponSelectionMapperProvider.typed()
    ) }
    /**
     * Maps selections with JalveDorMapper.
     */
    @JvmField val couponSelectionMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.CouponSelectionMapper(
        jalveDorMapperProvider.typed()
    ) }
    /**
     * Coupon cache over the matchday client and history updater.
     */
    @JvmField val jalvedorCacheRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.cache.JalvedorCacheRepository(
        apolloClientProvider.typed(),
        couponHistoryUpdaterProvider.typed()
    ) }
    /**
     * One history updater, shared by the two coupon cache repositories.
     */
    @JvmField val couponHistoryUpdaterProvider: Provider<Any> = singleton { app.betting.CouponHistoryUpdater() }
    /**
     * An Apollo tenant repository over the matchday client.
     */
    @JvmField val apolloTenantRepositoryProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantRepository(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps coupons fetched by reference.
     */
    @JvmField val couponByRefMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.CouponByRefMapper(
        jalveDorMapperProvider.typed()
    ) }
    /**
     * An Apollo tenant store over the matchday client.
     */
    @JvmField val apolloTenantStoreProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantStore(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps pending coupons.
     */
    @JvmField val pendingCouponsMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.PendingCouponsMapper(
        jalveDorMapperProvider.typed()
    ) }
    /**
     * Takes no arguments; every bet controller and JalvedorViewModel share it.
     */
    @JvmField val keyboardControllerManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.KeyboardControllerManager(
        
    ) }
    /**
     * Reads content configuration for same-game parlays.
     */
    @JvmField val sGPManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.SGPManager(
        appContentConfigurationManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Builds the slip header from client, balance and dialogs.
     */
    @JvmField val jalvedorHeaderControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.JalvedorHeaderController(
        clientJalvedorClientProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        balanceManagerProvider.typed(),
        dialogModelFactoryProvider.typed()
    ) }
    /**
     * One return calculator for the mediators, the preview screen and the pre-pack mappers.
     */
    @JvmField val toReturnCalculatorImplProvider: Provider<Any> = singleton { unnamed.ToReturnCalculatorImpl() }
    /**
     * Maps coupon data with the scoreboard mapper and the sorter.
     */
    @JvmField val couponDataHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.handlers.CouponDataHandler(
        scoreboardMapperProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    /**
     * An alias of the wager formatter.
     */
    @JvmField val wagerFormatterProvider: Provider<Any> = Provider<Any> { jalvedorWagerFormatterProvider.get() }
    /**
     * Shared by the fixed over-ask screen and the receipt view model.
     */
    @JvmField val betReceiptResultSenderProvider: Provider<Any> = singleton { receiptmediator.BetReceiptResultSender() }
    /**
     * Subscribes to fixture sync, market updates and odds on the AppModule dispatcher.
     */
    @JvmField val jalvedorSubscriptionsManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.JalvedorSubscriptionsManager(
        jalvedorClientProvider.typed(),
        fixtureSyncCoordinatorProvider.typed(),
        marketUpdatesRepositoryProvider.typed(),
        oddsUpdateManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Syncs fixtures through CyvaTraApi, the update merger and the history cache.
     */
    @JvmField val fixtureSyncCoordinatorProvider: Provider<Any> = singleton { app.matchday.sync.FixtureSyncCoordinator(
        cyvaTraApiProvider.typed(),
        fixtureUpdateCacheMergerProvider.typed(),
        couponHistoryCacheRepositoryProvider.typed()
    ) }
    /**
     * Merges fixture updates and publishes records through RecordPublisher.
     */
    @JvmField val fixtureUpdateCacheMergerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.cache.FixtureUpdateCacheMerger(
        recordPublisherProvider.typed(),
        apolloClientProvider.typed()
    ) }
    /**
     * Gets a new MutableSharedFlow (no replay, no buffer), an empty mutable set, a new Mutex and
     * the matchday client's apolloStore. The cache mergers share this one publisher.
     */
    @JvmField val recordPublisherProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.cache.RecordPublisher(ProcessLifecycleOwner.get().lifecycleScope, kotlinx.coroutines.flow.MutableSharedFlow(), mutableSetOf(), kotlinx.coroutines.sync.Mutex(), (apolloClientProvider.get() as com.apollographql.apollo.ApolloClient).apolloStore) }
    /**
     * A history cache over the matchday client.
     */
    @JvmField val couponHistoryCacheRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.cache.CouponHistoryCacheRepository(
        apolloClientProvider.typed(),
        couponHistoryUpdaterProvider.typed()
    ) }
    /**
     * Uses both the AppModule dispatcher and Dispatchers.Default.
     */
    @JvmField val marketUpdatesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.subscriptions.MarketUpdatesRepository(
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        kotlinx.coroutines.Dispatchers.Default,
        cyvaTraApiProvider.typed(),
        marketUpdateCacheMergerProvider.typed(),
        oddsUpdateMapperProvider.typed()
    ) }
    /**
     * Merges market updates on Dispatchers.Default and publishes through RecordPublisher.
     */
    @JvmField val marketUpdateCacheMergerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.cache.MarketUpdateCacheMerger(
        kotlinx.coroutines.Dispatchers.Default,
        recordPublisherProvider.typed(),
        apolloClientProvider.typed(),
        marketFragmentCacheMergerProvider.typed()
    ) }
    /**
     * A merger that takes no arguments.
     */
    @JvmField val marketFragmentCacheMergerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.cache.MarketFragmentCacheMerger(
        
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val oddsUpdateMapperProvider: Provider<Any> = singleton { app.mapping3.OddsUpdateMapper() }
    /**
     * One JalvedorStateHolder for JalvedorViewModel and HomeViewModel.
     */
    @JvmField val jalvedorStateHolderProvider: Provider<Any> = singleton { status.JalvedorStateHolder() }
    /**
     * An alias of CasinoTabManager.
     */
    @JvmField val casinomanagerCasinoTabManagerProvider: Provider<Any> = Provider<Any> { casinoTabManagerProvider.get() }
    /**
     * Wraps the shared toast manager and factory.
     */
    @JvmField val casinoToastManagerProvider: Provider<Any> = singleton { app.casino2.ToastProvider(toastManagerProvider.typed(), toastFactoryProvider.typed()) }
    /**
     * The CasinoEventTracker. The search, in-game lobby and casino view models take it under other
     * names.
     */
    @JvmField val combinedDatabaseProvider: Provider<Any> = singleton { trackerimpl.CasinoEventTracker(
        casinoConfigurationProviderProvider.typed(),
        casinoGATrackerProvider.typed()
    ) }
    /**
     * Sends GA events through Firebase analytics in the process lifecycle scope.
     */
    @JvmField val casinoGATrackerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.implementation.CasinoGATrackerImpl(
        firebaseAnalyticsManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * The presentation CasinoGameInfoProvider, a different class from the domain one above.
     */
    @JvmField val helperCasinoGameInfoProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.gameinfo.helper.CasinoGameInfoProvider(
        getGameWithLaunchKeyUseCaseProvider.typed(),
        gameInfoMapperProvider.typed()
    ) }
    /**
     * Maps game info with the StringTranslator.
     */
    @JvmField val gameInfoMapperProvider: Provider<Any> = singleton { casino.gameinfo.GameInfoMapper(
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * An alias of MinRequiredBetProvider.
     */
    @JvmField val minRequiredBetManagerProvider: Provider<Any> = Provider<Any> { minRequiredBetProviderProvider.get() }
    /**
     * Built over the session state provider; casinoSessionSourceProvider aliases it.
     */
    @JvmField val casinoSessionRepositoryProvider: Provider<Any> = singleton { app.casino.session2.CasinoSessionRepository(
        casinoSessionStateApiProvider.typed()
    ) }
    /**
     * Reads balance through BalanceStateProvider.
     */
    @JvmField val balanceUseCaseImplProvider: Provider<Any> = singleton { balance.BalanceUseCaseImpl(
        casinoBalanceApiProvider.typed()
    ) }
    /**
     * Casino balance state over the shared BalanceManager.
     */
    @JvmField val casinoBalanceApiProvider: Provider<Any> = singleton { app.casino2.BalanceStateProvider(
        ProcessLifecycleOwner.get(),
        balanceManagerProvider.typed()
    ) }
    /**
     * Builds the in-game menu from game info, views, recent and popular games.
     */
    @JvmField val inGameMenuManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.ingamemenu.manager.InGameMenuManager(
        helperCasinoGameInfoProviderProvider.typed(),
        casinoViewMapperProvider.typed(),
        getRecentGamesDataUseCaseProvider.typed(),
        getMostPopularGamesUseCaseProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Maps lobby views through the lobby provider use case.
     */
    @JvmField val casinoViewMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper(
        casinoLobbyProviderUseCaseProvider.typed()
    ) }
    /**
     * Takes the lobby providers set.
     */
    @JvmField val casinoLobbyProviderUseCaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.lobby.CasinoLobbyProviderUseCase(
        casinoLobbyProvidersProvider.typed()
    ) }
    /**
     * Takes the recent games providers set.
     */
    @JvmField val getRecentGamesDataUseCaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.recentgames.GetRecentGamesUseCase(
        recentGamesProvidersProvider.typed()
    ) }
    /**
     * Takes the games providers set.
     */
    @JvmField val getMostPopularGamesUseCaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.games.GetMostPopularGamesUseCase(
        gamesProvidersProvider.typed()
    ) }
    /**
     * Takes the recommended games providers set.
     */
    @JvmField val recommendedGamesUseCaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.games.GetRecommendedGamesUseCase(
        recommendedGamesProvidersProvider.typed()
    ) }
    /**
     * Maps domain games through the composite provider.
     */
    @JvmField val gamesInfoMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.mapper.DomainGameMapper(
        getGameWithLaunchKeyUseCaseProvider.typed()
    ) }
    /**
     * The same instance serves as inputs and, through gameInfoBottomSheetStateOutputsProvider, as
     * outputs.
     */
    @JvmField val gameInfoBottomSheetStateInputsProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameinfobottomsheet.GameInfoBottomSheetStateManager(
        helperCasinoGameInfoProviderProvider.typed()
    ) }
    /**
     * Combines the minimum bet, settings, the bottom sheet and the lobby UI state.
     */
    @JvmField val carouselModelProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.game.CasinoGameManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        minRequiredBetManagerProvider.typed(),
        casinoConfigurationProviderProvider.typed(),
        gameInfoBottomSheetStateInputsProvider.typed(),
        casinoLobbyUiStateInputsProvider.typed()
    ) }
    /**
     * The lobby UI state; casinoLobbyUiStateOutputsProvider aliases it as outputs.
     */
    @JvmField val casinoLobbyUiStateInputsProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState(
        casinoViewMapperProvider.typed(),
        casinoTabManagerOutputsProvider.typed(),
        categoryDetailReaderProvider.typed(),
        searchManagerProvider.typed(),
        combinedDatabaseProvider.typed(),
        apiDelegateProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        dfgViewConfigManagerProvider.typed(),
        casinoHeaderInputsProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * An alias of CasinoTabManager.
     */
    @JvmField val casinoTabManagerOutputsProvider: Provider<Any> = Provider<Any> { casinoTabManagerProvider.get() }
    /**
     * categoryDetailActionsProvider aliases this manager.
     */
    @JvmField val categoryDetailReaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        casinoConfigurationProviderProvider.typed(),
        casinoViewMapperProvider.typed(),
        sortFilterMapperProvider.typed(),
        categoryDetailSorterContractProvider.typed(),
        sortByOptionFactoryProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * A LabelLocaliser over the StringTranslator.
     */
    @JvmField val sortFilterMapperProvider: Provider<Any> = singleton { app.label.LabelLocaliser(
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Sorts category details using the category providers set.
     */
    @JvmField val categoryDetailSorterContractProvider: Provider<Any> = singleton { app.casino.category.CategoryDetailSorter(
        categoryDetailProvidersProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Builds sort options with the StringTranslator.
     */
    @JvmField val sortByOptionFactoryProvider: Provider<Any> = singleton { app.sort.SortOptionsProvider(
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * The search manager; searchStateHolderProvider reads its uiState.
     */
    @JvmField val searchManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        searchConfigurationProviderProvider.typed(),
        casinoViewMapperProvider.typed(),
        searchContentHandlerProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Maps search config from casino settings.
     */
    @JvmField val searchConfigurationProviderProvider: Provider<Any> = singleton { casino3.CasinoSearchMapper(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Combines recent searches, search, tracking and labels.
     */
    @JvmField val searchContentHandlerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.search.SearchContentHandler(
        recentSearchesUseCaseContractProvider.typed(),
        searchUseCaseContractProvider.typed(),
        searchTrackerContractProvider.typed(),
        labelLocaliseManagerProvider.typed(),
        searchConfigurationProviderProvider.typed()
    ) }
    /**
     * A set holding one adapter over RecentSearchRepository, kept through DataStoreProvider.
     */
    @JvmField val recentSearchesUseCaseContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.search.RecentSearchesUseCase(
        com.google.common.collect.ImmutableSet.of<searchprovider.RecentSearchesProvider>(app.casino.datasource.CasinoDataSourceAdapter(
            com.pritebex.ballysports.casino.data.repository.RecentSearchRepository(app.casino2.DataStoreProvider(dataStoreRepositoryProvider.typed())),
            casinoConfigurationProviderProvider.typed()
        ))
    ) }
    /**
     * Takes the string fetchers set.
     */
    @JvmField val searchUseCaseContractProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.search.SearchUseCase(
        stringFetchersProvider.typed()
    ) }
    /**
     * An alias of CasinoEventTracker.
     */
    @JvmField val searchTrackerContractProvider: Provider<Any> = Provider<Any> { combinedDatabaseProvider.get() }
    /**
     * Wraps LoadingProvider.
     */
    @JvmField val apiDelegateProvider: Provider<Any> = singleton { casino2.ApiDelegate(loadingApiProvider.typed()) }
    /**
     * Wraps the loading manager alias.
     */
    @JvmField val loadingApiProvider: Provider<Any> = singleton { app.casino2.LoadingProvider(
        loadingManagerProvider.typed()
    ) }
    /**
     * dfgCasinoRepositoryProvider and dfgViewConfigInputsProvider alias it.
     */
    @JvmField val dfgViewConfigManagerProvider: Provider<Any> = singleton { casino2.DfgCasinoRepository(
        dfgDataSourceProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Combines recent winners, DfgMapper and session state.
     */
    @JvmField val dfgDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.agnostic.repository.DfgRepository(
        recentWinnersDataSourceProvider.typed(),
        dfgMapperProvider.typed(),
        casinoSessionStateApiProvider.typed()
    ) }
    /**
     * Reads recent winners from the casino network.
     */
    @JvmField val recentWinnersDataSourceProvider: Provider<Any> = singleton { casino.winners.RecentWinnersDataSource(
        casinoNetworkApiProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val dfgMapperProvider: Provider<Any> = singleton { mapper.DfgMapper() }
    /**
     * Wraps HeaderProvider.
     */
    @JvmField val casinoHeaderInputsProvider: Provider<Any> = singleton { casino2.CasinoHeaderDelegate(
        headerApiProvider.typed()
    ) }
    /**
     * Wraps the HeaderController.
     */
    @JvmField val headerApiProvider: Provider<Any> = singleton { app.casino2.HeaderProvider(
        headerBackButtonContractProvider.typed()
    ) }
    /**
     * An alias of the game-info bottom sheet manager.
     */
    @JvmField val gameInfoBottomSheetStateOutputsProvider: Provider<Any> = Provider<Any> { gameInfoBottomSheetStateInputsProvider.get() }
    /**
     * Builds the popup from views, recent and popular games.
     */
    @JvmField val recommendedGamesPopupManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager.RecommendedGamesPopupManager(
        casinoViewMapperProvider.typed(),
        getRecentGamesDataUseCaseProvider.typed(),
        getMostPopularGamesUseCaseProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Watches closed games with DFG config and repository.
     */
    @JvmField val gameClosedStateManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.manager.CasinoGameClosedStateManager(
        dfgConfigProviderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        dfgViewConfigManagerProvider.typed()
    ) }
    /**
     * Builds DFG popup config in the process lifecycle scope.
     */
    @JvmField val dfgConfigProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.provider.DfgPopupConfigurationProvider(
        dfgDataSourceProvider.typed(),
        casinoConfigurationProviderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        dfgViewConfigManagerProvider.typed()
    ) }
    /**
     * An alias of CasinoEventTracker.
     */
    @JvmField val inGameLobbyTrackerProvider: Provider<Any> = Provider<Any> { combinedDatabaseProvider.get() }
    /**
     * Reads the value flow holders set.
     */
    @JvmField val recentGamesProviderProvider: Provider<Any> = singleton { app.recent.games.RecentGamesStateProvider(
        valueFlowHoldersProvider.typed()
    ) }
    /**
     * An alias of CasinoSessionRepository.
     */
    @JvmField val casinoSessionSourceProvider: Provider<Any> = Provider<Any> { casinoSessionRepositoryProvider.get() }
    /**
     * An alias of CasinoConfigurationEvents.
     */
    @JvmField val casinoConfigurationEventsProviderProvider: Provider<Any> = Provider<Any> { casinoConfigurationChangeManagerProvider.get() }
    /**
     * The CasinoScreenStateManager. Its first get builds the search, details, shuffle, game info,
     * DFG, live-dealer, lobby, jackpot and header managers it groups.
     */
    @JvmField val categoryDetailsActionsProvider: Provider<Any> = singleton { app.casino.state.CasinoScreenStateManager(
        searchManagerProvider.typed(),
        searchStateHolderProvider.typed(),
        categoryDetailReaderProvider.typed(),
        categoryDetailActionsProvider.typed(),
        gameShuffleStateInputsProvider.typed(),
        gameShuffleStateOutputsProvider.typed(),
        gameInfoBottomSheetStateOutputsProvider.typed(),
        gameInfoBottomSheetStateInputsProvider.typed(),
        dailyFreeGamesPopUpInputsProvider.typed(),
        carouselModelProvider.typed(),
        dailyFreeGamesPopUpOutputsProvider.typed(),
        zennoRioInputsProvider.typed(),
        casinoLobbyUiStateInputsProvider.typed(),
        casinoLobbyUiStateOutputsProvider.typed(),
        jackpotCallbackProvider.typed(),
        jackpotOutputsProvider.typed(),
        casinoHeaderInputsProvider.typed(),
        casinoTimeInputsProvider.typed(),
        dfgViewConfigInputsProvider.typed()
    ) }
    /**
     * Not cached: each get reads uiState from the one SearchStateManager at that moment.
     */
    @JvmField val searchStateHolderProvider: Provider<Any> = Provider<Any> { searchManagerProvider.typed<com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager>().uiState }
    /**
     * An alias of CategoryDetailStateManager.
     */
    @JvmField val categoryDetailActionsProvider: Provider<Any> = Provider<Any> { categoryDetailReaderProvider.get() }
    /**
     * Shuffles games with the use case and the view mapper.
     */
    @JvmField val gameShuffleStateInputsProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager(
        ProcessLifecycleOwner.get().lifecycleScope,
        gameShuffleUseCaseProvider.typed(),
        casinoViewMapperProvider.typed()
    ) }
    /**
     * Takes the shuffle providers set.
     */
    @JvmField val gameShuffleUseCaseProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.usecase.gameshuffle.GameShuffleGamesUseCase(
        gameShuffleGamesProvidersProvider.typed()
    ) }
    /**
     * An alias of GameShuffleStateManager.
     */
    @JvmField val gameShuffleStateOutputsProvider: Provider<Any> = Provider<Any> { gameShuffleStateInputsProvider.get() }
    /**
     * dailyFreeGamesPopUpOutputsProvider aliases this manager.
     */
    @JvmField val dailyFreeGamesPopUpInputsProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.dailyfreegamespopup.DailyFreeGamesPopUpManager(
        dfgConfigProviderProvider.typed(),
        casinoConfigurationProviderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * An alias of DailyFreeGamesPopUpManager.
     */
    @JvmField val dailyFreeGamesPopUpOutputsProvider: Provider<Any> = Provider<Any> { dailyFreeGamesPopUpInputsProvider.get() }
    /**
     * The SubscriptionUpdater is created inside this lambda, so the manager gets its own.
     */
    @JvmField val zennoRioInputsProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.presentation.lobby.viewmodel.zennorio.ZennoRioStateManager(
        zennoRioManagerProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        categoryDetailActionsProvider.typed(),
        casinoLobbyUiStateOutputsProvider.typed(),
        casinoConfigurationProviderProvider.typed(),
        app.labels.SubscriptionUpdater(labelLocaliseManagerProvider.typed())
    ) }
    /**
     * A ZennoRioRepository is created inside, over the cached client.
     */
    @JvmField val zennoRioManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.zennorio.ZennoRioManager(
        com.pritebex.ballysports.casino.data.agnostic.repository.ZennoRioRepository(zennoRioClientProvider.typed(), ProcessLifecycleOwner.get().lifecycleScope),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    // The live-dealer socket: its listener posts into the store that the sender's flows read.
    @JvmField val zennoRioClientProvider: Provider<Any> = singleton {
        // Created inside the singleton lambda, so there is one store for the one ZennoRioClient.
        val store = app.flow.store.DefaultFlowStore()
        // createRequestContext runs once here, at first get, so the socket keeps the base URLs of
        // that moment.
        val session = casino.websocket.WebSocketSessionHolder(app.websocket2.SocketListener(store),
            requestContextApiProvider.typed<app.casino2.RequestContextProvider>().createRequestContext().baseUrls)
        // The sender wraps the session above with the same store.
        com.pritebex.ballysports.casino.data.agnostic.api.zennorio.ZennoRioClient(
            app.websocket.WebSocketSender(session, store),
            casinoConfigurationProviderProvider.typed(),
            ProcessLifecycleOwner.get().lifecycleScope
        )
    }
    /**
     * An alias of CasinoLobbyUiState.
     */
    @JvmField val casinoLobbyUiStateOutputsProvider: Provider<Any> = Provider<Any> { casinoLobbyUiStateInputsProvider.get() }
    /**
     * jackpotOutputsProvider aliases this tracker.
     */
    @JvmField val jackpotCallbackProvider: Provider<Any> = singleton { app.casino.jackpot2.JackpotSessionTracker(
        jackpotHelperProvider.typed()
    ) }
    /**
     * Reads jackpots through its repository in the process lifecycle scope.
     */
    @JvmField val jackpotHelperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.jackpot.JackpotHelper(
        casinoConfigurationProviderProvider.typed(),
        jackpotDataSourceProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Combines CasinoRepositoryImpl and JackpotMapper.
     */
    @JvmField val jackpotDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.repository.JackpotRepository(
        casinoRepositoryProvider.typed(),
        jackpotMapperProvider.typed()
    ) }
    /**
     * Casino queries through the network api and QueryBuilder.
     */
    @JvmField val casinoRepositoryProvider: Provider<Any> = singleton { casino.repository.CasinoRepositoryImpl(
        casinoNetworkApiProvider.typed(),
        queryBuilderApiProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val jackpotMapperProvider: Provider<Any> = singleton { casino.mapper.JackpotMapper() }
    // The casino lobby's providers (the members of the sets its use cases take) and their mappers.
    @JvmField val whGamesProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.games.provider.WhGamesProvider(
        gameDataSourceProvider.typed()
    ) }
    /**
     * Maps free-to-play views with settings, DFG data, time inputs and labels.
     */
    @JvmField val freeToPlayViewMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.mapper.views.FreeToPlayViewMapper(
        casinoConfigurationProviderProvider.typed(),
        dfgDataSourceProvider.typed(),
        casinoTimeInputsProvider.typed(),
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Maps lobby items with the StringTranslator.
     */
    @JvmField val lobbyItemMapperProvider: Provider<Any> = singleton { casino.lobby.mapping.LobbyItemMapper(
        labelLocaliseManagerProvider.typed()
    ) }
    /**
     * Maps daily free games through WhGamesProvider and the free-to-play mapper.
     */
    @JvmField val dailyFreeGamesMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems.DailyFreeGamesMapper(
        casinoConfigurationProviderProvider.typed(),
        whGamesProviderProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        freeToPlayViewMapperProvider.typed()
    ) }
    /**
     * Maps jackpot lobby items.
     */
    @JvmField val lobbyItemsJackpotMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems.JackpotMapper(
        casinoConfigurationProviderProvider.typed(),
        jackpotDataSourceProvider.typed(),
        whGamesProviderProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        lobbyItemMapperProvider.typed()
    ) }
    /**
     * The same arguments as the jackpot mapper, as a GameMapper.
     */
    @JvmField val lobbyItemsGameMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems.GameMapper(
        casinoConfigurationProviderProvider.typed(),
        jackpotDataSourceProvider.typed(),
        whGamesProviderProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        lobbyItemMapperProvider.typed()
    ) }
    /**
     * Maps game shuffle items from settings.
     */
    @JvmField val gameShuffleMapperProvider: Provider<Any> = singleton { shuffle.GameShuffleMapper(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Groups the four lobby item mappers.
     */
    @JvmField val lobbyItemMappersProvider: Provider<Any> = singleton { casino.lobby.mapping.LobbyItemMappers(
        dailyFreeGamesMapperProvider.typed(),
        lobbyItemsJackpotMapperProvider.typed(),
        lobbyItemsGameMapperProvider.typed(),
        gameShuffleMapperProvider.typed()
    ) }
    /**
     * Builds the WhiteHat lobby from settings and the item mappers.
     */
    @JvmField val whiteHatCasinoLobbyProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.lobby.WhiteHatCasinoLobbyProvider(
        casinoConfigurationProviderProvider.typed(),
        lobbyItemMappersProvider.typed()
    ) }
    /**
     * Recent games from the repository and the mapper.
     */
    @JvmField val whiteHatRecentGamesProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.recentgames.WhiteHatRecentGamesProvider(
        gameDataSourceProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Reads settings only.
     */
    @JvmField val emptyCasinoListProviderProvider: Provider<Any> = singleton { app.casino.empty.EmptyCasinoListProvider(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Most popular games from the repository.
     */
    @JvmField val whiteHatMostPopularGamesProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.games.WhiteHatMostPopularGamesProvider(
        gameDataSourceProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Reads settings only.
     */
    @JvmField val emptyCasinoListRepositoryProvider: Provider<Any> = singleton { app.casino.empty.EmptyCasinoListRepository(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Reads settings only.
     */
    @JvmField val recommendedGamesDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.repository.RecommendedGamesRepository(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Recommended games from both repositories.
     */
    @JvmField val whiteHatRecommendedGamesProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.games.WhiteHatRecommendedGamesProvider(
        gameDataSourceProvider.typed(),
        recommendedGamesDataSourceProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * One cache for the WhiteHat shuffle provider.
     */
    @JvmField val gameShuffleCacheManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.gameshuffle.GameShuffleCacheManager() }
    /**
     * Uses the shuffle cache.
     */
    @JvmField val whiteHatGameShuffleGamesProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.gameshuffle.WhiteHatGameShuffleGamesProvider(
        casinoConfigurationProviderProvider.typed(),
        gameDataSourceProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        gameShuffleCacheManagerProvider.typed()
    ) }
    /**
     * app.casino6.CasinoConfigRepository, distinct from app.casino.config.CasinoConfigRepository
     * inside the Excite lobby.
     */
    @JvmField val casinoConfigRepositoryProvider: Provider<Any> = singleton { app.casino6.CasinoConfigRepository(
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Searches games with search config.
     */
    @JvmField val whiteHatGameProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.search.WhiteHatGameProvider(
        gameDataSourceProvider.typed(),
        searchConfigurationProviderProvider.typed(),
        whiteHatGameMapperProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Combines the lobby use case, games and filtered content.
     */
    @JvmField val whiteHatCategoryDetailProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.wh.categorydetail.WhiteHatCategoryDetailProvider(
        casinoConfigurationProviderProvider.typed(),
        casinoLobbyProviderUseCaseProvider.typed(),
        gameDataSourceProvider.typed(),
        filteredContentProviderProvider.typed()
    ) }
    /**
     * Its set is valueFlowHoldersProvider.
     */
    @JvmField val casinoGamesRepositoryProvider: Provider<Any> = singleton { app.casino.games.CasinoGamesRepository(
        gameDataSourceProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    // The Excite back end's providers (config, layout and game services; recent games on the device). They report
    // valid never (CasinoFeatureBase.isValid), so the sets' use cases pass them over.
    @JvmField val exciteGamesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.data.excite.repository.games.GamesRepository(
        casinoRepositoryProvider.typed(),
        games.GamesMapper()
    ) }
    /**
     * Builds its config and layout repositories inline, each over the casino network api.
     */
    @JvmField val exciteCasinoLobbyProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.excite.lobby.ExciteCasinoLobbyProvider(
        com.pritebex.ballysports.casino.data.excite.repository.config.ConfigRepository(app.casino.config.CasinoConfigRepository(casinoNetworkApiProvider.typed()), app.casino.config2.ConfigResponseAdapter()),
        com.pritebex.ballysports.casino.data.excite.repository.layout.LayoutRepository(app.casino4.CasinoLayoutDataSource(casinoNetworkApiProvider.typed()), app.layout2.LayoutResponseMapper()),
        exciteGamesRepositoryProvider.typed(),
        casino.enums.ExciteLobbyMapper(mapper.ExciteGameMapper()),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Builds RecentGamesRepository inline over DataStoreProvider.
     */
    @JvmField val exciteRecentGamesProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.excite.recentgames.ExciteRecentGamesProvider(
        com.pritebex.ballysports.casino.data.excite.repository.games.RecentGamesRepository(app.casino2.DataStoreProvider(dataStoreRepositoryProvider.typed())),
        exciteGamesRepositoryProvider.typed(),
        mapper.ExciteGameMapper(),
        casinoConfigurationProviderProvider.typed()
    ) }
    /**
     * Shares FilteredContentProvider with the filter use case.
     */
    @JvmField val exciteCategoryDetailProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.excite.categorydetail.ExciteCategoryDetailProvider(
        casinoLobbyProviderUseCaseProvider.typed(),
        filteredContentProviderProvider.typed(),
        casinoConfigurationProviderProvider.typed()
    ) }
    // The sets, built as gameInfoProvidersProvider builds its set: every built member of the type.
    @JvmField val casinoLobbyProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<sessionstore.CoroutineStringStore>((whiteHatCasinoLobbyProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.lobby.WhiteHatCasinoLobbyProvider), (exciteCasinoLobbyProviderProvider.get() as com.pritebex.ballysports.casino.domain.excite.lobby.ExciteCasinoLobbyProvider)) }
    /**
     * WhiteHat comes first, then Excite, in insertion order.
     */
    @JvmField val recentGamesProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<recentgamesprovider.RecentGamesProvider>((whiteHatRecentGamesProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.recentgames.WhiteHatRecentGamesProvider), (exciteRecentGamesProviderProvider.get() as com.pritebex.ballysports.casino.domain.excite.recentgames.ExciteRecentGamesProvider)) }
    /**
     * The empty list provider comes first, then most-popular.
     */
    @JvmField val gamesProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<games.GamesProvider>((emptyCasinoListProviderProvider.get() as app.casino.empty.EmptyCasinoListProvider), (whiteHatMostPopularGamesProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.games.WhiteHatMostPopularGamesProvider)) }
    /**
     * The empty repository comes first, then WhiteHat recommended.
     */
    @JvmField val recommendedGamesProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<games.RecommendedGamesProvider>((emptyCasinoListRepositoryProvider.get() as app.casino.empty.EmptyCasinoListRepository), (whiteHatRecommendedGamesProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.games.WhiteHatRecommendedGamesProvider)) }
    /**
     * A set with a single member, the WhiteHat shuffle provider.
     */
    @JvmField val gameShuffleGamesProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<shuffleprovider.GameShuffleGamesProvider>((whiteHatGameShuffleGamesProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.gameshuffle.WhiteHatGameShuffleGamesProvider)) }
    /**
     * The config repository comes first, then the WhiteHat game provider.
     */
    @JvmField val stringFetchersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<fetching.StringFetcher>((casinoConfigRepositoryProvider.get() as app.casino6.CasinoConfigRepository), (whiteHatGameProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.search.WhiteHatGameProvider)) }
    /**
     * WhiteHat comes first, then Excite.
     */
    @JvmField val categoryDetailProvidersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<categorydetail.CategoryDetailProvider>((whiteHatCategoryDetailProviderProvider.get() as com.pritebex.ballysports.casino.domain.wh.categorydetail.WhiteHatCategoryDetailProvider), (exciteCategoryDetailProviderProvider.get() as com.pritebex.ballysports.casino.domain.excite.categorydetail.ExciteCategoryDetailProvider)) }
    /**
     * A set with a single member, CasinoGamesRepository.
     */
    @JvmField val valueFlowHoldersProvider: Provider<Any> = singleton { com.google.common.collect.ImmutableSet.of<app.flow.api.ValueFlowHolder>((casinoGamesRepositoryProvider.get() as app.casino.games.CasinoGamesRepository)) }
    /**
     * An alias of JackpotSessionTracker.
     */
    @JvmField val jackpotOutputsProvider: Provider<Any> = Provider<Any> { jackpotCallbackProvider.get() }
    /**
     * Tracks DFG time from the DFG repository.
     */
    @JvmField val casinoTimeInputsProvider: Provider<Any> = singleton { com.pritebex.ballysports.casino.domain.manager.DfgTimeManager(
        dfgCasinoRepositoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * An alias of DfgCasinoRepository.
     */
    @JvmField val dfgCasinoRepositoryProvider: Provider<Any> = Provider<Any> { dfgViewConfigManagerProvider.get() }
    /**
     * An alias of DfgCasinoRepository.
     */
    @JvmField val dfgViewConfigInputsProvider: Provider<Any> = Provider<Any> { dfgViewConfigManagerProvider.get() }
    /**
     * Asking this provider throws IllegalStateException naming the provider.
     */
    @JvmField val categoryDetailsUiStateProvider: Provider<Any> = notInBuild("categoryDetailsUiStateProvider")
    /**
     * networking.repositories.view's repository; viewViewConfigurationRepositoryProvider aliases
     * it.
     */
    @JvmField val viewRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.repositories.view.ViewConfigurationRepository(
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        viewConfigApiProvider.typed(),
        viewConfigurationMapperProvider.typed(),
        viewConfigLookupProvider.typed(),
        webPageUrlBuilderProvider.typed()
    ) }
    /**
     * Maps view configuration with images, base URLs and messages.
     */
    @JvmField val viewConfigurationMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.networking.mappers.ViewConfigurationMapper(
        crashlyticsLoggerProvider.typed(),
        mimetixImageProviderProvider.typed(),
        baseUrlsProvider.typed(),
        configMessageProviderProvider.typed()
    ) }
    /**
     * One lookup, shared by the view repository and every adapter.
     */
    @JvmField val viewConfigLookupProvider: Provider<Any> = singleton { viewconfig.ViewConfigLookup() }
    /**
     * Asking this provider throws IllegalStateException naming app.di.SwitchingProvider.
     */
    @JvmField val switchingProviderProvider: Provider<Any> = notInBuild("app.di.SwitchingProvider")
    /**
     * Returns this component itself.
     */
    @JvmField val appComponentProvider: Provider<Any> = Provider<Any> { this@AppComponent }
    /**
     * Asking this provider throws IllegalStateException naming app.di.FragmentComponent.
     */
    @JvmField val fragmentComponentProvider: Provider<Any> = notInBuild("app.di.FragmentComponent")
    /**
     * Unscoped: every get builds a new ScopedComponent over this component.
     */
    @JvmField val scopedComponentProvider: Provider<Any> = Provider<Any> { app.di.ScopedComponent(appComponentProvider.typed()) }
    /**
     * Asking this provider throws IllegalStateException naming app.di.ActivityScopedComponent.
     */
    @JvmField val activityScopedComponentProvider: Provider<Any> = notInBuild("app.di.ActivityScopedComponent")
    /**
     * Unscoped: each ViewConfigAdapter gets its own tabs controller over the shared map holder.
     */
    @JvmField val marketTabsControllerProvider: Provider<Any> = Provider<Any> { app.markets.MarketTabsController(
        orderedMapHolderProvider.typed()
    ) }
    /**
     * One OrderedMapHolder behind every tabs controller.
     */
    @JvmField val orderedMapHolderProvider: Provider<Any> = singleton { orderedmap.OrderedMapHolder() }
    /**
     * Loads event tabs with scoreboard and pagination.
     */
    @JvmField val eventsTabContentLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.loaders.EventsTabContentLoader(
        scoreboardMapperProvider.typed(),
        fixtureListPaginationManagerProvider.typed()
    ) }
    /**
     * Combines view group and grouped view repositories.
     */
    @JvmField val fixtureListPaginationManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager(
        viewGroupRepositoryProvider.typed(),
        groupedViewRepositoryProvider.typed()
    ) }
    /**
     * Fetches view groups and merges the cache.
     */
    @JvmField val viewGroupRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.ViewGroupRepository(
        apolloTenantUpdaterProvider.typed(),
        marketGroupMapperProvider.typed(),
        viewGroupMapperProvider.typed(),
        viewGroupCacheMergerProvider.typed(),
        marketFiltererProvider.typed()
    ) }
    /**
     * An Apollo tenant updater over the matchday client.
     */
    @JvmField val apolloTenantUpdaterProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantUpdater(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val marketGroupMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper(
        
    ) }
    /**
     * Maps view groups with the layout and group mappers.
     */
    @JvmField val viewGroupMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.ViewGroupMapper(
        fixtureLayoutMapperProvider.typed(),
        marketGroupMapperProvider.typed()
    ) }
    /**
     * Maps layouts with the label builder and the sorter.
     */
    @JvmField val fixtureLayoutMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.FixtureLayoutMapper(
        selectionLabelBuilderProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    /**
     * Builds labels with the sorter and the formatter.
     */
    @JvmField val selectionLabelBuilderProvider: Provider<Any> = singleton { app.jalvedor.prepacks.SelectionLabelBuilder(
        marketSelectionSorterProvider.typed(),
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * Sorts selections using sports config.
     */
    @JvmField val marketSelectionSorterProvider: Provider<Any> = singleton { app.ordering.MarketSelectionSorter(
        sportsConfigLookupProvider.typed()
    ) }
    /**
     * Merges view groups into the matchday cache.
     */
    @JvmField val viewGroupCacheMergerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.cache.ViewGroupCacheMerger(
        apolloClientProvider.typed()
    ) }
    /**
     * One market filter for the loaders, repositories, adapters and tabs filter.
     */
    @JvmField val marketFiltererProvider: Provider<Any> = singleton { app.mapping3.MarketFilterer() }
    /**
     * Fetches grouped views and merges the cache.
     */
    @JvmField val groupedViewRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.GroupedViewRepository(
        apolloTenantMapperProvider.typed(),
        groupViewMapperProvider.typed(),
        marketGroupMapperProvider.typed(),
        groupViewCacheMergerProvider.typed(),
        marketFiltererProvider.typed()
    ) }
    /**
     * An Apollo tenant mapper over the matchday client.
     */
    @JvmField val apolloTenantMapperProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantMapper(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps grouped views with the layout mapper.
     */
    @JvmField val groupViewMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.GroupViewMapper(
        fixtureLayoutMapperProvider.typed()
    ) }
    /**
     * Merges grouped views into the matchday cache.
     */
    @JvmField val groupViewCacheMergerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.cache.GroupViewCacheMerger(
        apolloClientProvider.typed()
    ) }
    /**
     * Routes event screens with the template mapper.
     */
    @JvmField val eventScreenRouterProvider: Provider<Any> = singleton { eventscreen.EventScreenRouter(
        marketTemplateMapperProvider.typed()
    ) }
    /**
     * Combines the correct-score, winning-margin and slider mappers.
     */
    @JvmField val marketTemplateMapperProvider: Provider<Any> = singleton { app.markets.template.MarketTemplateMapper(
        correctScoreMapperProvider.typed(),
        winningMarginMapperProvider.typed(),
        sliderLayoutMapperProvider.typed()
    ) }
    /**
     * Maps correct-score markets.
     */
    @JvmField val correctScoreMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.eventscreen.CorrectScoreMapper(
        sportsParticipantSorterProvider.typed(),
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * Maps winning-margin markets.
     */
    @JvmField val winningMarginMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.eventscreen.WinningMarginMapper(
        marketSelectionSorterProvider.typed(),
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * Maps slider layouts.
     */
    @JvmField val sliderLayoutMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.eventscreen.SliderLayoutMapper(
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * Loads SGP tabs with filters, templates and pre-packs.
     */
    @JvmField val fixtureSGPTabContentLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.loaders.FixtureSGPTabContentLoader(
        marketFiltererProvider.typed(),
        marketTemplateMapperProvider.typed(),
        vaixSoldeDorControllerProvider.typed()
    ) }
    /**
     * Controls pre-packs from their repository.
     */
    @JvmField val vaixSoldeDorControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.controllers.VaixSoldeDorController(
        prePacksRepositoryProvider.typed()
    ) }
    /**
     * Fetches pre-packs into the flow below.
     */
    @JvmField val prePacksRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.PrePacksRepository(
        cyvaTraApiProvider.typed(),
        soldeDorMapperProvider.typed(),
        userIdHolderProvider.typed(),
        prePacksFlowProvider.typed()
    ) }
    /**
     * Maps pre-packs with return, wager and label formatting.
     */
    @JvmField val soldeDorMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.SoldeDorMapper(
        toReturnCalculatorImplProvider.typed(),
        jalvedorWagerFormatterProvider.typed(),
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * Starts as emptyList, so collectors first see an empty list. As a StateFlow, it skips an
     * update equal to the current list.
     */
    @JvmField val prePacksFlowProvider: Provider<Any> = singleton { kotlinx.coroutines.flow.MutableStateFlow<List<soldedor.DomainSoldeDor>>(emptyList()) }
    /**
     * Loads navigation tabs from groups.
     */
    @JvmField val navigationTabContentLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.loaders.NavigationTabContentLoader(
        groupsRepositoryProvider.typed()
    ) }
    /**
     * Fetches groups and maps them.
     */
    @JvmField val groupsRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.GroupsRepository(
        cyvaTraApiProvider.typed(),
        groupsMapperProvider.typed()
    ) }
    /**
     * Maps groups with images.
     */
    @JvmField val groupsMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.GroupsMapper(
        mimetixImageProviderProvider.typed()
    ) }
    /**
     * Combines the fixture repository and the Kambi subscription manager.
     */
    @JvmField val eventScreenFixtureSourceProvider: Provider<Any> = singleton { eventscreen.EventScreenFixtureSource(
        eventScreenFixtureRepositoryProvider.typed(),
        kambiSoldedorSubscriptionManagerProvider.typed()
    ) }
    /**
     * Uses both dispatchers, a query runner, templates and Kambi pre-packs.
     */
    @JvmField val eventScreenFixtureRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository(
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        kotlinx.coroutines.Dispatchers.Default,
        loyaltyRewardsQueryRunnerProvider.typed(),
        marketTemplateMapperProvider.typed(),
        kambiPrePacksMapperProvider.typed()
    ) }
    /**
     * An Apollo tenant query runner over the matchday client.
     */
    @JvmField val loyaltyRewardsQueryRunnerProvider: Provider<Any> = singleton { app.loyalty.data.LoyaltyRewardsQueryRunner(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps Kambi pre-packs.
     */
    @JvmField val kambiPrePacksMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.eventscreen.KambiPrePacksMapper(
        toReturnCalculatorImplProvider.typed(),
        jalvedorWagerFormatterProvider.typed(),
        marketLabelFormatterProvider.typed()
    ) }
    /**
     * Subscribes through market updates on the AppModule dispatcher.
     */
    @JvmField val kambiSoldedorSubscriptionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.managers.KambiSoldedorSubscriptionManager(
        marketUpdatesRepositoryProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * The same arguments as the events tab loader.
     */
    @JvmField val groupedEventsTabContentLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.loaders.GroupedEventsTabContentLoader(
        scoreboardMapperProvider.typed(),
        fixtureListPaginationManagerProvider.typed()
    ) }
    /**
     * Loads futures with the template mapper.
     */
    @JvmField val futuresTabContentLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.loaders.FuturesTabContentLoader(
        futuresRepositoryProvider.typed(),
        marketTemplateMapperProvider.typed()
    ) }
    /**
     * Fetches futures and maps them.
     */
    @JvmField val futuresRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.FuturesRepository(
        cyvaTraApiProvider.typed(),
        futuresMapperProvider.typed()
    ) }
    /**
     * Maps futures with participant config.
     */
    @JvmField val futuresMapperProvider: Provider<Any> = singleton { fixturemapping.FuturesMapper(
        participantConfigurationManagerProvider.typed()
    ) }
    /**
     * Recommends fixtures for the session's user.
     */
    @JvmField val recommendedFixturesRepositoryProvider: Provider<Any> = singleton { recommendations.RecommendedFixturesRepository(
        userIdHolderProvider.typed(),
        apolloTenantLoaderProvider.typed(),
        fixtureMarketsMapperProvider.typed()
    ) }
    /**
     * An Apollo tenant loader over the matchday client.
     */
    @JvmField val apolloTenantLoaderProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantLoader(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * Maps fixture markets with the layout and group mappers.
     */
    @JvmField val fixtureMarketsMapperProvider: Provider<Any> = singleton { app.jalvedor.prepacks.FixtureMarketsMapper(
        fixtureLayoutMapperProvider.typed(),
        marketGroupMapperProvider.typed()
    ) }
    /**
     * The same arguments as the recommended fixtures repository.
     */
    @JvmField val fixtureDataSourceProvider: Provider<Any> = singleton { app.fixture.data.FixtureDataSource(
        userIdHolderProvider.typed(),
        apolloTenantLoaderProvider.typed(),
        fixtureMarketsMapperProvider.typed()
    ) }
    /**
     * Filters event tabs with the market filter and the SGP manager.
     */
    @JvmField val eventDetailsTabsFilterProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.filters.tabs.EventDetailsTabsFilter(
        marketFiltererProvider.typed(),
        sGPManagerProvider.typed()
    ) }
    /**
     * A grouper that takes no arguments.
     */
    @JvmField val noOpGrouperProvider: Provider<Any> = singleton { unnamed.NoOpGrouper() }
    /**
     * Groups items with the day header provider.
     */
    @JvmField val simpleItemGrouperProvider: Provider<Any> = singleton { app.schedule.SimpleItemGrouper(
        groupStartDayHeaderProviderProvider.typed()
    ) }
    /**
     * A header provider that takes no arguments, shared by two groupers.
     */
    @JvmField val groupStartDayHeaderProviderProvider: Provider<Any> = singleton { unnamed.GroupStartDayHeaderProvider(
        
    ) }
    /**
     * Uses the same header provider.
     */
    @JvmField val groupStartDayHeaderGrouperProvider: Provider<Any> = singleton { app.schedule.GroupStartDayHeaderGrouper(
        groupStartDayHeaderProviderProvider.typed()
    ) }
    /**
     * A grouper that takes no arguments.
     */
    @JvmField val livePageGrouperProvider: Provider<Any> = singleton { app.mapping3.LivePageGrouper() }
    /**
     * Controls the event scoreboard from its repository.
     */
    @JvmField val eventScreenScoreboardControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.lobbies.domain.controllers.EventScreenScoreboardController(
        scoreboardRepositoryProvider.typed()
    ) }
    /**
     * Fetches scoreboards and maps them.
     */
    @JvmField val scoreboardRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.ScoreboardRepository(
        cyvaTraApiProvider.typed(),
        scoreboardMapperProvider.typed(),
        sportsParticipantSorterProvider.typed()
    ) }
    /**
     * Checks replays against the onboarding provider.
     */
    @JvmField val replayEligibilityCheckerProvider: Provider<Any> = singleton { app.replay.ReplayEligibilityChecker(
        appConfigurationProvider.typed()
    ) }
    /**
     * Combines the replay checker and the AppsFlyer listener.
     */
    @JvmField val liveStreamDependenciesProvider: Provider<Any> = singleton { livestream.LiveStreamDependencies(
        replayEligibilityCheckerProvider.typed(),
        appsFlyerListenerProvider.typed()
    ) }
    /**
     * Fetches streams using device coordinates.
     */
    @JvmField val liveStreamRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.LiveStreamRepository(
        cyvaTraApiProvider.typed(),
        liveStreamMapperProvider.typed(),
        deviceLocationCoordinatesHolderProvider.typed()
    ) }
    /**
     * A mapper that takes no arguments.
     */
    @JvmField val liveStreamMapperProvider: Provider<Any> = singleton { unnamed.LiveStreamMapper() }
    /**
     * Takes no arguments; FixtureDetailsViewModel takes it.
     */
    @JvmField val fixtureStartCountdownControllerProvider: Provider<Any> = singleton { com.pritebex.ballysports.uicomponents.controllers.FixtureStartCountdownController(
        
    ) }
    /**
     * A web view provider from the application context.
     */
    @JvmField val liveMatchWebViewProviderProvider: Provider<Any> = singleton { com.pritebex.ballysports.lobbies.domain.providers.LiveMatchWebViewProvider(
        applicationContext
    ) }
    /**
     * Logs view config events to the crash logger.
     */
    @JvmField val viewConfigTrackerProvider: Provider<Any> = singleton { viewconfig2.ViewConfigTracker(
        crashlyticsLoggerProvider.typed()
    ) }
    /**
     * Sends through WafTokenRepository.
     */
    @JvmField val forgotPasswordRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.forgotpassword.ForgotPasswordRepository(
        wafTokenProviderProvider.typed(),
        forgotPasswordResponseMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Works over the shared WAF token holder.
     */
    @JvmField val wafTokenProviderProvider: Provider<Any> = singleton { network.waf.WafTokenRepository(
        networkClientProvider.typed(),
        awsWafTokenHolderProvider.typed()
    ) }
    /**
     * Maps errors through the LocaleConfigManager.
     */
    @JvmField val forgotPasswordResponseMapperProvider: Provider<Any> = singleton { forgotpassword.ForgotPasswordResponseMapper(
        errorMessageProducerProvider.typed()
    ) }
    // One per games filter screen (FilterDetailUseCase is assisted): its CasinoContentState's working filters start from the applied ones.
    @JvmField val filterUseCaseProvider: Provider<Any> = Provider<Any> { com.pritebex.ballysports.casino.domain.usecase.categorydetail.filter.FilterDetailUseCase(
        filteredContentProviderProvider.typed(),
        com.google.common.collect.ImmutableSet.of<categoryfilter.CategoryFilterOption>(casino.content.CasinoContentState(casinoConfigurationProviderProvider.typed(), filteredContentProviderProvider.typed()))
    ) }
    /**
     * One FilteredContentProvider, shared by the filter use case, its content state and both
     * category providers.
     */
    @JvmField val filteredContentProviderProvider: Provider<Any> = singleton { filteredcontent.FilteredContentProvider(
        
    ) }
    /**
     * Subscribes globally on the AppModule dispatcher.
     */
    @JvmField val globalSubscriptionManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.managers.GlobalSubscriptionManager(
        fixtureSyncCoordinatorProvider.typed(),
        marketUpdatesRepositoryProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Combines product config, URLs and jurisdiction.
     */
    @JvmField val infoPageHelperProvider: Provider<Any> = singleton { app.infopage3.InfoPageHelper(
        productConfigResolverProvider.typed(),
        webPageUrlBuilderProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * An alias of the view repository.
     */
    @JvmField val viewViewConfigurationRepositoryProvider: Provider<Any> = Provider<Any> { viewRepositoryProvider.get() }
    /**
     * Logs in through WafNetworkClient.
     */
    @JvmField val loginRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.login.LoginRepository(
        loginApiProvider.typed(),
        loginMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A WAF client over the shared token holder.
     */
    @JvmField val loginApiProvider: Provider<Any> = singleton { app.waf.WafNetworkClient(
        networkClientProvider.typed(),
        awsWafTokenHolderProvider.typed()
    ) }
    /**
     * Maps login errors through the LocaleConfigManager.
     */
    @JvmField val loginMapperProvider: Provider<Any> = singleton { loginmapping.LoginMapper(
        errorMessageProducerProvider.typed()
    ) }
    /**
     * Refreshes through NetworkHolder.
     */
    @JvmField val refreshRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.refresh.RefreshRepository(
        errorResponseMapperProvider.typed(),
        refreshApiProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Maps errors through the LocaleConfigManager.
     */
    @JvmField val errorResponseMapperProvider: Provider<Any> = singleton { app.networking.errors.ErrorResponseMapper(
        errorMessageProducerProvider.typed()
    ) }
    /**
     * A NetworkHolder for refresh.
     */
    @JvmField val refreshApiProvider: Provider<Any> = singleton { app.network12.NetworkHolder(
        networkClientProvider.typed()
    ) }
    /**
     * Combines OTP, login, refresh, session and limits.
     */
    @JvmField val otpListenerProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.managers.otp.OTPManager(
        otpDataSourceProvider.typed(),
        loginDataSourceProvider.typed(),
        refreshDataSourceProvider.typed(),
        sessionManagerProvider.typed(),
        firebaseAnalyticsManagerProvider.typed(),
        limitsManagerProvider.typed(),
        complianceConfigurationManagerProvider.typed(),
        brandProviderProvider.typed(),
        localeProviderProvider.typed()
    ) }
    /**
     * Sends OTP through NetworkWrapper.
     */
    @JvmField val otpDataSourceProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.otp.OTPRepository(
        networkSourceProvider.typed(),
        apiErrorMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A NetworkWrapper over the shared client.
     */
    @JvmField val networkSourceProvider: Provider<Any> = singleton { app.network10.NetworkWrapper(
        networkClientProvider.typed()
    ) }
    /**
     * Maps api errors through the LocaleConfigManager.
     */
    @JvmField val apiErrorMapperProvider: Provider<Any> = singleton { networking.mapping.ApiErrorMapper(
        errorMessageProducerProvider.typed()
    ) }
    /**
     * An alias of LoginRepository.
     */
    @JvmField val loginDataSourceProvider: Provider<Any> = Provider<Any> { loginRepositoryProvider.get() }
    /**
     * An alias of RefreshRepository.
     */
    @JvmField val refreshDataSourceProvider: Provider<Any> = Provider<Any> { refreshRepositoryProvider.get() }
    /**
     * Takes no arguments.
     */
    @JvmField val loginFormValidatorProviderProvider: Provider<Any> = singleton { loginproviders.LoginFormValidatorProvider(
        
    ) }
    /**
     * Combines onboarding and the locale factory.
     */
    @JvmField val localizedLoginStringsProvider: Provider<Any> = singleton { app.locale4.LocalizedLoginStrings(
        universalOnboardingProvider.typed(),
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * Combines the Kambi auth, cash-out and coupon repositories.
     */
    @JvmField val cashoutManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.evtavio.domain.managers.CashoutManager(
        kambiAuthProviderProvider.typed(),
        cashoutRepositoryProvider.typed(),
        couponRepositoryProvider.typed()
    ) }
    /**
     * An alias of KambiManager.
     */
    @JvmField val kambiAuthProviderProvider: Provider<Any> = Provider<Any> { kambiManagerProvider.get() }
    /**
     * Cash-out through ApolloTenantService and MetadataHolder.
     */
    @JvmField val cashoutRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.CashoutRepository(apolloTenantServiceProvider.typed(), metadataHolderProvider.typed()) }
    /**
     * An Apollo tenant service over the matchday client.
     */
    @JvmField val apolloTenantServiceProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantService(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * A metadata holder that takes no arguments.
     */
    @JvmField val metadataHolderProvider: Provider<Any> = singleton { app.jalvedor.prepacks.MetadataHolder() }
    /**
     * One UI state for EvtaVioViewModel.
     */
    @JvmField val evtaVioUiStateProvider: Provider<Any> = singleton { datacontrollers.EvtaVioUiState() }
    /**
     * One FilterController for EvtaVioViewModel.
     */
    @JvmField val filterControllerProvider: Provider<Any> = singleton { filters.FilterController() }
    // unscoped: each BetsDataController (my-bets tab) pages its own bets
    @JvmField val evtaVioPagingManagerProvider: Provider<Any> = Provider<Any> { com.pritebex.ballysports.evtavio.domain.managers.EvtaVioPagingManager(
        couponRepositoryProvider.typed(),
        fixtureSyncCoordinatorProvider.typed(),
        couponDataHandlerProvider.typed(),
        kambiAuthProviderProvider.typed(),
        bettingUpdatesRepositoryProvider.typed(),
        betOutcomeUpdaterProvider.typed(),
        betLegsUpdaterProvider.typed()
    ) }
    /**
     * Its client comes from apolloClientOwnerProvider, not the matchday client.
     */
    @JvmField val bettingUpdatesRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository(
        apolloClientOwnerProvider.typed(),
        marketGroupMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * A second ApolloClient from provideBettingUpdatesClient, built without the shared OkHttp
     * client.
     */
    @JvmField val apolloClientOwnerProvider: Provider<Any> = singleton { app.loyalty.data.ApolloClientOwner(com.pritebex.ballysports.cyvatra.di.MatchdayApolloModule().provideBettingUpdatesClient(baseUrlsProvider.typed(), crashlyticsLoggerProvider.typed(), performanceTraceManagerProvider.typed())) }
    /**
     * Shared by the paging managers and the over-ask state holder.
     */
    @JvmField val betOutcomeUpdaterProvider: Provider<Any> = singleton { betting.BetOutcomeUpdater() }
    /**
     * Shared by the paging managers.
     */
    @JvmField val betLegsUpdaterProvider: Provider<Any> = singleton { betting.BetLegsUpdater() }
    /**
     * A singleton instance; EvtaVioViewModel builds its own instead.
     */
    @JvmField val cashOutControllerProviderProvider: Provider<Any> = singleton { cashoutcontrollers.CashOutControllerProvider(
        
    ) }
    /**
     * Combines the button, options, placement, state, balance, odds and three mediators.
     */
    @JvmField val fullOverAskScreenControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController(
        overAskButtonControllerProvider.typed(),
        optionsControllerProvider.typed(),
        overAskPlacementManagerProvider.typed(),
        overAskStateHolderProvider.typed(),
        balanceManagerProvider.typed(),
        couponOddsApplierProvider.typed(),
        couponPlacementMediatorProvider.typed(),
        overAskResultMediatorProvider.typed(),
        overAskErrorMediatorProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Shares the tab controller and the analytics helper.
     */
    @JvmField val overAskButtonControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.buttons.OverAskButtonController(
        jalvedorTabControllerProvider.typed(),
        sportsAnalyticsHelperProvider.typed()
    ) }
    /**
     * Takes no arguments.
     */
    @JvmField val optionsControllerProvider: Provider<Any> = singleton { options.OptionsController() }
    /**
     * Places over-ask bets through Kambi and the PBA repository.
     */
    @JvmField val overAskPlacementManagerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.managers.OverAskPlacementManager(
        kambiManagerProvider.typed(),
        placePbaRepositoryProvider.typed(),
        couponRepositoryProvider.typed(),
        screenOverlayControllerProvider.typed()
    ) }
    /**
     * Places PBA through ApolloTenantSync.
     */
    @JvmField val placePbaRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.repositories.PlacePbaRepository(
        apolloTenantSyncProvider.typed(),
        placePbaMapperProvider.typed()
    ) }
    /**
     * An Apollo tenant sync over the matchday client.
     */
    @JvmField val apolloTenantSyncProvider: Provider<Any> = singleton { app.loyalty.data.ApolloTenantSync(
        apolloClientProvider.typed(),
        tenantHeaderHelperProvider.typed()
    ) }
    /**
     * The same JalveDorMapper fills three parameters.
     */
    @JvmField val placePbaMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.cyvatra.mappers.pba.PlacePbaMapper(
        jalveDorMapperProvider.typed(),
        jalveDorMapperProvider.typed(),
        jalveDorMapperProvider.typed(),
        validationErrorsMapperProvider.typed()
    ) }
    /**
     * Shared by the over-ask handler, both screens and the view model.
     */
    @JvmField val overAskStateHolderProvider: Provider<Any> = singleton { jalvedor.odds.OverAskStateHolder(
        betOutcomeUpdaterProvider.typed()
    ) }
    /**
     * The over-ask error Mediator, shared by the error handlers and the full screen.
     */
    @JvmField val overAskErrorMediatorProvider: Provider<Any> = singleton { mediator.Mediator<Any?>() }
    /**
     * Also takes the betting updates repository and the receipt sender.
     */
    @JvmField val fixedOverAskScreenControllerProvider: Provider<Any> = singleton { com.pritebex.jalvedor.domain.controllers.screens.overask.FixedOverAskScreenController(
        overAskStateHolderProvider.typed(),
        kambiManagerProvider.typed(),
        sessionManagerProvider.typed(),
        couponRepositoryProvider.typed(),
        bettingUpdatesRepositoryProvider.typed(),
        reAddSelectionsManagerProvider.typed(),
        bottomNavigationViewManagerProvider.typed(),
        betReceiptResultSenderProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope,
        crashlyticsLoggerProvider.typed(),
        applicationContext
    ) }
    /**
     * Reads BrazeProvider's Braze instance on the AppModule dispatcher.
     */
    @JvmField val braze2BrazeManagerProvider: Provider<Any> = singleton { app.braze2.BrazeManager(
        brazeProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        dataHolderProvider.typed()
    ) }
    /** The Braze SDK instance, got the way the app gets it elsewhere (BrazeNotificationManager). */
    @JvmField val brazeProvider: Provider<Any> = singleton { com.braze.Braze.getInstance(applicationContext) }
    /**
     * AppModule.bindVerticalProvider receives the shared VerticalProvider and returns this holder.
     */
    @JvmField val dataHolderProvider: Provider<Any> = singleton { com.pritebex.ballysports.domain.di.AppModule.bindVerticalProvider(verticalProviderProvider.typed()) }
    /**
     * Builds cards from jurisdiction and the type resolver.
     */
    @JvmField val promotionCardBuilderProvider: Provider<Any> = singleton { app.promotion4.PromotionCardBuilder(
        jurisdictionHolderProvider.typed(),
        promotionCardTypeResolverProvider.typed()
    ) }
    /**
     * A resolver that takes no arguments.
     */
    @JvmField val promotionCardTypeResolverProvider: Provider<Any> = singleton { app.providers.PromotionCardTypeMapper(
        
    ) }
    /**
     * Unscoped, but it returns the PromotionCardFilter object itself, so every get yields that
     * same object.
     */
    @JvmField val promotionCardFilterProvider: Provider<Any> = Provider<Any> { app.promotion4.PromotionCardFilter }
    /**
     * Fetches filters through the api with its config.
     */
    @JvmField val promotionsFilterRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.promotion.data.repositories.PromotionsFilterRepository(
        promotionsFilterApiProvider.typed(),
        promotionConfig2Provider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * Api keyed by base URLs and jurisdiction.
     */
    @JvmField val promotionsFilterApiProvider: Provider<Any> = singleton { promotionapi.PromotionsFilterApi(
        networkClientProvider.typed(),
        baseUrlsProvider.typed(),
        jurisdictionStringProviderProvider.typed()
    ) }
    /**
     * Config from base URLs and the type resolver.
     */
    @JvmField val promotionConfig2Provider: Provider<Any> = singleton { promotion.PromotionConfig2(
        baseUrlsProvider.typed(),
        promotionCardTypeResolverProvider.typed()
    ) }
    /**
     * Builds promotion views from config, rewards, footer and session.
     */
    @JvmField val promotionViewFactoryProvider: Provider<Any> = singleton { app.promotion.view.PromotionViewFactory(
        promotionViewConfigProviderProvider.typed(),
        promotionRewardHolderProvider.typed(),
        loyaltyPointFooterConfigurationManagerProvider.typed(),
        sessionManagerProvider.typed(),
        appLocaleFactoryProvider.typed(),
        configMessageProviderProvider.typed(),
        baseUrlsProvider.typed()
    ) }
    /**
     * Builds forms with the locale factory; registrationStepper uses it.
     */
    @JvmField val registrationFormFactoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.registration.domain.factories.RegistrationFormFactory(
        appLocaleFactoryProvider.typed()
    ) }
    // unscoped: read when the registration view model is created (compliance loaded by then), and AddressLookupConfig.query is
    // per-search state. Missing endpoints/jurisdiction give "": the repository's mappers turn a failed request into no matches
    @JvmField val addressFinderManagerProvider: Provider<Any> = Provider<Any> {
        // The compliance config is read on each get. A null anywhere in
        // config.value?.registration?.addressLookup makes cfg null, so before the config loads the
        // jurisdiction and both endpoints are "".
        val cfg = complianceConfigurationManagerProvider.typed<com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager>()
            .config.value?.registration?.addressLookup
        // The ResponseMapper fills both mapper parameters of the retrieval repository.
        com.pritebex.ballysports.registration.domain.inputcontroller.AddressFinderManager(
            com.pritebex.ballysports.registration.data.repositories.address.AddressLookupRetrievalRepository(
                addresslookup.AddressLookupConfig(
                    networkClientProvider.typed(),
                    baseUrlsProvider.typed<environment.BaseUrls>().addressLookup,
                    cfg?.jurisdiction ?: "",
                    cfg?.addressLookupEndpoint ?: "",
                    cfg?.addressRetrievalLookupByUrlEndpoint ?: ""
                ),
                mapping2ResponseMapperProvider.typed(),
                mapping2ResponseMapperProvider.typed()
            ),
            com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
        )
    }
    /**
     * Uses the singleton SelectionState and SelectionStateWithError.
     */
    @JvmField val employmentFinderManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.registration.domain.inputcontroller.EmploymentFinderManager(
        accountAdminDataSourceProvider.typed(),
        selectionStateProvider.typed(),
        selectionStateWithErrorProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Registers through WafNetworkProvider.
     */
    @JvmField val registrationRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.registration.data.repositories.RegistrationRepositoryImpl(
        networkProviderProvider.typed(),
        registrationResponseMapperProvider.typed()
    ) }
    /**
     * A WAF provider over the shared token holder.
     */
    @JvmField val networkProviderProvider: Provider<Any> = singleton { network2.WafNetworkProvider(
        networkClientProvider.typed(),
        awsWafTokenHolderProvider.typed()
    ) }
    /**
     * Maps registration responses through the LocaleConfigManager.
     */
    @JvmField val registrationResponseMapperProvider: Provider<Any> = singleton { app.registration.mapping.RegistrationResponseMapper(
        errorMessageProducerProvider.typed()
    ) }
    /**
     * Maps registration errors to info pages.
     */
    @JvmField val errorMapperProvider: Provider<Any> = singleton { registration.errors.RegistrationErrorMapper(
        infoPageVarietyFactoryProvider.typed()
    ) }
    /**
     * An alias of UserAgentManager.
     */
    @JvmField val userAgentHolderProvider: Provider<Any> = Provider<Any> { userAgentUpdaterProvider.get() }
    /**
     * Asking this provider throws IllegalStateException naming app.util.ImageUtils.
     */
    @JvmField val imageUtilsProvider: Provider<Any> = notInBuild("app.util.ImageUtils")
    /**
     * Resets passwords through its api.
     */
    @JvmField val resetPasswordRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.auth.data.repositories.resetpassword.ResetPasswordRepository(
        resetPasswordApiProvider.typed(),
        resetPasswordResultMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
    ) }
    /**
     * ResetPasswordApiImpl over the shared client.
     */
    @JvmField val resetPasswordApiProvider: Provider<Any> = singleton { passwordapi.ResetPasswordApiImpl(
        networkClientProvider.typed()
    ) }
    /**
     * Maps results through the LocaleConfigManager.
     */
    @JvmField val resetPasswordResultMapperProvider: Provider<Any> = singleton { auth.resetpassword.mapping.ResetPasswordResultMapper(
        errorMessageProducerProvider.typed()
    ) }
    /**
     * Builds forms with the locale factory.
     */
    @JvmField val resetPasswordFormFactoryProvider: Provider<Any> = singleton { formfactories.ResetPasswordFormFactory(
        appLocaleFactoryProvider.typed()
    ) }
    /**
     * An alias of OTPManager.
     */
    @JvmField val oTPServiceProvider: Provider<Any> = Provider<Any> { otpListenerProvider.get() }
    /**
     * Reads VPN info through NetworkWrapper.
     */
    @JvmField val vpnInfoRepositoryProvider: Provider<Any> = singleton { com.pritebex.ballysports.debug.data.repositories.vpninfo.VpnInfoRepository(
        networkWrapperProvider.typed()
    ) }
    /**
     * casino.network.NetworkWrapper over the shared client.
     */
    @JvmField val networkWrapperProvider: Provider<Any> = singleton { casino.network.NetworkWrapper(
        networkClientProvider.typed()
    ) }
    /**
     * An alias of BottomNavigationViewManager.
     */
    @JvmField val bottomNavigationContractProvider: Provider<Any> = Provider<Any> { bottomNavigationViewManagerProvider.get() }
    /**
     * An alias of BottomNavigationViewManager.
     */
    @JvmField val contractProvider: Provider<Any> = Provider<Any> { bottomNavigationViewManagerProvider.get() }
    /**
     * An alias of BallyBottomSheetController.
     */
    @JvmField val bottomSheetControllerProvider: Provider<Any> = Provider<Any> { ballyBottomSheetControllerProvider.get() }
    /**
     * An alias of the PromotionProvider UI state.
     */
    @JvmField val promotionProviderProvider: Provider<Any> = Provider<Any> { promotionUiProviderProvider.get() }
    /**
     * An alias of FirebaseAnalyticsManager.
     */
    @JvmField val providesApphudManagerProvider: Provider<Any> = Provider<Any> { firebaseAnalyticsManagerProvider.get() }
    /**
     * An alias of ExternalIntents.
     */
    @JvmField val providesIntentUtilsProvider: Provider<Any> = Provider<Any> { intentUtilsProvider.get() }
    /**
     * An alias of ResourceIconMapper.
     */
    @JvmField val resourceIconProvider: Provider<Any> = Provider<Any> { resourceIconProviderProvider.get() }
    // End of application-scope bindings.

    /** LostInternetDialogFragment's info-page factory, as Hilt_LostInternetDialogFragment asks for it. */
    fun infoPageFactory(): app.toast.InfoPageFactory = infoPageFactoryProvider.typed()

    /**
     * Hilt_SwitchToSpanishBottomSheetDialogFragment asks for this on attach and keeps nothing: the fragment has no
     * injected members.
     */
    fun switchToSpanishDependency() = Unit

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

    /**
     * Each call returns a new builder object.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // The holder is not kept; the call only returns the builder for chaining.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            // A new ScopedComponent on every build, separate from those scopedComponentProvider
            // makes.
            override fun build(): ActivityRetainedComponent = ScopedComponent(this@AppComponent)
        }

    /**
     * No flag value is bound; Hilt's FragmentGetContextFix reads this set.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // shell: its bindings below


    // account: its bindings below


    // sportsbook: its bindings below
    // The lobby's view-config chain: each lobby view model gets its own provider and adapter (they hold the
    // view shown, its tabs and its jobs).
    @JvmField val viewConfigProviderProvider: Provider<Any> = Provider<Any> { com.pritebex.ballysports.lobbies.domain.providers.ViewConfigProvider(
        viewConfigAdapterProvider.typed(),
        sessionManagerProvider.typed(),
        jurisdictionHolderProvider.typed()
    ) }
    /**
     * Unscoped: each get builds a new adapter with its own marquee cache and tabs controller over
     * shared repositories and groupers.
     */
    @JvmField val viewConfigAdapterProvider: Provider<Any> = Provider<Any> { com.pritebex.ballysports.config.controllers.ViewConfigAdapter(
        viewRepositoryProvider.typed(),
        viewConfigLookupProvider.typed(),
        marqueeControllerCacheProvider.typed(),
        marketTabsControllerProvider.typed(),
        contentLoadersProvider.typed(),
        eventDetailsTabsFilterProvider.typed(),
        marketFiltererProvider.typed(),
        eventScreenFixtureRepositoryProvider.typed(),
        noOpGrouperProvider.typed(),
        simpleItemGrouperProvider.typed(),
        groupStartDayHeaderGrouperProvider.typed(),
        livePageGrouperProvider.typed()
    ) }
    /**
     * Unscoped: each adapter gets its own cache. componentTabContentLoader's singleton holds a
     * separate one.
     */
    @JvmField val marqueeControllerCacheProvider: Provider<Any> = Provider<Any> { app.marquee.MarqueeControllerCache(
        providerBindingProvider.typed()
    ) }
    /**
     * Unscoped, so each cache gets its own ProviderBinding.
     */
    @JvmField val providerBindingProvider: Provider<Any> = Provider<Any> { app.footer.di.ProviderBinding(
        app.di.SwitchingProvider3(this, 0)
    ) }
    /**
     * Unscoped: each get builds a new MarqueeManager over shared mappers.
     */
    @JvmField val marqueeManagerProvider: Provider<Any> = Provider<Any> { com.pritebex.ballysports.marquee.managers.MarqueeManager(
        marqueeCarouselMapperProvider.typed(),
        subscriptionsCoordinatorProvider.typed(),
        sessionManagerProvider.typed()
    ) }
    /**
     * Maps carousels on Dispatchers.Default.
     */
    @JvmField val marqueeCarouselMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.marquee.mappers.MarqueeCarouselMapper(
        soldeDorCardsMapperProvider.typed(),
        kotlinx.coroutines.Dispatchers.Default
    ) }
    /**
     * Builds cards from pre-packs, scoreboards and images.
     */
    @JvmField val soldeDorCardsMapperProvider: Provider<Any> = singleton { com.pritebex.ballysports.marquee.mappers.SoldeDorCardsMapper(
        prePacksRepositoryProvider.typed(),
        soldeDorMapperProvider.typed(),
        scoreboardMapperProvider.typed(),
        sportsParticipantSorterProvider.typed(),
        mimetixImageProviderProvider.typed()
    ) }
    /**
     * Combines the SGP and MGP subscription managers.
     */
    @JvmField val subscriptionsCoordinatorProvider: Provider<Any> = singleton { app.mapping.SubscriptionsCoordinator(
        sgpSubscriptionsManagerProvider.typed(),
        mgpSubscriptionsManagerProvider.typed()
    ) }
    /**
     * Uses both dispatchers.
     */
    @JvmField val sgpSubscriptionsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.marquee.managers.SGPSubscriptionsManager(
        cyvaTraApiProvider.typed(),
        soldeDorMapperProvider.typed(),
        scoreboardMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        kotlinx.coroutines.Dispatchers.Default
    ) }
    /**
     * Uses both dispatchers.
     */
    @JvmField val mgpSubscriptionsManagerProvider: Provider<Any> = singleton { com.pritebex.ballysports.marquee.managers.MGPSubscriptionsManager(
        cyvaTraApiProvider.typed(),
        soldeDorMapperProvider.typed(),
        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
        kotlinx.coroutines.Dispatchers.Default
    ) }
    /**
     * Groups the eight tab loaders.
     */
    @JvmField val contentLoadersProvider: Provider<Any> = singleton { app.markets.ContentLoaders(
        eventsTabContentLoaderProvider.typed(),
        eventScreenRouterProvider.typed(),
        fixtureSGPTabContentLoaderProvider.typed(),
        navigationTabContentLoaderProvider.typed(),
        eventScreenFixtureSourceProvider.typed(),
        groupedEventsTabContentLoaderProvider.typed(),
        futuresTabContentLoaderProvider.typed(),
        componentTabContentLoaderProvider.typed()
    ) }
    /**
     * Unscoped, and exoPlayerProvider is unscoped too, so each manager holds a new ExoPlayer.
     */
    @JvmField val liveStreamManagerProvider: Provider<Any> = Provider<Any> { com.pritebex.ballysports.lobbies.domain.controllers.LiveStreamManager(
        exoPlayerProvider.get() as androidx.media3.exoplayer.ExoPlayer,
        kambiManagerProvider.typed(),
        sessionManagerProvider.typed(),
        replayEligibilityCheckerProvider.typed(),
        deviceLocationCoordinatesHolderProvider.typed(),
        statusStoreProvider.typed(),
        deviceLocationManagerProvider.typed(),
        appsFlyerListenerProvider.typed(),
        liveStreamDependenciesProvider.typed(),
        liveStreamRepositoryProvider.typed(),
        fullScreenVideoNavigatorProvider.typed(),
        ProcessLifecycleOwner.get().lifecycleScope
    ) }
    /**
     * Every get builds and returns a new ExoPlayer; each one needs release by its holder.
     */
    @JvmField val exoPlayerProvider: Provider<Any> = Provider<Any> { androidx.media3.exoplayer.ExoPlayer.Builder(applicationContext).build() }
    /**
     * Holds its own marquee cache, built once at this singleton's first get.
     */
    @JvmField val componentTabContentLoaderProvider: Provider<Any> = singleton { com.pritebex.ballysports.config.loaders.ComponentTabContentLoader(
        marqueeControllerCacheProvider.typed(),
        recommendedFixturesRepositoryProvider.typed(),
        fixtureDataSourceProvider.typed(),
        scoreboardMapperProvider.typed()
    ) }



    // bet slip: its bindings below


    // casino: its bindings below


    /** Builds the component that creates one view model (Hilt's ViewModelC builder). */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        // Null until savedStateHandle is called; each builder object carries its own.
        private var savedStateHandle: SavedStateHandle? = null

        // Stores the handle and returns this builder for chaining.
        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        // The lifecycle is not stored.
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

        // Hilt's factory sets the handle before calling build; without it, !! throws
        // NullPointerException.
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

        /**
         * The map is rebuilt on each call, keyed by class names. Hilt's factory calls a provider
         * only when the ViewModelStore holds no instance, so each entry builds a new view model
         * per store.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            LazyClassKeyMap.of(mapOf<String, Provider<ViewModel>>(
                "com.pritebex.ballysports.domain.viewModels.SplashScreenViewModel" to Provider<ViewModel> {
                    // All of its arguments are shared singletons or aliases.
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
                        appComponent.permissionsProviderProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel" to Provider<ViewModel> {
                    // Takes aliases such as headerControllerProvider, so it gets the same
                    // instances that other view models receive under other names.
                    com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel(
                        appComponent.headerControllerProvider.typed(),
                        appComponent.toastManagerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.controllerDialogControllerProvider.typed(),
                        appComponent.effectStationProvider.typed(),
                        appComponent.loadingManagerProvider.typed(),
                        appComponent.pritebexDialogFactoryProvider.typed(),
                        appComponent.infoPageFactoryProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.balanceManagerProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.userMessageManagerProvider.typed(),
                        appComponent.queueManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.jurisdictionManagerProvider.typed(),
                        appComponent.gameStateProviderProvider.typed(),
                        appComponent.limitstatusLimitsManagerProvider.typed(),
                        appComponent.verticalProvider.typed(),
                        appComponent.permissionsProviderProvider.typed(),
                        appComponent.deviceLocationManagerProvider.typed(),
                        appComponent.statesConfigurationManagerProvider.typed(),
                        appComponent.sportsTabManagerProvider.typed(),
                        appComponent.pageSwitcherControllerProvider.typed(),
                        appComponent.jalvedorAlertControllerProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.verticalManagerProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.repositoriesUserDetailsManagerProvider.typed(),
                        appComponent.appMaintenanceHandlerProvider.typed(),
                        appComponent.casinoGameInfoProviderProvider.typed(),
                        appComponent.minRequiredBetProviderProvider.typed(),
                        appComponent.accountDetailsReviewManagerProvider.typed(),
                        appComponent.universalOnboardingProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        appComponent.betaSwitcherBannersManagerProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed(),
                        appComponent.alertNotificationFactoryProvider.typed(),
                        appComponent.toastFactoryProvider.typed(),
                        appComponent.localisationAppLocaleManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.sportsAnalyticsHelperProvider.typed(),
                        appComponent.deeplinkManagerProvider.typed(),
                        appComponent.navigationRequirementManagerProvider.typed(),
                        appComponent.sharedConfigProviderProvider.typed(),
                        appComponent.optionalDependencyProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel" to Provider<ViewModel> {
                    // Reaches the VelveTec status manager through GeolocationController.
                    com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.geolocationControllerProvider.typed(),
                        appComponent.toastManagerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.controllerDialogControllerProvider.typed(),
                        appComponent.gameStateProviderProvider.typed(),
                        appComponent.statusStoreProvider.typed(),
                        appComponent.lastLoginTimeManagerProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.localeDialogMapperProvider.typed(),
                        appComponent.onEventMessageCallbackProvider.typed(),
                        appComponent.toastFactoryProvider.typed(),
                        appComponent.intentUtilsProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel" to Provider<ViewModel> {
                    // Shares the KYC manager and the flow holder with the session manager.
                    com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel(
                        appComponent.kycFlowListenerProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.controllerDialogControllerProvider.typed(),
                        appComponent.infoPageNavigatorProvider.typed(),
                        appComponent.kycStarterProvider.typed(),
                        appComponent.universalOnboardingProvider.typed(),
                        appComponent.flowSourceProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.localeDialogMapperProvider.typed()
                    )
                },
                "com.pritebex.ballysports.account.domain.viewModel.AccountLanguageSelectionViewModel" to Provider<ViewModel> {
                    // Receives the same app locale manager that the locale factory reads.
                    com.pritebex.ballysports.account.domain.viewModel.AccountLanguageSelectionViewModel(
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.appLocaleManagerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.account.domain.viewModel.AccountViewModel" to Provider<ViewModel> {
                    // Shares session, balance and locale singletons with the other account
                    // screens.
                    com.pritebex.ballysports.account.domain.viewModel.AccountViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.balanceManagerProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        appComponent.sessionTimeValuesHolderProvider.typed(),
                        appComponent.configurationManagerProvider.typed(),
                        appComponent.accountScreenStateFactoryProvider.typed(),
                        appComponent.sessionTimeDataProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.appLocaleManagerProvider.typed(),
                        appComponent.localeProviderProvider.typed(),
                        appComponent.infoPageFactoryProvider.typed(),
                        appComponent.sportsAnalyticsHelperProvider.typed()
                    )
                },
                "com.pritebex.ballysports.presentation.appmaintenance.AppMaintenanceViewModel" to Provider<ViewModel> {
                    // Receives productName as a plain string, not a provider.
                    com.pritebex.ballysports.presentation.appmaintenance.AppMaintenanceViewModel(
                        appComponent.appMaintenanceConfigurationProvider.typed(),
                        appComponent.managerHolderProvider.typed(),
                        appComponent.webPageUrlBuilderProvider.typed(),
                        appComponent.productName
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugComplianceViewModel" to Provider<ViewModel> {
                    // Reads the compliance manager singleton.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugComplianceViewModel(
                        appComponent.complianceConfigurationManagerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugConfigurationViewModel" to Provider<ViewModel> {
                    // Shares the Gson and the content manager.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugConfigurationViewModel(
                        appComponent.gsonProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel" to Provider<ViewModel> {
                    // Takes the environment repository and the environment configuration.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel(
                        appComponent.environmentRepositoryProvider.typed(),
                        appComponent.environmentConfigurationProvider.typed(),
                        appComponent.intentUtilsProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugLanguageSwitcherViewModel" to Provider<ViewModel> {
                    // Takes the locale manager and ExternalIntents.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugLanguageSwitcherViewModel(
                        appComponent.appLocaleManagerProvider.typed(),
                        appComponent.intentUtilsProvider.typed()
                    )
                },
                "search.input.SearchInputViewModel" to Provider<ViewModel> {
                    // Takes no constructor arguments.
                    search.input.SearchInputViewModel(
                        
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel" to Provider<ViewModel> {
                    // Takes no constructor arguments.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugLogViewModel(
                        
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugMaintenanceViewModel" to Provider<ViewModel> {
                    // Takes the AppLaunchCoordinator alias.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugMaintenanceViewModel(
                        appComponent.appLaunchCoordinatorProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.DebugScreenViewModel" to Provider<ViewModel> {
                    // Takes the version repository and intents.
                    com.pritebex.ballysports.debug.domain.viewmodels.DebugScreenViewModel(
                        appComponent.versionRepositoryProvider.typed(),
                        appComponent.intentUtilsProvider.typed()
                    )
                },
                // each registration view model gets its own stepper, built when the view model is created (the
                // compliance config and rule lists as they stand then); manual: isRwid = false, ID card: isRwid = true
                "com.pritebex.ballysports.registration.RegistrationViewModel" to Provider<ViewModel> {
                    // registrationStepper runs now, and addressFinderManagerProvider builds a new
                    // manager, so both reflect the compliance config at creation.
                    com.pritebex.ballysports.registration.RegistrationViewModel(
                        registrationStepper(false) { it?.manualRegistrationStepsConfig },
                        appComponent.addressFinderManagerProvider.typed(),
                        appComponent.employmentFinderManagerProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed(),
                        appComponent.registrationRepositoryProvider.typed(),
                        appComponent.errorMapperProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.appsFlyerTrackerProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.brandProviderProvider.typed(),
                        appComponent.productName,
                        appComponent.userAgentHolderProvider.typed(),
                        appComponent.sportsBrandProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.RegistrationWithIdCardViewModel" to Provider<ViewModel> {
                    // Has no address finder; its stepper is built with isRwid true.
                    com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.RegistrationWithIdCardViewModel(
                        registrationStepper(true) { it?.registerWithIdStepsConfig },
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.employmentFinderManagerProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed(),
                        appComponent.registrationRepositoryProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.errorMapperProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.appsFlyerTrackerProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.brandProviderProvider.typed(),
                        appComponent.productName,
                        appComponent.userAgentHolderProvider.typed(),
                        appComponent.sportsBrandProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.JurisdictionSwitcherViewModel" to Provider<ViewModel> {
                    // Takes the session, jurisdiction, repository and brand.
                    com.pritebex.ballysports.debug.domain.viewmodels.JurisdictionSwitcherViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.jurisdictionRepositoryProvider.typed(),
                        appComponent.brandProviderProvider.typed()
                    )
                },
                // a new SelectionState / SelectionStateWithError per view model, so each screen starts with no picks
                "com.pritebex.ballysports.presentation.employmentdetails.EmploymentDetailsViewModel" to Provider<ViewModel> {
                    // Shares the review manager singleton with the account details review screen.
                    com.pritebex.ballysports.presentation.employmentdetails.EmploymentDetailsViewModel(
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.accountDetailsReviewManagerProvider.typed(),
                        selection.SelectionState(),
                        selection.SelectionStateWithError(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed()
                    )
                },
                // new pickers per view model here too, as for EmploymentDetailsViewModel
                "com.pritebex.ballysports.presentation.accountdetailsreview.AccountDetailsReviewViewModel" to Provider<ViewModel> {
                    // Takes the user details alias and the review manager.
                    com.pritebex.ballysports.presentation.accountdetailsreview.AccountDetailsReviewViewModel(
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.userDetailsManagerProvider.typed(),
                        appComponent.accountDetailsReviewManagerProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        selection.SelectionState(),
                        selection.SelectionStateWithError(),
                        appComponent.dialogModelFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel" to Provider<ViewModel> {
                    // Takes the WAF forgot-password repository.
                    com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel(
                        appComponent.forgotPasswordRepositoryProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.infoPageVarietyFactoryProvider.typed(),
                        appComponent.brandProviderProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.FeatureTogglesViewModel" to Provider<ViewModel> {
                    // Takes the toggles repository.
                    com.pritebex.ballysports.debug.domain.viewmodels.FeatureTogglesViewModel(
                        appComponent.featureTogglesRepositoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel" to Provider<ViewModel> {
                    // complianceConfigurationManagerProvider fills two parameters with one
                    // manager.
                    com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel(
                        appComponent.loginRepositoryProvider.typed(),
                        appComponent.refreshRepositoryProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.biometricLoginManagerProvider.typed(),
                        appComponent.infoPageVarietyMapperProvider.typed(),
                        appComponent.otpListenerProvider.typed(),
                        appComponent.gsonProvider.typed(),
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.universalOnboardingManagerProvider.typed(),
                        appComponent.limitsManagerProvider.typed(),
                        appComponent.environmentConfigurationProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.loginFormValidatorProviderProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.brandProviderProvider.typed(),
                        appComponent.screenOverlayControllerProvider.typed(),
                        appComponent.firebaseCrashlyticsLoggerProvider.typed(),
                        appComponent.infoPageFactoryProvider.typed(),
                        appComponent.localizedLoginStringsProvider.typed(),
                        appComponent.universalOnboardingProvider.typed()
                    )
                },
                "com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel" to Provider<ViewModel> {
                    // Shares the JalvedorClient and the bottom-sheet manager with
                    // JalvedorReceiptViewModel.
                    com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel(   // the built JalvedorViewModel.2.kt
                        appComponent.jalvedorClientProvider.typed(),
                        appComponent.fixturesRepositoryProvider.typed(),
                        appComponent.jalvedorSubscriptionsManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.appConfigurationProvider.typed(),          // app.providers.UniversalOnboardingProvider
                        appComponent.betGroupManagerProvider.typed(),
                        appComponent.jalvedorBottomSheetStateManagerProvider.typed(),
                        appComponent.jalvedorTabControllerProvider.typed(),
                        appComponent.rGDialogControllerProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.jalvedorStateHolderProvider.typed(),      // status.JalvedorStateHolder
                        appComponent.keyboardControllerManagerProvider.typed()
                    )
                },
                // the slip's receipt sheet (JalvedorReceiptBottomSheetCustom), if it is composed:
                "com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel" to Provider<ViewModel> {
                    // Receives the placement Mediator that the bet controllers also hold.
                    com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel(
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.jalvedorClientProvider.typed(),
                        appComponent.betPlacementManagerProvider.typed(),
                        appComponent.couponPlacementMediatorProvider.typed(),
                        appComponent.reAddSelectionsManagerProvider.typed(),
                        appComponent.bottomNavigationViewManagerProvider.typed(),
                        appComponent.screenOverlayControllerProvider.typed(),
                        appComponent.jalvedorBottomSheetStateManagerProvider.typed(),
                        appComponent.couponDataHandlerProvider.typed(),
                        appComponent.wagerFormatterProvider.typed(),
                        appComponent.betReceiptResultSenderProvider.typed(),
                        appComponent.crashlyticsLoggerProvider.typed(),
                        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
                    )
                },
                "com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel" to Provider<ViewModel> {
                    // Both over-ask screen controllers are singletons, so every instance of this
                    // view model gets the same ones.
                    com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel(
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.fullOverAskScreenControllerProvider.typed(),
                        appComponent.fixedOverAskScreenControllerProvider.typed(),
                        appComponent.overAskStateHolderProvider.typed(),
                        appComponent.screenOverlayControllerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.promotion.domain.viewmodels.PromotionDetailsViewModel" to Provider<ViewModel> {
                    // Takes the locale, base URL and session singletons.
                    com.pritebex.ballysports.promotion.domain.viewmodels.PromotionDetailsViewModel(
                        appComponent.localisationAppLocaleManagerProvider.typed(),
                        appComponent.baseUrlsProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.productConfigResolverProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel" to Provider<ViewModel> {
                    // braze2BrazeManagerProvider gives the app.braze2 manager, not the Braze
                    // notification manager.
                    com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel(
                        appComponent.braze2BrazeManagerProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.promotionCardBuilderProvider.typed(),
                        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
                        appComponent.promotionRewardManagerProvider.typed(),
                        appComponent.promotionTabControllerProvider.typed(),
                        appComponent.promotionCardFilterProvider.typed(),
                        appComponent.balanceManagerProvider.typed(),
                        appComponent.promotionsFilterRepositoryProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.loyaltyPointFooterConfigurationManagerProvider.typed(),
                        appComponent.verticalProviderProvider.typed(),
                        appComponent.promotionViewFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.login.domain.viewmodels.ResetPasswordViewModel" to Provider<ViewModel> {
                    // Takes the reset-password handler singleton.
                    com.pritebex.ballysports.login.domain.viewmodels.ResetPasswordViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.resetPasswordRepositoryProvider.typed(),
                        appComponent.complianceConfigurationManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.resetPasswordHandlerProvider.typed(),
                        appComponent.brandProviderProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.resetPasswordFormFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel" to Provider<ViewModel> {
                    // Takes the data store and Gson.
                    com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel(
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.gsonProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel" to Provider<ViewModel> {
                    // Takes the reminder manager and the session time data.
                    com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel(
                        appComponent.reminderManagerBaseProvider.typed(),
                        appComponent.sessionTimeValuesHolderProvider.typed(),
                        appComponent.gameStateProviderProvider.typed(),
                        appComponent.universalOnboardingProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed(),
                        appComponent.sessionTimeDataProvider.typed(),
                        appComponent.controllerDialogControllerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel" to Provider<ViewModel> {
                    // Shares the odds format holder.
                    com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel(
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.screenOverlayControllerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.domain.viewModels.dialog.SwitchToSpanishViewModel" to Provider<ViewModel> {
                    // Takes the data store and the locale alias.
                    com.pritebex.ballysports.domain.viewModels.dialog.SwitchToSpanishViewModel(
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.localisationAppLocaleManagerProvider.typed(),
                        appComponent.dialogModelFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel" to Provider<ViewModel> {
                    // Takes the data store and Gson.
                    com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel(
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.gsonProvider.typed()
                    )
                },
                "com.pritebex.ballysports.presentation.usermessages.UserMessagesViewModel" to Provider<ViewModel> {
                    // Takes the queue and user messages managers.
                    com.pritebex.ballysports.presentation.usermessages.UserMessagesViewModel(
                        appComponent.webPageUrlBuilderProvider.typed(),
                        appComponent.configurationManagerProvider.typed(),
                        appComponent.queueManagerProvider.typed(),
                        appComponent.userMessageManagerProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.verticalProviderProvider.typed()
                    )
                },
                "viewmodel.AcknowledgementsViewModel" to Provider<ViewModel> { viewmodel.AcknowledgementsViewModel() },
                "viewmodel.SearchViewModel" to Provider<ViewModel> { viewmodel.SearchViewModel() },
                // each tab's BetsDataController gets its own EvtaVioPagingManager (unscoped), and each view model its own cashout controllers
                "com.pritebex.ballysports.evtavio.domain.viewmodels.EvtaVioViewModel" to Provider<ViewModel> {
                    // The four BetsDataControllers go in the order Open, CashOut, Live, Settled.
                    com.pritebex.ballysports.evtavio.domain.viewmodels.EvtaVioViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.kambiManagerProvider.typed(),
                        appComponent.cashoutManagerProvider.typed(),
                        appComponent.bottomNavigationViewManagerProvider.typed(),
                        appComponent.toastManagerProvider.typed(),
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.jalvedorCacheRepositoryProvider.typed(),
                        appComponent.evtaVioUiStateProvider.typed(),
                        appComponent.filterControllerProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.sportsAnalyticsHelperProvider.typed(),
                        appComponent.viewRepositoryProvider.typed(),
                        appComponent.toastFactoryProvider.typed(),
                        datacontrollers.BetsDataController(evtavio.history.Open(), appComponent.evtaVioPagingManagerProvider.typed()),
                        datacontrollers.BetsDataController(evtavio.history.CashOut(), appComponent.evtaVioPagingManagerProvider.typed()),
                        datacontrollers.BetsDataController(evtavio.history.Live(), appComponent.evtaVioPagingManagerProvider.typed()),
                        datacontrollers.BetsDataController(evtavio.history.Settled(), appComponent.evtaVioPagingManagerProvider.typed()),
                        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher(),
                        cashoutcontrollers.CashOutControllerProvider()
                    )
                },
                // headerButtonHolder is the HeaderController (the view model casts it to read its events)
                "com.pritebex.ballysports.kambiui.domain.viewmodels.SportFragmentViewModel" to Provider<ViewModel> {
                    // Receives the sports deep-link handler that DeeplinkManager also holds.
                    com.pritebex.ballysports.kambiui.domain.viewmodels.SportFragmentViewModel(
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.balanceManagerProvider.typed(),
                        appComponent.baseUrlsProvider.typed(),
                        appComponent.sportDeepLinkHandlerProvider.typed(),
                        appComponent.headerBackButtonContractProvider.typed(),
                        appComponent.interactionsUrlHolderProvider.typed(),
                        appComponent.dataStoreRepositoryProvider.typed(),
                        appComponent.sportsTabManagerProvider.typed(),
                        appComponent.loadingManagerProvider.typed(),
                        appComponent.deeplinkManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.productConfigResolverProvider.typed(),
                        appComponent.infoPageVarietyMapperProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.appLocaleManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.debug.domain.viewmodels.VpnInfoViewModel" to Provider<ViewModel> {
                    // Takes the VPN holder and repository.
                    com.pritebex.ballysports.debug.domain.viewmodels.VpnInfoViewModel(
                        appComponent.vpnStatusHolderProvider.typed(),
                        appComponent.vpnInfoRepositoryProvider.typed()
                    )
                },
                "com.pritebex.ballysports.presentation.webview.WebViewViewModel" to Provider<ViewModel> {
                    // Takes the domain CasinoGameInfoProvider and productName.
                    com.pritebex.ballysports.presentation.webview.WebViewViewModel(
                        appComponent.baseUrlsProvider.typed(),
                        appComponent.sessionManagerProvider.typed(),
                        appComponent.balanceManagerProvider.typed(),
                        appComponent.depositReloadManagerProvider.typed(),
                        appComponent.userDetailsManagerProvider.typed(),
                        appComponent.appsFlyerTrackerProvider.typed(),
                        appComponent.gameStateProviderProvider.typed(),
                        appComponent.interactionsUrlHolderProvider.typed(),
                        appComponent.alertControllerProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.kycStarterProvider.typed(),
                        appComponent.appConfigurationProvider.typed(),
                        appComponent.casinoGameInfoProviderProvider.typed(),
                        appComponent.minRequiredBetProviderProvider.typed(),
                        appComponent.promotionMediatorDetailsHolderProvider.typed(),
                        appComponent.firebaseAnalyticsManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.productConfigResolverProvider.typed(),
                        appComponent.pritebexDialogFactoryProvider.typed(),
                        appComponent.infoPageVarietyMapperProvider.typed(),
                        appComponent.localisationAppLocaleManagerProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed(),
                        appComponent.productName
                    )
                },
                "com.pritebex.ballysports.presentation.infopage.InfoPageViewModel" to Provider<ViewModel> {
                    // dialogControllerProvider fills two parameters with one DialogController.
                    com.pritebex.ballysports.presentation.infopage.InfoPageViewModel(
                        appComponent.jurisdictionManagerProvider.typed(),
                        appComponent.configurationManagerProvider.typed(),
                        appComponent.jurisdictionHolderProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.rgIconsManagerProvider.typed(),
                        appComponent.infoPageHelperProvider.typed(),
                        appComponent.jurisdictionProductTypesProviderProvider.typed(),
                        appComponent.verticalProviderProvider.typed(),
                        appComponent.complianceConfigProviderProvider.typed(),
                        appComponent.dialogControllerProvider.typed(),
                        appComponent.pritebexDialogFactoryProvider.typed(),
                        appComponent.stateMarkerProvider.typed(),
                        appComponent.productConfigResolverProvider.typed(),
                        appComponent.appLocaleFactoryProvider.typed()
                    )
                },

                // shell: its view models below


                // account: its view models below
                "com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel" to Provider<ViewModel> {
                    // Takes OTPManager, also reachable as oTPServiceProvider.
                    com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel(
                        appComponent.otpListenerProvider.typed(),
                        appComponent.sessionManagerProvider.typed()
                    )
                },


                // sportsbook: its view models below
                "com.pritebex.ballysports.lobbies.domain.viewmodels.LiveViewModel" to Provider<ViewModel> {
                    // Gets a new ViewConfigProvider on each creation.
                    com.pritebex.ballysports.lobbies.domain.viewmodels.LiveViewModel(
                        appComponent.jalvedorClientProvider.typed(),
                        appComponent.viewConfigProviderProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.replayEligibilityCheckerProvider.typed(),
                        appComponent.viewConfigTrackerProvider.typed(),
                        appComponent.globalSubscriptionManagerProvider.typed(),
                        appComponent.fixtureListPaginationManagerProvider.typed(),
                        appComponent.appContentConfigurationManagerProvider.typed(),
                        appComponent.viewRepositoryProvider.typed(),
                        com.pritebex.ballysports.domain.di.AppModule.provideDispatcher()
                    )
                },
                "com.pritebex.ballysports.lobbies.domain.viewmodels.GroupLobbyViewModel" to Provider<ViewModel> {
                    // Also gets a new ViewConfigProvider.
                    com.pritebex.ballysports.lobbies.domain.viewmodels.GroupLobbyViewModel(
                        appComponent.viewConfigProviderProvider.typed(),
                        appComponent.groupsRepositoryProvider.typed(),
                        appComponent.globalSubscriptionManagerProvider.typed(),
                        appComponent.fixtureListPaginationManagerProvider.typed(),
                        appComponent.jalvedorClientProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.pageSwitcherControllerProvider.typed(),
                        appComponent.replayEligibilityCheckerProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.crashlyticsLoggerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.lobbies.domain.viewmodels.FixtureDetailsViewModel" to Provider<ViewModel> {
                    // Also gets a new LiveStreamManager holding a new ExoPlayer.
                    com.pritebex.ballysports.lobbies.domain.viewmodels.FixtureDetailsViewModel(
                        appComponent.viewConfigProviderProvider.typed(),
                        appComponent.sGPManagerProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.jalvedorClientProvider.typed(),
                        appComponent.sportsCommonConfigurationManagerProvider.typed(),
                        appComponent.eventScreenScoreboardControllerProvider.typed(),
                        appComponent.liveStreamManagerProvider.typed(),
                        appComponent.fixtureStartCountdownControllerProvider.typed(),
                        appComponent.liveMatchWebViewProviderProvider.typed(),
                        appComponent.crashlyticsLoggerProvider.typed(),
                        appComponent.viewConfigTrackerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.lobbies.domain.viewmodels.HomeViewModel" to Provider<ViewModel> {
                    // Also gets a new ViewConfigProvider.
                    com.pritebex.ballysports.lobbies.domain.viewmodels.HomeViewModel(
                        appComponent.jalvedorClientProvider.typed(),
                        appComponent.viewConfigProviderProvider.typed(),
                        appComponent.imageLoaderProvider.typed(),
                        appComponent.oddsFormatHolderProvider.typed(),
                        appComponent.replayEligibilityCheckerProvider.typed(),
                        appComponent.viewConfigTrackerProvider.typed(),
                        appComponent.jalvedorStateHolderProvider.typed(),
                        appComponent.globalSubscriptionManagerProvider.typed(),
                        appComponent.fixtureListPaginationManagerProvider.typed(),
                        appComponent.betaSwitcherBannersManagerProvider.typed(),
                        appComponent.sportsModeManagerProvider.typed(),
                        appComponent.sportsAnalyticsHelperProvider.typed()
                    )
                },


                // bet slip: its view models below


                // casino: its view models below
                "com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.CasinoViewModel" to Provider<ViewModel> {
                    // categoryDetailsUiStateProvider throws when asked, so the same
                    // CasinoScreenStateManager fills both of the last two parameters.
                    com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.CasinoViewModel(
                        appComponent.recentGamesProviderProvider.typed(),
                        appComponent.casinoSessionSourceProvider.typed(),
                        appComponent.casinoConfigurationEventsProviderProvider.typed(),
                        appComponent.combinedDatabaseProvider.typed(),
                        appComponent.categoryDetailsActionsProvider.typed(),
                        appComponent.categoryDetailsActionsProvider.typed()
                    )
                },
                "com.pritebex.ballysports.casino.presentation.game.CasinoGameViewModel" to Provider<ViewModel> {
                    // The game-info bottom sheet manager arrives twice, as inputs and as outputs.
                    com.pritebex.ballysports.casino.presentation.game.CasinoGameViewModel(
                        appComponent.casinoConfigurationProviderProvider.typed(),
                        appComponent.casinoSessionRepositoryProvider.typed(),
                        appComponent.balanceUseCaseImplProvider.typed(),
                        appComponent.inGameMenuManagerProvider.typed(),
                        appComponent.recommendedGamesUseCaseProvider.typed(),
                        appComponent.gamesInfoMapperProvider.typed(),
                        appComponent.casinoSessionStateApiProvider.typed(),
                        appComponent.gameInfoBottomSheetStateInputsProvider.typed(),
                        appComponent.carouselModelProvider.typed(),
                        appComponent.gameInfoBottomSheetStateOutputsProvider.typed(),
                        appComponent.recommendedGamesPopupManagerProvider.typed(),
                        appComponent.gameClosedStateManagerProvider.typed(),
                        appComponent.inGameLobbyTrackerProvider.typed(),
                        appComponent.labelLocaliseManagerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.casino.presentation.gameinfo.CasinoGameInfoViewModel" to Provider<ViewModel> {
                    // Gets the minimum bet and tab manager aliases.
                    com.pritebex.ballysports.casino.presentation.gameinfo.CasinoGameInfoViewModel(
                        appComponent.casinomanagerCasinoTabManagerProvider.typed(),
                        appComponent.casinoToastManagerProvider.typed(),
                        appComponent.combinedDatabaseProvider.typed(),
                        appComponent.helperCasinoGameInfoProviderProvider.typed(),
                        appComponent.minRequiredBetManagerProvider.typed()
                    )
                },
                "com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel" to Provider<ViewModel> {
                    // Each filter screen gets a new FilterDetailUseCase.
                    com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel(
                        appComponent.filterUseCaseProvider.typed(),
                        appComponent.labelLocaliseManagerProvider.typed()
                    )
                },


            ))

        /** A registration stepper built now, from the compliance config's step list that [steps] picks. */
        private fun registrationStepper(
            isRwid: Boolean,
            steps: (app.compliance.DomainComplianceConfig?) -> app.compliance.DomainManualRegistrationConfig?
        ): stepper.StepperController {
            // The compliance manager singleton; its config value is read once, now, when the view
            // model is created.
            val compliance = appComponent.complianceConfigurationManagerProvider
                .typed<com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager>()
            // produceStepForms receives the manager, the jurisdiction holder, the steps that the
            // steps function picks (null when any link is absent) and isRwid.
            return appComponent.registrationFormFactoryProvider
                .typed<com.pritebex.ballysports.registration.domain.factories.RegistrationFormFactory>()
                .produceStepForms(compliance, appComponent.jurisdictionHolderProvider.typed(), steps(compliance.config.value?.registration), isRwid)
        }

        /**
         * The map is empty, so Hilt finds no assisted factory for any view model.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}

/** A provider's value as the type its use expects (the generated code casts each get()). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Provider<*>.typed(): T = get() as T

/**
 * DoubleCheck runs create at most once while it succeeds and caches the value; if create throws, a
 * later get tries again.
 */
private fun <T : Any> singleton(create: () -> T): Provider<Any> = DoubleCheck.provider(Provider<Any> { create() })

/**
 * A binding whose class is not in the build yet (left-out.txt): the start runs without it, and
 * asking for it fails with the class named.
 */
private fun notInBuild(className: String): Provider<Any> =
    Provider<Any> { throw IllegalStateException("$className is not in the build yet (left-out.txt)") }
