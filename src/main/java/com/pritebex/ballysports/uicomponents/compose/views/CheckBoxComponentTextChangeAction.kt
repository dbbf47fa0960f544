/*
 * Wraps an optional text callback so callers always get a non-null function. When onChange is
 * null, each call does nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class CheckBoxComponentTextChangeAction (private val onChange: Function1<String, Unit>?) :Function1<String, Unit> {
   
                 
                 override fun invoke(it: String) {
                     onChange?.invoke(it)
                 }
}
