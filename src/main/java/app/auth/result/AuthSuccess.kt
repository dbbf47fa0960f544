/*
 * Holds the fields of a successful AuthResponse as 29 nullable read-only values, with value
 * equality, a matching hash and a readable dump. equals, hashCode and toString each visit the same
 * 29 fields in the same order as the constructor, so equal instances always hash alike. A field
 * added to the constructor has to be added to all three, or equality and hashing drift apart.
 * Nothing is validated, and every field may be null.
 */
package app.auth.result

import com.pritebex.ballysports.auth.data.models.api.response.extend.Balances

/**
 * Every parameter is nullable and has no default, so callers pass all 29 in this order or by name;
 * many neighbours share a type (runs of Boolean? and String?), so positional calls can swap values
 * without a compile error.
 */
class AuthSuccess(
    ageVerified: Boolean?,
    email: String?,
    firstname: String?,
    userId: Long?,
    missingMarketingPrefs: List<Any?>?,
    kycApproved: Boolean?,
    geoVerificationRequired: Boolean?,
    type: String?,
    jurisdictionInfo: Any?,
    nickname: String?,
    usersIpChanged: Boolean?,
    jurisdiction: String?,
    needEmailAddress: Boolean?,
    sessionId: String?,
    username: String?,
    flags: List<Any?>?,
    balance: String?,
    country: String?,
    testAccount: Boolean?,
    lastname: String?,
    balances: Balances?,
    sessionDuration: Long?,
    sessionCreatedOn: String?,
    kbaRequired: Boolean?,
    requestId: String?,
    funded: Boolean?,
    interactionPending: Boolean?,
    interactionsUrl: String?,
    currency: String?
    ) : AuthResponse() {
    /**
     * Each property just copies its constructor parameter, so the instance keeps the references it
     * was given, including the caller's list objects for the two List<Any?> fields.
     */
    val ageVerified = ageVerified
    val email = email
    val firstname = firstname
    val userId = userId
    val missingMarketingPrefs = missingMarketingPrefs
    val kycApproved = kycApproved
    val geoVerificationRequired = geoVerificationRequired
    val type = type
    /**
     * Typed Any?, so equality and hashing for this field depend on the equals and hashCode of
     * whatever runtime object is stored.
     */
    val jurisdictionInfo = jurisdictionInfo
    val nickname = nickname
    val usersIpChanged = usersIpChanged
    val jurisdiction = jurisdiction
    val needEmailAddress = needEmailAddress
    val sessionId = sessionId
    val username = username
    val flags = flags
    /**
     * balance (a String) and balances (a Balances) are separate fields compared independently;
     * equality for balances rests on whatever equals Balances defines.
     */
    val balance = balance
    val country = country
    val testAccount = testAccount
    val lastname = lastname
    val balances = balances
    val sessionDuration = sessionDuration
    val sessionCreatedOn = sessionCreatedOn
    val kbaRequired = kbaRequired
    val requestId = requestId
    val funded = funded
    val interactionPending = interactionPending
    val interactionsUrl = interactionsUrl
    val currency = currency

    /**
     * Returns true at once for the same reference and false for anything not an AuthSuccess. It
     * then compares fields in declaration order and stops at the first difference; != is Kotlin's
     * null-safe equality, so two nulls match and null never equals a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AuthSuccess) return false

        if (this.ageVerified != other.ageVerified) return false
        if (this.email != other.email) return false
        if (this.firstname != other.firstname) return false
        if (this.userId != other.userId) return false
        // Lists compare element by element in order, so the same items in another order make the
        // instances unequal.
        if (this.missingMarketingPrefs != other.missingMarketingPrefs) return false
        if (this.kycApproved != other.kycApproved) return false
        if (this.geoVerificationRequired != other.geoVerificationRequired) return false
        if (this.type != other.type) return false
        if (this.jurisdictionInfo != other.jurisdictionInfo) return false
        if (this.nickname != other.nickname) return false
        if (this.usersIpChanged != other.usersIpChanged) return false
        if (this.jurisdiction != other.jurisdiction) return false
        if (this.needEmailAddress != other.needEmailAddress) return false
        if (this.sessionId != other.sessionId) return false
        if (this.username != other.username) return false
        if (this.flags != other.flags) return false
        if (this.balance != other.balance) return false
        if (this.country != other.country) return false
        if (this.testAccount != other.testAccount) return false
        if (this.lastname != other.lastname) return false
        if (this.balances != other.balances) return false
        if (this.sessionDuration != other.sessionDuration) return false
        if (this.sessionCreatedOn != other.sessionCreatedOn) return false
        if (this.kbaRequired != other.kbaRequired) return false
        if (this.requestId != other.requestId) return false
        if (this.funded != other.funded) return false
        if (this.interactionPending != other.interactionPending) return false
        if (this.interactionsUrl != other.interactionsUrl) return false
        if (this.currency != other.currency) return false

        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme, starting from 0 and adding 0 for a
     * null, and Int overflow wraps silently; e.g. if the first field hashes to 5 and the second to
     * 7, the running value is 5, then 31*5+7 = 162 before the third is added.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (ageVerified?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (firstname?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (missingMarketingPrefs?.hashCode() ?: 0)
        result = 31 * result + (kycApproved?.hashCode() ?: 0)
        result = 31 * result + (geoVerificationRequired?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (jurisdictionInfo?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (usersIpChanged?.hashCode() ?: 0)
        result = 31 * result + (jurisdiction?.hashCode() ?: 0)
        result = 31 * result + (needEmailAddress?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (testAccount?.hashCode() ?: 0)
        result = 31 * result + (lastname?.hashCode() ?: 0)
        result = 31 * result + (balances?.hashCode() ?: 0)
        result = 31 * result + (sessionDuration?.hashCode() ?: 0)
        result = 31 * result + (sessionCreatedOn?.hashCode() ?: 0)
        result = 31 * result + (kbaRequired?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (funded?.hashCode() ?: 0)
        result = 31 * result + (interactionPending?.hashCode() ?: 0)
        result = 31 * result + (interactionsUrl?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)

        return result
    }

    /**
     * Builds one string starting with Success( rather than the class name, listing each field as
     * name=value; StringBuilder writes a null field as the text null, and lists print through
     * their own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        builder.append("Success(ageVerified=").append(ageVerified).append(", email=").append(email).append(", firstname=").append(firstname).append(", userId=").append(userId).append(", missingMarketingPrefs=").append(missingMarketingPrefs).append(", kycApproved=").append(kycApproved).append(", geoVerificationRequired=").append(geoVerificationRequired).append(", type=").append(type).append(", jurisdictionInfo=").append(jurisdictionInfo).append(", nickname=").append(nickname).append(", usersIpChanged=").append(usersIpChanged).append(", jurisdiction=").append(jurisdiction).append(", needEmailAddress=").append(needEmailAddress).append(", sessionId=").append(sessionId).append(", username=").append(username).append(", flags=").append(flags).append(", balance=").append(balance).append(", country=").append(country).append(", testAccount=").append(testAccount).append(", lastname=").append(lastname).append(", balances=").append(balances).append(", sessionDuration=").append(sessionDuration).append(", sessionCreatedOn=").append(sessionCreatedOn).append(", kbaRequired=").append(kbaRequired).append(", requestId=").append(requestId).append(", funded=").append(funded).append(", interactionPending=").append(interactionPending).append(", interactionsUrl=").append(interactionsUrl).append(", currency=").append(currency).append(')')

        return builder.toString()
    }
}
