/*
 * Fills a grid or list of asset icons, each row loading the icon image from the server named by
 * the session's "hostname" and showing its type name. The icon whose URL equals the asset's
 * current icon is given a visible selection marker, so the user can see which one is in use.
 */
package fragments.assetinfo;

import MYView.TView;

import AldeRia.DAssetIcon;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;

import java.util.List;

public class AssetIconAdapter extends RecyclerView.Adapter<AssetIconAdapter.IconView> {

    private Activity activity;
    private List<DAssetIcon> data;
    private LayoutInflater inflater;
    private String assetIcon;

    public AssetIconAdapter(Activity activity, List<DAssetIcon> data, String assetIcon) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
        this.assetIcon = assetIcon;
    }

    @Override
    public IconView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconView(inflater.inflate(R.layout.itrem_asset_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(IconView viewHolder, int position) {
        DAssetIcon icon = data.get(position);
        // The image URL is the stored hostname, a slash, then the icon's relative path; with
        // DiskCacheStrategy.NONE Glide keeps no disk copy and fetches the image again rather than
        // reading it from disk.
        Glide.with(activity)
                .load(GlobalApp.session.getStringData("hostname") + "/" + icon.getIconUrl())
                .placeholder(R.drawable.ic_car_map_new)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.image);
        viewHolder.txtName.setText(icon.getTypeName());
        // The comparison ignores case, so "Car.png" and "car.png" count as the current icon; the
        // code shows the marker for a match and hides it otherwise.
        if (icon.getIconUrl().equalsIgnoreCase(assetIcon))
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
        else
            viewHolder.imgSelected.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class IconView extends RecyclerView.ViewHolder {
        /**
         * This id is taken from the com.chaos.view R class rather than the app's own R.
         */
        @BindView(com.chaos.view.R.id.image)
        AppCompatImageView image;
        @BindView(R.id.txtName)
        TView txtName;
        @BindView(R.id.imgSelected)
        AppCompatImageView imgSelected;

        IconView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
