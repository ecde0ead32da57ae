// Stand-in for the BaseRecyclerViewAdapter library (not served on Maven Central): a RecyclerView
// adapter over a list of items of several layouts, with an optional load-more footer that shows
// the loading view (and asks its listener for more), the end view, or the failed view (a tap on
// it asks again).
package com.othershe.baseadapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int LOADING = 0, END = 1, FAILED = 2;

    protected final Context mContext;
    protected final List<T> mDatas;
    private final boolean openLoadMore;
    private FrameLayout footer;
    private View loadingView;
    private View endView;
    private View failedView;
    private int footerState = LOADING;
    private OnLoadMoreListener loadMoreListener;

    public MultiBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        openLoadMore = isOpenLoadMore;
    }

    protected abstract void convert(ViewHolder holder, T data, int position, int viewType);

    protected abstract int getItemLayoutId(int viewType);

    protected abstract int getViewType(int position, T data);

    public void setNewData(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        footerState = LOADING;
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<T> datas) {
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public void setLoadingView(View view) {
        loadingView = view;
        showFooter(LOADING);
    }

    public void setLoadEndView(int layoutId) {
        endView = inflate(layoutId);
    }

    public void setLoadFailedView(int layoutId) {
        failedView = inflate(layoutId);
        failedView.setOnClickListener(v -> {
            showFooter(LOADING);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(true);
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void loadEnd() {
        showFooter(END);
    }

    public void loadFailed() {
        showFooter(FAILED);
    }

    private View inflate(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    private void showFooter(int state) {
        footerState = state;
        if (footer == null) {
            return;
        }
        footer.removeAllViews();
        View view = state == LOADING ? loadingView : state == END ? endView : failedView;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            footer.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (openLoadMore && !mDatas.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mDatas.size() ? TYPE_FOOTER : getViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            showFooter(footerState);
            return new ViewHolder(footer);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // the footer came into view while more may come: ask for the next page
            if (footerState == LOADING && loadMoreListener != null) {
                loadMoreListener.onLoadMore(false);
            }
            return;
        }
        convert(holder, mDatas.get(position), position, getItemViewType(position));
    }
}
