/*
 * A spinner adapter that lists language names and gives each row a font based on its language id:
 * "2" uses the DroidHindi font, "3" uses the AnmolUn font, and any other id keeps the layout's
 * font. Both fonts are read from assets once, in the constructor. The closed spinner and its
 * drop-down rows come from the same inflate-and-fill method.
 */
package adapter;

import AldeRia.LanguageResponse;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference.
     */
    private List<LanguageResponse> list_lang = new ArrayList<>();
    private LayoutInflater inflater;
    private Typeface fontHindi, fontPunjabi;


    public LanguageAdapter(Context context, List<LanguageResponse> list_lang) {
        this.list_lang = list_lang;
        inflater = LayoutInflater.from(context);
        // Loading each font once here keeps rows from reading the asset again on every call.
        fontPunjabi = Typeface.createFromAsset(context.getAssets(), "fonts/AnmolUn.ttf");
        fontHindi = Typeface.createFromAsset(context.getAssets(), "fonts/DroidHindi.ttf");

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer, not the LanguageResponse, so callers must
        // index the list themselves.
        return i;
    }

    @Override
    public int getCount() {
        return list_lang.size();
    }

    @Override
    public View getView(int position, View convert, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    private View getCustomView(int position, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new row.
        View view = inflater.inflate(R.layout.spinner_text, parent, false);
        TextView nameTv = (TextView) view.findViewById(R.id.text_spin);
        // The id is compared as a string, and a null id throws here.
        if (list_lang.get(position).getLangID().equals("2")) {
            nameTv.setTypeface(fontHindi);
        } else if (list_lang.get(position).getLangID().equals("3")) {
            nameTv.setTypeface(fontPunjabi);
        }
        nameTv.setText(list_lang.get(position).getLangName());
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
