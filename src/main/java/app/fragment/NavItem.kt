/*
 * Implementers give only the route; nothing here keeps routes unique.
 */
package app.fragment

/** A tab of the main screen, found by its route. */
interface NavItem {
    val route: String
}
