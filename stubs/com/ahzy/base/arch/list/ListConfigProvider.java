// Stand-in for the vendor SDK's list config factory: items are the same and unchanged when equal.
package com.ahzy.base.arch.list;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public final class ListConfigProvider {

    private ListConfigProvider() {
    }

    public static <T> ListStateConfig<T> defaultConfig() {
        return new ListStateConfig<>(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }
        });
    }
}
