/*
 * Shows the blind boxes of one collection in a two-column grid with pull-to-refresh and paged
 * loading. initView reads the collection id and title from the launching Intent, creates the
 * service and view model, observes the view model's result and asks for the first page. Refresh,
 * load-more, retry, reload and the EventBus open-box event all call obtainPelnoVelList with the
 * same id; they differ only in the final flag. handleState turns each result status into list,
 * empty-view, error-view and load-more footer updates. PelnoVelDetailActivity posts
 * OpenBoxSuccessEvent after a successful open, which makes this page fetch its first page again.
 */
package com.galvano.digital.person.collect.tab.box;

import adapters.BlindBoxAdapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.PelnoVelService;
import app.base.BaseActivity;
import app.emptystate.StateLayout;
import app.network.ServiceLocator;
import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import pelnovel.viewmodel.PelnoVelViewModel;

import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.bean.PelnoVelEntity;
import com.galvano.digital.bean.event.OpenBoxSuccessEvent;
import com.galvano.digital.databinding.ActivityPelnoVelBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import app.status.LoadState;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * 盲盒列表页面，展示某个合集下的盲盒。
 * 页面使用 PelnoVelViewModel 拉取列表，配合下拉刷新与加载更多提供分页能力。
 */
// 负责列表相关的 UI 行为，包括加载、空态、错误态与事件刷新
public final class PelnoVelActivity extends BaseActivity<ActivityPelnoVelBinding> {

    /**
     * Shared launcher; start packs the collection id and title into the extras that boxId and
     * collTitle read back.
     */
    public static final Launcher companion = new Launcher(null);

    // API 服务与 ViewModel 在 initView 中初始化
    public PelnoVelService pelnoVelApi;
    /**
     * Like pelnoVelApi above, this stays null until initView assigns it; every request path throws
     * an uninitialized-property error if it runs earlier.
     */
    public PelnoVelViewModel pelnoVelViewModel;

    // boxId/collTitle 从 Intent 懒加载，缺省为空串
    public final Lazy boxId = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = PelnoVelActivity.this.getIntent().getStringExtra("EXTRA_COLL_ID");
            return stringExtra == null ? "" : stringExtra;
        }
    });

    public final Lazy collTitle = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = PelnoVelActivity.this.getIntent().getStringExtra("EXTRA_COLL_TITLE");
            return stringExtra == null ? "" : stringExtra;
        }
    });

    // Adapter 展示盲盒，点击时按类型跳转详情或密码详情界面
    public final Lazy adapter = LazyKt.lazy(new Function0<BlindBoxAdapter>() {
        @Override
        public final BlindBoxAdapter invoke() {
            // Built once, on the first getAdapter call; the click listener reads the tapped entity
            // from the adapter's current data by position.
            BlindBoxAdapter adapter = new BlindBoxAdapter();
            PelnoVelActivity activity = PelnoVelActivity.this;
            adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(adapter, activity, quickAdapter, view, position));
            return adapter;
        }
    });

    /**
     * Routes a tapped box by its box_type. The value "mima" opens PelnoVelPasswordDetailActivity,
     * and any other value, null included, opens PelnoVelDetailActivity; both receive the entity's
     * id.
     */
    private static void onItemClick(BlindBoxAdapter adapter, PelnoVelActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        if (Intrinsics.areEqual(((PelnoVelEntity) adapter.getData().get(i)).getBox_type(), "mima")) {
            PelnoVelPasswordDetailActivity.Companion.start(activity, ((PelnoVelEntity) adapter.getData().get(i)).getId());
        } else {
            PelnoVelDetailActivity.companion.start(activity, ((PelnoVelEntity) adapter.getData().get(i)).getId());
        }
    }

    /**
     * Observer of the view model's result. Every status first shows content and stops the refresh
     * spinner, so a pull-to-refresh ends whatever the outcome; the status then picks the list
     * update and the footer state. The flag "HASE_MORE" keeps paging open with loadMoreComplete,
     * and any other flag ends it with loadMoreEnd(false).
     */
    public static final void handleState(PelnoVelActivity activity, ListEntity listEntity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showState(LoadState.Content);
        activity.getBinding().smartRefresh.finishRefresh();
        ListStatus listStatus = listEntity.status;
        // A refresh with no items clears the list to an empty view; this is the only branch that
        // passes true to loadMoreEnd.
        if (Intrinsics.areEqual(listStatus, ListRefreshEmpty.INSTANCE)) {
            activity.showEmpty();
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(true);
        } else if (Intrinsics.areEqual(listStatus, ListRefreshSuccess.INSTANCE)) {
            // A successful refresh replaces the whole list rather than appending to it.
            activity.getAdapter().setNewData((List) listEntity.data);
            if (Intrinsics.areEqual(listEntity.flag, "HASE_MORE")) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
                return;
            }
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(listStatus, ListRefreshFail.INSTANCE)) {
            // A failed refresh replaces the list with an error view whose retry action fetches the
            // first page again.
            activity.showError();
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(listStatus, ListMoreEmpty.INSTANCE)) {
            // A load-more with no items keeps the rows already shown and only closes paging.
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(listStatus, ListMoreSuccess.INSTANCE)) {
            // A load-more success with null data is handled like an empty page: paging ends and
            // nothing is added.
            if (listEntity.data == null) {
                activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            BaseQuickAdapter adapter = activity.getAdapter();
            List list = (List) listEntity.data;
            if (list == null) {
                list = new ArrayList();
            }
            // Appends the new page below the rows already shown; for example, 10 rows plus a page
            // of 10 gives 20 rows.
            adapter.addData(list);
            if (Intrinsics.areEqual(listEntity.flag, "HASE_MORE")) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
                return;
            }
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else {
            // Any status not matched above, a null status included, marks the load-more footer as
            // failed.
            activity.getAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Pull-to-refresh listener, registered in setupRecycler; it asks for the collection's first
     * page with the final flag false.
     */
    public static final void loadFirstPage(PelnoVelActivity activity, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        PelnoVelViewModel viewModel = activity.pelnoVelViewModel;
        PelnoVelService pelnoVelService = null;
        // This throws when initView has not yet assigned the view model; initView sets it before
        // setupRecycler registers this listener, so the refresh path finds it set.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            viewModel = null;
        }
        PelnoVelService pelnoVelService2 = activity.pelnoVelApi;
        if (pelnoVelService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
        } else {
            pelnoVelService = pelnoVelService2;
        }
        String boxId = activity.getBoxId();
        Intrinsics.checkNotNullExpressionValue(boxId, "boxId");
        viewModel.obtainPelnoVelList(pelnoVelService, boxId, false);
    }

    @Override
    public void initView(Bundle bundle) {
        // The bar title comes from the EXTRA_COLL_TITLE extra, or is empty if that extra was
        // absent.
        TitleBar titleBar = getBinding().titleBar;
        String collTitle = getCollTitle();
        Intrinsics.checkNotNullExpressionValue(collTitle, "collTitle");
        titleBar.setTitle(collTitle);
        // The order matters: the service and view model must exist before setupRecycler installs
        // the listeners that use them, and the observer is attached before the first request is
        // sent.
        this.pelnoVelApi = (PelnoVelService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(PelnoVelService.class));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // ViewModelProvider returns the same PelnoVelViewModel for this activity across
        // configuration changes; the application-aware factory creates it the first time.
        this.pelnoVelViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(PelnoVelViewModel.class);
        PelnoVelViewModel pelnoVelViewModel = this.pelnoVelViewModel;
        if (pelnoVelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel = null;
        }
        pelnoVelViewModel.result.observe(this, listEntity -> handleState(this, listEntity));
        setupRecycler();
        // handleState replaces this loading state with content once the first result arrives.
        showState(LoadState.Loading);
        PelnoVelViewModel pelnoVelViewModel2 = this.pelnoVelViewModel;
        if (pelnoVelViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel2 = null;
        }
        PelnoVelService pelnoVelService = this.pelnoVelApi;
        if (pelnoVelService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
            pelnoVelService = null;
        }
        String boxId = getBoxId();
        Intrinsics.checkNotNullExpressionValue(boxId, "boxId");
        // First-page request. false is the same flag that refresh, retry, reload and the event
        // use, while only loadMore passes true.
        pelnoVelViewModel2.obtainPelnoVelList(pelnoVelService, boxId, false);
    }

    public final String getBoxId() {
        return (String) this.boxId.getValue();
    }

    public final String getCollTitle() {
        return (String) this.collTitle.getValue();
    }

    public final BlindBoxAdapter getAdapter() {
        return (BlindBoxAdapter) this.adapter.getValue();
    }

    /**
     * Installs the load-more and refresh listeners, then a two-column grid and the adapter;
     * initView calls it after both fields are assigned.
     */
    public final void setupRecycler() {
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> loadMore(this));
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> loadFirstPage(this, refreshLayout));
        getBinding().recycleView.setLayoutManager(new GridLayoutManager(getBinding().recycleView.getContext(), 2));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    /**
     * Load-more listener: requests the next page for the same collection, and is the only caller
     * that passes true.
     */
    public static final void loadMore(PelnoVelActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PelnoVelViewModel pelnoVelViewModel = activity.pelnoVelViewModel;
        PelnoVelService pelnoVelService = null;
        if (pelnoVelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel = null;
        }
        PelnoVelService pelnoVelService2 = activity.pelnoVelApi;
        if (pelnoVelService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
        } else {
            pelnoVelService = pelnoVelService2;
        }
        String boxId = activity.getBoxId();
        Intrinsics.checkNotNullExpressionValue(boxId, "boxId");
        pelnoVelViewModel.obtainPelnoVelList(pelnoVelService, boxId, true);
    }

    /**
     * Clears the rows first, so the adapter, now holding no data, can show the StateLayout set as
     * its empty view with the empty message.
     */
    public final void showEmpty() {
        getAdapter().setNewData(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.showEmpty$default(stateLayout, 0, "暂无合成记录...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    /**
     * Removes footers and rows, then installs an error StateLayout as the empty view. Its retry
     * callback clears the footers again, shows the loading state and requests the first page.
     */
    public final void showError() {
        getAdapter().removeAllFooterView();
        getAdapter().setNewData(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.showError$default(stateLayout, 0, null, new Function0<Unit>() {
            public final void reloadBox() {
                PelnoVelActivity.this.getAdapter().removeAllFooterView();
                PelnoVelActivity.this.showState(LoadState.Loading);
                PelnoVelViewModel viewModel = PelnoVelActivity.this.pelnoVelViewModel;
                PelnoVelService pelnoVelService = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
                    viewModel = null;
                }
                PelnoVelService api = PelnoVelActivity.this.pelnoVelApi;
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
                } else {
                    pelnoVelService = api;
                }
                String boxId = PelnoVelActivity.this.getBoxId();
                Intrinsics.checkNotNullExpressionValue(boxId, "boxId");
                viewModel.obtainPelnoVelList(pelnoVelService, boxId, false);
            }

            @Override
            public Unit invoke() {
                reloadBox();
                return Unit.INSTANCE;
            }
        }, 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    /**
     * EventBus calls this when PelnoVelDetailActivity posts OpenBoxSuccessEvent after a successful
     * open; it fetches the first page so the list is rebuilt from fresh data.
     */
    @Subscribe
    public final void event(OpenBoxSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PelnoVelViewModel pelnoVelViewModel = this.pelnoVelViewModel;
        PelnoVelService pelnoVelService = null;
        if (pelnoVelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel = null;
        }
        PelnoVelService pelnoVelService2 = this.pelnoVelApi;
        if (pelnoVelService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
        } else {
            pelnoVelService = pelnoVelService2;
        }
        String boxId = getBoxId();
        Intrinsics.checkNotNullExpressionValue(boxId, "boxId");
        pelnoVelViewModel.obtainPelnoVelList(pelnoVelService, boxId, false);
    }

    @Override
    public void reload() {
        // Runs the base class reload, then requests the first page again with the same id.
        super.reload();
        PelnoVelViewModel pelnoVelViewModel = this.pelnoVelViewModel;
        PelnoVelService pelnoVelService = null;
        if (pelnoVelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel = null;
        }
        PelnoVelService pelnoVelService2 = this.pelnoVelApi;
        if (pelnoVelService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
        } else {
            pelnoVelService = pelnoVelService2;
        }
        String boxId = getBoxId();
        Intrinsics.checkNotNullExpressionValue(boxId, "boxId");
        pelnoVelViewModel.obtainPelnoVelList(pelnoVelService, boxId, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no more events are delivered to a destroyed page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both strings must be non-null, while a null context skips the start silently. coll_id
         * becomes boxId and title becomes the bar title.
         */
        public final void start(Context context, String coll_id, String title) {
            Intrinsics.checkNotNullParameter(coll_id, "coll_id");
            Intrinsics.checkNotNullParameter(title, "title");
            if (context != null) {
                Intent intent = new Intent(context, PelnoVelActivity.class);
                intent.putExtra("EXTRA_COLL_ID", coll_id);
                intent.putExtra("EXTRA_COLL_TITLE", title);
                context.startActivity(intent);
            }
        }
    }
}
