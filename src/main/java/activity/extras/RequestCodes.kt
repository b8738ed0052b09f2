/*
 * One process-wide value that every caller shares and overwrites; @JvmField makes it a plain
 * static field for Java.
 */
package activity.extras

/** The request code of the last activity started for a result through navigation.startForResult. */
object RequestCodes {
    @JvmField
    var requestCode: Int = 0
}
