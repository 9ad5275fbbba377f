/*
 * Shows one normal blind box and lets a verified user open it. initViewModel creates the service
 * and view model, requests the detail for the id from the Intent and observes two LiveData
 * streams. The detail goes to handleDetail, which binds the views or shows the error state, and
 * the open result goes to handleOpenResult. The open button checks login and real-name status
 * before it calls openNormalPelnoVel. A successful open shows OpenBoxDialog, posts
 * OpenBoxSuccessEvent so that PelnoVelActivity fetches its list again, and leaves the page when
 * the dialog calls back.
 */
package com.galvano.digital.person.collect.tab.box;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.api.PelnoVelService;
import app.base.BaseActivity;
import app.base.BaseDialogFragment2;
import app.emptystate.ViewUtils;
import app.network.ServiceLocator;

import auth.UserSession;

import pelnovel.viewmodel.PelnoVelViewModel;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;
import com.galvano.digital.bean.PelnoVelEntity;
import com.galvano.digital.bean.PelnoVelOpenSuccessEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.OpenBoxSuccessEvent;
import com.galvano.digital.databinding.ActivityPelnoVelDetailBinding;
import com.galvano.digital.databinding.DialogOpenBlinkBoxBinding;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.density.DensityUtil;

import dialog.OpenBoxDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import app.image.ImageLoader;

import app.status.LoadState;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.screen.ScreenUtil;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

/**
 * 普通盲盒详情页，负责展示盲盒简介以及处理开盒交互。
 * 监听 PelnoVelViewModel 的 LiveData，展示详情与开盒结果。
 */
// 详情页只负责展示以及提交开盒请求，结果由 ViewModel 的 LiveData 回调
public final class PelnoVelDetailActivity extends BaseActivity<ActivityPelnoVelDetailBinding> {

    /**
     * Shared launcher; start stores the id under EXTRA_ID, which the id field reads back.
     */
    public static final Launcher companion = new Launcher(null);

    // 使用 ViewModel 获取详情数据与操作结果
    public PelnoVelViewModel pelnoVelViewModel;
    /**
     * Null until initViewModel assigns it; reload and the open click throw an
     * uninitialized-property error if they run before that.
     */
    public PelnoVelService pelnoVelApi;

    // 从 Intent 读取盲盒 id，缺省返回空串
    public final Lazy id = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = PelnoVelDetailActivity.this.getIntent().getStringExtra("EXTRA_ID");
            return stringExtra == null ? "" : stringExtra;
        }
    });

    /**
     * Open-result observer. A result whose error flag is set changes nothing here. Otherwise the
     * dialog shows the returned cover image, and its callback calls onBackPressed, leaving this
     * page.
     */
    public static final void handleOpenResult(PelnoVelDetailActivity activity, PelnoVelOpenSuccessEntity pelnoVelOpenSuccessEntity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!pelnoVelOpenSuccessEntity.getError()) {
            BaseDialogFragment2<DialogOpenBlinkBoxBinding> dialog = new OpenBoxDialog(pelnoVelOpenSuccessEntity.getCover_img(), new Function0<Unit>() {
                public final void onDialogDismissed() {
                    activity.onBackPressed();
                }

                @Override
                public Unit invoke() {
                    onDialogDismissed();
                    return Unit.INSTANCE;
                }
            });
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            dialog.show(supportFragmentManager);
            // Posted after the dialog is shown; PelnoVelActivity subscribes to this event and
            // reloads its first page.
            EventBus.getDefault().post(new OpenBoxSuccessEvent());
        }
    }

    /**
     * Detail observer: an error result shows the error state, and otherwise the loading state
     * stays until bindEntity's intro image request finishes.
     */
    public static final void handleDetail(PelnoVelDetailActivity activity, PelnoVelEntity pelnoVelEntity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (pelnoVelEntity.getError()) {
            activity.showState(LoadState.Error);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(pelnoVelEntity, "it");
        activity.bindEntity(pelnoVelEntity);
    }

    @Override
    public int getLayoutId() {
        return R.color.transparent;
    }

    @Override
    public void initView(Bundle bundle) {
        initViewModel();
    }

    public final String getId() {
        return (String) this.id.getValue();
    }

    @Override
    public void reload() {
        // Fetches the detail again for the same id; the result again goes through handleDetail.
        super.reload();
        PelnoVelViewModel pelnoVelViewModel = this.pelnoVelViewModel;
        PelnoVelService pelnoVelService = null;
        if (pelnoVelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel = null;
        }
        PelnoVelService pelnoVelService2 = this.pelnoVelApi;
        if (pelnoVelService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
        } else {
            pelnoVelService = pelnoVelService2;
        }
        String id = getId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        pelnoVelViewModel.obtainPelnoVelDetail(pelnoVelService, id);
    }

    /**
     * Fills the page from one entity. The page moves to content only from the intro image
     * callbacks, on success or on failure, so the text and cover are set before it is shown. The
     * open button's handler captures this entity and sends its id, not the Intent id. The override
     * to Integer.MIN_VALUE, Glide's original-size marker, keeps the drawable's intrinsic size
     * equal to the source's.
     */
    @SuppressLint({"SetTextI18n"})
    public final void bindEntity(final PelnoVelEntity pelnoVelEntity) {
        // 简介图按屏宽减去左右边距等比缩放
        Glide.with(getBinding().imageIntroDetail).load(pelnoVelEntity.getIntro_img()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).listener(new RequestListener<Drawable>() {
            // Returning true marks the failure as handled, so Glide does not update the target;
            // the page still moves to content.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                PelnoVelDetailActivity.this.showState(LoadState.Content);
                return true;
            }

            // Returning true also tells Glide not to set the drawable on the target, which is why
            // the drawable is set by hand once the view is resized.
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource != null) {
                    PelnoVelDetailActivity pelnoVelDetailActivity = PelnoVelDetailActivity.this;
                    ActivityPelnoVelDetailBinding binding = pelnoVelDetailActivity.getBinding();
                    // The width is the screen width minus 48dp, and the height keeps the image's
                    // aspect ratio. On a 1080px screen with dp2px(48) = 144, the width is 936; a
                    // 750×1500 image then gets a height of 1500/750 × 936 = 1872.
                    binding.imageIntroDetail.getLayoutParams().width = ScreenUtil.getScreenWidth(pelnoVelDetailActivity) - DensityUtil.dp2px(48);
                    // The 1.0F factor forces float division; in integer math, a ratio such as
                    // 400/750 would become 0.
                    binding.imageIntroDetail.getLayoutParams().height = (int) (resource.getIntrinsicHeight() * 1.0F / resource.getIntrinsicWidth() * binding.imageIntroDetail.getLayoutParams().width);
                    binding.imageIntroDetail.setImageDrawable(resource);
                }
                PelnoVelDetailActivity.this.showState(LoadState.Content);
                return true;
            }
        }).into(getBinding().imageIntroDetail);
        // The button is enabled only when is_use() is true; the handler below still runs its own
        // login and identity checks.
        getBinding().tvOpen.setEnabled(pelnoVelEntity.is_use());
        TextView textView = getBinding().tvOpen;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOpen");
        ViewUtils.setOnClick$default(textView, false, new Function0<Unit>() {
            public final void onOpenClick() {
                UserSession userSession = UserSession.INSTANCE;
                PelnoVelDetailActivity pelnoVelDetailActivity = PelnoVelDetailActivity.this;
                // Not logged in: the login page opens and nothing is sent.
                if (!userSession.isLoggedIn()) {
                    LoginActivity.companion.start(pelnoVelDetailActivity);
                    return;
                }
                UserInfoEntity userInfo = userSession.getUserInfo();
                String realname = userInfo == null ? null : userInfo.getRealname();
                // A missing user info object, a null real name or an empty real name each send the
                // user to real-name verification first.
                if (realname == null || realname.length() == 0) {
                    RealNameVerifyActivity.Companion.start(PelnoVelDetailActivity.this);
                    return;
                }
                PelnoVelViewModel viewModel = PelnoVelDetailActivity.this.pelnoVelViewModel;
                PelnoVelService pelnoVelService = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
                    viewModel = null;
                }
                PelnoVelService api = PelnoVelDetailActivity.this.pelnoVelApi;
                if (api == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
                } else {
                    pelnoVelService = api;
                }
                // The result comes back through getOpenResultLiveData and handleOpenResult.
                viewModel.openNormalPelnoVel(pelnoVelService, pelnoVelEntity.getId());
            }

            @Override
            public Unit invoke() {
                onOpenClick();
                return Unit.INSTANCE;
            }
        }, 1, null);
        getBinding().tvCompany.setText(pelnoVelEntity.getCompany());
        getBinding().tvTitle.setText(pelnoVelEntity.getTitle());
        // The cover caches its source data on disk, keeps memory caching on, and shows
        // icon_image_fail if loading fails.
        Glide.with(getBinding().imageCover).load(pelnoVelEntity.getCover_img()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).error(R.mipmap.icon_image_fail)).into(getBinding().imageCover);
        ShapeableImageView shapeableImageView = getBinding().imageAuthorHead;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.imageAuthorHead");
        ImageLoader.load$default(shapeableImageView, pelnoVelEntity.getAuthor_img(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, null, 8, null);
    }

    /**
     * The order is service and view model, then the loading state, the detail request and both
     * observers. LiveData hands a newly active observer its latest value, so a result set before
     * observe is called still reaches handleDetail.
     */
    public final void initViewModel() {
        this.pelnoVelApi = (PelnoVelService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(PelnoVelService.class));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        this.pelnoVelViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(application)).get(PelnoVelViewModel.class);
        showState(LoadState.Loading);
        PelnoVelViewModel pelnoVelViewModel = this.pelnoVelViewModel;
        if (pelnoVelViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel = null;
        }
        PelnoVelService pelnoVelService2 = this.pelnoVelApi;
        if (pelnoVelService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelApi");
            pelnoVelService2 = null;
        }
        pelnoVelViewModel.obtainPelnoVelDetail(pelnoVelService2, getId());
        PelnoVelViewModel pelnoVelViewModel2 = this.pelnoVelViewModel;
        if (pelnoVelViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel2 = null;
        }
        pelnoVelViewModel2.getPelnoVelLiveData().observe(this, entity -> handleDetail(this, entity));
        PelnoVelViewModel pelnoVelViewModel3 = this.pelnoVelViewModel;
        if (pelnoVelViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelnoVelViewModel");
            pelnoVelViewModel3 = null;
        }
        pelnoVelViewModel3.getOpenResultLiveData().observe(this, entity -> handleOpenResult(this, entity));
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null id; a null context skips the start without error.
         */
        public final void start(Context context, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            if (context != null) {
                Intent intent = new Intent(context, PelnoVelDetailActivity.class);
                intent.putExtra("EXTRA_ID", id);
                context.startActivity(intent);
            }
        }
    }
}
