/*
 * Shows a paged list of message notifications, marks an entry as read when it is tapped, and swaps
 * in an empty view or an error view with retry. initView sets the loading state, builds the
 * service and view model, subscribes handleListState to the view model's list state, asks for the
 * first page, and then wires up the recycler. Refresh from the title bar, retry from the error
 * view and load-more from the adapter all call back into the same view model with the same
 * service. The lazily built adapter's data list is the state that clicks, refreshes and appended
 * pages all share.
 */
package com.galvano.digital.message;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MessageAdapter;

import app.api.MessageService;

import app.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.base.toolbar.TitleBar;
import com.galvano.digital.bean.MessageEntity;
import com.galvano.digital.databinding.ActivityMessageBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.state.ListEntity;
import app.state.ListMoreEmpty;
import app.state.ListMoreSuccess;
import app.state.ListRefreshEmpty;
import app.state.ListRefreshFail;
import app.state.ListRefreshSuccess;
import app.state.ListStatus;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.status.LoadState;

import app.network.ServiceLocator;

import app.emptystate.StateLayout;

import message.MessageViewModel;

public final class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by initViewModel; every load path and the click handler read it afterwards and throw if
     * it is still unset.
     */
    public MessageService messageApi;
    public MessageViewModel messageViewModel;
    /**
     * Holds AdapterFactory until the first getAdapter call; Kotlin's default lazy is synchronized,
     * so there is only one adapter for the activity's lifetime.
     */
    public final Lazy adapter;

    public MessageActivity() {
        // Builds the adapter and attaches the click handler that marks an entry as read.
        final class AdapterFactory extends Lambda<MessageAdapter> implements Function0<MessageAdapter> {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final MessageAdapter invoke() {
                MessageAdapter messageAdapter = new MessageAdapter();
                MessageActivity activity = MessageActivity.this;
                messageAdapter.setOnItemClickListener(($noName_0, $noName_1, position) -> {
                    Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
                    Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                    // An entry that is already read is ignored, so tapping it again sends no
                    // second markRead request.
                    if (((MessageEntity) messageAdapter.getData().get(position)).is_read()) {
                        return;
                    }
                    ((MessageEntity) messageAdapter.getData().get(position)).set_read(true);
                    messageAdapter.notifyItemChanged(position);
                    MessageViewModel viewModel = MessageActivity.access$getMessageViewModel(activity);
                    MessageService messageService = null;
                    // Clicks only arrive after initView has run initViewModel, so these checks
                    // pass in normal use; they throw if a row is tapped before that.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
                        viewModel = null;
                    }
                    MessageService api = MessageActivity.access$getMessageApi(activity);
                    if (api == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                    } else {
                        messageService = api;
                    }
                    // The id comes from the same position that was just updated, so the request
                    // targets the tapped entry.
                    viewModel.markRead(messageService, ((MessageEntity) messageAdapter.getData().get(position)).getId());
                });
                return messageAdapter;
            }
        }
        adapter = LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Static readers that let the nested action classes reach the adapter, service and view model
     * of a given activity.
     */
    public static final MessageAdapter access$getAdapter(MessageActivity activity) {
        return activity.getAdapter();
    }

    public static final MessageService access$getMessageApi(MessageActivity activity) {
        return activity.messageApi;
    }

    public static final MessageViewModel access$getMessageViewModel(MessageActivity activity) {
        return activity.messageViewModel;
    }

    @Override
    public int getLayoutId() {
        // initImmersionBar also passes this value as the status bar colour.
        return com.galvano.digital.R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The loading state is shown first; initViewModel then observes the list state and starts
        // the first load, and initRecycler attaches the adapter.
        setLoadState(LoadState.Loading);
        initViewModel();
        initRecycler();
        TitleBar titleBar = getBinding().titleBar;
        Intrinsics.checkNotNullExpressionValue(titleBar, "binding.titleBar");
        // Title-bar refresh: removes any empty or error view so the loading state is visible, then
        // reloads from the first page.
        final class RefreshAction extends Lambda implements Function0 {
            public RefreshAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                loadData();
                return Unit.INSTANCE;
            }

            public final void loadData() {
                MessageActivity.this.setLoadState(LoadState.Loading);
                MessageActivity.access$getAdapter(MessageActivity.this).removeEmptyView();
                MessageViewModel viewModel = MessageActivity.access$getMessageViewModel(MessageActivity.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
                    viewModel = null;
                }
                MessageService api = MessageActivity.access$getMessageApi(MessageActivity.this);
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                    api = null;
                }
                // Mask 2 tells the callee to ignore the passed false and use its own default for
                // the flag, as start$default does with its mask in OrderActivity; loadMore is the
                // path that passes true.
                MessageViewModel.loadMessages$default(viewModel, api, false, 2, null);
            }
        }
        // Mask 1 leaves the leading int argument to setRefreshAction's default.
        TitleBar.setRefreshAction$default(titleBar, 0, new RefreshAction(), 1, null);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public final MessageAdapter getAdapter() {
        return (MessageAdapter) this.adapter.getValue();
    }

    public final void initRecycler() {
        MessageActivity activity = this;
        // The adapter's load-more footer calls loadMore when the list is scrolled to its end.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> loadMore(activity));
        getBinding().recycleView.setLayoutManager(new LinearLayoutManager(getBinding().recycleView.getContext()));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    /**
     * Asks the view model for the next page with the flag set to true; the result arrives through
     * handleListState as a ListMore status.
     */
    public static final void loadMore(MessageActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MessageViewModel messageViewModel = activity.messageViewModel;
        MessageService messageService = null;
        if (messageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
            messageViewModel = null;
        }
        MessageService messageService2 = activity.messageApi;
        if (messageService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageApi");
        } else {
            messageService = messageService2;
        }
        messageViewModel.loadMessages(messageService, true);
    }

    public final void initViewModel() {
        // The service comes from the shared ServiceLocator and must be set before any load is
        // requested.
        this.messageApi = (MessageService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(MessageService.class));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes, so paging state survives rotation.
        MessageViewModel messageViewModel = new ViewModelProvider(this, factory).get(MessageViewModel.class);
        this.messageViewModel = messageViewModel;
        if (messageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
            messageViewModel = null;
        }
        MessageActivity activity = this;
        // Every list-state update from the view model is routed to handleListState.
        messageViewModel.listState.observe(this, listState -> handleListState(activity, listState));
        MessageViewModel messageViewModel3 = this.messageViewModel;
        if (messageViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
            messageViewModel3 = null;
        }
        MessageService messageService = this.messageApi;
        if (messageService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageApi");
            messageService = null;
        }
        MessageViewModel.loadMessages$default(messageViewModel3, messageService, false, 2, null);
    }

    /**
     * Maps each list status to adapter and footer changes; it always clears the loading state
     * first.
     */
    public static final void handleListState(MessageActivity activity, ListEntity listEntity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setLoadState(LoadState.Content);
        ListStatus listStatus = listEntity.status;
        if (Intrinsics.areEqual((Object) listStatus, (Object) ListRefreshEmpty.INSTANCE)) {
            activity.showEmptyView();
            // On an empty first page, loadMoreEnd(true) hides the footer entirely, so only the
            // empty view shows.
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(true);
        } else if (Intrinsics.areEqual((Object) listStatus, (Object) ListRefreshSuccess.INSTANCE)) {
            List it = (List) listEntity.data;
            if (it == null) {
                it = new ArrayList();
            }
            activity.getAdapter().setList(it);
            // The page replaces the list; with flag "HASE_MORE" the footer goes back to idle so
            // scrolling to the end asks for more, and with any other flag loadMoreEnd(false) shows
            // the end-of-list footer.
            if (Intrinsics.areEqual(listEntity.flag, "HASE_MORE")) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
                return;
            }
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual((Object) listStatus, (Object) ListRefreshFail.INSTANCE)) {
            activity.showErrorView();
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual((Object) listStatus, (Object) ListMoreEmpty.INSTANCE)) {
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else if (Intrinsics.areEqual((Object) listStatus, (Object) ListMoreSuccess.INSTANCE)) {
            // A next page with null data ends paging instead of appending anything.
            if (listEntity.data == null) {
                activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            MessageAdapter adapter = activity.getAdapter();
            List messages = (List) listEntity.data;
            if (messages == null) {
                messages = new ArrayList();
            }
            // Appends rather than replaces, so earlier pages stay in place; the flag check below
            // decides whether paging continues.
            adapter.addData(messages);
            if (Intrinsics.areEqual(listEntity.flag, "HASE_MORE")) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
                return;
            }
            activity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else {
            activity.getAdapter().getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Clears the rows so the adapter shows the new empty view in place of the list.
     */
    public final void showEmptyView() {
        getAdapter().removeEmptyView();
        getAdapter().setList(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        // Mask 1 leaves the leading int argument to its default; the text reads "No message
        // notifications yet...".
        StateLayout.setEmptyText$default(stateLayout, 0, "暂无消息通知...", 1, null);
        getAdapter().setEmptyView(stateLayout);
    }

    /**
     * Same clearing as showEmptyView, but the state layout shows an error with a retry action.
     */
    public final void showErrorView() {
        getAdapter().removeEmptyView();
        getAdapter().setList(null);
        Context context = getBinding().recycleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.recycleView.context");
        StateLayout stateLayout = new StateLayout(context);
        final class RetryAction extends Lambda implements Function0 {
            public RetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                retryLoad();
                return Unit.INSTANCE;
            }

            /**
             * Retry resets to the loading state and requests the first page again, exactly as the
             * title-bar refresh does.
             */
            public final void retryLoad() {
                MessageActivity.access$getAdapter(MessageActivity.this).removeEmptyView();
                MessageActivity.this.setLoadState(LoadState.Loading);
                MessageViewModel viewModel = MessageActivity.access$getMessageViewModel(MessageActivity.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
                    viewModel = null;
                }
                MessageService api = MessageActivity.access$getMessageApi(MessageActivity.this);
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                    api = null;
                }
                MessageViewModel.loadMessages$default(viewModel, api, false, 2, null);
            }
        }
        // Mask 3 leaves both leading arguments to setErrorAction's defaults, so only the retry
        // action is supplied.
        StateLayout.setErrorAction$default(stateLayout, 0, null, new RetryAction(), 3, null);
        getAdapter().setEmptyView(stateLayout);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A null context is ignored; the intent carries no extras.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, MessageActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
