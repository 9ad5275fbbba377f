/*
 * Shows a paged list of transfer records with pull-to-refresh and load-more. initView builds the
 * TransferService and the activity-scoped GiveAwayListViewModel, subscribes to its result
 * LiveData, sets up the list, then asks for the first page. Every later request goes back through
 * loadList, whether it comes from refresh, load-more, reload or the error retry, and passes true
 * only when it wants the next page. All responses arrive in the one observer. It turns each
 * ListStatus into adapter contents plus a load-more footer state, or into the empty or error
 * placeholder built by showEmpty and showError.
 */
package com.galvano.digital.give;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TransferService;

import app.base.BaseActivity;

import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityGiveAwayBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.emptystate.StateLayout;

import kotlin.jvm.functions.Function0;

import com.galvano.digital.give.viewmodel.GiveAwayListViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.network.ServiceLocator;

import app.status.LoadState;

import com.chad.library.adapter.base.BaseQuickAdapter;

import transfer.GiveAwayAdapter;

/**
 * 转赠记录页面
 */
public final class GiveAwayActivity extends BaseActivity<ActivityGiveAwayBinding> {
    /**
     * Holds start(), so callers open this screen with GiveAwayActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();
    /**
     * adapter
     */
    public final Lazy adapter = LazyKt.lazy(GiveAwayAdapterFactory.INSTANCE);
    /**
     * viewModel
     */
    public GiveAwayListViewModel giveAwayViewModel;
    /**
     * api
     */
    public TransferService giveAwayApi;

    /**
     * 窗口背景颜色
     */
    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    /**
     * The order matters here: the api and view model must exist before the observer, the listeners
     * and the first loadList use them.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Each loadList call below receives this service, so it has to be created before any
        // request is made.
        this.giveAwayApi = (TransferService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(TransferService.class));

        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory viewModelProviderFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        // The provider is scoped to this activity, so the same view model, and its result
        // LiveData, is returned again after a configuration change.
        giveAwayViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(GiveAwayListViewModel.class);

        giveAwayViewModel.result.observe(this, state -> {
            // Each emission, whatever its status, leaves the loading state and stops the
            // pull-refresh spinner, whether the request came from a refresh or a load-more.
            setLoadState(LoadState.Content);
            getBinding().smartRefresh.finishRefresh();
            ListStatus status = state.status;
            // An empty first page clears the list and shows the empty placeholder.
            // loadMoreEnd(true) then hides the load-more footer completely.
            if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
                showEmpty();
                getAdapter().getLoadMoreModule().loadMoreEnd(true);
            } else if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
                getAdapter().setList((List) state.data);
                // The flag "HASE_MORE" is the only signal that another page exists. Without it the
                // footer switches to its no-more-data state instead of staying ready to load.
                if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                    return;
                }

                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
                // A failed first page empties the list and shows the error placeholder with a
                // retry callback, and it also ends load-more.
                showError();
                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            } else if (Intrinsics.areEqual(status, ListMoreEmpty.INSTANCE)) {
                // An empty next page keeps the rows already shown and only marks the end of the
                // data.
                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            } else if (!Intrinsics.areEqual(status, ListMoreSuccess.INSTANCE)) {
                getAdapter().getLoadMoreModule().loadMoreFail();
            } else {
                // A successful next page with null data is treated the same as reaching the end.
                if (state.data == null) {
                    getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    return;
                }

                BaseQuickAdapter listAdapter = getAdapter();
                List data = (List) state.data;
                if (data == null) {
                    data = new ArrayList();
                }

                // addData appends to the list, while setList on a first-page success replaces it.
                listAdapter.addData((List) data);
                if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                    return;
                }

                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }

        });
        // The listeners are registered before the first request so that a refresh or load-more
        // during loading reaches the view model.
        setupRecyclerView();
        setLoadState(LoadState.Loading);
        GiveAwayListViewModel viewModel = giveAwayViewModel;
        if (viewModel == null) {
            // Throws if the view model was never assigned, which is the same failure as reading an
            // unset lateinit property.
            Intrinsics.throwUninitializedPropertyAccessException("giveAwayViewModel");
        }

        TransferService api = giveAwayApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giveAwayApi");
        }

        // Passing false asks for the first page, which the observer then handles as a refresh
        // result.
        viewModel.loadList(api, false);
    }

    public final GiveAwayAdapter getAdapter() {
        // The first call creates the adapter through GiveAwayAdapterFactory, and every later call
        // returns that same instance.
        return (GiveAwayAdapter) this.adapter.getValue();
    }

    @Override
    public void reload() {
        // Runs the base reload first, then asks again for the first page with the same api and
        // view model.
        super.reload();
        GiveAwayListViewModel viewModel = giveAwayViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giveAwayViewModel");
        }

        TransferService api = giveAwayApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giveAwayApi");
        }

        viewModel.loadList(api, false);
    }

    /**
     * 设置下拉刷新上拉加载
     *
     */
    public final void setupRecyclerView() {
        // Reaching the end of the list asks for the next page, because true appends results
        // instead of replacing them.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
            GiveAwayListViewModel viewModel = this.giveAwayViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giveAwayViewModel");
            }

            TransferService api = this.giveAwayApi;
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giveAwayApi");
            }

            viewModel.loadList(api, true);
        });
        // A pull-to-refresh reloads from the first page. Its spinner is stopped by the result
        // observer, not here.
        getBinding().smartRefresh.setOnRefreshListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            GiveAwayListViewModel viewModel = giveAwayViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giveAwayViewModel");
            }

            TransferService api = giveAwayApi;
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giveAwayApi");
            }

            viewModel.loadList(api, false);
        });
        RecyclerView recyclerView = getBinding().recycleView;
        Context context = getBinding().recycleView.getContext();
        // A plain vertical list; the binding's RecyclerView gets the lazily created adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    public final void showError() {
        getAdapter().removeEmptyView();
        // Clearing the rows first lets the adapter show the empty view that is set at the end of
        // this method.
        getAdapter().setList(null);
        Context context = getBinding().recycleView.getContext();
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
                GiveAwayActivity.this.getAdapter().removeEmptyView();
                // Retry removes the error view and shows the loading state again before it asks
                // for the first page.
                setLoadState(LoadState.Loading);
                GiveAwayListViewModel viewModel = GiveAwayActivity.this.giveAwayViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("giveAwayViewModel");
                }

                TransferService api = GiveAwayActivity.this.giveAwayApi;
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("giveAwayApi");
                }

                viewModel.loadList(api, false);
            }
        }, 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public final void showEmpty() {
        getAdapter().removeEmptyView();
        getAdapter().setList(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The mask 1 keeps the first argument at its default and supplies the message text.
        StateLayout.showEmpty$default(stateLayout, 0, "暂无转赠记录...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public static final class Companion {
        public Companion() {

        }

        public final void start(Context context) {
            // A null context is ignored and nothing is started.
            if (context != null) {
                Intent intent = new Intent(context, GiveAwayActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
