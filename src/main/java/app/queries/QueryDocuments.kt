package app.queries

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class QueryDocuments(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        3 -> OperationDocument.print("query", "getViewMarketCategories", "app.matchday.query.ViewSelections", "root")
        18 -> OperationDocument.print("query", "GetFutures", "app.matchday.query.ViewFragments", "root")
        else -> unknown()
    }
}
