/*
 * Binds a fixed string to onChange, so a no-argument field action passes that same string each
 * time it fires.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class TextFieldWithCallbackActionComponentFieldAction (private val it: String, private val onChange: Function1<String, Unit>) :Function0<Unit> {
   
                         
                         override fun invoke() {
                             onChange(it)
                         }
}
