package dalvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;

/** Choosing the app mode (the drawer it changes: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class UserTypeActivityTest {

    @Test
    public void proceedOnTheThirdPlanStoresAdvanceMode() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().save("app_mode", 1);
        UserTypeActivity a = Robolectric.buildActivity(UserTypeActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        TestApp.idle(0);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++)
            if ("Advance features".contentEquals(((android.widget.TextView) pager.getChildAt(i).findViewById(R.id.txtPlanHeading)).getText()))
                page = pager.getChildAt(i);
        assertEquals(View.GONE, page.findViewById(R.id.imgCheckWhite).getVisibility());
        page.findViewById(R.id.btnSelectPlan).performClick();
        Dialog confirm = MainScreen.dialogWith(R.id.btnChooseVersion);
        assertEquals("Do you want to use app advance mode?", ((android.widget.TextView) confirm.findViewById(R.id.subTitle)).getText().toString());
        confirm.findViewById(R.id.btnChooseVersion).performClick();
        assertEquals(3, TestApp.session().getInt("app_mode"));
        assertEquals("Now you are app Advance Mode User", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
