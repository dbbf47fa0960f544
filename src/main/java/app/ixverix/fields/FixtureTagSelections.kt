/*
 * Holds one flat selection list pairing a fixtureId with its fixtureTags, typed from
 * FixtureTag.type. It matches FixtureStatusSelections field for field except the third entry,
 * whose type is wrapped three times where the status entry's is wrapped once.
 */
package app.ixverix.fields

import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import j4.r_2
import j4.t_2

object FixtureTagSelections {
    val fixtureTagFields: List<r_2> = listOf(
        r_2(
            "__typename",
            t_2.b(StringType.scalarType.toScalarType()),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "fixtureId",
            t_2.b(IdType.scalarType.toScalarType()),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        // Non-null list of non-null tags
        r_2(
            "fixtureTags",
            t_2.b(t_2.a(t_2.b(FixtureTag.type))),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
