/*
 * Shows the invite ranking as one list with pull-to-refresh and no paging. initView creates the
 * InviteService and the activity-scoped InviteSortViewModel, observes its result LiveData, links
 * the my-invite button to MyInviteSortActivity, sets up the list and requests the ranking.
 * Refresh, reload and the error retry all call obtainInviteSort again. The observer replaces the
 * list on success or shows the empty or error placeholder built by showEmpty and showError.
 */
package com.galvano.digital.invite;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.InviteService;

import app.base.BaseActivity;

import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityInviteSortBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.emptystate.StateLayout;
import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.invite.viewmodel.InviteSortViewModel;

import java.util.List;

import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import app.network.ServiceLocator;

import app.status.LoadState;

import ranking.InviteSortAdapter;

public final class InviteSortActivity extends BaseActivity<ActivityInviteSortBinding> {
    public static final InviteSortActivity.Companion Companion =
            new InviteSortActivity.Companion();

    /**
     * adapter
     */
    public final Lazy adapter =
            LazyKt.lazy(SortAdapterFactory.INSTANCE);
    /**
     * viewModel
     */
    public InviteSortViewModel inviteSortViewModel;
    /**
     * api
     */
    public InviteService inviteApi;

    /**
     * 窗口背景颜色
     */
    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every obtainInviteSort call receives this service, so it is created before anything
        // else.
        this.inviteApi =
                (InviteService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(InviteService.class));
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory viewModelProviderFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        // The provider is scoped to this activity, so the same view model and its result LiveData
        // come back after a configuration change.
        this.inviteSortViewModel =
                (new ViewModelProvider(this,
                        viewModelProviderFactory)).get(InviteSortViewModel.class);
        InviteSortViewModel viewModel = this.inviteSortViewModel;
        if (viewModel == null) {
            // Throws if the view model was never assigned, which is the same failure as reading an
            // unset lateinit property.
            Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
        }

        viewModel.result.observe(this, state -> {
            // Each emission ends the loading state and stops the refresh spinner, whatever its
            // status.
            setLoadState(LoadState.Content);
            getBinding().smartRefresh.finishRefresh();
            ListStatus status = state.status;
            // Only these three refresh statuses change the list; any other status leaves the rows
            // as they are.
            if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
                showEmpty();
            } else if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
                // setList replaces the whole ranking. There is no load-more here, so each request
                // brings the complete list.
                getAdapter().setList((List) state.data);
            } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
                showError();
            }

        });
        ActivityInviteSortBinding binding = this.getBinding();
        TextView tvMyInvite = binding.tvMyInvite;
        Intrinsics.checkNotNullExpressionValue(tvMyInvite, "binding.tvMyInvite");
        // The mask 1 keeps the first argument at its default; tapping opens MyInviteSortActivity
        // through its companion.
        ViewUtils.setOnClick$default(tvMyInvite, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openMyInvite();
                return Unit.INSTANCE;
            }

            public final void openMyInvite() {
                MyInviteSortActivity.companion.start(InviteSortActivity.this);
            }
        }, 1, null);
        // The refresh listener is registered before the first request, so a pull during loading
        // also triggers a fetch.
        this.setupRecyclerView();
        // The loading state stays shown until the observer receives the first result.
        this.setLoadState(LoadState.Loading);
        InviteSortViewModel sortViewModel = this.inviteSortViewModel;
        if (sortViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
        }

        InviteService api = this.inviteApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteApi");
        }

        // The first fetch of the ranking; its result goes to the observer registered above.
        sortViewModel.obtainInviteSort(api);
    }

    public final InviteSortAdapter getAdapter() {
        // The first call builds the adapter through SortAdapterFactory, and later calls return the
        // same instance.
        return (InviteSortAdapter) this.adapter.getValue();
    }

    @Override
    public void reload() {
        // Runs the base reload, then fetches the ranking again.
        super.reload();
        InviteSortViewModel viewModel = this.inviteSortViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
        }

        InviteService api = this.inviteApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteApi");
        }

        viewModel.obtainInviteSort(api);
    }

    /**
     * 设置下拉刷新
     */
    public final void setupRecyclerView() {
        // Each pull refetches the full ranking; the observer stops the spinner.
        this.getBinding().smartRefresh.setOnRefreshListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            InviteSortViewModel viewModel = inviteSortViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
            }

            InviteService api = inviteApi;
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inviteApi");
            }

            viewModel.obtainInviteSort(api);
        });
        ActivityInviteSortBinding binding = this.getBinding();
        RecyclerView recyclerView = binding.recycleView;
        Context context = binding.recycleView.getContext();
        // A vertical list backed by the lazily created adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setAdapter(this.getAdapter());
    }

    public final void showError() {
        this.getAdapter().removeEmptyView();
        // Clearing the rows lets the adapter show the empty view that is set at the end of this
        // method.
        this.getAdapter().setList(null);
        ActivityInviteSortBinding binding = this.getBinding();
        Context context = binding.recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The mask 3 leaves the first two arguments at their defaults, so only the retry callback
        // is supplied.
        StateLayout.showError$default(stateLayout, 0, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                getAdapter().removeEmptyView();
                // Retry removes the error view and shows the loading state again before it
                // refetches.
                setLoadState(LoadState.Loading);
                InviteSortViewModel viewModel = inviteSortViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
                }

                InviteService api = inviteApi;
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inviteApi");
                }

                viewModel.obtainInviteSort(api);
            }
        }, 3, null);
        this.getAdapter().setEmptyView(stateLayout);
    }

    public final void showEmpty() {
        this.getAdapter().removeEmptyView();
        this.getAdapter().setList(null);
        ActivityInviteSortBinding binding = this.getBinding();
        Context context = binding.recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The mask 1 keeps the first argument at its default and supplies the message text.
        StateLayout.showEmpty$default(stateLayout, 0, "暂无转排行记录...", 1, null);
        this.getAdapter().setEmptyView(stateLayout);
    }

    public static final class Companion {
        public Companion() {

        }

        public final void start(Context context) {
            // A null context is ignored and nothing is started.
            if (context != null) {
                Intent intent = new Intent(context, InviteSortActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
