/*
 * Carries one single-request result: a non-null status singleton, data, a message and a flag.
 * Equality and hashing cover all four fields, following the same scheme as the list entity.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class ResultEntity<T> {
    public ResultStatus status;
    public T data;
    public String message;
    public String flag;

    public ResultEntity(ResultStatus status, T data, String message, String flag) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultEntity)) {
            return false;
        } else {
            ResultEntity entity = (ResultEntity)other;
            // areEqual handles nulls on either side, so two entities with null data, message and
            // flag are equal when their statuses match.
            if (!Intrinsics.areEqual(this.status, entity.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, entity.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, entity.message)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.flag, entity.flag);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31, counting null as 0. For example, a status hash of 2
        // with the rest null gives 2*29791 = 59582. status is dereferenced without a null check,
        // relying on the constructor.
        int result = this.status.hashCode() * 31;
        Object data = this.data;
        return ((result + (data == null ? 0 : data.hashCode())) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31 + (this.flag == null ? 0 : this.flag.hashCode());
    }

    @Override
    public String toString() {
        return "BaseViewModelEntity(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ", flag=" + this.flag + ")";
    }
}
