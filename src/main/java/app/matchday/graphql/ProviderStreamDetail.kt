/*
 * Holds one named stream detail as a typename plus a name and value pair, all of them required.
 */
package app.matchday.graphql

data class ProviderStreamDetail(
  val typename: String,
  val name: String,
  val value: String
) {
  override fun toString(): String =
      "ProviderStreamDetail(__typename=$typename, name=$name, value=$value)"
}
