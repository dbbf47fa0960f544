/*
 * Rebuilds ACCOUNT_ABOUT_US from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class AccountAboutUsRouteCreator : Parcelable.Creator<WebRoute.ACCOUNT_ABOUT_US> {
    override fun createFromParcel(parcel: Parcel): WebRoute.ACCOUNT_ABOUT_US {
        parcel.readInt()
        return WebRoute.ACCOUNT_ABOUT_US
    }

    override fun newArray(size: Int): Array<WebRoute.ACCOUNT_ABOUT_US?> = arrayOfNulls(size)
}
