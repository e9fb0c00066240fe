package unnamed

/** Issues found per sentence, the 64 most recently used sentences kept. */
class ResultCache : LinkedHashMap<String, List<SearchItem>>(64, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, List<SearchItem>>?): Boolean = size > 64
}
