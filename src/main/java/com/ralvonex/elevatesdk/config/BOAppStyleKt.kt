/*
 * Reads the current BOAppStyle, or the default one if none is set.
 */
package com.ralvonex.elevatesdk.config

val boAppStyle get() = BOAppStyle.get()
