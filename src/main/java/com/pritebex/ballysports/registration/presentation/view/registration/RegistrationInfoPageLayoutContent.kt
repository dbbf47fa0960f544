@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions

// Re-runs the layout with the captured arguments when its scope recomposes.
private class RegistrationInfoPageLayoutContent(
    private val variety: InfoPageVariety,
    private val callbacks: RegistrationInfoPageActions,
    private val firstText: String,
    private val secondText: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedParam: Int) {
        // Setting bit 0 marks the restarted call as forced, so the layout runs instead of skipping
        // on unchanged arguments. The flags come from the captured changed value, not the incoming
        // parameter.
        val flags = updateChangedFlags(this.changed or 1)
        RegistrationInfo.RegistrationInfoPageLayout(this.variety, this.callbacks, this.firstText, this.secondText, composer, flags)
    }
}
