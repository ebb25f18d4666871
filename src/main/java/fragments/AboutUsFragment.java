/*
 * Builds a screen, an activity despite its package, that shows the app logo, the installed
 * version, contact details, two web links and a powered-by line, all read as strings from
 * SessionPraference. onCreate sets the layout and toolbar, then init looks up every view before
 * setTextOnViews, getVersionName and checkPoweredBy fill them; that order must hold because each
 * later step writes to fields that only init assigns. Each contact row is hidden when its stored
 * value is empty or the marker "NA", and the two link rows open their shown text through an
 * ACTION_VIEW intent.
 */
package fragments;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnolor.vts.R;

public class AboutUsFragment extends AppCompatActivity {

    private Activity activity;
    private LinearLayout lay_address, lay_email, lay_phone;
    private RelativeLayout lay_website, lay_weburl;
    private AppCompatImageView image_logo;
    private AppCompatTextView text_version, txtContactHeading, txtEmailHeading, txtAddressHeading, txtWebsiteHeading, txtWeburlHeading;
    private AppCompatTextView text_phone, text_email, text_address, text_website, text_weburl, text_powered;
    /**
     * Read by every fill step; onCreate creates it, and init then replaces it with another
     * instance built on the same activity.
     */
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_aboutus);

        activity = this;
        session = new SessionPraference(this);
        // getRootView climbs from the content frame to the window's top view, and that top view is
        // what doToolbar receives along with the upper-cased page title.
        View root = this.findViewById(android.R.id.content).getRootView();
        session.doToolbar(session.getStringData("PAGE_SUPPORTABOUTUS").toUpperCase(), root);

        // init must run before the fill calls below, since they all write to view fields that stay
        // null until init assigns them.
        init();
        setTextOnViews();

        // The returned name is ignored here; the call only matters for showing or hiding
        // text_version.
        getVersionName();
        String logoPath = session.getStringData("logoPath");

        // Both the memory and disk caches are skipped, so the logo at logoPath is fetched again on
        // each visit; the app icon is shown while it loads.
        Glide.with(this).load(logoPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(R.drawable.ic_applogo).into(image_logo);

        // Besides the powered-by line, this sets the website and weburl texts that the click
        // handlers below read at tap time.
        checkPoweredBy();

        lay_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("http://" + text_website.getText().toString()));
                startActivity(it);
            }
        });
        lay_weburl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("http://" + text_weburl.getText().toString()));
                startActivity(it);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds every view by id; the casts throw ClassCastException if a view type in the layout
     * changes.
     */
    private void init() {
        image_logo = (AppCompatImageView) findViewById(R.id.logo_app1);
        text_version = (AppCompatTextView) findViewById(R.id.app_version);
        text_phone = (AppCompatTextView) findViewById(R.id.txt_salemob);
        text_email = (AppCompatTextView) findViewById(R.id.txt_saleemail);
        text_address = (AppCompatTextView) findViewById(R.id.txt_address);
        text_website = (AppCompatTextView) findViewById(R.id.txt_website);
        text_weburl = (AppCompatTextView) findViewById(R.id.txt_weburl);
        text_powered = (AppCompatTextView) findViewById(R.id.txt_powered);
        txtContactHeading = (AppCompatTextView) findViewById(R.id.txt_about_contact);
        txtEmailHeading = (AppCompatTextView) findViewById(R.id.txt_about_email);
        txtAddressHeading = (AppCompatTextView) findViewById(R.id.txt_add);
        txtWebsiteHeading = (AppCompatTextView) findViewById(R.id.txt_about_info);
        txtWeburlHeading = (AppCompatTextView) findViewById(R.id.txt_about_service);
        lay_address = (LinearLayout) findViewById(R.id.about_lin2);
        lay_email = (LinearLayout) findViewById(R.id.lay_email);
        lay_phone = (LinearLayout) findViewById(R.id.lay_phone);
        lay_website = (RelativeLayout) findViewById(R.id.lay_website);
        lay_weburl = (RelativeLayout) findViewById(R.id.lay_weburl);

        // activity was set to this in onCreate just before, so the new session uses the same
        // context as the first one.
        session = new SessionPraference(activity);
    }

    /**
     * Reads versionName of this app's own package with flags 0, so no extra package data is
     * requested, shows it as text such as "Version 1.2" and returns it; if the lookup throws
     * NameNotFoundException the view keeps its layout state.
     */
    private String getVersionName() {
        String versionName = null;
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            if (versionName != null) {
                text_version.setVisibility(View.VISIBLE);
                text_version.setText("Version " + versionName);
            } else {
                text_version.setVisibility(View.INVISIBLE);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Fills every optional contact row, not only the powered-by line. Each value is read from the
     * session, and a row whose value is empty or equals "NA" is set GONE so it takes no space;
     * otherwise it is shown with the value.
     */
    private void checkPoweredBy() {

        String showPoweredBy = session.getStringData("showpoweredby");
        String textPoweredBy = session.getStringData("textpoweredby");
        String parentaddress = session.getStringData("parentaddress");
        String website = session.getStringData("website");
        String weburl = session.getStringData("weburl");
        String parentsaleemailid = session.getStringData("parentsaleemailid");
        String parentsalemob = session.getStringData("parentsalemob");

        if (website.equals("NA") || TextUtils.isEmpty(website)) {
            lay_website.setVisibility(View.GONE);
        } else {
            lay_website.setVisibility(View.VISIBLE);
            text_website.setText(website);
        }

        if (weburl.equals("NA") || TextUtils.isEmpty(weburl)) {
            lay_weburl.setVisibility(View.GONE);
        } else {
            lay_weburl.setVisibility(View.VISIBLE);
            text_weburl.setText(weburl);
        }

        if (parentaddress.equals("NA") || TextUtils.isEmpty(parentaddress)) {
            lay_address.setVisibility(View.GONE);
        } else {
            lay_address.setVisibility(View.VISIBLE);
            text_address.setText(parentaddress);
        }
        // The powered-by text uses INVISIBLE rather than GONE, so its space stays reserved. Only
        // "1" shows it with textpoweredby; "0", "NA" and empty hide it, and any other value leaves
        // its visibility as it was.
        if (showPoweredBy.equals("NA") || TextUtils.isEmpty(showPoweredBy)) {
            text_powered.setVisibility(View.INVISIBLE);
        } else if (showPoweredBy.equals("0")) {
            text_powered.setVisibility(View.INVISIBLE);
        } else if (showPoweredBy.equals("1")) {
            text_powered.setVisibility(View.VISIBLE);
            text_powered.setText(textPoweredBy);
        }

        if (parentsaleemailid.equals("NA") || TextUtils.isEmpty(parentsaleemailid)) {
            lay_email.setVisibility(View.GONE);
        } else {
            lay_email.setVisibility(View.VISIBLE);
            text_email.setText(parentsaleemailid);
        }

        if (parentsalemob.equals("NA") || TextUtils.isEmpty(parentsalemob)) {
            lay_phone.setVisibility(View.GONE);
        } else {
            lay_phone.setVisibility(View.VISIBLE);
            text_phone.setText(parentsalemob);
        }
    }

    /**
     * Heading wording comes from session strings stored under these keys, not from layout text.
     */
    private void setTextOnViews() {
        txtContactHeading.setText(session.getStringData("TXT_CONTACT"));
        txtEmailHeading.setText(session.getStringData("TXT_EMAIL"));
        txtAddressHeading.setText(session.getStringData("TXT_ADDRESS"));
        txtWebsiteHeading.setText(session.getStringData("TXT_FOR_INFO_SPECIFICATION"));
        txtWeburlHeading.setText(session.getStringData("TXT_FOR_SERVICE"));
    }
}
