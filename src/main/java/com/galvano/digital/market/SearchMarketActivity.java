/*
 * This is a keyword search screen for market items shown in a two-column grid. Submitting a
 * keyword, pulling to refresh, or tapping retry on the error view all end in search(), which asks
 * MarketViewModel for a fresh list. Reaching the end of the grid asks for the next page with the
 * same keyword. Every answer arrives through the view model's result LiveData in onResult.
 * onResult turns each list status into changes to the adapter's rows, its empty or error view, the
 * refresh animation and the load-more footer.
 */
package com.galvano.digital.market;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseActivity;
import app.api.MarketService;
import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;
import market.viewmodel.MarketViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivitySearchMarketBinding;

import app.network.ServiceLocator;

import app.status.LoadState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.market.MarketAdapter;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.emptystate.StateLayout;
import app.emptystate.ViewUtils;

public final class SearchMarketActivity extends BaseActivity<ActivitySearchMarketBinding> {

  public static final Launcher Companion = new Launcher(null);

  public MarketService marketApi;
  public MarketViewModel marketViewModel;
  /**
   * The adapter is built by AdapterProvider on the first getAdapter call, so its item-click wiring
   * comes with it.
   */
  public final Lazy adapterLazy = LazyKt.lazy(AdapterProvider.INSTANCE);

  public static final MarketAdapter adapterOf(SearchMarketActivity activity) {
    return activity.getAdapter();
  }

  public static final void searchAgain(SearchMarketActivity activity) {
    activity.search();
  }

  @Override
  public int getLayoutId() {
    return R.color.transparent;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // initViewModel runs first so that marketApi and marketViewModel are set before any listener
    // registered below can call search or onLoadMore.
    initViewModel();
    setupRecyclerView();
    getBinding().etSearch.setOnEditorActionListener((view, actionId, event) -> {
      // 0: enter key without an IME action, 3: IME search action
      if (actionId != 0 && actionId != 3) {
        return false;
      }
      SearchMarketActivity activity = SearchMarketActivity.this;
      CharSequence keyword = activity.getBinding().etSearch.getText();
      // Empty text starts no search, but the action is still consumed because true is returned
      // below.
      if (keyword != null && keyword.length() > 0) {
        activity.search();
      }
      return true;
    });
    // Tapping cancel runs CancelAction, which leaves the screen the same way the back button does.
    ViewUtils.setOnClick$default(getBinding().tvCancel, false, new CancelAction(), 1, null);
  }

  final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
    CancelAction() {
      super(0);
    }

    @Override
    public Unit invoke() {
      onBack();
      return Unit.INSTANCE;
    }

    public final void onBack() {
      SearchMarketActivity.this.onBackPressed();
    }
  }

  public final MarketAdapter getAdapter() {
    return (MarketAdapter) adapterLazy.getValue();
  }

  public final void setupRecyclerView() {
    getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
      SearchMarketActivity.onLoadMore(SearchMarketActivity.this);
    });
    getBinding().smartRefresh.setOnRefreshListener(it -> {
      SearchMarketActivity.onRefresh(SearchMarketActivity.this, it);
    });
    // The grid has two columns and uses the adapter built by AdapterProvider.
    getBinding().recycleView.setLayoutManager(new GridLayoutManager(getBinding().recycleView.getContext(), 2));
    getBinding().recycleView.setAdapter(getAdapter());
  }

  /**
   * This sends the same request as search but with the final flag true, which marks a next-page
   * request. The keyword is read again from the box, so text edited without submitting changes the
   * filter for later pages.
   */
  public static final void onLoadMore(SearchMarketActivity activity) {
    MarketViewModel marketViewModel = activity.marketViewModel;
    Editable text = activity.getBinding().etSearch.getText();
    String keyword = text != null ? text.toString() : "";
    marketViewModel.obtainMarketList(activity.marketApi, "", "", "", keyword, true);
  }

  public static final void onRefresh(SearchMarketActivity activity, RefreshLayout it) {
    searchAgain(activity);
  }

  public final void initViewModel() {
    this.marketApi = (MarketService) ServiceLocator.INSTANCE.resolve(Reflection.getOrCreateKotlinClass(MarketService.class));
    Application application = getApplication();
    ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
    this.marketViewModel = (MarketViewModel) new ViewModelProvider(this, factory).get(MarketViewModel.class);
    MarketViewModel marketViewModel = this.marketViewModel;
    // The observer is tied to this activity's lifecycle, so results are delivered to onResult only
    // while the activity is active.
    marketViewModel.result.observe(this, it -> {
      onResult(SearchMarketActivity.this, it);
    });
  }

  /**
   * Every result first hides the keyboard, switches to content, and ends the refresh animation
   * after 400 ms. The status then picks the branch: refresh statuses replace rows or show the
   * empty or error view, and more statuses append rows or stop paging.
   */
  public static final void onResult(SearchMarketActivity activity, ListEntity listDto) {
    activity.hideKeyboard(activity.getBinding().etSearch);
    activity.setLoadState(LoadState.Content);
    activity.getBinding().smartRefresh.finishRefresh(400);
    ListStatus listStatus = listDto.status;
    if (Intrinsics.areEqual(listStatus, ListRefreshEmpty.INSTANCE)) {
      activity.showEmptyState();
      // This is the only branch that passes true. With BaseQuickAdapter that hides the end-of-list
      // footer, leaving just the empty view.
      activity.getAdapter().getLoadMoreModule().loadMoreEnd(true);
    } else if (Intrinsics.areEqual(listStatus, ListRefreshSuccess.INSTANCE)) {
      activity.getAdapter().setList((List) listDto.data);
      // The flag must equal "HASE_MORE" exactly for paging to stay open. Any other value,
      // including null, ends loading.
      if (Intrinsics.areEqual((Object) listDto.flag, (Object) "HASE_MORE")) {
        activity.getAdapter().getLoadMoreModule().loadMoreComplete();
      } else {
        activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
      }
    } else if (Intrinsics.areEqual(listStatus, ListRefreshFail.INSTANCE)) {
      activity.showErrorState();
      activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
    } else if (Intrinsics.areEqual(listStatus, ListMoreEmpty.INSTANCE)) {
      activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
    } else if (Intrinsics.areEqual(listStatus, ListMoreSuccess.INSTANCE)) {
      // A next-page result with null data is treated like an empty page and ends paging.
      if (listDto.data == null) {
        activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
      } else {
        BaseQuickAdapter baseAdapter = activity.getAdapter();
        List data = (List) listDto.data;
        baseAdapter.addData(data == null ? new ArrayList<>() : data);
        if (Intrinsics.areEqual((Object) listDto.flag, (Object) "HASE_MORE")) {
          activity.getAdapter().getLoadMoreModule().loadMoreComplete();
        } else {
          activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        }
      }
    } else {
      // Any other status, such as a failed next page, puts the load-more footer into its failed
      // state.
      activity.getAdapter().getLoadMoreModule().loadMoreFail();
    }
  }

  public final void search() {
    // With SmartRefreshLayout this plays only the refresh animation and does not fire the refresh
    // listener. A full autoRefresh would call onRefresh, which calls search again.
    getBinding().smartRefresh.autoRefreshAnimationOnly();
    // The grid scrolls back to the top because a fresh search replaces all rows.
    getBinding().recycleView.scrollToPosition(0);
    MarketViewModel marketViewModel = this.marketViewModel;
    Editable text = getBinding().etSearch.getText();
    String keyword = text != null ? text.toString() : "";
    // The flag is false here and true in onLoadMore, which separates a fresh search from a
    // next-page request.
    marketViewModel.obtainMarketList(this.marketApi, "", "", "", keyword, false);
  }

  public final void showEmptyState() {
    // The old empty view and rows are removed first. The adapter shows an empty view only while
    // its list is empty, so clearing the list lets the new message appear.
    getAdapter().removeEmptyView();
    getAdapter().setList(null);
    Context context = getBinding().recycleView.getContext();
    StateLayout stateLayout = new StateLayout(context);
    StateLayout.showEmpty$default(stateLayout, 0, "暂无搜索数据...", 1, null);
    getAdapter().setEmptyView(stateLayout);
  }

  public final void showErrorState() {
    getAdapter().removeEmptyView();
    getAdapter().setList(null);
    Context context = getBinding().recycleView.getContext();
    StateLayout stateLayout = new StateLayout(context);
    // The error view's retry button runs RetryAction, which leads to retry below.
    StateLayout.showError$default(stateLayout, 0, null, new RetryAction(), 3, null);
    getAdapter().setEmptyView(stateLayout);
  }

  final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    RetryAction() {
      super(0);
    }

    @Override
    public Unit invoke() {
      retry(SearchMarketActivity.this);
      return Unit.INSTANCE;
    }
  }

  /**
   * Retry removes the error view and switches to the loading state before searching again with the
   * current keyword.
   */
  private static final void retry(SearchMarketActivity activity) {
    adapterOf(activity).removeEmptyView();
    activity.setLoadState(LoadState.Loading);
    searchAgain(activity);
  }

  public static final class Launcher {
    public Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * A null context is ignored and nothing is started.
     */
    public final void start(Context context) {
      if (context != null) {
        Intent it = new Intent(context, SearchMarketActivity.class);
        context.startActivity(it);
      }
    }
  }
}
