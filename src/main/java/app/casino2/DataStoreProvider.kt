/*
 * Exposes the host's DataStoreRepository to the casino as its CasinoStorage.
 */
package app.casino2

import casinohost.CasinoStorage
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository

internal class DataStoreProvider(
    val dataStoreRepo: DataStoreRepository
) : CasinoStorage
