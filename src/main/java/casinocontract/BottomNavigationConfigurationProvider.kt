package casinocontract

/**
 * The casino side of the host's bottom navigation configuration (implemented by
 * casino3.CasinoConfigurationGateway); the casino classes that take it call none of its members.
 */
interface BottomNavigationConfigurationProvider
