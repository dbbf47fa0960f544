package casinoapi

import network.NetworkClient

/** The casino configuration file's API: CasinoConfigRepository sends its request through client. */
class CasinoConfigurationApi(val client: NetworkClient)
