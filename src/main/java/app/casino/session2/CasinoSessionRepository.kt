package app.casino.session2

import casinohost.CasinoSessionStateApi
import app.casino.session.CasinoSessionStateProvider

/**
 * Provides casino session state. The API passed in stays publicly readable on the instance.
 */
public class CasinoSessionRepository(
    public val casinoSessionStateApi: CasinoSessionStateApi,
) : CasinoSessionStateProvider
