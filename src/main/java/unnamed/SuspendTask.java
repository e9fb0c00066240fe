package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class SuspendTask extends SuspendBlock implements Function2 {
    // Selects which coroutine body this instance runs.
    public final byte id;
    public final Object next;
    public final Object first;
    public final Object second;
    public Object value;

    public SuspendTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.value = obj;
        this.next = obj2;
        this.first = obj3;
        this.second = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                SuspendTask suspendTask = (SuspendTask) create((Continuation) obj2, (DefaultCoroutineScope) obj);
                suspendTask.invokeSuspend(unit);
                return unit;
            case 1:
                DefaultCoroutineScope coroutineScope = (DefaultCoroutineScope) obj;
                ((SuspendTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                SuspendTask suspendTask2 = (SuspendTask) create((Continuation) obj2, (DefaultCoroutineScope) obj);
                return suspendTask2.invokeSuspend(unit);
            case 3:
                SuspendTask suspendTask3 = (SuspendTask) create((Continuation) obj2, (DefaultCoroutineScope) obj);
                suspendTask3.invokeSuspend(unit);
                return unit;
            case 4:
                SuspendTask suspendTask4 = (SuspendTask) create((Continuation) obj2, (ParameterMap) obj);
                suspendTask4.invokeSuspend(unit);
                return unit;
            case 5:
                ParameterMap prefsState = (ParameterMap) obj;
                ((SuspendTask) create((Continuation) obj2, prefsState)).invokeSuspend(unit);
                return unit;
            case 6:
                SuspendTask suspendTask5 = (SuspendTask) create((Continuation) obj2, (ParameterMap) obj);
                suspendTask5.invokeSuspend(unit);
                return unit;
            case 7:
                DefaultCoroutineScope searchScope = (DefaultCoroutineScope) obj;
                return ((SuspendTask) create((Continuation) obj2, searchScope)).invokeSuspend(unit);
            default:
                SuspendTask suspendTask6 = (SuspendTask) create((Continuation) obj2, (DefaultCoroutineScope) obj);
                suspendTask6.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.id;
        Object obj5 = this.second;
        Object obj4 = this.first;
        Object obj3 = this.next;
        switch (b) {
            case 0:
                SuspendTask suspendTask = new SuspendTask((EffectTarget) obj3, (CaptureCallback) obj4, (PrefetchTarget) obj5, continuation, (byte) 0);
                suspendTask.value = obj;
                return suspendTask;
            case 1:
                return new SuspendTask((SessionState) this.value, (KeyboardSettings) obj3, (Action) obj4, (MutableState) obj5, continuation, (byte) 1);
            case 2:
                return new SuspendTask((File) this.value, (File) obj3, (AudioEncoder) obj4, (CacheStore) obj5, continuation, (byte) 2);
            case 3:
                return new SuspendTask((Pair3) this.value, (List) obj3, (MutableState) obj4, (MutableState) obj5, continuation, (byte) 3);
            case 4:
                SuspendTask suspendTask2 = new SuspendTask((TokenVault) obj3, (CacheStore) obj4, (ContentFunction) obj5, continuation, (byte) 4);
                suspendTask2.value = obj;
                return suspendTask2;
            case 5:
                SuspendTask suspendTask3 = new SuspendTask((String) obj3, (TokenPair) obj4, (TokenVault) obj5, continuation, (byte) 5);
                suspendTask3.value = obj;
                return suspendTask3;
            case 6:
                SuspendTask suspendTask4 = new SuspendTask((String) obj3, (String) obj4, (String) obj5, continuation, (byte) 6);
                suspendTask4.value = obj;
                return suspendTask4;
            case 7:
                SuspendTask suspendTask5 = new SuspendTask((List) obj3, (String) obj4, (SearchFilter) obj5, continuation, (byte) 7);
                suspendTask5.value = obj;
                return suspendTask5;
            default:
                return new SuspendTask((AudioSettings) this.value, (Resettable) obj3, (PendingWork) obj4, (MutableState) obj5, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte b = this.id;
            RetentionPeriod retention = null;
            Insertion insertion = null;
            Unit unit = Unit.INSTANCE;
            Object nextValue = this.next;
            Object secondValue = this.second;
            Object firstValue = this.first;
            switch (b) {
                case 0: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    DefaultCoroutineScope scope = (DefaultCoroutineScope) this.value;
                    StartMode startMode = StartMode.UNDISPATCHED;
                    EffectTarget target = (EffectTarget) nextValue;
                    CaptureCallback captureCallback = (CaptureCallback) firstValue;
                    LaunchHelpers.launch(scope, null, startMode, new LaunchedBlock(target, captureCallback, null, (byte) 0), 1);
                    PrefetchTarget prefetchTarget = (PrefetchTarget) secondValue;
                    LaunchHelpers.launch(scope, null, startMode, new LaunchedAction(target, prefetchTarget, null, (byte) 12), 1);
                    return unit;
                }
                case 1: {
                    MutableState editorState = (MutableState) secondValue;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    SessionState session = (SessionState) this.value;
                    String pendingText = session.pendingText;
                    if (pendingText != null && session.status == SessionStatus.READY_TO_INSERT) {
                        String text = ((EditorValue) editorState.getValue()).content.text;
                        long selection = ((EditorValue) editorState.getValue()).selection;
                        int base = TextRangeDefaults.baseValue;
                        int selectionStart = (int) (selection >> 32);
                        int selectionEnd = (int) (selection & 0xffffffffL);
                        boolean smartMode = ((KeyboardSettings) nextValue).smartMode;
                        InputKind inputKind = InputKind.UNKNOWN;
                        text.getClass();
                        int min = Math.min(selectionStart, selectionEnd);
                        int max = Math.max(selectionStart, selectionEnd);
                        if (min >= 0 && max <= text.length()) {
                            String before = text.substring(0, min);
                            String after = text.substring(max);
                            String completion = CoreHelpers.suggestCompletion(pendingText, StringUtils.takeLast(before, 200), StringUtils.take(after, 8), inputKind, null, smartMode);
                            if (completion.length() != 0) {
                                String combined = TextConcat.join(before, completion, after);
                                insertion = new Insertion();
                                insertion.text = combined;
                                insertion.inserted = completion;
                                insertion.start = min;
                                VarHandle.storeStoreFence();
                            }
                        }
                        if (insertion != null) {
                            Object saver = EditorValue.SAVER;
                            String newText = insertion.text;
                            int insertStart = insertion.start;
                            int cursor = insertion.inserted.length() + insertStart;
                            long range = RangeHelpers.packRange(cursor, cursor);
                            editorState.setValue(new EditorValue(newText, range, 4));
                        }
                        ((Action) firstValue).invoke();
                    }
                    return unit;
                }
                case 2: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    TaskContext taskContext = this.context;
                    taskContext.getClass();
                    JobChecks.ensureActive(taskContext);
                    Object companion = UploadFile.Companion;
                    File file = (File) this.value;
                    MediaType mediaType = FileUtils.getExtension(file).equalsIgnoreCase("") ? UploadFile.COMPRESSED_TYPE : MediaTypes.defaultType;
                    UploadFile upload = new UploadFile(file, mediaType, null);
                    if (FileUtils.getExtension(file).equalsIgnoreCase("wav")) {
                        UploadFiles uploadFiles = UploadFile.Companion;
                        if (UploadFiles.readAudioInfo(file) != null) {
                            File outputDir = (File) nextValue;
                            File parentDir = outputDir == null ? file.getParentFile() : outputDir;
                            String dirName = "gateway-upload-" + UUID.randomUUID();
                            File uploadDir = new File(parentDir, dirName);
                            File encodedFile = new File(uploadDir, "upload.m4a");
                            try {
                                if (!uploadDir.mkdirs()) {
                                    throw new IOException("Cannot create upload directory.");
                                }
                                AudioEncoder encoder = (AudioEncoder) firstValue;
                                IndexedCallback callback = new IndexedCallback((byte) 20);
                                callback.captured = taskContext;
                                VarHandle.storeStoreFence();
                                encoder.encode(file, encodedFile, callback);
                                JobChecks.ensureActive(taskContext);
                                if (encodedFile.length() > 0L && encodedFile.length() < file.length()) {
                                    MediaType compressedType = UploadFile.COMPRESSED_TYPE;
                                    UploadFile compressed = new UploadFile(encodedFile, compressedType, uploadDir);
                                    ((CacheStore) secondValue).value = compressed;
                                    upload = compressed;
                                } else {
                                    FileUtils.deleteRecursively(uploadDir);
                                }
                            } catch (Exception e) {
                                FileUtils.deleteRecursively(uploadDir);
                                JobChecks.ensureActive(taskContext);
                                if (e instanceof CancellationException) {
                                    throw e;
                                }
                            }
                        }
                    }
                    return upload;
                }
                case 3: {
                    MutableState selected = (MutableState) firstValue;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    Pair3 candidate = (Pair3) this.value;
                    if (candidate != null) {
                        Object key = candidate.value;
                        if (!candidate.equals((Pair3) selected.getValue())) {
                            List options = (List) nextValue;
                            if (options == null || !options.isEmpty()) {
                                Iterator iterator = options.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        return unit;
                                    }
                                } while (!((ChoiceItem) ((Pair3) iterator.next()).value).id.equals(key));
                                ((MutableState) secondValue).setValue((String) key);
                                selected.setValue(candidate);
                            }
                        }
                    }
                    return unit;
                }
                case 4: {
                    CacheStore store = (CacheStore) firstValue;
                    ParameterMap params = (ParameterMap) this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    long currentTimeMillis = System.currentTimeMillis();
                    PrefKey retentionKey = PrefKeys.retentionKey;
                    String storedRetention = (String) params.get(retentionKey);
                    PrefKey historyKey = PrefKeys.historyKey;
                    int hasHistory = params.get(historyKey) != null ? 1 : 0;
                    Collection storedItems = TokenVault.getStoredItems(params);
                    RetentionPeriod oneWeek = RetentionPeriod.ONE_WEEK;
                    if (storedRetention == null && hasHistory == 0 && !storedItems.isEmpty()) {
                        retention = oneWeek;
                    }
                    if (retention != null) {
                        params.store(retentionKey, retention.value);
                    }
                    RetentionParser parser = RetentionPeriod.Companion;
                    String retentionValue = (String) params.get(retentionKey);
                    parser.getClass();
                    RetentionPeriod period = RetentionParser.fromValue(retentionValue);
                    ArrayList entries = TokenVault.getActiveEntries(params, currentTimeMillis);
                    params.store(historyKey,
                            ListUtils.joinToString((List) (store.value = HistoryPruner.prune((List) ((ContentFunction) secondValue).invoke(entries, new Long(currentTimeMillis), period),
                            currentTimeMillis, period)), "", null, null, new ItemMapper((byte) 8), 30));
                    params.remove(PrefKeys.staleKey);
                    return unit;
                }
                case 5: {
                    ParameterMap params = (ParameterMap) this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    params.set(PrefKeys.idKey, (String) nextValue);
                    PrefKey primaryKey = PrefKeys.primaryTokenKey;
                    TokenPair tokens = (TokenPair) firstValue;
                    params.set(primaryKey, tokens.primary);
                    params.set(PrefKeys.secondaryTokenKey, tokens.secondary);
                    TokenVault.refresh(params);
                    return unit;
                }
                case 6: {
                    ParameterMap params = (ParameterMap) this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    Iterable records = TextHelpers.parseEntries((String) params.get(PrefKeys.entriesKey));
                    String targetId = (String) nextValue;
                    String firstText = (String) firstValue;
                    String secondText = (String) secondValue;
                    int capacity = CollectionHelpers.collectionSizeOrDefault(records, 10);
                    ArrayList updated = new ArrayList<>(capacity);
                    for (EntryRecord record : (Iterable<EntryRecord>) records) {
                        if (record.id.equals(targetId)) {
                            record = EntryRecord.copy(record, firstText, secondText, 1);
                        }
                        updated.add(record);
                    }
                    params.set(PrefKeys.entriesKey, TextHelpers.serializeEntries(updated));
                    return unit;
                }
                case 7: {
                    DefaultCoroutineScope scope = (DefaultCoroutineScope) this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    Iterable entries = (List) nextValue;
                    String query = (String) firstValue;
                    SearchFilter filter = (SearchFilter) secondValue;
                    entries.getClass();
                    query.getClass();
                    filter.getClass();
                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                    lowerQuery.getClass();
                    Iterable parts = StringUtils.split(lowerQuery, new char[]{}, 6);
                    ArrayList words = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            words.add(part);
                        }
                    }
                    if (!words.isEmpty()) {
                        String phrase = ListUtils.joinToString(words, " ", null, null, null, 62);
                        ArrayList prefixMatches = new ArrayList<>();
                        ArrayList otherMatches = new ArrayList<>();
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                return ListUtils.take(ListUtils.distinct(ListUtils.plus(prefixMatches, otherMatches)), 60);
                            }
                            int nextIndex = index + 1;
                            SearchEntry entry = (SearchEntry) iterator.next();
                            // Stops when the scope was cancelled, checked every 128 entries.
                            if (index % 128 == 0 && !AppHelpers.isActive(scope)) {
                                break;
                            }
                            String entryId = entry.id;
                            entryCheck: {
                                if (!filter.excludedIds.contains(entryId)) {
                                    String searchText = entry.searchText;
                                    if (!words.isEmpty()) {
                                        int size = words.size();
                                        int wordIndex = 0;
                                        while (wordIndex < size) {
                                            Object wordValue = words.get(wordIndex);
                                            wordIndex++;
                                            String word = (String) wordValue;
                                            int position = 0;
                                            // Every word has to start a word of the entry's text.
                                            while (true) {
                                                position = StringUtils.indexOf(searchText, word, position, false, 4);
                                                if (position < 0) {
                                                    break entryCheck;
                                                }
                                                if (position == 0 || searchText.charAt(position - 1) == ' ') {
                                                    break;
                                                }
                                                position++;
                                            }
                                        }
                                    }
                                    boolean startsWithPhrase = TextMatching.startsWith(searchText, phrase, false);
                                    String matchedId = entry.id;
                                    if (startsWithPhrase) {
                                        prefixMatches.add(matchedId);
                                    } else {
                                        otherMatches.add(matchedId);
                                    }
                                    if (prefixMatches.size() >= 60) {
                                        return ListUtils.take(ListUtils.distinct(ListUtils.plus(prefixMatches, otherMatches)), 60);
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                    }
                    return EmptyResults.INSTANCE;
                }
                default: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoreHelpers.throwOnFailure(result);
                    if (((AudioSettings) this.value).pendingCount > 0) {
                        MutableState menuState = (MutableState) secondValue;
                        UiConfig config = UiDefaults.DEFAULT;
                        menuState.setValue(MenuState.copy((MenuState) menuState.getValue(), null, null, null, false, false, "", "", false, false,
                                null, 775));
                        ((Resettable) nextValue).reset();
                        PendingWork work = (PendingWork) firstValue;
                        work.finish(null);
                        work.current = null;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.next = obj;
        this.first = obj2;
        this.second = obj3;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
