// Stand-in for wenld MultiTypeAdapter (com.wenld.multitypeadapter.base): how one item class is shown, its row
// layout and its binding.
package com.wenld.multitypeadapter.base;

public abstract class MultiItemView<T> {
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder, T item, int position);
}
