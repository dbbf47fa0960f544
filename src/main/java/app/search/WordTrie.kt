package app.search

import app.trie.TrieNode
import casino.model.WhiteHatGameModel
import casino.model.WhiteHatGameModelList
import com.pritebex.ballysports.casino.domain.contract.wh.model.SearchType

/**
 * A trie of game models that can be searched for a contiguous run of the query's characters
 * or for the query's characters in order with gaps between them.
 */
class WordTrie : SearchTrie {

    /**
     * LinkedHashMap keeps the root's children in insertion order, so results follow that order.
     */
    val root = TrieNode(LinkedHashMap(), null)

    /**
     * Search function to handle both exact matches and matches with gaps between characters
     */
    fun search(
        queryString: String,
        searchMatchingType: SearchType
    ): WhiteHatGameModelList {
        // NO_GAPS uses the contiguous search. Every other SearchType uses the in-order search with
        // gaps.
        val currentNodes = if (searchMatchingType == SearchType.NO_GAPS) {
            collectMatchesWithGaps(queryString, queryString, root, mutableListOf(), false)
        } else {
            collectExactMatches(queryString, root, mutableListOf())
        }


        // No matched node gives an empty list rather than an error.
        return if (currentNodes.isEmpty()) {
            WhiteHatGameModelList(emptyList())
        } else {
            val allMatches = mutableListOf<WhiteHatGameModel>()
            // A model under two matched nodes is added once for each node.
            currentNodes.forEach { node ->
                allMatches.addAll(collectTerminals(node, mutableListOf()))
            }

            WhiteHatGameModelList(allMatches)
        }
    }
}
