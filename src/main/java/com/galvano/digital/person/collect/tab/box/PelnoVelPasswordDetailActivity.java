/*
 * Shows and acts on one password blind box identified by the EXTRA_ID extra. initView creates the
 * service and view model and observes three LiveData streams: the detail, bound by bindEntity; the
 * open result, handled by onOpened; and the share image URL, which starts SharePelnoVelActivity.
 * The open button and the share view each send a request with the same id. The detail is requested
 * once at start and again on reload.
 */
package com.galvano.digital.person.collect.tab.box;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import app.api.PelnoVelService;
import app.base.BaseActivity;
import app.emptystate.ViewUtils;
import app.image.ImageLoader;
import app.network.ServiceLocator;
import app.status.LoadState;

import com.galvano.digital.R;
import com.galvano.digital.bean.PelnoVelEntity;
import com.galvano.digital.bean.PelnoVelOpenSuccessEntity;
import com.galvano.digital.bean.event.OpenBoxSuccessEvent;
import com.galvano.digital.databinding.ActivityPelnoVelPasswordDetailBinding;

import dialog.OpenBoxDialog;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import pelnovel.viewmodel.PelnoVelViewModel;

/**
 * A password ("mima") blind box (EXTRA_ID): its detail and password, opening it, and its invite
 * image for friends, shown on the share page.
 */
public final class PelnoVelPasswordDetailActivity extends BaseActivity<ActivityPelnoVelPasswordDetailBinding> {
    public static final Companion Companion = new Companion();

    private PelnoVelService api;
    private PelnoVelViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.color.transparent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        api = (PelnoVelService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(PelnoVelService.class));
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(PelnoVelViewModel.class);
        // bindEntity runs on every emission, including the one after reload, so it must rebuild
        // every view it touches.
        viewModel.getPelnoVelLiveData().observe(this, this::bindEntity);
        viewModel.getOpenResultLiveData().observe(this, this::onOpened);
        viewModel.getShareImageLiveData().observe(this, url -> {
            // An empty URL starts nothing, so the share page only opens with an image address to
            // load.
            if (!url.isEmpty()) {
                SharePelnoVelActivity.Companion.start(this, url);
            }
        });
        ViewUtils.setOnClick(getBinding().tvOpen, false, () -> {
            viewModel.openPasswordPelnoVel(api, getId());
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().viewShare, false, () -> {
            viewModel.obtainShareBoxImage(api, getId());
            return Unit.INSTANCE;
        });
        setState(LoadState.Loading);
        viewModel.obtainPelnoVelDetail(api, getId());
    }

    private String getId() {
        String id = getIntent().getStringExtra("EXTRA_ID");
        // A missing extra becomes an empty id, which is then used in all three requests.
        return id == null ? "" : id;
    }

    private void bindEntity(PelnoVelEntity entity) {
        // An error entity switches to the error state and leaves the previously bound views as
        // they were.
        if (entity.getError()) {
            setState(LoadState.Error);
            return;
        }
        setState(LoadState.Content);
        ActivityPelnoVelPasswordDetailBinding binding = getBinding();
        binding.titleBar.setTitle(entity.getTitle());
        binding.tvTitle.setText(entity.getTitle());
        binding.tvCompany.setText(entity.getCompany());
        ImageLoader.load(binding.imageCover, entity.getCover_img(), 0, R.mipmap.icon_image_fail);
        ImageLoader.load(binding.imageAuthorHead, entity.getAuthor_img(), R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        ImageLoader.load(binding.imageIntroDetail, entity.getIntro_img());
        // One cell per character of the box's password.
        binding.llPasswordContainer.removeAllViews();
        for (char c : entity.getPwd().toCharArray()) {
            TextView cell = new TextView(this);
            cell.setText(String.valueOf(c));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            // Width 0 with weight 1 gives every cell an equal share of the row: a six-character
            // password yields six cells, each one sixth of the width.
            binding.llPasswordContainer.addView(cell, new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1));
        }
        // An opened box can be neither opened again nor shared.
        binding.tvOpen.setEnabled(entity.is_use());
        binding.groupShare.setVisibility(entity.is_use() ? View.VISIBLE : View.GONE);
    }

    private void onOpened(PelnoVelOpenSuccessEntity result) {
        // A failed open shows nothing here; the page stays as it was.
        if (result.getError()) {
            return;
        }
        // The dialog shows the cover from the open result, and its callback leaves the page
        // through onBackPressed.
        new OpenBoxDialog(result.getCover_img(), () -> {
            onBackPressed();
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager());
        // OpenBoxSuccessEvent is posted on the default EventBus right after the dialog is shown,
        // without waiting for it to close.
        EventBus.getDefault().post(new OpenBoxSuccessEvent());
    }

    @Override
    public void reload() {
        super.reload();
        // The observers from initView stay registered, so only the request is repeated.
        viewModel.obtainPelnoVelDetail(api, getId());
    }

    public static final class Companion {
        public final void start(Context context, String id) {
            if (context != null) {
                Intent intent = new Intent(context, PelnoVelPasswordDetailActivity.class);
                intent.putExtra("EXTRA_ID", id);
                context.startActivity(intent);
            }
        }
    }
}
