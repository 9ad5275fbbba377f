/*
 * Shows the user's own invite code and total invite count from UserSession, and offers an
 * invite-code image in a dialog. initView fills the two text views, sets up the confirm button,
 * then builds the InviteService and the activity-scoped InviteSortViewModel, requests the code
 * image and observes getInviteCode. Each value it emits is downloaded as a file with Glide. A
 * successful download replaces qrCode with a new InviteCodeDialog, and the button shows whichever
 * dialog is current at the time of the tap.
 */
package com.galvano.digital.invite;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.api.InviteService;

import auth.UserSession;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.databinding.ActivityMyInviteBinding;

import kotlin.Unit;

import app.invite.dialog.InviteCodeDialog;

import app.emptystate.ViewUtils;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.invite.viewmodel.InviteSortViewModel;

import java.io.File;

import com.bumptech.glide.load.DataSource;

import app.network.ServiceLocator;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class MyInviteActivity extends BaseActivity<ActivityMyInviteBinding> {
    public static final MyInviteActivity.Companion Companion =
            new MyInviteActivity.Companion();
    /**
     * Stays null until an image download succeeds, and is replaced after each later one.
     */
    public InviteCodeDialog qrCode;
    /**
     * inviteapi
     */
    public InviteService inviteApi;
    /**
     * inviteSortViewModel
     */
    public InviteSortViewModel inviteSortViewModel;

    /**
     * 窗口背景颜色
     */
    @Override
    public int getLayoutId() {
        return R.color.windowBackground;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(Bundle savedInstanceState) {
        EditText inviteCode = getBinding().inviteCode;
        UserInfoEntity userInfo = UserSession.INSTANCE.getUserInfo();
        String inviteCodeText;
        // A missing user or a missing code leaves the field empty.
        if (userInfo == null || (inviteCodeText = userInfo.getTo_invite_code()) == null) {
            inviteCodeText = "";
        }

        inviteCode.setText(inviteCodeText);
        TextView tvDes = getBinding().tvDes;
        StringBuilder sb = new StringBuilder();
        UserInfoEntity personInfo = UserSession.INSTANCE.getUserInfo();
        String invitePerson = personInfo == null ? null : personInfo.getTo_invite_person();
        if (invitePerson == null) {
            invitePerson = "";
        }

        // For example, a count of 12 shows 邀请总人数：12人, and a missing count leaves the number out.
        tvDes.setText(sb.append("邀请总人数：").append(invitePerson).append('人').toString());
        TextView tvEnsure = getBinding().tvEnsure;
        Intrinsics.checkNotNullExpressionValue(tvEnsure, "binding.tvEnsure");
        // The mask 1 keeps the first argument at its default, so only the click callback is
        // supplied.
        ViewUtils.setOnClick$default(tvEnsure, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showDialog();
                return Unit.INSTANCE;
            }

            public final void showDialog() {
                // A tap before any download has succeeded does nothing.
                if (qrCode != null) {
                    BaseDialogFragment dialog = qrCode;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inviteCodeDialog");
                    }

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // Shows the current dialog through this activity's support fragment manager.
                    dialog.show(fragmentManager);
                }

            }
        }, 1, null);
        // The service and view model are built after the click listener, because the listener
        // reads only qrCode.
        this.inviteApi = (InviteService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(InviteService.class));
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory viewModelProviderFactory =
                new ViewModelProvider.AndroidViewModelFactory(application);
        this.inviteSortViewModel =
                (new ViewModelProvider(this,
                        viewModelProviderFactory)).get(InviteSortViewModel.class);
        InviteSortViewModel viewModel = this.inviteSortViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
        }

        InviteService api = this.inviteApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteApi");
        }

        // The image is requested before the observer is added. LiveData hands its latest value to
        // a newly active observer, so a result that arrives early is not lost.
        viewModel.obtainInviteCodeImage(api);
        InviteSortViewModel sortViewModel = this.inviteSortViewModel;
        if (sortViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inviteSortViewModel");
        }

        // Each value emitted starts a separate Glide download to a file.
        sortViewModel.getInviteCode().observe(this, it -> {
            Glide.with(MyInviteActivity.this).downloadOnly().load(it)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<File> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and qrCode keeps
                            // its previous dialog or stays null.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model,
                                                       Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                // Replaces any earlier dialog, so the button always shows the most
                                // recently downloaded image.
                                qrCode = new InviteCodeDialog(resource);
                            }
                            // Returning false lets the target also receive the downloaded file.
                            return false;
                        }
                    })
                    .submit();
        });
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
                Intent intent = new Intent(context, MyInviteActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
