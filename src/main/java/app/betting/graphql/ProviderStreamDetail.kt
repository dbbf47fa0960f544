/*
 * Holds one name and value pair with its schema type name.
 */
package app.betting.graphql

data class ProviderStreamDetail(
    val typename: String,
    val name: String,
    val value: String,
)
