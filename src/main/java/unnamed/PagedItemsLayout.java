/*
 * Splits a source of totalCount items into pages of pageSize and reads item values through the
 * PagingSource. createPage computes a page's start index and its item list, reusing the last built
 * list when the length matches. itemValue finds the page holding an index and reads the item at
 * its offset within that page. pageIndexOf maps an index to its page number.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class PagedItemsLayout {
    public ArrayList pageBuffer;
    public int firstIndex;
    public PagingSource state;
    public int pageSize;
    public int prefetchStart;
    public ArrayList pages;
    public int lastIndex;
    public List items;
    public int prefetchEnd;

    public Page createPage(int pageIndex) {
        // For example, page 2 with a pageSize of 10 starts at 20. With 25 items it holds 5, and
        // pages past the end hold 0.
        int startIndex = pageIndex * this.pageSize;

        int remaining = totalCount() - startIndex;
        int currentPageSize = Math.min(this.pageSize, remaining);
        if (currentPageSize < 0) currentPageSize = 0;


        int count = this.items.size();

        List items;

        // When the sizes match, every page of that size gets the same list instance. Otherwise a
        // new list of items with value 1 replaces the cache.
        if (currentPageSize == count) {
            items = this.items;
        } else {
            ArrayList newList = new ArrayList(currentPageSize);

            for (int i = 0; i < currentPageSize; i++) {
                Item item = new Item();
                item.value = (long) 1;
                VarHandle.storeStoreFence();
                newList.add(item);
            }
            items = newList;
            this.items = items;
        }


        Page page = new Page();
        page.start = startIndex;
        page.items = items;

        return page;
    }

    public int itemValue(int index) {
        PageLocation location = state.source.locate(index);


        // The offset is the index minus the page's first index, so index 23 in a page starting at
        // 20 is offset 3.
        int pageOffset = index - location.offset;

        PagingAction action = ((PageWrapper) location.page).action;
        Integer key = pageOffset;

        int value = (int)(long) ((Item) action.invoke(PagingKeys.KEY, key)).value;
        return value;
    }

    public int totalCount() {
        return state.source.count;
    }

    public int bucketSize() {

        double itemCount = totalCount();

        // How many pages each cached bucket spans: the integer square root of the number of pages
        // plus one. For example, 400 items with pageSize 10 give sqrt(40) = 6, plus 1 = 7.
        return (int)(Math.sqrt(itemCount / (double)pageSize)) + 1;
    }

    public int pageIndexOf(int index) {
        int total = totalCount();
        // An empty source maps every index to page 0 without a range check. Otherwise an index at
        // or past the count fails.
        if (total <= 0) {
            return 0;
        }
        if (index >= totalCount()) {
            Preconditions2.throwIllegalArgument("ItemIndex > total count");
        }
        return index / pageSize;
    }
}
