// Schema types under the names the view selections import them by (package `types`); each is the
// app.graphql.types definition of the same GraphQL type (MarketMapping has none there: written here).
package types

import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.FixtureSearchDef
import app.graphql.types.MarketCategoryGroupType2
import app.graphql.types.MarketType2
import app.graphql.types.ViewDef
import j4.U_2

object FixtureConnectionType {
    val type get() = FixtureConnectionDef.descriptor
    val definition get() = FixtureConnectionDef.descriptor
}

object FixtureEdgeType {
    val type get() = FixtureConnectionEdgeDef.descriptor
}

object FixtureNodeType {
    val type get() = FixtureDef.descriptor
}

object FixtureSearchType {
    val type get() = FixtureSearchDef.descriptor
}

object MarketCategoryGroupType {
    val definition get() = MarketCategoryGroupType2.type
    val instance get() = MarketCategoryGroupType2.type
}

object MarketMappingType {
    val definition: U_2 = U_2("MarketMapping", emptyList(), emptyList(), emptyList())
}

object MarketType {
    val definition get() = MarketType2.type
}

object ViewType {
    val definition get() = ViewDef.descriptor
}
