/*
 * Shows one snapshot full screen with a title. It reads the "image" and "title" extras, formats
 * the title as a date with DateFormate, and loads the image with Glide into a TouchImageview. It
 * also sets its own opening and closing transition animations.
 */
package com.galnolor.vts;

import Utils.DateFormate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

public class FullSnapActivity extends AppCompatActivity{

    private AppCompatTextView titleTextView;
    private Bundle bundle;
    private FrameLayout frameLayout;
    private ColorDrawable colorDrawable;
    private TouchImageview touchImg;
    private TouchImageview imgSnap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullsnap);
        // init must run before the extras are applied, because it fills the view fields used
        // below.
        init();
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        // The field keeps the saved state, while the local declared next shadows it for the intent
        // extras.
        bundle = savedInstanceState;
        Bundle bundle = getIntent().getExtras();

        String myImage = bundle.getString("image");

        String myTitle = bundle.getString("title");

        titleTextView.setText(DateFormate.parsefullDateToddMMyyyy(myTitle));

        Glide.with(this).load(myImage).into(imgSnap);

        // A transparent background lets the transition animation show what lies underneath.
        colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        frameLayout.setBackground(colorDrawable);


    }
    private void init(){
        titleTextView = (AppCompatTextView)findViewById(R.id.title);
        imgSnap = (TouchImageview) findViewById(R.id.grid_item_image);
        frameLayout = (FrameLayout)findViewById(R.id.main_background);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the transition in onPause gives leaving the screen the scale-and-translate pair
        // instead of the opening one.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }
}
