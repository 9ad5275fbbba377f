/*
 * Drives MainActivity under Robolectric against a fresh stub backend for each test, checking the
 * bottom tab bar, switching tabs by tap, and the user-info fetch at start. setUp takes the backend
 * from Tabs.backend, which also empties the session and replaces the event bus, so each test
 * starts logged out. A test that needs a user logs in before building the activity, because the
 * fetch under test runs during setup. tearDown winds the activity down before stopping the server.
 */
package com.galvano.digital.tabs;

import static com.galvano.digital.tabs.Tabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvano.digital.MainActivity;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityMainBinding;
import com.galvano.digital.databinding.ViewCustomBottomTabBinding;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.composite.CompositeFragment;
import app.digital.HomeFragment;
import auth.UserSession;
import market.MarketFragment;
import person.PersonFragment;
import stubserver.StubServer;

/** The main screen: four bottom tabs, switched by tapping, each page kept; the user's info at start. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Created anew in setUp for each test and stopped last in tearDown, after the activity is
     * destroyed.
     */
    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = Tabs.backend();
    }

    @After
    public void tearDown() {
        // Null when a test failed before building the activity; otherwise the lifecycle is run
        // down in order from the resumed state that setup() left.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void fourTabsSwitchByTappingAndKeepTheirPages() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ActivityMainBinding binding = main.getBinding();
        // waitFor pumps the main looper in 50 ms steps for up to 10 seconds, here until the person
        // page is in the fragment manager, before any tab is read.
        waitFor("the four pages", () -> Tabs.fragment(main.getSupportFragmentManager(), PersonFragment.class) != null);

        // Expected tab texts in tab order, compared index by index with the text in each tab's
        // custom view.
        String[] titles = {"首页", "合成", "发现", "我的"};
        assertEquals(4, binding.tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) {
            View custom = binding.tabLayout.getTabAt(i).getCustomView();
            ViewCustomBottomTabBinding tab = ViewCustomBottomTabBinding.bind(custom);
            assertEquals(titles[i], tab.tabText.getText().toString());
            assertNotNull(tab.tabIcon.getDrawable());
        }
        // swiping does not change pages
        assertFalse(binding.viewPager.isUserInputEnabled());

        HomeFragment home = Tabs.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        CompositeFragment composite = Tabs.fragment(main.getSupportFragmentManager(), CompositeFragment.class);
        MarketFragment market = Tabs.fragment(main.getSupportFragmentManager(), MarketFragment.class);
        // Kept so the end of the test can show the home page's view was not destroyed and rebuilt
        // while other tabs were shown.
        View homeView = home.getView();
        assertEquals(0, binding.viewPager.getCurrentItem());

        TabLayout.Tab marketTab = binding.tabLayout.getTabAt(2);
        // Clicks the tab's own view as a tap would; idle(100) then lets the pager's switch run on
        // the main looper before the current item is read.
        marketTab.view.performClick();
        Tabs.idle(100);
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertTrue(marketTab.isSelected());
        // Two taps before one idle: only the last selection must count, so the pager ends on index
        // 1, not 3.
        binding.tabLayout.getTabAt(3).view.performClick();
        binding.tabLayout.getTabAt(1).view.performClick();
        Tabs.idle(100);
        assertEquals(1, binding.viewPager.getCurrentItem());
        binding.tabLayout.getTabAt(0).view.performClick();
        Tabs.idle(100);

        // the same pages, with the same views, after going round the tabs
        assertSame(home, Tabs.fragment(main.getSupportFragmentManager(), HomeFragment.class));
        assertSame(homeView, home.getView());
        assertSame(composite, Tabs.fragment(main.getSupportFragmentManager(), CompositeFragment.class));
        assertSame(market, Tabs.fragment(main.getSupportFragmentManager(), MarketFragment.class));
        assertEquals(R.id.tabLayout, binding.tabLayout.getId());
    }

    @Test
    public void loggedInUsersInfoIsFetchedAtStart() throws Exception {
        // Logging in before the activity is built puts the token in the session when MainActivity
        // starts, so its startup fetch can use it.
        Tabs.login(server, Tabs.PHONE_A);
        controller = Robolectric.buildActivity(MainActivity.class).setup();

        // The answer comes from the stub server on another thread, so the test waits instead of
        // checking once.
        waitFor("user info", () -> UserSession.instance.getUserInfo() != null);
        assertEquals(Tabs.PHONE_A, UserSession.instance.getUserInfo().getPhone());
        // The session's uid must agree with the uid in the fetched info.
        assertEquals(UserSession.instance.getUserInfo().getUid(), UserSession.instance.getUid());
    }

    @Test
    public void loggedOutStartFetchesNoUserInfo() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the home page and then idling a further 500 ms gives any startup request
        // time to land, so a null afterwards shows no info was stored.
        Tabs.waitFor("home page", () -> Tabs.fragment(controller.get().getSupportFragmentManager(), HomeFragment.class) != null);
        Tabs.idle(500);
        assertEquals(null, UserSession.instance.getUserInfo());
    }
}
