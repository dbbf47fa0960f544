package com.pritebex.ballysports.presentation.dialog.controller

import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.models.enums.queue.QueueStatus
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState
import app.dialogs.DialogModelFactory
import app.dialog2.DialogContent
import app.dialog2.KYCVerificationFailed
import app.dialog2.PendingInteractions
import app.dialog2.ReviewingKycDocuments
import app.dialog2.UserVerification
import com.pritebex.ballysports.uicomponents.compose.models.LocationPermissions
import app.dialog.LoadingState2
import app.dialog.Visible as VisibleDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.state4.StateHolder
import queue.QueueManager

/**
 * Central manager role handling queued and visible states
 * of the dialogs in the project.
 */

class DialogController(
    private val userMessagesQueueHandler: QueueManager,
    val pritebexDialogFactory: DialogModelFactory,
    coroutineScope: CoroutineScope
) : StateHolder<DialogContent>(), dialogs.DialogController {

    val pendingQueueStatusState: MutableStateFlow<Any> = MutableStateFlow(LoadingState2.Idle)
    val pendingQueueStatusAlias: StateFlow<Any> = pendingQueueStatusState

    val kycStatusState: MutableStateFlow<Any> = MutableStateFlow(LoadingState2.Idle)
    val kycStatusAlias: StateFlow<Any> = kycStatusState

    val velveTecStatusState: MutableStateFlow<Any> = MutableStateFlow(LoadingState2.Idle)
    val velveTecStatusAlias: StateFlow<Any> = velveTecStatusState

    val identityStatusState: MutableStateFlow<Any> = MutableStateFlow(LoadingState2.Idle)
    val identityStatusAlias: StateFlow<Any> = identityStatusState

    val verificationStatusState = MutableStateFlow<Any>(LoadingState2.Idle)
    val verificationStatusReadOnly = verificationStatusState.asStateFlow()

    val currentQueueItemState = current

    private val dialogQueuingState = MutableStateFlow(DialogQueuingState.SHOW)

    val velveTecRetryState = MutableStateFlow(VelveTecRetryState.INVISIBLE)

    private val dialogVisibilityState = MutableStateFlow(true)
    val dialogVisibilityAlias: StateFlow<Boolean> = dialogVisibilityState

    /** Enqueues the given item as a dialog queue item. */
    override fun handle(eventName: DialogContent) {
        enqueue(eventName)
    }

    /** Shows the next queued item, or clears the current one once the queue is empty. */
    override fun onReset() {
        val current = current
        // Compares only the current item's class against the queue, so a null current counts as
        // not queued. The first pending item is promoted only when nothing of the current item's
        // class is still pending.
        val hasQueueElements = containsQueueItemOfType(current.value)

        val pendingActions = pendingActions
        val state = state

        if (!hasQueueElements && !pendingActions.isEmpty()) {
            state.value = QueueStatus.PENDING
            current.value = pendingActions.firstOrNull()
        }

        // This check is separate from the one above. An empty queue always ends with no current
        // item and NO_QUEUE, whatever was shown before.
        if (pendingActions.isEmpty()) {
            state.value = QueueStatus.NO_QUEUE
            current.value = null
        }
    }

    /** Enqueues the item unless an item of the same class is already queued. */

    override fun enqueue(queueItem: DialogContent) {
        val pendingActions = pendingActions

        if (!containsQueueItemOfType(queueItem)) {
            pendingActions.add(queueItem)
            onReset()
        }
    }

    override fun isVelveTecInProgress(): Boolean {
        return velveTecStatusState.value is VisibleDialog || identityStatusState.value is VisibleDialog
    }

    private fun containsQueueItemOfType(queueItem: DialogContent?): Boolean {
        queueItem ?: return false
        val pendingActions = pendingActions

        return pendingActions.any {
            // Compares exact runtime classes, so a subclass instance counts as a different type
            // and is not deduplicated.
            it.javaClass == queueItem.javaClass
        }
    }

    fun removeKYCDialogsFromQueue() {
        // This does not call onReset, so current keeps its item until the next onReset finds its
        // class gone.
        pendingActions.removeIf { it is ReviewingKycDocuments }
        pendingActions.removeIf { it is PendingInteractions }
        pendingActions.removeIf { it is UserVerification }
        pendingActions.removeIf { it is KYCVerificationFailed }
    }

    /**
     * Setters for the various Pritebex dialog view states.
     */

    override fun setVelveTecRetryState(
        velveTecRetryState: VelveTecRetryState
    ) {
        this.velveTecRetryState.value = velveTecRetryState
    }

    override fun setDialogQueuingState(
        dialogQueuingState: DialogQueuingState
    ) {
        this.dialogQueuingState.value = dialogQueuingState
    }

    /** The queued dialog the dialog layout shows (null when the queue is empty). */
    val currentDialog: StateFlow<DialogContent?> get() = current
    val pendingQueueStatus: StateFlow<Any> get() = pendingQueueStatusState
    val dialogVisibility: StateFlow<Boolean> get() = dialogVisibilityState

    /** The single (not queued) dialog: VisibleDialog while one shows. */
    val dialogState = MutableStateFlow<Any?>(null)

    /** The session dialog (session reminder / limit) while one shows. */
    val sessionDialogState = MutableStateFlow<Any?>(null)
    val mutableSessionDialogState: MutableStateFlow<Any?> get() = sessionDialogState

    /** The location permission dialog's button: its own action, then the queue check (ButtonAction). */
    fun onLocationPermissionsResult(dialog: LocationPermissions) {
        dialog.onButtonClick.invoke()
        checkQueue()
    }

    /** Removes the dialog shown from the queue and shows the next one. */
    fun dismiss() = dismissCurrent()

    fun dismissCurrentDialog() = dismissCurrent()

    fun dismissDialog() = dismissCurrent()

    /** Shows the next queued dialog when nothing of the current one's kind is still queued. */
    fun checkQueue() = onReset()

    override fun clearDialogQueue() {
        pendingActions.clear()
        onReset()
    }

    fun removeKycDialogsFromQueue() = removeKYCDialogsFromQueue()

    /**
     * Kotlin runs initializers in textual order, and these collectors read the flows declared
     * above, so this block must stay after them.
     */
    init {
        coroutineScope.launch {
            // The flow starts at SHOW, so collecting it runs onReset once at startup. PAUSE only
            // changes visibility, and the queue keeps accepting items meanwhile.
            dialogQueuingState.collectLatest {
                when (it) {
                    DialogQueuingState.SHOW -> {
                        dialogVisibilityState.value = true
                        onReset()
                    }
                    DialogQueuingState.PAUSE -> {
                        dialogVisibilityState.value = false
                    }
                }
            }
        }
        //Listener for queueing
        coroutineScope.launch {
            // The user-messages queue's status (PENDING / NO_QUEUE) is the pending queue status.
            userMessagesQueueHandler.state.collect { status ->
                status?.let { pendingQueueStatusState.value = it }
            }
        }
    }
}
