/*
 * Adapter that fills menu rows from two parallel arrays, one of label strings and one of icon
 * resource ids, matched index for index. The app mode is read once from session preferences when
 * the adapter is built. Each bind restores the row's original background before appModeInit may
 * tint it for that mode. Each holder keeps its inflated background as a constant state, so that
 * restore can make a fresh drawable on every bind.
 */
package com.galnolor.vts;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActMoreMenu extends RecyclerView.Adapter<MainActMoreMenu.ViewHL> {

    private Activity activity;
    private int[] menuIcon;
    private String[] menuName;
    int MODE;
    public MainActMoreMenu(Activity activity, String[] menuName, int[] menuIcon) {
        this.activity = activity;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
        // The mode is read only here, so a later mode change does not reach an existing adapter; a
        // new adapter must be built.
        MODE = SessionPraference.getIns(activity).getInt("app_mode");
    }


    @NonNull
    @Override
    public MainActMoreMenu.ViewHL onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.menu_icon_item, viewGroup, false);
        ViewHL vh = new ViewHL(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MainActMoreMenu.ViewHL viewHL, int position) {
        // The item count comes from menuIcon, so menuName must have at least as many entries or
        // this index throws.
        viewHL.txtMenu.setText(menuName[position]);
        viewHL.imageMenu.setImageResource(menuIcon[position]);
        // Runs on every bind after the layout background is restored, so a recycled row does not
        // keep a tint from an earlier position.
        ViewCompat.setBackground(viewHL.itemView,
                viewHL.defaultBackground == null ? null : viewHL.defaultBackground.newDrawable());
        appModeInit(viewHL.itemView, position);
    }

    // Tints the background of the menu items that are not listed for the current app mode
    private void appModeInit(View v, final int pos) {
        switch (MODE) {

            // Mode 1 keeps positions 0, 3 and 4 plain, and mode 2 keeps 0, 1, 3, 4, 11, 12 and 14;
            // any other mode tints nothing. For example, position 5 is tinted in both modes.
            case 1:
                switch (pos) {
                    case 0:
                       break;
                    case 4:
                    case 3:

                        break;
                    default:
                        v.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_divider));
                        break;
                }
                break;
            case 2:
                switch (pos) {
                    case 11:
                    case 12:
                    case 14:
                    case 3:
                    case 4:
                    case 0:
                    case 1:

                        break;
                    default:
                        v.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_divider));
                        break;
                }

                break;
            default:

                break;

        }
    }

    @Override
    public int getItemCount() {
        return menuIcon.length;
    }


    class ViewHL extends RecyclerView.ViewHolder {
        @BindView(R.id.imageMenu)
        AppCompatImageView imageMenu;
        @BindView(R.id.txtMenu)
        TView txtMenu;

        View view;
        Drawable.ConstantState defaultBackground;

        ViewHL(View view) {
            super(view);
            this.view = view;
            Drawable bg = view.getBackground();
            // A null background gives a null state, and binding then clears the background before
            // any tint is applied.
            defaultBackground = bg == null ? null : bg.getConstantState();
            ButterKnife.bind(this, view);
        }
    }
}
