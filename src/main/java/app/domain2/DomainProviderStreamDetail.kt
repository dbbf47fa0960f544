/*
 * One name/value string pair giving a provider-specific stream detail; both are required.
 */
package app.domain2

data class DomainProviderStreamDetail(
    val name: String,
    val value: String,
)
