package app.search

/**
 * The casino game-name search index (WordTrie).
 */
interface SearchTrie
