/*
 * Builds packed long durations: an amount is stored in nanoseconds when it fits the range accepted
 * by toDurationLong, and otherwise in milliseconds with the low flag bit set. The access$ methods
 * forward to the packing helpers unchanged.
 */
package util.time;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;

public final class DurationKt {
    public static final long access$packDurationWithFlag(long value, int flag) {
        return packDurationWithFlag(value, flag);
    }

    public static final long access$packFlaggedDuration(long value) {
        return packFlaggedDuration(value);
    }

    public static final long access$millisToNanos(long value) {
        return millisToNanos(value);
    }

    // The raw value holds the amount shifted left by one bit; the low bit is 1 for milliseconds and 0 for nanoseconds.
    public static final long packDurationWithFlag(long value, int flag) {
        return (value << 1) + flag;
    }

    public static final long millisToNanos(long value) {
        return value * 1000000;
    }

    public static final long packNanosDuration(long value) {
        return value << 1;
    }

    public static final long packFlaggedDuration(long value) {
        return (value << 1) + 1L;
    }

    public static final long toDuration(int value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Units up to SECONDS go straight to nanoseconds; e.g. 3 MILLISECONDS becomes 3,000,000
        // ns, packed as 6,000,000. Larger units go through the range check in toDurationLong.
        return unit.compareTo(DurationUnit.SECONDS) <= 0 ? packNanosDuration(DurationConverter.convertValueUnit((long)value, unit, DurationUnit.NANOSECONDS)) : toDurationLong((long)value, unit);
    }

    public static final long toDurationLong(long value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // This bound is expressed in the caller's unit; e.g. a value of 5 SECONDS lies in range
        // and gives 5,000,000,000 ns, packed as 10,000,000,000.
        long maxInUnit = DurationConverter.convertValueUnit(4611686018426999999L, nanoseconds, unit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            return packNanosDuration(DurationConverter.convertValueUnit(value, unit, nanoseconds));
        } else {
            // Out-of-range amounts are stored in milliseconds and clamped to the coerceIn bounds
            // before the flag bit is added.
            long millis = DurationConverter.convertValue(value, unit, DurationUnit.MILLISECONDS);
            return packFlaggedDuration(RangesKt.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
        }
    }
}
