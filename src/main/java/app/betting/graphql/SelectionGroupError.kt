/*
 * Holds one error reported against a selection group: an optional error type and its arguments,
 * together with the type name. Equality and hash use typename, type and arguments in that order.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType

data class SelectionGroupError (
        val typename: String,
        val type: BettingErrorType?,
        val arguments: List<Argument1>
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is SelectionGroupError) return false
                // Arguments compare as an ordered list of Argument1 values, so two errors with the
                // same arguments in another order are not equal.
                if(typename != other.typename) return false
                else if(type != other.type) return false
                else if(arguments != other.arguments) return false
                return true
        }

        /**
         * With a null type and empty arguments, the hash is (31*t + 0)*31 + 1, where t is the hash
         * of typename and 1 is the hash of an empty list.
         */
        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + typename.hashCode()
                result = result * 31 + (type?.hashCode() ?: 0)
                result = result * 31 + arguments.hashCode()
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("SelectionGroupError(")
                // The text form labels typename as __typename, so logged output uses that key
                // rather than the property name.
                result.append("__typename=")
                result.append(typename)
                result.append(", ")
                result.append("type=")
                result.append(type)
                result.append(", ")
                result.append("arguments=")
                result.append(arguments)
                result.append(')')
                return result.toString()
        }
}
