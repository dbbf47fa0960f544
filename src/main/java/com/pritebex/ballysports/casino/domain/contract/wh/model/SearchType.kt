package com.pritebex.ballysports.casino.domain.contract.wh.model

/**
 * How the game search trie matches the query.
 */
enum class SearchType {
    NO_GAPS,
    WITH_GAPS
}
