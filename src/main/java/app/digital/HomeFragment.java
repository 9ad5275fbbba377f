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

import ie.c_2;

import java.util.List;

import oc.e_2;
import oc.q_2;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

import pc.l_2;

public final class HomeFragment extends BaseListFragment<FragmentHomeBinding> {

    public static final Companion factory = new Companion(null);
    public final e_2 tabTitlesLazy = oc.f_2.a(HomeFragment.TabTitlesProvider.INSTANCE);

    public static final class TabTitlesProvider extends bd.j_2<List<String>> implements ad.a_2<List<String>> {

        public static final TabTitlesProvider INSTANCE = new TabTitlesProvider();

        public TabTitlesProvider() {
            super(0);
        }

        @Override
        public final List<String> b() {
            // There are two tab titles, and their order pairs with the fragments list built in
            // onViewReady.
            return l_2.n("数字藏品", "发售日历");
        }
    }


    /**
     * Sign-in hides the login prompt while the view exists.
     */
    @ie.m_2
    public final void event(LoginEvent event) {
        bd.i_2.e(event, "event");
        TextView textView = ((FragmentHomeBinding) getBinding()).tvLogin;
        bd.i_2.d(textView, "binding.tvLogin");
        ViewUtils.gone(textView);
    }

    /**
     * Sign-out shows the login prompt again.
     */
    @ie.m_2
    public final void event(LoginOutEvent event) {
        bd.i_2.e(event, "event");
        TextView textView = ((FragmentHomeBinding) getBinding()).tvLogin;
        bd.i_2.d(textView, "binding.tvLogin");
        ViewUtils.visible(textView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bd.i_2.e(inflater, "inflater");
        // The check keeps a recreated view from registering this same fragment instance a second
        // time.
        if (!c_2.c().j(this)) {
            c_2.c().p(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // This unregisters as the view goes, pairing with the registration in onCreateView.
        if (c_2.c().j(this)) {
            c_2.c().r(this);
        }
        super.onDestroyView();
    }


    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // The login prompt is visible only when signed out; LoginEvent and LoginOutEvent keep it
        // in step after this.
        if (UserSession.instance.isLoggedIn()) {
            TextView textView = ((FragmentHomeBinding) getBinding()).tvLogin;
            bd.i_2.d(textView, "binding.tvLogin");
            ViewUtils.gone(textView);
        } else {
            TextView textView = ((FragmentHomeBinding) getBinding()).tvLogin;
            bd.i_2.d(textView, "binding.tvLogin");
            ViewUtils.visible(textView);
        }

        TextView textView = ((FragmentHomeBinding) getBinding()).tvLogin;
        bd.i_2.d(textView, "tvLogin");
        ViewUtils.setOnClick$default(textView, false, new LoginClickAction(), 1, null);

        ViewPager2 viewPager2 = ((FragmentHomeBinding) getBinding()).viewPager;
        bd.i_2.d(viewPager2, "viewPager");
        TabLayout tabLayout = ((FragmentHomeBinding) getBinding()).tabLayout;
        bd.i_2.d(tabLayout, "binding.tabLayout");
        // The pages are tied to this fragment's child fragment manager and lifecycle rather than
        // the activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        bd.i_2.d(fragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        bd.i_2.d(lifecycle, "lifecycle");

        List<String> tabTitles = getTabTitles();
        // The order is DigitalFragment2 first, then DigitalFragment, matching the title order.
        List fragments = l_2.n(DigitalFragment2.factory.newInstance(), DigitalFragment.Companion.newInstance());

        ViewPagerTabsKt.bindTabs$default(viewPager2, tabLayout,
                new FragmentTabAdapter<>(fragmentManager, lifecycle, tabTitles, fragments), false, false, 12, null);
    }

    public final List<String> getTabTitles() {
        return (List) this.tabTitlesLazy.getValue();
    }

    private final class LoginClickAction extends bd.j_2 implements ad.a_2 {

        LoginClickAction() {
            super(0);
        }

        @Override
        public Object b() {
            invoke();
            return q_2.a;
        }

        public final void invoke() {
            // getContext() is null while the fragment is not attached to a host.
            LoginActivity.companion.start(getContext());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(bd.g_2 marker) {
            this();
        }

        public final HomeFragment newInstance() {
            return new HomeFragment();
        }
    }
}
