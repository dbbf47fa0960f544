package app.betting.graphql

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class ChannelSource(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        4 -> OperationDocument.print("subscription", "marketUpdates", "app.matchday.query.MarketUpdatesSelections", "marketUpdatesRootField")
        6 -> OperationDocument.print("mutation", "PlacePba", "app.matchday.query.PlacePbaQueryFields", "placePbaRootSelections")
        else -> unknown()
    }
}
