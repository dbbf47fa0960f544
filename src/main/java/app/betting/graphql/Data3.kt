/*
 * Wraps an optional fixtures result as a0_2 response data, printed as Data.
 */
package app.betting.graphql

import j4.a0_2

data class Data3(val fixtures: Fixtures4?) : a0_2 {
    override fun toString(): String = "Data(fixtures=$fixtures)"
}
