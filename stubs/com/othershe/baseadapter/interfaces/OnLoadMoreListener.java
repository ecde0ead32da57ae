// Stand-in for the BaseRecyclerViewAdapter library (not served on Maven Central): told when the
// list's footer comes into view (isReload false) or its "failed" footer is tapped (isReload true).
package com.othershe.baseadapter.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore(boolean isReload);
}
