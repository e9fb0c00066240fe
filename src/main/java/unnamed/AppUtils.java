/*
 * Static helpers for an input app. Two Compose functions build a themed panel surface and its
 * custom slot layout. Other helpers cover pointer-event checks and deltas, geometry and inset
 * conversion, text tokenizing and file mapping, plus a loader that turns two bundled word assets
 * into a dictionary with precomputed lookup tables and key paths. The Compose functions follow the
 * composer protocol: open a restart group, skip when inputs are unchanged, read remembered values
 * in a fixed order, then register a restart block holding the resolved arguments. The other
 * helpers share no state; several decode packed longs whose upper 32 bits hold x and lower 32 bits
 * hold y.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.view.View;
import android.view.autofill.AutofillId;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class AppUtils {

    /**
     * Shows a surface whose content is laid out by SurfaceContent. When the caller's change bits
     * ask for defaults, the modifier, both action slots, the colors and kind are replaced: kind 2,
     * the DefaultSlots entries, the theme's surface color and the content color matching it.
     */
    public static final void panelSurface(Modifier modifier, ComposableBlock content, ComposableBlock content2, BinaryAction action, BinaryAction action2, int kind, long color, long contentColor, ContentState state, ComposableBlock content3, UiComposer composer, int changed) {
        composer.startRestartGroup(-1211482744);
        // Starts from the caller's bits and adds this call's own check on state; the resulting
        // mask decides both whether to skip and which remembered values must be rebuilt.
        int dirty = changed | 0x4b6c06 | (composer.changed(state) ? 67108864 : 33554432);
        BinaryAction action3;
        Modifier modifier2;
        BinaryAction action4;
        // Runs the body unless the mask shows no input changed and the composer allows skipping;
        // the else branch keeps the passed arguments so the restart block below still records
        // them.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirtyDefaults;
            // Bit 1 of changed plus valid defaults means defaults were already resolved on an
            // earlier pass, so the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                action3 = action;
                action4 = action2;
                dirtyDefaults = dirty & 0xfe07ffff;
                modifier2 = modifier;
            } else {
                action3 = DefaultSlots.firstSlot;
                ComposableBlock secondSlot = DefaultSlots.secondSlot;
                color = ((ThemeColors) composer.consume(LocalColors.localThemeColors)).surface;
                contentColor = LocalColors.contentColorFor(color, composer);
                ModifierCompanion companion = ModifierCompanion.instance;
                dirtyDefaults = dirty & 0xfe07ffff;
                modifier2 = companion;
                action4 = secondSlot;
                kind = 2;
            }
            composer.endDefaults();
            int stateBits = dirtyDefaults & 0xe000000 ^ 0x6000000;
            int stateChanged;
            // stateChanged is 1 when state's bits call for an equality check that reports a
            // change, or when they already mark state as changed; otherwise the remembered holder
            // is reused.
            if ((stateBits <= 67108864 || !composer.changed(state)) && (dirtyDefaults & 0x6000000) != 67108864) {
                stateChanged = 0;
            } else {
                stateChanged = 1;
            }
            // Remembered values are read by position, so this holder and the callback below must
            // be read in the same order on every composition; the empty sentinel marks a first
            // composition.
            Object rememberedHolder = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (stateChanged != 0 || rememberedHolder == empty) {
                LazyDelegate delegate = new LazyDelegate();
                rememberedHolder = delegate;
                delegate.state = StateFactory.stateOf(state);
                // The fence orders the field writes before the object is stored, so any reader
                // that gets the reference also sees its fields.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedHolder);
            }
            LazyDelegate holder = (LazyDelegate) rememberedHolder;
            // The callback is rebuilt whenever the holder instance or state changed, so it never
            // points at a stale holder.
            boolean callbackChanged = composer.changed(holder)
                    | (stateBits > 67108864 && composer.changed(state) || (dirtyDefaults & 0x6000000) == 67108864);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                StateCallback callback = new StateCallback(8);
                rememberedCallback = callback;
                callback.holder = holder;
                callback.value = state;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedCallback);
            }
            // The remembered callback is attached to the modifier; everything else the panel shows
            // reaches SurfaceComposable through a lambda holding SurfaceContent.
            Modifier modifier3 = UiUtils.withHandler(modifier2, (Action0) rememberedCallback);
            SurfaceContent surfaceContent = new SurfaceContent();
            surfaceContent.kind = kind;
            surfaceContent.content = content;
            surfaceContent.content3 = content3;
            surfaceContent.action = action3;
            surfaceContent.action2 = action4;
            surfaceContent.holder = holder;
            surfaceContent.content2 = content2;
            VarHandle.storeStoreFence();
            SurfaceComposable.render(modifier3, null, color, contentColor, 0.0f, 0.0f, ComposeLambdaFactory.create(848889571, surfaceContent, composer), composer, 12582912, 114);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            action3 = action;
            action4 = action2;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the stored block
        // reruns this panel with the resolved arguments, including defaults chosen above, so a
        // restart does not resolve them again.
        RestartScope p = composer.endRestartGroup();
        if (p != null) {
            SurfaceRestart restart = new SurfaceRestart();
            restart.modifier = modifier2;
            restart.content = content;
            restart.content2 = content2;
            restart.action = action3;
            restart.action2 = action4;
            restart.kind = kind;
            restart.color = color;
            restart.contentColor = contentColor;
            restart.state = state;
            restart.content3 = content3;
            VarHandle.storeStoreFence();
            p.block = restart;
        }
    }

    /**
     * Lays out the panel slots through a custom layout. Each slot is wrapped in a remembered
     * ComposableBlock, and one remembered LayoutLambda receives the state, kind, shared bounds
     * holder and all wrappers before being handed to LayoutHost.layout.
     */
    public static final void panelLayout(int kind, ComposableBlock content, ComposableBlock content2, BinaryAction action, BinaryAction action2, ContentState state, ComposableBlock content3, UiComposer composer, int changed) {
        composer.startRestartGroup(-280287501);
        // Each argument adds a bit pair, the higher bit when the composer saw it change; later
        // tests such as (dirty & 0x70) == 32 read the pair for one argument, here content.
        int dirty = changed | (composer.changedInt(kind) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16)
                | (composer.changedInstance(content2) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024)
                | (composer.changedInstance(action2) ? 16384 : 8192) | (composer.changed(state) ? 131072 : 65536)
                | (composer.changedInstance(content3) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object o = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            // Created only on first composition and never rebuilt, so the bounds state, starting
            // at all zeros, is shared by the content2 wrapper and the layout lambda for as long as
            // this call site lives.
            if (o == empty) {
                LazyFontWeight vf = new LazyFontWeight();
                o = vf;
                vf.bounds = StateFactory.stateOf(new FloatBounds(0.0f, 0.0f, 0.0f, 0.0f));
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(o);
            }
            LazyFontWeight vf2 = (LazyFontWeight) o;
            boolean contentChanged = (dirty & 0x70) == 32;
            Object o2 = composer.rememberedValue();
            // Rebuilt only when content changed, which keeps the wrapper's identity stable so the
            // layout lambda below is not recreated needlessly.
            if (contentChanged || o2 == empty) {
                SlotLambda delegate = new SlotLambda(3);
                delegate.inner = content;
                VarHandle.storeStoreFence();
                o2 = new ComposableBlock(605195056, true, delegate);
                composer.updateRememberedValue(o2);
            }
            BinaryAction action3 = (BinaryAction) o2;
            boolean actionChanged = (dirty & 0x1c00) == 2048;
            Object o3 = composer.rememberedValue();
            if (actionChanged || o3 == empty) {
                ActionLambda delegate2 = new ActionLambda(3);
                delegate2.inner = action;
                VarHandle.storeStoreFence();
                o3 = new ComposableBlock(418899191, true, delegate2);
                composer.updateRememberedValue(o3);
            }
            BinaryAction action5 = (BinaryAction) o3;
            boolean action2Changed = (0xe000 & dirty) == 16384;
            Object o4 = composer.rememberedValue();
            if (action2Changed || o4 == empty) {
                ActionLambda delegate3 = new ActionLambda(2);
                delegate3.inner = action2;
                VarHandle.storeStoreFence();
                o4 = new ComposableBlock(338600263, true, delegate3);
                composer.updateRememberedValue(o4);
            }
            BinaryAction action7 = (BinaryAction) o4;

            boolean content2Changed = (dirty & 0x380) == 256;
            Object o5 = composer.rememberedValue();
            if (content2Changed || o5 == empty) {
                // Unlike the other wrappers, this one also receives the shared bounds holder
                // alongside content2.
                MeasuredSlotLambda delegate4 = new MeasuredSlotLambda(5);
                delegate4.content = content2;
                delegate4.boundsHolder = vf2;
                VarHandle.storeStoreFence();
                o5 = new ComposableBlock(-1776388365, true, delegate4);
                composer.updateRememberedValue(o5);
            }
            BinaryAction action9 = (BinaryAction) o5;

            boolean content3Changed = (dirty & 0x380000) == 1048576;
            Object o6 = composer.rememberedValue();
            if (content3Changed || o6 == empty) {
                SlotLambda delegate5 = new SlotLambda(2);
                delegate5.inner = content3;
                VarHandle.storeStoreFence();
                o6 = new ComposableBlock(-1731662488, true, delegate5);
                composer.updateRememberedValue(o6);
            }
            BinaryAction action11 = (BinaryAction) o6;
            // Uses non-short-circuit | so every composer.changed call runs each time; the composer
            // compares values by position, so skipping one call would shift the later comparisons.
            boolean layoutChanged = (dirty & 0x70000) == 131072
                    | composer.changed(action3)
                    | composer.changed(action5)
                    | composer.changed(action7)
                    | (dirty & 0xe) == 4
                    | composer.changed(action11)
                    | composer.changed(action9);
            Object o7 = composer.rememberedValue();
            if (layoutChanged || o7 == empty) {
                LayoutLambda layoutLambda = new LayoutLambda(3);
                o7 = layoutLambda;
                layoutLambda.state = state;
                layoutLambda.contentSlot = action3;
                layoutLambda.actionSlot = action5;
                layoutLambda.action2Slot = action7;
                layoutLambda.kind = kind;
                layoutLambda.content3Slot = action11;
                layoutLambda.boundsHolder = vf2;
                layoutLambda.content2Slot = action9;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(o7);
            }
            LayoutHost.layout(null, (BinaryAction) o7, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block keeps the original arguments, not the wrappers, so a restart rebuilds
        // only the wrappers whose arguments changed.
        RestartScope p = composer.endRestartGroup();
        if (p != null) {
            LayoutRestart restart = new LayoutRestart(1);
            restart.kind = kind;
            restart.content = content;
            restart.content2 = content2;
            restart.action = action;
            restart.action2 = action2;
            restart.state = state;
            restart.content3 = content3;
            VarHandle.storeStoreFence();
            p.block = restart;
        }
    }

    /**
     * Pairs the name with a state holding inset values; toInsets copies the four ints, so later
     * changes to source are not reflected.
     */
    public static final NamedInsets namedInsets(final IntInsets source, final String name) {
        InsetsValues insets = toInsets(source);
        Object owner = new NamedInsets();
        ((NamedInsets) owner).name = name;
        ((NamedInsets) owner).insets = StateFactory.stateOf(insets);
        VarHandle.storeStoreFence();
        return (NamedInsets) owner;
    }

    /**
     * Reads the first six floats as three x,y points and returns the unsigned triangle area;
     * shorter arrays give 0 and extra values are ignored. Example: (0,0), (4,0), (0,3) gives 12
     * inside the bracket, times 0.5 is 6.
     */
    public static float triangleArea(float[] point) {
        if (point.length < 6) {
            return 0.0f;
        }
        float x1 = point[0];
        float y1 = point[1];
        float x2 = point[2];
        float y2 = point[3];
        float x3 = point[4];
        float y3 = point[5];

        // 使用叉积公式计算面积
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        // The raw sign depends on winding order, so taking the absolute value makes the result
        // independent of point order.
        return area < 0 ? -area : area;
    }

    /**
     * True only when the pointer went from not pressed to pressed in this event and nothing has
     * consumed it; releases always give false.
     */
    public static final boolean isClickUp(Pointer pointer) {
        boolean notConsumed = !pointer.isConsumed();
        if (!pointer.previousPressed && pointer.pressed) {
            return notConsumed;
        }
        return false;
    }

    public static final boolean isNewlyPressed(Pointer pointer) {
        return (!pointer.previousPressed) && pointer.pressed;
    }

    /**
     * True on a transition from pressed to not pressed that no handler has consumed.
     */
    public static final boolean isReleasedUnconsumed(Pointer pointer) {
        return !pointer.isConsumed() && (pointer.previousPressed && !pointer.pressed);
    }

    public static final boolean isNewlyReleased(Pointer pointer) {
        return pointer.previousPressed && !pointer.pressed;
    }

    /**
     * Returns the absolute path of fileName inside dir when it is a regular file; a directory or
     * missing entry logs a warning naming the descriptor and returns null, so callers must check
     * for null.
     */
    public static final String findFile(File dir, LocalModelDescriptor localModelDescriptor, String fileName) {
        File file2 = new File(dir, fileName);
        if (file2.isFile()) {
            String absolutePath = file2.getAbsolutePath();
            absolutePath.getClass();
            return absolutePath;
        }
        DebugLog.warn(StringConcat.concat(localModelDescriptor.name, " is missing ", fileName));
        return null;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static ValueWrapper autofillIdOf(View view) {
        AutofillId autofillId = view.getAutofillId();
        ValueWrapper wrapper = new ValueWrapper(7, false);
        wrapper.value = autofillId;
        VarHandle.storeStoreFence();
        return wrapper;
    }

    /**
     * keyOf packs the key into a long; only its upper 32 bits are compared with keyCode, so the
     * lower half never affects the result.
     */
    public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
        return (int) (KeyEvents.keyOf(event) >> 32) == keyCode;
    }

    /**
     * Upper limits come from startPoint as two ints (upper half x, lower half y), and the margin
     * comes from currentPoint as two floats. The margin applies only when pointer.type is 1;
     * otherwise it is multiplied by 0. Example: limits 100 and 50, type 0, position (101, 10)
     * gives x > 100, so the result is true.
     */
    public static final boolean isOverflow(Pointer pointer, long startPoint, long currentPoint) {
        int sign = pointer.type == 1 ? 1 : 0;
        long position = pointer.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float extraX = Float.intBitsToFloat((int) (currentPoint >> 32));
        float f = sign;
        float f1 = extraX * f;
        float f2 = Float.intBitsToFloat((int) (currentPoint & 0xffffffffL)) * f;
        return x > ((int) (startPoint >> 32)) + f1
                || x < -f1
                || y < -f2
                || y > ((int) (startPoint & 0xffffffffL)) + f2;
    }

    /**
     * Builds the dictionary from en.txt, one word per line, and en-bigrams.txt, whose lines hold a
     * key, a tab, then comma-separated followers. Every per-word array shares the index of the
     * words list, so index i in prefixIndex, phonetics, paths and initialIndex refers to
     * words.get(i). Any failure, including IOException, leaves through rethrowUnchecked.
     */
    public static WordDictionary loadDictionary(AssetManager assets) {
        try {
            InputStream inputStream = assets.open("en.txt");
            inputStream.getClass();
            Charset charset = TextCharsets.defaultCharset;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            ArrayList list = new ArrayList<>();
            try {
                for (Iterator iterator = ((LineSequence) TsvReader.readLines(bufferedReader)).iterator(); iterator.hasNext();) {
                    String str2 = (String) iterator.next();
                    str2.getClass();
                    list.add(str2);
                }
            } catch (Throwable e) {
                // On failure the reader is closed with the original exception kept, and that
                // exception propagates; on success the reader is closed after the loop.
                try {
                    throw e;
                } finally {
                    ResourceCloser.closeFinally(bufferedReader, e);
                }
            }
            bufferedReader.close();
            ArrayList trimmedLines = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
            int lineCount = list.size();
            int lineIndex = 0;
            while (lineIndex < lineCount) {
                Object line = list.get(lineIndex);
                lineIndex++;
                trimmedLines.add(StringOps.trim((String) line).toString());
            }
            // Lines that are empty after trimming are dropped, so words has no blank entries;
            // duplicates are kept.
            ArrayList list4 = new ArrayList<>();
            int trimmedCount = trimmedLines.size();
            int trimmedIndex = 0;
            while (trimmedIndex < trimmedCount) {
                Object next = trimmedLines.get(trimmedIndex);
                trimmedIndex++;
                if (((String) next).length() > 0) {
                    list4.add(next);
                }
            }

            InputStream inputStream1 = assets.open("en-bigrams.txt");
            inputStream1.getClass();
            Charset charset1 = TextCharsets.defaultCharset;
            InputStreamReader inputStreamReader1 = new InputStreamReader(inputStream1, charset1);
            BufferedReader bufferedReader1 = new BufferedReader(inputStreamReader1, 8192);
            ArrayList list1 = new ArrayList<>();
            try {
                for (Iterator iterator2 = ((LineSequence) TsvReader.readLines(bufferedReader1)).iterator(); iterator2.hasNext();) {
                    String str4 = (String) iterator2.next();
                    str4.getClass();
                    list1.add(str4);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ResourceCloser.closeFinally(bufferedReader1, e);
                }
            }
            bufferedReader1.close();

            MapBuilder builder = new MapBuilder();
            int bigramCount = list1.size();
            int bigramIndex = 0;
            while (bigramIndex < bigramCount) {
                Object entryLine = list1.get(bigramIndex);
                bigramIndex++;
                String str5 = StringOps.trim((String) entryLine).toString();
                // Blank lines and lines starting with # are skipped.
                if (str5.length() == 0 || StringKt.startsWith(str5, "#", false)) {
                    continue;
                }
                int tab = StringOps.indexOf(str5, '\t', 0, 6);
                // A tab at position 0 would give an empty key, so only tab > 0 is accepted, and
                // lines without a tab are ignored. Example: "the\tend, cat," yields key "the" with
                // followers [end, cat], because the trailing empty part is dropped.
                if (tab > 0) {
                    String str6 = str5.substring(0, tab);
                    tab++;
                    Iterable iterable = StringOps.split(str5.substring(tab), new char[]{','});
                    ArrayList parts = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (String part : (Iterable<String>) iterable) {
                        parts.add(StringOps.trim(part).toString());
                    }
                    ArrayList list5 = new ArrayList<>();
                    int partCount = parts.size();
                    int partIndex = 0;
                    while (partIndex < partCount) {
                        Object part = parts.get(partIndex);
                        partIndex++;
                        if (((String) part).length() > 0) {
                            list5.add(part);
                        }
                    }
                    // A key whose followers are all empty is not stored.
                    if (!list5.isEmpty()) {
                        builder.put(str6, list5);
                    }
                }
            }

            MapBuilder bigrams = builder.build();

            int n = list4.size();
            WordDictionary result = new WordDictionary();
            result.words = list4;
            result.bigrams = bigrams;

            // The set collapses duplicate words, while the list and the arrays keep one entry per
            // line.
            HashSet set = new HashSet<>(MapSizing.capacityFor(CollectionSizes.sizeOrDefault(list4, 12)));
            ListUtils.copyInto(list4, set);
            result.wordSet = set;

            int[] wordLengths = new int[n];
            for (int i1 = 0; i1 < n; i1++) {
                wordLengths[i1] = ((String) list4.get(i1)).length();
            }
            result.wordLengths = wordLengths;

            int[] letterMasks = new int[n];
            for (int i2 = 0; i2 < n; i2++) {
                String word = (String) list4.get(i2);
                // ORs letterMask for each character, so a repeated letter adds nothing to the
                // mask.
                int mask = 0;
                for (int j = 0; j < word.length(); j++) {
                    mask |= KeyboardProximityKt.letterMask(word.charAt(j));
                }
                letterMasks[i2] = mask;
            }
            result.letterMasks = letterMasks;

            int maxPrefixLen = 3;

            HashMap prefixMap = new HashMap<>();
            int k = 0;
            int wordIndex = 0;
            while (wordIndex < n) {
                Object word = list4.get(wordIndex);
                wordIndex++;
                int nextK = k + 1;
                if (k < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                // Prefixes come from a Locale.ROOT lowercase form, so bucket keys do not depend on
                // the device locale. Example: "Cat" at index 4 adds 4 to the buckets for c, ca and
                // cat; a one-letter word adds only to its single prefix.
                String lowerCase = ((String) word).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                int endIdx = Math.min(maxPrefixLen, lowerCase.length());

                for (int l = 1; l <= endIdx; l++) {
                    String prefix = lowerCase.substring(0, l);
                    Object bucket = prefixMap.get(prefix);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        prefixMap.put(prefix, bucket);
                    }
                    ((List) bucket).add(Integer.valueOf(k));
                }
                k = nextK;
            }

            // Each bucket becomes an int array in ascending word order, since indices were
            // appended as k increased.
            LinkedHashMap linkedHashMap1 = new LinkedHashMap<>(MapSizing.capacityFor(prefixMap.size()));
            for (Map.Entry entry : (Set<Map.Entry>) prefixMap.entrySet()) {
                linkedHashMap1.put(entry.getKey(), ListUtils.toIntArray((List) entry.getValue()));
            }

            result.prefixIndex = linkedHashMap1;

            String[] phonetics = new String[n];
            for (int index = 0; index < n; index++) {
                MapBuilder table = KeyboardProximityKt.keyTable;
                phonetics[index] = KeyboardProximityKt.toPhonetic((String) list4.get(index));
            }
            result.phonetics = phonetics;

            int[] phoneticLengths = new int[n];
            for (int index = 0; index < n; index++) {
                phoneticLengths[index] = phonetics[index].length();
            }
            result.phoneticLengths = phoneticLengths;

            float[][] preprocessedWords = new float[n][];
            for (int index = 0; index < n; index++) {
                MapBuilder table = WordPaths.keyTable;
                String word = phonetics[index];
                word.getClass();
                preprocessedWords[index] = WordPaths.flatten(WordPaths.pathFor(word, false));
            }
            result.phoneticPaths = preprocessedWords;

            float[][] preprocessedSequences = new float[n][];
            for (int index = 0; index < n; index++) {
                MapBuilder table = WordPaths.keyTable;
                String word = (String) list4.get(index);
                word.getClass();
                ArrayList path = WordPaths.pathFor(word, false);

                // Paths of two or fewer points have no interior to drop and are flattened
                // unchanged; for longer paths the first and last points are always kept.
                if (path.size() > 2) {
                    // Keep only points that lie clearly off the path built so far
                    ArrayList simplified = new ArrayList<>(path.size());
                    simplified.add(ListUtils.first(path));
                    int endIdx = path.size() - 1;
                    for (int i = 1; i < endIdx; i++) {
                        KeyPoint point = (KeyPoint) path.get(i);
                        boolean shouldAdd = true;
                        // With only one kept point there is no segment yet, so the distance to
                        // that point is used instead. Kept points are checked in order, so whether
                        // a point survives depends on which points were kept before it.
                        if (simplified.size() != 1) {
                            int keptSize = simplified.size();
                            for (int j = 1; j < keptSize; j++) {
                                if (WordPaths.distanceToSegment(point,
                                        (KeyPoint) simplified.get(j - 1),
                                        (KeyPoint) simplified.get(j)) <= 0.55f) {
                                    shouldAdd = false;
                                    break;
                                }
                            }
                        } else if (point.distanceTo((KeyPoint) simplified.get(0)) <= 0.55f) {
                            shouldAdd = false;
                        }

                        if (shouldAdd) {
                            simplified.add(path.get(i));
                        }
                    }
                    simplified.add(ListUtils.last(path));
                    path = simplified;
                }
                preprocessedSequences[index] = WordPaths.flatten(path);
            }
            result.simplifiedPaths = preprocessedSequences;

            ArrayList[] indexGroups = new ArrayList[26];
            for (int i1 = 0; i1 < 26; i1++) {
                indexGroups[i1] = new ArrayList<>();
            }

            // Only phonetic forms of at least two characters starting with a to z are grouped by
            // first letter; other words are absent from initialIndex but still present in every
            // other array.
            for (int index = 0; index < phonetics.length; index++) {
                String phonetic = phonetics[index];
                if (phonetic.length() >= 2) {
                    char ch = phonetic.charAt(0);
                    if (ch >= 97 && ch < 123) {
                        indexGroups[ch - 97].add(Integer.valueOf(index));
                    }
                }
            }

            int[][] filteredIndices = new int[26][];
            for (int i2 = 0; i2 < 26; i2++) {
                filteredIndices[i2] = ListUtils.toIntArray(indexGroups[i2]);
            }
            result.initialIndex = filteredIndices;

            VarHandle.storeStoreFence();
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Replaces every match of TokenizedText.pattern with a placeholder holding its index between
     * two private-use characters. The matched strings go into tokens in match order, so
     * placeholder i maps to tokens.get(i).
     */
    public static TokenizedText tokenize(String str) {
        String tempStr = str;

        List matches = ListCollector.toList(RegexWrapper.findAll(TokenizedText.pattern, str));
        // Replacing from the last match backwards keeps earlier ranges valid, because each edit
        // shifts only the text after it. Example: "a X b Y" with matches at 2 and 6 replaces Y
        // first, then X at the unchanged offset 2. A range's last index is inclusive, hence last +
        // 1.
        for (int i = matches.size() - 1; i >= 0; i--) {
            IndexRange match = ((RegexMatch) matches.get(i)).range();
            String part = "\ue000" + i + "\ue001";
            match.getClass();
            tempStr = StringOps.replaceRange(tempStr, match.first, match.last + 1, part).toString();
        }

        ArrayList tokens = new ArrayList<>(CollectionSizes.sizeOrDefault(matches, 10));
        for (Iterator iterator = matches.iterator(); iterator.hasNext(); ) {
            tokens.add(((RegexMatch) iterator.next()).value());
        }

        TokenizedText result = new TokenizedText();
        result.text = tempStr;
        result.tokens = tokens;
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Maps the whole content behind uri read-only into memory; returns null when the resolver
     * gives no descriptor or an IOException occurs. The mapping stays valid after
     * try-with-resources closes the stream and descriptor, since a Java file mapping does not
     * depend on its channel.
     */
    public static MappedByteBuffer mapModelFile(Context context2, Uri uri) {
        ContentResolver contentResolver = context2.getContentResolver();
        try {
            ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (fileDescriptor == null) {
                return null;
            }
            try (ParcelFileDescriptor descriptor = fileDescriptor;
                 FileInputStream fis = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel fileChannel = fis.getChannel();
                long size = fileChannel.size();
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the packed offset moved since the previous event; a consumed pointer gives 0 unless
     * ignoreConsumed is true.
     */
    public static final long positionDelta(Pointer pointer, boolean ignoreConsumed) {
        long previousPosition = pointer.previousPosition;
        long delta = OffsetMath.minus(pointer.position, previousPosition);
        if (!ignoreConsumed) {
            boolean consumed = pointer.isConsumed();
            if (consumed) {
                delta = 0;
            }
        }
        return delta;
    }

    /**
     * index is relative to the start of the top frame, whose base is top minus that frame's size.
     * Example: top 10, frame size 4, index 1 writes values[7]. Requires at least one frame.
     */
    public static final void setSlot(SlotStack stack, int index, Object value) {
        stack.values[stack.top - stack.frames[stack.frameCount - 1].size + index] = value;
    }

    /**
     * Uses the same base as setSlot, computed once for both writes.
     */
    public static final void setSlots(SlotStack stack, int index1, Object value1, int index2, Object value2) {
        int base = stack.top - stack.frames[stack.frameCount - 1].size;
        Object[] values = stack.values;
        values[index1 + base] = value1;
        values[base + index2] = value2;
    }

    public static final InsetsValues toInsets(final IntInsets source) {
        int left = source.left;
        int top = source.top;
        int right = source.right;
        int bottom = source.bottom;

        Object owner = new InsetsValues();
        ((InsetsValues) owner).left = left;
        ((InsetsValues) owner).top = top;
        ((InsetsValues) owner).right = right;
        ((InsetsValues) owner).bottom = bottom;
        VarHandle.storeStoreFence();
        return (InsetsValues) owner;
    }

    /**
     * Takes bounds from DictationPanel.bounds, maps their top-left and bottom-right corners
     * through coords, and returns the mapped corners as a new rectangle. Right and bottom are
     * packed as raw float bits, x in the upper half and y in the lower, to match mapPoint's offset
     * form.
     */
    public static final FloatRect toJob(final LayoutCoords coords) {
        FloatRect bounds = DictationPanel.bounds(coords, true);
        long topLeft = coords.mapPoint(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        long bottomRight = coords.mapPoint((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);

        FloatRect job = new FloatRect(
                Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)),
                Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));

        return job;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw before the call so that
        // branch ends.
        throw (T) thrown;
    }
}
