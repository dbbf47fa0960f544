/*
 * Holds a nullable, writable version string, null until something assigns it.
 */
package com.ralvonex.elevatesdk.config

var testingSdkVersion : String? = null
