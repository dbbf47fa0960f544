package com.pritebex.ballysports.designsystem.component.animations

import T.G_2
import T.v_2

/**
 * Each dot gets its own delay so the pulses are staggered. A delay above 900 puts the last
 * keyframe past the 1500 ms cycle.
 */
internal class DelayedScaleKeyframes(private val delay: Int) : (G_2) -> Unit {
	override fun invoke(config: G_2) {
		// 1500 ms cycle: small at the delay, full size 300 ms later, small again after 600 ms
		config.a = 1500
		config.a(delay, 0.25f).b = v_2.d
		config.a(delay + 300, 1f).b = v_2.d
		config.a(delay + 600, 0.25f)
	}
}
