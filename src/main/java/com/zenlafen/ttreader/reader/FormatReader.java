/*
 * Each format-specific reader fulfils this for TTReaderView: it supplies its own View, loads a Uri
 * with a password that may be null, paints pages onto the host's canvas, and reports page and
 * scale state, sending events back through ReaderListener.
 */
package com.zenlafen.ttreader.reader;

import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

public interface FormatReader {
    interface ReaderListener {
        void onInfo(int what, Bundle extra);
        void onError(int what, Bundle extra);
    }

    void setOptions(SparseArray<String> options);

    void setListener(ReaderListener listener);

    View getView();

    void load(Uri uri, String password);

    void close();

    void drawPage(Canvas canvas);

    void turnTo(int page);

    int getCurrentPage();

    int getTotalPage();

    void setScale(float scale);

    float getScale();

    float getMinScale();

    float getMaxScale();

    void scrollXY(int x, int y);

    void refresh();
}
