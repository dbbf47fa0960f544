package app.network15

/** The user-messages endpoints (NetworkDataSource); UserMessagesRepository sends through its client. */
interface ApiProvider
