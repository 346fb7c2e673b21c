/*
 * Resource bundle that answers lookups for the keys jdk, full and release from a fixed table of
 * strings.
 */
package com.sun.tools.javac.resources;

import java.util.ListResourceBundle;

/**
 * Version resources.
 */
public final class version extends ListResourceBundle {

    private static final Object[][] contents = {
        {"jdk",     "1.6.0_17"},
        {"full",    "1.6.0_17-b04"},
        {"release", "1.6.0_17"},
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    protected final Object[][] getContents() {
        return contents;
    }

}
