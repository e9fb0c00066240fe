/*
 * Gathers unrelated static helpers for an Android app: bit packing and binary search over
 * primitive arrays, drawing a shareable statistics image to a content URI, running a SQL statement
 * or a suspend block through objects passed in, classifying punctuation, and configuring the app's
 * input method. The largest, loadResourcePainter, turns a drawable resource id into a painter
 * inside a composition. It either parses vector XML into a cached image vector or loads a bitmap
 * that is remembered across recompositions. Most helpers keep no state of their own; shared state
 * lives in the caches and composer the caller hands in. The two abstract methods leave encoding
 * and decoding text to subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.invoke.VarHandle;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.Result;
import androidx.compose.runtime.CompositionLocal;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharCategory;

/**
 * Apart from the two abstract codec methods near the end, every member is static, so subclasses
 * only have to supply those two.
 */
public abstract class AndroidUtils
{
    // Packs two floats into one long, the first in the high 32 bits
    public static final long packFloats(float v1, float v2) {
        // The bits of v1 are widened to long before the shift, so shifting by 32 moves them into
        // the high half instead of wrapping inside an int.
        long high = Float.floatToRawIntBits(v1);
        // The mask stops v2's bits from sign-extending: -1.0f has raw bits 0xBF800000, a negative
        // int, which without the mask would set every high bit and wipe out v1. Example:
        // packFloats(1.0f, 2.0f) gives 0x3F800000_40000000.
        long packed = Float.floatToRawIntBits(v2) & 0xffffffffL | high << 32;
        // value unused
        Object unusedMarker = OtherVersion.staticField("unnamed.PackedPair", "marker");
        return packed;
    }

    // Returns the index of element, or -(insertion point + 1) when it is absent
    public static final int binarySearch(long[] array, long element) {
        // Expects the array sorted ascending. With duplicates any matching index may come back,
        // not necessarily the first. An empty array gives high = -1, so the loop is skipped and -1
        // is returned.
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            // Addition binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            int mid = low + high >>> 1;
            final long midValue = array[mid];
            if (element > midValue) {
                low = mid + 1;
            }
            else {
                // Reached only when element <= midValue, so this test means equality.
                if (element >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: searching 4 in [1, 3, 5] probes 3 (low becomes 2), then 5 (high becomes 1), and
        // returns -(2 + 1) = -3; the caller gets insertion point 2 back as -result - 1.
        return -(low + 1);
    }

    /**
     * Returns the container itself when its backing store holds at least one item after a refresh,
     * otherwise the shared EMPTY value of IndexedContainer, so every empty result is one instance.
     */
    public static Object ifNonEmpty(final Object container) {
        final Object store = OtherVersion.field(container, "backing");
        // refresh runs before count is read, so the count reflects the refreshed contents.
        OtherVersion.call(store, "refresh");

        if ((Integer) OtherVersion.field(store, "count") > 0) {
            return container;
        }
        return OtherVersion.staticField("unnamed.IndexedContainer", "EMPTY");
    }

    /**
     * Draws a fixed 1080 by 720 card from the counters in diagnosticState, saves it as a PNG in
     * app-private storage and returns a content URI for it, or null when saving or building the
     * URI fails. currentTimeMillis is used only to work out the current streak through daysSince.
     */
    public static Uri createStatsCardUri(Context context, DiagnosticState diagnosticState, long currentTimeMillis) {
        final Bitmap bitmap = Bitmap.createBitmap(1080, 720, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The same Paint serves every draw, so each text and tile
        // step sets its own color first.
        final Paint paint = new Paint(1);
        canvas.drawColor(Color.rgb(25, 29, 28));
        final int rgb = Color.rgb(180, 193, 188);
        final int green = Color.rgb(121, 216, 191);
        final int orange = Color.rgb(255, 172, 92);

        paint.setTypeface(Typeface.create("sans", Typeface.NORMAL));
        // Color -1 is opaque white (0xFFFFFFFF).
        drawText(paint, canvas, "TalkPad", 72.0f, 92.0f, 42.0f, -1, true);
        drawText(paint, canvas, "My dictation stats", 72.0f, 132.0f, 25.0f, rgb, false);
        drawText(paint, canvas, "PRIVATE \u2022 YOUR CHOICE", 796.0f, 96.0f, 18.0f, green, true);
        // Six tiles, each holding a label, a formatted value and an accent color. Speed is
        // formatted with one decimal in the default locale, so 12.34 words per minute shows as
        // "12.3 WPM", or "12,3 WPM" in a locale that uses a comma.
        final Object[] array = {new Triple("WORDS", SharedDefaults.formatCount(diagnosticState.totalWords), green), new Triple("SESSIONS", SharedDefaults.formatCount(diagnosticState.totalTranscriptions), green), new Triple("TIME", SharedDefaults.formatDuration(diagnosticState.totalAudioMillis), orange), new Triple("SPEED", String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[] { diagnosticState.wordsPerMinute() }, 1)) + " WPM", green), new Triple("STREAK", SharedDefaults.formatDays(diagnosticState.daysSince(currentTimeMillis)), orange), new Triple("BEST", SharedDefaults.formatDays(diagnosticState.bestStreak), orange)};
        final List tiles = CollectionsKt.listOf(array);
        int index = 0;
        for (final Object value : tiles) {
            final int next = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; with six tiles this
            // cannot happen.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final Triple tile = (Triple)value;
            // Tiles fill a three-column grid row by row. Example: index 4 gives column 1, row 1,
            // so left = 388 and top = 378. Each tile is 286 by 150, leaving 30 px between columns
            // and 40 px between rows.
            final int column = index % 3;
            final int row = index / 3;
            final float left = column * 316.0f + 72.0f;
            final float top = row * 190.0f + 188.0f;
            paint.setColor(Color.rgb(34, 40, 38));
            canvas.drawRoundRect(left, top, left + 286.0f, 150.0f + top, 28.0f, 28.0f, paint);
            final float textLeft = 24.0f + left;

            drawText(paint, canvas, (String)tile.getFirst(), textLeft, top + 40.0f, 18.0f, rgb, true);
            drawText(paint, canvas, (String)tile.getSecond(), textLeft, top + 92.0f, 32.0f, -1, true);
            paint.setColor(((Number)tile.getThird()).intValue());
            // The accent bar starts at the label's left edge and ends 68 px from the tile's left,
            // so it is 44 px wide and 6 px tall, 116 px below the tile top.
            canvas.drawRoundRect(textLeft, top + 116.0f, 68.0f + left, top + 122.0f, 4.0f, 4.0f, paint);
            index = next;
        }
        drawText(paint, canvas, "talkpad.example", 72.0f, 660.0f, 20.0f, rgb, false);
        drawText(paint, canvas, "Your voice. Your control.", 770.0f, 660.0f, 20.0f, green, false);
        // The same path is written on every call, so the returned URI always points at the latest
        // card.
        final File file = new File(context.getFilesDir(), "clipboard/stats-card.png");
        Object failure;
        try {
            final File parentFile = file.getParentFile();
            if (parentFile != null) {
                // A failed mkdirs is not checked here; it surfaces as an exception from the stream
                // constructor, which the catch below handles.
                parentFile.mkdirs();
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            final boolean compress;
            try {
                // The quality value 100 is ignored for PNG, which is lossless.
                compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            catch (Throwable t) {
                // If compression throws, the stream is closed with that throwable attached before
                // rethrowing, so the file descriptor is not leaked.
                CommonUtils.closeFinally(fileOutputStream, t);
                throw t;
            }
            // The stream is closed before the result is checked, so a failed compression still
            // releases the file.
            fileOutputStream.close();
            if (!compress) {
                // A false return from compress becomes an exception, so the catch turns it into a
                // null result like every other failure.
                throw new IllegalStateException("Check failed.");
            }
            // The authority is the package name plus ".clipboard". It must match a FileProvider
            // declared for the app with a path covering this folder, otherwise getUriForFile
            // throws and the method returns null.
            failure = FileProvider.getUriForFile(context, context.getPackageName() + ".clipboard", file);
        }
        catch (Throwable t2) {
            // Any throwable from writing the file or looking up the URI, including a missing
            // provider, is captured as a Result failure.
            failure = ResultKt.createFailure(t2);
        }
        Uri uri;
        if (failure instanceof Result.Failure) {
            uri = null;
        }
        else {
            uri = (Uri)failure;
        }
        // The bitmap is recycled on both outcomes because only the PNG on disk is handed back; it
        // must not be used after this line.
        bitmap.recycle();
        return uri;
    }
    /**
     * Sets size, color and typeface on the shared paint before each draw and leaves them set
     * afterwards. Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. y is the text baseline, not
     * its top edge.
     */
    public static final void drawText(final Paint paint, final Canvas canvas, final String text, final float x, final float y, final float textSize, final int color, final boolean bold) {
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(Typeface.create("sans", bold ? 1 : 0));
        canvas.drawText(text, x, y, paint);
    }
    /**
     * Wraps suspendFunction2 in a BlockTask and passes it, with the caller's continuation, to
     * runner's run method, returning whatever run returns.
     */
    public static final Object execute(final Object runner, final SuspendFunction2 suspendFunction2, final Continuation continuation) {
        return OtherVersion.call(runner, "run", OtherVersion.construct("unnamed.BlockTask", suspendFunction2, null, 1), continuation);
    }
    /**
     * Prepares sql on the connection, runs a single step and closes the statement on both paths.
     * Only one step is taken, so it fits statements that produce no rows to read.
     */
    public static final void runWithSession(final Object connection, final String sql) {
        final Object statement = OtherVersion.call(connection, "prepare", sql);
        try {
            OtherVersion.call(statement, "step");
        }
        catch (Throwable t) {
            // The original throwable goes to closeFinally, so a failure while closing can be
            // attached to it instead of replacing it.
            OtherVersion.callStatic("unnamed.AutoCloseables", "closeFinally", statement, t);
            throw t;
        }
        OtherVersion.callStatic("unnamed.AutoCloseables", "closeFinally", statement, null);
    }
    /**
     * Maps the Java category code to Kotlin's CharCategory, whose entries skip the unused code 17,
     * so codes 18 to 30 sit one position lower. Example: '-' has type 20 (DASH_PUNCTUATION), which
     * maps to index 19 and returns true.
     */
    public static boolean isPunctuation(final char c) {
        final int type = Character.getType(c);
        CharCategory category;
        if (type >= 0 && type < 17) {
            category = (CharCategory)CharCategory.getEntries().get(type);
        }
        else {
            // Code 17 and any code outside 0 to 30 reach this failure branch.
            if (18 > type || type >= 31) {
                Preconditions.fail(StringUtils.format(type, "Category #", " is not defined."));
                return false;
            }
            category = (CharCategory)CharCategory.getEntries().get(type - 1);
        }
        // The accepted ordinals are the dash, start, end, connector and other punctuation
        // categories plus the initial and final quote categories. Symbols such as '+' or '$'
        // return false.
        switch (category.ordinal()) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 28:
            case 29: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    // Vector XML resources are parsed and cached per theme, other drawables are loaded as bitmaps
    public static final Object loadResourcePainter(final int resId, final int changedFlags, final Composer composer) {
        // The whole body sits in a try whose catch rethrows unchanged, so checked parser and I/O
        // exceptions escape without being declared.
        try {
            final Context context = (Context)composer.consume((CompositionLocal) OtherVersion.staticField("unnamed.LocalKeys", "localContext"));
            final Resources resources = (Resources)composer.consume((CompositionLocal) OtherVersion.staticField("unnamed.LocalKeys", "localResources"));
            final Object valueCache = composer.consume((CompositionLocal) OtherVersion.staticField("unnamed.LocalKeys", "localValueCache"));
            TypedValue typedValue;
            boolean changedDefault;
            // The value cache is shared between compositions. The lock makes lookup and insertion
            // one step, so each resId is resolved into a TypedValue once and then reused.
            synchronized (valueCache) {
                typedValue = (TypedValue) OtherVersion.call(OtherVersion.field(valueCache, "typedValues"), "get", resId);
                changedDefault = true;
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    // Passing true resolves references, so typedValue.string holds the final file
                    // path, which decides the branch below.
                    resources.getValue(resId, typedValue, true);
                    final Object map = OtherVersion.field(valueCache, "typedValues");
                    // The new value goes into the slot chosen by slotFor, writing the key and
                    // value arrays directly.
                    final int slot = (Integer) OtherVersion.call(map, "slotFor", resId);
                    final Object[] values = (Object[]) OtherVersion.field(map, "values");
                    // value unused
                    final Object previous = values[slot];
                    ((int[]) OtherVersion.field(map, "keys"))[slot] = resId;
                    values[slot] = typedValue;
                }
            }
            final CharSequence string = typedValue.string;
            // A path ending in .xml is parsed as a vector; anything else takes the bitmap branch
            // further down.
            if (string != null && StringUtils.endsWith(string.toString(), ".xml")) {
                // Each branch opens its own composer group and closes it before returning, keeping
                // the group structure stable when a resource switches between vector and bitmap.
                composer.startGroup(-1771798434);
                final Resources.Theme theme = context.getTheme();
                final int changingConfigurations = typedValue.changingConfigurations;
                final Object vectorCache = composer.consume((CompositionLocal) OtherVersion.staticField("unnamed.LocalKeys", "localVectorCache"));
                // The cache key combines theme and resId, so the same vector inflated under two
                // themes is parsed and cached separately.
                final Object key = OtherVersion.construct("unnamed.ThemedResourceKey");
                OtherVersion.set(key, "theme", theme);
                OtherVersion.set(key, "resId", resId);
                VarHandle.storeStoreFence();
                // Entries are held weakly; once an entry is garbage collected the lookup yields
                // null and the XML is parsed again.
                final Reference reference = (WeakReference) ((java.util.Map) OtherVersion.field(vectorCache, "entries")).get(key);
                Object entry;
                if (reference != null) {
                    entry = reference.get();
                }
                else {
                    entry = null;
                }
                if (entry == null) {
                    final XmlResourceParser xml = resources.getXml(resId);
                    int i;
                    // Skips events until the first START_TAG (2) or END_DOCUMENT (1).
                    for (i = xml.next(); i != 2 && i != 1; i = xml.next()) {}
                    if (i != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a vector root is accepted; other drawable XML roots fail here.
                    if (!Intrinsics.areEqual(xml.getName(), "vector")) {
                        Preconditions.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    // attributeSet wraps the same parser, so it always describes the tag xml is
                    // currently on; the group, path and clip-path reads below depend on that.
                    final AttributeSet attributeSet = Xml.asAttributeSet(xml);
                    final Object vectorParser = OtherVersion.construct("unnamed.VectorXmlParser");
                    OtherVersion.set(vectorParser, "parser", xml);
                    OtherVersion.set(vectorParser, "config", 0);
                    final Object pathParser = OtherVersion.construct("unnamed.PathDataParser", 1);
                    OtherVersion.set(pathParser, "buffer", new float[64]);
                    OtherVersion.set(vectorParser, "pathParser", pathParser);
                    VarHandle.storeStoreFence();
                    final int[] vectorAttrs = (int[]) OtherVersion.staticField("unnamed.VectorStyleables", "vector");
                    // Reading through the theme resolves ?attr references; without a theme only
                    // plain values resolve.
                    final TypedArray typedArray = (theme == null) ? resources.obtainAttributes(attributeSet, vectorAttrs) : theme.obtainStyledAttributes(attributeSet, vectorAttrs, 0, 0);
                    // After each attribute read, the array's changing configurations go to
                    // updateConfig; the parser's gathered config is later ORed into the cache
                    // entry's configFlags.
                    OtherVersion.call(vectorParser, "updateConfig", typedArray.getChangingConfigurations());
                    // autoMirrored is read only when the XML sets it; otherwise it is false.
                    final boolean autoMirrored = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null ? typedArray.getBoolean(5, false) : false;
                    OtherVersion.call(vectorParser, "updateConfig", typedArray.getChangingConfigurations());
                    // Indices refer to positions in (int[]) OtherVersion.staticField("unnamed.VectorStyleables", "vector").
                    final float viewportWidth = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray, "viewportWidth", 7, 0.0f);
                    final float viewportHeight = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray, "viewportHeight", 8, 0.0f);
                    // A missing viewport reads as the default 0 and is rejected here.
                    if (viewportWidth <= 0.0f) {
                        throw new XmlPullParserException(typedArray.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0");
                    }
                    if (viewportHeight <= 0.0f) {
                        throw new XmlPullParserException(typedArray.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0");
                    }
                    // Index 3 gives the width and index 2 the height, both in pixels; they are
                    // converted to dp further down.
                    final float dimension = typedArray.getDimension(3, 0.0f);
                    OtherVersion.call(vectorParser, "updateConfig", typedArray.getChangingConfigurations());
                    final float dimension2 = typedArray.getDimension(2, 0.0f);
                    OtherVersion.call(vectorParser, "updateConfig", typedArray.getChangingConfigurations());
                    long tint;
                    if (typedArray.hasValue(1)) {
                        final TypedValue typedValue1 = new TypedValue();
                        typedArray.getValue(1, typedValue1);
                        // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that did not
                        // resolve; it yields an unspecified tint instead of an error.
                        if (typedValue1.type == 2) {
                            tint = (Long) OtherVersion.staticField("unnamed.LongValue", "unspecified");
                        }
                        else {
                            ColorStateList list;
                            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                final TypedValue typedValue2 = new TypedValue();
                                typedArray.getValue(1, typedValue2);
                                final int type = typedValue2.type;
                                if (type == 2) {
                                    throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue2);
                                }
                                // Types 28 to 31 are the inline color integer types
                                // (TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT), used directly as
                                // a single color.
                                if (type >= 28 && type <= 31) {
                                    list = ColorStateList.valueOf(typedValue2.data);
                                }
                                else {
                                    // Otherwise the tint points at a color resource, which is
                                    // inflated as a state list; an inflation error is logged and
                                    // treated as no tint.
                                    final Resources resources2 = typedArray.getResources();
                                    final int resourceId = typedArray.getResourceId(1, 0);
                                    // value unused
                                    final Object tempValue = OtherVersion.staticField("unnamed.ColorStateListInflater", "tempValue");
                                    try {
                                        list = (ColorStateList) OtherVersion.callStatic("unnamed.ColorStateListInflater", "inflate", resources2, resources2.getXml(resourceId), theme);
                                    }
                                    catch (Exception ex) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", ex);
                                        list = null;
                                    }
                                }
                            }
                            else {
                                list = null;
                            }
                            OtherVersion.call(vectorParser, "updateConfig", typedArray.getChangingConfigurations());
                            // Only the list's default color is kept; colors for other states are
                            // dropped.
                            tint = list != null ? (Long) OtherVersion.callStatic("unnamed.NumberUtils", "toColor", list.getDefaultColor()) : (Long) OtherVersion.staticField("unnamed.LongValue", "unspecified");
                        }
                    }
                    else {
                        tint = (Long) OtherVersion.staticField("unnamed.LongValue", "unspecified");
                    }
                    final int tintModeAttr = typedArray.getInt(6, -1);
                    OtherVersion.call(vectorParser, "updateConfig", typedArray.getChangingConfigurations());
                    int blendMode;
                    // A missing tint mode and any value not listed map to 5. Traced mapping: 3 to
                    // 3, 5 to 5, 9 to 9, 14 to 13, 15 to 14, 16 to 12.
                    if (tintModeAttr == -1) {
                        blendMode = 5;
                    }
                    else if (tintModeAttr != 3) {
                        if (tintModeAttr != 5) {
                            if (tintModeAttr != 9) {
                                switch (tintModeAttr) {
                                    default: {
                                        blendMode = 5;
                                        break;
                                    }
                                    case 16: {
                                        blendMode = 12;
                                        break;
                                    }
                                    case 15: {
                                        blendMode = 14;
                                        break;
                                    }
                                    case 14: {
                                        blendMode = 13;
                                        break;
                                    }
                                }
                            }
                            else {
                                blendMode = 9;
                            }
                        }
                        else {
                            blendMode = 5;
                        }
                    }
                    else {
                        blendMode = 3;
                    }
                    // Example: a width of 48 px at density 2.0 becomes 24.
                    final float width = dimension / resources.getDisplayMetrics().density;
                    final float height = dimension2 / resources.getDisplayMetrics().density;
                    // Recycled only once every vector attribute has been read; the array must not
                    // be touched after this.
                    typedArray.recycle();
                    final Object builder = OtherVersion.construct("unnamed.ImageVectorBuilder", null, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1);
                    // clip paths open groups that are closed together with the enclosing group
                    int pendingGroups = 0;
                    // Runs until END_DOCUMENT or an END_TAG reported at depth 0. Each pass handles
                    // the current event and advances xml at the bottom.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        // Reset for every element: a group always gets empty path data, and a path
                        // or clip-path gets its parsed data or stays empty when it has none.
                        List list = EmptyList.INSTANCE;
                        // currentParser is the same object as xml, so reading from it and
                        // advancing xml act on one stream.
                        final XmlPullParser currentParser = (XmlPullParser) OtherVersion.field(vectorParser, "parser");
                        final Object currentPathParser = OtherVersion.field(vectorParser, "pathParser");
                        final int eventType = currentParser.getEventType();
                        if (eventType != 2) {
                            // A group end closes the group and every clip-path group opened since
                            // the last group end. Example: a group holding one clip-path pushes g
                            // and then c; at the group end pendingGroups becomes 2, c is popped
                            // into g, then g into the group below it.
                            if (eventType == 3 && "group".equals(currentParser.getName())) {
                                pendingGroups++;
                                for (int pop = 0; pop < pendingGroups; pop++) {
                                    final ArrayList groupStack = (ArrayList) OtherVersion.field(builder, "groupStack");
                                    if ((Boolean) OtherVersion.field(builder, "built")) {
                                        Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    final Object popped = groupStack.remove(groupStack.size() - 1);
                                    ((List) OtherVersion.field(groupStack.get(groupStack.size() - 1), "children")).add(OtherVersion.callStatic("unnamed.ImageVectorBuilder", "toVectorGroup", popped));
                                }
                                pendingGroups = 0;
                            }
                        }
                        else {
                            final String name = currentParser.getName();
                            if (name != null) {
                                final int hashCode = name.hashCode();
                                // Each hash match is confirmed with equals, so a colliding name
                                // cannot enter the wrong branch; tags that are not recognised are
                                // skipped.
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name.equals("group")) {
                                            final int[] groupAttrs = (int[]) OtherVersion.staticField("unnamed.VectorStyleables", "group");
                                            TypedArray typedArray2;
                                            if (theme == null) {
                                                typedArray2 = resources.obtainAttributes(attributeSet, groupAttrs);
                                            }
                                            else {
                                                typedArray2 = theme.obtainStyledAttributes(attributeSet, groupAttrs, 0, 0);
                                            }
                                            OtherVersion.call(vectorParser, "updateConfig", typedArray2.getChangingConfigurations());
                                            final float rotation = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray2, "rotation", 5, 0.0f);
                                            final float pivotX = typedArray2.getFloat(1, 0.0f);
                                            OtherVersion.call(vectorParser, "updateConfig", typedArray2.getChangingConfigurations());
                                            final float pivotY = typedArray2.getFloat(2, 0.0f);
                                            OtherVersion.call(vectorParser, "updateConfig", typedArray2.getChangingConfigurations());
                                            final float scaleX = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray2, "scaleX", 3, 1.0f);
                                            final float scaleY = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray2, "scaleY", 4, 1.0f);
                                            final float translateX = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray2, "translateX", 6, 0.0f);
                                            final float translateY = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray2, "translateY", 7, 0.0f);
                                            final String string2 = typedArray2.getString(0);
                                            OtherVersion.call(vectorParser, "updateConfig", typedArray2.getChangingConfigurations());
                                            // A missing name becomes an empty string; the pivot,
                                            // scale and translate defaults of 0, 1 and 0 give the
                                            // identity transform.
                                            final String s = string2 == null ? "" : string2;
                                            typedArray2.recycle();
                                            // value unused
                                            final Object unusedDefault = OtherVersion.staticField("unnamed.VectorDefaults", "marker");
                                            if ((Boolean) OtherVersion.field(builder, "built")) {
                                                Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // The new group is pushed; later paths attach to it
                                            // until its end tag pops it.
                                            final Object group = OtherVersion.construct("unnamed.GroupParams", s, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, list, 512);
                                            ((ArrayList) OtherVersion.field(builder, "groupStack")).add(group);
                                        }
                                    }
                                    else if (name.equals("path")) {
                                        final int[] pathAttrs = (int[]) OtherVersion.staticField("unnamed.VectorStyleables", "path");
                                        TypedArray typedArray3;
                                        if (theme == null) {
                                            typedArray3 = resources.obtainAttributes(attributeSet, pathAttrs);
                                        }
                                        else {
                                            typedArray3 = theme.obtainStyledAttributes(attributeSet, pathAttrs, 0, 0);
                                        }
                                        OtherVersion.call(vectorParser, "updateConfig", typedArray3.getChangingConfigurations());
                                        // A path without pathData fails here. The check is on the
                                        // raw attribute, before any theme resolution.
                                        if (currentParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            Preconditions.fail("No path data available");
                                            return null;
                                        }
                                        final String string2 = typedArray3.getString(0);
                                        OtherVersion.call(vectorParser, "updateConfig", typedArray3.getChangingConfigurations());
                                        final String s = string2 == null ? "" : string2;
                                        final String pathData = typedArray3.getString(2);
                                        OtherVersion.call(vectorParser, "updateConfig", typedArray3.getChangingConfigurations());
                                        if (pathData == null) {
                                            // value unused
                                            final Object unusedDefault = OtherVersion.staticField("unnamed.VectorDefaults", "marker");
                                        }
                                        else {
                                            list = (List) OtherVersion.callStatic("unnamed.PathDataParser", "parse", currentPathParser, pathData);
                                        }
                                        // Fill and stroke colors are read as complex colors that
                                        // carry either a shader or an ARGB int.
                                        final Object fillColor = OtherVersion.call(vectorParser, "namedComplexColor", typedArray3, theme, "fillColor", 1);
                                        final float fillAlpha = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "fillAlpha", 12, 1.0f);
                                        int capAttr;
                                        if (!(Boolean) OtherVersion.callStatic("unnamed.SignalUtils", "hasAttribute", OtherVersion.field(vectorParser, "parser"), "strokeLineCap")) {
                                            capAttr = -1;
                                        }
                                        else {
                                            capAttr = typedArray3.getInt(8, -1);
                                        }
                                        OtherVersion.call(vectorParser, "updateConfig", typedArray3.getChangingConfigurations());
                                        int cap;
                                        // Cap values 0, 1 and 2 pass through; anything else,
                                        // including -1 when the attribute is absent, becomes 0.
                                        // The join below follows the same rule.
                                        if (capAttr != 0) {
                                            if (capAttr == 1) {
                                                cap = 1;
                                            }
                                            else if (capAttr == 2) {
                                                cap = 2;
                                            }
                                            else {
                                                cap = 0;
                                            }
                                        }
                                        else {
                                            cap = 0;
                                        }
                                        int joinAttr;
                                        if (!(Boolean) OtherVersion.callStatic("unnamed.SignalUtils", "hasAttribute", OtherVersion.field(vectorParser, "parser"), "strokeLineJoin")) {
                                            joinAttr = -1;
                                        }
                                        else {
                                            joinAttr = typedArray3.getInt(9, -1);
                                        }
                                        OtherVersion.call(vectorParser, "updateConfig", typedArray3.getChangingConfigurations());
                                        int join;
                                        if (joinAttr != 0) {
                                            if (joinAttr == 1) {
                                                join = 1;
                                            }
                                            else if (joinAttr == 2) {
                                                join = 2;
                                            }
                                            else {
                                                join = 0;
                                            }
                                        }
                                        else {
                                            join = 0;
                                        }
                                        // Defaults when absent: miter limit 4, stroke and fill
                                        // alpha 1, stroke width 1, trim start 0, trim end 1, trim
                                        // offset 0.
                                        final float miterLimit = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "strokeMiterLimit", 10, 4.0f);
                                        final Object strokeColor = OtherVersion.call(vectorParser, "namedComplexColor", typedArray3, theme, "strokeColor", 3);
                                        final float strokeAlpha = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "strokeAlpha", 11, 1.0f);
                                        final float strokeWidth = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "strokeWidth", 4, 1.0f);
                                        final float trimPathEnd = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "trimPathEnd", 6, 1.0f);
                                        final float trimPathOffset = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "trimPathOffset", 7, 0.0f);
                                        final float trimPathStart = (Float) OtherVersion.call(vectorParser, "namedFloat", typedArray3, "trimPathStart", 5, 0.0f);
                                        // fillType is read only when present; at addPath, 0 stays
                                        // 0 and any other value becomes 1.
                                        final int fillType = !(Boolean) OtherVersion.callStatic("unnamed.SignalUtils", "hasAttribute", OtherVersion.field(vectorParser, "parser"), "fillType") ? 0 : typedArray3.getInt(13, 0);
                                        OtherVersion.call(vectorParser, "updateConfig", typedArray3.getChangingConfigurations());
                                        typedArray3.recycle();
                                        final Shader fillShader = (Shader) OtherVersion.field(fillColor, "shader");
                                        final int fillArgb = (Integer) OtherVersion.field(fillColor, "color");
                                        Object fillBrush;
                                        // A shader takes precedence over a color. An ARGB of 0
                                        // with no shader means no brush, so a transparent black
                                        // fill draws nothing.
                                        if (fillShader != null || fillArgb != 0) {
                                            if (fillShader != null) {
                                                fillBrush = OtherVersion.construct("unnamed.ShaderPaintBrush", fillShader);
                                            }
                                            else {
                                                final long color = (Long) OtherVersion.callStatic("unnamed.NumberUtils", "toColor", fillArgb);
                                                fillBrush = OtherVersion.construct("unnamed.SolidPaintBrush", color);
                                            }
                                        }
                                        else {
                                            fillBrush = null;
                                        }
                                        final Shader strokeShader = (Shader) OtherVersion.field(strokeColor, "shader");
                                        final int strokeArgb = (Integer) OtherVersion.field(strokeColor, "color");
                                        Object strokeBrush;
                                        if (strokeShader != null || strokeArgb != 0) {
                                            if (strokeShader != null) {
                                                strokeBrush = OtherVersion.construct("unnamed.ShaderPaintBrush", strokeShader);
                                            }
                                            else {
                                                final long color = (Long) OtherVersion.callStatic("unnamed.NumberUtils", "toColor", strokeArgb);
                                                strokeBrush = OtherVersion.construct("unnamed.SolidPaintBrush", color);
                                            }
                                        }
                                        else {
                                            strokeBrush = null;
                                        }
                                        OtherVersion.call(builder, "addPath", list, fillType == 0 ? 0 : 1, s, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, cap, join, miterLimit, trimPathStart, trimPathEnd, trimPathOffset);
                                    }
                                }
                                else if (name.equals("clip-path")) {
                                    // A clip path becomes a group with the identity transform
                                    // whose path data is the clip. It has no end tag of its own,
                                    // so pendingGroups records it for the next group end to pop.
                                    final int[] clipAttrs = (int[]) OtherVersion.staticField("unnamed.VectorStyleables", "clipPath");
                                    TypedArray typedArray4;
                                    if (theme == null) {
                                        typedArray4 = resources.obtainAttributes(attributeSet, clipAttrs);
                                    }
                                    else {
                                        typedArray4 = theme.obtainStyledAttributes(attributeSet, clipAttrs, 0, 0);
                                    }
                                    OtherVersion.call(vectorParser, "updateConfig", typedArray4.getChangingConfigurations());
                                    final String string3 = typedArray4.getString(0);
                                    OtherVersion.call(vectorParser, "updateConfig", typedArray4.getChangingConfigurations());
                                    final String s4 = string3 == null ? "" : string3;
                                    final String s5 = typedArray4.getString(1);
                                    OtherVersion.call(vectorParser, "updateConfig", typedArray4.getChangingConfigurations());
                                    if (s5 == null) {
                                        // value unused
                                        final Object unusedDefault = OtherVersion.staticField("unnamed.VectorDefaults", "marker");
                                    }
                                    else {
                                        list = (List) OtherVersion.callStatic("unnamed.PathDataParser", "parse", currentPathParser, s5);
                                    }
                                    typedArray4.recycle();
                                    if ((Boolean) OtherVersion.field(builder, "built")) {
                                        Preconditions.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    final Object clipGroup = OtherVersion.construct("unnamed.GroupParams", s4, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, list, 512);
                                    ((ArrayList) OtherVersion.field(builder, "groupStack")).add(clipGroup);
                                    pendingGroups++;
                                }
                            }
                        }
                        xml.next();
                    }
                    // The cached configFlags combine the resource's own changing configurations
                    // with those gathered from every attribute read.
                    final int configFlags = changingConfigurations | (Integer) OtherVersion.field(vectorParser, "config");
                    final Object vector = OtherVersion.call(builder, "build");
                    entry = OtherVersion.construct("unnamed.VectorEntry");
                    OtherVersion.set(entry, "vector", vector);
                    OtherVersion.set(entry, "configFlags", configFlags);
                    VarHandle.storeStoreFence();
                    ((java.util.Map) OtherVersion.field(vectorCache, "entries")).put(key, new WeakReference<>(entry));
                }
                // The built vector is turned into a painter by rememberPainter within the current
                // group.
                final Object painter = OtherVersion.callStatic("unnamed.TsvReader", "rememberPainter", OtherVersion.field(entry, "vector"), composer);
                composer.endGroup(false);
                return painter;
            }
            composer.startGroup(-1771643000);
            final Resources.Theme theme2 = context.getTheme();
            // The id counts as changed when the caller's flag bits say so or, only when those bits
            // leave it open, the composer reports it; a change in string also counts. Example:
            // flags 0 give (0 & 0xE) ^ 6 = 6 > 4, so changedInt is asked. Flags 4 give 2 <= 4 with
            // (4 & 6) == 4, so the id counts as changed without asking.
            final boolean keyChanged = composer.changed(string) | (((changedFlags & 0xE ^ 0x6) <= 4 || !composer.changedInt(resId)) && (changedFlags & 0x6) != 0x4 ? false : changedDefault);
            // The non-short-circuit | means changed(theme2) and changed(string) are always called,
            // so the composer sees the same sequence of checks on every recomposition.
            final boolean needsReload = composer.changed(theme2) | keyChanged;
            Object remembered = composer.rememberedValue();
            // The bitmap is loaded on first composition or when the string, id or theme changes;
            // otherwise the remembered handle is reused.
            if (needsReload || remembered == ComposeDefaults.empty) {
                try {
                    // A null theme is passed, so theme attributes are not resolved here. The cast
                    // requires a BitmapDrawable; any other drawable type throws and is caught
                    // below.
                    final Drawable drawable = resources.getDrawable(resId, null);
                    drawable.getClass();
                    final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                    remembered = OtherVersion.construct("unnamed.BitmapHandle", bitmap);
                }
                catch (Exception ex2) {
                    // The failure is wrapped with the resolved file path so the failing resource
                    // can be identified.
                    throw (RuntimeException) OtherVersion.construct("unnamed.ResourceLoadException", "Error attempting to load resource: " + string, ex2);
                }
                composer.updateRememberedValue(remembered);
            }
            final Object handle = remembered;
            final int width = ((Bitmap) OtherVersion.field(handle, "bitmap")).getWidth();
            // Width goes into the high 32 bits and height into the low 32, as in packFloats but
            // with ints; a 100 by 50 bitmap gives 0x00000064_00000032.
            final long size = ((Bitmap) OtherVersion.field(handle, "bitmap")).getHeight() & 0xFFFFFFFFL | (long)width << 32;
            final Object painter = OtherVersion.construct("unnamed.BitmapResourcePainter", handle, size);
            composer.endGroup(false);
            return painter;
        }
        catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword is there only so the compiler accepts the
            // method's end.
            throw rethrow(undeclared);
        }
    }

    /**
     * Finds this app's own input method among the installed ones and, on API 34 and above,
     * explicitly enables every subtype it declares. Returns without doing anything when the
     * manager is unavailable, when no matching service is found or when the platform is older.
     */
    public static void enableImeSubtypes(final ContextWrapper contextWrapper) {
        final InputMethodManager inputMethodManager = contextWrapper.getSystemService(InputMethodManager.class);
        if (inputMethodManager == null) {
            return;
        }
        final Iterator iterator = inputMethodManager.getInputMethodList().iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                // When the iterator runs out, match is reset to null so the last entry examined is
                // not mistaken for a hit.
                match = null;
                break;
            }
            match = iterator.next();
            final InputMethodInfo candidate = (InputMethodInfo)match;
            // Input methods from other packages are skipped; an entry from this package is chosen
            // only if its service class name ends with the expected suffix.
            if (!Intrinsics.areEqual(candidate.getPackageName(), contextWrapper.getPackageName())) {
                continue;
            }
            final String serviceName = candidate.getServiceName();
            if (serviceName.endsWith("VocaPhoneInputMethodService")) {
                break;
            }
        }
        final InputMethodInfo inputMethodInfo = (InputMethodInfo)match;
        if (inputMethodInfo == null) {
            return;
        }

        final String id = inputMethodInfo.getId();
        // getClass() here only forces a null check on the id.
        id.getClass();
        // setExplicitlyEnabledInputMethodSubtypes exists only from API 34, so older versions stop
        // after the lookup.
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }
        final int subtypeCount = inputMethodInfo.getSubtypeCount();
        final int[] array = new int[subtypeCount];
        for (int i = 0; i < subtypeCount; ++i) {
            // The platform call names subtypes by their hash codes, so each declared subtype's
            // hashCode is collected.
            array[i] = inputMethodInfo.getSubtypeAt(i).hashCode();
        }
        inputMethodManager.setExplicitlyEnabledInputMethodSubtypes(id, array);
    }
    /**
     * Always throws and never returns. The message is what Messages.withNumber builds from the
     * "Error code: " prefix and the code, followed by ", message: " and the given text.
     */
    public static final void throwSqlError(String message, int code) {
        throw new SQLException(new StringBuilder(Messages.withNumber("Error code: ", code)).append(", message: ".concat(message)).toString());
    }
    public static final ExtractedText toExtractedText(final Object textFieldValue) {
        // Reports the whole field as extracted text: startOffset 0 with partialStartOffset -1
        // tells the input method this is the full text rather than a changed range, and
        // partialEndOffset is its length.
        final ExtractedText extractedText = new ExtractedText();
        final String text = (String) OtherVersion.field(OtherVersion.field(textFieldValue, "text"), "plainText");
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        final long selection = (Long) OtherVersion.field(textFieldValue, "selection");
        // The selection arrives packed in one long, and its start and end are unpacked separately.
        extractedText.selectionStart = (Integer) OtherVersion.callStatic("unnamed.TextRangeUtils", "start", selection);
        extractedText.selectionEnd = (Integer) OtherVersion.callStatic("unnamed.TextRangeUtils", "end", selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
        extractedText.flags = !StringUtils.contains(text, '\n') ? 1 : 0;
        return extractedText;
    }

    public static Set singleton(Object object) {
        // The returned set is immutable, so adding to it or removing from it throws
        // UnsupportedOperationException.
        final Set singleton = Collections.singleton(object);
        singleton.getClass();
        return singleton;
    }

    /**
     * Implemented by subclasses; the caller supplies the buffer and the window within it, given by
     * offset and length.
     */
    public abstract int encodeString(String text, byte[] buffer, int offset, int length);

    public abstract String decodeBytes(byte[] bytes, int offset, int length) throws DecodeException;

    /**
     * Builds a tracker that holds action, links it both ways with an adapter, gives it a fresh
     * request and three boolean states that start false, and returns it.
     */
    public static final Object create(Action0 action) {
        final Object tracker = OtherVersion.construct("unnamed.SignTracker");

        OtherVersion.set(tracker, "action", action);
        final Object adapter = OtherVersion.construct("unnamed.SignTrackingAdapter");
        OtherVersion.set(adapter, "state", tracker);

        // The fence keeps the stores above ordered before the ones after, so the adapter's fields
        // are set before the adapter is stored into the tracker.
        VarHandle.storeStoreFence();
        OtherVersion.set(tracker, "adapter", adapter);
        OtherVersion.set(tracker, "request", OtherVersion.construct("unnamed.RecorderRequest"));

        final Boolean initial = Boolean.FALSE;
        OtherVersion.set(tracker, "primaryState", OtherVersion.callStatic("unnamed.StateFactory", "mutableState", initial));
        OtherVersion.set(tracker, "secondaryState", OtherVersion.callStatic("unnamed.StateFactory", "mutableState", initial));
        OtherVersion.set(tracker, "tertiaryState", OtherVersion.callStatic("unnamed.StateFactory", "mutableState", initial));

        // The second fence keeps every field store above ordered before the tracker reference
        // reaches the caller.
        VarHandle.storeStoreFence();
        return tracker;
    }

    /**
     * The unchecked cast to the inferred type T lets any throwable, checked or not, leave a method
     * that declares none. It never returns; the RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }
}
