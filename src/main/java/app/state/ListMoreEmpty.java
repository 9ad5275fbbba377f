/*
 * Status for a load-more request that found nothing; the order list answers with
 * loadMoreEnd(false).
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListMoreEmpty extends ListStatus {
    public static final ListMoreEmpty INSTANCE = new ListMoreEmpty();

    public ListMoreEmpty() {
        super((DefaultConstructorMarker)null);
    }
}
