/*
 * Declares an empty, final constants holder in the shared config package.
 */
package app.config;

public final class Constants {

}
