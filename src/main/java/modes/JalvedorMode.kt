package modes

/**
 * How a bet-slip controller stakes its items: one stake per bet ([SingleBetMode]), or one stake
 * per bet across the several bets of a system (round robin) item ([MultiBetMode]), whose stake
 * field counts those bets.
 */
sealed class JalvedorMode

object SingleBetMode : JalvedorMode()

object MultiBetMode : JalvedorMode()
