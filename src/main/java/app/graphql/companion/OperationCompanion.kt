/*
 * Maps a class id to an operation's document text. document() passes each known id's operation
 * kind, name, selections class and field to OperationDocument.print; for example, id 5 gives the
 * placeCoupons mutation. Any other id, such as 7, goes to unknown().
 */
package app.graphql.companion

import j4.OperationDocument
import j4.OperationDocumentLambda

/** R8's lambda group of operation documents: class id -> that operation's document (see OperationDocumentLambda). */
class OperationCompanion(classId: Int, arity: Int) : OperationDocumentLambda(classId, arity) {
    override fun document(): String = when (classId) {
        1 -> OperationDocument.print("query", "getSupportedBets", "app.matchday.query.SupportedBetsQueryFields", "__supportedBetsFields")
        5 -> OperationDocument.print("mutation", "placeCoupons", "app.matchday.query.CouponPlacementSelections", "rootSelections")
        13 -> OperationDocument.print("query", "getCouponHistory", "app.matchday.query.CouponHistorySelections", "root")
        else -> unknown()
    }
}
