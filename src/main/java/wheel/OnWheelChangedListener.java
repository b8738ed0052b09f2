/*
 * Callback that reports a wheel's new value as an integer.
 */
package wheel;

public interface OnWheelChangedListener {

    void onChanged(int newValue);
}
