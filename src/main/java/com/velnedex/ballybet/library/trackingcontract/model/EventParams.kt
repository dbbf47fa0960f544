/*
 * Holds five required strings under the Gson keys shown and moves them through a Parcel.
 * writeToParcel and createFromParcel use the same order, venture through userStatus, so adding or
 * reordering a field means changing both. Equality compares all five strings, and hashCode folds
 * them with a multiplier of 31.
 */
package com.velnedex.ballybet.library.trackingcontract.model

import android.os.Parcel
import android.os.Parcelable
import app.util.ComposeUtils.combineHashString
import com.google.gson.annotations.SerializedName

class EventParams(
    @SerializedName("venture")
    private val venture: String,
    @SerializedName("state")
    private val state: String,
    @SerializedName("vertical")
    private val vertical: String,
    @SerializedName("member_id")
    private val memberId: String,
    @SerializedName("user_status")
    private val userStatus: String
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * There is no identity shortcut; null or another type yields false.
     */
    override fun equals(other: Any?) = (other as? EventParams)?.let {
        venture == it.venture
        && state == it.state
        && vertical == it.vertical
        && memberId == it.memberId
        && userStatus == it.userStatus
    } ?: false

    /**
     * Starts from venture's hash times 31 and passes the running value through combineHashString
     * for state, vertical and memberId. It then adds userStatus's hash with no final multiply.
     */
    override fun hashCode(): Int {
        val ventureHash = venture.hashCode() * 31
        val stateHash = combineHashString(state, ventureHash, 31)
        val verticalHash = combineHashString(vertical, stateHash, 31)
        val memberIdHash = combineHashString(memberId, verticalHash, 31)
        return userStatus.hashCode() + memberIdHash
    }

    override fun toString() = "EventParams(" +
        "venture=$venture, " +
        "state=$state, " +
        "vertical=$vertical, " +
        "memberId=$memberId, " +
        "userStatus=$userStatus" +
    ")"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(venture)
        dest.writeString(state)
        dest.writeString(vertical)
        dest.writeString(memberId)
        dest.writeString(userStatus)
    }

    companion object {
        // Its own creator; R8 had merged it into a shared creator selected by index (app.parcel.ParcelCreator)
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<EventParams> = object : Parcelable.Creator<EventParams> {
            // The five strings in writeToParcel's order (ParcelCreator's EventParams kind).
            override fun createFromParcel(parcel: Parcel) = EventParams(parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            // Returns an array of the requested size filled with null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<EventParams>(size)
        }
    }
}
