/*
 * Shows each language in the list as a row with its name, and shows a tick on the row whose ID
 * matches the language ID saved in the session under "LANG_ID". The inflater and session come from
 * the parent's context when a holder is created, so binding needs onCreateViewHolder to have run
 * first.
 */
package fragments.settings;

import MYView.TView;

import AldeRia.LanguageResponse;

import Utils.SessionPraference;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnolor.vts.R;

import java.util.List;

public class ChangeLangAdapter extends RecyclerView.Adapter<ChangeLangAdapter.ViewLang> {

    /**
     * The adapter keeps this list by reference, so the item count and row contents follow whatever
     * is in it.
     */
    private List<LanguageResponse> data;
    private LayoutInflater inflater;
    private SessionPraference session;

    public ChangeLangAdapter(List<LanguageResponse> data) {
        this.data = data;
    }

    @Override
    public ViewLang onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        // Set on every holder creation, and onBindViewHolder reads it, so it stays null until the
        // first holder has been made.
        session = SessionPraference.getIns(parent.getContext());
        return new ViewLang(inflater.inflate(R.layout.item_change_language, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewLang holder, int position) {

        // Mark the currently selected language
        if (session.getStringData("LANG_ID").equalsIgnoreCase(data.get(position).getLangID()))
            holder.tick.setVisibility(View.VISIBLE);
        else
            holder.tick.setVisibility(View.GONE);

        holder.txtLng.setText(data.get(position).getLangName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewLang extends RecyclerView.ViewHolder {
        TView txtLng;
        AppCompatImageView tick;

        ViewLang(View itemView) {
            super(itemView);
            txtLng = (TView) itemView.findViewById(R.id.txtLng);
            tick = (AppCompatImageView) itemView.findViewById(R.id.languageTick);
        }
    }
}
