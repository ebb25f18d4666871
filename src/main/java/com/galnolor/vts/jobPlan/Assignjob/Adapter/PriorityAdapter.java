/*
 * Lists plain priority strings in priority_item rows, reusing recycled row views through a
 * ViewHolder kept in each row's tag. getItem returns the string itself, and getItemId derives an
 * id from its place in the list.
 */
package com.galnolor.vts.jobPlan.Assignjob.Adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnolor.vts.R;

import java.util.List;

public class PriorityAdapter extends BaseAdapter {


    private Context context;
    private List<String> listpriority;

    public PriorityAdapter(Context context, List<String> listpriority) {
        this.context = context;
        this.listpriority = listpriority;
    }

    @Override
    public int getCount() {
        return listpriority.size();
    }

    @Override
    public Object getItem(int position) {
        return listpriority.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal string, so duplicates share an id: for ["High", "Low",
        // "High"], position 2 gives id 0.
        return listpriority.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View myView = view;
        ViewHolder holder;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The first use of a row inflates it and caches its text view in the tag; later calls get
        // the cached holder back and only reset the text.
        if (myView == null) {
            myView = inflater.inflate(R.layout.priority_item, null);
            holder = new ViewHolder();
            holder.texttypp = myView.findViewById(R.id.text_typ);
            myView.setTag(holder);

        } else {
            holder = (ViewHolder) myView.getTag();
        }
        holder.texttypp.setText(listpriority.get(position));
        return myView;
    }

    private class ViewHolder {
        AppCompatTextView texttypp;
    }
}
