/*
 * Holds the view ids that NativeAdRenderer fills; any field left at 0 makes the renderer skip that
 * view.
 */
package ads

/** The layout of a native ad and the ids of its views (0: the layout has none). */
class NativeAdConfig(val layoutId: Int) {
    var iconId = 0
    var headlineId = 0
    var advertiserId = 0
    var starId = 0
    var bodyId = 0
    var mediaId = 0
    var priceId = 0
    var storeId = 0
    var actionId = 0

    /**
     * These alias properties read and write the same fields, so setting iconViewId = 5 also sets
     * iconId to 5.
     */
    var iconViewId by this::iconId
    var headlineViewId by this::headlineId
    var bodyViewId by this::bodyId
    var mediaViewId by this::mediaId
    var actionViewId by this::actionId
}
