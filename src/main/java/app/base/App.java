/*
 * Sets app-wide defaults for SmartRefreshLayout and runs startup work. The static block registers
 * an initializer and header and footer creators when the class loads, so refresh layouts created
 * afterwards get these settings plus AppRefreshHeader and AppRefreshFooter. onCreate then
 * initializes log tags, runs AppInitializer and stores the application as a static context.
 */
package app.base;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.log.LogTags;
import app.refresh.AppRefreshFooter;
import app.refresh.AppRefreshHeader;
import app.startup.AppInitializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class App extends Application {
    public static final Companion COMPANION = new Companion(null);
    public static Context appContext;

    static {
        // Registered once per class load; each new SmartRefreshLayout calls the initializer and
        // the two creators with its own context.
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
     * Load-more starts disabled. Header and footer are 48 dp tall, so with a max drag rate of 1.5
     * the header can be pulled to 72 dp. A drag rate of 0.75 moves the content 0.75 dp for each dp
     * of finger travel.
     */
    public static final void initDefaultRefresh(Context noName_0, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter(layout, "layout");
        layout.setEnableLoadMore(false);
        layout.setEnableAutoLoadMore(true);
        layout.setEnableOverScrollDrag(true);
        layout.setEnableOverScrollBounce(true);
        layout.setEnableLoadMoreWhenContentNotFull(true);
        layout.setEnableScrollContentWhenRefreshed(true);
        layout.setReboundDuration(500);
        layout.setHeaderHeight(48.0f);
        layout.setFooterHeight(48.0f);
        layout.setHeaderMaxDragRate(1.5f);
        layout.setDragRate(0.75f);
        layout.setEnableScrollContentWhenLoaded(false);
        layout.setEnableFooterFollowWhenNoMoreData(true);
    }

    public static final RefreshHeader createRefreshHeader(Context context, RefreshLayout noName_1) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return new AppRefreshHeader(context);
    }

    public static final RefreshFooter createRefreshFooter(Context context, RefreshLayout noName_1) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return new AppRefreshFooter(context);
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
        // appContext is assigned only after both init calls return, so any code that reads it
        // during them sees it still null.
        super.onCreate();
        LogTags.INSTANCE.init();
        AppInitializer.INSTANCE.init(this);
        appContext = this;
    }
}
