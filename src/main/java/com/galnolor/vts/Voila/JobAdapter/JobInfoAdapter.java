/*
 * Supplies an expandable list with grouped job entries. Each group is a header title, and its
 * children are SDJobInfo records showing student name, class, roll number and phone. Group order
 * comes from the header list, and each header string is the key into the child map, so the caller
 * has to keep both collections consistent. Rows are recycled through convertView, and a layout is
 * inflated only when no row is offered.
 */
package com.galnolor.vts.Voila.JobAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.Voila.Pojo.SDJobInfo;

import java.util.HashMap;
import java.util.List;

public class JobInfoAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<String> _listDataHeader; // header titles
    /**
     * Maps each header title to its child records; every title in _listDataHeader must be a key
     * here, because child lookups go through the title.
     */
    private HashMap<String, List<SDJobInfo>> _listDataChild;


    public JobInfoAdapter(Context context, List<String> listDataHeader, HashMap<String, List<SDJobInfo>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    public JobInfoAdapter() {
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Resolves the group's title first and then indexes its list: with headers [A, B],
        // getChild(1, 2) returns the third record under B.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within a group, so the same id repeats across groups, which
        // matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final SDJobInfo childText = (SDJobInfo) getChild(groupPosition, childPosition);

        // A recycled row already has the layout, so inflation happens only for new rows; the texts
        // below are set on every call so that values from the previous record are replaced.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.layout_job_item, null);
        }

        TextView txtNameStudent = (TextView) convertView.findViewById(R.id.txtNameStudent);
        TextView txtClassStu = (TextView) convertView.findViewById(R.id.txtClassStu);
        TextView txtRollStu = (TextView) convertView.findViewById(R.id.txtRollStu);
        TextView txtPhoneStu = (TextView) convertView.findViewById(R.id.txtPhoneStu);

        txtPhoneStu.setText(childText.getMobileNumber());
        txtNameStudent.setText(childText.getStudentName());
        txtClassStu.setText(childText.get_class());
        // The roll number gets a label, so a roll number of 12 shows as "Roll no. 12".
        txtRollStu.setText("Roll no. " + childText.getRollNo());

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
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.job_header, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.header);
        // Bold is applied on every call, including for recycled header views.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
