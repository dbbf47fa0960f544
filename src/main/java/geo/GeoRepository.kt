package geo

import com.velnedex.ballybet.features.geolocation.models.VelveTecGeoLocateResponse
import ol.VelveTecLicence

/**
 * The geolocation platform (WHGGeoRepository): fetches the licence and sends the client's geo
 * packets for checking.
 */
interface GeoRepository {
    suspend fun fetchGeoLicense(): VelveTecLicence

    suspend fun sendGeoPack(packet: String): VelveTecGeoLocateResponse
}
