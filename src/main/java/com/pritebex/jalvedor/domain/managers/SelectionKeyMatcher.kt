/*
 * Matches map entries whose key contains the selection id anywhere, not only as an exact match.
 */
package com.pritebex.jalvedor.domain.managers

private class SelectionKeyMatcher(private val selectionId: String) : (Map.Entry<String, *>) -> Boolean {
    override fun invoke(entry: Map.Entry<String, *>): Boolean = entry.key.contains(selectionId)
}
