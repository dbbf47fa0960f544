/*
 * Cases that LiveChatStartFragment switches on to choose registration or KYC content.
 */
package com.ralvonex.elevatesdk.screens.livechatstart

enum class LiveChatFlow {
    REGISTER_LIVE_CHAT,
    KBA_QUESTION_FRAGMENT_LIVE_CHAT,
    KYC_START_FRAGMENT_LIVE_CHAT,
    KYC_CAPTURE_FRAGMENT_LIVE_CHAT,
    KYC_UPLOAD_DL_FRAGMENT_LIVE_CHAT
}
