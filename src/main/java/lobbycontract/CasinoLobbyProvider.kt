package lobbycontract

import app.casino.lobby.LobbyContent
import sessionstore.CoroutineStringStore

/**
 * The lobby content of one casino back end (WhiteHat or Excite). The app registers the providers as CoroutineStringStores and CasinoLobbyProviderUseCase asks the first valid one through saveEntry.
 */
interface CasinoLobbyProvider : CoroutineStringStore {
    suspend operator fun invoke(sectionKey: String, categoryIdFilter: String): LobbyContent

    override suspend fun saveEntry(key: String, value: String): Any? = invoke(key, value)
}
