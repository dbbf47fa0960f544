/*
 * Writes a ViewQueryFixtureFilter as up to three optional fields: fixtures, groups and
 * participant. Each is named and written only when it holds a Y_2. Each field passes its elements
 * through b_2.c to FixtureFilterInputAdapter, PathInputAdapter or ParticipantAdapter respectively.
 * d always throws, so the type is write-only.
 */
package cyvatra.adapter

import app.graphql.types.ViewQueryFixtureFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ParticipantFixturesAdapter : a_2<ViewQueryFixtureFilter> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): ViewQueryFixtureFilter {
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
        value: ViewQueryFixtureFilter,
    ) {
        val `$fixtures` = value.fixtures
        if (`$fixtures` is Y_2) {
            writer.p0("fixtures")
            
                    b_2.d(b_2.b(b_2.c(FixtureFilterInputAdapter, false)))
                        .b(writer, customScalarAdapters, `$fixtures`)
                
        }
        val `$groups` = value.groups
        if (`$groups` is Y_2) {
            writer.p0("groups")
            
                    b_2.d(b_2.b(b_2.c(PathInputAdapter, false)))
                        .b(writer, customScalarAdapters, `$groups`)
                
        }
        val `$participant` = value.participant
        if (`$participant` is Y_2) {
            // ParticipantAdapter is the innermost adapter here, and its i ends by throwing
            // NullPointerException after calling assertNullObject.
            writer.p0("participant")
            
                    b_2.d(b_2.b(b_2.c(ParticipantAdapter, false)))
                        .b(writer, customScalarAdapters, `$participant`)
                
        }
    }
}
