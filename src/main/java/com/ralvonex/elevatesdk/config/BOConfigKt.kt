package com.ralvonex.elevatesdk.config

/**
 * Throws UninitializedPropertyAccessException before BOConfig.set().
 */
fun getBoConfig() = BOConfig.get()
