/*
 * Lets the signed-in user enter an invite code and submit it. initView first runs initViewModel,
 * which creates the UserService and the activity-scoped UserViewModel and closes the screen once
 * the code change is reported. Tapping confirm checks the code length, then checks the real name
 * stored in UserSession. Users with no real name are sent to real-name verification instead of the
 * code being submitted.
 */
package com.galvano.digital.invite;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.api.UserService;

import auth.UserSession;

import app.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.InviteCodeChangeReq;
import com.galvano.digital.databinding.ActivityInviteBinding;
import com.galvano.digital.setting.RealNameVerifyActivity;

import kotlin.Unit;

import app.emptystate.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.network.ServiceLocator;

import person.viewmodel.UserViewModel;

import app.util.ToastUtil;

public final class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    public static final Companion Companion = new Companion();

    /**
     * userApi
     */
    public UserService userApi;
    /**
     * 个人资料viewModel
     */
    public UserViewModel userViewModel;

    /**
     * 窗口背景颜色
     */
    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets userApi and userViewModel, which submit reads. If they were null, a tap would fail
        // with an uninitialized-property error.
        this.initViewModel();
        ActivityInviteBinding binding = getBinding();
        TextView tvEnsure = binding.tvEnsure;
        Intrinsics.checkNotNullExpressionValue(tvEnsure, "binding.tvEnsure");
        // The mask 1 leaves the first argument at its default, so only the click callback is
        // supplied.
        ViewUtils.setOnClick$default(tvEnsure, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                submit();
                return Unit.INSTANCE;
            }

            public final void submit() {
                // Only exactly 6 characters go through; with 5 or 7 the toast appears and nothing
                // is sent.
                if (getBinding().inviteCode.length() != 6) {
                    ToastUtil.show("请输入6位邀请码", InviteActivity.this);
                } else {
                    UserInfoEntity userInfo = UserSession.INSTANCE.getUserInfo();
                    boolean judgeToVerify;
                    // A missing cached user, or a real name that is null or empty, counts as
                    // unverified.
                    if (userInfo != null) {
                        String realname = userInfo.getRealname();
                        judgeToVerify = realname == null || realname.length() == 0;
                    } else {
                        judgeToVerify = true;
                    }

                    if (judgeToVerify) {
                        // Verification opens and the code is not sent, so the user has to tap
                        // confirm again afterwards.
                        RealNameVerifyActivity.companion.start(InviteActivity.this);
                    } else {
                        UserViewModel viewModel = userViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
                        }

                        UserService api = userApi;
                        if (api == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userApi");
                        }

                        Editable text = getBinding().inviteCode.getText();
                        // A null text falls back to an empty string, though the length check has
                        // already required 6 characters.
                        String code = "";
                        if (text != null) {
                            String textValue = text.toString();
                            if (textValue != null) {
                                code = textValue;
                            }
                        }
                        InviteCodeChangeReq base = new InviteCodeChangeReq(code);
                        // The outcome is not handled here; it arrives through the
                        // getInviteCodeChanged observer set in initViewModel.
                        viewModel.changeInviteCode(api, base);
                    }
                }
            }
        }, 1, null);
    }

    public final void initViewModel() {
        this.userApi = (UserService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory viewModelProviderFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        this.userViewModel = new ViewModelProvider(this, viewModelProviderFactory).get(UserViewModel.class);
        UserViewModel viewModel = this.userViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
        }

        // Any emitted value, true or false, closes the screen, because the value itself is never
        // read.
        viewModel.getInviteCodeChanged().observe(this, aBoolean -> onBackPressed());
    }

    @Override
    public void initImmersionBar() {
        // Uses the color resource from getLayoutId as the status-bar color and keeps the
        // status-bar icons light.
        ImmersionBar.with(this).statusBarColor(this.getLayoutId()).statusBarDarkFont(false).init();
    }

    public static final class Companion {
        public Companion() {

        }

        public final void start(Context context) {
            // A null context is ignored and nothing is started.
            if (context != null) {
                Intent intent = new Intent(context, InviteActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
