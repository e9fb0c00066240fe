/*
 * Applies a batch of replacement rules to a word-usage history kept in preferences, inside a
 * suspend block that edits a MutablePreferences receiver. invoke calls create to bind the
 * preferences to a fresh copy of the captured values, then runs invokeSuspend on that copy at
 * once. invokeSuspend loads the stored entries and exception keys, then bumps or adds one entry
 * per accepted rule. It writes back the 50 newest entries and hands learned entries that reached
 * two uses to the caller through cache.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CacheEntryUpdater extends SuspendBlock implements Function2 {
    public Object receiver;
    public final List entries;
    public final long timestamp;
    public final ObjectRef cache;
    public final VocaPhoneSettings settings;
    public final List exceptions;

    public CacheEntryUpdater(List entries, long timestamp, ObjectRef cache, VocaPhoneSettings settings, List exceptions, Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.timestamp = timestamp;
        this.cache = cache;
        this.settings = settings;
        this.exceptions = exceptions;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutablePreferences receiver = (MutablePreferences) this.receiver;
        Object resultState = CoroutineSingletons.COROUTINE_SUSPENDED;
        WritingSuggestionsKt.throwIfFailed($result);

        // Returns before any write when ObjectUtils.areEqual reports the flag equal to
        // Boolean.FALSE, and in that case cache is left untouched.
        if (ObjectUtils.areEqual(receiver.get(ParamKeys.SKIP_FLAG), Boolean.FALSE)) return Unit.INSTANCE;

        List currentEntries = (List) CoroutineUtils.parseList((String) receiver.get(ParamKeys.WORD_ENTRIES));
        String existingKeys = (String) receiver.get(ParamKeys.EXCEPTIONS);
        Collection exceptionSet = (Collection) CoroutineUtils.parseSet(existingKeys);

        ReplacementFilter filter = new ReplacementFilter((byte) 6);
        filter.settings = settings;
        filter.exceptions = exceptions;
        // Keeps the stores to the filter's fields from being reordered after any stores that
        // follow the fence.
        VarHandle.storeStoreFence();

        // Works on a copy, so the list returned by parseList is not mutated.
        ArrayList updatedEntries = new ArrayList(currentEntries);
        ArrayList exceptionEntries = new ArrayList();

        for (Object item : entries) {
            String originalFrom = ((ReplacementRule) item).from;
            String from = originalFrom;
            String to = ((ReplacementRule) item).to;
            // Only the source word is lowercased, so the rules Teh→the and teh→the share the key
            // teh→the, while teh→The gets a key of its own.
            String entryKey = StringFormatter.concat(originalFrom.toLowerCase(Locale.ROOT), "→", to);

            if (exceptionSet.contains(entryKey)) continue;
            if (((Boolean) filter.invoke(from, to)).booleanValue()) continue;

            // position of the entry stored under the same key, or -1
            int idx = -1;
            for (int i = 0; i < updatedEntries.size(); i++) {
                if (((WordEntry) updatedEntries.get(i)).key().equals(entryKey)) {
                    idx = i;
                    break;
                }
            }

            // The match is taken out so the key appears at most once: a stored count of 1 becomes
            // 2, and a new key starts at 1.
            WordEntry existing = idx >= 0 ? (WordEntry) updatedEntries.remove(idx) : null;
            int count = existing != null ? existing.count : 0;
            int newCount = count + 1;

            WordEntry newEntry = new WordEntry(
                from,
                to,
                newCount,
                timestamp,
                ((ReplacementRule) item).capitalized,
                ((ReplacementRule) item).learned
            );

            // A learned rule that reaches two or more uses leaves the stored list and goes to
            // exceptionEntries. Any other entry moves to the front, so the cap below drops the
            // oldest.
            if (((ReplacementRule) item).learned && newCount >= 2) {
                exceptionEntries.add(newEntry);
            } else {
                updatedEntries.add(0, newEntry);
            }
        }

        // The stored list is capped at the 50 newest entries.
        List kept = ListUtils.take(updatedEntries, 50);
        receiver.set(ParamKeys.WORD_ENTRIES, CoroutineUtils.serialize(kept));
        cache.value = exceptionEntries;

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MutablePreferences map = (MutablePreferences) p1;
        CacheEntryUpdater created = (CacheEntryUpdater) create((Continuation) p2, map);
        // The value from invokeSuspend is discarded and Unit returned; invokeSuspend here only
        // returns Unit.
        created.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        CacheEntryUpdater created = new CacheEntryUpdater(entries, timestamp, cache, settings, exceptions, completion);
        // invokeSuspend casts receiver to MutablePreferences, so it must be set here before the
        // copy runs.
        created.receiver = value;
        return created;
    }
}
