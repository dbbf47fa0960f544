/*
 * Defines the selections for match clock updates in two layers: matchClockFields lists the clock's
 * own fields, and matchClockSelectionList puts them under a matchClock entry beside __typename and
 * fixtureId. Both are plain lists built once when the object initializes, so the outer list relies
 * on the inner one already being assigned.
 */
package app.ixverix.fields

import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.MatchClockUpdateSchema
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import j4.r_2
import j4.t_2

object MatchClockSelections {
    /**
     * MatchClockUpdateSchema fields selection set
     */
    val matchClockFields: List<r_2> = buildList {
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
        // period passes the bare scalar type, whereas fixtureId, minute and second pass theirs
        // through t_2.b. Changing which entries are wrapped changes the type this selection
        // declares for that field.
        add(
            r_2(
                "period",
                StringType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "minute",
                t_2.b(LongType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "second",
                t_2.b(LongType.scalarType.toScalarType()),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "status",
                MatchClockStatus.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // The remaining-time pair and periodId also use unwrapped types, so these entries declare
        // different types from minute and second even though they use the same LongType scalar.
        add(
            r_2(
                "minutesLeftInPeriod",
                LongType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "secondsLeftInPeriod",
                LongType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "status",
                MatchClockStatus.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        // createdTimestamp uses DateTimeType.type directly, not the scalarType.toScalarType() path
        // that the string, ID and long fields take.
        add(
            r_2(
                "createdTimestamp",
                t_2.b(DateTimeType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
        add(
            r_2(
                "periodId",
                StringType.scalarType.toScalarType(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }

    /**
     * Must stay below matchClockFields: properties of an object initialize in declaration order,
     * and the matchClock entry reads that list while this one is being built.
     */
    val matchClockSelectionList: List<r_2> = buildList {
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
        // matchClockFields goes in the sixth argument, the slot every leaf entry here fills with
        // emptyList(). This makes matchClock the only entry in this file with nested selections.
        add(
            r_2(
                "matchClock",
                t_2.b(MatchClockUpdateSchema.typeId.toType()),
                null,
                emptyList(),
                emptyList(),
                matchClockFields
            )
        )
    }
}
