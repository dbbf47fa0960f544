package minbet

/**
 * The minimum bet of the game being launched, set by the casino before it navigates to the game and read by
 * the host's sufficient-funds check (the host's MinRequiredBetProvider holds it).
 */
interface MinRequiredBetManager {
    var minRequiredBet: Double?
}
