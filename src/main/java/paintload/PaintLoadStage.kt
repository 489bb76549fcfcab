/*
 * Seven checkpoints in increasing order, so each stage's bar target is higher than the one before.
 */
package paintload

/**
 * Stages of opening a paint document, posted on EventBus while it loads (LoadingPaintView shows
 * them). progress is the bar's target in percent, duration the time to get there.
 */
enum class PaintLoadStage(val progress: Int, val duration: Long) {
    FIRST(10, 300),
    SECOND(30, 400),
    THIRD(50, 400),
    FOURTH(70, 500),
    FIFTH(85, 600),
    LAST(95, 800),
    COMPLETED(100, 300),
}
