package app.graphql.document

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class MutationDocument(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        7 -> OperationDocument.print("mutation", "cashout", "app.matchday.query.CashoutFields", "cashoutFields")
        else -> unknown()
    }
}
