package com.applovin.exoplayer2.e;

import appbase.AppContextHolder;

/** A system service of the application context, which must exist. */
public final class c0_2 {
    public static Object b(String serviceName, String nullMessage) {
        Object service = AppContextHolder.getContext().getSystemService(serviceName);
        if (service == null) {
            throw new NullPointerException(nullMessage);
        }
        return service;
    }
}
