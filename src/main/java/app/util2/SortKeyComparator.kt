/*
 * Compares items by one of four rules chosen by kind, and each rule casts its arguments to the
 * type that its kind expects.
 */
package app.util2

import app.content.CasinoContent
import app.content.SportsContent
import coupon2.BetData
import coupon2.BetSelection
import com.launchdarkly.sdk.android.y_2
import tabs.CasinoTab
import tabs.PassingRule

class SortKeyComparator(private val key: Any?, private val kind: Int) : Comparator<Any?> {
	override fun compare(o1: Any?, o2: Any?): Int {
		return when (kind) {
			0 -> (o1 as JurisdictionSwitcherViewModel).order - (o2 as JurisdictionSwitcherViewModel).order

			1 -> {
				val v1 = if (key == SportsContent) o1 is PassingRule
				else (key == CasinoContent && o1 is CasinoTab)
				val v2 = if (key == SportsContent) o2 is PassingRule
				else (key == CasinoContent && o2 is CasinoTab)
				// Matching items sort first
				compareValues(if (v1) 0 else 1, if (v2) 0 else 1)
			}
			// The counts are swapped so that fixtures occurring more often in the bet sort first:
			// a count of 3 for o1 and 1 for o2 gives compareValues(1, 3), which is negative.
			2 -> compareValues((key as BetData).selections.count { it.fixture.id == (o2 as BetSelection).fixture.id },
				key.selections.count { it.fixture.id == (o1 as BetSelection).fixture.id })
			else -> (o1 as y_2).b.compareTo((o2 as y_2).b)
		}
	}
}
