package app.sorting

/** An entry ordered by its key (KeyedComparator's default kind compares two entries' keys as text). */
interface SortableEntry {
    val sortKey: String?
}
