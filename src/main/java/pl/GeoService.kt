package pl

/**
 * The geolocation platform's service (GeoServiceClient), as WHGGeoRepository holds it.
 */
interface GeoService
