/*
 * Pairs an icon string with a title string read by Gson; two instances are equal when both strings
 * match.
 */
package com.velnedex.ballybet.shared.contracts.geolocation

import com.google.gson.annotations.SerializedName

class PermissionIconItem(
    @SerializedName("icon")
    private val icon: String,
    @SerializedName("title")
    private val title: String
) {

    override fun equals(other: Any?) =
        (other as? PermissionIconItem)?.let {
            icon == it.icon &&
            title == it.title
        } ?: false

    /**
     * With icon hash i and title hash t, the result is i * 31 + t.
     */
    override fun hashCode() =
        icon.hashCode() * 31 +
        title.hashCode()

    override fun toString() = "PermissionIconItem(" +
        "icon=$icon, " +
        "title=$title" +
    ")"
}
