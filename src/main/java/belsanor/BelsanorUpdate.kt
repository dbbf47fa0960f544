package belsanor

/**
 * The entry EvtaVioPagingManager.betsById keeps for each round-robin bet (by bet id) of the page
 * shown; it carries no data of its own (nothing in the app reads more than its presence).
 */
class BelsanorUpdate
