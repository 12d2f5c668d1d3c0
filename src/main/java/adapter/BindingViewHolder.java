/*
 * Wraps a row's data binding for RecyclerView. The holder's itemView is the binding's root view,
 * and RecordAdapter reads getBinding back on every bind to set variables.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the row's data binding.
 */
public class BindingViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    @NonNull
    private final VB binding;

    public BindingViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NonNull
    public VB getBinding() {
        return binding;
    }
}
