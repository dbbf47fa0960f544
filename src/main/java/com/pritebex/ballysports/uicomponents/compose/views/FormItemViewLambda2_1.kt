package com.pritebex.ballysports.uicomponents.compose.views

import W0.m_2

/**
 * A single shared instance, since the block captures nothing.
 */
internal object FormItemViewLambda2_1 :Function1<m_2, Unit> {
   
        
        // The semantics block sets no properties
        override fun invoke(receiver: m_2) {
        }
}
