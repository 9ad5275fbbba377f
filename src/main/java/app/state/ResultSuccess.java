/*
 * Status marking a successful single request; both success methods of ResultViewModel use it.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultSuccess extends ResultStatus {
    public static final ResultSuccess INSTANCE = new ResultSuccess();

    public ResultSuccess() {
        super((DefaultConstructorMarker)null);
    }
}
