/*
 * Lets the user pick the app language. On creation it asks the REST service for the language list
 * for the stored parent ID and fills the RecyclerView, or shows the error card with retry and exit
 * buttons. Tapping a row fetches that language's text entries and saves each one in the session
 * under its content code, along with the chosen language's ID and name, then closes the screen a
 * second later. lngData is shared by the list request and the row-tap handler, so a tap indexes
 * into the list that was loaded last.
 */
package fragments.settings;

import MYView.TView;

import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;
import AldeRia.LanguageResponse;

import Utils.Constants;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeLanguageActivity extends BaseActivity {
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private String parentID;
    private List<LanguageResponse> lngData;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // Read only once here, so a retry reuses this value even if PARENT_ID changes while the
        // screen is open.
        parentID = session.getStringData("PARENT_ID");

        // A tap is looked up by position in lngData. The adapter is attached in the same step that
        // sets lngData, so rows exist only once the list is there.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(this, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GetLangInformation(lngData.get(position));
            }
        }));

        Ttitle.setText(P.Lng("TXT_CHANGELANGUAGE"));

        getLanguageList();
    }

    @OnClick({R.id.back_button, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getLanguageList();
                break;
        }
    }

    /*
    * Get Language list
    * */

    private void getLanguageList() {
        // Hides any earlier error card before each attempt, so an old message does not stay
        // visible during a retry.
        errorLayout.setVisibility(View.INVISIBLE);
        final ProgressDialog dialog = P.getDialog(activity);
        GlobalApp.getRestService().getLanguageCodes(parentID, new retrofit.Callback<LanguageCodeResponse>() {
            @Override
            public void success(LanguageCodeResponse languageCodeResponse, Response response) {
                dialog.dismiss();
                // A null body is handled the same way as a network failure and shows the
                // no-internet message.
                if (languageCodeResponse == null) {
                    showError(Constants.KEY_NOINERNET);
                    return;
                }
                // Only the code 1001 loads the list. Any other code shows the server's message in
                // the error card, and lngData keeps its previous value.
                if (languageCodeResponse.getSuccess() == Constants.SUCCESS) {
                    lngData = languageCodeResponse.getLang();
                    recycleView.setAdapter(new ChangeLangAdapter(lngData));
                } else
                    showError(languageCodeResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                showError(Constants.KEY_NOINERNET);
            }
        });
    }

    /**
     * Only the message text changes; errorTitle keeps whatever the layout gives it.
     */
    private void showError(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(message);
    }

    private void GetLangInformation(final LanguageResponse lang) {
        final ProgressDialog dialog = P.getDialog(activity);
        GlobalApp.getTestService().getLanguage(lang.getLangID(), new retrofit.Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader languageContentHeader, Response response) {
                dialog.dismiss();
                if (languageContentHeader == null) {
                    toast("Internet connection error");
                    return;
                }
                if (languageContentHeader.getSuccess() == Constants.SUCCESS) {
                    List<LanguageContentResponse> dData = languageContentHeader.getData();
                    int length = dData.size();
                    // With an empty data list nothing is saved, but the screen still closes after
                    // the delay, so the previously selected language stays in place.
                    if (length > 0) {
                        // The ID and name are stored before the texts, so the next time this list
                        // is shown the adapter's tick falls on this language.
                        storeLangContentInSession(lang.getLangID(), lang.getLangName());
                        for (int i = 0; i < length; i++) {
                            LanguageContentResponse langTxt = dData.get(i);
                            // Each entry overwrites the session value for its content code, so if
                            // a code appears twice, the last text wins.
                            session.storeStringData(langTxt.getContentCode(), langTxt.getLangContentText());
                        }
                    }
                    // finish runs one second after success, together with the "Changed" toast. The
                    // error paths only show a toast and leave the screen open for another tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            Toast.makeText(ChangeLanguageActivity.this, "Changed", Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);
                } else {
                    toast(languageContentHeader.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                toast("Internet connection error");
            }
        });
    }

    private void storeLangContentInSession(String langID, String lang) {
        session.storeStringData("LANG_ID", langID);
        session.storeBoolenData("IS_LangSet", true);
        session.storeStringData("LANG_NAME", lang);
    }
}
