/*
 * Emits the navigation effect fixed at construction into the owner's mutableEffects flow when
 * invoked.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import auth.navigation.PageNavigation

class EmitEffectCoroutine(private val owner: LoginViewModel, private val effect: PageNavigation) {
    suspend operator fun invoke() {
        owner.mutableEffects.emit(effect)
    }
}
