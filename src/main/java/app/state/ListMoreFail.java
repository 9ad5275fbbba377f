/*
 * Status for a failed load-more; the order list handles it in its fallback loadMoreFail branch.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListMoreFail extends ListStatus {
    public static final ListMoreFail INSTANCE = new ListMoreFail();

    public ListMoreFail() {
        super((DefaultConstructorMarker)null);
    }
}
