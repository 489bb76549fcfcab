package app.decoration

/** Space around each row: left, right, top, bottom in pixels. */
class SpacingItemDecoration(left: Int, right: Int, top: Int, bottom: Int) :
    decoration.SpacingItemDecoration(left, right, top, bottom)
