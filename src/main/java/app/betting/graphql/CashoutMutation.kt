/*
 * Packages the cashout operation as a value: the two constructor fields are its variables. The
 * overrides return the response adapter, the shared document text, a fixed id, the name "cashout"
 * and a root field description, and d writes both variables out.
 */
package app.betting.graphql

import app.graphql.adapter.CashoutQueryAdapter
import app.graphql.document.MutationDocument
import app.graphql.types.CashoutRequest
import app.graphql.types.MutationSchema
import app.graphql.util.mutationRootFieldType
import app.matchday.query.CashoutFields
import j4.A_2
import j4.Q_2
import j4.T_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.CashoutInputAdapter

/**
 * As a data class, two instances with equal cashoutRequest and token compare equal and share a
 * hash code.
 */
data class CashoutMutation(
    val cashoutRequest: CashoutRequest,
    val token: String
) : Q_2<CashoutData> {
    override fun b(): T_2<CashoutData> {
        return b_2.c(CashoutQueryAdapter, false)
    }

    override fun c(): String {
        // Every instance reads the one companion documentHolder, so the text never depends on
        // cashoutRequest or token.
        return documentHolder.document()
    }

    override fun id(): String {
        return "847c7df3b84d9a3f9d61ce239a6dec761bfe03203851010cb1528a2703651fbc"
    }

    override fun name(): String {
        return "cashout"
    }

    override fun a(): r_2 {
        val objectType =
            mutationRootFieldType(MutationSchema.typeId, "data", "name", "type")
        val arguments: List<Any?> = emptyList()
        val conditions: List<Any?> = emptyList()
        val directives: List<Any?> = emptyList()
        val selections = CashoutFields.successSelections
        val list = CashoutFields.cashoutFields
        // The result is rooted at the field named "data" with empty arguments and conditions, and
        // its sub-fields come from CashoutFields.cashoutFields.
        return r_2("data", objectType, null, arguments, conditions, list)
    }

    override fun d(writer: e_2, customScalarAdapters: A_2) {
        // Variables go out in a fixed order, cashoutRequest then token. Each name is passed to
        // writer.p0 just before its value goes through an adapter with the same writer and
        // customScalarAdapters.
        writer.p0("cashoutRequest")
        b_2.c(CashoutInputAdapter, false)
                .i(writer, customScalarAdapters, cashoutRequest)
        writer.p0("token")
        b_2.a.i(writer, customScalarAdapters, token)
    }

    companion object {
        /**
         * The document lives once in the companion, so every CashoutMutation shares it, and
         * JvmField exposes it to Java as a static field.
         */
        @JvmField
        val documentHolder: MutationDocument = MutationDocument(7, 0)
    }
}
