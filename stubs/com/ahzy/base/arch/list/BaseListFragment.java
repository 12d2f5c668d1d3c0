// Stand-in for the vendor SDK's list fragment: a binding fragment whose recyclerView shows the view model's list, with page states.
package com.ahzy.base.arch.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ahzy.base.arch.BindingFragment;
import com.ralveza.zyjc.R;

import adapter.OnItemClickListener;
import adapter.RecordAdapter;
import app.pagestate.PageStateManager;

public abstract class BaseListFragment<VB extends ViewBinding, VM extends BaseListViewModel<T>, T>
        extends BindingFragment<VB> implements OnItemClickListener<T> {

    @Nullable
    private PageStateManager pageStateManager;

    public abstract VM getViewModel();

    public abstract RecordAdapter<T> getAdapter();

    public RecyclerView getRecyclerView() {
        return requireView().findViewById(R.id.recyclerView);
    }

    /** Page-state views of this list; retry loads the list again. */
    public PageStateManager.Builder getStateConfig() {
        return new PageStateManager.Builder(this, null, true, v -> getViewModel().refresh(),
                R.layout.base_layout_loading, R.layout.base_layout_empty, R.layout.base_layout_error,
                R.id.appPageStateContainer);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().onCreate(getArguments());
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        RecordAdapter<T> adapter = getAdapter();
        getRecyclerView().setAdapter(adapter);
        if (adapter.getItemClickListener() == null) {
            adapter.setItemClickListener(this);
        }
        pageStateManager = getStateConfig().build();
        VM viewModel = getViewModel();
        viewModel.getPageState().observe(getViewLifecycleOwner(), state -> pageStateManager.showPageState(state));
        viewModel.getListLiveData().observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void onItemClick(@NonNull View itemView, @NonNull View view, T item, int position) {
    }
}
