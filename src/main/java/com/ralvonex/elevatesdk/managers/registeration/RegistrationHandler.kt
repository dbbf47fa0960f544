/*
 * Reads registration responses and drives the flow that follows. A 201 result logs success and
 * passes the next action to the KYC handler. A 202 result with accepted or pending status saves
 * the request id and schedules a delayed status call on the main looper. Each status result comes
 * back through checkUserRegistrationStatus, which schedules another call while the status stays
 * pending, or else logs the outcome and forwards the next action. registerTimeInterval is shared
 * between the two paths, so a status check before any accepted response would poll with a zero
 * delay. A failed 202 goes to live chat.
 */
package com.ralvonex.elevatesdk.managers.registeration

import android.os.Handler
import android.os.Looper
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.managers.preference.saveIn
import com.ralvonex.elevatesdk.network.NetworkConstant.REGISTRATION_ACCEPTED
import com.ralvonex.elevatesdk.network.NetworkConstant.USER_SUCCESSFULLY_CREATED
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.termsconditions.RegistrationStatus
import com.ralvonex.elevatesdk.screens.termsconditions.StatusAction
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse
import com.ralvonex.elevatesdk.screens.termsconditions.toStatusAction

internal class RegistrationHandler(
    private val kycHandler:KycHandler,
    private val registrationHandlerCallback: RegistrationHandlerCallback ,
    private val isAutoScanJourney:Boolean,
    private val state :String?
) : ElevateRegisterHandler() {

    /**
     * Poll delay in milliseconds, taken from the accepted response and reused for every later
     * pending poll; it stays 0 until then.
     */
    private var registerTimeInterval = 0

    /**
     * No branch matches response codes other than 201 and 202, so those responses do nothing here.
     */
    fun handleRegistrationFlow(response: ResponseState.Success<UserRegistrationResponse>) {
        when (response.code) {
            USER_SUCCESSFULLY_CREATED -> {
                BOAnalyticsManager.registrationOutcome(
                    "Success",
                    response.data?.data?.memberId,
                    isAutoScanJourney= isAutoScanJourney, jurisdiction = state
                )


                // The success event fires either way, but the KYC step only runs when the nested
                // data and its nextAction are both non-null.
                response.data?.data?.nextAction?.let {  nextAction ->
                    kycHandler.handleNextActionFlow(
                        nextAction,
                        KycMethod.REGISTER,response.data.data.basicKycStatus, response.data.data.enhancedKycStatus, response.data.data.promotion, response.data.data.memberId, state)
                }
            }
            REGISTRATION_ACCEPTED -> {
                // A status other than accepted, pending or failed falls through both branches and
                // leaves the flow with nothing to do.
                response.data?.data?.let { acceptedData ->
                    if (acceptedData.status == RegistrationStatus.ACCEPTED.value || acceptedData.status== RegistrationStatus.PENDING.value) {

                        BOAnalyticsManager.registrationOutcome(
                                status = if(acceptedData.status== RegistrationStatus.PENDING.value) "Pending" else "Accepted",
                                jurisdiction = state, isAutoScanJourney = isAutoScanJourney)

                        // The request id is stored under the "pref_man_request_id" key before the
                        // first poll is scheduled.
                        acceptedData.requestId.saveIn("pref_man_request_id")
                        // Stored so that later pending results from checkUserRegistrationStatus
                        // wait the same interval as this first poll.
                        registerTimeInterval = acceptedData.statusPollIntervalInMs
                        getUserRegistrationStatus(
                            acceptedData.statusPollIntervalInMs,
                            acceptedData.userId,
                            acceptedData.requestId
                        )
                    } else if (acceptedData.status == RegistrationStatus.FAILED.value) {
                        BOAnalyticsManager.registrationOutcome("Failed",
                            jurisdiction = state, isAutoScanJourney = isAutoScanJourney)
                        registrationHandlerCallback.setLiveChatFlow(LiveChatFlow.REGISTER_LIVE_CHAT)
                        proceedToLiveChatScreen()
                    }
                }
            }
        }
    }

    private fun getUserRegistrationStatus(
        statusPollIntervalInMs: Int,
        userId: String,
        requestId: String,
    ) {
        log("getUserRegistrationStatus() called with: statusPollIntervalInMs = $statusPollIntervalInMs, userId = $userId, requestId = $requestId")
        // The runnable runs on the main thread after the delay, so the status API callback is
        // always called from the main looper.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                registrationHandlerCallback.callUserRegistrationStatusApi(userId,requestId)
            },
            statusPollIntervalInMs.toLong()
        )
    }

    fun checkUserRegistrationStatus(response: ResponseState<UserRegistrationStatusResponse>) {
        response.data?.data?.let { registrationData ->
            if (registrationData.status == RegistrationStatus.PENDING.value) {
                // A pending result that lacks userId or requestId sends no event and schedules no
                // further poll, so polling stops there.
                if (registrationData.userId!= null && registrationData.requestId!= null){
                    sendRegistrationOutcomeEvent(
                        eventStatus ="Pending",
                        memberId = registrationData.memberId,
                        basicKycStatus  =  registrationData.basicKycStatus,
                        isAutoScanJourney  =  isAutoScanJourney,
                        enhancedKycStatus= registrationData.enhancedKycStatus ,
                        state= state
                    )
                    getUserRegistrationStatus(registerTimeInterval,registrationData.userId!!,
                        registrationData.requestId!!)
                }
            } else {
                // For example, a nextAction of REG_FAILED_CONTACT_CX is reported as
                // "CustomerSupport"; any other action, or a null one, is reported as "Success".
                sendRegistrationOutcomeEvent(
                    eventStatus = registrationData.nextAction?.toStatusAction().toRegistrationOutcomeEventStatus(),
                    memberId = registrationData.memberId,
                    basicKycStatus  =  registrationData.basicKycStatus,
                    isAutoScanJourney  =  isAutoScanJourney,
                    enhancedKycStatus= registrationData.enhancedKycStatus ,
                    state= state
                )
                registrationData.nextAction?.let {
                    kycHandler.handleNextActionFlow(it,
                        KycMethod.REGISTER ,registrationData.basicKycStatus,
                        registrationData.enhancedKycStatus, registrationData.promotion, registrationData.memberId, state)
                }
            }
        }
    }

    private fun proceedToLiveChatScreen() {
        registrationHandlerCallback.proceedToLiveChatScreen()
    }
}

/**
 * Maps a status action to its analytics label: only REG_FAILED_CONTACT_CX gives "CustomerSupport",
 * and every other value, null included, gives "Success".
 */
private fun StatusAction?.toRegistrationOutcomeEventStatus(): String {
    return when (this) {
        StatusAction.REG_FAILED_CONTACT_CX-> "CustomerSupport"

        else -> "Success"
    }
}
