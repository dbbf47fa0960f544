package com.pritebex.ballysports.networking.repositories.configuration

/** The app-content configuration's source (AppContentConfigurationRepository). */
typealias ConfigurationRepository = repository.ContentConfigurationRepository
