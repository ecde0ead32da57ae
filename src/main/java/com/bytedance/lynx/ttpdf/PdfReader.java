/*
 * Adapts a PDFView to the FormatReader interface. The constructor creates a transparent view,
 * setOptions adjusts the scroll handle, page spacing and background, and load hands the stored
 * settings to the view's builder with this object as every listener. Navigation and zoom calls
 * clamp their inputs to the view's page count and zoom range before forwarding them. The view's
 * callbacks come back here and become Bundles sent to the ReaderListener through onInfo or onError
 * with numeric codes. The jumping flag links turnTo and onPageChanged, so a programmatic jump
 * reports its page once. setOptions must run before load, because spacing and the handle are read
 * only when load builds the request.
 */
package com.bytedance.lynx.ttpdf;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.zenlafen.ttreader.reader.FormatReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.shockwave.pdfium.PdfDocument;

/**
 * Wraps one PDFView as a FormatReader. In load it registers itself through the c_2, d, f, g and h
 * interfaces and passes their callbacks on to ReaderListener as numeric info and error codes.
 */
public class PdfReader implements OnErrorListener, OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener, OnPageScrollListener, FormatReader {
  /**
   * Checked at the start of most methods. When PatchProxy.isSupport reports a redirect for the
   * method's id, accessDispatch runs instead and the method's own body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private Context mContext;
  private Uri mUri;
  /**
   * Holds the last zoom seen. loadComplete sets it from the view, and onPageScrolled compares
   * against it so that 1002 fires only on an actual change.
   */
  private float scale = 1f;
  private PDFView pdfView;
  private ReaderListener listener;

  /**
   * Passed to the builder's spacing in load. It stays 10 unless option 3001 overrides it.
   */
  private int pageSpacing = 10;
  /**
   * Stays null unless option 3000 is "true", in which case load attaches a DefaultScrollHandle.
   */
  private ScrollHandle scrollHandle;
  /**
   * True only while turnTo's jumpTo call runs, so a page change the view reports during that call
   * is not forwarded by onPageChanged.
   */
  private boolean jumping;

  public PdfReader(Context context) {
    mContext = context;

    pdfView = new PDFView(mContext, null);
    // Fully transparent ARGB until option 3002 sets another colour.
    pdfView.setBackgroundColor(0x00000000);
  }

  @Override
  public void refresh() {
  }

  @Override
  public void setOptions(SparseArray<String> options) {
    if (PatchProxy.isSupport(new Object[]{options}, this, changeQuickRedirect, false, 10803, new Class[]{SparseArray.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{options}, this, changeQuickRedirect, false, 10803, new Class[]{SparseArray.class}, void.class);
      return;
    }
    if (options == null) {
      return;
    }
    // 3000: show scroll handle, 3001: page spacing, 3002: background colour
    String value = options.get(3000);
    // Calling equalsIgnoreCase on the literal tolerates a null value, so a missing key leaves the
    // handle null.
    if (("true").equalsIgnoreCase(value)) {
      scrollHandle = new DefaultScrollHandle(mContext);
    }
    value = options.get(3001);
    if (!TextUtils.isEmpty(value)) {
      // A non-numeric value makes parseInt throw out of setOptions, because only the colour parse
      // below is wrapped in a try.
      pageSpacing = Integer.parseInt(value);
    }
    value = options.get(3002);
    if (!TextUtils.isEmpty(value)) {
      // Any parse failure is swallowed and the current background stays.
      try {
        // "0xff336699" becomes "FF336699", which parses in base 16 to 4281558681. The int cast
        // keeps the low 32 bits, giving -13408615, the same ARGB bits. Parsing as a long lets
        // values with the top alpha bit set get through.
        value = value.toUpperCase();
        int radix = 10;
        if (value.startsWith("0X")) {
          value = value.substring(2);
          radix = 16;
        }
        int color = (int) Long.parseLong(value, radix);
        pdfView.setBackgroundColor(color);
      } catch (Exception e) {
      }
    }
  }

  @Override
  public void setListener(ReaderListener listener) {
    // May be null. Every callback and turnTo check for null before reporting.
    this.listener = listener;
  }

  @Override
  public View getView() {
    return pdfView;
  }

  @Override
  public int getCurrentPage() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10804, new Class[0], int.class)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10804, new Class[0], int.class)).intValue();
    }
    return pdfView.getCurrentPage();
  }

  @Override
  public int getTotalPage() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10805, new Class[0], int.class)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10805, new Class[0], int.class)).intValue();
    }
    return pdfView.getPageCount();
  }

  @Override
  public void load(Uri path, String password) {
    if (PatchProxy.isSupport(new Object[]{path, password}, this, changeQuickRedirect, false, 10806, new Class[]{Uri.class, String.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{path, password}, this, changeQuickRedirect, false, 10806, new Class[]{Uri.class, String.class}, void.class);
      return;
    }
    mUri = path;
    // Starts at page 0, fits pages to the view width, enables annotation rendering and registers
    // this object for page change, load, page error, document error and scroll callbacks. The
    // password goes through as given.
    pdfView.fromUri(mUri).defaultPage(0).onPageChange(this).enableAnnotationRendering(true).onLoad(this).scrollHandle(scrollHandle).spacing(pageSpacing).onPageError(this).onError(this).onPageScroll(this).pageFitPolicy(FitPolicy.WIDTH).password(password).load();
  }

  @Override
  public void turnTo(int page) {
    if (PatchProxy.isSupport(new Object[]{new Integer(page)}, this, changeQuickRedirect, false, 10807, new Class[]{Integer.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(page)}, this, changeQuickRedirect, false, 10807, new Class[]{Integer.TYPE}, void.class);
      return;
    }
    // Clamps into 0..count-1: with 5 pages, -3 becomes 0 and 9 becomes 4. With 0 pages the target
    // ends as -1.
    if (page < 0) {
      page = 0;
    }
    if (page >= pdfView.getPageCount()) {
      page = pdfView.getPageCount() - 1;
    }
    // A jump to the page already shown sends nothing.
    if (pdfView.getCurrentPage() != page) {
      jumping = true;
      // The finally block clears the flag even if jumpTo throws, so later page changes are still
      // reported.
      try {
        pdfView.jumpTo(page);
      } finally {
        jumping = false;
      }
      if (listener != null) {
        Bundle info = new Bundle();
        info.putInt("page", page);
        // 1001: page turned
        listener.onInfo(1001, info);
      }
    }
  }

  @Override
  public void close() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10808, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10808, new Class[0], void.class);
      return;
    }
    // Cleanup is left to PDFView.recycle. The listener and the stored uri are not reset here.
    pdfView.recycle();
  }

  @Override
  public void setScale(float scale) {
    if (PatchProxy.isSupport(new Object[]{new Float(scale)}, this, changeQuickRedirect, false, 10809, new Class[]{Float.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Float(scale)}, this, changeQuickRedirect, false, 10809, new Class[]{Float.TYPE}, void.class);
      return;
    }
    // Clamps to the view's zoom limits before animating: with min 1 and max 3, 0.5 becomes 1 and 5
    // becomes 3. The scale field changes only when onPageScrolled later sees a different zoom.
    if(scale < this.getMinScale()) {
      scale = this.getMinScale();
    } else if (scale > this.getMaxScale()) {
      scale = this.getMaxScale();
    }
    pdfView.zoomWithAnimation(scale);
  }

  @Override
  public float getScale() {
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10810, new Class[0], Float.TYPE) ? ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10810, new Class[0], Float.TYPE)).floatValue() : pdfView.getZoom();
  }

  @Override
  public float getMinScale() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10811, new Class[0], Float.TYPE)) {
      return ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10811, new Class[0], Float.TYPE)).floatValue();
    }
    return pdfView.getMinZoom();
  }

  @Override
  public float getMaxScale() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10812, new Class[0], Float.TYPE)) {
      return ((Float) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10812, new Class[0], Float.TYPE)).floatValue();
    }
    return pdfView.getMaxZoom();
  }

  @Override
  public void scrollXY(int x, int y) {
    if (PatchProxy.isSupport(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 10813, new Class[]{Integer.TYPE, Integer.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 10813, new Class[]{Integer.TYPE, Integer.TYPE}, void.class);
      return;
    }
    // Signs are flipped, so scrollXY(0, 100) calls moveRelativeTo(0, -100).
    pdfView.moveRelativeTo(-x, -y);
  }

  @Override
  public void drawPage(Canvas canvas) {
    if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 10814, new Class[]{Canvas.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 10814, new Class[]{Canvas.class}, void.class);
      return;
    }
    // Draws the view as currently laid out onto the given canvas.
    pdfView.draw(canvas);
  }

  @Override
  public void loadComplete(int nbPages) {
    if (PatchProxy.isSupport(new Object[]{new Integer(nbPages)}, this, changeQuickRedirect, false, 10815, new Class[]{Integer.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(nbPages)}, this, changeQuickRedirect, false, 10815, new Class[]{Integer.TYPE}, void.class);
      return;
    }
    // Records the starting zoom so that onPageScrolled reports 1002 only after a later change.
    scale = pdfView.getZoom();
    if (listener != null) {
      // Each metadata field goes into the Bundle under its own key. The page count is read from
      // the view rather than from nbPages.
      PdfDocument.Meta meta = pdfView.getDocumentMeta();
      Bundle info = new Bundle();
      info.putString("type", "pdf");
      info.putInt("pages", pdfView.getPageCount());
      info.putString("title", meta.getTitle());
      info.putString("subject", meta.getSubject());
      info.putString("author", meta.getAuthor());
      info.putString("keywords", meta.getKeywords());
      info.putString("creator", meta.getCreator());
      info.putString("producer", meta.getProducer());
      info.putString("creationDate", meta.getCreationDate());
      info.putString("modDate", meta.getModDate());
      // 1000: document loaded
      listener.onInfo(1000, info);
    }
  }

  @Override
  public void onPageChanged(int page, int pageCount) {
    if (PatchProxy.isSupport(new Object[]{new Integer(page), new Integer(pageCount)}, this, changeQuickRedirect, false, 10816, new Class[]{Integer.TYPE, Integer.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(page), new Integer(pageCount)}, this, changeQuickRedirect, false, 10816, new Class[]{Integer.TYPE, Integer.TYPE}, void.class);
      return;
    }
    // Skipped while jumping, so a turnTo jump yields one 1001, the one turnTo sends itself. Page
    // changes from user scrolling are reported here.
    if (listener != null && !jumping) {
      Bundle info = new Bundle();
      info.putInt("page", page);
      listener.onInfo(1001, info);
    }
  }

  @Override
  public void onPageError(int page, Throwable t) {
    if (PatchProxy.isSupport(new Object[]{new Integer(page), t}, this, changeQuickRedirect, false, 10817, new Class[]{Integer.TYPE, Throwable.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(page), t}, this, changeQuickRedirect, false, 10817, new Class[]{Integer.TYPE, Throwable.class}, void.class);
      return;
    }
    if (listener != null) {
      Bundle info = new Bundle();
      info.putInt("page", page);
      // A single page's failure reuses 2001 with that page's index. onError below reports a
      // whole-document failure with page 0.
      listener.onError(2001, info);
    }
  }

  @Override
  public void onError(Throwable t) {
    if (PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 10818, new Class[]{Throwable.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 10818, new Class[]{Throwable.class}, void.class);
      return;
    }
    // 2001: parse error, 2002: password required or wrong
    int errorCode = 2001;
    // Detects the password case by the exception class name in the toString text, so any other
    // throwable stays 2001.
    if (t.toString().indexOf("PdfPasswordException") > -1) {
      errorCode = 2002;
    }
    if (listener != null) {
      Bundle info = new Bundle();
      info.putInt("page", 0);
      listener.onError(errorCode, info);
    }
  }

  @Override
  public void onPageScrolled(int page, float zoom) {
    if (PatchProxy.isSupport(new Object[]{new Integer(page), new Float(zoom)}, this, changeQuickRedirect, false, 10819, new Class[]{Integer.TYPE, Float.TYPE}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(page), new Float(zoom)}, this, changeQuickRedirect, false, 10819, new Class[]{Integer.TYPE, Float.TYPE}, void.class);
      return;
    }
    // Exact float comparison, so any zoom differing from the stored value, however slightly, is
    // reported as 1002 with the new value.
    if (scale != pdfView.getZoom()) {
      scale = pdfView.getZoom();
      if (listener != null) {
        Bundle info = new Bundle();
        info.putFloat("scale", scale);
        // 1002: scale changed
        listener.onInfo(1002, info);
      }
    }
  }
}
