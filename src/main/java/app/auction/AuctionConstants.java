/*
 * Holds the auction module's fixed values as public static final fields: string keys such as
 * start_price, fix_price, time_auction, use_tools_flag, suitID and suitType, and many numeric long
 * and int values under prefixes such as CODE, KIND, STATUS, ORDER, FLAG, LEVEL, MODE, OPTION and
 * STEP. Several names share one value, for example CODE_10 and KIND_10 are both 10, so a value
 * alone does not tell which constant a caller meant. The static initializer builds one INSTANCE,
 * but the fields are static and can be read without it.
 */
package app.auction;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so no subclass can exist and INSTANCE is the only object of
 * this type.
 */
public final class AuctionConstants {

    /**
     * Every primitive and String field here is a compile-time constant, so the Java compiler
     * copies its value into each class that reads it; after changing a value, every class that
     * uses it must be recompiled or it keeps the old value.
     */
    public static final long CODE_10 = 10;
    public static final long KIND_18 = 18;
    public static final long CODE_11 = 11;
    public static final long CODE_12 = 12;
    public static final long CODE_13 = 13;

    //start_price(起拍价）
    @NotNull
    public static final String START_PRICE_KEY = "start_price";

    public static final long CODE_14 = 14;

    //fix_price(一口价)
    @NotNull
    public static final String FIX_PRICE_KEY = "fix_price";

    public static final long CODE_15 = 15;

    @NotNull
    public static final String TIME_AUCTION_KEY = "time_auction";

    public static final long CODE_16 = 16;

    @NotNull
    public static final String POINT_X_KEY = "ponit_X";

    public static final long CODE_17 = 17;

    @NotNull
    public static final String POINT_Y_KEY = "point_Y";

    @NotNull
    public static final String CARD_IMG_DETAIL_KEY = "card_img_detail";

    @NotNull
    public static final String CARD_FROM_FAKE_KEY = "card_from_fake";

    public static final long CODE_18 = 18;
    public static final long MASK_2 = 2;
    public static final long CODE_30 = 30;
    public static final long MASK_8 = 8;
    public static final long CODE_31 = 31;
    public static final long MASK_16 = 16;
    public static final long CODE_32 = 32;
    public static final long ORDER_1 = 1;
    public static final long CODE_33 = 33;
    public static final long ORDER_3 = 3;

    /**
     * STATUS_ values are int while the ORDER_, STATE_ and RESULT_ values around them are long, so
     * comparing one with a field of the other type relies on Java widening int to long.
     */
    public static final int STATUS_1 = 1;
    public static final long ORDER_2 = 2;
    public static final int STATUS_2 = 2;
    public static final long ORDER_4 = 4;
    public static final int STATUS_3 = 3;
    public static final long STATE_0 = 0;
    public static final int STATUS_4 = 4;
    public static final long STATE_1 = 1;
    public static final int STATUS_5 = 5;
    public static final long RESULT_1 = 1;
    public static final int STATUS_7 = 7;
    public static final long RESULT_0 = 0;
    public static final int STATUS_6 = 6;

    @NotNull
    public static final String USE_TOOLS_FLAG_KEY = "use_tools_flag";

    public static final long FLAG_0 = 0;
    public static final long FLAG_1 = 1;
    public static final long FLAG_2 = 2;
    public static final long FLAG_3 = 3;

    /**
     * COUNT_40 and SIZE_40 hold the same value, 40, under two separate names, so changing one
     * leaves the other at 40.
     */
    public static final int COUNT_40 = 40;
    public static final int SIZE_40 = 40;

    @NotNull
    public static final String SUIT_ID_KEY = "suitID";

    public static final long VALUE_999 = 999;


    @NotNull
    public static final String SUIT_TYPE_KEY = "suitType";

    /**
     * LEVEL_ runs from 1 to 7 while MODE_ stops at 6, and both series are int.
     */
    public static final int LEVEL_1 = 1;
    public static final int MODE_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int MODE_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int MODE_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int MODE_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int MODE_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int MODE_6 = 6;
    public static final int LEVEL_7 = 7;
    /**
     * From here the OPTION_, KIND_, STEP_ and CODE_ series are interleaved; with the fields above,
     * KIND_ spans 1 to 18 and CODE_ spans 0 to 18, with CODE_30 to CODE_33 declared earlier.
     */
    public static final long OPTION_1 = 1;
    public static final long KIND_1 = 1;
    public static final long OPTION_3 = 3;
    public static final long KIND_2 = 2;
    public static final long OPTION_2 = 2;
    public static final long KIND_3 = 3;
    public static final int STEP_1 = 1;
    public static final long KIND_4 = 4;
    public static final int STEP_2 = 2;
    public static final long KIND_5 = 5;
    public static final int STEP_3 = 3;
    public static final long KIND_6 = 6;
    public static final int STEP_4 = 4;
    public static final long KIND_7 = 7;
    public static final long CODE_0 = 0;
    public static final long KIND_8 = 8;
    public static final long CODE_1 = 1;
    public static final long KIND_9 = 9;
    public static final long CODE_2 = 2;
    public static final long KIND_10 = 10;
    public static final long CODE_3 = 3;
    public static final long KIND_11 = 11;
    public static final long CODE_4 = 4;
    public static final long KIND_12 = 12;
    public static final long CODE_5 = 5;
    public static final long KIND_13 = 13;
    public static final long CODE_6 = 6;
    public static final long KIND_14 = 14;
    public static final long CODE_7 = 7;
    public static final long KIND_15 = 15;
    public static final long CODE_8 = 8;
    public static final long KIND_16 = 16;
    public static final long CODE_9 = 9;
    public static final long KIND_17 = 17;
    /**
     * Assigned exactly once, when the class is initialized, so every read returns the same object.
     */
    @NotNull
    public static final AuctionConstants INSTANCE;

    static {
        INSTANCE = new AuctionConstants();
    }

    /**
     * Private, so the object made for INSTANCE is the only one that can exist.
     */
    private AuctionConstants() {

    }

}
