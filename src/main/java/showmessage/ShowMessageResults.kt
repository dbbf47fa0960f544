package showmessage

/** The answer of user-message/show: the message ([ShowMessageSuccess]) or [ShowMessageError], each told its message id. */
typealias ShowMessageResult = message.LongCallback

typealias ShowMessageSuccess = message.Success

typealias ShowMessageError = message.Error
