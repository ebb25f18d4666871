/*
 * Adapts a list of ad entries for a RecyclerView, with one image per item. onCreateViewHolder
 * inflates the item layout, and the holder binds its image with ButterKnife. onBindViewHolder
 * loads each entry's ad URL into that image through Glide. A tap on an item reads that entry's
 * click URL at tap time and passes it to goToAdLink, which opens it in a browser.
 */
package com.galnolor.vts.StartupLogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnolor.vts.Adsplash.AdListData;
import com.galnolor.vts.R;

import java.util.List;

class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewSliderHolder> {
    private List<AdListData> data;
    private Activity context;

    ViewPagerAdapter(Activity context, List<AdListData> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewSliderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_ad_viewpager, parent, false);
        return new ViewSliderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewSliderHolder holder, int position) {
        AdListData adData = data.get(position);

        Glide.with(context)
                .load(adData.getAdUrl())
                .dontAnimate()
                .into(holder.image);
    }

    private void goToAdLink(String clickUrl) {
        // Strings of two characters or fewer are ignored, so a tap on such an entry does nothing.
        if (clickUrl.length() > 2) {
            if (!clickUrl.startsWith("http://") && !clickUrl.startsWith("https://")) {
                clickUrl = "http://" + clickUrl;
            }
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
                // Any exception thrown while starting the view activity is caught here, and the
                // tap then has no visible effect.
                context.startActivity(browserIntent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewSliderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView image;

        ViewSliderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the holder was created,
                    // so it matches the item shown at that moment.
                    goToAdLink(data.get(ViewSliderHolder.this.getAdapterPosition()).getClickUrl());
                }
            });

        }
    }
}
