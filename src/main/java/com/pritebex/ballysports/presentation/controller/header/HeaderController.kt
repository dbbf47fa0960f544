/*
 * Keeps the header's display state in a StateFlow that starts logged out with labels from the
 * current locale. Two coroutines in the owner's lifecycleScope rewrite that state whenever the
 * locale or the RG icons map emits. Each writer copies only its own fields, so labels, the icon
 * URL and the back text survive one another's updates. updateTitle, from HeaderBackButtonContract,
 * changes only the back text.
 */
package com.pritebex.ballysports.presentation.controller.header

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import contract.HeaderBackButtonContract
import dialog.DialogController
import app.header.BaseHeaderState
import app.header.LoggedInState
import app.header.LoggedOutState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rgicons.RgIconsManager

class HeaderController(
    private val dialogController: DialogController,
    private val rgIconsManager: RgIconsManager,
    private val localeProvider: AppLocaleFactory,
    lifecycleOwner: LifecycleOwner
) : HeaderBackButtonContract {

    /**
     * Built while the object is constructed, so it uses whatever locale is loaded at that moment;
     * if none is, both labels start null.
     */
    val mutableState = MutableStateFlow<BaseHeaderState>(
        LoggedOutState(
            joinLabel = currentLocale()?.joinLabel,
            loginLabel = currentLocale()?.loginLabel
        )
    )
    val state: StateFlow<BaseHeaderState> = mutableState

    val mutableEvents = MutableSharedFlow<HeaderEvent>()

    val events: SharedFlow<HeaderEvent> = mutableEvents

    /**
     * This block runs after mutableState and state are initialised because it is declared below
     * them; the collectors stop when the owner's lifecycleScope is cancelled.
     */
    init {
        lifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; currentLocale re-reads uiState.value. A logged-in
            // state takes only the deposit label, while a logged-out state takes the join and
            // login labels.
            localeProvider.uiState.collectLatest {
                mutableState.value = when(val state = state.value) {
                    is LoggedOutState -> state.copy(joinLabel = currentLocale()?.joinLabel,
                        loginLabel = currentLocale()?.loginLabel)
                    is LoggedInState -> state.copy(depositLabel = currentLocale()?.depositLabel)
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            // Both state types get the same HOME icon URL, which is null until the map holds that
            // key.
            rgIconsManager.iconsMap.collectLatest {
                mutableState.value = when(val state = state.value) {
                    is LoggedOutState -> state.copy(rgIconUrl = getHomeIcon())
                    is LoggedInState -> state.copy(rgIconUrl = getHomeIcon())
                }
            }
        }

    }

    //region Public Methods

    fun currentLocale() = localeProvider.uiState.value?.headerLocale

    /**
     * Returns null when the map is still null or has no HOME entry.
     */
    fun getHomeIcon() = rgIconsManager.iconsMap.value?.get(RGIconsDictionary.HOME)

    /**
     * Only the back text is replaced, and a null title is stored as null.
     */
    override fun updateTitle(title: String?) {
        mutableState.value = when(val state = state.value) {
            is LoggedOutState -> state.copy(backText = title)
            is LoggedInState -> state.copy(backText = title)
        }
    }
    //endregion
}
