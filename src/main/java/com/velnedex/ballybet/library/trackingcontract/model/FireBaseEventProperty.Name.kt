/*
 * Empty abstract Parcelable type; EventDetails accepts it for name but keeps null.
 */
package com.velnedex.ballybet.library.trackingcontract.model

import android.os.Parcelable

abstract class `FireBaseEventProperty$Name` : Parcelable
