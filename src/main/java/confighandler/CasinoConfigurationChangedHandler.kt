package confighandler

/**
 * Handed to casino3.CasinoConfigurationEvents by the host; the events class calls none of its members.
 */
interface CasinoConfigurationChangedHandler
