/*
 * Static tables of integer attribute ids, plus zero-based positions into those tables, with no
 * methods and no instances. The int fields each hold a position, and the int[] fields each list
 * ids. The part of an index field's name before Index names the array it points into, so
 * attrsX[attrsXIndexN] selects one id. Every field is public, static and non-final, so the whole
 * program shares one copy, set when the class is initialized, and any later assignment is seen by
 * every reader. An array's contents and its index values must change together, because an index
 * only means something against the current order of its array.
 */
package app.resources;

/**
 * Declared abstract, so new ResourceIds() does not compile, and all members are reached through
 * the class name. No field initializer reads another field, so the order in which the fields are
 * declared does not affect any value.
 */
public abstract class ResourceIds {

    // -------------- Attribute indices ------------- //
    // Each value is the position of an attribute within the array named at the start of the field name.

    public static int attrs7f030052To7f03053dIndex6 = 0x06;
    /**
     * Holds 0x0f, which is 15, and the decimal number after Index repeats the hex value, as it
     * also does for Index36 = 0x24 = 36 below. Counting from 0 in attrs0101011fTo7f030423,
     * positions 0 to 2 are 16843039, 16843040 and 16843840, and position 3 is 2130903142, so
     * position 15 lands on 2130903825.
     */
    public static int attrs0101011fTo7f030423Index15 = 0x0f;
    /**
     * Position 36 of the 42-entry attrs01010034To7f0304de, which holds 2130904059. Positions 0 to
     * 6 take the seven ids starting with 1684 and positions 7 to 41 the larger ids. Valid values
     * for this array run from 0 to 41, and 42 or more would make the array read throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrs01010034To7f0304deIndex36 = 0x24;
    /**
     * attrs0101020dTo7f03055d has 11 entries, and position 3 holds 2130903441. This class declares
     * no Index0 or Index6 field for that array, so 16843277 at position 0 and 2130903959 at
     * position 6 have no named position.
     */
    public static int attrs0101020dTo7f03055dIndex3 = 0x03;
    /**
     * The last valid position of the three-entry attrs010104b6To7f0302f9, selecting 2130903801.
     * Any index of 3 or more on this array throws ArrayIndexOutOfBoundsException.
     */
    public static int attrs010104b6To7f0302f9Index2 = 0x02;
    /**
     * attrs7f03032f holds a single id, 2130903855, so 0 is the only position that reads a value
     * from it.
     */
    public static int attrs7f03032fIndex0 = 0x00;
    /**
     * Position 15 of the 30-entry attrs0101000eTo7f030526 is 2130904302. Its five ids starting
     * with 1684 fill positions 0 to 4, which is why the first of the larger ids, 2130903625, sits
     * at position 5.
     */
    public static int attrs0101000eTo7f030526Index15 = 0x0f;
    /**
     * These ints are static but not final, so they are not compile-time constants. Java does not
     * accept them as switch case labels or annotation values, and other classes read whatever
     * value the field holds at run time rather than a copy fixed at compile time.
     */
    public static int attrs7f0304d4Index0 = 0x00;
    /**
     * The 74-entry attrs0101000eTo7f030473 accepts positions 0 to 73, and position 0x32 = 50 holds
     * 2130903641. This is the largest array that has index fields in this class, and fields exist
     * here for positions 0 to 61 and 64 to 73.
     */
    public static int attrs0101000eTo7f030473Index50 = 0x32;
    public static int attrs7f030052To7f03053dIndex7 = 0x07;
    public static int attrs0101011fTo7f030423Index16 = 0x10;
    /**
     * Position 37 of attrs01010034To7f0304de holds 2130904085, the first of a pair of ids
     * (2130904085 and 2130904093) that recurs next to each other in many of the arrays below.
     */
    public static int attrs01010034To7f0304deIndex37 = 0x25;
    public static int attrs0101020dTo7f03055dIndex4 = 0x04;
    public static int attrs0101000eTo7f030526Index16 = 0x10;
    public static int attrs0101000eTo7f030473Index51 = 0x33;
    public static int attrs7f030052To7f03053dIndex8 = 0x08;
    public static int attrs0101011fTo7f030423Index17 = 0x11;
    /**
     * No Index38 field is declared for attrs01010034To7f0304de, so position 38, which holds
     * 2130904093, has no name. Index39 steps past it to 2130904105.
     */
    public static int attrs01010034To7f0304deIndex39 = 0x27;
    public static int attrs0101020dTo7f03055dIndex5 = 0x05;
    /**
     * Same value as attrs010104b6To7f0302f9Index0, but for a different array. Position 0 here
     * reads 16842804, while position 0 of attrs010104b6To7f0302f9 reads 16843958. The two
     * three-entry arrays agree only at positions 1 and 2.
     */
    public static int attrs01010034To7f0302f9Index0 = 0x00;
    public static int attrs0101000eTo7f030526Index17 = 0x11;
    /**
     * Selects 16842766 from attrs0101000eTo7f030473. The same id also opens
     * attrs0101000eTo7f030526 and attrs0101000eTo7f030438, but each of those has its own Index0
     * field, and an index is only meaningful against the array its name begins with.
     */
    public static int attrs0101000eTo7f030473Index0 = 0x00;
    public static int attrs0101000eTo7f030473Index52 = 0x34;
    public static int attrs7f030052To7f03053dIndex9 = 0x09;
    public static int attrs0101011fTo7f030423Index18 = 0x12;
    public static int attrs01010034To7f0304deIndex40 = 0x28;
    public static int attrs0101020dTo7f03055dIndex7 = 0x07;
    public static int attrs01010034To7f0302f9Index1 = 0x01;
    public static int attrs0101000eTo7f030526Index18 = 0x12;
    public static int attrs0101000eTo7f030473Index1 = 0x01;
    public static int attrs0101000eTo7f030473Index53 = 0x35;
    public static int attrs7f030052To7f03053dIndex10 = 0x0a;
    public static int attrs0101011fTo7f030423Index19 = 0x13;
    public static int attrs01010034To7f0304deIndex41 = 0x29;
    /**
     * attrs7f030272To7f030526 has three entries, and Index0, Index1 and Index2 cover it fully.
     * Index0 gives 2130903666.
     */
    public static int attrs7f030272To7f030526Index0 = 0x00;
    public static int attrs0101020dTo7f03055dIndex8 = 0x08;
    public static int attrs01010034To7f0302f9Index2 = 0x02;
    /**
     * Only position 0 of the 12-entry attrs010100c4To7f03044e has a field, reading 16842948. The
     * other 11 positions are reached only by numeric index.
     */
    public static int attrs010100c4To7f03044eIndex0 = 0x00;
    public static int attrs0101000eTo7f030526Index19 = 0x13;
    public static int attrs0101000eTo7f030473Index2 = 0x02;
    public static int attrs0101000eTo7f030473Index54 = 0x36;
    public static int attrs7f030052To7f03053dIndex11 = 0x0b;
    public static int attrs0101011fTo7f030423Index20 = 0x14;
    public static int attrs7f030272To7f030526Index1 = 0x01;
    public static int attrs0101020dTo7f03055dIndex9 = 0x09;
    public static int attrs0101000eTo7f030526Index20 = 0x14;
    public static int attrs0101000eTo7f030473Index3 = 0x03;
    public static int attrs0101000eTo7f030473Index55 = 0x37;
    public static int attrs7f030052To7f03053dIndex12 = 0x0c;
    public static int attrs0101011fTo7f030423Index21 = 0x15;
    public static int attrs7f030272To7f030526Index2 = 0x02;
    public static int attrs0101020dTo7f03055dIndex10 = 0x0a;
    public static int attrs0101000eTo7f030526Index21 = 0x15;
    public static int attrs0101000eTo7f030473Index4 = 0x04;
    public static int attrs0101000eTo7f030473Index56 = 0x38;
    public static int attrs7f030052To7f03053dIndex13 = 0x0d;
    public static int attrs0101011fTo7f030423Index23 = 0x17;
    /**
     * attrs7f03030cTo7f030501 has five entries, and Index0 to Index4 name every position. Index0
     * gives 2130903820 and Index4 gives 2130904321.
     */
    public static int attrs7f03030cTo7f030501Index0 = 0x00;
    public static int attrs7f030084Index0 = 0x00;
    public static int attrs0101000eTo7f030526Index22 = 0x16;
    public static int attrs0101000eTo7f030473Index5 = 0x05;
    public static int attrs0101000eTo7f030473Index57 = 0x39;
    public static int attrs7f030052To7f03053dIndex14 = 0x0e;
    /**
     * attrs7f0300f8And7f0300fb holds the two ids 2130903288 and 2130903291, so Index0 and Index1
     * cover it completely. The And in an array name marks a two-id array whose two ids are both in
     * the name.
     */
    public static int attrs7f0300f8And7f0300fbIndex0 = 0x00;
    /**
     * Index0 to Index9 cover all ten entries of attrs010101b7To7f03029e. Its first four ids,
     * 16843191 to 16843194, sit at positions 1 to 4 of attrs010100d4To7f03050f, so the same id can
     * need a different index in each array.
     */
    public static int attrs010101b7To7f03029eIndex0 = 0x00;
    public static int attrs7f03030cTo7f030501Index1 = 0x01;
    public static int attrs0101000eTo7f030526Index23 = 0x17;
    public static int attrs0101000eTo7f030473Index6 = 0x06;
    public static int attrs0101000eTo7f030473Index58 = 0x3a;
    public static int attrs7f030052To7f03053dIndex15 = 0x0f;
    public static int attrs7f0300f8And7f0300fbIndex1 = 0x01;
    /**
     * attrs7f03005fTo7f030066 is {2130903135, 2130903136, 2130903137, 2130903138, 2130903142}. Its
     * Index4 therefore reads 2130903142 and not 2130903139, because positions count entries, not
     * distance between ids.
     */
    public static int attrs7f03005fTo7f030066Index0 = 0x00;
    public static int attrs010101b7To7f03029eIndex1 = 0x01;
    public static int attrs7f03030cTo7f030501Index2 = 0x02;
    public static int attrs0101000eTo7f030526Index24 = 0x18;
    public static int attrs0101000eTo7f030473Index7 = 0x07;
    public static int attrs0101000eTo7f030473Index59 = 0x3b;
    public static int attrs7f030052To7f03053dIndex16 = 0x10;
    public static int attrs7f03005fTo7f030066Index1 = 0x01;
    public static int attrs010101b7To7f03029eIndex2 = 0x02;
    public static int attrs7f03030cTo7f030501Index3 = 0x03;
    public static int attrs0101000eTo7f030526Index25 = 0x19;
    public static int attrs0101000eTo7f030473Index8 = 0x08;
    public static int attrs0101000eTo7f030473Index60 = 0x3c;
    public static int attrs7f030052To7f03053dIndex17 = 0x11;
    /**
     * The only index field for the 13-entry attrs0101013fTo7f030164: position 3 holds 2130903221,
     * after 16843071, 16843072 and 2130903220.
     */
    public static int attrs0101013fTo7f030164Index3 = 0x03;
    public static int attrs7f0300f9To7f030413Index0 = 0x00;
    public static int attrs7f03005fTo7f030066Index2 = 0x02;
    public static int attrs010101b7To7f03029eIndex3 = 0x03;
    public static int attrs7f03030cTo7f030501Index4 = 0x04;
    /**
     * Ten entries, all named by Index0 to Index9. The ids run 2130903402 to 2130903406 and then
     * jump to 2130903408, so Index5 reads 2130903408.
     */
    public static int attrs7f03016aTo7f030174Index0 = 0x00;
    public static int attrs0101000eTo7f030526Index26 = 0x1a;
    public static int attrs0101000eTo7f030473Index9 = 0x09;
    public static int attrs0101000eTo7f030473Index61 = 0x3d;
    public static int attrs7f030052To7f03053dIndex18 = 0x12;
    public static int attrs7f0300f9To7f030413Index1 = 0x01;
    public static int attrs7f03005fTo7f030066Index3 = 0x03;
    public static int attrs010101b7To7f03029eIndex4 = 0x04;
    public static int attrs7f03016aTo7f030174Index1 = 0x01;
    public static int attrs0101000eTo7f030526Index27 = 0x1b;
    public static int attrs0101000eTo7f030473Index10 = 0x0a;
    /**
     * Index61 is followed directly by Index64 for attrs0101000eTo7f030473. Positions 62 and 63,
     * which hold 2130904085 and 2130904093, have no field, and Index64 reads 2130904145.
     */
    public static int attrs0101000eTo7f030473Index64 = 0x40;
    public static int attrs7f030052To7f03053dIndex19 = 0x13;
    /**
     * attrs7f0300bcTo7f0300c6 holds 11 consecutive ids, so position k there holds 2130903228 + k.
     * Index0 is the only field naming one of them.
     */
    public static int attrs7f0300bcTo7f0300c6Index0 = 0x00;
    public static int attrs7f0300f9To7f030413Index2 = 0x02;
    public static int attrs7f03005fTo7f030066Index4 = 0x04;
    public static int attrs010101b7To7f03029eIndex5 = 0x05;
    public static int attrs7f03016aTo7f030174Index2 = 0x02;
    public static int attrs0101000eTo7f030526Index28 = 0x1c;
    public static int attrs0101000eTo7f030473Index11 = 0x0b;
    public static int attrs0101000eTo7f030473Index65 = 0x41;
    public static int attrs7f030052To7f03053dIndex20 = 0x14;
    public static int attrs010101b7To7f03029eIndex6 = 0x06;
    public static int attrs7f03016aTo7f030174Index3 = 0x03;
    public static int attrs0101000eTo7f030526Index29 = 0x1d;
    public static int attrs0101000eTo7f030473Index12 = 0x0c;
    public static int attrs0101000eTo7f030473Index66 = 0x42;
    public static int attrs7f030052To7f03053dIndex21 = 0x15;
    public static int attrs010101b7To7f03029eIndex7 = 0x07;
    public static int attrs7f03016aTo7f030174Index4 = 0x04;
    public static int attrs0101000eTo7f030473Index13 = 0x0d;
    public static int attrs0101000eTo7f030473Index67 = 0x43;
    public static int attrs7f030052To7f03053dIndex22 = 0x16;
    public static int attrs01010034To7f0304deIndex0 = 0x00;
    public static int attrs01010220To7f030434Index0 = 0x00;
    public static int attrs010101b7To7f03029eIndex8 = 0x08;
    public static int attrs7f03016aTo7f030174Index5 = 0x05;
    public static int attrs0101000eTo7f030473Index14 = 0x0e;
    public static int attrs0101000eTo7f030473Index68 = 0x44;
    public static int attrs7f030052To7f03053dIndex23 = 0x17;
    public static int attrs01010034To7f0304deIndex1 = 0x01;
    public static int attrs01010220To7f030434Index1 = 0x01;
    public static int attrs010101b7To7f03029eIndex9 = 0x09;
    public static int attrs7f03016aTo7f030174Index6 = 0x06;
    /**
     * Index0 to Index9 cover the 10 entries of attrs0101011fTo7f03041dOf10.
     * attrs0101011fTo7f03041dOf8 shares its first and last ids, and the Of count keeps the names
     * apart. The arrays differ in between: position 5 is 2130903143 in the Of10 array but
     * 2130903401 in the Of8 array, so their index fields are not interchangeable.
     */
    public static int attrs0101011fTo7f03041dOf10Index0 = 0x00;
    public static int attrs0101000eTo7f030473Index15 = 0x0f;
    public static int attrs0101000eTo7f030473Index69 = 0x45;
    public static int attrs7f030052To7f03053dIndex24 = 0x18;
    public static int attrs01010034To7f0304deIndex2 = 0x02;
    public static int attrs01010220To7f030434Index2 = 0x02;
    public static int attrs7f03016aTo7f030174Index7 = 0x07;
    public static int attrs0101011fTo7f03041dOf10Index1 = 0x01;
    public static int attrs0101000eTo7f030473Index16 = 0x10;
    public static int attrs0101000eTo7f030473Index70 = 0x46;
    public static int attrs7f030052To7f03053dIndex25 = 0x19;
    public static int attrs01010034To7f0304deIndex3 = 0x03;
    public static int attrs01010220To7f030434Index3 = 0x03;
    /**
     * attrs010101e5To7f030465 has 13 entries, and fields exist for positions 0 to 7, 11 and 12.
     * Positions 8 to 10 hold 2130904085, 2130904093 and 2130904155 without names, and Index11
     * reads 2130904164.
     */
    public static int attrs010101e5To7f030465Index0 = 0x00;
    public static int attrs7f03016aTo7f030174Index8 = 0x08;
    public static int attrs0101011fTo7f03041dOf10Index2 = 0x02;
    public static int attrs0101000eTo7f030473Index17 = 0x11;
    public static int attrs0101000eTo7f030473Index71 = 0x47;
    public static int attrs7f030052To7f03053dIndex26 = 0x1a;
    public static int attrs01010034To7f0304deIndex4 = 0x04;
    public static int attrs01010220To7f030434Index4 = 0x04;
    public static int attrs010101e5To7f030465Index1 = 0x01;
    public static int attrs7f03016aTo7f030174Index9 = 0x09;
    public static int attrs0101011fTo7f03041dOf10Index3 = 0x03;
    public static int attrs0101000eTo7f030473Index18 = 0x12;
    public static int attrs0101000eTo7f030473Index72 = 0x48;
    public static int attrs01010034To7f0304deIndex5 = 0x05;
    public static int attrs01010220To7f030434Index5 = 0x05;
    public static int attrs010101e5To7f030465Index2 = 0x02;
    public static int attrs0101011fTo7f03041dOf10Index4 = 0x04;
    public static int attrs0101000eTo7f030473Index19 = 0x13;
    public static int attrs0101000eTo7f030473Index73 = 0x49;
    /**
     * No Index0 field is declared for attrs01010139To7f030527, so its first id, 16843065, has no
     * named position. Index1 reads 2130903633.
     */
    public static int attrs01010139To7f030527Index1 = 0x01;
    public static int attrs01010034To7f0304deIndex6 = 0x06;
    public static int attrs01010220To7f030434Index6 = 0x06;
    public static int attrs010101e5To7f030465Index3 = 0x03;
    public static int attrs01010155To7f030415Index0 = 0x00;
    /**
     * attrs7f03015eTo7f030465 has 11 entries, with fields for positions 0 to 6, 9 and 10. Both
     * this array and attrs010101e5To7f030465 end with 2130904165, at position 10 here but position
     * 12 there.
     */
    public static int attrs7f03015eTo7f030465Index0 = 0x00;
    public static int attrs0101011fTo7f03041dOf10Index5 = 0x05;
    public static int attrs0101000eTo7f030473Index20 = 0x14;
    public static int attrs01010139To7f030527Index2 = 0x02;
    public static int attrs01010034To7f0304deIndex7 = 0x07;
    public static int attrs010101e5To7f030465Index4 = 0x04;
    public static int attrs01010155To7f030415Index1 = 0x01;
    public static int attrs7f03015eTo7f030465Index1 = 0x01;
    public static int attrs0101011fTo7f03041dOf10Index6 = 0x06;
    public static int attrs0101000eTo7f030473Index21 = 0x15;
    /**
     * attrs01010034To7f0301dd has three entries, 16842804, 2130903516 and 2130903517, and Index0
     * to Index2 name all of them.
     */
    public static int attrs01010034To7f0301ddIndex0 = 0x00;
    public static int attrs01010139To7f030527Index3 = 0x03;
    public static int attrs01010034To7f0304deIndex8 = 0x08;
    /**
     * attrs010100d4To7f03050f has 22 entries, named at positions 0 to 16 and 19 to 21. Positions
     * 17 and 18 hold the recurring pair 2130904085 and 2130904093, and Index19 reads 2130904164.
     */
    public static int attrs010100d4To7f03050fIndex0 = 0x00;
    public static int attrs010101e5To7f030465Index5 = 0x05;
    public static int attrs01010155To7f030415Index2 = 0x02;
    public static int attrs7f03015eTo7f030465Index2 = 0x02;
    public static int attrs0101011fTo7f03041dOf10Index7 = 0x07;
    public static int attrs0101000eTo7f030473Index22 = 0x16;
    public static int attrs01010034To7f0301ddIndex1 = 0x01;
    public static int attrs01010139To7f030527Index4 = 0x04;
    public static int attrs01010034To7f0304deIndex9 = 0x09;
    public static int attrs010100d4To7f03050fIndex1 = 0x01;
    public static int attrs010101e5To7f030465Index6 = 0x06;
    public static int attrs01010155To7f030415Index3 = 0x03;
    public static int attrs7f03015eTo7f030465Index3 = 0x03;
    public static int attrs0101011fTo7f03041dOf10Index8 = 0x08;
    public static int attrs0101000eTo7f030473Index23 = 0x17;
    public static int attrs01010034To7f0301ddIndex2 = 0x02;
    public static int attrs01010139To7f030527Index5 = 0x05;
    public static int attrs01010034To7f0304deIndex10 = 0x0a;
    public static int attrs010100d4To7f03050fIndex2 = 0x02;
    public static int attrs010101e5To7f030465Index7 = 0x07;
    public static int attrs01010155To7f030415Index4 = 0x04;
    public static int attrs7f03015eTo7f030465Index4 = 0x04;
    public static int attrs0101011fTo7f03041dOf10Index9 = 0x09;
    public static int attrs0101000eTo7f030473Index24 = 0x18;
    public static int attrs01010139To7f030527Index6 = 0x06;
    public static int attrs01010034To7f0304deIndex11 = 0x0b;
    public static int attrs010100d4To7f03050fIndex3 = 0x03;
    public static int attrs010101e5To7f030465Index11 = 0x0b;
    public static int attrs7f03015eTo7f030465Index5 = 0x05;
    public static int attrs0101000eTo7f030473Index25 = 0x19;
    public static int attrs01010139To7f030527Index7 = 0x07;
    public static int attrs01010034To7f0304deIndex12 = 0x0c;
    public static int attrs010100d4To7f03050fIndex4 = 0x04;
    public static int attrs010101e5To7f030465Index12 = 0x0c;
    /**
     * Index0 to Index15 name all 16 entries of attrs7f030027To7f03034d. Index3 reads 2130903682,
     * after 2130903079, 2130903142 and 2130903500.
     */
    public static int attrs7f030027To7f03034dIndex0 = 0x00;
    public static int attrs7f03015eTo7f030465Index6 = 0x06;
    public static int attrs0101000eTo7f030473Index26 = 0x1a;
    public static int attrs01010034To7f030428Index0 = 0x00;
    public static int attrs01010139To7f030527Index8 = 0x08;
    public static int attrs01010034To7f0304deIndex13 = 0x0d;
    /**
     * attrs7f03007dAnd7f03007e is {2130903165, 2130903166}. The single-entry attrs7f03007d holds
     * that same first id, so Index0 of either reads 2130903165, but only the pair array accepts
     * position 1.
     */
    public static int attrs7f03007dAnd7f03007eIndex0 = 0x00;
    public static int attrs010100d4To7f03050fIndex5 = 0x05;
    public static int attrs7f030027To7f03034dIndex1 = 0x01;
    public static int attrs7f03015eTo7f030465Index9 = 0x09;
    public static int attrs0101000eTo7f030473Index27 = 0x1b;
    public static int attrs01010034To7f030428Index1 = 0x01;
    public static int attrs01010139To7f030527Index9 = 0x09;
    public static int attrs01010034To7f0304deIndex14 = 0x0e;
    public static int attrs7f03007dAnd7f03007eIndex1 = 0x01;
    public static int attrs010100d4To7f03050fIndex6 = 0x06;
    /**
     * attrs01010107To7f030539 has 11 entries, with fields for positions 0 to 4 and 6 to 10.
     * Position 5, holding 2130903218, has no name here, though that id is position 0 of
     * attrs7f0300b2And7f030539.
     */
    public static int attrs01010107To7f030539Index0 = 0x00;
    public static int attrs7f030027To7f03034dIndex2 = 0x02;
    public static int attrs7f03015eTo7f030465Index10 = 0x0a;
    public static int attrs0101000eTo7f030473Index28 = 0x1c;
    public static int attrs01010034To7f030428Index2 = 0x02;
    public static int attrs01010034To7f0304deIndex15 = 0x0f;
    public static int attrs010100d4To7f03050fIndex7 = 0x07;
    public static int attrs01010107To7f030539Index1 = 0x01;
    public static int attrs7f030027To7f03034dIndex3 = 0x03;
    public static int attrs0101000eTo7f030473Index29 = 0x1d;
    public static int attrs01010034To7f030428Index3 = 0x03;
    public static int attrs01010034To7f0304deIndex16 = 0x10;
    public static int attrs010100d4To7f03050fIndex8 = 0x08;
    public static int attrs01010107To7f030539Index2 = 0x02;
    public static int attrs7f030027To7f03034dIndex4 = 0x04;
    /**
     * attrs0101011fTo7f03041dOf8 has fields for positions 2 to 6 only. Index5 reads 2130903401,
     * while positions 0, 1 and 7 are reached only numerically.
     */
    public static int attrs0101011fTo7f03041dOf8Index2 = 0x02;
    public static int attrs0101000eTo7f030473Index30 = 0x1e;
    public static int attrs01010034To7f030428Index4 = 0x04;
    /**
     * attrs01010140To7f03041d has five entries, and only the first three are named: 16843072,
     * 2130903374 and 2130903686.
     */
    public static int attrs01010140To7f03041dIndex0 = 0x00;
    public static int attrs01010034To7f0304deIndex17 = 0x11;
    public static int attrs7f03007dIndex0 = 0x00;
    public static int attrs010100d4To7f03050fIndex9 = 0x09;
    public static int attrs01010107To7f030539Index3 = 0x03;
    public static int attrs7f030027To7f03034dIndex5 = 0x05;
    public static int attrs0101011fTo7f03041dOf8Index3 = 0x03;
    public static int attrs0101000eTo7f030473Index31 = 0x1f;
    public static int attrs01010034To7f030428Index5 = 0x05;
    public static int attrs01010140To7f03041dIndex1 = 0x01;
    public static int attrs01010034To7f0304deIndex18 = 0x12;
    public static int attrs010100d4To7f03050fIndex10 = 0x0a;
    public static int attrs01010107To7f030539Index4 = 0x04;
    public static int attrs7f030027To7f03034dIndex6 = 0x06;
    public static int attrs0101011fTo7f03041dOf8Index4 = 0x04;
    /**
     * The id 2130904377 sits at position 0 of attrs7f030539, position 1 of
     * attrs7f0300b2And7f030539 and position 10 of attrs01010107To7f030539. That is why each array
     * carries its own index fields.
     */
    public static int attrs7f030539Index0 = 0x00;
    public static int attrs0101000eTo7f030473Index32 = 0x20;
    public static int attrs01010034To7f030428Index6 = 0x06;
    public static int attrs01010140To7f03041dIndex2 = 0x02;
    public static int attrs01010034To7f0304deIndex19 = 0x13;
    public static int attrs010100d4To7f03050fIndex11 = 0x0b;
    public static int attrs01010107To7f030539Index6 = 0x06;
    public static int attrs7f030027To7f03034dIndex7 = 0x07;
    public static int attrs0101011fTo7f03041dOf8Index5 = 0x05;
    public static int attrs0101000eTo7f030473Index33 = 0x21;
    public static int attrs01010034To7f030428Index7 = 0x07;
    public static int attrs01010034To7f0304deIndex20 = 0x14;
    public static int attrs010100d4To7f03050fIndex12 = 0x0c;
    public static int attrs01010107To7f030539Index7 = 0x07;
    public static int attrs7f030027To7f03034dIndex8 = 0x08;
    public static int attrs0101011fTo7f03041dOf8Index6 = 0x06;
    public static int attrs0101000eTo7f030473Index34 = 0x22;
    public static int attrs01010034To7f030428Index8 = 0x08;
    /**
     * Index0 to Index21 and Index23 cover the 24-entry attrs0101011fTo7f030423. Position 22,
     * holding 2130904093, has no field.
     */
    public static int attrs0101011fTo7f030423Index0 = 0x00;
    public static int attrs01010034To7f0304deIndex21 = 0x15;
    public static int attrs010100d4To7f03050fIndex13 = 0x0d;
    public static int attrs01010107To7f030539Index8 = 0x08;
    public static int attrs7f030027To7f03034dIndex9 = 0x09;
    public static int attrs0101000eTo7f030473Index35 = 0x23;
    public static int attrs0101011fTo7f030423Index1 = 0x01;
    public static int attrs01010034To7f0304deIndex22 = 0x16;
    /**
     * attrs01010109To7f030241 has three entries, 16843017, 16843264 and 2130903617, and Index0 to
     * Index2 name all of them.
     */
    public static int attrs01010109To7f030241Index0 = 0x00;
    public static int attrs010100d4To7f03050fIndex14 = 0x0e;
    public static int attrs01010107To7f030539Index9 = 0x09;
    public static int attrs7f030027To7f03034dIndex10 = 0x0a;
    /**
     * Paired with no Index1 field, so the second id of attrs0101000eTo7f030526, 16842788, has no
     * named position.
     */
    public static int attrs0101000eTo7f030526Index0 = 0x00;
    /**
     * attrs01010095To7f0304d9 has 16 entries, named at positions 0 to 10, 12 and 14. Positions 11,
     * 13 and 15 (16844165, 2130903613, 2130904281) are unnamed, and Index12 reads 2130903604.
     */
    public static int attrs01010095To7f0304d9Index0 = 0x00;
    public static int attrs0101000eTo7f030473Index36 = 0x24;
    public static int attrs0101011fTo7f030423Index2 = 0x02;
    public static int attrs01010034To7f0304deIndex23 = 0x17;
    public static int attrs01010109To7f030241Index1 = 0x01;
    public static int attrs010100d4To7f03050fIndex15 = 0x0f;
    public static int attrs01010107To7f030539Index10 = 0x0a;
    public static int attrs7f030027To7f03034dIndex11 = 0x0b;
    public static int attrs0101000eTo7f030526Index2 = 0x02;
    public static int attrs01010095To7f0304d9Index1 = 0x01;
    public static int attrs0101000eTo7f030473Index37 = 0x25;
    public static int attrs0101011fTo7f030423Index3 = 0x03;
    public static int attrs01010034To7f0304deIndex24 = 0x18;
    public static int attrs01010109To7f030241Index2 = 0x02;
    public static int attrs010100d4To7f03050fIndex16 = 0x10;
    public static int attrs7f030027To7f03034dIndex12 = 0x0c;
    public static int attrs0101000eTo7f030526Index3 = 0x03;
    public static int attrs01010095To7f0304d9Index2 = 0x02;
    public static int attrs0101000eTo7f030473Index38 = 0x26;
    public static int attrs0101011fTo7f030423Index4 = 0x04;
    public static int attrs01010034To7f0304deIndex25 = 0x19;
    public static int attrs010100d4To7f03050fIndex19 = 0x13;
    public static int attrs7f030027To7f03034dIndex13 = 0x0d;
    public static int attrs0101000eTo7f030526Index4 = 0x04;
    public static int attrs01010095To7f0304d9Index3 = 0x03;
    public static int attrs0101000eTo7f030473Index39 = 0x27;
    public static int attrs0101011fTo7f030423Index5 = 0x05;
    public static int attrs01010034To7f0304deIndex26 = 0x1a;
    public static int attrs010100d4To7f03050fIndex20 = 0x14;
    public static int attrs7f030027To7f03034dIndex14 = 0x0e;
    public static int attrs0101000eTo7f030526Index5 = 0x05;
    public static int attrs01010095To7f0304d9Index4 = 0x04;
    public static int attrs0101000eTo7f030473Index40 = 0x28;
    public static int attrs0101011fTo7f030423Index6 = 0x06;
    public static int attrs01010034To7f0304deIndex27 = 0x1b;
    public static int attrs010100d4To7f03050fIndex21 = 0x15;
    public static int attrs7f0300b2And7f030539Index0 = 0x00;
    public static int attrs7f030027To7f03034dIndex15 = 0x0f;
    public static int attrs0101000eTo7f030526Index6 = 0x06;
    public static int attrs01010095To7f0304d9Index5 = 0x05;
    public static int attrs0101000eTo7f030473Index41 = 0x29;
    public static int attrs0101011fTo7f030423Index7 = 0x07;
    public static int attrs01010034To7f0304deIndex28 = 0x1c;
    public static int attrs7f0300b2And7f030539Index1 = 0x01;
    public static int attrs0101000eTo7f030526Index7 = 0x07;
    public static int attrs01010095To7f0304d9Index6 = 0x06;
    public static int attrs0101000eTo7f030473Index42 = 0x2a;
    public static int attrs0101011fTo7f030423Index8 = 0x08;
    public static int attrs01010034To7f0304deIndex29 = 0x1d;
    /**
     * Index0 to Index3 name all four entries of attrs0101000eTo7f030438: 16842766, 2130903246,
     * 2130904082 and 2130904120.
     */
    public static int attrs0101000eTo7f030438Index0 = 0x00;
    public static int attrs0101000eTo7f030526Index8 = 0x08;
    public static int attrs01010095To7f0304d9Index7 = 0x07;
    public static int attrs0101000eTo7f030473Index43 = 0x2b;
    public static int attrs7f030052To7f03053dIndex0 = 0x00;
    public static int attrs0101011fTo7f030423Index9 = 0x09;
    public static int attrs01010034To7f0304deIndex30 = 0x1e;
    public static int attrs0101000eTo7f030438Index1 = 0x01;
    /**
     * attrs7f030415And7f03041d holds exactly the pair 2130904085 and 2130904093 that appears
     * inside many larger arrays, where those ids sit at other positions, for example 62 and 63 of
     * attrs0101000eTo7f030473.
     */
    public static int attrs7f030415And7f03041dIndex0 = 0x00;
    public static int attrs0101000eTo7f030526Index9 = 0x09;
    public static int attrs01010095To7f0304d9Index8 = 0x08;
    public static int attrs0101000eTo7f030473Index44 = 0x2c;
    public static int attrs7f030052To7f03053dIndex1 = 0x01;
    public static int attrs0101011fTo7f030423Index10 = 0x0a;
    public static int attrs01010034To7f0304deIndex31 = 0x1f;
    public static int attrs0101000eTo7f030438Index2 = 0x02;
    public static int attrs7f030415And7f03041dIndex1 = 0x01;
    public static int attrs0101000eTo7f030526Index10 = 0x0a;
    public static int attrs01010095To7f0304d9Index9 = 0x09;
    public static int attrs0101000eTo7f030473Index45 = 0x2d;
    public static int attrs7f030052To7f03053dIndex2 = 0x02;
    public static int attrs0101011fTo7f030423Index11 = 0x0b;
    public static int attrs01010034To7f0304deIndex32 = 0x20;
    public static int attrs0101000eTo7f030438Index3 = 0x03;
    public static int attrs0101000eTo7f030526Index11 = 0x0b;
    public static int attrs01010095To7f0304d9Index10 = 0x0a;
    public static int attrs0101000eTo7f030473Index46 = 0x2e;
    public static int attrs7f030052To7f03053dIndex3 = 0x03;
    public static int attrs0101011fTo7f030423Index12 = 0x0c;
    public static int attrs01010034To7f0304deIndex33 = 0x21;
    public static int attrs0101000eTo7f030526Index12 = 0x0c;
    public static int attrs01010095To7f0304d9Index12 = 0x0c;
    public static int attrs0101000eTo7f030473Index47 = 0x2f;
    public static int attrs7f030052To7f03053dIndex4 = 0x04;
    public static int attrs0101011fTo7f030423Index13 = 0x0d;
    public static int attrs01010034To7f0304deIndex34 = 0x22;
    /**
     * Index1 of attrs0101020dTo7f03055d reads 2130903142, the first of that array's ten larger
     * ids.
     */
    public static int attrs0101020dTo7f03055dIndex1 = 0x01;
    public static int attrs010104b6To7f0302f9Index0 = 0x00;
    public static int attrs0101000eTo7f030526Index13 = 0x0d;
    public static int attrs01010095To7f0304d9Index14 = 0x0e;
    public static int attrs0101000eTo7f030473Index48 = 0x30;
    public static int attrs7f030052To7f03053dIndex5 = 0x05;
    public static int attrs0101011fTo7f030423Index14 = 0x0e;
    public static int attrs01010034To7f0304deIndex35 = 0x23;
    public static int attrs0101020dTo7f03055dIndex2 = 0x02;
    public static int attrs010104b6To7f0302f9Index1 = 0x01;
    public static int attrs0101000eTo7f030526Index14 = 0x0e;
    public static int attrs0101000eTo7f030473Index49 = 0x31;


    // ----------- styleable --------------- //
    // Attribute id arrays, named after their first and last attribute id in hex.

    public static int[] attrs7f03005dTo7f03050eOf29 = {2130903133, 2130903140, 2130903141, 2130903384, 2130903385,
            2130903386, 2130903387, 2130903388, 2130903389, 2130903430, 2130903465, 2130903466, 2130903500, 2130903628,
            2130903636, 2130903642, 2130903643, 2130903647, 2130903667, 2130903692, 2130903819, 2130903953, 2130904014,
            2130904034, 2130904035, 2130904172, 2130904176, 2130904320, 2130904334};
    /**
     * A one-entry array whose id, 16842931, also opens attrs010100b3To7f0302ee,
     * attrs010100b3To01010181 and attrs010100b3To7f030518. Those are separate array objects, so
     * writing to an element of one leaves the others unchanged.
     */
    public static int[] attrs010100b3 = {16842931};
    public static int[] attrs0101013f = {16843071};
    /**
     * Zero-length, so a loop over it runs no times and any element read throws
     * ArrayIndexOutOfBoundsException. emptyAttrs below is a separate zero-length array, so the two
     * compare unequal with == even though Arrays.equals reports them equal.
     */
    public static int[] noAttrs = new int[0];
    /**
     * Shares its first id, 2130903133, and last id, 2130904334, with the 29-entry array declared
     * just above. The trailing Of6 and Of29 entry counts keep the two names distinct.
     */
    public static int[] attrs7f03005dTo7f03050eOf6 = {2130903133, 2130903140, 2130903299, 2130903628, 2130904176,
            2130904334};
    /**
     * Two-entry arrays such as this one are named with And between their two ids, while arrays of
     * three or more entries use To between the first and last.
     */
    public static int[] attrs7f0301edAnd7f03027a = {2130903533, 2130903674};
    /**
     * Eight entries: one id starting with 1684 at position 0 followed by seven larger ids. No
     * index fields refer to this array, so callers would index it numerically.
     */
    public static int[] attrs010100f2To7f030435 = {16842994, 2130903211, 2130903214, 2130903808, 2130903809,
            2130903948, 2130904109, 2130904117};
    /**
     * The same six ids in the same order appear in attrs0101011cTo0101030dDuplicate further down.
     * Both are distinct objects, so a change to an element of one is not seen through the other.
     */
    public static int[] attrs0101011cTo0101030d = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrs010100d0And01010199 = {16842960, 16843161};
    /**
     * Starts with 16843161, the single id of attrs01010199 and the second id of
     * attrs010100d0And01010199, and then adds three more ids in ascending order.
     */
    public static int[] attrs01010199To0101044b = {16843161, 16843849, 16843850, 16843851};
    public static int[] attrs010100d4To7f030462 = {16842964, 16843919, 16844096, 2130903500, 2130903534, 2130903797,
            2130903798, 2130903799, 2130904162};
    public static int[] attrs7f030459To7f03045f = {2130904153, 2130904154, 2130904158, 2130904159};
    public static int[] attrs7f0302f1To7f0302f3 = {2130903793, 2130903794, 2130903795};
    /**
     * A second zero-length array, independent of noAttrs; the same empty-array behaviour applies.
     */
    public static int[] emptyAttrs = new int[0];
    public static int[] attrs01010119To7f0304fe = {16843033, 2130904141, 2130904317, 2130904318};
    public static int[] attrs01010142To7f0304f9 = {16843074, 2130904311, 2130904312, 2130904313};
    public static int[] attrs01010034To01010393 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static int[] attrs01010034To7f0304d9 = {16842804, 2130903126, 2130903127, 2130903128, 2130903129,
            2130903130, 2130903478, 2130903479, 2130903480, 2130903481, 2130903483, 2130903484, 2130903485, 2130903486,
            2130903504, 2130903568, 2130903604, 2130903613, 2130903721, 2130903801, 2130904226, 2130904281};
    /**
     * 127 entries, valid positions 0 to 126, with no index fields pointing into it. The ids skip
     * values such as 2130903056, so a position cannot be worked out by subtracting the first id;
     * it has to be counted.
     */
    public static int[] attrs01010057To7f030556 = {16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074,
            2130903075, 2130903081, 2130903088, 2130903089, 2130903090, 2130903091, 2130903124, 2130903181, 2130903203,
            2130903204, 2130903205, 2130903206, 2130903207, 2130903216, 2130903217, 2130903245, 2130903256, 2130903312,
            2130903313, 2130903314, 2130903316, 2130903317, 2130903318, 2130903319, 2130903344, 2130903346, 2130903368,
            2130903399, 2130903456, 2130903461, 2130903462, 2130903468, 2130903473, 2130903491, 2130903492, 2130903496,
            2130903497, 2130903499, 2130903642, 2130903661, 2130903804, 2130903805, 2130903806, 2130903807, 2130903810,
            2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903984,
            2130903985, 2130903986, 2130904013, 2130904015, 2130904042, 2130904044, 2130904045, 2130904046, 2130904073,
            2130904078, 2130904080, 2130904081, 2130904128, 2130904129, 2130904188, 2130904249, 2130904251, 2130904252,
            2130904253, 2130904255, 2130904256, 2130904257, 2130904258, 2130904269, 2130904270, 2130904337, 2130904338,
            2130904340, 2130904341, 2130904382, 2130904397, 2130904398, 2130904399, 2130904400, 2130904401, 2130904402,
            2130904403, 2130904404, 2130904405, 2130904406};
    /**
     * The naming rule can be checked here: 2130903122 is 0x7f030052 and 2130904381 is 0x7f03053d.
     * The 27 entries take positions 0 to 26, all of which have index fields above, so
     * attrs7f030052To7f03053d[attrs7f030052To7f03053dIndex6] reads 2130903148.
     */
    public static int[] attrs7f030052To7f03053d = {2130903122, 2130903134, 2130903144, 2130903145, 2130903146,
            2130903147, 2130903148, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156,
            2130903157, 2130903158, 2130903159, 2130903160, 2130903644, 2130903645, 2130903720, 2130903877, 2130903881,
            2130903961, 2130903963, 2130904380, 2130904381};
    /**
     * Ten entries, with fields for positions 1 to 9. 16843065 at position 0 is the only entry with
     * no named index.
     */
    public static int[] attrs01010139To7f030527 = {16843065, 2130903633, 2130903668, 2130903673, 2130903892,
            2130904100, 2130904102, 2130904349, 2130904352, 2130904359};
    public static int[] attrs7f03002eTo7f0303f8 = {2130903086, 2130903142, 2130903500, 2130903552, 2130903553,
            2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903637, 2130903886, 2130903952, 2130903976,
            2130903978, 2130903979, 2130904056};
    public static int[] attrs01010140To7f03041d = {16843072, 2130903374, 2130903686, 2130904085, 2130904093};
    /**
     * The 24 entries rise from 16843039 to 2130904099. Inserting an id anywhere here would shift
     * every later position and so every later attrs0101011fTo7f030423 index field.
     */
    public static int[] attrs0101011fTo7f030423 = {16843039, 16843040, 16843840, 2130903142, 2130903167, 2130903168,
            2130903169, 2130903170, 2130903171, 2130903173, 2130903174, 2130903175, 2130903176, 2130903621, 2130903824,
            2130903825, 2130903826, 2130903976, 2130903978, 2130903979, 2130903983, 2130904085, 2130904093,
            2130904099};
    /**
     * A single-id array, so position 0 is its only valid index.
     */
    public static int[] attrs7f030037 = {2130903095};
    public static int[] attrs7f0303e9And7f030421 = {2130904041, 2130904097};
    public static int[] attrs0101013fTo7f030164 = {16843071, 16843072, 2130903220, 2130903221, 2130903222, 2130903224,
            2130903225, 2130903226, 2130903390, 2130903391, 2130903393, 2130903394, 2130903396};
    public static int[] attrs7f0300bcTo7f0300c6 = {2130903228, 2130903229, 2130903230, 2130903231, 2130903232,
            2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238};
    public static int[] attrs01010108To7f0300cc = {16843016, 2130903242, 2130903243, 2130903244};
    /**
     * 42 entries with fields for every position from 0 to 41 except 38. It is one of the arrays
     * where 2130904085 and 2130904093 sit side by side, at positions 37 and 38.
     */
    public static int[] attrs01010034To7f0304de = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130903248, 2130903249, 2130903253, 2130903254, 2130903257, 2130903258, 2130903259, 2130903261,
            2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267, 2130903272, 2130903273, 2130903274,
            2130903276, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903518,
            2130903634, 2130903648, 2130903653, 2130904059, 2130904085, 2130904093, 2130904105, 2130904271,
            2130904286};
    public static int[] attrs7f0300cfTo7f030438 = {2130903247, 2130903268, 2130903269, 2130903270, 2130904082,
            2130904118, 2130904120};
    public static int[] attrs7f030275To7f030278 = {2130903669, 2130903671, 2130903672};
    public static int[] attrs7f0300f8And7f0300fb = {2130903288, 2130903291};
    public static int[] attrs7f0300f9To7f030413 = {2130903289, 2130903855, 2130904083};
    public static int[] attrs7f030107To7f030510 = {2130903303, 2130903304, 2130903305, 2130903397, 2130903536,
            2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903551, 2130903615,
            2130903880, 2130904067, 2130904069, 2130904163, 2130904320, 2130904322, 2130904323, 2130904330, 2130904333,
            2130904336};
    public static int[] attrs7f0302b3And7f0302b4 = {2130903731, 2130903732};
    public static int[] attrs010101a5To7f0302a4 = {16843173, 16843551, 16844359, 2130903096, 2130903716};
    public static int[] attrs01010107To7f0300b3 = {16843015, 2130903208, 2130903218, 2130903219};
    /**
     * This array and the two large arrays after it share a long run of ids from 2130903733 upward,
     * but not the same members. This one keeps 2130903751 and 2130903774, which
     * attrs010100c4To7f03052e leaves out, so a given id lands at different positions in each.
     */
    public static int[] attrs010100c4To7f030543 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130903100, 2130903103, 2130903162, 2130903163, 2130903164, 2130903240, 2130903379, 2130903380,
            2130903477, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591,
            2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903598, 2130903599, 2130903600, 2130903601,
            2130903602, 2130903624, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739,
            2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748,
            2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757,
            2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766,
            2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775,
            2130903776, 2130903777, 2130903778, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785,
            2130903786, 2130903787, 2130903788, 2130903791, 2130903796, 2130903942, 2130903943, 2130903992, 2130904000,
            2130904006, 2130904036, 2130904037, 2130904038, 2130904362, 2130904364, 2130904366, 2130904387};
    /**
     * Holds 25 ids starting with 1684 before its first larger id, 2130903162. That shifts every
     * shared id to a higher position than in attrs010100c4To7f030543.
     */
    public static int[] attrs010100c4To7f0302f4 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903162,
            2130903163, 2130903164, 2130903240, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903376,
            2130903379, 2130903380, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590,
            2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903598, 2130903599, 2130903600,
            2130903601, 2130903602, 2130903624, 2130903725, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737,
            2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746,
            2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755,
            2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764,
            2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773,
            2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903780, 2130903781, 2130903782, 2130903783,
            2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903791, 2130903792, 2130903796};
    public static int[] attrs7f030156And7f0303c5 = {2130903382, 2130904005};
    /**
     * Skips 2130903751 and 2130903774 compared with attrs010100c4To7f030543, so from those points
     * on its positions run one, then two, behind that array's for the same ids.
     */
    public static int[] attrs010100c4To7f03052e = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130903100, 2130903103, 2130903162, 2130903163, 2130903164, 2130903240,
            2130903375, 2130903379, 2130903380, 2130903454, 2130903477, 2130903584, 2130903585, 2130903586, 2130903587,
            2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596,
            2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903624, 2130903733, 2130903734, 2130903735,
            2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744,
            2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903752, 2130903753, 2130903754,
            2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763,
            2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772,
            2130903773, 2130903775, 2130903776, 2130903777, 2130903778, 2130903780, 2130903781, 2130903782, 2130903783,
            2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903791, 2130903796, 2130903942, 2130903943,
            2130903992, 2130904000, 2130904006, 2130904038, 2130904364, 2130904366};
    public static int[] attrs7f0302a3And7f030461 = {2130903715, 2130904161};
    public static int[] attrs010100b3To7f0302ee = {16842931, 2130903728, 2130903729, 2130903730, 2130903779,
            2130903789, 2130903790};
    public static int[] attrs7f030051To7f030350 = {2130903121, 2130903424, 2130903425, 2130903426, 2130903427,
            2130903428, 2130903429, 2130903431, 2130903432, 2130903433, 2130903888};
    public static int[] attrs7f030045To7f0304e4 = {2130903109, 2130903110, 2130903161, 2130903311, 2130903482,
            2130903620, 2130904127, 2130904292};
    public static int[] attrs7f0301cc = {2130903500};
    public static int[] attrs7f030106To7f03042e = {2130903302, 2130903500, 2130903544, 2130903545, 2130903634,
            2130904105, 2130904110};
    public static int[] attrs7f03007dAnd7f03007e = {2130903165, 2130903166};
    public static int[] attrs0101000eTo7f030537 = {16842766, 2130903142, 2130903143, 2130903180, 2130903500,
            2130903518, 2130903559, 2130903560, 2130903634, 2130903646, 2130903879, 2130904032, 2130904059, 2130904085,
            2130904093, 2130904105, 2130904375};
    public static int[] attrs7f03007d = {2130903165};
    public static int[] attrs7f030297And7f0302fa = {2130903703, 2130903802};
    public static int[] attrs7f030235To7f03023b = {2130903605, 2130903606, 2130903607, 2130903608, 2130903609,
            2130903610, 2130903611};
    public static int[] attrs01010532To7f030533 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903603,
            2130903612, 2130903613, 2130903614, 2130904371};
    public static int[] attrs01010109To7f030241 = {16843017, 16843264, 2130903617};
    /**
     * Three entries, {16842755, 16842960, 16842961}. The next array has the same first and last
     * ids but drops the middle one, and the To versus And in the names records that difference.
     */
    public static int[] attrs01010003To010100d1 = {16842755, 16842960, 16842961};
    public static int[] attrs01010003And010100d1 = {16842755, 16842961};
    public static int[] attrs0101019dTo01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] attrs010101a5And01010514 = {16843173, 16844052};
    public static int[] attrs7f03003aTo7f030545 = {2130903098, 2130903177, 2130903199, 2130903398, 2130903419,
            2130903662, 2130903663, 2130903664, 2130903665, 2130903974, 2130904061, 2130904062, 2130904064,
            2130904389};
    public static int[] attrs7f030310To7f0303af = {2130903824, 2130903825, 2130903826, 2130903976, 2130903978,
            2130903979, 2130903981, 2130903983};
    public static int[] attrs0101031fTo7f03052e = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903423, 2130903619, 2130903942,
            2130903944, 2130904362, 2130904364, 2130904366};
    public static int[] attrs0101031fTo7f03054b = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130903423, 2130903619, 2130903942, 2130903944, 2130904364,
            2130904366, 2130904391, 2130904392, 2130904393, 2130904394, 2130904395};
    public static int[] attrs7f03017fTo7f03052c = {2130903423, 2130903477, 2130903619, 2130903713, 2130903944,
            2130903992, 2130903994, 2130903995, 2130903996, 2130903997, 2130904121, 2130904364};
    public static int[] attrs0101031fTo7f03054a = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130903423, 2130903619, 2130903942, 2130903944, 2130904364,
            2130904366, 2130904390, 2130904391, 2130904392, 2130904393, 2130904394};
    public static int[] attrs7f030243To7f030542 = {2130903619, 2130903944, 2130903945, 2130903946, 2130903964,
            2130903966, 2130903967, 2130904368, 2130904369, 2130904370, 2130904384, 2130904385, 2130904386};
    /**
     * This array omits 2130903767 from the run it shares with the larger arrays above, so its
     * positions after that point differ from theirs.
     */
    public static int[] attrs010100c4To7f030357 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130903162, 2130903163, 2130903164, 2130903240, 2130903379, 2130903380,
            2130903624, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740,
            2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
            2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903768,
            2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777,
            2130903778, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787,
            2130903788, 2130903791, 2130903796, 2130903878, 2130903883, 2130903891, 2130903895};
    public static int[] attrs010100afTo7f030427 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903466,
            2130903471, 2130903884, 2130904103};
    public static int[] attrs010100b3To01010181 = {16842931, 16842996, 16842997, 16843137};
    /**
     * Ends with 2130904358, the same last id as the 30-entry attrs0101000eTo7f030526. Only the
     * first id in each name tells the two arrays apart.
     */
    public static int[] attrs7f030272To7f030526 = {2130903666, 2130903670, 2130904358};
    public static int[] attrs010102acAnd010102ad = {16843436, 16843437};
    public static int[] attrs7f03005fTo7f030066 = {2130903135, 2130903136, 2130903137, 2130903138, 2130903142};
    public static int[] attrs7f030313To7f030318 = {2130903827, 2130903828, 2130903829, 2130903830, 2130903831,
            2130903832};
    public static int[] attrs01010220To7f030434 = {16843296, 16843916, 2130903490, 2130904113, 2130904114, 2130904115,
            2130904116};
    public static int[] attrs010100d4To7f03050f = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130903142, 2130903143, 2130903407, 2130903500, 2130903647, 2130903649, 2130903650, 2130903651, 2130903654,
            2130903655, 2130904059, 2130904085, 2130904093, 2130904164, 2130904165, 2130904335};
    /**
     * Four entries, each named by attrs0101000eTo7f030438Index0 to Index3.
     */
    public static int[] attrs0101000eTo7f030438 = {16842766, 2130903246, 2130904082, 2130904120};
    public static int[] attrs0101020dTo7f03055d = {16843277, 2130903142, 2130903440, 2130903441, 2130903442,
            2130903443, 2130903959, 2130904043, 2130904411, 2130904412, 2130904413};
    public static int[] attrs010101b7To7f03029e = {16843191, 16843192, 16843193, 16843194, 2130903684, 2130903696,
            2130903697, 2130903704, 2130903705, 2130903710};
    public static int[] attrs010101e5To7f030465 = {16843237, 2130903223, 2130903248, 2130903250, 2130903251,
            2130903252, 2130903253, 2130904059, 2130904085, 2130904093, 2130904155, 2130904164, 2130904165};
    public static int[] attrs01010107To7f030539 = {16843015, 2130903208, 2130903210, 2130903212, 2130903213,
            2130903218, 2130903239, 2130903255, 2130903522, 2130903529, 2130904377};
    public static int[] attrs7f03045cAnd7f03045d = {2130904156, 2130904157};
    public static int[] attrs7f0301abTo7f0302aa = {2130903467, 2130903469, 2130903470, 2130903472, 2130903722};
    /**
     * Holds 2130903218 and 2130904377. The first is position 5 of attrs01010107To7f030539, and the
     * second is the one id of attrs7f030539.
     */
    public static int[] attrs7f0300b2And7f030539 = {2130903218, 2130904377};
    public static int[] attrs7f030415And7f03041d = {2130904085, 2130904093};
    public static int[] attrs7f0304e8To7f030523 = {2130904296, 2130904297, 2130904298, 2130904299, 2130904353,
            2130904354, 2130904355};
    public static int[] attrs010104b6To7f0302f9 = {16843958, 16844159, 2130903801};
    /**
     * Differs from attrs010104b6To7f0302f9 only at position 0, where it holds 16842804 instead of
     * 16843958.
     */
    public static int[] attrs01010034To7f0302f9 = {16842804, 16844159, 2130903801};
    public static int[] attrs7f030066To7f0302a2 = {2130903142, 2130903290, 2130903714};
    public static int[] attrs7f03030cTo7f030501 = {2130903820, 2130903822, 2130903952, 2130904173, 2130904321};
    public static int[] attrs0101000eTo010101e0 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrs01010002To7f030517 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078,
            2130903097, 2130903383, 2130903654, 2130903655, 2130903962, 2130904101, 2130904343};
    public static int[] attrs010100aeTo7f030466 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130904031, 2130904166};
    public static int[] attrs7f030358To7f03035d = {2130903896, 2130903897, 2130903898, 2130903899, 2130903900,
            2130903901};
    public static int[] attrs7f03003cTo7f03052c = {2130903100, 2130903103, 2130903477, 2130903941, 2130903943,
            2130903992, 2130904036, 2130904037, 2130904038, 2130904364};
    public static int[] attrs7f03039dAnd7f0303a0 = {2130903965, 2130903968};
    public static int[] attrs7f030042To7f03042a = {2130903106, 2130903420, 2130903725, 2130903902, 2130903942,
            2130904106};
    public static int[] attrs7f030194And7f0302ae = {2130903444, 2130903726};
    public static int[] attrs7f03049fTo7f0304a1 = {2130904223, 2130904224, 2130904225};
    public static int[] attrs01010155To7f030415 = {16843093, 16843097, 16843173, 2130903823, 2130904085};
    public static int[] attrs7f030027To7f03034d = {2130903079, 2130903142, 2130903500, 2130903682, 2130903683,
            2130903688, 2130903689, 2130903693, 2130903694, 2130903695, 2130903707, 2130903708, 2130903709, 2130903710,
            2130903719, 2130903885};
    public static int[] attrs7f03024bTo7f03041d = {2130903627, 2130903691, 2130903887, 2130903976, 2130903981,
            2130903983, 2130904085, 2130904093};
    public static int[] attrs010100b3To7f030518 = {16842931, 16842964, 16842973, 16843039, 2130903183, 2130903469,
            2130903470, 2130903488, 2130903500, 2130903627, 2130903683, 2130903685, 2130903687, 2130903688, 2130903689,
            2130903690, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
            2130903706, 2130903708, 2130903710, 2130903711, 2130903885, 2130904085, 2130904093, 2130904167, 2130904168,
            2130904169, 2130904170, 2130904344};
    public static int[] attrs7f0300f7And7f03049d = {2130903287, 2130904221};
    public static int[] attrs7f030053To7f03051b = {2130903123, 2130903474, 2130903475, 2130903476, 2130903800,
            2130903874, 2130903882, 2130903947, 2130903957, 2130903970, 2130904060, 2130904136, 2130904137, 2130904138,
            2130904139, 2130904140, 2130904345, 2130904346, 2130904347};
    public static int[] attrs01010176To7f0303a5 = {16843126, 16843465, 2130903973};
    public static int[] attrs7f030458 = {2130904152};
    public static int[] attrs010100dcTo7f030543 = {16842972, 16843551, 2130903767, 2130903942, 2130904387};
    public static int[] attrs7f03032f = {2130903855};
    public static int[] attrs7f030355And7f03053b = {2130903893, 2130904379};
    public static int[] attrs7f0303a7And7f0303ae = {2130903975, 2130903982};
    public static int[] attrs010100c4To7f03044e = {16842948, 16842987, 16842993, 2130903561, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903727, 2130904058, 2130904126, 2130904142};
    public static int[] attrs7f03027c = {2130903676};
    public static int[] attrs7f030084 = {2130903172};
    public static int[] attrs01010034To7f0304ff = {16842804, 16843087, 16843088, 2130903142, 2130903445, 2130903448,
            2130903500, 2130903616, 2130903635, 2130903952, 2130904164, 2130904165, 2130904319};
    public static int[] attrs01010034To7f030544 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130903101, 2130903102, 2130903125, 2130903132, 2130903142, 2130903292, 2130903373, 2130903447,
            2130903622, 2130903627, 2130903635, 2130903656, 2130903724, 2130904039, 2130904040, 2130904070, 2130904071,
            2130904072, 2130904171, 2130904180, 2130904376, 2130904388};
    public static int[] attrs7f03016aTo7f030174 = {2130903402, 2130903403, 2130903404, 2130903405, 2130903406,
            2130903408, 2130903409, 2130903410, 2130903411, 2130903412};
    public static int[] attrs7f03015eTo7f030465 = {2130903390, 2130903391, 2130903392, 2130903393, 2130903394,
            2130903395, 2130903396, 2130904085, 2130904093, 2130904164, 2130904165};
    public static int[] attrs0101011fTo7f03041dOf8 = {16843039, 16843040, 16843840, 2130903142, 2130903167,
            2130903401, 2130904085, 2130904093};
    /**
     * 30 entries, valid positions 0 to 29. Index fields above name every position except 1.
     */
    public static int[] attrs0101000eTo7f030526 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903625,
            2130903626, 2130903717, 2130903718, 2130903894, 2130904293, 2130904294, 2130904295, 2130904300, 2130904301,
            2130904302, 2130904306, 2130904307, 2130904308, 2130904309, 2130904310, 2130904314, 2130904315, 2130904316,
            2130904349, 2130904350, 2130904351, 2130904356, 2130904357, 2130904358};
    public static int[] attrs7f03043bTo7f03043d = {2130904123, 2130904124, 2130904125};
    public static int[] attrs0101011fTo7f03041dOf10 = {16843039, 2130903077, 2130903104, 2130903139, 2130903142,
            2130903143, 2130903500, 2130903875, 2130904085, 2130904093};
    public static int[] attrs010100b2To7f0303ce = {16842930, 16843126, 16843131, 16843362, 2130904014};
    public static int[] attrs010100d0And7f030155 = {16842960, 2130903381};
    /**
     * Same contents as attrs0101011cTo0101030d, as a separate array object. Comparing the two with
     * == gives false, while Arrays.equals gives true.
     */
    public static int[] attrs0101011cTo0101030dDuplicate = {16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    public static int[] attrs01010199 = {16843161};
    public static int[] attrs7f030199 = {2130903449};
    public static int[] attrs01010124To7f030529 = {16843044, 16843045, 16843074, 2130904108, 2130904135, 2130904184,
            2130904185, 2130904189, 2130904303, 2130904304, 2130904305, 2130904348, 2130904360, 2130904361};
    public static int[] attrs7f030539 = {2130904377};
    public static int[] attrs01010002To0101014f = {16842754, 16842994, 16843087};
    /**
     * 27 entries with no index fields. The ids skip 2130904214 and 2130904217, so the last id,
     * 2130904220, is at position 26, not at 28.
     */
    public static int[] attrs7f030480To7f03049c = {2130904192, 2130904193, 2130904194, 2130904195, 2130904196,
            2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202, 2130904203, 2130904204, 2130904205,
            2130904206, 2130904207, 2130904208, 2130904209, 2130904210, 2130904211, 2130904212, 2130904213, 2130904215,
            2130904216, 2130904218, 2130904219, 2130904220};
    /**
     * 16 entries, of which index fields name positions 0 to 10, 12 and 14.
     */
    public static int[] attrs01010095To7f0304d9 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903604, 2130903613, 2130904226,
            2130904281};
    public static int[] attrs7f0304d4 = {2130904276};
    /**
     * 74 entries, valid positions 0 to 73, matching the attrs0101000eTo7f030473 index fields
     * above. Its seven ids starting with 1684 take positions 0 to 6.
     */
    public static int[] attrs0101000eTo7f030473 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195,
            2130903196, 2130903197, 2130903198, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418,
            2130903421, 2130903422, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514,
            2130903515, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903530, 2130903531,
            2130903535, 2130903629, 2130903630, 2130903631, 2130903632, 2130903638, 2130903639, 2130903640, 2130903641,
            2130903987, 2130903988, 2130903989, 2130903990, 2130903991, 2130904002, 2130904003, 2130904004, 2130904028,
            2130904029, 2130904030, 2130904085, 2130904093, 2130904145, 2130904146, 2130904147, 2130904148, 2130904149,
            2130904150, 2130904151, 2130904177, 2130904178, 2130904179};
    public static int[] attrs01010034To7f0301dd = {16842804, 2130903516, 2130903517};
    /**
     * 30 entries with no index fields; positions here must be counted by hand from the start of
     * the array.
     */
    public static int[] attrs010100afTo7f03050c = {16842927, 16843072, 2130903209, 2130903300, 2130903301, 2130903384,
            2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903819, 2130903821, 2130903876, 2130903885,
            2130903950, 2130903951, 2130904014, 2130904172, 2130904174, 2130904175, 2130904320, 2130904324, 2130904325,
            2130904326, 2130904327, 2130904328, 2130904329, 2130904331, 2130904332};
    public static int[] attrs01010034To7f030428 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130903142, 2130904104};
    public static int[] attrs01010320To7f03052a = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130904362};
    public static int[] attrs010100d0To7f03052d = {16842960, 2130903131, 2130903377, 2130903378, 2130903494,
            2130903726, 2130903939, 2130903992, 2130904143, 2130904363, 2130904365};
    public static int[] attrs7f030155To7f0303f7 = {2130903381, 2130904052, 2130904053, 2130904054, 2130904055};
    /**
     * Five entries, 16842752, 16842970 and three larger ids. No index field refers to this array.
     */
    public static int[] attrs01010000To7f0304e3 = {16842752, 16842970, 2130903977, 2130903980, 2130904291};
    public static int[] attrs010100d4To7f030067 = {16842964, 2130903142, 2130903143};
    /**
     * A one-entry array holding 16842948, the same id that opens several of the larger arrays
     * above, each of which is a separate object.
     */
    public static int[] attrs010100c4 = {16842948};
    /**
     * The last table, with three entries: 16842960, 16842994 and 16842995. No index field points
     * into it.
     */
    public static int[] attrs010100d0To010100f3 = {16842960, 16842994, 16842995};

}
