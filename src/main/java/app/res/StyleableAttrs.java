/*
 * Static int arrays of attribute ids grouped by name, with no methods; the class is abstract, so
 * it only serves as a holder for these fields. Every array is in ascending order. Several arrays
 * repeat values from others, so changing a value in one array leaves its copies in the others as
 * they were. If an array is read by index position, inserting or removing an entry shifts every
 * later index, so positions and order need to be kept together.
 */
package app.res;

public abstract class StyleableAttrs {

    /**
     * Its first five values reappear, in the same order, as the first five of attrIdsProgress.
     */
    public static final int[] attrIdsLayout = new int[]{
            16843039, 16843040, 16843840, 2130968659, 2130968685, 2130968686, 2130968687,
            2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130968694, 2130969107, 2130969320, 2130969321,
            2130969322, 2130969463, 2130969465, 2130969466, 2130969469, 2130969597, 2130969605, 2130969609,
    };

    public static final int[] attrIdsView = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761,
            2130968762, 2130968766, 2130968767, 2130968771, 2130968772, 2130968773, 2130968775, 2130968776, 2130968777,
            2130968778, 2130968779, 2130968780, 2130968781, 2130968786, 2130968787, 2130968788, 2130968790, 2130968804,
            2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130969008, 2130969119, 2130969135,
            2130969139, 2130969555, 2130969597, 2130969605, 2130969614, 2130969781, 2130969796,
    };

    /**
     * Two-entry arrays such as this one, attrIdsChip, attrIdsTab and attrIdsToolbar keep positions
     * 0 and 1 only.
     */
    public static final int[] attrIdsButton = new int[]{
            2130968800, 2130968803,
    };

    public static final int[] attrIdsCard = new int[]{
            2130968801, 2130969351, 2130969595,
    };

    public static final int[] attrIdsChip = new int[]{
            2130968683, 2130968684,
    };

    /**
     * Its single value is also the first entry of attrIdsChip.
     */
    public static final int[] attrIdsDivider = new int[]{
            2130968683,
    };

    public static final int[] attrIdsFont = new int[]{
            16843017, 16843264, 2130969102,
    };

    public static final int[] attrIdsIndicator = new int[]{
            16843296, 16843916, 2130969633, 2130969634, 2130969635, 2130969636,
    };

    public static final int[] attrIdsList = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660,
            2130968919, 2130968992, 2130969134, 2130969136, 2130969137, 2130969138, 2130969140, 2130969141, 2130969555,
            2130969597, 2130969605, 2130969678, 2130969679, 2130969855,
    };

    public static final int[] attrIdsMenu = new int[]{
            16842766, 2130968759, 2130969594, 2130969639,
    };

    public static final int[] attrIdsPopup = new int[]{
            16843277, 2130968944, 2130968945, 2130968946, 2130968947, 2130969448, 2130969520,
            2130969926, 2130969927, 2130969928,
    };

    public static final int[] attrIdsSlider = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969166, 2130969178, 2130969179,
            2130969186, 2130969187, 2130969191,
    };

    public static final int[] attrIdsSwitch = new int[]{
            16843015, 2130968724, 2130968726, 2130968728, 2130968729, 2130968733, 2130968753,
            2130968768, 2130969009, 2130969016, 2130969895,
    };

    /**
     * Both values also appear in attrIdsSwitch, as its sixth and last entries.
     */
    public static final int[] attrIdsTab = new int[]{
            2130968733, 2130969895,
    };

    /**
     * These two values also end the shared tail of attrIdsLayout, attrIdsView, attrIdsList,
     * attrIdsProgress and attrIdsSearch, and appear inside attrIdsExtra.
     */
    public static final int[] attrIdsToolbar = new int[]{
            2130969597, 2130969605,
    };

    /**
     * Shares its last two values with attrIdsTransition; only the first entry differs.
     */
    public static final int[] attrIdsTooltip = new int[]{
            16843958, 16844159, 2130969295,
    };

    public static final int[] attrIdsTransition = new int[]{
            16842804, 16844159, 2130969295,
    };

    public static final int[] attrIdsWidget = new int[]{
            2130969316, 2130969318, 2130969442, 2130969688, 2130969829,
    };

    /**
     * Its single value also appears as the middle entry of attrIdsCard.
     */
    public static final int[] attrIdsBadge = new int[]{
            2130969351,
    };

    public static final int[] attrIdsChipGroup = new int[]{
            2130968690,
    };

    public static final int[] attrIdsSheet = new int[]{
            2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920, 2130968921,
            2130968922, 2130968923, 2130968924,
    };

    public static final int[] attrIdsProgress = new int[]{
            16843039, 16843040, 16843840, 2130968659, 2130968685, 2130968913, 2130969597,
            2130969605,
    };

    public static final int[] attrIdsSearch = new int[]{
            16843039, 2130968612, 2130968630, 2130968656, 2130968659, 2130968660, 2130968992,
            2130969369, 2130969597, 2130969605,
    };

    public static final int[] attrIdsCalendar = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969089, 2130969098, 2130969736, 2130969791,
    };

    public static final int[] attrIdsRating = new int[]{
            2130969786,
    };

    /**
     * The largest array here; its first seven values are below the rest, matching the ascending
     * pattern of the others.
     */
    public static final int[] attrIdsExtra = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706,
            2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
            2130968716, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969015, 2130969017, 2130969018, 2130969021, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969125, 2130969126, 2130969127, 2130969128, 2130969474, 2130969475, 2130969476, 2130969477,
            2130969478, 2130969488, 2130969489, 2130969490, 2130969501, 2130969502, 2130969503, 2130969597, 2130969605,
            2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969694, 2130969695,
            2130969696,
    };

    /**
     * Its first value is also the first entry of attrIdsView and attrIdsTransition.
     */
    public static final int[] attrIdsFallback = new int[]{
            16842804, 2130969006, 2130969007,
    };
}
