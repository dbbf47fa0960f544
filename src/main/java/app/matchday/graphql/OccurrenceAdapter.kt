/*
 * Converts a Specifier to and from a response object whose nine fields are listed in
 * RESPONSE_NAMES. Reading loops over the object and places each value by its index in that list.
 * It then builds the Specifier, in which only __typename, id and description are required. Writing
 * emits the same nine keys in list order, each name before its value, and uses for each field the
 * same handler the reader uses.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import com.pritebex.ballysports.datastore.cyvatra.type.OccurrenceType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.LifetimeAdapter
import cyvatra.adapter.OccurrenceTypeAdapter

object OccurrenceAdapter : a_2<Specifier> {
    /**
     * Positions matter because the index returned for a name selects the branch below. For
     * example, occurrenceType is index 6, so reordering this list without changing the when
     * branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "description", "line", "raceToValue", "lifetime", "occurrenceType", "occurrenceNumberInLifetime", "occurrenceNumber")
    override fun d(reader: d_2, customScalarAdapters: A_2): Specifier {
        var typename: String? = null
        var id: String? = null
        var description: String? = null
        var line: Double? = null
        var raceToValue: Int? = null
        var lifetime: Lifetime? = null
        var occurrenceType: OccurrenceType? = null
        var occurrenceNumberInLifetime: Int? = null
        var occurrenceNumber: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.a.d(reader, customScalarAdapters)
                2 -> description = b_2.a.d(reader, customScalarAdapters)
                // line is read as a nullable Double, while raceToValue and the two occurrence
                // counters are read as nullable Ints.
                3 -> line = b_2.f.d(reader, customScalarAdapters)
                4 -> raceToValue = b_2.g.d(reader, customScalarAdapters)
                // lifetime and occurrenceType go through their own adapters from
                // cyvatra.adapter and may stay null.
                5 -> lifetime = b_2.b(LifetimeAdapter).d(reader, customScalarAdapters)
                6 -> occurrenceType = b_2.b(OccurrenceTypeAdapter).d(reader, customScalarAdapters)
                7 -> occurrenceNumberInLifetime = b_2.g.d(reader, customScalarAdapters)
                8 -> occurrenceNumber = b_2.g.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field missing from the response goes to f_2.s0 with its name instead of
        // getting a default. For example, an object without description takes that path even if
        // every other field is present.
        return Specifier(
            typeName = typename ?: f_2.s0(reader, "__typename"),
            id = id ?: f_2.s0(reader, "id"),
            description = description ?: f_2.s0(reader, "description"),
            line = line,
            raceToValue = raceToValue,
            lifetime = lifetime,
            occurrenceType = occurrenceType,
            occurrenceNumberInLifetime = occurrenceNumberInLifetime,
            occurrenceNumber = occurrenceNumber
        )
    }

    /**
     * Writes keys in RESPONSE_NAMES order. lifetime and occurrenceType reuse the same wrapped
     * adapters as the reader.
     */
    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Specifier
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typeName)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        writer.p0("description")
        b_2.a.i(writer, customScalarAdapters, value.description)
        writer.p0("line")
        b_2.f.i(writer, customScalarAdapters, value.line)
        writer.p0("raceToValue")
        b_2.g.i(writer, customScalarAdapters, value.raceToValue)
        writer.p0("lifetime")
        b_2.b(LifetimeAdapter).i(writer, customScalarAdapters, value.lifetime)
        writer.p0("occurrenceType")
        b_2.b(OccurrenceTypeAdapter).i(writer, customScalarAdapters, value.occurrenceType)
        writer.p0("occurrenceNumberInLifetime")
        b_2.g.i(writer, customScalarAdapters, value.occurrenceNumberInLifetime)
        writer.p0("occurrenceNumber")
        b_2.g.i(writer, customScalarAdapters, value.occurrenceNumber)
    }
}
