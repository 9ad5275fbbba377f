/*
 * Status for a successful refresh; its data replaces every row the order list adapter currently
 * holds.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListRefreshSuccess extends ListStatus {
    public static final ListRefreshSuccess INSTANCE = new ListRefreshSuccess();

    public ListRefreshSuccess() {
        super((DefaultConstructorMarker)null);
    }
}
