/*
 * A callback with one no-argument method, checkValidation, for a listener to implement.
 */
package odz.ooredoo.android.ui.sim;

public interface CheckBoxInterface {
    void checkValidation();
}
