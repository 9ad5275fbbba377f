/*
 * Shows one tab of orders as a paged list, loading pages through OrderViewModel and paying for an
 * order through DigitalViewModel. initPage sets up both view models and their observers, then the
 * list views, then shows Loading. Each ListEntity observed from the order view model replaces or
 * extends the adapter's rows and opens or ends its load-more footer. Tapping an item child opens a
 * password dialog whose callback calls pay. A true pay result reloads the first page, and a false
 * one opens a recharge dialog. Status and first-load delay come from the arguments written by
 * Factory.newInstance.
 */
package app.orders;

import app.base.BaseDialogFragment2;
import app.base.BaseListFragment;
import app.dialog2.RechargeDialog;
import dialog.VerifyPasswordDialog;
import app.network.ServiceLocator;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListMoreEmpty;
import app.state.ListStatus;
import app.status.LoadState;
import app.emptystate.StateLayout;
import app.api.HomeService;
import app.api.OrderService;
import orderadapter.OrderAdapter;
import order.viewmodel.OrderViewModel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvano.digital.bean.event.PaySuccessEvent;
import com.galvano.digital.databinding.DialogNoticeToRechargeBinding;
import com.galvano.digital.databinding.DialogVerifyPasswordBinding;
import com.galvano.digital.databinding.FragmentOrderBinding;
import com.galvano.digital.order.detail.OrderDetailActivity;

import digital.home.viewmodel.DigitalViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OrderListFragment extends BaseListFragment<FragmentOrderBinding> {

    // 定义伴生静态对象
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);

    // 订单相关
    public OrderService orderApi;
    /**
     * Both are set in initViewModels and are read by every requestOrders call, so they stay null
     * until initPage has run with an attached activity.
     */
    public OrderViewModel orderViewModel;

    // 支付相关
    public HomeService digitalApi;
    /**
     * Set in initViewModels; the password dialog callback calls pay on this view model, passing
     * digitalApi.
     */
    public DigitalViewModel digitalViewModel;

    // 延迟初始化的适配器和参数
    public final Lazy<OrderAdapter> adapterLazy;
    public final Lazy<String> orderStatusLazy;
    /**
     * Milliseconds the first onResume waits before requesting; for example, newInstance("all",
     * 300) yields 300.
     */
    public final Lazy<Integer> delayLazy;
    /**
     * Cleared during the first onResume, so only that resume uses the delayed request.
     */
    public boolean firstResume = true;
    /**
     * Adapter position of the last tapped child view, written by the child-click listener.
     */
    public int position;


    /**
     * Only builds lazies, so nothing touches arguments, bindings or view models until a getter
     * first calls getValue. This lets the fragment be constructed before setArguments.
     */
    public OrderListFragment() {
        // 创建适配器
        this.adapterLazy = LazyKt.lazy(() -> {
            // 声明实例化OrderAdapter
            OrderAdapter adapter = new OrderAdapter();
            // 设置条目点击事件
            adapter.setOnItemChildClickListener((quickAdapter, view, posi) -> {
                position = posi;

                // 弹出支付密码弹层，输入密码后发起支付
                BaseDialogFragment2<DialogVerifyPasswordBinding> passwordDialog = new VerifyPasswordDialog(
                        adapter.getData().get(posi).getPrice(), (psd) -> {
                    // Runs once the dialog returns a password; the order id is looked up by posi
                    // at that moment, while the price shown was read at click time.
                    Intrinsics.checkNotNullParameter(psd, "pwd");
                    digitalViewModel.pay(digitalApi, adapter.getData().get(posi).getId(), psd);
                    return Unit.INSTANCE;
                });
                // The child manager ties the dialog to this fragment rather than to the activity.
                FragmentManager fragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                passwordDialog.show(fragmentManager);
            });
            // 设置子条目点击事件
            adapter.setOnItemClickListener((quickAdapter, view, posi) -> {
                // Whole-row taps open the detail screen for that order's id; only child-view taps
                // start payment.
                OrderDetailActivity.Companion.start(adapter.getContext(), adapter.getData().get(posi).getId());
            });
            return adapter;
        });

        this.orderStatusLazy = LazyKt.lazy(() -> {
            // 获取动态传递参数过来的String类型的status，没有时为"all"
            Bundle arguments = getArguments();
            String status = arguments != null ? arguments.getString("EXTRA_STATUS") : null;
            return status != null ? status : "all";
        });

        this.delayLazy = LazyKt.lazy(() -> {
            // 获取动态传递参数过来的int类型的delay
            Bundle arguments = getArguments();
            // A missing Bundle and a missing key both give 0, so the first request is then posted
            // with no wait.
            return arguments != null ? arguments.getInt("EXTRA_DELAY", 0) : 0;
        });

    }

    public final int getDelay() {
        // The first call reads the arguments once through the lazy; later changes to the arguments
        // are not seen.
        return (Integer) this.delayLazy.getValue();
    }

    public final OrderAdapter getAdapter() {
        // The first call builds the adapter and installs both click listeners; later calls return
        // that same instance.
        return (OrderAdapter) this.adapterLazy.getValue();
    }

    public final String getOrderStatus() {
        return (String) this.orderStatusLazy.getValue();
    }

    // 视图初始化
    public final void initViews() {
        // 上拉加载更多
        ((OrderAdapter) this.getAdapter()).getLoadMoreModule().setOnLoadMoreListener(() -> {
            // 开始请求数据
            orderViewModel.requestOrders(orderApi, getOrderStatus(), true);
        });
        // 下拉刷新
        this.getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> {
            // 开始下拉刷新数据
            orderViewModel.requestOrders(orderApi, getOrderStatus(), false);
        });
        // 设置列表的布局类型
        this.getBinding().recycleView.setLayoutManager(new LinearLayoutManager(this.getBinding().recycleView.getContext()));
        // 绑定适配器对象
        this.getBinding().recycleView.setAdapter(this.getAdapter());

    }
    // 初始化OrderViewModel的对象
    public final void initViewModels() {
        // 获取orderApi的实例化对象
        this.orderApi = (OrderService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(OrderService.class));
        // Without an activity or application the method stops here, leaving the view models unset
        // and no observer attached.
        Activity activity = this.getActivity();
        if (activity == null) { return; }
        Application application = activity.getApplication();
        if (application == null) { return; }
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes but not the fragment's removal.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // 获取OrderViewModel实例化对象
        OrderViewModel orderViewModel1 = new ViewModelProvider(this, factory).get(OrderViewModel.class);
        this.orderViewModel = orderViewModel1;
        if (orderViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderViewModel");
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed, and
        // a recreated view receives the latest value again.
        orderViewModel1.result.observe(getViewLifecycleOwner(), (listStatus) -> {
            // 隐藏加载的进度条
            setState(LoadState.Content);
            // 结束下拉刷新
            this.getBinding().smartRefresh.finishRefresh(400);
            // 根据列表状态处理
            ListStatus status = listStatus.status;
            // Matches the status singleton. Refresh outcomes reset the rows, and load-more
            // outcomes append rows or end paging. Any other status, such as ListMoreFail, goes to
            // loadMoreFail. Branches that do not return fall through to loadMoreEnd(false) at the
            // bottom.
            if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
                this.showEmpty();
                (getAdapter()).getLoadMoreModule().loadMoreEnd(true);
                return;
            } else if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
                // 数据请求成功后，
                (getAdapter()).setNewInstance((List) listStatus.data);
                // Only the exact flag "HASE_MORE" keeps paging open; any other flag, including
                // null, falls through to loadMoreEnd(false).
                if (Intrinsics.areEqual(listStatus.flag, "HASE_MORE")) {
                    // 表示有更多的数据，恢复
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                    return;
                }
            } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
                // After the error view is shown this falls through, so the load-more footer is
                // also ended.
                this.showError();
            } else if (Intrinsics.areEqual(status, ListMoreEmpty.INSTANCE)) {
                (this.getAdapter()).getLoadMoreModule().loadMoreEnd(false);
                return;
            } else if (Intrinsics.areEqual(status, ListMoreSuccess.INSTANCE)) {
                // A null page is treated like ListMoreEmpty and ends paging.
                if (listStatus.data == null) {
                    (this.getAdapter()).getLoadMoreModule().loadMoreEnd(false);
                    return;
                } else {
                    OrderAdapter quickAdapter = this.getAdapter();
                    List list = (List) listStatus.data;
                    if (list == null) {
                        list = new ArrayList();
                    }
                    // Appends after existing rows; for example, 20 shown plus 10 received gives
                    // 30.
                    quickAdapter.addData(list);
                    if (Intrinsics.areEqual(listStatus.flag, "HASE_MORE")) {
                        this.getAdapter().getLoadMoreModule().loadMoreComplete();
                        return;
                    }
                }
            } else {
                (this.getAdapter()).getLoadMoreModule().loadMoreFail();
                return;
            }
            // 表示已经加载完毕了，没有数据了，结束上拉加载更多
            (this.getAdapter()).getLoadMoreModule().loadMoreEnd(false);
        });

        // 获取digitalApi的实例
        this.digitalApi = (HomeService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(HomeService.class));
        Activity activity1 = this.getActivity();
        if (activity1 == null) { return; }
        // 获取application
        Application application1 = activity1.getApplication();
        if (application1 == null) { return; }
        ViewModelProvider.AndroidViewModelFactory factory1 = new ViewModelProvider.AndroidViewModelFactory(application1);
        // 绑定DigitalViewModel
        DigitalViewModel digitalViewModel1 = (new ViewModelProvider(this, factory1)).get(DigitalViewModel.class);
        this.digitalViewModel = digitalViewModel1;
        if (digitalViewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
        }

        // A true result posts PaySuccessEvent, scrolls to the top and reloads the first page;
        // false opens the recharge dialog.
        digitalViewModel1.getPayResult().observe(getViewLifecycleOwner(), (b) -> {
            Intrinsics.checkNotNullExpressionValue(b, "it");
            if (b) {
                EventBus.getDefault().post(new PaySuccessEvent());
                this.getBinding().recycleView.scrollToPosition(0);
                // autoRefresh is followed by an explicit request; the order observer's
                // finishRefresh call ends the indicator once a result arrives.
                this.getBinding().smartRefresh.autoRefresh();
                orderViewModel.requestOrders(orderApi, getOrderStatus(), false);
            } else {
                // 如果金额账户余额不足
                BaseDialogFragment2<DialogNoticeToRechargeBinding> dialogToRecharge = new RechargeDialog();
                FragmentManager fragmentManager = this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                dialogToRecharge.show(fragmentManager);
            }
        });

    }

    // 暂无数据的显示
    public final void showEmpty() {
        // Drops any earlier empty view and all rows first, so the new StateLayout is the only
        // thing shown.
        this.getAdapter().removeEmptyView();
        (getAdapter()).setNewInstance(null);
        // 设置暂无数据的显示
        Context context = this.getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.showEmpty$default(stateLayout, 0, "\u6682\u65e0\u8ba2\u5355\u6570\u636e...", 1, (Object) null);
        (this.getAdapter()).setEmptyView(stateLayout);
    }

    // 系统错误提示，数据请求错误
    public final void showError() {
        // Clears rows and the old empty view so the retry layout replaces whatever was shown.
        this.getAdapter().removeEmptyView();
        (this.getAdapter()).setNewInstance(null);
        Context context = this.getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        // 设置重新加载的按钮
        StateLayout stateLayout = new StateLayout(context);
        // The retry callback removes the error view, returns the page to Loading and asks again
        // with the same false flag that pull-to-refresh uses.
        StateLayout.showError$default(stateLayout, 0, (String) null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // 点击重新加载按钮，重新刷新数据
                ((OrderAdapter) getAdapter()).removeEmptyView();
                setState(LoadState.Loading);
                // 开始请求数据
                orderViewModel.requestOrders(orderApi, getOrderStatus(), false);
                return Unit.INSTANCE;
            }
        }, 3, (Object) null);
        (this.getAdapter()).setEmptyView(stateLayout);
    }

    @Override
    public void onResume() {
        // Every resume triggers autoRefresh. The first resume delays its request by getDelay()
        // milliseconds through postDelayed on the list view; later resumes request at once.
        super.onResume();
        this.getBinding().smartRefresh.autoRefresh();
        if (this.firstResume) {
            this.getBinding().recycleView.postDelayed(new Runnable() {
                public void run() {
                    orderViewModel.requestOrders(orderApi, getOrderStatus(), false);
                }
            }, (long) this.getDelay());
            // Cleared immediately rather than when the posted request runs, so a resume within the
            // delay requests at once while the delayed request is still pending.
            this.firstResume = false;
        } else {
            // 开始请求数据
            orderViewModel.requestOrders(orderApi, getOrderStatus(), false);
        }
    }

    /**
     * initViewModels runs first and attaches the observers, and initViews only installs listeners
     * that read the view model later. Loading stays shown until the first observed result sets
     * Content.
     */
    @Override
    public void initPage(Bundle savedInstanceState) {
        // 绑定ViewModel对象
        this.initViewModels();
        this.initViews();
        setState(LoadState.Loading);
    }

    @Override
    public void reload() {
        // After the base reload, asks for the first page again for this tab's status.
        super.reload();
        // 开始请求数据
        orderViewModel.requestOrders(orderApi, getOrderStatus(), false);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final OrderListFragment newInstance(String status, int delay) {
            // A null status is rejected. Status and delay are stored under the same keys the
            // lazies read, so this fragment requests that status after delay milliseconds on its
            // first resume.
            Intrinsics.checkNotNullParameter(status, "status");
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_STATUS", status);
            bundle.putInt("EXTRA_DELAY", delay);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

}
