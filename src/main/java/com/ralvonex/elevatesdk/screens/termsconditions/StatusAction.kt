/*
 * Lists the actions a status can lead to. toStatusAction resolves a string to one of these only by
 * its exact constant name.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

enum class StatusAction {

    SUCCESS,
    SCAN_DL,
    REG_FAILED_CONTACT_CX,
    RE_SCAN_DL,
    CHALLENGE_KBA,
    REGISTER,
    LOGIN,
    CHALLENGE,
    CHALLENGE_KBA_SCAN_DL,
    SCAN_DL_REG_FAILED_CONTACT_CX,
    CHALLENGE_KBA_REG_FAILED_CONTACT_CX,
    SCAN_DL_SSN_ADDRESS_PROOF,
    DOCUMENT_UNDER_REVIEW

}
