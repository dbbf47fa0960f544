package app.geolocation

import com.velnedex.ballybet.features.geolocation.repositories.WHGGeoRepository
import geo.GeoRepository

/**
 * Callers see only the GeoRepository type, not the concrete WHGGeoRepository.
 */
class GeoRepositoryHolder(geoRepository: WHGGeoRepository) {
    val geoRepository: GeoRepository = geoRepository
}
