/*
 * Holds fixed pools of push text grouped by push kind, plus the drawables used as random big
 * pictures. Each entry pairs a title string resource with an optional content resource. The lists
 * are read-only and are built once, when the object is first accessed.
 */
package app.push

import free.game.paint.life.relax.by.number.R

/**
 * 推送文案（标题及可选的内容）与随机大图资源
 */
object PushMessageLists {
    val morningPushes = listOf(
        PushMessage(R.string.push_morning_title_1, R.string.push_morning_content_1),
        PushMessage(R.string.push_morning_title_2, R.string.push_morning_content_2),
        PushMessage(R.string.push_morning_title_3, R.string.push_morning_content_3),
        PushMessage(R.string.push_morning_title_4, R.string.push_morning_content_4),
        PushMessage(R.string.push_morning_title_5, R.string.push_morning_content_5)
    )

    /**
     * Only the first of these five entries has content. The other four carry a null content
     * resource and are title-only.
     */
    val categoryPushes = listOf(
        PushMessage(R.string.push_category_title_1, R.string.push_category_content_1),
        PushMessage(R.string.push_category_title_2, null),
        PushMessage(R.string.push_category_title_3, null),
        PushMessage(R.string.push_category_title_4, null),
        PushMessage(R.string.push_category_title_5, null)
    )

    val tipPushes = listOf(
        PushMessage(R.string.push_tip_title_1, R.string.push_tip_content_1),
        PushMessage(R.string.push_tip_title_2, R.string.push_tip_content_2),
        PushMessage(R.string.push_tip_title_3, R.string.push_tip_content_3),
        PushMessage(R.string.push_tip_title_4, R.string.push_tip_content_4),
    )

    /**
     * There are four entries here, and the last one is title-only.
     */
    val paintPushes = listOf(
        PushMessage(R.string.push_paint_title_1, R.string.push_paint_content_1),
        PushMessage(R.string.push_paint_title_2, R.string.push_paint_content_2),
        PushMessage(R.string.push_paint_title_3, R.string.push_paint_content_3),
        PushMessage(R.string.push_paint_title_4, null),
    )

    val finishPushes = listOf(
        PushMessage(R.string.push_finish_title_1, R.string.push_finish_content_1),
        PushMessage(R.string.push_finish_title_2, null),
        PushMessage(R.string.push_finish_title_3, null),
        PushMessage(R.string.push_finish_title_4, null),
        PushMessage(R.string.push_finish_title_5, null)
    )

    /**
     * PicturePushNotifier calls random() on this list, which throws on an empty list, so the list
     * must keep at least one drawable.
     */
    val largePicResIds = listOf(
        R.drawable.push_large_pic_1,
        R.drawable.push_large_pic_2,
        R.drawable.push_large_pic_3,
    )

}
