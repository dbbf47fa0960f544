package app.label

import localisation.LabelLocaliseManager

/**
 * Holds a LabelLocaliseManager and is used through SortFilterMapper; it adds no members.
 */
class LabelLocaliser(
    val labelLocaliseManager: LabelLocaliseManager,
) : SortFilterMapper
