package app.registration.items

import app.dropdown.model.DropDownOption
import app.sgp.SgpDetails
import app.sorting.SortableEntry
import app.zalrovex.ZalrovexBet
import app.brarirel.ZalrovexItem
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import coupon2.BetSelection

// Each kind orders a different item type.
class KeyedComparator(@JvmField val kind:Int): Comparator<Any> {
    /**
     * kind chooses the cast. Passing items of another type for that kind throws
     * ClassCastException.
     */
    override fun compare(a: Any, b: Any): Int {
        return when(kind) {
            0 -> compareValues((a as DropDownOption).value, (b as DropDownOption).value)
            1 -> compareValues(
                (a as ZalrovexItem).firstBet()?.zalrovexItemType == ZalrovexItemType.COMBINED,
                (b as ZalrovexItem).firstBet()?.zalrovexItemType == ZalrovexItemType.COMBINED
            )
            2 -> compareValues(
                (a as ZalrovexItem).bets.firstOrNull()?.let { it.specialType }?.ordinal,
                (b as ZalrovexItem).bets.firstOrNull()?.let { it.specialType }?.ordinal
            )
            3 -> compareValues((a as SgpDetails)!!.getCount(), (b as SgpDetails)!!.getCount())
            // The key is compared as text, so "10-2" sorts before "9-1".
            4 -> compareValues((a as BetSelection)!!.fixture.id + "-" + a.selectionId, (b as BetSelection)!!.fixture.id + "-" + b.selectionId)
            // The first four characters are ignored. "abcdX" vs "wxyzX" gives 0, and "ab" vs "abc"
            // gives -1 by length alone.
            5 -> {
                a as String
                b as String
                // Cache the min length of a and b.
                val minLength: Int = minOf(a.length, b.length)

                // Iterate through the string to compare characters, starting at index 4.
                for (i in 4 until minLength) {
                    val aChar: Char = a[i]
                    val bChar: Char = b[i]

                    // Check if the characters are not equal.
                    if (aChar != bChar) {
                        // Return -1 if a is lexicographically before b.
                        if (aChar < bChar) return -1

                        // Return 1 if a is lexicographically after b.
                        return 1
                    }
                }

                // Compare the lengths of the strings.
                if (a.length == b.length) 0
                else if (a.length < b.length) -1
                else 1
            }
            else -> compareValues((a as SortableEntry).sortKey, (b as SortableEntry).sortKey)
        }
    }
}
