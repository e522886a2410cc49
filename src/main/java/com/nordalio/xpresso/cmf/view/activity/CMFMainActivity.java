/*
 * Runs the main screen for a signed-in user. It has a toolbar showing the available limit, a
 * bottom navigation bar and one frame layout whose fragment is swapped as the user moves around.
 * onCreate sends the user back to the login screen when no user code is set. Otherwise it requests
 * the user's groups and limit. Replies to the requests started here arrive at getResponse, which
 * picks a branch by the api name tag. Each branch stores values in the shared view model or in
 * AppGlobal, then opens a fragment, an activity or a dialog. Clicks from the drawer and the home
 * items arrive through the two onClick overloads. Most drawer clicks close the drawer fragment
 * first and navigate only from its completion callback. Any vm fields a screen needs are set
 * before that screen is loaded.
 */
package com.nordalio.xpresso.cmf.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationBarView;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.AddChannelAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.CMFTopOutFrag;
import com.nordalio.xpresso.cmf.view.fragment.AddCSFFragment;
import com.nordalio.xpresso.cmf.view.fragment.CMFDrawerFragment;
import com.nordalio.xpresso.cmf.view.fragment.CMFHomeFragment;
import com.nordalio.xpresso.cmf.view.fragment.CMFLedgerReportFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFNewDashboardHomeFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFSkuListFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFTopInListFrag;
import com.nordalio.xpresso.cmf.view.fragment.CMFTransactionListFrag;
import com.nordalio.xpresso.cmf.view.fragment.CSFTopInFrag;
import com.nordalio.xpresso.cmf.view.fragment.CSPTopInFrag;
import com.nordalio.xpresso.csfpackage.views.TopInPendingFrag;
import com.nordalio.xpresso.databinding.ActivityCmfmainBinding;
import com.nordalio.xpresso.db.repos.UserRepo;
import com.nordalio.xpresso.language.LanguageManager;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.models.MccCodeDataList;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.utility.MenuItemClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.utility.searchableSpinner.SearchableSpinner;
import com.nordalio.xpresso.viewmodels.CMFMainViewModel;
import com.nordalio.xpresso.views.AddComplaintFragment;
import com.nordalio.xpresso.views.AddLiveImageFragment;
import com.nordalio.xpresso.views.CSPEKYCSorVerifyFragment;
import com.nordalio.xpresso.views.ChangeEmailMobileFragment;
import com.nordalio.xpresso.views.RalteVikMatmActivity;
import com.nordalio.xpresso.views.HomeDetailsFragment;
import com.nordalio.xpresso.views.ListComplaintFragment;
import com.nordalio.xpresso.views.LiveImageDataFragment;
import com.nordalio.xpresso.views.MATMFinoAct;
import com.nordalio.xpresso.views.ManualEkycFragment;
import com.nordalio.xpresso.views.NotificationFrag;
import com.nordalio.xpresso.views.ProfileFragment;
import com.nordalio.xpresso.views.RefundPendingFragment;
import com.nordalio.xpresso.views.NordalioMobileAfterLoginActivity;
import com.nordalio.xpresso.views.TopInRequestFragment;
import com.nordalio.xpresso.views.WebActivity;
import com.nordalio.xpresso.views.aeps.AEPSAccountDetailsFragment;
import com.nordalio.xpresso.views.aeps.AepsYesBankAadharPayFragment;
import com.nordalio.xpresso.views.auth.AuthActivity;
import com.nordalio.xpresso.views.fundtransfer.AEPSFundTransferSelectionFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The navigation listener handles bottom-bar taps. getResponse receives the network replies. The
 * two onClick overloads receive text-based clicks and DrawerItem clicks.
 */
public class CMFMainActivity extends AppCompatActivity implements
        NavigationBarView.OnItemSelectedListener, ApiDataInterface, ClickCallback,
         MenuItemClickCallback {

    /**
     * Stays null when onCreate redirects to login, so nothing that touches the toolbar or bottom
     * bar may run in that case.
     */
    private ActivityCmfmainBinding binding;
    /**
     * Built on the first progressVisible call and reused by every later request. progressGone does
     * nothing before that first call.
     */
    private ProgressDialog dialog;

    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes. It holds
     * the account, OTP and live-image values that getResponse copies in before it opens the screen
     * that uses them.
     */
    public CMFMainViewModel vm;
    private PackageManager pm;

    /**
     * Built on the first code-list reply and reused afterwards. Its content view is set again on
     * each show, so every show gets fresh views and listeners.
     */
    private Dialog adharpay_mcccode_dialog;
    /**
     * Filled from the code-list reply. It is cleared first, so a second reply replaces the entries
     * instead of appending duplicates. Its order matches the spinner rows, so a spinner position
     * indexes straight into it.
     */
    private ArrayList<MccCodeDataList> yesAdharMcccoedlist = new ArrayList<>();
    /**
     * Set only by the spinner selection listener and sent when the confirm button is pressed. It
     * starts as null and keeps the last pick between dialog showings.
     */
    private String YBLMccCode=null;


    /**
     * The number most recently passed to GenerateOTP. It may be the registered mobile or one typed
     * into the retry dialog. On a successful OTP reply it is copied into vm.MOBILE, so the verify
     * screen uses the number the OTP was actually sent to.
     */
    private String MobileNumberekyc;
    /**
     * Read by the account-details reply. "MENU", compared ignoring case, loads the fund-transfer
     * screen at once. Any other value waits for the drawer to finish closing.
     */
    private String WALLETTOACCOUNT_CLICK ="MENU";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing user or user code means there is no session. The early return skips inflating,
        // so later code never dereferences the null user data.
        if (AppGlobal.userData == null || AppGlobal.userData.UserCode == null) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
            return;
        }
        binding = ActivityCmfmainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Returns the same instance for this activity across recreation instead of building a new
        // one each time.
        vm = new ViewModelProvider(this).get(CMFMainViewModel.class);
        initMain();
        initToolbar();
        initBottomNav();

        Utils.log("MainActivity -> onCrate");

        vm.getAvailableLimit(this); // limit check supportive api
        pm = getPackageManager();
    }

    private void initToolbar() {
        // Opens the drawer fragment on top of whatever is showing. The toolbar and bottom bar are
        // hidden until back is pressed.
        binding.toolbar.menu.setOnClickListener(v -> {

            // close keyboard if opened.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.toolbar.menu.getApplicationWindowToken(), 0);

            CMFDrawerFragment cmfDrawerFragment = new CMFDrawerFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right);
            // add instead of replace keeps the current screen alive underneath. The class-name tag
            // is how closeDrawerWithAnimation finds the drawer later. The back-stack entry lets
            // the back button remove it.
            ft.add(R.id.cmfmain_frame_layout, cmfDrawerFragment, CMFDrawerFragment.class.getName())
                    .addToBackStack(cmfDrawerFragment.getClass().getName())
                    .commit();
            hideBottomNav();
        });
        binding.toolbar.header.setText(AppGlobal.userData.UserCode);
        // The tier icon comes from the first substring that matches, checked in the order gold,
        // silver, platinum, diamond. For example, "Gold Partner" lowercases to "gold partner",
        // which contains "gold", so the gold coin is shown. A category matching none leaves the
        // layout's default image. categorytype must be non-null here.
        if (AppGlobal.userData.categorytype.toLowerCase().contains("gold")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.gold_coin);
        } else if (AppGlobal.userData.categorytype.toLowerCase().contains("silver")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.silver_coin);
        } else if (AppGlobal.userData.categorytype.toLowerCase().contains("platinum")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.plantinum_coin);
        } else if (AppGlobal.userData.categorytype.toLowerCase().contains("diamond")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.diamond_coin);
        }

        binding.toolbar.languageChng.setOnClickListener(v ->{
            new LanguageManager(CMFMainActivity.this).changeLanguageDialog();
        });

        binding.toolbar.refreshLimit.setOnClickListener(view -> {
            // The pivot is 0.5 of the view's own size on both axes, so the icon spins once about
            // its centre in 200 ms. The linear interpolator keeps the speed constant. The
            // animation is only visual and runs alongside the limit request.
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            rotate.setInterpolator(new LinearInterpolator());
            view.startAnimation(rotate);
            getAvailableLimit();
        });
    }

    /**
     * Sends the limit request tagged getLimit. The reply is handled by the getLimit branch of
     * getResponse, which stores AvlLimit and calls updateLimit. Without a network it only shows a
     * message. An exception also clears any running progress dialog.
     */
    public void getAvailableLimit() {
        try {
            if (!AppUtilities.isNetworkConnected(this)) {
                AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                UserAPIMethod.GetAvailableLimit(AppGlobal.getApiMethods().getLimit, this);
            }
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(this, ex);
        }
    }

    public void updateLimit() {
        Utils.log("Available limit set " + AppGlobal.userData.AvlLimit);
        // String.valueOf on a double always prints a decimal part, so a limit of 1500 is shown as
        // "1500.0".
        binding.toolbar.balance.setText(String.valueOf(AppGlobal.userData.AvlLimit));
    }

    private void initBottomNav() {
        // The listener is set before selectNavHome so that a change of selection reaches
        // onNavigationItemSelected. If home is already selected, selectNavHome changes nothing and
        // no event fires.
        binding.bottomNav.setOnItemSelectedListener(this);
        selectNavHome();
    }

    /**
     * Adds the fragment without a back-stack entry, so it stays at the bottom beneath everything
     * pushed later. moveToHome returns to it by popping the whole stack. The fixed tag
     * "CMFHomeFragment" is what getResponse checks to avoid adding a second home.
     */
    private void loadFragment(Fragment selectedFrag) {
        Utils.log("loading home fragment");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.cmfmain_frame_layout, selectedFrag, "CMFHomeFragment");
        fragmentTransaction.commit();
    }

    /**
     * Pushes a screen only once per class. The class name is the tag and also the back-stack name.
     * If a fragment with that tag already exists, the stack is popped back to that entry instead,
     * with flag 0 keeping the entry itself. For example, with Profile under Notifications,
     * choosing Profile again pops Notifications and leaves Profile on top. A new instance is never
     * visible yet, so in practice the tag lookup decides.
     */
    private void loadFragmentWithBackstack(Fragment selectedFrag) {
        if (selectedFrag == null) {
            return;
        }
        if (!selectedFrag.isVisible() && getSupportFragmentManager().findFragmentByTag(selectedFrag.getClass().getName()) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.cmfmain_frame_layout, selectedFrag, selectedFrag.getClass().getName());
            fragmentTransaction.addToBackStack(selectedFrag.getClass().getName());
            fragmentTransaction.commit();
        } else {
            getSupportFragmentManager().popBackStack(selectedFrag.getClass().getName(), 0);
        }
    }

    public void selectNavHome() {
        // The guard stops a reselect of home from running moveToHome again and popping the stack.
        if (binding.bottomNav.getSelectedItemId() != R.id.nav_home)
            binding.bottomNav.setSelectedItemId(R.id.nav_home);
    }

    public void selectNavNotif() {
        // Changing the selection calls onNavigationItemSelected, which loads the matching
        // fragment.
        binding.bottomNav.setSelectedItemId(R.id.nav_notification);
    }

    public void selectNavProfile() {
        binding.bottomNav.setSelectedItemId(R.id.nav_profile);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_profile) {
            loadFragmentWithBackstack(new ProfileFragment());
            return true;
        } else if(itemId == R.id.nav_home){
            moveToHome();
            return true;
        } else if (itemId == R.id.nav_notification) {
            loadFragmentWithBackstack(new NotificationFrag());
            return true;
        } else if (item.getItemId() == R.id.nav_chatbot) {
            Intent i = new Intent(CMFMainActivity.this, NordalioMobileAfterLoginActivity.class);
            startActivity(i);
        }
        return false;
    }

    /**
     * Hides both bars so that full-screen fragments such as the drawer get the whole frame.
     * onBackPressed and showBottomNav bring them back.
     */
    public void hideBottomNav() {
        binding.toolbar.getRoot().setVisibility(View.GONE);
        binding.bottomNav.setVisibility(View.GONE);
    }

    public void showBottomNav() {
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.bottomNav.setVisibility(View.VISIBLE);
    }
    // fetches the groups assigned to the logged-in user
    private void initMain() {
        try {
            // Any exception thrown while starting the request closes the progress dialog and is
            // shown as an error dialog, so the app is not left stuck behind a spinner.
            ListUserGroup();
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(this, ex);
        }
    }

    /**
     * Shows progress before the request. The reply reaches the ListUserGroup branch of
     * getResponse, which sets the group flags, loads the drawer data and adds the home fragment.
     */
    private void ListUserGroup() throws Exception {
        if (!AppUtilities.isNetworkConnected(this)) {
            AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            UserAPIMethod.ListUserGroup(AppGlobal.getApiMethods().ListUserGroup, this);
        }
    }

    public void progressVisible() {
        // The dialog is created once and reused. Every caller gets the same "Initializing app..."
        // text, whatever the request is.
        if (dialog == null)
            dialog = new ProgressDialog(CMFMainActivity.this, false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Fallback used when the allowed-region list comes back empty. The reply, tagged
     * "LoggedUserRegion", opens the add screen with panaccess "N" and the user's region id.
     */
    private void LoggedUserRegion() {
        try {
            if (!AppUtilities.isNetworkConnected(this)) {
                AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.LoggedUserRegion("LoggedUserRegion", this);
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(this, e);
        }
    }

    @Override
    public void getResponse(String api_name, String res) {
        progressGone();
        // the response body may carry credentials and OTP tokens, so only the tag is logged
        Utils.log("tag " + api_name);
        // A failed request arrives as plain text containing "Error: " rather than JSON. It is
        // shown as it is and is not parsed.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(this, res);
        } else {
            try {
                // Every other reply must be a JSON array. Only its first object is read by the
                // branches below, and an empty array stops here with a message.
                JSONArray arr = new JSONArray(res);
                if (arr.length() == 0) {
                    AppUtilities.showMessageDialog(this, "Data Couldn't found!!!");
                    return;
                } else {
                    JSONObject rsobj = arr.getJSONObject(0);
                    // Each branch compares api_name with the tag that was passed when the request
                    // was sent, and the first match wins. Some branches compare with equals and
                    // some ignoring case.
                    if (api_name.equals(AppGlobal.getApiMethods().getLimit)) {
                        String status = rsobj.get("status").toString();
                        // For this reply, status "0" means failure and any other value means
                        // success.
                        if (status.equals("0")) {
                            AppUtilities.showMessageDialog(this, rsobj.get("description").toString());
                        } else {
                            // A non-numeric avlamount throws NumberFormatException, which the
                            // catch at the bottom reports. AvlLimit is then left unchanged.
                            AppGlobal.userData.AvlLimit = Double.parseDouble(rsobj.get("avlamount").toString());
                            updateLimit();
                        }
                    } else if (api_name.equals(AppGlobal.getApiMethods().ListUserGroup)) {

                        Log.e("ListUserGroup", "api name " + api_name);
                        String status = rsobj.get("status").toString();

                        if (status.equals("0")) {
                            AppUtilities.showMessageDialog(this, rsobj.get("description").toString());
                        } else {
                            // The group flags are set before pumpData and before the home fragment
                            // is added, so anything built afterwards already sees them.
                            parseUserGroup(rsobj.getJSONArray("list"));
                            AppGlobal.FTRazorpay = true;
                            pumpData();
                            // The tag check stops a repeated group reply from stacking a second
                            // home fragment.
                            if (getSupportFragmentManager().findFragmentByTag("CMFHomeFragment") == null) {
                                loadFragment(new CMFHomeFragment());
                            }

                        }
                    }else if (api_name.equals(AppGlobal.getApiMethods().GET_UPDATEDYBLMCCCODE_TAG)){

                        // "S" means the chosen code was saved. The flags are set before the
                        // fragment is loaded so that the new screen starts from a fresh
                        // transaction state.
                        if (rsobj.getString("status").equals("S")) {

                            AppGlobal.AadharPayyes=true;
                            AppGlobal.RepeatTxn=false;
                            loadFragmentWithBackstack(new AepsYesBankAadharPayFragment());
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }

                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_YBLMCCCODE_TAG)){
                        if (rsobj.getString("status").equals("S")) {
                            // "N" means the user has no code yet. Data holds the code list as a
                            // JSON string, so it is parsed a second time. The field list is
                            // refilled with the codes, and a dialog lets the user pick one.
                            if(rsobj.get("IsYBLMccCodeUser").equals("N")){
                                JSONArray yblMccCodeData=new JSONArray(rsobj.getString("Data"));
                                yesAdharMcccoedlist.clear();
                                for (int i = 0; i <yblMccCodeData.length() ; i++) {

                                    JSONObject ob=yblMccCodeData.getJSONObject(i);
                                    yesAdharMcccoedlist.add(new MccCodeDataList(ob.getInt("agencymcccodeid"),ob.getInt("agencyid"),ob.getString("mcccode"),ob.getString("codedescription")));

                                }
                                showAadharPayConfirmationDialog(yesAdharMcccoedlist,this);

                            }
                            else {
                                // The user already has a code. If the activation flag is already
                                // set, the pay screen opens directly. Otherwise the activation
                                // check is requested, and its reply is handled by the
                                // CHECK_CSPAADHARPAY_TAG branch below.
                                if(AppGlobal.AadharPayyes){
                                    AppGlobal.RepeatTxn=false;
                                    loadFragmentWithBackstack(new AepsYesBankAadharPayFragment());
                                }
                                else{
                                    try {
                                        progressVisible();
                                        vm.CheckCSPAadharPay(AppGlobal.getApiMethods().CHECK_CSPAADHARPAY_TAG,this);

                                    } catch (Exception ee) {
                                        AppUtilities.showErrorDialog(this, ee);
                                    }

                                }
                            }
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().CHECK_CSPAADHARPAY_TAG)){
                        if (rsobj.getString("status").equals("S")) {
                            // Only the exact text "Yes" opens the screen. Any other value ends the
                            // flow without a message.
                            if(rsobj.getString("isaadharpayactivate").equals("Yes"))
                            {
                                AppGlobal.AadharPayyes=true;
                                AppGlobal.RepeatTxn=false;
                                loadFragmentWithBackstack(new AepsYesBankAadharPayFragment());
                            }

                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_CSPACCOUNTDETAILS_TAG)) {
                        // Only "F" counts as failure, and every other status goes through as
                        // success.
                        if (rsobj.getString("status").equals("F")) {
                            AppUtilities.showMessageDialog(this, rsobj.getString("description"));
                        }else {
                            // The account list and the transfer options are stored as JSON text,
                            // and the scalar fields are stored one by one. The flags mark the
                            // newer flow before the selection screen reads them.
                            vm.ACCOUNT_DATA= rsobj.getJSONArray("cspacclist").toString();
                            Log.e("TAG", "getResponse: MORGAN_1 "+ rsobj.getJSONArray("ftoption").toString());
                            vm.BANK_NAME=rsobj.getString("bankname");
                            vm.ACCOUNT_NAME=rsobj.getString("accountname");
                            vm.ACCOUNT_NUMBER=rsobj.getString("accountnumber");
                            vm.IFSC_CODE=rsobj.getString("ifsccode");
                            vm.FTOPTION=rsobj.getJSONArray("ftoption").toString();
                            vm.TAG="Wallet to Account - New";
                            vm.ICICI=false;
                            vm.NEW=true;
                            // Opens the screen at once when the request came from the menu.
                            // Otherwise it waits for the drawer to close. If no drawer is visible,
                            // the callback never runs and nothing opens.
                            if(WALLETTOACCOUNT_CLICK.equalsIgnoreCase("MENU")){
                                loadFragmentWithBackstack(new AEPSFundTransferSelectionFragment());

                            }else {
                                closeDrawerWithAnimation(s2 ->{
                                    Utils.debugToast(this, "HI ROBIN ");
                                    loadFragmentWithBackstack(new AEPSFundTransferSelectionFragment());
                                });
                            }

                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_GETCSPACCDETAILSFORCHANGES_TAG)) {
                        if (rsobj.getString("status").equals("F")) {
                            AppUtilities.showMessageDialog(this, rsobj.getString("description"));
                        }
                        else {
                            // The check needs the exact string "True". Any other value, including
                            // "true", shows the description instead.
                            if (rsobj.getString("isaccount").equals("True")) {
                                Bundle bundle = new Bundle();
                                vm.BANK_NAME=rsobj.getString("bankname");
                                vm.ACCOUNT_NUMBER=rsobj.getString("accountnumber");
                                vm.IFSC_CODE=rsobj.getString("ifsccode");
                                vm.ISACCOUNT=rsobj.getString("isaccount");

                                // Navigation happens only after the drawer-close callback, so this
                                // branch shows nothing unless the drawer is still open.
                                closeDrawerWithAnimation(s2 ->{
                                    Utils.debugToast(this, "HI ROBIN ");
                                    loadFragmentWithBackstack(new AEPSAccountDetailsFragment());
                                });

                            }
                            else {
                                AppUtilities.showMessageDialog(this, rsobj.getString("description"));
                            }
                        }
                    }
                    else if (api_name.equalsIgnoreCase(AppGlobal.getApiMethods().GET_BUSURL_TAG)) {
                        if (rsobj.getString("Status").equals("S")) {
                            Utils.log("MORGAN","RED_BUS");
                            startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", rsobj.getString("Url")));
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }

                    }
                    else if (api_name.equalsIgnoreCase(AppGlobal.getApiMethods().GET_IRCTCB2BURL_TAG)) {
                        if (rsobj.getString("Status").equals("S")) {
                            Utils.log("MORGAN","RED_BUS");
                            startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", rsobj.getString("Url")));
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }

                    }
                    else if (api_name.equalsIgnoreCase(AppGlobal.getApiMethods().GET_AIRLINE_TAG)) {
                        Utils.log("msgTAG","AIRLINE");
                        if (rsobj.getString("Status").equals("S")) {
                            Utils.log("msgTAG","AIRLINE 1");
                            Utils.log("msgTAG","AIRLINE 2 ");
                            // The airline reply carries its address under "PostURL" and not "Url".
                            startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", rsobj.getString("PostURL")));
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }

                    }
                    else if(api_name.equalsIgnoreCase(AppGlobal.getApiMethods().GET_AIRTELCMSV2URL_TAG)){
                        // This branch and the next have no status check. A reply without "url"
                        // throws and is reported by the outer catch.
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", rsobj.getString("url")));
                    }
                    else if(api_name.equalsIgnoreCase(AppGlobal.getApiMethods().GET_CMSCORPORATEURL_TAG)){
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", rsobj.getString("url")));
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GetCSPMATMNEWTerminalID)){
                        if (rsobj.getString("Status").equals("S")) {
                            // The four fields are checked in order and only the first blank one is
                            // reported. "Blank" covers an empty string and the text "null", which
                            // is what getString returns for a JSON null. The values go into
                            // AppGlobal only after all four pass.
                            if (rsobj.getString("terminalid").equals("") || rsobj.getString("terminalid").equals("null")) {
                                AppUtilities.showMessageDialog(this, "terminalid is blank!");
                            }
                            else if (rsobj.getString("mid").equals("") || rsobj.getString("mid").equals("null")) {
                                AppUtilities.showMessageDialog(this, "mid is blank!");
                            }
                            else if (rsobj.getString("LoginId").equals("") || rsobj.getString("LoginId").equals("null")) {
                                AppUtilities.showMessageDialog(this, "LoginId is blank!");
                            }
                            else if (rsobj.getString("Password").equals("") || rsobj.getString("Password").equals("null")) {
                                AppUtilities.showMessageDialog(this, "Password is blank!");
                            }
                            else {
                                AppGlobal.RalteVikTerminalId = rsobj.getString("terminalid");
                                AppGlobal.CredoPaymid = rsobj.getString("mid");
                                AppGlobal.LOGIN_ID = rsobj.getString("LoginId");
                                AppGlobal.LOGIN_PASSWORD = rsobj.getString("Password");
                                Utils.debugToast(CMFMainActivity.this,"commented code");
                                startActivity(new Intent(this, RalteVikMatmActivity.class));
                            }
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_AXISACCOUNT_TAG)) {
                        if(rsobj.getString("Status").equals("S")){
                            String url = "";
                            JSONArray data = rsobj.getJSONArray("Data");
                            // Scans every entry, so when several have the type AXIS_SACC, the last
                            // one's url wins. If none matches, url stays empty and "Service is
                            // Down" is shown.
                            for(int i=0;i<data.length();i++){
                                JSONObject jobj = data.getJSONObject(i);
                                if(jobj.getString("type").equals("AXIS_SACC")){
                                    url = jobj.getString("url");
                                }
                            }
                            if(url.equals("")){
                                AppUtilities.showMessageDialog(this, "Service is Down");
                            }else{
                                startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", url));
                            }
                        }else{
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_LIVEIMAGE_TAG)) {
                        if(rsobj.getString("Status").equals("S")){
                            // With "Y": an empty Data list opens the capture screen. Status "X"
                            // stores the remark and date, then opens the capture screen. Status
                            // "P" stores the photo details and shows them. Any other status does
                            // nothing.
                            if(rsobj.getString("LivenessRequired").equals("Y")) {
                                if (rsobj.getJSONArray("Data").length() == 0) {
                                    loadFragmentWithBackstack(new AddLiveImageFragment());
                                } else {
                                    JSONObject data = rsobj.getJSONArray("Data").getJSONObject(0);
                                    if (data.getString("status").equals("X")) {
                                        vm.MSG = data.getString("opsremark");
                                        String at = data.getString("updateddate");
                                        // Keeps the date part before "T" and then reformats it
                                        // from yyyy-MM-dd to dd-MMM-yyyy. The MMM month name
                                        // follows the device's default locale. A value without "T"
                                        // makes indexOf return -1, so substring throws and the
                                        // outer catch reports it.
                                        String d1=at.substring(0, at.indexOf("T"));
                                        SimpleDateFormat ms = new SimpleDateFormat("yyyy-MM-dd");
                                        SimpleDateFormat md = new SimpleDateFormat("dd-MMM-yyyy");
                                        String d2 = d1;
                                        try{
                                            // If parsing fails, d2 keeps the unformatted text, so
                                            // a date is still shown.
                                            d2 = md.format(ms.parse(d1));
                                        }catch(ParseException e){
                                            e.printStackTrace();
                                        }
                                        vm.REJECTED_DATE=d2;
                                        loadFragmentWithBackstack(new AddLiveImageFragment());
                                    } else if (data.getString("status").equals("P")) {
                                        vm.LIVEPHOTO_PATH = data.getString("livephotopath");
                                        vm.STATUS_NAME=data.getString("statusname");
                                        String entry = data.getString("entrymode").equals("W")?"Web":"App";
                                        vm.ENTRY_MODE=entry;
                                        String at = data.getString("updateddate");
                                        // This branch alone guards against the text "null". In
                                        // that case at stays "null", the parse fails, and
                                        // CREATE_DATE ends up as "null".
                                        if(!data.getString("updateddate").equals("null")){
                                            String d1=at.substring(0, at.indexOf("T"));
                                            at=d1;
                                        }
                                        SimpleDateFormat ms = new SimpleDateFormat("yyyy-MM-dd");
                                        SimpleDateFormat md = new SimpleDateFormat("dd-MMM-yyyy");
                                        String d2 = at;
                                        try{
                                            d2 = md.format(ms.parse(at));
                                        }catch(ParseException e){
                                            e.printStackTrace();
                                        }
                                        vm.CREATE_DATE=d2;
                                        loadFragmentWithBackstack(new LiveImageDataFragment());
                                    }
                                }
                            }else{
                                // With any value other than "Y": an empty Data list shows a
                                // message. Otherwise the score and photo details are stored and
                                // the data screen opens.
                                if(rsobj.getJSONArray("Data").length() == 0){
                                    AppUtilities.showMessageDialog(this, "data not found.");
                                }else{
                                    JSONObject data = rsobj.getJSONArray("Data").getJSONObject(0);
                                    Bundle bundle = new Bundle();
                                    vm.LIVENESS_REQUIRED=rsobj.getString("LivenessRequired");
                                    vm.LIVENESS_SCORE=data.getString("livenessscore");
                                    vm.LIVEPHOTO_PATH=data.getString("livephotopath");
                                    vm.STATUS_NAME=data.getString("statusname");
                                    String entry = data.getString("entrymode").equals("W")?"Web":"App";
                                    vm.ENTRY_MODE=entry;
                                    String at = data.getString("updateddate");
                                    String d1=at.substring(0, at.indexOf("T"));
                                    SimpleDateFormat ms = new SimpleDateFormat("yyyy-MM-dd");
                                    SimpleDateFormat md = new SimpleDateFormat("dd-MMM-yyyy");
                                    String d2 = d1;
                                    try{
                                        d2 = md.format(ms.parse(d1));
                                    }catch(ParseException e){
                                        e.printStackTrace();
                                    }
                                    vm.CREATE_DATE=d2;
                                    loadFragmentWithBackstack(new LiveImageDataFragment());
                                }
                            }
                        }else{
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_EKYCWADHVALUESOR_TAG)) {
                        if(rsobj.getString("Status").equals("S")){
                            // An empty aadhar value stops the flow. Otherwise the four session
                            // values are stored globally before any screen that needs them is
                            // opened.
                            if(rsobj.get("aadhar").toString().equals("")) {
                                AppUtilities.showMessageDialog(this, "Your Aadhar number is not updated. please update then try again.");
                            }else{
                                AppGlobal.devicewadh=rsobj.get("devicewadh").toString();
                                AppGlobal.ekycsessionid = rsobj.get("ekycsessionid").toString();
                                AppGlobal.adhar = rsobj.get("aadhar").toString();
                                AppGlobal.yblekycstatus = rsobj.get("yblekycstatus").toString();

                                // SOR users on the non-eKYC upload path go to the manual screen.
                                // For everyone else, an eKYC status of "R" or "P" sends an OTP to
                                // the registered mobile, and any other status shows the
                                // description.
                                if(rsobj.getString("IsSor").equalsIgnoreCase("Y") && rsobj.getString("UploadVia").equalsIgnoreCase("NONEKYC")){
                                    loadFragmentWithBackstack(new ManualEkycFragment());
                                }else {
                                    if ((AppGlobal.yblekycstatus.equals("R")) || (AppGlobal.yblekycstatus.equals("P"))) {
                                        GenerateOTP(AppGlobal.userData.Mobile);
                                    } else {
                                        AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                                    }
                                }
                            }
                        }else{
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_GENERATEOTPSOR_TAG)) {
                        // The description is matched before the status, so any of these
                        // linked-number texts opens the retry dialog, whatever the status is.
                        if (rsobj.getString("Description").contains("PAN is linked with another mobile number XXXXXX") ||
                                rsobj.getString("Description").contains("Another Pan is linked with given mobile number") ||
                                rsobj.getString("Description").contains("Another PAN is linked with given mobile number") ||
                                rsobj.getString("Description").contains("Aadhar is linked with another mobile no")) {
                            try {
                                EditText editText = new EditText(this);
                                AlertDialog dialog = new AlertDialog.Builder(this)
                                        .setView(editText)
                                        .setPositiveButton("OK", (dialog1, which) -> {
                                            // Only text of exactly 10 characters is sent, to
                                            // GenerateOTP, which starts the same OTP reply again.
                                            // For example, typing 9 characters sets an error on
                                            // the field instead.
                                            if(editText.getText()!=null&&editText.getText().length()>0&&editText.getText().toString().length()==10) {
                                                GenerateOTP(editText.getText().toString());
                                            }else{
                                                editText.setError("Please provide valid number");
                                                editText.requestFocus();
                                            }
                                        })
                                        .setTitle("INVALID NUMBER!!")
                                        .setMessage("Please provide registered 10 digit mobile number.\n error:"+rsobj.getString("Description"))
                                        .setNegativeButton("Cancel"
                                                , null) // dismiss
                                        .create();
                                dialog.show();
                            } catch (Exception e) {
                            }
                        } else if (rsobj.getString("Status").equals("S")) {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                            vm.USERCODE=rsobj.getString("UserCode");
                            vm.MOBILE=MobileNumberekyc;
                            vm.REQUESTID=rsobj.getString("RequestId");
                            vm.OTPTOKEN=rsobj.getString("OTPToken");
                            loadFragmentWithBackstack(new CSPEKYCSorVerifyFragment());
                        }
                        else {
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }else if (api_name.equals(AppGlobal.getApiMethods().GetCSPFinoTerminalID)) {
                        progressGone();
                        if(rsobj.getString("Status").equals("S")){
                            // The returned terminal id is stored as the merchant id before the
                            // activity that reads it is started.
                            AppGlobal.MERCHANT_ID=rsobj.getString("terminalid");
                            startActivity(new Intent(CMFMainActivity.this, MATMFinoAct.class));
                        }
                        else{
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_RAZORPGURL_TAG)) {
                        // No status check. The url is opened straight away, and a missing key is
                        // caught by the outer catch.
                        startActivity(new Intent(getApplicationContext(), WebActivity.class).putExtra("yatra_url", rsobj.getString("url")));
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_STATICQR_TAG)) {
                        if(rsobj.getString("Status").equals("S")){
                            String url = "";
                            JSONArray data = rsobj.getJSONArray("Data");
                            // Same scan as above: the last entry of type RAZOR_QR supplies the
                            // url, and an empty result shows "Service is Down".
                            for(int i=0;i<data.length();i++){
                                JSONObject jobj = data.getJSONObject(i);
                                if(jobj.getString("type").equals("RAZOR_QR")){
                                    url = jobj.getString("url");
                                }
                            }
                            if(url.equals("")){
                                AppUtilities.showMessageDialog(this, "Service is Down");
                            }else{
                                startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", url));
                            }
                        }else{
                            AppUtilities.showMessageDialog(this, rsobj.getString("Description"));
                        }
                    }
                    else if (api_name.equals(AppGlobal.getApiMethods().GET_YATRAURL_TAG)) {
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", rsobj.getString("url")));
                    }else if (api_name.equals("ListChannelAllowPanRegion")) {
                        String status = rsobj.get("Status").toString();
                        if (status.equals("F")) {
                            AppUtilities.showMessageDialog(this, rsobj.get("Description").toString());
                        } else {
                            JSONArray list_array = rsobj.getJSONArray("Data");
                            // An empty list means no allowed region is recorded, so the user's own
                            // region is requested next. A first entry with status "A" opens the
                            // add screen with panaccess "Y". Any other status does nothing.
                            if (list_array.length() == 0) {
                                LoggedUserRegion();
                            } else {
                                JSONObject obj = list_array.getJSONObject(0);
                                String status1 = obj.getString("status");

                                if (status1.equals("A")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("panaccess", "Y");
                                    Fragment frag = new AddCSFFragment();
                                    frag.setArguments(bundle);
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    // Uses replace without a tag. The back-stack name is the
                                    // activity's class name, so loadFragmentWithBackstack's
                                    // duplicate check does not see this screen.
                                    ft.replace(R.id.cmfmain_frame_layout, frag).addToBackStack(CMFMainActivity.class.getName());
                                    ft.commit();
                                }
                            }
                        }
                    } else if (api_name.equals("LoggedUserRegion")) {
                        String status = rsobj.get("Status").toString();
                        if (status.equals("S")) {
                            JSONArray list_array = rsobj.getJSONArray("Data");
                            // The region comes from the first Data entry. An empty list throws a
                            // JSONException, which the outer catch shows.
                            JSONObject obj = list_array.getJSONObject(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("panaccess", "N");
                            bundle.putInt("regionid", obj.getInt("regionid"));
                            Fragment frag = new AddCSFFragment();
                            frag.setArguments(bundle);
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.cmfmain_frame_layout, frag).addToBackStack(CMFMainActivity.class.getName());
                            ft.commit();
                        } else {
                            AppUtilities.showMessageDialog(this, rsobj.get("Description").toString());
                        }
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(this, e);
            }
        }
    }

    /**
     * Stores the number before the request so that the OTP reply can record which number was used.
     * Progress is closed again if starting the request throws.
     */
    private void GenerateOTP(String mobile) {
        try {
            if (!AppUtilities.isNetworkConnected(this)) {
                AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                MobileNumberekyc=mobile;
                progressVisible();
                vm.GenerateOTP(AppGlobal.userData.UserCode, mobile, AppGlobal.getApiMethods().GET_GENERATEOTPSOR_TAG, this);
            }
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(this, ex);
        }
    }

    private void pumpData() {
        // The drawer entries built by AppUtilities are handed to the view model. This runs only
        // after the group flags have been set.
        vm.getStaticDrawerData(AppUtilities.getCMFDrawerData(CMFMainActivity.this));
    }
    @Override
    public void onBackPressed() {
        showBottomNav();
        super.onBackPressed();
    }
    /**
     * Matches group codes ignoring case and ignores codes it does not know. Flags are only ever
     * set to true here and never cleared, so they stay set until logout resets them.
     */
    private void parseUserGroup(JSONArray arr) throws JSONException {
        for (int i = 0; i < arr.length(); i++) {
            JSONObject grp_obj = arr.getJSONObject(i);
            if (grp_obj.get("groupcode").toString().equalsIgnoreCase("IDMTGRP")) {
                AppGlobal.userData.IsEkoGrp = true;
            }
            else if (grp_obj.get("groupcode").toString().equalsIgnoreCase("EASYPAYGRP")) {
                AppGlobal.userData.easypay = true;
            }
            else if (grp_obj.get("groupcode").toString().equalsIgnoreCase("YMTGRP")) {
                AppGlobal.userData.YMTGRP = true;
            }
        }
    }


    private void openTransactionListFrag(){
        loadFragmentWithBackstack(new CMFTransactionListFrag());
    }

    private void openLedgerFragment(){
        loadFragmentWithBackstack(new CMFLedgerReportFrag());
    }

    /**
     * Finds the drawer by the tag it was added with. It acts only when the drawer is visible and
     * not already being removed. Otherwise the callback is never called, and the caller's
     * navigation is skipped.
     */
    private void closeDrawerWithAnimation(CompletionCallback draweCallback){
        Fragment f=getSupportFragmentManager().findFragmentByTag(CMFDrawerFragment.class.getName());
        if(f instanceof CMFDrawerFragment && f.isVisible() && !f.isRemoving()){
            Toast.makeText(this, "drawer closed", Toast.LENGTH_SHORT).show();
            ((CMFDrawerFragment)f).closeDrawer(draweCallback);
        }
    }

    private void openTopInRequestFrag(){
        loadFragmentWithBackstack(new TopInRequestFragment());
    }

    @Override
    public void onClick(String string, View view, int pos) {
        Utils.log("Helllooo @@@@");
        if(string.equals(getString(R.string.log_out))){
            showConfirmationDialog();
        }else if(string.equals(getString(R.string.view_profile))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new ProfileFragment());
            });
        }else if(string.equals(getString(R.string.add_complaint))){
            // The complaint screen receives transID 0 and frm "def". It is committed with replace
            // directly, bypassing loadFragmentWithBackstack, so tapping it twice pushes two
            // entries.
            Bundle bundle=new Bundle();
            bundle.putInt("transID", 0);
            bundle.putString("frm", "def");
            Fragment frag = new AddComplaintFragment();
            frag.setArguments(bundle);
            closeDrawerWithAnimation(s ->{
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.cmfmain_frame_layout, frag, frag.getClass().getName()).addToBackStack(frag.getClass().getName());
                ft.commit();
            });
        }else if(string.equals(getString(R.string.list_complaint))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new ListComplaintFragment());
            });
        }else if(string.equals(getString(R.string.top_in_list))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new TopInPendingFrag());
            });
        }else if(string.equals(getString(R.string.tag_csf_topin))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new CSFTopInFrag());
            });
        }else if(string.equals(getString(R.string.tag_csp_topin))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new CSPTopInFrag());
            });
        }else if(string.equalsIgnoreCase(getString(R.string.top_in_request))){
            Utils.log("top_in_request");
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new TopInRequestFragment());
            });
        }else if(string.equalsIgnoreCase(getString(R.string.tag_cmf_sku))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new CMFSkuListFrag());
            });
        }else if(string.equalsIgnoreCase(getString(R.string.change_mail))){
            Utils.log("Change Email mobile");
            closeDrawerWithAnimation(s ->{
                Utils.debugToast(this, "HI ROBIN ");
                loadFragmentWithBackstack(new ChangeEmailMobileFragment());
            });
        }else if(string.equalsIgnoreCase(getString(R.string.rate_us))){
            Utils.log("Change Email mobile");
            closeDrawerWithAnimation(s ->{
                Utils.debugToast(this, "HI ROBIN ");
                // Opens the app's store listing with ACTION_VIEW. If no app can handle it,
                // startActivity throws, and the message is shown in a dialog.
                try {
                    final String appPackageName = "com.nordalio.xpresso";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
                    startActivity(intent);
                } catch (Exception e) {
                    AppUtilities.showMessageDialog(this, e.getMessage());
                }
            });
        }else if(string.equalsIgnoreCase(getString(R.string.share))){
            closeDrawerWithAnimation(s ->{
                // Sends the listing link as plain text through ACTION_SEND, so the user picks the
                // receiving app.
                Intent sendIntent = new Intent();
                final String appPackageName = "com.nordalio.xpresso";
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+appPackageName);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            });
        }
        else if(string.equals(getString(R.string.ledger_list))){
            closeDrawerWithAnimation(s ->{
                openLedgerFragment();
            });
        }else if(string.equals(getString(R.string.transaction_list))) {
            closeDrawerWithAnimation(s -> {
                openTransactionListFrag();
            });
        }else if(string.equals(getString(R.string.top_in_report))){
            closeDrawerWithAnimation(s ->{
                loadFragmentWithBackstack(new CMFTopInListFrag());
            });
        }
    }

    @Override

    public void onClick(DrawerItem item) {
        if(item.childData!=null&&item.childData.size()>0){
            loadFragmentWithBackstack(HomeDetailsFragment.newInstance(item, ""));
        }else {
            if (item.text.equals(getString(R.string.tag_csf_topin))) {
                loadFragmentWithBackstack(new CSFTopInFrag());
            } else if (item.text.equals(getString(R.string.tag_csp_topin))) {
                loadFragmentWithBackstack(new CSPTopInFrag());
            } else if (item.text.equals(getString(R.string.top_in_request))) {
                loadFragmentWithBackstack(new TopInRequestFragment());
            } else if (item.text.equals(getString(R.string.tag_cmf_sku))) {
                loadFragmentWithBackstack(new CMFSkuListFrag());
            } else if (item.text.equals(getString(R.string.transaction_list))) {
                loadFragmentWithBackstack(new CMFTransactionListFrag());
            } else if (item.text.equals(getString(R.string.ledger_list))) {
                loadFragmentWithBackstack(new CMFLedgerReportFrag());
            } else if (item.text.equals(getString(R.string.top_in_report))) {
                loadFragmentWithBackstack(new CMFTopInListFrag());
            } else if (item.text.equals(getString(R.string.top_in_list))) {
                loadFragmentWithBackstack(new TopInPendingFrag());
            } else if (item.text.equals(getString(R.string.tag_cmfdashboard))) {
                loadFragmentWithBackstack(new CMFNewDashboardHomeFrag());
            } else if (item.text.equals(getString(R.string.tag_addcsf))) {
                try {
                    if (!AppUtilities.isNetworkConnected(this)) {
                        AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        AddChannelAPIMethod.ListChannelAllowPanRegion("ListChannelAllowPanRegion", this);
                    }
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(this, e);
                }
            } else if (item.text.equals(getString(R.string.cmf_topout))) {
                loadFragmentWithBackstack(new CMFTopOutFrag());
            }
        }
    }

    private void openRefundPendingFrag(){
        loadFragmentWithBackstack(new RefundPendingFragment());
    }

    /**
     * Resets the in-memory user and feature flags first, then the saved preferences. Finally it
     * deletes the stored users. The login screen starts only in the deletion callback, and the
     * clear-task flags remove this activity together with its back stack.
     */
    public void logout() {
        AppGlobal.userData.UserId = 0;
        AppGlobal.userData.UserCode = "";
        AppGlobal.userData.UserName = "";
        AppGlobal.userData.Mobile = "";
        AppGlobal.userData.Email = "";
        AppGlobal.userData.SessionKey = "";
        AppGlobal.userData.UserType = 0;
        AppGlobal.userData.ParentId="0";
        AppGlobal.ActiveSession = false;
        AppGlobal.userData.easypay = false;
        AppGlobal.userData.YMTGRP = false;
        AppGlobal.ArchiveTillDate = "";
        AppGlobal.userData.IsEkoGrp = false;
        AppGlobal.FTYES = false;
        AppGlobal.FTICICI = false;
        AppGlobal.FTRazorpay=false;

        // apply writes the cleared values to disk in the background, so the method does not wait
        // for storage.
        SharedPreferences.Editor editor = AppGlobal.getXpresso_data().edit();
        editor.putInt("UserId", 0);
        editor.putInt("UserType", 0);
        editor.putString("UserCode", "");
        editor.putString("UserName","");
        editor.putString("Mobile","");
        editor.putString("Email", "");
        editor.putString("SessionKey", "");
        editor.putBoolean("ActiveSession", false);
        editor.putString("LoginTime","");
        editor.putInt("ParentId",0);
        editor.apply();
        UserRepo userRepo=new UserRepo(getApplication());
        userRepo.deleteAllUser(new CompletionCallback() {
            @Override
            public void onComplete(String status) {
                Intent i = new Intent(CMFMainActivity.this, AuthActivity.class).putExtra("message", "");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
    }

    /**
     * Not cancelable, so the user must choose cancel or done, and done runs logout. A
     * BadTokenException from showing it while the window is gone is caught and ignored.
     */
    public void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CMFMainActivity.this);
        builder.setTitle(getResources().getString(R.string.alert_title));
        builder.setMessage(R.string.log_out_confirmation);
        builder.setNegativeButton(getResources().getString(R.string.cancel_tag), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setPositiveButton(getResources().getString(R.string.done), (dialogInterface, i) -> logout());
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Builds a label array in the same order as the code list, so a spinner position picks both
     * the label and its code. The selection stores the code in YBLMccCode. Confirm sends it
     * through vm with apiDataInterface as the callback, and the reply is handled by the
     * GET_UPDATEDYBLMCCCODE_TAG branch. The dialog is dismissed even if starting the request
     * throws.
     */
    public void showAadharPayConfirmationDialog(ArrayList<MccCodeDataList> mcccode_list, ApiDataInterface apiDataInterface){
        if (adharpay_mcccode_dialog == null) {
            adharpay_mcccode_dialog = new Dialog(this);
        }
        // The content is set before getWindow().setLayout so that the dialog's window fills the
        // full width with wrap-content height.
        adharpay_mcccode_dialog.setContentView(R.layout.adharpayconfirmation_dialog);
        adharpay_mcccode_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        adharpay_mcccode_dialog.setCancelable(false);
        TextView btn_comfirmmcccode_yesadharpay = adharpay_mcccode_dialog.findViewById(R.id.btn_comfirmmcccode_yesadharpay);
        SearchableSpinner select_adharpay_confirmation = adharpay_mcccode_dialog.findViewById(R.id.select_adharpay_confirmation);

        String[]  listItems= new String[mcccode_list.size()];
        for (int i = 0; i < mcccode_list.size(); i++) {
            listItems[i] = mcccode_list.get(i).getCodedescription().toString();
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, listItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        select_adharpay_confirmation.setAdapter(arrayAdapter);
        select_adharpay_confirmation.setPositiveButton("OK");
        // Set an on item selected listener for spinner object
        select_adharpay_confirmation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the list the adapter was built from, so the code always
                // matches the label that was picked.
                YBLMccCode = mcccode_list.get(position).getMcccode();
                Log.e("TAG", "showAadharPayConfirmationDialog: " + position + "heeh" + YBLMccCode);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_comfirmmcccode_yesadharpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    progressVisible();
                    vm.UpdateYBLMCCCode(YBLMccCode,AppGlobal.getApiMethods().GET_UPDATEDYBLMCCCODE_TAG,apiDataInterface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adharpay_mcccode_dialog.dismiss();
            }
        });
        adharpay_mcccode_dialog.show();
    }

    public void moveToHome() {
        // popBackStackImmediate updates the count before the next loop test. The pops stop once
        // the stack is empty, which leaves only fragments added without a back stack, such as the
        // home fragment from loadFragment.
        while(getSupportFragmentManager().getBackStackEntryCount()>0){
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
