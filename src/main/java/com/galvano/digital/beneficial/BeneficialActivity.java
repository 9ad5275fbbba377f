/*
 * Loads the user's benefit counters from the network and shows them as styled text. initView runs
 * initViewModel, which fetches an EquityService from the ServiceLocator and obtains an
 * activity-scoped BeneficialViewModel. It then shows the loading state, asks the view model to
 * load with that service, and observes its result LiveData. Each result passes through
 * handleViewModelResult, which switches to the error state on failure or missing data, and
 * otherwise to content before showEntity fills four text views. reload repeats the request, and
 * the observer registered once keeps routing new results to the same handler.
 */
package com.galvano.digital.beneficial;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.api.EquityService;
import app.base.BaseActivity;
import app.beneficial.BeneficialViewModel;
import app.state.ResultEntity;
import app.state.ResultFail;
import app.state.ResultViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.gyf.immersionbar.ImmersionBar;
import com.galvano.digital.R;
import com.galvano.digital.bean.BeneficialEntity;
import com.galvano.digital.databinding.ActivityBeneficialBinding;

import app.network.ServiceLocator;

import app.status.LoadState;

import app.format.PriceFormatter;

import app.span.SpanTextBuilder;

import app.emptystate.ViewUtils;

public final class BeneficialActivity extends BaseActivity<ActivityBeneficialBinding> {

    /**
     * Shared launcher; the null marker only picks the delegating constructor.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Both fields stay null until initViewModel assigns them, and a read of either while it is
     * null throws through throwUninitializedPropertyAccessException.
     */
    public BeneficialViewModel beneficialViewModel;
    
    public EquityService beneficialApi;

    /**
     * Static, so the lambda in initViewModel calls it with the activity passed explicitly, and a
     * null activity throws. Failure status and null data share the error path, so a successful
     * call without data is also shown as an error.
     */
    public static final void handleViewModelResult(BeneficialActivity beneficialActivity, ResultEntity resultEntity) {
        Intrinsics.checkNotNullParameter(beneficialActivity, "this$0");
        if (Intrinsics.areEqual(resultEntity.status, ResultFail.INSTANCE) || resultEntity.data == null) {
            beneficialActivity.setState(LoadState.Error);
            return;
        }
        beneficialActivity.setState(LoadState.Content);
        // Data is non-null after the check above; the cast throws if the view model publishes
        // another type.
        Object obj = resultEntity.data;
        Intrinsics.checkNotNull(obj);
        beneficialActivity.showEntity((BeneficialEntity) obj);
    }

    @Override
    public int getLayoutId() {
        // A color resource id, which initImmersionBar passes to statusBarColor.
        return R.color.transparent;
    }

    @Override
    public void initImmersionBar() {
        // Dark font is switched on here, unlike the about screen.
        ImmersionBar.with(this).statusBarColor(getLayoutId()).statusBarDarkFont(true).init();
    }

    @Override
    public void initView(Bundle bundle) {
        // Everything, including the first network request, starts from this call.
        initViewModel();
    }
    
    public final void showEntity(BeneficialEntity beneficialEntity) {
        TextView textView = getBinding().tvLeftNum;
        // Each counter line is a small label span followed by the number in a larger span of a
        // different color.
        textView.setText(new SpanTextBuilder()
                        .append("当月剩余次数：")
                        .color(Color.parseColor("#C7C7C7")).size(11, true)
                        .append(String.valueOf(beneficialEntity.getGeneral_pree()))
                        .color(Color.parseColor("#FFD481")).size(17, true)
                        .end()
                        .build()
        );
        TextView textView2 = getBinding().tvBoxLeftNum;
        textView2.setText(new SpanTextBuilder()
                .append("当月剩余次数：")
                        .color(Color.parseColor("#C7C7C7")).size(11, true)
                        .append(String.valueOf(beneficialEntity.getManghe_pree()))
                        .color(Color.parseColor("#FFD481")).size(17, true)
                .end()
                .build());
        // Exact float compare, so only a discount of exactly zero hides the cos2 block; the
        // discount text below is set either way.
        if (beneficialEntity.getDiscount() == 0.0f) {
            ConstraintLayout constraintLayout = getBinding().cos2;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cos2");
            ViewUtils.hide(constraintLayout);
        }
        TextView textView3 = getBinding().tvSale;
        textView3.setText(new SpanTextBuilder()
                .append(PriceFormatter.DiscountFormatter.format(beneficialEntity.getDiscount() * 100L))
                .size(20, true).end()
                .append(" 折").size(11, true)
                .build());
        TextView textView4 = getBinding().tvBuyLeft;
        textView4.setText(new SpanTextBuilder()
                .append("0.1元购次数：")
                .color(Color.parseColor("#FFFFFF")).size(14, true)
                .append(String.valueOf(beneficialEntity.getZero_one()))
                .color(Color.parseColor("#FFD481")).size(20, true)
                .end()
                .build());
    }

    public final void initViewModel() {
        // The service has to be resolved first, because loadBeneficial receives it as an argument.
        this.beneficialApi = (EquityService) ServiceLocator.instance.get(Reflection.getOrCreateKotlinClass(EquityService.class));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        ViewModelProvider.AndroidViewModelFactory androidViewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        // The provider is keyed to this activity as owner, so a recreated activity gets the same
        // view model back instead of a new one.
        this.beneficialViewModel = new ViewModelProvider(this, androidViewModelFactory).get(BeneficialViewModel.class);
        // Loading is set before the request, so a result that arrives quickly cannot be
        // overwritten by it afterwards.
        setState(LoadState.Loading);
        BeneficialViewModel beneficialViewModel2 = this.beneficialViewModel;
        ResultViewModel resultViewModel = null;
        // Null only if the provider returned null; the throw names the unset field.
        if (beneficialViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beneficialViewModel");
            beneficialViewModel2 = null;
        }
        EquityService beneficialApi2 = this.beneficialApi;
        if (beneficialApi2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beneficialApi");
            beneficialApi2 = null;
        }
        beneficialViewModel2.loadBeneficial(beneficialApi2);
        // This assignment compiles only because BeneficialViewModel extends ResultViewModel, which
        // owns result.
        ResultViewModel resultViewModel2 = this.beneficialViewModel;
        if (resultViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beneficialViewModel");
        } else {
            resultViewModel = resultViewModel2;
        }
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // active. reload relies on this single observer to deliver its new result.
        resultViewModel.result.observe(this, (Observer<ResultEntity>) resultEntity -> handleViewModelResult(BeneficialActivity.this, resultEntity));
    }

    @Override
    public void reload() {
        // Runs the base reload first, then resends the request with the same service and view
        // model.
        super.reload();
        setState(LoadState.Loading);
        BeneficialViewModel beneficialViewModel2 = this.beneficialViewModel;
        EquityService equityService = null;
        // Throws if reload runs before initViewModel has assigned the fields.
        if (beneficialViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beneficialViewModel");
            beneficialViewModel2 = null;
        }
        EquityService equityService2 = this.beneficialApi;
        if (equityService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("beneficialApi");
        } else {
            equityService = equityService2;
        }
        beneficialViewModel2.loadBeneficial(equityService);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null context is tolerated: no screen is started.
         */
        public final void start(Context context) {
            if (context != null) {
                // Plain explicit intent with no extras; the screen loads its own data once
                // created.
                Intent intent = new Intent(context, BeneficialActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
