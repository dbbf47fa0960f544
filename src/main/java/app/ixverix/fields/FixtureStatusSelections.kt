/*
 * Holds one flat selection list for a fixture's status: __typename, fixtureId and fixtureStatus.
 * The last takes its type from FixtureStatus.type, not a scalarType.toScalarType() call, and no
 * entry nests further selections.
 */
package app.ixverix.fields

import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import j4.r_2
import j4.t_2

object FixtureStatusSelections {
    val fixtureStatusFields: List<r_2> = listOf(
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
        r_2(
            "fixtureStatus",
            t_2.b(FixtureStatus.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )
}
