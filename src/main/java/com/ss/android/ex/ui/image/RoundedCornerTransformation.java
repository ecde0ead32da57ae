/*
 * Glide bitmap transformation that crops the source around its centre to the output's aspect ratio
 * and paints it with rounded corners, optionally leaving chosen corners square. The constructor
 * takes the bitmap pool from Glide, and transform draws into a pooled ARGB_8888 bitmap when one of
 * the right size exists. It returns the result wrapped against that same pool, and reads the four
 * corner flags on every call.
 */
package com.ss.android.ex.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.security.MessageDigest;

public class RoundedCornerTransformation implements Transformation<Bitmap> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BitmapPool bitmapPool;
    /**
     * Corner radius in output pixels; transform rescales it to the size of the cropped bitmap.
     */
    private float radius;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;
    private boolean squareTopLeft;
    private boolean squareTopRight;

    /**
     * A true flag keeps that corner square; all flags start false, so every corner is rounded
     * until this is called.
     */
    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.squareTopLeft = topLeft;
        this.squareTopRight = topRight;
        this.squareBottomLeft = bottomLeft;
        this.squareBottomRight = bottomRight;
    }

    public RoundedCornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        int width;
        int height;
        if (PatchProxy.isSupport(new Object[]{context, resource, new Integer(outWidth), new Integer(outHeight)}, this, changeQuickRedirect, false, 35312, new Class[]{Context.class, Resource.class, Integer.TYPE, Integer.TYPE}, Resource.class)) {
            return (Resource) PatchProxy.accessDispatch(new Object[]{context, resource, new Integer(outWidth), new Integer(outHeight)}, this, changeQuickRedirect, false, 35312, new Class[]{Context.class, Resource.class, Integer.TYPE, Integer.TYPE}, Resource.class);
        }
        Bitmap bitmap = resource.get();
        // Pick the largest centered region of the source that has the target's aspect ratio
        if (outWidth > outHeight) {
            float targetHeight = outHeight;
            float targetWidth = outWidth;
            width = bitmap.getWidth();
            // Wide target: keep the full source width and derive the height, e.g. a 400x300 source
            // with a 200x100 target gives height 400*0.5=200, which fits, so the crop is 400x200.
            height = (int) (((float) bitmap.getWidth()) * (targetHeight / targetWidth));
            // Source too short for its full width, so fit the height instead: a 400x150 source
            // with a 200x100 target gives height 200 > 150, so height 150 and width 300.
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = (int) (((float) bitmap.getHeight()) * (targetWidth / targetHeight));
            }
        } else if (outWidth < outHeight) {
            float targetWidth = outWidth;
            float targetHeight = outHeight;
            height = bitmap.getHeight();
            width = (int) (((float) bitmap.getHeight()) * (targetWidth / targetHeight));
            if (width > bitmap.getWidth()) {
                width = bitmap.getWidth();
                height = (int) (((float) bitmap.getWidth()) * (targetHeight / targetWidth));
            }
        } else {
            // A square target takes the largest centred square, e.g. a 400x300 source gives
            // 300x300.
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            height = width;
        }
        // Converts the radius from output to crop scale so it keeps its size relative to the image
        // height, e.g. radius 10 with crop height 200 and outHeight 100 becomes 20.
        float radius = this.radius * (((float) height) / ((float) outHeight));
        Bitmap result = this.bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader is shifted left and up by half the trimmed width and height to centre the
        // crop, e.g. a 400x300 source with a 300x300 crop shifts by 50 in x and 0 in y.
        int offsetX = (bitmap.getWidth() - width) / 2;
        int offsetY = (bitmap.getHeight() - height) / 2;
        if (!(offsetX == 0 && offsetY == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-offsetX), (float) (-offsetY));
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight()), radius, radius, paint);
        // Corners flagged as square are painted over with a plain rectangle
        if (this.squareTopLeft) {
            // This uses the same shader, so the radius-sized square is refilled with the bitmap
            // pixels that the rounding cut away.
            canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        }
        if (this.squareTopRight) {
            canvas.drawRect(((float) canvas.getWidth()) - radius, 0.0f, (float) canvas.getWidth(), radius, paint);
        }
        if (this.squareBottomLeft) {
            canvas.drawRect(0.0f, ((float) canvas.getHeight()) - radius, radius, (float) canvas.getHeight(), paint);
        }
        if (this.squareBottomRight) {
            canvas.drawRect(((float) canvas.getWidth()) - radius, ((float) canvas.getHeight()) - radius, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
        }
        // Wrapping with the pool lets Glide hand the bitmap back to it when the resource is
        // recycled.
        return BitmapResource.obtain(result, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
