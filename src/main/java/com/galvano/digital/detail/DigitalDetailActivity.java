/*
 * Shows one digital item's detail page and drives its purchase. initView builds the service and
 * view model, requests the detail for the id passed through Companion.start, and observes three
 * results. The detail result feeds bindDetail. A non-empty order result opens a password dialog
 * whose entry calls pay. The pay result either posts PaySuccessEvent and opens the order list, or
 * offers a recharge. bindDetail fills the views, wires the audio, share and buy buttons, and keeps
 * the item in currentDigital for the later price lookup, while the audio player and timer are
 * created lazily and released in onDestroy.
 */
package com.galvano.digital.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import app.api.HomeService;
import app.base.BaseActivity;
import app.base.BaseDialogFragment2;
import app.dialog2.RechargeDialog;
import app.emptystate.ViewUtils;
import app.network.ServiceLocator;

import audio.AudioPlayer;

import auth.UserSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.R;
import com.galvano.digital.bean.DigitalEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.bean.event.PaySuccessEvent;
import com.galvano.digital.databinding.ActivityDigitalDetailBinding;
import com.galvano.digital.databinding.DialogNoticeSetPasswordBinding;
import com.galvano.digital.databinding.DialogNoticeToRechargeBinding;
import com.galvano.digital.databinding.DialogVerifyPasswordBinding;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.order.OrderActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;
import com.galvano.digital.time.TimerUtil;

import dialog.SetPasswordDialog;
import dialog.VerifyPasswordDialog;

import digital.home.viewmodel.DigitalViewModel;

import app.image.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.status.LoadState;

import org.greenrobot.eventbus.EventBus;

import app.format.PriceFormatter;

import app.screen.ScreenUtil;

import app.span.SpanTextBuilder;

import app.density.DensityUtil;

public final class DigitalDetailActivity extends BaseActivity<ActivityDigitalDetailBinding> {

   public static final Companion Companion = new Companion();

   public static final class Companion {

      public Companion() {
      }

      /**
       * A null context starts nothing.
       */
      public final void start(Context context, String id) {
         if (context != null) {
            Intent intent = new Intent(context, DigitalDetailActivity.class);
            // The id is read back by extraIdLazy under this same key, and a null id reaches the
            // page as an empty string.
            intent.putExtra("EXTRA_ID", id);
            context.startActivity(intent);
         }
      }

   }

   /**
    * Each helper is built by its singleton factory on the first getValue and reused after that.
    * onDestroy reaches both through the getters, so one is created there if nothing used it
    * earlier.
    */
   public final Lazy timerUtilLazy = LazyKt.lazy(TimerUtilFactory.INSTANCE);
   public final Lazy audioPlayerLazy = LazyKt.lazy(AudioPlayerFactory.INSTANCE);
   public final Lazy extraIdLazy;
   /**
    * Set in initViewModel, which initView runs first. The click handlers, observers and reload all
    * use this and digitalViewModel without null checks.
    */
   public HomeService digitalApi;
   public DigitalViewModel digitalViewModel;
   /**
    * Last item passed to bindDetail. The order observer reads its price for the password dialog
    * and uses 0 while no detail has been bound.
    */
   public DigitalEntity currentDigital;

   public DigitalDetailActivity() {
      // Deferred because the activity's intent is not yet attached during construction. The first
      // read happens in initViewModel, and a missing extra yields an empty string.
      extraIdLazy = LazyKt.lazy(new Function0<String>() {
         @Override
         public String invoke() {
            String extraId = getIntent().getStringExtra("EXTRA_ID");
            return extraId == null ? "" : extraId;
         }
      });
   }

   @Override
   public int getLayoutId() {
      return R.color.transparent;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      initViewModel();
   }

   public final AudioPlayer getAudioPlayer() {
      return (AudioPlayer) audioPlayerLazy.getValue();
   }
   public final String getExtraId() {
      return (String) extraIdLazy.getValue();
   }
   public final TimerUtil getTimerUtil() {
      return (TimerUtil)timerUtilLazy.getValue();
   }
   @SuppressLint({"SetTextI18n"})
   public final void bindDetail(DigitalEntity digital) {
      // Stored before any view work, so an order result that arrives later can find this item's
      // price.
      currentDigital = digital;
      // A non-empty intro image replaces the text block (cover, name, intro) with one picture.
      // Otherwise the text block is shown and the picture is hidden.
      if (digital.getIntro_img().length() > 0) {
         Group groupGroup = getBinding().groupTextInfo;
         ViewUtils.gone(groupGroup);
         ShapeableImageView shapeableImageViewImageIntroDetail = getBinding().imageIntroDetail;
         ViewUtils.visible(shapeableImageViewImageIntroDetail);
         // Load at the original size; the listener sizes the view to the image
         RequestBuilder<Drawable> dr = Glide.with(getBinding().imageIntroDetail).load(digital.getIntro_img()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
         dr.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
               // A failed intro image still ends the loading state, so the page is not left
               // spinning. Returning true keeps Glide from handling the failure on the target.
               setLoadState(LoadState.Content);
               return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
               if (resource != null) {
                  // Fit the image to the screen width minus margins, keeping its aspect ratio
                  getBinding().imageIntroDetail.getLayoutParams().width = ScreenUtil.getScreenWidth(DigitalDetailActivity.this) - DensityUtil.dp(48);
                  // Worked example: on a 1080 px screen where dp(48) is 144 px, the width is 936,
                  // and an 800 x 1200 image gets a height of 1.5 * 936 = 1404 px.
                  getBinding().imageIntroDetail.getLayoutParams().height = (int) (1.0f * resource.getIntrinsicHeight() / resource.getIntrinsicWidth() * getBinding().imageIntroDetail.getLayoutParams().width);
                  // Set by hand because returning true below tells Glide not to put the resource
                  // into the target itself.
                  getBinding().imageIntroDetail.setImageDrawable(resource);
               }
               setLoadState(LoadState.Content);
               return true;
            }
         }).into(getBinding().imageIntroDetail);
      } else {
         Group groupGroup = getBinding().groupTextInfo;
         ViewUtils.visible(groupGroup);
         ShapeableImageView shapeableImageViewImageIntroDetail = getBinding().imageIntroDetail;
         ViewUtils.gone(shapeableImageViewImageIntroDetail);
         // With no intro image there is nothing to wait for, so content shows at once.
         setLoadState(LoadState.Content);
         ShapeableImageView shapeableImageViewImageDetail = getBinding().imageDetail;
         ImageLoader.load$default(shapeableImageViewImageDetail, digital.getCover_img(), 0, 0, null, 14, null);
         getBinding().tvDetailName.setText("《" + digital.getName() + "》");
         getBinding().tvDetailAuthorContent.setText(digital.getProduct_intro());
      }
      if (digital.getAudio().length() > 0) {
         // Playback starts as soon as the detail binds, and each click calls play again with the
         // same view and audio address.
         getAudioPlayer().play(getBinding().imageAudio, digital.getAudio());
         ViewUtils.setOnClick(getBinding().imageAudio, false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               getAudioPlayer().play(getBinding().imageAudio, digital.getAudio());
               return Unit.INSTANCE;
            }
         }, 1, null);
      } else {
         // Without audio the button is hidden, so no click handler is attached.
         AppCompatImageView appCompatImageViewImageAudio = getBinding().imageAudio;
         ViewUtils.gone(appCompatImageViewImageAudio);
      }
      getBinding().titleBar.setRightIcon(R.mipmap.icon_title_share, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Download the share image as a file, then hand its bytes to the share listener
            Glide.with(DigitalDetailActivity.this)
                  .downloadOnly()
                  .load(digital.getShare_img())
                  .listener(new ShareImageListener(DigitalDetailActivity.this))
                  .submit();
            return Unit.INSTANCE;
         }
      });
      TextView textViewTvBug = getBinding().tvBug;
      ViewUtils.setOnClick(textViewTvBug, false, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Checks run in a fixed order: logged in, real name on file, transfer password set.
            // The first check that fails opens its screen or dialog and stops there, and an order
            // is placed only when all three pass.
            UserSession session = UserSession.instance;
            if (!session.isLoggedIn()) {
               LoginActivity.Companion.start(DigitalDetailActivity.this);
               return Unit.INSTANCE;
            }
            UserInfoEntity userInfo = session.getUserInfo();
            // A missing user info and an empty real name both count as unverified.
            CharSequence realname = userInfo == null ? null : userInfo.getRealname();
            if (realname == null || realname.length() == 0) {
               RealNameVerifyActivity.Companion.start(DigitalDetailActivity.this);
               return Unit.INSTANCE;
            }
            UserInfoEntity currentUserInfo = session.getUserInfo();
            // A missing user info is treated the same as an unset transfer password.
            if (!(currentUserInfo != null && currentUserInfo.getTransfer_pwd())) {
               BaseDialogFragment2<DialogNoticeSetPasswordBinding> dialog = new SetPasswordDialog();
               dialog.show(getSupportFragmentManager());
               return Unit.INSTANCE;
            }
            // The outcome comes back through getOrderResult, which initViewModel observes.
            digitalViewModel.order(digitalApi, digital.getId());
            return Unit.INSTANCE;
         }
      }, 1, null);
      getBinding().tvCompany.setText(digital.getAuthor());
      getBinding().tvTitle.setText(digital.getName());
      getBinding().tvLimit.setText(digital.getLimit_stock() + "份");
      // The price is divided by 100 before formatting, and the currency sign is sized 12 beside an
      // amount sized 20.
      getBinding().tvPrice.setText(new SpanTextBuilder().append("￥").size(12, true).append(PriceFormatter.discount.format(digital.getPrice() / 100)).size(20, true).end().build());
      Glide.with(getBinding().imageLoading).asGif().load(R.mipmap.loading).into(getBinding().imageLoading);
      // DATA caching keeps the downloaded source on disk, and a load failure shows the fallback
      // icon instead.
      Glide.with(getBinding().imageCover).load(digital.getDetail_img()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).error(R.mipmap.icon_image_fail)).into(getBinding().imageCover);
      ShapeableImageView shapeableImageViewImageAuthorHead = getBinding().imageAuthorHead;
      ImageLoader.load$default(shapeableImageViewImageAuthorHead, digital.getAuthor_img(), R.mipmap.icon_default_head, R.mipmap.icon_default_head, null, 8, null);
      TimerUtil timerUtil = getTimerUtil();
      TextView textViewTvBug2 = getBinding().tvBug;
      // The timer gets the same buy button and the item, and onDestroy stops it through
      // destroyTimer.
      timerUtil.startTimerDetail(textViewTvBug2, digital);
   }
   public final void initViewModel() {
      // The service must exist before obtainDetail below, and the order and pay calls reuse it
      // later.
      digitalApi = (HomeService) ServiceLocator.INSTANCE.createService(Reflection.getOrCreateKotlinClass(HomeService.class));
      ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(DigitalDetailActivity.this.getApplication());
      // Fetched through ViewModelProvider with this activity as owner, so a recreated activity
      // gets back the same view model and its results.
      digitalViewModel = new ViewModelProvider(this, factory).get(DigitalViewModel.class);
      // Loading stays until bindDetail or its image callbacks set Content, or until the observer
      // sets Error.
      setLoadState(LoadState.Loading);
      digitalViewModel.obtainDetail(digitalApi, getExtraId());
      digitalViewModel.getDetailResult().observe(this, digital -> {
         // A result flagged as an error shows the error state, and reload then asks again with the
         // same id.
         if (digital.getError()) {
            setLoadState(LoadState.Error);
         } else {
            bindDetail(digital);
         }
      });
      digitalViewModel.getPayResult().observe(this, it -> {
         // A successful payment notifies other screens through EventBus, opens the order list and
         // leaves this page. A failed payment offers a recharge dialog.
         if (it) {
            EventBus.getDefault().post(new PaySuccessEvent());
            OrderActivity.Companion.start$default(OrderActivity.Companion, this, 0, 2, null);
            onBackPressed();
         } else {
            BaseDialogFragment2<DialogNoticeToRechargeBinding> dialog = new RechargeDialog();
            dialog.show(getSupportFragmentManager());
         }
      });
      digitalViewModel.getOrderResult().observe(this, it -> {
         // An empty order result opens nothing. Otherwise that string goes to pay together with
         // the password entered in the dialog.
         if (it.length() > 0) {
            Function1<String, Unit> callback = new Function1<String, Unit>() {
               @Override
               public Unit invoke(String pwd) {
                  digitalViewModel.pay(digitalApi, it, pwd);
                  return Unit.INSTANCE;
               }
            };

            // The dialog shows the stored item's price, or 0 when no detail has been bound.
            BaseDialogFragment2<DialogVerifyPasswordBinding> dialog = new VerifyPasswordDialog(currentDigital == null ? 0.0f : currentDigital.getPrice(), callback);

            dialog.show(getSupportFragmentManager());
         }
      });
   }
   @Override
   public void onDestroy() {
      // Releases the player and stops the timer before the base class tears down.
      getAudioPlayer().release();
      getTimerUtil().destroyTimer();
      super.onDestroy();
   }
   @Override
   public void reload() {
      // The base reload runs first, then the same id is requested again, and the detail observer
      // handles the answer as on first load.
      super.reload();
      digitalViewModel.obtainDetail(digitalApi, getExtraId());
   }
}
