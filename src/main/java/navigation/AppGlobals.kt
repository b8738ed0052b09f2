package navigation

/** What Navigation.kt's helpers take: a FragmentActivity or a Fragment (anything else does nothing). */
typealias AppGlobals = Any
