/*
 * Shows the list that obtainCalendarDigitalList loads in a pull-to-refresh RecyclerView, driven by
 * a view model. onViewCreated builds the API service and view model, subscribes to results, wires
 * up the list and starts the first load. Pull-to-refresh and the error view's retry repeat that
 * same load. Each result first ends the refresh animation, then fills the adapter, shows an empty
 * view or shows an error view with a retry action. Item taps open the detail screen, and taps on a
 * row's notice area send a notice request, sending the user to login first when not logged in.
 */
package app.digital;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.HomeService;
import app.base.BaseListFragment;
import app.state.ListEntity;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.request.NoticeReq;
import com.galvano.digital.databinding.FragmentDigitalBinding;
import com.galvano.digital.detail.DigitalDetailActivity;
import com.galvano.digital.login.LoginActivity;

import kotlin.jvm.functions.Function0;

import auth.UserSession;

import digital.home.viewmodel.DigitalViewModel;

import app.network.ServiceLocator;

import app.status.LoadState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.emptystate.StateLayout;

import java.util.List;

public final class DigitalFragment extends BaseListFragment<FragmentDigitalBinding> {

    /**
     * Built on the first getAdapter call, so the click listeners are attached exactly once, to the
     * single adapter instance.
     */
    public final Lazy<DigitalAdapter> adapter;
    /**
     * Set at the start of onViewCreated; every load path throws if it is still null.
     */
    public HomeService digitalApi;
    /**
     * Stays null if onViewCreated returns early because there is no activity or application; the
     * load paths then throw UninitializedPropertyAccessException.
     */
    public DigitalViewModel digitalViewModel;
    public static final Companion Companion = new Companion(null);

    public DigitalFragment() {
        // A lambda that builds the adapter the first time the Lazy is read and registers its click
        // listeners.
        class AdapterFactory extends Lambda<DigitalAdapter> implements Function0<DigitalAdapter> {
            AdapterFactory() {
                super(0);
            }

            /**
             * Banner rows ignore taps; other rows open the detail screen for the tapped item's id.
             */
            static void onItemClick(final DigitalAdapter adapter, BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "$this_apply");
                Intrinsics.checkNotNullParameter(quickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                if (adapter.getData().get(position).getItemType() != DigitalEntity.TYPE_BANNER) {
                    DigitalDetailActivity.Companion.start(adapter.getContext(), adapter.getData().get(position).getId());
                }
            }

            static void onItemChildClick(final DigitalAdapter adapter, DigitalFragment digitalFragment, BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "$this_apply");
                Intrinsics.checkNotNullParameter(digitalFragment, "this$0");
                Intrinsics.checkNotNullParameter(quickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");

                // Without a login, the tap only opens the login screen and no notice request is
                // sent.
                if (!UserSession.instance.isLoggedIn()) {
                    LoginActivity.companion.start(adapter.getContext());
                    return;
                }

                DigitalViewModel digitalViewModel = DigitalFragment.getDigitalViewModel(digitalFragment);
                if (digitalViewModel == null) {
                    // This Kotlin helper always throws, so the null assignment after it never
                    // runs.
                    Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
                    digitalViewModel = null;
                }
                HomeService api = DigitalFragment.getDigitalApi(digitalFragment);
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
                    api = null;
                }
                // The request carries only the id of the tapped item.
                digitalViewModel.notice(api, new NoticeReq(adapter.getData().get(position).getId()));
            }

            @Override
            public final DigitalAdapter invoke() {
                final DigitalAdapter adapter = new DigitalAdapter();
                final DigitalFragment digitalFragment = DigitalFragment.this;
                // The listeners capture the adapter and this fragment so the static handlers can
                // reach both.
                adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(adapter, quickAdapter, view, position));
                adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(adapter, digitalFragment, quickAdapter, view, position));
                return adapter;
            }
        }
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }


    /**
     * Pull-to-refresh reloads the whole list, and onUiState ends the refresh animation when the
     * result arrives.
     */
    public static void onRefresh(DigitalFragment fragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        DigitalViewModel digitalViewModel = fragment.digitalViewModel;
        if (digitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
            digitalViewModel = null;
        }
        HomeService api = fragment.digitalApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
            api = null;
        }
        digitalViewModel.obtainCalendarDigitalList(api);
    }

    public static void onUiState(DigitalFragment fragment, ListEntity<List<DigitalEntity>> listEntity) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every result, including a failure, first clears the loading state and stops the refresh
        // animation, so neither stays on screen.
        fragment.showState(LoadState.Content);
        fragment.getBinding().smartRefresh.finishRefresh();
        ListStatus listStatus = listEntity.status;
        // A status other than the three handled here leaves the list unchanged.
        if (Intrinsics.areEqual(listStatus, ListRefreshEmpty.INSTANCE)) {
            fragment.showEmpty();
        } else if (Intrinsics.areEqual(listStatus, ListRefreshSuccess.INSTANCE)) {
            // On success, the adapter's whole list is replaced with the loaded data.
            fragment.getAdapter().setNewInstance(listEntity.data);
        } else if (Intrinsics.areEqual(listStatus, ListRefreshFail.INSTANCE)) {
            fragment.showLoadError();
        }
    }

    /**
     * Static accessors that the nested helpers use to reach the fragment's adapter and fields.
     */
    public static final DigitalAdapter getAdapterFor(DigitalFragment digitalFragment) {
        return digitalFragment.getAdapter();
    }

    public static final HomeService getDigitalApi(DigitalFragment digitalFragment) {
        return digitalFragment.digitalApi;
    }

    public static final DigitalViewModel getDigitalViewModel(DigitalFragment digitalFragment) {
        return digitalFragment.digitalViewModel;
    }

    public final void showEmpty() {
        // Clearing the data first lets the adapter show the empty view in place of rows.
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.setEmpty(stateLayout, 0, null, 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public final void showLoadError() {
        // Any earlier empty view is removed before the data is cleared; an error view with a retry
        // action then takes its place.
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);

        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The retry callback is a RetryLoader bound to this fragment.
        StateLayout.setError(stateLayout, 0, null, new RetryLoader(), 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    private final class RetryLoader extends Lambda<Unit> implements Function0<Unit> {

        RetryLoader() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            reload();
            return Unit.INSTANCE;
        }

        /**
         * Retry removes the error view and shows the loading state before requesting the list
         * again, the same steps as the first load.
         */
        public final void reload() {
            getAdapterFor(DigitalFragment.this).removeEmptyView();

            showState(LoadState.Loading);
            DigitalViewModel digitalViewModel = getDigitalViewModel(DigitalFragment.this);
            // Stays null only if the check below throws, so a load never runs with a null service.
            HomeService api = null;
            if (digitalViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
                digitalViewModel = null;
            }
            HomeService currentApi = getDigitalApi(DigitalFragment.this);
            if (currentApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
            } else {
                api = currentApi;
            }
            digitalViewModel.obtainCalendarDigitalList(api);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // Created before the early returns below, so this field is set even when no view model can
        // be built.
        digitalApi =
                (HomeService) ServiceLocator.instance.create(Reflection.getOrCreateKotlinClass(HomeService.class));

        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        Application application = activity.getApplication();
        if (application == null) {
            return;
        }
        // The factory needs the Application, and the provider is scoped to this fragment.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);

        // Later calls through a provider for this fragment return the same view model instance.
        DigitalViewModel digitalViewModel = new ViewModelProvider(this, factory).get(DigitalViewModel.class);
        this.digitalViewModel = digitalViewModel;
        if (digitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
            digitalViewModel = null;
        }

        DigitalFragment fragment = this;
        // Observed with the view as owner, so results stop once the view is destroyed.
        digitalViewModel.result.observe(getViewLifecycleOwner(), listEntity -> onUiState(fragment, (ListEntity) listEntity));

        // Sets the refresh listener and attaches the lazily created adapter before the first load
        // is requested.
        initRecyclerView();

        showState(LoadState.Loading);
        DigitalViewModel digitalViewModel3 = this.digitalViewModel;
        if (digitalViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
            digitalViewModel3 = null;
        }
        HomeService api1 = digitalApi;
        if (api1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
            api1 = null;
        }
        // The view model publishes the outcome through result, which onUiState handles.
        digitalViewModel3.obtainCalendarDigitalList(api1);
    }


    public final DigitalAdapter getAdapter() {
        return adapter.getValue();
    }

    public final void initRecyclerView() {
        DigitalFragment digitalFragment = this;
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(digitalFragment, refreshLayout));

        RecyclerView recyclerView = getBinding().recycleView;
        // A vertical linear layout with one row per list item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBinding().recycleView.getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recycleView.setAdapter(getAdapter());
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates new instances without arguments, so the fragment carries no state from its
         * creator.
         */
        public final DigitalFragment create() {
            return new DigitalFragment();
        }
    }
}
