package com.pritebex.ballysports.cyvatra.di

import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext

/**
 * The matchday client's normalized-cache keys (MatchdayApolloModule): a fixture and a market by their id (the
 * subscriptions' cache mergers read and write "Market:<id>"), a coupon connection by its history status, a view by
 * the fixture or the group (with its market categories) it was asked for. Any other object, or variables of
 * another shape, get no key of their own.
 */
class CacheGenerator : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        val typeName = obj["__typename"] ?: ""
        val variables = context.variables.valueMap
        return try {
            when (typeName) {
                "CouponConnection" -> CacheKey("$typeName${(variables["historyFilter"] as Map<*, *>)["status"]}")
                "SimpleFixture", "Market" -> CacheKey("$typeName:${obj["id"]}")
                "SingleGroupView" -> {
                    val groupPath = (variables["filter"] as Map<*, *>)["groupPath"]
                    CacheKey("${context.field.type.rawType().name}:$groupPath${variables["marketCategoryGroups"] ?: ""}")
                }
                "View" -> {
                    val fixtureFilter = variables["fixtureFilter"] as Map<*, *>?
                    val groupPath = variables["groupPath"]
                    when {
                        fixtureFilter != null -> {
                            val fixtures = fixtureFilter["fixtures"] as Map<*, *>
                            fixtures["id"]?.let { CacheKey("$typeName:$it") }
                                ?: CacheKey("$typeName:${(fixtureFilter["groups"] as Map<*, *>)["path"]}${fixtures["tags"]}")
                        }
                        groupPath != null -> CacheKey("$typeName:$groupPath${variables["fixtureSearchMarketCategoryGroups"] ?: ""}")
                        else -> null
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
}
