package app.connection

/** The live-dealer configuration as SubscriptionUpdater takes it (ZennoRioStateManager's zennoRioConfig). */
typealias ZennoRioConfiguration2 = connection.ZennoRioConfiguration
