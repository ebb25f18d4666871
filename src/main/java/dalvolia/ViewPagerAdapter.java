/*
 * Builds one card page per feature list. Each page holds a recycler view of that list's rows, a
 * coloured heading and a proceed button, and shows a check mark when the stored app mode equals
 * the page position plus one. Pressing proceed opens a confirmation dialog coloured and worded for
 * that plan. Confirming saves position + 1 as app_mode in the session preferences, shows a toast,
 * refreshes the pages and finishes the activity passed in. instantiateItem adds each page to the
 * container, destroyItem removes it, and the inflated page view is itself the key object the pager
 * matches.
 */
package dalvolia;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

class ViewPagerAdapter extends PagerAdapter {

    private List<List<String>> data;
    private Activity context;
    private SessionPraference session;

    ViewPagerAdapter(Activity context, List<List<String>> data) {
        this.data = data;
        this.context = context;
        this.session = SessionPraference.getIns(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // instantiateItem returns the page view as its own key, so an identity comparison is
        // enough.
        return view == obj;
    }

    // Forces all pages to be rebuilt on notifyDataSetChanged so the selected mode mark is refreshed
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching and then added by hand, because the pager expects the adapter
        // to add each page to the container.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_card_recycle, container, false);
        container.addView(layout);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycleView);
        TView heading = (TView) layout.findViewById(R.id.txtPlanHeading);
        TView btnSelectPlan = (TView) layout.findViewById(R.id.btnSelectPlan);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each page gets its own row adapter over the list at its position.
        recyclerView.setAdapter(new RecycleAdapter(data.get(position)));
        // Modes are stored one-based, so app_mode 2 matches page 1 and marks the intermediate
        // card.
        if (session.getInt("app_mode") == position + 1) {
            ((ImageView) layout.findViewById(R.id.imgCheckWhite)).setVisibility(View.VISIBLE);
        }
        btnSelectPlan.setText(P.Lng("TXT_PROCEED"));
        // Positions beyond 2 keep the layout's default colours and heading text.
        switch (position) {
            case 0:
                heading.setText(P.Lng("BASIC_FEATURES"));
                int color = ContextCompat.getColor(context, R.color.colorPrimary);
                btnSelectPlan.setBackgroundColor(color);
                heading.setBackgroundColor(color);

                break;
            case 1:
                int color2 = ContextCompat.getColor(context, R.color.dark_yellow);
                btnSelectPlan.setBackgroundColor(color2);
                heading.setBackgroundColor(color2);
                heading.setText(P.Lng("INTERMEDIATE_FEATURES"));
                break;
            case 2:
                int color3 = ContextCompat.getColor(context, R.color.status_green);
                btnSelectPlan.setBackgroundColor(color3);
                heading.setBackgroundColor(color3);
                heading.setText(P.Lng("ADVANCE_FEATURES"));
                break;
        }

        btnSelectPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDialog(position);
            }
        });

        return layout;
    }

    private void showConfirmDialog(final int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_user_type_app, null);
        alertDialog.setView(view);

        TView title = (TView) view.findViewById(R.id.title);
        TView subTitle = (TView) view.findViewById(R.id.subTitle);
        TView btnChooseVersion = (TView) view.findViewById(R.id.btnChooseVersion);
        title.setText(P.Lng("CHOOSE_APP_MODE"));
        // The basic case keeps colorPrimary as the default, and only the other two cases replace
        // it.
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        switch (position) {
            case 0:
                subTitle.setText(P.Lng("DO_YOU_WANT_TO_USE_APP_BASIC_MODE") + "?");
                btnChooseVersion.setText(P.Lng("CHOOSE_BASIC").toUpperCase());
                break;
            case 1:
                color = ContextCompat.getColor(context, R.color.dark_yellow);
                subTitle.setText(P.Lng("DO_YOU_WANT_TO_USE_APP_INTERMEDIATE_MODE") + "?");
                btnChooseVersion.setText(P.Lng("CHOOSE_INTERMEDIATE").toUpperCase());
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.status_green);
                subTitle.setText(P.Lng("DO_YOU_WANT_TO_USE_APP_ADVANCE_MODE") + "?");
                btnChooseVersion.setText(P.Lng("CHOOSE_ADVANCE").toUpperCase());
                break;

        }
        title.setBackgroundColor(color);
        // Created before the buttons are wired so that both listeners dismiss this same dialog
        // instance.
        final AlertDialog dialog = alertDialog.create();
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnChooseVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored as position + 1. For example, choosing the third page saves 3, which
                // instantiateItem later compares against to place the check mark.
                SessionPraference.getIns(context).save("app_mode", position + 1);
                Toast.makeText(context, P.Lng("NOW_YOU_ARE_APP") + " " + typeHead(position) + " " + P.Lng("TXT_USER"), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // The pages are refreshed before finish(), which closes the activity this adapter
                // was built with.
                notifyDataSetChanged();
                context.finish();
            }
        });
        dialog.show();

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the item layout's root to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Returns fixed English mode names for the toast, unlike the other texts, which go through
     * P.Lng. Any position outside 0 to 2 yields an empty string.
     */
    private String typeHead(int position) {
        switch (position) {
            case 0:
                return "Basic Mode";
            case 1:
                return "Intermediate Mode";
            case 2:
                return "Advance Mode";
        }
        return "";
    }
}
