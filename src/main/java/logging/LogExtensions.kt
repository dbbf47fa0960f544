package logging

/** Writes the message built by [message] at verbose level (with the tag set by tag()). */
fun TaggedLog.verbose(message: () -> String) = verbose(message() as Any?)
