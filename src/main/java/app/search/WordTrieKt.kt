package app.search

import app.trie.TrieNode
import casino.model.WhiteHatGameModel

/**
 * Collects the nodes reached by matching the query as a contiguous run of characters anywhere below the node.
 */
fun collectMatchesWithGaps(
    fullQuery: String,
    remaining: String,
    node: TrieNode,
    nodes: MutableList<TrieNode>,
    hasGap: Boolean,
): MutableList<TrieNode> {
    // A node already collected holds every model below it, so a later match under it would list them twice.
    if (nodes.any { it === node }) return nodes
    // An empty remainder matches the current node. An empty query from the root therefore selects
    // every model.
    if (remaining.isEmpty()) {
        nodes.add(node)
        return nodes
    }

    var matches = nodes
    // All recursion appends to the same list, so matches accumulate in place.
    node.children.keys.forEach { char ->
        matches = when {
            // "ab" on path "xab": x carries "ab" down, a consumes "a", b consumes "b", and node
            // "xab" is collected.
            char == remaining[0] -> {
                node.children[char]?.let { childNode ->
                    val consumed = collectMatchesWithGaps(
                        fullQuery,
                        remaining.substring(1),
                        childNode,
                        matches,
                        true
                    )
                    // Outside a partial match, this character may also be passed over so a match can start later.
                    if (hasGap) consumed else collectMatches(fullQuery, remaining, childNode, consumed)
                } ?: mutableListOf()
            }

            // A mismatch after a partial match ends that attempt; later starts are tried from where it began
            hasGap && char != remaining[0] -> {
                matches
            }
            else -> {
                // With no partial match, the remainder moves down unchanged, so a match may start
                // at any depth.
                node.children[char]?.let { childNode ->
                    collectMatches(fullQuery, remaining, childNode, matches)
                } ?: mutableListOf()
            }
        }
    }
    return matches
}

/**
 * Continues the contiguous search from a node with no partial match in progress.
 */
fun collectMatches(
    fullQuery: String,
    remaining: String,
    node: TrieNode,
    nodes: MutableList<TrieNode>
): MutableList<TrieNode> {
    return collectMatchesWithGaps(fullQuery, remaining, node, nodes, false)
}

/**
 * Collects the nodes reached by matching the query's characters in order, skipping any characters in between.
 */
fun collectExactMatches(
    remaining: String,
    node: TrieNode,
    nodes: MutableList<TrieNode>
): MutableList<TrieNode> {
    // An empty remainder means every query character was found along this path.
    if (remaining.isEmpty()) {
        nodes.add(node)
        return nodes
    }

    var matches = nodes
    node.children.keys.forEach { char ->
        matches = when {
            // A matching character is always consumed here. "bk" on "book" consumes b, passes over
            // both o's, consumes k and reaches "book".
            char == remaining[0] -> {
                node.children[char]?.let { childNode ->
                    collectExactMatches(remaining.substring(1), childNode, matches)
                } ?: mutableListOf()
            }
            else -> {
                node.children[char]?.let { childNode ->
                    collectExactMatches(remaining, childNode, matches)
                } ?: mutableListOf()
            }
        }
    }
    return matches
}

/**
 * Collects the game models stored in a node and all of its descendants.
 */
fun collectTerminals(currentNode: TrieNode, accumulator: MutableList<WhiteHatGameModel>): MutableList<WhiteHatGameModel> {
    // A node's own model is added before its descendants'.
    currentNode.gameModel?.let {
        accumulator.add(it)
    }
    var result = accumulator
    if (currentNode.children.isNotEmpty()) {
        currentNode.children.keys.forEach { char ->
            result = currentNode.children[char]?.let { node ->
                collectTerminals(node, result)
            } ?: mutableListOf()
        }
    }
    return result
}
