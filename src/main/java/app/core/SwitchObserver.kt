/*
 * Reacts to LiveData changes in one of two ways chosen by kind: kind 0 hands the value to a
 * ValueForwarder, and any other kind treats the value as an onboarding Status for an
 * AppStateController. For a status, a few ordinals trigger an immediate upload, three others go
 * through a retry budget, and the rest are logged and ignored. The retry path compares the
 * controller's uploadCount with the stored retry count (3 when no config is stored). Once the
 * count is exceeded, it sets an error result, a cancelled progress and the abort status instead of
 * uploading again. The controller's uploadCount is the state shared across calls, and it grows by
 * one on each retry.
 */
package app.core

import com.ralvonex.onboardingsdk.ScanIDError
import com.ralvonex.onboardingsdk.ScanProgress
import com.ralvonex.onboardingsdk.modules.state.AppState2 as AppStateController
import com.ralvonex.onboardingsdk.modules.state.Status

/**
 * Observer whose reaction to a changed value is selected by [kind].
 */
class SwitchObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
            when (kind) {
                // Kind 0 passes the value through unchanged, with no cast or check on it.
                0 -> (target as ValueForwarder).forward(value)
                else -> {
                    val controller = target as AppStateController
                    val newStatus = value as Status
                    logging.Logs.debug(controller, "onStatusChanged() called with: status = " + newStatus)
                    // Ordinals 16, 11 and 7 upload at once without touching uploadCount; ordinals
                    // 14, 10 and 6 leave the when and continue to the retry logic; every other
                    // status stops here.
                    when (newStatus.ordinal) {
                        16 -> {
                                controller.submitToServer()
                                return
                        }
                        14 -> {}
                        10 -> {}
                        6 -> {}
                        11 -> {
                                controller.submitToServer()
                                return
                        }
                        7 -> {
                                controller.submitToServer()
                                return
                        }
                        else -> {
                                logging.Logs.logMessage(controller, "AppState: onStatusChanged - ignored state change")
                                return
                        }
                    }
                    // Retry until the configured limit (3 by default) is exceeded, then abort
                    val config = storage.ScanConfigStore.load()
                    // The abort happens only when the count is strictly greater than the limit;
                    // with a limit of 3 and uploadCount 3, the test is false, so uploadCount
                    // becomes 4 and another upload runs, and the next matching status aborts.
                    if ((config?.retryCount ?: 3) < controller.uploadCount) {
                        logging.Logs.debug(controller, "getScanIDError() called")
                        // The error is chosen from the controller's current status value, not from
                        // the newStatus argument; a status other than the two upload errors or
                        // SCAN_ID_ERROR yields a null error.
                        val scanError: ScanIDError? = when (controller.status.value) {
                            Status.FRONT_UPLOAD_ERROR, Status.BACK_UPLOAD_ERROR -> {
                                    logging.Logs.debug(controller, "Returning ScanIDError.SERVER_NOT_REACHABLE. Reason: Error occurred using APIs")
                                    ScanIDError.SCAN_ID_UPLOAD_FAILED
                            }
                            Status.SCAN_ID_ERROR -> {
                                    ScanIDError.SCAN_ID_VERIFICATION_FAILED
                            }
                            else -> {
                                    logging.Logs.debug(controller, "Returning ScanIDError.GENERIC. Reason: No scenario matched.")
                                null
                            }
                        }
                        // These three setters run in this order, so the error result and cancelled
                        // progress are already set when the abort status is published.
                        controller.setScanErrorResult(scanError)
                        controller.setScanProgress(ScanProgress.CANCEL)
                        controller.setStatus(Status.ONBOARDING_ABORT)
                        return
                    }
                    logging.Logs.debug(controller, "onRetryRequest() called")
                    // The count is raised before submitting, so the next status check sees this
                    // attempt.
                    controller.uploadCount++
                        controller.submitToServer()
                }
            }
        }
}
