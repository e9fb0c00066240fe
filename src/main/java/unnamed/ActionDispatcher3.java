/*
 * Gives a Kotlin one-argument function-reference object a single entry point whose behaviour is
 * picked by a byte case id fixed at construction. Callers build an instance with a receiver and a
 * case id, then invoke l with the argument. l casts the stored receiver and that argument to the
 * types its case expects and runs the matching work. That work includes press-interaction cleanup,
 * coroutine joins, status text, loading a tokenizer and grammar model from a directory, dialog
 * colours, model download and delete actions, and hardware key input. Case bodies finish by
 * returning Unit, a Boolean, a built object or null. Checked exceptions from any case are rethrown
 * unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.cytavex.vocaphone.grammar.GrammarSession;
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.CommitTextCommand;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Map;

/**
 * The inherited receiver field holds the bound target of the reference, and caseId picks which
 * branch of l runs against it. A receiver whose runtime type does not match the chosen case fails
 * with a ClassCastException when l casts it.
 */
public final class ActionDispatcher3 extends FunctionReferenceImpl implements ly0 {
    /**
     * Fixed at construction and read only by the switch in l; ids 0 to 28 have their own branches,
     * and any other value falls to the default branch.
     */
    public final byte caseId;

    /**
     * Forwards arity, receiver, owner class, method name, JVM signature and flags to
     * FunctionReferenceImpl, which uses them for the reference's name and equality, and keeps the
     * case id alongside.
     */
    public ActionDispatcher3(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.caseId = b;
    }

    public ActionDispatcher3(Object obj, byte b) {
        // The name is cut from the same signature string that is passed as the signature, so the
        // two always agree for the chosen case id.
        this(1, obj, OtherVersion.type("unnamed.CompanionAppController"), referenceName(modelActionSignature(b)), modelActionSignature(b), 0, b);
    }

    public ActionDispatcher3(DictationController dictationController) {
        // Fixes the case id at 5, which in l calls isEnglishWord on the receiver and returns its
        // Boolean.
        super(1, dictationController, DictationController.class, "isEnglishWord", "isEnglishWord(Ljava/lang/String;)Z", 0);
        this.caseId = (byte) 5;
    }

    public ActionDispatcher3(AndroidViewModel companionAppController, byte b) {
        // Same as the untyped constructor, but the reference's name and signature come from
        // controllerActionSignature instead.
        this(1, companionAppController, OtherVersion.type("unnamed.CompanionAppController"), referenceName(controllerActionSignature(b)), controllerActionSignature(b), 0, b);
    }

    // Signature of the controller method referenced by the untyped-receiver constructor.
    private static String modelActionSignature(byte b) {
        switch (b) {
            case 15:
                return "downloadLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
            case 16:
                return "downloadAndUseLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
            case 18:
                return "deleteLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
            case 20:
                return "toggleExcludedApp(Ljava/lang/String;)V";
            // Any byte other than 15, 16, 18 or 20, including 14 and 17, gets the setLocalModel
            // signature.
            default:
                return "setLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
        }
    }

    // Signature of the controller method referenced by the controller constructor.
    private static String controllerActionSignature(byte b) {
        switch (b) {
            case 13:
                return "retry(Ljava/lang/String;)V";
            case 17:
                return "setLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
            case 19:
                return "downloadLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
            case 21:
                return "downloadAndUseLocalModel(Lcom/cytavex/vocaphone/local/LocalModelDescriptor;)V";
            // Ids 12, 13 and every other unlisted byte share the retry signature.
            default:
                return "retry(Ljava/lang/String;)V";
        }
    }

    // The method name is the part of the signature before the parameter list.
    private static String referenceName(String signature) {
        // Requires a '(' in the signature; each signature string in this class has one. For
        // "retry(Ljava/lang/String;)V" indexOf returns 5, which gives "retry".
        return signature.substring(0, signature.indexOf('('));
    }

    @Override
    public final Object l(Object obj) {
        try {
            Iterable snapshot;
            ColorDrawable colorDrawable;
            Window window;
            Object obj2 = this.receiver;
            boolean z = true;
            // Shared return value for the cases that only have side effects.
            Object unit = Unit.INSTANCE;
            switch (this.caseId) {
                // Reacts to a Boolean flag on a node that keeps its pending press interactions in
                // a long-keyed map.
                case 0: {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    Object node = obj2;
                    MutableLongObjectMap interactions = (MutableLongObjectMap) OtherVersion.field(node, "u0");
                    // True hands off to c1 and leaves the stored presses untouched; false releases
                    // every stored press and resets the node.
                    if (booleanValue) {
                        OtherVersion.call(node, "c1");
                    } else {
                        // Release coroutines are launched only when g0 is set, but the map and w0
                        // are cleared either way, so with g0 null the presses are dropped
                        // silently.
                        if (OtherVersion.field(node, "g0") != null) {
                            // Walks the occupied slots of the scatter map's metadata groups.
                            Object[] objArr = interactions.values;
                            long[] jArr = interactions.metadata;
                            // The metadata array holds one more word than the number of full
                            // groups scanned, so length is the index of the last group to visit;
                            // an array of 2 words or fewer skips the loop.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = jArr[i];
                                    // A group that fails this mask test is skipped whole without
                                    // looking at its eight control bytes.
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Evaluates to 8 for every group before the last and to 7
                                        // for the last. With length 3 and i 1, i - length is -2,
                                        // ~(-2) is 1, and 1 >>> 31 is 0; with i 3, ~0 is -1 and -1
                                        // >>> 31 is 1.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A control byte below 128 marks an occupied slot, and
                                            // its value lives at index i * 8 + slot. Each such
                                            // press gets a b0 coroutine with mode 0 on the node's
                                            // scope.
                                            if ((j & 255) < 128) {
                                                PressInteraction.Press press = (PressInteraction.Press) objArr[(i << 3) + i3];
                                                CoroutineUtils.launch((CoroutineScope) OtherVersion.call(node, "F0"), null, null, (Function2) OtherVersion.construct("unnamed.b0", node, press, null, (byte) 0), 3);
                                            }
                                            j >>= 8;
                                        }
                                        // Only the final group scans fewer than 8 slots, so this
                                        // break ends the walk after it.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // The separately held press in w0 gets its own b0 coroutine with mode
                            // 1.
                            PressInteraction.Press press2 = (PressInteraction.Press) OtherVersion.field(node, "w0");
                            if (press2 != null) {
                                CoroutineUtils.launch((CoroutineScope) OtherVersion.call(node, "F0"), null, null, (Function2) OtherVersion.construct("unnamed.b0", node, press2, null, (byte) 1), 3);
                            }
                        }
                        // Clearing after the launches is safe for them because each coroutine was
                        // given its press object directly, not a map slot.
                        interactions.clear();
                        OtherVersion.set(node, "w0", null);
                        OtherVersion.call(node, "d1");
                    }
                    return unit;
                }
                case 1: {
                    // Passes the suspension marker through so the caller suspends; a join that
                    // finishes at once is reported as Unit.
                    Object result = ((Job) obj2).join((Continuation) obj);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
                case 2: {
                    // Same suspend pass-through as case 1, for the receiver's j method.
                    Object result2 = OtherVersion.call(obj2, "j", (Continuation) obj);
                    return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
                }
                case 3: {
                    // Cases 3 to 6 all return the receiver's isEnglishWord result for the string
                    // argument.
                    return ((DictationController) obj2).isEnglishWord((String) obj);
                }
                case 4: {
                    return ((DictationController) obj2).isEnglishWord((String) obj);
                }
                case 5: {
                    return ((DictationController) obj2).isEnglishWord((String) obj);
                }
                case 6: {
                    return ((DictationController) obj2).isEnglishWord((String) obj);
                }
                case 7: {
                    SessionState sessionState = (SessionState) obj;
                    // A running clock means the recording notice, with the sub-text chosen by
                    // nearLimit; otherwise the notice shows the session's own status text. The
                    // Boolean third argument is true only for the recording notice.
                    if ((Boolean) OtherVersion.call(OtherVersion.field(sessionState, "clock"), "isRunning")) {
                        return OtherVersion.construct("unnamed.StatusNotice", "Recording", (Boolean) OtherVersion.field(sessionState, "nearLimit") ? "One minute left" : "Tap Finish to transcribe", true);
                    }
                    return OtherVersion.construct("unnamed.StatusNotice", "VocaPhone", OtherVersion.call(sessionState, "statusText"), false);
                }
                case 8: {
                    // Builds a grammar bundle from a model directory that must hold
                    // tokenizer.json, labels.json, plausible_pairs.json and mindtype_tagger.onnx.
                    // Some mismatches return null after a log line; a missing file or bad JSON
                    // throws.
                    File file = (File) obj;
                    PatternWrapper pattern = TokenizerVocab.pattern;
                    String k0 = FilesKt.readText(new File(file, "tokenizer.json"), Charsets.UTF_8);
                    JSONObject jSONObject2 = new JSONObject(k0).getJSONObject("model");
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("vocab");
                    // Sized at twice the vocab entry count to keep the map from rehashing while it
                    // fills.
                    HashMap hashMap = new HashMap(jSONObject3.length() * 2);
                    Iterator<String> keys = jSONObject3.keys();
                    while (keys.hasNext()) {
                        String str = keys.next();
                        hashMap.put(str, Integer.valueOf(jSONObject3.getInt(str)));
                    }
                    JSONArray jSONArray = jSONObject2.getJSONArray("merges");
                    IndexSpan range = RangeUtils.until(0, jSONArray.length());
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator it = range.iterator();
                    // Walks indices 0 to length - 1 of the merges array, turning each entry into a
                    // left/right pair.
                    while (((IndexIterator) it).hasNext) {
                        int nextInt = ((IndexIterator) it).nextInt();
                        Object obj3 = jSONArray.get(nextInt);
                        Pair3 pair;
                        if (obj3 instanceof String) {
                            // A merge written as "left right".
                            String merge = (String) obj3;
                            // For "t h" this gives "t", and the text after the first space gives
                            // "h". With no space, both the fallback here and the unchanged string
                            // are the whole entry, so "th" becomes the pair ("th", "th").
                            String first = StringsKt.substringBefore(merge, ' ', merge);
                            int space = StringsKt.indexOf(merge, ' ', 0, false);
                            if (space != -1) {
                                merge = merge.substring(space + 1, merge.length());
                            }
                            pair = new Pair3(first, merge);
                        } else {
                            JSONArray mergeArray = jSONArray.getJSONArray(nextInt);
                            // A merge given as a JSON array uses its first two strings and ignores
                            // any later elements.
                            pair = new Pair3(mergeArray.getString(0), mergeArray.getString(1));
                        }
                        arrayList.add(pair);
                    }
                    Integer num = (Integer) hashMap.get(jSONObject2.optString("unk_token", ""));
                    // An absent unk_token, or one not in the vocab, falls back to id 3.
                    int intValue = num != null ? num.intValue() : 3;
                    TokenizerVocab tokenizer = new TokenizerVocab();
                    tokenizer.vocabIds = hashMap;
                    tokenizer.unknownId = intValue;
                    Iterable indexedMerges = CollectionsKt.withIndex(arrayList);
                    // mapCapacity turns the expected count into a capacity that avoids rehashing,
                    // and this raises it to at least 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedMerges, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it2 = indexedMerges.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            IndexedValue indexedValue = (IndexedValue) it2.next();
                            // Each pair maps to its position in the merges list. If the same pair
                            // appears twice, the later index overwrites the earlier one while the
                            // key keeps its first insertion position.
                            linkedHashMap.put((Pair3) indexedValue.getValue(), Integer.valueOf(indexedValue.getIndex()));
                        } else {
                            tokenizer.merges = linkedHashMap;
                            tokenizer.cache = new HashMap();
                            // Orders the tokenizer's field stores before the object is referenced
                            // by later objects.
                            VarHandle.storeStoreFence();
                            String k02 = FilesKt.readText(new File(file, "labels.json"), Charsets.UTF_8);
                            JSONArray jSONArray2 = new JSONArray(k02);
                            int length3 = jSONArray2.length();
                            ArrayList arrayList2 = new ArrayList(length3);
                            for (int i4 = 0; i4 < length3; i4++) {
                                arrayList2.add(jSONArray2.getString(i4));
                            }
                            // The label list must have exactly 15000 entries and begin with
                            // "KEEP"; otherwise the load gives up with null before the pairs file
                            // or the model is touched.
                            if (arrayList2.size() != 15000 || !pe1.j(arrayList2.get(0), "KEEP")) {
                                Log.warn("unexpected labels.json");
                                return null;
                            }
                            String k03 = FilesKt.readText(new File(file, "plausible_pairs.json"), Charsets.UTF_8);
                            JSONArray jSONArray3 = new JSONArray(k03);
                            int length4 = jSONArray3.length();
                            ArrayList arrayList3 = new ArrayList(length4);
                            for (int i5 = 0; i5 < length4; i5++) {
                                arrayList3.add(jSONArray3.getString(i5));
                            }
                            LazyValue grammarHandle = GrammarSession.available;
                            File file3 = new File(file, "mindtype_tagger.onnx");
                            // If the grammar bridge is unavailable, the method returns null before
                            // any native session is opened.
                            if (!((Boolean) grammarHandle.getValue()).booleanValue()) {
                                Log.warn("the grammar bridge is not in this build");
                                return null;
                            }
                            String absolutePath = file3.getAbsolutePath();
                            long open = GrammarSession.open(absolutePath);
                            // A zero handle from open means no session was created, so no
                            // GrammarSession object is built.
                            if (open == 0) {
                                Log.warn("could not create the grammar session");
                                return null;
                            }
                            GrammarSession grammarSession = new GrammarSession();
                            grammarSession.handle = open;
                            TextCorrector textCorrector = new TextCorrector();
                            textCorrector.encoder = tokenizer;
                            textCorrector.labels = arrayList2;
                            textCorrector.session = grammarSession;
                            ArrayList arrayList4 = new ArrayList();
                            Iterator it3 = arrayList3.iterator();
                            while (it3.hasNext()) {
                                // Only lines that split on spaces into exactly two parts are kept.
                                // "a b" becomes the pair ("a", "b"), while "a b c" or "ab" is
                                // dropped.
                                List parts = StringsKt.split((String) it3.next(), new char[]{' '}, false, 0);
                                if (parts.size() != 2) {
                                    parts = null;
                                }
                                Pair3 pair2 = parts != null ? new Pair3(parts.get(0), parts.get(1)) : null;
                                if (pair2 != null) {
                                    arrayList4.add(pair2);
                                }
                            }
                            // Collecting into a set collapses repeated pairs.
                            textCorrector.exceptionPairs = CollectionsKt.toSet(arrayList4);
                            VarHandle.storeStoreFence();
                            // Wraps a zero-argument reference to this session's close method, so
                            // the bundle's owner can release the native handle later.
                            ActionAdapter actionAdapter = new ActionAdapter(0, grammarSession, GrammarSession.class, "close", "close()V", 0, (byte) 9);
                            GrammarBundle grammarBundle = new GrammarBundle();
                            grammarBundle.corrector = textCorrector;
                            grammarBundle.closer = actionAdapter;
                            VarHandle.storeStoreFence();
                            return grammarBundle;
                        }
                    }
                }
                case 9: {
                    Object pendingDictation = obj2;
                    // Copies the entry values under the lock and iterates the copy after
                    // unlocking, so the iteration does not hold the lock.
                    ReentrantLock reentrantLock = (ReentrantLock) OtherVersion.field(pendingDictation, "lock");
                    reentrantLock.lock();
                    try {
                        snapshot = CollectionsKt.toList((Iterable) ((Map) OtherVersion.field(pendingDictation, "entries")).values());
                    } finally {
                        reentrantLock.unlock();
                    }
                    Iterator it4 = snapshot.iterator();
                    if (it4.hasNext()) {
                        ((PendingEntry) it4.next()).getClass();
                        throw null;
                    }
                    return unit;
                }
                case 10: {
                    // Hands the Throwable argument to the receiver's o method.
                    OtherVersion.call(obj2, "o", (Throwable) obj);
                    return unit;
                }
                case 11: {
                    int intValue2 = ((Number) obj).intValue();
                    Object dialogHolder = obj2;
                    Integer num2 = (Integer) OtherVersion.field(dialogHolder, "backgroundColor");
                    // Does nothing when the colour equals the stored one. For example, a stored
                    // 0xFF202020 and the same argument return early; a new colour or a null stored
                    // value updates the content view and the window background.
                    if (num2 == null || intValue2 != num2.intValue()) {
                        OtherVersion.set(dialogHolder, "backgroundColor", Integer.valueOf(intValue2));
                        View view = (View) OtherVersion.field(dialogHolder, "contentView");
                        if (view != null) {
                            view.setBackgroundColor(intValue2);
                        }
                        Dialog dialog = (Dialog) OtherVersion.call(dialogHolder, "getWindow");
                        // The window background is changed only when both the dialog and its
                        // window exist; the stored colour and the view are updated regardless.
                        if (dialog != null && (window = dialog.getWindow()) != null) {
                            colorDrawable = new ColorDrawable(intValue2);
                            window.setBackgroundDrawable(colorDrawable);
                            return unit;
                        }
                    }
                    return unit;
                }
                case 12: {
                    // Cases 12 and 13 retry the download named by the string through the app
                    // container's downloads, tagged with the companion-app source.
                    OtherVersion.call(OtherVersion.field(OtherVersion.field(obj2, "appContainer"), "downloads"), "retry", (String) obj, DictationSource.COMPANION_APP);
                    return unit;
                }
                case 13: {
                    OtherVersion.call(OtherVersion.field(OtherVersion.field(obj2, "appContainer"), "downloads"), "retry", (String) obj, DictationSource.COMPANION_APP);
                    return unit;
                }
                case 14: {
                    AndroidViewModel controller = (AndroidViewModel) obj2;
                    // Cases 14 and 17 start a LocalModelJob for the given model on the view
                    // model's scope, so the job is cancelled when that scope ends.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(controller), null, null, (Function2) OtherVersion.construct("unnamed.LocalModelJob", controller, (ModelSpec) obj, null, (byte) 0), 3);
                    return unit;
                }
                case 15: {
                    // Cases 15 and 19 start a download with the final flag false; cases 16 and 21
                    // pass true.
                    OtherVersion.call(obj2, "startDownload", (ModelSpec) obj, false);
                    return unit;
                }
                case 16: {
                    OtherVersion.call(obj2, "startDownload", (ModelSpec) obj, true);
                    return unit;
                }
                case 17: {
                    AndroidViewModel controller = (AndroidViewModel) obj2;
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(controller), null, null, (Function2) OtherVersion.construct("unnamed.LocalModelJob", controller, (ModelSpec) obj, null, (byte) 0), 3);
                    return unit;
                }
                case 18: {
                    AndroidViewModel controller = (AndroidViewModel) obj2;
                    // Deletion runs as a coroutine on the view model's scope instead of on the
                    // calling thread.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(controller), null, null, (Function2) OtherVersion.construct("unnamed.DeleteLocalModelJob", controller, (ModelSpec) obj, null), 3);
                    return unit;
                }
                case 19: {
                    OtherVersion.call(obj2, "startDownload", (ModelSpec) obj, false);
                    return unit;
                }
                case 20: {
                    AndroidViewModel controller = (AndroidViewModel) obj2;
                    // Launches an AsyncAction with mode 9 for the string argument on the view
                    // model's scope.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(controller), null, null, (Function2) OtherVersion.construct("unnamed.AsyncAction", controller, (String) obj, null, (byte) 9), 3);
                    return unit;
                }
                case 21: {
                    OtherVersion.call(obj2, "startDownload", (ModelSpec) obj, true);
                    return unit;
                }
                case 22: {
                    // Cases 22 and 23 both forward the string to the receiver's search.
                    OtherVersion.call(obj2, "search", (String) obj);
                    return unit;
                }
                case 23: {
                    OtherVersion.call(obj2, "search", (String) obj);
                    return unit;
                }
                case 24: {
                    long j3 = (Long) OtherVersion.field(obj, "a");
                    Object node = obj2;
                    // Looks up a current value for the node; when it is null, nothing is launched
                    // and the call returns Unit.
                    Object current = OtherVersion.callStatic("unnamed.dx1", "A", node, OtherVersion.staticField("unnamed.uk3", "a"));
                    if (current != null) {
                        Object tracker = OtherVersion.construct("unnamed.ok3");
                        OtherVersion.set(tracker, "R", node);
                        OtherVersion.set(tracker, "Q", j3);
                        // The tracker's fields are written and fenced before it is handed to the
                        // launched coroutine.
                        VarHandle.storeStoreFence();
                        CoroutineUtils.launch((CoroutineScope) OtherVersion.call(node, "F0"), null, null, (Function2) OtherVersion.construct("unnamed.y", node, j3, current, tracker, null), 3);
                    }
                    return unit;
                }
                case 25: {
                    ((ik3) obj2).b.add((ly0) obj);
                    return unit;
                }
                case 26: {
                    KeyEvent keyEvent = (KeyEvent) OtherVersion.field(obj, "a");
                    Object input = obj2;
                    Object buffer = OtherVersion.field(input, "f");
                    boolean editable = (Boolean) OtherVersion.field(input, "d");
                    CommitTextCommand commit;
                    // Only key-down events that carry a printable character can become a text
                    // commit; control characters and key-ups go to the command path.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        // Combines a pending dead key with the next typed character.
                        Object deadKeys = OtherVersion.field(input, "i");
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // A set top bit marks a combining accent: the accent is stored with that
                        // bit masked off and nothing is committed for this key.
                        if ((0x80000000 & unicodeChar) != 0) {
                            OtherVersion.set(deadKeys, "a", unicodeChar & 0x7fffffff);
                            codePoint = null;
                        } else {
                            Integer pendingAccent = (Integer) OtherVersion.field(deadKeys, "a");
                            if (pendingAccent != null) {
                                OtherVersion.set(deadKeys, "a", null);
                                // A stored accent is consumed by the next printable key. For
                                // example, an acute accent followed by 'e' commits the combined
                                // character when getDeadChar finds one; a result of 0 means no
                                // combination, and the plain typed character is committed.
                                int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            commit = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                        } else {
                            commit = null;
                        }
                    } else {
                        commit = null;
                    }
                    // A commit into a non-editable field reports the key as unhandled; an editable
                    // field receives the commit and has its buffer's a field cleared.
                    if (commit != null) {
                        if (editable) {
                            OtherVersion.call(input, "a", CollectionsKt.listOf(commit));
                            OtherVersion.set(buffer, "a", null);
                        } else {
                            z = false;
                        }
                    } else if ((Integer) Composer.callStatic(KeyEvent_androidKt.class, "getType-ZmokQxo", keyEvent) == 2) {
                        // Maps the key to a command; a command flagged Q is allowed only in
                        // editable fields, and a missing command leaves the key unhandled.
                        Object command = OtherVersion.call(OtherVersion.field(input, "j"), "p", keyEvent);
                        if (command != null && (!(Boolean) OtherVersion.field(command, "Q") || editable)) {
                            // Starts as consumed; the command action run below may clear the flag,
                            // and the final flag becomes the return value.
                            gp2 consumed = new gp2();
                            consumed.Q = true;
                            Object action = OtherVersion.construct("unnamed.cb", (byte) 25);
                            OtherVersion.set(action, "R", command);
                            OtherVersion.set(action, "S", input);
                            OtherVersion.set(action, "T", consumed);
                            VarHandle.storeStoreFence();
                            Object value = OtherVersion.field(input, "c");
                            Object g = OtherVersion.field(input, "g");
                            Object layout = OtherVersion.call(OtherVersion.field(input, "a"), "d");
                            Object text = OtherVersion.field(value, "a");
                            long selection = (Long) OtherVersion.field(value, "b");
                            Object layoutResult = null;
                            if (layout != null) {
                                layoutResult = OtherVersion.field(layout, "a");
                            }
                            Object preparer = OtherVersion.construct("unnamed.hm3");
                            OtherVersion.set(preparer, "a", text);
                            OtherVersion.set(preparer, "b", selection);
                            OtherVersion.set(preparer, "c", layoutResult);
                            OtherVersion.set(preparer, "d", g);
                            OtherVersion.set(preparer, "e", buffer);
                            OtherVersion.set(preparer, "f", selection);
                            OtherVersion.set(preparer, "g", text);
                            OtherVersion.set(preparer, "h", value);
                            OtherVersion.set(preparer, "i", layout);
                            VarHandle.storeStoreFence();
                            // Runs the command against a preparer that starts with the current
                            // text, selection and layout; the command may move f, the selection,
                            // or replace the text.
                            OtherVersion.call(action, "l", preparer);
                            // A new value is pushed to k only when the selection or the text
                            // differs after the command, so unchanged keys cause no update.
                            if (!(Boolean) Composer.callStatic(TextRange.class, "equals-impl0", OtherVersion.field(preparer, "f"), selection) || !pe1.j(text, OtherVersion.field(value, "a"))) {
                                OtherVersion.call(OtherVersion.field(input, "k"), "l", OtherVersion.callStatic("unnamed.dn3", "a", value, text, OtherVersion.field(preparer, "f"), 4));
                            }
                            // Sets the e field of h after every command that was run, whether or
                            // not the value changed.
                            OtherVersion.set(OtherVersion.field(input, "h"), "e", true);
                            z = consumed.Q;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 27: {
                    VocaPhoneInputMethodService vocaPhoneInputMethodService0 = (VocaPhoneInputMethodService) obj2;
                    int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    // Forwards the string argument to openAppSettings.
                    vocaPhoneInputMethodService0.openAppSettings((String) obj);
                    return unit;
                }
                case 28: {
                    HostRegistry hostRegistry = (HostRegistry) obj;
                    VocaPhoneInputMethodService vocaPhoneInputMethodService = (VocaPhoneInputMethodService) obj2;
                    int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    Set supportedLanguages = ((VocaPhoneSettings) vocaPhoneInputMethodService.getSettingsState().getValue()).supportedLanguages();
                    boolean z3 = z;
                    // AUTOMATIC and an empty supported set both allow the launch; otherwise the
                    // language code must be in the settings' supported set.
                    if (hostRegistry != HostRegistry.AUTOMATIC && !supportedLanguages.isEmpty()) {
                        z3 = supportedLanguages.contains(hostRegistry.code);
                    }
                    // A language that is not allowed is ignored silently, and Unit is still
                    // returned.
                    if (z3) {
                        OtherVersion.call(vocaPhoneInputMethodService, "launchDictationRequest", OtherVersion.construct("unnamed.ModeLaunch", vocaPhoneInputMethodService, hostRegistry, null, (byte) 3));
                    }
                    return unit;
                }
                default: {
                    // Every case id outside 0 to 28 lands here and launches dictation for the
                    // parsed mode.
                    ParsedMode parsedMode = (ParsedMode) obj;
                    VocaPhoneInputMethodService vocaPhoneInputMethodService2 = (VocaPhoneInputMethodService) obj2;
                    int defaultFlags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
                    OtherVersion.call(vocaPhoneInputMethodService2, "launchDictationRequest", OtherVersion.construct("unnamed.ModeLaunch", vocaPhoneInputMethodService2, parsedMode, null, (byte) 4));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The rethrow keeps the original exception type, including checked JSON and IO errors,
            // so callers see it unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as is, and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
