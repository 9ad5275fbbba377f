/*
 * Configures Glide for the whole app through the annotated module, setting a disk LRU cache in the
 * app's image cache directory, an in-memory LRU resource cache, an LRU bitmap pool, and default
 * request options that decode as ARGB_8888.
 */
package com.galvano.base.glide;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;

import app.files.CacheDirKt;
import app.files.FileUtils;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

@com.bumptech.glide.annotation.GlideModule
public final class CustomAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        
        // 设置磁盘缓存路径和大小（500MB）
        long diskCacheSize = 500L * 1024 * 1024;
        // FileUtils is run on the image cache path before the disk cache factory receives that
        // path. The path is then read again from CacheDirKt to build the File.
        String disk_cache_dir = CacheDirKt.getImageCacheDir(context);
        FileUtils.Companion.ensureDirectoryAtDefault(FileUtils.Companion, disk_cache_dir, false, 2, null);
        File imageDir = new File(CacheDirKt.getImageCacheDir(context));
        // 500 * 1024 * 1024 gives 524,288,000 bytes, and the L suffix makes the product a long
        // from the first factor.
        builder.setDiskCache(new DiskLruCacheFactory(imageDir.getAbsolutePath(), diskCacheSize));
        
        // 设置内存缓存大小（60MB）
        long memoryCacheSize = 60 * 1024 * 1024;
        // 60 * 1024 * 1024 is 62,914,560, computed in int and then widened, well under
        // Integer.MAX_VALUE. The bitmap pool below reuses the same byte budget.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        
        // 设置Bitmap池大小
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
        
        // 设置默认请求选项
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888));
    }
}
