/*
 * Builds three fixed selection lists for fixture groups, each one level deeper than the last:
 * nestedChildFields selects children using childGroupFields, which selects children using
 * groupFields. The innermost level stops at __typename plus the FixtureGroup entry that pulls in
 * FixtureQuerySelections.fixturesSelections, so the tree has a fixed depth and does not recurse.
 */
package app.ixverix.fields

import app.graphql.types.FixtureGroupDef
import app.graphql.types.StringType
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

object FixtureGroupSelections {

    val groupFields: List<CompiledSelection> = buildList {
        add(
            r_2(
                "__typename",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            s_2(
                "FixtureGroup",
                listOf("FixtureGroup"),
                emptyList(),
                FixtureQuerySelections.fixturesSelections,
            )
        )
    }

    /**
     * Declared after groupFields because object properties initialize top to bottom, and the
     * children entry below reads groupFields while this list is built.
     */
    val childGroupFields: List<CompiledSelection> = buildList {
        add(
            r_2(
                "__typename",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            s_2(
                "FixtureGroup",
                listOf("FixtureGroup"),
                emptyList(),
                FixtureQuerySelections.fixturesSelections,
            )
        )
        add(
            r_2(
                "children",
                t_2.a(FixtureGroupDef.typeId.toType()),
                null,
                emptyList(),
                emptyList(),
                groupFields
            )
        )
    }

    /**
     * Typed as List<r_2>, unlike the two lists above, so only r_2 entries fit. It has no
     * FixtureGroup entry of its own, only __typename and the children level.
     */
    val nestedChildFields: List<r_2> = buildList {
        add(
            r_2(
                "__typename",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "children",
                t_2.a(FixtureGroupDef.typeId.toType()),
                null,
                emptyList(),
                emptyList(),
                childGroupFields
            )
        )
    }
}
