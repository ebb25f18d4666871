/*
 * Displays a list of strings as rows in a RecyclerView. Each row is inflated from the user-type
 * services item layout, and its text label is set to the string at that row's position. The view
 * holder binds its child views through ButterKnife when it is created, so binding a row only has
 * to set the text.
 */
package dalvolia;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import java.util.List;

class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewH> {

    /**
     * Only the reference is kept, so the row count and row texts always come from this list; it
     * must not be null.
     */
    private List<String> data;

    RecycleAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_type_services, parent, false);
        return new ViewH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewH holder, int position) {
        // Position indexes the list directly, so the list must not shrink without notifying the
        // adapter.
        holder.txtName.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewH extends RecyclerView.ViewHolder {
        @BindView(com.chaos.view.R.id.image)
        AppCompatImageView image;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.txtName)
        TextView txtName;

        public ViewH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
