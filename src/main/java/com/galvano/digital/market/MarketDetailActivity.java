/*
 * Shows one market item fetched by the id in the launching intent and drives its purchase flow.
 * initView calls initViewModel, which shows the loading state, requests the detail and observes
 * three view model streams: detail, order result and buy result. A detail result fills the screen
 * through bindDetail, which also stores the item in market and wires the buy button. The button
 * checks login, real name and transfer password before ordering. An order id then opens a password
 * dialog that calls buyMarket, and the buy result either opens the collection screen or a recharge
 * dialog.
 */
package com.galvano.digital.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.galvano.digital.R;
import com.galvano.digital.bean.MarketEntity;
import com.galvano.digital.bean.UserInfoEntity;
import com.galvano.digital.databinding.ActivityMarketDetailBinding;
import com.galvano.digital.databinding.DialogNoticeSetPasswordBinding;
import com.galvano.digital.databinding.DialogNoticeToRechargeBinding;
import com.galvano.digital.databinding.DialogVerifyPasswordBinding;
import com.galvano.digital.login.LoginActivity;
import com.galvano.digital.person.collect.MyCollectActivity;
import com.galvano.digital.setting.RealNameVerifyActivity;

import app.api.MarketService;
import auth.UserSession;
import app.base.BaseActivity;
import app.base.BaseDialogFragment2;
import app.util.ClipboardUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.density.DensityUtil;
import app.network.ServiceLocator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.image.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import com.bumptech.glide.load.DataSource;
import dialog.SetPasswordDialog;
import dialog.VerifyPasswordDialog;
import app.format.PriceFormatter;
import app.dialog2.RechargeDialog;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import app.screen.ScreenUtil;
import app.span.SpanTextBuilder;
import app.status.LoadState;
import com.bumptech.glide.request.target.Target;
import app.emptystate.ViewUtils;
import market.viewmodel.MarketViewModel;

public final class MarketDetailActivity extends BaseActivity<ActivityMarketDetailBinding> {

  /**
   * Reads the "EXTRA_ID" extra once, on the first getId call; a missing extra becomes an empty
   * string, which is then passed as the id to obtainMarketDetail and reload.
   */
  public final Lazy idLazy =
      LazyKt.lazy(
          new Function0<String>() {
            @Override
            public String invoke() {
              String stringExtra = getIntent().getStringExtra("EXTRA_ID");
              return stringExtra == null ? "" : stringExtra;
            }
          });

  /**
   * Assigned in initViewModel before any request is made; reload and both purchase callbacks
   * depend on it being set.
   */
  public MarketService marketApi;
  public MarketViewModel marketViewModel;
  /**
   * Null until the first successful detail result reaches bindDetail; the order observer reads its
   * price for the password dialog.
   */
  public MarketEntity market;

  @Override
  public int getLayoutId() {
    return R.color.transparent;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    initViewModel();
  }

  public final String getId() {
    return (String) idLazy.getValue();
  }

  /**
   * Fills every view from one detail result and replaces the stored market; it is called again on
   * each new detail value, so click handlers are re-registered with the newest data.
   */
  @SuppressLint("SetTextI18n")
  public final void bindDetail(MarketEntity data) {
    market = data;

    // Shows only the first and last six characters of the hash; falls back to the full hash
    String hash = "";
    // Example: a 16-character hash "abcdef0123456789" becomes "abcdef***456789"; a hash shorter
    // than six characters makes subSequence throw, so the catch shows it unmasked.
    try {
      hash =
          data.getHash_code().subSequence(0, 6)
              + "***"
              + data.getHash_code()
                  .subSequence(data.getHash_code().length() - 6, data.getHash_code().length());
    } catch (Exception e) {
      hash = data.getHash_code();
    }
    getBinding().tvHash.setText(hash);
    // A non-empty intro image URL selects image mode, which hides the text group; otherwise the
    // text group with cover, name and product intro is shown instead.
    if (data.getIntro_img().length() > 0) {
      ViewUtils.hide(getBinding().groupTextInfo);
      ViewUtils.show(getBinding().imageIntroDetail);
      // Integer.MIN_VALUE requests the original image size
      Glide.with(getBinding().imageIntroDetail)
          .load(data.getIntro_img())
          .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
          .listener(
              new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(
                    GlideException e,
                    Object model,
                    Target<Drawable> target,
                    boolean isFirstResource) {
                  // Returning true tells Glide the failure is handled, so the content state is
                  // still shown and a failed image does not leave the loading state on screen.
                  showState(LoadState.Content);
                  return true;
                }

                @Override
                public boolean onResourceReady(
                    Drawable resource,
                    Object model,
                    Target<Drawable> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
                  if (resource != null) {
                    // Width is the screen width minus 48dp and height keeps the image's aspect
                    // ratio; e.g. a 1080px screen at 3x density gives 1080 − 144 = 936px, and a
                    // 600×1200 image then gets height 1872px.
                    getBinding().imageIntroDetail.getLayoutParams().width =
                        ScreenUtil.getScreenWidth(MarketDetailActivity.this) - DensityUtil.dp(48);
                    getBinding().imageIntroDetail.getLayoutParams().height =
                        (int)
                            (resource.getIntrinsicHeight()
                                * 1f
                                / resource.getIntrinsicWidth()
                                * getBinding().imageIntroDetail.getLayoutParams().width);
                    getBinding().imageIntroDetail.setImageDrawable(resource);
                  }
                  showState(LoadState.Content);
                  // Returning true stops Glide from setting the resource on the view itself, which
                  // is why setImageDrawable is called above after the size is set.
                  return true;
                }
              })
          .into(getBinding().imageIntroDetail);
    } else {
      ViewUtils.show(getBinding().groupTextInfo);
      ViewUtils.hide(getBinding().imageIntroDetail);
      // Text mode has no image to wait for, so the content state is shown at once.
      showState(LoadState.Content);
      ImageLoader.load(getBinding().imageDetail, data.getCover_img());
      getBinding().tvDetailName.setText("《" + data.getName() + "》");
      getBinding().tvDetailAuthorContent.setText(data.getProduct_intro());
    }

    ViewUtils.setClick(
        getBinding().imageCopy,
        false,
        new Function0<Unit>() {
          @Override
          public Unit invoke() {
            // Copies the full hash, not the masked text shown in tvHash.
            ClipboardUtil.INSTANCE.copyText(MarketDetailActivity.this, data.getHash_code());
            return Unit.INSTANCE;
          }
        });
    // Loads the intro URL into the same view whichever branch ran, with the same sizing and
    // content-state listener as above.
    Glide.with(getBinding().imageIntroDetail)
        .load(data.getIntro_img())
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .listener(
            new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(
                  GlideException e,
                  Object model,
                  Target<Drawable> target,
                  boolean isFirstResource) {
                showState(LoadState.Content);
                return true;
              }

              @Override
              public boolean onResourceReady(
                  Drawable resource,
                  Object model,
                  Target<Drawable> target,
                  DataSource dataSource,
                  boolean isFirstResource) {
                if (resource != null) {
                  getBinding().imageIntroDetail.getLayoutParams().width =
                      ScreenUtil.getScreenWidth(MarketDetailActivity.this) - DensityUtil.dp(48);
                  getBinding().imageIntroDetail.getLayoutParams().height =
                      (int)
                          (resource.getIntrinsicHeight()
                              * 1f
                              / resource.getIntrinsicWidth()
                              * getBinding().imageIntroDetail.getLayoutParams().width);
                  getBinding().imageIntroDetail.setImageDrawable(resource);
                }
                showState(LoadState.Content);
                return true;
              }
            })
        .into(getBinding().imageIntroDetail);
    getBinding().tvCompany.setText(data.getAuthor());
    getBinding().tvTitle.setText(data.getName());
    // The cover is disk-cached as source data and falls back to the failure icon on error.
    Glide.with(getBinding().imageCover)
        .load(data.getCover_img())
        .apply(
            new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .error(R.mipmap.icon_image_fail))
        .into(getBinding().imageCover);
    ImageLoader.load(
        getBinding().imageAuthorHead,
        data.getAuthor_img(),
        R.mipmap.icon_default_head,
        R.mipmap.icon_default_head);
    // Cancelled, consigned and locked items get a disabled button with a status label; any other
    // state string, including unknown ones, enables buying.
    switch (data.getState()) {
      case "cancel":
        getBinding().tvBug.setText("已取消");
        getBinding().tvBug.setEnabled(false);
        break;
      case "saled":
        getBinding().tvBug.setText("已寄售");
        getBinding().tvBug.setEnabled(false);
        break;
      case "locked":
        getBinding().tvBug.setText("商品锁定中\n 待支付");
        getBinding().tvBug.setEnabled(false);
        break;
      default:
        getBinding().tvBug.setText("立即购买");
        getBinding().tvBug.setEnabled(true);
        break;
    }
    ViewUtils.setClick(
        getBinding().tvBug,
        false,
        new Function0<Unit>() {
          @Override
          public Unit invoke() {
            // The checks run in a fixed order and each returns early, so a user is sent to login,
            // then real-name verification, then password setup before any order is placed.
            UserSession session = UserSession.INSTANCE;
            if (!session.isLoggedIn()) {
              LoginActivity.companion.start(MarketDetailActivity.this);
              return Unit.INSTANCE;
            }
            UserInfoEntity user = session.getUserInfo();
            // A missing user record or an empty real name both count as unverified.
            if (user == null || user.getRealname() == null || user.getRealname().isEmpty()) {
              RealNameVerifyActivity.companion.start(MarketDetailActivity.this);
              return Unit.INSTANCE;
            }
            UserInfoEntity user1 = session.getUserInfo();
            // Transfer_pwd false means no transfer password exists yet, so the set-password dialog
            // is shown instead of ordering.
            if (user1 == null || !user1.getTransfer_pwd()) {
              BaseDialogFragment2<DialogNoticeSetPasswordBinding> dialog = new SetPasswordDialog();
              dialog.show(getSupportFragmentManager());
              return Unit.INSTANCE;
            }
            // Ordering is only the first step. The order result observer then asks for the
            // password and calls buyMarket.
            marketViewModel.orderMarket(marketApi, data.getId());
            return Unit.INSTANCE;
          }
        });
    // The "编号" prefix is 11sp in the accent colour and the "#" plus sequence number is 12sp white.
    getBinding()
        .tvSortNum
        .setText(
            new SpanTextBuilder()
                .append("编号 ")
                .setSize(11, true)
                .setColor(Color.parseColor("#FFB400"))
                .append("#" + data.getBuy_seq())
                .setColor(Color.WHITE)
                .setSize(12, true)
                .build());
    // The same formatted price is written to both price views, with the currency sign at 12sp and
    // the amount at 20sp.
    getBinding()
        .tvDetailPrice
        .setText(
            new SpanTextBuilder()
                .append("￥")
                .setSize(12, true)
                .append(PriceFormatter.INSTANCE.format(data.getPrice()))
                .setSize(20, true)
                .build());
    getBinding()
        .tvPrice
        .setText(
            new SpanTextBuilder()
                .append("￥")
                .setSize(12, true)
                .append(PriceFormatter.INSTANCE.format(data.getPrice()))
                .setSize(20, true)
                .build());
  }

  public final void initViewModel() {
    // The service must be assigned before obtainMarketDetail is called, since the view model
    // receives it as an argument.
    marketApi =
        (MarketService)
            ServiceLocator.INSTANCE.get(Reflection.getOrCreateKotlinClass(MarketService.class));
    marketViewModel =
        new ViewModelProvider(
                this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
            .get(MarketViewModel.class);
    showState(LoadState.Loading);
    marketViewModel.obtainMarketDetail(marketApi, getId());
    // Observers are registered after the request; LiveData still delivers the latest value to an
    // observer once it becomes active, so an early result is not lost.
    marketViewModel
        .getMarketDetail()
        .observe(
            this,
            new Observer<MarketEntity>() {
              @Override
              public void onChanged(MarketEntity it) {
                // An error flag switches to the error state; otherwise bindDetail renders the data
                // and ends the loading state through its image listeners or text branch.
                if (it.getError()) {
                  showState(LoadState.Error);
                } else {
                  bindDetail(it);
                }
              }
            });
    marketViewModel
        .getBuyResult()
        .observe(
            this,
            new Observer<Boolean>() {
              @Override
              public void onChanged(Boolean it) {
                // True opens the collection screen and leaves this one; any false result is
                // handled by offering the recharge dialog.
                if (it) {
                  MyCollectActivity.companion.start(MarketDetailActivity.this);
                  onBackPressed();
                } else {
                  final BaseDialogFragment2<DialogNoticeToRechargeBinding> dialog =
                      new RechargeDialog();
                  dialog.show(getSupportFragmentManager());
                }
              }
            });
    marketViewModel
        .getOrderResult()
        .observe(
            this,
            new Observer<String>() {
              @Override
              public void onChanged(final String id) {
                // An empty order id means no order was created, and nothing is shown.
                if (!id.isEmpty()) {
                  final Function1<String, Unit> action =
                      new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String pwd) {
                          // The id passed to buyMarket comes from the order result, not from the
                          // market entity.
                          marketViewModel.buyMarket(marketApi, id, pwd);
                          return Unit.INSTANCE;
                        }
                      };
                  final BaseDialogFragment2<DialogVerifyPasswordBinding> dialog =
                      new VerifyPasswordDialog(market == null ? 0f : market.getPrice(), action);
                  dialog.show(getSupportFragmentManager());
                }
              }
            });
  }

  @Override
  public void reload() {
    super.reload();
    marketViewModel.obtainMarketDetail(marketApi, getId());
  }

  public static final class Companion {
    /**
     * A null context is ignored silently, so no screen is opened.
     */
    public final void start(Context context, String id) {
      if (context != null) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        intent.putExtra("EXTRA_ID", id);
        // The intent is built and started only when a context exists.
        context.startActivity(intent);
      }
    }

    public Companion() {}

    /**
     * Only delegates to the no-argument constructor; the static field below uses it with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final MarketDetailActivity.Companion Companion = new MarketDetailActivity.Companion(null);
}
