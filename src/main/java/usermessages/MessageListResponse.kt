package usermessages

/** The result of fetching the user's message list: the list (DomainMessageListResponse.Success) or an error. */
abstract class MessageListResponse
