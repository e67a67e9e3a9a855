package com.lansabex.docviewer;

public final class R {
    public static final class string {
        public static final int dv20_valid_activity_not_found = 2131887002;
    }
}
