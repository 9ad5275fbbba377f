/*
 * Loads the logged-in user's grouped blind boxes through PelnoVelViewModel into a two-column grid.
 * onList handles every result. loadData is the single entry point: the first view,
 * pull-to-refresh, the error view's retry, and the LoginEvent and OpenBoxSuccessEvent subscribers
 * all call it. EventBus registration starts in initView and ends in onDestroyView, so events only
 * reload while a view exists.
 */
package tabs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.BlindBoxAdapter;

import app.api.PelnoVelService;
import app.base.BaseListFragment;
import app.emptystate.StateLayout;
import app.network.ServiceLocator;
import app.state.ListEntity;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshSuccess;

import auth.UserSession;

import com.galvano.digital.bean.PelnoVelEntity;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.bean.event.OpenBoxSuccessEvent;
import com.galvano.digital.databinding.FragmentMarketListBinding;
import com.galvano.digital.person.collect.tab.box.PelnoVelActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import pelnovel.viewmodel.PelnoVelViewModel;

/**
 * The blind-box tab of my collection: the box groups I hold boxes of, in a two-column grid; a tap
 * opens the group's boxes. Loads only when logged in, again after a login or an opened box.
 */
public final class CollectFragment extends BaseListFragment<FragmentMarketListBinding> {
    private final BlindBoxAdapter adapter = new BlindBoxAdapter();
    private PelnoVelService api;
    private PelnoVelViewModel viewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        api = (PelnoVelService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(PelnoVelService.class));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(PelnoVelViewModel.class);
        // Observed with the view lifecycle, so results stop arriving after the view is destroyed.
        viewModel.result.observe(getViewLifecycleOwner(), this::onList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The position indexes the adapter's current data, the list last set by onList.
            PelnoVelEntity group = adapter.getData().get(position);
            PelnoVelActivity.companion.start(requireContext(), group.getBox_cate_id(), group.getTitle());
        });
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> loadData());
        getBinding().recycleView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        getBinding().recycleView.setAdapter(adapter);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeat initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadData();
    }

    public final void loadData() {
        // When logged out, no request is made and only the spinner is stopped; the rows shown
        // before stay as they are.
        if (UserSession.Companion.isLoggedIn()) {
            viewModel.obtainGroupPelnoVelList(api);
        } else {
            getBinding().smartRefresh.finishRefresh();
        }
    }

    private void onList(ListEntity state) {
        // Stopped for every result, so a refresh never stays spinning.
        getBinding().smartRefresh.finishRefresh();
        StateLayout stateLayout = new StateLayout(requireContext());
        if (state.status == ListRefreshSuccess.INSTANCE) {
            adapter.setList((List<PelnoVelEntity>) state.data);
            // The early return keeps the new rows; only the empty and error cases reach the
            // clearing below.
            return;
        } else if (state.status == ListRefreshEmpty.INSTANCE) {
            StateLayout.showEmpty$default(stateLayout, 0, "暂无盲盒...", 1, null);
        } else {
            StateLayout.showError$default(stateLayout, 0, null, () -> {
                // Retry goes through loadData, so it also checks the login state again.
                loadData();
                return Unit.INSTANCE;
            }, 3, null);
        }
        // Clearing the rows lets the empty or error view fill the grid.
        adapter.setList(null);
        adapter.setEmptyView(stateLayout);
    }

    @Subscribe
    public final void event(LoginEvent event) {
        // A login makes the list available, so it is reloaded from the server.
        loadData();
    }

    @Subscribe
    public final void event(OpenBoxSuccessEvent event) {
        // Opening a box changes what the user holds, so the groups are reloaded.
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered together with the view, because loadData uses the binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
