/*
 * Supplies an AdapterView with one row per non-associated asset. Each row is a fresh
 * customdialogcategory layout whose txt_getCategory view shows that asset's name. The list passed
 * to the constructor sets both the row count and each row's content.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdNonAssocAsset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnolor.vts.R;

import java.util.List;

public class AdapterAssetnonAssoc extends BaseAdapter {

    private List<PdNonAssocAsset> result;
    private LayoutInflater layoutinflater;

    public AdapterAssetnonAssoc(Context context, List<PdNonAssocAsset> list) {
        layoutinflater = LayoutInflater.from(context);
        this.result = list;
    }

    @Override
    public int getCount() {
        // One row per list entry, so the constructor must get a non-null list or the first count
        // request throws.
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();

        convertView = layoutinflater.inflate(R.layout.customdialogcategory, null);
        holder.tv = (TView) convertView.findViewById(R.id.txt_getCategory);

        // position runs from 0 to getCount() minus 1, so get stays in bounds as long as the list
        // keeps its size.
        PdNonAssocAsset driver = result.get(position);
        holder.tv.setText(driver.getAssetName());

        return convertView;
    }

    public class Holder {
        TView tv;
    }
}
