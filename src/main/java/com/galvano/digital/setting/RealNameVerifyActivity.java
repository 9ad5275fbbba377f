/*
 * Collects a name and an 18-character ID card number, submits them for real-name verification,
 * then closes itself when a result arrives. initView first calls initViewModel, which fills the
 * userApi and userViewModel fields and starts observing the verification result; only after that
 * can the submit listener read those fields. The submit listener checks the two inputs, builds a
 * RealNameReq and passes it with the service to UserViewModel.realName. Any value the view model
 * later emits through getRealNameVerified reaches onVerifyResult, which backs out of the screen.
 */
package com.galvano.digital.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.api.UserService;
import app.base.BaseActivity;
import app.network.ServiceLocator;
import app.emptystate.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.request.RealNameReq;
import com.galvano.digital.databinding.ActivityRealNameVerifyBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import person.viewmodel.UserViewModel;

import app.util.ToastUtil;

public final class RealNameVerifyActivity extends BaseActivity<ActivityRealNameVerifyBinding> {
    public static final Companion Companion = new Companion(null);
    // the same launcher as InviteActivity and MarketDetailActivity spell it
    public static final Companion companion = Companion;
    /**
     * Both fields are set by initViewModel and stay null until then; the submit listener throws
     * UninitializedPropertyAccessException if it finds either one null.
     */
    public UserViewModel userViewModel;
    public UserService userApi;

    /**
     * Static bridges that let the inner listener class reach the binding and the two fields of the
     * enclosing activity.
     */
    public static final ActivityRealNameVerifyBinding access$getBinding(RealNameVerifyActivity activity) {
        return activity.getBinding();
    }

    public static final UserService access$getUserApi(RealNameVerifyActivity activity) {
        return activity.userApi;
    }

    public static final UserViewModel access$getUserViewModel(RealNameVerifyActivity activity) {
        return activity.userViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the click listener is attached, so a tap never finds userApi or
        // userViewModel unset.
        initViewModel();

        TextView tvEnsure = getBinding().tvEnsure;
        Intrinsics.checkNotNullExpressionValue(tvEnsure, "binding.tvEnsure");
        ViewUtils.setOnClick$default(tvEnsure, false, new SubmitClickListener(), 1, null);
    }

    private final class SubmitClickListener extends Lambda<Unit> implements Function0<Unit> {
        public SubmitClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // The checks run in order and stop at the first failure, so an empty name shows its
            // toast even when the ID field is also wrong.
            if (RealNameVerifyActivity.access$getBinding(RealNameVerifyActivity.this).etName.length() <= 0) {
                ToastUtil.show("请输入姓名", RealNameVerifyActivity.this);
            } else if (RealNameVerifyActivity.access$getBinding(RealNameVerifyActivity.this).etIdCard.length() != 18) {
                ToastUtil.show("请输入18位数身份证号码", RealNameVerifyActivity.this);
            } else {
                UserViewModel viewModel = RealNameVerifyActivity.access$getUserViewModel(RealNameVerifyActivity.this);
                // Reaching this point before initViewModel has run throws
                // UninitializedPropertyAccessException naming the field, instead of a
                // NullPointerException later.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
                    viewModel = null;
                }
                UserService api = RealNameVerifyActivity.access$getUserApi(RealNameVerifyActivity.this);
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userApi");
                    api = null;
                }
                Editable text = RealNameVerifyActivity.access$getBinding(RealNameVerifyActivity.this).etIdCard.getText();
                String userName = "";
                String idCard;
                // A null Editable, or a null string from it, falls back to an empty string so the
                // request never carries null; the name below is handled the same way.
                if (text == null || (idCard = text.toString()) == null) {
                    idCard = "";
                }
                Editable text2 = RealNameVerifyActivity.access$getBinding(RealNameVerifyActivity.this).etName.getText();
                if (text2 != null) {
                    String name = text2.toString();
                    if (name != null) {
                        userName = name;
                    }
                }
                // RealNameReq takes the ID card number first and the name second.
                viewModel.realName(api, new RealNameReq(idCard, userName));
            }
            return Unit.INSTANCE;
        }
    }

    public final void initViewModel() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // The service is looked up from ServiceLocator by its Kotlin class once and kept for every
        // later submit.
        this.userApi = (UserService) serviceLocator.createService(Reflection.getOrCreateKotlinClass(UserService.class));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // A ViewModelProvider scoped to this activity returns the same UserViewModel across
        // configuration changes, created by the AndroidViewModelFactory with the application.
        UserViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(UserViewModel.class);
        this.userViewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
            viewModel = null;
        }
        RealNameVerifyActivity activity = this;
        // This activity is the lifecycle owner, so results are delivered only while the screen is
        // active and the observer is dropped when it is destroyed.
        viewModel.getRealNameVerified().observe(this, bool -> onVerifyResult(activity, bool));
    }

    /**
     * The emitted Boolean is never read: true, false and null all close the screen through
     * onBackPressed.
     */
    public static final void onVerifyResult(RealNameVerifyActivity realNameVerifyActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(realNameVerifyActivity, "this$0");
        realNameVerifyActivity.onBackPressed();
    }

    @Override
    public void initImmersionBar() {
        // Tints the status bar with the resource id returned by getLayoutId and keeps light status
        // bar icons.
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(false).init();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is ignored and no screen opens; otherwise this activity starts with an
         * intent that carries no extras.
         */
        public final void start(Context context) {
            if (context != null) {
                Intent intent = new Intent(context, RealNameVerifyActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
