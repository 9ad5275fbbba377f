/*
 * Shows the user's invite ranking list in a pull-to-refresh, page-by-page RecyclerView. initView
 * creates the InviteService and view model, observes the view model's result LiveData and requests
 * the first page. Pull-to-refresh, reload and the error view's retry button ask for the first page
 * again, while load-more asks for the next one. Each ListEntity the view model emits goes through
 * handleListResult, which replaces or appends the adapter's rows, swaps in an empty or error view,
 * and sets the load-more footer state from the status and the "HASE_MORE" flag.
 */
package com.galvano.digital.invite;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.MyInviteSortAdapter;

import app.api.InviteService;

import app.base.BaseActivity;

import com.galvano.digital.databinding.ActivityMyInviteSortBinding;

import app.invite.viewmodel.MyInviteSortViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.network.ServiceLocator;

import app.status.LoadState;

import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import app.emptystate.StateLayout;

/**
 * 我的排行榜转排
 */
public final class MyInviteSortActivity extends BaseActivity<ActivityMyInviteSortBinding> {
    public InviteService inviteApi;
    public MyInviteSortViewModel viewModel;
    /**
     * Built on the first getAdapter call by MyInviteSortInitializer and then reused, so the
     * refresh listener, load-more listener and RecyclerView all share one adapter.
     */
    public final Lazy adapter = LazyKt.lazy(MyInviteSortInitializer.INSTANCE);

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 启动方法
         *
         * @param context context
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, MyInviteSortActivity.class);
                context.startActivity(intent);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return com.galvano.digital.R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        inviteApi = (InviteService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(InviteService.class));
        Application application = getApplication();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(MyInviteSortViewModel.class);
        // The observer is bound to this activity's lifecycle, and every emitted ListEntity is
        // handled by handleListResult.
        viewModel.result.observe(this, (entity) -> {
            handleListResult(this, entity);
        });
        initViews();
        // Shows the loading state until the first result arrives, when handleListResult switches
        // to Content.
        setLoadState(LoadState.Loading);
        // The mask 2 makes the bridge use the declared default of the second parameter, so the
        // false written here is not used; refresh and reload request the same way.
        MyInviteSortViewModel.obtainMyInvite$default(viewModel, inviteApi, false, 2, null);
    }

    public final MyInviteSortAdapter getAdapter() {
        return (MyInviteSortAdapter) adapter.getValue();
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        getBinding().smartRefresh.setOnRefreshListener(it -> {
            MyInviteSortActivity.onRefresh(this, it);
        });
        // Load-more is the only path that passes true, which asks the view model for the following
        // page.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
            MyInviteSortActivity.onLoadMore(this);
        });
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    public final void showEmpty() {
        // The old state view and rows are removed first, so no earlier rows or earlier state view
        // stay on screen.
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        StateLayout stateLayout = new StateLayout(context);
        // Mask 1 keeps the first argument at its default and passes only the message text.
        StateLayout.showEmpty$default(stateLayout, 0, "暂无转排行记录...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public final void showError() {
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        StateLayout stateLayout = new StateLayout(context);
        // Mask 3 keeps the first two arguments at their defaults and supplies only the retry
        // callback. The retry removes this error view, shows loading and requests the first page
        // again.
        StateLayout.showError$default(stateLayout, 0, null, () -> {
            getAdapter().removeEmptyView();
            setLoadState(LoadState.Loading);
            MyInviteSortViewModel.obtainMyInvite$default(viewModel, inviteApi, false, 2, null);
            return Unit.INSTANCE;
        }, 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    @Override
    public void reload() {
        super.reload();
        MyInviteSortViewModel.obtainMyInvite$default(viewModel, inviteApi, false, 2, null);
    }

    public static final void onRefresh(MyInviteSortActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        MyInviteSortViewModel.obtainMyInvite$default(activity.viewModel, activity.inviteApi, false, 2, null);
    }

    public static final void onLoadMore(MyInviteSortActivity activity) {
        activity.viewModel.obtainMyInvite(activity.inviteApi, true);
    }

    /**
     * Every result first leaves the loading state and stops the refresh spinner, whatever the
     * outcome. Refresh statuses replace the list or show a state view. More statuses append or
     * close paging. Any status matching none of the five shown ends in loadMoreFail.
     */
    public static final void handleListResult(MyInviteSortActivity activity, ListEntity listEntity) {
        activity.setLoadState(LoadState.Content);
        activity.getBinding().smartRefresh.finishRefresh();
        ListStatus state = listEntity.status;
        if (Intrinsics.areEqual(state, ListRefreshEmpty.INSTANCE)) {
            activity.showEmpty();
            // After an empty first page, the footer is closed with true rather than the false used
            // in the other branches.
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(true);
        } else if (Intrinsics.areEqual(state, ListRefreshSuccess.INSTANCE)) {
            List data = (List) listEntity.data;
            activity.getAdapter().setNewInstance(data);
            // Only the exact string "HASE_MORE" keeps paging open. Any other flag, null included,
            // calls loadMoreEnd(false), so a page with a null flag becomes the last page.
            boolean hasMore = Intrinsics.areEqual(listEntity.flag, "HASE_MORE");
            if (hasMore) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (Intrinsics.areEqual(state, ListRefreshFail.INSTANCE)) {
            activity.showError();
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(state, ListMoreEmpty.INSTANCE)) {
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(state, ListMoreSuccess.INSTANCE)) {
            List data = (List) listEntity.data;
            // A more-page with null data closes paging without touching the rows already shown.
            if (data == null) {
                activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            List list = data;
            if (list == null) {
                list = new ArrayList<>();
            }

            activity.getAdapter().addData(list);
            boolean hasMore = Intrinsics.areEqual(listEntity.flag, "HASE_MORE");
            if (hasMore) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // Reached by any status other than the five above, and marks only the load-more
            // attempt as failed. The rows already loaded stay.
            activity.getAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

}
