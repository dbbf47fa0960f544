/*
 * Converts a ScorerCriterion to and from JSON. d collects __typename, id, label and scorerType by
 * key and builds the object, and i writes the same four keys in the same order. scorerType goes
 * through ScorerCriterionTypeAdapter in both directions.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.ScorerCriterionTypeAdapter

object ScorerCriterionAdapter : a_2<ScorerCriterion> {
    /**
     * The when branches in d rely on this index order; label, for example, is index 2.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "label",
        "scorerType"
    )

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ScorerCriterion
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("id")
        b_2.e.i(writer, customScalarAdapters, value.id)
        writer.p0("label")
        b_2.e.i(writer, customScalarAdapters, value.label)
        writer.p0("scorerType")
        b_2.b(ScorerCriterionTypeAdapter).i(writer, customScalarAdapters,
            value.scorerType)
    }

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): ScorerCriterion {
        var __typename: String? = null
        var id: String? = null
        var label: String? = null
        var scorerType: ScorerCriterionType? = null

        // Keys may arrive in any order, and the loop stops at the first selectName result that is
        // not 0 to 3.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.e.d(reader, customScalarAdapters)
                2 -> label = b_2.e.d(reader, customScalarAdapters)
                3 -> scorerType = b_2.b(ScorerCriterionTypeAdapter).d(reader,
                    customScalarAdapters)
                else -> break
            }
        }

        // Only a missing __typename is routed to f_2.s0, while id, label and scorerType stay null
        // when absent.
        return ScorerCriterion(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            id = id,
            label = label,
            scorerType = scorerType
        )
    }
}
