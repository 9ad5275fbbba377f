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

import app.adapter.PublishAdapter;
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
import app.widget.StateLayout;

import bd.DefaultConstructorMarker;
import bd.Intrinsics;
import bd.Reflection;

import com.galvano.digital.bean.PublishEntity;
import com.galvano.digital.databinding.DialogNoticeCancelPublishBinding;
import com.galvano.digital.databinding.FragmentPublishListBinding;
import com.galvano.digital.market.publish.ChanePriceActivity;

import o4.f_2;

import oc.Lazy;
import oc.LazyKt;
import oc.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of published items for one status, with pull-to-refresh, load-more, copy, cancel and
 * price change.
 */
public final class PublishListFragment extends BaseListFragment<FragmentPublishListBinding> {
    public static final Companion FACTORY = new Companion(null);
    public final Lazy adapter;
    public PublishViewModel publishViewModel;
    public PublishService publishedApi;
    public final Lazy statusType;

    public PublishListFragment() {
        // Both are lazy because the arguments and context they need only exist after attachment.
        this.adapter = LazyKt.a(() -> {
            return createAdapter(this);
        });
        this.statusType = LazyKt.a(() -> {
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
        // Load-more fetches the next page; pull-to-refresh fetches from the first page again.
        getAdapter().G().y(() -> onLoadMore(this));
        ((FragmentPublishListBinding) getBinding()).smartRefresh.V(it -> onRefresh(this, it));
        ((FragmentPublishListBinding) getBinding()).recycleView.setLayoutManager(new LinearLayoutManager(((FragmentPublishListBinding) getBinding()).recycleView.getContext()));
        ((FragmentPublishListBinding) getBinding()).recycleView.setAdapter(getAdapter());
    }

    /**
     * If the view model or service was never set up, Intrinsics.r throws instead of passing null
     * on.
     */
    public static final void onLoadMore(PublishListFragment this$0) {
        Intrinsics.e(this$0, "this$0");
        PublishViewModel publishViewModel = this$0.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = this$0.publishedApi;
        if (publishService2 == null) {
            Intrinsics.r("publishedApi");
        } else {
            publishService = publishService2;
        }
        String type = this$0.getStatusType();
        Intrinsics.d(type, "type");
        // true asks for the next page of the current status type.
        publishViewModel.obtainOrderList(publishService, type, true);
    }

    public static final void onRefresh(PublishListFragment this$0, t8.f_2 it) {
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");
        PublishViewModel publishViewModel = this$0.publishViewModel;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService = this$0.publishedApi;
        if (publishService == null) {
            Intrinsics.r("publishedApi");
            publishService = null;
        }
        String type = this$0.getStatusType();
        Intrinsics.d(type, "type");
        // Mask 4 leaves the third argument at its default, which makes this a first-page request.
        PublishViewModel.obtainOrderList$default(publishViewModel, publishService, type, false, 4, null);
    }

    public final void initViewModel() {
        Application application;
        // The service is created before the Activity check, so it exists even if the view model is
        // not.
        this.publishedApi = (PublishService) ServiceLocator.INSTANCE.create(Reflection.a(PublishService.class));
        Activity activity = getActivity();
        ListViewModel listViewModel = null;
        if (activity == null) {
            application = null;
        } else {
            application = activity.getApplication();
        }
        // With no Activity the method returns early, and both observers stay unregistered.
        if (application == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        PublishViewModel publishViewModel = (PublishViewModel) new ViewModelProvider(this, factory).get(PublishViewModel.class);
        this.publishViewModel = publishViewModel;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        // After a cancellation succeeds, the first page is reloaded so the cancelled item drops
        // out.
        publishViewModel.getCancelState().f(this, it -> onCancelStateChanged(this, it));
        ListViewModel publishViewModel3 = this.publishViewModel;
        if (publishViewModel3 == null) {
            Intrinsics.r("publishViewModel");
        } else {
            listViewModel = publishViewModel3;
        }
        // Every list result is sent through onListResult.
        listViewModel.result.f(this, (Observer<ListEntity>) state -> onListResult(this, state));
    }

    public static final void onCancelStateChanged(PublishListFragment this$0, Boolean it) {
        Intrinsics.e(this$0, "this$0");
        Intrinsics.d(it, "it");
        if (it.booleanValue()) {
            PublishViewModel publishViewModel = this$0.publishViewModel;
            if (publishViewModel == null) {
                Intrinsics.r("publishViewModel");
                publishViewModel = null;
            }
            PublishService publishService = this$0.publishedApi;
            if (publishService == null) {
                Intrinsics.r("publishedApi");
                publishService = null;
            }
            String type = this$0.getStatusType();
            Intrinsics.d(type, "type");
            PublishViewModel.obtainOrderList$default(publishViewModel, publishService, type, false, 4, null);
        }
    }

    /**
     * Maps each list outcome to adapter contents and load-more footer state.
     */
    public static final void onListResult(PublishListFragment this$0, ListEntity state) {
        Intrinsics.e(this$0, "this$0");
        // Content state and a 400 ms refresh finish are applied first, whatever the outcome.
        this$0.setLoadState(LoadState.Content);
        ((FragmentPublishListBinding) this$0.getBinding()).smartRefresh.I(400);
        ListStatus type = state.status;
        if (Intrinsics.a(type, ListRefreshEmpty.INSTANCE)) {
            this$0.showEmptyState();
            // Empty first page: placeholder shown and load-more ended.
            this$0.getAdapter().G().s(true);
        } else if (Intrinsics.a(type, ListRefreshSuccess.INSTANCE)) {
            this$0.getAdapter().W((List) state.data);
            // The server flag string is compared exactly as spelled; any other value ends
            // load-more.
            if (Intrinsics.a(state.flag, "HASE_MORE")) {
                this$0.getAdapter().G().r();
            } else {
                t4.f_2.t(this$0.getAdapter().G(), false, 1, null);
            }
        } else if (Intrinsics.a(type, ListRefreshFail.INSTANCE)) {
            this$0.showErrorState();
            t4.f_2.t(this$0.getAdapter().G(), false, 1, null);
        } else if (Intrinsics.a(type, ListMoreEmpty.INSTANCE)) {
            this$0.getAdapter().G().s(false);
        } else if (Intrinsics.a(type, ListMoreSuccess.INSTANCE)) {
            // A success with null data is treated as end of data, not as an empty page to append.
            if (state.data == null) {
                this$0.getAdapter().G().s(false);
                return;
            }
            f_2 adapter = this$0.getAdapter();
            List list = (List) state.data;
            if (list == null) {
                list = new ArrayList();
            }
            adapter.i(list);
            if (Intrinsics.a(state.flag, "HASE_MORE")) {
                this$0.getAdapter().G().r();
            } else {
                t4.f_2.t(this$0.getAdapter().G(), false, 1, null);
            }
        } else {
            // Any other status marks the load-more as failed.
            this$0.getAdapter().G().u();
        }
    }

    public static final PublishAdapter createAdapter(final PublishListFragment this$0) {
        final PublishAdapter publishAdapter = new PublishAdapter();
        publishAdapter.Y((adapter, view, position) -> onItemChildClick(this$0, publishAdapter, adapter, view, position));
        return publishAdapter;
    }

    public static final void onItemChildClick(final PublishListFragment this$0, final PublishAdapter publishAdapter, f_2 adapter, View view, final int position) {
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(publishAdapter, "$this_apply");
        Intrinsics.e(adapter, "$noName_0");
        Intrinsics.e(view, "view");
        int id = view.getId();
        // Item child views are told apart by id: copy document number, cancel with confirmation,
        // or change price.
        if (id != com.galvano.digital.R.id.imageCopy) {
            if (id == com.galvano.digital.R.id.tvCancelPublish) {
                BaseDialogFragment2<DialogNoticeCancelPublishBinding> cancelPublishDialog = new CancelPublishDialog(() -> {
                    // Position is captured when the dialog opens; if the list changes before
                    // confirming, it may point to a different item.
                    cancelPublish(this$0, publishAdapter, position);
                    return Unit.a;
                });
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.d(childFragmentManager, "childFragmentManager");
                cancelPublishDialog.show(childFragmentManager);
            } else if (id == com.galvano.digital.R.id.tvChangePrice) {
                ChanePriceActivity.Companion.start(publishAdapter.x(), ((PublishEntity) publishAdapter.getData().get(position)).getId(), ((PublishEntity) publishAdapter.getData().get(position)).getUser_coll_id(), ((PublishEntity) publishAdapter.getData().get(position)).getPrice());
            }
        } else {
            ClipboardUtil.INSTANCE.copy(publishAdapter.x(), ((PublishEntity) publishAdapter.getData().get(position)).getDoc_number());
        }
    }

    public static final void cancelPublish(PublishListFragment this$0, PublishAdapter this_apply, int position) {
        PublishViewModel publishViewModel = this$0.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = this$0.publishedApi;
        if (publishService2 == null) {
            Intrinsics.r("publishedApi");
        } else {
            publishService = publishService2;
        }
        publishViewModel.cancelConsignMarket(publishService, ((PublishEntity) this_apply.getData().get(position)).getId());
    }

    /**
     * A missing argument bundle or key gives an empty status string.
     */
    public static final String readStatusType(PublishListFragment this$0) {
        String it;
        Bundle arguments = this$0.getArguments();
        if (arguments != null && (it = arguments.getString("EXTRA_STATUS")) != null) {
            return it;
        }
        return "";
    }

    public final void showEmptyState() {
        // Clears the list and installs a placeholder showing the empty message.
        getAdapter().T();
        getAdapter().W(null);
        Context context = ((FragmentPublishListBinding) getBinding()).recycleView.getContext();
        Intrinsics.d(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.showEmpty(stateLayout, 0, "暂无发布数据...", 1, null);
        getAdapter().U(stateLayout);
    }

    public final void showErrorState() {
        getAdapter().T();
        getAdapter().W(null);
        Context context = ((FragmentPublishListBinding) getBinding()).recycleView.getContext();
        Intrinsics.d(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // Retry on the error placeholder clears it, shows loading and reloads the first page.
        StateLayout.showError(stateLayout, 0, null, () -> {
            retryLoad(this);
            return Unit.a;
        }, 3, null);
        getAdapter().U(stateLayout);
    }

    public static final void retryLoad(PublishListFragment this$0) {
        this$0.getAdapter().T();
        this$0.setLoadState(LoadState.Loading);
        PublishViewModel publishViewModel = this$0.publishViewModel;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService = this$0.publishedApi;
        if (publishService == null) {
            Intrinsics.r("publishedApi");
            publishService = null;
        }
        String type = this$0.getStatusType();
        Intrinsics.d(type, "type");
        PublishViewModel.obtainOrderList$default(publishViewModel, publishService, type, false, 4, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FragmentPublishListBinding) getBinding()).recycleView.smoothScrollToPosition(0);
        ((FragmentPublishListBinding) getBinding()).smartRefresh.C();
        PublishViewModel publishViewModel = this.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = this.publishedApi;
        if (publishService2 == null) {
            Intrinsics.r("publishedApi");
        } else {
            publishService = publishService2;
        }
        String type = getStatusType();
        Intrinsics.d(type, "type");
        PublishViewModel.obtainOrderList$default(publishViewModel, publishService, type, false, 4, null);
    }

    @Override
    public void onViewReady(Bundle bundle) {
        // The view model must exist before views are wired, because the listeners read it.
        initViewModel();
        initViews();
        setLoadState(LoadState.Loading);
    }

    @Override
    public void reload() {
        super.reload();
        PublishViewModel publishViewModel = this.publishViewModel;
        PublishService publishService = null;
        if (publishViewModel == null) {
            Intrinsics.r("publishViewModel");
            publishViewModel = null;
        }
        PublishService publishService2 = this.publishedApi;
        if (publishService2 == null) {
            Intrinsics.r("publishedApi");
        } else {
            publishService = publishService2;
        }
        String type = getStatusType();
        Intrinsics.d(type, "type");
        PublishViewModel.obtainOrderList$default(publishViewModel, publishService, type, false, 4, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The status is stored under EXTRA_STATUS and read back lazily by readStatusType.
         */
        public final PublishListFragment newInstance(String status) {
            Intrinsics.e(status, "status");
            PublishListFragment publishListFragment = new PublishListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_STATUS", status);
            publishListFragment.setArguments(bundle);
            return publishListFragment;
        }
    }
}
