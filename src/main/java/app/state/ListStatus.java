/*
 * Abstract base for list-loading outcomes, which the order list matches against singleton INSTANCE
 * values.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListStatus {
    public ListStatus() {

    }

    public ListStatus(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
