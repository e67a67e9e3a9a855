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


}
