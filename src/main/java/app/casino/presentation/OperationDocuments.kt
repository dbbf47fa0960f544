package app.casino.presentation

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class OperationDocuments(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        0 -> OperationDocument.print("query", "getRecommendedSGPPrePacks", "app.matchday.query.SgpPrePacksQuery", "root")
        26 -> OperationDocument.print("query", "getPopularPrePacks", "app.matchday.query.PopularPrePacksSelections", "root")
        else -> unknown()
    }
}
