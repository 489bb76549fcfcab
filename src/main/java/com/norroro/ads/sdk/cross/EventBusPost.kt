package com.norroro.ads.sdk.cross

import org.greenrobot.eventbus.EventBus

/** The cross ad's renamed EventBus.post. */
internal fun EventBus.f(event: Any) = post(event)
