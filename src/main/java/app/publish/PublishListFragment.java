/*
 * Shows one status-filtered list of published market items with pull-to-refresh, paging, and copy,
 * cancel and change-price actions on each row. The status string comes from the fragment arguments
 * set by newInstance. Every fetch passes that string, the service and a paging flag to
 * PublishViewModel.obtainOrderList. Results come back through the view model's result LiveData
 * into onListResult, which fills the adapter and its load-more footer or swaps in an empty or
 * error view. initViewModel must run before any listener or lifecycle callback that fetches,
 * because they all read publishViewModel and publishedApi.
 */
package app.publish;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import publish.PublishAdapter;
import app.api.PublishService;
import app.base.BaseDialogFragment2;
import app.base.BaseListFragment;
import app.dialog.CancelPublishDialog;
import app.network.ServiceLocator;
import app.publish2.PublishViewModel;
import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;
import app.state.ListViewModel;
import app.status.LoadState;
import app.util.ClipboardUtil;
import app.emptystate.StateLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.galvano.digital.bean.PublishEntity;
import com.galvano.digital.databinding.DialogNoticeCancelPublishBinding;
import com.galvano.digital.databinding.FragmentPublishListBinding;
import com.galvano.digital.market.publish.ChanePriceActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class PublishListFragment extends BaseListFragment<FragmentPublishListBinding> {
    public static final Companion FACTORY = new Companion(null);
    public static final Companion Companion = FACTORY;
    /**
     * Created on the first getAdapter() call, after construction, so the click listener can
     * capture this fragment.
     */
    public final Lazy adapter;
    public PublishViewModel publishViewModel;
    public PublishService publishedApi;
    /**
     * Read from the arguments once, on first use; later changes to the arguments are not seen.
     */
    public final Lazy statusType;

    public PublishListFragment() {
        this.adapter = LazyKt.lazy(() -> {
            return createAdapter(this);
        });
        this.statusType = LazyKt.lazy(() -> {
            return readStatusType(this);
        });
    }

    public final PublishAdapter getAdapter() {
        return (PublishAdapter) this.adapter.getValue();
    }

    public final String getStatusType() {
        return (String) this.statusType.getValue();
    }

    public final void initViews() {
        // The load-more footer asks for the next page, and pulling down asks for the first page
        // again.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore(this));
        getBinding().smartRefresh.setOnRefreshListener(it -> onRefresh(this, it));
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    /**
     * If the view model or service was never set up, Intrinsics.throwUninitializedPropertyAccessException throws instead of passing null
     * on.
     */
    public static final void onLoadMore(PublishListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PublishViewModel publishViewModel = fragment.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = fragment.publishedApi;
        if (publishService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
        } else {
            publishService = publishService2;
        }
        // Empty string when no EXTRA_STATUS argument was given; see readStatusType.
        String type = fragment.getStatusType();
        Intrinsics.checkNotNullExpressionValue(type, "type");
        // true only on this load-more path; every refresh, retry and reload path passes false.
        publishViewModel.obtainOrderList(publishService, type, true);
    }

    /**
     * Runs on pull-down; the refresh header keeps spinning until onListResult calls finishRefresh.
     */
    public static final void onRefresh(PublishListFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        PublishViewModel publishViewModel = fragment.publishViewModel;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService = fragment.publishedApi;
        if (publishService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
            publishService = null;
        }
        String type = fragment.getStatusType();
        Intrinsics.checkNotNullExpressionValue(type, "type");
        publishViewModel.obtainOrderList(publishService, type, false);
    }

    /**
     * Must run after the view exists, because both observers are bound to getViewLifecycleOwner(),
     * which throws while there is no view.
     */
    public final void initViewModel() {
        Application application;
        // The service is created before the activity check, so a detached fragment still gets
        // publishedApi but leaves publishViewModel unset.
        this.publishedApi = (PublishService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(PublishService.class));
        Activity activity = getActivity();
        ListViewModel listViewModel = null;
        if (activity == null) {
            application = null;
        } else {
            application = activity.getApplication();
        }
        // No application means there is no host activity; the method returns without a view model
        // or observers.
        if (application == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with sibling list fragments.
        PublishViewModel publishViewModel = (PublishViewModel) new ViewModelProvider(this, factory).get(PublishViewModel.class);
        this.publishViewModel = publishViewModel;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        // A true cancel result fetches the first page again, so the list reflects the cancel.
        publishViewModel.getCancelState().observe(getViewLifecycleOwner(), it -> onCancelStateChanged(this, it));
        ListViewModel publishViewModel3 = this.publishViewModel;
        if (publishViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
        } else {
            listViewModel = publishViewModel3;
        }
        // The list result LiveData is declared on the ListViewModel base type and drives
        // onListResult.
        listViewModel.result.observe(getViewLifecycleOwner(), (Observer<ListEntity>) state -> onListResult(this, state));
    }

    public static final void onCancelStateChanged(PublishListFragment fragment, Boolean it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            PublishViewModel publishViewModel = fragment.publishViewModel;
            if (publishViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
                publishViewModel = null;
            }
            PublishService publishService = fragment.publishedApi;
            if (publishService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
                publishService = null;
            }
            String type = fragment.getStatusType();
            Intrinsics.checkNotNullExpressionValue(type, "type");
            publishViewModel.obtainOrderList(publishService, type, false);
        }
    }

    /**
     * Every result hides the loading overlay and stops the refresh header after 400 ms, then
     * branches on the status. For example, a refresh success with flag HASE_MORE replaces the rows
     * and keeps paging open. The same success with any other flag replaces the rows and shows the
     * no-more footer.
     */
    public static final void onListResult(PublishListFragment fragment, ListEntity state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setLoadState(LoadState.Content);
        ((FragmentPublishListBinding) fragment.getBinding()).smartRefresh.finishRefresh(400);
        ListStatus type = state.status;
        if (Intrinsics.areEqual(type, ListRefreshEmpty.INSTANCE)) {
            fragment.showEmptyState();
            // true hides the end footer entirely, so only the empty view is left.
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd(true);
        } else if (Intrinsics.areEqual(type, ListRefreshSuccess.INSTANCE)) {
            fragment.getAdapter().setNewInstance((List) state.data);
            // Any flag other than HASE_MORE, including null, ends paging.
            if (Intrinsics.areEqual(state.flag, "HASE_MORE")) {
                fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (Intrinsics.areEqual(type, ListRefreshFail.INSTANCE)) {
            // A failed refresh drops all rows and shows the retry view in their place.
            fragment.showErrorState();
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(type, ListMoreEmpty.INSTANCE)) {
            fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual(type, ListMoreSuccess.INSTANCE)) {
            // A page with null data is treated as the end of the list, not as an error.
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
            // Any status not matched above marks the page load as failed, so the footer offers
            // retry and the existing rows stay.
            fragment.getAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

    public static final PublishAdapter createAdapter(final PublishListFragment fragment) {
        final PublishAdapter publishAdapter = new PublishAdapter();
        publishAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(fragment, publishAdapter, adapter, view, position));
        return publishAdapter;
    }

    /**
     * Dispatches on the id of the clicked child view; each branch reads the row at position from
     * the adapter's current data.
     */
    public static final void onItemChildClick(final PublishListFragment fragment, final PublishAdapter publishAdapter, BaseQuickAdapter adapter, View view, final int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(publishAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != com.galvano.digital.R.id.imageCopy) {
            if (id == com.galvano.digital.R.id.tvCancelPublish) {
                // The dialog runs cancelPublish only on confirm. position is captured now, but the
                // row is looked up only when the confirm runs.
                BaseDialogFragment2<DialogNoticeCancelPublishBinding> cancelPublishDialog = new CancelPublishDialog(() -> {
                    cancelPublish(fragment, publishAdapter, position);
                    return Unit.INSTANCE;
                });
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                cancelPublishDialog.show(childFragmentManager);
            } else if (id == com.galvano.digital.R.id.tvChangePrice) {
                // Passes the row's id, user_coll_id and price to the price screen.
                ChanePriceActivity.Companion.start(publishAdapter.getContext(), ((PublishEntity) publishAdapter.getData().get(position)).getId(), ((PublishEntity) publishAdapter.getData().get(position)).getUser_coll_id(), ((PublishEntity) publishAdapter.getData().get(position)).getPrice());
            }
        } else {
            // Copies the row's doc_number to the clipboard.
            ClipboardUtil.INSTANCE.copy(publishAdapter.getContext(), ((PublishEntity) publishAdapter.getData().get(position)).getDoc_number());
        }
    }

    /**
     * Sends only the row id. The list refresh after a cancel comes from the cancelState observer,
     * not from this method.
     */
    public static final void cancelPublish(PublishListFragment fragment, PublishAdapter this_apply, int position) {
        PublishViewModel publishViewModel = fragment.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = fragment.publishedApi;
        if (publishService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
        } else {
            publishService = publishService2;
        }
        publishViewModel.cancelConsignMarket(publishService, ((PublishEntity) this_apply.getData().get(position)).getId());
    }

    /**
     * Never returns null: a missing bundle or a missing key yields an empty string.
     */
    public static final String readStatusType(PublishListFragment fragment) {
        String it;
        Bundle arguments = fragment.getArguments();
        if (arguments != null && (it = arguments.getString("EXTRA_STATUS")) != null) {
            return it;
        }
        return "";
    }

    /**
     * Clears the rows and builds a fresh StateLayout on each call; the old empty view is removed
     * first, so only the new one is attached.
     */
    public final void showEmptyState() {
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // Shows a message saying there is no published data yet.
        StateLayout.showEmpty(stateLayout, 0, "暂无发布数据...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public final void showErrorState() {
        // Same reset as showEmptyState, but the view offers retry instead of a message.
        getAdapter().removeEmptyView();
        getAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // The retry action goes through retryLoad, which removes this error view before fetching.
        StateLayout.showError(stateLayout, 0, null, () -> {
            retryLoad(this);
            return Unit.INSTANCE;
        }, 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public static final void retryLoad(PublishListFragment fragment) {
        fragment.getAdapter().removeEmptyView();
        // Loading is set before the request, so the overlay covers the list until onListResult
        // sets Content.
        fragment.setLoadState(LoadState.Loading);
        PublishViewModel publishViewModel = fragment.publishViewModel;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService = fragment.publishedApi;
        if (publishService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
            publishService = null;
        }
        String type = fragment.getStatusType();
        Intrinsics.checkNotNullExpressionValue(type, "type");
        publishViewModel.obtainOrderList(publishService, type, false);
    }

    @Override
    public void onResume() {
        // Each resume, including the first, scrolls to the top, plays the refresh header animation
        // and requests the first page.
        super.onResume();
        getBinding().recycleView.smoothScrollToPosition(0);
        getBinding().smartRefresh.autoRefresh();
        // Throws if initViewModel returned early, since publishViewModel was then never set.
        PublishViewModel publishViewModel = this.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = this.publishedApi;
        if (publishService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
        } else {
            publishService = publishService2;
        }
        String type = getStatusType();
        Intrinsics.checkNotNullExpressionValue(type, "type");
        publishViewModel.obtainOrderList(publishService, type, false);
    }

    @Override
    public void onViewReady(Bundle bundle) {
        // Order matters: initViewModel sets the fields that the listeners from initViews read, and
        // Loading stays until the first result arrives.
        initViewModel();
        initViews();
        setLoadState(LoadState.Loading);
    }

    @Override
    public void reload() {
        // The base reload runs first; the first page is then requested with the same status.
        super.reload();
        PublishViewModel publishViewModel = this.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = this.publishedApi;
        if (publishService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publishedApi");
        } else {
            publishService = publishService2;
        }
        String type = getStatusType();
        Intrinsics.checkNotNullExpressionValue(type, "type");
        publishViewModel.obtainOrderList(publishService, type, false);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores status under EXTRA_STATUS, the key that readStatusType reads back.
         */
        public final PublishListFragment newInstance(String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            PublishListFragment publishListFragment = new PublishListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_STATUS", status);
            publishListFragment.setArguments(bundle);
            return publishListFragment;
        }
    }
}
