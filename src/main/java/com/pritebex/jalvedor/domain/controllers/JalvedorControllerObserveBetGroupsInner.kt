/*
 * Applies one emitted bet group. It maps the group to selection groups and stores the filtered
 * wager list on the data mediator. It then updates the error handler's selection, bet group, odds
 * change and general error mappers from the same groups. A group that maps to null clears the
 * wagers and leaves all four mappers untouched. There is no suspension point, so each call runs to
 * the end in one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import app.domain.bet.DomainBetGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class JalvedorControllerObserveBetGroupsInner(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * The emitted DomainBetGroup, set by create before invokeSuspend runs. The cast below throws
     * ClassCastException if anything else is passed.
     */
    var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val o1 = JalvedorControllerObserveBetGroupsInner(controller, completion as Continuation<Any?>?)
        o1.value = value
        return o1
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerObserveBetGroupsInner)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val betGroup = value as DomainBetGroup

        val controller = controller
        val domainSelectionGroups = controller.betGroupMapper.toBetGroup(betGroup)
        val jalvedorDataMediator = controller.jalvedorDataMediator

        if (domainSelectionGroups != null) {
            val wagerables =
                controller.zalrovexItemFactory.createItems(domainSelectionGroups)
            // belsaNor filters after the items are created, so only the items it keeps reach
            // wagers.
            val filteredBets =
                controller.belsaNor.filter(wagerables)
            jalvedorDataMediator.wagers.value = filteredBets

            // The selection error update uses the items in betItemsFlow, not the filteredBets just
            // stored.
            val zalrovexItems = controller.betItemsFlow.state.value

            controller.jalvedorErrorHandler.apply {
                //manage selection based errors
                errorMappers.selectionErrors.updateItemErrors(
                    zalrovexItems,
                    domainSelectionGroups
                )
                // Runs after the selection errors are updated and before the bet group, odds
                // change and general mappers run in this call.
                refreshErrorState()

                //manage one bet group related errors
                errorMappers.betGroupErrors.updateBetGroupRelatedErrors(domainSelectionGroups)

                //odds update
                errorMappers.oddsChanges.applyDomainChanges(domainSelectionGroups)

                //top level errors
                errorMappers.generalErrors.updateErrorsMap(domainSelectionGroups)
            }
        } else {
            jalvedorDataMediator.wagers.value = emptyList()
        }
        return Unit
    }
}
