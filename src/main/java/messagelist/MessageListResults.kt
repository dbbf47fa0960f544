package messagelist

/** The answer of user-message/list: DomainMessageListResponse.Success, or [MessageListError]. */
typealias MessageListResult = usermessages.MessageListResponse

typealias DomainMessage = usermessages.DomainMessage

data class MessageListError(val message: String?) : usermessages.MessageListResponse()
