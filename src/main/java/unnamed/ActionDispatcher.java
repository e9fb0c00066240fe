/*
 * Implements many small one-argument functions in one class, with the branch picked by the kind
 * byte given at construction, so each instance behaves as just one of them. Each branch casts its
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 * Several kinds do nothing and return Unit. Others read composition-local values, format strings,
 * build small records or parse text. Kinds 23 to 25 run SQL against the dictation_records table
 * through a DbConnection, closing each statement in a finally block, and many other branches reach
 * classes and members by name at run time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.cytavex.vocaphone.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

public final class ActionDispatcher implements UnaryFunction {
    /**
     * Set once in the constructor and read on every invoke. Values 0 to 28 pick a case, and any
     * other value falls to the default tab-separated line parser.
     */
    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Null result, returned by kind 17 and by the default parser when the argument does not
        // match.
        Object result = null;
        // Unit result, returned by the kinds that act only through a side effect or do nothing at
        // all.
        Object result0 = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                return result0;
            }
            case 1: {
                return result0;
            }
            case 2: {
                // Only kinds 23 to 25 (the dictation history's statements) are built in this version;
                // the other kinds' classes and members are another version's, reached by name.
                Object scope = arg;
                // Asks the package manager of the Context current in the given scope whether the
                // leanback feature is present. It returns the TV style default when the feature is
                // there and the phone style default otherwise.
                boolean isTv = ((Context) OtherVersion.callStatic("unnamed.LocalValues", "current", scope, OtherVersion.staticField("unnamed.AndroidLocals", "LOCAL_CONTEXT"))).getPackageManager().hasSystemFeature("android.software.leanback");
                if (!isTv) {
                    Object f = OtherVersion.staticField("unnamed.PhoneStyle", "DEFAULT");
                    return f;
                }
                Object f2 = OtherVersion.staticField("unnamed.TvStyle", "DEFAULT");
                return f2;
            }
            case 3: {
                Object valueConsumer = arg;
                // Kinds 3 and 6 both pass 0 to Rules.applyValue, while kind 7 passes 1 and kind 9
                // calls Rules.applyIndex with 0.
                OtherVersion.callStatic("unnamed.Rules", "applyValue", valueConsumer, 0);
                return result0;
            }
            case 4: {
                return result0;
            }
            case 5: {
                Object visitable = arg;
                Object flagNode = visitable;
                // Clears the node's flag before EdgeToEdgeUtils.update is called, so the update
                // sees the cleared value; the branch returns false in every case.
                OtherVersion.set(flagNode, "flag", false);
                OtherVersion.callStatic("unnamed.EdgeToEdgeUtils", "update", flagNode);
                return false;
            }
            case 6: {
                Object valueConsumer = arg;
                OtherVersion.callStatic("unnamed.Rules", "applyValue", valueConsumer, 0);
                return result0;
            }
            case 7: {
                Object valueConsumer = arg;
                OtherVersion.callStatic("unnamed.Rules", "applyValue", valueConsumer, 1);
                return result0;
            }
            case 8: {
                NamedValue value = (NamedValue) arg;
                return value.name + "\u001d" + ((Boolean) OtherVersion.field(value, "enabled") ? '1' : '0') + "\u001d" + OtherVersion.field(value, "payload");
            }
            case 9: {
                Object valueConsumer = arg;
                OtherVersion.callStatic("unnamed.Rules", "applyIndex", valueConsumer, 0);
                return result0;
            }
            case 10: {
                return result0;
            }
            case 11: {
                Object node = arg;
                // The check compares the exact runtime class name, so subclasses and null count as
                // not deactivatable and produce no report; the branch returns Unit either way.
                Object deactivatable = node != null && node.getClass().getName().equals("unnamed.DeactivatableNode") ? node : null;
                if (deactivatable != null && (Boolean) OtherVersion.field(deactivatable, "deactivated")) {
                    OtherVersion.callStatic("unnamed.ErrorReporter", "report", "Apply is called on deactivated node " + node);
                }
                return result0;
            }
            case 12: {
                Object element = arg;
                // Returns false only when the argument's runtime class is exactly GroupElement;
                // null and every other element give true.
                return !(element != null && element.getClass().getName().equals("unnamed.GroupElement"));
            }
            case 13: {
                Object scope = arg;
                View view = ((ViewHolder) OtherVersion.callStatic("unnamed.LocalValues", "current", scope, OtherVersion.staticField("unnamed.ViewLocals", "LOCAL_VIEW"))).view;
                // Walks up the view tree to the nearest view carrying the owner tag.
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
                    if (tag != null) {
                        return tag;
                    }
                    // Parents are fetched through ActionHelper.parentOf. When a parent is not a
                    // View, such as the top of the hierarchy, the walk ends, and null is returned
                    // because no view on the path held the tag.
                    ViewParent parent = (ViewParent) OtherVersion.callStatic("unnamed.ActionHelper", "parentOf", view);
                    view = parent instanceof View ? (View) parent : null;
                }
                return null;
            }
            case 14: {
                Object scope = arg;
                // Passes the items current for LOCAL_ITEMS in the scope to ListUtils.firstOrNull
                // and returns whatever that yields.
                return ListUtils.firstOrNull((Iterable) OtherVersion.callStatic("unnamed.LocalValues", "current", scope, OtherVersion.staticField("unnamed.ListLocals", "LOCAL_ITEMS")));
            }
            case 15: {
                Word2 word = (Word2) arg;
                return word.key;
            }
            case 16: {
                return result0;
            }
            case 17: {
                Object element = arg;
                // Works as a filtering cast: it returns the element itself when its runtime class
                // is exactly DispatcherElement, otherwise null.
                return element != null && element.getClass().getName().equals("unnamed.DispatcherElement") ? element : result;
            }
            case 18: {
                Map.Entry entry = (Map.Entry) arg;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = new StringBuilder().append(key).append(" : ");
                // Object arrays are expanded with Arrays.toString so their contents print: key
                // "ids" with {1, 2} gives "ids : [1, 2]". Other values, primitive arrays included,
                // go through StringBuilder.append, which prints null as "null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return builder.append(value).toString();
            }
            case 19: {
                List sizes = (List) arg;
                // Expects a list whose first item is an Integer page size and whose second is a
                // Float spacing, and a shorter list throws IndexOutOfBoundsException. The whole
                // list, not just those two items, becomes the items of a new MergeList.
                int pageSize = (Integer) sizes.get(0);
                float pageSpacingDp = (Float) sizes.get(1);
                Object sizesList = OtherVersion.construct("unnamed.MergeList", (byte) 1);
                OtherVersion.set(sizesList, "items", sizes);
                // The store-store fence keeps the items write ordered before the list is published
                // inside the new SavedPagerState.
                VarHandle.storeStoreFence();
                Object state = OtherVersion.construct("unnamed.SavedPagerState", pageSize, pageSpacingDp, sizesList);
                return state;
            }
            case 20: {
                Object valueConsumer = arg;
                OtherVersion.callStatic("unnamed.Rules", "applyDefault", valueConsumer);
                return result0;
            }
            case 21: {
                String str = (String) arg;
                // Lowercasing with Locale.ROOT gives the same result on every device locale and
                // avoids rules such as the Turkish dotless i.
                String lowercase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
                return lowercase;
            }
            case 22: {
                String str = (String) arg;
                // True for any string of length one or more, whitespace-only strings included.
                boolean isNotEmpty = str.length() > 0;
                return isNotEmpty;
            }
            case 23: {
                DbConnection conn = (DbConnection) arg;
                // Returns every record that still has an audio path, in the order the database
                // gives, as DictationRecordEntity objects; if no row matches, the list is empty.
                DbStatement _stmt = conn.prepare("SELECT * FROM dictation_records WHERE audioPath IS NOT NULL");
                try {
                    DbStatement _stmt97 = _stmt;
                    // Column positions are looked up by name once, before stepping, so each row is
                    // read with fixed indices whatever the table's column order.
                    int _columnIndexOfSessionId = StatementUtils.columnIndex(_stmt97, "sessionId");
                    int _columnIndexOfCreatedAt = StatementUtils.columnIndex(_stmt97, "createdAt");
                    int _columnIndexOfUpdatedAt = StatementUtils.columnIndex(_stmt97, "updatedAt");
                    int _columnIndexOfLanguage = StatementUtils.columnIndex(_stmt97, "language");
                    int _columnIndexOfStyle = StatementUtils.columnIndex(_stmt97, "style");
                    int _columnIndexOfState = StatementUtils.columnIndex(_stmt97, "state");
                    int _columnIndexOfTranscript = StatementUtils.columnIndex(_stmt97, "transcript");
                    int _columnIndexOfErrorCode = StatementUtils.columnIndex(_stmt97, "errorCode");
                    int _columnIndexOfErrorMessage = StatementUtils.columnIndex(_stmt97, "errorMessage");
                    int _columnIndexOfRecoverable = StatementUtils.columnIndex(_stmt97, "recoverable");
                    int _columnIndexOfAudioPath = StatementUtils.columnIndex(_stmt97, "audioPath");
                    int _columnIndexOfAudioExpiresAt = StatementUtils.columnIndex(_stmt97, "audioExpiresAt");
                    int _columnIndexOfTargetPackage = StatementUtils.columnIndex(_stmt97, "targetPackage");
                    int _columnIndexOfInsertedIntoField = StatementUtils.columnIndex(_stmt97, "insertedIntoField");
                    int _columnIndexOfTranscriptWithoutGrammar = StatementUtils.columnIndex(_stmt97, "transcriptWithoutGrammar");
                    List _result = new ArrayList();
                    while (_stmt97.step()) {
                        String _tmpSessionId = _stmt97.text(_columnIndexOfSessionId);
                        long _tmpCreatedAt = _stmt97.getLong(_columnIndexOfCreatedAt);
                        long _tmpUpdatedAt = _stmt97.getLong(_columnIndexOfUpdatedAt);
                        String _tmpLanguage = _stmt97.text(_columnIndexOfLanguage);
                        String _tmpStyle = _stmt97.text(_columnIndexOfStyle);
                        String _tmpState = _stmt97.text(_columnIndexOfState);
                        // Nullable columns are tested with isNull first so that SQL NULL becomes
                        // Java null; sessionId, language, style and state are read without that
                        // test.
                        String _tmpTranscript = _stmt97.isNull(_columnIndexOfTranscript) ? (String) null : _stmt97.text(_columnIndexOfTranscript);
                        String _tmpErrorCode = _stmt97.isNull(_columnIndexOfErrorCode) ? (String) null : _stmt97.text(_columnIndexOfErrorCode);
                        String _tmpErrorMessage = _stmt97.isNull(_columnIndexOfErrorMessage) ? (String) null : _stmt97.text(_columnIndexOfErrorMessage);
                        // Booleans are stored as integers: any nonzero value reads as true and
                        // zero reads as false.
                        int _tmp = (int) _stmt97.getLong(_columnIndexOfRecoverable);
                        boolean _tmpRecoverable = _tmp != 0;
                        String _tmpAudioPath = _stmt97.isNull(_columnIndexOfAudioPath) ? (String) null : _stmt97.text(_columnIndexOfAudioPath);
                        // The expiry is boxed as a Long so that a missing expiry stays null
                        // instead of becoming 0.
                        Long _tmpAudioExpiresAt = _stmt97.isNull(_columnIndexOfAudioExpiresAt) ? (Long) null : Long.valueOf(_stmt97.getLong(_columnIndexOfAudioExpiresAt));
                        String _tmpTargetPackage = _stmt97.isNull(_columnIndexOfTargetPackage) ? (String) null : _stmt97.text(_columnIndexOfTargetPackage);
                        int _tmp2 = (int) _stmt97.getLong(_columnIndexOfInsertedIntoField);
                        boolean _tmpInsertedIntoField = _tmp2 != 0;
                        String _tmpTranscriptWithoutGrammar = _stmt97.isNull(_columnIndexOfTranscriptWithoutGrammar) ? (String) null : _stmt97.text(_columnIndexOfTranscriptWithoutGrammar);
                        DictationRecordEntity item = new DictationRecordEntity(_tmpSessionId, _tmpCreatedAt, _tmpUpdatedAt, _tmpLanguage, _tmpStyle, _tmpState, _tmpTranscript, _tmpErrorCode, _tmpErrorMessage, _tmpRecoverable, _tmpAudioPath, _tmpAudioExpiresAt, _tmpTargetPackage, _tmpInsertedIntoField, _tmpTranscriptWithoutGrammar);
                        _result.add(item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or a
                    // read throws; the list is returned only when every row was read.
                    _stmt.close();
                }
            }
            case 24: {
                DbConnection conn = (DbConnection) arg;
                // Uses the same row mapping as kind 23, but over all records, with the newest
                // createdAt first.
                DbStatement _stmt = conn.prepare("SELECT * FROM dictation_records ORDER BY createdAt DESC LIMIT ?");
                try {
                    DbStatement _stmt98 = _stmt;
                    // Binds the single placeholder, which is numbered from 1, so at most 200
                    // records come back.
                    _stmt98.bindLong(1, 200L);
                    int _columnIndexOfSessionId = StatementUtils.columnIndex(_stmt98, "sessionId");
                    int _columnIndexOfCreatedAt = StatementUtils.columnIndex(_stmt98, "createdAt");
                    int _columnIndexOfUpdatedAt = StatementUtils.columnIndex(_stmt98, "updatedAt");
                    int _columnIndexOfLanguage = StatementUtils.columnIndex(_stmt98, "language");
                    int _columnIndexOfStyle = StatementUtils.columnIndex(_stmt98, "style");
                    int _columnIndexOfState = StatementUtils.columnIndex(_stmt98, "state");
                    int _columnIndexOfTranscript = StatementUtils.columnIndex(_stmt98, "transcript");
                    int _columnIndexOfErrorCode = StatementUtils.columnIndex(_stmt98, "errorCode");
                    int _columnIndexOfErrorMessage = StatementUtils.columnIndex(_stmt98, "errorMessage");
                    int _columnIndexOfRecoverable = StatementUtils.columnIndex(_stmt98, "recoverable");
                    int _columnIndexOfAudioPath = StatementUtils.columnIndex(_stmt98, "audioPath");
                    int _columnIndexOfAudioExpiresAt = StatementUtils.columnIndex(_stmt98, "audioExpiresAt");
                    int _columnIndexOfTargetPackage = StatementUtils.columnIndex(_stmt98, "targetPackage");
                    int _columnIndexOfInsertedIntoField = StatementUtils.columnIndex(_stmt98, "insertedIntoField");
                    int _columnIndexOfTranscriptWithoutGrammar = StatementUtils.columnIndex(_stmt98, "transcriptWithoutGrammar");
                    List _result = new ArrayList();
                    while (_stmt98.step()) {
                        String _tmpSessionId = _stmt98.text(_columnIndexOfSessionId);
                        long _tmpCreatedAt = _stmt98.getLong(_columnIndexOfCreatedAt);
                        long _tmpUpdatedAt = _stmt98.getLong(_columnIndexOfUpdatedAt);
                        String _tmpLanguage = _stmt98.text(_columnIndexOfLanguage);
                        String _tmpStyle = _stmt98.text(_columnIndexOfStyle);
                        String _tmpState = _stmt98.text(_columnIndexOfState);
                        String _tmpTranscript = _stmt98.isNull(_columnIndexOfTranscript) ? (String) null : _stmt98.text(_columnIndexOfTranscript);
                        String _tmpErrorCode = _stmt98.isNull(_columnIndexOfErrorCode) ? (String) null : _stmt98.text(_columnIndexOfErrorCode);
                        String _tmpErrorMessage = _stmt98.isNull(_columnIndexOfErrorMessage) ? (String) null : _stmt98.text(_columnIndexOfErrorMessage);
                        int _tmp3 = (int) _stmt98.getLong(_columnIndexOfRecoverable);
                        boolean _tmpRecoverable = _tmp3 != 0;
                        String _tmpAudioPath = _stmt98.isNull(_columnIndexOfAudioPath) ? (String) null : _stmt98.text(_columnIndexOfAudioPath);
                        Long _tmpAudioExpiresAt = _stmt98.isNull(_columnIndexOfAudioExpiresAt) ? (Long) null : Long.valueOf(_stmt98.getLong(_columnIndexOfAudioExpiresAt));
                        String _tmpTargetPackage = _stmt98.isNull(_columnIndexOfTargetPackage) ? (String) null : _stmt98.text(_columnIndexOfTargetPackage);
                        int _tmp4 = (int) _stmt98.getLong(_columnIndexOfInsertedIntoField);
                        boolean _tmpInsertedIntoField = _tmp4 != 0;
                        String _tmpTranscriptWithoutGrammar = _stmt98.isNull(_columnIndexOfTranscriptWithoutGrammar) ? (String) null : _stmt98.text(_columnIndexOfTranscriptWithoutGrammar);
                        DictationRecordEntity item = new DictationRecordEntity(_tmpSessionId, _tmpCreatedAt, _tmpUpdatedAt, _tmpLanguage, _tmpStyle, _tmpState, _tmpTranscript, _tmpErrorCode, _tmpErrorMessage, _tmpRecoverable, _tmpAudioPath, _tmpAudioExpiresAt, _tmpTargetPackage, _tmpInsertedIntoField, _tmpTranscriptWithoutGrammar);
                        _result.add(item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 25: {
                DbConnection conn = (DbConnection) arg;
                // Deletes every dictation record with one step of the statement and then returns
                // Unit; the statement is closed even if the step throws.
                DbStatement _stmt = conn.prepare("DELETE FROM dictation_records");
                try {
                    DbStatement _stmt100 = _stmt;
                    _stmt100.step();
                } finally {
                    _stmt.close();
                }
                return result0;
            }
            case 26: {
                // Delegates entirely to ObjectUtils.transform and returns its result.
                return OtherVersion.callStatic("unnamed.ObjectUtils", "transform", arg);
            }
            case 27: {
                return result0;
            }
            case 28: {
                Boolean bool = Boolean.TRUE;
                return bool;
            }
            default: {
                // Splits a line into three tab-separated fields.
                String line = (String) arg;
                // The second tab is searched from just after the first, so an empty middle field
                // is allowed: "a\t\tx" gives firstTab 1 and secondTab 2.
                int firstTab = StringUtils.indexOf(line, '\t', 0, 6);
                int secondTab = firstTab >= 0 ? StringUtils.indexOf(line, '\t', firstTab + 1, 4) : -1;
                // Rejects a line with no tab or an empty first field (firstTab -1 or 0) and a line
                // with no second tab (secondTab -1). For "Apple\tapple\t42", firstTab is 5 and
                // secondTab is 11, giving "Apple", "apple" and "42".
                if (firstTab <= 0 || secondTab <= firstTab) {
                    return result;
                }
                String word = line.substring(0, firstTab);
                String wordLower = line.substring(firstTab + 1, secondTab);
                // Everything after the second tab, further tabs included, becomes the third field.
                String freqStr = line.substring(secondTab + 1);
                Object row0 = OtherVersion.construct("unnamed.TabSeparatedEntry");
                OtherVersion.set(row0, "first", word);
                OtherVersion.set(row0, "second", wordLower);
                OtherVersion.set(row0, "third", freqStr);
                // The fence orders the three field writes before the entry is returned to other
                // code.
                VarHandle.storeStoreFence();
                return row0;
            }
        }
    }
}
