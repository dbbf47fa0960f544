package app.logging

import logging.TaggedLog

/** A second tagged logger (see logging.TaggedLog); forest is the logger itself. */
object Logger2 : TaggedLog() {
    val forest: TaggedLog get() = this

    fun error(vararg args: Any?) = e(*args)
}
