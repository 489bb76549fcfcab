/*
 * Two thin adapters from the SmartRefreshLayout listener interfaces to FeedListFragment. Pulling
 * down calls refresh and reaching the end calls loadMore, and both ignore the RefreshLayout passed
 * in.
 */
package app.feed2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull to refresh on a feed page. */
class FeedRefreshListener(private val fragment: FeedListFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.refresh()
}

/** Load more at the end of a feed page. */
class FeedLoadMoreListener(private val fragment: FeedListFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) = fragment.loadMore()
}
