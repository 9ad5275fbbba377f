/*
 * Status for a load-more page that arrived; the order list appends its data to the rows.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListMoreSuccess extends ListStatus {
    public static final ListMoreSuccess INSTANCE = new ListMoreSuccess();

    public ListMoreSuccess() {
        super((DefaultConstructorMarker)null);
    }
}
