package app.core

import com.ralvonex.onboardingsdk.ScanIDError
import com.ralvonex.onboardingsdk.ScanProgress
import com.ralvonex.onboardingsdk.modules.state.AppStateController
import com.ralvonex.onboardingsdk.modules.state.Status

/**
 * Observer whose reaction to a changed value is selected by [kind].
 */
class SwitchObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : androidx.lifecycle.P_2<Any?> {
    override fun onChanged(value: Any?) {
            when (kind) {
                // Only kind 0 forwards the value; every other kind treats target as an
                // AppStateController.
                0 -> (target as ValueForwarder).forward(value)
                else -> {
                    val controller = target as AppStateController
                    val newStatus = value as Status
                    logging.Logs.debug(controller, "onStatusChanged() called with: status = " + newStatus)
                    // Branches on ordinal, so reordering the Status constants changes the outcome.
                    // Ordinals 7, 11 and 16 advance at once, while 6, 10 and 14 go through the
                    // retry check. All others are logged and ignored.
                    when (newStatus.ordinal) {
                        16 -> {
                                controller.advance()
                                return
                        }
                        14 -> {}
                        10 -> {}
                        6 -> {}
                        11 -> {
                                controller.advance()
                                return
                        }
                        7 -> {
                                controller.advance()
                                return
                        }
                        else -> {
                                logging.Logs.info(controller, "AppState: onStatusChanged - ignored state change")
                                return
                        }
                    }
                    // Retry until the configured limit (3 by default) is exceeded, then abort
                    val config = settings.SettingsStore.currentConfig()
                    // Abort happens only once retryCount is strictly above the limit. With the
                    // default of 3, a count of 3 still retries and becomes 4, and the next change
                    // then aborts.
                    if ((config?.maxRetries ?: 3) < controller.retryCount) {
                        logging.Logs.debug(controller, "getScanIDError() called")
                        // The error is chosen from the controller's stored status, not from
                        // newStatus. Unmatched statuses report null.
                        val scanError: ScanIDError? = when (controller.statusData.d() as Status?) {
                            Status.MRZ_FINISHED_RETRY, Status.SCAN_ID_UPLOAD_FAILED -> {
                                    logging.Logs.debug(controller, "Returning ScanIDError.SERVER_NOT_REACHABLE. Reason: Error occurred using APIs")
                                    ScanIDError.SCAN_ID_UPLOAD_FAILED
                            }
                            Status.SCAN_ID_FINISHED_RETRY -> {
                                    ScanIDError.SCAN_ID_VERIFICATION_FAILED
                            }
                            else -> {
                                    logging.Logs.debug(controller, "Returning ScanIDError.GENERIC. Reason: No scenario matched.")
                                null
                            }
                        }
                        // The error is reported first, then progress is set to CANCEL, then the
                        // status is set to abort.
                        controller.reportError(scanError)
                        controller.updateProgress(ScanProgress.CANCEL)
                        controller.updateStatus(Status.ONBOARDING_ABORT)
                        return
                    }
                    logging.Logs.debug(controller, "onRetryRequest() called")
                    // The count is raised before advancing, so the next change is checked against
                    // the new count.
                    controller.retryCount++
                        controller.advance()
                }
            }
        }
}
