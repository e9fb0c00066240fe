/*
 * Runs one of nine small coroutine bodies as a two-argument suspend lambda, choosing the body by
 * the id byte. invoke first makes a fresh copy through create, then runs invokeSuspend on that
 * copy straight away. create carries the captured inputs across and, for kinds 0 and 4 to 7,
 * stores invoke's first argument in value. Kinds 2 and 7 return invokeSuspend's result (a
 * TempMp4File or a list of ids), and the other kinds return Unit. No branch returns the suspension
 * marker, and any exception leaves invokeSuspend unwrapped through sneakyThrow.
 */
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
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import okhttp3.MediaType;

/**
 * Nothing in this version builds these kinds (their builders are other versions' classes), so the
 * other versions' types and members they name are reached by name (OtherVersion); the upload of
 * kind 2 keeps its file in TempMp4File.
 */
public final class SuspendTask extends SuspendBlock implements Function2 {
    // Selects which coroutine body this instance runs.
    public final byte id;
    /**
     * Captured inputs whose meaning depends on the kind; create passes all three unchanged to each
     * fresh copy.
     */
    public final Object next;
    public final Object first;
    public final Object second;
    /**
     * For kinds 0 and 4 to 7 this holds the receiver that create stores, either a scope or a
     * preferences object. For the other kinds it is the first input given to the six-argument
     * constructor. It stays null until one of those sets it.
     */
    public Object value;

    /**
     * Used for kinds that capture four values. value takes the first of them, so invoke's receiver
     * argument is not kept for these kinds.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.value = obj;
        this.next = obj2;
        this.first = obj3;
        this.second = obj4;
    }

    /**
     * Each call runs on a new copy made by create, so this instance's fields are never changed by
     * a run. Most branches cast obj to CoroutineScope, which throws ClassCastException for any
     * other receiver.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                SuspendTask suspendTask = (SuspendTask) create((Continuation) obj2, (CoroutineScope) obj);
                suspendTask.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            // Kind 2 hands back the TempMp4File chosen by invokeSuspend instead of Unit.
            case 2:
                SuspendTask suspendTask2 = (SuspendTask) create((Continuation) obj2, (CoroutineScope) obj);
                return suspendTask2.invokeSuspend(unit);
            case 3:
                SuspendTask suspendTask3 = (SuspendTask) create((Continuation) obj2, (CoroutineScope) obj);
                suspendTask3.invokeSuspend(unit);
                return unit;
            case 4:
                SuspendTask suspendTask4 = (SuspendTask) create((Continuation) obj2, obj);
                suspendTask4.invokeSuspend(unit);
                return unit;
            case 5:
                Object prefsState = obj;
                ((SuspendTask) create((Continuation) obj2, prefsState)).invokeSuspend(unit);
                return unit;
            case 6:
                SuspendTask suspendTask5 = (SuspendTask) create((Continuation) obj2, obj);
                suspendTask5.invokeSuspend(unit);
                return unit;
            // Kind 7 hands back the list of matching ids from invokeSuspend.
            case 7:
                CoroutineScope searchScope = (CoroutineScope) obj;
                return ((SuspendTask) create((Continuation) obj2, searchScope)).invokeSuspend(unit);
            default:
                SuspendTask suspendTask6 = (SuspendTask) create((Continuation) obj2, (CoroutineScope) obj);
                suspendTask6.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Builds the copy that invoke runs. The casts check each captured input's type here, so a
     * wrong type fails with ClassCastException before the body starts.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.id;
        Object obj5 = this.second;
        Object obj4 = this.first;
        Object obj3 = this.next;
        switch (b) {
            // Receiver-taking kinds: the five-argument constructor leaves value null, and the
            // receiver obj is stored in it afterwards.
            case 0:
                SuspendTask suspendTask = new SuspendTask(obj3, obj4, obj5, continuation, (byte) 0);
                suspendTask.value = obj;
                return suspendTask;
            // Kinds 1, 2, 3 and 8 ignore obj and carry this.value across instead.
            case 1:
                return new SuspendTask(this.value, obj3, (Action) obj4, (MutableState) obj5, continuation, (byte) 1);
            case 2:
                return new SuspendTask((File) this.value, (File) obj3, obj4, obj5, continuation, (byte) 2);
            case 3:
                return new SuspendTask((Pair3) this.value, (List) obj3, (MutableState) obj4, (MutableState) obj5, continuation, (byte) 3);
            case 4:
                SuspendTask suspendTask2 = new SuspendTask(obj3, obj4, (ContentFunction) obj5, continuation, (byte) 4);
                suspendTask2.value = obj;
                return suspendTask2;
            case 5:
                SuspendTask suspendTask3 = new SuspendTask((String) obj3, obj4, obj5, continuation, (byte) 5);
                suspendTask3.value = obj;
                return suspendTask3;
            case 6:
                SuspendTask suspendTask4 = new SuspendTask((String) obj3, (String) obj4, (String) obj5, continuation, (byte) 6);
                suspendTask4.value = obj;
                return suspendTask4;
            case 7:
                SuspendTask suspendTask5 = new SuspendTask((List) obj3, (String) obj4, obj5, continuation, (byte) 7);
                suspendTask5.value = obj;
                return suspendTask5;
            default:
                return new SuspendTask(this.value, obj3, obj4, (MutableState) obj5, continuation, (byte) 8);
        }
    }

    /**
     * Dispatches on id. Each branch passes result to ResultChecks.throwOnFailure before doing its
     * work, and then finishes synchronously.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Wraps every branch so that anything thrown, checked exceptions included, is rethrown as
        // is rather than wrapped.
        try {
            byte b = this.id;
            Object retention = null;
            Object insertion = null;
            Unit unit = Unit.INSTANCE;
            Object nextValue = this.next;
            Object secondValue = this.second;
            Object firstValue = this.first;
            switch (b) {
                // Kind 0 starts two child coroutines in the receiver scope. Both get next as their
                // target; the first also gets first, and the second also gets second.
                case 0: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.value;
                    // UNDISPATCHED runs each launched block in the calling thread up to its first
                    // suspension. So the first block gets that far before the second one is
                    // launched.
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    Object target = nextValue;
                    Object captureCallback = firstValue;
                    CoroutineUtils.launch(scope, null, startMode, (Function2) OtherVersion.construct("unnamed.LaunchedBlock", target, captureCallback, null, (byte) 0), 1);
                    Object prefetchTarget = secondValue;
                    CoroutineUtils.launch(scope, null, startMode, (Function2) OtherVersion.construct("unnamed.LaunchedAction", target, prefetchTarget, null, (byte) 12), 1);
                    return unit;
                }
                // Kind 1 inserts a suggested completion at the editor's selection. value is the
                // session, next supplies smartMode, first is an Action run after the attempt, and
                // second is the editor's MutableState.
                case 1: {
                    MutableState editorState = (MutableState) secondValue;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Object session = this.value;
                    String pendingText = (String) OtherVersion.field(session, "pendingText");
                    // Nothing happens, and the action is not run either, unless the session has
                    // pending text and its status is READY_TO_INSERT.
                    if (pendingText != null && OtherVersion.field(session, "status") == OtherVersion.staticField("unnamed.SessionStatus", "READY_TO_INSERT")) {
                        String text = (String) OtherVersion.field(OtherVersion.field(editorState.getValue(), "content"), "text");
                        long selection = (Long) OtherVersion.field(editorState.getValue(), "selection");
                        int base = (Integer) OtherVersion.staticField("unnamed.TextRangeDefaults", "baseValue");
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits. For example, (3L << 32) | 7 gives start 3 and end 7.
                        int selectionStart = (int) (selection >> 32);
                        int selectionEnd = (int) (selection & 0xffffffffL);
                        boolean smartMode = (Boolean) OtherVersion.field(nextValue, "smartMode");
                        Object inputKind = OtherVersion.staticField("unnamed.InputKind", "UNKNOWN");
                        text.getClass();
                        // min and max normalise a backwards selection, so start 7 with end 3 still
                        // gives the range 3..7.
                        int min = Math.min(selectionStart, selectionEnd);
                        int max = Math.max(selectionStart, selectionEnd);
                        // A selection outside the text skips the insertion, but the action below
                        // still runs.
                        if (min >= 0 && max <= text.length()) {
                            String before = text.substring(0, min);
                            String after = text.substring(max);
                            // The suggestion sees at most the last 200 characters before the
                            // selection and the first 8 after it. For text "hello world" with
                            // selection 5..5, before is "hello" and after is " world".
                            String completion = (String) OtherVersion.callStatic("unnamed.CoreHelpers", "suggestCompletion", pendingText, StringUtils.takeLast(before, 200), StringUtils.take(after, 8), inputKind, null, smartMode);
                            // An empty suggestion leaves insertion null, so the editor state is
                            // not changed.
                            if (completion.length() != 0) {
                                String combined = (String) OtherVersion.callStatic("unnamed.TextConcat", "join", before, completion, after);
                                insertion = OtherVersion.construct("unnamed.Insertion");
                                OtherVersion.set(insertion, "text", combined);
                                OtherVersion.set(insertion, "inserted", completion);
                                OtherVersion.set(insertion, "start", min);
                                VarHandle.storeStoreFence();
                            }
                        }
                        // The cursor collapses to just after the inserted text. Start 5 with
                        // completion "ing" gives cursor 8, and packRange receives 8 for both ends.
                        // The action in first runs afterwards whether or not any text was
                        // inserted.
                        if (insertion != null) {
                            Object saver = OtherVersion.staticField("unnamed.EditorValue", "SAVER");
                            String newText = (String) OtherVersion.field(insertion, "text");
                            int insertStart = (Integer) OtherVersion.field(insertion, "start");
                            int cursor = ((String) OtherVersion.field(insertion, "inserted")).length() + insertStart;
                            long range = (Long) OtherVersion.callStatic("unnamed.RangeHelpers", "packRange", cursor, cursor);
                            editorState.setValue(OtherVersion.construct("unnamed.EditorValue", newText, range, 4));
                        }
                        ((Action) firstValue).invoke();
                    }
                    return unit;
                }
                // Kind 2 prepares a file for upload. value is the source file, next is an optional
                // output directory, first is an encoder, and second is a holder whose value
                // receives a compressed result.
                case 2: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    CoroutineContext taskContext = getContext();
                    taskContext.getClass();
                    // Throws CancellationException at once if the job is already cancelled, before
                    // any file work starts.
                    JobKt.ensureActive(taskContext);
                    Object companion = TempMp4File.COMPANION;
                    File file = (File) this.value;
                    // Only an m4a extension, in any letter case, gets AUDIO_MP4_TYPE; every other
                    // file starts with the default media type.
                    MediaType mediaType = FilesKt.getExtension(file).equalsIgnoreCase("m4a") ? TempMp4File.AUDIO_MP4_TYPE : (MediaType) OtherVersion.staticField("unnamed.MediaTypes", "defaultType");
                    TempMp4File upload = new TempMp4File(file, mediaType, null);
                    // Only wav files whose audio info can be read get re-encoded; any other file
                    // is returned with the descriptor built above.
                    if (FilesKt.getExtension(file).equalsIgnoreCase("wav")) {
                        Object uploadFiles = TempMp4File.COMPANION;
                        if (OtherVersion.callStatic("unnamed.UploadFiles", "readAudioInfo", file) != null) {
                            File outputDir = (File) nextValue;
                            // Without an output directory, the temporary folder is created beside
                            // the source file. The random UUID gives each call its own folder
                            // name.
                            File parentDir = outputDir == null ? file.getParentFile() : outputDir;
                            String dirName = "gateway-upload-" + UUID.randomUUID();
                            File uploadDir = new File(parentDir, dirName);
                            File encodedFile = new File(uploadDir, "upload.m4a");
                            try {
                                // mkdirs also returns false when the folder already exists. In
                                // either case the IOException is caught below, and the original
                                // file is returned.
                                if (!uploadDir.mkdirs()) {
                                    throw new IOException("Cannot create upload directory.");
                                }
                                Object encoder = firstValue;
                                Object callback = OtherVersion.construct("unnamed.IndexedCallback", (byte) 20);
                                OtherVersion.set(callback, "captured", taskContext);
                                VarHandle.storeStoreFence();
                                OtherVersion.call(encoder, "encode", file, encodedFile, callback);
                                // Stops here if the job was cancelled while the encoder ran.
                                JobKt.ensureActive(taskContext);
                                // The encoded file is kept only when it is non-empty and strictly
                                // smaller than the source. A 10 MB wav encoded to 2 MB is used. A
                                // 0-byte or 12 MB result is deleted along with its folder, and the
                                // wav goes up unchanged.
                                if (encodedFile.length() > 0L && encodedFile.length() < file.length()) {
                                    MediaType compressedType = TempMp4File.AUDIO_MP4_TYPE;
                                    TempMp4File compressed = new TempMp4File(encodedFile, compressedType, uploadDir);
                                    // The compressed descriptor records uploadDir and is also
                                    // stored in second's value field.
                                    OtherVersion.set(secondValue, "value", compressed);
                                    upload = compressed;
                                } else {
                                    FilesKt.deleteRecursively(uploadDir);
                                }
                            } catch (Exception e) {
                                // Any failure removes the folder first. ensureActive then throws
                                // if the job was cancelled, and a CancellationException from the
                                // encoder is rethrown as well. Other errors fall back to uploading
                                // the original file.
                                FilesKt.deleteRecursively(uploadDir);
                                JobKt.ensureActive(taskContext);
                                if (e instanceof CancellationException) {
                                    throw e;
                                }
                            }
                        }
                    }
                    // This is either the plain descriptor for the source file or the compressed
                    // one that replaced it.
                    return upload;
                }
                // Kind 3 selects candidate (value) only when its key equals the id of some option
                // in next. On a match, the key is written to second's state and the candidate to
                // first's state.
                case 3: {
                    MutableState selected = (MutableState) firstValue;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Pair3 candidate = (Pair3) this.value;
                    if (candidate != null) {
                        Object key = OtherVersion.field(candidate, "value");
                        // A candidate equal to the current selection needs no work.
                        if (!candidate.equals((Pair3) selected.getValue())) {
                            List options = (List) nextValue;
                            if (options == null || !options.isEmpty()) {
                                Iterator iterator = options.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        // No option has a matching id, so neither state changes.
                                        return unit;
                                    }
                                } while (!OtherVersion.field(OtherVersion.field(iterator.next(), "value"), "id").equals(key));
                                ((MutableState) secondValue).setValue((String) key);
                                selected.setValue(candidate);
                            }
                        }
                    }
                    return unit;
                }
                // Kind 4 loads history from the receiver preferences and prunes it. It then
                // publishes the result to first's value and writes it back to the preferences.
                case 4: {
                    Object store = firstValue;
                    Object params = this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    // One timestamp is shared by the active-entry lookup, the transform and the
                    // pruning, so all three use the same now.
                    long currentTimeMillis = System.currentTimeMillis();
                    Object retentionKey = OtherVersion.staticField("unnamed.PrefKeys", "retentionKey");
                    String storedRetention = (String) OtherVersion.call(params, "get", retentionKey);
                    Object historyKey = OtherVersion.staticField("unnamed.PrefKeys", "historyKey");
                    int hasHistory = OtherVersion.call(params, "get", historyKey) != null ? 1 : 0;
                    Collection storedItems = (Collection) OtherVersion.callStatic("unnamed.TokenVault", "getStoredItems", params);
                    Object oneWeek = OtherVersion.staticField("unnamed.RetentionPeriod", "ONE_WEEK");
                    // This is a migration step. With no stored retention, no stored history and at
                    // least one stored item, retention becomes one week; in every other case the
                    // stored value is left as it is.
                    if (storedRetention == null && hasHistory == 0 && !storedItems.isEmpty()) {
                        retention = oneWeek;
                    }
                    if (retention != null) {
                        OtherVersion.call(params, "store", retentionKey, OtherVersion.field(retention, "value"));
                    }
                    Object parser = OtherVersion.staticField("unnamed.RetentionPeriod", "Companion");
                    String retentionValue = (String) OtherVersion.call(params, "get", retentionKey);
                    parser.getClass();
                    // Parses whatever retention is stored at this point, including a value just
                    // written above.
                    Object period = OtherVersion.callStatic("unnamed.RetentionParser", "fromValue", retentionValue);
                    ArrayList entries = (ArrayList) OtherVersion.callStatic("unnamed.TokenVault", "getActiveEntries", params, currentTimeMillis);
                    // second is a function of the entries, the time and the period. Its list
                    // result is then pruned against the same time and period.
                    Object pruned = OtherVersion.callStatic("unnamed.HistoryPruner", "prune", (List) ((ContentFunction) secondValue).invoke(entries, new Long(currentTimeMillis), period),
                            currentTimeMillis, period);
                    OtherVersion.set(store, "value", pruned);
                    // The pruned list is saved under the history key, each item mapped by
                    // ItemMapper kind 8 before joining.
                    OtherVersion.call(params, "store", historyKey,
                            ListUtils.joinToString((List) pruned, "", null, null, (kotlin.jvm.functions.Function1) OtherVersion.construct("unnamed.ItemMapper", (byte) 8), 30));
                    // The stale key's removal runs on every call of this kind.
                    OtherVersion.call(params, "remove", OtherVersion.staticField("unnamed.PrefKeys", "staleKey"));
                    return unit;
                }
                // Kind 5 stores the id from next and first's primary and secondary tokens in the
                // receiver preferences. TokenVault.refresh is called only after all three writes.
                case 5: {
                    Object params = this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    OtherVersion.call(params, "set", OtherVersion.staticField("unnamed.PrefKeys", "idKey"), (String) nextValue);
                    Object primaryKey = OtherVersion.staticField("unnamed.PrefKeys", "primaryTokenKey");
                    Object tokens = firstValue;
                    OtherVersion.call(params, "set", primaryKey, OtherVersion.field(tokens, "primary"));
                    OtherVersion.call(params, "set", OtherVersion.staticField("unnamed.PrefKeys", "secondaryTokenKey"), OtherVersion.field(tokens, "secondary"));
                    OtherVersion.callStatic("unnamed.TokenVault", "refresh", params);
                    return unit;
                }
                // Kind 6 rewrites the stored entry list. Each record whose id equals next is
                // replaced by a copy carrying first and second as its texts.
                case 6: {
                    Object params = this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Iterable records = (Iterable) OtherVersion.callStatic("unnamed.TextHelpers", "parseEntries", (String) OtherVersion.call(params, "get", OtherVersion.staticField("unnamed.PrefKeys", "entriesKey")));
                    String targetId = (String) nextValue;
                    String firstText = (String) firstValue;
                    String secondText = (String) secondValue;
                    int capacity = CollectionHelpers.collectionSizeOrDefault(records, 10);
                    ArrayList updated = new ArrayList<>(capacity);
                    for (Object record : records) {
                        // Record order is kept, and every record with the target id is replaced,
                        // so duplicates are all updated. With no match, the same records are
                        // serialised back.
                        if (OtherVersion.field(record, "id").equals(targetId)) {
                            record = OtherVersion.callStatic("unnamed.EntryRecord", "copy", record, firstText, secondText, 1);
                        }
                        updated.add(record);
                    }
                    OtherVersion.call(params, "set", OtherVersion.staticField("unnamed.PrefKeys", "entriesKey"), OtherVersion.callStatic("unnamed.TextHelpers", "serializeEntries", updated));
                    return unit;
                }
                // Kind 7 searches the entries in next for the query in first, skipping any id in
                // second's excludedIds. It returns at most 60 distinct ids.
                case 7: {
                    CoroutineScope scope = (CoroutineScope) this.value;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Iterable entries = (List) nextValue;
                    String query = (String) firstValue;
                    Object filter = secondValue;
                    entries.getClass();
                    query.getClass();
                    filter.getClass();
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                    lowerQuery.getClass();
                    // Repeated spaces produce empty parts, which the loop below drops. For
                    // example, "  Red  Car" gives the words [red, car] and the phrase "red car".
                    Iterable parts = StringUtils.split(lowerQuery, new char[]{' '}, 6);
                    ArrayList words = new ArrayList<>();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            words.add(part);
                        }
                    }
                    // A query with no words returns an empty list without scanning any entries.
                    if (!words.isEmpty()) {
                        String phrase = ListUtils.joinToString(words, " ", null, null, null, 62);
                        ArrayList prefixMatches = new ArrayList<>();
                        ArrayList otherMatches = new ArrayList<>();
                        // prefixMatches holds ids of entries whose text starts with the whole
                        // phrase, and these are listed first; otherMatches holds the remaining
                        // hits.
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                return ListUtils.take(ListUtils.distinct(ListUtils.plus(prefixMatches, otherMatches)), 60);
                            }
                            int nextIndex = index + 1;
                            Object entry = iterator.next();
                            // Stops when the scope was cancelled, checked every 128 entries.
                            if (index % 128 == 0 && !CoroutineScopeKt.isActive(scope)) {
                                // Leaving the loop here discards the hits gathered so far, and the
                                // empty list below is returned.
                                break;
                            }
                            String entryId = (String) OtherVersion.field(entry, "id");
                            entryCheck: {
                                // Excluded ids are skipped before any text comparison is done.
                                if (!((java.util.Set) OtherVersion.field(filter, "excludedIds")).contains(entryId)) {
                                    String searchText = (String) OtherVersion.field(entry, "searchText");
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
                                                // A hit inside a word makes the search resume one
                                                // character later. For "scared car", "red" is found
                                                // at 3 after an "a" and there is no later hit, so
                                                // the entry is rejected. For "big red carpet", "red"
                                                // (at 4) and "car" (at 8) both follow a space, so
                                                // the entry matches.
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
                                    // "red car park" starts with the phrase and goes to
                                    // prefixMatches, while "big red carpet" goes to otherMatches.
                                    boolean startsWithPhrase = StringsKt.startsWith(searchText, phrase, false);
                                    String matchedId = (String) OtherVersion.field(entry, "id");
                                    if (startsWithPhrase) {
                                        prefixMatches.add(matchedId);
                                    } else {
                                        otherMatches.add(matchedId);
                                    }
                                    // The scan ends once there are 60 prefix matches. The result
                                    // is always the prefix list followed by the others, with
                                    // duplicates removed and cut to 60.
                                    if (prefixMatches.size() >= 60) {
                                        return ListUtils.take(ListUtils.distinct(ListUtils.plus(prefixMatches, otherMatches)), 60);
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                    }
                    return EmptyList.INSTANCE;
                }
                // The default kind handles id 8 and any other byte. When value reports pending
                // work, it clears the menu state in second, resets next, finishes first's work
                // with null and then clears its current field.
                default: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    // A pendingCount of zero or less leaves everything untouched.
                    if (((Number) OtherVersion.field(this.value, "pendingCount")).intValue() > 0) {
                        MutableState menuState = (MutableState) secondValue;
                        Object config = OtherVersion.staticField("unnamed.UiDefaults", "DEFAULT");
                        menuState.setValue(OtherVersion.callStatic("unnamed.MenuState", "copy", menuState.getValue(), null, null, null, false, false, "", "", false, false,
                                null, 775));
                        OtherVersion.call(nextValue, "reset");
                        Object work = firstValue;
                        OtherVersion.call(work, "finish", (Object) null);
                        OtherVersion.set(work, "current", null);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The cause keeps its own type, so callers catch exactly what the branch threw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by kinds 0 and 4 to 7; create fills in value after construction.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.next = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Casting to the type parameter lets a checked Throwable pass without a throws clause. The
     * method never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
