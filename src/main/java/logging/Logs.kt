package logging

/** The app's tagged logger under another name (see [TaggedLog]). */
object Logs : TaggedLog()
