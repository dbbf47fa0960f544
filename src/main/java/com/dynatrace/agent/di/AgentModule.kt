/*
 * Builds the agent's object graph in declaration order, with each property initialised from those
 * above it. One IO coroutine scope is shared by storage, communication, sessions and interaction
 * handling, and one preferences data store backs three stores. The startup and interaction
 * trackers send through the same RumEventDispatcher and mProviders adapter, while the exit-reason
 * manager uses the dispatcher but logs to basicMetrics directly. The closing init block registers
 * lifecycle callbacks, and the companion's shutdown tears the graph down: callbacks, network,
 * database, then the coroutine scope.
 */
package com.dynatrace.agent.di

import android.app.Application
import app.callbacks.CallbackAdapter
import com.dynatrace.agent.RumEventDispatcher
import com.dynatrace.agent.SessionManager
import com.dynatrace.agent.communication.di.CommunicationModule
import com.dynatrace.agent.exitreason.ExitReasonManager
import com.dynatrace.agent.exitreason.convertor.ExitReasonConvertor
import com.dynatrace.agent.storage.db.DatabaseDataSource
import com.dynatrace.agent.storage.preference.ExitReasonTimestampDataSource
import com.dynatrace.agent.storage.preference.PreferenceSettingsStore
import com.dynatrace.agent.storage.preference.PreferenceStorage
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandler
import com.dynatrace.agent.userinteraction.handler.UserInteractionHandlerFactory
import app.network.connectivity.ConnectivityChecker
import core.AgentConfig
import app.holder2.LazyHolder
import app.compose.runtime.Dispatchers
import coroutines.cancelScope
import coroutines.createScope
import data.EndPointInfo
import app.sqlite.DispatchingFactory
import http.HttpClient
import interaction.TouchUserInteractionHandler
import lifecycle.LifecycleCallbacks
import loggers.AppStartupLogger
import logging.DtxLogger
import app.logging3.LdLoggerAdapter
import unnamed.MiscHelpers
import app.monitoring.CommunicationHolder
import app.monitoring.LifecycleHolder
import app.monitoring.MetricsHolder
import monitoring.ServerDataListener
import dynatrace.storage.OneAgentDatabaseBuilder
import policy.SessionPolicy
import session.SessionConfig
import app.startup.AppStartupInitializer
import app.startup.AppStartupManager
import startup.AppStartupRecorder
import time.TimeProvider
import tracking.UserInteractionTracker
import app.network8.AppUtils
import java.io.IOException

/**
 * AgentModule acts as a dependency container responsible for wiring up
 * all core components of the agent, including networking,
 * storage, metrics delivery, and telemetry dispatching.
 */
internal class AgentModule(
    agentConfig: AgentConfig,
    timeProvider: TimeProvider,
    dispatchingFactory: DispatchingFactory,
    httpClient: HttpClient?,
    application: Application,
    basicMetrics: LdLoggerAdapter,
) {
    /**
     * Created first because storage, the communication layer, sessions and the interaction factory
     * all run on this scope, and shutdown cancels it last.
     */
    val coroutineScope = createScope(Dispatchers.IO)
    private val storage: OneAgentDatabaseBuilder = OneAgentDatabaseBuilder(coroutineScope, application)
    private val connectivityChecker = ConnectivityChecker(application)
    private val dataBaseDataSource = DatabaseDataSource(storage.database.eventDao())
    /**
     * preferencesDataStore is a member extension of the builder, so it is reached through
     * with(storage); these two stores and the exit-reason timestamp source all use it.
     */
    private val preferenceStorage = PreferenceStorage(with(storage) { application.preferencesDataStore })
    private val preferenceSettingsStore = PreferenceSettingsStore(with(storage) { application.preferencesDataStore })
    private val activeEndpoint = EndPointInfo(agentConfig.endpointUrl, agentConfig.applicationId)
    private val sessionConfig = SessionConfig().apply { policy = SessionPolicy(false) }

    private val serverDataListener = ServerDataListener(
        delegate = dispatchingFactory,
        preferenceStore = preferenceStorage,
        sessionConfig = sessionConfig,
    )

    /**
     * The module is dropped once it hands out the manager, and the same manager instance also goes
     * to SessionManager and CommunicationHolder.
     */
    val communicationManager = CommunicationModule(
        httpClient = httpClient,
        timeProvider = timeProvider,
        dataBaseDataSource = dataBaseDataSource,
        activeEndpoint = activeEndpoint,
        serverDataListener = serverDataListener,
        externalScope = coroutineScope,
        connectivityChecker = connectivityChecker,
    ).provideCommunicationManager()

    private val metricsProviders = CallbackAdapter(this, 10)
    /**
     * Wraps basicMetrics together with metricsProviders; the dispatcher and the startup and
     * interaction components receive this adapter, not basicMetrics.
     */
    private val mProviders = LdLoggerAdapter()
        .apply { mBuffer = basicMetrics; loggers = metricsProviders }

    /**
     * One LazyHolder instance is both the secondary of metricsHub and the metrics repository of
     * rumEventDispatcher, so both refer to one object.
     */
    private val metricsHolder = LazyHolder()
    val metricsHub = MetricsHolder(
        primary = basicMetrics,
        secondary = metricsHolder,
    )

    val lifecycleCallbacks: LifecycleCallbacks =
        LifecycleCallbacks(
            metricsHub = metricsHub,
            application = application,
            agentConfig = agentConfig,
        )

    /**
     * Declared before the exit-reason, startup and interaction components because each of them
     * takes it as its dispatcher.
     */
    val rumEventDispatcher =
        RumEventDispatcher(
            agentConfig = agentConfig,
            timeProvider = timeProvider,
            dataStorage = dataBaseDataSource,
            dispatcher = mProviders,
            metricsRepository = metricsHolder,
            preferenceStorage = preferenceStorage,
            sessionConfig = sessionConfig,
        )

    private val exitReasonManager = ExitReasonManager(
        exitReasonConverter = ExitReasonConvertor(),
        exitReasonTimestampDataSource = ExitReasonTimestampDataSource(with(storage) { application.preferencesDataStore }),
        timeProvider = timeProvider,
        appExitReasonFetchingOffset = 540000L,
        application = application,
        rumEventDispatcher = rumEventDispatcher,
        dtxLogger = basicMetrics,
        exitReasonEnabled = agentConfig.isExitReasonEnabled,
        startupTrackingEnabled = agentConfig.isStartupTrackingEnabled,
    )

    val sessionManager = SessionManager(
        communicationManager = communicationManager,
        exitReasonManager = exitReasonManager,
        dataSource = dataBaseDataSource,
        preferencesStore = preferenceStorage,
        settingsStore = preferenceSettingsStore,
        estInfo = activeEndpoint,
        scope = coroutineScope,
    )

    val eventPublisher = CommunicationHolder(communicationManager)

    /**
     * The lookup lambda reads recorder.phases when it is called, so the coordinator sees phases
     * recorded after it was built.
     */
    val appStartupTracker = run {
        val recorder = AppStartupRecorder(
            dispatcher = rumEventDispatcher,
            dtxLogger = mProviders,
            timeProvider = timeProvider,
        )
        val coordinator = AppStartupManager(
            timeProvider = timeProvider,
            logger = AppStartupLogger(7),
            dispatcher = rumEventDispatcher,
            dtxLogger = mProviders,
            appStartupTimeLookup = { recorder.phases },
        )

        LifecycleHolder(AppStartupInitializer(coordinator, recorder, application))
    }

    val userInteractionHandler = run {
        val factory = UserInteractionHandlerFactory(
            coroutineScope = coroutineScope,
            logger = AppStartupLogger(10),
            userInteractionTracker =
                UserInteractionTracker(
                    dispatcher = rumEventDispatcher,
                    dtxLogger = mProviders,
                    timeProvider = timeProvider,
                ),
        )
        MiscHelpers.lock
        MiscHelpers()
        // The touch handler must be registered in the factory, otherwise setup fails
        val type = UserInteractionHandler.Type.TOUCH
        // A missing TOUCH provider throws and aborts construction of the whole module; the cast
        // below throws ClassCastException if a different handler class is returned.
        val handler = factory.handlerProviders[type]?.invoke()
            ?: throw IllegalArgumentException("Unknown handler type: $type")
        handler as TouchUserInteractionHandler
        AppUtils()
    }

    /**
     * Runs after every property above is initialised, and it registers only when the registered
     * flag is not already set, so the same callbacks object is not added twice.
     */
    init {
        if (agentConfig.autoRegisterCallbacks) {
            if (!lifecycleCallbacks.registered) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                lifecycleCallbacks.registered = true
            }
        }
    }

    companion object {
        internal var instance: AgentModule? = null

        @Throws(IOException::class)
        fun shutdown(agentModule: AgentModule) {
            // Unregisters whatever autoRegisterCallbacks was, and resets the flag so that a later
            // registration check passes again.
            agentModule.lifecycleCallbacks.let {
                val app = it.application
                app.unregisterActivityLifecycleCallbacks(it)
                it.registered = false
            }
            agentModule.communicationManager.shutdown()
            DtxLogger.log("dtxStorage", "close DB connection")
            val database = agentModule.storage.database
            // The comparison with true treats a null sqliteDatabase like a closed one and skips
            // the close.
            if (database.sqliteDatabase?.isOpen == true) {
                // Holding the write lock keeps other holders of this lock out while the tracker
                // stops and the helper closes; finally releases the lock even if either call
                // throws.
                val lock = database.readWriteLock.writeLock()
                lock.lock()
                try {
                    database.tracker.stop()
                    database.getHelper().close()
                } finally {
                    lock.unlock()
                }
            }
            cancelScope(agentModule.coroutineScope, null)
        }
    }
}
