/*
 * Passes each value that a flow emits to `owner` in the way chosen by `caseId`, which is fixed
 * when the collector is built. Each branch casts `owner` and the value to the types it expects, so
 * a collector built with a `caseId` that does not match its owner fails with a cast exception on
 * its first emission. Some branches ignore the value and only use it as a trigger. The other
 * branches turn it into state updates, navigation or posted UI values on the owner. Any `caseId`
 * outside 0 to 18 uses the final branch, which stores the value in an `ObservableValue`.
 */
package app.text

import android.content.pm.ActivityInfo
import app.account.LoggedIn
import app.auth.AuthorizedSession
import app.balance.BalanceResult
import app.domain4.DomainLaunchGame
import app.details.UserDetailsResult
import app.form.errors.FormError
import app.search.model.ErrorStyle
import app.flow.ValueCollector
import app.haptics.FeedbackPerformer
import app.haptics.PlatformFeedbackPerformer
import app.imaging.ImageRequestState
import app.language.LanguageEvent
import app.language.LanguageSelected
import app.locale3.AppLocale
import app.locale3.SpanishLocale
import app.locale3.TwoFactorAuthLocale
import app.locale3.UsLocale
import app.logging.LogOutput
import app.logging.Logger
import marquee.CardKey
import marquee.MarqueeCarousel
import app.otptext.LocalizedOtpTexts
import app.model3.ResendIn
import app.model3.ResendText
import app.state.ObservableValue
import app.twofactor.InfoPageNavigation
import app.analytics.SessionTimeValues
import app.user.UserStatus
import app.userdata.UserDataRepository
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import com.pritebex.ballysports.account.presentation.myAccount.languageSelection.AccountLanguageSelectionFragment
import com.pritebex.ballysports.auth.data.managers.otp.OTPManager
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import com.pritebex.ballysports.casino.presentation.gameinfo.CasinoGameInfoFragment
import com.pritebex.ballysports.casino.presentation.gameinfo.CasinoGameInfoViewModel
import com.pritebex.ballysports.casino.presentation.gameinfo.EventBackEvent
import com.pritebex.ballysports.casino.presentation.gameinfo.GameInfoEvent
import com.pritebex.ballysports.casino.presentation.gameinfo.LaunchGame
import com.pritebex.ballysports.domain.factories.locale.LocaleFactory
import com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.domain.viewModels.dialog.SwitchToSpanishViewModel
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel
import com.pritebex.ballysports.marquee.managers.MarqueeManager
import com.pritebex.ballysports.models.enums.queue.QueueStatus
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.presentation.webview.WebViewFragment
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import com.pritebex.jalvedor.domain.controllers.screens.overask.FixedOverAskScreenController
import com.velnedex.ballybet.features.geolocation.GeolocationController
import kotlinx.coroutines.flow.update

/**
 * Collector that hands each emitted value on to [owner] in the way selected by [caseId].
 */
class DispatchingCollector(
    val owner: Any,
    val caseId: Int,
) : ValueCollector<Any?> {
    /**
     * The suppression covers the generic casts of `owner` in branches 1, 2 and the final branch,
     * which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // The value must be a non-null `Number`. For example, an `Int` 3 reaches the sink as
            // 3.0f.
            0 -> (owner as FloatValueRelay).sink.accept((value as Number).toFloat())
            1 -> (owner as androidx.lifecycle.J_2<Any?> as androidx.lifecycle.K_2<Any?>).a(value)
            2 -> (owner as com.apollographql.apollo.internal.a_2<Any?>).emit(value)
            3 -> {
                // A null value gives a null duration, so nothing is updated.
                val sessionTime = value as SessionTimeValues?
                val sessionDuration = sessionTime?.sessionDuration
                // The `toLong()` result is only null-checked. The duration is stored without
                // conversion.
                if (sessionDuration?.toLong() != null) {
                    val viewModel = owner as AccountViewModel
                    val s = viewModel.state.value
                    // Only a `LoggedIn` state is refreshed, so durations that arrive in any other
                    // state are dropped.
                    if (s is LoggedIn) {
                        // The copy keeps every other field but also reloads `userData` from the
                        // data source at the same moment.
                        viewModel.updateState(
                            s.copy(
                                sessionDuration = sessionDuration,
                                userData = viewModel.userDataSource.data,
                            ),
                        )
                    }
                }
            }
            4 -> {
                // Only `LanguageSelected` navigates. Null or other events do nothing, and so does
                // a null `navController`.
                if ((value as LanguageEvent?) == LanguageSelected) {
                    (owner as AccountLanguageSelectionFragment).navController?.o()
                }
            }
            5 -> {
                val timeInSeconds = (value as Number).toLong()
                // A nonzero count shows the countdown, and zero switches the label to the resend
                // text.
                if (timeInSeconds.toInt() != 0) {
                    val manager = owner as OTPManager
                    val timeText = com.launchdarkly.sdk.android.S_2.m(timeInSeconds)
                    val textProvider = manager.textProvider as LocalizedOtpTexts
                    // If there is no current locale, or it has no two-factor section, a locale is
                    // built from fixed keys so a label can still be read.
                    val localeContainer =
                        (textProvider.localeFactory as LocaleFactory).currentLocale.value?.twoFactorAuthLocale
                            ?: TwoFactorAuthLocale(
                                "two_factor_auth__account_locked_error_message",
                                "two_factor_auth__token_expired_error_message",
                                "two_factor_auth__account_locked_error_hyperlink_text",
                                "two_factor_auth__enter_verification_code",
                                "two_factor_auth__enter_verification_description",
                                "two_factor_auth__did_not_get_it",
                                "two_factor_auth__cant_verify_number_text",
                                "two_factor_auth__resend",
                                "two_factor_auth__send",
                            )
                    // The countdown label and the formatted time are posted together as one
                    // `ResendIn` value.
                    manager.resendState.post(ResendIn(localeContainer.countdownLabel, timeText))
                } else {
                    // This branch looks up the locale again with the same fallback, independently
                    // of the countdown branch.
                    val manager = owner as OTPManager
                    val localeContainer =
                        ((manager.textProvider as LocalizedOtpTexts).localeFactory as LocaleFactory)
                            .currentLocale.value?.twoFactorAuthLocale
                            ?: TwoFactorAuthLocale(
                                "two_factor_auth__account_locked_error_message",
                                "two_factor_auth__token_expired_error_message",
                                "two_factor_auth__account_locked_error_hyperlink_text",
                                "two_factor_auth__enter_verification_code",
                                "two_factor_auth__enter_verification_description",
                                "two_factor_auth__did_not_get_it",
                                "two_factor_auth__cant_verify_number_text",
                                "two_factor_auth__resend",
                                "two_factor_auth__send",
                            )
                    manager.resendState.post(ResendText(localeContainer.resendLabel))
                }
            }
            6 -> {
                val result = value as BalanceResult
                val manager = owner as BalanceManager
                // The balance result is handled together with the repository's current user data,
                // read at emission time.
                manager.handleBalanceResult(result, (manager.userDataRepository as UserDataRepository).data)
            }
            7 -> {
                (owner as UserDetailsManager).onUserDetailsResult(value as UserDetailsResult)
            }
            8 -> {
                val event = value as GameInfoEvent?
                val fragment = owner as CasinoGameInfoFragment
                // The back event navigates back, and `LaunchGame` forwards its `launchCode`. A
                // null or any other event is ignored.
                if (event == EventBackEvent) {
                    fragment.navigateBack()
                } else if (event is LaunchGame) {
                    val launchCode = event.launchCode
                    androidx.core.view.m0_2.O(fragment.navigator, DomainLaunchGame(launchCode))
                }
            }
            9 -> {
                (owner as CasinoGameInfoViewModel).viewModelRef.emit(EventBackEvent)
            }
            10 -> {
                // The pending deeplink is handled only when `flag` equals false.
                if ((value as UserStatus).flag == false) {
                    ((owner as MainActivityViewModel).deeplinkManager as DeeplinkManager).handlePendingDeeplink()
                }
            }
            11 -> {
                // `UsLocale` resets the dialog to `INITIAL`, and `SpanishLocale` marks it
                // `SUCCESS`. A null or other locale leaves the dialog state unchanged.
                val locale = value as AppLocale?
                if (locale is UsLocale) {
                    val flow = (owner as SwitchToSpanishViewModel).dialogState
                    flow.update { SwitchToSpanishDialogState.INITIAL }
                } else if (locale is SpanishLocale) {
                    val flow = (owner as SwitchToSpanishViewModel).dialogState
                    flow.update { SwitchToSpanishDialogState.SUCCESS }
                }
            }
            12 -> {
                val error = value as FormError?
                val viewModel = owner as TwoFactorAuthViewModel
                // Without a current state or a code input, the error is dropped, including a
                // clearing null.
                val uiState = viewModel.currentState() ?: return
                val uiModel = uiState.codeInput ?: return
                // A null error means the previous error should be cleared.
                if (error == null) {
                    uiModel.clearError()
                } else {
                    // `onErrorReceived` runs before the destination is resolved, whichever path
                    // follows.
                    viewModel.onErrorReceived()
                    val destination = viewModel.infoPageResolver.resolve(error.errorCode)
                    // A mapped error code leads to an info page instead of the inline error. For
                    // an unmapped code, loading is completed, the field is marked as an error, and
                    // the style and the error are posted.
                    if (destination != null) {
                        viewModel.sendEvent(InfoPageNavigation(destination))
                    } else {
                        uiModel.setLoadingState(LoadingState.COMPLETED)
                        uiModel.inputField.fieldState.post(TextFieldUIState.ERROR)
                        uiModel.errorEvent.post(ErrorStyle())
                        uiModel.error.post(error)
                    }
                }
            }
            13 -> {
                // The emitted key replaces the card with the same `key()`, or removes it. For
                // example, with cards [A, B] and a key matching B: if visible, the result is [A,
                // key], otherwise [A] and B's entry is removed from `cardStore`.
                val cardKey = value as CardKey
                val manager = owner as MarqueeManager
                val carousel = (manager.carouselState.value as MarqueeCarousel?)
                    ?.let { carousel ->
                        val updatedCards = carousel.cards?.mapNotNull { card ->
                            if (card.key() == cardKey.key()) {
                                // Visibility depends on whether the manager's session is an
                                // `AuthorizedSession`.
                                if (!cardKey.isVisible(manager.session is AuthorizedSession)) {
                                    manager.cardStore.remove(cardKey.key())
                                    return@mapNotNull null
                                }
                                return@mapNotNull cardKey
                            }
                            card
                        }.orEmpty()
                        carousel.withCards(updatedCards)
                    }
                // The update ignores the previous value, so a null carousel state stays null.
                manager.carouselState.update { carousel }
            }
            14 -> {
                val status = value as QueueStatus?
                val controller = owner as DialogController
                if (status != null) {
                    when (status) {
                        // `ONE` hides the queue and returns before the dialog code.
                        QueueStatus.ONE -> {
                            controller.queueVisible.post(false)
                            return
                        }

                        else -> Unit
                    }
                }
                // A null or any other status makes the queue visible and then shows the dialog.
                controller.queueVisible.post(true)
                controller.showQueueDialog()
            }
            15 -> {
                val isLandscape = value as Boolean
                val fragment = owner as WebViewFragment
                // True releases the orientation, and false locks it to portrait. A fragment with
                // no activity is left unchanged.
                if (isLandscape) {
                    fragment.activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    fragment.activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            16 -> {
                (owner as FeedbackPerformer as PlatformFeedbackPerformer).perform(0)
            }
            17 -> {
                val updates = value as Map<*, *>
                val stateHolder = (owner as FixedOverAskScreenController).overAskStateHolder
                // An empty map skips the rebuild entirely.
                if (updates.isNotEmpty()) {
                    // Groups are read from the values of the group map, and the whole list is
                    // replaced through `updateGroups`.
                    val groups = stateHolder.overAskState.groups.value.values.toList()
                    val mapper = stateHolder.selectionMapper
                    stateHolder.updateGroups(
                        groups.map { group ->
                            group.copy(
                                coupons = group.coupons.map { mapper.applyUpdates(it, updates) },
                            )
                        },
                    )
                }
            }
            18 -> {
                // The value is ignored. The tag is set and the log flushed before the check runs.
                Logger.tree.tag("Geotag")
                LogOutput.flush()
                val controller = owner as GeolocationController
                controller.triggerCheck()
            }
            else -> {
                (owner as ObservableValue<ImageRequestState?>).value = value as ImageRequestState?
            }
        }
    }
}
