package ui.empty

/** Where a [CenteredBaseView] puts its child vertically (see [VerticalOffsetHelper.centerChild]). */
enum class CenterMode {
    /** in the middle of the view */
    CENTER,
    /** in the middle of the view's visible part */
    VISIBLE,
    /** as VISIBLE, measured once */
    VISIBLE_CACHED,
    /** in the middle of the screen */
    SCREEN
}
