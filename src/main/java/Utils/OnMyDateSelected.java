/*
 * Callback receiving a picked date or time string plus the caller's code.
 */
package Utils;

public interface OnMyDateSelected {
    void onDateSelected(String dateAndTime, int code);
}
