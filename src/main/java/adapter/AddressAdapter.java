package adapter;

import AldeRia.PdPreferAddrss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.List;

/**
 * List adapter of the "Select Address" pickers: one row per preferred address, showing its
 * text. The caller reads the tapped address back from its own list by position.
 */
public class AddressAdapter extends BaseAdapter {

    private List<PdPreferAddrss> list;
    private LayoutInflater inflater;

    public AddressAdapter(Context context, List<PdPreferAddrss> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_text, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.spintext);
        name.setText(list.get(position).getAddress());
        return convertView;
    }
}
