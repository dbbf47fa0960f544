package com.pritebex.ballysports.configuration

/**
 * Implemented by com/pritebex/ballysports/configuration/ConfigurationManager.2.kt; declares the members its implementations provide.
 */
interface ConfigurationManagerContract
