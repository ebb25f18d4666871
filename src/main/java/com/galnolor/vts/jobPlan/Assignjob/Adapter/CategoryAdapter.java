/*
 * Shows a list of PdCategoryType entries as one-line rows, each showing its category name, for an
 * AdapterView such as a list or spinner. The row count and each row's text both come from the list
 * passed to the constructor.
 */
package com.galnolor.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdCategoryType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    List<PdCategoryType> result;
    Context context;
    private LayoutInflater layoutinflater;

    public CategoryAdapter(Context context, List<PdCategoryType> result) {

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
        // Returns the position itself as an Integer, not the PdCategoryType, and getItemId below
        // gives 0 for every row, so callers must index result themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused and the Holder is not
        // stored on the row.
        Holder holder = new Holder();
        View rowView;
        rowView = layoutinflater.inflate(R.layout.customdialogcategory, null);

    holder.tv = rowView.findViewById(R.id.txt_getCategory);

    PdCategoryType pdCategoryType = result.get(position);
       holder.tv.setText(pdCategoryType.getCategoryName());
        return rowView;
    }

    public class Holder {
        TextView tv;

    }

}
