package unnamed

// Steps the pager one page back when there is a previous page.
internal suspend fun previousNeighborIndex(pager: PageScrollState) {
    if (pager.currentPageIndex() - 1 >= 0) {
        pager.scrollToPage(pager.currentPageIndex() - 1)
    }
}

// Steps the pager one page forward when there is a next page.
internal suspend fun nextNeighborIndex(pager: PageScrollState) {
    if (pager.currentPageIndex() + 1 < pager.pageCount()) {
        pager.scrollToPage(pager.currentPageIndex() + 1)
    }
}

internal suspend fun scrollWithDefaultPriority(pager: PageScrollState) {
    pager.scroll(ScrollPriority.Default) { }
}

/**
 * No bounds check here: on page 0 this requests page -1.
 */
internal suspend fun previousNeighborIndexUnguarded(pager: PageScrollState) {
    pager.scrollToPage(pager.currentPageIndex() - 1)
}

/**
 * No bounds check here: on the last page this requests pageCount().
 */
internal suspend fun nextNeighborIndexUnguarded(pager: PageScrollState) {
    pager.scrollToPage(pager.currentPageIndex() + 1)
}
