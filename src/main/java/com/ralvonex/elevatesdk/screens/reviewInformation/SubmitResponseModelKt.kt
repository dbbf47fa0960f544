/*
 * Reads the next step out of a submit reply as a StatusAction.
 */
@file:JvmName("SubmitResponseModelKt")

package com.ralvonex.elevatesdk.screens.reviewInformation

import com.ralvonex.elevatesdk.screens.termsconditions.StatusAction
import com.ralvonex.elevatesdk.screens.termsconditions.toStatusAction

/**
 * Null when data or nextAction is missing.
 */
val SubmitResponseModel.nextStatusAction: StatusAction?
    get() = data?.nextAction?.toStatusAction()
