/*
 * Hosts one format reader inside a FrameLayout and forwards its info and error events to the
 * registered Listener. Every openBook overload ends in the four-argument form, which stores the
 * request, closes any current reader and runs loadBook. loadBook fills in a missing format from
 * the content type, then from the file extension, and didLoad asks ReaderFactory for a matching
 * reader, configures it, attaches its view and starts the load. Page, scale, scroll and refresh
 * calls pass to the current reader and return neutral defaults when there is none. Options persist
 * across books until resetOptions.
 */
package com.zenlafen.ttreader;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import com.zenlafen.ttreader.path.PathResolver;
import com.zenlafen.ttreader.reader.ReaderFactory;
import com.zenlafen.ttreader.reader.FormatReader;

import java.util.Map;

/**
 * Hosts one format-specific FormatReader as a child view and forwards the reader's info and error
 * callbacks to the registered Listener.
 */
public class TTReaderView extends FrameLayout implements FormatReader.ReaderListener {

    private Context mContext;
    private Uri mUri;
    private String mPassword;
    private String mFormat;
    private Map<String, String> mHeaders;
    private FormatReader mReader;
    /**
     * Created lazily by setOption and kept across openBook calls, so each new reader gets the same
     * options in didLoad.
     */
    private SparseArray<String> mOptions;
    private Listener mListener;
    // 0: closed, 1: loading, 2: loaded, -1: no reader for the format
    private int mState;

    public interface Listener {
        void onInfo(int what, Bundle extra);
        void onError(int what, Bundle extra);
    }

    public void setOption(int option, String value) {
        if (mOptions == null) {
            mOptions = new SparseArray<>();
        }
        mOptions.put(option, value);
    }

    public void resetOptions() {
        if (mOptions != null) {
            mOptions.clear();
            mOptions = null;
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void openBook(final String path) {
        if (path.startsWith("/")) {
            openBook(Uri.parse("file://" + path));
        } else {
            openBook(Uri.parse(path));
        }
    }

    public void openBook(final Uri uri) {
        openBook(uri, null);
    }

    public void openBook(final Uri uri, final String password) {
        openBook(uri, password, null);
    }

    public void openBook(final Uri uri, final String password, final String format) {
        openBook(uri, password, format, null);
    }

    public void openBook(final Uri uri, final String password, final String format,
                         final Map<String,String> headers) {
        // The fields are stored before the null check, so a null uri overwrites the previous
        // request but leaves the open reader in place.
        this.mUri = uri;
        this.mPassword = password;
        this.mFormat = format;
        this.mHeaders = headers;

        if (mUri == null) return;

        // The old reader's view must be removed before loadBook adds the new one, so the frame
        // holds at most one reader view.
        this.closeBook();
        this.loadBook();
    }

    public void closeBook() {
        if (mReader != null) {
            mReader.close();
            this.removeView(mReader.getView());
            mReader = null;
            mState = 0;
        }
    }

    public void turnTo(int page) {
        if (mReader != null) {
            // Clamps into 0..total-1 before forwarding; with 10 pages, -3 becomes 0 and 12 becomes
            // 9.
            if (page < 0) {
                page = 0;
            } else if (page >= mReader.getTotalPage()) {
                page = mReader.getTotalPage() - 1;
            }
            mReader.turnTo(page);
        }
    }

    public int getCurrentPage() {
        return mReader != null ? mReader.getCurrentPage() : 0;
    }

    public int getTotalPage() {
        return mReader != null ? mReader.getTotalPage() : 0;
    }

    public void setScale(float scale) {
        if (mReader != null) mReader.setScale(scale);
    }

    public float getScale() {
        return mReader != null ? mReader.getScale() : 1.0f;
    }

    public float getMinScale() {
        return mReader != null ? mReader.getMinScale() : 1.0f;
    }

    public float getMaxScale() {
        return mReader != null ? mReader.getMaxScale() : 1.0f;
    }

    public void scrollXY(int x, int y) {
        if (mReader != null) mReader.scrollXY(x, y);
    }

    public void refresh() {
        if (mReader != null) mReader.refresh();
    }

    public TTReaderView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void onInfo(int what, Bundle extra) {
        if (mListener != null) mListener.onInfo(what, extra);
    }

    @Override
    public void onError(int what, Bundle extra) {
        if (mListener != null) mListener.onError(what, extra);
    }

    private void loadBook() {
        if (mUri == null) return;

        mState = 1;

        if (TextUtils.isEmpty(mFormat)) {
            // Derives the format from the content type, e.g. "application/pdf" gives "pdf".
            String mimeType = mContext.getContentResolver().getType(mUri);
            mFormat = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        if (TextUtils.isEmpty(mFormat)) {
            String path = PathResolver.getFilePath(mContext, mUri);
            // Takes the text after the last dot, e.g. "/sdcard/book.xlsx" gives "xlsx"; with no
            // dot lastIndexOf is -1, so the whole path becomes the format.
            if (path != null) mFormat = path.substring(path.lastIndexOf(".") + 1, path.length());
        }

        didLoad();
    }

    private void didLoad() {

        mReader = ReaderFactory.createReader(mContext, mFormat);
        if (mReader != null) {
            // Options and listener are set before load, so the reader already has both while
            // loading and its early events reach this view.
            if (mOptions != null) mReader.setOptions(mOptions);
            mReader.setListener(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.addView(mReader.getView());
            mReader.load(mUri, mPassword);
            mState = 2;
        } else {
            mState = -1;
            // With no reader for the format, error 2000 goes to the Listener with a null extra.
            onError(2000, null);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The reader paints on the same canvas after the children, so its page drawing sits on
        // top.
        if (mReader != null) mReader.drawPage(canvas);
    }
}
