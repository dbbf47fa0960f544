/*
 * Adapts a stored payload into a java.util.function.Predicate, choosing how to test it by an
 * integer type. Types 0 to 7 all treat the payload as a (Any?) -> Boolean function and return its
 * result for the tested value. Any other type compares the key of a ReferenceEntry payload with
 * the key of a CandidateEntry argument.
 */
package app.predicates

import androidx.media3.common.b_2
import app.entries.CandidateEntry
import app.entries.ReferenceEntry
import java.util.function.Predicate

class FunctionPredicate(private val payload: Any?, private val type: Int): Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return when (type) {
            0 -> (payload as (Any?) -> Boolean).invoke(t)
            1 -> (payload as (Any?) -> Boolean).invoke(t)
            2 -> (payload as (Any?) -> Boolean).invoke(t)
            3 -> (payload as (Any?) -> Boolean).invoke(t)
            4 -> (payload as (Any?) -> Boolean).invoke(t)
            5 -> (payload as (Any?) -> Boolean).invoke(t)
            6 -> (payload as (Any?) -> Boolean).invoke(t)
            7 -> (payload as (Any?) -> Boolean).invoke(t)
            else -> {
                // If the payload or the argument is of another class, the cast throws
                // ClassCastException instead of returning false.
                val reference = payload as ReferenceEntry
                val candidate = t as CandidateEntry
                b_2.K
                // The entries match when their keys are equal by ==.
                candidate.key == reference.key
            }
        }
    }
}
