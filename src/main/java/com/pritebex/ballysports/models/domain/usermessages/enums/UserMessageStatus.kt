package com.pritebex.ballysports.models.domain.usermessages.enums

/** Status of a user message; the name is the server's status. */
enum class UserMessageStatus {
    PENDING,
    SHOWN,
    READ
}
