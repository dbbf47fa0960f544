package app.graphql.types

import j4.U_2

/**
 * The type name is passed with three empty lists; a single instance is built on first access.
 */
object SupportedBetsResponseType {
  val type = U_2("SupportedBetsResponse", emptyList(), emptyList(), emptyList())
  val adapter: EnumObjectAdapter = EnumObjectAdapter(16, 0)

    // The names other selections give this type, its lambda or its arguments.
    fun graphqlType() = type
}
