package com.killua.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the maker's killua view holder: a row that keeps its data binding. */
public class BaseViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final VB binding;

    public BaseViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getViewDataBinding() {
        return binding;
    }
}
