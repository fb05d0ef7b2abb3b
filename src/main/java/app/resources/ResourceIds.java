/*
 * Declares a static table of int values: scalar constants whose values run from 0x00 to 0x49, and
 * int arrays of eight-hex-digit values, including two empty ones. The class has no methods or
 * state beyond these fields, so callers read them by class name and no call order applies. Scalars
 * and arrays behave differently at build and run time. Each scalar is a compile-time constant that
 * javac copies into the classes using it, while each array is a single object created when the
 * class initializes and then shared by reference. Many scalar values repeat under different names,
 * and several arrays hold the same values at different positions.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new, and every member is static, so all access
 * goes through the class name, as in ResourceIds.resIdA. Subclassing is still legal, but a
 * subclass gains nothing it could not already read through this name.
 */
public abstract class ResourceIds {

/**
 * Hex 0x06 is decimal 6. Each scalar here is a compile-time constant, so javac writes the literal
 * value into every class that reads it. After a value changes, every reader must be recompiled, or
 * it keeps using the old number.
 */
public static final int resIdA = 0x06;
/**
 * Hex 0x10 is 16, the same value as resIdK further down. Equal values are legal for separate
 * constants, but two of them cannot both be case labels in one switch, because javac rejects
 * duplicate labels with the same value.
 */
public static final int resIdA0 = 0x10;
/**
 * Hex 0x27 is 39. The lowercase-letter constants ending in 1 climb one at a time from resIda1 =
 * 0x0c up to resIdz1 = 0x25. This one then jumps to 0x27, so 0x26 is not used in that run; resIdB1
 * and resIdC1 go on with 0x28 and 0x29.
 */
public static final int resIdA1 = 0x27;
public static final int resIdA2 = 0x01;
/**
 * Zero is shared by many constants here, such as resIdB4, resIdD6, resIdF4, resIdG1 and resIdH5. A
 * zero read from one of them therefore cannot tell code which name produced it, and a reverse
 * lookup from value to name has no single answer for 0.
 */
public static final int resIdA3 = 0x00;
/**
 * Hex 0x1d is 29. The uppercase constants ending in 7 step by one from here (A7 = 29) to resIdZ7 =
 * 0x36 (54). The lowercase a7 to z7 run covers 3 to 28, so together the two runs fill 3 to 54
 * without gap or overlap. A new value placed inside that span would equal an existing neighbour.
 */
public static final int resIdA7 = 0x1d;
/**
 * The unsuffixed single-letter constants form one count. resIdu to resIdz hold 0 to 5, and resIdA
 * to resIdU continue with 6 to 26 (0x1a). There is no resIdV, and resIdW to resIdZ start again at
 * 1 to 4, matching resIdv to resIdy.
 */
public static final int resIdB = 0x07;
public static final int resIdB0 = 0x11;
public static final int resIdB1 = 0x28;
public static final int resIdB2 = 0x02;
/**
 * resIdB3 = 1 equals resIdF3, resIdH1, resIdK1 and others. Within the B group, B2, B3 and B4 count
 * down 2, 1, 0, unlike the A group, where A2 is 1 and A3 is 0.
 */
public static final int resIdB3 = 0x01;
public static final int resIdB4 = 0x00;
public static final int resIdB7 = 0x1e;
public static final int resIdC = 0x08;
public static final int resIdC0 = 0x12;
public static final int resIdC1 = 0x29;
public static final int resIdC3 = 0x02;
public static final int resIdC4 = 0x01;
public static final int resIdC7 = 0x1f;
public static final int resIdD = 0x09;
public static final int resIdD0 = 0x13;
public static final int resIdD3 = 0x03;
public static final int resIdD6 = 0x00;
public static final int resIdD7 = 0x20;
public static final int resIdE = 0x0a;
public static final int resIdE0 = 0x14;
public static final int resIdE7 = 0x21;
public static final int resIdF = 0x0b;
public static final int resIdF0 = 0x15;
public static final int resIdF3 = 0x01;
public static final int resIdF4 = 0x00;
public static final int resIdF7 = 0x22;
public static final int resIdG = 0x0c;
/**
 * Hex 0x17 is 23. Across the constants ending in 0, A0 through F0 climb 16 to 21 (0x10 to 0x15),
 * and this one skips 0x16 to land on 23. That is the same value as the unsuffixed resIdR.
 */
public static final int resIdG0 = 0x17;
public static final int resIdG1 = 0x00;
public static final int resIdG3 = 0x02;
public static final int resIdG4 = 0x01;
public static final int resIdG7 = 0x23;
public static final int resIdH = 0x0d;
public static final int resIdH1 = 0x01;
public static final int resIdH3 = 0x03;
public static final int resIdH4 = 0x02;
/**
 * resIdH5 and resIdH6 are both 0. In the H group, H1, H4 and H3 take 1, 2 and 3, so within one
 * letter the digits do not rise in step with the values.
 */
public static final int resIdH5 = 0x00;
public static final int resIdH6 = 0x00;
public static final int resIdH7 = 0x24;
public static final int resIdI = 0x0e;
public static final int resIdI3 = 0x04;
public static final int resIdI6 = 0x01;
public static final int resIdI7 = 0x25;
public static final int resIdJ = 0x0f;
public static final int resIdJ1 = 0x00;
public static final int resIdJ3 = 0x05;
public static final int resIdJ4 = 0x00;
public static final int resIdJ6 = 0x02;
public static final int resIdJ7 = 0x26;
public static final int resIdK = 0x10;
/**
 * resIdK0 = 3 drops back from the 16 to 23 range used by A0 through G0. The suffix-0 constants
 * therefore do not increase across the alphabet, and their order cannot be inferred from the
 * letter.
 */
public static final int resIdK0 = 0x03;
public static final int resIdK1 = 0x01;
/**
 * K3 = 7 follows J3 = 5 and skips 6. The value 6 is held instead by resIdV3 further down in the
 * same suffix-3 family, whose second run starts at P3 = 0.
 */
public static final int resIdK3 = 0x07;
public static final int resIdK4 = 0x01;
public static final int resIdK6 = 0x03;
public static final int resIdK7 = 0x27;
public static final int resIdL = 0x11;
public static final int resIdL1 = 0x02;
public static final int resIdL3 = 0x08;
public static final int resIdL4 = 0x02;
public static final int resIdL5 = 0x00;
public static final int resIdL6 = 0x04;
public static final int resIdL7 = 0x28;
public static final int resIdM = 0x12;
public static final int resIdM0 = 0x00;
public static final int resIdM3 = 0x09;
public static final int resIdM6 = 0x05;
public static final int resIdM7 = 0x29;
public static final int resIdN = 0x13;
public static final int resIdN3 = 0x0a;
public static final int resIdN6 = 0x06;
public static final int resIdN7 = 0x2a;
public static final int resIdO = 0x14;
public static final int resIdO4 = 0x00;
public static final int resIdO5 = 0x00;
public static final int resIdO6 = 0x07;
public static final int resIdO7 = 0x2b;
public static final int resIdP = 0x15;
public static final int resIdP0 = 0x00;
public static final int resIdP3 = 0x00;
public static final int resIdP4 = 0x01;
public static final int resIdP6 = 0x08;
public static final int resIdP7 = 0x2c;
public static final int resIdQ = 0x16;
public static final int resIdQ0 = 0x01;
public static final int resIdQ3 = 0x01;
public static final int resIdQ4 = 0x02;
public static final int resIdQ6 = 0x09;
public static final int resIdQ7 = 0x2d;
public static final int resIdR = 0x17;
public static final int resIdR0 = 0x03;
public static final int resIdR2 = 0x00;
public static final int resIdR3 = 0x02;
public static final int resIdR4 = 0x03;
public static final int resIdR6 = 0x0a;
public static final int resIdR7 = 0x2e;
public static final int resIdS = 0x18;
public static final int resIdS0 = 0x04;
public static final int resIdS2 = 0x01;
public static final int resIdS3 = 0x03;
public static final int resIdS4 = 0x04;
public static final int resIdS5 = 0x00;
public static final int resIdS6 = 0x0c;
public static final int resIdS7 = 0x2f;
public static final int resIdT = 0x19;
public static final int resIdT0 = 0x05;
public static final int resIdT3 = 0x04;
public static final int resIdT5 = 0x01;
public static final int resIdT6 = 0x0e;
public static final int resIdT7 = 0x30;
public static final int resIdU = 0x1a;
public static final int resIdU0 = 0x06;
public static final int resIdU3 = 0x05;
public static final int resIdU5 = 0x02;
public static final int resIdU7 = 0x31;
/**
 * The letter V has no unsuffixed constant, unlike A through U and W through Z. Its group starts
 * here with V0 = 7, continuing the suffix-0 values S0 = 4, T0 = 5 and U0 = 6.
 */
public static final int resIdV0 = 0x07;
public static final int resIdV3 = 0x06;
public static final int resIdV5 = 0x03;
public static final int resIdV6 = 0x00;
public static final int resIdV7 = 0x32;
/**
 * resIdW = 1 equals resIdv. Likewise resIdX, resIdY and resIdZ equal resIdw, resIdx and resIdy (2,
 * 3, 4), so the uppercase W to Z values repeat the lowercase ones rather than extending the A to U
 * count.
 */
public static final int resIdW = 0x01;
public static final int resIdW0 = 0x08;
public static final int resIdW3 = 0x07;
public static final int resIdW5 = 0x04;
public static final int resIdW7 = 0x33;
public static final int resIdX = 0x02;
public static final int resIdX0 = 0x09;
public static final int resIdX2 = 0x00;
public static final int resIdX3 = 0x08;
public static final int resIdX5 = 0x05;
public static final int resIdX6 = 0x00;
public static final int resIdX7 = 0x34;
public static final int resIdY = 0x03;
public static final int resIdY0 = 0x0a;
public static final int resIdY2 = 0x01;
public static final int resIdY3 = 0x09;
public static final int resIdY5 = 0x06;
public static final int resIdY6 = 0x01;
public static final int resIdY7 = 0x35;
public static final int resIdZ = 0x04;
public static final int resIdZ0 = 0x0b;
public static final int resIdZ2 = 0x02;
public static final int resIdZ5 = 0x07;
public static final int resIdZ6 = 0x02;
public static final int resIdZ7 = 0x36;
/**
 * The lowercase-letter groups start here. resIda0 = 5 while resIdZ0 = 0x0b, so the suffix-0 values
 * fall back when the letters switch from uppercase to lowercase.
 */
public static final int resIda0 = 0x05;
public static final int resIda1 = 0x0c;
public static final int resIda3 = 0x03;
public static final int resIda4 = 0x00;
public static final int resIda6 = 0x08;
/**
 * resIda7 = 3 opens the lowercase suffix-7 run, which rises by one per letter to resIdz7 = 0x1c
 * (28). resIdA7 = 29 then follows directly above it.
 */
public static final int resIda7 = 0x03;
/**
 * Hex 0x37 is 55, one more than resIdZ7 = 0x36. The suffix-8 constants carry the count of the
 * suffix-7 runs onward from here, through b8 = 0x38, c8 = 0x39 and so on.
 */
public static final int resIda8 = 0x37;
public static final int resIdb0 = 0x06;
public static final int resIdb1 = 0x0d;
public static final int resIdb2 = 0x00;
public static final int resIdb3 = 0x04;
public static final int resIdb4 = 0x01;
public static final int resIdb6 = 0x09;
public static final int resIdb7 = 0x04;
public static final int resIdb8 = 0x38;
public static final int resIdc0 = 0x07;
public static final int resIdc1 = 0x0e;
public static final int resIdc2 = 0x01;
public static final int resIdc3 = 0x05;
public static final int resIdc4 = 0x02;
public static final int resIdc7 = 0x05;
public static final int resIdc8 = 0x39;
public static final int resIdd0 = 0x08;
public static final int resIdd1 = 0x0f;
public static final int resIdd3 = 0x06;
public static final int resIdd4 = 0x03;
public static final int resIdd5 = 0x00;
public static final int resIdd7 = 0x06;
public static final int resIdd8 = 0x3a;
public static final int resIde1 = 0x10;
public static final int resIde2 = 0x00;
public static final int resIde4 = 0x04;
public static final int resIde5 = 0x01;
public static final int resIde6 = 0x02;
public static final int resIde7 = 0x07;
public static final int resIde8 = 0x3b;
public static final int resIdf1 = 0x11;
public static final int resIdf2 = 0x01;
public static final int resIdf3 = 0x00;
public static final int resIdf4 = 0x05;
public static final int resIdf5 = 0x02;
public static final int resIdf6 = 0x03;
public static final int resIdf7 = 0x08;
public static final int resIdf8 = 0x3c;
public static final int resIdg0 = 0x00;
public static final int resIdg1 = 0x12;
public static final int resIdg2 = 0x02;
public static final int resIdg3 = 0x01;
public static final int resIdg4 = 0x06;
public static final int resIdg5 = 0x03;
public static final int resIdg6 = 0x04;
public static final int resIdg7 = 0x09;
public static final int resIdg8 = 0x3d;
public static final int resIdh0 = 0x01;
public static final int resIdh1 = 0x13;
public static final int resIdh2 = 0x03;
public static final int resIdh3 = 0x02;
public static final int resIdh4 = 0x07;
public static final int resIdh5 = 0x04;
public static final int resIdh6 = 0x05;
public static final int resIdh7 = 0x0a;
/**
 * Hex 0x40 is 64. The previous suffix-8 value, resIdg8, is 0x3d (61), so 0x3e and 0x3f are not
 * used in this run; i8 through q8 then continue 0x41 to 0x49.
 */
public static final int resIdh8 = 0x40;
public static final int resIdi0 = 0x02;
public static final int resIdi1 = 0x14;
public static final int resIdi2 = 0x04;
public static final int resIdi3 = 0x03;
/**
 * resIdi4 = 0x0b (11) follows resIdh4 = 7, skipping 8, 9 and 10. Those three values reappear later
 * in the same suffix as resIds4, resIdt4 and resIdu4, after the run restarts with resIdl4 = 0.
 */
public static final int resIdi4 = 0x0b;
public static final int resIdi6 = 0x06;
public static final int resIdi7 = 0x0b;
public static final int resIdi8 = 0x41;
public static final int resIdj1 = 0x15;
public static final int resIdj2 = 0x05;
public static final int resIdj3 = 0x04;
public static final int resIdj4 = 0x0c;
public static final int resIdj5 = 0x00;
public static final int resIdj7 = 0x0c;
public static final int resIdj8 = 0x42;
public static final int resIdk0 = 0x00;
public static final int resIdk1 = 0x16;
public static final int resIdk2 = 0x06;
public static final int resIdk3 = 0x05;
public static final int resIdk5 = 0x01;
public static final int resIdk7 = 0x0d;
public static final int resIdk8 = 0x43;
public static final int resIdl0 = 0x01;
public static final int resIdl1 = 0x17;
public static final int resIdl2 = 0x07;
public static final int resIdl3 = 0x06;
public static final int resIdl4 = 0x00;
public static final int resIdl5 = 0x02;
public static final int resIdl7 = 0x0e;
public static final int resIdl8 = 0x44;
public static final int resIdm0 = 0x02;
public static final int resIdm1 = 0x18;
public static final int resIdm2 = 0x08;
public static final int resIdm3 = 0x07;
public static final int resIdm4 = 0x01;
public static final int resIdm5 = 0x03;
public static final int resIdm6 = 0x00;
public static final int resIdm7 = 0x0f;
public static final int resIdm8 = 0x45;
public static final int resIdn0 = 0x03;
public static final int resIdn1 = 0x19;
public static final int resIdn2 = 0x09;
public static final int resIdn3 = 0x08;
public static final int resIdn4 = 0x02;
public static final int resIdn5 = 0x04;
public static final int resIdn6 = 0x01;
public static final int resIdn7 = 0x10;
public static final int resIdn8 = 0x46;
public static final int resIdo0 = 0x04;
public static final int resIdo1 = 0x1a;
public static final int resIdo2 = 0x0a;
public static final int resIdo3 = 0x09;
public static final int resIdo4 = 0x03;
public static final int resIdo5 = 0x05;
public static final int resIdo6 = 0x02;
public static final int resIdo7 = 0x11;
public static final int resIdo8 = 0x47;
public static final int resIdp0 = 0x05;
public static final int resIdp1 = 0x1b;
public static final int resIdp2 = 0x0b;
public static final int resIdp3 = 0x0a;
public static final int resIdp4 = 0x04;
public static final int resIdp5 = 0x06;
public static final int resIdp6 = 0x03;
public static final int resIdp7 = 0x12;
public static final int resIdp8 = 0x48;
public static final int resIdq0 = 0x06;
public static final int resIdq1 = 0x1c;
public static final int resIdq2 = 0x0c;
public static final int resIdq3 = 0x0b;
public static final int resIdq4 = 0x06;
public static final int resIdq5 = 0x07;
public static final int resIdq6 = 0x04;
public static final int resIdq7 = 0x13;
public static final int resIdq8 = 0x49;
public static final int resIdr0 = 0x07;
public static final int resIdr1 = 0x1d;
/**
 * resIdr2 = 0x0f (15) follows resIdq2 = 0x0c (12), skipping 13 and 14. resIds2 then continues at
 * 0x10, and the r group has no suffix-8 constant.
 */
public static final int resIdr2 = 0x0f;
public static final int resIdr3 = 0x0c;
public static final int resIdr4 = 0x07;
public static final int resIdr5 = 0x08;
public static final int resIdr6 = 0x05;
public static final int resIdr7 = 0x14;
public static final int resIds0 = 0x08;
public static final int resIds1 = 0x1e;
public static final int resIds2 = 0x10;
public static final int resIds3 = 0x0d;
public static final int resIds4 = 0x08;
public static final int resIds5 = 0x09;
public static final int resIds6 = 0x06;
public static final int resIds7 = 0x15;
/**
 * resIds8 = 0 breaks the rising suffix-8 run that peaked at resIdq8 = 0x49 (73). resIdt8 = 1 and
 * resIdu8 = 2 restart the count from zero.
 */
public static final int resIds8 = 0x00;
public static final int resIdt0 = 0x09;
public static final int resIdt1 = 0x1f;
public static final int resIdt3 = 0x0e;
public static final int resIdt4 = 0x09;
public static final int resIdt5 = 0x0a;
public static final int resIdt6 = 0x07;
public static final int resIdt7 = 0x16;
public static final int resIdt8 = 0x01;
/**
 * resIdu = 0 is the smallest unsuffixed value. The unsuffixed run resIdu, resIdv through resIdz
 * reaches 5, which leads straight into resIdA = 6.
 */
public static final int resIdu = 0x00;
public static final int resIdu0 = 0x0a;
public static final int resIdu1 = 0x20;
public static final int resIdu2 = 0x00;
public static final int resIdu3 = 0x0f;
public static final int resIdu4 = 0x0a;
public static final int resIdu5 = 0x0b;
public static final int resIdu6 = 0x08;
public static final int resIdu7 = 0x17;
public static final int resIdu8 = 0x02;
public static final int resIdv = 0x01;
public static final int resIdv0 = 0x0b;
public static final int resIdv1 = 0x21;
public static final int resIdv3 = 0x10;
public static final int resIdv5 = 0x0c;
public static final int resIdv6 = 0x09;
public static final int resIdv7 = 0x18;
public static final int resIdw = 0x02;
public static final int resIdw0 = 0x0c;
public static final int resIdw1 = 0x22;
/**
 * resIdw3 = 0x13 (19) follows resIdv3 = 0x10 (16), skipping 17 and 18. resIdx3 and resIdy3
 * continue with 0x14 and 0x15.
 */
public static final int resIdw3 = 0x13;
public static final int resIdw5 = 0x0d;
public static final int resIdw7 = 0x19;
public static final int resIdx = 0x03;
public static final int resIdx0 = 0x0d;
public static final int resIdx1 = 0x23;
public static final int resIdx3 = 0x14;
public static final int resIdx5 = 0x0e;
public static final int resIdx7 = 0x1a;
public static final int resIdy = 0x04;
public static final int resIdy0 = 0x0e;
public static final int resIdy1 = 0x24;
public static final int resIdy3 = 0x15;
public static final int resIdy4 = 0x00;
public static final int resIdy5 = 0x0f;
public static final int resIdy7 = 0x1b;
public static final int resIdz = 0x05;
public static final int resIdz0 = 0x0f;
public static final int resIdz1 = 0x25;
public static final int resIdz2 = 0x00;
public static final int resIdz4 = 0x01;
/**
 * resIdz7 = 0x1c (28) is the top of the lowercase suffix-7 run and sits one below resIdA7 = 0x1d.
 * Changing it to 29 would make it equal resIdA7.
 */
public static final int resIdz7 = 0x1c;

/**
 * Each array below is built once, during class initialization, from its initializer list. final
 * fixes only which array the field refers to; the elements are ordinary slots shared by all code
 * reading the field. This one has 29 entries, so valid indexes are 0 to 28 (0x00 to 0x1c). Its
 * entries ascend, so java.util.Arrays.binarySearch can locate a value: searching 0x7f0301fa
 * returns 12.
 */
public static final int[] styleableIdsa = new int[]{ 0x7f030058, 0x7f03005f, 0x7f030060, 0x7f030162, 0x7f030163, 0x7f030164, 0x7f030165, 0x7f030166, 0x7f030167, 0x7f0301c0, 0x7f0301d6, 0x7f0301d7, 0x7f0301fa, 0x7f030273, 0x7f03027b, 0x7f030283, 0x7f030284, 0x7f030288, 0x7f03029c, 0x7f0302b3, 0x7f030341, 0x7f0303dc, 0x7f030412, 0x7f03041a, 0x7f03041b, 0x7f0304b1, 0x7f0304b5, 0x7f030546, 0x7f030554 };
/**
 * A single entry, so only index 0 is valid. styleableIdsc and styleableIdsz6 below are also
 * one-element arrays, each holding a different value.
 */
public static final int[] styleableIdsb = new int[]{ 0x010100b3 };
public static final int[] styleableIdsc = new int[]{ 0x0101013f };
/**
 * Empty: length is 0, a for-each loop over it runs zero times, and reading index 0 throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int[] styleableIdsd = new int[]{};
/**
 * Six entries, five of which also appear in styleableIdsa but at other positions. For example,
 * 0x7f030273 is index 3 here and index 13 there, so a position valid for one array does not select
 * the same value in the other. Only 0x7f03010c is unique to this array.
 */
public static final int[] styleableIdse = new int[]{ 0x7f030058, 0x7f03005f, 0x7f03010c, 0x7f030273, 0x7f0304b5, 0x7f030554 };
public static final int[] styleableIdsf = new int[]{ 0x7f030215, 0x7f0302a2 };
/**
 * Eight entries that ascend, so the single 0x0101-prefixed value sorts first at index 0, ahead of
 * the seven 0x7f03-prefixed ones.
 */
public static final int[] styleableIdsg = new int[]{ 0x010100f2, 0x7f0300ab, 0x7f0300ae, 0x7f030335, 0x7f030336, 0x7f0303d8, 0x7f030465, 0x7f030477 };
/**
 * Holds exactly the same six values, in the same order, as styleableIdsy6. They are two separate
 * array objects, so == between them is false, while Arrays.equals returns true.
 */
public static final int[] styleableIdsh = new int[]{ 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
public static final int[] styleableIdsi = new int[]{ 0x010100d0, 0x01010199 };
public static final int[] styleableIdsj = new int[]{ 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
public static final int[] styleableIdsk = new int[]{ 0x010100d4, 0x0101048f, 0x01010540, 0x7f0301fa, 0x7f030216, 0x7f03032a, 0x7f03032b, 0x7f03032c, 0x7f0304a5 };
public static final int[] styleableIdsl = new int[]{ 0x7f03049b, 0x7f03049c, 0x7f0304a1, 0x7f0304a2 };
public static final int[] styleableIdsm = new int[]{ 0x7f030325, 0x7f030326, 0x7f030327 };
/**
 * Empty like styleableIdsd but a distinct object. styleableIdsd == styleableIdsn is false, yet
 * Arrays.equals on them is true because both have length 0.
 */
public static final int[] styleableIdsn = new int[]{};
public static final int[] styleableIdso = new int[]{ 0x01010119, 0x7f030490, 0x7f030543, 0x7f030544 };
public static final int[] styleableIdsp = new int[]{ 0x01010142, 0x7f030538, 0x7f030539, 0x7f03053a };
public static final int[] styleableIdsq = new int[]{ 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
/**
 * 22 entries, ascending. The last four of its 0x7f03 values with the largest numbers, 0x7f03025c,
 * 0x7f030265, 0x7f0304e2 and 0x7f030519, sit at indexes 16, 17, 20 and 21 here and at indexes 12
 * to 15 in styleableIdsG6.
 */
public static final int[] styleableIdsr = new int[]{ 0x01010034, 0x7f030050, 0x7f030051, 0x7f030052, 0x7f030053, 0x7f030054, 0x7f0301e6, 0x7f0301e7, 0x7f0301e8, 0x7f0301e9, 0x7f0301eb, 0x7f0301ec, 0x7f0301ed, 0x7f0301ee, 0x7f0301fe, 0x7f030236, 0x7f03025c, 0x7f030265, 0x7f0302d1, 0x7f03032e, 0x7f0304e2, 0x7f030519 };
/**
 * The two 0x0101-prefixed entries come before the long 0x7f03 block. Its index-1 value,
 * 0x010100ae, is also index 0 of styleableIdsV4.
 */
public static final int[] styleableIdss = new int[]{ 0x01010057, 0x010100ae, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03000f, 0x7f030010, 0x7f030011, 0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020, 0x7f030021, 0x7f030022, 0x7f030023, 0x7f030024, 0x7f030025, 0x7f03002a, 0x7f030031, 0x7f030032, 0x7f030033, 0x7f030034, 0x7f03004e, 0x7f03008b, 0x7f0300a3, 0x7f0300a4, 0x7f0300a5, 0x7f0300a6, 0x7f0300a7, 0x7f0300b0, 0x7f0300b1, 0x7f0300d3, 0x7f0300de, 0x7f030119, 0x7f03011a, 0x7f03011b, 0x7f03011d, 0x7f03011e, 0x7f03011f, 0x7f030120, 0x7f030139, 0x7f03013b, 0x7f030151, 0x7f030171, 0x7f0301d3, 0x7f0301d4, 0x7f0301d5, 0x7f0301dc, 0x7f0301e1, 0x7f0301f3, 0x7f0301f4, 0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f030283, 0x7f030296, 0x7f030331, 0x7f030332, 0x7f030333, 0x7f030334, 0x7f030337, 0x7f030338, 0x7f030339, 0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f03033d, 0x7f03033e, 0x7f03033f, 0x7f0303f8, 0x7f0303f9, 0x7f0303fa, 0x7f030411, 0x7f030413, 0x7f030422, 0x7f030424, 0x7f030425, 0x7f030426, 0x7f030447, 0x7f030448, 0x7f030449, 0x7f03044a, 0x7f030487, 0x7f030488, 0x7f0304be, 0x7f0304f9, 0x7f0304fb, 0x7f0304fc, 0x7f0304fd, 0x7f0304ff, 0x7f030500, 0x7f030501, 0x7f030502, 0x7f03050d, 0x7f03050e, 0x7f030557, 0x7f030558, 0x7f03055a, 0x7f03055b, 0x7f03058f, 0x7f03059d, 0x7f03059e, 0x7f03059f, 0x7f0305a0, 0x7f0305a1, 0x7f0305a2, 0x7f0305a3, 0x7f0305a4, 0x7f0305a5, 0x7f0305a6 };
public static final int[] styleableIdst = new int[]{ 0x7f03004c, 0x7f030059, 0x7f030063, 0x7f030064, 0x7f030065, 0x7f030066, 0x7f030067, 0x7f030069, 0x7f03006a, 0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073, 0x7f030285, 0x7f030286, 0x7f0302d0, 0x7f030392, 0x7f030397, 0x7f0303e2, 0x7f0303e4, 0x7f03058d, 0x7f03058e };
public static final int[] styleableIdsV = new int[]{ 0x01010139, 0x7f030278, 0x7f03029d, 0x7f0303a0, 0x7f03045b, 0x7f03045d, 0x7f030564, 0x7f030567, 0x7f03056c };
public static final int[] styleableIdse0 = new int[]{ 0x7f030030, 0x7f030061, 0x7f0301fa, 0x7f030228, 0x7f030229, 0x7f03022a, 0x7f03022b, 0x7f03022c, 0x7f03022d, 0x7f03022e, 0x7f03027c, 0x7f03039c, 0x7f0303db, 0x7f0303f0, 0x7f0303f2, 0x7f0303f3, 0x7f030430 };
public static final int[] styleableIdsf0 = new int[]{ 0x01010140, 0x7f030157, 0x7f0302ad, 0x7f03044e, 0x7f030456 };
/**
 * 24 entries. Its first five entries, 0x0101011f, 0x01010120, 0x01010440, 0x7f030061 and
 * 0x7f03007c, match styleableIdsd6 at indexes 0 to 4. At index 5 the two diverge: 0x7f03007d here,
 * 0x7f030174 there.
 */
public static final int[] styleableIdsj0 = new int[]{ 0x0101011f, 0x01010120, 0x01010440, 0x7f030061, 0x7f03007c, 0x7f03007d, 0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030082, 0x7f030083, 0x7f030084, 0x7f030085, 0x7f03026c, 0x7f03035d, 0x7f03035e, 0x7f03035f, 0x7f0303f0, 0x7f0303f2, 0x7f0303f3, 0x7f0303f7, 0x7f03044e, 0x7f030456, 0x7f03045a };
/**
 * One entry, so index 0 is its only valid position.
 */
public static final int[] styleableIdsH0 = new int[]{ 0x7f030037 };
public static final int[] styleableIdsI0 = new int[]{ 0x7f030421, 0x7f030459 };
/**
 * 13 entries. Its tail holds 0x7f030168, 169, 16b, 16c and 16e, a subset of the seven consecutive
 * values 0x7f030168 to 0x7f03016e in styleableIdsc6. That subset lacks 16a and 16d, so positions
 * shift between the two arrays.
 */
public static final int[] styleableIdsJ0 = new int[]{ 0x0101013f, 0x01010140, 0x7f0300bb, 0x7f0300bc, 0x7f0300bd, 0x7f0300bf, 0x7f0300c0, 0x7f0300c1, 0x7f030168, 0x7f030169, 0x7f03016b, 0x7f03016c, 0x7f03016e };
/**
 * Eleven consecutive values with no gap, so index i holds 0x7f0300c3 + i. For example, index 10 is
 * 0x7f0300cd.
 */
public static final int[] styleableIdsL0 = new int[]{ 0x7f0300c3, 0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd };
public static final int[] styleableIdsN0 = new int[]{ 0x01010108, 0x7f0300d0, 0x7f0300d1, 0x7f0300d2 };
public static final int[] styleableIdsO0 = new int[]{ 0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f0300d6, 0x7f0300d7, 0x7f0300db, 0x7f0300dc, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e3, 0x7f0300e4, 0x7f0300e5, 0x7f0300e6, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9, 0x7f0300ee, 0x7f0300ef, 0x7f0300f0, 0x7f0300f2, 0x7f030105, 0x7f030106, 0x7f030107, 0x7f030108, 0x7f030109, 0x7f03010a, 0x7f03010b, 0x7f03020a, 0x7f030279, 0x7f030289, 0x7f03028d, 0x7f030434, 0x7f03044e, 0x7f030456, 0x7f030462, 0x7f03050f, 0x7f03051e };
public static final int[] styleableIdsD1 = new int[]{ 0x7f0300d5, 0x7f0300ea, 0x7f0300eb, 0x7f0300ec, 0x7f03044b, 0x7f030478, 0x7f030479 };
public static final int[] styleableIdsE1 = new int[]{ 0x7f03029e, 0x7f0302a0, 0x7f0302a1 };
public static final int[] styleableIdsF1 = new int[]{ 0x7f030101, 0x7f030104 };
public static final int[] styleableIdsI1 = new int[]{ 0x7f030102, 0x7f03037c, 0x7f03044c };
public static final int[] styleableIdsM1 = new int[]{ 0x7f030110, 0x7f030111, 0x7f030112, 0x7f03016f, 0x7f030218, 0x7f030219, 0x7f03021a, 0x7f03021b, 0x7f03021c, 0x7f03021d, 0x7f03021e, 0x7f03021f, 0x7f030227, 0x7f030267, 0x7f030396, 0x7f03043c, 0x7f03043e, 0x7f0304a6, 0x7f030546, 0x7f030548, 0x7f030549, 0x7f030550, 0x7f030553, 0x7f030556 };
public static final int[] styleableIdsN1 = new int[]{ 0x7f0302df, 0x7f0302e0 };
public static final int[] styleableIdsO1 = new int[]{ 0x010101a5, 0x0101031f, 0x01010647, 0x7f030038, 0x7f0302cc };
public static final int[] styleableIdsP1 = new int[]{ 0x01010107, 0x7f0300a8, 0x7f0300b2, 0x7f0300b3 };
/**
 * Very long and ascending. Its first 13 entries, 0x010100c4 through 0x01010140, are the same as
 * the first 13 of styleableIdsT1.
 */
public static final int[] styleableIdsQ1 = new int[]{ 0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f03003c, 0x7f03003f, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f0300cf, 0x7f03015d, 0x7f03015e, 0x7f0301e5, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03026f, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fb, 0x7f0302fc, 0x7f0302fd, 0x7f0302fe, 0x7f0302ff, 0x7f030300, 0x7f030301, 0x7f030302, 0x7f030303, 0x7f030304, 0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308, 0x7f030309, 0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f030310, 0x7f030311, 0x7f030315, 0x7f030316, 0x7f030317, 0x7f030318, 0x7f030319, 0x7f03031a, 0x7f03031b, 0x7f03031e, 0x7f030329, 0x7f0303d2, 0x7f0303d3, 0x7f030400, 0x7f030407, 0x7f03040f, 0x7f03041c, 0x7f03041d, 0x7f03041e, 0x7f03056f, 0x7f030571, 0x7f030573, 0x7f030594 };
/**
 * Starts with 0x010100c4 like styleableIdsQ1 but differs already at index 1: 0x010100d5 here
 * against 0x010100d0 there. The long shared 0x7f0302e1 run therefore lands at different indexes in
 * the two arrays.
 */
public static final int[] styleableIdsR1 = new int[]{ 0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010103b3, 0x010103b4, 0x010103b5, 0x010103b6, 0x01010440, 0x0101053b, 0x0101053c, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f0300cf, 0x7f0300f6, 0x7f0300f7, 0x7f0300f8, 0x7f0300f9, 0x7f0300fa, 0x7f03015a, 0x7f03015d, 0x7f03015e, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03026f, 0x7f0302d8, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fb, 0x7f0302fc, 0x7f0302fd, 0x7f0302fe, 0x7f0302ff, 0x7f030300, 0x7f030301, 0x7f030302, 0x7f030303, 0x7f030304, 0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308, 0x7f030309, 0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f030310, 0x7f030311, 0x7f030315, 0x7f030316, 0x7f030317, 0x7f030318, 0x7f030319, 0x7f03031a, 0x7f03031b, 0x7f03031e, 0x7f030323, 0x7f030329 };
public static final int[] styleableIdsS1 = new int[]{ 0x7f030160, 0x7f03040b };
/**
 * After matching styleableIdsQ1 for 13 entries, this array inserts 0x010101b5 and 0x010101b6. That
 * pushes 0x0101031f from index 13 in Q1 to index 15 here. It also lacks 0x7f0302f3 and 0x7f03030a,
 * which Q1 has, so later offsets drift further.
 */
public static final int[] styleableIdsT1 = new int[]{ 0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x010101b5, 0x010101b6, 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103b5, 0x010103b6, 0x010103fa, 0x01010440, 0x7f03003c, 0x7f03003f, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f0300cf, 0x7f030159, 0x7f03015d, 0x7f03015e, 0x7f0301d2, 0x7f0301e5, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b, 0x7f03024c, 0x7f03024d, 0x7f03024e, 0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253, 0x7f030254, 0x7f030256, 0x7f030257, 0x7f030258, 0x7f030259, 0x7f03025a, 0x7f03026f, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fb, 0x7f0302fc, 0x7f0302fd, 0x7f0302fe, 0x7f0302ff, 0x7f030300, 0x7f030301, 0x7f030302, 0x7f030303, 0x7f030304, 0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308, 0x7f030309, 0x7f03030b, 0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f030310, 0x7f030311, 0x7f030315, 0x7f030316, 0x7f030317, 0x7f030318, 0x7f030319, 0x7f03031a, 0x7f03031b, 0x7f03031e, 0x7f030329, 0x7f0303d2, 0x7f0303d3, 0x7f030400, 0x7f030407, 0x7f03040f, 0x7f03041e, 0x7f030571, 0x7f030573 };
public static final int[] styleableIdsU1 = new int[]{ 0x7f0302cb, 0x7f0304a4 };
public static final int[] styleableIdsV1 = new int[]{ 0x010100b3, 0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f03030f, 0x7f03031c, 0x7f03031d };
public static final int[] styleableIdsW1 = new int[]{ 0x7f03004b, 0x7f0301ba, 0x7f0301bb, 0x7f0301bc, 0x7f0301bd, 0x7f0301be, 0x7f0301bf, 0x7f0301c1, 0x7f0301c2, 0x7f0301c3, 0x7f03039e };
public static final int[] styleableIdsX1 = new int[]{ 0x7f030048, 0x7f030049, 0x7f030074, 0x7f030118, 0x7f0301ea, 0x7f03026b, 0x7f030486, 0x7f030528 };
/**
 * The one value, 0x7f0301fa, sits at index 0 here. The same value is at index 12 in styleableIdsa,
 * index 1 in styleableIdsZ1 and index 3 in styleableIdsk.
 */
public static final int[] styleableIdsY1 = new int[]{ 0x7f0301fa };
public static final int[] styleableIdsZ1 = new int[]{ 0x7f03010f, 0x7f0301fa, 0x7f030220, 0x7f030221, 0x7f030279, 0x7f030462, 0x7f03046f };
/**
 * Two entries. The first, 0x7f03007a, is the only entry of styleableIdst2, so index 0 reads the
 * same value in both arrays; index 1 exists only here.
 */
public static final int[] styleableIdsa2 = new int[]{ 0x7f03007a, 0x7f03007b };
public static final int[] styleableIdsd2 = new int[]{ 0x0101000e, 0x7f030061, 0x7f030062, 0x7f030089, 0x7f0301fa, 0x7f03020a, 0x7f03022f, 0x7f030230, 0x7f030279, 0x7f030287, 0x7f030394, 0x7f030419, 0x7f030434, 0x7f03044e, 0x7f030456, 0x7f030462, 0x7f030586 };
public static final int[] styleableIdst2 = new int[]{ 0x7f03007a };
public static final int[] styleableIdsv2 = new int[]{ 0x7f0302be, 0x7f03032f };
public static final int[] styleableIdsw2 = new int[]{ 0x7f03025d, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262, 0x7f030263 };
public static final int[] styleableIdsx2 = new int[]{ 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f03025b, 0x7f030264, 0x7f030265, 0x7f030266, 0x7f030578 };
public static final int[] styleableIdsy2 = new int[]{ 0x01010109, 0x01010200, 0x7f030269 };
public static final int[] styleableIdsC2 = new int[]{ 0x01010003, 0x010100d0, 0x010100d1 };
/**
 * Equals styleableIdsC2 with its middle value, 0x010100d0, removed. 0x010100d1 is index 2 in C2
 * but index 1 here.
 */
public static final int[] styleableIdsD2 = new int[]{ 0x01010003, 0x010100d1 };
public static final int[] styleableIdsE2 = new int[]{ 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
public static final int[] styleableIdsF2 = new int[]{ 0x010101a5, 0x01010514 };
public static final int[] styleableIdsG2 = new int[]{ 0x7f03003a, 0x7f030086, 0x7f0300a0, 0x7f030170, 0x7f0301b5, 0x7f030297, 0x7f030298, 0x7f030299, 0x7f03029a, 0x7f0303ee, 0x7f030437, 0x7f030438, 0x7f030439, 0x7f030596 };
public static final int[] styleableIdsH2 = new int[]{ 0x7f03035d, 0x7f03035e, 0x7f03035f, 0x7f0303f0, 0x7f0303f2, 0x7f0303f3, 0x7f0303f5, 0x7f0303f7 };
public static final int[] styleableIdsI2 = new int[]{ 0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f0301b9, 0x7f03026a, 0x7f0303d2, 0x7f0303d4, 0x7f03056f, 0x7f030571, 0x7f030573 };
/**
 * 21 entries, the first 16 the same as styleableIdsL2. At index 16 they part: 0x7f030598 here and
 * 0x7f030597 in L2. Here 0x7f03059c closes the array, while L2 ends at 0x7f03059b.
 */
public static final int[] styleableIdsJ2 = new int[]{ 0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f0301b9, 0x7f03026a, 0x7f0303d2, 0x7f0303d4, 0x7f030571, 0x7f030573, 0x7f030598, 0x7f030599, 0x7f03059a, 0x7f03059b, 0x7f03059c };
public static final int[] styleableIdsK2 = new int[]{ 0x7f0301b9, 0x7f0301e5, 0x7f03026a, 0x7f0302c9, 0x7f0303d4, 0x7f030400, 0x7f030402, 0x7f030403, 0x7f030404, 0x7f030405, 0x7f03047a, 0x7f030571 };
public static final int[] styleableIdsL2 = new int[]{ 0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f0301b9, 0x7f03026a, 0x7f0303d2, 0x7f0303d4, 0x7f030571, 0x7f030573, 0x7f030597, 0x7f030598, 0x7f030599, 0x7f03059a, 0x7f03059b };
public static final int[] styleableIdsM2 = new int[]{ 0x7f03026a, 0x7f0303d4, 0x7f0303d5, 0x7f0303d6, 0x7f0303e5, 0x7f0303e7, 0x7f0303e8, 0x7f030575, 0x7f030576, 0x7f030577, 0x7f030591, 0x7f030592, 0x7f030593 };
/**
 * Lacks 0x7f030303 inside the 0x7f0302e1 run that styleableIdsQ1 carries in full. From 0x7f030304
 * on, indexes here sit one lower than they would if that run were complete.
 */
public static final int[] styleableIdsN2 = new int[]{ 0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5, 0x010103b6, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f0300cf, 0x7f03015d, 0x7f03015e, 0x7f03026f, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fb, 0x7f0302fc, 0x7f0302fd, 0x7f0302fe, 0x7f0302ff, 0x7f030300, 0x7f030301, 0x7f030302, 0x7f030304, 0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308, 0x7f030309, 0x7f03030a, 0x7f03030b, 0x7f03030c, 0x7f03030d, 0x7f03030e, 0x7f030310, 0x7f030311, 0x7f030315, 0x7f030316, 0x7f030317, 0x7f030318, 0x7f030319, 0x7f03031a, 0x7f03031b, 0x7f03031e, 0x7f030329, 0x7f030393, 0x7f030399, 0x7f03039f, 0x7f0303a3 };
public static final int[] styleableIdsO2 = new int[]{ 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0301d7, 0x7f0301df, 0x7f03039a, 0x7f030461 };
public static final int[] styleableIdsP2 = new int[]{ 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
public static final int[] styleableIdsQ2 = new int[]{ 0x7f03029b, 0x7f03029f };
public static final int[] styleableIdsT2 = new int[]{ 0x010102ac, 0x010102ad };
public static final int[] styleableIdsU2 = new int[]{ 0x7f03005a, 0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f030061 };
public static final int[] styleableIdsV2 = new int[]{ 0x7f030360, 0x7f030361, 0x7f030362, 0x7f030363, 0x7f030364, 0x7f030365 };
public static final int[] styleableIdsW2 = new int[]{ 0x01010220, 0x0101048c, 0x7f0301f2, 0x7f030473, 0x7f030474, 0x7f030475, 0x7f030476 };
public static final int[] styleableIdse3 = new int[]{ 0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f030061, 0x7f030062, 0x7f03017e, 0x7f0301fa, 0x7f030288, 0x7f03028a, 0x7f03028b, 0x7f03028c, 0x7f03028e, 0x7f03028f, 0x7f030434, 0x7f03044e, 0x7f030456, 0x7f0304a7, 0x7f0304aa, 0x7f030555 };
public static final int[] styleableIdsz3 = new int[]{ 0x0101000e, 0x7f0300d4, 0x7f03044b, 0x7f030479 };
public static final int[] styleableIdsE3 = new int[]{ 0x0101020d, 0x7f030061, 0x7f0301c6, 0x7f0301c7, 0x7f0301c8, 0x7f0301c9, 0x7f0303e1, 0x7f030423, 0x7f0305ab, 0x7f0305ac, 0x7f0305ad };
public static final int[] styleableIdsO3 = new int[]{ 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f0302ab, 0x7f0302b7, 0x7f0302b8, 0x7f0302bf, 0x7f0302c0, 0x7f0302c5 };
public static final int[] styleableIdsZ3 = new int[]{ 0x010101e5, 0x7f0300be, 0x7f0300d6, 0x7f0300d8, 0x7f0300d9, 0x7f0300da, 0x7f0300db, 0x7f030434, 0x7f03044e, 0x7f030456, 0x7f03049e, 0x7f0304a7, 0x7f0304aa };
/**
 * Eleven entries, so valid indexes are 0 to 10. styleableIdsx4 holds two of them, 0x7f0300b2
 * (index 5 here) and 0x7f030588 (index 10 here), as indexes 0 and 1. styleableIdsP1 shares its
 * first two values, 0x01010107 and 0x7f0300a8.
 */
public static final int[] styleableIdsk4 = new int[]{ 0x01010107, 0x7f0300a8, 0x7f0300aa, 0x7f0300ac, 0x7f0300ad, 0x7f0300b2, 0x7f0300ce, 0x7f0300dd, 0x7f03020b, 0x7f030212, 0x7f030588 };
public static final int[] styleableIdsv4 = new int[]{ 0x7f03049f, 0x7f0304a0 };
public static final int[] styleableIdsw4 = new int[]{ 0x7f0301d8, 0x7f0301dd, 0x7f0301de, 0x7f0301e0, 0x7f0302d2 };
public static final int[] styleableIdsx4 = new int[]{ 0x7f0300b2, 0x7f030588 };
/**
 * This adjacent pair, 0x7f03044e followed by 0x7f030456, also appears inside styleableIdsf0,
 * styleableIdsd6, styleableIdsl6, styleableIdsc6 and others, at a different index in each.
 */
public static final int[] styleableIdsA4 = new int[]{ 0x7f03044e, 0x7f030456 };
public static final int[] styleableIdsD4 = new int[]{ 0x7f03052b, 0x7f03052c, 0x7f03052d, 0x7f03052e, 0x7f030568, 0x7f030569, 0x7f03056a };
/**
 * Three entries, the same as styleableIdsI4 except at index 0: 0x010104b6 here, 0x01010034 there.
 * Indexes 1 and 2 read equal values in both arrays.
 */
public static final int[] styleableIdsE4 = new int[]{ 0x010104b6, 0x0101057f, 0x7f03032e };
public static final int[] styleableIdsI4 = new int[]{ 0x01010034, 0x0101057f, 0x7f03032e };
public static final int[] styleableIdsM4 = new int[]{ 0x7f030061, 0x7f030103, 0x7f0302ca };
public static final int[] styleableIdsN4 = new int[]{ 0x7f030342, 0x7f030344, 0x7f0303db, 0x7f0304b2, 0x7f030547 };
/**
 * Six entries. All but the last, 0x010101e0, also occur in the 23-entry styleableIdsU4, at indexes
 * 1, 2, 4, 5 and 6 there against 0 to 4 here.
 */
public static final int[] styleableIdsT4 = new int[]{ 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
public static final int[] styleableIdsU4 = new int[]{ 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f030012, 0x7f030026, 0x7f030028, 0x7f030039, 0x7f030161, 0x7f03028e, 0x7f03028f, 0x7f0303e3, 0x7f03045c, 0x7f03055d };
/**
 * Nine entries: 0x010100ae, then the six consecutive values 0x0101012c to 0x01010131 at indexes 1
 * to 6, then two 0x7f03 values.
 */
public static final int[] styleableIdsV4 = new int[]{ 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f030418, 0x7f0304ab };
public static final int[] styleableIdsW4 = new int[]{ 0x7f0303a4, 0x7f0303a5, 0x7f0303a6, 0x7f0303a7, 0x7f0303a8, 0x7f0303a9 };
public static final int[] styleableIdsX4 = new int[]{ 0x7f03003c, 0x7f03003f, 0x7f0301e5, 0x7f0303d1, 0x7f0303d3, 0x7f030400, 0x7f03041c, 0x7f03041d, 0x7f03041e, 0x7f030571 };
public static final int[] styleableIdsY4 = new int[]{ 0x7f0303e6, 0x7f0303e9 };
public static final int[] styleableIdsZ4 = new int[]{ 0x7f030045, 0x7f0301b6, 0x7f0302d8, 0x7f0303aa, 0x7f0303d2, 0x7f030463 };
public static final int[] styleableIdsa5 = new int[]{ 0x7f0301ca, 0x7f0302d9 };
public static final int[] styleableIdsb5 = new int[]{ 0x7f0304de, 0x7f0304df, 0x7f0304e0 };
public static final int[] styleableIdsc5 = new int[]{ 0x01010155, 0x01010159, 0x010101a5, 0x7f03035c, 0x7f03044e };
public static final int[] styleableIdsi5 = new int[]{ 0x7f030029, 0x7f030061, 0x7f0301fa, 0x7f0302a9, 0x7f0302aa, 0x7f0302af, 0x7f0302b0, 0x7f0302b4, 0x7f0302b5, 0x7f0302b6, 0x7f0302c2, 0x7f0302c3, 0x7f0302c4, 0x7f0302c5, 0x7f0302cf, 0x7f03039b };
public static final int[] styleableIdsz5 = new int[]{ 0x7f030272, 0x7f0302b2, 0x7f03039d, 0x7f0303f0, 0x7f0303f5, 0x7f0303f7, 0x7f03044e, 0x7f030456 };
/**
 * 36 entries, ascending, so the four 0x0101-prefixed values fill indexes 0 to 3 before any 0x7f03
 * value. It ends with the 0x7f03044e and 0x7f030456 pair at indexes 29 and 30.
 */
public static final int[] styleableIdsA5 = new int[]{ 0x010100b3, 0x010100d4, 0x010100dd, 0x0101011f, 0x7f03008d, 0x7f0301dd, 0x7f0301de, 0x7f0301f0, 0x7f0301fa, 0x7f030272, 0x7f0302aa, 0x7f0302ac, 0x7f0302ae, 0x7f0302af, 0x7f0302b0, 0x7f0302b1, 0x7f0302b6, 0x7f0302b7, 0x7f0302b8, 0x7f0302b9, 0x7f0302ba, 0x7f0302bb, 0x7f0302bc, 0x7f0302bd, 0x7f0302c1, 0x7f0302c3, 0x7f0302c5, 0x7f0302c6, 0x7f03039b, 0x7f03044e, 0x7f030456, 0x7f0304ac, 0x7f0304ad, 0x7f0304ae, 0x7f0304af, 0x7f03055e };
public static final int[] styleableIdsB5 = new int[]{ 0x7f030100, 0x7f0304dd };
public static final int[] styleableIdsC5 = new int[]{ 0x7f03004d, 0x7f0301e2, 0x7f0301e3, 0x7f0301e4, 0x7f03032d, 0x7f03038f, 0x7f030398, 0x7f0303d7, 0x7f0303df, 0x7f0303eb, 0x7f030436, 0x7f03048b, 0x7f03048c, 0x7f03048d, 0x7f03048e, 0x7f03048f, 0x7f03055f, 0x7f030560, 0x7f030561 };
public static final int[] styleableIdsD5 = new int[]{ 0x01010176, 0x010102c9, 0x7f0303ed };
public static final int[] styleableIdsE5 = new int[]{ 0x7f03049a };
public static final int[] styleableIdsF5 = new int[]{ 0x010100dc, 0x0101031f, 0x7f030303, 0x7f0303d2, 0x7f030594 };
public static final int[] styleableIdsG5 = new int[]{ 0x7f03037c };
public static final int[] styleableIdsI5 = new int[]{ 0x7f0303a1, 0x7f03058c };
public static final int[] styleableIdsJ5 = new int[]{ 0x7f0303ef, 0x7f0303f6 };
public static final int[] styleableIdsK5 = new int[]{ 0x010100c4, 0x010100eb, 0x010100f1, 0x7f030231, 0x7f030232, 0x7f030233, 0x7f030234, 0x7f030235, 0x7f0302da, 0x7f030433, 0x7f030485, 0x7f030491 };
public static final int[] styleableIdsM5 = new int[]{ 0x7f0302a4 };
public static final int[] styleableIdsN5 = new int[]{ 0x7f030081 };
public static final int[] styleableIdsP5 = new int[]{ 0x01010034, 0x0101014f, 0x01010150, 0x7f030061, 0x7f0301cb, 0x7f0301cd, 0x7f0301fa, 0x7f030268, 0x7f03027a, 0x7f0303db, 0x7f0304a7, 0x7f0304aa, 0x7f030545 };
/**
 * 29 entries. It starts with 0x01010034, as styleableIdsq, styleableIdsr, styleableIdsO0,
 * styleableIdsP5, styleableIdsI4, styleableIdsr8 and styleableIdsw8 also do. That shared first
 * value sits at index 0 in each, since each array ascends.
 */
public static final int[] styleableIdsQ5 = new int[]{ 0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f03003d, 0x7f03003e, 0x7f03004f, 0x7f030057, 0x7f030061, 0x7f030105, 0x7f030156, 0x7f0301cc, 0x7f03026e, 0x7f030272, 0x7f03027a, 0x7f030291, 0x7f0302d7, 0x7f03041f, 0x7f030420, 0x7f030444, 0x7f030445, 0x7f030446, 0x7f0304b0, 0x7f0304b9, 0x7f030587, 0x7f030595 };
/**
 * Two runs of five consecutive values: indexes 0 to 4 hold 0x7f030176 to 0x7f03017a, and indexes 5
 * to 9 hold 0x7f030183 to 0x7f030187. So index i maps to 0x7f030176 + i only for i below 5.
 */
public static final int[] styleableIdsR5 = new int[]{ 0x7f030176, 0x7f030177, 0x7f030178, 0x7f030179, 0x7f03017a, 0x7f030183, 0x7f030184, 0x7f030185, 0x7f030186, 0x7f030187 };
public static final int[] styleableIdsc6 = new int[]{ 0x7f030168, 0x7f030169, 0x7f03016a, 0x7f03016b, 0x7f03016c, 0x7f03016d, 0x7f03016e, 0x7f03044e, 0x7f030456, 0x7f0304a7, 0x7f0304aa };
public static final int[] styleableIdsd6 = new int[]{ 0x0101011f, 0x01010120, 0x01010440, 0x7f030061, 0x7f03007c, 0x7f030174, 0x7f03044e, 0x7f030456 };
/**
 * 25 entries, valid indexes 0 to 24. The last four are 0x7f030564, 0x7f030565, 0x7f030566 and
 * 0x7f03056b.
 */
public static final int[] styleableIdsj6 = new int[]{ 0x0101000e, 0x01010024, 0x01010146, 0x010102de, 0x010102df, 0x7f030270, 0x7f030271, 0x7f0302cd, 0x7f0302ce, 0x7f0303a2, 0x7f030529, 0x7f03052a, 0x7f03052f, 0x7f030530, 0x7f030531, 0x7f030535, 0x7f030536, 0x7f030537, 0x7f03053b, 0x7f03053c, 0x7f03053d, 0x7f030564, 0x7f030565, 0x7f030566, 0x7f03056b };
public static final int[] styleableIdsk6 = new int[]{ 0x7f030482, 0x7f030483, 0x7f030484 };
public static final int[] styleableIdsl6 = new int[]{ 0x0101011f, 0x7f030027, 0x7f030041, 0x7f03005e, 0x7f030061, 0x7f030062, 0x7f0301fa, 0x7f030390, 0x7f03044e, 0x7f030456 };
public static final int[] styleableIdsw6 = new int[]{ 0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f030412 };
public static final int[] styleableIdsx6 = new int[]{ 0x010100d0, 0x7f03015f };
/**
 * The same six values as styleableIdsh, in the same order, in a separate array object. A write to
 * an element of one is not seen through the other.
 */
public static final int[] styleableIdsy6 = new int[]{ 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
public static final int[] styleableIdsz6 = new int[]{ 0x01010199 };
public static final int[] styleableIdsA6 = new int[]{ 0x7f0301ce };
public static final int[] styleableIdsB6 = new int[]{ 0x01010124, 0x01010125, 0x01010142, 0x7f030464, 0x7f03048a, 0x7f0304bc, 0x7f0304bd, 0x7f0304bf, 0x7f030532, 0x7f030533, 0x7f030534, 0x7f030563, 0x7f03056d, 0x7f03056e };
public static final int[] styleableIdsC6 = new int[]{ 0x7f030588 };
public static final int[] styleableIdsE6 = new int[]{ 0x01010002, 0x010100f2, 0x0101014f };
/**
 * 27 entries. Indexes 0 to 21 are consecutive from 0x7f0304c0, so there index i holds 0x7f0304c0 +
 * i. The value 0x7f0304d6 is absent, so index 22 holds 0x7f0304d7. After 0x7f0304d8 the value
 * 0x7f0304d9 is also skipped.
 */
public static final int[] styleableIdsF6 = new int[]{ 0x7f0304c0, 0x7f0304c1, 0x7f0304c2, 0x7f0304c3, 0x7f0304c4, 0x7f0304c5, 0x7f0304c6, 0x7f0304c7, 0x7f0304c8, 0x7f0304c9, 0x7f0304ca, 0x7f0304cb, 0x7f0304cc, 0x7f0304cd, 0x7f0304ce, 0x7f0304cf, 0x7f0304d0, 0x7f0304d1, 0x7f0304d2, 0x7f0304d3, 0x7f0304d4, 0x7f0304d5, 0x7f0304d7, 0x7f0304d8, 0x7f0304da, 0x7f0304db, 0x7f0304dc };
public static final int[] styleableIdsG6 = new int[]{ 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f03025c, 0x7f030265, 0x7f0304e2, 0x7f030519 };
public static final int[] styleableIdsU6 = new int[]{ 0x7f030514 };
public static final int[] styleableIdsW6 = new int[]{ 0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x01010157, 0x0101015a, 0x7f030095, 0x7f030096, 0x7f030097, 0x7f030098, 0x7f030099, 0x7f03009a, 0x7f03009b, 0x7f03009c, 0x7f03009d, 0x7f03009e, 0x7f03009f, 0x7f030188, 0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f03018c, 0x7f03018d, 0x7f0301b7, 0x7f0301b8, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203, 0x7f030204, 0x7f030205, 0x7f030206, 0x7f030207, 0x7f03020c, 0x7f03020d, 0x7f03020e, 0x7f03020f, 0x7f030210, 0x7f030211, 0x7f030213, 0x7f030214, 0x7f030217, 0x7f030274, 0x7f030275, 0x7f030276, 0x7f030277, 0x7f03027f, 0x7f030280, 0x7f030281, 0x7f030282, 0x7f0303fb, 0x7f0303fc, 0x7f0303fd, 0x7f0303fe, 0x7f0303ff, 0x7f030408, 0x7f030409, 0x7f03040a, 0x7f030415, 0x7f030416, 0x7f030417, 0x7f03044e, 0x7f030456, 0x7f030493, 0x7f030494, 0x7f030495, 0x7f030496, 0x7f030497, 0x7f030498, 0x7f030499, 0x7f0304b6, 0x7f0304b7, 0x7f0304b8 };
public static final int[] styleableIdsr8 = new int[]{ 0x01010034, 0x7f030208, 0x7f030209 };
/**
 * 30 entries. It contains the six consecutive values 0x7f030162 to 0x7f030167 at indexes 5 to 10.
 * styleableIdsa holds the same six at indexes 3 to 8.
 */
public static final int[] styleableIdsv8 = new int[]{ 0x010100af, 0x01010140, 0x7f0300a9, 0x7f03010d, 0x7f03010e, 0x7f030162, 0x7f030163, 0x7f030164, 0x7f030165, 0x7f030166, 0x7f030167, 0x7f030341, 0x7f030343, 0x7f030391, 0x7f03039b, 0x7f0303d9, 0x7f0303da, 0x7f030412, 0x7f0304b1, 0x7f0304b3, 0x7f0304b4, 0x7f030546, 0x7f03054a, 0x7f03054b, 0x7f03054c, 0x7f03054d, 0x7f03054e, 0x7f03054f, 0x7f030551, 0x7f030552 };
public static final int[] styleableIdsw8 = new int[]{ 0x01010034, 0x01010098, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f030061 };
/**
 * Twelve entries, each of which also appears in styleableIdsI2. I2 begins with 0x0101031f, which
 * is absent here, so 0x01010320 is index 0 here but index 1 there.
 */
public static final int[] styleableIdsx8 = new int[]{ 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f03056f };
public static final int[] styleableIdsy8 = new int[]{ 0x010100d0, 0x7f030055, 0x7f03015b, 0x7f03015c, 0x7f0301f5, 0x7f0302d9, 0x7f0303cf, 0x7f030400, 0x7f030492, 0x7f030570, 0x7f030572 };
public static final int[] styleableIdsz8 = new int[]{ 0x7f03015f, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f };
public static final int[] styleableIdsA8 = new int[]{ 0x01010000, 0x010100da, 0x7f0303f1, 0x7f0303f4, 0x7f030527 };
public static final int[] styleableIdsB8 = new int[]{ 0x010100d4, 0x7f030061, 0x7f030062 };
public static final int[] styleableIdsC8 = new int[]{ 0x010100c4 };
/**
 * Three entries, valid indexes 0 to 2. Its first value, 0x010100d0, also heads styleableIdsx6 and
 * styleableIdsy8.
 */
public static final int[] styleableIdsD8 = new int[]{ 0x010100d0, 0x010100f2, 0x010100f3 };
}
