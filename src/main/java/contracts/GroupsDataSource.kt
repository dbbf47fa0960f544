package contracts

import app.domain3.DomainParentGroup

/** A group (league, sport) with its children and siblings, for the group lobby's page switcher. */
interface GroupsDataSource {
    suspend fun getGroupData(groupId: String?): DomainParentGroup?
}
