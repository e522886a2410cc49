/*
 * Hosts a web page in an AdvancedWebView, starting from a URL passed in the intent extras, and
 * shows the user's wallet balance above it. refreshLimit requests the available limit while the
 * refresh icon spins. getResponse stops the spin, stores the parsed amount in the shared user data
 * and renders it. onPageStarted shows the print button only on booking-status pages, and
 * printWebPage hands the web view's print adapter to the system PrintManager. The lifecycle
 * overrides pass resume, pause, destroy, activity results and back presses on to the web view.
 */
package com.nordalio.xpresso.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.ActivityWebviewBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends Activity implements AdvancedWebView.Listener, ApiDataInterface
{
    ActivityWebviewBinding binding;
    private ProgressDialog dialog;
    /**
     * Reloaded on every refresh rather than reused.
     */
    private Animation animation;

    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bundle = getIntent().getExtras();
        // Page events for this view arrive in the Listener methods of this activity.
        binding.yesbankWebview.setListener(this, this);
        binding.yesbankWebview.loadUrl(bundle.getString("yatra_url"));

        try {
            // First balance load. Failures here are only logged, while the refresh button shows
            // them in a dialog.
            refreshLimit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.webPrint.setOnClickListener(v -> printWebPage());

        binding.yesbankBackbtn.setOnClickListener(v -> backtoxpresso());

        binding.refreshBtn.setOnClickListener(view ->
        {
            try
            {
                refreshLimit();
            }
            catch (Exception e)
            {
                AppUtilities.showMessageDialog(WebActivity.this,e.toString());
            }
        });


    }


    public void progressVisible()
    {
        if(dialog == null)
        {
            dialog = new ProgressDialog(this, false);
        }
        dialog.show("Initializing app...");
    }
    public void progressGone()
    {
        if(dialog != null)
        {
            dialog.dismiss();
        }
    }

    private void printWebPage()
    {
        // Below Lollipop only a toast is shown, and nothing is printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
            // The string passed is the document name the print framework shows for the job.
            PrintDocumentAdapter printAdapter = binding.yesbankWebview.createPrintDocumentAdapter("IRCTC TICKET");
            String jobName = this.getString(R.string.app_name) + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        } else {
            // Show a message to the user (the device version is too low)
            Toast.makeText(this, "Print job has been canceled! ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exceptions raised inside are caught here, dismiss any progress dialog and are shown in the
     * error dialog.
     */
    private void refreshLimit() throws Exception
    {
        try
        {
            animation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
            // Spins until clearAnimation, which every limit reply calls. With no
            // network the animation never starts.
            animation.setRepeatCount(Animation.INFINITE);

            if(!AppUtilities.isNetworkConnected(this))
            {
                AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                        +" app needs network connection ! Kindly switch on device network.");
            }
            else
            {
                binding.refreshBtn.startAnimation(animation);
                // The reply comes back to getResponse under GET_AVAILABLELIMIT_TAG, which stops
                // the spin.
                UserAPIMethod.GetAvailableLimit(AppGlobal.getApiMethods().GET_AVAILABLELIMIT_TAG,this);

            }
        }
        catch (Exception e)
        {

            progressGone();
            AppUtilities.showErrorDialog(this, e);
        }
    }

    private void backtoxpresso() {
        // The flags clear the current task and start MainActivity as the root of a new one, so
        // Back from the main screen does not return here.
        Intent backtomain = new Intent(new Intent(this, MainActivity.class));
        backtomain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // switch the application view to Xpresso main screen
        startActivity(backtomain);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        binding.yesbankWebview.onResume();
    }

    @Override
    protected void onPause()
    {
        // The web view is paused before the activity's own callback runs, and on destroy it is
        // torn down before super.
        binding.yesbankWebview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        binding.yesbankWebview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passed on so the web view can handle results of activities it started, such as file
        // choosers.
        binding.yesbankWebview.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed()
    {
        // The web view returns false when it went back in its own history, and the activity then
        // stays open. Only when it has no history left does the activity handle Back.
        if (!binding.yesbankWebview.onBackPressed()) { return; }
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon)
    {
        // Print is offered only while a URL containing the booking-status page name loads; every
        // other page hides the button.
        if (url.contains("IRCTCBookingStatus.aspx"))
        {
            binding.webPrint.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.webPrint.setVisibility(View.GONE);
        }
        Log.e("url", url);
    }

    @Override
    public void onPageFinished(String url)
    {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl)
    {
        Log.e("weberr", "" + errorCode + "--" + description + "---" + failingUrl);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent)
    {

    }

    @Override
    public void onExternalPageRequest(String url)
    {

    }

    @Override
    public void getResponse(String tag, String res)
    {
        Log.e("TAG", "getResponse: "+res );
        progressGone();
        // Stops the spin for every reply, error text included.
        binding.refreshBtn.clearAnimation();
        if(res.contains("Error: "))
        {
            AppUtilities.showMessageDialog(this, res);
        }
        else
        {
            try
            {
                // Parsed before the tag is checked, so a reply that is not an array reaches the
                // JSONException handler under any tag.
                JSONArray jsonArray = new JSONArray(res);

                if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_AVAILABLELIMIT_TAG))
                {

                    if (jsonArray.length() != 0)
                    {

                        JSONObject object = jsonArray.getJSONObject(0);

                        // A status of "0" means failure, and its description is shown. Any other
                        // status is taken as success carrying avlamount.
                        if (object.get("status").toString().equals("0"))
                        {

                            AppUtilities.showMessageDialog(this,object.get("description").toString());

                        }
                        else
                        {
                            // Stored on the shared user data, so other screens that read AvlLimit
                            // see the new balance.
                            AppGlobal.userData.AvlLimit = Double.parseDouble(object.get("avlamount").toString());
                            String string = AppGlobal.userData.UserName  + " - " + AppGlobal.userData.UserCode;
                            binding.webUsernametag.setText(Html.fromHtml(string));
                            // The balance is formatted as HTML: for example, 1500.0 renders as a
                            // bold green "₹ 1500.0" after the label, using Java's default double
                            // formatting.
                            String walletbalamt = "Wallet Balance : <font COLOR='#379432'><b> ₹ " + AppGlobal.userData.AvlLimit + "</b></font>";
                            binding.walletinfo.setText(Html.fromHtml(walletbalamt));
                            binding.refreshBtn.clearAnimation();
                        }

                    }
                    else
                    {
                        AppUtilities.showMessageDialog(this, "Data Couldn't found!!!");
                    }

                }
            }
            catch (JSONException e)
            {

                AppUtilities.showErrorDialog(this, e);
            }
        }

    }
}
