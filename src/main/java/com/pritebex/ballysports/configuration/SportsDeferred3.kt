/*
 * Prepares the app content configuration for the given content type through
 * appContentConfigurationManager.
 */
package com.pritebex.ballysports.configuration

import app.content.ContentType

suspend fun ConfigurationManager.sportsDeferred3(contentType: ContentType) =
    appContentConfigurationManager.prepareConfiguration(contentType)
