/*
 * Passes a click to the wrapped callback only when at least intervalMillis have elapsed since the
 * last click it let through.
 */
package app.emptystate;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public Function1<? super View, Unit> listener;
    public double intervalMillis = 500.0;
    public long lastClickTime;

    public DebouncedClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // A zero time lets the first click through. After one at 1000 ms, a click at 1300 is
        // dropped and one at 1600 passes, since dropped clicks leave lastClickTime unchanged.
        if (lastClickTime <= 0 || System.currentTimeMillis() - lastClickTime >= intervalMillis) {
            lastClickTime = System.currentTimeMillis();
            Function1<? super View, Unit> function1 = listener;
            if (function1 != null) {
                function1.invoke(v);
            }
        }
    }
}
