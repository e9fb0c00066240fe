package unnamed

class UsageStatsRepository {

    companion object {
        val USAGE_STATS_KEY = PrefKeyFactory.key("usage_stats_v1")
    }

    lateinit var dataStore: f90
    lateinit var dao: UsageStatsDao

    /**
     * Applies an edit for id to the data store and returns nothing.
     */
    suspend fun queryUsageStats(id: String, optionalValue: Long?, value: Long) {
        StoreEdits.edit(dataStore, UsageStatsUpdate(id, optionalValue, value, null))
    }

    suspend fun loadUsageStats() {
        StoreEdits.edit(dataStore, EditBlock(2, null, 10.toByte()))
    }
}
