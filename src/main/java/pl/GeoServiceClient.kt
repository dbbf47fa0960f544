package pl

import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import brand.BrandInformation
import environment.BaseUrls
import network.NetworkClient

/**
 * What WHGGeoRepository's requests are built from: the app's network client, the environment's
 * base URLs (the geolocation platform's is BaseUrls.geo), the brand (site) id, the player's jurisdiction
 * and the session.
 */
class GeoServiceClient(
    val apiClient: NetworkClient,
    val environment: BaseUrls,
    val brandInformation: BrandInformation,
    val jurisdictionHolder: JurisdictionHolder,
    val sessionManager: SessionManager,
) : GeoService
