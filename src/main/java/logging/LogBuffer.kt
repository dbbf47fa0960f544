package logging

/** A tagged logger like Logger: `tag(..)` names the next write, `flush()` drops an unused tag. */
object LogBuffer : TaggedLog()
