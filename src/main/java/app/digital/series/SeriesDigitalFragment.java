/*
 * Shows a paged three-column grid of DigitalEntity items loaded through SelfDigitalViewModel.
 * onViewCreated runs initViewModel, which creates the HomeService and the view model, observes its
 * result and makes the first load, and then initViews, which wires load-more and pull-to-refresh.
 * Every request goes through obtainSeriesDigitalList: loadMore passes true and every other caller
 * passes false. Each ListEntity result arrives in handleState, which stops the refresh indicator
 * and sets the adapter's items, its empty or error view and its load-more state. EventBus
 * registration lasts from onCreateView to onDestroyView, and any of the five subscribed event
 * types triggers loadData.
 */
package app.digital.series;

import app.base.BaseListFragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import auth.UserSession;

import app.api.HomeService;

import app.digital2.SeriesDigitalAdapter;

import app.emptystate.StateLayout;

import app.network.ServiceLocator;

import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;
import app.state.ListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import collect.digital.viewmodel.SelfDigitalViewModel;

import com.galvano.digital.bean.event.ConsignEvent;
import com.galvano.digital.bean.event.DonateSuccessEvent;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.bean.event.OpenBoxSuccessEvent;
import com.galvano.digital.bean.event.PaySuccessEvent;
import com.galvano.digital.databinding.FragmentSeriesDigitalBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class SeriesDigitalFragment extends BaseListFragment<FragmentSeriesDigitalBinding> {

    // list adapter, created lazily
    public final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.instance);

    /**
     * Set in initViewModel; each loader throws UninitializedPropertyAccessException if it runs
     * while this is still null.
     */
    public HomeService digitalApi;

    /**
     * Assigned in initViewModel after the service; it stays null when the activity or its
     * application is missing, because initViewModel returns early in that case.
     */
    public SelfDigitalViewModel selfDigitalViewModel;

    /**
     * Load-more callback from the adapter's load-more module; it is the only caller that passes
     * true to obtainSeriesDigitalList.
     */
    public static final void loadMore(SeriesDigitalFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SelfDigitalViewModel selfDigitalViewModel = fragment.selfDigitalViewModel;
        HomeService homeService = null;
        if (selfDigitalViewModel == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; the same guard is used for digitalApi below.
            Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
            selfDigitalViewModel = null;
        }
        HomeService homeService2 = fragment.digitalApi;
        if (homeService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
        } else {
            homeService = homeService2;
        }
        selfDigitalViewModel.obtainSeriesDigitalList(homeService, true);
    }

    /**
     * Pull-to-refresh callback; it makes the same false request as loadData and the retry action,
     * and the RefreshLayout argument is only null-checked.
     */
    public static final void onRefresh(SeriesDigitalFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        SelfDigitalViewModel selfDigitalViewModel = fragment.selfDigitalViewModel;
        HomeService homeService = null;
        if (selfDigitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
            selfDigitalViewModel = null;
        }
        HomeService homeService2 = fragment.digitalApi;
        if (homeService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
        } else {
            homeService = homeService2;
        }
        selfDigitalViewModel.obtainSeriesDigitalList(homeService, false);
    }

    // apply a list loading result to the adapter and its load-more state
    public static final void handleState(SeriesDigitalFragment fragment, ListEntity state) {
        // The refresh indicator is stopped before the status is looked at, so it ends for
        // load-more results and failures too.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FragmentSeriesDigitalBinding) fragment.getBinding()).smartRefresh.finishRefresh();
        ListStatus listStatus = state.status;
        // Statuses are matched by equality with singleton instances; refresh-empty is the only
        // branch that passes true to loadMoreEnd.
        if (Intrinsics.areEqual(listStatus, ListRefreshEmpty.INSTANCE)) {
            fragment.showEmptyView();
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd(true);
        } else if (Intrinsics.areEqual(listStatus, ListRefreshSuccess.INSTANCE)) {
            // A successful refresh replaces the whole list with state.data instead of appending to
            // it.
            fragment.getAdapter().setNewInstance((List) state.data);
            // Only the exact flag "HASE_MORE" keeps paging open. Any other value, including null,
            // takes the loadMoreEnd(false) path instead.
            if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (Intrinsics.areEqual(listStatus, ListRefreshFail.INSTANCE)) {
            // A failed refresh clears the list and shows a retry view, then closes paging.
            fragment.showErrorView();
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(listStatus, ListMoreEmpty.INSTANCE)) {
            // An empty next page only closes paging; the items already shown stay.
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(listStatus, ListMoreSuccess.INSTANCE)) {
            // Null data closes paging without touching the list; otherwise the page is appended
            // and the flag decides, as for a refresh, whether paging stays open.
            if (state.data == null) {
                fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            BaseQuickAdapter adapter = fragment.getAdapter();
            List list = (List) state.data;
            if (list == null) {
                list = new ArrayList();
            }
            adapter.addData(list);
            if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // Any status not matched above, such as a failed next page, marks load-more as failed.
            fragment.getAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Must run before initViews, because the loaders that initViews registers read the two fields
     * set here.
     */
    public final void initViewModel() {
        Application application;
        // load api services for load data
        this.digitalApi = (HomeService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(HomeService.class));
        // create view model with its lifecycle
        Activity activity = getActivity();
        ListViewModel listViewModel = null;
        if (activity == null) {
            application = null;
        } else {
            application = activity.getApplication();
        }
        // With no attached activity or no application, no view model is created, nothing is
        // observed and no data is loaded.
        if (application == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory viewModelProviderFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        // Scoping the provider to this fragment ties the view model's lifetime to the fragment,
        // not to its activity.
        this.selfDigitalViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(SelfDigitalViewModel.class);
        SelfDigitalViewModel selfDigitalViewModel = this.selfDigitalViewModel;
        if (selfDigitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
        } else {
            listViewModel = selfDigitalViewModel;
        }
        // obtain data and observe for message show
        listViewModel.result.observe(getViewLifecycleOwner(), (Observer<ListEntity>) state -> handleState(this, state));
        // The first load starts only after the observer is attached, so its result reaches
        // handleState.
        loadData();
    }

    // reload the list when the user is logged in
    public final void loadData() {
        // A logged-out user gets no request, so the list keeps what it last showed until a later
        // call, for example from the LoginEvent handler, finds a session.
        if (UserSession.Companion.isLoggedIn()) {
            SelfDigitalViewModel selfDigitalViewModel = this.selfDigitalViewModel;
            HomeService homeService = null;
            if (selfDigitalViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
                selfDigitalViewModel = null;
            }
            HomeService homeService2 = this.digitalApi;
            if (homeService2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
            } else {
                homeService = homeService2;
            }
            selfDigitalViewModel.obtainSeriesDigitalList(homeService, false);
        }
    }

    public final void showEmptyView() {
        // Items are cleared before the empty view is set, so no stale rows remain beside it.
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The trailing 1 and null follow Kotlin's default-argument convention: mask 1 leaves the
        // first parameter at its default and only the text is supplied.
        StateLayout.showEmpty$default(stateLayout, 0, "暂无收藏藏品...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public final void showErrorView() {
        // Same clearing step as showEmptyView, so the error view replaces any rows still shown.
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);

        // Retry handler for the error view; it repeats the first-page request and its result comes
        // back through handleState.
        final class RetryAction extends Lambda implements Function0 {
            public RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                SelfDigitalViewModel selfDigitalViewModel = SeriesDigitalFragment.this.selfDigitalViewModel;
                HomeService homeService = null;
                if (selfDigitalViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
                    selfDigitalViewModel = null;
                }
                HomeService homeService2 = SeriesDigitalFragment.this.digitalApi;
                if (homeService2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
                } else {
                    homeService = homeService2;
                }
                selfDigitalViewModel.obtainSeriesDigitalList(homeService, false);
            }
        }
        // Mask 3 leaves the first two parameters at their defaults, so only the retry action is
        // supplied.
        StateLayout.showError$default(stateLayout, 0, null, new RetryAction(), 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    // related event bus functionalities being registered to receive event
    @Subscribe
    public final void event(ConsignEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadData();
    }

    // related event bus functionalities being registered to receive event
    @Subscribe
    public final void event(DonateSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadData();
    }

    // related event bus functionalities being registered to receive event
    @Subscribe
    public final void event(LoginEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadData();
    }

    // related event bus functionalities being registered to receive event
    @Subscribe
    public final void event(OpenBoxSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadData();
    }

    // related event bus functionalities being registered to receive event
    @Subscribe
    public final void event(PaySuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // EventBus throws if a subscriber is registered twice, and this method can run again when
        // the view is recreated, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        // Unregistering along with the view means events that arrive while the view is gone
        // trigger no reload.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(Bundle bundle) {
        // Order matters: the fields and the observer have to exist before the listeners that
        // initViews wires can fire.
        initViewModel();
        initViews();
    }

    /**
     * The first call builds the adapter through AdapterFactory; later calls return that same
     * adapter.
     */
    public final SeriesDigitalAdapter getAdapter() {
        return (SeriesDigitalAdapter) this.adapterLazy.getValue();
    }

    // set up load-more, pull-to-refresh and the grid list
    public final void initViews() {
        // The fragment is captured so the static loaders get it as their first argument.
        final SeriesDigitalFragment fragment = SeriesDigitalFragment.this;

        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> loadMore(fragment));
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(fragment, refreshLayout));
        ((FragmentSeriesDigitalBinding) getBinding()).recycleView.setLayoutManager(new GridLayoutManager(getBinding().recycleView.getContext(), 3));
        ((FragmentSeriesDigitalBinding) getBinding()).recycleView.setAdapter(getAdapter());
    }
}
