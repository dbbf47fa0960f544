package urlhelpers

/**
 * Resolves a CMS value (an image path, a promotion slug, a link) to a URL: an absolute value is kept;
 * a relative one is joined to [base] under [prefix] ("base/prefix/value"); a missing or empty value
 * gives [base] (the callers pass "" for links and slugs).
 */
fun resolveUrl(value: String?, base: String, prefix: String?): String = when {
    value.isNullOrEmpty() -> base
    value.startsWith("http://") || value.startsWith("https://") -> value
    else -> listOf(base, prefix.orEmpty(), value)
        .map { it.trim('/') }
        .filter { it.isNotEmpty() }
        .joinToString("/", prefix = if (base.isEmpty() && value.startsWith("/")) "/" else "")
}
