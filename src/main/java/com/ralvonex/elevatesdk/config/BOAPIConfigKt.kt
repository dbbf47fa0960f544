/*
 * Top-level shortcuts reading the stored BOAPIConfig; each throws until BOConfig.set or
 * BOAPIConfig.set has stored one.
 */
package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.common.ensureEndsWith

fun getBoApiConfig() = BOAPIConfig.get()
val boHeaders get() = getBoApiConfig().headers
val boRegistrationPayload get() = getBoApiConfig().registrationPayload
val baseApiUrl get() = getBoApiConfig().baseUrlSanitized
val BOAPIConfig.baseUrlSanitized: String get() = baseUrl.ensureEndsWith("/")
