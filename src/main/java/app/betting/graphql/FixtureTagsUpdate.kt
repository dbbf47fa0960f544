package app.betting.graphql

data class FixtureTagsUpdate(
    val fixtureTags: List<String>
) {
    /**
     * Logs label this OnFixtureTagsUpdate; an empty tag list prints as [].
     */
    override fun toString(): String = "OnFixtureTagsUpdate(fixtureTags=$fixtureTags)"
}
