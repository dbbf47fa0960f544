/*
 * Converts a ParticipantEntry to and from its key/value form. d reads __typename, id, name,
 * participantType and homeParticipant until a key no longer matches, then builds the entry. i
 * writes the five fields in the same order.
 */
package app.graphql.adapter

import app.betting.graphql.ParticipantEntry
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ParticipantAdapter2 : a_2<ParticipantEntry> {
    override fun d(reader: d_2, customScalarAdapters: A_2): ParticipantEntry {
        var __typename: String?  = null
        var id: String?  = null
        var name: String?  = null
        var participantType: String?  = null
        var homeParticipant: Boolean?  = null

        while (true) {
            when (reader.selectName(ParticipantAdapter2.RESPONSE_KEYS)) {
                0 -> __typename =
                        b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.e.d(reader, customScalarAdapters)
                2 -> name = b_2.e.d(reader, customScalarAdapters)
                3 -> participantType =
                        b_2.e.d(reader, customScalarAdapters)
                // homeParticipant is the only field read and written through b_2.h. Its local is a
                // Boolean?, so it stays null rather than false when the key is absent.
                4 -> homeParticipant =
                        b_2.h.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename falls back to f_2.s0; the three strings and the flag are passed on
        // exactly as read.
        return ParticipantEntry(
                __typename =  __typename ?: f_2.s0(reader, "__typename"),
                id =  id,
                name =  name,
                participantType =  participantType,
                homeParticipant =  homeParticipant
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: ParticipantEntry) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("id")
        b_2.e.i(writer, customScalarAdapters, value.id)
        writer.p0("name")
        b_2.e.i(writer, customScalarAdapters, value.name)
        writer.p0("participantType")
        b_2.e.i(writer, customScalarAdapters, value.participantType)
        writer.p0("homeParticipant")
        b_2.h.i(writer, customScalarAdapters, value.homeParticipant)
    }

    /**
     * Branch 4 in d is homeParticipant because it is fifth in this list.
     */
    val RESPONSE_KEYS = listOf("__typename", "id", "name", "participantType", "homeParticipant")
}
