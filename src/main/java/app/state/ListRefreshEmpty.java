/*
 * Status for a refresh that returned nothing; the order list then shows its empty-state view.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListRefreshEmpty extends ListStatus {
    public static final ListRefreshEmpty INSTANCE = new ListRefreshEmpty();

    public ListRefreshEmpty() {
        super((DefaultConstructorMarker)null);
    }
}
