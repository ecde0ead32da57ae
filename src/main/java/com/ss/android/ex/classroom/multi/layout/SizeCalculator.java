/*
 * Computes a layout from the screen size minus the given padding and the header height, returning
 * a total width, a 4:3 video height and the vertical gap. The base width and height are shared
 * static state, so setter calls affect every later computation. A width-first case is used when a
 * 4:3 view at the derived width fits the height; otherwise a height-first case is tried. Null is
 * returned when neither case fits or the gap check fails.
 */
package com.ss.android.ex.classroom.multi.layout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.exo.kid.R;

import java.util.ArrayList;

/**
 * 根据base长宽，计算各view长宽，返回[总宽度, 视频高度, 上下间距]
 */
public class SizeCalculator {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static int baseWidth = 900;
  private static int baseHeight = 380;
  private static int margin = 14;
  public static void setBaseWidth(int baseWidth) {
    SizeCalculator.baseWidth = baseWidth;
  }
  public static void setBaseHeight(int baseHeight) {
    SizeCalculator.baseHeight = baseHeight;
  }
  public static ArrayList<Float> computeSizes(int outerPaddingHorizontal, int outerPaddingVertical) {
    if (PatchProxy.isSupport(new Object[]{outerPaddingHorizontal, outerPaddingVertical}, null, changeQuickRedirect, true, 21754, new Class[]{Integer.TYPE, Integer.TYPE}, ArrayList.class)) {
      return (ArrayList) PatchProxy.accessDispatch(new Object[]{outerPaddingHorizontal, outerPaddingVertical}, null, changeQuickRedirect, true, 21754, new Class[]{Integer.TYPE, Integer.TYPE}, ArrayList.class);
    }
    float blx, bly;
    ArrayList<Float> result = new ArrayList<>();
    int width = DisplayUtils.getScreenWidth() - outerPaddingHorizontal;

    int height = DisplayUtils.getScreenHeight()
        - AppContext.getResources().getDimensionPixelSize(R.dimen.classroom_header_height)
        - outerPaddingVertical;
    // Integer division splits the width in the base ratio: with defaults and width 1280,
    // 1280*900/1280 gives 900.
    float viewWidth = (width * baseWidth) / (baseWidth + baseHeight);
    // height/4 truncates first, so a height of 1001 gives 750 rather than 750.75.
    float viewHeight = height/4*3;
    // 如果宽优先
    if (viewWidth * 0.75  < height ) {
      // The base height is scaled to the view width and added: 900*380/900 + 900 gives 1280.
      blx = (viewWidth * baseHeight) / baseWidth + viewWidth;
      viewHeight = viewWidth*3 / 4;
      bly = ((float)height - viewHeight)/2;
      //上下间距足够大，或存在纵向外边距时才使用该结果
      if ((margin * bly >= (float) height) || (outerPaddingVertical != 0)) {
        result.clear();
        result.add(blx);
        result.add(viewHeight);
        result.add(bly);
        return result;
      }
    // 如果高优先
    } else if((baseHeight * viewHeight) / baseWidth + viewHeight <= width) {
      blx = (viewHeight * baseHeight) / baseWidth + viewHeight;
      viewHeight = viewHeight*3 / 4;
      bly = ((float)height - viewHeight)/2 ;
      //上下间距足够大，或存在纵向外边距时才使用该结果
      if ((margin * bly >= (float) height) || (outerPaddingVertical != 0)) {
        result.clear();
        result.add(blx);
        result.add(viewHeight);
        result.add(bly);
        return result;
      }
    }
    // Also reached when the chosen case fails its gap check, because the other case is not tried.
    return null;
  }
}
