/*
 * Wraps a Float callback and forwards each value to it unchanged, with one call per invocation.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

private class SliderViewValueChangeLambda(private val onValueChange: Function1<Float, Unit>) : Function1<Float, Unit> {
   override operator fun invoke(value: Float) {
      onValueChange.invoke(value)
   }
}
