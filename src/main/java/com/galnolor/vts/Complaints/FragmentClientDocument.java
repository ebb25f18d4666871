/*
 * Shows a complaint's client documents in a list. onCreateView inflates the layout and keeps the
 * host DocumentViewActivity. It finds the list and no-data views and then starts the document
 * load. setView chooses between the list and the no-data text from dataList. For a non-empty list,
 * setAdapter attaches a new layout manager and an AdapterClientDocumnt.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnolor.vts.Complaints.PojoDocuments.GetDocumentD;
import com.galnolor.vts.R;

import java.util.List;

public class FragmentClientDocument extends Fragment {

    RecyclerView recyclerView;
    TView txtNoDataFound;

    DocumentViewActivity activity;
    private List<GetDocumentD> dataList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.complaint_rvdocument, null, false);
        // The cast means this fragment can only be hosted by DocumentViewActivity; any other host
        // throws ClassCastException.
        activity = (DocumentViewActivity) getActivity();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleDooc);
        txtNoDataFound = (TView) view.findViewById(R.id.noData);
        getComplaintDocument();
        return view;
    }


    private void getComplaintDocument() {
    }

    private void setView() {
        // A null list and an empty list both show the no-data text.
        if (dataList!=null && dataList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            setAdapter(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter(List<GetDocumentD> dataList) {
        // Every call sets a new layout manager along with a new adapter, so the list is rebuilt
        // rather than updated.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        AdapterClientDocumnt adapter = new AdapterClientDocumnt(activity, dataList);
        recyclerView.setAdapter(adapter);
    }


}
