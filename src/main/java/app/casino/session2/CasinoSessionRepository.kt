package app.casino.session2

import app.casino.api.CasinoSessionStateApi
import app.casino.session.CasinoSessionStateProvider

/**
 * Provides casino session state. The API passed in stays publicly readable on the instance.
 */
public class CasinoSessionRepository(
    public val casinoSessionStateApi: CasinoSessionStateApi,
) : CasinoSessionStateProvider
