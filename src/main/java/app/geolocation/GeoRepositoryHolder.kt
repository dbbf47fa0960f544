/*
 * Keeps the given GeoRepository in a read-only public property.
 */
package app.geolocation

import geo.GeoRepository

class GeoRepositoryHolder(geoRepository: GeoRepository) {
    val geoRepository: GeoRepository = geoRepository
}
