/*
 * Carries a tag label and its two background colour strings, mapped from JSON keys by Gson, with
 * equality, hashing and toString over all three strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GameTag(
    @SerializedName("backgroundBottomColor") private val backgroundBottomColor: String,
    @SerializedName("backgroundTopColor") private val backgroundTopColor: String,
    @SerializedName("tagName") private val tagName: String
) {
    fun getBackgroundBottomColor(): String = this.backgroundBottomColor

    fun getBackgroundTopColor(): String = this.backgroundTopColor

    fun getTagName(): String = this.tagName

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; true comes
     * back only when both colours and the name all match by content.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GameTag -> return false
            this.backgroundBottomColor != other.backgroundBottomColor -> return false
            this.backgroundTopColor != other.backgroundTopColor -> return false
            this.tagName != other.tagName -> return false
        }
        return true
    }

    /**
     * Computes (bottom*31 + top)*31 + name over the string hashes, so the same two colours swapped
     * between top and bottom usually hash differently.
     */
    override fun hashCode(): Int {
        var result = this.backgroundBottomColor.hashCode() * 31
        result = result + this.backgroundTopColor.hashCode()
        result = result * 31 + this.tagName.hashCode()
        return result
    }

    override fun toString(): String {
        return (("GameTag(backgroundBottomColor=" + this.backgroundBottomColor) + ", backgroundTopColor=" + this.backgroundTopColor) + ", tagName=" + this.tagName + ')'
    }
}
