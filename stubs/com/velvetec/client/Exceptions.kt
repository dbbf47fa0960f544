// Stand-in for the VelveTec geolocation SDK's public API (com.velvetec.client), not the vendor's code:
// only the members the app calls. See VelveTecClient.
package com.velvetec.client

/** The SDK's runtime dependencies are missing. */
class DependenciesNotFoundException(message: String? = null) : Exception(message)

/** There is no network connection for the request. */
class NetworkConnectionException(message: String? = null) : Exception(message)

/** The licence string is not in the expected format. */
class InvalidLicenseFormatException(message: String? = null) : Exception(message)

/** No device-config listener was set before the request. */
class ClientDeviceConfigListenerNotFoundException(message: String? = null) : Exception(message)

/** A location permission the request needs is not granted. */
class PermissionNotGrantedException(message: String? = null) : Exception(message)

/** The client is already updating the location. */
class IsUpdatingLocationException(message: String? = null) : Exception(message)

/** A geolocation request is already running. */
class GeolocationInProgressException(message: String? = null) : Exception(message)

/** The app's target SDK is one the client does not support. */
class IncompatibleTargetSDKVersionException(message: String? = null) : Exception(message)
