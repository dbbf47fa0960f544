package odds

/**
 * The bet slip's outward actions, handed in by the host activity: log in (to bet) and make a
 * deposit. The place-bet buttons call them for the LoginAndBet and Deposit button states.
 */
class JalvedorOddsState(
    val loginAction: () -> Unit,
    val depositAction: () -> Unit,
)
