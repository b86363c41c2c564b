/*
 * Glide bitmap transformation that redraws an image with its corners rounded by a fixed 8-pixel
 * radius. transform delegates to roundedCorners. That method first brings the source into
 * ARGB_8888, or keeps RGBA_F16 when the input already uses it on Android O and later, copying into
 * a pool bitmap otherwise. It then paints the source through a BitmapShader as a rounded rectangle
 * onto a cleared pool bitmap of the same size. updateDiskCacheKey, equals and hashCode depend only
 * on the radius, so Glide treats any two instances as the same transformation for caching.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Hashed together with the radius to form the disk cache key; changing these bytes changes the
     * key, so results cached under the old key are no longer reused.
     */
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int radius;

    public RoundedCornersTransformation() {
        radius = 8;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as 4 big-endian bytes, ByteBuffer's default order, so radius 8
        // adds 00 00 00 08 to the digest.
        ByteBuffer radiusData = ByteBuffer.allocate(4);
        radiusData.putInt(radius);
        messageDigest.update(radiusData.array());
    }

    @Override
    public final Bitmap transform(
            BitmapPool pool, Bitmap inBitmap, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always has the input bitmap's width and
        // height.
        return roundedCorners(pool, inBitmap, radius);
    }

    private static Bitmap roundedCorners(
            BitmapPool pool, Bitmap inBitmap, int roundingRadius) {
        // A zero or negative radius is rejected with IllegalArgumentException before any pool
        // bitmap is taken.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");

        final Bitmap.Config outConfig;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
            outConfig = Bitmap.Config.RGBA_F16;
        } else {
            outConfig = Bitmap.Config.ARGB_8888;
        }

        final Bitmap toTransform;
        final boolean needsCopy;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
            // This branch runs only for RGBA_F16 input, so needsCopy is always false here; in the
            // other branch an input such as RGB_565 is copied into an ARGB_8888 bitmap.
            needsCopy = !Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig());
        } else {
            needsCopy = !Bitmap.Config.ARGB_8888.equals(inBitmap.getConfig());
        }
        if (needsCopy) {
            toTransform = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), outConfig);
            new Canvas(toTransform).drawBitmap(inBitmap, 0, 0, null /*paint*/);
        } else {
            toTransform = inBitmap;
        }

        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), outConfig);
        // The output must carry alpha so the cut-away corners can stay transparent even when the
        // source had no alpha channel.
        result.setHasAlpha(true);

        BitmapShader shader =
                new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());

        // Draw a rounded rect to support transparent corners, guarded by the shared drawing lock.
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clearing first removes any pixels the pooled bitmap may still hold, so everything
            // outside the rounded rectangle ends up transparent.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, roundingRadius, roundingRadius, paint);
            // Detaches the canvas from result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }

        // Only the intermediate copy goes back to the pool; the input bitmap is left to its
        // caller.
        if (!toTransform.equals(inBitmap)) {
            pool.put(toTransform);
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            // Instances are equal whenever their radii match, consistent with hashCode and the
            // disk cache key.
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes a fixed constant with the radius, so equal instances always produce equal hashes.
        return Util.hashCode(-569625254, Util.hashCode(radius, 17));
    }
}
