/*
 * Inflates a fixed layout into this frame and switches it between an empty state and an error
 * state with a retry action. Child views are looked up lazily by ensureViews, which each show
 * method calls first, so the show methods work whether or not onFinishInflate has run. The static
 * helpers fill in a default icon, text and retry from a bit mask before calling the instance
 * methods. The error state hands its retry to ViewUtils, which wraps it in a
 * DebouncedClickListener.
 */
package app.emptystate;

import app.base.DrawableIds;
import app.base.LayoutIds;
import app.base.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateLayout
        extends FrameLayout {

    public ImageView iconView;

    public TextView messageView;

    public TextView retryButton;

    public StateLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching to this frame makes the icon, message and retry views children of it, which
        // ensureViews then finds by id.
        LayoutInflater.from(context).inflate(LayoutIds.STATE_LAYOUT, this, true);
    }

    // Bits of mask mark the arguments that take their default values.
    public static void showEmptyDefault(StateLayout stateLayout, int iconRes, String emptyText, int mask, Object obj) {
        // With mask 3 both icon and text take defaults; with mask 1 only the icon does and the
        // passed text is kept.
        if ((mask & 1) != 0) iconRes = DrawableIds.EMPTY_ICON;
        if ((mask & 2) != 0) emptyText = "暂无数据！";
        stateLayout.showEmpty(iconRes, emptyText);
    }

    // Bits of mask mark the arguments that take their default values.
    public static void showErrorDefault(StateLayout stateLayout, int iconRes, String actionText, Function0<Unit> retry, int mask, Object obj) {
        if ((mask & 1) != 0) iconRes = DrawableIds.ERROR_ICON;
        if ((mask & 2) != 0) actionText = "加载好像有点问题，请检查后重试！";
        // Bit 4 swaps in a retry that does nothing, so the error state can still show a retry
        // button whose click has no effect.
        if ((mask & 4) != 0) retry = Noop.INSTANCE;
        stateLayout.showError(iconRes, actionText, retry);
    }

    // The same defaults under the other names the screens call them by.
    public static void showEmpty$default(StateLayout layout, int iconRes, String text, int mask, Object obj) { showEmptyDefault(layout, iconRes, text, mask, obj); }

    public static void showEmpty(StateLayout layout, int iconRes, String text, int mask, Object obj) { showEmptyDefault(layout, iconRes, text, mask, obj); }

    public static void setEmpty(StateLayout layout, int iconRes, String text, int mask, Object obj) { showEmptyDefault(layout, iconRes, text, mask, obj); }

    public static void setEmptyText$default(StateLayout layout, int iconRes, String text, int mask, Object obj) { showEmptyDefault(layout, iconRes, text, mask, obj); }

    public static void showError$default(StateLayout layout, int iconRes, String text, Function0<Unit> retry, int mask, Object obj) { showErrorDefault(layout, iconRes, text, retry, mask, obj); }

    public static void showError(StateLayout layout, int iconRes, String text, Function0<Unit> retry, int mask, Object obj) { showErrorDefault(layout, iconRes, text, retry, mask, obj); }

    public static void setError(StateLayout layout, int iconRes, String text, Function0<Unit> retry, int mask, Object obj) { showErrorDefault(layout, iconRes, text, retry, mask, obj); }

    public static void setErrorAction$default(StateLayout layout, int iconRes, String text, Function0<Unit> retry, int mask, Object obj) { showErrorDefault(layout, iconRes, text, retry, mask, obj); }

    public static void setRetry$default(StateLayout layout, int iconRes, String text, Function0<Unit> retry, int mask, Object obj) { showErrorDefault(layout, iconRes, text, retry, mask, obj); }

    public final void ensureViews() {
        // retryButton serves as the marker that lookup has happened; if the layout has no retry
        // view it stays null and the lookup repeats on every call.
        if (retryButton == null) {
            iconView = findViewById(ViewIds.ICON);
            messageView = findViewById(ViewIds.MESSAGE);
            retryButton = findViewById(ViewIds.RETRY);
        }
    }

    public final void showEmpty(int iconRes, String emptyText) {
        Intrinsics.checkNotNullParameter(emptyText, "emptyText");
        ensureViews();
        TextView retryButton = this.retryButton;
        if (retryButton != null) {
            // Hidden as INVISIBLE rather than GONE, so it still takes its place in the layout.
            ViewUtils.invisible(retryButton);
        }
        TextView messageView = this.messageView;
        if (messageView != null) {
            messageView.setText(emptyText);
        }
        ImageView iconView = this.iconView;
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
    }

    public final void showError(int iconRes, String errorText, Function0<Unit> retry) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        Intrinsics.checkNotNullParameter(retry, "retry");
        ensureViews();
        TextView retryButton = this.retryButton;
        if (retryButton != null) {
            // Made visible again here because showEmpty may have hidden it.
            ViewUtils.visible(retryButton);
        }
        TextView messageView = this.messageView;
        if (messageView != null) {
            messageView.setText(errorText);
        }
        ImageView iconView = this.iconView;
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
        TextView retryButton2 = this.retryButton;
        if (retryButton2 != null) {
            // Mask 1 makes ignoreFast false, so the retry goes through a DebouncedClickListener
            // and repeated taps within 500 ms run it once; each call replaces the previous
            // listener.
            ViewUtils.setOnClickDefault(retryButton2, false, new InvokeRetry(retry), 1, null);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Caches the child views once inflation from XML completes.
        ensureViews();
    }

    /**
     * Retry used when the caller lets the error helpers default it; a single shared instance
     * serves every such call.
     */
    public static final class Noop extends Lambda<Unit> implements Function0<Unit> {
        public static final Noop INSTANCE = new Noop();

        public Noop() {
            super(0);
        }

        @Override
        public Unit invoke() {
            noop();
            return Unit.INSTANCE;
        }

        public final void noop() {
        }
    }

    /**
     * Adapts the caller's retry into the no-argument callback that ViewUtils.setOnClick expects,
     * calling it on each accepted click.
     */
    public static final class InvokeRetry extends Lambda<Unit> implements Function0<Unit> {
        public final Function0<Unit> retry;

        public InvokeRetry(Function0<Unit> function0) {
            super(0);
            this.retry = function0;
        }

        public Unit invoke() {
            invokeRetry();
            return Unit.INSTANCE;
        }

        public final void invokeRetry() {
            this.retry.invoke();
        }
    }
}
