package app.betting.graphql

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class QueryDocument(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        7 -> OperationDocument.print("query", "recommendedSGPAndParlayPrePacks", "app.matchday.query.CyvaTraSelections", "recommendedSgpAndParlayPrePacks")
        else -> unknown()
    }
}
