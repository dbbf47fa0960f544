package remote

import network.NetworkClient

/** The jurisdiction API (jurisdiction-check, jurisdictions/list-all). */
interface JurisdictionApi

/** The jurisdiction API on the app's network client. */
class JurisdictionApiImpl(val client: NetworkClient) : JurisdictionApi
