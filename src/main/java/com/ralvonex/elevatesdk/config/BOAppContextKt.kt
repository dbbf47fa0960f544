/*
 * Shortcut to the stored BOAppContext; it throws before BOAppContext.set runs.
 */
package com.ralvonex.elevatesdk.config

val boAppContext get() = BOAppContext.get()
