/*
 * Holds a nullable enabled flag, so null stays distinct from false.
 */
package app.visualisation

public data class DomainVisualisationsConfig(
    val isEnabled: Boolean?,
)
