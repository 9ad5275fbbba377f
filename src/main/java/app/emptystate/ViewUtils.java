/*
 * Helpers for views: visibility setters that call setVisibility only when the state changes, and
 * click setters that either call a callback on every click or route it through a
 * DebouncedClickListener. Each masked click alias funnels into setOnClickDefault, which resolves
 * the default and calls setOnClick, where the listener kind is chosen.
 */
package app.emptystate;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewUtils {

    public static final void gone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The check skips a redundant setVisibility call.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static final void invisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // INVISIBLE keeps the view's layout space, unlike gone.
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }


    public static final void setOnClick(View view, boolean ignoreFast, final Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        // Adapts the no-argument callback to the one-argument form DebouncedClickListener calls;
        // the clicked view is checked non-null and then unused.
        final class DebouncedClick extends Lambda<Unit> implements Function1<View, Unit> {
            public DebouncedClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                click(view);
                return Unit.INSTANCE;
            }

            public final void click(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                function.invoke();
            }
        }
        // When ignoreFast is true, the listener runs the callback on every click. When false, the
        // callback is wrapped so that clicks within 500 ms of the last accepted one are dropped.
        // Setting a listener replaces whatever the view had before.
        view.setOnClickListener(ignoreFast ? (v) -> invokeOnClick(function, v) :
                new DebouncedClickListener(new DebouncedClick()));
    }

    // Bit 1 of mask makes ignoreFast take its default value.
    public static void setOnClickDefault(View view, boolean ignoreFast, Function0 function, int mask, Object obj) {
        // When bit 1 is set, the passed ignoreFast is discarded and the debounced listener is
        // used; mask 0 keeps the caller's value.
        if ((mask & 1) != 0) ignoreFast = false;
        setOnClick(view, ignoreFast, function);
    }

    /**
     * Target of the undebounced listener; the view argument is ignored.
     */
    public static final void invokeOnClick(Function0 function0, View v) {
        Intrinsics.checkNotNullParameter(function0, "$function");
        function0.invoke();
    }

    public static final void setOnLongClick(View view, Function0<Boolean> function) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(function, "function");
        view.setOnLongClickListener((v) -> invokeOnLongClick(function, v));
    }

    /**
     * The callback's Boolean becomes the long-click result, telling the framework whether the
     * event was consumed; a null result fails when unboxed.
     */
    public static final boolean invokeOnLongClick(Function0 function0, View v) {
        Intrinsics.checkNotNullParameter(function0, "$function");
        return (Boolean) function0.invoke();
    }

    // The click and visibility helpers under the other names the screens call them by.
    public static void setOnClick(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void setOnClick$default(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void setClickListener$default(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void setDebouncedClick(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void setDebouncedClick$default(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void setDebounceClick$default(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void click$default(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void singleClick(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void onClick(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void onClick$default(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    public static void onClickDefault(View view, boolean ignoreFast, Function0 function, int mask, Object obj) { setOnClickDefault(view, ignoreFast, function, mask, obj); }

    /**
     * Skips the mask step and calls the three-argument setOnClick directly, so ignoreFast is used
     * as passed.
     */
    public static void setClick(View view, boolean ignoreFast, Function0 function) { setOnClick(view, ignoreFast, function); }

    /**
     * Alias for gone, so the view also gives up its layout space.
     */
    public static void hide(View view) { gone(view); }

    public static void show(View view) { visible(view); }

    public static final void visible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
