package app.ui;

import java.util.Collections;
import java.util.Set;

public final class SearchFilter3 {
    public static final SearchFilter3 PRIMARY = new SearchFilter3(FilterType.PRIMARY, Collections.EMPTY_SET);
    public static final SearchFilter3 SECONDARY = new SearchFilter3(FilterType.SECONDARY, Collections.EMPTY_SET);
    public static final SearchFilter3 TERTIARY = new SearchFilter3(FilterType.TERTIARY, Collections.EMPTY_SET);
    public final FilterType type;
    public final Set<String> values;

    public SearchFilter3(FilterType filterType, Set<String> set) {
        this.type = filterType;
        this.values = set;
    }
}
