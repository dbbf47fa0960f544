/*
 * Defines the fields requested for a betting error: its __typename and type, plus an arguments
 * field whose children are each argument's __typename, type and value. The argument block runs
 * first because the error block reads errorArgumentFields. getErrorFields returns the finished
 * bettingErrorFields.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.BettingErrorArgumentType2
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import j4.r_2
import j4.t_2

object BettingErrorFields {

    /**
     * Returns the same list instance on every call, set once during object initialization.
     */
    fun getErrorFields(): List<r_2> {
        return bettingErrorFields
    }

    val errorArgumentFields: List<r_2>

    val bettingErrorFields: List<r_2>

    init { // Betting error argument selection set
        val errorArgumentDefTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        // The argument's type is the argument-type enum wrapped by t_2.b, whereas the error's own
        // type below is used unwrapped.
        val errorArgumentDefType = t_2.b(BettingErrorArgumentType.Companion.type)
        val errorArgumentDefValue = ComposeHelpers.providerToSpec(StringType.scalarType,
            "value", "name", "type")
        val typeErrorArgumentDefType = r_2(
            "type",
            errorArgumentDefType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val errorArgumentDefTypename1 = r_2(
            "__typename",
            errorArgumentDefTypename,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        val errorArgumentDefValue1 =
            r_2("value", errorArgumentDefValue, null, emptyList(), emptyList(),
                emptyList())
        // The list order is __typename, type, value, regardless of the order in which the entries
        // were built above.
        errorArgumentFields =
            listOf(errorArgumentDefTypename1, typeErrorArgumentDefType,
                errorArgumentDefValue1)
    }

    init { // Betting error selection set
        val errorDefTypename = ComposeHelpers.providerToSpec(StringType.scalarType,
            "__typename", "name", "type")
        val errorDefType = BettingErrorType.Companion.type
        val typeErrorDefType =
            r_2("type", errorDefType, null, emptyList(), emptyList(), emptyList())
        val errorDefTypename1 =
            r_2("__typename", errorDefTypename, null, emptyList(), emptyList(),
                emptyList())
        // arguments gets its type from chainToTransition over the BettingErrorArgumentType2
        // companion, not from the enum used for the argument's own type field.
        val errorDefArguments = ComposeHelpers.chainToTransition(
            BettingErrorArgumentType2.Companion,
            "arguments",
            "name",
            "type",
        )
        val argumentsErrorDefField = r_2(
            "arguments",
            errorDefArguments,
            null,
            emptyList(),
            ComposeHelpers.emptyListChecked(errorArgumentFields, "selections"),
            errorArgumentFields,
        )
        bettingErrorFields =
            listOf(errorDefTypename1, typeErrorDefType, argumentsErrorDefField)
    }
}
