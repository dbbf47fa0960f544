/*
 * Restores ACCOUNT_WITHHELD_FUNDS from a Parcel: one int is read and ignored to move past it, and
 * the single object is returned.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class AccountWithheldFundsRouteCreator : Parcelable.Creator<WebRoute.ACCOUNT_WITHHELD_FUNDS> {
    override fun createFromParcel(parcel: Parcel): WebRoute.ACCOUNT_WITHHELD_FUNDS {
        parcel.readInt()
        return WebRoute.ACCOUNT_WITHHELD_FUNDS
    }

    override fun newArray(size: Int): Array<WebRoute.ACCOUNT_WITHHELD_FUNDS?> = arrayOfNulls(size)
}
