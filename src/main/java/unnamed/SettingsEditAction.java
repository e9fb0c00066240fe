/*
 * Suspending edits of DataStore MutablePreferences, each carrying one string value and a kind byte
 * that picks the preference entry to change. g is the entry point: it asks q for a fresh copy
 * bound to the preferences and continuation, then runs that copy's s with Unit. s rewrites the
 * entry by dropping matches from a stored list, moving value to the front of a capped list, or
 * setting the model id keys. Each list is read from one stored string, edited in memory and
 * written back whole.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import org.json.JSONArray;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SettingsEditAction extends qg3 implements zy0 {
    /**
     * The preferences being edited; the constructor leaves it unset, and q assigns it on the copy
     * it returns, which is the instance whose s reads it.
     */
    public Object editor;
    public final byte kind;
    /**
     * The one string each edit works with; its meaning depends on kind.
     */
    public final String value;

    public SettingsEditAction(String value, Continuation continuation, byte kind) {
        // Arity 2 matches the two arguments g receives.
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences params = (MutablePreferences) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.kind) {
            case 0:
                // s runs on the copy from q, because only the copy holds params as its editor.
                SettingsEditAction action = (SettingsEditAction) (Object) this.q(continuation, params);
                action.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                SettingsEditAction action1 = (SettingsEditAction) (Object) this.q(continuation, params);
                action1.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                SettingsEditAction action2 = (SettingsEditAction) (Object) this.q(continuation, params);
                action2.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                SettingsEditAction action3 = (SettingsEditAction) (Object) this.q(continuation, params);
                action3.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                SettingsEditAction action4 = (SettingsEditAction) (Object) this.q(continuation, params);
                action4.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                SettingsEditAction action5 = (SettingsEditAction) (Object) this.q(continuation, params);
                action5.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                SettingsEditAction action6 = (SettingsEditAction) (Object) this.q(continuation, params);
                action6.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                SettingsEditAction action7 = (SettingsEditAction) (Object) this.q(continuation, params);
                action7.s(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                SettingsEditAction action8 = (SettingsEditAction) (Object) this.q(continuation, params);
                action8.s(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Makes a copy with the same value and kind and stores editor on it; kinds 0 to 7 are kept as
     * they are, and every other kind becomes 8.
     */
    @Override
    public final Continuation q(Continuation continuation, Object editor) {
        String value = this.value;
        switch (this.kind) {
            case 7: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 7);
                action.editor = editor;
                return action;
            }
            case 6: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 6);
                action.editor = editor;
                return action;
            }
            case 0: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 0);
                action.editor = editor;
                return action;
            }
            case 1: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 1);
                action.editor = editor;
                return action;
            }
            case 2: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 2);
                action.editor = editor;
                return action;
            }
            case 3: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 3);
                action.editor = editor;
                return action;
            }
            case 4: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 4);
                action.editor = editor;
                return action;
            }
            case 5: {
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 5);
                action.editor = editor;
                return action;
            }
            default: {
                // Kind 8 is not listed in s, so the copy reaches the default branch there just as
                // the original kind did, and copying a copy keeps 8.
                SettingsEditAction action = new SettingsEditAction(value, continuation, (byte) 8);
                action.editor = editor;
                return action;
            }
        }
    }

    @Override
    public final Object s(Object result) {
        switch (this.kind) {
            // Removes every word entry whose key equals value, then moves value to the end of the
            // exceptions list.
            case 0: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key feedPostedLog = ParamKeys.WORD_ENTRIES;
                String json = (String) builder.get(feedPostedLog);
                Iterable<WordEntry> feedEntries = CoroutineUtils.parseList(json);
                String url = this.value;
                // Entries are kept in their stored order; only the matches are left out.
                ArrayList retained = new ArrayList();
                for(WordEntry entry : feedEntries) {
                    if(!entry.key().equals(url)) retained.add(entry);
                }
                // The word list is written back before the exceptions list is read, and both
                // changes go into the same editor.
                builder.set(feedPostedLog, CoroutineUtils.serialize(retained));

                Preferences.Key readLog = ParamKeys.EXCEPTIONS;
                String readLogJson = (String) builder.get(readLog);
                Iterable<String> readUrls = CoroutineUtils.parseSet(readLogJson);
                ArrayList others = new ArrayList();
                for(String readUrl : readUrls) {
                    if(!pe1.j(readUrl, url)) others.add(readUrl);
                }
                // Earlier copies of value are dropped, value is appended last and only the last
                // 200 items survive: with 200 other items stored, the oldest is lost and value
                // ends up as item 200.
                List<String> filtered = ListUtils.takeLast(200, CollectionUtils.plus(others, url));
                // The kept list is stored as a JSON array string.
                String newReadLog = new JSONArray(filtered).toString();
                builder.set(readLog, newReadLog);
                return Unit.INSTANCE;
            }
            // Adds a term to the blocked suggestions, most recent first.
            case 1: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key key = PrefKeys.keyboardBlockedSuggestions;
                String current = (String) builder.get(key);
                String term = this.value;
                // Terms are trimmed and lowercased in the root locale, so " Bar " is stored as
                // "bar".
                String normalized = StringOps.trim(term).toString().toLowerCase(Locale.ROOT);
                // LinkedHashSet keeps the stored order and collapses duplicates.
                Set<String> blocked = new LinkedHashSet<>(TextWords.split(current));
                String newValue;
                // An empty term or one containing a comma is not added; the set is written back as
                // it was, so duplicates still collapse.
                if(normalized.length() == 0 || StringUtils.contains(normalized, ',')) {
                    newValue = ListUtils.joinToString(blocked, ", ", null, null, null, 62);
                } else {
                    // The term goes first, ahead of the stored set without it, capped at 1000
                    // entries: if the set holds foo and bar, adding " Bar " stores "bar, foo".
                    newValue = ListUtils.joinToString(
                            ListUtils.take(ListUtils.plus(Collections.singletonList(normalized), SetsKt.minus(blocked, normalized)), 1000), ", ", null, null, null, 62);
                }
                builder.set(key, newValue);
                return Unit.INSTANCE;
            }
            // Adds a word to the personal dictionary and puts it first.
            case 2: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key boundsKey = PrefKeys.keyboardPersonalDictionary;
                String existing = (String) builder.get(boundsKey);
                // A missing key is read as empty text.
                if (existing == null) {
                    existing = "";
                }
                // Stored entries may be separated by newlines or commas, and each part is trimmed
                // before it is compared.
                Iterable<String> trimmed = StringUtils.split(existing, new char[]{'\n', ','}, 6);
                // The size hint falls back to 10 when the split result is not a Collection.
                ArrayList<String> cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trimmed, 10));
                for(String raw : trimmed) cleaned.add(StringOps.trim(raw).toString());
                String word = this.value;
                ArrayList filtered = new ArrayList();
                for(String entry : cleaned) {
                    // Blank parts and any case-insensitive match of word are dropped, while word
                    // itself is stored as given. Example: stored "Hello,\nworld" with word "hello"
                    // becomes "hello, world".
                    if(entry.length() > 0 && !entry.equalsIgnoreCase(word)) filtered.add(entry);
                }
                List<String> merged = ListUtils.plus(Collections.singletonList(word), filtered);
                // At most 2000 words are kept, and they are always written with ", " between them,
                // whatever separator was read.
                builder.set(boundsKey, ListUtils.joinToString(ListUtils.take(merged, 2000), ", ", null, null, null, 62));
                return Unit.INSTANCE;
            }
            // Removes every replacement whose trigger pe1.j matches against value, and writes the
            // rest back through SnippetCodec.encode.
            case 3: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key replacementsKey = PrefKeys.replacements;
                Iterable<Snippet> replacements = SnippetCodec.parse((String) builder.get(replacementsKey));
                String from = this.value;
                ArrayList remaining = new ArrayList();
                for(Snippet replacement : replacements) {
                    if(!pe1.j(replacement.trigger, from)) remaining.add(replacement);
                }
                builder.set(replacementsKey, SnippetCodec.encode(remaining));
                return Unit.INSTANCE;
            }
            // Same removal on the snippets key, but here the trigger is compared with
            // String.equals.
            case 4: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key snippetsKey = PrefKeys.snippets;
                String currentJson = (String) builder.get(snippetsKey);
                List<Snippet> snippets = SnippetCodec.parse(currentJson);
                String shortcut = this.value;
                ArrayList remaining = new ArrayList();
                for(Snippet snippet : snippets) {
                    if(!snippet.trigger.equals(shortcut)) remaining.add(snippet);
                }
                builder.set(snippetsKey, SnippetCodec.encode(remaining));
                return Unit.INSTANCE;
            }
            // Puts value at the front of the emoji recents, stored one per line.
            case 5: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key recentsKey = PrefKeys.keyboardEmojiRecents;
                String recentsJson = (String) builder.get(recentsKey);
                List<String> recents = null;
                // A missing key leaves recents null, and ho0.Q is iterated instead.
                if (recentsJson != null) {
                    recents = new ArrayList<>();
                    for(Object line : StringUtils.split(recentsJson, new char[]{'\n'}, 6)) {
                        // Empty lines, such as one after a trailing newline, are skipped.
                        if(((String) line).length() > 0) recents.add((String) line);
                    }
                }
                Iterable current = recents != null ? recents : ho0.Q;
                String value = this.value;
                ArrayList others = new ArrayList();
                for(Object entry : current) {
                    // Earlier entries that pe1.j matches against value are dropped before value is
                    // put in front.
                    if(!pe1.j((String) entry, value)) others.add(entry);
                }
                List<String> merged = ListUtils.plus(Collections.singletonList(value), others);
                // The list is capped at 30, keeping the newest, and joined with newlines.
                builder.set(recentsKey, ListUtils.joinToString(ListUtils.take(merged, 30), "\n", null, null, null, 62));
                return Unit.INSTANCE;
            }
            // Removes a term from the blocked suggestions.
            case 6: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key blockedKey = PrefKeys.keyboardBlockedSuggestions;
                String current = (String) builder.get(blockedKey);
                Set<String> blocked = new LinkedHashSet<>(TextWords.split(current));
                String term = this.value;
                String lower = StringOps.trim(term).toString();
                // The term is trimmed and lowercased in the root locale before removal, the same
                // way case 1 stores terms.
                String joined = ListUtils.joinToString(SetsKt.minus(blocked, lower.toLowerCase(Locale.ROOT)),
                        ", ", null, null, null, 62);
                // When nothing remains, the key is removed rather than set to an empty string.
                if(joined.length() == 0) {
                    builder.remove(blockedKey);
                } else {
                    builder.set(blockedKey, joined);
                }
                return Unit.INSTANCE;
            }
            // Stores value as both the local model id and the retired-model replacement.
            case 7: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences builder = (MutablePreferences) this.editor;
                Preferences.Key modelKey = PrefKeys.localModelId;
                builder.set(modelKey, this.value);
                Preferences.Key retiredKey = PrefKeys.retiredModelReplacement;
                String retiredModel = this.value;
                builder.set(retiredKey, retiredModel);
                return Unit.INSTANCE;
            }
            // Reached for kind 8 and for any kind outside 0 to 7: stores value as the local model
            // id and removes the replacement key.
            default: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                d12.G(result);
                MutablePreferences editor = (MutablePreferences) this.editor;
                Preferences.Key modelKey = PrefKeys.localModelId;
                editor.set(modelKey, this.value);
                Preferences.Key retiredKey = PrefKeys.retiredModelReplacement;
                editor.remove(retiredKey);
                return Unit.INSTANCE;
            }
        }
    }
}
