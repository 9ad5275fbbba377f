/*
 * Decodes a byte array into a bitmap and shows it in a full-screen dialog on black, closed by
 * tapping the image.
 */
package o9;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows an image full screen over the current page; a tap closes it.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    public void showImage(Context context, byte[] bytes) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        // bytes must not be null, since its length is read; the whole array is decoded.
        image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The window may be null, so the black background is set only when there is one.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.show();
    }
}
