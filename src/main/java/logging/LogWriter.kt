package logging

/** The app's tagged logger (see [TaggedLog]). */
object LogWriter : TaggedLog()
