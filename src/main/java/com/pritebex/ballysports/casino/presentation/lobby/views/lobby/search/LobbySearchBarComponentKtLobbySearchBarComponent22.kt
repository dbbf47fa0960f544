package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.ui.text.input.TextFieldValue
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager

internal class LobbySearchBarComponentKt_LobbySearchBarComponent2_2(
    private val searchManager: SearchStateManager,
) : Function1<TextFieldValue, Unit> {
    /**
     * Only the text is passed on; the TextFieldValue selection and composition are dropped.
     */
    override fun invoke(query: TextFieldValue) {
        searchManager.onQueryValueChange(query.text)
    }

}
