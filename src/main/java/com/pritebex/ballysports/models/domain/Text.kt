/*
 * Holds display text as a resource id or a literal string, and is Serializable as a whole;
 * equality, hashing and toString cover all three fields.
 */
package com.pritebex.ballysports.models.domain

import java.io.Serializable

class Text(
    val resId: Int? = null,
    val string: String? = null
) : Serializable {
    val args: Array<String>? = null

    /** A text given as a plain string (no resource). */
    constructor(text: String?) : this(null, text)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false

        if (resId != other.resId) return false
        if (string != other.string) return false
        if (args != other.args) return false

        return true
    }

    /**
     * Each field folds in as result = 31 * result + hash, with null counting as 0; for resId 5
     * with the other fields null, the result is 5 * 31 * 31 = 4805.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (resId?.hashCode() ?: 0)
        result = 31 * result + (string?.hashCode() ?: 0)
        result = 31 * result + (args?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Text(resId=$resId, string=$string, args=${args.contentToString()})"
    }
}
