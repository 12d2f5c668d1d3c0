// Stand-in for the unserved data-binding runtime: the android:checked binding adapter.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Only setChecked here; the library class also has setListeners.
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
