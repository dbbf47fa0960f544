package app.network6

/** The KYC (ID-verification) status endpoint (NetworkProvider). */
interface ZenrarexProStatusApi
