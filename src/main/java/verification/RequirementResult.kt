package verification

import com.pritebex.ballysports.navigation.requirements.NavigationRequirement

/** Outcome of RequirementVerifier.verify. */
sealed class RequirementResult

/** Every requirement of the destination is met. */
object RequirementSatisfied : RequirementResult()

/** requirement is the first one of the destination that is not met. */
class RequirementFailed(val requirement: NavigationRequirement) : RequirementResult()
