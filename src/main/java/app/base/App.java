package app.base;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.log.LogTags;
import app.refresh.AppRefreshFooter;
import app.refresh.AppRefreshHeader;
import app.startup.AppInitializer;

import bd.DefaultConstructorMarker;
import bd.Intrinsics;

import t8.c_2;
import t8.d_2;
import t8.f_2;

/**
 * Application entry point; also installs process-wide refresh defaults before any layout is
 * created.
 */
public class App extends Application {
    public static final Companion COMPANION = new Companion(null);
    public static Context appContext;

    static {
        // Done in a static block so the defaults are registered before the first
        // SmartRefreshLayout is constructed.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, refreshLayout) -> {
            initDefaultRefresh(context, refreshLayout);
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) -> {
            return createRefreshHeader(context, refreshLayout);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, refreshLayout) -> {
            return createRefreshFooter(context, refreshLayout);
        });
    }

    /**
     * Applied to every new refresh layout; per-screen code can still override these values
     * afterwards.
     */
    public static final void initDefaultRefresh(Context noName_0, f_2 layout) {
        Intrinsics.e(noName_0, "$noName_0");
        Intrinsics.e(layout, "layout");
        layout.f(false);
        layout.b(true);
        layout.a(true);
        layout.r(true);
        layout.i(true);
        layout.h(true);
        // 500 and the 48.0f heights are fixed defaults shared by every refresh layout in the app.
        layout.d(500);
        layout.q(48.0f);
        layout.e(48.0f);
        layout.c(1.5f);
        layout.j(0.75f);
        layout.s(false);
        layout.g(true);
    }

    public static final d_2 createRefreshHeader(Context context, f_2 noName_1) {
        Intrinsics.e(context, "context");
        Intrinsics.e(noName_1, "$noName_1");
        return new AppRefreshHeader(context, null, 0, 6, null);
    }

    public static final c_2 createRefreshFooter(Context context, f_2 noName_1) {
        Intrinsics.e(context, "context");
        Intrinsics.e(noName_1, "$noName_1");
        return new AppRefreshFooter(context, null, 0, 6, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Log tags are set up first so the initializer below can already log.
        LogTags.INSTANCE.init();
        AppInitializer.Defaults.init(AppInitializer.INSTANCE, this, null, null, 6, null);
        // The static context is assigned only after initialization, so code run during init must
        // not read it.
        appContext = this;
    }
}
