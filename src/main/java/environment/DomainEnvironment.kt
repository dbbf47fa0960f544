/*
 * Names an environment by identifier and name and attaches its BaseUrls.
 */
package environment

data class DomainEnvironment(
    val identifier: String,
    val name: String,
    val baseUrls: BaseUrls
)
