/*
 * Holds a top and a bottom background color string as one immutable value; their format is not
 * checked.
 */
package xd

data class DomainGameTagConfig(
    val backgroundBottomColor: String,
    val backgroundTopColor: String,
)
