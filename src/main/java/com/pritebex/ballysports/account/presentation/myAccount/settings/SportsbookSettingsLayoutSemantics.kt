/*
 * Stores a constraint state and, on each invocation, passes the received argument and that state
 * to s_2.a.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import W0.m_2
import androidx.constraintlayout.compose.k_2
import p1.s_2

class SportsbookSettingsLayoutSemantics(
  val constraintState: k_2,
) : (m_2) -> Unit {
  override fun invoke(semanticsScope: m_2) {
    s_2.a(semanticsScope, constraintState)
  }
}
