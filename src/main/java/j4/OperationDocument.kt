package j4

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

/**
 * An operation's document, printed from its compiled selections. The operations carry only
 * their persisted-query ids, not their GraphQL text; the selections give the fields, aliases,
 * arguments and type conditions. Variable types are not in the selections, so the variables are used
 * but not declared.
 */
object OperationDocument {
    /**
     * The document of an operation whose root selections are [member] of the object [holder], found when the
     * document is asked for (the selections are compiled apart from the operations). Without them the
     * document has the operation line and `__typename` only.
     */
    fun print(operationType: String, name: String, holder: String, member: String): String {
        val selections = try {
            val type = Class.forName(holder)
            // A Kotlin object (INSTANCE), or a class whose companion holds the selections.
            val instance = type.fields.firstOrNull { it.name == "INSTANCE" || it.name == "Companion" }!!.get(null)
            val getter = "get" + member.replaceFirstChar { it.uppercaseChar() }
            instance.javaClass.getMethod(getter).invoke(instance) as List<*>
        } catch (e: Exception) {
            return "$operationType $name {__typename}"
        }
        return print(operationType, name, selections)
    }

    fun print(operationType: String, name: String, selections: List<*>): String =
        StringBuilder("$operationType $name ").also { appendSelections(it, selections.map { s -> s as CompiledSelection }) }.toString()

    private fun appendSelections(out: StringBuilder, selections: List<CompiledSelection>) {
        out.append('{')
        selections.forEachIndexed { i, selection ->
            if (i > 0) out.append(' ')
            when (selection) {
                is CompiledField -> {
                    if (selection.alias != null) out.append(selection.alias).append(": ")
                    out.append(selection.name)
                    val arguments = selection.arguments.filter { it.value is Optional.Present<*> }
                    if (arguments.isNotEmpty()) {
                        out.append('(')
                        arguments.forEachIndexed { j, argument ->
                            if (j > 0) out.append(", ")
                            out.append(argument.definition.name).append(": ")
                            appendValue(out, argument.value.getOrNull())
                        }
                        out.append(')')
                    }
                    if (selection.selections.isNotEmpty()) {
                        out.append(' ')
                        appendSelections(out, selection.selections)
                    }
                }
                is CompiledFragment -> {
                    out.append("... on ").append(selection.typeCondition).append(' ')
                    appendSelections(out, selection.selections)
                }
            }
        }
        out.append('}')
    }

    private val ENUM_VALUE = Regex("[A-Z][A-Z0-9_]*")

    private fun appendValue(out: StringBuilder, value: Any?) {
        when (value) {
            null -> out.append("null")
            is CompiledVariable -> out.append('$').append(value.name)
            // Upper-case names are the schema's enum values (START_TIME, MOBILE); other strings are quoted.
            is String -> if (ENUM_VALUE.matches(value)) out.append(value) else out.append('"').append(value.replace("\"", "\\\"")).append('"')
            is List<*> -> {
                out.append('[')
                value.forEachIndexed { i, v -> if (i > 0) out.append(", "); appendValue(out, v) }
                out.append(']')
            }
            is Map<*, *> -> {
                out.append('{')
                value.entries.forEachIndexed { i, e -> if (i > 0) out.append(", "); out.append(e.key).append(": "); appendValue(out, e.value) }
                out.append('}')
            }
            else -> out.append(value)
        }
    }
}

/**
 * R8 merged the operations' document lambdas into a few classes, each a switch on its class id
 * (`LiveStreamOperationCompanion(6, 0)` is BettingUpdatesSubscription's). Invoked, each gives that
 * operation's document; the restored code calls the invocation by several names, all of them here.
 */
abstract class OperationDocumentLambda(@JvmField val classId: Int, @Suppress("UNUSED_PARAMETER") arity: Int) {
    /** The document of the operation of class [classId] in this lambda group. */
    abstract fun document(): String

    fun a(): String = document()

    fun operationDocument(): String = document()

    fun value(): String = document()

    protected fun unknown(): Nothing = throw IllegalStateException("no operation with class id $classId in ${javaClass.simpleName}")
}
