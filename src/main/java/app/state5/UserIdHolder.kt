package app.state5

/** Something that knows the logged-in user's id (the session manager; callers cast to it). */
interface UserIdHolder
