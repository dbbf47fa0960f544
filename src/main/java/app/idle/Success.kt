/*
 * Represents the successful ZenrarexProResult, carrying session and request ids plus required
 * flags and ZenrarexProStatusEvent statuses for the address, ID and SSN checks; every field may be
 * null.
 */
package app.idle

import com.pritebex.ballysports.shuftipro.models.enums.ZenrarexProStatusEvent

data class Success(
    val addressRequired: Boolean?,
    val sessionId: String?,
    val addressStatus: ZenrarexProStatusEvent?,
    val idStatus: ZenrarexProStatusEvent?,
    val ssnStatus: ZenrarexProStatusEvent?,
    val requestId: String?,
    val ssnRequired: Boolean?,
    val isKycApproved: Boolean?,
    val idRequired: Boolean?,
    val type: String?,
    val required: Boolean?,
) : ZenrarexProResult()
