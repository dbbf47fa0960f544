package app.network

/** The logout endpoint (NetworkHolder); LogoutRepository sends through its client. */
interface LogoutApi
