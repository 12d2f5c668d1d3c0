/*
 * Passes a bound checked flag on to any Checkable, such as a pay item.
 */
package payitem;

import android.widget.Checkable;

/** Binding adapter: checks the pay item of the selected pay channel. */
public class PayItemBindings {
    public static void onCheckedChanged(Checkable item, boolean checked) {
        item.setChecked(checked);
    }
}
