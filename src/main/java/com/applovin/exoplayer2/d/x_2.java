package com.applovin.exoplayer2.d;

import com.google.android.ump.ConsentInformation;

/** The consent update's failure listener: a failed update is ignored. */
public final class x_2 {
    public static final ConsentInformation.OnConsentInfoUpdateFailureListener k = error -> {
    };
}
