/*
 * Builds the score selection tree as four lists, each embedding the one before it: scoreRootFields
 * selects score with periodInfoFields, periodInfoFields selects periodInfo with
 * scoreSelectionList, and scoreSelectionList selects scores with scoreFields. Every list opens
 * with __typename, and the lists are ordered innermost first so each one is already assigned when
 * the next is built.
 */
package app.ixverix.fields

import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PeriodInfoUpdateDef
import app.graphql.types.PeriodScoreUpdateDef
import app.graphql.types.ScoreUpdateType
import app.graphql.types.StringType
import j4.r_2
import j4.t_2

object ScoreSelections {
    /**
     * Leaf selection for one period's score. homeScore and awayScore are selected with the string
     * scalar, not IntType.
     */
    val scoreFields: List<r_2> = buildList {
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
                "homeScore",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "awayScore",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }

    val scoreSelectionList: List<r_2> = buildList {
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
        // scores embeds scoreFields through t_2.a and PeriodScoreUpdateDef.typeIndex, whereas the
        // other object entries in this file use typeId. Both build the nested type with toType().
        add(
            r_2(
                "scores",
                t_2.a(PeriodScoreUpdateDef.typeIndex.toType()),
                null,
                emptyList(),
                emptyList(),
                scoreFields
            )
        )
        add(
            r_2(
                "homeServe",
                BooleanType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // numberOfPeriods is the only IntType field here. Both it and homeServe pass unwrapped
        // scalar types, unlike the wrapped score strings.
        add(
            r_2(
                "numberOfPeriods",
                IntType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }

    /**
     * Repeats the homeScore and awayScore entries of scoreFields and adds info, who and
     * periodInfo. A change to the score leaf fields therefore has to be made in both lists.
     */
    val periodInfoFields: List<r_2> = buildList {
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
                "homeScore",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "awayScore",
                t_2.b(StringType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "info",
                StringType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "who",
                StringType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // periodInfo passes its type without a t_2 wrapper and embeds scoreSelectionList, which
        // therefore has to be declared above this list.
        add(
            r_2(
                "periodInfo",
                PeriodInfoUpdateDef.typeId.toType(),
                null,
                emptyList(),
                emptyList(),
                scoreSelectionList
            )
        )
    }

    /**
     * Outermost list: fixtureId plus score, whose nested selections are periodInfoFields.
     * Following it goes score, then periodInfo, then scores, down to the per-period homeScore and
     * awayScore.
     */
    val scoreRootFields: List<r_2> = buildList {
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
                "fixtureId",
                t_2.b(IdType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "score",
                t_2.b(ScoreUpdateType.typeId.toType()),
                null,
                emptyList(),
                emptyList(),
                periodInfoFields
            )
        )
    }
}
