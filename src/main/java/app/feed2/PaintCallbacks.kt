package app.feed2

import app.adapter.work.DailyWorkItem
import com.calvofen.by.number.data.model.PaintWorkItem
import opener.PaintStartCallback

/** Opens the painter from the Daily tab once the work is ready. */
class DailyPaintCallback(item: PaintWorkItem, fragment: DailyFragment) :
    PaintStartCallback(fragment::getContext, item, "daily")

/** Opens the painter from the Explore header row once the work is ready. */
class SoundCache(item: PaintWorkItem, fragment: ExploreFragment) :
    PaintStartCallback(fragment::getContext, item, "category")

/** Opens the painter from a Library feed page once the work is ready. */
class FeedPaintResourceCallback(item: PaintWorkItem, fragment: FeedListFragment, val listItem: DailyWorkItem) :
    PaintStartCallback(fragment::getContext, item, "library")

/** Opens the painter from a "My work" page once the work is ready. */
class PaintResourceCallback(item: PaintWorkItem, fragment: PaintListFragment, val listItem: DailyWorkItem) :
    PaintStartCallback(fragment::getContext, item, "library")
