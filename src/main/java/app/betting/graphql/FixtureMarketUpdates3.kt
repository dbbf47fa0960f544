/*
 * Carries one payload made of a __typename plus eight nullable slots, one each for market added,
 * deleted, status, tags and updated, and for selection cash-out status, odds and status. Nothing
 * here checks how many slots are non-null. Equality, hashing and printing treat all nine fields
 * alike, so two payloads are equal only when the typename and every slot match, with null matching
 * null.
 */
package app.betting.graphql

class FixtureMarketUpdates3(
    val __typename: String,
    val onMarketAddedUpdate: OnMarketAddedUpdate?,
    val onMarketDeletedUpdate: OnMarketDeletedUpdate?,
    val onMarketStatusUpdate: OnMarketStatusUpdate2?,
    val onMarketTagsUpdate: OnMarketTagsUpdate2?,
    val onMarketUpdatedUpdate: OnMarketUpdatedUpdate2?,
    val onSelectionCashOutStatusUpdate: OnSelectionCashOutStatusUpdate2?,
    val onSelectionOddsUpdate: OnSelectionOddsUpdate2?,
    val onSelectionStatusUpdate: OnSelectionStatusUpdate2?
) {
    /**
     * Compares fields in declaration order and returns false at the first difference; the nullable
     * slots use Kotlin's ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixtureMarketUpdates3) return false
        if (__typename != other.__typename) return false
        if (onMarketAddedUpdate != other.onMarketAddedUpdate) return false
        if (onMarketDeletedUpdate != other.onMarketDeletedUpdate) return false
        if (onMarketStatusUpdate != other.onMarketStatusUpdate) return false
        if (onMarketTagsUpdate != other.onMarketTagsUpdate) return false
        if (onMarketUpdatedUpdate != other.onMarketUpdatedUpdate) return false
        if (onSelectionCashOutStatusUpdate != other.onSelectionCashOutStatusUpdate) return false
        if (onSelectionOddsUpdate != other.onSelectionOddsUpdate) return false
        if (onSelectionStatusUpdate != other.onSelectionStatusUpdate) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the nine fields with the multiply-by-31 scheme, starting from the __typename hash;
        // each null slot adds 0, so with typename hash h and every slot null the result is h times
        // 31 to the eighth power, with Int overflow wrapping.
        var result = __typename.hashCode()
        result = 31 * result + (onMarketAddedUpdate?.hashCode() ?: 0)
        result = 31 * result + (onMarketDeletedUpdate?.hashCode() ?: 0)
        result = 31 * result + (onMarketStatusUpdate?.hashCode() ?: 0)
        result = 31 * result + (onMarketTagsUpdate?.hashCode() ?: 0)
        result = 31 * result + (onMarketUpdatedUpdate?.hashCode() ?: 0)
        result = 31 * result + (onSelectionCashOutStatusUpdate?.hashCode() ?: 0)
        result = 31 * result + (onSelectionOddsUpdate?.hashCode() ?: 0)
        result = 31 * result + (onSelectionStatusUpdate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name is FixtureMarketUpdates, without the trailing 3, and every slot is
        // listed, nulls included.
        return "FixtureMarketUpdates(__typename=$__typename, onMarketAddedUpdate=$onMarketAddedUpdate, onMarketDeletedUpdate=$onMarketDeletedUpdate, onMarketStatusUpdate=$onMarketStatusUpdate, onMarketTagsUpdate=$onMarketTagsUpdate, onMarketUpdatedUpdate=$onMarketUpdatedUpdate, onSelectionCashOutStatusUpdate=$onSelectionCashOutStatusUpdate, onSelectionOddsUpdate=$onSelectionOddsUpdate, onSelectionStatusUpdate=$onSelectionStatusUpdate)"
    }
}
