/*
 * Lists the user's held items of one series in a two-column grid. initView titles the page from
 * EXTRA_NAME, creates the service and view model, wires the adapter, loads the list and registers
 * with the default EventBus. Every load goes through loadList with the EXTRA_COLL_ID series id,
 * and every result arrives in onList. Pull-to-refresh, the error view's retry and a
 * DonateSuccessEvent all call loadList again, and onDestroy unregisters from the bus.
 */
package com.galvano.digital.person.collect.tab.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.HomeService;
import app.base.BaseActivity;
import app.digital2.SelfDigitalAdapter;
import app.emptystate.StateLayout;
import app.network.ServiceLocator;
import app.state.ListEntity;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshSuccess;

import collect.digital.viewmodel.SelfDigitalViewModel;

import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.event.DonateSuccessEvent;
import com.galvano.digital.databinding.ActivitySeriesDigitalBinding;
import com.galvano.digital.person.SelfDigitalDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The items I hold of one series (EXTRA_COLL_ID, titled EXTRA_NAME) in a two-column grid; a tap
 * opens the item. The list is one page, reloaded by pull-to-refresh and after an item is given
 * away.
 */
public final class SeriesDigitalActivity extends BaseActivity<ActivitySeriesDigitalBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Created with the activity, so onList can fill it and the click listener can read its data by
     * position.
     */
    private final SelfDigitalAdapter adapter = new SelfDigitalAdapter();
    private HomeService api;
    private SelfDigitalViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("EXTRA_NAME");
        getBinding().titleBar.setTitle(name == null ? "" : name);
        api = (HomeService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(HomeService.class));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SelfDigitalViewModel.class);
        viewModel.result.observe(this, this::onList);
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                SelfDigitalDetailActivity.Companion.start(this, adapter.getData().get(position).getId()));
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> loadList());
        getBinding().recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().recycleView.setAdapter(adapter);
        loadList();
        // Registered after the first load; from here until onDestroy, a DonateSuccessEvent
        // triggers a reload.
        EventBus.getDefault().register(this);
    }

    private void loadList() {
        String collId = getIntent().getStringExtra("EXTRA_COLL_ID");
        viewModel.obtainSelfDigitalList(api, collId == null ? "" : collId);
    }

    private void onList(ListEntity state) {
        // Called on every result, whatever its status, so the refresh spinner stops after success,
        // empty and error alike.
        getBinding().smartRefresh.finishRefresh();
        // A fresh StateLayout is built for each result and used only on the empty and error paths.
        StateLayout stateLayout = new StateLayout(this);
        if (state.status == ListRefreshSuccess.INSTANCE) {
            adapter.setList((List<DigitalEntity>) state.data);
            // On success the list is replaced and the method returns before the clearing and empty
            // view below.
            return;
        } else if (state.status == ListRefreshEmpty.INSTANCE) {
            StateLayout.showEmpty$default(stateLayout, 0, "暂无收藏藏品...", 1, null);
        } else {
            StateLayout.showError$default(stateLayout, 0, null, () -> {
                // The error view's retry runs the same load as pull-to-refresh.
                loadList();
                return Unit.INSTANCE;
            }, 3, null);
        }
        // Clearing the data makes the adapter show the state layout, set on the next line, as its
        // empty view.
        adapter.setList(null);
        adapter.setEmptyView(stateLayout);
    }

    /**
     * An item of this series was given away from its detail page: it is no longer mine.
     */
    @Subscribe
    public final void event(DonateSuccessEvent event) {
        loadList();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static final class Companion {
        public final void start(Context context, String collId, String name) {
            if (context != null) {
                Intent intent = new Intent(context, SeriesDigitalActivity.class);
                intent.putExtra("EXTRA_COLL_ID", collId);
                intent.putExtra("EXTRA_NAME", name);
                context.startActivity(intent);
            }
        }
    }
}
