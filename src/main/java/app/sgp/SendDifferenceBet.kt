/*
 * Describes the SgpDetails option with priority 1, the only one of the three shown that sets both
 * description resources, and uses its nullable id as the label.
 */
package app.sgp

class SendDifferenceBet(
        val id: String?
): SgpDetails() {
    override val priority: Int = 1
    // string resource ids
    override val titleRes: Int = 2131952802
    override val firstDescriptionRes: Int? = 2131952800
    /**
     * Being non-null here, this value adds directly to the hash instead of falling back to 0.
     */
    override val secondDescriptionRes: Int? = 2131952801
    override val label: String?
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Since every field but id is a class constant, two instances differ only by id, and an
        // instance never equals a PreApprovedBet or FullSendBet with the same id because of the
        // type check.
        return other is SendDifferenceBet &&
                this.id == other.id &&
                this.priority == other.priority &&
                this.titleRes == other.titleRes &&
                this.firstDescriptionRes == other.firstDescriptionRes &&
                this.secondDescriptionRes == other.secondDescriptionRes
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + priority
        result = result * 31 + titleRes
        result = result * 31 + (firstDescriptionRes ?: 0)
        result = result * 31 + (secondDescriptionRes ?: 0)

        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        result.append("SendDifference(")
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
