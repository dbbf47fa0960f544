/*
 * Times app startups by recording lifecycle phases in order and reports each completed sequence as
 * one startup event. Callers pass phases one by one to onPhase. Phases are recorded only after the
 * visibility provider has reported BACKGROUND. A phase that does not directly follow the last
 * recorded one in phaseOrder drops the partial sequence. When ACTIVITY_RESUMED completes a
 * sequence, the timings are logged, sent as JSON to the RUM dispatcher when sampling allows it,
 * and the list is cleared.
 */
package app.startup

import app.holder2.RumEventDispatcher
import app.logging.AppStartupLogger
import app.logging.dtx.DtxLogger
import app.logging3.LdLoggerAdapter
import app.session.TimeProvider
import app.startup.model.StartupPhaseEntry
import app.ui.base.AppUtils
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.agent.lifecycle.model.VisibilityStatus
import org.json.JSONObject

class AppStartupManager(
    private val timeProvider: TimeProvider,
    private val appStartupLogger: AppStartupLogger,
    private val rumEventDispatcher: RumEventDispatcher,
    private val metricsProviders: LdLoggerAdapter,
    private val visibilityStatusProvider: () -> VisibilityStatus
) {
    /**
     * Becomes true once BACKGROUND is seen, and becomes false again only when a startup sequence
     * completes, so phases are ignored until the app has been in the background.
     */
    private var wasInBackground: Boolean = false
    /**
     * Phases of the sequence in progress, in the order they arrived, each with its timestamp from
     * timeProvider.
     */
    private val phases = mutableListOf<StartupPhaseEntry>()

    /**
     * Classifies the sequence by its first phase, so a start at APPLICATION_CREATE is COLD, even
     * after later phases are added. It returns null when the first phase is ACTIVITY_RESUMED.
     * first() throws when no phase is recorded, so callers check that the list is non-empty before
     * calling.
     */
    @Suppress("MagicNumber")
    fun getStartupType(): AppStartupType? = when (phases.first().phase) {
        AppStartupPhase.APPLICATION_CREATE -> AppStartupType.COLD
        AppStartupPhase.ACTIVITY_CREATE -> AppStartupType.WARM
        AppStartupPhase.ACTIVITY_START -> AppStartupType.HOT
        AppStartupPhase.ACTIVITY_RESUMED -> null
    }

    /**
     * The only order the code accepts. Each new phase must be the next element after the last
     * recorded one.
     */
    private val phaseOrder =
        listOf(
            AppStartupPhase.APPLICATION_CREATE,
            AppStartupPhase.ACTIVITY_CREATE,
            AppStartupPhase.ACTIVITY_START,
            AppStartupPhase.ACTIVITY_RESUMED
        )

    fun onPhase(startupPhase: AppStartupPhase) {
        if (visibilityStatusProvider() == VisibilityStatus.BACKGROUND) {
            wasInBackground = true
        }

        if (!wasInBackground) {
            return
        }

        // This check clears the sequence when the new phase is not the direct successor of the
        // last one. For example, after ACTIVITY_CREATE an incoming ACTIVITY_RESUMED clears it. A
        // leftover sequence that ends in ACTIVITY_RESUMED (possible when it began there, so the
        // type is null) is also cleared, with no log.
        if (phases.isNotEmpty()) {
            val lastPhaseIndex = phaseOrder.indexOf(phases.last().phase)
            if (lastPhaseIndex == phaseOrder.lastIndex ||
                phaseOrder[lastPhaseIndex + 1] != startupPhase
            ) {
                getStartupType()?.let { type ->
                    DtxLogger.log("dtxEventGeneration", "App startup type ${type.name} was not finished")
                }
                phases.clear()
            }
        }

        // After a reset, this phase becomes the first entry and so decides the startup type.
        phases.add(StartupPhaseEntry(startupPhase, timeProvider.now()))

        // A null type, meaning the sequence began at ACTIVITY_RESUMED, skips all logging and
        // reporting, and the entry stays in the list until the next phase resets it.
        getStartupType()?.let { type ->
            if (phases.size == 1) {
                val phaseStart = phases.first().timestamp
                DtxLogger.log(
                    "dtxEventGeneration",
                    "App startup type ${type.name} begin at ${
                        AppStartupLogger.formatTime(phaseStart)
                    }"
                )
            } else if (phases.size > 1) {
                // Logs the span of the phase that just ended, from its own timestamp to the
                // timestamp of the newest entry.
                val (phase, phaseStart) = phases[phases.size - 2]
                val phaseEnd = phases.last().timestamp
                DtxLogger.log(
                    "dtxEventGeneration",
                    "App startup type ${type.name} phase ${phase.name} [${
                        AppStartupLogger.formatTime(
                            phaseStart
                        )
                    }] -> [${AppStartupLogger.formatTime(phaseEnd)}]"
                )

                // The sequence is complete. Clearing wasInBackground here means the next startup
                // is recorded only after another BACKGROUND report.
                if (phases.last().phase == AppStartupPhase.ACTIVITY_RESUMED) {
                    wasInBackground = false
                    val phaseStart = phases.first().timestamp
                    val phaseEnd = phases.last().timestamp
                    DtxLogger.log(
                        "dtxEventGeneration",
                        "App startup type ${type.name} duration: ${
                            phaseEnd - phaseStart
                        } ms"
                    )

                    val eventDictionary =
                        JSONObject().apply {
                            put(
                                "characteristics.is_app_start",
                                true
                            )
                            put("app_start.type", type.b)
                            // Offsets are measured from the first timestamp. For timestamps 1000,
                            // 1040, 1100 and 1150 in a cold start, APPLICATION_CREATE gets start 0
                            // and end 40, ACTIVITY_CREATE gets 40 and 100, ACTIVITY_START gets 100
                            // and 150, and the event spans 150 ms.
                            phases.forEachIndexed { index, phaseEntry ->
                                val next = phases.getOrNull(index + 1) ?: return@forEachIndexed
                                // This holds the next entry's timestamp, so a phase ends where the
                                // following one begins. The last entry has no next entry and adds
                                // no keys.
                                val duration = next.timestamp
                                if (phaseEntry.phase != AppStartupPhase.ACTIVITY_RESUMED) {
                                    put(
                                        "app_start.${phaseEntry.phase.b}_start",
                                        phaseEntry.timestamp - phaseStart
                                    )
                                    put(
                                        "app_start.${phaseEntry.phase.b}_end",
                                        duration - phaseStart
                                    )
                                }
                            }
                        }

                    val samplingConfiguration =
                        AppUtils.toTimingRecord(com.dynatrace.android.agent.data.a_2.n)

                    // The event is sent only when the sampling configuration allows it, and the
                    // phases are cleared either way.
                    if (samplingConfiguration.isGrailEventsCanBeCaptured) {
                        (rumEventDispatcher as com.dynatrace.agent.a_2).a(
                            eventDictionary,
                            phaseStart,
                            phaseEnd - phaseStart,
                            samplingConfiguration,
                            false,
                            null
                        )
                    } else {
                        DtxLogger.log(
                            "dtxLifecycle",
                            "startup event cannot be tracked, isGrailEventsCanBeCaptured == false"
                        )
                    }

                    phases.clear()
                }
            }
        }
    }
}
