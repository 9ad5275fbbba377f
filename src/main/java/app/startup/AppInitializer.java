package app.startup;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.galvano.base.glide.CustomAppGlideModule;
import com.tencent.mmkv.MMKV;

/**
 * What the app needs before its first screen: the key-value store the session lives in, and
 * Glide with the app's cache settings.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public void init(Application app) {
        // MMKV must be initialized before any instance is opened, so it comes first.
        MMKV.initialize(app);
        // no annotation processor generates Glide's module registry, so the module is applied here
        GlideBuilder builder = new GlideBuilder();
        new CustomAppGlideModule().applyOptions(app, builder);
        // Runs before any image loads, so every load uses these settings.
        Glide.init(app, builder);
    }
}
