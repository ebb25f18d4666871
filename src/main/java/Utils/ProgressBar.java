/*
 * Wraps one non-cancellable ProgressDialog titled "Please wait" that callers show and hide.
 * getInsatnce builds a new wrapper on each call, so hideProgress only closes the dialog shown
 * through the same instance. Exceptions from show or dismiss are caught and dropped.
 */
package Utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressBar
{
	private ProgressDialog pDialog;
	private Context activity;
	
	public ProgressBar (Context act)
	{
		pDialog = new ProgressDialog(act);
		activity = act;
	}
	
	public static ProgressBar getInsatnce(Context act)
	{
		return new ProgressBar(act);
	}
	
	public void showProgress()
	{
		pDialog.setCancelable(false);
		pDialog.setTitle("Please wait");

		try
		{
			if(!pDialog.isShowing()){
				pDialog.show();
			}
		}
		catch(Exception e)
		{
			
		}
		
	}
	
	public void hideProgress()
	{
		try
		{
			if(pDialog!=null && pDialog.isShowing()){
				pDialog.dismiss();
			}
		}
		catch(Exception e)
		{
			
		}
		
	}
}
