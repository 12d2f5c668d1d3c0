// Stand-in for the unserved data-binding runtime: maps a layout id (and its root tag) to the binding class of that layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for a root inflated from layoutId, or null when layoutId is not a data-binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
