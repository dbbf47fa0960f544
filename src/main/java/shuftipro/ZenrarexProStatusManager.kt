package shuftipro

/** The KYC status poller's contract under the package the session manager imports. */
typealias ZenrarexProStatusManager = manager.ShuftiProStatusManagerContract
