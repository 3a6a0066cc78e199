/* Stand-in for com.atech.staggedrv.callbacks.LoadMoreAndRefresh (StaggeredRv library, not served here): pull-to-refresh and load-more callbacks. */
package com.atech.staggedrv.callbacks;

public interface LoadMoreAndRefresh {
    void onLoadMore();

    void onRefresh();
}
