/*
 * Static factory that returns a new PdfReader for the given context as a FormatReader. Its
 * PatchProxy check passes null as the target and true for static, so a redirect can supply the
 * returned reader instead.
 */
package com.bytedance.lynx.ttpdf;

import android.content.Context;

import com.zenlafen.ttreader.reader.FormatReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TTPdfReaderCreator {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static FormatReader create(Context context) {
    if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 10820, new Class[]{Context.class}, FormatReader.class)) {
      return (FormatReader) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 10820, new Class[]{Context.class}, FormatReader.class);
    }
    return new PdfReader(context);
  }
}
