package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

/**
 * List adapter of the "Select Asset" picker: one row per vehicle of the chosen group, showing its
 * asset name. The caller reads the tapped vehicle back from its own list by position.
 */
public class AdapterAssetFilter extends BaseAdapter {

    private List<VehicleTable> list;
    private LayoutInflater inflater;

    public AdapterAssetFilter(Context context, List<VehicleTable> list) {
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
        name.setText(list.get(position).assetName);
        return convertView;
    }
}
