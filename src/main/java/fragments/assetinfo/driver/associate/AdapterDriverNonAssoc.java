/*
 * Supplies an AdapterView with one row per non-associated driver. Each row inflates
 * customdialogcategory and writes the driver's name into txt_getCategory. The constructor's list
 * supplies both the count and the row data, and is read again on every call.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdNonAssociateDriver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galnolor.vts.R;

import java.util.List;

public class AdapterDriverNonAssoc extends BaseAdapter {

    private List<PdNonAssociateDriver> result;
    private LayoutInflater layoutinflater;
    private Context context;

    public AdapterDriverNonAssoc(Context context, List<PdNonAssociateDriver> list) {
        this.context = context;
        layoutinflater = LayoutInflater.from(context);
        this.result = list;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so a null list fails here and an empty one
        // yields no rows.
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

        // Passing parent with attachToRoot false gives the row layout params from parent without
        // adding it; the AdapterView adds the returned view itself.
        convertView = layoutinflater.inflate(R.layout.customdialogcategory, parent, false);
        holder.tv = (TView) convertView.findViewById(R.id.txt_getCategory);

        // position is below getCount(), so this lookup stays in range while the list is unchanged.
        PdNonAssociateDriver driver = result.get(position);
        holder.tv.setText(driver.getName());

        return convertView;
    }

    public class Holder {
        TView tv;
    }
}
