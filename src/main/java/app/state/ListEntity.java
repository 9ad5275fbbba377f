/*
 * Carries one list-loading result: a non-null status singleton, the page data, a message, and a
 * flag that the order list compares with "HASE_MORE". Equality and hashing cover all four fields.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class ListEntity<T> {
    public ListStatus status;
    public T data;
    public String message;
    public String flag;

    public ListEntity(ListStatus status, T data, String message, String flag) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        // areEqual treats two nulls as equal, so entities with null data, message and flag match
        // when their statuses match.
        if (this == other) {
            return true;
        } else if (!(other instanceof ListEntity)) {
            return false;
        } else {
            ListEntity entity = (ListEntity)other;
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
        // Folds the fields in order with factor 31, counting null as 0. For example, a status hash
        // of 1 with the rest null gives 1*31*31*31 = 29791. status is dereferenced directly,
        // relying on the constructor's check.
        int result = this.status.hashCode() * 31;
        Object data = this.data;
        return ((result + (data == null ? 0 : data.hashCode())) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31 + (this.flag == null ? 0 : this.flag.hashCode());
    }

    @Override
    public String toString() {
        return "BaseListViewModelEntity(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ", flag=" + this.flag + ")";
    }
}
