package searchusecase

import app.casino.lobby.LobbyContent

/**
 * The casino search's content for the search screen: the initial content, the recent and popular
 * searches, the results of a keyword, or the no-results content with suggestions (implemented by
 * the search use case's SearchContentHandler).
 */
interface SearchContentHandler {
    suspend fun provideInitialSearchContent(): LobbyContent

    suspend fun provideNoSearchResults(keyword: String): LobbyContent

    suspend fun provideRecentSearches(): LobbyContent

    suspend fun provideSearchResults(keyword: String): LobbyContent
}
