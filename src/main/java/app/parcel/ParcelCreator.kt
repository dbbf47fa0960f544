/*
 * Rebuilds objects of many unrelated types from a Parcel, with the type chosen once by the integer
 * kind given at construction. One creator is made per kind, and createFromParcel and newArray
 * branch on that same number. Both methods must therefore stay in step: a kind that builds a given
 * type must also allocate arrays of that type. Each branch reads fields in a fixed order, so the
 * parcel must have been written in that same order or later reads fall out of alignment.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache

import com.velnedex.ballybet.library.trackingcontract.model.EventDetails
import com.velnedex.ballybet.library.trackingcontract.model.EventParams
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Action
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Category
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Component
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Element
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Label
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Purpose
import com.velnedex.ballybet.library.trackingcontract.model.FireBaseEventProperty.Screen

import app.parcelutil.assertNullParcelable

class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        // Any kind outside 0 to 10, negatives included, falls through to the EventParams branch.
        return when (kind) {
            0 -> SmtaMetadataEntry(parcel)
            1 -> PrivateCommand(parcel)
            2 -> SpliceInsertCommand(parcel)
            3 -> SpliceNullCommand()
            4 -> SpliceScheduleCommand(parcel)
            // The first long read goes to the first constructor argument, so the writer must emit
            // the two values in that order.
            5 -> TimeSignalCommand(parcel.readLong(), parcel.readLong())
            6 -> VorbisComment(parcel)
            7 -> NavBackStackEntryState(parcel)
            8 -> ParcelImpl(parcel)
            9 -> {
                // The `!!` operator makes a missing string throw NullPointerException instead of
                // building a key with null.
                val keyString = parcel.readString()!!
                // This count drives the loop below; a count of 2 reads four more strings as two
                // key/value pairs. A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                val sizeConstraints = parcel.readInt()
                val result = LinkedHashMap<String, String>(sizeConstraints)
                for (i in 0 until sizeConstraints) {
                    val keySizeConstraint = parcel.readString()!!
                    val sizeConstraint = parcel.readString()!!
                    // LinkedHashMap keeps the parcel's order, and a repeated key keeps only its
                    // last value.
                    result.put(keySizeConstraint, sizeConstraint)
                }
                MemoryCache.Key(keyString, result)
            }
            10 -> {
                // Each valueOf throws IllegalArgumentException if the stored name matches no
                // constant of that enum.
                val componentEnum = Category.valueOf(parcel.readString()!!)
                val componentEnum1 = Action.valueOf(parcel.readString()!!)
                val componentEnum10 = Label.valueOf(parcel.readString()!!)
                // Three parcelable slots are consumed and handed to assertNullParcelable, keeping
                // later reads aligned; the constructor then gets null for those three arguments.
                assertNullParcelable(parcel.readParcelable<Parcelable>(EventDetails::class.java.classLoader))
                assertNullParcelable(parcel.readParcelable<Parcelable>(EventDetails::class.java.classLoader))
                assertNullParcelable(parcel.readParcelable<Parcelable>(EventDetails::class.java.classLoader))
                // Each of the last four fields is preceded by an int flag; zero means null and no
                // string follows.
                EventDetails(componentEnum, componentEnum1, componentEnum10, null, null, null,
                        if (parcel.readInt() != 0) Component.valueOf(parcel.readString()!!) else null,
                        if (parcel.readInt() != 0) Screen.valueOf(parcel.readString()!!) else null,
                        if (parcel.readInt() != 0) Element.valueOf(parcel.readString()!!) else null,
                        if (parcel.readInt() != 0) Purpose.valueOf(parcel.readString()!!) else null)
            }
            else -> EventParams(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }
    }

    /**
     * The array's element type mirrors the type that createFromParcel builds for the same kind.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<SmtaMetadataEntry>(size)
            1 -> arrayOfNulls<PrivateCommand>(size)
            2 -> arrayOfNulls<SpliceInsertCommand>(size)
            3 -> arrayOfNulls<SpliceNullCommand>(size)
            4 -> arrayOfNulls<SpliceScheduleCommand>(size)
            5 -> arrayOfNulls<TimeSignalCommand>(size)
            6 -> arrayOfNulls<VorbisComment>(size)
            7 -> arrayOfNulls<NavBackStackEntryState>(size)
            8 -> arrayOfNulls<ParcelImpl>(size)
            9 -> arrayOfNulls<MemoryCache.Key>(size)
            10 -> arrayOfNulls<EventDetails>(size)
            else -> arrayOfNulls<EventParams>(size)
        }
    }
}
