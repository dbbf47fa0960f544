/*
 * Holds many unrelated orderings in one Comparator. The constructor fixes an integer kind, and
 * each compare call casts both arguments to the type that kind expects and applies that kind's
 * ordering. Several kinds delegate to static helpers on selection.SizedTrack or to compareWith
 * methods. Kind 12 builds further SwitchComparator instances of kinds 14 to 19 and chains them to
 * rank lists. The only state is kind, so one instance can be reused across sorts. Arguments of the
 * wrong type for the kind, or null, fail at the cast, and unmatched kinds fall through to the card
 * comparison.
 */
package app.core

import android.util.Size

import androidx.compose.ui.node.LayoutNode

import bo.app.c3_2
import bo.app.v6_2

import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.google.common.collect.ComparisonChain
import com.google.common.collect.Ordering

import java.util.Collections
import java.util.Comparator

import kotlin.Pair

/**
 * Comparator whose ordering rule is selected by [kind].
 */
class SwitchComparator(
    @JvmField val kind: Int,
) : Comparator<Any?> {
    /**
     * The branch is chosen per call from kind, so an instance's ordering is fixed at construction
     * and cannot be switched later.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
            return when (kind) {
                // Kinds 14 to 19 are the comparators that kind 12 constructs: 14, 15 and 16 use
                // compareByScore, and 17, 18 and 19 use compareByTieBreak.
                17 -> selection.SizedTrack.compareByTieBreak(o1 as selection.SizedTrack, o2 as selection.SizedTrack)
                15 -> selection.SizedTrack.compareByScore(o1 as selection.SizedTrack, o2 as selection.SizedTrack)
                18 -> selection.SizedTrack.compareByTieBreak(o1 as selection.SizedTrack, o2 as selection.SizedTrack)
                14 -> selection.SizedTrack.compareByScore(o1 as selection.SizedTrack, o2 as selection.SizedTrack)
                16 -> selection.SizedTrack.compareByScore(o1 as selection.SizedTrack, o2 as selection.SizedTrack)
                // Only the first element of each list decides the order, so an empty list throws
                // IndexOutOfBoundsException.
                13 -> ((o1 as List<*>).get(0) as selection.LabeledTrack).compareWith((o2 as List<*>).get(0) as selection.LabeledTrack)
                11 -> {
                    // Each list's largest element is found by its own natural ordering, and only
                    // those two maxima are compared; an empty list makes Collections.max throw
                    // NoSuchElementException.
                    val max = Collections.max(o1 as List<Comparable<Any?>>) as selection.RankedTrack
                    val max2 = Collections.max(o2 as List<Comparable<Any?>>) as selection.RankedTrack
                    max.compareWith(max2)
                }
                10 -> {
                    // Lists are ranked by the score of their first element in ascending order;
                    // later elements are never read.
                    val first = (o1 as List<*>).get(0) as selection.ScoredTrack
                    val second = (o2 as List<*>).get(0) as selection.ScoredTrack
                    first.score.compareTo(second.score)
                }
                // Float.compare gives a total order, placing NaN above every other weight and -0.0
                // below 0.0, which plain < and > comparisons do not.
                21 -> java.lang.Float.compare((o1 as sampling.WeightedSample).weight, (o2 as sampling.WeightedSample).weight)
                23 -> {
                    // The operands are swapped, so higher counts sort first: counts 5 and 2 give
                    // 2.compareTo(5) = -1, putting the 5 ahead.
                    val entry = o1 as grouping.CountedEntry
                    (o2 as grouping.CountedEntry).count.compareTo(entry.count)
                }
                // Ascending by index through subtraction; indices 3 and 7 give -4, so 3 comes
                // first.
                20 -> (o1 as sampling.WeightedSample).index - (o2 as sampling.WeightedSample).index
                // Kinds 25 and 24 are plain ascending orders, by timestamp and by the entry's
                // position respectively.
                25 -> (o1 as timing.TimedItem).timestamp.compareTo((o2 as timing.TimedItem).timestamp)
                24 -> (o1 as timing.OrderedItem).entry.position.compareTo((o2 as timing.OrderedItem).entry.position)
                26 -> {
                    val first = o1 as candidates.Candidate
                    val second = o2 as candidates.Candidate
                    // secondaryScore is compared with operands swapped (highest first), and ties
                    // fall back to name and then detail in ascending order; scores 4 and 4 with
                    // names "a" and "b" put "a" first.
                    var compare = second.secondaryScore.compareTo(first.secondaryScore)
                    if (compare == 0) {
                        compare = first.name.compareTo(second.name)
                        if (compare == 0) {
                            compare = first.detail.compareTo(second.detail)
                        }
                    }
                    compare
                }
                27 -> {
                    val first = o1 as candidates.Candidate
                    val second = o2 as candidates.Candidate
                    // Unlike kind 26, every key here is descending: primaryScore, then name, then
                    // detail are each compared second-to-first.
                    var compare2 = second.primaryScore.compareTo(first.primaryScore)
                    if (compare2 == 0) {
                        compare2 = second.name.compareTo(first.name)
                        if (compare2 == 0) {
                            compare2 = second.detail.compareTo(first.detail)
                        }
                    }
                    compare2
                }
                1 -> {
                    val first = o1 as cameracore.KeyedEntry
                    val second = o2 as cameracore.KeyedEntry
                    val order = cameracore.SortOrders.comparator
                    // Only the key field decides the order, ascending.
                    first.key.compareTo(second.key)
                }
                7 -> {
                    // Subtracting the first argument's i from the second's puts larger i first: 30
                    // and 10 give 10 - 30 = -20, so the 30 sorts ahead.
                    val format = o1 as androidx.media3.common.b_2
                    (o2 as androidx.media3.common.b_2).i - format.i
                }
                6 -> {
                    val first = o1 as ranking.RankedEntry
                    val second = o2 as ranking.RankedEntry
                    // Ascending priority, with label breaking ties.
                    val compare = first.priority.compareTo(second.priority)
                    if (compare == 0) first.label.compareTo(second.label) else compare
                }
                0 -> {
                    val size = o1 as Size
                    val size2 = o2 as Size
                    // Compares pixel areas, multiplying in Long to avoid Int overflow; 640x480
                    // (307200) against 1280x720 (921600) gives signum(-614400) = -1, so the
                    // smaller size sorts first.
                    java.lang.Long.signum((size.width.toLong() * size.height) - (size2.width.toLong() * size2.height.toLong()))
                }
                19 -> selection.SizedTrack.compareByTieBreak(o1 as selection.SizedTrack, o2 as selection.SizedTrack)
                12 -> {
                    val list = o1 as List<*>
                    val list2 = o2 as List<*>
                    // Chains three tests, with each later one consulted only on a tie: the best
                    // element of each list by score, then the list length (shorter first), then
                    // the best element by tie-break.
                    ComparisonChain.start()
                        .compare(Collections.max(list, SwitchComparator(14)) as selection.SizedTrack,
                            Collections.max(list2, SwitchComparator(15)) as selection.SizedTrack, SwitchComparator(16))
                        .compare(list.size, list2.size)
                        .compare(Collections.max(list, SwitchComparator(17)) as selection.SizedTrack,
                            Collections.max(list2, SwitchComparator(18)) as selection.SizedTrack, SwitchComparator(19))
                        .result()
                }
                3 -> {
                    // Nodes are ordered by the z value read through A.o, and only equal z values
                    // fall back to comparing o().
                    val z = (o1 as LayoutNode).A.o.z
                    val z2 = (o2 as LayoutNode).A.o.z
                    if (z == z2) {
                        val o = o1.o()
                        o.compareTo(o2.o())
                    } else {
                        z.compareTo(z2)
                    }
                }
                9 -> {
                    val value = o1 as Int
                    val value2 = o2 as Int
                    val ordering: Ordering<*> = selection.TrackSorter.valueOrdering
                    // Every pair compares equal, so a stable sort such as Collections.sort leaves
                    // the input order unchanged.
                    0
                }
                8 -> {
                    val value = o1 as Int
                    val value2 = o2 as Int
                    val ordering: Ordering<*> = selection.TrackSorter.valueOrdering
                    // -1 sorts before every other value
                    if (value == -1) {
                        // Two -1 values compare equal.
                        if (value2 != -1) -1 else 0
                    } else if (value2 == -1) {
                        1
                    } else {
                        // Non-negative values sort ascending, so [5, -1, 2] sorts to [-1, 2, 5].
                        value - value2
                    }
                }
                5 -> {
                    val res1 = o1 as ByteArray
                    val res2 = o2 as ByteArray

                    // A shorter array always sorts first; equal lengths are ordered by the first
                    // differing byte as a signed value, so [1, -1] precedes [1, 2].
                    if (res1.size != res2.size) {
                        res1.size - res2.size
                    } else {
                        for (i in res1.indices) {
                            if (res1[i] != res2[i]) {
                                return res1[i] - res2[i]
                            }
                        }
                        0
                    }
                }
                28 -> v6_2.b(o1 as c3_2, o2 as c3_2)
                // Ascending by index.
                2 -> (o1 as layout.IndexedItem).index.compareTo((o2 as layout.IndexedItem).index)
                4 -> {
                    // Each pair is ranked by second minus first, smallest span first: (2, 10) has
                    // span 8 and (5, 7) has span 2, so the result is 6 and (5, 7) sorts ahead.
                    val pair = o1 as Pair<*, *>
                    val pair2 = o2 as Pair<*, *>
                    (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                        ((pair2.second as Number).toInt() - (pair2.first as Number).toInt())
                }
                else -> BrazeFeedFragment.i(o1 as Card, o2 as Card)
            }
        }
}
