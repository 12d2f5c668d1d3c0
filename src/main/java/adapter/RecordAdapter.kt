/*
 * Binds list items of type T to data-binding rows. Items are compared through config.itemCallback.
 * onCreateViewHolder inflates the subclass's layout through DataBindingUtil and wraps it in a
 * BindingViewHolder. onBindViewHolder then fills that binding's variables and applies them at
 * once. The click listener reads the position only when tapped, so the item it passes is the one
 * at that row now.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.ahzy.base.arch.list.ListStateConfig

/**
 * Data-binding list adapter: each row's layout comes from getItemLayoutId, the item goes into the
 * variable itemVariableId, every entry of variable into its variable id, and a row tap reaches
 * itemClickListener.
 */
abstract class RecordAdapter<T>(
    config: ListStateConfig<T>,
    private val itemVariableId: Int,
    var itemClickListener: OnItemClickListener<T>? = null,
    private val variable: Map<Int, Any>? = null,
    private val owner: LifecycleOwner? = null,
) : ListAdapter<T, BindingViewHolder<ViewDataBinding>>(config.itemCallback) {

    /**
     * Subclasses choose one layout per viewType. It must be a data-binding layout known to the
     * app's binder mapper, because onCreateViewHolder wraps whatever DataBindingUtil.inflate
     * returns.
     */
    @LayoutRes
    abstract fun getItemLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Set before the variables: a binding may run at once (started owner) and set its own row click.
        holder.itemView.setOnClickListener {
            // The position is read at tap time and not captured at bind, because rows can move
            // after binding. NO_POSITION, meaning the row is being removed or is not laid out yet,
            // drops the tap.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(holder.itemView, it, getItem(adapterPosition), adapterPosition)
            }
        }
        binding.setVariable(itemVariableId, item)
        variable?.forEach { (id, value) -> binding.setVariable(id, value) }
        owner?.let { binding.lifecycleOwner = it }
        // Applies the variables now instead of on the next frame, so a recycled row never briefly
        // shows the previous item's values.
        binding.executePendingBindings()
    }
}
