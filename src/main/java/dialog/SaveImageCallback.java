/*
 * Writes an image downloaded through Glide into the device's shared image collection, then closes
 * the share dialog. ShareDialog's save action submits a download-only request with this listener.
 * When the file is ready, onResourceReady inserts a new MediaStore entry, opens its output stream,
 * copies the file bytes into it, dismisses the dialog and shows a toast. An exception while
 * writing is logged and does not stop the dismiss and toast. Load failures return false, so Glide
 * reports them to its target as usual.
 */
package dialog;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.files.FileUtils;
import app.files.FileUtilsHolder;

import app.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

public final class SaveImageCallback implements RequestListener<File> {

    /**
     * Supplies the Context through its binding and is dismissed once the save attempt ends.
     */
    public final ShareDialog shareDialog;

    public SaveImageCallback(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File data = resource;
        // A null resource skips everything, so the dialog stays open and no toast appears.
        if (data != null) {
            ShareDialog dialog = shareDialog;
            FileUtilsHolder.Companion holderCompanion = FileUtilsHolder.Companion;
            Context context = ShareDialog.getBinding(dialog).viewWX.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.viewWX.context");
            // A millisecond timestamp keeps names distinct across saves, for example
            // 1700000000000_digital.png.
            String fileName = System.currentTimeMillis() + "_digital.png";
            String desc = "this is " + fileName + " des";
            // The display name, description and MIME type become the columns of the new row.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put("description", desc);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");

            ContentResolver resolver = context.getContentResolver();
            // insert returns null when the provider cannot create the row; then no bytes are
            // written, but the dialog is still dismissed below.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    OutputStream o = resolver.openOutputStream(uri);
                    if (o != null) {
                        KClass type = Reflection.getOrCreateKotlinClass(File.class);
                        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Bitmap.class))) {
                            ((Bitmap) (Object) data).compress(Bitmap.CompressFormat.PNG, 100, o);
                        } else {
                            FileUtils.Companion fileUtils;
                            FileInputStream input;
                            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                                if (new File((String) (Object) data).exists()) {
                                    fileUtils = FileUtils.Companion;
                                    input = new FileInputStream((String) (Object) data);
                                    fileUtils.copyStream(input, o);
                                }
                            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(File.class)) && data.exists()) {
                                // The downloaded file is copied only if it still exists on disk;
                                // copyStream moves the bytes from input to o.
                                fileUtils = FileUtils.Companion;
                                input = new FileInputStream(data);
                                fileUtils.copyStream(input, o);
                            }
                        }

                        // Closing the stream completes the write to the new entry.
                        o.close();
                    }
                } catch (Exception e) {
                    Object[] args = new Object[0];
                    Printer printer = Logger.t("");
                    String message = e.getMessage();
                    // Logs under an empty tag; a null exception message is replaced by an empty
                    // string.
                    printer.e(e, message != null ? message : "", new Object[]{args});
                }
            }

            // Runs whether or not the write succeeded, because the catch block does not return.
            dialog.dismiss();
            ToastUtil.show("图片已经保存到相册", ShareDialog.getBinding(dialog).viewWX.getContext());
        }

        // Returning false lets Glide also deliver the file to the request's own target.
        return false;
    }

}
