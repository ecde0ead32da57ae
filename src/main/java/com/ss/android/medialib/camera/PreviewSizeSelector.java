/*
 * Picks camera preview and picture sizes from lists of supported sizes by scoring each candidate
 * against a target. selectClosestSize works on {width, height} arrays with an asymmetric linear
 * cost, while the Point-based methods share computeSizeDistance, which weighs aspect-ratio
 * mismatch far above size difference. chooseMatchingPoint chains them: it finds the closest
 * preview size, then a picture size with that preview's aspect ratio, and retries with 16:9 and
 * 4:3 preview targets when no picture size matches. Each public method first offers the call to
 * the Robust patch dispatcher.
 */
package com.ss.android.medialib.camera;

import android.graphics.Point;
import android.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PreviewSizeSelector {
    /**
     * Robust patch hook; when PatchProxy reports a redirect for a method's id, that method returns
     * the dispatched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int[] selectClosestSize(final int[] target, List<int[]> supportedList) {
        if (PatchProxy.isSupport(new Object[]{target, supportedList}, null, changeQuickRedirect, true, 37600, new Class[]{int[].class, List.class}, int[].class)) {
            return (int[]) PatchProxy.accessDispatch(new Object[]{target, supportedList}, null, changeQuickRedirect, true, 37600, new Class[]{int[].class, List.class}, int[].class);
        }
        // Collections.min returns the supported size with the lowest cost and throws
        // NoSuchElementException on an empty list. Example with target {1280, 720}: {1920, 1080}
        // costs 640*3 + 360*1 = 2280, {960, 540} costs 320*2 + 180*5 = 1540, so the smaller size
        // wins.
        return Collections.min(supportedList, new Comparator<int[]>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Weighted distance; shortfalls and excesses in width and height carry different weights.
            private int computeCostTo(int[] to) {
                int widthCost;
                int heightCost;
                // Index 0 is width and index 1 is height; a shortfall in height costs the most per
                // pixel, while extra height costs the least.
                if (target[0] > to[0]) {
                    widthCost = (target[0] - to[0]) * 2;
                } else {
                    widthCost = (to[0] - target[0]) * 3;
                }
                if (target[1] > to[1]) {
                    heightCost = (target[1] - to[1]) * 5;
                } else {
                    heightCost = (to[1] - target[1]) * 1;
                }
                return widthCost + heightCost;
            }

            public int compare(int[] lhs, int[] rhs) {
                if (PatchProxy.isSupport(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 37607, new Class[]{int[].class, int[].class}, Integer.TYPE)) {
                    return ((Integer) PatchProxy.accessDispatch(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 37607, new Class[]{int[].class, int[].class}, Integer.TYPE)).intValue();
                }
                // Negative when lhs is closer to the target, so the cheaper size counts as
                // smaller.
                return computeCostTo(lhs) - computeCostTo(rhs);
            }
        });
    }

    public static Point findClosestPoint(List<Point> pointList, int width, int height) {
        int offsetWidth = width;
        int offsetHeight = height;
        if (PatchProxy.isSupport(new Object[]{pointList, new Integer(offsetWidth), new Integer(offsetHeight)}, null, changeQuickRedirect, true, 37601, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Point.class)) {
            return (Point) PatchProxy.accessDispatch(new Object[]{pointList, new Integer(offsetWidth), new Integer(offsetHeight)}, null, changeQuickRedirect, true, 37601, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Point.class);
        } else if (pointList == null || pointList.isEmpty() || offsetWidth <= 0 || offsetHeight <= 0) {
            return null;
        } else {
            Point nearPoint = new Point(0, 0);
            // Starts at Float.MAX_VALUE so any finite distance replaces it.
            float score = 3.4028235E38f;
            for (Point point : pointList) {
                int pWidth = point.x;
                int pHeight = point.y;
                // An exact match returns the list's own instance at once; a scored winner is
                // returned as a copy held in nearPoint.
                if (pWidth == offsetWidth && pHeight == offsetHeight) {
                    return point;
                }
                float offset = computeSizeDistance((float) offsetWidth, (float) offsetHeight, (float) pWidth, (float) pHeight);
                if (offset < score) {
                    nearPoint.x = pWidth;
                    nearPoint.y = pHeight;
                    score = offset;
                }
            }
            // nearPoint stays (0, 0) when no candidate scored below the start value, for example
            // when every candidate has height 0 so its distance comes out infinite or NaN, or when
            // the winner has a non-positive coordinate.
            if (nearPoint.x > 0 && nearPoint.y > 0) {
                return nearPoint;
            }
            // Fall back to the size with the median area.
            Collections.sort(pointList, new Comparator() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int compare(Object x0, Object x1) {
                    if (PatchProxy.isSupport(new Object[]{x0, x1}, this, changeQuickRedirect, false, 37609, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                        return ((Integer) PatchProxy.accessDispatch(new Object[]{x0, x1}, this, changeQuickRedirect, false, 37609, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
                    }
                    return compareArea((Point) x0, (Point) x1);
                }

                public int compareArea(Point lhs, Point rhs) {
                    // Area difference, negative when lhs is smaller, so the sort runs in ascending
                    // order of area.
                    return (lhs.x * lhs.y) - (rhs.x * rhs.y);
                }
            });
            // The sort reorders the caller's list in place; with an even count, size()/2 takes the
            // upper of the two middle entries, such as index 2 of 4.
            return (Point) pointList.get(pointList.size() / 2);
        }
    }

    public static Point findPointByAspect(List<Point> pointList, Point comparePoint, float aspectWidth, float aspectHeight) {
        if (PatchProxy.isSupport(new Object[]{pointList, comparePoint, new Float(aspectWidth), new Float(aspectHeight)}, null, changeQuickRedirect, true, 37602, new Class[]{List.class, Point.class, Float.TYPE, Float.TYPE}, Point.class)) {
            return (Point) PatchProxy.accessDispatch(new Object[]{pointList, comparePoint, new Float(aspectWidth), new Float(aspectHeight)}, null, changeQuickRedirect, true, 37602, new Class[]{List.class, Point.class, Float.TYPE, Float.TYPE}, Point.class);
        } else if (pointList == null || pointList.isEmpty() || comparePoint == null || comparePoint.x <= 0 || comparePoint.y <= 0 || aspectWidth <= 0.0f || aspectHeight <= 0.0f) {
            return null;
        } else {
            float score = Float.MAX_VALUE;
            Point resultPoint = new Point(0, 0);
            for (Point point : pointList) {
                // Only sizes with the requested aspect ratio are considered.
                if (((double) Math.abs((aspectHeight * ((float) point.x)) - (((float) point.y) * aspectWidth))) <= 1.0E-5d) {
                    // Matching candidates are scored against aspectWidth by aspectHeight taken as
                    // a target size.
                    float offset = computeSizeDistance(aspectWidth, aspectHeight, (float) point.x, (float) point.y);
                    if (offset < score) {
                        resultPoint.x = point.x;
                        resultPoint.y = point.y;
                        score = offset;
                    }
                }
            }
            // Returns a copy of the best match, or null when no size had the ratio.
            if (resultPoint.x > 0 && resultPoint.y > 0) {
                return resultPoint;
            }
            return null;
        }
    }

    public static Point findBestPointByAspect(List<Point> pointList, Point comparePoint, float aspectWidth, float aspectHeight) {
        if (PatchProxy.isSupport(new Object[]{pointList, comparePoint, new Float(aspectWidth), new Float(aspectHeight)}, null, changeQuickRedirect, true, 37603, new Class[]{List.class, Point.class, Float.TYPE, Float.TYPE}, Point.class)) {
            return (Point) PatchProxy.accessDispatch(new Object[]{pointList, comparePoint, new Float(aspectWidth), new Float(aspectHeight)}, null, changeQuickRedirect, true, 37603, new Class[]{List.class, Point.class, Float.TYPE, Float.TYPE}, Point.class);
        }
        // The first pass targets aspectWidth wide with comparePoint's ratio: for comparePoint
        // 1280x720 and aspectWidth 4000 the height is 4000*720/1280 = 2250. comparePoint is read
        // before any null check, so it must be non-null here.
        Point point = findPointByAspect(pointList, comparePoint, aspectWidth, ((((float) comparePoint.y) * aspectWidth) / ((float) comparePoint.x)));
        if (point != null) {
            return point;
        }
        // Next comes the requested ratio itself, and last the nearest size regardless of ratio,
        // with the aspect values truncated to ints.
        Point fallbackPoint = findPointByAspect(pointList, comparePoint, aspectWidth, aspectHeight);
        return fallbackPoint != null ? fallbackPoint : findClosestPoint(pointList, (int) aspectWidth, (int) aspectHeight);
    }

    private static Pair<Point, Point> findPreviewAndPictureSizes(List<Point> previewList, int previewWidth, int previewHeight, List<Point> pictureList, int pictureWidth, int pictureHeight) {
        if (PatchProxy.isSupport(new Object[]{previewList, new Integer(previewWidth), new Integer(previewHeight), pictureList, new Integer(pictureWidth), new Integer(pictureHeight)}, null, changeQuickRedirect, true, 37604, new Class[]{List.class, Integer.TYPE, Integer.TYPE, List.class, Integer.TYPE, Integer.TYPE}, Pair.class)) {
            return (Pair) PatchProxy.accessDispatch(new Object[]{previewList, new Integer(previewWidth), new Integer(previewHeight), pictureList, new Integer(pictureWidth), new Integer(pictureHeight)}, null, changeQuickRedirect, true, 37604, new Class[]{List.class, Integer.TYPE, Integer.TYPE, List.class, Integer.TYPE, Integer.TYPE}, Pair.class);
        }
        // previewPoint is dereferenced below, so this call must return a size, which needs a
        // non-empty list and a positive target.
        Point previewPoint = findClosestPoint(previewList, previewWidth, previewHeight);
        // The picture size must share the preview's ratio and is scored against a target
        // pictureWidth wide.
        return new Pair(previewPoint, findPointByAspect(pictureList, previewPoint, (float) pictureWidth, (((float) previewPoint.y) * ((float) pictureWidth)) / ((float) previewPoint.x)));
    }

    public static Point chooseMatchingPoint(List<Point> previewList, int previewWidth, int previewHeight, List<Point> pictureList, int pictureWidth, int pictureHeight) {
        if (PatchProxy.isSupport(new Object[]{previewList, new Integer(previewWidth), new Integer(previewHeight), pictureList, new Integer(pictureWidth), new Integer(pictureHeight)}, null, changeQuickRedirect, true, 37605, new Class[]{List.class, Integer.TYPE, Integer.TYPE, List.class, Integer.TYPE, Integer.TYPE}, Point.class)) {
            return (Point) PatchProxy.accessDispatch(new Object[]{previewList, new Integer(previewWidth), new Integer(previewHeight), pictureList, new Integer(pictureWidth), new Integer(pictureHeight)}, null, changeQuickRedirect, true, 37605, new Class[]{List.class, Integer.TYPE, Integer.TYPE, List.class, Integer.TYPE, Integer.TYPE}, Point.class);
        } else if (previewList == null || pictureList == null) {
            return null;
        } else {
            // Only the preview size is returned; the picture size only decides whether to retry.
            Pair<Point, Point> previewAndPictureSizes = findPreviewAndPictureSizes(previewList, previewWidth, previewHeight, pictureList, pictureWidth, pictureHeight);
            // Without a matching picture size, retry with a 16:9 and then a 4:3 preview target.
            if (previewAndPictureSizes.second == null && ((Point) previewAndPictureSizes.first).x * 9 != ((Point) previewAndPictureSizes.first).y * 16) {
                // Previews already at 16:9 skip this retry. Integer division derives the height:
                // width 1280 gives 720, width 1000 gives 562.
                previewAndPictureSizes = findPreviewAndPictureSizes(previewList, previewWidth, (previewWidth * 9) / 16, pictureList, pictureWidth, pictureHeight);
            }
            // This check sees the result of the 16:9 retry when it ran; width 1280 gives a 4:3
            // target of 960.
            if (previewAndPictureSizes.second == null && ((Point) previewAndPictureSizes.first).x * 3 != ((Point) previewAndPictureSizes.first).y * 4) {
                previewAndPictureSizes = findPreviewAndPictureSizes(previewList, previewWidth, (previewWidth * 3) / 4, pictureList, pictureWidth, pictureHeight);
            }
            // When every attempt finds no picture size, the last preview size found is still
            // returned.
            return (Point) previewAndPictureSizes.first;
        }
    }

    // Aspect-ratio mismatch dominates; sizes not larger than the target are penalized slightly more.
    private static float computeSizeDistance(float targetWidth, float targetHeight, float width, float height) {
        if (PatchProxy.isSupport(new Object[]{new Float(targetWidth), new Float(targetHeight), new Float(width), new Float(height)}, null, changeQuickRedirect, true, 37606, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Float(targetWidth), new Float(targetHeight), new Float(width), new Float(height)}, null, changeQuickRedirect, true, 37606, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Float.TYPE)).floatValue();
        }
        // Example with target 1280x720: 960x540 scores 1.2*(320+180) = 600, 1920x1080 scores
        // 1.0*(640+360) = 1000, and 1280x960 scores 240 plus about 0.444*1000, roughly 684, so
        // 960x540 wins.
        float ratio = 1.2f;
        if (width * height > targetWidth * targetHeight) {
            ratio = 1.0f;
        }
        return (ratio * (Math.abs(targetWidth - width) + Math.abs(targetHeight - height))) + (Math.abs((targetWidth / targetHeight) - (width / height)) * 1000.0f);
    }
}
