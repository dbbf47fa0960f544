package zennorio

/** The live-dealer (ZennoRio) socket client (ZennoRioClient). */
interface ZennoRioApi
