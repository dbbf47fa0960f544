/*
 * Turns onClick into a no-argument action by binding sectionId, which every invoke passes to
 * onClick.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import kotlin.jvm.internal.Lambda

internal class SectionTitleClickLambda(
    private val sectionId: String,
    private val onClick: (String) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick(sectionId)
    }

}
