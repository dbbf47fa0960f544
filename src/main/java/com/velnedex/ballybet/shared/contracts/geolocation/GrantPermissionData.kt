/*
 * Holds four strings and a list of PermissionIconItem mapped by Gson, and compares them by value.
 * equals checks all five properties, and hashCode chains them through the combine helpers so that
 * equal instances hash alike.
 */
package com.velnedex.ballybet.shared.contracts.geolocation

import app.util.ComposeUtils.combineHashList
import app.util.ComposeUtils.combineHashString
import com.google.gson.annotations.SerializedName

class GrantPermissionData(
    @SerializedName("title")
    private val title: String,
    @SerializedName("details")
    private val details: String,
    @SerializedName("images")
    private val images: List<PermissionIconItem>,
    @SerializedName("backgroundImageUrl")
    private val backgroundImageUrl: String,
    @SerializedName("actionTitle")
    private val actionTitle: String
) {

    override fun equals(other: Any?) =
        (other as? GrantPermissionData)?.let {
            // images == images compares the lists element by element, in order, using
            // PermissionIconItem.equals.
            title == it.title &&
            details == it.details &&
            images == it.images &&
            backgroundImageUrl == it.backgroundImageUrl &&
            actionTitle == it.actionTitle
        } ?: false

    /**
     * Uses title times 31 as the seed, runs the middle values through combineHashString and
     * combineHashList, and adds actionTitle's hash last without a multiply.
     */
    override fun hashCode(): Int {
        val titleHash = title.hashCode() * 31
        val detailsHash = combineHashString(details, titleHash, 31)
        val imagesHash = combineHashList(images, detailsHash, 31)
        val backgroundHash = combineHashString(backgroundImageUrl, imagesHash, 31)
        return actionTitle.hashCode() + backgroundHash
    }

    override fun toString() = "GrantPermissionData(" +
        "title=$title, " +
        "details=$details, " +
        "images=$images, " +
        "backgroundImageUrl=$backgroundImageUrl, " +
        "actionTitle=$actionTitle" +
    ")"
}
