/*
 * Immutable record of a player's session, identity, KYC status, deposit and wager limits, address
 * and contact details; every field is nullable, so callers must handle absent values.
 */
package userdetails

import app.session4.RcPeriodLimit
import app.session4.SessionDurationLimit2
import com.pritebex.ballysports.auth.data.models.api.response.userdetails.UserDetailsLimit
import com.pritebex.ballysports.helpers.models.RegistrationType

/**
 * As a data class, equality and copy cover all 28 properties; kycPending and kycApproved are
 * independent flags, and flags is star-projected, so its elements read only as Any?.
 */
data class UserDetails(
    val sessionId: String?,
    val playerId: Long?,
    val kycPending: Boolean?,
    val kycApproved: Boolean?,
    val registrationType: RegistrationType?,
    val rcPeriodLimit: RcPeriodLimit?,
    val sessionDurationLimit: SessionDurationLimit2?,
    val dailyDepositLimit: UserDetailsLimit?,
    val weeklyDepositLimit: UserDetailsLimit?,
    val monthlyDepositLimit: UserDetailsLimit?,
    val dailyWagerLimit: UserDetailsLimit?,
    val weeklyWagerLimit: UserDetailsLimit?,
    val monthlyWagerLimit: UserDetailsLimit?,
    val singleWagerLimit: UserDetailsLimit?,
    val interactionsUrl: String?,
    val addressFirst: String?,
    val addressSecond: String?,
    val town: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?,
    val phone: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val flags: List<*>?,
    val occupationId: Int?,
    val occupationCategoryId: Int?
)
