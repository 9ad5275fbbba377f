/*
 * Drives the personal-center screen: a header filled from UserSession, a red dot for unread
 * messages, and eleven menu entries that each open their screen, or the login screen when no user
 * is logged in. initViewModels looks up two services and creates two fragment-scoped view models
 * whose LiveData redraw the header and toggle the dot. EventBus events arrive only between
 * onCreateView and onDestroyView and either refetch user info or redraw the header.
 */
package person;

import app.api.MessageService;
import app.api.UserService;
import app.base.BaseListFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import auth.UserSession;

import com.galvano.base.http.GoToLoginEvent;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.bean.event.LoginOutEvent;
import com.galvano.digital.bean.event.RefreshUserInfoEvent;
import com.galvano.digital.beneficial.BeneficialActivity;
import com.galvano.digital.databinding.FragmentPersonBinding;
import com.galvano.digital.give.GiveAwayActivity;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.market.buy.BuyOrderActivity;
import com.galvano.digital.market.publish.PublishActivity;
import com.galvano.digital.market.sale.SaleOrderActivity;
import com.galvano.digital.message.MessageActivity;
import com.galvano.digital.order.OrderActivity;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.setting.SettingActivity;
import com.galvano.digital.setting.UserInfoActivity;
import com.galvano.digital.wallet.WalletActivity;

import app.network.ServiceLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.state.ResultEntity;

import message.MessageViewModel;
import person.viewmodel.UserViewModel;

import app.emptystate.ViewUtils;

public final class PersonFragment extends BaseListFragment<FragmentPersonBinding> {

    public static final Factory FACTORY = new Factory(null);

    /**
     * Taken from ServiceLocator at the start of initViewModels and passed to every user-info
     * fetch; unset until then, which loadUserInfo turns into an exception.
     */
    public UserService userApi;
    /**
     * Owned by the fragment, not its view, so it survives view recreation while observers are
     * re-added per view.
     */
    public UserViewModel userViewModel;

    /**
     * Taken from ServiceLocator in initViewModels and passed to each unread fetch in onResume; the
     * view model below is assigned after it, so it stays unset whenever that method returns early.
     */
    public MessageService messageApi;
    public MessageViewModel messageViewModel;

    /**
     * Observer for userViewModel.result: the result itself is ignored and the header is redrawn
     * from whatever UserSession holds at that moment.
     */
    public static final void onLoginStateChanged(PersonFragment fragment, ResultEntity result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateHeader();
    }

    /**
     * Observer for the point flag: true shows viewPoint, false removes it with gone.
     */
    public static final void updatePointVisibility(PersonFragment fragment, Boolean visible) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws on a null emission before the if below would unbox it.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        View viewPoint = fragment.getBinding().viewPoint;
        if (visible) {
            ViewUtils.show(viewPoint);
        } else {
            ViewUtils.gone(viewPoint);
        }
    }

    /**
     * MAIN delivery keeps the logout, the header redraw and the activity start on the UI thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void event(GoToLoginEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Logging out first makes updateHeader take its logged-out branch, so the header is reset
        // before the login screen opens.
        UserSession session = UserSession.instance;
        session.logout();
        updateHeader();

        LoginActivity.Companion.start(getContext());
    }

    /**
     * Only requests a fetch; the header changes later, when userViewModel.result emits. Does
     * nothing unless the session reports logged in.
     */
    @Subscribe
    public final void event(LoginEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadUserInfo();
    }

    /**
     * Redraws from UserSession without fetching; the logged-out layout appears only if the session
     * already reports logged out when this runs.
     */
    @Subscribe
    public final void event(LoginOutEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        updateHeader();
    }

    @Subscribe
    public final void event(RefreshUserInfoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // onCreateView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration in onCreateView, so handlers that touch the binding run only
        // while a view exists; a recreated view registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the dot is refetched each time the user comes back to this
        // screen; when logged out nothing is fetched and the dot keeps its last state.
        if (UserSession.instance.isLoggedIn()) {
            // These throw UninitializedPropertyAccessException if initViewModels stopped early for
            // lack of an Application.
            if (messageViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageViewModel");
            }
            if (messageApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageApi");
            }
            // 获取消息小红点
            messageViewModel.fetchUnread(messageApi);
        }
    }

    /**
     * initViewModels runs first and calls getViewLifecycleOwner, which throws unless the view
     * exists, so this must run after the view is created. Each click registration passes mask 1 to
     * the default-argument form, so the false given for the first parameter is ignored and its
     * declared default applies.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化ViewModel
        initViewModels();

        // 更新头像布局
        updateHeader();

        // 个人信息
        ViewUtils.setClickListener$default(getBinding().viewInfo, false, new ViewInfoClick(), 1, null);

        // 返利中心
        ViewUtils.setClickListener$default(getBinding().tvBeneficial, false, new BeneficialClick(), 1, null);

        // 设置
        ViewUtils.setClickListener$default(getBinding().flowSetting, false, new SettingClick(), 1, null);

        // 我的订单
        ViewUtils.setClickListener$default(getBinding().flowOrder, false, new OrderClick(), 1, null);

        // 传送记录
        ViewUtils.setClickListener$default(getBinding().flowTransformRecord, false, new GiveAwayClick(), 1, null);

        // 消息
        ViewUtils.setClickListener$default(getBinding().flowMessage, false, new MessageClick(), 1, null);

        // 我的收藏
        ViewUtils.setClickListener$default(getBinding().flowCollect, false, new CollectClick(), 1, null);

        // 买入委托
        ViewUtils.setClickListener$default(getBinding().flowBuy, false, new BuyOrderClick(), 1, null);

        // 卖出委托
        ViewUtils.setClickListener$default(getBinding().flowSale, false, new SaleOrderClick(), 1, null);

        // 发布
        ViewUtils.setClickListener$default(getBinding().flowPublish, false, new PublishClick(), 1, null);

        // 钱包
        ViewUtils.setClickListener$default(getBinding().flowWallet, false, new WalletClick(), 1, null);
    }

    /**
     * Each service is fetched before the Application check that guards its view model, and
     * loadUserInfo runs only once both view models exist, so its checks pass on this path. Either
     * early return leaves the later fields unset and skips the first fetch.
     */
    public final void initViewModels() {
        // UserViewModel
        userApi = (UserService) ServiceLocator.INSTANCE.get(Reflection.getOrCreateKotlinClass(UserService.class));
        // getActivity is null when the fragment is detached; then no view model is created and the
        // method returns with only userApi set.
        Activity activity = getActivity();
        Application application = activity == null ? null : activity.getApplication();
        if (application == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // With this fragment as store owner, later calls return the same instance while the
        // fragment lives, so a recreated view reuses the existing view model.
        userViewModel = new ViewModelProvider(this, factory).get(UserViewModel.class);

        // Observing with the view as owner drops the observer with the view, so a recreated view
        // gets only its own.
        userViewModel.result.observe(getViewLifecycleOwner(), result -> onLoginStateChanged(this, result));
        // MessageViewModel
        messageApi = (MessageService) ServiceLocator.INSTANCE.get(Reflection.getOrCreateKotlinClass(MessageService.class));
        Activity activity1 = getActivity();
        Application application1 = activity1 == null ? null : activity1.getApplication();
        if (application1 == null) {
            return;
        }
        ViewModelProvider.AndroidViewModelFactory factory1 = new ViewModelProvider.AndroidViewModelFactory(application1);
        messageViewModel = new ViewModelProvider(this, factory1).get(MessageViewModel.class);

        // Each emission shows or hides the red dot; this observer is also dropped with the view.
        messageViewModel.getPointVisible().observe(getViewLifecycleOwner(), visible -> updatePointVisibility(this, visible));

        // First user-info fetch; a no-op when logged out.
        loadUserInfo();
    }

    /**
     * Three cases: logged out resets the avatar to the default image, puts the login label in the
     * name slot and hides the phone line; logged in with user info shows phone and nickname;
     * logged in without user info changes nothing, leaving the header as last drawn.
     */
    @SuppressLint("SetTextI18n")
    public final void updateHeader() {
        UserSession session = UserSession.instance;
        if (!session.isLoggedIn()) {
            getBinding().imageHead.setImageResource(com.galvano.digital.R.mipmap.icon_default_head);
            getBinding().tvName.setText("登录");
            ViewUtils.hide(getBinding().tvNetAddress);
        } else if (session.getUserInfo() != null) {
            // getUserInfo is read again for each field and each read is checked, so a null at
            // either read throws rather than reaching the views.
            UserInfoEntity userInfo = session.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            getBinding().tvNetAddress.setText("手机号：" + userInfo.getShowPhone());
            UserInfoEntity userInfo1 = session.getUserInfo();
            Intrinsics.checkNotNull(userInfo1);
            getBinding().tvName.setText(userInfo1.getNick_name());
            ViewUtils.show(getBinding().tvNetAddress);
        }
    }

    /**
     * Logged out: returns without touching the fields. Logged in: throws if userViewModel or
     * userApi is unset, otherwise asks for a fetch; the header follows when result emits.
     */
    public final void loadUserInfo() {
        if (UserSession.instance.isLoggedIn()) {
            if (userViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
            }
            if (userApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userApi");
            }
            userViewModel.fetchUserInfo(userApi);
        }
    }

    /**
     * Every click handler below follows one pattern: invoke calls navigate, which opens the login
     * screen and stops when no user is logged in, otherwise its target screen. As inner classes
     * they read getContext from the fragment at click time.
     */
    private final class ViewInfoClick extends Lambda implements Function0 {
        public ViewInfoClick() {
            // Arity 0 matches Function0, whose invoke must return a value, hence Unit.INSTANCE.
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }
            UserInfoActivity.Companion.start(getContext());
        }
    }

    private final class BeneficialClick extends Lambda implements Function0 {
        public BeneficialClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }
            BeneficialActivity.Companion.start(getContext());
        }
    }

    private final class SettingClick extends Lambda implements Function0 {
        public SettingClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }
            SettingActivity.Companion.start(getContext());
        }
    }

    private final class OrderClick extends Lambda implements Function0 {
        public OrderClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }
            // Mask 2 leaves the second parameter at its default, so the 0 passed here is not used.
            OrderActivity.Companion.start$default(OrderActivity.Companion, getContext(), 0, 2, null);
        }
    }

    private final class GiveAwayClick extends Lambda implements Function0 {
        public GiveAwayClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }
            GiveAwayActivity.Companion.start(getContext());
        }
    }

    private final class MessageClick extends Lambda implements Function0 {
        public MessageClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }

            MessageActivity.Companion.start(getContext());
        }
    }

    private final class CollectClick extends Lambda implements Function0 {
        public CollectClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }

            MyCollectActivity.Companion.start(getContext());
        }
    }

    private final class BuyOrderClick extends Lambda implements Function0 {
        public BuyOrderClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }

            // Same default-argument form: mask 2 means the 0 here is not used.
            BuyOrderActivity.Companion.start$default(BuyOrderActivity.Companion, getContext(), 0, 2, null);
        }
    }

    private final class SaleOrderClick extends Lambda implements Function0 {
        public SaleOrderClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }

            SaleOrderActivity.Companion.start(getContext());
        }
    }

    private final class PublishClick extends Lambda implements Function0 {
        public PublishClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }

            PublishActivity.Companion.start(getContext());
        }
    }

    private final class WalletClick extends Lambda implements Function0 {
        public WalletClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.navigate();
            return Unit.INSTANCE;
        }

        public final void navigate() {
            if (!UserSession.instance.isLoggedIn()) {
                LoginActivity.Companion.start(getContext());
                return;
            }

            WalletActivity.Companion.start(getContext());
        }
    }

    /**
     * The marker constructor ignores its argument and calls the no-argument one; FACTORY is built
     * through it with null.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PersonFragment create() {
            return new PersonFragment();
        }
    }
}
