// Stand-in for the vendor SDK's list config: the diff callback a list adapter compares items with.
package com.ahzy.base.arch.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class ListStateConfig<T> {

    @NonNull
    private final DiffUtil.ItemCallback<T> itemCallback;

    public ListStateConfig(@NonNull DiffUtil.ItemCallback<T> itemCallback) {
        this.itemCallback = itemCallback;
    }

    @NonNull
    public DiffUtil.ItemCallback<T> getItemCallback() {
        return itemCallback;
    }
}
