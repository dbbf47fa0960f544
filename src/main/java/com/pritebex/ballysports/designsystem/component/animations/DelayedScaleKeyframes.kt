package com.pritebex.ballysports.designsystem.component.animations

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

/**
 * Each dot gets its own delay so the pulses are staggered. A delay above 900 puts the last
 * keyframe past the 1500 ms cycle.
 */
internal class DelayedScaleKeyframes(private val delay: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
	override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
		// 1500 ms cycle: small at the delay, full size 300 ms later, small again after 600 ms
		config.durationMillis = 1500
		with(config) { 0.25f at delay using LinearEasing }
		with(config) { 1f at delay + 300 using LinearEasing }
		with(config) { 0.25f at delay + 600 }
	}
}
