/*
 * Holds one fixed FeedData that is built on first access and lists sixteen Feed entries by name,
 * numbered in order from 0 to 15.
 */
package app.feed

import com.calvofen.by.number.data.model.Feed
import com.calvofen.by.number.data.model.FeedData

object FeedCatalog {

    /**
     * Only the first entry passes a third argument, true; every other entry leaves it out.
     */
    val feedData = FeedData(
        1,
        listOf(


        Feed("recommend", 0, true),
        Feed("oil", 1),
        Feed("mandala", 2),
        Feed("garden_stuff", 3),
        Feed("fantasy_character", 4),
        Feed("fashion", 5),

        Feed("vehicles", 6),
        Feed("interiors", 7),
        Feed("simple", 8),
        Feed("buildings", 9),
        Feed("scenery", 10),
        Feed("flowers", 11),
        Feed("animals", 12),
        Feed("people", 13),
        Feed("food", 14),
        Feed("holidays", 15),
    ))
}
