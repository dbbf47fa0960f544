/*
 * Holds optional display settings for a shuffle feature, read from JSON by Gson through the
 * @SerializedName keys, and exposes them through plain getters. Equality, hashing and the string
 * form all cover the same five fields, so two instances with equal contents act as one key in
 * hash-based collections.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so callers building one directly may pass only the fields they
 * have, and each one left out reads back as null from its getter.
 */
class GameShuffleConfig(
	@SerializedName("minimumRtp") private val minimumRtp: Float? = null,
	@SerializedName("backgroundUrl") private val backgroundUrl: String? = null,
	@SerializedName("initialTileUrl") private val initialTileUrl: String? = null,
	@SerializedName("logoUrl") private val logoUrl: String? = null,
	@SerializedName("spinButtonText") private val spinButtonText: String? = null
) {
    fun getBackgroundUrl(): String? = this.backgroundUrl

    fun getInitialTileUrl(): String? = this.initialTileUrl

    fun getLogoUrl(): String? = this.logoUrl

    fun getMinimumRtp(): Float? = this.minimumRtp

    fun getSpinButtonText(): String? = this.spinButtonText

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GameShuffleConfig -> return false
            else -> return this.minimumRtp == other.minimumRtp &&
            this.backgroundUrl == other.backgroundUrl &&
            this.initialTileUrl == other.initialTileUrl &&
            this.logoUrl == other.logoUrl &&
            this.spinButtonText == other.spinButtonText
        }
    }

    /**
     * Builds the usual 31-based polynomial over the five fields in constructor order, with each
     * null field counting as 0; when every field is null the result is 0.
     */
    override fun hashCode(): Int {
        var result = (this.minimumRtp?.hashCode() ?: 0) * 31
        var result2 = this.backgroundUrl?.hashCode() ?: 0
        result = (result + result2) * 31
        result2 = this.initialTileUrl?.hashCode() ?: 0
        result = (result + result2) * 31
        result2 = this.logoUrl?.hashCode() ?: 0
        result = (result + result2) * 31
        result2 = this.spinButtonText?.hashCode() ?: 0
        result = result + result2
        return result
    }

    override fun toString(): String {
        return "GameShuffleConfig(minimumRtp=" + this.minimumRtp + ", backgroundUrl=" + this.backgroundUrl + ", initialTileUrl=" + this.initialTileUrl + ", logoUrl=" + this.logoUrl + ", spinButtonText=" + this.spinButtonText + ')'
    }
}
