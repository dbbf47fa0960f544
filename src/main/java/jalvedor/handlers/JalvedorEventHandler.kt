package jalvedor.handlers

/** Marks a holder of bet-slip state that the bet slip's events (placements, over-ask updates) are handed to. */
interface JalvedorEventHandler
