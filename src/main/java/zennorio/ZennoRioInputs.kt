package zennorio

/**
 * Live dealer tiles subscribe to their table's updates while shown (implemented by ZennoRioStateManager).
 */
interface ZennoRioInputs {
    fun subscribe(launchCode: String)

    fun unsubscribe(launchCode: String)
}
