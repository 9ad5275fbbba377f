/*
 * Lists the user's cards and lets them refresh, choose, set a default, unbind or add a card.
 * initView puts the page in loading state and wires the refresh layout and the lazily built
 * CardAdapter. initViewModel then creates WalletApi through ServiceLocator and a WalletViewModel,
 * observes its card-list result and unbind LiveData, and requests the list. Pull-to-refresh,
 * retry, a successful unbind and each BindCardSuccessEvent from EventBus all call getCardList
 * again, and handleResult redraws from the answer. Choosing a card posts
 * ChangeDefaultBackCardEvent and leaves the page; EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.galvano.digital.wallet;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.api.WalletApi;
import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.state.ResultEntity;
import app.state.ResultFail;
import app.state.ResultStatus;
import app.state.ResultSuccess;

import com.galvano.digital.R;
import com.galvano.digital.bean.BackCardDataEntity;
import com.galvano.digital.bean.BackCardEntity;
import com.galvano.digital.bean.event.BindCardSuccessEvent;
import com.galvano.digital.bean.event.ChangeDefaultBackCardEvent;
import com.galvano.digital.databinding.ActivityBackCardListBinding;
import com.galvano.digital.databinding.DialogNoticeUnbindBackCardBinding;

import app.network.ServiceLocator;

import adapter.CardAdapter;

import app.status.LoadState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dialog2.UnbindBackCardDialog;

import app.util.ToastUtil;

import app.emptystate.StateLayout;
import app.emptystate.ViewUtils;

import wallet.viewmodel.WalletViewModel;

/**
 * 绑定银行卡
 */
public final class BackCardListActivity extends BaseActivity<ActivityBackCardListBinding> {
    public static final com.galvano.digital.wallet.BackCardListActivity.Companion Companion = new Companion();
    /**
     * Set in initViewModel; the refresh, retry, unbind and event handlers all read it together
     * with walletApi.
     */
    public WalletViewModel walletViewModel;
    /**
     * Built on the first getCardAdapter call by CardAdapterFactory, which also attaches the click
     * listeners; initRecyclerView makes that first call.
     */
    public final Lazy<CardAdapter> cardAdapterLazy;
    public WalletApi walletApi;
    /**
     * Stays true until the first successful non-empty list, so only later loads check for a
     * missing default card.
     */
    public boolean mIsFirstDeal = true;
    
    public BackCardListActivity() {
        super();
        cardAdapterLazy = LazyKt.lazy(new CardAdapterFactory());
    }
    
    /**
     * Static accessors that let the inner action classes reach this activity's adapter, API and
     * view model.
     */
    public static final CardAdapter access$getCardAdapter(BackCardListActivity activity) {
        return activity.getCardAdapter();
    }
    
    public static final WalletApi access$getWalletApi$p(BackCardListActivity activity) {
        return activity.walletApi;
    }
    
    public static final WalletViewModel access$getWalletViewModel$p(BackCardListActivity activity) {
        return activity.walletViewModel;
    }
    
    public final CardAdapter getCardAdapter() {
        return cardAdapterLazy.getValue();
    }
    
    /**
     * Pull-to-refresh only re-requests the list; handleResult stops the refresh animation when the
     * result arrives.
     */
    public static final void onRefresh(BackCardListActivity activity, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        activity.walletViewModel.getCardList(activity.walletApi);
    }
    
    public final void initRecyclerView() {
        BackCardListActivity activity = this;
        getBinding().smartRefresh.setOnRefreshListener(it -> onRefresh(activity, it));
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getCardAdapter());
    }
    
    public final void initViewModel() {
        // The API and the view model must both exist before the first getCardList call at the end
        // of this method.
        this.walletApi = (WalletApi) ServiceLocator.INSTANCE.createApi(Reflection.getOrCreateKotlinClass(WalletApi.class));
        Application application = getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // Scoped to this activity, so the same WalletViewModel instance is returned while the
        // activity's ViewModelStore lives, such as across a rotation.
        WalletViewModel viewModel = new ViewModelProvider(this, factory).get(WalletViewModel.class);
        this.walletViewModel = viewModel;
        BackCardListActivity activity = this;
        // Both observers are tied to this activity's lifecycle, so results are not delivered after
        // it is destroyed.
        viewModel.result.observe(this, result -> handleResult(activity, result));
        walletViewModel.getUnBindLiveData().observe(this, it -> handleUnbindResult(activity, it));
        walletViewModel.getCardList(walletApi);
    }
    
    /**
     * Every result first switches the page to content and ends the refresh animation after 400 ms.
     * Success then draws the list or the empty view, failure draws the error view, and any other
     * status changes nothing more.
     */
    public static final void handleResult(BackCardListActivity activity, ResultEntity result) {
        activity.setPageState(LoadState.Content);
        activity.getBinding().smartRefresh.finishRefresh(400);
        ResultStatus status = result.status;
        if (Intrinsics.areEqual(status, ResultSuccess.INSTANCE)) {
            BackCardDataEntity data = (BackCardDataEntity) result.data;
            Collection<BackCardEntity> cards = data == null ? null : data.getCard_list();
            // Null data, a null card list and an empty list all lead to the empty view.
            if (cards == null || cards.isEmpty()) {
                activity.showEmptyView();
            } else {
                BackCardDataEntity current = (BackCardDataEntity) result.data;
                List<BackCardEntity> list = current == null ? null : current.getCard_list();
                if (list == null) {
                    list = new ArrayList<>();
                }
                activity.getCardAdapter().setNewInstance(list);
                // 首次加载不检查默认卡
                if (activity.mIsFirstDeal) {
                    activity.mIsFirstDeal = false;
                    return;
                }
                // Example: cards with is_default 0 and 0 leave defaultCards empty, so a null
                // ChangeDefaultBackCardEvent is posted; if any card has 1, nothing is posted.
                Collection<BackCardEntity> defaultCards = new ArrayList<>();
                for (BackCardEntity entity : list) {
                    if (entity.is_default() == 1) {
                        defaultCards.add(entity);
                    }
                }
                // 没有默认卡时通知清空
                if (defaultCards.isEmpty()) {
                    EventBus.getDefault().post(new ChangeDefaultBackCardEvent(null));
                }
            }
        } else if (Intrinsics.areEqual(status, ResultFail.INSTANCE)) {
            activity.showErrorView();
        }
    }
    
    public static final void handleUnbindResult(BackCardListActivity activity, Boolean it) {
        // Only a true value shows the toast and reloads the list; false does nothing.
        if (it) {
            ToastUtil.show("\u89e3\u7ed1\u6210\u529f", activity);
            activity.walletViewModel.getCardList(activity.walletApi);
        }
    }
    
    /**
     * The old empty view and data are cleared first, so the adapter shows only the new StateLayout
     * with the no-card message.
     */
    public final void showEmptyView() {
        getCardAdapter().removeEmptyView();
        getCardAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        StateLayout stateLayout = new StateLayout(context);
        StateLayout.showEmpty$default(stateLayout, 0, "\u6682\u65e0\u7ed1\u5b9a\u94f6\u884c\u5361...", 1, null);
        getCardAdapter().setEmptyView(stateLayout);
    }
    
    public final void showErrorView() {
        getCardAdapter().removeEmptyView();
        getCardAdapter().setNewInstance(null);
        Context context = getBinding().recycleView.getContext();
        StateLayout stateLayout = new StateLayout(context);
        // Here the StateLayout gets RetryLoadAction as its retry callback, which reloads the list.
        StateLayout.showError$default(stateLayout, 0, null, new RetryLoadAction(), 3, null);
        getCardAdapter().setEmptyView(stateLayout);
    }
    
    /**
     * Runs for each BindCardSuccessEvent on EventBus and reloads the list.
     */
    @Subscribe
    public final void event(BindCardSuccessEvent event) {
        walletViewModel.getCardList(walletApi);
    }
    
    @java.lang.Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    
    @java.lang.Override
    public void onDestroy() {
        // Unregistering here ends the event delivery that began in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    
    @java.lang.Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: the adapter and refresh listener are set up before initViewModel starts
        // the first request, whose result fills the adapter.
        setPageState(LoadState.Loading);
        initRecyclerView();
        initViewModel();
        TextView tvAddBackCard = getBinding().tvAddBackCard;
        // Tapping the add button opens BindCardActivity through AddCardAction.
        ViewUtils.onClick$default(tvAddBackCard, false, new AddCardAction(), 1, null);
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, BackCardListActivity.class);
                // With a null context nothing is started.
                context.startActivity(intent);
            }
        }
    }
    
    private final class RetryLoadAction extends Lambda implements Function0 {
        
        public RetryLoadAction() {
            super(0);
        }
        
        @java.lang.Override
        public java.lang.Object invoke() {
            retryLoad();
            return Unit.INSTANCE;
        }
        
        /**
         * Removes the error view, shows loading again and re-requests the list; handleResult then
         * replaces the loading state.
         */
        public final void retryLoad() {
            BackCardListActivity.access$getCardAdapter(BackCardListActivity.this).removeEmptyView();
            BackCardListActivity.this.setPageState(LoadState.Loading);
            BackCardListActivity.access$getWalletViewModel$p(BackCardListActivity.this)
                    .getCardList(BackCardListActivity.access$getWalletApi$p(BackCardListActivity.this));
        }
    }
    
    private final class AddCardAction extends Lambda implements Function0 {
        
        public AddCardAction() {
            super(0);
        }
        
        @java.lang.Override
        public java.lang.Object invoke() {
            openBindCard();
            return Unit.INSTANCE;
        }
        
        public final void openBindCard() {
            BindCardActivity.Companion.start(BackCardListActivity.this);
        }
    }
    
    /**
     * Runs once for the Lazy, building the adapter and wiring item and child click handlers that
     * capture the adapter and the activity.
     */
    private final class CardAdapterFactory extends Lambda<CardAdapter> implements Function0<CardAdapter> {
        
        public CardAdapterFactory() {
            super(0);
        }
        
        public static final void onItemClick(CardAdapter adapter, BackCardListActivity activity, com.chad.library.adapter.base.BaseQuickAdapter baseAdapter,
                View view, int position) {
            // Choosing a row posts that card as the new selection and closes this page.
            EventBus.getDefault().post(new ChangeDefaultBackCardEvent(adapter.getData().get(position)));
            activity.onBackPressed();
        }
        
        public static final void onItemChildClick(CardAdapter adapter, BackCardListActivity activity,
                com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
            // imageCheck sets the tapped card as default, tvUnBindBackCard opens the unbind
            // confirmation, and any other child view is ignored.
            int id = view.getId();
            if (id != R.id.imageCheck) {
                if (id != R.id.tvUnBindBackCard) {
                    return;
                }
                final class UnbindConfirmAction extends Lambda implements Function0 {
                    
                    public UnbindConfirmAction() {
                        super(0);
                    }
                    
                    @java.lang.Override
                    public java.lang.Object invoke() {
                        confirmUnbind();
                        return Unit.INSTANCE;
                    }
                    
                    public final void confirmUnbind() {
                        // The card id is read from the adapter only when the dialog confirms,
                        // using the position captured at tap time.
                        BackCardListActivity.access$getWalletViewModel$p(activity).unBindBack(
                                BackCardListActivity.access$getWalletApi$p(activity),
                                adapter.getData().get(position).getId());
                    }
                }
                BaseDialogFragment<DialogNoticeUnbindBackCardBinding> dialog = new UnbindBackCardDialog(new UnbindConfirmAction());
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager);
                return;
            }
            // Tapping the current default sends no request and changes nothing.
            if (adapter.getData().get(position).is_default() == 1) {
                return;
            }
            // 取消原默认卡，再设置新的默认卡
            Iterator<BackCardEntity> iterator = adapter.getData().iterator();
            // Example: with the default at index 0, tapping index 2 clears index 0 and redraws it,
            // then marks index 2 and redraws it; the list changes locally before the request is
            // sent.
            int index = 0;
            while (iterator.hasNext()) {
                BackCardEntity entity = iterator.next();
                if (entity.is_default() == 1) {
                    entity.set_default(0);
                    adapter.notifyItemChanged(index);
                }
                index++;
            }
            adapter.getData().get(position).set_default(1);
            adapter.notifyItemChanged(position);
            BackCardListActivity.access$getWalletViewModel$p(activity).setDefaultBackCard(
                    BackCardListActivity.access$getWalletApi$p(activity),
                    adapter.getData().get(position).getId());
        }
        
        @java.lang.Override
        public final CardAdapter invoke() {
            // The listeners capture this adapter instance, so adapter.getData() in the handlers
            // reads the list the activity displays.
            CardAdapter adapter = new CardAdapter();
            BackCardListActivity activity = BackCardListActivity.this;
            adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(adapter, activity, baseAdapter, view, position));
            adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onItemChildClick(adapter, activity, baseAdapter, view, position));
            return adapter;
        }
    }
}
