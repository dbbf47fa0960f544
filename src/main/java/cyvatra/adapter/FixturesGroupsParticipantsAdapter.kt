/*
 * Writes a FixturesQueryFixtureFilter as up to three optional fields: fixtures, groups and
 * participants. Each is written only when it is a Y_2 and is otherwise left out entirely. Each
 * field hands its elements through b_2.c, with false as the second argument, to
 * FixtureFilterInputAdapter2, IdPathInputAdapter or EmptyInputAdapter respectively. Reading always
 * throws.
 */
package cyvatra.adapter

import app.graphql.types.FixturesQueryFixtureFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixturesGroupsParticipantsAdapter : a_2<FixturesQueryFixtureFilter> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): FixturesQueryFixtureFilter {
        throw GraphqlHelpers.illegalStateFor(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: FixturesQueryFixtureFilter,
    ) {
        val `$fixtures` = value.fixtures
        if (`$fixtures` is Y_2) {
            writer.p0("fixtures")
            
                    b_2.d(b_2.b(b_2.c(FixtureFilterInputAdapter2, false)))
                        .b(writer, customScalarAdapters, `$fixtures`)
                
        }
        val `$groups` = value.groups
        if (`$groups` is Y_2) {
            writer.p0("groups")
            
                    b_2.d(b_2.b(b_2.c(IdPathInputAdapter, false)))
                        .b(writer, customScalarAdapters, `$groups`)
                
        }
        val `$participants` = value.participants
        if (`$participants` is Y_2) {
            writer.p0("participants")
            
                    // participants uses EmptyInputAdapter at its innermost level.
                    // ParticipantFixturesAdapter instead uses ParticipantAdapter for its
                    // participant field.
                    b_2.d(b_2.b(b_2.c(EmptyInputAdapter, false)))
                        .b(writer, customScalarAdapters, `$participants`)
                
        }
    }
}
