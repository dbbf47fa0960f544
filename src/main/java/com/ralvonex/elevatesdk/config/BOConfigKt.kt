/*
 * Shortcut to the stored BOConfig; it throws until BOConfig.set has run.
 */
package com.ralvonex.elevatesdk.config

val boConfig: BOConfig get() = BOConfig.get()
