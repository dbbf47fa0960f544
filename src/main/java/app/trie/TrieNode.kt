/*
 * Trie node whose children keep character insertion order; gameModel may be null.
 */
package app.trie

import casino.model.WhiteHatGameModel

data class TrieNode(val children: LinkedHashMap<Char, TrieNode>, var gameModel: WhiteHatGameModel?)
