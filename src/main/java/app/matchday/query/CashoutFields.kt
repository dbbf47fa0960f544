/*
 * Builds, as static lists, the selection tree for a cashout field: a root entry named "cashout"
 * with two variable arguments, whose result is split by __typename into success, delay-pending and
 * failure shapes. Leaf lists are declared first and reused by the lists after them. The object's
 * properties initialize from top to bottom, so each list must stay below every list it reads;
 * moved above one, it would see null during initialization. The failure shape nests a further
 * error object selection, and cashoutFields holds the top of the tree.
 */
package app.matchday.query

import app.compose.helpers.emptyListChecked
import app.compose.helpers.emptyListOf
import app.compose.helpers.emptyLists
import app.compose.helpers.notNullTypeOf
import app.compose.helpers.singletonListOf
import app.compose.helpers.variableOf
import app.graphql.types.MutationSchema as CashoutArguments
import app.graphql.types.CashoutErrorType2 as CashoutErrorObjectType
import app.graphql.types.CashoutResponseType
import app.graphql.types.CashoutResponseType as DefaultResponseType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.CashoutErrorType
import com.apollographql.apollo.api.CompiledSelection

object CashoutFields {

  /**
   * couponRef and betRef, each typed through notNullTypeOf on IdType; delayPendingSelections
   * repeats these two entries and adds only delayBeforeCashout, typed on IntType.
   */
  val successSelections: List<j4.r_2> = listOf(
    j4.r_2("couponRef", notNullTypeOf(IdType.companion, "couponRef", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("betRef", notNullTypeOf(IdType.companion, "betRef", "name", "type"), null, emptyList(), emptyList(), emptyList()),
  )

  val delayPendingSelections: List<j4.r_2> = listOf(
    j4.r_2("couponRef", notNullTypeOf(IdType.companion, "couponRef", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("betRef", notNullTypeOf(IdType.companion, "betRef", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("delayBeforeCashout", notNullTypeOf(IntType.companion, "delayBeforeCashout", "name", "type"), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * failureSelections reads this list twice, as the error entry's selections and through
   * emptyListChecked, so it must be initialized before that property; __typename is requested
   * alongside type and arguments.
   */
  val errorFields: List<j4.r_2> = listOf(
    j4.r_2("__typename", notNullTypeOf(StringType.companion, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("type", j4.t_2.b(CashoutErrorType.companion.enumType()), null, emptyList(), emptyList(), emptyList()),
    j4.r_2("arguments", j4.t_2.a(StringType.companion.type()), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Built in run so couponRefType is computed once and used both as couponRef's type and as an
   * argument to emptyListOf; unlike the other two shapes, couponRef here is not typed through
   * notNullTypeOf.
   */
  val failureSelections: List<j4.r_2> = run {
    val couponRefType = j4.t_2.b(IdType.companion.type())
    listOf(
      j4.r_2("couponRef", couponRefType, null, emptyListOf("couponRef", "name", couponRefType, "type"), emptyList(), emptyList()),
      j4.r_2("betRef", notNullTypeOf(IdType.companion, "betRef", "name", "type"), null, emptyList(), emptyList(), emptyList()),
      j4.r_2("error", j4.t_2.b(CashoutErrorObjectType.companion.type()), null, emptyList(), emptyListChecked(errorFields, "selections"), errorFields),
    )
  }

  /**
   * __typename comes first, then one entry per response type. Each entry gives the type name twice
   * to singletonListOf and passes its selection list twice, raw as the last argument and through
   * emptyListChecked.
   */
  val responseFragments: List<CompiledSelection> = listOf(
    j4.r_2("__typename", notNullTypeOf(StringType.companion, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    j4.s_2(
      "CashoutSuccessResponse",
      singletonListOf("CashoutSuccessResponse", "CashoutSuccessResponse", "typeCondition", "possibleTypes"),
      emptyListChecked(successSelections, "selections"),
      successSelections,
    ),
    j4.s_2(
      "CashoutLiveDelayPendingResponse",
      singletonListOf("CashoutLiveDelayPendingResponse", "CashoutLiveDelayPendingResponse", "typeCondition", "possibleTypes"),
      emptyListChecked(delayPendingSelections, "selections"),
      delayPendingSelections,
    ),
    j4.s_2(
      "CashoutFailureResponse",
      singletonListOf("CashoutFailureResponse", "CashoutFailureResponse", "typeCondition", "possibleTypes"),
      emptyListChecked(failureSelections, "selections"),
      failureSelections,
    ),
  )

  /**
   * GraphqlHelpers.argumentsList turns the array into a list and only null-checks
   * responseFragments. Each argument pairs a CashoutArguments member with a variable of the same
   * name, cashoutRequest or token.
   */
  val cashoutFields: List<j4.r_2> = listOf(
    j4.r_2(
      "cashout",
      j4.t_2.b(
        when (CashoutResponseType.companion.variant) {
          3 -> CashoutResponseType.type
          else -> DefaultResponseType.type
        }
      ),
      null,
      emptyLists(),
      argumentsList(
        arrayOf(
          j4.n_2(CashoutArguments.cashoutRequest, j4.Y_2(variableOf(CashoutArguments.cashoutRequest, "definition", "cashoutRequest"))),
          j4.n_2(CashoutArguments.token, j4.Y_2(variableOf(CashoutArguments.token, "definition", "token"))),
        ),
        "arguments",
        responseFragments,
        "selections",
      ),
      responseFragments,
    ),
  )
}
