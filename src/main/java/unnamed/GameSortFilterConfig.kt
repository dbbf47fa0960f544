/*
 * Wraps a single JSON flag, read by Gson under the sortFilterEnabled key, with value-based
 * equality, hashing and string form.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GameSortFilterConfig(
    @SerializedName("sortFilterEnabled") private val sortFilterEnabled: Boolean
) {
    fun getSortFilterEnabled(): Boolean = this.sortFilterEnabled

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GameSortFilterConfig -> return false
            else -> return this.sortFilterEnabled == other.sortFilterEnabled
        }
    }

    /**
     * Delegates to Boolean.hashCode, giving 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        return this.sortFilterEnabled.hashCode()
    }

    override fun toString(): String {
        return "GameSortFilterConfig(sortFilterEnabled=" + this.sortFilterEnabled + ')'
    }
}
