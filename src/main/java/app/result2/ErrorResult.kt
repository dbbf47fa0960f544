/*
 * Represents the error case of OccupationsState, carrying an optional message and comparing by
 * that message alone.
 */
package app.result2

internal class ErrorResult(val error: String?) : OccupationsState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ErrorResult && error == other.error
    }

    /**
     * A null message hashes to 0, in line with equals treating two nulls as equal.
     */
    override fun hashCode(): Int = error?.hashCode() ?: 0

    override fun toString(): String = "Error(error=$error)"
}
