/*
 * Feeds an ExpandableListView with string group headers and VehicleTable child rows. The order of
 * the headers fixes group positions, and the map keyed by header name supplies each group's
 * children. A child row shows the asset name and loads its icon with Glide. Tapping the row opens
 * ChangeAssetIconActivity with that vehicle in a bundle under "data". Expanding a non-empty group
 * collapses every other group, so at most one of them stays open.
 */
package fragments.assetinfo;

import MYView.TView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {
    private Activity context;
    /**
     * Every header must have an entry here. getChildrenCount and getChild look children up by
     * header, and a missing key ends in a NullPointerException.
     */
    private HashMap<String, List<VehicleTable>> _listDataChild;
    private List<String> _listDataHeader;
    private ExpandableListView expandablelist;
    /**
     * Receives one map per getChildView call, re-binds of recycled rows included. childPosition 2
     * gives the key "child2".
     */
    private List<HashMap<String, Integer>> idList;

    public ExpandableAdapter(Activity context, List<String> listDataHeader,
                             HashMap<String, List<VehicleTable>> listChildData,
                             ExpandableListView expandablelist) {
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        idList = new ArrayList<HashMap<String, Integer>>();
        this.context = context;
        this.expandablelist = expandablelist;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final VehicleTable child = (VehicleTable) getChild(groupPosition, childPosition);
        String childText = child.assetName;
        // A new row is inflated only when no recycled view is supplied, otherwise the old one is
        // refilled.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_childview, null);
        }
        ImageView image = (ImageView) convertView.findViewById(com.chaos.view.R.id.image);
        // The URL is the session hostname, a slash and assetIcon, so hostname "h" with assetIcon
        // "i.png" gives "h/i.png". The disk cache is skipped, so a loaded icon always comes from
        // memory or the network.
        Glide.with(context)
                .load(GlobalApp.session.getStringData("hostname") + "/" + child.assetIcon)
                .placeholder(R.drawable.ic_car_map_new)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(image);

        TView txtListChild = (TView) convertView
                .findViewById(R.id.lblListItem);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("child" + childPosition, txtListChild.getId());
        idList.add(map);
        txtListChild.setText(childText);
        // The listener is set again on every bind and captures the current child, so a recycled
        // row opens the right vehicle. The row handles its own taps because isChildSelectable
        // returns false.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", child);
                P.open(context, ChangeAssetIconActivity.class, bundle);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // An empty group only shows a toast and leaves the other groups as they are. With three
        // groups, expanding group 1 collapses groups 0 and 2.
        if (_listDataChild.get(_listDataHeader.get(groupPosition)).size() == 0) {
            Toast.makeText(context,"No asset found in this group", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < _listDataHeader.size(); i++) {
                if (i != groupPosition) {
                    expandablelist.collapseGroup(i);
                }
            }
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_groupview, null);
        }
        TView lblListHeader = (TView) convertView
                .findViewById(R.id.lblListHeader);

        lblListHeader.setText(headerTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is its position within the group, so it repeats across groups.
        return childPosition;
    }
}
