package com.pritebex.ballysports.registration.data.models.api.request

/**
 * The account messages a registration acknowledges up front (RegistrationRequest sends every
 * constant's [value]). There are none, so the list sent is empty.
 */
enum class MessagesToAcknowledge(val value: String)
