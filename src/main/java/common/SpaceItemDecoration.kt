package common

/** Space around each cell: left, right, top, bottom in pixels. */
class SpaceItemDecoration(left: Int, right: Int, top: Int, bottom: Int) :
    decoration.SpacingItemDecoration(left, right, top, bottom)
