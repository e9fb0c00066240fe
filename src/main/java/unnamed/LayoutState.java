/*
 * Collects static helpers for fonts, usage statistics, WAV headers, date strings and name-to-entry
 * lookups, plus an instance whose type code shapes only toString. Typeface creation runs from
 * createTypeface to buildFontFamily for each family spec, then to selectBestFont and styleDistance
 * to pick the style. Usage-stats JSON flows from parseUsageStats through parseDailyCounts and
 * toLinkedMap, and isValidDate checks the day keys. Several parsers catch every Throwable into a
 * Kotlin Result failure and return an empty or default value instead of throwing.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.collections.builders.MapBuilder;
import okhttp3.TlsVersion;
import kotlin.Result;

public final class LayoutState {
    public static LayoutState instance;
    public final int type;

    public LayoutState(int type) {
        this.type = type;
    }

    public static String formatDate(long millis, TimeZone zone) {
        // Locale.ROOT keeps the digits ASCII; Calendar months start at 0, hence the +1, and each
        // field is zero-padded to four, two and two digits.
        Calendar calendar = Calendar.getInstance(zone, Locale.ROOT);
        calendar.setTimeInMillis(millis);
        return String.format(Locale.ROOT, "%04d-%02d-%02d", Arrays.copyOf(new Object[]{
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        }, 3));
    }

    // 44-byte PCM WAV header: mono, 16 kHz, 16-bit samples.
    public static byte[] createWavHeader(int size) {
        // size is the PCM data length in bytes; every multi-byte field is written little-endian,
        // as the WAV format requires.
        ByteBuffer buffer = ByteBuffer.allocate(44);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        
        String riff = "RIFF";
        Charset charset = Charsets.UTF_8;
        byte[] riffBytes = riff.getBytes(charset);
        buffer.put(riffBytes);
        // The RIFF chunk size counts everything after its own 8 bytes, so 44 - 8 = 36 header bytes
        // plus the data; size 1000 gives 1036.
        buffer.putInt(size + 36);
        String wave = "WAVE";
        byte[] waveBytes = wave.getBytes(charset);
        buffer.put(waveBytes);
        
        String fmt = "fmt ";
        byte[] fmtBytes = fmt.getBytes(charset);
        buffer.put(fmtBytes);
        // 16 is the length of the fmt chunk body; the first short 1 marks PCM and the second is
        // the channel count.
        buffer.putInt(16);
        buffer.putShort((short) 1);
        buffer.putShort((short) 1);
        buffer.putInt(16000);
        // Byte rate = 16000 samples x 1 channel x 2 bytes = 32000; the block align that follows is
        // 1 x 2 = 2 bytes.
        buffer.putInt(32000);
        buffer.putShort((short) 2);
        buffer.putShort((short) 16);
        
        String data = "data";
        byte[] dataBytes = data.getBytes(charset);
        buffer.put(dataBytes);
        buffer.putInt(size);
        
        return buffer.array();
    }

    /**
     * Bit 1 of style asks for weight 700 instead of 400 and bit 2 asks for italic. The family must
     * hold at least one font, since index 0 seeds the search, and the strict < keeps the earliest
     * font on ties. Example: for style 3, a 400 upright font scores 3 + 2 = 5 and a 700 italic
     * font scores 0, so the italic font wins.
     */
    public static Font selectBestFont(FontFamily family, int style) {
        FontStyle targetStyle = new FontStyle(
            (style & 1) != 0 ? 700 : 400,
            (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT
        );
        Font bestFont = family.getFont(0);
        int bestDistance = styleDistance(targetStyle, bestFont.getStyle());

        int size = family.getSize();
        for (int i = 1; i < size; ++i) {
            Font currentFont = family.getFont(i);
            int distance = styleDistance(targetStyle, currentFont.getStyle());
            if (distance < bestDistance) {
                bestFont = currentFont;
                bestDistance = distance;
            }
        }

        return bestFont;
    }

    /**
     * Turns one array of font specs into a FontFamily and skips each spec whose font cannot be
     * produced. The first usable font seeds the builder and later ones are added to it, so the
     * result is null when none load.
     */
    public static FontFamily buildFontFamily(Object[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (Object spec : fonts) {
            Font font;
            Uri uri = (Uri) OtherVersion.field(spec, "uri");
            String variationSettings = (String) OtherVersion.field(spec, "variationSettings");

            // A systemfont URI names an installed family in its authority; a name that resolves to
            // the same typeface as the default one is treated as not found.
            if (Objects.equals(uri.getScheme(), "systemfont")) {
                String systemFontName = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
                if (systemFontName != null) {
                    Typeface systemFont = Typeface.create(systemFontName, Typeface.NORMAL);
                    Typeface defaultFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    if (systemFont != null && !systemFont.equals(defaultFont)) {
                        font = (systemFont != null) ? (Font) OtherVersion.callStatic("unnamed.TypefaceUtils", "getFont", systemFont) : null;
                        // Variation settings go onto a copy built from the system font; if that
                        // copy throws IOException, the spec is dropped rather than kept without
                        // the settings.
                        if (font != null && !TextUtils.isEmpty(variationSettings)) {
                            try {
                                Font.Builder fontBuilder = new Font.Builder(font);
                                fontBuilder.setFontVariationSettings(variationSettings);
                                font = fontBuilder.build();
                            } catch (IOException e) {
                                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                                font = null;
                            }
                        }
                    } else {
                        font = null;
                    }
                } else {
                    font = null;
                }
            } else {
                // Other URIs are opened read-only through the resolver, and try-with-resources
                // closes the descriptor once the font is built; a null descriptor or an
                // IOException drops the spec.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) {
                    if (pfd != null) {
                        // Weight, italic flag and TTC index come from the spec, with italic giving
                        // slant 1 and upright giving 0.
                        Font.Builder fontBuilder = new Font.Builder(pfd)
                            .setWeight((Integer) OtherVersion.field(spec, "weight"))
                            .setSlant((Boolean) OtherVersion.field(spec, "italic") ? 1 : 0)
                            .setTtcIndex((Integer) OtherVersion.field(spec, "ttcIndex"));
                        if (!TextUtils.isEmpty(variationSettings)) {
                            fontBuilder.setFontVariationSettings(variationSettings);
                        }
                        font = fontBuilder.build();
                    } else {
                        font = null;
                    }
                } catch (IOException e) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }

            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        return builder == null ? null : builder.build();
    }

    /**
     * Scans the DictationStyle entries in order for the first whose type equals name; when none
     * matches, it returns the FALLBACK entry rather than null.
     */
    public static Object findByName(String name) {
        List values = (List) OtherVersion.staticField("unnamed.DictationStyle", "entries");
        Iterator iterator = values.iterator();
        Object result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (OtherVersion.field(item, "type").equals(name)) {
                result = item;
                break;
            }
        }
        if (result == null) {
            result = OtherVersion.staticField("unnamed.DictationStyle", "FALLBACK");
        }
        return result;
    }

    /**
     * The checks run in order and the first match wins, so a source matching several types gets
     * the earliest one, and a source matching none gets UNDEFINED. The chosen string names the
     * CaptureType constant that is returned.
     */
    public static Object toCaptureType(Object source) {
        String type = OtherVersion.type("unnamed.PreviewCase").isInstance(source) ? "PREVIEW" :
               OtherVersion.type("unnamed.ImageCaptureCase").isInstance(source) ? "IMAGE_CAPTURE" :
               (Boolean) OtherVersion.callStatic("unnamed.CaptureUtils", "isVideoCapture", source) ? "VIDEO_CAPTURE" :
               OtherVersion.type("unnamed.StreamSharingCase").isInstance(source) ? "STREAM_SHARING" :
               "UNDEFINED";
        return OtherVersion.staticField("unnamed.CaptureType", type);
    }

    /**
     * Only the exact Java protocol names match, with TLSv1 meaning TLS 1.0; any other string,
     * including a different casing, goes to Preconditions.fail.
     */
    public static TlsVersion parseTlsVersion(String tls) {
        switch (tls) {
            case "TLSv1.3":
                return TlsVersion.TLS_1_3;
            case "TLSv1.2":
                return TlsVersion.TLS_1_2;
            case "TLSv1.1":
                return TlsVersion.TLS_1_1;
            case "TLSv1":
                return TlsVersion.TLS_1_0;
            case "SSLv3":
                return TlsVersion.SSL_3_0;
            default:
                Preconditions.fail("Unexpected TLS version: ".concat(tls));
                return null;
        }
    }

    // Large maps keep only seven entries, ordered by the selector comparator.
    public static Map toLinkedMap(Map map) {
        // Seven or fewer entries are copied unchanged, keeping the source order.
        if (map.size() <= 7) {
            return MapsKt.toMap(map);
        }
        Iterable entries = map.entrySet();
        // The selector is the day key (yyyy-MM-dd sorts as a date), the latest first.
        java.util.Comparator<Map.Entry> comparator = (a, b) -> ((String) b.getKey()).compareTo((String) a.getKey());
        // Example: ten day keys, sorted newest first, keep the seven newest, inserted in that
        // order so that iteration runs from newest to oldest.
        Iterable topEntries = CollectionsKt.take(CollectionsKt.sortedWith(entries, comparator), 7);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(topEntries, 10));
        // The capacity never drops below 16.
        Map linkedMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) topEntries) {
            linkedMap.put(entry.getKey(), entry.getValue());
        }
        return linkedMap;
    }

    /**
     * Runs the same lookup as findByName over the Language entries, returning Language FALLBACK
     * when no type equals code.
     */
    public static Object findByCode(String code) {
        List values = (List) OtherVersion.staticField("unnamed.Language", "entries");
        Iterator iterator = values.iterator();
        Object result = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (OtherVersion.field(item, "type").equals(code)) {
                result = item;
                break;
            }
        }
        if (result == null) {
            result = OtherVersion.staticField("unnamed.Language", "FALLBACK");
        }
        return result;
    }

    /**
     * Only an ON_DEVICE target, compared by reference, with a non-null latency gets a real mode.
     * The mapping depends on the latency enum's declaration order: ordinal 0 gives FAST, 1 gives
     * BALANCED, 2 gives ACCURATE, and any other ordinal reaches Preconditions.unreachable.
     */
    public static Object mapAccuracyMode(Enum latency, Object target) {
        if (target != OtherVersion.staticField("unnamed.ExecutionTarget", "ON_DEVICE") || latency == null) {
            return OtherVersion.staticField("unnamed.AccuracyMode", "NOT_APPLICABLE");
        }
        int ordinal = latency.ordinal();
        if (ordinal == 0) {
            return OtherVersion.staticField("unnamed.AccuracyMode", "FAST");
        } else if (ordinal == 1) {
            return OtherVersion.staticField("unnamed.AccuracyMode", "BALANCED");
        } else if (ordinal == 2) {
            return OtherVersion.staticField("unnamed.AccuracyMode", "ACCURATE");
        } else {
            Preconditions.unreachable();
            return null;
        }
    }

    /**
     * Each full 100 units of weight difference costs 1 and a different slant costs 2; integer
     * division makes weights 400 and 450 count as equal.
     */
    public static int styleDistance(FontStyle style, FontStyle other) {
        return Math.abs(style.getWeight() - other.getWeight()) / 100 + (style.getSlant() == other.getSlant() ? 0 : 2);
    }

    /**
     * Empty text is rejected without parsing; otherwise the text is valid only if LocalDate.parse
     * accepts it as an ISO year-month-day, and any thrown error counts as invalid.
     */
    public static boolean isValidDate(String text) {
        if (text.length() > 0) {
            Object parsed;
            try {
                parsed = LocalDate.parse(text);
            } catch (Throwable throwable) {
                parsed = ResultKt.createFailure(throwable);
            }
            if (!(parsed instanceof Result.Failure)) {
                return true;
            }
        }
        return false;
    }

    public static DiagnosticState parseUsageStats(String message) {
        Object state;
        // Null or blank input, malformed JSON and any other thrown error all yield a default
        // DiagnosticState; missing numeric fields default to 0.
        if (message == null || StringUtils.isBlank(message)) {
            return new DiagnosticState();
        }
        try {
            JSONObject json = new JSONObject(message);
            Map dailyCounts = parseDailyCounts(json.optJSONObject("daily"));
            long totalWords = json.optLong("totalWords", 0L);
            // Negative totals and streaks are clamped to 0, so a stored totalWords of -5 is read
            // as 0.
            if (totalWords < 0L) totalWords = 0L;
            long totalTranscriptions = json.optLong("totalTranscriptions", 0L);
            if (totalTranscriptions < 0L) totalTranscriptions = 0L;
            long totalAudioMillis = json.optLong("totalAudioMillis", 0L);
            if (totalAudioMillis < 0L) totalAudioMillis = 0L;
            
            // optString returns an empty string for a missing key, which isValidDate rejects,
            // sending control to the fallback below.
            String lastDayKey = json.optString("lastDayKey");
            if (!isValidDate(lastDayKey)) {
                lastDayKey = null;
            }

            if (lastDayKey == null) {
                // Fall back to the latest valid day key of the daily counts.
                ArrayList validKeys = new ArrayList<>();
                for (Object key : dailyCounts.keySet()) {
                    if (isValidDate((String) key)) {
                        validKeys.add(key);
                    }
                }
                String maxDate = null;
                for (Object obj : validKeys) {
                    String keyStr = (String) obj;
                    // Plain string comparison finds the latest key because, for ISO keys with
                    // four-digit years, string order matches date order; with no valid keys the
                    // result is an empty string, not null.
                    if (maxDate == null || maxDate.compareTo(keyStr) < 0) {
                        maxDate = keyStr;
                    }
                }
                lastDayKey = maxDate != null ? maxDate : "";
            }

            int currentStreak = json.optInt("currentStreak", 0);
            if (currentStreak < 0) currentStreak = 0;
            
            int bestStreak = json.optInt("bestStreak", 0);
            if (bestStreak < 0) bestStreak = 0;

            state = new DiagnosticState(totalWords, totalTranscriptions, totalAudioMillis, lastDayKey, currentStreak, bestStreak, dailyCounts);
        } catch (Throwable throwable) {
             state = ResultKt.createFailure(throwable);
        }
        
        if (!(state instanceof Result.Failure)) {
            return (DiagnosticState) state;
        }
        return new DiagnosticState();
    }

    // Only positive day counts are kept; malformed input yields an empty map.
    public static Map parseDailyCounts(JSONObject json) {
        Map empty = MapsKt.emptyMap();
        if (json == null) {
            return empty;
        }
        Object result;
        try {
            // Keys whose value is missing, non-numeric or not positive are skipped, since optInt
            // then falls back to 0; toLinkedMap then cuts the built map to the seven latest days.
            MapBuilder builder = new MapBuilder();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int count = json.optInt(key, 0);
                if (count > 0) {
                    builder.put(key, count);
                }
            }
            result = toLinkedMap(builder.build());
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        return (Map) (!(result instanceof Result.Failure) ? result : empty);
    }

    /**
     * Returns the signed number of days from from to to, negative when to is earlier. A null from
     * throws before the try, while any parse failure of either string returns null.
     */
    public static Integer daysBetween(String from, String to) {
        from.getClass();
        Object result;
        try {
            result = (int) (LocalDate.parse(to).toEpochDay() - LocalDate.parse(from).toEpochDay());
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (Integer) result;
    }

    /**
     * list.get(0) holds the primary family's specs, and later elements are fallbacks added in
     * order. The result is null if the primary yields no family, while fallbacks that yield none
     * are skipped. The style is taken from the primary font closest to style, and any exception is
     * logged and yields null.
     */
    public Typeface createTypeface(Context context, List list, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily family = buildFontFamily((Object[]) list.get(0), resolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fallback = buildFontFamily((Object[]) list.get(i), resolver);
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }
            return builder.setStyle(selectBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Type 1 prints ReusedSlotId, and types 21 and 22 print a CreationExtras key with the hash
     * code in lowercase hex and the qualified name of Application or String; a hash of 255 appears
     * as ff. Every other type uses Object.toString.
     */
    @Override
    public String toString() {
        int i = this.type;
        if (i != 1) {
            if (i != 21) {
                if (i != 22) {
                    return super.toString();
                }
                int hash = hashCode();
                CharsKt.checkRadix(16);
                String hexString = Integer.toString(hash, 16);
                return StringFormatter.formatAll("CreationExtras.Key@", hexString, "<",
                        Reflection.getOrCreateKotlinClass(String.class).getQualifiedName(), ">");
            }
            int hash2 = hashCode();
            CharsKt.checkRadix(16);
            String hexString2 = Integer.toString(hash2, 16);
            return StringFormatter.formatAll("CreationExtras.Key@", hexString2, "<",
                    Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName(), ">");
        }
        return "ReusedSlotId";
    }
}
