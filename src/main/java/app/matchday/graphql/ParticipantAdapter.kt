/*
 * Reads and writes a fixture participant through a_2 adapters. d takes fields in whatever order
 * the reader gives them by matching each name against RESPONSE_NAMES. i writes them back in that
 * list's order, using the same per-field adapters, so what i writes can be read again by d.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ParticipantAdapter : a_2<FixtureParticipant> {
    /**
     * Each name's position is its branch number in d, so inserting or reordering a name means
     * renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "__typename", "fixtureId", "homeParticipant", "id", "name", "participantType"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): FixtureParticipant {
        var typename: String? = null
        var fixtureId: String? = null
        var homeParticipant: Boolean? = null
        var id: String? = null
        var name: String? = null
        var participantType: String? = null
        // selectName gives the position of the next name in RESPONSE_NAMES, and any other result
        // leaves the loop. A field seen twice keeps its last value, and a field never seen stays
        // null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> fixtureId = b_2.e.d(reader, customScalarAdapters)
                2 -> homeParticipant = b_2.h.d(reader, customScalarAdapters)
                3 -> id = b_2.e.d(reader, customScalarAdapters)
                4 -> name = b_2.e.d(reader, customScalarAdapters)
                5 -> participantType = b_2.e.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only __typename is checked here: when it was never read, f_2.s0 is called with the
        // reader and that name, while the other five fields may stay null.
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }

        // Named arguments keep this call correct whatever order FixtureParticipant declares its
        // parameters in.
        return FixtureParticipant(homeParticipant = homeParticipant, typename = typename, fixtureId = fixtureId, id = id, name = name, participantType = participantType)
    }

    /**
     * Every field is written, nulls included, with the same adapter d uses for it.
     */
    override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureParticipant) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("fixtureId")
        b_2.e.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("homeParticipant")
        b_2.h.i(writer, customScalarAdapters, value.homeParticipant)
        writer.p0("id")
        b_2.e.i(writer, customScalarAdapters, value.id)
        writer.p0("name")
        b_2.e.i(writer, customScalarAdapters, value.name)
        writer.p0("participantType")
        b_2.e.i(writer, customScalarAdapters, value.participantType)
    }
}
