/*
 * Holds fixed sets of integer attribute ids as public int arrays, plus int constants that each
 * name one position inside one of those sets. There are no methods and no fields that change, so
 * there is no call order to keep. A caller pairs one array with one of its _INDEX_n constants and
 * reads array[index] to reach one attribute's slot. That pairing only holds while the constant and
 * the array it is named after stay in step. The same id often sits at different positions in
 * different sets, which is why every constant carries its set's full name.
 */
package app.resources.ids;

/**
 * Attribute sets are named after the hex id of their first attribute and their length; an _ALT suffix
 * marks a later set with the same first id and length. Each *_INDEX_n constant is the position of an
 * attribute within the set it is named after.
 */
public final class ResourceIds {
    /**
     * Reads slot 4 of ATTRS_7F040046_12, which is 2130968660. The index constants are declared
     * interleaved across many sets rather than grouped by set. Declaration order has no effect,
     * since none of them refers to another. In every case in this class the value equals the
     * number at the end of the name.
     */
    public static final int ATTRS_7F040046_12_INDEX_4 = 4;
    /**
     * Worked example: ATTRS_01010034_42[19] is 2130968784. The entries of that set ascend, and the
     * positions come from their order. Inserting or removing an entry earlier in the array would
     * shift this slot and every later one, so the matching constants would then point at the wrong
     * ids.
     */
    public static final int ATTRS_01010034_42_INDEX_19 = 19;
    /**
     * Slot 20 is the last one in the 21-entry ATTRS_010100D4_21, whose valid positions run 0 to
     * 20, and it holds 2130969588. A value of 21 here would make array[index] throw
     * ArrayIndexOutOfBoundsException rather than return anything.
     */
    public static final int ATTRS_010100D4_21_INDEX_20 = 20;
    /**
     * Selects 2130968654 from ATTRS_0101011F_8. That set has eight entries, and this class
     * declares a constant for each of positions 0 through 7.
     */
    public static final int ATTRS_0101011F_8_INDEX_4 = 4;
    /**
     * ATTRS_01010095_16[14] is 2130969648. The same id is slot 20 of ATTRS_01010034_22, so a
     * position taken from one set is not valid for another even when both contain the id.
     */
    public static final int ATTRS_01010095_16_INDEX_14 = 14;
    /**
     * Worked example: in the 65-entry set, slot 48 holds 2130969389. The 16843xxx ids fill slots 0
     * to 4, so this id falls among the larger values that follow.
     */
    public static final int ATTRS_0101000E_65_INDEX_48 = 48;
    /**
     * These int fields are compile-time constants, so the compiler copies their values into any
     * class that uses them. A changed value here takes effect elsewhere only once those classes
     * are compiled again.
     */
    public static final int ATTRS_7F040046_12_INDEX_5 = 5;
    public static final int ATTRS_01010034_42_INDEX_20 = 20;
    /**
     * ATTRS_7F040072_2 is {2130968690, 2130968691}, and ATTRS_7F040072_1 is {2130968690}. This
     * constant and ATTRS_7F040072_1_INDEX_0 are both 0 and both reach 2130968690, each through its
     * own array.
     */
    public static final int ATTRS_7F040072_2_INDEX_0 = 0;
    public static final int ATTRS_0101011F_8_INDEX_5 = 5;
    public static final int ATTRS_0101000E_65_INDEX_49 = 49;
    public static final int ATTRS_7F040046_12_INDEX_6 = 6;
    public static final int ATTRS_01010034_42_INDEX_21 = 21;
    public static final int ATTRS_7F040072_2_INDEX_1 = 1;
    /**
     * Slot 0 of ATTRS_7F0400BE_3 is 2130968766. Its other two entries, 2130969467 and 2130969497,
     * also appear in ATTRS_7F0400BF_7, but there they are at slots 4 and 6 rather than 1 and 2.
     */
    public static final int ATTRS_7F0400BE_3_INDEX_0 = 0;
    public static final int ATTRS_0101011F_8_INDEX_6 = 6;
    /**
     * ATTRS_7F040462_1 holds a single id, 2130969698, so 0 is its only valid position.
     */
    public static final int ATTRS_7F040462_1_INDEX_0 = 0;
    public static final int ATTRS_0101000E_65_INDEX_50 = 50;
    public static final int ATTRS_7F040046_12_INDEX_7 = 7;
    public static final int ATTRS_01010034_42_INDEX_22 = 22;
    public static final int ATTRS_7F0400BE_3_INDEX_1 = 1;
    public static final int ATTRS_0101011F_8_INDEX_7 = 7;
    public static final int ATTRS_0101000E_65_INDEX_51 = 51;
    public static final int ATTRS_7F040046_12_INDEX_8 = 8;
    public static final int ATTRS_01010034_42_INDEX_23 = 23;
    public static final int ATTRS_7F0400BE_3_INDEX_2 = 2;
    /**
     * Slot 0 of the 65-entry set is 16842766, which is also the first entry of ATTRS_0101000E_17,
     * _22 and _6. This constant appears after INDEX_52 in the source, which shows that the listing
     * is not ordered by set or by position.
     */
    public static final int ATTRS_0101000E_65_INDEX_0 = 0;
    public static final int ATTRS_0101000E_65_INDEX_52 = 52;
    public static final int ATTRS_7F040046_12_INDEX_9 = 9;
    public static final int ATTRS_01010034_42_INDEX_24 = 24;
    /**
     * ATTRS_7F040072_1 has length one, so this is its only usable position. It reads 2130968690,
     * the same id that sits at slot 0 of ATTRS_7F040072_2.
     */
    public static final int ATTRS_7F040072_1_INDEX_0 = 0;
    public static final int ATTRS_0101000E_65_INDEX_1 = 1;
    public static final int ATTRS_0101000E_65_INDEX_53 = 53;
    public static final int ATTRS_7F040046_12_INDEX_10 = 10;
    public static final int ATTRS_01010034_42_INDEX_25 = 25;
    /**
     * The constants declared for ATTRS_0101020D_10 name positions 1 to 4 and 6 to 9. This one
     * reads 2130968925, the entry right after the set's first id, 16843277.
     */
    public static final int ATTRS_0101020D_10_INDEX_1 = 1;
    public static final int ATTRS_0101000E_65_INDEX_2 = 2;
    public static final int ATTRS_0101000E_65_INDEX_54 = 54;
    public static final int ATTRS_7F040046_12_INDEX_11 = 11;
    public static final int ATTRS_01010034_42_INDEX_26 = 26;
    public static final int ATTRS_7F040238_2_INDEX_0 = 0;
    public static final int ATTRS_0101020D_10_INDEX_2 = 2;
    public static final int ATTRS_0101000E_65_INDEX_3 = 3;
    /**
     * ATTRS_0101000E_65[57] is 2130969573. Slot 54 holds 2130969412, and slots 55 and 56 hold
     * 2130969470 and 2130969473, so the numbering jumps across those two slots.
     */
    public static final int ATTRS_0101000E_65_INDEX_57 = 57;
    public static final int ATTRS_01010034_42_INDEX_27 = 27;
    public static final int ATTRS_7F040238_2_INDEX_1 = 1;
    public static final int ATTRS_0101020D_10_INDEX_3 = 3;
    public static final int ATTRS_0101000E_65_INDEX_4 = 4;
    public static final int ATTRS_0101000E_65_INDEX_58 = 58;
    public static final int ATTRS_01010034_42_INDEX_28 = 28;
    public static final int ATTRS_0101020D_10_INDEX_4 = 4;
    public static final int ATTRS_0101000E_65_INDEX_5 = 5;
    public static final int ATTRS_0101000E_65_INDEX_59 = 59;
    public static final int ATTRS_01010034_42_INDEX_29 = 29;
    public static final int ATTRS_0101020D_10_INDEX_6 = 6;
    public static final int ATTRS_0101000E_65_INDEX_6 = 6;
    public static final int ATTRS_0101000E_65_INDEX_60 = 60;
    public static final int ATTRS_01010034_42_INDEX_30 = 30;
    public static final int ATTRS_0101020D_10_INDEX_7 = 7;
    public static final int ATTRS_0101000E_65_INDEX_7 = 7;
    public static final int ATTRS_0101000E_65_INDEX_61 = 61;
    /**
     * ATTRS_0101011F_19[0] is 16843039. That id is also slot 0 of ATTRS_0101011F_8, slot 2 of the
     * 65-entry set and slot 4 of the 42-entry set, which shows why a position is only meaningful
     * together with its set.
     */
    public static final int ATTRS_0101011F_19_INDEX_0 = 0;
    public static final int ATTRS_01010034_42_INDEX_31 = 31;
    /**
     * ATTRS_01010109_3 is {16843017, 16843264, 2130969066}, and slots 0, 1 and 2 each have a
     * constant.
     */
    public static final int ATTRS_01010109_3_INDEX_0 = 0;
    public static final int ATTRS_0101020D_10_INDEX_8 = 8;
    public static final int ATTRS_0101000E_65_INDEX_8 = 8;
    public static final int ATTRS_0101000E_65_INDEX_62 = 62;
    public static final int ATTRS_0101011F_19_INDEX_1 = 1;
    public static final int ATTRS_01010034_42_INDEX_32 = 32;
    public static final int ATTRS_01010109_3_INDEX_1 = 1;
    public static final int ATTRS_0101020D_10_INDEX_9 = 9;
    /**
     * ATTRS_7F04040B_26 runs 2130969611 to 2130969632 in steps of one for slots 0 to 21, then has
     * 2130969634 at slot 22. So 2130969611 + 22 = 2130969633 names no entry, and a position cannot
     * be computed from the id. It must be read from these constants.
     */
    public static final int ATTRS_7F04040B_26_INDEX_0 = 0;
    public static final int ATTRS_0101000E_65_INDEX_9 = 9;
    public static final int ATTRS_0101000E_65_INDEX_63 = 63;
    public static final int ATTRS_0101011F_19_INDEX_2 = 2;
    public static final int ATTRS_01010034_42_INDEX_33 = 33;
    public static final int ATTRS_01010109_3_INDEX_2 = 2;
    public static final int ATTRS_7F04040B_26_INDEX_1 = 1;
    public static final int ATTRS_0101000E_65_INDEX_10 = 10;
    public static final int ATTRS_0101000E_65_INDEX_64 = 64;
    public static final int ATTRS_0101011F_19_INDEX_3 = 3;
    public static final int ATTRS_01010034_42_INDEX_34 = 34;
    /**
     * ATTRS_010101B7_10 starts 16843191, 16843192, 16843193, 16843194. The same four ids fill
     * slots 1 to 4 of ATTRS_010100D4_21, so each has an index here one lower than there.
     */
    public static final int ATTRS_010101B7_10_INDEX_0 = 0;
    public static final int ATTRS_7F04040B_26_INDEX_2 = 2;
    public static final int ATTRS_0101000E_65_INDEX_11 = 11;
    public static final int ATTRS_0101011F_19_INDEX_4 = 4;
    public static final int ATTRS_01010034_42_INDEX_35 = 35;
    public static final int ATTRS_010101B7_10_INDEX_1 = 1;
    /**
     * ATTRS_7F0402C8_1 holds only 2130969288, the same id that is slot 1 of ATTRS_7F0400E5_3.
     */
    public static final int ATTRS_7F0402C8_1_INDEX_0 = 0;
    public static final int ATTRS_7F04040B_26_INDEX_3 = 3;
    public static final int ATTRS_0101000E_65_INDEX_12 = 12;
    /**
     * ATTRS_01010034_3_ALT and ATTRS_01010034_3 both have three entries and both start with
     * 16842804, but they differ after that. Slot 1 is 2130968983 in the _ALT set and 16844159 in
     * the other. The suffix in the constant's name must therefore match the array it is used with.
     */
    public static final int ATTRS_01010034_3_ALT_INDEX_0 = 0;
    public static final int ATTRS_0101011F_19_INDEX_5 = 5;
    public static final int ATTRS_01010034_42_INDEX_36 = 36;
    public static final int ATTRS_010101B7_10_INDEX_2 = 2;
    public static final int ATTRS_7F04040B_26_INDEX_4 = 4;
    public static final int ATTRS_0101000E_65_INDEX_13 = 13;
    public static final int ATTRS_01010034_3_ALT_INDEX_1 = 1;
    public static final int ATTRS_0101011F_19_INDEX_6 = 6;
    public static final int ATTRS_01010034_42_INDEX_37 = 37;
    public static final int ATTRS_010101B7_10_INDEX_3 = 3;
    public static final int ATTRS_7F04040B_26_INDEX_5 = 5;
    public static final int ATTRS_0101000E_65_INDEX_14 = 14;
    public static final int ATTRS_01010034_3_ALT_INDEX_2 = 2;
    public static final int ATTRS_0101011F_19_INDEX_7 = 7;
    public static final int ATTRS_01010034_42_INDEX_39 = 39;
    public static final int ATTRS_010101B7_10_INDEX_4 = 4;
    public static final int ATTRS_7F04040B_26_INDEX_6 = 6;
    public static final int ATTRS_0101000E_65_INDEX_15 = 15;
    public static final int ATTRS_0101011F_19_INDEX_8 = 8;
    public static final int ATTRS_01010034_42_INDEX_40 = 40;
    public static final int ATTRS_010101B7_10_INDEX_5 = 5;
    public static final int ATTRS_7F04040B_26_INDEX_7 = 7;
    public static final int ATTRS_0101000E_65_INDEX_16 = 16;
    public static final int ATTRS_0101011F_19_INDEX_9 = 9;
    public static final int ATTRS_01010034_42_INDEX_41 = 41;
    public static final int ATTRS_010101B7_10_INDEX_6 = 6;
    public static final int ATTRS_7F04040B_26_INDEX_8 = 8;
    public static final int ATTRS_0101000E_65_INDEX_17 = 17;
    public static final int ATTRS_0101011F_19_INDEX_10 = 10;
    public static final int ATTRS_010101B7_10_INDEX_7 = 7;
    /**
     * ATTRS_7F040079_1 is the one-entry set {2130968697}.
     */
    public static final int ATTRS_7F040079_1_INDEX_0 = 0;
    public static final int ATTRS_7F04040B_26_INDEX_9 = 9;
    public static final int ATTRS_0101000E_65_INDEX_18 = 18;
    public static final int ATTRS_0101011F_19_INDEX_11 = 11;
    /**
     * ATTRS_7F0400BF_7 has seven entries, and this class declares a constant for each of slots 0
     * to 6. Slot 0 is 2130968767.
     */
    public static final int ATTRS_7F0400BF_7_INDEX_0 = 0;
    public static final int ATTRS_010101B7_10_INDEX_8 = 8;
    public static final int ATTRS_7F04040B_26_INDEX_10 = 10;
    public static final int ATTRS_0101000E_65_INDEX_19 = 19;
    public static final int ATTRS_0101011F_19_INDEX_12 = 12;
    public static final int ATTRS_7F0400BF_7_INDEX_1 = 1;
    public static final int ATTRS_010101B7_10_INDEX_9 = 9;
    public static final int ATTRS_7F04040B_26_INDEX_11 = 11;
    public static final int ATTRS_0101000E_65_INDEX_20 = 20;
    public static final int ATTRS_0101011F_19_INDEX_13 = 13;
    public static final int ATTRS_7F0400BF_7_INDEX_2 = 2;
    /**
     * Slot 0 of ATTRS_7F04013F_10 is 2130968895. The values climb by one to 2130968899 at slot 4
     * and then skip to 2130968901, so slot 5 holds 2130968901, not 2130968900.
     */
    public static final int ATTRS_7F04013F_10_INDEX_0 = 0;
    public static final int ATTRS_7F04040B_26_INDEX_12 = 12;
    public static final int ATTRS_0101000E_65_INDEX_21 = 21;
    public static final int ATTRS_0101011F_19_INDEX_14 = 14;
    public static final int ATTRS_7F0400BF_7_INDEX_3 = 3;
    public static final int ATTRS_7F04013F_10_INDEX_1 = 1;
    public static final int ATTRS_7F04040B_26_INDEX_13 = 13;
    public static final int ATTRS_0101000E_65_INDEX_22 = 22;
    public static final int ATTRS_0101011F_19_INDEX_15 = 15;
    public static final int ATTRS_7F0400BF_7_INDEX_4 = 4;
    /**
     * ATTRS_7F0400A5_2 is {2130968741, 2130969784}. Its slot 1 id is also the only entry of
     * ATTRS_7F0404B8_1.
     */
    public static final int ATTRS_7F0400A5_2_INDEX_0 = 0;
    public static final int ATTRS_7F04013F_10_INDEX_2 = 2;
    public static final int ATTRS_7F04040B_26_INDEX_14 = 14;
    public static final int ATTRS_0101000E_65_INDEX_23 = 23;
    public static final int ATTRS_0101011F_19_INDEX_16 = 16;
    public static final int ATTRS_7F0400BF_7_INDEX_5 = 5;
    public static final int ATTRS_7F0400A5_2_INDEX_1 = 1;
    public static final int ATTRS_7F04013F_10_INDEX_3 = 3;
    public static final int ATTRS_7F04040B_26_INDEX_15 = 15;
    public static final int ATTRS_0101000E_65_INDEX_24 = 24;
    public static final int ATTRS_0101011F_19_INDEX_17 = 17;
    public static final int ATTRS_7F0400BF_7_INDEX_6 = 6;
    public static final int ATTRS_7F04013F_10_INDEX_4 = 4;
    public static final int ATTRS_7F04040B_26_INDEX_16 = 16;
    public static final int ATTRS_0101000E_65_INDEX_25 = 25;
    public static final int ATTRS_7F04013F_10_INDEX_5 = 5;
    public static final int ATTRS_7F04040B_26_INDEX_17 = 17;
    public static final int ATTRS_0101000E_65_INDEX_26 = 26;
    /**
     * ATTRS_7F0400A5_2_ALT has the same two entries in the same order as ATTRS_7F0400A5_2, so both
     * sets of constants read the same ids. The two fields hold separate array objects, though: ==
     * between them is false, while Arrays.equals returns true.
     */
    public static final int ATTRS_7F0400A5_2_ALT_INDEX_0 = 0;
    public static final int ATTRS_7F04013F_10_INDEX_6 = 6;
    public static final int ATTRS_7F04040B_26_INDEX_18 = 18;
    public static final int ATTRS_0101000E_65_INDEX_27 = 27;
    /**
     * ATTRS_7F0400E4_2 is {2130968804, 2130968807}, and slots 0 and 1 each have a constant.
     */
    public static final int ATTRS_7F0400E4_2_INDEX_0 = 0;
    /**
     * ATTRS_01010220_1 holds 16843296. The same id is slot 2 of ATTRS_010100DA_17.
     */
    public static final int ATTRS_01010220_1_INDEX_0 = 0;
    public static final int ATTRS_7F0400A5_2_ALT_INDEX_1 = 1;
    public static final int ATTRS_7F04013F_10_INDEX_7 = 7;
    public static final int ATTRS_7F04040B_26_INDEX_19 = 19;
    public static final int ATTRS_0101000E_65_INDEX_28 = 28;
    /**
     * 16842804 is slot 0 of each set named ATTRS_01010034_*, whatever its length: 3, 3_ALT, 7, 8,
     * 22 and 42. For this set, as for each of those, index 0 reads that shared first id.
     */
    public static final int ATTRS_01010034_42_INDEX_0 = 0;
    public static final int ATTRS_7F0400E4_2_INDEX_1 = 1;
    public static final int ATTRS_7F04013F_10_INDEX_8 = 8;
    public static final int ATTRS_7F04040B_26_INDEX_20 = 20;
    public static final int ATTRS_0101000E_65_INDEX_29 = 29;
    public static final int ATTRS_01010034_42_INDEX_1 = 1;
    public static final int ATTRS_010100D4_21_INDEX_0 = 0;
    /**
     * ATTRS_7F04037E_2 holds 2130969470 and 2130969473. The same pair sits at slots 37 and 38 of
     * the 42-entry set, 55 and 56 of the 65-entry set, and 17 and 18 of ATTRS_0101011F_19.
     */
    public static final int ATTRS_7F04037E_2_INDEX_0 = 0;
    public static final int ATTRS_7F04013F_10_INDEX_9 = 9;
    public static final int ATTRS_7F04040B_26_INDEX_21 = 21;
    public static final int ATTRS_0101000E_65_INDEX_30 = 30;
    public static final int ATTRS_01010034_42_INDEX_2 = 2;
    /**
     * ATTRS_7F0400E5_3 is {2130968805, 2130969288, 2130969468}.
     */
    public static final int ATTRS_7F0400E5_3_INDEX_0 = 0;
    public static final int ATTRS_010100D4_21_INDEX_1 = 1;
    public static final int ATTRS_7F04037E_2_INDEX_1 = 1;
    public static final int ATTRS_7F04040B_26_INDEX_22 = 22;
    public static final int ATTRS_0101000E_65_INDEX_31 = 31;
    public static final int ATTRS_01010034_42_INDEX_3 = 3;
    public static final int ATTRS_7F0400E5_3_INDEX_1 = 1;
    public static final int ATTRS_010100D4_21_INDEX_2 = 2;
    /**
     * The constants declared for ATTRS_7F040133_11 cover slots 0 to 6, 9 and 10. This one reads
     * 2130968883. Slots 7 and 8 hold 2130969470 and 2130969473, and slots 9 and 10 hold 2130969587
     * and 2130969588.
     */
    public static final int ATTRS_7F040133_11_INDEX_0 = 0;
    public static final int ATTRS_7F04040B_26_INDEX_23 = 23;
    public static final int ATTRS_0101000E_65_INDEX_32 = 32;
    public static final int ATTRS_01010034_42_INDEX_4 = 4;
    public static final int ATTRS_7F0400E5_3_INDEX_2 = 2;
    public static final int ATTRS_010100D4_21_INDEX_3 = 3;
    /**
     * ATTRS_010104B6_3 ends with 16844159 and 2130969239, the same two ids that fill slots 1 and 2
     * of ATTRS_01010034_3. Its first entry, 16843958, differs from that set's.
     */
    public static final int ATTRS_010104B6_3_INDEX_0 = 0;
    public static final int ATTRS_7F040133_11_INDEX_1 = 1;
    public static final int ATTRS_7F04040B_26_INDEX_24 = 24;
    public static final int ATTRS_0101000E_65_INDEX_33 = 33;
    public static final int ATTRS_01010034_42_INDEX_5 = 5;
    public static final int ATTRS_010100D4_21_INDEX_4 = 4;
    public static final int ATTRS_010104B6_3_INDEX_1 = 1;
    public static final int ATTRS_7F040133_11_INDEX_2 = 2;
    public static final int ATTRS_7F04040B_26_INDEX_25 = 25;
    public static final int ATTRS_0101000E_65_INDEX_34 = 34;
    /**
     * ATTRS_7F04028E_3 holds three consecutive ids, 2130969230 to 2130969232.
     */
    public static final int ATTRS_7F04028E_3_INDEX_0 = 0;
    public static final int ATTRS_01010034_42_INDEX_6 = 6;
    public static final int ATTRS_010100D4_21_INDEX_5 = 5;
    public static final int ATTRS_010104B6_3_INDEX_2 = 2;
    public static final int ATTRS_7F040133_11_INDEX_3 = 3;
    public static final int ATTRS_0101000E_65_INDEX_35 = 35;
    public static final int ATTRS_7F04028E_3_INDEX_1 = 1;
    public static final int ATTRS_01010034_42_INDEX_7 = 7;
    public static final int ATTRS_010100D4_21_INDEX_6 = 6;
    public static final int ATTRS_7F040133_11_INDEX_4 = 4;
    public static final int ATTRS_01010095_16_INDEX_0 = 0;
    public static final int ATTRS_0101000E_65_INDEX_36 = 36;
    public static final int ATTRS_7F04028E_3_INDEX_2 = 2;
    public static final int ATTRS_01010034_42_INDEX_8 = 8;
    public static final int ATTRS_010100D4_21_INDEX_7 = 7;
    /**
     * Reads 16842804 from ATTRS_01010034_3, not from the _ALT set with the same first id and
     * length.
     */
    public static final int ATTRS_01010034_3_INDEX_0 = 0;
    public static final int ATTRS_7F040133_11_INDEX_5 = 5;
    public static final int ATTRS_01010095_16_INDEX_1 = 1;
    public static final int ATTRS_0101000E_65_INDEX_37 = 37;
    public static final int ATTRS_01010034_42_INDEX_9 = 9;
    public static final int ATTRS_010100D4_21_INDEX_8 = 8;
    public static final int ATTRS_01010034_3_INDEX_1 = 1;
    public static final int ATTRS_7F040133_11_INDEX_6 = 6;
    public static final int ATTRS_01010095_16_INDEX_2 = 2;
    public static final int ATTRS_0101000E_65_INDEX_38 = 38;
    public static final int ATTRS_01010034_42_INDEX_10 = 10;
    public static final int ATTRS_010100D4_21_INDEX_9 = 9;
    public static final int ATTRS_01010034_3_INDEX_2 = 2;
    public static final int ATTRS_7F040133_11_INDEX_9 = 9;
    public static final int ATTRS_01010095_16_INDEX_3 = 3;
    public static final int ATTRS_0101000E_65_INDEX_39 = 39;
    public static final int ATTRS_01010034_42_INDEX_11 = 11;
    public static final int ATTRS_010100D4_21_INDEX_10 = 10;
    public static final int ATTRS_7F040133_11_INDEX_10 = 10;
    public static final int ATTRS_01010095_16_INDEX_4 = 4;
    public static final int ATTRS_0101000E_65_INDEX_40 = 40;
    public static final int ATTRS_01010034_42_INDEX_12 = 12;
    public static final int ATTRS_010100D4_21_INDEX_11 = 11;
    public static final int ATTRS_01010095_16_INDEX_5 = 5;
    public static final int ATTRS_0101000E_65_INDEX_41 = 41;
    public static final int ATTRS_01010034_42_INDEX_13 = 13;
    public static final int ATTRS_010100D4_21_INDEX_12 = 12;
    /**
     * ATTRS_7F040309_3 is {2130969353, 2130969597, 2130969736}.
     */
    public static final int ATTRS_7F040309_3_INDEX_0 = 0;
    public static final int ATTRS_01010095_16_INDEX_6 = 6;
    public static final int ATTRS_0101000E_65_INDEX_42 = 42;
    public static final int ATTRS_01010034_42_INDEX_14 = 14;
    public static final int ATTRS_010100D4_21_INDEX_13 = 13;
    public static final int ATTRS_7F040309_3_INDEX_1 = 1;
    public static final int ATTRS_01010095_16_INDEX_7 = 7;
    public static final int ATTRS_0101000E_65_INDEX_43 = 43;
    /**
     * ATTRS_7F040046_12[0] is 2130968646, which is 0x7F040046 in hex and so matches the set's
     * name. Slot 1 is 2130968656.
     */
    public static final int ATTRS_7F040046_12_INDEX_0 = 0;
    public static final int ATTRS_01010034_42_INDEX_15 = 15;
    public static final int ATTRS_010100D4_21_INDEX_14 = 14;
    public static final int ATTRS_7F040309_3_INDEX_2 = 2;
    public static final int ATTRS_0101011F_8_INDEX_0 = 0;
    public static final int ATTRS_01010095_16_INDEX_8 = 8;
    public static final int ATTRS_0101000E_65_INDEX_44 = 44;
    public static final int ATTRS_7F040046_12_INDEX_1 = 1;
    public static final int ATTRS_01010034_42_INDEX_16 = 16;
    public static final int ATTRS_010100D4_21_INDEX_15 = 15;
    public static final int ATTRS_0101011F_8_INDEX_1 = 1;
    public static final int ATTRS_01010095_16_INDEX_9 = 9;
    public static final int ATTRS_0101000E_65_INDEX_45 = 45;
    public static final int ATTRS_7F040046_12_INDEX_2 = 2;
    public static final int ATTRS_01010034_42_INDEX_17 = 17;
    public static final int ATTRS_010100D4_21_INDEX_16 = 16;
    public static final int ATTRS_0101011F_8_INDEX_2 = 2;
    public static final int ATTRS_01010095_16_INDEX_10 = 10;
    public static final int ATTRS_0101000E_65_INDEX_46 = 46;
    public static final int ATTRS_7F040046_12_INDEX_3 = 3;
    public static final int ATTRS_01010034_42_INDEX_18 = 18;
    public static final int ATTRS_010100D4_21_INDEX_19 = 19;
    public static final int ATTRS_0101011F_8_INDEX_3 = 3;
    public static final int ATTRS_01010095_16_INDEX_12 = 12;
    public static final int ATTRS_0101000E_65_INDEX_47 = 47;
    /**
     * 29 entries, in three rows of eight and one of five. The first, 2130968645, is 0x7F040045 in
     * hex. For every array here, final fixes only which array the field refers to. The elements
     * themselves can still be written, and any write is seen by every reader of the field.
     */
    public static final int[] ATTRS_7F040045_29 = {2130968645, 2130968652, 2130968653, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881,
            2130968882, 2130968921, 2130968939, 2130968940, 2130968971, 2130969075, 2130969082, 2130969090,
            2130969091, 2130969095, 2130969112, 2130969133, 2130969257, 2130969354, 2130969408, 2130969415,
            2130969416, 2130969596, 2130969600, 2130969735, 2130969748};
    /**
     * Each of these two sets holds one id. 16842931 is also the first entry of ATTRS_010100B3_4,
     * _7 and _34, and 16843071 begins ATTRS_0101013F_13.
     */
    public static final int[] ATTRS_010100B3_1 = {16842931};
    public static final int[] ATTRS_0101013F_1 = {16843071};
    /**
     * A zero-length set, so no index is valid for it: any array[index] read throws
     * ArrayIndexOutOfBoundsException, and its length is 0. It has no first id, so its name does
     * not follow the naming pattern.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
    /**
     * Shares its first and second entries, 2130968645 and 2130968652, with ATTRS_7F040045_29, but
     * its slot 2 is 2130968815, an id the 29-entry set does not contain.
     */
    public static final int[] ATTRS_7F040045_6 = {2130968645, 2130968652, 2130968815, 2130969075, 2130969600, 2130969748};
    public static final int[] ATTRS_7F0401A1_2 = {2130968993, 2130969118};
    /**
     * 16842994 comes first, followed by seven 2130968xxx and 2130969xxx ids in rising order. As in
     * most mixed sets here, the smaller ids come before the larger ones.
     */
    public static final int[] ATTRS_010100F2_8 = {16842994, 2130968737, 2130968738, 2130969246, 2130969247, 2130969350, 2130969483, 2130969495};
    public static final int[] ATTRS_0101011C_6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_010100D0_2 = {16842960, 16843161};
    public static final int[] ATTRS_01010199_4 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_010100D4_8 = {16842964, 16843919, 16844096, 2130968971, 2130968994, 2130969236, 2130969237, 2130969585};
    public static final int[] ATTRS_7F0403EB_4 = {2130969579, 2130969580, 2130969582, 2130969583};
    public static final int[] ATTRS_7F04028E_3 = {2130969230, 2130969231, 2130969232};
    public static final int[] ATTRS_01010119_4 = {16843033, 2130969514, 2130969733, 2130969734};
    public static final int[] ATTRS_01010142_4 = {16843074, 2130969727, 2130969728, 2130969729};
    public static final int[] ATTRS_01010034_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_01010034_22 = {16842804, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968952, 2130968953,
            2130968954, 2130968955, 2130968957, 2130968958, 2130968959, 2130968960, 2130968975, 2130969023,
            2130969054, 2130969063, 2130969160, 2130969239, 2130969648, 2130969703};
    /**
     * 127 entries, in fifteen rows of eight plus a last row of seven. Its first two ids, 16842839
     * and 16842926, are the only ones below 2130968578.
     */
    public static final int[] ATTRS_01010057_127 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968617, 2130968618, 2130968619, 2130968620, 2130968637,
            2130968705, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968739, 2130968740,
            2130968765, 2130968774, 2130968828, 2130968829, 2130968830, 2130968832, 2130968833, 2130968834,
            2130968835, 2130968852, 2130968854, 2130968864, 2130968892, 2130968936, 2130968937, 2130968938,
            2130968942, 2130968947, 2130968964, 2130968965, 2130968968, 2130968969, 2130968970, 2130969090,
            2130969106, 2130969242, 2130969243, 2130969244, 2130969245, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969382, 2130969383,
            2130969384, 2130969407, 2130969409, 2130969428, 2130969430, 2130969431, 2130969432, 2130969461,
            2130969462, 2130969463, 2130969464, 2130969505, 2130969506, 2130969609, 2130969671, 2130969673,
            2130969674, 2130969675, 2130969677, 2130969678, 2130969679, 2130969680, 2130969691, 2130969692,
            2130969750, 2130969751, 2130969753, 2130969754, 2130969790, 2130969804, 2130969805, 2130969806,
            2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813};
    /**
     * Paired with the constants ATTRS_7F040046_12_INDEX_0 to _11, one for each of its twelve
     * slots. For example, INDEX_10 reads 2130969788.
     */
    public static final int[] ATTRS_7F040046_12 = {2130968646, 2130968656, 2130968657, 2130968659, 2130968660, 2130968661, 2130969092, 2130969093,
            2130969300, 2130969362, 2130969788, 2130969789};
    public static final int[] ATTRS_01010139_9 = {16843065, 2130969080, 2130969113, 2130969311, 2130969476, 2130969478, 2130969763, 2130969766,
            2130969768};
    public static final int[] ATTRS_7F04004E_12 = {2130968654, 2130968971, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969083,
            2130969353, 2130969374, 2130969376, 2130969377};
    public static final int[] ATTRS_01010140_2 = {16843072, 2130969127};
    /**
     * Paired with ATTRS_0101011F_19_INDEX_0 to _17. Slot 12 is 2130969069, the first id in this
     * set above 2130969000.
     */
    public static final int[] ATTRS_0101011F_19 = {16843039, 16843040, 16843840, 2130968654, 2130968692, 2130968693, 2130968694, 2130968695,
            2130968696, 2130968698, 2130968699, 2130968700, 2130969069, 2130969374, 2130969376, 2130969377,
            2130969380, 2130969470, 2130969473};
    public static final int[] ATTRS_7F04002D_1 = {2130968621};
    public static final int[] ATTRS_0101013F_13 = {16843071, 16843072, 2130968743, 2130968744, 2130968745, 2130968747, 2130968748, 2130968749,
            2130968883, 2130968884, 2130968886, 2130968887, 2130968889};
    /**
     * 42 entries: a first row of nine, four rows of eight and one final entry (9 + 32 + 1). The
     * ATTRS_01010034_42_INDEX_* constants above name positions in this array.
     */
    public static final int[] ATTRS_01010034_42 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968768, 2130968769,
            2130968772, 2130968773, 2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968790, 2130968791, 2130968792, 2130968794,
            2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968985,
            2130969081, 2130969096, 2130969100, 2130969445, 2130969470, 2130969473, 2130969480, 2130969693,
            2130969708};
    public static final int[] ATTRS_7F0400BF_7 = {2130968767, 2130968786, 2130968787, 2130968788, 2130969467, 2130969496, 2130969497};
    public static final int[] ATTRS_7F04021A_3 = {2130969114, 2130969116, 2130969117};
    public static final int[] ATTRS_7F0400E4_2 = {2130968804, 2130968807};
    public static final int[] ATTRS_7F0400E5_3 = {2130968805, 2130969288, 2130969468};
    public static final int[] ATTRS_7F0400F3_23 = {2130968819, 2130968820, 2130968821, 2130968890, 2130968996, 2130968997, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969002, 2130969003, 2130969010, 2130969065, 2130969303, 2130969451,
            2130969453, 2130969586, 2130969735, 2130969737, 2130969738, 2130969745, 2130969749};
    public static final int[] ATTRS_7F040250_2 = {2130969168, 2130969169};
    public static final int[] ATTRS_010101A5_5 = {16843173, 16843551, 16844359, 2130968622, 2130969156};
    public static final int[] ATTRS_01010107_4 = {16843015, 2130968735, 2130968741, 2130968742};
    /**
     * Five sets start with 16842948 and have 124, 115, 122, 76, 12 or 1 entries. The length in the
     * name is the only part that tells them apart, so it must be kept when picking a set.
     */
    public static final int[] ATTRS_010100C4_124 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626,
            2130968687, 2130968688, 2130968689, 2130968761, 2130968872, 2130968873, 2130968951, 2130969034,
            2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
            2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969052, 2130969071, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969228, 2130969235, 2130969344, 2130969345, 2130969390, 2130969397, 2130969405,
            2130969421, 2130969422, 2130969423, 2130969771, 2130969773, 2130969775, 2130969795};
    public static final int[] ATTRS_010100C4_115 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968687, 2130968688, 2130968689,
            2130968761, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968869, 2130968872,
            2130968873, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049,
            2130969050, 2130969051, 2130969052, 2130969071, 2130969162, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969228, 2130969229, 2130969235};
    public static final int[] ATTRS_7F04012B_2 = {2130968875, 2130969401};
    public static final int[] ATTRS_010100C4_122 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968625, 2130968626, 2130968687, 2130968688, 2130968689, 2130968761, 2130968868, 2130968872,
            2130968873, 2130968935, 2130968951, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
            2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
            2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969071, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969224, 2130969225, 2130969228, 2130969235, 2130969344, 2130969345, 2130969390,
            2130969397, 2130969405, 2130969423, 2130969773, 2130969775};
    public static final int[] ATTRS_7F040243_2 = {2130969155, 2130969584};
    public static final int[] ATTRS_010100B3_7 = {16842931, 2130969165, 2130969166, 2130969167, 2130969216, 2130969226, 2130969227};
    public static final int[] ATTRS_7F04003B_11 = {2130968635, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968922,
            2130968923, 2130968924, 2130969309};
    public static final int[] ATTRS_7F040038_8 = {2130968632, 2130968633, 2130968684, 2130968827, 2130968956, 2130969068, 2130969504, 2130969715};
    public static final int[] ATTRS_7F04018B_1 = {2130968971};
    public static final int[] ATTRS_7F0400F2_6 = {2130968818, 2130968971, 2130969004, 2130969081, 2130969480, 2130969493};
    public static final int[] ATTRS_7F040072_2 = {2130968690, 2130968691};
    public static final int[] ATTRS_0101000E_17 = {16842766, 2130968654, 2130968655, 2130968704, 2130968971, 2130968985, 2130969016, 2130969017,
            2130969081, 2130969094, 2130969302, 2130969414, 2130969445, 2130969470, 2130969473, 2130969480,
            2130969783};
    public static final int[] ATTRS_7F040072_1 = {2130968690};
    public static final int[] ATTRS_7F040238_2 = {2130969144, 2130969240};
    public static final int[] ATTRS_7F0401DF_7 = {2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061};
    public static final int[] ATTRS_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969053, 2130969062, 2130969063, 2130969064,
            2130969780};
    public static final int[] ATTRS_01010109_3 = {16843017, 16843264, 2130969066};
    public static final int[] ATTRS_0101019D_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] ATTRS_010101A5_2 = {16843173, 16844052};
    public static final int[] ATTRS_7F040030_14 = {2130968624, 2130968701, 2130968728, 2130968891, 2130968912, 2130969107, 2130969108, 2130969109,
            2130969110, 2130969372, 2130969447, 2130969448, 2130969449, 2130969797};
    public static final int[] ATTRS_7F04031E_4 = {2130969374, 2130969376, 2130969377, 2130969380};
    public static final int[] ATTRS_0101031F_19 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968914, 2130969067, 2130969344, 2130969346, 2130969771, 2130969773,
            2130969775};
    /**
     * Shares its first sixteen entries with ATTRS_0101031F_21_ALT but ends 2130969799 to
     * 2130969803.
     */
    public static final int[] ATTRS_0101031F_21 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968914, 2130969067, 2130969344, 2130969346, 2130969773, 2130969775, 2130969799,
            2130969800, 2130969801, 2130969802, 2130969803};
    public static final int[] ATTRS_7F040152_12 = {2130968914, 2130968951, 2130969067, 2130969153, 2130969346, 2130969390, 2130969392, 2130969393,
            2130969394, 2130969395, 2130969498, 2130969773};
    /**
     * Slots 0 to 15 match ATTRS_0101031F_21. Slot 16 here is 2130969798, so 2130969799 to
     * 2130969802 each sit one position later than in that set, for example 2130969799 at 17 rather
     * than 16.
     */
    public static final int[] ATTRS_0101031F_21_ALT = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968914, 2130969067, 2130969344, 2130969346, 2130969773, 2130969775, 2130969798,
            2130969799, 2130969800, 2130969801, 2130969802};
    public static final int[] ATTRS_7F0401EB_13 = {2130969067, 2130969346, 2130969347, 2130969348, 2130969364, 2130969366, 2130969367, 2130969777,
            2130969778, 2130969779, 2130969792, 2130969793, 2130969794};
    public static final int[] ATTRS_010100C4_76 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968687, 2130968688, 2130968689, 2130968761, 2130968872, 2130968873, 2130969071, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969228, 2130969235, 2130969301,
            2130969305, 2130969310, 2130969314};
    public static final int[] ATTRS_010100AF_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968940, 2130968945, 2130969306, 2130969479};
    public static final int[] ATTRS_010100B3_4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_7F040217_2 = {2130969111, 2130969115};
    public static final int[] ATTRS_010102AC_2 = {16843436, 16843437};
    public static final int[] ATTRS_7F040047_4 = {2130968647, 2130968648, 2130968649, 2130968650};
    public static final int[] ATTRS_7F0402AC_6 = {2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265};
    public static final int[] ATTRS_01010220_1 = {16843296};
    /**
     * Paired with ATTRS_010100D4_21_INDEX_* above. Slot 9 is 2130968971, an id that also appears
     * in ATTRS_7F04018B_1, ATTRS_0101011F_8 at slot 6, and ATTRS_7F04004E_12 at slot 1.
     */
    public static final int[] ATTRS_010100D4_21 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968900,
            2130968971, 2130969095, 2130969097, 2130969098, 2130969099, 2130969101, 2130969102, 2130969445,
            2130969470, 2130969473, 2130969587, 2130969588};
    public static final int[] ATTRS_7F0400BE_3 = {2130968766, 2130969467, 2130969497};
    /**
     * Read through the ATTRS_0101020D_10_INDEX_* constants. Slots 7 to 9 hold the run 2130969814
     * to 2130969816.
     */
    public static final int[] ATTRS_0101020D_10 = {16843277, 2130968925, 2130968926, 2130968927, 2130968928, 2130969359, 2130969429, 2130969814,
            2130969815, 2130969816};
    public static final int[] ATTRS_010101B7_10 = {16843191, 16843192, 16843193, 16843194, 2130969125, 2130969137, 2130969138, 2130969145,
            2130969146, 2130969150};
    public static final int[] ATTRS_010101E5_12 = {16843237, 2130968746, 2130968768, 2130968770, 2130968771, 2130968772, 2130969445, 2130969470,
            2130969473, 2130969581, 2130969587, 2130969588};
    public static final int[] ATTRS_7F0400A5_2 = {2130968741, 2130969784};
    public static final int[] ATTRS_7F04016D_4 = {2130968941, 2130968943, 2130968944, 2130968946};
    public static final int[] ATTRS_7F0400A5_2_ALT = {2130968741, 2130969784};
    public static final int[] ATTRS_7F04037E_2 = {2130969470, 2130969473};
    public static final int[] ATTRS_010104B6_3 = {16843958, 16844159, 2130969239};
    public static final int[] ATTRS_01010034_3 = {16842804, 16844159, 2130969239};
    public static final int[] ATTRS_7F0400E6_2 = {2130968806, 2130969154};
    public static final int[] ATTRS_7F040309_3 = {2130969353, 2130969597, 2130969736};
    public static final int[] ATTRS_0101000E_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968623, 2130968876,
            2130969101, 2130969102, 2130969363, 2130969477, 2130969756};
    public static final int[] ATTRS_010100AE_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969413, 2130969590};
    public static final int[] ATTRS_7F0402E3_6 = {2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320};
    public static final int[] ATTRS_7F040031_10 = {2130968625, 2130968626, 2130968951, 2130969343, 2130969345, 2130969390, 2130969421, 2130969422,
            2130969423, 2130969773};
    public static final int[] ATTRS_7F040315_2 = {2130969365, 2130969368};
    public static final int[] ATTRS_7F040036_6 = {2130968630, 2130968913, 2130969162, 2130969321, 2130969344, 2130969481};
    public static final int[] ATTRS_7F040161_2 = {2130968929, 2130969163};
    public static final int[] ATTRS_7F04042D_3 = {2130969645, 2130969646, 2130969647};
    public static final int[] ATTRS_01010155_5 = {16843093, 16843097, 16843173, 2130969259, 2130969470};
    public static final int[] ATTRS_7F04004E_14 = {2130968654, 2130968971, 2130969123, 2130969124, 2130969129, 2130969130, 2130969134, 2130969135,
            2130969136, 2130969148, 2130969149, 2130969150, 2130969159, 2130969307};
    public static final int[] ATTRS_7F0401F2_3 = {2130969074, 2130969132, 2130969308};
    public static final int[] ATTRS_010100B3_34 = {16842931, 16842964, 16842973, 16843039, 2130968707, 2130968943, 2130968944, 2130968962,
            2130968971, 2130969074, 2130969124, 2130969126, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969147,
            2130969150, 2130969151, 2130969307, 2130969470, 2130969473, 2130969591, 2130969592, 2130969593,
            2130969594, 2130969757};
    public static final int[] ATTRS_7F0400E3_2 = {2130968803, 2130969639};
    public static final int[] ATTRS_7F04003C_19 = {2130968636, 2130968948, 2130968949, 2130968950, 2130969238, 2130969297, 2130969304, 2130969349,
            2130969357, 2130969370, 2130969446, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512,
            2130969758, 2130969759, 2130969760};
    public static final int[] ATTRS_01010176_3 = {16843126, 16843465, 2130969371};
    public static final int[] ATTRS_7F0403EA_1 = {2130969578};
    public static final int[] ATTRS_010100DC_5 = {16842972, 16843551, 2130969204, 2130969344, 2130969795};
    public static final int[] ATTRS_7F0402C8_1 = {2130969288};
    public static final int[] ATTRS_7F0402E0_2 = {2130969312, 2130969787};
    public static final int[] ATTRS_7F04031D_2 = {2130969373, 2130969379};
    public static final int[] ATTRS_010100C4_12 = {16842948, 16842987, 16842993, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022,
            2130969164, 2130969444, 2130969503, 2130969571};
    public static final int[] ATTRS_7F04021F_1 = {2130969119};
    public static final int[] ATTRS_7F040079_1 = {2130968697};
    public static final int[] ATTRS_010100DA_17 = {16842970, 16843039, 16843296, 16843364, 2130968808, 2130968867, 2130968930, 2130969070,
            2130969103, 2130969161, 2130969424, 2130969425, 2130969459, 2130969460, 2130969595, 2130969604,
            2130969796};
    public static final int[] ATTRS_7F04013F_10 = {2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903,
            2130968904, 2130968905};
    public static final int[] ATTRS_7F040133_11 = {2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130969470,
            2130969473, 2130969587, 2130969588};
    public static final int[] ATTRS_0101000E_22 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969072, 2130969073, 2130969157, 2130969158,
            2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969724, 2130969725, 2130969726,
            2130969730, 2130969763, 2130969764, 2130969765, 2130969767};
    public static final int[] ATTRS_7F04039C_3 = {2130969500, 2130969501, 2130969502};
    public static final int[] ATTRS_0101011F_8 = {16843039, 2130968612, 2130968627, 2130968651, 2130968654, 2130968655, 2130968971, 2130969298};
    public static final int[] ATTRS_010100B2_5 = {16842930, 16843126, 16843131, 16843362, 2130969408};
    /**
     * Same first id and length as ATTRS_010100D0_2, but slot 1 is 2130968874 here and 16843161
     * there.
     */
    public static final int[] ATTRS_010100D0_2_ALT = {16842960, 2130968874};
    /**
     * Holds the same six ids in the same order as ATTRS_0101011C_6, yet it is a separate array
     * object.
     */
    public static final int[] ATTRS_0101011C_6_ALT = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_01010199_1 = {16843161};
    public static final int[] ATTRS_7F040163_1 = {2130968931};
    public static final int[] ATTRS_01010124_14 = {16843044, 16843045, 16843074, 2130969482, 2130969507, 2130969607, 2130969608, 2130969610,
            2130969721, 2130969722, 2130969723, 2130969762, 2130969769, 2130969770};
    public static final int[] ATTRS_7F0404B8_1 = {2130969784};
    public static final int[] ATTRS_01010002_3 = {16842754, 16842994, 16843087};
    /**
     * 26 entries, in three rows of eight plus two. The ATTRS_7F04040B_26_INDEX_0 to _25 constants
     * cover each slot.
     */
    public static final int[] ATTRS_7F04040B_26 = {2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618,
            2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626,
            2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969634, 2130969636,
            2130969637, 2130969638};
    /**
     * Slot 12 is 2130969054 and slot 15 is 2130969703. These two ids also close ATTRS_01010034_22,
     * but at slots 16 and 21.
     */
    public static final int[] ATTRS_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969054, 2130969063, 2130969648, 2130969703};
    public static final int[] ATTRS_7F040462_1 = {2130969698};
    /**
     * 65 entries: the five 1684xxxx ids fill slots 0 to 4, followed by sixty 2130968xxx and
     * 2130969xxx ids in ascending order, laid out in eight rows after the first. The 7F04-range
     * entries start at slot 5 with 2130968711.
     */
    public static final int[] ATTRS_0101000E_65 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968711, 2130968712, 2130968713, 2130968714,
            2130968715, 2130968716, 2130968717, 2130968723, 2130968724, 2130968725, 2130968726, 2130968906,
            2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968981, 2130968982, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
            2130968991, 2130968992, 2130968995, 2130969076, 2130969077, 2130969078, 2130969079, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
            2130969398, 2130969399, 2130969400, 2130969410, 2130969411, 2130969412, 2130969470, 2130969473,
            2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969601, 2130969602, 2130969603};
    /**
     * Read only through ATTRS_01010034_3_ALT_INDEX_0 to _2. Slots 1 and 2 hold the consecutive ids
     * 2130968983 and 2130968984.
     */
    public static final int[] ATTRS_01010034_3_ALT = {16842804, 2130968983, 2130968984};
    public static final int[] ATTRS_010100AF_30 = {16842927, 16843072, 2130968736, 2130968816, 2130968817, 2130968877, 2130968878, 2130968879,
            2130968880, 2130968881, 2130968882, 2130969257, 2130969258, 2130969299, 2130969307, 2130969351,
            2130969352, 2130969408, 2130969596, 2130969598, 2130969599, 2130969735, 2130969739, 2130969740,
            2130969741, 2130969742, 2130969743, 2130969744, 2130969746, 2130969747};
    public static final int[] ATTRS_01010034_8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654};
    public static final int[] ATTRS_01010320_12 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969771};
    public static final int[] ATTRS_010100D0_11 = {16842960, 2130968643, 2130968870, 2130968871, 2130968966, 2130969163, 2130969341, 2130969390,
            2130969572, 2130969772, 2130969774};
    public static final int[] ATTRS_7F04012A_5 = {2130968874, 2130969438, 2130969439, 2130969440, 2130969441};
    public static final int[] ATTRS_01010000_5 = {16842752, 16842970, 2130969375, 2130969378, 2130969713};
    public static final int[] ATTRS_010100D4_3 = {16842964, 2130968654, 2130968655};
    /**
     * The single-entry member of the five sets that begin with 16842948. Its only valid position
     * is 0.
     */
    public static final int[] ATTRS_010100C4_1 = {16842948};
    /**
     * Starts with 16842960, like ATTRS_010100D0_2, _2_ALT and _11. Its other two ids, 16842994 and
     * 16842995, are consecutive.
     */
    public static final int[] ATTRS_010100D0_3 = {16842960, 16842994, 16842995};
}
