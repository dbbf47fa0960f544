package com.pritebex.ballysports.presentation.infopage

import app.infopage3.InfoPageHelper as SupportedStatesPresentationFactory

// Maps a state name through the owning factory's capitalization
internal class StateNameCapitalizer(private val owner: SupportedStatesPresentationFactory) : (String) -> String {
    /**
     * Each call delegates to the factory; nothing is cached between calls.
     */
    override fun invoke(state: String): String = SupportedStatesPresentationFactory.capitalize(state)
}
