/*
 * Runs the three checks afresh on each call and reports the nonzero levels, through callbacks in
 * check or as text in checkAll.
 */
package com.quatatec.security

import android.content.Context
import com.quatatec.security.internal.SecurityLoader
import security.checks.DebugChecker

/**
 * The device checks: debugger, and the native hook checks of SecurityLoader. RootChecker is not among them: its hidden
 * strings, empty here, would find every device rooted.
 */
object SecuritySdk {
    /** Each risk level found, 0 for none. */
    fun levels(context: Context): List<Int> = listOf(
        DebugChecker.checkDebugState(context),
        SecurityLoader.getXposedStat(),
        SecurityLoader.getFridaStat()
    )

    fun check(context: Context, onRisk: (Int) -> Unit, onDone: () -> Unit) {
        // Each nonzero level goes to onRisk in list order, and onDone runs once afterwards, also
        // when none was found.
        levels(context).filter { it != 0 }.forEach(onRisk)
        onDone()
    }

    /**
     * Levels 0, 2 and 1 give "2,1"; no risk gives an empty string.
     */
    fun checkAll(context: Context): String = levels(context).filter { it != 0 }.joinToString(",")
}
