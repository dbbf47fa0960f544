package formatting

/** Formats the server's date-time strings for display (DateTimeFormatHelper). */
interface DateTimeFormatting
