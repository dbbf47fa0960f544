package repositories

/** The user-message endpoints as UserMessagesManager takes them. */
typealias UserMessagesRepository = repository.IUserMessagesRepository
