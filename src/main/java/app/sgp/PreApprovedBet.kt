/*
 * Describes the SgpDetails option with priority 0 and a title plus one description resource, keyed
 * only by its nullable id, which is returned as the label. Equality and hashing walk the same
 * fields in the same order as the other option classes.
 */
package app.sgp

class PreApprovedBet(val id: String?): SgpDetails() {
    override val priority: Int = 0
    // string resource ids
    override val titleRes: Int = 2131952799
    override val firstDescriptionRes: Int? = 2131952798
    override val secondDescriptionRes: Int? = null
    /**
     * Returns the id unchanged, so a null id gives a null label.
     */
    override val label: String?
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is PreApprovedBet &&
                this.id == other.id &&
                this.priority == other.priority &&
                this.titleRes == other.titleRes &&
                this.firstDescriptionRes == other.firstDescriptionRes &&
                this.secondDescriptionRes == other.secondDescriptionRes
    }

    override fun hashCode(): Int {
        // A null id hashes as 0; priority 0 then leaves it at 0 * 31 + 0 = 0 before titleRes is
        // added, and the null second description also adds 0.
        var result = id?.hashCode() ?: 0
        result = result * 31 + priority
        result = result * 31 + titleRes
        result = result * 31 + (firstDescriptionRes ?: 0)
        result = result * 31 + (secondDescriptionRes ?: 0)

        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        result.append("PreApproved(")
        result.append("id=").append(id)
        result.append(", ")
        result.append("priority=").append(priority)
        result.append(", ")
        result.append("titleRes=").append(titleRes)
        result.append(", ")
        result.append("firstDescriptionRes=").append(firstDescriptionRes)
        result.append(", ")
        result.append("secondDescriptionRes=").append(secondDescriptionRes)
        result.append(")")

        return result.toString()
    }
}
