package geo

/** The geolocation check as GeoLocationViewModel takes it. */
typealias GeoManager = com.velnedex.ballybet.features.geolocation.GeolocationController
