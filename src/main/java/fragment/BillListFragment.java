/*
 * Lists one bill type, taken from the EXTRA_TYPE argument that Factory.newInstance sets, through
 * BillViewModel and one BillService. The first load, pull-to-refresh and reload all request the
 * first page, while load-more asks for the next one. Each outcome comes back through
 * BillViewModel.result into handleResult. That method fills or extends the adapter and sets the
 * load-more footer from the result flag, or it replaces the rows with an empty or error state
 * view.
 */
package fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BillAdapter;

import app.api.BillService;
import app.base.BaseListFragment;
import app.emptystate.StateLayout;
import app.network.ServiceLocator;
import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.status.LoadState;

import com.galvano.digital.bean.BillEntity;
import com.galvano.digital.databinding.FragmentBillListBinding;
import com.galvano.digital.wallet.bill.viewmodel.BillViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The bills of one type (BillEntity.ALL, WITHDRAW, RECHARGE, PAYMENT or INCOME), 20 a page, with
 * pull-to-refresh and load-more through BillViewModel.
 */
public final class BillListFragment extends BaseListFragment<FragmentBillListBinding> {

    public static final Factory factory = new Factory();

    public final BillAdapter adapter = new BillAdapter();

    public BillViewModel billViewModel;

    public BillService billApi;

    public final String getType() {
        Bundle arguments = getArguments();
        // With no arguments or no EXTRA_TYPE key, the type is "" and is still sent to the view
        // model.
        String type = arguments == null ? null : arguments.getString("EXTRA_TYPE");
        return type == null ? "" : type;
    }

    @Override
    public void onInitialize(Bundle savedInstanceState) {
        // The page stays in the loading state until the first result arrives.
        setLoadState(LoadState.Loading);
        billApi = (BillService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(BillService.class));
        billViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(BillViewModel.class);
        // Observed with the view lifecycle, so results stop reaching the binding once the view is
        // destroyed.
        billViewModel.result.observe(getViewLifecycleOwner(), this::handleResult);

        // false starts again from the first page; the load-more listener below passes true for the
        // next page.
        getBinding().smartRefresh.setOnRefreshListener(it -> billViewModel.obtainBillList(billApi, getType(), false));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> billViewModel.obtainBillList(billApi, getType(), true));
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(adapter);

        billViewModel.obtainBillList(billApi, getType(), false);
    }

    @Override
    public void reload() {
        super.reload();
        // After the base reload, the first page is requested again; the error view's retry comes
        // here too.
        billViewModel.obtainBillList(billApi, getType(), false);
    }

    private void handleResult(ListEntity<List<? extends BillEntity>> result) {
        // Each result switches to content, failures included, because the empty and error states
        // are shown inside the adapter instead.
        setLoadState(LoadState.Content);
        // Also called for load-more results; the header closes after a 400 ms delay.
        getBinding().smartRefresh.finishRefresh(400);
        // Only the exact string "HASE_MORE" keeps load-more open; any other flag, including null,
        // ends it.
        boolean hasMore = "HASE_MORE".equals(result.flag);
        if (result.status == ListRefreshSuccess.INSTANCE) {
            // A refresh replaces all rows, while load-more success below appends them.
            adapter.setNewInstance((List<BillEntity>) result.data);
            if (hasMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (result.status == ListRefreshEmpty.INSTANCE) {
            showState("暂无账单记录...", false);
        } else if (result.status == ListRefreshFail.INSTANCE) {
            showState(null, true);
        } else if (result.status == ListMoreSuccess.INSTANCE) {
            adapter.addData(result.data);
            if (hasMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else if (result.status == ListMoreEmpty.INSTANCE) {
            // An empty next page ends load-more, keeping the rows already shown.
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            // Any other status, such as a load-more failure, shows the footer's failed state.
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Clears the rows and shows the empty message, or the error view whose retry reloads page 1.
     */
    private void showState(String emptyText, boolean error) {
        // The rows are cleared first so the state view fills the whole list.
        adapter.setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        // A new StateLayout is built for each empty or error result.
        StateLayout stateLayout = new StateLayout(context);
        if (error) {
            StateLayout.showErrorDefault(stateLayout, 0, null, () -> {
                reload();
                return Unit.INSTANCE;
            }, 3, null);
        } else {
            StateLayout.showEmptyDefault(stateLayout, 0, emptyText, 1, null);
        }
        adapter.setEmptyView(stateLayout);
    }

    public static final class Factory {
        public final BillListFragment newInstance(String type) {
            BillListFragment fragment = new BillListFragment();
            Bundle bundle = new Bundle();
            // Stored in the fragment arguments, which the framework restores when it recreates the
            // fragment, so getType still works then.
            bundle.putString("EXTRA_TYPE", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
