/*
 * Builds a tree of compiled GraphQL field lists that describe a response shape, with each nested
 * list passed as the last argument of the field that holds it. Data runs from cyvaTraFields at the
 * root, through bets (groupsBetsFields), through each bet's groups (selectionsGroupFields), down
 * to each group's selections (selectionFields). Both bets and selections also carry a
 * presentationOdds object with its own child list. All the lists are vals of one object and are
 * built once, in declaration order, so every child list must sit above the list that uses it.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.SoldeDorBet
import app.graphql.types.SoldeDorSelection
import app.graphql.types.SoldeDorSelectionGroup
import app.graphql.types.PresentationOdds
import app.graphql.types.StringType
import j4.r_2 as CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag

/**
 * Holds no state besides these read-only lists. Kotlin creates them top to bottom the first time
 * the object is accessed, and every reader then shares them. A parent list that read a child
 * declared below it would get null while being built.
 */
object JalveDorSelectionFields {

    /**
     * These odds-format fields are nested under each selection's presentationOdds in
     * selectionFields.
     */
    val oddsFormatFields = listOf(
        CompiledField(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "decimal",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "decimal", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "american",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "american", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "fractional",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "fractional", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
    )

    /**
     * Fields read for one selection. Only presentationOdds has children. oddsFormatFields is
     * passed both to ComposeHelpers.emptyListChecked and as the child list. Its type is
     * PresentationOdds.descriptor wrapped by notNull(), so that object is required. Every scalar
     * entry here goes through providerToSpec, while the odds-format strings in oddsFormatFields go
     * through providerToDescriptor.
     */
    val selectionFields = listOf(
        CompiledField(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "fixtureId",
            ComposeHelpers.providerToSpec(IdType.scalarType, "fixtureId", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "odds",
            ComposeHelpers.providerToSpec(LongType.scalarType, "odds", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "presentationOdds",
            PresentationOdds.descriptor.notNull(),
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(oddsFormatFields, "selections"),
            oddsFormatFields
        ),
        CompiledField(
            "marketId",
            ComposeHelpers.providerToSpec(IdType.scalarType, "marketId", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "selectionId",
            ComposeHelpers.providerToSpec(IdType.scalarType, "selectionId", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
    )

    /**
     * This list references selectionFields, so that list must stay declared
     * above it. The selections list is declared non-null here (a group has no id or odds of its own: the pre-pack adapter reads none).
     */
    val selectionsGroupFields = listOf(
        // The same non-null type instance is used for the field and its condition list
        StringType.scalarType.type.notNull().let { typenameType ->
            CompiledField(
                "__typename",
                typenameType,
                null,
                ComposeHelpers.emptyListForType("__typename", "name", typenameType, "type"),
                emptyList(),
                listOf(),
            )
        },
        CompiledField(
            "selections",
            SoldeDorSelection.descriptor.list().notNull(),
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(selectionFields, "selections"),
            selectionFields
        )
    )

    /**
     * Holds the same four names as oddsFormatFields, but lists fractional before american. This
     * list serves the bet-level presentationOdds in groupsBetsFields. Because the two lists are
     * separate objects, an edit to one is not carried to the other.
     */
    val oddsFormatOnlyFields = listOf(
        CompiledField(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "decimal",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "decimal", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "fractional",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "fractional", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "american",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "american", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
    )

    /**
     * Fields of one bet. This list must follow both selectionsGroupFields and
     * oddsFormatOnlyFields, which it nests under groups and presentationOdds. groups is a non-null
     * list of SoldeDorSelectionGroup, so a bet yields a list of groups, each holding its own list
     * of selections. The bet's own odds and presentationOdds sit beside that list, at the same
     * level.
     */
    val groupsBetsFields = listOf<CompiledField>(
        CompiledField(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "groups",
            SoldeDorSelectionGroup.descriptor.list().notNull(),
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(selectionsGroupFields, "selections"),
            selectionsGroupFields
        ),
        CompiledField(
            "odds",
            ComposeHelpers.providerToSpec(LongType.scalarType, "odds", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "presentationOdds",
            PresentationOdds.descriptor.notNull(),
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(oddsFormatOnlyFields, "selections"),
            oddsFormatOnlyFields
        ),
    )

    /**
     * Root list, and the last one declared, because it nests groupsBetsFields under bets.
     * Nullability differs by field. bets is a non-null list, and status is a non-null enum through
     * notNull(). setId takes the bare IdType scalar type, and tags takes a list() with no
     * notNull(), so neither of those two is marked as required. id and label are built through
     * providerToDescriptor rather than providerToSpec, matching the odds-format strings instead of
     * the other scalars.
     */
    val cyvaTraFields = listOf<CompiledField>(
        CompiledField(
            "__typename",
            ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "bets",
            SoldeDorBet.descriptor.list().notNull(),
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(groupsBetsFields, "selections"),
            groupsBetsFields
        ),
        CompiledField(
            "id",
            ComposeHelpers.providerToDescriptor(IdType.scalarType, "id", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "label",
            ComposeHelpers.providerToDescriptor(StringType.scalarType, "label", "name", "type"),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "setId",
            IdType.scalarType.type,
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "status",
            SoldeDorStatus.type.notNull(),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
        CompiledField(
            "tags",
            SoldeDorTag.type.list(),
            null,
            listOf(),
            emptyList(),
            listOf(),
        ),
    )

}
