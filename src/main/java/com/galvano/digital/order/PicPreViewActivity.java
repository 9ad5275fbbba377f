/*
 * Shows a full-screen image preview for one DigitalEntity passed in the launching intent, with its
 * name as the title. The entity is read lazily from the intent and may be null, so each use falls
 * back to an empty string. A looping loading GIF is shown beside the Glide request for the detail
 * image, which shows a fallback image on error. Companion.start is the way to launch it with the
 * entity attached.
 */
package com.galvano.digital.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.databinding.ActivityPreviewBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicPreViewActivity extends BaseActivity<ActivityPreviewBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the "EXTRA_DATA" parcelable extra on first getEntity call; null if the extra is
     * absent.
     */
    public final Lazy entity;

    public PicPreViewActivity() {
        final class EntityReader extends Lambda<DigitalEntity> implements Function0<DigitalEntity> {
            public EntityReader() {
                super(0);
            }

            @Override
            public final DigitalEntity invoke() {
                return (DigitalEntity) PicPreViewActivity.this.getIntent().getParcelableExtra("EXTRA_DATA");
            }
        }
        entity = LazyKt.lazy(new EntityReader());
    }

    @Override
    public int getLayoutId() {
        return com.galvano.digital.R.color.windowBackground;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextView tvTitle = getBinding().tvTitle;
        DigitalEntity titleEntity = getEntity();
        String cover = "";
        String name;
        // A missing entity or a null name both give an empty title.
        if (titleEntity == null || (name = titleEntity.getName()) == null) {
            name = "";
        }
        tvTitle.setText(name);
        // The loading GIF goes into its own view, separate from the cover request below.
        Glide.with(getBinding().imageLoading).asGif().load(com.galvano.digital.R.mipmap.loading).into(getBinding().imageLoading);
        RequestManager requestManager = Glide.with(getBinding().imageCover);
        // The detail image URL is used when present; otherwise cover stays empty.
        DigitalEntity entity = getEntity();
        if (entity != null) {
            String detailImg = entity.getDetail_img();
            if (detailImg != null) {
                cover = detailImg;
            }
        }
        // DiskCacheStrategy.DATA caches the downloaded source data on disk and the memory cache
        // stays on; a failed load shows icon_image_fail.
        requestManager.load(cover).apply(((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)).error(com.galvano.digital.R.mipmap.icon_image_fail)).into(getBinding().imageCover);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * A null entity throws before the context is checked; a null context then does nothing.
         */
        public final void start(Context context, DigitalEntity entity) {
            Intrinsics.checkNotNullParameter(entity, "entity");
            if (context != null) {
                Intent intent = new Intent(context, PicPreViewActivity.class);
                intent.putExtra("EXTRA_DATA", entity);
                context.startActivity(intent);
            }
        }
    }

    public final DigitalEntity getEntity() {
        return (DigitalEntity) this.entity.getValue();
    }
}
