/*
 * Stand-in for com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder of
 * TableView 0.8 (not served): the view holder of a table cell or header.
 */
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
