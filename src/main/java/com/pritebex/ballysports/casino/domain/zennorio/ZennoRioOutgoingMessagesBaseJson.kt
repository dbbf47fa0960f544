package com.pritebex.ballysports.casino.domain.zennorio

/** The live-dealer feed's messages (what the feed sends out). */
class ZennoRioOutgoingMessagesBaseJson {
    /** A table's last dealer (ZennoRioManager keeps a flow of it). */
    class ZennoRioLastCroupier
}
