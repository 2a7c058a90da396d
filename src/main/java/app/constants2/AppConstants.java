/*
 * Collects shared constant values: long codes for content types, status, order, level, mode, step,
 * sort and flag, int codes for choices and the person-tag request and result, plus string keys and
 * route paths. Each is a static final primitive or String set from a literal, so the compiler
 * copies the value into any class that uses it, and a changed value only reaches those classes
 * once they are recompiled.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class AppConstants {

    /**
     * The three type codes are 3, 5 and 6, not a contiguous run, so they cannot serve as array
     * indices or be walked by incrementing.
     */
    public static final long TYPE_IMAGE = 3;
    public static final long TYPE_VIDEO = 5;
    public static final long TYPE_LINK = 6;

    @NotNull
    public static final String CONTENT_TYPE_KEY = "content_type";

    /**
     * Neither status code is 0, so a status left at a long field's default of 0 matches no
     * constant.
     */
    public static final long STATUS_OPEN = 1;
    public static final long STATUS_CLOSED = 2;

    /**
     * Unlike most codes here these two are int; comparing one with a long widens it without
     * changing its value.
     */
    public static final int REQUEST_CODE_PERSON_TAG = 0x65;
    public static final int RESULT_CODE_PERSON_TAG = 0x03E9;
    @NotNull
    public static final String KEY_INTENT_PERSON_TAG_RESULT = "key_intent_person_tag_result";
    @NotNull
    public static final String KEY_BUNDLE_PERSON_TAG_ID = "key_bundle_person_tag_id";

    @NotNull
    public static final String PATH_CROWDFUNDING_MANAGE_CREATE = "/goods/crowdfunding/manage/create";  // 众筹管理-创建
    @NotNull
    public static final String PATH_DESIGN_MANAGE_CREATE = "/goods/design/manage/create";  // 设计管理-创建

    /**
     * ORDER_NONE equals 0, the value a long field holds before it is assigned.
     */
    public static final long ORDER_NONE = 0;
    public static final long ORDER_FIRST = 1;

    // key：用户ID
    @NotNull
    public static final String USER_ID_KEY = "user_id";
    // key：类型
    @NotNull
    public static final String TYPE_KEY = "type";
    // key：计数array
    @NotNull
    public static final String COUNT_ARRAY_KEY = "key_count_array";
    // key：是否显示文章
    @NotNull
    public static final String SHOW_ARTICLE_KEY = "key_show_article";
    // key：是否显示音频
    @NotNull
    public static final String SHOW_AUDIO_KEY = "key_show_audio";
    // key：页码
    @NotNull
    public static final String PAGE_INDEX_KEY = "page_index";

    // 级别：1
    public static final long LEVEL_ONE = 1;
    // 级别：2
    public static final long LEVEL_TWO = 2;
    // 级别：3
    public static final long LEVEL_THREE = 3;

    // 模式：0
    public static final long MODE_NONE = 0;
    // 模式：1
    public static final long MODE_ONE = 1;
    // 模式：2
    public static final long MODE_TWO = 2;
    // 模式：3
    public static final long MODE_THREE = 3;
    // 模式：4
    public static final long MODE_FOUR = 4;

    // 第一步
    public static final long STEP_ONE = 1;
    // 第二步
    public static final long STEP_TWO = 2;
    // 第三步
    public static final long STEP_THREE = 3;
    // 第四步
    public static final long STEP_FOUR = 4;

    // 选择：1
    public static final int CHOICE_ONE = 1;
    // 选择：2
    public static final int CHOICE_TWO = 2;
    // 选择：3
    public static final int CHOICE_THREE = 3;

    // 排序方式：4
    public static final long SORT_FOUR = 4;

    // flag=1
    public static final long FLAG_ONE = 1;
    // flag=2
    public static final long FLAG_TWO = 2;

}
