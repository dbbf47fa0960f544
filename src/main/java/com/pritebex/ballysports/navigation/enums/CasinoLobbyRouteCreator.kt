/*
 * Rebuilds CASINO_LOBBY from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class CasinoLobbyRouteCreator : Parcelable.Creator<WebRoute.CASINO_LOBBY> {
    override fun createFromParcel(parcel: Parcel): WebRoute.CASINO_LOBBY {
        parcel.readInt()
        return WebRoute.CASINO_LOBBY
    }

    override fun newArray(size: Int): Array<WebRoute.CASINO_LOBBY?> = arrayOfNulls(size)
}
