package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads an image URL into an ImageView with Glide. The (…, mask, marker) forms take the defaults
 * for the arguments whose mask bit is set: 2 placeholder, 4 error drawable, 8 listener.
 */
public final class ImageLoader {

    public static void load(ImageView view, String url, int placeholder, int error, RequestListener<Drawable> listener) {
        // Glide.with(view) ties the request to the view's host lifecycle. into(view) cancels any
        // earlier request on that view, so a recycled row does not show an old image.
        Glide.with(view).load(url).placeholder(placeholder).error(error).listener(listener).into(view);
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, null);
    }

    public static void load(ImageView view, String url, int placeholder, int error) {
        load(view, url, placeholder, error, null);
    }

    public static void load(ImageView view, String url, int placeholder, int error, RequestListener<Drawable> listener, int mask, Object marker) {
        // Each set mask bit drops the value passed for it. With mask 6, the listener stays but
        // placeholder and error become 0. marker is ignored.
        load(view, url, (mask & 2) != 0 ? 0 : placeholder, (mask & 4) != 0 ? 0 : error, (mask & 8) != 0 ? null : listener);
    }

    // the same call under the names the other callers use
    public static void loadImage(ImageView view, String url, int placeholder, int error, RequestListener<Drawable> listener, int mask, Object marker) {
        load(view, url, placeholder, error, listener, mask, marker);
    }

    public static void load$default(ImageView view, String url, int placeholder, int error, RequestListener<Drawable> listener, int mask, Object marker) {
        load(view, url, placeholder, error, listener, mask, marker);
    }
}
