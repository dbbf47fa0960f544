package app.network3

/** The account-admin endpoints (NetworkDataSource); AccountAdminRepository sends through its client. */
interface AccountAdminApi
