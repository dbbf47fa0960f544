package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.PresentationOdds
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

object SelectionGroupFields {
    /** Typename plus an inline fragment on PresentationOdds. */
    val presentationOddsFields: List<CompiledSelection> = buildList {
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        // The fragment's fields come from OddsFormatFields.fields. In GraphQL they apply only when
        // the returned __typename is PresentationOdds, so the __typename entry above decides
        // whether any odds fields are read.
        add(s_2("PresentationOdds", ComposeHelpers.singletonListOf("PresentationOdds", "PresentationOdds", "typeCondition", "possibleTypes"), emptyList(), OddsFormatFields.fields))
    }
    /** Type, indices, status and requested odds of a selection group. */
    /** The name the coupon selections read [selectionGroupFields] by. */
    val fields get() = selectionGroupFields

    val selectionGroupFields: List<r_2> = buildList {
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        add(SelectionGroupType.Companion.type.let { selectionGroupType -> r_2("selectionGroupType", selectionGroupType, null, emptyList(), emptyList(), emptyList()
) })
        add(t_2.b(t_2.a(t_2.b(IntType.scalarType.type))).let { selectionIndices -> r_2("selectionIndices", selectionIndices, null, emptyList(), emptyList(), emptyList()
) })
        add(SelectionGroupStatus.Companion.type.let { selectionGroupStatus -> r_2("selectionGroupStatus", selectionGroupStatus, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToDescriptor(LongType.scalarType, "requestedOdds", "name", "type").let { requestedOdds -> r_2("requestedOdds", requestedOdds, null, emptyList(), emptyList(), emptyList()
) })
        // requestedPresentationOdds takes presentationOddsFields as its child selection. That list
        // is declared first in this object, so it is already set when this entry is built.
        add(ComposeHelpers.lazyToAdapter(PresentationOdds.Companion, "requestedPresentationOdds", "name", "type").let { requestedPresentationOdds -> r_2("requestedPresentationOdds", requestedPresentationOdds, null, emptyList(), ComposeHelpers.emptyListChecked(presentationOddsFields, "selections"), presentationOddsFields
) })
    }
}
