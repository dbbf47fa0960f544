package app.betting.errors

/** Marks a validation message that reports a change of odds. */
interface ValidationError2 : ValidationMessage
