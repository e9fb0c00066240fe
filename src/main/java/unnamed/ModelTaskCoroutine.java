/*
 * Runs one of sixteen small coroutine bodies, chosen by the byte caseId that each instance
 * carries. The jobs include merging word entries into preferences, collecting rare words around
 * the cursor, checking model folders, copying a vocabulary asset, reconciling and installing
 * models, decoding a WAV recording, loading a downscaled image and updating UI state. A caller
 * builds an instance with its captured values, and the coroutine machinery calls invoke with a
 * receiver and a continuation. invoke goes through create to make a fresh instance of the same
 * case, then runs invokeSuspend on it. Each body reads firstArg and secondArg according to its
 * case.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cytavex.vocaphone.VocaPhoneApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** Suspend block whose work is selected by {@code caseId}. */
public final class ModelTaskCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Selects the body that invoke, create and invokeSuspend run. It is final, so an instance
     * keeps one case for life, and create passes the same number to the copy it builds. Values 0
     * to 14 have their own branches and every other value falls to the default branch.
     */
    public final byte caseId;

    /**
     * Value captured when the block was built. Its type depends on caseId; for example it is a
     * List of word entries in case 0 and a File in cases 6 and 9. create copies it unchanged into
     * each new instance.
     */
    public final Object firstArg;
    /**
     * For cases 0, 1, 2, 5, 8, 10 and 11 this holds the receiver passed to invoke, which create
     * assigns after construction, so it cannot be final. The other cases hold a second captured
     * value here and ignore the receiver.
     */
    public Object secondArg;

    /**
     * Builds a case 4 block: files becomes firstArg and dir becomes secondArg. The 2 passed to the
     * superclass matches the two parameters of invoke.
     */
    public ModelTaskCoroutine(Continuation g, ModelDirectory dir, List files) {
        super(2, g);
        this.caseId = 4;
        this.firstArg = files;
        this.secondArg = dir;
    }

    /**
     * Entry point used by the coroutine runtime: p1 is the receiver and g the continuation. Every
     * branch builds a fresh instance through create and runs its body at once. Cases 0, 6, 8, 11
     * and 13 throw away what the body returns and hand back Unit. The other branches return the
     * body's value, for example the Boolean of case 4 or the float array of case 9.
     */
    @Override
    public final Object invoke(Object p1, Object g) {
        Object result;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // The receiver is the preferences being edited. The cast to MutablePreferences
                // makes a wrong receiver fail here, before the body runs.
                ModelTaskCoroutine cont = (ModelTaskCoroutine) this.create((Continuation) g, (MutablePreferences) p1);
                cont.invokeSuspend(unit);
                return unit;
            case 1:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 2:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (ReadResult) p1)).invokeSuspend(unit);
                return result;
            case 3:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 4:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 5:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 6:
                cont = (ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1);
                cont.invokeSuspend(unit);
                return unit;
            case 7:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 8:
                cont = (ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1);
                cont.invokeSuspend(unit);
                return unit;
            case 9:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 10:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 11:
                cont = (ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1);
                cont.invokeSuspend(unit);
                return unit;
            case 12:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            case 13:
                cont = (ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1);
                cont.invokeSuspend(unit);
                return unit;
            case 14:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
            default:
                result = ((ModelTaskCoroutine) this.create((Continuation) g, (CoroutineScope) p1)).invokeSuspend(unit);
                return result;
        }
    }

    /**
     * Makes a new instance of the same case so that this block can be run more than once without
     * sharing state. Each branch casts the stored values back to the types its constructor
     * expects, so a block built with the wrong types fails here with a ClassCastException.
     */
    @Override
    public final Continuation create(Continuation g, Object p1) {
        switch (this.caseId) {
            case 0:
                // Cases 0, 1, 2, 5, 8, 10 and 11 use the three-argument constructor and then store
                // the receiver p1 as secondArg, where invokeSuspend looks for it.
                ModelTaskCoroutine cont = new ModelTaskCoroutine((List) this.firstArg, g, (byte) 0);
                cont.secondArg = p1;
                return cont;
            case 1:
                ModelTaskCoroutine cont2 = new ModelTaskCoroutine((JobSlot) this.firstArg, g, (byte) 1);
                cont2.secondArg = p1;
                return cont2;
            case 2:
                ModelTaskCoroutine cont3 = new ModelTaskCoroutine((ReadResult) this.firstArg, g, (byte) 2);
                cont3.secondArg = p1;
                return cont3;
            case 3:
                // Cases like this one ignore p1 and carry both captured values over in the same
                // slots: secondArg first and firstArg second, matching the four-argument
                // constructor.
                return new ModelTaskCoroutine((EditorSnapshot) this.secondArg, (DictationController) this.firstArg, g, (byte) 3);
            case 4:
                // Case 4 has its own constructor, which puts the directory in secondArg and the
                // file list in firstArg; the argument order here matches that constructor.
                return new ModelTaskCoroutine(g, (ModelDirectory) this.secondArg, (List) this.firstArg);
            case 5:
                ModelTaskCoroutine cont4 = new ModelTaskCoroutine((Action) this.firstArg, g, (byte) 5);
                cont4.secondArg = p1;
                return cont4;
            case 6:
                return new ModelTaskCoroutine((ModelSpec) this.secondArg, (File) this.firstArg, g, (byte) 6);
            case 7:
                return new ModelTaskCoroutine((ModelManager) this.secondArg, (ModelSpec) this.firstArg, g, (byte) 7);
            case 8:
                ModelTaskCoroutine cont5 = new ModelTaskCoroutine((ModelManager) this.firstArg, g, (byte) 8);
                cont5.secondArg = p1;
                return cont5;
            case 9:
                return new ModelTaskCoroutine((ModelManager) this.secondArg, (File) this.firstArg, g, (byte) 9);
            case 10:
                ModelTaskCoroutine cont6 = new ModelTaskCoroutine((BinaryFunction) this.firstArg, g, (byte) 10);
                cont6.secondArg = p1;
                return cont6;
            case 11:
                ModelTaskCoroutine cont7 = new ModelTaskCoroutine((VocaPhoneApplication) this.firstArg, g, (byte) 11);
                cont7.secondArg = p1;
                return cont7;
            case 12:
                return new ModelTaskCoroutine((Context) this.secondArg, (String) this.firstArg, g, (byte) 12);
            case 13:
                return new ModelTaskCoroutine(this.secondArg, (MutableState) this.firstArg, g, (byte) 13);
            case 14:
                return new ModelTaskCoroutine((String) this.secondArg, (LocalModelController) this.firstArg, g, (byte) 14);
            default:
                return new ModelTaskCoroutine((SearchController) this.secondArg, (TextWindow) this.firstArg, g, (byte) 15);
        }
    }

    /**
     * Runs the body chosen by caseId and returns its result. Each branch first calls
     * throwOnFailure on p1, so a failed resume value is thrown before any work is done. None of
     * the branches returns the suspension marker it reads. The whole switch sits in one try, so
     * any Throwable, checked ones included, leaves through sneakyThrow without being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            Object result = null;
            switch (this.caseId) {
                case 0: {
                    // In case 0 the receiver is the preferences being edited. The entries already
                    // stored under WORD_ENTRIES are parsed, and the new entries in firstArg are
                    // appended when their keys are not yet present.
                    MutablePreferences store = (MutablePreferences) this.secondArg;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // The stored value is read as a String and turned into a list of WordEntry
                    // objects by parseList; the loop below needs only their keys.
                    List existing = CoroutineUtils.parseList((String) store.get(ParamKeys.WORD_ENTRIES));
                    ArrayList existingKeys = new ArrayList<>(ListUtils.sizeOrDefault(existing, 10));
                    Iterator iterator = existing.iterator();
                    while (iterator.hasNext()) {
                        existingKeys.add(((WordEntry) iterator.next()).key());
                    }
                    // Keys go into a set so that each lookup in the filter below is a single
                    // contains call, not a scan of the list.
                    Set set = CollectionUtils.toSet(existingKeys);
                    Preferences.Key modelListKey = ParamKeys.WORD_ENTRIES;
                    Iterable iterable = (List) this.firstArg;
                    ArrayList added = new ArrayList<>();
                    // Only the key is compared, so an incoming entry whose key is already stored
                    // is dropped even if its other fields differ. Two incoming entries with the
                    // same new key are both kept, because the set holds only the old keys.
                    // Example: stored keys {a, b} and incoming keys [b, c, c] give added [c, c].
                    for (Object element : iterable) {
                        if (!set.contains(((WordEntry) element).key())) {
                            added.add(element);
                        }
                    }
                    // The old entries come first and the new ones after them, and the combined
                    // list is serialized back into the same preference key.
                    store.set(modelListKey, CoroutineUtils.serialize(CollectionsKt.plus(existing, added)));
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // In case 1 the receiver scope is where the new load task is launched. The
                    // JobSlot's job field is an atomic reference that holds the current job.
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    JobSlot jobSlot = (JobSlot) this.firstArg;
                    // Takes the previous job out and clears the slot in one atomic step, so two
                    // callers cannot both receive the same previous job.
                    Job previous = (Job) jobSlot.job.getAndSet(null);
                    // The launched LoadTask is given the previous job and the slot. The
                    // compareAndSet stores the new job only if the slot is still empty, and the
                    // Boolean returned tells the caller whether it was stored; if another caller
                    // filled the slot in between, the result is false and the new job is not
                    // recorded.
                    return jobSlot.job.compareAndSet(null,
                            CoroutineUtils.launch(scope, null, null, new LoadTask(previous, jobSlot, null, (byte) 1), 3));
                }
                case 2: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // Case 2 returns true only when the receiver is a TaggedValue whose version is
                    // less than or equal to the version of the TaggedValue captured in firstArg.
                    // Example: receiver version 3 and captured version 5 give true; receiver
                    // version 6 gives false. A receiver of any other ReadResult type gives false.
                    ReadResult value = (ReadResult) this.secondArg;
                    return value instanceof TaggedValue
                            && ((TaggedValue) value).version <= ((TaggedValue) (ReadResult) this.firstArg).version;
                }
                case 3: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    ArrayList patterns = WordLists.patterns;
                    EditorSnapshot query = (EditorSnapshot) this.secondArg;
                    String before = query.getTextBefore();
                    String after = query.getTextAfter();
                    DictationController controller = (DictationController) this.firstArg;
                    // Only a window around the cursor is scanned: the last 1000 characters before
                    // it and the first 1000 after it. A null side counts as empty.
                    String prefix = StringUtils.takeLast(before == null ? "" : before, 1000);
                    String text = prefix.concat(StringUtils.take(after == null ? "" : after, 1000));
                    // The cursor sits at the join of the two parts. Example: with 1500 characters
                    // before the cursor, the prefix keeps the last 1000, so the cursor is index
                    // 1000 in text.
                    int cursor = prefix.length();
                    // Empty text skips all matching, and the branch ends by returning the shared
                    // empty list.
                    if (text.length() != 0) {
                        ArrayList matches = new ArrayList<>();
                        ArrayList patternList = WordLists.patterns;
                        int patternCount = patternList.size();
                        int patternIndex = 0;
                        while (patternIndex < patternCount) {
                            Object pattern = patternList.get(patternIndex);
                            patternIndex++;
                            // Every match of every pattern in WordLists.patterns is recorded with
                            // its start offset, and no English-word check is made for these
                            // matches.
                            Iterator iterator = PatternWrapper.findAll((PatternWrapper) pattern, text).iterator();
                            while (true) {
                                Iterator matchIterator = (Iterator) iterator;
                                if (!matchIterator.hasNext()) {
                                    break;
                                }
                                RegexMatch match = (RegexMatch) matchIterator.next();
                                Integer start = match.range().start;
                                String value = match.value();
                                matches.add(new Pair3(start, value));
                            }
                        }
                        // Matches of the word pattern are recorded only when their lower-case form
                        // is not an English word according to the controller. Locale.ROOT keeps
                        // lower-casing the same on every device locale.
                        Iterator wordIterator = PatternWrapper.findAll(WordLists.wordPattern, text).iterator();
                        while (true) {
                            Iterator matchIterator = (Iterator) wordIterator;
                            if (!matchIterator.hasNext()) {
                                break;
                            }
                            RegexMatch match = (RegexMatch) matchIterator.next();
                            String lower = match.value().toLowerCase(Locale.ROOT);
                            lower.getClass();
                            if (!controller.isEnglishWord(lower)) {
                                Integer start = match.range().start;
                                String value = match.value();
                                matches.add(new Pair3(start, value));
                            }
                        }
                        // The sentence-start pattern gets a third pass, which skips matches that
                        // begin a sentence and then applies the same English-word check.
                        Iterator sentenceIterator = PatternWrapper.findAll(WordLists.sentenceStartPattern, text).iterator();
                        while (true) {
                            Iterator matchIterator = (Iterator) sentenceIterator;
                            if (!matchIterator.hasNext()) {
                                break;
                            }
                            RegexMatch match = (RegexMatch) matchIterator.next();
                            // skip matches that open a sentence (only blanks back to a terminator or the start)
                            int position = match.range().start - 1;
                            boolean atSentenceStart;
                            while (true) {
                                if (position < 0) {
                                    atSentenceStart = true;
                                    break;
                                }
                                char ch = text.charAt(position);
                                if (ch != '\t' && ch != ' ') {
                                    // Example: in "Hello. Paris" the match "Paris" starts at index
                                    // 7. Index 6 is a space, so the walk moves to index 5, finds
                                    // '.', which is in the terminator set, and the match is
                                    // skipped. In "to Paris" it finds 'o' and the match is kept.
                                    atSentenceStart = StringUtils.containsChar("\n\r.!?\"\u201c#-*>", ch);
                                    break;
                                }
                                position--;
                            }
                            if (!atSentenceStart) {
                                String lower = match.value().toLowerCase(Locale.ROOT);
                                lower.getClass();
                                if (!controller.isEnglishWord(lower)) {
                                    Integer start = match.range().start;
                                    String value = match.value();
                                    matches.add(new Pair3(start, value));
                                }
                            }
                        }
                        // wordStats maps each word to its count, its smallest distance from the
                        // cursor and its earliest start. seen stops the same word at the same
                        // offset from being counted twice when more than one pass found it.
                        HashMap wordStats = new HashMap<>();
                        HashSet seen = new HashSet<>();
                        int matchCount = matches.size();
                        int matchIndex = 0;
                        while (matchIndex < matchCount) {
                            Object element = matches.get(matchIndex);
                            matchIndex++;
                            Pair3 pair = (Pair3) element;
                            int start = ((Number) pair.first).intValue();
                            String word = (String) pair.second;
                            // Words whose normalized form is shorter than 3 characters are
                            // ignored. The key start + ":" + word tells apart equal words at
                            // different places, so each place counts once.
                            if (KeyboardProximityKt.normalizeWord(word).length() >= 3 && seen.add(start + ":" + word)) {
                                // Distance is measured from the cursor in either direction.
                                // Example: cursor 1000 and start 1200 give 200, and start 950
                                // gives 50.
                                int distance = Math.abs(start - cursor);
                                WordStat stat = (WordStat) wordStats.get(word);
                                // The first time a word is seen it gets count 1. Each later place
                                // adds one to the count and keeps the smaller distance and the
                                // earlier start; for example a word found at 950 and then 1200
                                // ends with count 2, distance 50 and position 950.
                                wordStats.put(word,
                                        stat == null ? new WordStat(1, distance, start)
                                        : new WordStat(stat.count + 1, Math.min(stat.minDistance, distance),
                                                Math.min(stat.minPosition, start)));
                            }
                        }
                        Set entries = wordStats.entrySet();
                        entries.getClass();
                        Iterable entryIterable = (Iterable) entries;
                        // The final order comes from three ChainedComparator steps wrapped around
                        // one ScoreComparator, each holding the previous one in delegate. The
                        // fences order each delegate write before the comparator is handed on.
                        ScoreComparator baseComparator = new ScoreComparator((byte) 9);
                        ChainedComparator comparator = new ChainedComparator((byte) 0);
                        comparator.delegate = baseComparator;
                        VarHandle.storeStoreFence();
                        ChainedComparator thenComparator = new ChainedComparator((byte) 1);
                        thenComparator.delegate = comparator;
                        VarHandle.storeStoreFence();
                        ChainedComparator sortComparator = new ChainedComparator((byte) 2);
                        sortComparator.delegate = thenComparator;
                        VarHandle.storeStoreFence();
                        // Only the first 100 entries after sorting are kept, so the list returned
                        // never holds more than 100 words.
                        Iterable top = CollectionUtils.take(CollectionUtils.sortedWith(entryIterable, sortComparator), 100);
                        ArrayList words = new ArrayList<>(ListUtils.sizeOrDefault(top, 10));
                        for (Map.Entry entry : (Iterable<Map.Entry>) top) {
                            words.add((String) entry.getKey());
                        }
                        return words;
                    }
                    // Returned when both sides of the cursor are empty or null.
                    return EmptyList.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // Case 4 answers whether any of the listed names already has something on disk
                    // in the model directory, counting a staging entry.
                    List names = (List) this.firstArg;
                    ModelDirectory dir = (ModelDirectory) this.secondArg;
                    Object context = dir.context;
                    File baseDir = (File) dir.dir;
                    // One fixed name is removed from the list before checking, so that name never
                    // counts, and duplicates are removed so each name is checked once.
                    List distinctNames = CollectionUtils.distinct(CollectionsKt.minus(names, "mindtype-tagger-v2.0"));
                    boolean found = false;
                    if (!distinctNames.isEmpty()) {
                        for (String name : (List<String>) distinctNames) {
                            // A name counts when either the plain entry or the entry built by
                            // StringFormatter.concat with a leading dot and a .staging suffix
                            // exists in baseDir. exists() is true for a file or a folder. Example:
                            // names [a, a, b] are checked as a then b, and if only the staging
                            // entry for a exists the loop stops there.
                            if (!new File(baseDir, name).exists()
                                    && !new File(baseDir, StringFormatter.concat(".", name, ".staging")).exists()) {
                                continue;
                            }
                            found = true;
                            break;
                        }
                    }
                    // An empty list after filtering gives false without touching the file system.
                    return found;
                }
                case 5: {
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    Action action = (Action) this.firstArg;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Case 5 runs action.call on the current thread, tied to the job of the
                        // receiver scope. The waiter keeps the calling thread so that the parent
                        // job can reach it.
                        BlockingWaiter waiter = new BlockingWaiter();
                        waiter.targetThread = Thread.currentThread();
                        VarHandle.storeStoreFence();
                        // Attaches the waiter as a child of the scope's job before the action
                        // starts, so a cancellation of that job is delivered to the waiter while
                        // the call is in progress.
                        waiter.handle = ContextUtils.attachChild(JobKt.getJob(coroutineContext), true, waiter);
                        while (true) {
                            Unsafe unsafe = qe.a;
                            long offset = BlockingWaiter.STATE_OFFSET;
                            // The waiter state is read with a volatile read through Unsafe at a
                            // fixed field offset, so the current value set by another thread is
                            // seen.
                            int state = unsafe.getIntVolatile(waiter, offset);
                            // State 0 is confirmed with a compare-and-swap and the loop retries if
                            // it changed in between. States 2 and 3 also go on to the call, and
                            // any other state is passed to throwState, which throws.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingWaiter.throwState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(waiter, offset, state, 0)) {
                                continue;
                            }
                            try {
                                // The action's value is the result of the case, and an exception
                                // from the action propagates after the finally block.
                                return action.call();
                            } finally {
                                // Detaching here, after success or failure, stops a later
                                // cancellation of the parent from reaching a thread that has left
                                // this block.
                                waiter.dispose();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the call is turned into a CancellationException with
                        // the interrupt as its cause, so coroutine code treats it as cancellation.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 6: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    ModelSpec spec = (ModelSpec) this.secondArg;
                    File dir = (File) this.firstArg;
                    spec.getClass();
                    // Case 6 checks the spec's files against the folder in firstArg with the same
                    // flag as the reconcile pass of case 8. It returns Unit on success, and any
                    // exception from verify leaves through sneakyThrow.
                    ModelFiles.verify(spec.name, spec.files, dir, true);
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    ModelManager manager = (ModelManager) this.secondArg;
                    // Case 7 returns the on-disk copy of the model's vocabulary asset. A spec with
                    // no vocabulary asset name returns null without locking.
                    String assetName = ((ModelSpec) this.firstArg).vocabularyAssetName();
                    if (assetName != null) {
                        // Locking the cache map means only one caller copies a given asset while
                        // others wait, and each caller then sees the cached file.
                        synchronized (manager.entries) {
                            Map cache = manager.entries;
                            Object cached = cache.get(assetName);
                            // A cache hit returns the stored File without touching the disk. A
                            // miss copies the asset and caches it only on success, so a failed
                            // copy is tried again on the next call.
                            if (cached == null) {
                                Object outcome;
                                copied: {
                                    Throwable failure;
                                    failed: {
                                        File partial;
                                        InputStream input;
                                        File target;
                                        try {
                                            // The copy goes into a subfolder of the no-backup
                                            // files directory. mkdirs is called every time, and it
                                            // does nothing when the folder already exists.
                                            File dir = new File(manager.context.getNoBackupFilesDir(),
                                                    "hotword-vocabularies");
                                            dir.mkdirs();
                                            target = new File(dir, assetName);
                                            outcome = target;
                                            // Bytes are written to a .partial file first and moved
                                            // to the final name only after a full copy, so the
                                            // final name never holds a half-written file.
                                            partial = new File(dir, assetName.concat(".partial"));
                                            // If building the paths or opening the asset throws,
                                            // control jumps to the failed label with that
                                            // exception and no stream is opened.
                                            input = manager.context.getAssets().open(assetName);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        Throwable streamFailure;
                                        inputFailed: {
                                            FileOutputStream output;
                                            try {
                                                // If the output cannot be opened, the input is still
                                                // open, so the inputFailed label passes the error to
                                                // a step that closes the input.
                                                output = new FileOutputStream(partial);
                                            } catch (Throwable e) {
                                                streamFailure = e;
                                                break inputFailed;
                                            }
                                            try {
                                                input.getClass();
                                                // Copies in 8192-byte chunks. On a copy error the
                                                // output is closed with the error attached, and the
                                                // error then goes to the step that closes the input.
                                                ByteStreamsKt.copyTo(input, output, 8192);
                                            } catch (Throwable e) {
                                                try {
                                                    throw e;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        // closeFinally closes the output while keeping e as
                                                        // the main error, so the caller sees the copy
                                                        // failure and not a later close failure.
                                                        ObjectUtils.closeFinally(output, e);
                                                        throw rethrown;
                                                    } catch (Throwable closeFailure) {
                                                        streamFailure = closeFailure;
                                                        break inputFailed;
                                                    }
                                                }
                                            }
                                            try {
                                                // Closing the output before the rename makes sure
                                                // all written bytes reach the partial file before it
                                                // takes the final name.
                                                output.close();
                                            } catch (Throwable e) {
                                                streamFailure = e;
                                                break inputFailed;
                                            }
                                            try {
                                                input.close();
                                                // renameTo returns false instead of throwing. The
                                                // IllegalStateException turns that case into a
                                                // failure, which leaves the cache without an entry.
                                                if (!partial.renameTo(target)) {
                                                    String message = "could not move " + assetName + " into place";
                                                    throw new IllegalStateException(message.toString());
                                                }
                                                break copied;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // Every stream error after the input was opened ends here:
                                        // the input is closed with the error attached, and the
                                        // error becomes the failure value.
                                        Throwable pending = streamFailure;
                                        try {
                                            throw pending;
                                        } catch (Throwable rethrown) {
                                            try {
                                                ObjectUtils.closeFinally(input, pending);
                                                throw rethrown;
                                            } catch (Throwable closeFailure) {
                                                failure = closeFailure;
                                            }
                                        }
                                    }
                                    // The failure is wrapped as a Result failure in outcome, which
                                    // replaces the target file stored earlier.
                                    outcome = ResultChecks.createFailure(failure);
                                }
                                // Only a successful outcome is cached and returned. A failure
                                // leaves result null and returns null, and the exception itself is
                                // not thrown.
                                if (ResultChecks.exceptionOrNull(outcome) == null) {
                                    cached = (File) outcome;
                                    cache.put(assetName, cached);
                                    result = (File) cached;
                                }
                            } else {
                                // Reached when an earlier call already copied this asset.
                                result = (File) cached;
                            }
                        }
                    }
                    // Null here means there was no asset name or the copy failed, and a File means
                    // the asset is on disk.
                    return result;
                }
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    ModelManager manager = (ModelManager) this.firstArg;
                    // Case 8 reconciles the model folders with the catalog and installs what is
                    // missing. configState and stateHolder name the same state flow, so every
                    // write through either one is seen by later reads through the other.
                    MutableStateFlow configState = manager.mutableState;
                    MutableStateFlow stateHolder = manager.mutableState;
                    ConfigState current = (ConfigState) configState.getValue();
                    // The first state update publishes the space value held in spaceState, the
                    // usable bytes of the models folder and whether the network is metered. The
                    // bitmask argument tells copy which fields to keep from the current state.
                    long spaceValue = ((Number) manager.spaceState.getValue()).longValue();
                    File modelsDir = manager.modelDir;
                    long availableSpace = DownloadUtils.usableSpace(modelsDir);
                    Context context = manager.context;
                    context.getClass();
                    configState.setValue(
                            ConfigState.copy(current, null, null, null, 0, null, spaceValue, null, 0L, 0L, 0L, 0L,
                                    availableSpace, DownloadUtils.isMeteredNetwork(context), null, false, null, 59359));
                    // move whisper model files from the shared folder into their own folders
                    ArrayList models = ModelCatalog2.modelList;
                    // Models of the WHISPER engine type are picked from the catalog so that their
                    // legacy files can be moved out of the shared folder.
                    ArrayList whisperModels = new ArrayList<>();
                    int modelCount = models.size();
                    int modelIndex = 0;
                    while (modelIndex < modelCount) {
                        Object element = models.get(modelIndex);
                        modelIndex++;
                        if (((ModelSpec) element).engine == EngineType.WHISPER) {
                            whisperModels.add(element);
                        }
                    }
                    int whisperCount = whisperModels.size();
                    int whisperIndex = 0;
                    while (whisperIndex < whisperCount) {
                        Object element = whisperModels.get(whisperIndex);
                        whisperIndex++;
                        ModelSpec spec = (ModelSpec) element;
                        // The legacy path is the spec's first file name directly under the models
                        // folder. first fails on a spec with no files.
                        File legacyFile = new File(modelsDir, ((FileRef) CollectionUtils.first(spec.files)).path);
                        if (legacyFile.isFile()) {
                            File modelDir = manager.modelDir(spec);
                            File movedFile = new File(modelDir, ((FileRef) CollectionUtils.first(spec.files)).path);
                            // When the new folder already has the file, the legacy copy is
                            // deleted. Otherwise the file is moved in, and if the move fails the
                            // legacy copy is still deleted, so that model is then listed as
                            // missing below.
                            if (movedFile.isFile()) {
                                legacyFile.delete();
                                continue;
                            }
                            modelDir.mkdirs();
                            if (!legacyFile.renameTo(movedFile)) {
                                legacyFile.delete();
                            }
                        }
                    }
                    // For every alias name that the catalog no longer resolves, the folder named
                    // after the alias and the matching ggml-prefixed .bin file are deleted.
                    // Aliases that still resolve to a model are left alone.
                    for (String alias : (Iterable<String>) (Set) ModelResolver.ALIASES.keySet()) {
                        List specs = ModelCatalog2.models;
                        if (ModelCatalog2.findModelByName(alias) == null) {
                            File aliasDir = new File(modelsDir, alias);
                            if (!aliasDir.isDirectory()) {
                                aliasDir = null;
                            }
                            if (aliasDir != null) {
                                FilesKt.deleteRecursively(aliasDir);
                            }
                            File legacyBin = new File(modelsDir, StringFormatter.concat("ggml-", alias, ".bin"));
                            if (!legacyBin.isFile()) {
                                legacyBin = null;
                            }
                            if (legacyBin != null) {
                                legacyBin.delete();
                            }
                        }
                    }
                    long now = System.currentTimeMillis();
                    String stagingTag = ((ConfigState) stateHolder.getValue()).downloadName;
                    // Lists the top-level entries that FileMatcher mode 1 accepts; listFiles
                    // returns null when the folder is missing or unreadable, and then nothing is
                    // removed.
                    File[] stagedFiles = modelsDir.listFiles(new FileMatcher((byte) 1));
                    if (stagedFiles != null) {
                        for (File staged : stagedFiles) {
                            // The entry for the download in progress, whose name ends with a dot,
                            // the download name and .staging, is never removed. With no download
                            // in progress every matching entry is checked.
                            if (stagingTag == null || !ObjectUtils.endsWithText(staged.getName(), "." + stagingTag + ".staging")) {
                                staged.getClass();
                                // The walk takes the newest modification time of the entry and
                                // everything inside it, so one recently touched file keeps the
                                // whole entry.
                                Iterator walk = FilesKt.walk(staged, FileWalkDirection.BOTTOM_UP).iterator();
                                Long newest;
                                if (!walk.hasNext()) {
                                    newest = null;
                                } else {
                                    newest = ((File) walk.next()).lastModified();
                                    while (walk.hasNext()) {
                                        Long modified = ((File) walk.next()).lastModified();
                                        // Keeps the larger time. Example: times 1000, 5000 and
                                        // 3000 leave newest at 5000.
                                        if (((Comparable) newest).compareTo((Object) modified) < 0) {
                                            newest = modified;
                                        }
                                    }
                                }
                                // staging leftovers untouched for seven days are removed
                                if (now - (newest != null ? newest.longValue() : 0L) > 604800000L) {
                                    FilesKt.deleteRecursively(staged);
                                }
                            }
                        }
                    }
                    // installed keeps catalog order. Specs whose files pass verify are sorted by
                    // whether their files are present: installed if so, queued in missing if not.
                    LinkedHashSet installed = new LinkedHashSet<>();
                    ArrayList missing = new ArrayList<>();
                    ArrayList allModels = ModelCatalog2.modelList;
                    int allCount = allModels.size();
                    int allIndex = 0;
                    while (allIndex < allCount) {
                        Object element = allModels.get(allIndex);
                        allIndex++;
                        ModelSpec spec = (ModelSpec) element;
                        File modelDir = manager.modelDir(spec);
                        List files = spec.files;
                        Object outcome;
                        try {
                            // A model whose checkFiles throws is neither marked installed nor
                            // queued, so it is skipped entirely. checkFiles is the metadata check (as in kind
                            // 6): the hash check is the install step's (ModelFiles.install).
                            ModelFiles.verify(spec.name, files, modelDir, true);
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = ResultChecks.createFailure(e);
                        }
                        if (!(outcome instanceof Result.Failure)) {
                            // Presence is checked only after verify succeeded, so a spec is
                            // installed or missing only when its metadata is valid.
                            if (ModelFiles.filesPresent(files, modelDir)) {
                                installed.add(spec.id);
                            } else {
                                missing.add(spec);
                            }
                        }
                    }
                    // Publishes the installed ids found on disk before any download starts, so the
                    // UI shows them while missing models are still being installed.
                    stateHolder.setValue(
                            ConfigState.copy((ConfigState) stateHolder.getValue(), installed, null, null, 0, null, 0L, null,
                                    0L, 0L, 0L, 0L, 0L, false, null, false, null, 65534));
                    int missingCount = missing.size();
                    int missingIndex = 0;
                    while (missingIndex < missingCount) {
                        Object element = missing.get(missingIndex);
                        missingIndex++;
                        ModelSpec spec = (ModelSpec) element;
                        File modelDir = manager.modelDir(spec);
                        String id = spec.id;
                        Object outcome;
                        try {
                            // Installs run one at a time in catalog order, and the state is
                            // published after each one, so progress shows model by model.
                            ModelFiles.install(id, spec.name, spec.files, modelDir);
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = ResultChecks.createFailure(e);
                        }
                        ConfigState updated;
                        if (!(outcome instanceof Result.Failure)) {
                            updated = ConfigState.copy((ConfigState) stateHolder.getValue(),
                                    SetsKt.plus(((ConfigState) stateHolder.getValue()).installedIds, id), null, null, 0, null,
                                    0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null, 65534);
                        } else {
                            // A failed install deletes the model's whole folder, so no partial
                            // files stay, and its id is removed from installedIds.
                            FilesKt.deleteRecursively(modelDir);
                            updated = ConfigState.copy((ConfigState) stateHolder.getValue(),
                                    SetsKt.minus(((ConfigState) stateHolder.getValue()).installedIds, id), null, null, 0, null,
                                    0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null, 65534);
                        }
                        stateHolder.getClass();
                        // Each update copies the latest state value, so changes made elsewhere
                        // between installs are kept.
                        stateHolder.setValue(updated);
                    }
                    return unit;
                }
                case 9: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    File recording = (File) this.firstArg;
                    recording.getClass();
                    // Case 9 decodes a RIFF WAV recording into float samples. A missing file or a
                    // folder goes to the else branch, which raises an illegal-argument error.
                    if (recording.isFile()) {
                        FileInputStream stream = new FileInputStream(recording);
                        try {
                            byte[] header = new byte[44];
                            // The header is a fixed 44 bytes. A single read that returns any other
                            // count, for example from a file shorter than 44 bytes, rejects the
                            // recording.
                            if (stream.read(header) != 44) {
                                throw new IllegalArgumentException("Recording header is incomplete");
                            }
                            byte[] tag = ArraysKt.copyOfRange(header, 0, 4);
                            byte[] riffTag = "RIFF".getBytes(Charsets.UTF_8);
                            riffTag.getClass();
                            // Only the first four bytes are compared with RIFF; the rest of the
                            // header is not checked.
                            if (!Arrays.equals(tag, riffTag)) {
                                throw new IllegalArgumentException("Recording is not a RIFF WAV file");
                            }
                            // 16-bit little-endian PCM after the 44-byte header
                            long dataBytes = recording.length() - 44L;
                            // Each sample is 2 bytes. Example: a 1044-byte file has 1000 data
                            // bytes and so 500 samples. A negative byte count is clamped to 0
                            // samples.
                            int sampleCount = (int) (dataBytes >= 0L ? dataBytes : 0L) / 2;
                            float[] samples = new float[sampleCount];
                            // Data is read in 64 KiB chunks. The buffer wraps the same array, so
                            // after clear it always decodes from index 0.
                            byte[] chunk = new byte[65536];
                            ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                            int decoded = 0;
                            int carried = 0;
                            while (decoded < sampleCount) {
                                // New bytes are read after the carried-over byte. A read of -1
                                // ends the loop early, and the array is then trimmed below.
                                int read = stream.read(chunk, carried, 65536 - carried);
                                if (read < 0) {
                                    break;
                                }
                                int available = carried + read;
                                // Whole samples only, capped by the samples still expected.
                                // Example: carried 1 and read 65534 give available 65535 and count
                                // 32767.
                                int count = Math.min(available / 2, sampleCount - decoded);
                                ((Buffer) buffer).clear();
                                int n = 0;
                                while (n < count) {
                                    // Dividing by 32768 maps the signed 16-bit range onto -1.0 to
                                    // just under 1.0; -32768 becomes -1.0 and 16384 becomes 0.5.
                                    samples[decoded] = buffer.getShort() / 32768.0F;
                                    n++;
                                    decoded++;
                                }
                                // An odd byte left over is moved to the front of the chunk and
                                // joined with the next read. Example: available 65535 and count
                                // 32767 leave carried 1, and the byte at index 65534 moves to
                                // index 0.
                                carried = available - count * 2;
                                if (carried > 0) {
                                    ArraysKt.copyInto(chunk, chunk, 0, available - carried, available);
                                }
                            }
                            // A full decode returns the array as it is. A short file returns a
                            // copy cut to the samples actually decoded.
                            if (decoded == sampleCount) {
                                result = samples;
                            } else {
                                result = Arrays.copyOf(samples, decoded);
                            }
                        } catch (Throwable e) {
                            // On any error the stream is closed with the error attached and the
                            // error is rethrown; on success the stream is closed after the try.
                            try {
                                throw e;
                            } finally {
                                ObjectUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                    } else {
                        Errors.illegalArgument("Recording is missing");
                    }
                    return result;
                }
                case 10: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // Case 10 takes the dispatcher from the receiver scope's context. It must be a
                    // CoroutineDispatcher, or the cast throws.
                    CoroutineContext.Element element = ((CoroutineScope) this.secondArg).getCoroutineContext().get(ContinuationInterceptor.Key);
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    // deferred is the completion that the launched state machine finishes. This
                    // branch returns only when it holds a value or throws its failure.
                    JobSupport deferred = (JobSupport) CoroutineUtils.newCompletion();
                    // Launched in the global scope with UNDISPATCHED start, so the state machine,
                    // built from firstArg and deferred, runs on this thread until it first
                    // suspends.
                    BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
                            (Function2) OtherVersion.construct("unnamed.CoroutineStateMachine", deferred, this.firstArg, null, (byte) 22));
                    // If the work finished during the undispatched start, this loop is skipped and
                    // the state is read below.
                    while (!deferred.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Otherwise the thread blocks on the same dispatcher until a Task
                            // waiting on deferred returns. An interrupt while blocked is ignored
                            // and the wait starts again.
                            result = CoroutineUtils.runBlocking(dispatcher, new Task(deferred, null, (byte) 2));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // A finished state holds either a failure, whose cause is thrown, or a boxed
                    // value, which is unwrapped. An incomplete state raises an illegal-state
                    // error.
                    Object state = deferred.getState$kotlinx_coroutines_core();
                    if (!(state instanceof Incomplete)) {
                        if (state instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) state).cause;
                        }
                        result = JobSupportKt.unboxState(state);
                    } else {
                        Errors.illegalState("This job has not completed yet");
                    }
                    return result;
                }
                case 11: {
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    Context app = (VocaPhoneApplication) this.firstArg;
                    // Case 11 gives the app's AssetManager to the shortcode map. Any failure is
                    // turned into a Result and dropped, so this case always returns Unit.
                    try {
                        EmojiShortcodeMap shortcodes = EmojiShortcodeMap.INSTANCE;
                        AssetManager assets = app.getAssets();
                        assets.getClass();
                        shortcodes.setAssetManager(assets);
                    } catch (Throwable e) {
                        ResultChecks.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // Case 12 loads the named file from the app's files folder as a Compose
                    // ImageBitmap, or returns null when the file is missing.
                    File imageFile = new File(((Context) this.secondArg).getFilesDir(), (String) this.firstArg);
                    if (imageFile.exists()) {
                        String absolutePath = imageFile.getAbsolutePath();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // An inSampleSize of 8 decodes at one eighth of the width and height, so
                        // 4000 by 3000 becomes 500 by 375, which is about 1/64 of the memory.
                        options.inSampleSize = 8;
                        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);
                        // decodeFile returns null for data it cannot decode, and the result then
                        // stays null.
                        if (bitmap != null) {
                            result = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        }
                    }
                    return result;
                }
                case 13: {
                    MutableState uiState = (MutableState) this.firstArg;
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    Object availability = this.secondArg;
                    // Case 13 changes the UI state only when the value passed in reports a count
                    // above zero; otherwise it does nothing.
                    if ((Integer) OtherVersion.field(availability, "count") > 0) {
                        Object defaults = OtherVersion.staticField("unnamed.StateDefaults", "DEFAULT");
                        Object value = uiState.getValue();
                        // Both the current and the incoming caps modes are read by field name, and
                        // a null in either one fails before the state is written.
                        CapsMode currentLock = (CapsMode) OtherVersion.field(uiState.getValue(), "lockState");
                        CapsMode newLock = (CapsMode) OtherVersion.field(availability, "lockState");
                        currentLock.getClass();
                        newLock.getClass();
                        // a locked state stays locked
                        CapsMode locked = CapsMode.LOCKED;
                        // The state is copied with only the lock field changed: LOCKED is kept,
                        // and any other current mode is replaced by the incoming one.
                        uiState.setValue(OtherVersion.callStatic("unnamed.UiState", "copy", value, null, currentLock == locked ? locked : newLock, null, false,
                                false, null, null, false, false, null, 1021));
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    String text = (String) this.secondArg;
                    LocalModelController controller = (LocalModelController) this.firstArg;
                    // Case 14 reads the result field of the pending StyleChecker task. When no
                    // task is pending the value is null, because result starts out null.
                    StyleChecker pending = (StyleChecker) controller.pendingTask.getValue();
                    Object pendingResult = pending != null ? OtherVersion.field(pending, "result") : result;
                    // A listener slot aimed at the controller is built, and the fence orders that
                    // write before the slot is shared with the callback.
                    Object slot = OtherVersion.construct("unnamed.ListenerSlot", (byte) 1);
                    OtherVersion.set(slot, "target", controller);
                    VarHandle.storeStoreFence();
                    text.getClass();
                    PatternWrapper pattern = (PatternWrapper) OtherVersion.staticField("unnamed.WordHeuristics", "pattern");
                    // The callback holds the slot and the pending result, so WordHeuristics can
                    // report back to the controller with the earlier result.
                    Object callback = OtherVersion.construct("unnamed.SwitchLambda2", (byte) 26);
                    OtherVersion.set(callback, "handler", slot);
                    OtherVersion.set(callback, "value", pendingResult);
                    VarHandle.storeStoreFence();
                    // The value of this case is whatever isSupported returns for the text and the
                    // callback.
                    return OtherVersion.callStatic("unnamed.WordHeuristics", "isSupported", text, callback);
                }
                default: {
                    CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(p1);
                    // The default case reads the sessionState field of the captured object and
                    // calls its search method with the window's current text, returning that
                    // call's result.
                    return OtherVersion.call(OtherVersion.field(this.secondArg, "sessionState"), "search", ((TextWindow) this.firstArg).getText());
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally, and throw here lets the compiler treat this
            // branch as ending. Any Throwable reaches the caller unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used by the cases that take their receiver later: secondArg stays null until create assigns
     * p1 to it.
     */
    public ModelTaskCoroutine(Object first, Continuation g, byte caseId) {
        super(2, g);
        this.caseId = caseId;
        this.firstArg = first;
    }

    /**
     * Used by the cases that capture two values, so secondArg is set here and the receiver of
     * invoke is not used.
     */
    public ModelTaskCoroutine(Object second, Object first, Continuation g, byte caseId) {
        super(2, g);
        this.caseId = caseId;
        this.secondArg = second;
        this.firstArg = first;
    }

    /** Rethrows checked exceptions without declaring them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast does nothing at run time, and the throw passes any
        // Throwable without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
