/*
 * Exposes one of four metric sources as a list built by getValues. The constructor used fixes both
 * the stored source and a kind code: 0 for basic metrics, 1 for a network adapter, 2 for a session
 * and 3 for a view context. getValues branches on that code and casts the source back to its type.
 * Each branch builds a fresh list by passing it, a dotted attribute key and a value to c_2.e or
 * c_2.f, so what ends up in the list depends on those calls. Nothing is cached, and every call
 * reads the source again.
 */
package app.logging3

import app.callbacks.CallbackAdapter
import app.view.ViewContext
import com.bumptech.glide.c_2
import com.dynatrace.agent.di.a_2
import kotlin.NoWhenBranchMatchedException
import session.SessionInformation

internal class MetricsAttributesProvider : ListProvider {
    /**
     * Untyped source whose runtime type always matches kind, because each constructor sets both
     * together.
     */
    private val provider: Any

    /**
     * Branch selector for getValues; any value other than 1, 2 or 3 falls to the basic-metrics
     * branch, which only the FormattedBasicMetrics constructor (kind 0) reaches.
     */
    private val kind: Int

    constructor(sessionInformationMetrics: SessionInformation) {
        kind = 2
        provider = sessionInformationMetrics
    }

    constructor(formattedBasicMetrics: FormattedBasicMetrics) {
        kind = 0
        provider = formattedBasicMetrics
    }

    /**
     * The adapter's target must be an a_2 whenever getValues runs, or the cast in the network
     * branch throws ClassCastException.
     */
    constructor(networkMetricsProvider: CallbackAdapter) {
        kind = 1
        provider = networkMetricsProvider
    }

    constructor(viewContext: ViewContext) {
        kind = 3
        provider = viewContext
    }

    /**
     * Returns a new list on each call; the cast on provider matches kind, but the network branch
     * also casts the adapter's target.
     */
    override fun getValues(): List<Any> =
        when (kind) {
            1 -> {
                kotlin.collections.buildList {
                    val systemService =
                        (provider as CallbackAdapter).target as a_2

                    val checker =
                        systemService.c

                    // Connection type ordinals: wifi, cell, wired, unknown, unavailable
                    val connectionTypeName =
                        when (checker.a().ordinal) {
                            0 -> "wifi"

                            1 -> "cell"

                            2 -> "wired"

                            3 -> "unknown"

                            4 -> "unavailable"

                            else -> throw NoWhenBranchMatchedException()
                        }

                    // The network branch passes only this one key, and it goes through c_2.f
                    // rather than c_2.e.
                    c_2.f(
                        this,
                        "network.connection.type",
                        connectionTypeName
                    )
                }
            }

            3 -> {
                kotlin.collections.buildList {
                    // Id and name are passed as they stand, with no null check in this branch.
                    val context = provider as ViewContext

                    c_2.e(
                        this,
                        "view.id",
                        context.contextId
                    )

                    c_2.e(
                        this,
                        "view.name",
                        context.contextName
                    )
                }
            }

            2 -> {
                kotlin.collections.buildList {
                    val metrics =
                        (provider as SessionInformation)

                    // The instance id is passed in string form and is reused in the sid below.
                    c_2.e(
                        this,
                        "dt.rum.instance.id",
                        metrics.instanceId.toString()
                    )

                    // Joins the instance and session ids with a fixed trailing 0; for example,
                    // instanceId 12 and sessionId 3 give "12_3-0". Because %d accepts only
                    // integral values, the two ids must be integral types.
                    c_2.e(
                        this,
                        "dt.rum.sid",
                        java.lang.String.format(
                            "%d_%d-%d",
                            metrics.instanceId,
                            metrics.sessionId,
                            0,
                        )
                    )
                }
            }

            else -> {
                // Walks device, OS, app and geo metrics in a fixed order. Nullable scalar fields
                // are passed as they are, while the nested app-version and geolocation blocks are
                // skipped whole when null.
                kotlin.collections.buildList {
                    val metrics =
                        (provider as FormattedBasicMetrics)

                    val deviceMetrics = metrics.deviceMetrics

                    // Screen size, orientation and battery level go through c_2.f; the other
                    // device and OS values go through c_2.e.
                    c_2.f(
                        this,
                        "device.screen.width",
                        deviceMetrics.screenWidth
                    )

                    c_2.f(
                        this,
                        "device.screen.height",
                        deviceMetrics.screenHeight
                    )

                    c_2.e(
                        this,
                        "device.manufacturer",
                        deviceMetrics.manufacturer
                    )

                    c_2.e(
                        this,
                        "device.model.identifier",
                        deviceMetrics.modelIdentifier
                    )

                    c_2.e(
                        this,
                        "device.is_rooted",
                        deviceMetrics.isRooted
                    )

                    c_2.f(
                        this,
                        "device.orientation",
                        deviceMetrics.orientation
                    )

                    c_2.f(
                        this,
                        "device.battery.level",
                        deviceMetrics.batteryLevel
                    )

                    val osMetrics =
                        metrics.osMetrics

                    c_2.e(
                        this,
                        "os.name",
                        osMetrics.name
                    )

                    c_2.e(
                        this,
                        "os.version",
                        osMetrics.version
                    )

                    val appMetrics =
                        metrics.appMetrics

                    // When appVersionFormatted is null, neither version key is passed, but
                    // app.bundle below still is.
                    appMetrics.appVersionFormatted?.let { appVersion ->
                        c_2.e(
                            this,
                            "app.version",
                            appVersion.version
                        )

                        c_2.e(
                            this,
                            "app.short_version",
                            appVersion.shortVersion
                        )
                    }

                    c_2.e(
                        this,
                        "app.bundle",
                        appMetrics.bundle
                    )

                    // Both geolocation keys are passed only when geoLocationMetrics is non-null.
                    metrics.geoLocationMetrics?.let { geo ->
                        c_2.e(
                            this,
                            "geo.location.latitude",
                            geo.latitude
                        )

                        c_2.e(
                            this,
                            "geo.location.longitude",
                            geo.longitude
                        )
                    }
                }
            }
        }

}
