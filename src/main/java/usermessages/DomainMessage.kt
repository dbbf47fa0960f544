package usermessages

import com.pritebex.ballysports.models.domain.usermessages.enums.UserMessageStatus

/** One message of the user's message list (from the API's Message): its id and its status. */
data class DomainMessage(
    val messageId: Long?,
    val status: UserMessageStatus?,
)
