/*
 * Pairs a banner page kind with its payload; content refers to the same object as data.
 */
package ui.banner

/** One page of the Library banner; [data] (also [content]) is a PaintWorkItem, a category or nothing. */
class BannerItem(val type: BannerType, val data: Any) {
    val content: Any = data
}
