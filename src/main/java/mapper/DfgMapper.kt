package mapper

/**
 * Held by DfgRepository for its free-games responses; DfgRepository maps them itself, so it has no members yet.
 */
class DfgMapper
