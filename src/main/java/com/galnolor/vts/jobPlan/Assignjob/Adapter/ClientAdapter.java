/*
 * Shows PdSelectClient entries as text rows, one per element, each showing the client's name. The
 * row layout and text view ids are the ones named for cities. The row count and the content both
 * read the list given to the constructor.
 */
package com.galnolor.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdSelectClient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.List;

public class ClientAdapter extends BaseAdapter {

    List<PdSelectClient> result;
    Context context;
    private LayoutInflater layoutinflater;

    public ClientAdapter(Context context, List<PdSelectClient> result) {

        this.context = context;
        layoutinflater = LayoutInflater.from(context);
        this.result = result;

    }

    @Override
    public int getCount() {

        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // Yields the position as an Integer rather than the client, and getItemId gives 0 for
        // every row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        // A fresh row is inflated on each call, without reusing convertView.
        rowView = layoutinflater.inflate(R.layout.customdialogcity, null);

    holder.tv = (TextView) rowView.findViewById(R.id.txt_getCity);

    PdSelectClient pdClient = result.get(position);
       holder.tv.setText(pdClient.getName());
        return rowView;
    }

    public class Holder {
        TextView tv;

    }

}
