/*
 * Shows the invite image at the EXTRA_URL address and saves it to the photo album on demand. The
 * download button fetches the same URL through Glide as a file. save writes that file to the album
 * and confirms with a toast; a failed fetch shows a failure toast instead.
 */
package com.galvano.digital.person.collect.tab.box;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.emptystate.ViewUtils;
import app.files.FileUtils;
import app.image.ImageLoader;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvano.digital.R;
import com.galvano.digital.databinding.ActivitySharePelnoVelBinding;

import java.io.File;

import kotlin.Unit;

/**
 * The invite image of a password blind box (EXTRA_URL), to save to the gallery and pass on.
 */
public final class SharePelnoVelActivity extends BaseActivity<ActivitySharePelnoVelBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.color.colorPrimary;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("EXTRA_URL");
        ImageLoader.load(getBinding().imageCover, url, 0, R.mipmap.icon_image_fail);
        ViewUtils.setOnClick(getBinding().tvClose, false, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(getBinding().viewDownload, false, () -> {
            // downloadOnly yields the image as a file in Glide's cache rather than a decoded
            // bitmap, so save receives the bytes as fetched.
            Glide.with(this).downloadOnly().load(url).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    save(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtil.show("图片保存失败", SharePelnoVelActivity.this);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return Unit.INSTANCE;
        });
    }

    private void save(File file) {
        // The file name starts with the current time in milliseconds, so saves made in different
        // milliseconds each get their own name.
        FileUtils.saveToAlbum(this, file, System.currentTimeMillis() + "_box_invite.png", "");
        ToastUtil.show("图片已经保存到相册", this);
    }

    public static final class Companion {
        public final void start(Context context, String url) {
            if (context != null) {
                Intent intent = new Intent(context, SharePelnoVelActivity.class);
                intent.putExtra("EXTRA_URL", url);
                context.startActivity(intent);
            }
        }
    }
}
