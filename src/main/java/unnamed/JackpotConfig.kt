/*
 * Describes a jackpot display: colours, title and subtitle styling, image URLs, a refresh interval
 * in seconds, and flags for whether it is enabled and whether game tiles show a ticker, all mapped
 * from JSON by Gson. The getters and the equals, hashCode and toString overrides are interleaved,
 * but the three overrides all cover the same ten fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only enabled and refreshIntervalInSeconds have non-nullable types; showTickerOnGameTiles is a
 * nullable Boolean, so it can be true, false or unset, and callers must handle the null case on
 * their own.
 */
class JackpotConfig(
    @SerializedName("backgroundColor") private val backgroundColor: String?, 
    @SerializedName("backgroundColorVariant") private val backgroundColorVariant: String?, 
    @SerializedName("enabled") private val enabled: Boolean, 
    @SerializedName("refreshIntervalInSeconds") private val refreshIntervalInSeconds: Long, 
    @SerializedName("subTitle") private val subTitle: String?, 
    @SerializedName("backgroundImageUrl") private val backgroundImageUrl: String?, 
    @SerializedName("jackpotLogoUrl") private val jackpotLogoUrl: String?, 
    @SerializedName("titleColor") private val titleColor: String?, 
    @SerializedName("titleBorderColor") private val titleBorderColor: String?, 
    @SerializedName("showTickerOnGameTiles") private val showTickerOnGameTiles: Boolean?
) {
    fun getBackgroundColor(): String? = this.backgroundColor
    fun getBackgroundColorVariant(): String? = this.backgroundColorVariant
    fun getBackgroundImageUrl(): String? = this.backgroundImageUrl
    fun isEnabled(): Boolean = this.enabled
    fun getJackpotLogoUrl(): String? = this.jackpotLogoUrl
    /**
     * Compares all ten fields one by one and returns false at the first difference; a nullable
     * field counts as equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JackpotConfig) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorVariant != other.backgroundColorVariant) return false
        if (enabled != other.enabled) return false
        if (refreshIntervalInSeconds != other.refreshIntervalInSeconds) return false
        if (subTitle != other.subTitle) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (jackpotLogoUrl != other.jackpotLogoUrl) return false
        if (titleColor != other.titleColor) return false
        if (titleBorderColor != other.titleBorderColor) return false
        if (showTickerOnGameTiles != other.showTickerOnGameTiles) return false
        return true
    }
    fun getRefreshIntervalInSeconds(): Long = this.refreshIntervalInSeconds
    fun getShowTickerOnGameTiles(): Boolean? = this.showTickerOnGameTiles
    fun getSubTitle(): String? = this.subTitle
    /**
     * Folds each field into a 31-based polynomial in constructor order, two fields per line, with
     * nulls counting as 0. The Long interval goes through Long.hashCode, which XORs its high and
     * low 32 bits, so an interval of 30 contributes 30.
     */
    override fun hashCode(): Int {
        var result = this.backgroundColor?.hashCode() ?: 0
        result = (result * 31 + (this.backgroundColorVariant?.hashCode() ?: 0)) * 31 + this.enabled.hashCode()
        result = (result * 31 + this.refreshIntervalInSeconds.hashCode()) * 31 + (this.subTitle?.hashCode() ?: 0)
        result = (result * 31 + (this.backgroundImageUrl?.hashCode() ?: 0)) * 31 + (this.jackpotLogoUrl?.hashCode() ?: 0)
        result = (result * 31 + (this.titleColor?.hashCode() ?: 0)) * 31 + (this.titleBorderColor?.hashCode() ?: 0)
        result = result * 31 + (this.showTickerOnGameTiles?.hashCode() ?: 0)
        return result
    }
    fun getTitleBorderColor(): String? = this.titleBorderColor
    fun getTitleColor(): String? = this.titleColor
    /**
     * String concatenation renders each null field as the text null.
     */
    override fun toString(): String {
        return "JackpotConfig(" + "backgroundColor=" + this.backgroundColor + ", " + "backgroundColorVariant=" + this.backgroundColorVariant + ", " + "enabled=" + this.enabled + ", " + "refreshIntervalInSeconds=" + this.refreshIntervalInSeconds + ", " + "subTitle=" + this.subTitle + ", " + "backgroundImageUrl=" + this.backgroundImageUrl + ", " + "jackpotLogoUrl=" + this.jackpotLogoUrl + ", " + "titleColor=" + this.titleColor + ", " + "titleBorderColor=" + this.titleBorderColor + ", " + "showTickerOnGameTiles=" + this.showTickerOnGameTiles + ')'
    }
}
