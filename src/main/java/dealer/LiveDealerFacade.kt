package dealer

import connection.ConnectionJobManager

/** The live-dealer manager as the lobby's state manager takes it (ZennoRioManager). */
typealias LiveDealerFacade = ConnectionJobManager
