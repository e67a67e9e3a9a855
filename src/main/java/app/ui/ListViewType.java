package app.ui;

/**
 * List ViewType
 */
public class ListViewType {

    public static int TYPE_DEFAULT;

    /**
     * Type : Normal
     */
    public static int TYPE_NORMAL = 1;

    /**
     * Type : Header
     */
    public static int TYPE_HEADER = 2;

    /**
     * Type : Total Count or Select All
     */
    public static int TYPE_TOTAL_COUNT = 3;

    /**
     * Type : Empty Search Result
     */
    public static int TYPE_EMPTY_SEARCH_RESULT = 4;

    /**
     * Type : EEA Agreement
     */
    public static int TYPE_EEA_AGREEMENT = 5;

    /** Image load modes and sizes that the image loaders take. */
    public static final int MODE_DEFAULT = 0;
    public static final int DEFAULT = MODE_DEFAULT;
    public static final int DEFAULT_TYPE = MODE_DEFAULT;
    public static final int IMAGE_MODE = MODE_DEFAULT;
    public static final int SIZE_SMALL = 1;
    public static final int SIZE_MEDIUM = 2;
    public static final int SIZE_LARGE = 3;
    public static final int SIZE_TINY = 4;
    public static final int MODE_PERSISTENT = 5;


}
