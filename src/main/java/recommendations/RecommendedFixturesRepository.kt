/*
 * Keeps a user id holder, tenant loader and fixture markets mapper as public properties, declaring
 * no methods.
 */
package recommendations

import app.jalvedor.prepacks.FixtureMarketsMapper
import app.loyalty.data.ApolloTenantLoader
import app.state5.UserIdHolder

public class RecommendedFixturesRepository(
    public val userIdHolder: UserIdHolder,
    public val api: ApolloTenantLoader,
    public val recommendedFixturesMapper: FixtureMarketsMapper,
) {
}
