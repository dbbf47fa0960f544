package sessionapi

import network.NetworkClient

/** The session endpoints (auth/session, auth/extend, auth/validate); SessionApiImpl sends through its client. */
interface SessionApi

/** Holds the NetworkClient the session requests are sent with (SessionRepository's lambdas read `client`). */
class SessionApiImpl(val client: NetworkClient) : SessionApi
