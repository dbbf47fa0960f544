/*
 * Holds the settings for a console session, mapped from JSON by Gson: two Int ids, several host,
 * path and locale strings, jurisdiction, operator, vendor and two feature flags. All fifteen
 * fields are read-only and of non-null types, exposed through getters, with the two booleans read
 * through is-prefixed methods. The equals, hashCode and toString overrides each cover all fifteen
 * fields, so equal instances always share a hash.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The constructor has no default values, so every one of the fifteen arguments must be supplied
 * when an instance is built directly.
 */
class GxConsoleConfiguration(
	@SerializedName("brandId") private val brandId: Int,
	@SerializedName("chatHost") private val chatHost: String,
	@SerializedName("country") private val country: String,
	@SerializedName("currency") private val currency: String,
	@SerializedName("gameEvents") private val gameEvents: String,
	@SerializedName("gameWrapperPath") private val gameWrapperPath: String,
	@SerializedName("gxConsoleHost") private val gxConsoleHost: String,
	@SerializedName("gxConsoleRemoteLaunchHost") private val gxConsoleRemoteLaunchHost: String,
	@SerializedName("isChatEnabled") private val isChatEnabled: Boolean,
	@SerializedName("isFunPanelEnabled") private val isFunPanelEnabled: Boolean,
	@SerializedName("jurisdictionCode") private val jurisdictionCode: String,
	@SerializedName("language") private val language: String,
	@SerializedName("operator") private val operator: String,
	@SerializedName("partnerId") private val partnerId: Int,
	@SerializedName("vendor") private val vendor: String
) {
    fun getBrandId(): Int = this.brandId

    fun getChatHost(): String = this.chatHost

    fun getCountry(): String = this.country

    fun getCurrency(): String = this.currency

    fun getGameEvents(): String = this.gameEvents

    fun getGameWrapperPath(): String = this.gameWrapperPath

    fun getGxConsoleHost(): String = this.gxConsoleHost

    fun getGxConsoleRemoteLaunchHost(): String = this.gxConsoleRemoteLaunchHost

    fun getJurisdictionCode(): String = this.jurisdictionCode

    fun getLanguage(): String = this.language

    fun getOperator(): String = this.operator

    fun getPartnerId(): Int = this.partnerId

    fun getVendor(): String = this.vendor

    fun isChatEnabled(): Boolean = this.isChatEnabled

    fun isFunPanelEnabled(): Boolean = this.isFunPanelEnabled

    /**
     * Checks the fields in declaration order and stops at the first that differs; strings compare
     * by content through ==, and the two Int ids and two flags compare by value.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GxConsoleConfiguration -> return false
            this.brandId != other.brandId -> return false
            this.chatHost != other.chatHost -> return false
            this.country != other.country -> return false
            this.currency != other.currency -> return false
            this.gameEvents != other.gameEvents -> return false
            this.gameWrapperPath != other.gameWrapperPath -> return false
            this.gxConsoleHost != other.gxConsoleHost -> return false
            this.gxConsoleRemoteLaunchHost != other.gxConsoleRemoteLaunchHost -> return false
            this.isChatEnabled != other.isChatEnabled -> return false
            this.isFunPanelEnabled != other.isFunPanelEnabled -> return false
            this.jurisdictionCode != other.jurisdictionCode -> return false
            this.language != other.language -> return false
            this.operator != other.operator -> return false
            this.partnerId != other.partnerId -> return false
            this.vendor != other.vendor -> return false
        }
        return true
    }

    /**
     * Starts from brandId*31, then adds each later field's hash and multiplies by 31 between
     * fields. For example a brandId of 2 gives 62 before chatHost's hash is added. Int arithmetic
     * wraps on overflow, so large results can turn negative, which does not affect use as a hash.
     */
    override fun hashCode(): Int {
        var result = this.brandId * 31
        result = result + this.chatHost.hashCode()
        result = result * 31 + this.country.hashCode()
        result = result * 31 + this.currency.hashCode()
        result = result * 31 + this.gameEvents.hashCode()
        result = result * 31 + this.gameWrapperPath.hashCode()
        result = result * 31 + this.gxConsoleHost.hashCode()
        result = result * 31 + this.gxConsoleRemoteLaunchHost.hashCode()
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = result * 31 + this.isChatEnabled.hashCode()
        result = result * 31 + this.isFunPanelEnabled.hashCode()
        result = result * 31 + this.jurisdictionCode.hashCode()
        result = result * 31 + this.language.hashCode()
        result = result * 31 + this.operator.hashCode()
        // partnerId is added as its raw value, which is the same number Int.hashCode would give.
        result = result * 31 + this.partnerId
        result = result * 31 + this.vendor.hashCode()
        return result
    }

    /**
     * Prints every field in constructor order, including the host strings and ids, so anything
     * that logs this object emits all of them.
     */
    override fun toString(): String {
        return "GxConsoleConfiguration(brandId=" + this.brandId + ", chatHost=" + this.chatHost + ", country=" + this.country + ", currency=" + this.currency + ", gameEvents=" + this.gameEvents + ", gameWrapperPath=" + this.gameWrapperPath + ", gxConsoleHost=" + this.gxConsoleHost + ", gxConsoleRemoteLaunchHost=" + this.gxConsoleRemoteLaunchHost + ", isChatEnabled=" + this.isChatEnabled + ", isFunPanelEnabled=" + this.isFunPanelEnabled + ", jurisdictionCode=" + this.jurisdictionCode + ", language=" + this.language + ", operator=" + this.operator + ", partnerId=" + this.partnerId + ", vendor=" + this.vendor + ')'
    }
}
