/*
 * Binds a fixed string to onChange, so an overlay click passes that same string each time it
 * fires.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class TextFieldWithCallbackActionComponentOverlayClickAction (private val it: String, private val onChange: Function1<String, Unit>) :Function0<Unit> {
   
                  
                  override fun invoke() {
                      onChange(it)
                  }
}
