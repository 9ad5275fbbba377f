/*
 * Edits the session user's nickname. initView first sets up the view model, then fills etChange
 * with the stored nickname when a session user exists. Tapping tvSave sends the field's text as a
 * NickNameChangeReq through UserViewModel, but only if the field is not empty. A true
 * nickNameChanged result closes the screen. The service and view model fields are assigned in
 * initViewModels, which must run before the save handler can fire.
 */
package com.galvano.digital.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.api.UserService;
import auth.UserSession;
import person.viewmodel.UserViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.request.NickNameChangeReq;
import com.galvano.digital.databinding.ActivityNickNameBinding;

import app.network.ServiceLocator;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import app.emptystate.ViewUtils;

import app.util.ToastUtil;

public final class NickNameActivity extends BaseActivity<ActivityNickNameBinding> {
    public static final Companion Companion = new Companion();
    public UserService userApi;
    public UserViewModel userViewModel;

    public static final ActivityNickNameBinding bindingOf(NickNameActivity activity) {
        return activity.getBinding();
    }

    public static final UserService userApiOf(NickNameActivity activity) {
        return activity.userApi;
    }

    public static final UserViewModel userViewModelOf(NickNameActivity activity) {
        return activity.userViewModel;
    }

    /**
     * A false result keeps the screen open with the text still there.
     */
    public static final void onNickNameChanged(NickNameActivity nickNameActivity, Boolean changed) {
        if (changed) {
            nickNameActivity.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        // initImmersionBar uses this value as the status bar colour.
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle bundle) {
        // Must precede the click handler, which reads userApi and userViewModel.
        initViewModels();
        // Without a session user, the field stays at its layout default.
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        if (userInfo != null) {
            getBinding().etChange.setText(userInfo.getNick_name());
        }
        TextView tvSave = getBinding().tvSave;
        ViewUtils.setDebounceClick$default(tvSave, false, () -> {
            // Only an empty field is rejected. A single space has length 1 and is sent.
            if (bindingOf(this).etChange.length() <= 0) {
                ToastUtil.show("请输入昵称", this);
                return Unit.INSTANCE;
            }
            UserViewModel userViewModel2 = userViewModelOf(this);
            UserService userService = userApiOf(this);
            Editable text = bindingOf(this).etChange.getText();
            // A null Editable is sent as an empty nickname.
            String nickName = text != null ? text.toString() : "";
            userViewModel2.changeNickName(userService, new NickNameChangeReq(nickName));
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public final void initViewModels() {
        this.userApi = (UserService) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = getApplication();
        UserViewModel userViewModel2 = (UserViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(UserViewModel.class);
        this.userViewModel = userViewModel2;
        // The observer lives as long as this activity's lifecycle.
        userViewModel2.getNickNameChanged().observe(this, changed -> onNickNameChanged(this, changed));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A null context is ignored.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, NickNameActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
