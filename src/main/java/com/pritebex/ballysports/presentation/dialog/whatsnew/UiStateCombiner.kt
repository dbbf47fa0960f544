/*
 * Decides dialog visibility. A null load result returns NOT_VISIBLE without reading storage.
 * Otherwise the stored shown flag is read, defaulting to false. VISIBLE needs that flag unset,
 * plus login, hasShown false, sports mode on and sports content.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import app.content.ContentType
import app.content.SportsContent
import preferences.PreferenceKeys
import app.whatsnew.WhatsNewSuccess

internal class UiStateCombiner(private val manager: WhatsNewManager) {

    suspend operator fun invoke(
        whatsNewSuccess: WhatsNewSuccess?,
        isLoggedIn: Boolean,
        hasShown: Boolean,
        isSportsModeOn: Boolean,
        contentType: ContentType?
    ): WhatsNewDialogState {

        return if (whatsNewSuccess == null) {
            WhatsNewDialogState.NOT_VISIBLE
        } else {
            // Stored flag; the dialog stays hidden once it is set
            val visibility = manager.dataStoreRepository.get(
                key = PreferenceKeys.hasShownWhatsNew,
                defaultValue = false
            )
            when {
                !visibility -> {
                    when {
                        // Example: logged in, hasShown false and sports mode on, but a null
                        // contentType fails the is check, giving NOT_VISIBLE.
                        isLoggedIn && !hasShown && isSportsModeOn && contentType is SportsContent ->
                            WhatsNewDialogState.VISIBLE
                        else -> WhatsNewDialogState.NOT_VISIBLE
                    }
                }
                else -> WhatsNewDialogState.NOT_VISIBLE
            }
        }
    }

}
