/*
 * Holds one tracking event's category, action and label, plus optional component, screen, element
 * and purpose, mapped to JSON keys by Gson annotations and passed between Android components as a
 * Parcelable. The name, section and position constructor arguments are discarded, so those fields
 * stay null, and equals, hashCode, toString and writeToParcel all treat them as null.
 * writeToParcel fixes the order that the shared CREATOR must read back.
 */
package com.velnedex.ballybet.library.trackingcontract.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.gson.annotations.SerializedName

class EventDetails(
    @SerializedName("category")
    private val category: FireBaseEventProperty.Category,
    @SerializedName("action")
    private val action: FireBaseEventProperty.Action,
    @SerializedName("label")
    private val label: FireBaseEventProperty.Label,
    name: `FireBaseEventProperty$Name`? = null,
    section: `FireBaseEventProperty$Section`? = null,
    position: `FireBaseEventProperty$Position`? = null,
    @SerializedName("component")
    private val component: FireBaseEventProperty.Component? = null,
    @SerializedName("screen")
    private val screen: FireBaseEventProperty.Screen? = null,
    @SerializedName("element")
    private val element: FireBaseEventProperty.Element? = null,
    @SerializedName("purpose")
    private val purpose: FireBaseEventProperty.Purpose? = null
) : Parcelable {

    // The name, section and position arguments are not stored
    @SerializedName("name")
    private var name: `FireBaseEventProperty$Name`? = null
    @SerializedName("position")
    private var position: `FireBaseEventProperty$Position`? = null
    @SerializedName("section")
    private var section: `FireBaseEventProperty$Section`? = null

    override fun describeContents(): Int = 0
    /**
     * Checks identity first, then compares the seven stored properties; the three null-only fields
     * are left out of the comparison.
     */
    override fun equals(other: Any?) = this === other || (other as? EventDetails)?.let {
        category == it.category
        && action == it.action
        && label == it.label
        && component == it.component
        && screen == it.screen
        && element == it.element
        && purpose == it.purpose
    } ?: false

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + label.hashCode()
        // name, section and position always count as null
        result = 923521 * result + (component?.hashCode() ?: 0)
        result = 31 * result + (screen?.hashCode() ?: 0)
        result = 31 * result + (element?.hashCode() ?: 0)
        return 31 * result + (purpose?.hashCode() ?: 0)
    }

    override fun toString() = "EventDetails(" +
        "category=$category, " +
        "action=$action, " +
        "label=$label, " +
        "name=null, " +
        "section=null, " +
        "position=null, " +
        "component=$component, " +
        "screen=$screen, " +
        "element=$element, " +
        "purpose=$purpose" +
    ")"

    /**
     * The order is category, action and label as their name strings, then three null Parcelable
     * slots, then a presence flag for each optional property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category.name)
        dest.writeString(action.name)
        dest.writeString(label.name)
        // Each null slot still takes a place in the parcel, which keeps the optional properties
        // after it where a reader expects them.
        dest.writeParcelable(null, flags)
        dest.writeParcelable(null, flags)
        dest.writeParcelable(null, flags)
        // Flag 0 means null, with nothing more written. Flag 1 is followed by the name, so a null
        // component and a set screen write 0, then 1 and the screen's name.
        component.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        screen.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        element.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
        purpose.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeString(it.name)
            }
        }
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<EventDetails> = ParcelCreator(10) as Parcelable.Creator<EventDetails>
    }
}
