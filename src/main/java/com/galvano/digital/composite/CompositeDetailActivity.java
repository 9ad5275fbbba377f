/*
 * Shows one composite entity passed in the launching intent, with a header from the entity, then a
 * three-column material grid and stock counts fetched through a view model. initView reads the
 * entity, closes the screen if it is absent, then creates the service and view model and
 * subscribes to the detail and result streams. Only after that does it request the detail by the
 * entity id. reload and clicks on the composite image reuse the same view model, service and id.
 * This means both fields must be set in initView before either can run. A true result closes the
 * screen.
 */
package com.galvano.digital.composite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.composite2.CompositeChildAdapter;
import app.api.ComposeService;
import app.base.BaseActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvano.digital.bean.CompositeEntity;
import com.galvano.digital.bean.CompositeMaterialEntity;
import com.galvano.digital.databinding.ActivityCompositeDetailBinding;

import app.image.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.network.ServiceLocator;

import app.status.LoadState;

import app.span.SpanTextBuilder;

import app.emptystate.ViewUtils;

import composite.viewmodel.CompositeViewModel;

public final class CompositeDetailActivity extends BaseActivity<ActivityCompositeDetailBinding> {

    /**
     * Static launcher that callers use to open this screen with an entity attached.
     */
    public static final CompositeDetailActivity.Launcher Companion = new Launcher(null);

    /**
     * The adapter is built on the first getAdapter call and then reused, so the grid and
     * bindMaterial always share one instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(MaterialAdapterHolder.INSTANCE);
    /**
     * The intent is read once, on first access. The value is null when the extra is missing or is
     * not a CompositeEntity.
     */
    public final Lazy entityLazy = LazyKt.lazy(new EntityLoader());
    /**
     * Assigned in initView and read by reload and RetryAction.
     */
    public CompositeViewModel viewModel;
    public ComposeService api;

    /**
     * Observer of the result stream: only a true value leaves the screen, and false keeps it open.
     */
    private final void onBackEvent(Boolean it) {
        if (it) {
            onBackPressed();
        }
    }

    /**
     * The error flag takes precedence: the error state is shown and the previous header and grid
     * bindings stay as they were.
     */
    private final void onMaterialChanged(CompositeMaterialEntity entity) {
        if (entity.is_error()) {
            showLoadState(LoadState.Error);
            return;
        }
        showLoadState(LoadState.Content);
        bindMaterial(entity);
    }

    public final CompositeEntity getEntity() {
        return (CompositeEntity) entityLazy.getValue();
    }

    public final CompositeChildAdapter getAdapter() {
        return (CompositeChildAdapter) adapterLazy.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // With no entity the screen closes at once and all setup is skipped. Past this check,
        // getEntity in this method is non-null.
        if (getEntity() == null) {
            onBackPressed();
            return;
        }
        // The header comes from the intent data, so the cover and title are visible while the
        // detail is still loading.
        bindHeader();
        api = (ComposeService) ServiceLocator.INSTANCE.create(Reflection.getOrCreateKotlinClass(ComposeService.class));
        // ViewModelProvider scoped to this activity returns the same view model instance for the
        // activity's lifetime, including across configuration changes.
        CompositeViewModel viewModel = (CompositeViewModel) (new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))).get(CompositeViewModel.class);
        this.viewModel = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel = null;
        }
        // Both observers are registered before the request below, and their callbacks are tied to
        // this activity's lifecycle.
        viewModel.getDetailLiveData().observe(this, material -> onMaterialChanged(material));
        CompositeViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel2 = null;
        }
        viewModel2.getResultLiveData().observe(this, it -> onBackEvent(it));
        setupRecycler();
        // The loading state stays until onMaterialChanged switches to content or error.
        showLoadState(LoadState.Loading);
        CompositeViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel3 = null;
        }
        ComposeService api = this.api;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            api = null;
        }
        CompositeEntity entity = getEntity();
        Intrinsics.checkNotNull((Object) entity);
        viewModel3.obtainCompositeDetail(api, entity.getId());
    }

    public final void bindHeader() {
        ShapeableImageView ivCover = getBinding().imageCover;
        Intrinsics.checkNotNullExpressionValue((Object) ivCover, "binding.imageCover");
        CompositeEntity entity = getEntity();
        // A null entity or cover URL is passed straight through to ImageLoader.
        ImageLoader.load(ivCover, entity != null ? entity.getCover_img() : null, 0, 0, null, 14, null);
        TextView textView = getBinding().tvTitle;
        CompositeEntity entity2 = getEntity();
        textView.setText(entity2 != null ? entity2.getName() : null);
    }

    public final void setupRecycler() {
        // Materials are laid out three per row.
        getBinding().recycleView.setLayoutManager(new GridLayoutManager(getBinding().recycleView.getContext(), 3));
        getBinding().recycleView.setAdapter(getAdapter());
    }

    /**
     * The click handler is reattached on every bind. The view's enabled flag, taken from
     * is_chongzu, decides whether clicks reach it.
     */
    public final void bindMaterial(CompositeMaterialEntity e) {
        AppCompatImageView imageComposite = getBinding().imageComposite;
        Intrinsics.checkNotNullExpressionValue((Object) imageComposite, "binding.imageComposite");
        ViewUtils.setOnClick(imageComposite, false, new RetryAction(), 1, null);
        getBinding().imageComposite.setEnabled(e.is_chongzu());
        // stringPlus converts its first argument with String.valueOf, so a null limit prints as
        // the text null followed by the suffix.
        getBinding().tvLimit.setText(Intrinsics.stringPlus(e.getLimit_stock(), (Object) "份"));
        // Two spans are built: a fixed label in the first color, then the residue count plus
        // suffix in white.
        getBinding().tvLeft.setText(new SpanTextBuilder().append("剩余 ").color(Color.parseColor("#DEAA5F")).append(Intrinsics.stringPlus(e.getResidue_stock(), (Object) "份")).color(Color.parseColor("#ffffff")).end().build());
        // The grid's whole list is replaced by the material data.
        getAdapter().setNewInstance(e.getData());
    }

    @Override
    public void reload() {
        // The same detail request as initView is repeated for the same entity id. No loading state
        // is set here.
        super.reload();
        CompositeViewModel viewModel = this.viewModel;
        ComposeService composeService = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
            viewModel = null;
        }
        ComposeService composeService2 = this.api;
        if (composeService2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
        } else {
            composeService = composeService2;
        }
        CompositeEntity entity = getEntity();
        Intrinsics.checkNotNull((Object) entity);
        viewModel.obtainCompositeDetail(composeService, entity.getId());
    }

    // Sends the composite request for the shown entity when the composite image is clicked.
    private final class RetryAction extends Lambda implements Function0 {
        public RetryAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        /**
         * This calls composite rather than the detail fetch, using the same view model, service
         * and entity id.
         */
        public final void onClick() {
            CompositeViewModel viewModel = CompositeDetailActivity.this.viewModel;
            ComposeService composeService = null;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeViewModel");
                viewModel = null;
            }
            ComposeService api = CompositeDetailActivity.this.api;
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeApi");
            } else {
                composeService = api;
            }
            CompositeEntity entity = CompositeDetailActivity.this.getEntity();
            Intrinsics.checkNotNull((Object) entity);
            viewModel.composite(composeService, entity.getId());
        }
    }

    /**
     * Lazy initializer for entityLazy. The instanceof check yields null instead of a
     * ClassCastException when the extra has another type.
     */
    private final class EntityLoader extends Lambda<CompositeEntity> implements Function0<CompositeEntity> {
        public EntityLoader() {
            super(0);
        }

        @Override
        public final CompositeEntity invoke() {
            Parcelable parcelableExtra = CompositeDetailActivity.this.getIntent().getParcelableExtra("EXTRA_DATA");
            return parcelableExtra instanceof CompositeEntity ? (CompositeEntity) parcelableExtra : null;
        }
    }


    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Delegates to the no-argument constructor. The marker is ignored.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null entity fails the parameter check before anything else, while a null context
         * returns silently without starting anything.
         */
        public final void start(Context context, CompositeEntity entity) {
            Intrinsics.checkNotNullParameter((Object) entity, "compositeEntity");
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, CompositeDetailActivity.class);
            // The key must match the one EntityLoader reads, or the screen sees no entity and
            // closes.
            intent.putExtra("EXTRA_DATA", entity);
            context.startActivity(intent);
        }
    }
}
