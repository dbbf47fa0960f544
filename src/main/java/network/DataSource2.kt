package network

/** The Braze token endpoint (NetworkRepository); BrazeRepository sends through its client. */
interface DataSource2
