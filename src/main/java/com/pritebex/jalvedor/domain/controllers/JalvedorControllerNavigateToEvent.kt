/*
 * Calls onStart, waits 300 ms, then builds a FixtureDetails for eventId and eventTitle and passes
 * it to onDelayed. The tab title comes from the bottom navigation item whose tab key matches the
 * key of the currently selected sports tab. That tab state is read after the wait, not before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import coroutines.delay
import app.fixture2.FixtureDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class JalvedorControllerNavigateToEvent(
    val onStart: () -> Unit,
    val onDelayed: (FixtureDetails) -> Unit,
    val eventId: String,
    val controller: JalvedorController,
    val eventTitle: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        JalvedorControllerNavigateToEvent(
            onStart,
            onDelayed,
            eventId,
            controller,
            eventTitle,
            completion as Continuation<Any?>?
        )

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerNavigateToEvent)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // onStart runs before the delay, so its effect shows at once, while onDelayed
                // follows 300 ms later.
                onStart()
                this.label = 1
                // If the delay suspends, this returns and the resume enters branch 1. If it
                // completes at once, execution falls through to the same code below.
                if (delay(300L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Null when no tab is selected or the selected tab has no key.
        val tabs = controller.sportsTabManager.selectedTab.state.value?.tab?.key
        // With a null key or no matching navigation item the title falls back to empty text. When
        // several items match, the first one wins.
        val title =
            controller.configurationManager.bottomNavigationItems.value.firstOrNull { it.tabKey == tabs }?.title
                ?: ""
        val fixtureDetails =
            FixtureDetails(
                id = eventId,
                tabTitle = title,
                title = eventTitle,
            )
        onDelayed(fixtureDetails)
        return Unit
    }
}
