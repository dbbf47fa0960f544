/*
 * Carries the success case of SessionResult: session and player identifiers, KYC flags,
 * registration type, deposit and wager limits, contact address, name, flags and occupation ids.
 * Every field is nullable, so readers must handle absent values, and the custom toString prints
 * all fields under the label Success.
 */
package app.session4

import com.pritebex.ballysports.auth.data.models.api.response.userdetails.UserDetailsLimit
import com.pritebex.ballysports.helpers.models.RegistrationType

/**
 * Deposit and wager limits reuse UserDetailsLimit from the API response model, while the period
 * and session limits use RcPeriodLimit and SessionDurationLimit2 from this package.
 */
data class SuccessResult(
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
    val flags: List<String?>?,
    val occupationId: Int?,
    val occupationCategoryId: Int?
): SessionResult() {
    /**
     * The string is written out by hand, so any new property must be added here as well, or it
     * will not appear in the output.
     */
    override fun toString(): String =
        "Success(sessionId=$sessionId, playerId=$playerId, kycPending=$kycPending, kycApproved=$kycApproved, " +
            "registrationType=$registrationType, rcPeriodLimit=$rcPeriodLimit, " +
            "sessionDurationLimit=$sessionDurationLimit, dailyDepositLimit=$dailyDepositLimit, " +
            "weeklyDepositLimit=$weeklyDepositLimit, monthlyDepositLimit=$monthlyDepositLimit, " +
            "dailyWagerLimit=$dailyWagerLimit, weeklyWagerLimit=$weeklyWagerLimit, " +
            "monthlyWagerLimit=$monthlyWagerLimit, singleWagerLimit=$singleWagerLimit, " +
            "interactionsUrl=$interactionsUrl, addressFirst=$addressFirst, addressSecond=$addressSecond, " +
            "town=$town, state=$state, postalCode=$postalCode, country=$country, phone=$phone, " +
            "firstName=$firstName, middleName=$middleName, lastName=$lastName, flags=$flags, " +
            "occupationId=$occupationId, occupationCategoryId=$occupationCategoryId)"
}
