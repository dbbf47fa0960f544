package app.logging

import logging.TaggedLog

/** The app's tagged logger (see logging.TaggedLog). */
object Log : TaggedLog()
