package remote

import network.NetworkClient
import networkapi.BottomNavigationApi

/**
 * Sends the BottomNavigation configuration requests through client.
 */
class BottomNavigationApiImpl(val client: NetworkClient) : BottomNavigationApi
