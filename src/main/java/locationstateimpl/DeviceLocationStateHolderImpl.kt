package locationstateimpl

/** The device location state holder's implementation (app.flows.SharedStateHolder: its `state` flow). */
typealias DeviceLocationStateHolderImpl = app.flows.SharedStateHolder
