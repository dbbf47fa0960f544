/*
 * Builds the selections for the "userParlayDirectUpdates" subscription field, whose argument items
 * are subscriptionId, tenant and userParlays. Its sub-selection, userParlayUpdateSelections,
 * branches on two type conditions: UserParlayCombinedOddsDirectUpdate and UserParlayStatusUpdate.
 * Each branch leads to an "updatedParlays" entry, and both end at BetSelectionFields.betFields
 * under an UpdatedUserParlay condition. The two paths use separate but parallel pairs of lists, so
 * a change to one path's lists does not reach the other.
 */
package app.matchday.query

import app.ixverix.fields.BetSelectionFields
import app.graphql.types.StringType
import app.graphql.types.SubscriptionType
import app.graphql.types.UpdatedUserParlayType2
import app.graphql.types.UserParlayDirectUpdateType
import helpers.FieldSpecs
import com.apollographql.apollo.api.CompiledSelection

/**
 * Lists are declared before the lists that embed them, because Kotlin initializes object
 * properties in order. updatedUserParlaySelections is the leaf of the combined-odds path:
 * __typename plus betFields under UpdatedUserParlay, with a plain emptyList() as the entry's third
 * argument.
 */
object UserParlayUpdateSelections {

    // region: Updated User Parlay Selections
    @JvmField
    val updatedUserParlaySelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "__typename",
            FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        j4.s_2(
            "UpdatedUserParlay",
            FieldSpecs.singletonListOf("UpdatedUserParlay", "UpdatedUserParlay", "typeCondition", "possibleTypes"),
            emptyList(),
            BetSelectionFields.betFields
        )
    )

    /**
     * "updatedParlays" wraps UpdatedUserParlayType2 once with j4.t_2.a and nests
     * updatedUserParlaySelections. In this file only the UserParlayCombinedOddsDirectUpdate entry
     * uses it.
     */
    @JvmField
    val updatedParlaysSelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "updatedParlays",
            j4.t_2.a(UpdatedUserParlayType2.type),
            null,
            emptyList(),
            FieldSpecs.emptyListChecked(updatedUserParlaySelections, "selections"),
            updatedUserParlaySelections
        )
    )

    /**
     * Has the same entries as updatedUserParlaySelections, except that its UpdatedUserParlay entry
     * passes emptyListChecked(BetSelectionFields.betFields, "selections") as the third argument.
     * It backs the status-update path.
     */
    @JvmField
    val updatedUserParlayFragmentSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.s_2(
                "UpdatedUserParlay",
                FieldSpecs.singletonListOf("UpdatedUserParlay", "UpdatedUserParlay", "typeCondition", "possibleTypes"),
                FieldSpecs.emptyListChecked(BetSelectionFields.betFields, "selections"),
                BetSelectionFields.betFields
            )
        )

    /**
     * Same "updatedParlays" shape as updatedParlaysSelections, but nesting
     * updatedUserParlayFragmentSelections. It feeds the UserParlayStatusUpdate entry below, whose
     * condition list is built with listOf and whose third argument is emptyList(), unlike the
     * combined-odds entry.
     */
    @JvmField
    val updatedParlaysFieldSelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "updatedParlays",
            j4.t_2.a(UpdatedUserParlayType2.type),
            null,
            emptyList(),
            FieldSpecs.emptyListChecked(updatedUserParlayFragmentSelections, "selections"),
            updatedUserParlayFragmentSelections
        )
    )

    // endregion

    // region: Direct Update Selections
    @JvmField
    val userParlayUpdateSelections: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.s_2(
                "UserParlayCombinedOddsDirectUpdate",
                FieldSpecs.singletonListOf("UserParlayCombinedOddsDirectUpdate", "UserParlayCombinedOddsDirectUpdate", "typeCondition", "possibleTypes"),
                FieldSpecs.emptyListChecked(updatedParlaysSelections, "selections"),
                updatedParlaysSelections
            ),

            j4.s_2(
                "UserParlayStatusUpdate",
                listOf("UserParlayStatusUpdate"),
                emptyList(),
                updatedParlaysFieldSelections
            )
        )

    /**
     * The root has one entry, "userParlayDirectUpdates", with FieldSpecs.emptyLists() as its
     * fourth argument. Each of its three argument items pairs a SubscriptionType field with
     * mapToMissing(field, "definition", name) wrapped in j4.Y_2. toArgumentList receives that
     * array with userParlayUpdateSelections, which is also the last argument, so both places must
     * name the same list.
     */
    @JvmField
    val userParlayDirectUpdatesSelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "userParlayDirectUpdates",
            j4.t_2.b(UserParlayDirectUpdateType.type),
            null,
            FieldSpecs.emptyLists(),
            SelectionArguments.toArgumentList(
                arrayOf(
                    j4.n_2(
                        SubscriptionType.fourthSubscriptionIdField,
                        j4.Y_2(
                            FieldSpecs.mapToMissing(SubscriptionType.fourthSubscriptionIdField, "definition", "subscriptionId")
                        )
                    ),

                    j4.n_2(
                        SubscriptionType.fourthTenantField,
                        j4.Y_2(
                            FieldSpecs.mapToMissing(SubscriptionType.fourthTenantField, "definition", "tenant")
                        )
                    ),

                    j4.n_2(
                        SubscriptionType.userParlaysField,
                        j4.Y_2(
                            FieldSpecs.mapToMissing(SubscriptionType.userParlaysField, "definition", "userParlays")
                        )
                    )
                ),
                "arguments",
                userParlayUpdateSelections,
                "selections"
            ),
            userParlayUpdateSelections
        )
    )

    // endregion
}
