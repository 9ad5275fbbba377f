/*
 * Shows a paged list of entries through a lazily built CountdownAdapter and keeps it in step with
 * DigitalViewModel, which loads pages with the HomeService created in onViewReady. The first load,
 * pull-to-refresh, retry and logout each call obtainDigitalListDefault with its default flag,
 * while scrolling to the end calls it with true. Every result arrives on the view model's result
 * LiveData, whose observer maps the ListStatus to a full replace, an append, an empty view or an
 * error view, and settles the load-more footer. onViewReady must set both the service and the view
 * model before any listener fires, because the listeners read them straight from the fields.
 */
package app.digital;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.HomeService;
import auth.UserSession;
import app.base.BaseListFragment;
import app.emptystate.StateLayout;
import app.network.ServiceLocator;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;
import app.status.LoadState;
import digital.home.viewmodel.DigitalViewModel;

import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.event.LoginOutEvent;
import com.galvano.digital.bean.request.NoticeReq;
import com.galvano.digital.databinding.FragmentDigitalBinding;
import com.galvano.digital.detail.DigitalDetailActivity;
import com.galvano.digital.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class DigitalFragment2 extends BaseListFragment<FragmentDigitalBinding> {

    /**
     * Used by HomeFragment to build this fragment for its first tab.
     */
    public static final Companion factory = new Companion(null);
    /**
     * Stays null if onViewReady returned early for want of an Application.
     */
    public DigitalViewModel digitalViewModel;
    public HomeService digitalApi;
    /**
     * The adapter and its click listeners are built on the first getAdapter call, so all later
     * calls share one instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterProvider());

    public final CountdownAdapter getAdapter() {
        return (CountdownAdapter) this.adapterLazy.getValue();
    }

    /**
     * Load-more passes true to the view model, while pull-to-refresh passes only the service and
     * leaves the flag at its default.
     */
    public final void setupRecyclerView() {
        CountdownAdapter adapter = getAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> refreshData(this));
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> onRefreshRequested(this, refreshLayout));
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(
                getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    private final class AdapterProvider extends Lambda<CountdownAdapter> implements Function0<CountdownAdapter> {

        AdapterProvider() {
            super(0);
        }

        @Override
        public final CountdownAdapter invoke() {
            CountdownAdapter adapter = new CountdownAdapter();
            adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                // Banner rows open nothing; every other row opens its detail screen with the id of
                // the clicked position.
                if (adapter.getData().get(i).getItemType() != DigitalEntity.TYPE_BANNER) {
                    DigitalDetailActivity.Companion.start(adapter.getContext(), adapter.getData().get(i).getId());
                }
            });

            adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
                // Child-view taps need a session: without one the login screen opens and no notice
                // request is sent.
                if (!UserSession.instance.isLoggedIn()) {
                    LoginActivity.companion.start(adapter.getContext());
                } else {
                    viewModelOf(DigitalFragment2.this).notice(apiOf(DigitalFragment2.this),
                            new NoticeReq(adapter.getData().get(position).getId()));
                }
            });

            return adapter;
        }
    }

    /**
     * Clearing the data before setting the empty view makes the adapter show the StateLayout in
     * place of rows.
     */
    public final void showEmptyState() {
        CountdownAdapter adapter = getAdapter();
        adapter.setNewInstance(null);
        final Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.showEmpty$default(stateLayout, 0, null, 3, null);
        adapter.setEmptyView(stateLayout);
    }

    public final void showErrorState() {
        CountdownAdapter adapter = getAdapter();
        // The countdown is stopped before the rows are removed and replaced by the error layout.
        adapter.stopCountdown();
        adapter.setNewInstance(null);
        final Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The retry action is handed to the error layout and reloads from scratch when triggered.
        StateLayout.showError$default(stateLayout, 0, null, new RetryLoadAction(), 3, null);
        adapter.setEmptyView(stateLayout);
    }

    @Subscribe
    public final void event(LoginOutEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A logout reloads the list with the default flag, so rows that depend on the session are
        // fetched again.
        DigitalViewModel.obtainDigitalListDefault$default(this.digitalViewModel, digitalApi, false, 2, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The check keeps a recreated view from registering the same instance twice; onDestroyView
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // A fresh service is created each time the view is built, before anything that uses it
        // runs.
        this.digitalApi = (HomeService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(HomeService.class));
        Activity activity = getActivity();
        final Application application;
        if (activity == null) {
            application = null;
        } else {
            application = activity.getApplication();
        }

        // Without an Application the method stops here, so no observer, adapter or first load is
        // set up.
        if (application == null) {
            return;
        }

        ViewModelProvider.AndroidViewModelFactory providerFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        DigitalViewModel digitalViewModel = new ViewModelProvider(this, providerFactory).get(DigitalViewModel.class);
        this.digitalViewModel = digitalViewModel;
        if (digitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
            digitalViewModel = null;
        }

        // Applies each list result to the adapter and its load-more footer
        digitalViewModel.result.observe(getViewLifecycleOwner(), entity -> {
            // Any result, whatever its status, ends the loading state and the pull-to-refresh
            // spinner.
            setLoadState(LoadState.Content);
            getBinding().smartRefresh.finishRefresh();

            ListStatus listStatus = entity.status;
            // Refresh statuses replace the whole list; the other statuses only touch the load-more
            // footer.
            if (Intrinsics.areEqual(listStatus, ListRefreshEmpty.INSTANCE)) {
                showEmptyState();
            } else {
                if (Intrinsics.areEqual(listStatus, ListRefreshSuccess.INSTANCE)) {
                    getAdapter().setNewInstance((List) entity.data);
                    // Only the flag value "HASE_MORE" keeps load-more open; any other flag falls
                    // through to loadMoreEnd below.
                    if (Intrinsics.areEqual(entity.flag, "HASE_MORE")) {
                        getAdapter().getLoadMoreModule().loadMoreComplete();
                        return;
                    }
                } else if (Intrinsics.areEqual(listStatus, ListRefreshFail.INSTANCE)) {
                    // After the error view is shown, control still reaches loadMoreEnd at the end
                    // of this branch.
                    showErrorState();
                } else {
                    if (Intrinsics.areEqual(listStatus, ListMoreEmpty.INSTANCE)) {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    // Any status besides the four handled ones counts as a failed page and lets
                    // the footer offer a retry.
                    if (!Intrinsics.areEqual(listStatus, ListMoreSuccess.INSTANCE)) {
                        getAdapter().getLoadMoreModule().loadMoreFail();
                        return;
                    }
                    // A successful page with null data is treated as the last page.
                    if (entity.data == null) {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    BaseQuickAdapter adapter = getAdapter();
                    List<DigitalEntity> data = (List<DigitalEntity>) entity.data;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // New rows are appended to the current ones; a page flagged "HASE_MORE" keeps
                    // load-more open, and any other ends it.
                    adapter.addData(data);
                    if (Intrinsics.areEqual(entity.flag, "HASE_MORE")) {
                        getAdapter().getLoadMoreModule().loadMoreComplete();
                        return;
                    }
                }
                // Reached after a refresh without "HASE_MORE", after a refresh failure, and after
                // an appended last page; false keeps the end footer visible.
                getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        });

        // The observer is attached before the adapter is wired and the first request is made.
        setupRecyclerView();
        setLoadState(LoadState.Loading);
        digitalViewModel = this.digitalViewModel;
        if (digitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
            digitalViewModel = null;
        }
        DigitalViewModel.obtainDigitalListDefault$default(digitalViewModel, digitalApi, false, 2, null);
    }

    @Override
    public void reload() {
        // The base class handles its own part of the reload first, then the list is fetched again
        // with the default flag.
        super.reload();
        DigitalViewModel digitalViewModel = this.digitalViewModel;
        if (digitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalViewModel");
            digitalViewModel = null;
        }
        DigitalViewModel.obtainDigitalListDefault$default(digitalViewModel, digitalApi, false, 2, null);
    }


    /**
     * Called by the adapter's load-more listener; passing true asks the view model for the next
     * page.
     */
    private static void refreshData(DigitalFragment2 this_) {
        this_.digitalViewModel.obtainDigitalListDefault(this_.digitalApi, true);
    }

    /**
     * Refresh passes only the service, so the flag takes its default, the same call used for the
     * first load.
     */
    private static void onRefreshRequested(DigitalFragment2 this_, RefreshLayout refreshLayout) {
        DigitalViewModel.obtainDigitalListDefault$default(this_.digitalViewModel, this_.digitalApi, false, 2, null);
    }


    private final class RetryLoadAction extends Lambda implements Function0 {

        RetryLoadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            retryLoad();
            return Unit.INSTANCE;
        }

        /**
         * Stops the countdown, shows the loading state, then refetches with the default flag.
         */
        public final void retryLoad() {
            adapterOf(DigitalFragment2.this).stopCountdown();
            setLoadState(LoadState.Loading);

            HomeService api = apiOf(DigitalFragment2.this);
            DigitalViewModel.obtainDigitalListDefault$default(viewModelOf(DigitalFragment2.this), api, false, 2, null);
        }
    }

    /**
     * Static accessors let the inner listener and action classes reach the adapter, service and
     * view model of the outer fragment.
     */
    public static final CountdownAdapter adapterOf(DigitalFragment2 this_) {
        return this_.getAdapter();
    }

    public static final HomeService apiOf(DigitalFragment2 this_) {
        return this_.digitalApi;
    }

    public static final DigitalViewModel viewModelOf(DigitalFragment2 this_) {
        return this_.digitalViewModel;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DigitalFragment2 newInstance() {
            return new DigitalFragment2();
        }
    }


}
