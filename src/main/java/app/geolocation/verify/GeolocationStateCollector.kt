/*
 * Reacts to each value of a geolocation state flow by calling into the shared
 * VelveTecStatusManagerImpl, which holds the client handler, tracking manager, settings, storage
 * and the state flows this class writes. In mode 0 the type of each value picks one action:
 * request a geolocation token for a licence, fetch a status for a returned token, pass on a
 * failure, fetch a licence, or check the stored verified flag. The verified check either marks
 * sync complete and sets the trigger flow to idle, or registers the manager as client callback and
 * sets the trigger flow to a licence fetch.
 */
package app.geolocation.verify

import android.text.TextUtils
import com.velnedex.ballybet.features.geolocation.managers.VelveTecStatusManagerImpl
import com.velnedex.ballybet.features.geolocation.models.TokenRequest
import com.velnedex.ballybet.features.geolocation.tracking.VelveTecTrackingEvent
import com.velvetec.client.ClientDeviceConfigListenerNotFoundException
import com.velvetec.client.DependenciesNotFoundException
import com.velvetec.client.GeolocationInProgressException
import com.velvetec.client.IncompatibleTargetSDKVersionException
import com.velvetec.client.InvalidLicenseFormatException
import com.velvetec.client.IsUpdatingLocationException
import com.velvetec.client.NetworkConnectionException
import com.velvetec.client.PermissionNotGrantedException
import kotlinx.coroutines.flow.FlowCollector
import velvetec.VelveTecFailure
import velvetec.VelveTecIdle
import velvetec.VelveTecStatus
import velvetec.VelveTecSuccess
import velvetec.VelveTecVerified
import velvetec.LicenceFetchResult
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Base64
import logging.Log
import prefs.SharedPreferencesStore
import storage.PrefsValueCodec
import geostatus.VelveTecStatusSuccess as SyncComplete

/**
 * mode is fixed at construction, so one instance always takes the same branch; the manager is
 * shared state that emit both reads (settings, session, stored flag) and writes (latest request
 * id, trigger and sync flows).
 */
class GeolocationStateCollector(
    val velveTecStatusManager: VelveTecStatusManagerImpl,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Runs on the collecting coroutine for each value in turn; only the eight exception types
     * caught in the VelveTecStatus branch, the two decode errors and the three callback errors in
     * the VelveTecVerified branch are handled here, and any other exception leaves emit and fails
     * the collection.
     */
    override suspend fun emit(value: Any?) {
        // Mode 0 handles geolocation events; any other mode cancels the running
        // licence check and asks for a new licence fetch.
        if (mode != 0) {
            // Cancelling first stops a licence check still in flight before the trigger state goes
            // back to a licence fetch; a null job is skipped.
            velveTecStatusManager.licenceCheckJob?.cancel()
            velveTecStatusManager.logGeotagDebug()
            velveTecStatusManager.updateTriggerState(LicenceFetchResult)
        } else {
            // logGeotagDebug runs before dispatch for every value, including VelveTecIdle and
            // unmatched types that are otherwise ignored.
            when (val event = value.also {
                velveTecStatusManager.logGeotagDebug()
            }) {
                is VelveTecSuccess -> {
                    // The token carried by the success event is passed on unchanged to fetch the
                    // geolocation status.
                    velveTecStatusManager.fetchGeoLocationStatus(event.token)
                }

                is VelveTecFailure -> {
                    // The retry flag and the cause are passed through unchanged.
                    velveTecStatusManager.handleSyncResult(event.isRetry, event.cause)
                }

                is VelveTecStatus -> {
                    val requestId = event.licence
                    // The licence is stored as the latest request id before the token request
                    // starts, so it is already set even when the request throws.
                    velveTecStatusManager.latestRequestId = requestId

                    // Arguments are positional: the session timeout as text, the licence as
                    // request id, an empty third field and the fixed label game.
                    val tokenRequest = TokenRequest(
                        velveTecStatusManager.sessionManager.getSessionTimeout()
                            .toString(),
                        requestId,
                        "",
                        "game"
                    )

                    try {
                        velveTecStatusManager.let { manager ->
                            manager.velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_TOKEN_REQUEST_START)
                            // The timeout setting is cut to an Int and divided by 1000 with
                            // integer division: 15000 gives 15, 1500 gives 1, and anything under
                            // 1000 gives 0.
                            manager.velveTecClientHandler.requestGeolocation(
                                tokenRequest,
                                manager.complianceConfigurationManager.getSettings().tokenCallTimeout.toInt() / 1000
                            )
                            // Success is tracked only when requestGeolocation returns without
                            // throwing; a thrown exception skips this line and lands in one of the
                            // catches below.
                            velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                                VelveTecTrackingEvent.GEO_TOKEN_REQUEST_SUCCESS
                            )
                        }
                    } catch (exception: DependenciesNotFoundException) {
                        // Each catch below does the same three steps, report, debug log and fail
                        // event, so for these types the start event is always followed by exactly
                        // one success or fail event.
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: NetworkConnectionException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: InvalidLicenseFormatException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: ClientDeviceConfigListenerNotFoundException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: PermissionNotGrantedException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: IsUpdatingLocationException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: GeolocationInProgressException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    } catch (exception: IllegalStateException) {
                        velveTecStatusManager.reportError(exception)
                        Log.d(exception.toString())
                        velveTecStatusManager.velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        )
                    }
                }

                is VelveTecIdle -> Unit
                is LicenceFetchResult -> {
                    // The same LicenceFetchResult value that the non-zero mode and the unverified
                    // path put into the trigger state starts a licence fetch here.
                    velveTecStatusManager.fetchVelveTecLicence()
                }

                is VelveTecVerified -> {
                    velveTecStatusManager.let { manager ->
                        // The verified flag is kept as a Base64-encoded serialized Boolean.
                        val storage = manager.velveTecStorageManager.storage as PrefsValueCodec
                        // Reads the same preference key that VerificationStorage uses, directly
                        // rather than through that class; both casts require the manager's storage
                        // to be a PrefsValueCodec backed by a SharedPreferencesStore.
                        val serialized = (storage.preferencesStore as SharedPreferencesStore).preferences
                            .getString("geo_comply_verified", null)
                        // Stays null when the key is missing or empty or when deserializing fails,
                        // and null is then treated as not verified.
                        var stored: Any? = null
                        if (!TextUtils.isEmpty(serialized)) {
                            val bytes = Base64.getDecoder().decode(serialized)
                            try {
                                val decoded = ObjectInputStream(ByteArrayInputStream(bytes)).readObject()
                                if (decoded != null) {
                                    stored = decoded
                                }
                            } catch (exception: ClassNotFoundException) {
                                Log.e(exception)
                            } catch (exception: IOException) {
                                Log.e(exception)
                            }
                        }
                        val isVerified = stored as Boolean?
                        if (isVerified == null || !isVerified) {
                            // setCallback runs before the trigger change, so if it throws one of
                            // the three caught types the trigger flow keeps its old value and only
                            // handleSyncFailure runs.
                            try {
                                velveTecStatusManager.velveTecClientHandler.setCallback(
                                    velveTecStatusManager
                                )
                                manager.triggerStateFlow.value = LicenceFetchResult
                            } catch (exception: PermissionNotGrantedException) {
                                velveTecStatusManager.handleSyncFailure(exception)
                            } catch (exception: DependenciesNotFoundException) {
                                velveTecStatusManager.handleSyncFailure(exception)
                            } catch (exception: IncompatibleTargetSDKVersionException) {
                                velveTecStatusManager.handleSyncFailure(exception)
                            }
                        } else {
                            // Sync state is set to complete before the trigger goes to idle; a
                            // stored true therefore starts no licence fetch.
                            manager.syncStateFlow.value = SyncComplete
                            manager.triggerStateFlow.value = VelveTecIdle
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
