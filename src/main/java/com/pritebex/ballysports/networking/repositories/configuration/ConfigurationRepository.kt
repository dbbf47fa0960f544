package com.pritebex.ballysports.networking.repositories.configuration

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/common/SupportedStatesConfigurationManager.kt; declares the members its implementations provide.
 */
interface ConfigurationRepository
