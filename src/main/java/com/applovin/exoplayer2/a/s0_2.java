package com.applovin.exoplayer2.a;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import update.UpdateSuccessCallback;

/** Hands the app-update info of the update check to its callback. */
public final class s0_2 implements OnSuccessListener<AppUpdateInfo> {
    private final UpdateSuccessCallback target;
    private final int kind;

    public s0_2(UpdateSuccessCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        target.invoke(info);
    }
}
