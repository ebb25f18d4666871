package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.GroupTable;

import java.util.List;

/**
 * List adapter of the "Select Group" picker: one row per vehicle group, showing its name. The
 * caller reads the tapped group back from its own list by position.
 */
public class AdapterVehicleFilter extends BaseAdapter {

    private List<GroupTable> list;
    private LayoutInflater inflater;

    public AdapterVehicleFilter(Context context, List<GroupTable> list) {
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
        name.setText(list.get(position).groupname);
        return convertView;
    }
}
