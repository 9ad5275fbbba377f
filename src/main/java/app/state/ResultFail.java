/*
 * Status marking a failed single request; showFail pairs it with null data.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultFail extends ResultStatus {
    public static final ResultFail INSTANCE = new ResultFail();

    public ResultFail() {
        super((DefaultConstructorMarker)null);
    }
}
