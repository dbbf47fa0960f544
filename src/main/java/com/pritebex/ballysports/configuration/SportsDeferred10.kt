/*
 * Prepares the loyalty footer configuration for the given content type by delegating to
 * loyaltyFooterConfigurationManager.
 */
package com.pritebex.ballysports.configuration

import app.content.ContentType

suspend fun ConfigurationManager.sportsDeferred10(contentType: ContentType) =
    loyaltyFooterConfigurationManager.prepareConfiguration(contentType)
