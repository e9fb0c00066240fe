/*
 * Holds a fixed catalog of speech models and the rules for choosing among them. The static block
 * builds four Whisper specs into models and appends AdditionalModels.models to form modelList. The
 * selection methods read these shared lists and filter them with Recompose.isSupported, isUsable
 * or the LanguageSupport checks. They then take the highest Recompose.score or the smallest size,
 * keeping the earliest entry on ties. selectRecommended combines selectModel, selectDefaultWhisper
 * and its own picks into tiered entries, and buildDownloadUrl turns a spec's file into a fetch
 * address.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ModelCatalog2 {
    /**
     * Only the four Whisper specs built below. The scoring stages of selectModel,
     * selectDefaultWhisper and the English fallback scan this list, while findModelByName and the
     * memory-based pickers use modelList.
     */
    public static final List models;
    /**
     * Holds models followed by AdditionalModels.models. The cast needs CollectionUtils.plus to
     * return an ArrayList, otherwise class initialization fails with a ClassCastException.
     */
    public static final ArrayList modelList;
    /**
     * usableModels passes this value, through isEnabled, as the sherpaAvailable argument of
     * isUsable.
     */
    public static final LazyValue enabledFlag;

    static {
        ModelSpec[] modelSpecArr = new ModelSpec[4];
        ModelCatalog2 catalog = new ModelCatalog2();
        // The arguments are id, display name, file size in bytes, sha256 and minimum memory in GB.
        // Here createModel names the file ggml-tiny-q8_0.bin and marks the spec lightweight,
        // because the id contains neither medium nor large.
        modelSpecArr[0] = createModel(catalog, "tiny-q8_0", "Whisper Tiny", 43537433L,
                "c2085835d3f50733e2ff6e4b41ae8a2b8d8110461e18821b09a15c40c42d1cca", 2);
        modelSpecArr[1] = createModel(catalog, "base-q8_0", "Whisper Base", 81768585L,
                "c577b9a86e7e048a0b7eada054f4dd79a56bbfa911fbdacf900ac5b567cbb7d9", 2);
        modelSpecArr[2] = createModel(catalog, "small-q8_0", "Whisper Small", 264464607L,
                "49c8fb02b65e6049d5fa6c04f81f53b867b5ec9540406812c643f177317f779f", 3);
        // The id contains large, so this is the only one of the four entries whose lightweight
        // flag is false.
        modelSpecArr[3] = createModel(catalog, "large-v3-turbo-q8_0", "Whisper Large v3 Turbo", 874188075L,
                "317eb69c11673c9de1e1f0d459b253999804ec71ac4c23c17ecf5fbe24e259a1", 6);
        models = CollectionsKt.listOf(modelSpecArr);
        modelList = (ArrayList) CollectionUtils.plus(models, AdditionalModels.models);
        TaggedLambda initializer = new TaggedLambda((byte) 7);
        enabledFlag = new LazyValue(initializer);
    }

    /**
     * Tries four stages and returns from the first that yields a model. First comes a preferred
     * multilingual name covering every requested language, then the best-scoring model in models
     * that is not English-only and covers them all. Next is a preferred name covering sc.language,
     * and last the best-scoring supported model that is not English-only. The name stages look up
     * modelList, so they can return AdditionalModels entries that the scoring stages never see.
     */
    public static ModelSpec selectModel(SelectionContext sc) {
        List languages = sc.languages;
        // Preferred multilingual models that cover every requested language
        ModelSpec model = null;
        Iterator names = LanguageSupport.multilingualModels.iterator();
        // The loop stops at the first match, so the order of LanguageSupport.multilingualModels is
        // the order of preference; names missing from modelList are skipped.
        while (model == null && names.hasNext()) {
            ModelSpec byName = findModelByName((String) names.next());
            if (byName != null && Recompose.isSupported(sc, byName)
                    && LanguageSupport.allLanguagesSupported(byName, languages)) {
                model = byName;
            }
        }
        if (model != null) {
            return model;
        }
        ArrayList covering = new ArrayList();
        for (Object obj : models) {
            ModelSpec spec = (ModelSpec) obj;
            if (Recompose.isSupported(sc, spec) && !spec.englishOnly && LanguageSupport.allLanguagesSupported(spec, languages)) {
                covering.add(obj);
            }
        }
        Iterator iterator = covering.iterator();
        ModelSpec best = null;
        // Replaces the current best only on a strictly higher score, so ties go to the earlier
        // entry: scores 5, 7, 7 pick the second model. A single candidate is returned without
        // being scored.
        if (iterator.hasNext()) {
            best = (ModelSpec) iterator.next();
            if (iterator.hasNext()) {
                int bestScore = Recompose.score(sc, best);
                do {
                    ModelSpec next = (ModelSpec) iterator.next();
                    int score = Recompose.score(sc, next);
                    if (bestScore < score) {
                        best = next;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        if (best != null) {
            return best;
        }
        // Preferred multilingual models that at least cover the primary language
        ModelSpec byLanguage = null;
        Iterator moreNames = LanguageSupport.multilingualModels.iterator();
        while (byLanguage == null && moreNames.hasNext()) {
            ModelSpec byName = findModelByName((String) moreNames.next());
            if (byName != null && Recompose.isSupported(sc, byName)
                    && LanguageSupport.isLanguageSupported(byName, sc.language)) {
                byLanguage = byName;
            }
        }
        if (byLanguage != null) {
            return byLanguage;
        }
        ArrayList listTemp = new ArrayList();
        for (Object obj : models) {
            ModelSpec spec = (ModelSpec) obj;
            if (Recompose.isSupported(sc, spec) && !spec.englishOnly) {
                listTemp.add(obj);
            }
        }
        Iterator rest = listTemp.iterator();
        ModelSpec result = null;
        if (rest.hasNext()) {
            result = (ModelSpec) rest.next();
            if (rest.hasNext()) {
                int maxScore = Recompose.score(sc, result);
                do {
                    ModelSpec next = (ModelSpec) rest.next();
                    int score = Recompose.score(sc, next);
                    if (maxScore < score) {
                        result = next;
                        maxScore = score;
                    }
                } while (rest.hasNext());
            }
        }
        // This is null when no model in models is both supported and not English-only;
        // selectRecommended guards this with its null checks.
        return result;
    }

    /**
     * An overrideUrl on the file replaces the folder-and-path join entirely. Otherwise null parts
     * are dropped and the rest are joined with /, so a spec with no folder and a path of
     * ggml-tiny-q8_0.bin gives just that name. The host, repo, /resolve/, revision and / come
     * first, in that order.
     */
    public static String buildDownloadUrl(ModelSpec spec, FileRef fr) {
        String overridePath = fr.overrideUrl;
        String relativePath = overridePath == null
                ? CollectionUtils.joinToString(ArraysKt.filterNotNull(new String[]{spec.folder, fr.path}), "/", null, null, null, 62)
                : overridePath;
        return StringFormatter.startBuilder(downloadHost(), spec.repo, "/resolve/", spec.revision, "/")
                .append(relativePath).toString();
    }

    /**
     * The host the model files are fetched from: the system property vocaphone.models.host when
     * set (a test points it at a local file server), else huggingface.co.
     */
    public static String downloadHost() {
        return System.getProperty("vocaphone.models.host", "https://huggingface.co/");
    }

    /**
     * A linear scan of modelList with case-sensitive equals, in which the first spec with the id
     * wins. A null result means no match, and every caller in this class checks for it.
     */
    public static ModelSpec findModelByName(String id) {
        ArrayList list = modelList;
        int size = list.size();
        int i = 0;
        while (i < size) {
            ModelSpec spec = (ModelSpec) list.get(i);
            i++;
            if (spec.id.equals(id)) {
                return spec;
            }
        }
        return null;
    }

    public static boolean isEnabled() {
        return (Boolean) enabledFlag.getValue();
    }

    public static boolean isHeavyWhisper(ModelSpec spec) {
        // Rank comes from Recompose.whisperRank on the id; selectDefaultWhisper leaves heavy
        // models out whenever any lighter supported model exists.
        return spec.engine == EngineType.WHISPER && Recompose.whisperRank(spec.id) >= 4;
    }

    public static boolean isUsable(ModelSpec spec, long memoryGb, boolean sherpaAvailable) {
        // Both conditions must hold: enough memory, and for SHERPA_ONNX specs the sherpa flag.
        // With minMemoryGb 3 and memoryGb 2 the spec is unusable whatever its engine.
        return memoryGb >= spec.minMemoryGb && (spec.engine != EngineType.SHERPA_ONNX || sherpaAvailable);
    }

    /**
     * Picks the usable modelList entry with the lowest minMemoryGb, keeping the earlier one on
     * ties. With none usable it falls back to the first modelList entry, so the result can need
     * more memory than the context has.
     */
    public static ModelSpec selectSmallestModel(SelectionContext context) {
        ArrayList lst = new ArrayList();
        ArrayList all = modelList;
        int size = all.size();
        int i = 0;
        while (i < size) {
            Object element = all.get(i);
            i++;
            if (isUsable((ModelSpec) element, context.memoryGb, context.sherpaAvailable)) {
                lst.add(element);
            }
        }
        Iterator smallestIterator = lst.iterator();
        ModelSpec minElem = null;
        if (smallestIterator.hasNext()) {
            minElem = (ModelSpec) smallestIterator.next();
            if (smallestIterator.hasNext()) {
                byte miniMemory = minElem.minMemoryGb;
                do {
                    ModelSpec next = (ModelSpec) smallestIterator.next();
                    byte nextMemory = next.minMemoryGb;
                    if (miniMemory > nextMemory) {
                        minElem = next;
                        miniMemory = nextMemory;
                    }
                } while (smallestIterator.hasNext());
            }
        }
        return minElem == null ? (ModelSpec) CollectionUtils.first(all) : minElem;
    }

    /**
     * Every spec built here uses engine WHISPER, the same repo and revision, and one file named
     * ggml-<id>.bin. The substring test is case-sensitive because ignoreCase is false: base-q8_0
     * is lightweight, large-v3-turbo-q8_0 is not.
     */
    public static ModelSpec createModel(ModelCatalog2 catalog, String id, String displayName, long sizeBytes, String sha256, int minMemoryGb) {
        EngineType engine = EngineType.WHISPER;
        String fileName = StringFormatter.concat("ggml-", id, ".bin");
        List files = CollectionsKt.listOf(new FileRef(fileName, sizeBytes, sha256, null));
        boolean lightweight = !StringsKt.contains(id, "medium", false) && !StringsKt.contains(id, "large", false);
        return new ModelSpec(id, displayName, engine, "ggerganov/whisper.cpp", "5359861c739e955e79d9a303bcbc70fb988958b1", files, sizeBytes, minMemoryGb,
                "100 languages", false, null, kotlin.collections.EmptySet.INSTANCE, false, lightweight, null, 21504);
    }

    /**
     * Only Whisper specs can count as larger, compared with what selectDefaultWhisper picks for
     * the same context. A higher whisperRank is enough on its own. At equal rank the spec must
     * exceed twice the default's size: against a default of 81768585 bytes, it needs more than
     * 163537170.
     */
    public static boolean isLargerThanDefault(SelectionContext context, ModelSpec spec) {
        String id = spec.id;
        if (spec.engine == EngineType.WHISPER) {
            ModelSpec fallback = selectDefaultWhisper(context);
            if (Recompose.whisperRank(id) > Recompose.whisperRank(fallback.id)
                    || Recompose.whisperRank(id) == Recompose.whisperRank(fallback.id) && spec.sizeBytes > fallback.sizeBytes * 2L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gathers an English pick, the multilingual pick of selectModel, a regional pick from the
     * language code and the smallest covering model. It then orders them by the kind of request
     * and drops repeats by id, so one model never appears under two tiers.
     */
    public static List selectRecommended(SelectionContext context) {
        String language = context.language;
        List languages = context.languages;
        ModelSpec englishModel = null;
        // The English pick is the first supported name from parakeetCtcModels, else the
        // best-scoring supported English-only spec in models, else selectDefaultWhisper.
        Iterator candIterator = LanguageSupport.parakeetCtcModels.iterator();
        while (englishModel == null && candIterator.hasNext()) {
            ModelSpec byName = findModelByName((String) candIterator.next());
            if (byName != null && Recompose.isSupported(context, byName)) {
                englishModel = byName;
            }
        }
        if (englishModel == null) {
            ArrayList englishOnly = new ArrayList();
            Iterator all = models.iterator();
            while (all.hasNext()) {
                Object element = all.next();
                ModelSpec spec = (ModelSpec) element;
                if (Recompose.isSupported(context, spec) && spec.englishOnly) {
                    englishOnly.add(element);
                }
            }
            Iterator iterator = englishOnly.iterator();
            ModelSpec best = null;
            if (iterator.hasNext()) {
                best = (ModelSpec) iterator.next();
                if (iterator.hasNext()) {
                    int bestScore = Recompose.score(context, best);
                    do {
                        ModelSpec next = (ModelSpec) iterator.next();
                        int score = Recompose.score(context, next);
                        if (bestScore < score) {
                            best = next;
                            bestScore = score;
                        }
                    } while (iterator.hasNext());
                }
            }
            englishModel = best;
            if (englishModel == null) {
                englishModel = selectDefaultWhisper(context);
            }
        }
        ModelSpec primaryMultilingual = selectModel(context);
        // First requested language that is not English, else the primary language
        String otherLanguage = null;
        Iterator languageIterator = languages.iterator();
        while (languageIterator.hasNext()) {
            String next = (String) languageIterator.next();
            if (!LanguageCodes.isSameLanguage(next, "en")) {
                otherLanguage = next;
                break;
            }
        }
        // When languages is empty or all English, the primary language decides; for languages en
        // and fr the code is fr, giving canary-180m-flash.
        String regionalCode = otherLanguage == null ? language : otherLanguage;
        Locale locale = Locale.ROOT;
        String key = regionalCode.toLowerCase(locale);
        String regionalName;
        switch (key) {
            case "de":
            case "es":
            case "fr":
                regionalName = "canary-180m-flash";
                break;
            case "en":
                regionalName = "parakeet-tdt-ctc-110m-en";
                break;
            case "ja":
            case "ko":
            case "zh":
            case "yue":
                regionalName = "sense-voice";
                break;
            case "ru":
                regionalName = "giga-am-v3-ru";
                break;
            case "vi":
                regionalName = "zipformer-vi";
                break;
            default:
                regionalName = null;
                break;
        }
        ModelSpec regionalModel;
        if (regionalName != null) {
            regionalModel = findModelByName(regionalName);
        } else {
            regionalModel = null;
        }
        // The regional pick is dropped when its name is missing from modelList or fails
        // Recompose.isSupported.
        if (regionalModel == null || !Recompose.isSupported(context, regionalModel)) {
            regionalModel = null;
        }
        // Smallest model covering all requested languages, else the primary language
        ArrayList covering = new ArrayList();
        ArrayList all = modelList;
        int size = all.size();
        int i = 0;
        while (i < size) {
            Object element = all.get(i);
            i++;
            ModelSpec spec = (ModelSpec) element;
            if (Recompose.isSupported(context, spec) && LanguageSupport.allLanguagesSupported(spec, languages)) {
                covering.add(element);
            }
        }
        Iterator coveringIterator = covering.iterator();
        ModelSpec compactModel = null;
        if (coveringIterator.hasNext()) {
            compactModel = (ModelSpec) coveringIterator.next();
            if (coveringIterator.hasNext()) {
                long smallest = compactModel.sizeBytes;
                do {
                    ModelSpec next = (ModelSpec) coveringIterator.next();
                    long nextSize = next.sizeBytes;
                    // Replaces only on a strictly smaller size, so among equal sizes the earlier
                    // modelList entry stays.
                    if (smallest > nextSize) {
                        smallest = nextSize;
                        compactModel = next;
                    }
                } while (coveringIterator.hasNext());
            }
        }
        // Only when nothing covers every requested language does the compact pick fall back to the
        // smallest supported model for context.language alone.
        if (compactModel == null) {
            ArrayList forLanguage = new ArrayList();
            int size1 = all.size();
            int i1 = 0;
            while (i1 < size1) {
                Object element = all.get(i1);
                i1++;
                ModelSpec spec = (ModelSpec) element;
                if (Recompose.isSupported(context, spec) && LanguageSupport.isLanguageSupported(spec, language)) {
                    forLanguage.add(element);
                }
            }
            Iterator languageModels = forLanguage.iterator();
            if (languageModels.hasNext()) {
                compactModel = (ModelSpec) languageModels.next();
                if (languageModels.hasNext()) {
                    long smallest = compactModel.sizeBytes;
                    do {
                        ModelSpec next = (ModelSpec) languageModels.next();
                        long nextSize = next.sizeBytes;
                        if (smallest > nextSize) {
                            compactModel = next;
                            smallest = nextSize;
                        }
                    } while (languageModels.hasNext());
                }
            }
        }
        // Keyed by spec id in insertion order. With putIfAbsent, the first tier to claim a model
        // keeps it, so a spec picked as both multilingual and compact appears once, under
        // whichever tier was put first.
        LinkedHashMap collector = new LinkedHashMap();
        boolean multilingualCoversAll = primaryMultilingual != null && LanguageSupport.allLanguagesSupported(primaryMultilingual, languages);
        boolean englishOnlyRequest = false;
        // An English-only request needs language to equal en exactly and every requested language
        // to match en; an empty languages list with language en also counts.
        if (language.equals("en")) {
            englishOnlyRequest = true;
            Iterator requested = languages.iterator();
            while (requested.hasNext()) {
                if (!LanguageCodes.isSameLanguage((String) requested.next(), "en")) {
                    englishOnlyRequest = false;
                    break;
                }
            }
        }
        if (englishOnlyRequest) {
            putCandidate(collector, ModelTier.ENGLISH, englishModel);
            putCandidate(collector, ModelTier.MULTILINGUAL, primaryMultilingual);
        } else if (languages.size() > 1 && multilingualCoversAll) {
            putCandidate(collector, ModelTier.MULTILINGUAL, primaryMultilingual);
            putCandidate(collector, ModelTier.REGIONAL, regionalModel);
            putCandidate(collector, ModelTier.ENGLISH, englishModel);
        } else {
            putCandidate(collector, ModelTier.REGIONAL, regionalModel);
            putCandidate(collector, ModelTier.MULTILINGUAL, primaryMultilingual);
            putCandidate(collector, ModelTier.ENGLISH, englishModel);
        }
        ModelTier compactTier = ModelTier.COMPACT;
        putCandidate(collector, compactTier, compactModel);
        Collection values = collector.values();
        // At most four putCandidate calls run, so the map never holds more than four entries
        // before take.
        List recommended = CollectionUtils.take(CollectionUtils.toList(values), 4);
        if (recommended.isEmpty()) {
            // This is reached only when every pick was null; the single COMPACT entry then comes
            // from selectSmallestModel, which ignores language.
            return CollectionsKt.listOf(new ModuleCopy(compactTier, selectSmallestModel(context)));
        }
        return recommended;
    }

    /**
     * Null picks are skipped, so a missing pick leaves no entry rather than a null one.
     */
    public static final void putCandidate(LinkedHashMap linkedHashMap, ModelTier tier, ModelSpec spec) {
        if (spec == null) {
            return;
        }
        linkedHashMap.putIfAbsent(spec.id, new ModuleCopy(tier, spec));
    }

    /**
     * Among the supported specs in models, drops heavy Whisper models unless that would leave
     * none, and returns the best score. If nothing is supported it returns the smallest spec that
     * fits context.memoryGb, and if none fits, the first entry of models.
     */
    public static ModelSpec selectDefaultWhisper(SelectionContext context) {
        ArrayList supported = new ArrayList();
        List all = models;
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (Recompose.isSupported(context, (ModelSpec) element)) {
                supported.add(element);
            }
        }
        ArrayList lighter = new ArrayList();
        int size = supported.size();
        int i = 0;
        while (i < size) {
            Object element = supported.get(i);
            i++;
            if (!isHeavyWhisper((ModelSpec) element)) {
                lighter.add(element);
            }
        }
        Iterator candidates = (!lighter.isEmpty() ? lighter : supported).iterator();
        ModelSpec best = null;
        if (candidates.hasNext()) {
            best = (ModelSpec) candidates.next();
            if (candidates.hasNext()) {
                int maxScore = Recompose.score(context, best);
                do {
                    ModelSpec next = (ModelSpec) candidates.next();
                    int nextScore = Recompose.score(context, next);
                    if (maxScore < nextScore) {
                        best = next;
                        maxScore = nextScore;
                    }
                } while (candidates.hasNext());
            }
        }
        if (best == null) {
            ArrayList fitting = new ArrayList();
            Iterator it2 = all.iterator();
            while (it2.hasNext()) {
                Object element = it2.next();
                // Passing false excludes nothing here, since every spec in models comes from
                // createModel with engine WHISPER.
                if (isUsable((ModelSpec) element, context.memoryGb, false)) {
                    fitting.add(element);
                }
            }
            Iterator fittingIterator = fitting.iterator();
            ModelSpec smallest = null;
            if (fittingIterator.hasNext()) {
                smallest = (ModelSpec) fittingIterator.next();
                if (fittingIterator.hasNext()) {
                    long smallestSize = smallest.sizeBytes;
                    do {
                        ModelSpec next = (ModelSpec) fittingIterator.next();
                        long nextSize = next.sizeBytes;
                        if (smallestSize > nextSize) {
                            smallest = next;
                            smallestSize = nextSize;
                        }
                    } while (fittingIterator.hasNext());
                }
            }
            if (smallest == null) {
                return (ModelSpec) CollectionUtils.first(all);
            }
            return smallest;
        }
        return best;
    }

    /**
     * Filters modelList by isUsable, with ramGb as memory and isEnabled as the sherpa flag.
     */
    public static ArrayList usableModels(long ramGb) {
        ArrayList lst = new ArrayList();
        ArrayList all = modelList;
        int size = all.size();
        int i = 0;
        while (i < size) {
            Object element = all.get(i);
            i++;
            if (isUsable((ModelSpec) element, ramGb, isEnabled())) {
                lst.add(element);
            }
        }
        return lst;
    }
}
