/*
 * Fills a TkWBModel with a blank board, two documents and one media item. It then checks how the
 * lists split them and which document becomes current as the shown one is removed twice.
 */
package com.ss.android.ex.tkclassroom.whiteboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The TK whiteboard's document list: blank board first, media kept apart, removal shows the previous page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TkWBModelTest {
    /**
     * The media flag is stored in converted; the test expects a doc with converted set to land in
     * the media list and not in the document list.
     */
    private static DocumentInfo doc(long fileId, boolean media) {
        DocumentInfo d = new DocumentInfo();
        d.sortKey = fileId;
        d.converted = media;
        d.filename = "f" + fileId;
        return d;
    }

    @Test
    public void documentListAndRemoval() {
        TkWBModel model = new TkWBModel();
        DocumentInfo blank = doc(0, false);
        DocumentInfo a = doc(1, false);
        DocumentInfo b = doc(2, false);
        model.putDoc(blank);
        model.putDoc(a);
        model.putDoc(b);
        model.putDoc(doc(3, true));

        // Of the four docs, three have converted false, so the document list holds three, with the
        // blank board, sort key 0, first.
        List<DocumentInfo> list = model.buildDocList();
        assertEquals(3, list.size());
        assertSame(blank, list.get(0));
        assertEquals(1, model.buildMediaList().size());

        // The shown document is removed: the one before it in the list is shown instead.
        model.updateCurrentFileDoc(a);
        // Removing a, the current doc, is expected to leave two documents and to make the doc with
        // sort key 2 current.
        model.removeDoc(a, true, false, false);
        assertEquals(2L, model.getCurrentFileDoc().sortKey);
        assertEquals(2, model.getDocList().size());

        // Removing that doc leaves only the blank board, which then becomes current, so the blank
        // board is the last fallback.
        model.removeDoc(model.getCurrentFileDoc(), true, false, false);
        assertEquals(0L, model.getCurrentFileDoc().sortKey);
        assertEquals(1, model.getDocList().size());
    }
}
