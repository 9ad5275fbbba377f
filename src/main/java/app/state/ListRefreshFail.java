/*
 * Status for a failed refresh; the order list shows its error view with a retry callback.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListRefreshFail extends ListStatus {
    public static final ListRefreshFail INSTANCE = new ListRefreshFail();

    public ListRefreshFail() {
        super((DefaultConstructorMarker)null);
    }
}
