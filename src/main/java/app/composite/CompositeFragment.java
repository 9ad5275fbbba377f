/*
 * Shows a paged list of composite entries fed by a view model. initView creates the service, the
 * view model and its observer, wires the list through setupViews, then starts the first load.
 * Every state the view model publishes goes through renderState, which swaps in data, appends
 * pages or shows empty or error views, and tells the load-more module whether more pages remain.
 * The viewModel and compositeApi fields must be set before any load call, since each loader throws
 * when either is unset.
 */
package app.composite;

import app.base.BaseListFragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.composite2.CompositeAdapter;

import app.api.ComposeService;

import auth.UserSession;

import com.galvano.digital.composite.CompositeRecordActivity;
import com.galvano.digital.databinding.FragmentCompositeBinding;
import com.galvano.digital.login.LoginActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;

import app.network.ServiceLocator;

import app.status.LoadState;

import composite.viewmodel.CompositeViewModel;

import app.emptystate.StateLayout;
import app.emptystate.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class CompositeFragment extends BaseListFragment<FragmentCompositeBinding> {
    public static final Companion Companion = new Companion(null);

    public CompositeViewModel viewModel;

    public ComposeService compositeApi;
    /**
     * Created on first access by CompositeAdapterProvider.INSTANCE, so every getListAdapter call
     * returns the same adapter with its click handling already attached.
     */
    public final Lazy adapter = LazyKt.lazy(CompositeAdapterProvider.INSTANCE);

    public static final class Companion {
        public Companion() { }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CompositeFragment newInstance() {
            return new CompositeFragment();
        }
    }

    public final CompositeAdapter getListAdapter() {
        return (CompositeAdapter) adapter.getValue();
    }

    /**
     * Connects the two loading gestures to the view model: reaching the end of the list calls
     * refreshData, which passes true to loadData, while pull-to-refresh calls loadNextPage, which
     * passes false through loadDataDefault. Must run after viewModel and compositeApi are set,
     * because both listeners read them when they fire.
     */
    public final void setupViews() {
        getListAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> refreshData(CompositeFragment.this));
        ((FragmentCompositeBinding)getBinding()).smartRefresh.setOnRefreshListener((refreshLayout) -> loadNextPage(CompositeFragment.this, refreshLayout));
        // 设置 RecyclerView 的 LayoutManager 和 Adapter
        ((FragmentCompositeBinding)getBinding()).recycleView.setLayoutManager(new LinearLayoutManager(((FragmentCompositeBinding)getBinding()).recycleView.getContext()));
        ((FragmentCompositeBinding)getBinding()).recycleView.setAdapter(getListAdapter());
    }

    /**
     * Reads both fields at call time rather than capturing them; if either is still unset,
     * Kotlin's uninitialized-property exception is thrown and no load starts.
     */
    public static final void refreshData(CompositeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        CompositeViewModel compositeViewModel = fragment.viewModel;
        if (compositeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            compositeViewModel = null;
        }
        ComposeService composeService = fragment.compositeApi;
        if (composeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            composeService = null;
        }
        compositeViewModel.loadData(composeService, true);
    }

    /**
     * The RefreshLayout argument is only null-checked here; the refresh animation is stopped later
     * in renderState when a result arrives.
     */
    public static final void loadNextPage(final CompositeFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(it, "");
        CompositeViewModel compositeViewModel = fragment.viewModel;
        if (compositeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            compositeViewModel = null;
        }
        ComposeService composeService = fragment.compositeApi;
        if (composeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            composeService = null;
        }
        CompositeViewModel.loadDataDefault(compositeViewModel, composeService, false, 2, null);
    }

    /**
     * Clears the list, then installs a StateLayout carrying the no-activities message as the
     * adapter's empty view.
     */
    public final void showEmpty() {
        getListAdapter().setNewInstance(null);
        StateLayout stateLayout = new StateLayout(((FragmentCompositeBinding)getBinding()).recycleView.getContext());
        // 配置空状态
        StateLayout.showEmptyDefault(stateLayout, 0, "暂无合成活动...", 1, null);

        // 将空状态视图设置为 Adapter 的替代内容
        getListAdapter().setEmptyView(stateLayout);
    }

    /**
     * The old empty view is removed before the data is cleared. Retry from the error layout
     * removes it again, shows the loading state and repeats the same loadDataDefault call used at
     * startup.
     */
    public final void showError() {
        getListAdapter().removeEmptyView();
        getListAdapter().setNewInstance(null);
        StateLayout stateLayout = new StateLayout(((FragmentCompositeBinding)getBinding()).recycleView.getContext());
        // 配置错误状态，点击后重新加载
        StateLayout.showErrorDefault(stateLayout, 0, null, () -> {
            getListAdapter().removeEmptyView();
            showState(LoadState.Loading);
            CompositeViewModel compositeViewModel = viewModel;
            if (compositeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
                compositeViewModel = null;
            }
            ComposeService composeService = compositeApi;
            if (composeService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
                composeService = null;
            }
            CompositeViewModel.loadDataDefault(compositeViewModel, composeService, false, 2, null);
            return Unit.INSTANCE;
        }, 3, null);

        // 将错误状态视图设置为 Adapter 的替代内容
        getListAdapter().setEmptyView(stateLayout);
    }

    /**
     * Every result first switches the page to content and stops the pull-to-refresh animation,
     * then its status picks one branch. A refresh replaces the adapter data and a more-page result
     * appends. In both cases a flag equal to "HASE_MORE" keeps load-more going via
     * loadMoreComplete, and any other flag ends it with loadMoreEnd(false). A status matching none
     * of the five known values is reported through loadMoreFail.
     */
    public static final void renderState(CompositeFragment fragment, ListEntity state) {
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.showState(LoadState.Content);
        ((FragmentCompositeBinding)fragment.getBinding()).smartRefresh.finishRefresh();
        if (Intrinsics.areEqual(state.status, ListRefreshEmpty.INSTANCE)) {
            fragment.showEmpty();
            return;
        }
        if (Intrinsics.areEqual(state.status, ListRefreshSuccess.INSTANCE)) {
            fragment.getListAdapter().setNewInstance((List) state.data);
            if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                fragment.getListAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                fragment.getListAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (Intrinsics.areEqual(state.status, ListRefreshFail.INSTANCE)) {
            // Ending load-more here stops further page requests while the error layout is shown.
            fragment.showError();
            fragment.getListAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(state.status, ListMoreEmpty.INSTANCE)) {
            fragment.getListAdapter().getLoadMoreModule().loadMoreEnd(false);
            return;
        } else if (Intrinsics.areEqual(state.status, ListMoreSuccess.INSTANCE)) {
            // A null page is handled like an empty one: loading ends and nothing is appended.
            if (state.data == null) {
                fragment.getListAdapter().getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            CompositeAdapter listAdapter = fragment.getListAdapter();
            List list = (List) state.data;
            if (list == null) {
                list = new ArrayList();
            }
            listAdapter.addData(list);
            if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                fragment.getListAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                fragment.getListAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            fragment.getListAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * The record link checks the session on each click: a logged-out user goes to login, otherwise
     * the record screen opens from the hosting activity.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        TextView textView = ((FragmentCompositeBinding)getBinding()).tvCompositeRecord;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCompositeRecord");
        ViewUtils.onClickDefault(textView, false, () ->  {
            if (!UserSession.INSTANCE.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return Unit.INSTANCE;
            }
            CompositeRecordActivity.Companion.start(getActivity());
            return Unit.INSTANCE;
        }, 1, null);
        compositeApi = (ComposeService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(ComposeService.class));
        Activity activity = getActivity();
        Application application;
        if (activity == null) {
            application = null;
        } else {
            application = activity.getApplication();
        }
        // Without an attached activity there is no Application for the factory, so setup stops
        // here: viewModel stays unset, no observer or list wiring is made and no load starts.
        if (application == null){
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        // The provider is scoped to this fragment, so the same view model instance comes back
        // across configuration changes.
        viewModel = viewModelProvider.get(CompositeViewModel.class);
        // With the fragment as owner, each published result is routed to renderState.
        viewModel.result.observe(CompositeFragment.this, (value) -> {
            renderState(CompositeFragment.this, value);
        });
        // The views are wired only after the view model exists, because their listeners call
        // loaders that read it.
        setupViews();
        // 触发数据加载
        showState(LoadState.Loading);
        // Loading is shown first, and renderState switches to content once the first result
        // arrives.
        CompositeViewModel compositeViewModel2 = viewModel;
        if (compositeViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            compositeViewModel2 = null;
        }
        ComposeService composeService = compositeApi;
        if (composeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            composeService = null;
        }
        CompositeViewModel.loadDataDefault(compositeViewModel2, composeService, false, 2, null);
    }

    /**
     * Runs the base reload first, then repeats the startup load; it throws if called before
     * initView has set both fields.
     */
    @Override
    public void reload() {
        super.reload();
        CompositeViewModel compositeViewModel = viewModel;
        if (compositeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            compositeViewModel = null;
        }
        ComposeService composeService = compositeApi;
        if (composeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            composeService = null;
        }
        CompositeViewModel.loadDataDefault(compositeViewModel, composeService, false, 2, null);
    }
}
