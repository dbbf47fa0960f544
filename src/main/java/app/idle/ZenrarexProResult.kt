package app.idle

/** A result of the identity-verification status poll (ZenrarexProStatusMapper): [Success], or [IdleState] on any failure. */
abstract class ZenrarexProResult

/** Base of [IdleState], the poll's result when no status could be read. */
abstract class ScreenState : ZenrarexProResult()
