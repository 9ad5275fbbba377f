/*
 * Shows the main screen: a ViewPager2 of four fragment pages with a bottom TabLayout of custom
 * icon-and-text tabs, plus an app update flow. initView first builds the user view model. The view
 * model loads the user when a session exists, requests update data, and exposes a download value
 * that the activity observes. Each emitted DownloadEntity becomes a DownloadManager request that
 * uses a shared UpdateConfiguration. Both the manager and the configuration are lazy and are built
 * on first use. The activity also serves as the update's button click listener.
 */
package com.galvano.digital;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.api.UserService;

import auth.UserSession;

import app.base.BaseActivity;
import app.base.BaseListFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.bean.DownloadEntity;
import com.galvano.digital.databinding.ActivityMainBinding;
import com.galvano.digital.databinding.ViewCustomBottomTabBinding;

import app.composite.CompositeFragment;

import app.digital.HomeFragment;

import java.util.List;

import com.azhon.appupdate.listener.OnButtonClickListener;

import market.MarketFragment;

import app.network.ServiceLocator;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import person.PersonFragment;

import pager.FragmentTabAdapter;
import pager.ViewPagerTabsKt;

import person.viewmodel.UserViewModel;

/**
 * 主页面
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> implements OnButtonClickListener {

    public UserViewModel userViewModel;

    public UserService userApi;


    /** 下载管理器 */
    public final Lazy<com.azhon.appupdate.manager.DownloadManager> apiClient;

    /** 更新配置 */
    public final Lazy<com.azhon.appupdate.config.UpdateConfiguration> updateConfig;

    public static final Companion Companion = new Companion(null);

    public MainActivity() {
        // The lazies only capture this here. The DownloadManager and UpdateConfiguration are built
        // on the first getter call, after construction. The configuration registers this activity
        // as its button listener and starts with forced upgrade off.
        apiClient = LazyKt.lazy(() -> com.azhon.appupdate.manager.DownloadManager.getInstance(this));
        updateConfig = LazyKt.lazy(() -> new com.azhon.appupdate.config.UpdateConfiguration().setEnableLog(false)
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(-1)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setForcedUpgrade(false)
                .setButtonClickListener(this)
                .setOnDownloadListener(new MainActivity$PageScrollListener()));
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 启动MainActivity的便捷方法
         *
         * @param context 上下文，为null时不启动
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
            }
        }
    }

    public final com.azhon.appupdate.config.UpdateConfiguration getUpdateConfig() {
        // This returns the same UpdateConfiguration on every call, so settings changed in
        // showUpdateDialog stay in place for later downloads.
        return updateConfig.getValue();
    }

    public final com.azhon.appupdate.manager.DownloadManager getApiClient() {
        return apiClient.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.color.transparent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViewModel();
        // Swiping is turned off, so user swipes cannot change the page.
        getBinding().viewPager.setUserInputEnabled(false);
        // 准备数据
        List<String> titles = CollectionsKt.listOf(new String[]{"首页", "合成", "发现", "我的"});
        // titles, fragments and iconResIds are matched by index, so all three must keep the same
        // length and order. The loop below reads icons and titles up to the titles count.
        List fragments = CollectionsKt.listOf(new BaseListFragment[]{
                HomeFragment.factory.newInstance(),
                CompositeFragment.Companion.newInstance(),
                MarketFragment.Companion.create(),
                PersonFragment.FACTORY.create()
        });
        List<Integer> iconResIds = CollectionsKt.arrayListOf(new Integer[]{
                R.drawable.ic_tab_home,
                R.drawable.ic_tab_composite,
                R.drawable.ic_tab_market,
                R.drawable.ic_tab_profile
        });
        ActivityMainBinding binding = getBinding();

        // 设置ViewPager
        ViewPagerTabsKt.bindTabs$default(
                binding.viewPager,
                getBinding().tabLayout,
                new FragmentTabAdapter<>(
                        getSupportFragmentManager(),
                        getLifecycle(),
                        titles,
                        fragments
                ),
                false,
                false,
                4,
                null);

        // 设置自定义Tab
        int size = titles.size();
        for (int index = 0; index < size; index++) {
            ViewCustomBottomTabBinding tabBinding = ViewCustomBottomTabBinding.inflate(getLayoutInflater());
            tabBinding.tabIcon.setImageResource(iconResIds.get(index));
            tabBinding.tabText.setText(titles.get(index));
            // getTabAt returns null for an index without a tab, and that tab is skipped instead of
            // failing.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(tabBinding.getRoot());
            }
        }

        // 设置页面切换监听
        getBinding().viewPager.registerOnPageChangeCallback(new MainActivity$PageChangeListener(fragments));

        // The page change callback above gets the same fragment list the adapter uses. A limit
        // equal to the fragment count (4) keeps all four pages alive once created.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(getLayoutId()) // 设置状态栏背景色
            .statusBarDarkFont(false)
            .init();
    }

    public final void initViewModel() {
        // userApi is created before the view model calls below, because both of them receive it.
        userApi = (UserService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        userViewModel = new ViewModelProvider(this, factory).get(UserViewModel.class);

        // User info is fetched only when a session is logged in, while update runs in every case.
        if (UserSession.INSTANCE.isLoggedIn()) {
            userViewModel.fetchUserInfo(userApi);
        }
        userViewModel.update(userApi);
        // 获取ViewModel并观察状态
        MainActivity activity = this;
        // With the activity as lifecycle owner, the observer is tied to this activity's lifecycle,
        // and each value is passed on to showUpdateDialog.
        userViewModel.getDownload().observe(this, download -> handleUpdate(activity, download));
    }

    public static void handleUpdate(MainActivity activity, DownloadEntity download) {
        activity.showUpdateDialog(download);
    }

    /**
     * 显示更新对话框
     *
     * @param download 下载实体
     */
    public final void showUpdateDialog(DownloadEntity download) {
        // Forced upgrade is written into the shared configuration before it is attached, so each
        // request reflects the latest entity's is_force value.
        getUpdateConfig().setForcedUpgrade(download.is_force());
        // The URL, version code, version name, size and description come from the entity, and the
        // APK file name is always Digital.apk. download() starts the request only after every
        // setting is applied.
        getApiClient()
            .setApkName("Digital.apk")
            .setApkUrl(download.getDownload_url())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setShowNewerToast(true)
            .setConfiguration(getUpdateConfig())
            .setApkVersionCode(download.getVersion_code())
            .setApkVersionName(download.getVersion_name())
            .setApkSize(download.getApk_size())
            .setApkDescription(download.getUpdate_content())
            .download();
    }

    @Override
    public void onButtonClick(int visibleItem) {

    }
}
