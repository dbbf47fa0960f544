/*
 * Each of the three suspend functions has an empty body, so a call returns immediately and changes
 * no state.
 */
package com.pritebex.ballysports.cyvatra.managers

import app.core.ComposerUtils
import app.network16.MainActivityViewModel

class FixtureListPaginationManager {

    suspend fun initialCall(arguments: ComposerUtils) {
    }

    suspend fun load() {
    }

    suspend fun paginate(
        path: String,
        arguments: ComposerUtils,
        mainActivityViewModel: MainActivityViewModel
    ) {
    }
}
