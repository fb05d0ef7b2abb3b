package paging

/** One page of a paged list: its [items], whether it is the last one, and whether another follows. */
data class PageResult<D>(val items: List<D>, val isLast: Boolean, val hasNext: Boolean)
