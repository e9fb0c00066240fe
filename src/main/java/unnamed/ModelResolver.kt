/*
 * Picks a replacement for a model name that ModelCatalog2 cannot find and reports the choice.
 * resolveModel acts only when the name is non-empty, is missing from the catalog and has an entry
 * in ALIASES. The candidates are then looked up in list order, filtered by isUsable, narrowed by
 * language, and ranked so that those supporting every requested language come first. The outcome
 * is returned as one of three results, and exactly one matching callback runs, or none for
 * ResolveNone.
 */
package unnamed

/**
 * Finds a stand-in for a model name that the catalog does not know, using a table of candidate names.
 */
object ModelResolver {
    /** Candidate model names for model names that may be missing from the catalog. */
    @JvmField
    val ALIASES: Map<String, List<String>> = buildMap {
        for (key in listOf("tiny-q5_1", "tiny", "tiny.en-q5_1", "tiny.en-q8_0", "tiny.en"))
            this[key] = listOf("tiny-q8_0")
        for (key in listOf("base-q5_1", "base", "base.en-q5_1", "base.en-q8_0", "base.en"))
            this[key] = listOf("base-q8_0", "tiny-q8_0")
        for (key in listOf("small-q5_1", "small", "small.en-q5_1", "small.en-q8_0", "small.en"))
            this[key] = listOf("small-q8_0", "base-q8_0")
        for (key in listOf(
            "medium-q5_0", "medium-q8_0", "medium", "medium.en-q5_0",
            "medium.en-q8_0", "medium.en",
            "large-v3-turbo-q5_0", "large-v3-turbo",
            "large-v3-q5_0", "large-v3",
            "large-v2-q5_0", "large-v2-q8_0", "large-v2",
            )
        )
            this[key] = listOf("large-v3-turbo-q8_0", "small-q8_0", "base-q8_0")
        this["fast-conformer-ctc-4-lang"] = listOf("canary-180m-flash")
        for (key in listOf("moonshine-tiny-en", "moonshine-base-en",
               "moonshine-v2-tiny-en", "moonshine-v2-base-en")
        )
            this[key] = listOf("parakeet-tdt-ctc-110m-en")
        for (key in listOf("dolphin-base-ctc", "dolphin-small-ctc"))
            this[key] = listOf("large-v3-turbo-q8_0", "small-q8_0", "sense-voice")
        this["paraformer-zh-small"] = listOf("sense-voice")
        this["giga-am-ctc-ru"] = listOf("giga-am-v3-ru")
        this["giga-am-ctc-v3-ru"] = listOf("giga-am-v3-ru")
    }

    /**
     * Resolves [modelName]. When the catalog does not know it but [ALIASES] has candidates for it,
     * the first usable candidate that fits [language] and [languages] is passed to [onFound];
     * when no candidate is usable, [onFallback] is called.
     */
    suspend fun resolveModel(
        modelName: String,
        limit: Long,
        flag: Boolean,
        languages: Collection<String>,
        language: String?,
        onFound: suspend (String) -> Any?,
        onFallback: suspend () -> Any?,
    ): ResolveResult {
        // This stays ResolveNone when the name is empty, already in the catalog, or has no alias
        // entry. In that case neither callback runs.
        var result: ResolveResult = ResolveNone
        // The branch body is empty, so the work is in the also block. Because && short-circuits,
        // that block runs only after the first two checks pass.
        if (
            modelName.isNotEmpty() &&
                (ModelCatalog2.findModelByName(modelName) == null) &&
                (ALIASES[modelName]?.also { list ->
                    val modelsArrayList = ArrayList<ModelSpec>()
                    var repository: ModelSpec?
                    for (alias in list) {
                        // Candidates that the catalog does not know are dropped silently, and the
                        // alias order is kept.
                        repository = ModelCatalog2.findModelByName(alias)
                        if (repository != null) {
                            modelsArrayList.add(repository)
                        }
                    }
                    var usable: MutableList<ModelSpec> = ArrayList()
                    for (item in modelsArrayList) {
                        if (ModelCatalog2.isUsable(item, limit, flag)) {
                            usable.add(item)
                        }
                    }
                    val normalized = LanguageSupport.normalizeLanguage(language)
                    // Language narrowing applies only when the language normalizes to non-null and
                    // at least one found candidate, usable or not, supports it. If none does,
                    // usable is left as it was, so a model without that language can still be
                    // chosen.
                    if (normalized != null && modelsArrayList.isNotEmpty()) {
                        if (
                            modelsArrayList.any { model ->
                                LanguageSupport.isLanguageSupported(model, normalized)
                            }
                        ) {
                            val languageMatches = ArrayList<ModelSpec>()
                            for (item in usable) {
                                if (LanguageSupport.isLanguageSupported(item, normalized)) {
                                    languageMatches.add(item)
                                }
                            }
                            // This can leave the list empty when only unusable candidates support
                            // the language, and that leads to ResolveFallback.
                            usable = languageMatches
                        }
                    }
                    val preferred = ArrayList<ModelSpec>()
                    for (item in usable) {
                        if (LanguageSupport.allLanguagesSupported(item, languages.toList()))
                            preferred.add(item)
                    }
                    // For example, if usable is [small-q8_0, base-q8_0] and only base-q8_0
                    // supports all the languages, base-q8_0 wins. If neither does, small-q8_0
                    // wins.
                    repository = preferred.firstOrNull() ?: usable.firstOrNull()
                    result = if (repository != null)
                        ResolveFound(repository.name)
                    else
                        ResolveFallback
                }) != null
            ) {

        }
        // The callbacks run after resolution, and their return values are discarded.
        when (result) {
            is ResolveNone -> {}
            is ResolveFound -> onFound.invoke((result as ResolveFound).name)
            is ResolveFallback -> onFallback()
        }
        return result
    }
}
