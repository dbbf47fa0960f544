package overaskhandler

/** Offers the user the stakes the bookmaker would accept when a placement asks for too much. */
interface OverAskBetsHandler
