/*
 * A navigation command that carries a single path; its string form is labelled Link.
 */
package actions

import navigation.NavigationCommand

public data class Link2(
    val path: String,
) : NavigationCommand() {
    override fun toString(): String = "Link(path=$path)"
}
