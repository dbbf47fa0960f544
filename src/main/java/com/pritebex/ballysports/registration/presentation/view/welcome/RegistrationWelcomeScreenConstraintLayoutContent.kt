/*
 * Places the info body and the footer in the welcome screen's ConstraintLayout, taking the close
 * action and footer data from registrationWelcomeInput and the icon from num. Each pass resets the
 * constraint scope, and function0 is called only when the helpers hash changed.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import composeruntime.Composer
import constraints.ConstraintScope
import modifiers.ModifierCompanion
import app.registration.welcome.RegistrationWelcomeInput

/**
 * ConstraintLayout content of [RegistrationWelcomeScreen]: the info body above the footer.
 */
internal class RegistrationWelcomeScreenConstraintLayoutContent(
    private val constraintScope: ConstraintScope,
    private val function0: Function0<Unit>,
    private val num: Int?,
    private val registrationWelcomeInput: RegistrationWelcomeInput,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xB) xor 2 == 0 && (composer as d_2).C()) {
            composer.Q()
            return
        }
        val modifier: Modifier
        val modifier2: Modifier
        val previousHash = constraintScope.helpersHashCode
        constraintScope.reset()
        val refs = constraintScope.createRefs()
        val bodyRef = refs.component1()
        val footerRef = refs.component2()
        modifier = ConstraintScope.constrainAs(ModifierCompanion.INSTANCE, bodyRef, RegistrationWelcomeScreenConstraints1)
        // changed and 0x70 keeps bits 4 to 6 as they are, while FooterLayout gets bits 1 to 3
        // shifted up into that range: changed = 0x3E gives 0x30 here and 0x70 for the footer.
        InfoContentBody(modifier, num, registrationWelcomeInput.onClose, composer, (changed and 0x70) or 0, 0)
        modifier2 = ConstraintScope.constrainAs(ModifierCompanion.INSTANCE, footerRef, RegistrationWelcomeScreenConstraints2)
        FooterLayout(modifier2, registrationWelcomeInput, composer, ((changed shl 3) and 0x70) or 0, 0)
        if (constraintScope.helpersHashCode != previousHash) {
            function0.invoke()
        }
    }
}
