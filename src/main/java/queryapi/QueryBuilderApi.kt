package queryapi

/**
 * Builds the query values of casino requests (implemented by data.api.helper.QueryBuilder).
 */
interface QueryBuilderApi
