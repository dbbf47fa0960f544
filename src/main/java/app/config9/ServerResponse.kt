/*
 * Bundles a response body string with its endpoint, compression flag, server data, optional
 * session and retry count.
 */
package app.config9

import endpoint.EndPointInfo
import serverdata.ServerData
import session.SessionInfo

class ServerResponse(val endPointInfo: EndPointInfo, val body: String, val compressed: Boolean, val serverData: ServerData, val sessionInfo: SessionInfo?, val retryCount: Int?)
