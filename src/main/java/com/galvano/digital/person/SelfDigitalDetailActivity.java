/*
 * Screen that shows one owned digital item, chosen by the id in its launch intent. initView calls
 * loadDetail, which builds the HomeService and view model, sets the loading state, requests the
 * detail and observes it. onDetailChanged then shows either the error state or bindDetail, which
 * fills in the texts, cover and audio and wires each action button to a click object that holds
 * the entity. Two lazy fields, the id and one AudioPlayer, are shared across these steps; the
 * player is released in onDestroy. The EventBus registration lasts from onCreate to onDestroy, so
 * a DonateSuccessEvent closes the screen. reload relies on the fields that loadDetail sets.
 */
package com.galvano.digital.person;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.api.HomeService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.event.DonateSuccessEvent;
import com.galvano.digital.databinding.ActivitySelfDigitalDetailBinding;
import com.galvano.digital.order.PicPreViewActivity;

import app.network.ServiceLocator;

import app.status.LoadState;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;

import app.emptystate.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.BaseActivity;

import audio.AudioPlayer;

import collect.digital.viewmodel.SelfDigitalViewModel;

public final class SelfDigitalDetailActivity extends BaseActivity<ActivitySelfDigitalDetailBinding> {
    /**
     * Assigned in loadDetail and read again by reload; reading it before that throws the
     * uninitialized-property exception.
     */
    public HomeService digitalApi;
    public SelfDigitalViewModel viewModel;
    /**
     * Reads the intent extra once, on first use, and keeps the result.
     */
    public final Lazy extraIdLazy = LazyKt.lazy(new ExtraIdSupplier());
    /**
     * Creates the player on the first call to getRepository; the bind step, the audio clicks and
     * onDestroy all share that one instance.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(SelfDigitalDetailActivity$RepositoryFactory.INSTANCE);
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The id must be non-null. A null context starts nothing.
         */
        public final void start(Context context, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            if (context != null) {
                Intent intent = new Intent(context, SelfDigitalDetailActivity.class);
                // The key must match the one ExtraIdSupplier reads, or the screen requests an
                // empty id.
                intent.putExtra("EXTRA_ID", id);
                context.startActivity(intent);
            }
        }
    }

    public final class ExtraIdSupplier extends Lambda<String> implements Function0<String> {
        ExtraIdSupplier() {
            super(0);
        }

        @Override
        public final String invoke() {
            String stringExtra = SelfDigitalDetailActivity.this.getIntent().getStringExtra("EXTRA_ID");
            // A missing extra becomes "", so the detail request is sent with an empty id rather
            // than null.
            return stringExtra == null ? "" : stringExtra;
        }
    }

    /**
     * Static accessor that lets the separate listener and click-action classes reach this
     * activity's shared player.
     */
    public static final AudioPlayer repositoryOf(SelfDigitalDetailActivity activity) {
        return activity.getRepository();
    }

    /**
     * Static accessor that lets the separate listener and click-action classes reach this
     * activity's view binding.
     */
    public static final ActivitySelfDigitalDetailBinding bindingOf(SelfDigitalDetailActivity activity) {
        return activity.getBinding();
    }

    @SuppressLint("SetTextI18n")
    public final void bindDetail(DigitalEntity digitalEntity) {
        // A non-empty audio string plays once now and wires the icon to play again on each click;
        // an empty one hides the icon.
        int audioLength = digitalEntity.getAudio().length();
        if (audioLength > 0) {
            AudioPlayer repository = getRepository();
            AppCompatImageView appCompatImageView = getBinding().imageAudio;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageAudio");
            repository.play(appCompatImageView, digitalEntity.getAudio());
            AppCompatImageView appCompatImageView2 = getBinding().imageAudio;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imageAudio");
            ViewUtils.singleClick(appCompatImageView2, false, new AudioClickAction(this, digitalEntity), 1, null);
        } else {
            AppCompatImageView appCompatImageView3 = getBinding().imageAudio;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.imageAudio");
            ViewUtils.gone(appCompatImageView3);
        }
        // Switches to content before the fields are filled, so the views are shown while they are
        // being set.
        setState(LoadState.Content);
        // areEqual also accepts a null state, which falls to the else branch. State "0" replaces
        // the hash with an orange "pending release" label and hides the bottom bar; any other
        // state shows the hash code.
        if (Intrinsics.areEqual(digitalEntity.getState(), "0")) {
            getBinding().tvHash.setTextColor(Color.parseColor("#FC551F"));
            getBinding().tvHash.setText("待发放");
            ConstraintLayout constraintLayout = getBinding().cosBottom;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cosBottom");
            ViewUtils.gone(constraintLayout);
        } else {
            getBinding().tvHash.setText(digitalEntity.getHash_code());
        }
        Flow flow = getBinding().flowShow;
        Intrinsics.checkNotNullExpressionValue(flow, "binding.flowShow");
        // Each button gets a new action that captures this entity, so the clicks act on the detail
        // from the latest bind.
        ViewUtils.singleClick(flow, false, new CoverClickAction(this, digitalEntity), 1, null);
        Flow flow2 = getBinding().flowGiveWay;
        Intrinsics.checkNotNullExpressionValue(flow2, "binding.flowGiveWay");
        ViewUtils.singleClick(flow2, false, new SelfDigitalDetailActivity$GiveWayClickAction(digitalEntity, this), 1, null);
        Flow flow3 = getBinding().flowUse;
        Intrinsics.checkNotNullExpressionValue(flow3, "binding.flowUse");
        ViewUtils.singleClick(flow3, false, new UseClickAction(this, digitalEntity), 1, null);
        Flow flow4 = getBinding().flowCertificate;
        Intrinsics.checkNotNullExpressionValue(flow4, "binding.flowCertificate");
        ViewUtils.singleClick(flow4, false, new CertificateClickAction(this, digitalEntity), 1, null);
        TextView textView = getBinding().tvLookDetail;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLookDetail");
        ViewUtils.singleClick(textView, false, new LookDetailClickAction(this, digitalEntity), 1, null);
        getBinding().tvTitle.setText(digitalEntity.getName());
        getBinding().tvTime.setText(digitalEntity.getCreate_time());
        getBinding().tvName.setText(digitalEntity.getNick_name());
        getBinding().tvCreate.setText(digitalEntity.getAuthor());
        Glide.with(getBinding().imageLoading).asGif().load(R.mipmap.loading).into(getBinding().imageLoading);
        // The "look at detail" link becomes visible only once the cover has loaded; on failure the
        // error image is shown and the link is left as it was.
        Glide.with(getBinding().imageCover).load(digitalEntity.getDetail_img()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                TextView textView2 = SelfDigitalDetailActivity.this.getBinding().tvLookDetail;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLookDetail");
                ViewUtils.visible(textView2);
                return false;
            }
        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).error(R.mipmap.icon_image_fail)).into(getBinding().imageCover);
    }

    /**
     * LiveData observer callback. An entity flagged as an error switches the screen to the error
     * state without binding any of its fields.
     */
    public static final void onDetailChanged(SelfDigitalDetailActivity selfDigitalDetailActivity, DigitalEntity digitalEntity) {
        Intrinsics.checkNotNullParameter(selfDigitalDetailActivity, "this$0");
        if (digitalEntity.getError()) {
            selfDigitalDetailActivity.setState(LoadState.Error);
        } else {
            Intrinsics.checkNotNullExpressionValue(digitalEntity, "it");
            selfDigitalDetailActivity.bindDetail(digitalEntity);
        }
    }

    private static final class AudioClickAction extends Lambda implements Function0 {
        private final SelfDigitalDetailActivity activity;
        private final DigitalEntity entity;

        AudioClickAction(SelfDigitalDetailActivity selfDigitalDetailActivity, DigitalEntity digitalEntity) {
            super(0);
            this.activity = selfDigitalDetailActivity;
            this.entity = digitalEntity;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            // Uses the same lazy player as bindDetail, so repeated clicks reuse one instance.
            AudioPlayer repository = SelfDigitalDetailActivity.repositoryOf(this.activity);
            AppCompatImageView appCompatImageView = SelfDigitalDetailActivity.bindingOf(this.activity).imageAudio;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageAudio");
            repository.play(appCompatImageView, this.entity.getAudio());
        }
    }

    public final String getExtraId() {
        return (String) this.extraIdLazy.getValue();
    }

    public final AudioPlayer getRepository() {
        return (AudioPlayer) this.repositoryLazy.getValue();
    }

    private static final class CoverClickAction extends Lambda implements Function0 {
        private final SelfDigitalDetailActivity activity;
        private final DigitalEntity entity;

        public CoverClickAction(SelfDigitalDetailActivity selfDigitalDetailActivity, DigitalEntity digitalEntity) {
            super(0);
            this.activity = selfDigitalDetailActivity;
            this.entity = digitalEntity;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        /**
         * Downloads the cover as a file in the background; CoverFileLoadListener then reads it and
         * shows the viewer.
         */
        public final void runAction() {
            ((RequestBuilder) Glide.with(SelfDigitalDetailActivity.bindingOf(this.activity).flowShow.getContext()).downloadOnly().override(600, 600)).load(this.entity.getCover_img()).listener(new SelfDigitalDetailActivity$CoverFileLoadListener(this.activity)).submit();
        }
    }

    private static final class LookDetailClickAction extends Lambda implements Function0 {
        private final SelfDigitalDetailActivity activity;
        private final DigitalEntity entity;

        LookDetailClickAction(SelfDigitalDetailActivity selfDigitalDetailActivity, DigitalEntity digitalEntity) {
            super(0);
            this.activity = selfDigitalDetailActivity;
            this.entity = digitalEntity;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            PicPreViewActivity.Companion.start(this.activity, this.entity);
        }
    }

    public final void loadDetail() {
        // Builds the service through the ServiceLocator and keeps it so reload can reuse it.
        HomeService digitalApi = (HomeService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(HomeService.class));
        this.digitalApi = digitalApi;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        // Scoped to this activity, so the same view model instance survives configuration changes.
        this.viewModel = (SelfDigitalViewModel) new ViewModelProvider(this, factory).get(SelfDigitalViewModel.class);
        setState(LoadState.Loading);
        SelfDigitalViewModel selfDigitalViewModel = this.viewModel;
        SelfDigitalViewModel observedViewModel = null;
        // The view model was just assigned above, so this lateinit-style check passes here.
        if (selfDigitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
            selfDigitalViewModel = null;
        }
        HomeService digitalApi3 = this.digitalApi;
        if (digitalApi3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
            digitalApi3 = null;
        }
        String id = getExtraId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // Requesting before observing loses nothing: LiveData hands its latest value to an
        // observer once it becomes active.
        selfDigitalViewModel.requestDetail(digitalApi3, id);
        SelfDigitalViewModel selfDigitalViewModel2 = this.viewModel;
        if (selfDigitalViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
        } else {
            observedViewModel = selfDigitalViewModel2;
        }
        SelfDigitalDetailActivity activity = this;
        // Bound to this lifecycle, so updates stop once the activity is destroyed; reload uses
        // this same observer.
        observedViewModel.getDetail().observe(this, entity -> onDetailChanged(activity, entity));
    }

    private static final class UseClickAction extends Lambda implements Function0 {
        private final SelfDigitalDetailActivity activity;
        private final DigitalEntity entity;

        public UseClickAction(SelfDigitalDetailActivity selfDigitalDetailActivity, DigitalEntity digitalEntity) {
            super(0);
            this.activity = selfDigitalDetailActivity;
            this.entity = digitalEntity;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            // Glide.with(activity) ties the download to this activity's lifecycle;
            // SaveImageListener writes the file to the gallery.
            Glide.with(this.activity).downloadOnly().load(this.entity.getCover_img()).listener(new SelfDigitalDetailActivity$SaveImageListener(this.activity)).submit();
        }
    }

    private static final class CertificateClickAction extends Lambda implements Function0 {
        private final SelfDigitalDetailActivity activity;
        private final DigitalEntity entity;

        public CertificateClickAction(SelfDigitalDetailActivity selfDigitalDetailActivity, DigitalEntity digitalEntity) {
            super(0);
            this.activity = selfDigitalDetailActivity;
            this.entity = digitalEntity;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            CertificateActivity.Companion.start(this.activity, this.entity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.color.transparent;
    }

    @Override
    public void initView(Bundle bundle) {
        loadDetail();
    }

    @Subscribe
    public final void event(DonateSuccessEvent donateSuccessEvent) {
        Intrinsics.checkNotNullParameter(donateSuccessEvent, "event");
        // Any DonateSuccessEvent posted while this screen is registered leaves it by back
        // navigation.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // getRepository goes through the lazy field, so it creates a player just to release it if
        // none was made before.
        getRepository().release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void reload() {
        // Sends the same request again with the saved service and id; the result comes in through
        // the observer added in loadDetail.
        super.reload();
        SelfDigitalViewModel selfDigitalViewModel = this.viewModel;
        HomeService digitalApi = null;
        if (selfDigitalViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selfDigitalViewModel");
            selfDigitalViewModel = null;
        }
        HomeService digitalApi2 = this.digitalApi;
        if (digitalApi2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalApi");
        } else {
            digitalApi = digitalApi2;
        }
        String id = getExtraId();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        selfDigitalViewModel.requestDetail(digitalApi, id);
    }
}
