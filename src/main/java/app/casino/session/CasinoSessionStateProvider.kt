/*
 * Implements CasinoSessionSource, built from a casino configuration provider and a session-state
 * use case, both held privately for its members.
 */
package app.casino.session

import casinoconfig.CasinoConfigurationProvider
import app.casino.domain.CasinoSessionSource
import app.session.GetSessionStateUseCase

internal class CasinoSessionStateProvider internal constructor(
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val getSessionStateUseCase: GetSessionStateUseCase,
) : CasinoSessionSource
