/*
 * Builds the home screen: a ViewPager2 with two tabs, one showing DigitalFragment2 and the other
 * DigitalFragment, plus a login prompt. onViewReady shows or hides the prompt from UserSession,
 * makes it open LoginActivity when clicked, and binds the pager to the TabLayout. EventBus login
 * and logout events keep the prompt's visibility in step afterwards; the fragment is registered
 * from onCreateView until onDestroyView, so events posted outside that span are not received here.
 */
package app.digital;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import auth.UserSession;
import app.base.BaseListFragment;
import app.emptystate.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.galvano.digital.bean.event.LoginEvent;
import com.galvano.digital.bean.event.LoginOutEvent;
import com.galvano.digital.databinding.FragmentHomeBinding;
import com.galvano.digital.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.Subscribe;

public final class HomeFragment extends BaseListFragment<FragmentHomeBinding> {

    public static final Companion factory = new Companion(null);
    /**
     * Titles are built on the first getTabTitles call and reused after that.
     */
    public final Lazy tabTitlesLazy = LazyKt.lazy(HomeFragment.TabTitlesProvider.INSTANCE);

    public static final class TabTitlesProvider extends Lambda<List<String>> implements Function0<List<String>> {

        public static final TabTitlesProvider INSTANCE = new TabTitlesProvider();

        public TabTitlesProvider() {
            super(0);
        }

        @Override
        public final List<String> invoke() {
            // Two titles, in the same order as the two fragments listed in onViewReady.
            return CollectionsKt.listOf("数字藏品", "发售日历");
        }
    }


    /**
     * A login hides the prompt; the handler touches the binding, so it relies on the view existing
     * while registered.
     */
    @Subscribe
    public final void event(LoginEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TextView textView = getBinding().tvLogin;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLogin");
        ViewUtils.gone(textView);
    }

    /**
     * A logout shows the prompt again; DigitalFragment2 receives the same event and reloads its
     * list.
     */
    @Subscribe
    public final void event(LoginOutEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TextView textView = getBinding().tvLogin;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLogin");
        ViewUtils.visible(textView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The check keeps a recreated view from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // The prompt's first visibility comes from the session, because events posted before
        // registration are not delivered here.
        if (UserSession.instance.isLoggedIn()) {
            TextView textView = getBinding().tvLogin;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLogin");
            ViewUtils.gone(textView);
        } else {
            TextView textView = getBinding().tvLogin;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLogin");
            ViewUtils.visible(textView);
        }

        TextView textView = getBinding().tvLogin;
        Intrinsics.checkNotNullExpressionValue(textView, "tvLogin");
        // The click handler is attached whether or not the prompt is visible.
        ViewUtils.setOnClick$default(textView, false, new LoginClickAction(), 1, null);

        ViewPager2 viewPager2 = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
        TabLayout tabLayout = getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
        // The child manager and this fragment's lifecycle host the pages, so the tab fragments
        // belong to HomeFragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");

        List<String> tabTitles = getTabTitles();
        // New tab fragments are built each time the view is built; position 0 is DigitalFragment2
        // and position 1 is DigitalFragment, matching the titles.
        List fragments = CollectionsKt.listOf(DigitalFragment2.factory.newInstance(), DigitalFragment.Companion.create());

        ViewPagerTabsKt.bindTabs$default(viewPager2, tabLayout,
                new FragmentTabAdapter<>(fragmentManager, lifecycle, tabTitles, fragments), false, false, 12, null);
    }

    public final List<String> getTabTitles() {
        return (List) this.tabTitlesLazy.getValue();
    }

    private final class LoginClickAction extends Lambda implements Function0 {

        LoginClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            openLogin();
            return Unit.INSTANCE;
        }

        public final void openLogin() {
            // Uses the fragment's current context to start the login screen.
            LoginActivity.companion.start(getContext());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HomeFragment newInstance() {
            return new HomeFragment();
        }
    }
}
