package app.casino2

import app.toast.ToastFactory
import casinohost.ToastApi
import com.pritebex.ballysports.uicomponents.managers.ToastManager

/**
 * Declares no body, so every ToastApi member must already have an implementation.
 */
internal class ToastProvider(
    private val toastManager: ToastManager,
    private val toastsConfigurationFactory: ToastFactory,
) : ToastApi
