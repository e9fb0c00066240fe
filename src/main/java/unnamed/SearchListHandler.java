/*
 * Builds the rows of a lazy list of dated records from captured state. It adds a search row when
 * there are at least 20 items or the query text is not empty, and an empty-state row when there
 * are no groups. Then, for each group, it adds a date header keyed from the date's epoch day and
 * one row per record keyed by the record's sessionId. The shared captured values render every
 * record through a TimelineItemComposable.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SearchListHandler implements Function1 {
    public List items;
    /**
     * Each element is a Pair3 of a LocalDate and a list of records, and one section is added per
     * element, in iteration order.
     */
    public List groups;
    /**
     * Read as a String, so its value must not be null.
     */
    public MutableState query;
    public LocalDate today;
    public DateFormat formatter;
    public Set expanded;
    public boolean filtered;
    public String title;
    public Function1 header;
    public Function1 footer;
    public Function1 empty;
    public MutableState selection;

    @Override
    public final Object invoke(Object obj) {
        List items = this.items;
        List groups = this.groups;
        MutableState query = this.query;
        LocalDate today = this.today;
        DateFormat formatter = this.formatter;
        Set expanded = this.expanded;
        boolean filtered = this.filtered;
        String title = this.title;
        Function1 header = this.header;
        Function1 footer = this.footer;
        Function1 empty = this.empty;
        MutableState selection = this.selection;
        LazyListScope scope = (LazyListScope) obj;
        int itemCount = items.size();
        String value = (String) query.getValue();
        // Example: 5 items with query "a" add the search row because the query is not empty, and
        // 25 items add it whatever the query.
        if (itemCount >= 20 || value.length() > 0) {
            SearchHeaderComposable searchHeader = new SearchHeaderComposable((byte) 0);
            searchHeader.query = query;
            VarHandle.storeStoreFence();
            ItemBuilder.addItem(scope, "search", new ComposableLambdaImpl3(-1834545090, true, searchHeader), 2);
        }
        // The empty-state row depends on groups, not items, so it can appear next to the search
        // row while items is not empty.
        if (groups.isEmpty()) {
            SearchHeaderComposable emptyHeader = new SearchHeaderComposable((byte) 1);
            emptyHeader.query = query;
            VarHandle.storeStoreFence();
            ItemBuilder.addItem(scope, "none", new ComposableLambdaImpl3(424287797, true, emptyHeader), 2);
        }
        int index = 0;
        for (Object group : groups) {
            int nextIndex = index + 1;
            // Stops with an exception if the counter overflows to a negative index, rather than
            // passing a negative position on.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Pair3 entry = (Pair3) group;
            LocalDate date = (LocalDate) entry.first;
            List list = (List) entry.second;
            // The key is built by HashUtils.join from the epoch day and "day-"; for example,
            // 1970-01-11 has epoch day 10.
            String key = HashUtils.join(date.toEpochDay(), "day-");
            DateHeaderComposable dateHeader = new DateHeaderComposable((byte) 0);
            dateHeader.date = date;
            dateHeader.today = today;
            // The header gets the group's zero-based position alongside its date and today.
            dateHeader.index = index;
            VarHandle.storeStoreFence();
            ItemBuilder.addItem(scope, key, new ComposableLambdaImpl3(-1453812768, true, dateHeader), 2);
            // The key lambda ignores the position and returns the record's sessionId, so each
            // element must be a DictationRecordEntity or the cast fails.
            Function2 contentLambda = (position, record) -> ((DictationRecordEntity) record).sessionId;
            int size = list.size();
            KeyFunction keyFunction = new KeyFunction((byte) 6);
            keyFunction.key = contentLambda;
            keyFunction.items = list;
            VarHandle.storeStoreFence();
            ItemFactory factory = new ItemFactory((byte) 0);
            factory.items = list;
            VarHandle.storeStoreFence();
            TimelineItemComposable content = new TimelineItemComposable();
            // Both items and groups get this section's records, and the remaining fields are the
            // same captured values for every section.
            content.items = list;
            content.groups = list;
            content.dateFormat = formatter;
            content.selected = expanded;
            content.expanded = filtered;
            content.title = title;
            content.primaryAction = header;
            content.secondaryAction = footer;
            content.tertiaryAction = empty;
            content.flag = selection;
            VarHandle.storeStoreFence();
            // Adds size rows for this section, with keys and item data taken from the same list
            // through keyFunction and factory.
            ItemBuilder.addItems(scope, size, keyFunction, factory, new ComposableLambdaImpl3(2039820996, true, content));
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
