package app.betting.graphql

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class PlaceCouponsOperationCompanion(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        2 -> OperationDocument.print("query", "getTrendingFixtures", "app.matchday.query.TrendingFixturesSelections", "trendingFixturesSelections")
        8 -> OperationDocument.print("subscription", "userParlayDirectUpdates", "app.matchday.query.UserParlayUpdateSelections", "userParlayDirectUpdatesSelections")
        else -> unknown()
    }
}
