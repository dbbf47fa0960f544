/*
 * Lists the fields requested for one selection as a single flat level. Every entry passes empty
 * lists as its last three arguments, so nothing here nests another selection list.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionStatus
import j4.r_2
import j4.t_2

object SelectionFields {
    /** Identifiers, label and state of a single selection. */
    val fields: List<r_2> = buildList {
        // As in MatchFields, __typename comes first, and its name string is repeated for the
        // helper and for r_2.
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "__typename", "name", "type").let { __typename -> r_2("__typename", __typename, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(IdType.scalarType, "fixtureId", "name", "type").let { fixtureId -> r_2("fixtureId", fixtureId, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(IdType.scalarType, "marketId", "name", "type").let { marketId -> r_2("marketId", marketId, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(IdType.scalarType, "selectionId", "name", "type").let { selectionId -> r_2("selectionId", selectionId, null, emptyList(), emptyList(), emptyList()
) })
        add(ComposeHelpers.providerToSpec(StringType.scalarType, "label", "name", "type").let { label -> r_2("label", label, null, emptyList(), emptyList(), emptyList()
) })
        // status is the only entry here wrapped in t_2.b, around SelectionStatus's type.
        add(t_2.b(SelectionStatus.Companion.type).let { status -> r_2("status", status, null, emptyList(), emptyList(), emptyList()
) })
        // isLive alone goes through providerToDescriptor; the other scalar entries use
        // providerToSpec.
        add(ComposeHelpers.providerToDescriptor(BooleanType.scalarType, "isLive", "name", "type").let { isLive -> r_2("isLive", isLive, null, emptyList(), emptyList(), emptyList()
) })
    }
}
