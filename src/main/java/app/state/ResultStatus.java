/*
 * Abstract base for single-request outcomes, represented by singleton INSTANCE values.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultStatus {
    public ResultStatus() {
    }

    public ResultStatus(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
