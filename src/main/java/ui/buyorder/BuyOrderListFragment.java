/*
 * Shows a paged list of buy orders filtered by a status string from the fragment arguments, and
 * lets the user copy an order number, cancel an order, pay for one or open its details. When the
 * view is created it looks up two services and two view models, then wires the adapter and refresh
 * callbacks. Every load goes through BuyOrderViewModel.obtainOrderList, and its result LiveData
 * drives the list, empty, error and load-more states. Paying first passes real-name and
 * transfer-password checks, then a verify-password dialog calls MarketViewModel.buyMarket; a
 * successful cancel reloads the list. onResume reloads on each visit, and only the first visit
 * waits for the EXTRA_DELAY argument.
 */
package ui.buyorder;

import order.BuyOrderAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.MarketOrderService;
import app.api.MarketService;

import app.base.BaseDialogFragment2;
import app.base.BaseListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.galvano.digital.R;
import com.galvano.digital.bean.BuyOrderEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.databinding.DialogNoticeCancelOrderBinding;
import com.galvano.digital.databinding.DialogNoticeSetPasswordBinding;
import com.galvano.digital.databinding.DialogNoticeToRechargeBinding;
import com.galvano.digital.databinding.DialogVerifyPasswordBinding;
import com.galvano.digital.databinding.FragmentBuyOrderListBinding;
import com.galvano.digital.market.buy.BuyOrderDetailActivity;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;

import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import app.status.LoadState;

import market.viewmodel.MarketViewModel;

import app.network.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import orderdialog.CancelOrderDialog;

import market.buy.viewmodel.BuyOrderViewModel;

import dialog.SetPasswordDialog;
import dialog.VerifyPasswordDialog;

import app.dialog2.RechargeDialog;

import auth.UserSession;

import app.util.ClipboardUtil;

import app.emptystate.StateLayout;

import java.util.ArrayList;
import java.util.List;

public final class BuyOrderListFragment extends BaseListFragment<FragmentBuyOrderListBinding> {

    /**
     * Shared factory instance; Companion and factory refer to the same object.
     */
    public static final Factory Companion = new Factory(null);
    public static final Factory factory = Companion;
    /**
     * The service and view-model fields stay null until initViewModels assigns them, so callbacks
     * that use them must not run before onViewCreated.
     */
    public MarketService marketApi;
    public MarketViewModel marketViewModel;
    public BuyOrderViewModel buyOrderViewModel;
    public MarketOrderService buyOrderApi;
    /**
     * The adapter and its click listeners are built on the first getAdapter call, not in the
     * constructor.
     */
    public final Lazy<BuyOrderAdapter> adapterDelegate;
    public final Lazy<String> orderStatusDelegate;
    public final Lazy<Integer> delayDelegate;
    /**
     * Stays true only until the first onResume schedules the delayed load.
     */
    public boolean pendingDelayedRefresh;

    public BuyOrderListFragment() {
        adapterDelegate = LazyKt.lazy(() -> {
            BuyOrderAdapter orderAdapter = new BuyOrderAdapter();
            // Child clicks are dispatched by view id, and position indexes the adapter's current
            // data at the moment of the click.
            orderAdapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                int id = view.getId();
                if (id == R.id.imageCopy) {
                    ClipboardUtil.INSTANCE.copy(orderAdapter.getContext(),
                            ((BuyOrderEntity) orderAdapter.getData().get(position)).getDoc_number());
                } else if (id == R.id.tvCancelOrder) {
                    // The cancel request is sent only when the dialog's confirm callback runs, and
                    // the row at position is read again at that time.
                    BaseDialogFragment2<DialogNoticeCancelOrderBinding> dialog = new CancelOrderDialog(() -> {
                        buyOrderViewModel.cancelOrder(buyOrderApi,
                                ((BuyOrderEntity) orderAdapter.getData().get(position)).getId());
                        return Unit.INSTANCE;
                    });
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    dialog.show(childFragmentManager);
                } else if (id == R.id.tvToPay) {
                    UserSession userSession = UserSession.INSTANCE;
                    UserInfoEntity userInfo = userSession.getUserInfo();
                    CharSequence realName = userInfo == null ? null : userInfo.getRealname();
                    // paying requires a verified real name and a transfer password
                    if (realName == null || realName.length() == 0) {
                        RealNameVerifyActivity.Companion.start(orderAdapter.getContext());
                        return;
                    }
                    // User info is read again here; a missing user or a false getTransfer_pwd
                    // opens the set-password dialog instead of payment.
                    UserInfoEntity userInfo1 = userSession.getUserInfo();
                    if (userInfo1 == null || !userInfo1.getTransfer_pwd()) {
                        BaseDialogFragment2<DialogNoticeSetPasswordBinding> dialog = new SetPasswordDialog();
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        dialog.show(childFragmentManager);
                        return;
                    }
                    // The dialog is given the order price, and its callback receives the entered
                    // password, which is passed with the order id to buyMarket.
                    BaseDialogFragment2<DialogVerifyPasswordBinding> dialog = new VerifyPasswordDialog(
                            ((BuyOrderEntity) orderAdapter.getData().get(position)).getPrice(),
                            password -> {
                                marketViewModel.buyMarket(marketApi,
                                        ((BuyOrderEntity) orderAdapter.getData().get(position)).getId(), password);
                                return Unit.INSTANCE;
                            });
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    dialog.show(childFragmentManager);
                }
            });
            // A tap on the row itself opens the detail screen for that order's id.
            orderAdapter.setOnItemClickListener((quickAdapter, view, position) -> BuyOrderDetailActivity.Companion.start(orderAdapter.getContext(),
                    ((BuyOrderEntity) orderAdapter.getData().get(position)).getId()));
            return orderAdapter;
        });
        // Falls back to an empty string when there are no arguments or the key is absent, so a
        // null status passed to newInstance also becomes "".
        orderStatusDelegate = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            String status = "";
            if (arguments != null) {
                String string = arguments.getString("EXTRA_STATUS");
                if (string != null) {
                    status = string;
                }
            }
            return status;
        });
        // Defaults to 0 when no arguments are set, which makes the first load in onResume post
        // with no wait.
        delayDelegate = LazyKt.lazy(() -> {
            Bundle arguments = getArguments();
            return arguments != null ? arguments.getInt("EXTRA_DELAY", 0) : 0;
        });
        pendingDelayedRefresh = true;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both values are read lazily from these arguments on first use, so the arguments must be
         * set before getOrderStatus or getDelayMillis is first called.
         */
        public final BuyOrderListFragment newInstance(String orderStatus, int delayMillis) {
            BuyOrderListFragment fragment = new BuyOrderListFragment();
            Bundle args = new Bundle();
            args.putString("EXTRA_STATUS", orderStatus);
            args.putInt("EXTRA_DELAY", delayMillis);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final BuyOrderAdapter getAdapter() {
        return adapterDelegate.getValue();
    }

    public final int getDelayMillis() {
        return delayDelegate.getValue();
    }

    public final String getOrderStatus() {
        return orderStatusDelegate.getValue();
    }

    public final void initRecyclerView() {
        // Load-more passes true and pull-to-refresh passes false, and both use the same status
        // filter.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> buyOrderViewModel.obtainOrderList(buyOrderApi, getOrderStatus(), true));
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> buyOrderViewModel.obtainOrderList(
                buyOrderApi, getOrderStatus(), false));
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    public final void initViewModels() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // marketApi is assigned before the Application check, so it is set even when the method
        // returns early with the view models still null.
        marketApi = (MarketService) serviceLocator.get(Reflection.getOrCreateKotlinClass(MarketService.class));
        Activity activity = getActivity();
        Application application = activity == null ? null : activity.getApplication();
        if (application == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        this.marketViewModel = new ViewModelProvider(this, factory).get(MarketViewModel.class);
        buyOrderApi = (MarketOrderService) serviceLocator.get(Reflection.getOrCreateKotlinClass(MarketOrderService.class));
        Activity activity2 = getActivity();
        Application application2 = activity2 == null ? null : activity2.getApplication();
        if (application2 == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory2 = new ViewModelProvider.AndroidViewModelFactory(application2);
        BuyOrderViewModel viewModel = new ViewModelProvider(this, factory2).get(BuyOrderViewModel.class);
        buyOrderViewModel = viewModel;
        // Each result first switches to content and ends the refresh after 400 ms, then branches
        // on status. For example, a refresh success whose flag differs from "HASE_MORE" skips
        // loadMoreComplete and falls through to loadMoreEnd(false). A refresh failure shows the
        // error view and then also reaches loadMoreEnd(false).
        viewModel.result.observe(getViewLifecycleOwner(), entity -> {
            showLoadState(LoadState.Content);
            getBinding().smartRefresh.finishRefresh(400);
            ListStatus status = entity.status;
            if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
                showEmptyState();
                // Passing true hides the load-more footer entirely, since the list is empty.
                getAdapter().getLoadMoreModule().loadMoreEnd(true);
            } else {
                if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
                    getAdapter().setNewInstance((List) entity.data);
                    if (Intrinsics.areEqual(entity.flag, "HASE_MORE")) {
                        getAdapter().getLoadMoreModule().loadMoreComplete();
                        return;
                    }
                } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
                    showErrorState();
                } else {
                    if (Intrinsics.areEqual(status, ListMoreEmpty.INSTANCE)) {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    // A status that matches none of the refresh or more cases is treated as a
                    // failed page load.
                    if (!Intrinsics.areEqual(status, ListMoreSuccess.INSTANCE)) {
                        getAdapter().getLoadMoreModule().loadMoreFail();
                        return;
                    }
                    // A more-success result with no data is treated as the end of the list.
                    if (entity.data == null) {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    BuyOrderAdapter orderAdapter = getAdapter();
                    List list = (List) entity.data;
                    // New rows are appended after the existing ones, unlike the refresh branch,
                    // which replaces the whole list.
                    orderAdapter.addData(list == null ? new ArrayList<>() : list);
                    if (Intrinsics.areEqual(entity.flag, "HASE_MORE")) {
                        getAdapter().getLoadMoreModule().loadMoreComplete();
                        return;
                    }
                }
                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        });
        // A successful buy opens the collection screen and leaves the host screen. Any other
        // result offers a recharge dialog.
        marketViewModel.getBuyResult().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                MyCollectActivity.Companion.start(getContext());
                ComponentActivity hostActivity = getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
            } else {
                BaseDialogFragment2<DialogNoticeToRechargeBinding> dialog = new RechargeDialog();
                FragmentManager childFragmentManager = getChildFragmentManager();
                dialog.show(childFragmentManager);
            }
        });
        // A false cancel result is ignored. A true one reloads the first page, so the cancelled
        // order's new state shows up.
        buyOrderViewModel.getCancelResult().observe(getViewLifecycleOwner(), cancelled -> {
            if (cancelled) {
                buyOrderViewModel.obtainOrderList(buyOrderApi, getOrderStatus(), false);
            }
        });
    }

    public final void showEmptyState() {
        // Any previous state view is removed and the rows are cleared, so the new empty view is
        // shown in place of the list.
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        StateLayout stateLayout = new StateLayout(context);
        // Shows the empty-state message inside a fresh StateLayout built with the list's context.
        StateLayout.showEmpty$default(stateLayout, 0, "\u6682\u65e0\u8ba2\u5355\u6570\u636e...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public final void showErrorState() {
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        StateLayout stateLayout = new StateLayout(context);
        // The retry callback clears the error view, shows the loading state and requests the first
        // page again.
        StateLayout.showError$default(stateLayout, 0, null, () -> {
            getAdapter().removeEmptyView();
            showLoadState(LoadState.Loading);
            buyOrderViewModel.obtainOrderList(buyOrderApi, getOrderStatus(), false);
            return Unit.INSTANCE;
        }, 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the refresh indicator; the actual request is made just below.
        getBinding().smartRefresh.autoRefresh();
        if (this.pendingDelayedRefresh) {
            // first load waits for the configured delay
            getBinding().recycleView.postDelayed(() -> {
                getBinding().recycleView.scrollToPosition(0);
                buyOrderViewModel.obtainOrderList(buyOrderApi, getOrderStatus(), false);
            }, getDelayMillis());
            // The flag is cleared as soon as the post is scheduled, not when it runs, so a second
            // onResume inside the delay loads at once.
            this.pendingDelayedRefresh = false;
        } else {
            // Scrolls to the top so the reloaded first page is visible from its start.
            getBinding().recycleView.scrollToPosition(0);
            buyOrderViewModel.obtainOrderList(buyOrderApi, getOrderStatus(), false);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // View models are set up first, since the recycler and retry callbacks call into
        // buyOrderViewModel and buyOrderApi.
        initViewModels();
        initRecyclerView();
        showLoadState(LoadState.Loading);
    }

    @Override
    public void reload() {
        super.reload();
        // After the base reload, the first page is requested again with the current status.
        buyOrderViewModel.obtainOrderList(buyOrderApi, getOrderStatus(), false);
    }
}
