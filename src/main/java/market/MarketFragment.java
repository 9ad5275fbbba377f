/*
 * Shows a two-column grid of market items that pages in through a view model, with a side drawer
 * of filter groups and time or price sort toggles. onViewCreated sets things up in order:
 * initViewModel gets the service and view model and starts observing, initViews attaches adapters
 * and listeners, then the sort icons are drawn and the first page is requested. Both list requests
 * read the shared fields keyword, priceOrder and timeOrder. The drawer buttons, sort toggles and
 * setKeyword change those fields and call refreshList. Results return through onListResult, which
 * turns each list status into adapter content, an empty or error view, or a load-more footer
 * state.
 */
package market;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.market.FilterAdapter;
import app.market.MarketAdapter;

import app.api.MarketService;

import app.base.BaseListFragment;

import com.galvano.digital.databinding.FragmentMarketBinding;
import com.galvano.digital.market.MarketDetailActivity;
import com.galvano.digital.market.SearchMarketActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.network.ServiceLocator;

import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import app.status.LoadState;

import market.viewmodel.MarketViewModel;

import app.emptystate.StateLayout;
import app.emptystate.ViewUtils;

public final class MarketFragment extends BaseListFragment<FragmentMarketBinding> {
   /**
    * Shared holder whose create() is the fragment's only shown factory.
    */
   public static final MarketFragment.Companion Companion = new MarketFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Assigned in initViewModel before the Application check, so it is set even when
    * marketViewModel is not.
    */
   public MarketService marketApi;
   /**
    * Assigned only once initViewModel finds an Application; refreshList, loadMore and the filter
    * button all read it.
    */
   public MarketViewModel marketViewModel;
   /**
    * Built on the first getMarketAdapter call. A tap reads the item at the tapped position from
    * the adapter's current data and opens the detail screen with that item's id.
    */
   public final Lazy<MarketAdapter> marketAdapterLazy = LazyKt.lazy(() -> {
      MarketAdapter marketAdapter = new MarketAdapter();
      marketAdapter.setOnItemClickListener((quickAdapter, view, position) ->
              MarketDetailActivity.Companion.start(marketAdapter.getContext(), marketAdapter.getData().get(position).getId()));
      return marketAdapter;
   });
   /**
    * A tap here only moves the selection; no query runs until Reset or Confirm is pressed, and
    * closing the drawer otherwise reverts it.
    */
   public final Lazy<FilterAdapter> filterAdapterLazy = LazyKt.lazy(() -> {
      FilterAdapter filterAdapter = new FilterAdapter();
      filterAdapter.setOnItemClickListener((quickAdapter, view, position) -> filterAdapter.setSelectedIndex(position));
      return filterAdapter;
   });
   /**
    * Passed unchanged to every list request; setKeyword is the path that changes it and also
    * reloads.
    */
   public String keyword = "";
   /**
    * Empty means no price order. The sort toggles clear one order whenever they set the other, and
    * the starting values already have one empty, so at most one of these two is ever non-empty.
    */
   public String priceOrder = "";
   public String timeOrder = "desc";
   /**
    * Snapshot of the filter selection taken when the drawer opens, compared on close; -1 until the
    * first snapshot.
    */
   public int filterIndex = -1;

   public final MarketAdapter getMarketAdapter() {
      return this.marketAdapterLazy.getValue();
   }

   public final FilterAdapter getFilterAdapter() {
      return this.filterAdapterLazy.getValue();
   }

   /**
    * Both grids use two columns. Pulling down calls refreshList, and reaching the list end calls
    * loadMore.
    */
   public final void initViews() {
      this.getMarketAdapter().getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
      this.getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> this.refreshList());
      this.getBinding().recycleView.setLayoutManager(new GridLayoutManager(this.getBinding().recycleView.getContext(), 2));
      this.getBinding().recycleView.setAdapter(this.getMarketAdapter());
      this.getBinding().recycleViewFilter.setLayoutManager(new GridLayoutManager(this.getBinding().recycleViewFilter.getContext(), 2));
      this.getBinding().recycleViewFilter.setAdapter(this.getFilterAdapter());
   }

   /**
    * Same query as refreshList except the final argument, which is true here and false there.
    */
   private void loadMore() {
      // Loads the next page with the current keyword and sort orders; refreshList asks for the
      // first page instead.
      this.marketViewModel.obtainMarketList(this.marketApi, this.keyword, this.priceOrder, this.timeOrder, "", true);
   }

   /**
    * Must run after the view exists, because the observers use getViewLifecycleOwner. The loading
    * state is set first so the screen shows progress until the first list result arrives.
    */
   public final void initViewModel() {
      this.setLoadState(LoadState.Loading);
      this.marketApi = (MarketService)ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(MarketService.class));
      Activity activity = this.getActivity();
      Application application = activity == null ? null : activity.getApplication();
      // Without an Application no view model is created, no observers are added and no group
      // request is sent.
      if (application == null) {
         return;
      }

      this.marketViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(MarketViewModel.class);
      // Both observers are bound to the view's lifecycle, so callbacks stop once the fragment's
      // view is destroyed.
      this.marketViewModel.getMarketGroups().observe(this.getViewLifecycleOwner(), list -> this.onMarketGroups(list));
      this.marketViewModel.result.observe(this.getViewLifecycleOwner(), (Observer<ListEntity>) entity -> this.onListResult(entity));
      // The group list fills the filter drawer through onMarketGroups.
      this.marketViewModel.obtainMarketGroupList(this.marketApi);
   }

   /**
    * An empty group list shows the empty view and calls setKeyword(""), which clears the keyword
    * and reloads the first page; a non-empty list replaces the drawer's groups.
    */
   private void onMarketGroups(List list) {
      if (list.isEmpty()) {
         this.setLoadState(LoadState.Content);
         this.showEmptyState();
         this.setKeyword("");
         return;
      }

      this.getFilterAdapter().setList(list);
   }

   private void onListResult(ListEntity entity) {
      this.setLoadState(LoadState.Content);
      // Runs for every result, before any flag check, so the pull spinner never stays open.
      this.getBinding().smartRefresh.finishRefresh(400);
      // A flag of "STOP_TIME" stops here after the spinner is cleared, so neither the list nor
      // the load-more footer changes.
      if (Intrinsics.areEqual(entity.flag, "STOP_TIME")) {
         return;
      }

      ListStatus status = entity.status;
      // A first page with no items shows the empty view and ends paging.
      if (Intrinsics.areEqual(status, ListRefreshEmpty.INSTANCE)) {
         this.showEmptyState();
         this.getMarketAdapter().getLoadMoreModule().loadMoreEnd(true);
         return;
      }

      // Trace: refresh success with flag "HASE_MORE" replaces the list and leaves the footer ready
      // for more. With any other flag the list is still replaced, but the footer is ended.
      if (Intrinsics.areEqual(status, ListRefreshSuccess.INSTANCE)) {
         this.getMarketAdapter().setList((List)entity.data);
         // Only a "HASE_MORE" flag keeps paging open. Any other flag on a refresh success
         // falls through to loadMoreEnd(false) at the bottom.
         if (Intrinsics.areEqual(entity.flag, "HASE_MORE")) {
            this.getMarketAdapter().getLoadMoreModule().loadMoreComplete();
            return;
         }
      } else if (Intrinsics.areEqual(status, ListRefreshFail.INSTANCE)) {
         this.showErrorState();
      } else if (Intrinsics.areEqual(status, ListMoreEmpty.INSTANCE)) {
         this.getMarketAdapter().getLoadMoreModule().loadMoreEnd(false);
         return;
      } else if (Intrinsics.areEqual(status, ListMoreSuccess.INSTANCE)) {
         // A null page ends paging without appending anything.
         if (entity.data == null) {
            this.getMarketAdapter().getLoadMoreModule().loadMoreEnd(false);
            return;
         }

         List data = (List)entity.data;
         // Appends the page after the items already shown.
         this.getMarketAdapter().addData(data == null ? new ArrayList<>() : data);
         if (Intrinsics.areEqual(entity.flag, "HASE_MORE")) {
            this.getMarketAdapter().getLoadMoreModule().loadMoreComplete();
            return;
         }
      } else {
         this.getMarketAdapter().getLoadMoreModule().loadMoreFail();
         return;
      }

      this.getMarketAdapter().getLoadMoreModule().loadMoreEnd(false);
   }

   /**
    * Shows the spinner and scrolls to the top before asking for the first page. It reads keyword
    * and sort fields at call time, so callers set them first.
    */
   public final void refreshList() {
      this.getBinding().smartRefresh.autoRefresh();
      this.getBinding().recycleView.scrollToPosition(0);
      this.marketViewModel.obtainMarketList(this.marketApi, this.keyword, this.priceOrder, this.timeOrder, "", false);
   }

   /**
    * Reloads on every call, even when the value has not changed.
    */
   public final void setKeyword(String value) {
      this.keyword = value;
      this.refreshList();
   }

   /**
    * Empties the adapter and installs a new layout with a fixed empty-list text as its empty view.
    * A new layout is created on each call.
    */
   public final void showEmptyState() {
      this.getMarketAdapter().clearData();
      this.getMarketAdapter().setList(null);
      Context context = this.getBinding().recycleView.getContext();
      StateLayout stateLayout = new StateLayout(context);
      StateLayout.setEmptyText$default(stateLayout, 0, "暂无藏品数据...", 1, (Object)null);
      this.getMarketAdapter().setEmptyView(stateLayout);
   }

   /**
    * Same reset as showEmptyState, but the layout offers a retry. Retry clears the items, shows
    * loading and asks for the first page again.
    */
   public final void showErrorState() {
      this.getMarketAdapter().clearData();
      this.getMarketAdapter().setList(null);
      Context context = this.getBinding().recycleView.getContext();
      StateLayout stateLayout = new StateLayout(context);
      StateLayout.setRetry$default(stateLayout, 0, (String)null, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            MarketFragment.this.getMarketAdapter().clearData();
            MarketFragment.this.setLoadState(LoadState.Loading);
            MarketFragment.this.refreshList();
            return Unit.INSTANCE;
         }
      }, 3, (Object)null);
      this.getMarketAdapter().setEmptyView(stateLayout);
   }

   @Override
   public void onViewCreated(Bundle savedInstanceState) {
      // initViewModel has to come before refreshList, which uses marketViewModel and marketApi.
      this.initViewModel();
      this.initViews();
      this.updateSortIcons();
      // the first page loads with the tab, not only when the tab is selected
      this.refreshList();
      FragmentMarketBinding binding = this.getBinding();
      TextView tvSearch = binding.tvSearch;
      ViewUtils.setDebouncedClick$default(tvSearch, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            SearchMarketActivity.Companion.start(MarketFragment.this.getContext());
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      // Restores the previous filter selection when the drawer closes without confirming
      binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
         @Override
         public void onDrawerSlide(View drawerView, float slideOffset) {
         }

         @Override
         public void onDrawerOpened(View drawerView) {
            // Records the selection as it was when the drawer opened.
            MarketFragment.this.filterIndex = MarketFragment.this.getFilterAdapter().getSelectedIndex();
         }

         @Override
         public void onDrawerClosed(View drawerView) {
            // Reset and Confirm update filterIndex to the current selection before closing, so
            // they pass this check and keep their choice. Any other close restores the snapshot.
            if (MarketFragment.this.filterIndex == MarketFragment.this.getFilterAdapter().getSelectedIndex()) {
               return;
            }

            MarketFragment.this.getFilterAdapter().setSelectedIndex(MarketFragment.this.filterIndex);
         }

         @Override
         public void onDrawerStateChanged(int newState) {
         }
      });
      AppCompatImageView imageFilter = binding.imageFilter;
      ViewUtils.setDebouncedClick$default(imageFilter, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Group data is fetched again each time the drawer opens. An empty reply would clear
            // the keyword and reload through onMarketGroups.
            MarketFragment.this.marketViewModel.obtainMarketGroupList(MarketFragment.this.marketApi);
            // 8388613 is Gravity.END
            binding.drawerLayout.openDrawer(8388613);
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      AppCompatImageView imageClose = binding.imageClose;
      ViewUtils.setDebouncedClick$default(imageClose, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            binding.drawerLayout.closeDrawer(8388613);
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      TextView tvReset = binding.tvReset;
      ViewUtils.setDebouncedClick$default(tvReset, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Clears the selection first, then takes the keyword from getDefaultKeyword and
            // reloads. After that filterIndex becomes the cleared selection, so the close does not
            // revert it.
            MarketFragment.this.getFilterAdapter().setSelectedIndex(-1);
            MarketFragment.this.setKeyword(MarketFragment.this.getFilterAdapter().getDefaultKeyword());
            MarketFragment.this.filterIndex = MarketFragment.this.getFilterAdapter().getSelectedIndex();
            binding.drawerLayout.closeDrawer(8388613);
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      TextView tvEnsure = binding.tvEnsure;
      ViewUtils.setDebouncedClick$default(tvEnsure, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Keeps the current selection and stores it as filterIndex, so the drawer close does
            // not revert it.
            MarketFragment.this.setKeyword(MarketFragment.this.getFilterAdapter().getDefaultKeyword());
            MarketFragment.this.filterIndex = MarketFragment.this.getFilterAdapter().getSelectedIndex();
            binding.drawerLayout.closeDrawer(8388613);
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      View viewSort = this.getBinding().viewSortTime;
      ViewUtils.setDebouncedClick$default(viewSort, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Any value other than "asc" becomes "asc". Example: "desc" becomes "asc", and ""
            // after a price tap also becomes "asc"; the next tap gives "desc". The price order is
            // cleared before icons are redrawn and the list reloads.
            MarketFragment.this.timeOrder = Intrinsics.areEqual(MarketFragment.this.timeOrder, "asc") ? "desc" : "asc";
            MarketFragment.this.priceOrder = "";
            MarketFragment.this.updateSortIcons();
            MarketFragment.this.refreshList();
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      viewSort = this.getBinding().viewSortPrice;
      ViewUtils.setDebouncedClick$default(viewSort, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Same toggle for price: "" or "desc" becomes "asc", and "asc" becomes "desc". The
            // time order is cleared so only price sorting is sent.
            MarketFragment.this.priceOrder = Intrinsics.areEqual(MarketFragment.this.priceOrder, "asc") ? "desc" : "asc";
            MarketFragment.this.timeOrder = "";
            MarketFragment.this.updateSortIcons();
            MarketFragment.this.refreshList();
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
   }

   /**
    * For each order, the top image is selected for "asc" and the bottom one for "desc". An empty
    * order selects neither.
    */
   public final void updateSortIcons() {
      this.getBinding().imageTimeTop.setSelected(Intrinsics.areEqual(this.timeOrder, "asc"));
      this.getBinding().imageTimeBottom.setSelected(Intrinsics.areEqual(this.timeOrder, "desc"));
      this.getBinding().imagePriceTop.setSelected(Intrinsics.areEqual(this.priceOrder, "asc"));
      this.getBinding().imagePriceBottom.setSelected(Intrinsics.areEqual(this.priceOrder, "desc"));
   }

   @Override
   public void reload() {
      // Base reload runs first, then the first page is requested with the current keyword and
      // orders.
      super.reload();
      this.refreshList();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns a new fragment with no arguments; all state starts from the field defaults.
       */
      public final MarketFragment create() {
         return new MarketFragment();
      }
   }
}
