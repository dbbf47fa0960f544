/*
 * Restores ACCOUNT_CHANGE_PASSWORD from a Parcel: one int is read and ignored to move past it, and
 * the single object is returned.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class AccountChangePasswordRouteCreator : Parcelable.Creator<WebRoute.ACCOUNT_CHANGE_PASSWORD> {
    override fun createFromParcel(parcel: Parcel): WebRoute.ACCOUNT_CHANGE_PASSWORD {
        parcel.readInt()
        return WebRoute.ACCOUNT_CHANGE_PASSWORD
    }

    override fun newArray(size: Int): Array<WebRoute.ACCOUNT_CHANGE_PASSWORD?> = arrayOfNulls(size)
}
