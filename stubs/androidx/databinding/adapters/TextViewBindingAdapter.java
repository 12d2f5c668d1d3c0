// Stand-in for the unserved data-binding runtime: the android:text binding adapter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The library class holds many more TextView adapters; this stub keeps only setText.
 */
public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown (keeps the cursor and selection of an unchanged text). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
