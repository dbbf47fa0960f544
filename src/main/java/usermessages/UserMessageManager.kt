package usermessages

/** The user-messages contract (managers.UserMessageManager) under the package auth files import. */
typealias UserMessageManager = managers.UserMessageManager
