/*
 * Describes one SgpDetails option with fixed priority 2 and fixed text resources, where the only
 * per-instance value is the nullable id, which also serves as the label.
 */
package app.sgp

class FullSendBet(
        val id: String?,
): SgpDetails() {
    /**
     * The three SgpDetails classes here use priorities 0, 1 and 2, so this one carries the highest
     * number.
     */
    override val priority: Int = 2
    // string resource ids
    override val titleRes: Int = 2131952797
    override val firstDescriptionRes: Int? = 2131952796
    override val secondDescriptionRes: Int? = null
    override val label: String?
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Priority and the resource ids are constants for this class, so in practice two instances
        // are equal exactly when their ids are equal, including when both ids are null.
        return other is FullSendBet &&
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

        result.append("FullSend(")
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
