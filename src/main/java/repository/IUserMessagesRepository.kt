package repository

import acknowledge.AcknowledgeResult
import messagelist.MessageListResult
import showmessage.ShowMessageResult

/** The user-message endpoints (UserMessagesRepository): the player's list, show one, acknowledge one. */
interface IUserMessagesRepository {
    suspend fun getMessageList(playerProfileId: String): MessageListResult

    suspend fun showMessage(messageId: Long, userId: String): ShowMessageResult

    suspend fun acknowledgeMessage(messageId: Long, userId: String): AcknowledgeResult
}
