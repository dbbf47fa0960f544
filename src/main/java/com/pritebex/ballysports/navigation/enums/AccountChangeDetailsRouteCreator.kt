/*
 * Restores ACCOUNT_CHANGE_DETAILS from a Parcel: one int is read and ignored to move past it, and
 * the single object is returned.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class AccountChangeDetailsRouteCreator : Parcelable.Creator<WebRoute.ACCOUNT_CHANGE_DETAILS> {
    override fun createFromParcel(parcel: Parcel): WebRoute.ACCOUNT_CHANGE_DETAILS {
        parcel.readInt()
        return WebRoute.ACCOUNT_CHANGE_DETAILS
    }

    override fun newArray(size: Int): Array<WebRoute.ACCOUNT_CHANGE_DETAILS?> = arrayOfNulls(size)
}
