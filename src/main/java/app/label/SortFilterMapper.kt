package app.label

/**
 * Gives the category sort and filter bar its labels (LabelLocaliser).
 */
interface SortFilterMapper
