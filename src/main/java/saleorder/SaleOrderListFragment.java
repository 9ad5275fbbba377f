/*
 * Shows a paged list of sale orders filtered by a status string from the fragment's arguments,
 * with pull-to-refresh, load-more paging and empty or error placeholders. onInitialize sets up the
 * view model, which also starts the first load, then binds the list and marks the screen as
 * loading. Every load result comes back through the view model's LiveData into handleResult, which
 * uses the result's status to decide what the adapter shows. Factory.create is what supplies the
 * status argument; without it the status falls back to an empty string.
 */
package saleorder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.SaleService;
import app.base.BaseListFragment;
import app.emptystate.StateLayout;
import app.network.ServiceLocator;
import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.galvano.digital.bean.SaleOrderEntity;
import com.galvano.digital.databinding.FragmentSaleOrderListBinding;

import adapters.SaleOrderAdapter;
import viewmodel.SaleOrderViewModel;
import app.status.LoadState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public final class SaleOrderListFragment extends BaseListFragment<FragmentSaleOrderListBinding> {

    public static final Factory FACTORY = new Factory(null);

    public SaleOrderViewModel saleOrderViewModel;
    /**
     * Read once, on first use, from the EXTRA_STATUS argument; a missing bundle or key yields an
     * empty string, and that string is then passed to every load.
     */
    public final Lazy<String> orderStatus = LazyKt.lazy(() -> {
        final Bundle arguments = getArguments();
        if (arguments == null) return "";
        final String value = arguments.getString("EXTRA_STATUS");
        return (value == null) ? "" : value;
    });

    /**
     * Built on first access by AdapterFactory, so one adapter, with its copy-on-click listener,
     * serves the list for the fragment's life.
     */
    public final Lazy<SaleOrderAdapter> adapter = LazyKt.lazy(AdapterFactory.instance);

    /**
     * Assigned in initViewModel, which onInitialize runs before anything else that loads.
     */
    public SaleService saleOrderApi;

    public final String getOrderStatus() {
        return orderStatus.getValue();
    }

    public final SaleOrderAdapter getAdapter() {
        return adapter.getValue();
    }

    public final void initViews() {
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(this::onRefresh);
        getBinding().smartRefresh.setOnRefreshListener(this::onLoadMore);

        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }


    public final void initViewModel() {
        saleOrderApi = (SaleService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(SaleService.class));
        final Activity activity = getActivity();
        final Application app = activity != null ? activity.getApplication() : null;
        // With no attached activity there is no Application for the factory, so the method returns
        // before creating the view model or starting the first load.
        if (app == null) return;
        final ViewModelProvider.Factory provider = new ViewModelProvider.AndroidViewModelFactory(app);
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment's store keeps it.
        saleOrderViewModel = new ViewModelProvider(this, provider).get(SaleOrderViewModel.class);
        // The observer is bound to the view's lifecycle, so results stop arriving once the view is
        // destroyed.
        saleOrderViewModel.resultLiveData.observe(getViewLifecycleOwner(), this::handleResult);
        // Starts the first page load with the status filter, passing false where onRefresh passes
        // true.
        SaleOrderViewModel.load(saleOrderViewModel, saleOrderApi, getOrderStatus(), false, 4, null);
    }


    @Override
    public void reload() {
        super.reload();
        // Runs the base class's reload first, then requests the list again with the same arguments
        // as the first load.
        SaleOrderViewModel.load(saleOrderViewModel, saleOrderApi, getOrderStatus(), false, 4, null);
    }

    private void onLoadMore(RefreshLayout it) {
        SaleOrderViewModel.load(saleOrderViewModel, saleOrderApi, getOrderStatus(), false, 4, null);
    }

    private void onRefresh() {
        saleOrderViewModel.refresh(saleOrderApi, getOrderStatus(), true);
    }

    private void handleResult(ListEntity<List<SaleOrderEntity>> result) {
        // Any result, even a failure, ends the loading state and stops the pull-to-refresh
        // indicator after a 400 ms delay.
        setState(LoadState.Content);
        getBinding().smartRefresh.finishRefresh(400);
        final ListStatus status = result.status;
        // Statuses are compared by equality against single shared instances. Refresh states
        // replace the list, more states append to it, and anything unmatched marks the load-more
        // footer as failed.
        if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
            showEmpty();
            getAdapter().getLoadMoreModule().setEnableLoadMore(true);
        } else if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
            getAdapter().setData(result.data);
            // The flag must equal the literal HASE_MORE exactly; any other value, including null,
            // ends paging with loadMoreEnd(false).
            if (Intrinsics.areEqual(result.flag, "HASE_MORE")) {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
            showError();
            getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(status, ListMoreEmpty.INSTANCE)) {
            getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        } else if (Intrinsics.areEqual(status, ListMoreSuccess.INSTANCE)) {
            // A page reported as successful but carrying null data is handled like an empty page:
            // load-more is switched off and nothing is appended.
            if (result.data == null) {
                getAdapter().getLoadMoreModule().setEnableLoadMore(false);
                return;
            }
            getAdapter().addData(result.data != null ? result.data : new ArrayList<SaleOrderEntity>());
            if (Intrinsics.areEqual(result.flag, "HASE_MORE")) {
                getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // Reached for any status not matched above.
            getAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Each call clears the adapter and installs a new StateLayout as its empty view, so the
     * placeholder message takes the list's place.
     */
    public final void showEmpty() {
        getAdapter().clearData();
        getAdapter().setData(null);
        final Context context = getBinding().recycleView.getContext();
        final StateLayout layout = new StateLayout(context);
        StateLayout.showEmpty(layout, 0, "暂无订单数据...", 1, null);
        getAdapter().setEmptyView(layout);
    }

    public final void showError() {
        getAdapter().clearData();
        getAdapter().setData(null);
        final Context context = getBinding().recycleView.getContext();
        final StateLayout layout = new StateLayout(context);
        // The retry callback clears the list, shows the loading state and repeats the initial
        // load; its result reaches handleResult like any other.
        StateLayout.showError(layout, 0, null, () -> {
            getAdapter().clearData();
            setState(LoadState.Loading);
            SaleOrderViewModel.load(saleOrderViewModel, saleOrderApi, getOrderStatus(), false, 4, null);
            return Unit.INSTANCE;
        }, 3, null);
        getAdapter().setEmptyView(layout);
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        // The view model must exist before initViews, because the listeners wired there call into
        // saleOrderViewModel and saleOrderApi.
        initViewModel();
        initViews();
        setState(LoadState.Loading);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the status under EXTRA_STATUS, the key that orderStatus reads back lazily; a null
         * status is rejected by the parameter check before any fragment is made.
         */
        public final SaleOrderListFragment create(final String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            final SaleOrderListFragment fragment = new SaleOrderListFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("EXTRA_STATUS", status);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
