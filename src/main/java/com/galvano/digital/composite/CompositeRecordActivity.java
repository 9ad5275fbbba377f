/*
 * Lists composite records in a vertical pull-to-refresh list backed by the view model's result
 * stream. initView creates the service and view model, observes result, wires the list and refresh
 * listener, shows loading and requests the list. Pull-to-refresh, reload and the error retry all
 * repeat obtainCompositeRecordList. Each arriving ListEntity stops the refresh indicator and, by
 * its status, clears the list with an empty placeholder, replaces the data, or shows an error
 * placeholder with retry. Placeholders are installed as the adapter's empty view, which is why the
 * list is cleared before each one is set.
 */
package com.galvano.digital.composite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.composite2.CompositeRecordAdapter;
import app.api.ComposeService;
import app.base.BaseActivity;

import com.galvano.digital.databinding.ActivityCompositeRecordBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.state.ListEntity;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import app.network.ServiceLocator;

import app.status.LoadState;

import app.emptystate.StateLayout;

import composite.viewmodel.CompositeViewModel;

public final class CompositeRecordActivity extends BaseActivity<ActivityCompositeRecordBinding> {

    /**
     * Static launcher used to open this screen.
     */
    public static final CompositeRecordActivity.Launcher Companion = new Launcher(null);

    /**
     * Assigned in initView and used by every later request path.
     */
    public CompositeViewModel viewModel;
    public ComposeService api;
    /**
     * Built on first getAdapter call and kept for the activity's life.
     */
    public final Lazy adapterLazy = LazyKt.lazy(RecordAdapterHolder.INSTANCE);

    /**
     * The refresh argument is only null-checked. The list is requested again without switching to
     * the loading state.
     */
    private void onRefresh(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CompositeViewModel viewModel = this.viewModel;
        ComposeService composeService = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel = null;
        }
        ComposeService composeService2 = this.api;
        if (composeService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
        } else {
            composeService = composeService2;
        }
        viewModel.obtainCompositeRecordList(composeService);
    }

    /**
     * The content state and finishRefresh run before the status check, so the loading view and
     * refresh indicator end for every event. A status matching none of the three cases leaves the
     * list untouched.
     */
    private void onStateChanged(ListEntity event) {
        showLoadState(LoadState.Content);
        getBinding().smartRefresh.finishRefresh();
        ListStatus status = event.status;
        if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
            showEmpty();
        } else if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
            // The data is cast without a check and replaces the whole list.
            getAdapter().setNewInstance((List) event.data);
        } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
            showError();
        }
    }

    public final CompositeRecordAdapter getAdapter() {
        return (CompositeRecordAdapter) adapterLazy.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.api = (ComposeService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(ComposeService.class));
        CompositeViewModel viewModel = (CompositeViewModel) (new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))).get(CompositeViewModel.class);
        this.viewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel = null;
        }
        // The observer is attached to this activity's lifecycle before the first request is sent.
        viewModel.result.observe(this, event -> onStateChanged(event));
        setupList();
        showLoadState(LoadState.Loading);
        CompositeViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel2 = null;
        }
        ComposeService composeService = this.api;
        if (composeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            composeService = null;
        }
        viewModel2.obtainCompositeRecordList(composeService);
    }

    public final void setupList() {
        getBinding().smartRefresh.setOnRefreshListener(it -> onRefresh(it));
        // One record per row.
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    /**
     * Clearing the data first makes the adapter show the empty view. A new StateLayout is built on
     * every call.
     */
    public final void showEmpty() {
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.setEmpty(stateLayout, 0, "暂无合成记录...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    /**
     * The current placeholder is removed and the data cleared before the error layout with its
     * retry action becomes the empty view.
     */
    public final void showError() {
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue((Object) context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.setError(stateLayout, 0, null, new RetryLoadAction(), 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    @Override
    public void reload() {
        // Re-requests the list. No loading state is set here.
        super.reload();
        CompositeViewModel viewModel = this.viewModel;
        ComposeService composeService = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel = null;
        }
        ComposeService composeService2 = this.api;
        if (composeService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
        } else {
            composeService = composeService2;
        }
        viewModel.obtainCompositeRecordList(composeService);
    }

    private final class RetryLoadAction extends Lambda implements Function0 {
        public RetryLoadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }

        /**
         * The error placeholder is removed and the loading state shown before the request, so the
         * stale error does not stay visible while waiting.
         */
        public final void retry() {
            CompositeRecordActivity.this.getAdapter().removeEmptyView();
            CompositeRecordActivity.this.showLoadState(LoadState.Loading);
            CompositeViewModel viewModel = CompositeRecordActivity.this.viewModel;
            ComposeService composeService = null;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
                viewModel = null;
            }
            ComposeService composeService2 = CompositeRecordActivity.this.api;
            if (composeService2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            } else {
                composeService = composeService2;
            }
            viewModel.obtainCompositeRecordList(composeService);
        }
    }


    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context returns without starting anything. No extras are needed.
         */
        public final void start(Context context) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, CompositeRecordActivity.class);
            context.startActivity(intent);
        }
    }
}
