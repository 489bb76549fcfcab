package com.applovin.impl.mediation.b.a;

/** String concatenation of a label and a flag. */
public final class c_2 {
    public static String d(String prefix, boolean value) {
        return prefix + value;
    }
}
