/*
 * Records update that carries a set of records of any type.
 */
package app.betting

data class UpdateRecords(val records: Set<*>) : RecordsUpdate()
