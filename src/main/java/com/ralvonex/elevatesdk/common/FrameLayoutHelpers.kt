/*
 * Adds a Button showing the title to a FrameLayout, wrapping its content and centred by gravity; a
 * click calls onClick if one was given and otherwise does nothing.
 */
package com.ralvonex.elevatesdk.common

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

fun FrameLayout.addButton(title:String,onClick:(() -> Unit)? = null){

    val button = Button(this@addButton.context).apply {

        text = title

    }

     val lp_match_content =  ViewGroup.LayoutParams.WRAP_CONTENT
     val layoutParams = FrameLayout.LayoutParams(
         lp_match_content,
         lp_match_content,
     )
     layoutParams.gravity = Gravity.CENTER
    button.layoutParams = layoutParams

    button.setOnClickListener { onClick?.invoke() }

    this@addButton.addView(button)
}
