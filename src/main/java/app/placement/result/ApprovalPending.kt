package app.placement.result

import app.placement.CommonUtils

/**
 * couponRef is nullable, so readers must handle a missing reference.
 */
data class ApprovalPending(
    val couponRef: Long?
) : CommonUtils()
