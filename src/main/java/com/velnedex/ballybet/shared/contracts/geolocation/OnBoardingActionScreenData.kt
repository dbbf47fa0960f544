/*
 * Holds five strings read by Gson, with topImageUrl the only nullable one, and compares and hashes
 * them by value.
 */
package com.velnedex.ballybet.shared.contracts.geolocation

import app.util.ComposeUtils.combineHashString
import com.google.gson.annotations.SerializedName

class OnBoardingActionScreenData(
    @SerializedName("title")
    private val title: String,
    @SerializedName("details")
    private val details: String,
    @SerializedName("locationIconUrl")
    private val locationIconUrl: String,
    @SerializedName("topImageUrl")
    private val topImageUrl: String?,
    @SerializedName("actionTitle")
    private val actionTitle: String
) {

    override fun equals(other: Any?) =
        (other as? OnBoardingActionScreenData)?.let {
            title == it.title &&
            details == it.details &&
            locationIconUrl == it.locationIconUrl &&
            topImageUrl == it.topImageUrl &&
            actionTitle == it.actionTitle
        } ?: false

    override fun hashCode(): Int {
        val titleHash = title.hashCode() * 31
        val detailsHash = combineHashString(details, titleHash, 31)
        val iconHash = combineHashString(locationIconUrl, detailsHash, 31)
        // A null topImageUrl contributes 0 before the multiply, so without it the result is
        // iconHash * 31 plus actionTitle's hash.
        val topImageHash = (iconHash + (topImageUrl?.hashCode() ?: 0)) * 31
        return actionTitle.hashCode() + topImageHash
    }

    override fun toString() = "OnBoardingActionScreenData(" +
		"title=$title, " +
		"details=$details, " +
		"locationIconUrl=$locationIconUrl, " +
        "topImageUrl=$topImageUrl, " +
		"actionTitle=$actionTitle" +
	")"
}
