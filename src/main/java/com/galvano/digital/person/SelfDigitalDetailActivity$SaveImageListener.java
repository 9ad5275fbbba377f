/*
 * Glide listener that saves a downloaded cover file into the device's shared image collection. On
 * success it inserts a new MediaStore image row named from the current time, opens that row's
 * output stream and copies the file into it. Errors while writing are logged, not thrown. Whenever
 * the resource is non-null, a toast is posted to the UI thread after the attempt.
 */
package com.galvano.digital.person;

import kotlin.reflect.KClass;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.files.FileUtils;
import app.util.ToastUtil;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelfDigitalDetailActivity$SaveImageListener implements RequestListener<File> {
    public final SelfDigitalDetailActivity activity;

    public SelfDigitalDetailActivity$SaveImageListener(SelfDigitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        if (resource != null) {
            Context contextR = this.activity;
            // Uses epoch milliseconds to make the name: a clock reading of 1234 gives
            // "1234_digital.png", so two saves in the same millisecond get the same name.
            String fileName = System.currentTimeMillis() + "_digital.png";
            String description = "this is " + fileName + " des";
            ContentValues contentValues = new ContentValues();
            // These keys are the MediaStore column names for display name, description and MIME
            // type.
            contentValues.put("_display_name", fileName);
            contentValues.put("description", description);
            contentValues.put("mime_type", "image/png");
            ContentResolver contentResolver = contextR.getContentResolver();
            // A null result means no row was created; then nothing is written, but the toast below
            // still runs.
            Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uriInsert != null) {
                try {
                    OutputStream outputStream = contentResolver.openOutputStream(uriInsert);
                    if (outputStream != null) {
                        // The class compared here is File's, so of the branches below the File one
                        // applies, and it copies only if the file still exists.
                        KClass kClass = Reflection.getOrCreateKotlinClass(File.class);
                        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Bitmap.class))) {
                            ((Bitmap) (Object) resource).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            if (new File((String) (Object) resource).exists()) {
                                FileUtils.Companion copier = FileUtils.Companion;
                                FileInputStream fileInputStream = new FileInputStream((String) (Object) resource);
                                copier.copyStream(fileInputStream, outputStream);
                            }
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(File.class)) && resource.exists()) {
                            FileUtils.Companion copier2 = FileUtils.Companion;
                            FileInputStream fileInputStream2 = new FileInputStream(resource);
                            // Streams the downloaded file's bytes into the new gallery entry.
                            copier2.copyStream(fileInputStream2, outputStream);
                        }
                        // Reached only when the copy returns normally; an exception jumps straight
                        // to the log below.
                        outputStream.close();
                    }
                } catch (Exception e) {
                    Object[] objArr = new Object[0];
                    com.orhanobut.logger.Printer tagLogger = com.orhanobut.logger.Logger.t("");
                    String message = e.getMessage();
                    // A null exception message is logged as the empty string, with an empty
                    // argument array for the format.
                    tagLogger.e(e, message != null ? message : "", new Object[]{objArr});
                }
            }
            // Sits outside both null checks and the try, so the toast shows even when the insert
            // returned null or the copy threw.
            activity.runOnUiThread(() -> ToastUtil.show("图片已经保存到相册", contextR));
        }
        // Returning false lets Glide carry on with its normal delivery of the file.
        return false;
    }
}
