/*
 * Supplies FakeModel rows to a list widget, filling each row's title and subtitle in the item_fake
 * layout. Rows are recycled. A new row gets a holder that keeps its two text views and is stored
 * as the row's tag. A reused row takes that holder back instead of looking up the views again.
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnolor.vts.R;

import java.util.List;

public class FakeAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private List<FakeModel>data;

    FakeAdapter(Context context, List<FakeModel> data)
    {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() { return data.size(); }

    /**
     * Returns the position itself, not the FakeModel at that position.
     */
    @Override
    public Object getItem(int i) { return i; }

    @Override
    public long getItemId(int i) { return i; }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        FakeHolder holder;
        View convertView;
        // A null view means no row is available for reuse, so one is inflated without attaching it
        // to the parent.
        if (view == null) {
            holder = new FakeHolder();

            convertView = inflater.inflate(R.layout.item_fake, viewGroup, false);
            holder.title = convertView.findViewById(R.id.fakeTitle);
            holder.subTitle = convertView.findViewById(R.id.fakeSubTitle);
            convertView.setTag(holder);
        }else{
            holder = (FakeHolder) view.getTag();
            convertView = view;
        }

        FakeModel d = data.get(i);
        holder.title.setText(d.title);
        holder.subTitle.setText(d.subTitle);

        return convertView;
    }

    class FakeHolder {

       private TView title, subTitle;
    }
}
