/*
 * Shows the logged-in user's phone number, nickname and account creation time from UserSession,
 * and keeps the nickname current. initView fills the three fields once, wires the phone row to a
 * toast and wires the nickname row to NickNameActivity. onCreate registers the activity with the
 * default EventBus and onDestroy unregisters it. In between, each RefreshUserInfoEvent re-reads
 * the nickname from UserSession, so a nickname change posted through that event shows up here
 * without reopening the screen.
 */
package com.galvano.digital.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import app.base.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.RefreshUserInfoEvent;
import com.galvano.digital.databinding.ActivityUserInfoBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;

import app.emptystate.ViewUtils;

import auth.UserSession;

import kotlin.Unit;

import app.util.ToastUtil;

public final class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // With no user info, the three text views keep whatever text the layout gives them.
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        if (userInfo != null) {
            getBinding().tvPhone.setText(userInfo.getPhone());
            getBinding().tvNickName.setText(userInfo.getNick_name());
            getBinding().tvTime.setText(userInfo.getCreate_time());
        }

        Flow flowPhone = getBinding().flowPhone;
        Intrinsics.checkNotNullExpressionValue(flowPhone, "binding.flowPhone");
        ViewUtils.setOnClick$default(flowPhone, false, new PhoneClickListener(), 1, null);

        Flow flowNickName = getBinding().flowNickName;
        Intrinsics.checkNotNullExpressionValue(flowNickName, "binding.flowNickName");
        ViewUtils.setOnClick$default(flowNickName, false, new NickNameClickListener(), 1, null);
    }

    private final class PhoneClickListener extends Lambda<Unit> implements Function0<Unit> {
        public PhoneClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            showPhoneLocked();
            return Unit.INSTANCE;
        }

        /**
         * The phone row only shows a toast saying the number cannot be changed; no edit screen is
         * opened.
         */
        private final void showPhoneLocked() {
            ToastUtil.show("手机号不支持修改", UserInfoActivity.this);
        }
    }

    private final class NickNameClickListener extends Lambda<Unit> implements Function0<Unit> {
        public NickNameClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openNickName();
            return Unit.INSTANCE;
        }

        private final void openNickName() {
            NickNameActivity.Companion.start(UserInfoActivity.this);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    /**
     * The event's contents are not read; it only signals that UserSession holds fresh info. Under
     * EventBus's default thread mode this handler runs on the posting thread, so the event must be
     * posted from the main thread for setText to touch the view.
     */
    @Subscribe
    public final void event(RefreshUserInfoEvent refreshUserInfoEvent) {
        Intrinsics.checkNotNullParameter(refreshUserInfoEvent, "event");
        TextView textView = getBinding().tvNickName;
        UserInfoEntity userInfo = UserSession.instance.getUserInfo();
        String nickName;
        if (userInfo == null) {
            nickName = null;
        } else {
            nickName = userInfo.getNick_name();
        }
        // A missing user or nickname leaves the shown nickname as it was instead of blanking it.
        if (nickName == null) {
            return;
        }
        textView.setText(nickName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity and
        // releases EventBus's reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is ignored; otherwise this activity starts with an intent that carries no
         * extras.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
