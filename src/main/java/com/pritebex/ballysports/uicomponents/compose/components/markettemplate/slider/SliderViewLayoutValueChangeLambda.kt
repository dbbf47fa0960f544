package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.slider

import app.domain.market.DomainMarketViewModel

/**
 * Holds the controller and sends every slider value to snapToStep, one call per
 * invocation, with no filtering.
 */
private class SliderViewLayoutValueChangeLambda(sliderController: DomainMarketViewModel) : Function1<Float, Unit> {
   val sliderController: DomainMarketViewModel

   init {
      this.sliderController = sliderController
   }

   override operator fun invoke(value: Float) {
      this.sliderController.snapToStep(value)
   }
}
