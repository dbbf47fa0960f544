/*
 * Builds the object graphs for lobby, event-screen, marquee, promotion, registration and account
 * features from providers and helper methods on an application component. The fields hold one
 * SwitchingProvider for each integer from 0 to 116. Many of these are passed through Yl.a_2.a, and
 * only the wrapped result is kept. Companion functions come in two kinds: access functions return
 * a wrapped field unchanged, and create functions call get() on application providers and
 * construct the result with fresh mappers and helpers. The largest chain, createLobbyProvider,
 * calls prePacksRepository() once and matchdayEventRepository() twice, so one lobby provider holds
 * several independent mapper graphs. None of the building functions stores what it builds.
 */
package app.di

import accountconfig.AccountConfig
import accountdata.AccountManager
import accountdata.AccountRepository
import accountdata.AccountStateHolder
import accountsettings.AccountSettings
import android.app.Application
import androidx.lifecycle.v_2
import api.ApiService
import auth.AuthTokenManager
import banners.BannerRepository
import betslipapi.JalvedorApi
import categorydetails.CategoryDetailProvider
import categoryfilters.CategoryFilterOption
import app.compose.runtime.O_2
import com.pritebex.ballysports.account.domain.factory.AccountFactory
import com.pritebex.ballysports.config.controllers.ConfigController
import com.pritebex.ballysports.config.loaders.BannerConfigLoader
import com.pritebex.ballysports.config.loaders.EventsConfigLoader
import com.pritebex.ballysports.config.loaders.CyvaTraLoader
import com.pritebex.ballysports.config.loaders.ParticipantConfigLoader
import com.pritebex.ballysports.config.loaders.SoldeDorConfigLoader
import com.pritebex.ballysports.config.loaders.TabConfigLoader
import com.pritebex.ballysports.config.managers.ConfigManager
import com.pritebex.ballysports.helpers.biometrics.BiometricsHelper
import com.pritebex.ballysports.helpers.holders.StateHolder
import com.pritebex.ballysports.lobbies.domain.controllers.LobbyController
import com.pritebex.ballysports.lobbies.domain.providers.LobbyProvider
import com.pritebex.ballysports.marquee.managers.MarqueeLiveManager
import com.pritebex.ballysports.marquee.managers.MarqueeManager
import com.pritebex.ballysports.marquee.mappers.MarqueeItemMapper
import com.pritebex.ballysports.marquee.mappers.MarqueeMapper
import com.pritebex.ballysports.cyvatra.CyvaTra
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.controllers.PrePacksController
import com.pritebex.ballysports.cyvatra.filters.tabs.TabFilter
import com.pritebex.ballysports.cyvatra.managers.CyvaTraManager
import com.pritebex.ballysports.cyvatra.mappers.SelectionMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.CorrectScoreMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.EventHeaderMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.EventScreenMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.EventStatusMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.MarketGroupMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.ParticipantRowMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.SingleRowMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.ThreeWayHandicapMapper
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.WinningMarginMapper
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.cyvatra.repositories.LobbyMatchdayRepository
import com.pritebex.ballysports.cyvatra.repositories.CyvaTraRepository
import com.pritebex.ballysports.cyvatra.repositories.ParticipantConfigRepository
import com.pritebex.ballysports.cyvatra.repositories.PrePacksRepository
import com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager
import com.pritebex.ballysports.promotion.data.repositories.PromotionRepository
import com.pritebex.ballysports.registration.domain.inputcontroller.RegistrationFormController
import com.pritebex.ballysports.registration.domain.inputcontroller.RegistrationInputController
import com.pritebex.jalvedor.domain.managers.JalvedorManager
import com.google.common.collect.ImmutableSet
import com.launchdarkly.sdk.android.S_2
import configloaders.CompositeConfigLoader
import configloaders.LobbyFilterLoader
import configsources.ConfigurationSource
import connectivity.ConnectivityController
import content.ContentRepository
import environment.EnvironmentConfig
import environment.EnvironmentSettings
import environmentui.EnvironmentSwitcher
import eventmappers.EventImageMapper
import app.loyalty.data.LoyaltyRewardsQueryRunner
import events.EventsApi
import eventservices.EventsService
import featureflags.FeatureFlagReader
import featureflags.FeatureFlags
import formatting.LocaleFormatter
import games.GamesProvider
import games.RecommendedGamesProvider
import gates.FeatureGate
import imageurls.ImageUrlSource
import liveevents.LiveEventsSource
import app.mapping3.LobbyDataMapper
import lobbyfilters.FilterMapper
import lobbyloaders.EventScreenConfigLoader
import lobbyloaders.SectionConfigLoader
import lobbysections.SectionSource
import lobbysettings.LobbySettingsRepository
import loyalty.LoyaltySource
import marqueecontent.MarqueeContentProvider
import matchdaydata.MarketFormatter
import matchdaydata.CyvaTraCache
import matchdaydata.ParticipantResolver
import matchdaymappers.EventMapper
import app.jalvedor.prepacks.SoldeDorMapper
import network.ConnectivityMonitor
import participants.ParticipantImageResolver
import preferences.AppPreferences
import preferences.UserPreferences
import promotionscache.PromotionsCache
import promotionslocal.PromotionsLocalDataSource
import promotionsremote.PromotionsRemoteDataSource
import recentgames.RecentGamesProvider
import regions.RegionResolver
import registrationapi.RegistrationApi
import registrationdata.RegistrationFieldRepository
import registrationflags.RegistrationFeatureGate
import screens.ScreenStateFactory
import sectionloaders.SectionLoader
import sectionmappers.SectionMapper
import settings.SettingsController
import sorting.EventSorter
import sorting.MarketSorter
import fetching.StringFetcher
import stringfetchers.StringFetcher2
import sessionstore.CoroutineStringStore
import t2.E_2
import t2.p_2
import time.TimeSource
import tracking.EnvironmentTracker
import unnamed.MiscHelpers
import upcomingevents.UpcomingEventsSource
import users.UserConfigLookup
import users.UserManager
import userstate.UserStateRepository
import validation.FieldFormatter
import validation.FieldValidator
import wallet.BalanceSource

/**
 * Every SwitchingProvider below receives applicationComponent and this component, and the
 * companion functions read applicationComponent's providers directly. Kotlin initializes
 * properties in declaration order. Each SwitchingProvider is therefore handed this while the
 * fields declared after it are still unassigned, so field order matters if anything reads those
 * fields during construction.
 */
class AppComponent2(
  @JvmField val applicationComponent: AppComponent,
  scopedComponent: ScopedComponent
) : FragmentBase() {
  /**
   * Integers 0 to 7 are kept as bare SwitchingProvider fields. From 8 on, many integers are handed
   * straight to Yl.a_2.a with no separate field for the provider. The other bare fields here use
   * 12, 49, 50, 61 to 71, 73, 76, 80 to 89, 91 to 96, 102, 103 and 106 to 116.
   */
  @JvmField val accountFactoryProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 0)

  @JvmField val registrationInputProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 1)

  @JvmField val lobbyControllerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 2)

  @JvmField val matchdayMapperProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 3)

  @JvmField val promotionRepositoryProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 4)

  @JvmField val jalvedorManagerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 5)

  @JvmField val eventRepositoryProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 6)

  @JvmField val configLoaderProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 7)

  /**
   * Field order does not follow the integer order: this one uses 9, the next 10, then 8 and 11. Do
   * not infer a field's integer from its position when adding or moving entries.
   */
  @JvmField val lazyIAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 9))

  /**
   * createConfigurationSourceSet reads lazyIAlt and then this field, in that order, to build its
   * set.
   */
  @JvmField val lazyJAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 10))

  /**
   * Declared after lazyIAlt and lazyJAlt although its integer, 8, is lower than theirs.
   */
  @JvmField val lazyKAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 8))

  @JvmField val lazyLAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 11))

  @JvmField val lazyNAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 13))

  @JvmField val lazyOAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 14))

  /**
   * A bare provider, integer 12, sitting between wrapped fields. Only the wrapped result of its
   * neighbours is stored, but this one is stored unwrapped.
   */
  @JvmField val marqueeMapperProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 12)

  /**
   * lazyPAlt (18) and lazyQAlt (19) are the two members of the set built by
   * createCoroutineStringStoreSet.
   */
  @JvmField val lazyPAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 18))

  @JvmField val lazyQAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 19))

  @JvmField val lazyRAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 17))

  @JvmField val lazySAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 16))

  /**
   * lazyTAlt (21) and lazyUAlt (22) feed createRecentGamesProviderSet.
   */
  @JvmField val lazyTAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 21))

  @JvmField val lazyUAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 22))

  @JvmField val lazyVAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 20))

  @JvmField val lazyWAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 15))

  /**
   * lazyXAlt (24) and lazyYAlt (25) feed createRecommendedGamesProviderSet.
   */
  @JvmField val lazyXAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 24))

  @JvmField val lazyYAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 25))

  @JvmField val lazyZAlt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 23))

  /**
   * lazyK0, lazyZ0 and lazyW0 use 26, 27 and 28 in order. Of these, lazyK0 and lazyZ0 are returned
   * by companion access functions.
   */
  @JvmField val lazyK0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 26))

  @JvmField val lazyZ0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 27))

  @JvmField val lazyW0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 28))

  @JvmField val lazyD: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 32))

  /**
   * lazyE (34) and lazyF (35) make up the set returned by createCategoryDetailProviderSet.
   */
  @JvmField val lazyE: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 34))

  @JvmField val lazyF: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 35))

  @JvmField val lazyG: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 33))

  @JvmField val lazyH: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 36))

  @JvmField val lazyI: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 31))

  /**
   * lazyJ (40) is the only member of the one-element set built by createStringFetcher2Set.
   */
  @JvmField val lazyJ: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 40))

  @JvmField val lazyK: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 39))

  /**
   * lazyL (42) and lazyM (43) are read in that order by createStringFetcherSet.
   */
  @JvmField val lazyL: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this,
      42))

  @JvmField val lazyM: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 43))

  @JvmField val lazyN: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 41))

  @JvmField val lazyO: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent,
      this, 38))

  @JvmField val lazyP: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this,
      44))

  @JvmField val lazyQ: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 37))

  @JvmField val lazyR: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 30))

  @JvmField val lazyS: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 29))

  /**
   * lazyT (47) and lazyU (48) are the members of createGamesProviderSet.
   */
  @JvmField val lazyT: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 47))

  @JvmField val lazyU: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 48))

  @JvmField val lazyV: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 46))

  @JvmField val lazyW: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 45))

  /**
   * lazyY (53) and lazyZ (54) are the members of createLoyaltySourceSet.
   */
  @JvmField val lazyY: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 53))

  @JvmField val lazyZ: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 54))

  @JvmField val lazyA0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 52))

  @JvmField val lazyB0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 51))

  @JvmField val lazyC0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 55))

  @JvmField val lazyD0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 57))

  @JvmField val lazyE0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 58))

  @JvmField val lazyF0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 56))

  @JvmField val lazyG0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this,
      60))

  @JvmField val lazyH0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 59))

  /**
   * Integer 50 is the only SwitchingProvider handed to Yl.a_2.a twice. lazyJ0Alt and lazyK0Alt are
   * the results of two separate wrap calls over this one provider object.
   */
  @JvmField val cachedSourceProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 50)

  /**
   * Shares cachedSourceProvider with lazyK0Alt below. The two are returned by different access
   * functions, accessLazyJ0Alt and accessLazyK0Alt.
   */
  @JvmField val lazyJ0Alt: Yl.c_2 = Yl.a_2.a(cachedSourceProvider)

  @JvmField val lazyK0Alt: Yl.c_2 = Yl.a_2.a(cachedSourceProvider)

  @JvmField val themeProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 49)

  @JvmField val tabsProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 61)

  @JvmField val scoreboardProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 62)

  @JvmField val playerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 63)

  @JvmField val notificationProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 64)

  @JvmField val sessionProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 65)

  @JvmField val analyticsProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 66)

  @JvmField val featureFlagProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 67)

  @JvmField val remoteConfigProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 68)

  @JvmField val localeProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 69)

  /**
   * createLobbyProvider passes this field itself, without calling get(), to two separate
   * SectionSource constructions.
   */
  @JvmField val participantProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 71)

  /**
   * Exposed unchanged by accessLazyW0Alt.
   */
  @JvmField val lazyW0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 72))

  @JvmField val stateProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 70)

  /**
   * lazyY0 (75) and lazyZ0Alt (74) are both returned by companion access functions.
   */
  @JvmField val lazyY0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 75))

  @JvmField val lazyZ0Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 74))

  @JvmField val storageProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 73)

  /**
   * lazyB0 (78) and lazyC0 (79) are the two members of createCategoryFilterOptionSet. lazyD0 (77)
   * is returned by accessLazyD0.
   */
  @JvmField val lazyB0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 78))

  @JvmField val lazyC0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent,
      this, 79))

  @JvmField val lazyD0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 77))

  @JvmField val networkProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 76)

  @JvmField val cacheProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 80)

  @JvmField val logProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 81)

  @JvmField val timerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 82)

  @JvmField val clockProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 83)

  @JvmField val dispatcherProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 84)

  @JvmField val schedulerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 85)

  @JvmField val resourceProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 86)

  @JvmField val imageProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 87)

  @JvmField val videoProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 88)

  @JvmField val lazyO0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 90))

  @JvmField val streamProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 89)

  @JvmField val keyProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 91)

  @JvmField val urlProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 92)

  @JvmField val headerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 93)

  @JvmField val tokenProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 94)

  @JvmField val cookieProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 95)

  /**
   * Returned unchanged by accessLazyV0.
   */
  @JvmField val lazyV0: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 98))

  /**
   * createRegistrationInputController calls get() on this field and casts the result to
   * RegistrationFieldRepository.
   */
  @JvmField val lazyW0Ext: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 97))

  /**
   * Returned unchanged by accessLazyX0Ext.
   */
  @JvmField val lazyX0Ext: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 100))

  @JvmField val lazyY0Ext: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 99))

  @JvmField val lazyZ0Ext: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 101))

  @JvmField val geoProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 96)

  @JvmField val pushProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 102)

  @JvmField val lazyC1Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 105))

  @JvmField val lazyD1Alt: Yl.c_2 =
      Yl.a_2.a(SwitchingProvider(applicationComponent, this, 104))

  @JvmField val messageProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 103)

  @JvmField val dialogProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 106)

  @JvmField val navigationProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 107)

  @JvmField val routerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 108)

  @JvmField val viewModelProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 109)

  @JvmField val fragmentProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 110)

  @JvmField val adapterProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 111)

  @JvmField val formatterProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 112)

  @JvmField val validatorProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 113)

  @JvmField val parserProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 114)

  @JvmField val serializerProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 115)

  /**
   * Integer 116 is the highest used. Each of 0 to 116 appears in exactly one SwitchingProvider
   * construction, counting cachedSourceProvider once.
   */
  @JvmField val reporterProvider: SwitchingProvider =
      SwitchingProvider(applicationComponent, this, 116)

  /**
   * Assembles a new EventScreenFixtureRepository on every call from about twenty parts, most of
   * them built here. applicationComponent's participantNameResolver(), oddsFormatter() and
   * dateFormatter() are called once for each consumer. Mappers therefore share those objects only
   * if the methods themselves return a shared instance. createLobbyProvider calls this twice, so
   * one lobby provider ends up with two independent repositories.
   */
  fun matchdayEventRepository(): EventScreenFixtureRepository {
    // The value from O_2.c becomes the repository's first argument and the one from O_2.a its
    // second. Both pass through d_2.n before use.
    val ioDispatcher: jm.c_2 = O_2.c
    com.bumptech.glide.d_2.n(ioDispatcher)
    val mainDispatcher: jm.d_2 = O_2.a
    com.bumptech.glide.d_2.n(mainDispatcher)
    val app = applicationComponent
    // The image URL source and participant image resolver exist only to build
    // LoyaltyRewardsQueryRunner, which is the repository's third argument.
    val imageUrlSource = app.imageUrlSourceProvider.get() as ImageUrlSource
    val participantImageResolver =
        app.participantImageResolverProvider.get() as ParticipantImageResolver
    val queryRunner = LoyaltyRewardsQueryRunner(imageUrlSource, participantImageResolver)
    val singleRowMapper = SingleRowMapper()
    val rowNameResolver = app.participantNameResolver()
    val participantRowMapper = ParticipantRowMapper(rowNameResolver)
    val correctScoreDateFormatter = app.dateFormatter()
    val correctScoreNameResolver = app.participantNameResolver()
    // CorrectScoreMapper takes the date formatter first and the name resolver second.
    val correctScoreMapper = CorrectScoreMapper(correctScoreDateFormatter, correctScoreNameResolver)
    val winningMarginNameResolver = app.participantNameResolver()
    val winningMarginOddsFormatter = app.oddsFormatter()
    // WinningMarginMapper takes the odds formatter first even though the name resolver is fetched
    // first just above. Keep the argument order when editing.
    val winningMarginMapper =
        WinningMarginMapper(winningMarginOddsFormatter, winningMarginNameResolver)
    // EventScreenMapper takes MiscHelpers in three positions (5th, 6th and 15th), and each
    // position gets its own new instance.
    val firstHelpers = MiscHelpers()
    val secondHelpers = MiscHelpers()
    // Touches the mapper's companion object before the mapper is built
    val handicapMapperCompanion = ThreeWayHandicapMapper.Companion
    val handicapNameResolver = app.participantNameResolver()
    val handicapOddsFormatter = app.oddsFormatter()
    val threeWayHandicapMapper = ThreeWayHandicapMapper(handicapOddsFormatter, handicapNameResolver)
    // MarketGroupMapper is the only row or market mapper here fetched from a provider rather than
    // constructed locally.
    val marketGroupMapper = app.marketGroupMapperProvider.get() as MarketGroupMapper
    // Every LobbyDataMapper in this file is built with the argument 0. EventScreenMapper takes
    // three of them, in its 9th, 10th and 14th positions.
    val firstLobbyDataMapper = LobbyDataMapper(0)
    val secondLobbyDataMapper = LobbyDataMapper(0)
    val marketOddsFormatter = app.oddsFormatter()
    val marketDateFormatter = app.dateFormatter()
    // MarketFormatter takes odds then date, and it gets its own odds formatter apart from the one
    // passed directly to EventScreenMapper below.
    val marketFormatter = MarketFormatter(marketOddsFormatter, marketDateFormatter)
    val eventStatusMapper = EventStatusMapper()
    val oddsFormatter = app.oddsFormatter()
    val thirdLobbyDataMapper = LobbyDataMapper(0)
    val thirdHelpers = MiscHelpers()
    // The 15 positional arguments must match EventScreenMapper's constructor exactly. Several
    // share a type (three MiscHelpers, three LobbyDataMapper), so a swap between them still
    // compiles.
    val eventScreenMapper = EventScreenMapper(singleRowMapper, participantRowMapper,
        correctScoreMapper, winningMarginMapper, firstHelpers, secondHelpers,
        threeWayHandicapMapper, marketGroupMapper, firstLobbyDataMapper, secondLobbyDataMapper,
        marketFormatter, eventStatusMapper, oddsFormatter, thirdLobbyDataMapper, thirdHelpers)
    // The repository receives a fourth LobbyDataMapper, distinct from the three held inside
    // eventScreenMapper.
    val repositoryLobbyDataMapper = LobbyDataMapper(0)
    val headerHelpers = MiscHelpers()
    val timeSource = app.timeSourceProvider.get() as TimeSource
    val headerNameResolver = app.participantNameResolver()
    // EventHeaderMapper gets a new MiscHelpers, the TimeSource from applicationComponent and yet
    // another name resolver.
    val eventHeaderMapper = EventHeaderMapper(headerHelpers, timeSource, headerNameResolver)
    // Argument order is both O_2 values, then the query runner, the screen mapper, the
    // repository's own LobbyDataMapper, and the header mapper.
    return EventScreenFixtureRepository(ioDispatcher, mainDispatcher, queryRunner,
        eventScreenMapper, repositoryLobbyDataMapper, eventHeaderMapper)
  }

  /**
   * Returns a new SoldeDorMapper with a new MiscHelpers on every call. Callers that need the mapper
   * in two places get two distinct instances.
   */
  fun soldeDorMapper(): SoldeDorMapper =
      SoldeDorMapper(MiscHelpers(), applicationComponent.timeSourceProvider.get() as TimeSource,
      applicationComponent.participantNameResolver())

  /**
   * Calls soldeDorMapper(), so each repository built here holds its own mapper, separate from any
   * mapper the caller builds next to it.
   */
  fun prePacksRepository(): PrePacksRepository {
    // The SoldeDorMapper built by soldeDorMapper() is the second argument, between CyvaTraApi and
    // EventsApi, and the O_2.c value is last.
    val api = applicationComponent.cyvaTraApiProvider.get() as CyvaTraApi
    val mapper = soldeDorMapper()
    val eventsApi = applicationComponent.eventsApiProvider.get() as EventsApi
    val ioDispatcher: jm.c_2 = O_2.c
    com.bumptech.glide.d_2.n(ioDispatcher)
    return PrePacksRepository(api, mapper, eventsApi, ioDispatcher)
  }

  companion object {
    /**
     * lazyK0Alt wraps the same provider as lazyJ0Alt, which accessLazyJ0Alt returns.
     */
    @JvmStatic
    fun accessLazyK0Alt(component: AppComponent2): Yl.c_2 = component.lazyK0Alt

    @JvmStatic
    fun accessLazyZ0Alt(component: AppComponent2): Yl.c_2 = component.lazyZ0Alt

    @JvmStatic
    fun accessLazyW0Alt(component: AppComponent2): Yl.c_2 = component.lazyW0Alt

    /**
     * Eleven of the twelve arguments come from provider get() calls. analyticsTracker() is a
     * method call on applicationComponent. Each `as` cast throws if the provider returns null or
     * another type, so each argument's type and position must match AccountFactory's constructor.
     */
    @JvmStatic
    fun createAccountFactory(component: AppComponent2): AccountFactory {
      val app = component.applicationComponent
      return AccountFactory(app.biometricsHelperProvider.get() as BiometricsHelper,
          app.accountRepositoryProvider.get() as AccountRepository,
          app.accountManagerProvider.get() as AccountManager,
          app.accountStateHolderProvider.get() as AccountStateHolder,
          app.userManagerProvider.get() as UserManager,
          app.accountConfigProvider.get() as AccountConfig,
          app.accountSettingsProvider.get() as AccountSettings,
          app.userPreferencesProvider.get() as UserPreferences,
          app.authTokenManagerProvider.get() as AuthTokenManager, app.analyticsTracker(),
          app.featureFlagsProvider.get() as FeatureFlags,
          app.environmentConfigProvider.get() as EnvironmentConfig)
    }

    /**
     * Calls get() on lazyW0Ext on every invocation and pairs the repository with the O_2.c value.
     */
    @JvmStatic
    fun createRegistrationInputController(component: AppComponent2): RegistrationInputController {
      val fieldRepository = component.lazyW0Ext.get() as RegistrationFieldRepository
      val ioDispatcher: jm.c_2 = O_2.c
      com.bumptech.glide.d_2.n(ioDispatcher)
      return RegistrationInputController(fieldRepository, ioDispatcher)
    }

    /**
     * Needs only the ContentRepository from applicationComponent and keeps no state of its own
     * here.
     */
    @JvmStatic
    fun createScreenStateFactory(component: AppComponent2): ScreenStateFactory =
        ScreenStateFactory(
        component.applicationComponent.contentRepositoryProvider.get() as ContentRepository)

    /**
     * FieldValidator and FieldFormatter are new on every call. The fourth argument is whatever
     * lifecycleProvider returns, cast to v_2.
     */
    @JvmStatic
    fun createRegistrationFormController(component: AppComponent2): RegistrationFormController {
      val app = component.applicationComponent
      return RegistrationFormController(app.registrationApiProvider.get() as RegistrationApi,
          FieldValidator(), FieldFormatter(), app.lifecycleProvider.get() as v_2)
    }

    /**
     * LobbyMatchdayRepository is built inline and never exposed. The date formatter is fetched
     * before the cache but passed third, after the cache.
     */
    @JvmStatic
    fun createLobbyController(component: AppComponent2): LobbyController {
      val app = component.applicationComponent
      val api = app.cyvaTraApiProvider.get() as CyvaTraApi
      val dateFormatter = app.dateFormatter()
      val cache = app.cyvaTraCacheProvider.get() as CyvaTraCache
      val repository = LobbyMatchdayRepository(api, cache, dateFormatter)
      return LobbyController(repository)
    }

    /**
     * The featureFlagsProvider result is cast to FeatureFlagReader here and in
     * createRegistrationFeatureGate, and to FeatureFlags in createAccountFactory. Whatever that
     * provider returns must satisfy both casts.
     */
    @JvmStatic
    fun createFeatureGate(component: AppComponent2): FeatureGate =
        FeatureGate(component.applicationComponent.featureFlagsProvider.get() as FeatureFlagReader)

    /**
     * Reads the same environmentSettingsProvider that createEnvironmentTracker uses.
     */
    @JvmStatic
    fun createEnvironmentSwitcher(component: AppComponent2): EnvironmentSwitcher =
        EnvironmentSwitcher(
        component.applicationComponent.environmentSettingsProvider.get() as EnvironmentSettings)

    /**
     * The second argument is a new MiscHelpers. The third is a new LocaleFormatter wrapped around
     * the UserConfigLookup from applicationComponent.
     */
    @JvmStatic
    fun createCyvaTraRepository(component: AppComponent2): CyvaTraRepository {
      val app = component.applicationComponent
      return CyvaTraRepository(app.cyvaTraApiProvider.get() as CyvaTraApi,
          MiscHelpers(), LocaleFormatter(app.userConfigLookupProvider.get() as UserConfigLookup))
    }

    /**
     * Pairs the environment settings with analyticsTracker(), the same method createAccountFactory
     * calls for its tracker argument.
     */
    @JvmStatic
    fun createEnvironmentTracker(component: AppComponent2): EnvironmentTracker {
      val app = component.applicationComponent
      return EnvironmentTracker(app.environmentSettingsProvider.get() as EnvironmentSettings,
          app.analyticsTracker())
    }

    /**
     * prePacksRepository() and soldeDorMapper() each create a new SoldeDorMapper. The item mapper
     * therefore holds one mapper directly and a second one inside the repository.
     */
    @JvmStatic
    fun createMarqueeMapper(component: AppComponent2): MarqueeMapper {
      // Each of these two calls also fetches a TimeSource and a name resolver from
      // applicationComponent. The prePacksRepository() call additionally reads CyvaTraApi,
      // EventsApi and O_2.c.
      val prePacksRepository = component.prePacksRepository()
      val soldeDorMapper = component.soldeDorMapper()
      val app = component.applicationComponent
      val cache = app.cyvaTraCacheProvider.get() as CyvaTraCache
      val dateFormatter = app.dateFormatter()
      // imageUrlBuilder() is a method on applicationComponent, not a provider field. It is the
      // fifth and last MarqueeItemMapper argument.
      val imageUrlBuilder = app.imageUrlBuilder()
      val itemMapper =
          MarqueeItemMapper(prePacksRepository, soldeDorMapper, cache, dateFormatter, imageUrlBuilder)
      val lobbyDataMapper = LobbyDataMapper(0)
      val mainDispatcher: jm.d_2 = O_2.a
      com.bumptech.glide.d_2.n(mainDispatcher)
      // MarqueeMapper receives the item mapper, a new LobbyDataMapper(0) and the O_2.a value, and
      // nothing else.
      return MarqueeMapper(itemMapper, lobbyDataMapper, mainDispatcher)
    }

    /**
     * Both managers receive the same two dispatcher values. Each manager still gets its own
     * SoldeDorMapper from a separate soldeDorMapper() call.
     */
    @JvmStatic
    fun createMarqueeContentProvider(component: AppComponent2): MarqueeContentProvider {
      val app = component.applicationComponent
      val api = app.cyvaTraApiProvider.get() as CyvaTraApi
      val soldeDorMapper = component.soldeDorMapper()
      val cache = app.cyvaTraCacheProvider.get() as CyvaTraCache
      val ioDispatcher: jm.c_2 = O_2.c
      com.bumptech.glide.d_2.n(ioDispatcher)
      val mainDispatcher: jm.d_2 = O_2.a
      com.bumptech.glide.d_2.n(mainDispatcher)
      // MarqueeManager takes five arguments including the CyvaTraCache. MarqueeLiveManager below
      // takes four and no cache.
      val marqueeManager = MarqueeManager(api, soldeDorMapper, cache, ioDispatcher, mainDispatcher)
      // cyvaTraApiProvider.get() is called a second time for the live manager rather than
      // reusing `api`.
      val liveApi = app.cyvaTraApiProvider.get() as CyvaTraApi
      val liveSoldeDorMapper = component.soldeDorMapper()
      val liveManager =
          MarqueeLiveManager(liveApi, liveSoldeDorMapper, ioDispatcher, mainDispatcher)
      // MarqueeContentProvider takes the regular manager first and the live manager second.
      return MarqueeContentProvider(marqueeManager, liveManager)
    }

    /**
     * The only dependency is the ConnectivityMonitor from applicationComponent, cast and passed
     * straight through.
     */
    @JvmStatic
    fun createConnectivityController(component: AppComponent2): ConnectivityController =
        ConnectivityController(
        component.applicationComponent.connectivityMonitorProvider.get() as ConnectivityMonitor)

    /**
     * Builds a new p_2 from the Application returned by S_2.o and turns it into a new E_2 on every
     * call. Nothing here keeps the builder or the result.
     */
    @JvmStatic
    fun createPlayer(component: AppComponent2): E_2 {
      val application: Application =
          S_2.o(component.applicationComponent.applicationContextModule.a)
      com.bumptech.glide.d_2.n(application)
      val builder = p_2(application)
      // A builder may only be built once
      com.bumptech.glide.f_2.z(!builder.t)
      // The assignment sits after the f_2.z check and before E_2(builder). Reordering these three
      // steps changes the value of t that E_2 sees.
      builder.t = true
      val player = E_2(builder)
      return player
    }

    /**
     * Delegates construction of the settings source to the static
     * AppComponent.createSettingsSource, passing the application component.
     */
    @JvmStatic
    fun createSettingsController(component: AppComponent2): SettingsController =
        SettingsController(AppComponent.createSettingsSource(component.applicationComponent))

    /**
     * Builds a remote and a local promotions data source and combines them with the O_2.c value.
     */
    @JvmStatic
    fun createPromotionRepository(component: AppComponent2): PromotionRepository {
      val app = component.applicationComponent
      val apiService = app.apiServiceProvider.get() as ApiService
      val appPreferences = app.appPreferencesProvider.get() as AppPreferences
      val regionResolver = app.regionResolverProvider.get() as RegionResolver
      val remoteDataSource = PromotionsRemoteDataSource(apiService, appPreferences, regionResolver)
      // appPreferencesProvider.get() is called again for the local source. Whether the two sources
      // share one AppPreferences depends on that provider.
      val localPreferences = app.appPreferencesProvider.get() as AppPreferences
      val promotionsCache = app.promotionsCacheProvider.get() as PromotionsCache
      val localDataSource = PromotionsLocalDataSource(localPreferences, promotionsCache)
      val ioDispatcher: jm.c_2 = O_2.c
      com.bumptech.glide.d_2.n(ioDispatcher)
      return PromotionRepository(remoteDataSource, localDataSource, ioDispatcher)
    }

    /**
     * JalvedorApi and BalanceSource are the only inputs, both taken from applicationComponent
     * providers.
     */
    @JvmStatic
    fun createJalvedorManager(component: AppComponent2): JalvedorManager {
      val app = component.applicationComponent
      return JalvedorManager(app.jalvedorApiProvider.get() as JalvedorApi,
          app.balanceSourceProvider.get() as BalanceSource)
    }

    @JvmStatic
    fun createRegistrationFeatureGate(component: AppComponent2): RegistrationFeatureGate =
        RegistrationFeatureGate(
        component.applicationComponent.featureFlagsProvider.get() as FeatureFlagReader)

    /**
     * Guava's ImmutableSet.of keeps insertion order, skips an element equal to one already added,
     * and throws NullPointerException on a null element. For example, if lazyPAlt and lazyQAlt
     * yield equal stores, the set has size 1, not 2.
     */
    @JvmStatic
    fun createCoroutineStringStoreSet(component: AppComponent2): ImmutableSet<CoroutineStringStore> =
        ImmutableSet.of<CoroutineStringStore>(component.lazyPAlt.get() as CoroutineStringStore,
        component.lazyQAlt.get() as CoroutineStringStore)

    /**
     * lazyE comes first and lazyF second. The same ImmutableSet.of rules apply.
     */
    @JvmStatic
    fun createCategoryDetailProviderSet(component: AppComponent2): ImmutableSet<CategoryDetailProvider> =
        ImmutableSet.of<CategoryDetailProvider>(component.lazyE.get() as CategoryDetailProvider,
        component.lazyF.get() as CategoryDetailProvider)

    /**
     * Calls get() on lazyB0 and lazyC0 each time the set is built.
     */
    @JvmStatic
    fun createCategoryFilterOptionSet(component: AppComponent2): ImmutableSet<CategoryFilterOption> =
        ImmutableSet.of<CategoryFilterOption>(component.lazyB0.get() as CategoryFilterOption,
        component.lazyC0.get() as CategoryFilterOption)

    /**
     * Order in the set is lazyIAlt then lazyJAlt, matching integers 9 then 10.
     */
    @JvmStatic
    fun createConfigurationSourceSet(component: AppComponent2): ImmutableSet<ConfigurationSource> =
        ImmutableSet.of<ConfigurationSource>(component.lazyIAlt.get() as ConfigurationSource,
        component.lazyJAlt.get() as ConfigurationSource)

    /**
     * Both elements are cast to StringFetcher. This differs from StringFetcher2 in the one-element
     * set further down.
     */
    @JvmStatic
    fun createStringFetcherSet(component: AppComponent2): ImmutableSet<StringFetcher> =
        ImmutableSet.of<StringFetcher>(component.lazyL.get() as StringFetcher,
        component.lazyM.get() as StringFetcher)

    /**
     * lazyY and lazyZ supply the two LoyaltySource elements, in that order.
     */
    @JvmStatic
    fun createLoyaltySourceSet(component: AppComponent2): ImmutableSet<LoyaltySource> =
        ImmutableSet.of<LoyaltySource>(component.lazyY.get() as LoyaltySource,
        component.lazyZ.get() as LoyaltySource)

    /**
     * Returns the wrapper field, so get() is not called here.
     */
    @JvmStatic
    fun accessLazyV0(component: AppComponent2): Yl.c_2 = component.lazyV0

    /**
     * Order in the set is lazyXAlt then lazyYAlt.
     */
    @JvmStatic
    fun createRecommendedGamesProviderSet(component: AppComponent2): ImmutableSet<RecommendedGamesProvider> =
        ImmutableSet.of<RecommendedGamesProvider>(
        component.lazyXAlt.get() as RecommendedGamesProvider,
        component.lazyYAlt.get() as RecommendedGamesProvider)

    @JvmStatic
    fun accessLazyG(component: AppComponent2): Yl.c_2 = component.lazyG

    /**
     * lazyT and lazyU are read in that order, so the set's iteration order starts with lazyT's
     * result.
     */
    @JvmStatic
    fun createGamesProviderSet(component: AppComponent2): ImmutableSet<GamesProvider> =
        ImmutableSet.of<GamesProvider>(component.lazyT.get() as GamesProvider,
        component.lazyU.get() as GamesProvider)

    @JvmStatic
    fun accessLazyK0(component: AppComponent2): Yl.c_2 = component.lazyK0

    /**
     * lazyTAlt and lazyUAlt supply the two elements. The Alt fields are separate from lazyT and
     * lazyU used for GamesProvider.
     */
    @JvmStatic
    fun createRecentGamesProviderSet(component: AppComponent2): ImmutableSet<RecentGamesProvider> =
        ImmutableSet.of<RecentGamesProvider>(component.lazyTAlt.get() as RecentGamesProvider,
        component.lazyUAlt.get() as RecentGamesProvider)

    @JvmStatic
    fun accessLazyD0(component: AppComponent2): Yl.c_2 = component.lazyD0

    /**
     * A one-element set: it is empty only if construction throws, for example on a null from
     * lazyJ.
     */
    @JvmStatic
    fun createStringFetcher2Set(component: AppComponent2): ImmutableSet<StringFetcher2> =
        ImmutableSet.of<StringFetcher2>(component.lazyJ.get() as StringFetcher2)

    @JvmStatic
    fun accessLazyY0(component: AppComponent2): Yl.c_2 = component.lazyY0

    /**
     * Builds the whole lobby stack anew on every call. Eight config loaders are combined into a
     * CompositeConfigLoader, then fed with a TabFilter, two sorters and a fresh
     * EventScreenFixtureRepository into ConfigController, which LobbyProvider wraps together with
     * an EventsService and a StateHolder. Along the way the cyvaTraCacheProvider is read three
     * times, eventsApiProvider three times, and matchdayEventRepository() twice. Each is a
     * separate call whose sharing depends on the callee.
     */
    @JvmStatic
    fun createLobbyProvider(component: AppComponent2): LobbyProvider {
      val app = component.applicationComponent
      val lobbySettings = app.lobbySettingsRepositoryProvider.get() as LobbySettingsRepository
      val userState = app.userStateRepositoryProvider.get() as UserStateRepository
      // The participantProvider field is passed as is, without get(). The events section source
      // further down receives the same field.
      val sectionSourceProvider = component.participantProvider
      val sectionSource = SectionSource(sectionSourceProvider)
      // This SectionLoader goes straight to ConfigController, not into the composite. A second
      // SectionLoader is built for EventsConfigLoader.
      val sectionLoader = SectionLoader(sectionSource)
      val filterMapper = FilterMapper()
      val lobbyFilterLoader = LobbyFilterLoader(filterMapper)
      val matchdayCache = app.cyvaTraCacheProvider.get() as CyvaTraCache
      val cyvaTraManager = app.cyvaTraManagerProvider.get() as CyvaTraManager
      // First of the eight loaders passed to CompositeConfigLoader, built from a cache and a
      // CyvaTraManager.
      val cyvaTraLoader = CyvaTraLoader(matchdayCache, cyvaTraManager)
      val sectionMapper = SectionMapper()
      val sectionConfigLoader = SectionConfigLoader(sectionMapper)
      val soldeDorLobbyDataMapper = LobbyDataMapper(0)
      val soldeDorSectionMapper = SectionMapper()
      val soldeDorHelpers = MiscHelpers()
      // A new PrePacksRepository, with its own SoldeDorMapper, just for the pre-pack loader.
      val prePacksRepository = component.prePacksRepository()
      val prePacksController = PrePacksController(prePacksRepository)
      // SoldeDorConfigLoader gets its own LobbyDataMapper, SectionMapper and MiscHelpers, plus a
      // controller over a PrePacksRepository created just for it.
      val soldeDorConfigLoader = SoldeDorConfigLoader(soldeDorLobbyDataMapper, soldeDorSectionMapper,
          soldeDorHelpers, prePacksController)
      val bannerRepository = app.bannerRepositoryProvider.get() as BannerRepository
      val bannerConfigLoader = BannerConfigLoader(bannerRepository)
      // First of two matchdayEventRepository() calls. This one goes into EventScreenConfigLoader,
      // and the later one becomes ConfigController's fixtureRepository, each with its own mapper
      // graph.
      val eventScreenRepository = component.matchdayEventRepository()
      val configManager = app.configManagerProvider.get() as ConfigManager
      val eventScreenConfigLoader = EventScreenConfigLoader(eventScreenRepository, configManager)
      val tabCache = app.cyvaTraCacheProvider.get() as CyvaTraCache
      val tabConfigManager = app.cyvaTraManagerProvider.get() as CyvaTraManager
      // Same shape as the CyvaTraLoader above, but both dependencies come from fresh get() calls.
      val tabConfigLoader = TabConfigLoader(tabCache, tabConfigManager)
      val cyvaTraApi = app.cyvaTraApiProvider.get() as CyvaTraApi
      val participantConfigurationManager =
          app.participantConfigurationManagerProvider.get() as ParticipantConfigurationManager
      val participantNameResolver = app.participantNameResolver()
      // ParticipantResolver combines the participant configuration manager with a name resolver,
      // and ParticipantConfigRepository pairs it with CyvaTraApi.
      val participantResolver =
          ParticipantResolver(participantConfigurationManager, participantNameResolver)
      val participantConfigRepository =
          ParticipantConfigRepository(cyvaTraApi, participantResolver)
      val participantSectionMapper = SectionMapper()
      val participantConfigLoader =
          ParticipantConfigLoader(participantConfigRepository, participantSectionMapper)
      val eventsSectionSourceProvider = component.participantProvider
      val eventsSectionSource = SectionSource(eventsSectionSourceProvider)
      val eventsSectionLoader = SectionLoader(eventsSectionSource)
      // The live and upcoming event sources are assembled from the same kinds of parts, each with
      // fresh mappers and separate get() calls. Live builds its EventMapper before its image
      // mapper, and upcoming does the reverse, but both pass api, image mapper, then event mapper.
      val liveMarketMapper = app.marketMapper()
      val liveHelpers = MiscHelpers()
      val liveSelectionMapper = SelectionMapper()
      // EventMapper takes market mapper, helpers, selection mapper, in that order.
      val liveEventMapper = EventMapper(liveMarketMapper, liveHelpers, liveSelectionMapper)
      val liveImageUrlSource = app.imageUrlSourceProvider.get() as ImageUrlSource
      val liveImageResolver = app.participantImageResolverProvider.get() as ParticipantImageResolver
      val liveImageMapper = EventImageMapper(liveImageUrlSource, liveImageResolver)
      val liveEventsApi = app.eventsApiProvider.get() as EventsApi
      val liveEventsSource = LiveEventsSource(liveEventsApi, liveImageMapper, liveEventMapper)
      val upcomingImageUrlSource = app.imageUrlSourceProvider.get() as ImageUrlSource
      val upcomingImageResolver =
          app.participantImageResolverProvider.get() as ParticipantImageResolver
      val upcomingImageMapper = EventImageMapper(upcomingImageUrlSource, upcomingImageResolver)
      val upcomingMarketMapper = app.marketMapper()
      val upcomingHelpers = MiscHelpers()
      val upcomingSelectionMapper = SelectionMapper()
      val upcomingEventMapper =
          EventMapper(upcomingMarketMapper, upcomingHelpers, upcomingSelectionMapper)
      val upcomingEventsApi = app.eventsApiProvider.get() as EventsApi
      val upcomingEventsSource =
          UpcomingEventsSource(upcomingEventsApi, upcomingImageMapper, upcomingEventMapper)
      val eventsCache = app.cyvaTraCacheProvider.get() as CyvaTraCache
      // EventsConfigLoader takes the second SectionLoader, then the live and upcoming sources,
      // then a third CyvaTraCache fetch.
      val eventsConfigLoader = EventsConfigLoader(eventsSectionLoader, liveEventsSource,
          upcomingEventsSource, eventsCache)
      // The loaders are built above in exactly this positional order: cyvaTra, section, soldeDor,
      // banner, event screen, tab, participant, events. Keep construction and argument order
      // aligned when adding one.
      val compositeConfigLoader = CompositeConfigLoader(cyvaTraLoader, sectionConfigLoader,
          soldeDorConfigLoader, bannerConfigLoader, eventScreenConfigLoader, tabConfigLoader,
          participantConfigLoader, eventsConfigLoader)
      val tabLobbyDataMapper = LobbyDataMapper(0)
      val cyvaTra = app.cyvaTra()
      // TabFilter combines a new LobbyDataMapper with the result of
      // applicationComponent.cyvaTra().
      val tabFilter = TabFilter(tabLobbyDataMapper, cyvaTra)
      val lobbyDataMapper = LobbyDataMapper(0)
      val fixtureRepository = component.matchdayEventRepository()
      val helpers = MiscHelpers()
      val eventSorterHelpers = MiscHelpers()
      // EventSorter and MarketSorter each own a MiscHelpers, distinct from the helpers passed to
      // ConfigController directly.
      val eventSorter = EventSorter(eventSorterHelpers)
      val marketSorterHelpers = MiscHelpers()
      val marketSorter = MarketSorter(marketSorterHelpers)
      val controllerLobbyDataMapper = LobbyDataMapper(0)
      // ConfigController's 12 arguments include two distinct LobbyDataMapper instances, in the 7th
      // and 12th positions. Both have the same type, so swapping them still compiles.
      val configController = ConfigController(lobbySettings, userState, sectionLoader,
          lobbyFilterLoader, compositeConfigLoader, tabFilter, lobbyDataMapper, fixtureRepository,
          helpers, eventSorter, marketSorter, controllerLobbyDataMapper)
      // eventsApiProvider, read earlier and cast to EventsApi, is read again here and cast to
      // EventsService. The provider's result must satisfy both casts.
      val eventsService = app.eventsApiProvider.get() as EventsService
      val stateHolder = app.stateHolderProvider.get() as StateHolder
      // LobbyProvider receives only the assembled ConfigController plus the events service and
      // StateHolder. Everything else is reachable only through the controller.
      return LobbyProvider(configController, eventsService, stateHolder)
    }

    /**
     * Like the other access functions, this returns the wrapper without calling get().
     */
    @JvmStatic
    fun accessLazyLAlt(component: AppComponent2): Yl.c_2 = component.lazyLAlt

    @JvmStatic
    fun accessLazyA0Alt(component: AppComponent2): Yl.c_2 = component.lazyA0Alt

    @JvmStatic
    fun accessLazyOAlt(component: AppComponent2): Yl.c_2 = component.lazyOAlt

    @JvmStatic
    fun accessLazyZ0(component: AppComponent2): Yl.c_2 = component.lazyZ0

    @JvmStatic
    fun accessLazyV(component: AppComponent2): Yl.c_2 = component.lazyV

    /**
     * Returns lazyZAlt (23), which is declared after lazyXAlt and lazyYAlt despite its lower
     * integer.
     */
    @JvmStatic
    fun accessLazyZAlt(component: AppComponent2): Yl.c_2 = component.lazyZAlt

    @JvmStatic
    fun accessLazyG0Alt(component: AppComponent2): Yl.c_2 = component.lazyG0Alt

    @JvmStatic
    fun accessLazyD0Alt(component: AppComponent2): Yl.c_2 = component.lazyD0Alt

    @JvmStatic
    fun accessLazyF0Alt(component: AppComponent2): Yl.c_2 = component.lazyF0Alt

    @JvmStatic
    fun accessLazyE0Alt(component: AppComponent2): Yl.c_2 = component.lazyE0Alt

    @JvmStatic
    fun accessLazyH(component: AppComponent2): Yl.c_2 = component.lazyH

    /**
     * lazyX0Ext is integer 100. It is declared between lazyW0Ext (97) and lazyY0Ext (99).
     */
    @JvmStatic
    fun accessLazyX0Ext(component: AppComponent2): Yl.c_2 = component.lazyX0Ext

    @JvmStatic
    fun accessLazyP(component: AppComponent2): Yl.c_2 = component.lazyP

    @JvmStatic
    fun accessLazyO(component: AppComponent2): Yl.c_2 = component.lazyO

    @JvmStatic
    fun accessLazyN(component: AppComponent2): Yl.c_2 = component.lazyN

    @JvmStatic
    fun accessLazyD(component: AppComponent2): Yl.c_2 = component.lazyD

    @JvmStatic
    fun accessLazySAlt(component: AppComponent2): Yl.c_2 = component.lazySAlt

    @JvmStatic
    fun accessLazyWAlt(component: AppComponent2): Yl.c_2 = component.lazyWAlt

    @JvmStatic
    fun accessLazyK(component: AppComponent2): Yl.c_2 = component.lazyK

    @JvmStatic
    fun accessLazyW(component: AppComponent2): Yl.c_2 = component.lazyW

    /**
     * Returns lazyJ0Alt. It and the lazyK0Alt returned by accessLazyK0Alt come from two separate
     * Yl.a_2.a calls over the single cachedSourceProvider.
     */
    @JvmStatic
    fun accessLazyJ0Alt(component: AppComponent2): Yl.c_2 = component.lazyJ0Alt
  }
}
