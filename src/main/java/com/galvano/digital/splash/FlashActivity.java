/*
 * Runs the splash screen's start-up path: initView passes a SdkInitAction to
 * PrivacyPolicyManager.checkPrivacy as its callback. When that action is invoked, it initializes
 * JPush and Bugly, sets the session token and base URL on ServiceLocator, then asks PermissionX
 * for storage and phone-state permissions. The permission callback opens MainActivity and finishes
 * this activity whatever the outcome, so the main screen starts only after network setup has run.
 */
package com.galvano.digital.splash;

import android.Manifest.permission;
import android.os.Bundle;

import app.base.BaseActivity;
import app.privacy.PrivacyPolicyManager;
import auth.UserSession;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.jpush.android.api.JPushInterface;

import com.galvano.digital.MainActivity;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivityFlashBinding;
import com.tencent.bugly.crashreport.CrashReport;

import app.network.ServiceLocator;

import java.util.List;

public final class FlashActivity extends BaseActivity<ActivityFlashBinding> {

    public FlashActivity() {
        super();
    }
    
    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        // Nothing is initialized here directly; all SDK setup and the permission request wait
        // until the privacy check calls the action.
        PrivacyPolicyManager.Companion.checkPrivacy(this.getSupportFragmentManager(), new FlashActivity.SdkInitAction());
    }
    
    /**
     * A zero-argument Kotlin function object, so Kotlin code can call it through Function0; invoke
     * runs the setup and returns Unit.
     */
    private final class SdkInitAction extends Lambda implements Function0 {
        /**
         * The main screen opens and the splash screen closes once the request is answered, whether
         * or not every requested permission is granted.
         */
        public static final void onPermissionResult(FlashActivity activity, boolean isAllGranted, List grantedList, List deniedList) {
            MainActivity.Companion.start(activity);
            activity.finish();
        }
        
        public SdkInitAction() {
            super(0);
        }
        
        @java.lang.Override
        public java.lang.Object invoke() {
            initSdkAndRequestPermissions();
            return Unit.INSTANCE;
        }
    
        /**
         * 权限请求, 初始化一些三方库
         */
        public final void initSdkAndRequestPermissions() {
            // 极光，初始化
            JPushInterface.setDebugMode(false);
            JPushInterface.init(FlashActivity.this);
            // bugly，初始化
            CrashReport.initCrashReport(FlashActivity.this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            // 初始化网络层（token, url）
            var serviceLocator = ServiceLocator.INSTANCE;
            // The token is read from UserSession at this point, before MainActivity starts.
            serviceLocator.setToken(UserSession.Companion.getToken());
            serviceLocator.setBaseUrl("https://www.api-host.example/api/");
            // 请求权限
            var request = com.permissionx.guolindev.PermissionX.init(FlashActivity.this).permissions(CollectionsKt.listOf(new String[]{permission.READ_EXTERNAL_STORAGE, permission.READ_PHONE_STATE, permission.WRITE_EXTERNAL_STORAGE}));
            var rst = FlashActivity.this;
            // rst holds the outer activity so the static handler can start the main screen from it
            // and then finish it.
            request.request((allGranted, granted, denied) -> onPermissionResult(rst, allGranted, granted, denied));
        }
    }
}
