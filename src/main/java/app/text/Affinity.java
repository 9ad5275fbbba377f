/*
 * Orders twelve affinity values as six levels, each followed by its boundary variant at the next
 * odd index, so VALUES[i].index equals i. isBefore compares positions, and next and previous step
 * between a level and its boundary.
 */
package app.text;

public class Affinity {

    public static final Affinity LEVEL_0 = new Affinity(0, false);

    public static final Affinity LEVEL_0_BOUNDARY = new Affinity(1, true);

    public static final Affinity LEVEL_1 = new Affinity(2, false);

    public static final Affinity LEVEL_1_BOUNDARY = new Affinity(3, true);

    public static final Affinity LEVEL_2 = new Affinity(4, false);

    public static final Affinity LEVEL_2_BOUNDARY = new Affinity(5, true);

    public static final Affinity LEVEL_3 = new Affinity(6, false);

    public static final Affinity LEVEL_3_BOUNDARY = new Affinity(7, true);

    public static final Affinity LEVEL_4 = new Affinity(8, false);

    public static final Affinity LEVEL_4_BOUNDARY = new Affinity(9, true);

    public static final Affinity LEVEL_5 = new Affinity(10, false);

    public static final Affinity LEVEL_5_BOUNDARY = new Affinity(11, true);

    public static final Affinity[] VALUES = new Affinity[]{
            LEVEL_0,
            LEVEL_0_BOUNDARY,
            LEVEL_1,
            LEVEL_1_BOUNDARY,
            LEVEL_2,
            LEVEL_2_BOUNDARY,
            LEVEL_3,
            LEVEL_3_BOUNDARY,
            LEVEL_4,
            LEVEL_4_BOUNDARY,
            LEVEL_5,
            LEVEL_5_BOUNDARY
    };
    public final int index;
    public final boolean boundary;

    public Affinity(int index, boolean boundary) {
        this.index = index;
        this.boundary = boundary;
    }

    public boolean isBefore(Affinity that) {
        // The lower index wins. On an equal index, only a level or LEVEL_4_BOUNDARY counts as
        // before itself, so LEVEL_1.isBefore(LEVEL_1) is true and
        // LEVEL_1_BOUNDARY.isBefore(LEVEL_1_BOUNDARY) is false; LEVEL_4_BOUNDARY is matched by
        // reference.
        return this.index < that.index || ((!this.boundary || LEVEL_4_BOUNDARY == this) && this.index == that.index);
    }

    public Affinity next() {
        if (!boundary) {
            // A listed level has an even index of at most 10, so index + 1 lands on its own
            // boundary: LEVEL_2 (4) gives LEVEL_2_BOUNDARY (5).
            return VALUES[index + 1];
        } else {
            return this;
        }
    }

    public Affinity previous() {
        if (boundary) {
            // For the listed boundaries, index - 1 is a level, so LEVEL_3_BOUNDARY (7) gives
            // LEVEL_3 (6). LEVEL_0 is returned only when that neighbour is itself a boundary.
            Affinity it = VALUES[index - 1];
            if (!it.boundary) {
                return it;
            } else {
                return LEVEL_0;
            }
        } else {
            return this;
        }
    }

}
