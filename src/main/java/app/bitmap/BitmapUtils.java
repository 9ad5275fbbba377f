/*
 * Converts Android images in two ways. It turns a Bitmap into lossless PNG bytes and can recycle
 * the bitmap afterwards. It also turns any Drawable into a Bitmap: a BitmapDrawable hands back its
 * own bitmap, and any other drawable is rendered into a new ARGB_8888 one.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class BitmapUtils {

    public static final BitmapUtils INSTANCE = new BitmapUtils();

    public final byte[] toPngBytes(Bitmap bmp, boolean needRecycle) {
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The compress call sits outside
        // the try, so its failures reach the caller.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        byte[] result = os.toByteArray();
        try {
            os.close();
            // Recycling happens only after the bytes are copied out, and the caller must not draw
            // or read bmp after this returns with needRecycle true.
            if (needRecycle) {
                bmp.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }

    public final Bitmap toBitmap(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "drawable.bitmap");
            return bitmap;
        } else {
            // The bitmap takes the drawable's intrinsic size, so a drawable reporting -1 or 0
            // makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The new bounds stay on the drawable after this method returns.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            return bitmap;
        }
    }

}
