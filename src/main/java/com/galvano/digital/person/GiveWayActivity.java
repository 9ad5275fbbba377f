/*
 * Lets the user give an owned item to someone else. initView shows the item from the EXTRA_DATA
 * extra, creates the user service and view model, observes the donated flag and wires the confirm
 * button to donate. donate validates the two inputs and sends a DonateReq. When the view model
 * reports true, a toast appears, DonateSuccessEvent is posted on the default EventBus and the page
 * finishes.
 */
package com.galvano.digital.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.ViewModelProvider;

import app.api.UserService;
import app.base.BaseActivity;
import app.emptystate.ViewUtils;
import app.image.ImageLoader;
import app.network.ServiceLocator;
import app.util.ToastUtil;

import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.event.DonateSuccessEvent;
import com.galvano.digital.bean.request.DonateReq;
import com.galvano.digital.databinding.ActivityGiveWayBinding;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import person.viewmodel.UserViewModel;

/**
 * Gives an owned item (EXTRA_DATA) to another user, named by phone number or chain address, with
 * the trade password. On success DonateSuccessEvent tells the item's pages it is gone, and this
 * page closes.
 */
public final class GiveWayActivity extends BaseActivity<ActivityGiveWayBinding> {
    public static final Companion Companion = new Companion();

    private DigitalEntity entity;
    private UserService api;
    private UserViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.color.colorPrimary;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        entity = getIntent().getParcelableExtra("EXTRA_DATA");
        // With no item there is nothing to give, so the page closes before any view or field that
        // depends on entity is set.
        if (entity == null) {
            finish();
            return;
        }
        getBinding().tvTitle.setText(entity.getName());
        getBinding().tvNo.setText(entity.getInfo_code());
        ImageLoader.load(getBinding().imageCover, entity.getCover_img());
        api = (UserService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(UserService.class));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(UserViewModel.class);
        viewModel.getDonated().observe(this, donated -> {
            // A false value is ignored, leaving the page open for another try.
            if (donated) {
                ToastUtil.show("转赠成功", this);
                EventBus.getDefault().post(new DonateSuccessEvent());
                finish();
            }
        });
        ViewUtils.setOnClick(getBinding().tvEnsure, false, () -> {
            donate();
            return Unit.INSTANCE;
        });
    }

    private void donate() {
        // Both inputs are trimmed, so a recipient made only of spaces counts as empty.
        String toUser = textOf(getBinding().etAddress.getText());
        String pwd = textOf(getBinding().etPassword.getText());
        if (toUser.isEmpty()) {
            ToastUtil.show("请输入接收人手机号或链上地址", this);
            return;
        }
        // Checks only the length: after trimming, the password must be exactly 6 characters, so 5
        // or 7 are rejected before any request is sent.
        if (pwd.length() != 6) {
            ToastUtil.show("请输入6位交易密码", this);
            return;
        }
        viewModel.donate(api, new DonateReq(entity.getId(), toUser, pwd));
    }

    private static String textOf(Editable text) {
        // A null Editable is treated as empty text.
        return text == null ? "" : text.toString().trim();
    }

    public static final class Companion {
        public final void start(Context context, DigitalEntity entity) {
            if (context != null) {
                Intent intent = new Intent(context, GiveWayActivity.class);
                intent.putExtra("EXTRA_DATA", entity);
                context.startActivity(intent);
            }
        }
    }
}
