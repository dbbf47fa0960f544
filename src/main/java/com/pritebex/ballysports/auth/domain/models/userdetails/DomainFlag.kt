package com.pritebex.ballysports.auth.domain.models.userdetails

/** A flag of the user's account as the user-details API gives it. */
data class DomainFlag(val id: Int?, val name: String?)
