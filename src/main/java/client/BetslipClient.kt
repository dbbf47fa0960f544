package client

/** The bet slip's selection client under the name the view models use for it. */
typealias BetslipClient = jalvedor.JalvedorClient
