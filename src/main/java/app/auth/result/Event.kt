package app.auth.result

/** An account event after login (pending interactions, documents under review, verification failed, logged in). */
abstract class Event
