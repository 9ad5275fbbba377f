/*
 * Receives the file that Glide downloads for the share image, reads all of its bytes and passes
 * them to WeChatShare on the main thread. Both callbacks return false, so Glide still reports
 * success or failure to its target. Any exception thrown while reading, including checked ones,
 * leaves through sneakyThrow unchanged.
 */
package com.galvano.digital.detail;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;

import okio.Okio;
import okio.Source;

import wechatshare.WeChatShare;

public final class ShareImageListener implements RequestListener<File> {

   public final DigitalDetailActivity activity;

   public ShareImageListener(DigitalDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
      return false;
   }

   @Override
   public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
      try {
         if (resource != null) {
            Source source = Okio.source(new FileInputStream(resource));
            // The whole file is read into memory before the share is posted, so closing the source
            // afterwards does not affect the bytes the share receives.
            byte[] bytes = Okio.buffer(source).readByteArray();
            // Glide calls this on its own thread (submit); the share and its toast need the main thread.
            activity.runOnUiThread(() -> WeChatShare.INSTANCE.shareImage(activity, bytes));
            source.close();
         }
         return false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked I/O exceptions unchanged without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
