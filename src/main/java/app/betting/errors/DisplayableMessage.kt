package app.betting.errors

/** Marks a validation message that the bet slip shows to the user. */
interface DisplayableMessage : ValidationMessage
