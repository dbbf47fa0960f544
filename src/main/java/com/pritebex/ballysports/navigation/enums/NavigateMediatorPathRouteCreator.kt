/*
 * Restores NAVIGATE_MEDIATOR_PATH from a Parcel: one int is read and ignored to move past it, and
 * the single object is returned.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class NavigateMediatorPathRouteCreator : Parcelable.Creator<WebRoute.NAVIGATE_MEDIATOR_PATH> {
    override fun createFromParcel(parcel: Parcel): WebRoute.NAVIGATE_MEDIATOR_PATH {
        parcel.readInt()
        return WebRoute.NAVIGATE_MEDIATOR_PATH
    }

    override fun newArray(size: Int): Array<WebRoute.NAVIGATE_MEDIATOR_PATH?> = arrayOfNulls(size)
}
