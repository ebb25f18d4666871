/*
 * Shows a list of VehicleTable rows in a RecyclerView, each with the asset name and an image that
 * shows whether isAreaFence equals "1". Tapping a row passes its adapter position to the onClick
 * callback the caller supplies. The adapter reads the list by index and never changes it, so a
 * caller that changes the list must notify the adapter itself.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence

import MYView.TView

import Utils.DTime

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galnolor.vts.R

import fragments.HomeVehicle.Database.VehicleTable

/**
 * onClick is a var that each click handler reads when the click happens, so assigning a new lambda
 * later also affects rows that are already bound.
 */
class AdapterAssets(private val activity: Activity, private val data: List<VehicleTable>, var onClick: (position: Int) -> Unit ) : RecyclerView.Adapter<AdapterAssets.ViewHolder>() {

    private val time = DTime()
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    // inflate the row layout from xml when needed

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View = inflater.inflate(R.layout.item_recycleview_chkbox, viewGroup, false);
        return ViewHolder(view)
    }

    /**
     * Returns the base class value, RecyclerView.NO_ID, so stable ids are not provided.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    // binds the data to the views we have in the row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    // total number of rows
    override fun getItemCount(): Int {
        return  data.size
    }


    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(table:VehicleTable)
        {
            val assetName: TView = itemView.findViewById<TView>(R.id.assetName);
            assetName.setText(table.assetName)


            // Only the exact string "1" counts as fenced; null, "0" or any other value shows the
            // placeholder. Both branches set the image because a recycled view keeps the drawable
            // from its previous row.
            if(table.isAreaFence=="1"){
                itemView.findViewById<AppCompatImageView>(R.id.chkbox).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_ok))

            } else {
                itemView.findViewById<AppCompatImageView>(R.id.chkbox).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_placeholder))
            }

            // adapterPosition is read at click time rather than at bind time, so it follows later
            // moves. It can be RecyclerView.NO_POSITION (-1) while a row is being removed, and
            // onClick receives that value unchecked.
            itemView.setOnClickListener{
                onClick(adapterPosition)
            }
        }
    }
}
