/*
 * Runs the signed-in home screen: it hosts fragments in main_frame_layout, wires the toolbar,
 * bottom navigation and side drawer, and starts every service the menus offer. Network requests
 * are sent with this activity as the ApiDataInterface, and every reply comes back through
 * getResponse, which picks a branch by request tag and reads the first object of a JSON array.
 * Replies pass data on by writing AppGlobal statics or MainViewModel fields just before they open
 * the fragment or activity that needs them. Startup order matters: the login check comes first,
 * then the view binding and ViewModel, and HomeFragment is added only after the ListUserGroup
 * reply succeeds. Drawer entries reach onClick(String, View, int) and usually close the drawer
 * before opening their screen, while home menu tiles reach onClick(DrawerItem) and open their
 * screen directly.
 */
package com.nordalio.xpresso.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationBarView;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.FincareApiMethods;
import com.nordalio.xpresso.api.IciciEkycMethodApi;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.WSWSTBOAirlineAPIMethod;
import com.nordalio.xpresso.api.bbps.BBPSYesNewApiMethod;
import com.nordalio.xpresso.api.cardtoacc.CardToAccountByPGAPIMethod;
import com.nordalio.xpresso.csfpackage.views.TopInPendingFrag;
import com.nordalio.xpresso.databinding.ActivityMainBinding;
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
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.aeps.AEPSAccountDetailsFragment;
import com.nordalio.xpresso.views.aeps.AepsAadharPayNewFragment;
import com.nordalio.xpresso.views.aeps.AepsICICIFragment;
import com.nordalio.xpresso.views.aeps.AepsYesBankAadharPayFragment;
import com.nordalio.xpresso.views.aeps.AepsYesBankFragment;
import com.nordalio.xpresso.views.aeps.ICICIEkycVerificationFrag;
import com.nordalio.xpresso.views.auth.AuthActivity;
import com.nordalio.xpresso.views.bbps.BBPSNewSearchCTGFragment;
import com.nordalio.xpresso.views.bbps.YesBankBBPSNewSearchCTGFragment;
import com.nordalio.xpresso.views.cardtoacc.CardToAccSearchSenderFragment;
import com.nordalio.xpresso.views.dmt.MoneyTransferSelectionFragment;
import com.nordalio.xpresso.views.fundtransfer.AEPSFundTransferSelectionFragment;
import com.nordalio.xpresso.views.fundtransfer.CSPTOCSPOUTFragment;
import com.nordalio.xpresso.views.recharge.DthRechargeFragment;
import com.nordalio.xpresso.views.recharge.MobileRechargeFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes on four roles. It listens to the bottom navigation, receives every API reply, and handles
 * clicks from both the drawer and the home menu tiles. Each string-tagged click and each reply is
 * matched against string resources or tag constants in a long if/else chain, so the first match
 * wins and an unmatched value does nothing.
 */
public class MainActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener, ApiDataInterface, ClickCallback, MenuItemClickCallback {
    
    /**
     * Holds the mobile number sent by the most recent GenerateOTP call. When the OTP reply arrives
     * it is copied into vm.MOBILE, so the record matches the number actually used, which may be
     * the one the user typed after a mismatch prompt rather than the profile number.
     */
    private String MobileNumberekyc;
    private ActivityMainBinding binding;
    /**
     * A single progress dialog, created on first use and shared by every request. progressVisible
     * shows it, and getResponse hides it at the start of each reply.
     */
    private ProgressDialog dialog;
    /**
     * Set at the end of onCreate and used only by the package check behind the new PAN card menu
     * item. It stays null if onCreate returned early to the login screen.
     */
    private PackageManager pm;
    /**
     * The activity-scoped MainViewModel. It sends most requests, and getResponse stores reply
     * fields on it before opening the fragment that goes with those fields.
     */
    public MainViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The login guard below must run before any view work. Without it, a missing user would
        // reach toolbar code that reads AppGlobal.userData.
        super.onCreate(savedInstanceState);
        // When there is no user or no user code, the screen cannot run. It starts AuthActivity and
        // finishes this activity. The return is needed because binding is never inflated on this
        // path, and any later line that touched it would throw.
        if (AppGlobal.userData == null || AppGlobal.userData.UserCode == null) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ViewModel is created before initMain and initToolbar because the refresh listener
        // and the limit request below both use vm.
        vm = new ViewModelProvider(this).get(MainViewModel.class);
        // Starts the ListUserGroup request. The home fragment is only added when that reply
        // succeeds, so the container stays empty while it is pending or when the device is
        // offline.
        initMain();
        initToolbar();
        // Attaches the selection listener and then selects home. If home is not already selected,
        // this runs onNavigationItemSelected, which calls moveToHome on a back stack that is still
        // empty.
        initBottomNav();
        Utils.log("MainActivity -> onCrate");
        // Asks for the available limit without showing the progress dialog. The toolbar balance
        // stays unset until the getLimit branch of getResponse calls updateLimit.
        vm.getAvailableLimit(this);
        pm = getPackageManager();
    }

    /**
     * Shown only when the new PAN card menu item finds its required package missing. Cancel just
     * dismisses the dialog. Proceed opens the store listing through ACTION_VIEW; if no activity
     * can handle that intent, it clears AppGlobal.scanfid_prc and shows the exception message
     * instead.
     */
    private void showNSDLPANDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.alert_title));
        builder.setMessage("Pan Application is not present in this device. Please install the APK from play store after click on proceed button.");
        builder.setNegativeButton(getResources().getString(R.string.cancel_tag), (di, i) -> di.dismiss());
        builder.setPositiveButton(
                getString(R.string.proceed),
                (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=protean.assisted.ekyc"));
                        startActivity(intent);
                    } catch (Exception e1) {
                        // Runs only when startActivity throws, for example when no app can open
                        // the link.
                        AppGlobal.scanfid_prc = false;
                        AppUtilities.showMessageDialog(getApplicationContext(), e1.getMessage());
                    }
                });

        AlertDialog dialog = builder.create();
        // Non-cancelable, so back presses and outside touches do nothing and the user must choose
        // one of the two buttons.
        dialog.setCancelable(false);
        // show() throws BadTokenException when the activity window is no longer valid, for example
        // if the activity is finishing. Catching it drops the dialog instead of crashing.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // ignore
        }
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info with no flags.
     * A NameNotFoundException means the package is absent, so the method returns false. Any other
     * exception is not caught here.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks for a recharge URL tagged BilldeskRechargeTag. On status "S" the reply branch opens
     * WebActivity with the returned "Url"; otherwise it shows the Description. Errors thrown while
     * sending are shown as an error dialog.
     */
    private void billDeskRecharge() {
        try {
            progressVisible();
            UserAPIMethod.GetBilldeskBBPSRechargeURL(AppGlobal.getApiMethods().BilldeskRechargeTag, this);
        } catch (Exception ex) {
            AppUtilities.showErrorDialog(MainActivity.this, ex);
        }
    }

    private void initToolbar() {
        // Also checked in onCreate. This guard keeps the method from dereferencing a null user if
        // it is ever called on another path.
        if (AppGlobal.userData == null) return;
        try {
            // The menu button hides the soft keyboard, then adds DrawerFragment over the current
            // fragment. It uses add rather than replace, so the screen underneath survives. The
            // back stack entry is named after the drawer class, so Back removes the drawer.
            binding.toolbar.menu.setOnClickListener(v -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.toolbar.menu.getApplicationWindowToken(), 0);
                DrawerFragment f = new DrawerFragment();

                // The tag passed to add is the drawer's class name. closeDrawerWithAnimation looks
                // the drawer up by this exact tag, so both places must keep using the same name.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out,
                                R.anim.fade_in, R.anim.slide_out_right)
                        .add(R.id.main_frame_layout, f, DrawerFragment.class.getName())
                        .addToBackStack(f.getClass().getName())
                        .commit();
                // The drawer covers the full screen, so the toolbar and bottom bar are hidden
                // here. onBackPressed and showBottomNav bring them back.
                hideBottomNav();
            });
            binding.toolbar.header.setText(AppGlobal.userData.UserCode);

            // Checks are case-insensitive substring matches in a fixed order, and the first match
            // picks the icon. For example, "GOLD" gets the gold coin. A category matching none of
            // the four keeps the layout's default icon. Any exception here lands in the catch
            // below and skips the remaining listener setup.
            if (AppGlobal.userData.categorytype.toLowerCase().contains("gold")) {
                binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.gold_coin);
            } else if (AppGlobal.userData.categorytype.toLowerCase().contains("silver")) {
                binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.silver_coin);
            } else if (AppGlobal.userData.categorytype.toLowerCase().contains("platinum")) {
                binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.plantinum_coin);
            } else if (AppGlobal.userData.categorytype.toLowerCase().contains("diamond")) {
                binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.diamond_coin);
            }
            binding.toolbar.languageChng.setOnClickListener(v -> new LanguageManager(MainActivity.this).changeLanguageDialog());
            binding.toolbar.refreshLimit.setOnClickListener(view -> {
                // Spins the refresh icon one full turn around its own centre in 200 ms with linear
                // speed. This is only visual feedback while the limit request below runs.
                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(200);
                rotate.setInterpolator(new LinearInterpolator());
                view.startAnimation(rotate);

                // Unlike the startup request, the manual refresh shows the progress dialog.
                // getResponse hides it when the limit reply arrives.
                progressVisible();
                vm.getAvailableLimit(MainActivity.this);
            });
        } catch (Exception e) {
            Utils.log("errro " + e.getMessage());
        }
    }

    /**
     * Copies AppGlobal.userData.AvlLimit into the toolbar through String.valueOf on the double.
     * For example, a parsed "2500" is shown as "2500.0", with no currency formatting.
     */
    public void updateLimit() {
        Utils.log("Available limit set " + AppGlobal.userData.AvlLimit);
        binding.toolbar.balance.setText(String.valueOf(AppGlobal.userData.AvlLimit));
    }

    /**
     * The listener must be set before selectNavHome, or the first home selection would not reach
     * onNavigationItemSelected.
     */
    protected void initBottomNav() {
        binding.bottomNav.setOnItemSelectedListener(this);
        selectNavHome();
    }

    /**
     * setSelectedItemId is called only when home is not already the selected item, so calling this
     * while already on home does not trigger navigation again.
     */
    public void selectNavHome() {
        if (binding.bottomNav.getSelectedItemId() != R.id.nav_home) {
            binding.bottomNav.setSelectedItemId(R.id.nav_home);
        }
    }

    /**
     * Adds the home fragment only once, under the fixed tag "HomeFragment", whatever fragment type
     * is passed in. It is not put on the back stack, so it remains underneath everything and
     * reappears when moveToHome clears the stack.
     */
    private void loadFragment(Fragment fragment) {
        Utils.log("loading home fragment");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A repeated ListUserGroup success must not stack a second home screen, so an existing
        // "HomeFragment" makes this a no-op.
        if (fragmentManager.findFragmentByTag("HomeFragment") != null) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.main_frame_layout, fragment, "HomeFragment");
        ft.commit();
    }

    /**
     * Uses the fragment's class name as both the tag and the back stack entry name, which allows
     * one instance per class. If that class is already present, the stack is popped back to its
     * entry and kept there (flag 0), and the new instance f is thrown away along with any
     * arguments set on it. For example, opening Ledger, then Profile, then Ledger again pops
     * Profile and shows the first Ledger. A null fragment is ignored.
     */
    private void loadFragmentWithBackstack(Fragment f) {
        if (f == null) return;
        if (f.isVisible() || getSupportFragmentManager().findFragmentByTag(f.getClass().getName()) != null) {
            getSupportFragmentManager().popBackStack(f.getClass().getName(), 0);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // replace takes out whatever sits in the container, the home fragment included.
            // Because the transaction is on the back stack, popping it brings the previous
            // fragments back.
            ft.replace(R.id.main_frame_layout, f, f.getClass().getName());
            ft.addToBackStack(f.getClass().getName());
            ft.commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_profile) {
            loadFragmentWithBackstack(new ProfileFragment());
            return true;
        } else if (id == R.id.nav_home) {
            try {
                // A failure while clearing the stack is only printed. Returning false then leaves
                // the previous item highlighted.
                moveToHome();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (id == R.id.nav_notification) {
            loadFragmentWithBackstack(new NotificationFrag());
            return true;
        } else if (id == R.id.nav_chatbot) {
            startActivity(new Intent(this, NordalioMobileAfterLoginActivity.class));
        }
        return false;
    }

    /**
     * Hides the toolbar as well as the bar. The drawer calls this when it opens so it can use the
     * whole screen.
     */
    public void hideBottomNav() {
        binding.toolbar.getRoot().setVisibility(View.GONE);
        binding.bottomNav.setVisibility(View.GONE);
    }

    public void showBottomNav() {
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.bottomNav.setVisibility(View.VISIBLE);
        // setChecked marks home in the bar without calling the selection listener, so returning
        // from a screen does not pop the back stack a second time.
        binding.bottomNav.getMenu().findItem(R.id.nav_home).setChecked(true);
    }

    /**
     * Any exception thrown while sending the group request hides the progress dialog, which may
     * already be showing, and reports the error.
     */
    private void initMain() {
        try {
            ListUserGroup();
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(MainActivity.this, ex);
        }

    }

    /**
     * With no network, only a message is shown and nothing is sent. The group reply never arrives,
     * so the home fragment is not loaded in that case.
     */
    private void ListUserGroup() throws Exception {
        if (!AppUtilities.isNetworkConnected(this)) {
            AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            // The reply comes back under the ListUserGroup tag. Success sets the group flags,
            // loads the drawer data, and adds the home fragment.
            UserAPIMethod.ListUserGroup(AppGlobal.getApiMethods().ListUserGroup, this);
        }
    }

    /**
     * Every request shows the same "Initializing app..." text, whatever it is for.
     */
    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(MainActivity.this, false);
        }
        dialog.show("Initializing app...");
    }

    /**
     * Does nothing until progressVisible has created the dialog, so calling it before any request
     * is harmless.
     */
    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Choices offered in the merchant code dialog. It is cleared and refilled on each
     * GET_YBLMCCCODE reply whose user still needs a code, so entries never pile up across
     * attempts.
     */
    private ArrayList<MccCodeDataList> yesAdharMcccoedlist = new ArrayList<>();
    /**
     * The code last picked in the merchant code spinner. The dialog's confirm button sends it to
     * UpdateYBLMCCCode. It stays null until the spinner reports a selection.
     */
    private String YBLMccCode = null;
    /**
     * Created on the first use and reused afterwards. Its content view is reset each time it is
     * shown.
     */
    private Dialog adharpay_mcccode_dialog;
    /**
     * Records which path asked for the account details. "MENU" opens the transfer screen directly,
     * and "DRAWER_ITEM" closes the drawer first. Each sender sets it just before the request, and
     * it keeps the last value it was given.
     */
    private String WALLETTOACCOUNT_CLICK = "MENU";

    @Override
    public void getResponse(String tag, String responseData) {
        progressGone();
        Utils.log("tag " + tag);
        // Failure text is detected by the substring "Error: ". It is shown as plain text and never
        // parsed as JSON.
        if (responseData.contains("Error: ")) {
            AppUtilities.showMessageDialog(this, responseData);
        } else {
            try {
                JSONObject object;
                // A body that is not a JSON array throws here and ends in the error dialog at the
                // bottom. Only the first element is used by every branch below.
                JSONArray json = new JSONArray(responseData);
                // An empty array cannot be handled by any branch, so a generic message is shown
                // and no tag is checked.
                if (json.length() == 0) {
                    AppUtilities.showMessageDialog(this, "Data Couldn't found!!!");
                    return;
                }
                object = json.getJSONObject(0);
                if (tag.equals(AppGlobal.getApiMethods().getLimit)) {
                    // For the limit reply, status "0" means failure and shows the description. Any
                    // other status is treated as success.
                    if (object.get("status").toString().equals("0")) {
                        AppUtilities.showMessageDialog(this, object.get("description").toString());
                    } else {
                        // The amount may come as a number or a string. Going through toString and
                        // parseDouble accepts both. For example, "2500.75" becomes 2500.75 before
                        // the toolbar is updated.
                        AppGlobal.userData.AvlLimit = Double.parseDouble(object.get("avlamount").toString());
                        updateLimit();
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().cardAccessTag)) {
                    // Status "F" shows the description. Otherwise the boolean IsServiceAccess
                    // decides whether the card-to-account search opens or a not-authorized message
                    // is shown.
                    if (object.get("Status").toString().equals("F")) {
                        AppUtilities.showMessageDialog(this, object.get("Description").toString());
                    } else {
                        if (object.getBoolean("IsServiceAccess"))
                            loadFragmentWithBackstack(new CardToAccSearchSenderFragment());
                        else {
                            AppUtilities.showMessageDialog(this, "You are not Authorized for this service.!!!");
                        }
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().ListUserGroup)) {
                    // Status "0" shows the description. On success, the group flags are set from
                    // "list" before the drawer data and the home fragment are loaded, and
                    // FTRazorpay is switched on for the session.
                    if (object.get("status").toString().equals("0")) {
                        AppUtilities.showMessageDialog(this, object.get("description").toString());
                    } else {
                        parseUserGroup(object.getJSONArray("list"));
                        AppGlobal.FTRazorpay = true;
                        pumpData();
                        loadFragment(new HomeFragment());
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_UPDATEDYBLMCCCODE_TAG)) {
                    // A saved merchant code means the feature is usable. Setting AadharPayyes lets
                    // later aadharPay attempts skip the activation check, and RepeatTxn is cleared
                    // before the payment screen opens.
                    if (object.getString("status").equals("S")) {
                        AppGlobal.AadharPayyes = true;
                        AppGlobal.RepeatTxn = false;
                        loadFragmentWithBackstack(new AepsYesBankAadharPayFragment());
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().BilldeskRechargeTag)) {
                    if (object.getString("Status").equals("S")) {
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("Url")));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_YBLMCCCODE_TAG)) {
                    // Reply to aadharPay. When IsYBLMccCodeUser is "N" the user has no merchant
                    // code yet. "Data" arrives as a string holding JSON, so it is parsed again
                    // into an array, turned into MccCodeDataList entries, and offered in the
                    // selection dialog.
                    if (object.getString("status").equals("S")) {
                        // Object.equals against "N" is true only when the value is the string "N".
                        // Any other value, including a non-string, takes the else branch.
                        if (object.get("IsYBLMccCodeUser").equals("N")) {
                            JSONArray Data = new JSONArray(object.getString("Data"));
                            yesAdharMcccoedlist.clear();
                            for (int i = 0; i < Data.length(); i++) {
                                JSONObject mccCodeJson = Data.getJSONObject(i);
                                MccCodeDataList list = new MccCodeDataList(
                                        mccCodeJson.getInt("agencymcccodeid"),
                                        mccCodeJson.getInt("agencyid"),
                                        mccCodeJson.getString("mcccode"),
                                        mccCodeJson.getString("codedescription")
                                );
                                yesAdharMcccoedlist.add(list);
                            }
                            showAadharPayConfirmationDialog(yesAdharMcccoedlist, this);
                        } else {
                            // The user already has a code. If AadharPayyes is set from an earlier
                            // success, the payment screen opens at once. Otherwise a
                            // CHECK_CSPAADHARPAY request is chained, and its reply decides.
                            if (AppGlobal.AadharPayyes) {
                                AppGlobal.RepeatTxn = false;
                                loadFragmentWithBackstack(new AepsYesBankAadharPayFragment());
                            } else {
                                try {
                                    progressVisible();
                                    vm.CheckCSPAadharPay(AppGlobal.getApiMethods().CHECK_CSPAADHARPAY_TAG, this);
                                } catch (Exception e) {
                                    AppUtilities.showErrorDialog(MainActivity.this, e);
                                }
                            }
                        }
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().CHECK_CSPAADHARPAY_TAG)) {
                    // Only the exact value "Yes" opens the payment screen and sets the flag. Any
                    // other value on a status "S" reply ends silently, since the progress dialog
                    // is already hidden.
                    if (object.getString("status").equals("S")) {
                        if (object.getString("isaadharpayactivate").equals("Yes")) {
                            AppGlobal.AadharPayyes = true;
                            AppGlobal.RepeatTxn = false;
                            loadFragmentWithBackstack(new AepsYesBankAadharPayFragment());
                        }
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }

                } else if (tag.equals(AppGlobal.getApiMethods().GET_CSPACCOUNTDETAILS_TAG)) {
                    // Status "F" shows the description. Any other status stores the bank details,
                    // the account list and the transfer options on vm, and marks the flow as the
                    // new, non-ICICI variant. The transfer screen is then opened.
                    if (object.getString("status").equals("F")) {
                        AppUtilities.showMessageDialog(this, object.getString("description"));
                    } else {
                        vm.ACCOUNT_DATA = object.getJSONArray("cspacclist").toString();
                        Log.e("TAG", "getResponse: MORGAN_1 " + object.getJSONArray("ftoption").toString());
                        Log.e("TAG", "getResponse: MORGAN_2 " + object.getJSONArray("cspacclist").toString());
                        vm.BANK_NAME = object.getString("bankname");
                        vm.ACCOUNT_NAME = object.getString("accountname");
                        vm.ACCOUNT_NUMBER = object.getString("accountnumber");
                        vm.IFSC_CODE = object.getString("ifsccode");
                        vm.FTOPTION = object.getJSONArray("ftoption").toString();
                        vm.TAG = "Wallet to Account - New";
                        vm.ICICI = false;
                        vm.NEW = true;

                        // Opened from a home tile, the screen loads directly. Opened from the
                        // drawer, the drawer is closed first and the screen loads in the close
                        // callback.
                        if (WALLETTOACCOUNT_CLICK.equalsIgnoreCase("MENU")) {
                            loadFragmentWithBackstack(new AEPSFundTransferSelectionFragment());
                        } else {
                            closeDrawerWithAnimation(s -> {
                                Utils.debugToast(this, "HI ALEX ");
                                loadFragmentWithBackstack(new AEPSFundTransferSelectionFragment());
                            });
                        }
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_GETCSPACCDETAILSFORCHANGES_TAG)) {
                    // Status "F" shows the description. A status "S" reply counts only when
                    // isaccount is exactly "True"; the bank fields are then put on vm and the
                    // account details screen opens after the drawer closes.
                    if (object.getString("status").equals("F")) {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("description"));
                    } else {
                        if (object.getString("isaccount").equals("True")) {
                            vm.BANK_NAME = object.getString("bankname");
                            vm.ACCOUNT_NUMBER = object.getString("accountnumber");
                            vm.IFSC_CODE = object.getString("ifsccode");
                            vm.ISACCOUNT = object.getString("isaccount");
                            closeDrawerWithAnimation(s -> {
                                Utils.debugToast(this, "HI ALEX ");
                                loadFragmentWithBackstack(new AEPSAccountDetailsFragment());
                            });
                        } else {
                            AppUtilities.showMessageDialog(MainActivity.this, object.getString("description"));
                        }
                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_BUSURL_TAG)) {
                    // This URL branch and the ones after it open WebActivity with the URL passed
                    // as the "yatra_url" extra when Status is "S", and show the Description
                    // otherwise.
                    if (object.getString("Status").equals("S")) {
                        Utils.log("MORGAN", "RED_BUS");
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("Url")));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_IRCTCB2BURL_TAG)) {
                    if (object.getString("Status").equals("S")) {
                        Utils.log("MORGAN", "RED_BUS");
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("Url")));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_AIRLINE_TAG)) {
                    Utils.log("msgTAG", "AIRLINE");
                    // The flight login reply gives its address under "PostURL", unlike the other
                    // URL branches, which use "Url".
                    if (object.getString("Status").equals("S")) {
                        Utils.log("msgTAG", "AIRLINE 1");
                        Utils.log("msgTAG", "AIRLINE 2 ");
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("PostURL")));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_FlightNewURL_TAG)) {
                    if (object.getString("Status").equals("S")) {
                        Utils.log("MORGAN", "AIR_LINE");
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("Url")));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_AIRTELCMSV2URL_TAG)) {
                    // This branch and the next have no status check. They open the "url" value at
                    // once, and a missing key throws and lands in the error dialog at the end.
                    startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("url")));
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_CMSCORPORATEURL_TAG)) {
                    startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("url")));
                } else if (tag.equals(AppGlobal.getApiMethods().GetCSPMATMNEWTerminalID)) {
                    // The four device fields are checked in order, and the first one that is empty
                    // or reads "null" is reported. org.json's getString turns a JSON null into the
                    // text "null". Only when all four are present are they stored in AppGlobal for
                    // RalteVikMatmActivity, which is then started.
                    if (object.getString("Status").equals("S")) {
                        if (object.getString("terminalid").equals("") || object.getString("terminalid").equals("null")) {
                            AppUtilities.showMessageDialog(this, "terminalid is blank!");
                        } else if (object.getString("mid").equals("") || object.getString("mid").equals("null")) {
                            AppUtilities.showMessageDialog(this, "mid is blank!");
                        } else if (object.getString("LoginId").equals("") || object.getString("LoginId").equals("null")) {
                            AppUtilities.showMessageDialog(this, "LoginId is blank!");
                        } else if (object.getString("Password").equals("") || object.getString("Password").equals("null")) {
                            AppUtilities.showMessageDialog(this, "Password is blank!");
                        } else {
                            AppGlobal.RalteVikTerminalId = object.getString("terminalid");
                            AppGlobal.CredoPaymid = object.getString("mid");
                            AppGlobal.LOGIN_ID = object.getString("LoginId");
                            AppGlobal.LOGIN_PASSWORD = object.getString("Password");
                            Utils.debugToast(this, "commented code");

                            startActivity(new Intent(this, RalteVikMatmActivity.class));
                        }
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equalsIgnoreCase(AppGlobal.getApiMethods().GET_CHANELICICIEKYCSTATUS_TAG)) {
                    // IsICICIActive "Y" chains an OTP request through ICICISendOTP. "E" opens
                    // UberCmsAct. Any other value shows the Description. The literal
                    // "ChannelIciciEkycStatus" branch below handles the same field differently.
                    if (object.getString("Status").equals("S")) {
                        Utils.log("helllll joker  " + object.getString("IsICICIActive"));
                        if (object.getString("IsICICIActive").equals("Y")) {
                            try {
                                ICICISendOTP();
                            } catch (Exception e) {
                                progressGone();
                                AppUtilities.showErrorDialog(MainActivity.this, e);
                            }
                        } else if (object.getString("IsICICIActive").equals("E")) {
                            startActivity(new Intent(this, UberCmsAct.class));
                        } else {
                            AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                        }
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_AXISACCOUNT_TAG)) {
                    if (object.getString("Status").equals("S")) {
                        // Goes through every entry and keeps the url of the last entry whose type
                        // is "AXIS_SACC". If none matches, URL stays empty and "Service is Down"
                        // is shown. For example, entries of type X and AXIS_SACC give the second
                        // entry's url.
                        JSONArray jData = object.getJSONArray("Data");
                        String URL = "";
                        for (int i = 0; i < jData.length(); i++) {
                            JSONObject jobj = jData.getJSONObject(i);
                            if (jobj.getString("type").equals("AXIS_SACC")) {
                                URL = jobj.getString("url");
                            }
                        }
                        if (URL.equals("")) {
                            AppUtilities.showMessageDialog(this, "Service is Down");
                        } else {
                            startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", URL));
                        }
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_LIVEIMAGE_TAG)) {
                    if (object.getString("Status").equals("S")) {
                        // When LivenessRequired is "Y", an empty Data array means no image was
                        // captured yet, so the capture screen opens. Status "X" in the first entry
                        // also opens the capture screen, with the remark and the formatted date on
                        // vm. Status "P" opens the stored-image details. Any other status does
                        // nothing.
                        if (object.getString("LivenessRequired").equals("Y")) {
                            if (object.getJSONArray("Data").length() == 0) {
                                loadFragmentWithBackstack(new AddLiveImageFragment());
                            } else {
                                JSONObject jObj = object.getJSONArray("Data").getJSONObject(0);
                                if (jObj.getString("status").equals("X")) {
                                    vm.MSG = jObj.getString("opsremark");
                                    String UPDATEDDATE = jObj.getString("updateddate");
                                    // The timestamp is cut at the first "T", and the date part is
                                    // printed again as two-digit day, short month name and
                                    // four-digit year, with month names from the device locale. If
                                    // parsing fails, the cut string is kept as it is.
                                    String newUPDATEDDATE = UPDATEDDATE.indexOf("T") >= 0 ? UPDATEDDATE.substring(0, UPDATEDDATE.indexOf("T")) : UPDATEDDATE;
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                                    String date = newUPDATEDDATE;
                                    try {
                                        date = newSimpleDateFormat.format(simpleDateFormat.parse(date));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    vm.REJECTED_DATE = date;
                                    loadFragmentWithBackstack(new AddLiveImageFragment());
                                } else if (jObj.getString("status").equals("P")) {
                                    AppUtilities.LIVEIMAGE = jObj.getString("livephotopath");
                                    AppUtilities.STATUS_NAME = jObj.getString("statusname");

                                    vm.LIVEPHOTO_PATH = jObj.getString("livephotopath");
                                    vm.STATUS_NAME = jObj.getString("statusname");
                                    // "W" maps to "Web" and every other entry mode to "App". The
                                    // values are written both on vm and in AppUtilities statics,
                                    // which the next screen may read.
                                    vm.ENTRY_MODE = jObj.getString("entrymode").equals("W") ? "Web" : "App";
                                    AppUtilities.ENTRY_MODE = jObj.getString("entrymode").equals("W") ? "Web" : "App";

                                    String UPDATEDDATE = jObj.getString("updateddate");
                                    if (UPDATEDDATE.indexOf("T") >= 0) {
                                        UPDATEDDATE = UPDATEDDATE.substring(0, UPDATEDDATE.indexOf("T"));
                                    }
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                                    String date = UPDATEDDATE;
                                    try {
                                        date = newSimpleDateFormat.format(simpleDateFormat.parse(date));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    vm.CREATE_DATE = date;
                                    AppUtilities.CREATE_DATE = date;
                                    loadFragmentWithBackstack(new LiveImageDataFragment());
                                }
                            }
                        } else {
                            // When liveness is not required, an empty Data array shows "data not
                            // found.". Otherwise the first entry, including its liveness score, is
                            // stored and the stored-image details screen opens.
                            if (object.getJSONArray("Data").length() == 0) {
                                AppUtilities.showMessageDialog(MainActivity.this, "data not found.");
                            } else {
                                JSONObject jObj = object.getJSONArray("Data").getJSONObject(0);
                                vm.LIVENESS_REQUIRED = object.getString("LivenessRequired");
                                vm.LIVENESS_SCORE = jObj.getString("livenessscore");
                                AppUtilities.LIVENESS_SCORE = jObj.getString("livenessscore");

                                AppUtilities.LIVEIMAGE = jObj.getString("livephotopath");
                                AppUtilities.STATUS_NAME = jObj.getString("statusname");

                                vm.LIVEPHOTO_PATH = jObj.getString("livephotopath");
                                vm.STATUS_NAME = jObj.getString("statusname");
                                vm.ENTRY_MODE = jObj.getString("entrymode").equals("W") ? "Web" : "App";
                                AppUtilities.ENTRY_MODE = jObj.getString("entrymode").equals("W") ? "Web" : "App";

                                String UPDATEDDATE = jObj.getString("updateddate");
                                String newUPDATEDDATE = UPDATEDDATE.indexOf("T") >= 0 ? UPDATEDDATE.substring(0, UPDATEDDATE.indexOf("T")) : UPDATEDDATE;
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                                String date = newUPDATEDDATE;
                                try {
                                    date = newSimpleDateFormat.format(simpleDateFormat.parse(date));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                vm.CREATE_DATE = date;
                                AppUtilities.CREATE_DATE = date;
                                loadFragmentWithBackstack(new LiveImageDataFragment());
                            }
                        }
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_EKYCWADHVALUESOR_TAG)) {
                    // An empty aadhar field stops the flow with a message. Otherwise the session
                    // values are stored in AppGlobal, then one of three paths runs: the manual
                    // form when IsSor is "Y" with UploadVia "NONEKYC", an OTP to the profile
                    // mobile when the status is "R" or "P", or the Description for any other
                    // status.
                    if (object.getString("Status").equals("S")) {
                        if (object.get("aadhar").toString().equals("")) {
                            AppUtilities.showMessageDialog(this, "Your Aadhar number is not updated. please update then try again.");
                        } else {
                            AppGlobal.devicewadh = object.get("devicewadh").toString();
                            AppGlobal.ekycsessionid = object.get("ekycsessionid").toString();
                            AppGlobal.adhar = object.get("aadhar").toString();
                            AppGlobal.yblekycstatus = object.get("yblekycstatus").toString();
                            AppGlobal.Mobile = object.get("cspmobile").toString();

                            if (object.getString("IsSor").equalsIgnoreCase("Y") && object.getString("UploadVia").equalsIgnoreCase("NONEKYC")) {
                                loadFragmentWithBackstack(new ManualEkycFragment());
                            } else {
                                if (AppGlobal.yblekycstatus.equals("R") || AppGlobal.yblekycstatus.equals("P")) {
                                    GenerateOTP(AppGlobal.userData.Mobile);
                                } else {
                                    AppUtilities.showMessageDialog(this, object.getString("Description"));
                                }
                            }
                        }
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_GENERATEOTPSOR_TAG)) {
                    // Mismatch messages are checked before Status, using fixed substrings of the
                    // Description. When one matches, the user is asked for the registered number,
                    // and that number goes back through GenerateOTP, whose reply comes back to
                    // this same branch.
                    if (object.getString("Description").contains("PAN is linked with another mobile number XXXXXX") ||
                            object.getString("Description").contains("Another Pan is linked with given mobile number") ||
                            object.getString("Description").contains("Another PAN is linked with given mobile number") ||
                            object.getString("Description").contains("Aadhar is linked with another mobile no")
                    ) {
                        // ask for the registered mobile number and retry
                        try {
                            EditText et = new EditText(this);
                            et.setBackground(getResources().getDrawable(R.drawable.blue_box_bg));
                            AlertDialog alert = new AlertDialog.Builder(MainActivity.this)
                                    .setView(et)
                                    .setPositiveButton("OK", (dialog, which) -> {
                                        // Only input of exactly 10 characters triggers a new OTP
                                        // request. The length is the only check; the characters
                                        // are not tested for digits.
                                        if (et.getText() != null && et.getText().length() > 0 && et.getText().toString().length() == 10) {
                                            GenerateOTP(et.getText().toString());
                                        } else {
                                            et.setError("Please provide valid number");
                                            et.requestFocus();
                                        }
                                    })
                                    .setTitle("INVALID NUMBER!!")
                                    .setMessage("Please provide registered 10 digit mobile number.\n error:" + object.getString("Description"))
                                    .setNegativeButton("Cancel",
                                            null)
                                    .create();
                            alert.show();
                        } catch (Exception e) {
                        }
                    } else {
                        // On status "S", RequestId and OTPToken are stored in AppGlobal and on vm,
                        // with the number actually sent, before the verification screen opens.
                        if (object.getString("Status").equals("S")) {
                            AppUtilities.showMessageDialog(this, object.getString("Description"));
                            AppGlobal.REQUESTID = object.getString("RequestId");
                            AppGlobal.OTPTOKEN = object.getString("OTPToken");

                            vm.USERCODE = object.getString("UserCode");
                            vm.MOBILE = MobileNumberekyc;
                            vm.REQUESTID = object.getString("RequestId");
                            vm.OTPTOKEN = object.getString("OTPToken");
                            loadFragmentWithBackstack(new CSPEKYCSorVerifyFragment());

                        } else {
                            AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                        }
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GetCSPFinoTerminalID)) {
                    progressGone();
                    // Status "S" stores terminalid as the merchant id in AppGlobal before
                    // MATMFinoAct starts, so the new activity can read it on launch.
                    if (object.getString("Status").equals("S")) {
                        AppGlobal.MERCHANT_ID = object.getString("terminalid");
                        startActivity(new Intent(this, MATMFinoAct.class));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_RAZORPGURL_TAG)) {
                    // Opens the returned "url" with no status check, through the application
                    // context.
                    startActivity(new Intent(getApplicationContext(), WebActivity.class).putExtra("yatra_url", object.getString("url")));
                } else if (tag.equals(AppGlobal.getApiMethods().GET_STATICQR_TAG)) {
                    // Uses the same scan as the account-opening branch, but looks for type
                    // "RAZOR_QR". The last match wins, and no match shows "Service is Down".
                    if (object.getString("Status").equals("S")) {
                        JSONArray jData = object.getJSONArray("Data");
                        String URL = "";
                        for (int i = 0; i < jData.length(); i++) {
                            JSONObject jobj = jData.getJSONObject(i);
                            if (jobj.getString("type").equals("RAZOR_QR")) {
                                URL = jobj.getString("url");
                            }
                        }
                        if (URL.equals("")) {
                            AppUtilities.showMessageDialog(this, "Service is Down");
                        } else {
                            startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", URL));
                        }
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_YATRAURL_TAG)) {
                    startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("url")));
                } else if (tag.equals("ChannelIciciEkycStatus")) {
                    progressGone();
                    if (object.getString("Status").equals("S")) {
                        if (object.getString("IsICICIActive").equals("Y")) {
                            try {
                                ICICISendOTP();
                            } catch (Exception e) {
                                progressGone();
                                AppUtilities.showErrorDialog(MainActivity.this, e);
                            }
                        } else if (object.getString("IsICICIActive").equals("E")) {
                            loadFragmentWithBackstack(new AepsICICIFragment());
                        } else if (object.getString("IsICICIActive").equals("N")) {
                            AppUtilities.showMessageDialog(this, "Your AEPS is not activated Yet.");
                        } else {
                            AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                        }
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().GET_ICICISENDOTP_TAG)) {
                    progressGone();
                    // On status "S", the identity fields, the encoded transaction id and the
                    // integer PrimaryKeyId are stored in both AppGlobal and vm before the
                    // verification screen opens. A PrimaryKeyId that is not numeric throws and
                    // lands in the error dialog.
                    if (object.getString("Status").equals("S")) {
                        AppGlobal.ICICI_AADHAR_NO = object.getString("AadharNo");
                        AppGlobal.ICICI_MOBNO = object.getString("MobileNo");
                        AppGlobal.ICICI_PANNO = object.getString("PanNo");

                        AppGlobal.ENCODE_FPTXN_ID = object.getString("EncodeFPTxnId");
                        AppGlobal.ICICI_PRIMARYKEY_ID = object.getInt("PrimaryKeyId");

                        vm.ICICI_MOBNO = object.getString("MobileNo");
                        vm.ICICI_AAADHAR_NO = object.getString("AadharNo");
                        vm.ICICI_PANNO = object.getString("PanNo");
                        vm.ICICI_PRIMARYKEY_ID = object.getInt("PrimaryKeyId");
                        vm.ENCODE_FPTXN_ID = object.getString("EncodeFPTxnId");

                        loadFragmentWithBackstack(new ICICIEkycVerificationFrag());
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().zetTag)) {
                    if (object.getString("Status").equals("S")) {
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("Url")));
                    } else {
                        AppUtilities.showMessageDialog(MainActivity.this, object.getString("Description"));
                    }
                } else if (tag.equals(AppGlobal.getApiMethods().BilldeskTag)) {
                    if (object.getString("Status").equals("S")) {
                        startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", object.getString("Url")));
                    } else {
                        AppUtilities.showMessageDialog(this, object.getString("Description"));
                    }
                }

            } catch (Exception e) {
                // Catches any missing key, wrong value type or failed startActivity from the
                // branches above, and shows it as an error dialog.
                AppUtilities.showErrorDialog(this, e);
            }
        }
    }

    /**
     * Stores the number before sending, so the GET_GENERATEOTPSOR reply can record which number
     * the OTP went to. When the device is offline, only a message is shown and the stored number
     * is left unchanged.
     */
    private void GenerateOTP(String mobileno) {
        try {
            if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                        + " app needs network connection ! Kindly switch on device network.");
            } else {
                MobileNumberekyc = mobileno;
                progressVisible();
                vm.GenerateOTP(AppGlobal.userData.UserCode, mobileno, AppGlobal.getApiMethods().GET_GENERATEOTPSOR_TAG, this);
            }
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(MainActivity.this, ex);
        }
    }

    /**
     * Gives vm the static drawer entries built by AppUtilities.getDrawerData. Runs only after a
     * successful group reply.
     */
    private void pumpData() {
        vm.getStaticDrawerData(AppUtilities.getDrawerData(this));
    }

    @Override
    public void onBackPressed() {
        showBottomNav();
        super.onBackPressed();
    }


    /**
     * Sends the OTP request under GET_ICICISENDOTP_TAG. Both reply branches for the status check
     * call this when the active flag is "Y".
     */
    private void ICICISendOTP() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            IciciEkycMethodApi.SendOTP(AppGlobal.getApiMethods().GET_ICICISENDOTP_TAG, this);
        }
    }

    /**
     * Sets a flag on the user for each known group code, compared case-insensitively. For example,
     * "ymtgrp" sets YMTGRP. Unknown codes are skipped. Flags are only ever set to true here;
     * logout sets them back to false.
     */
    private void parseUserGroup(JSONArray jsonArray) throws JSONException {

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            if (obj.get("groupcode").toString().equalsIgnoreCase("IDMTGRP")) {
                AppGlobal.userData.IsEkoGrp = true;
            } else if (obj.get("groupcode").toString().equalsIgnoreCase("EASYPAYGRP")) {
                AppGlobal.userData.easypay = true;
            } else if (obj.get("groupcode").toString().equalsIgnoreCase("YMTGRP")) {
                AppGlobal.userData.YMTGRP = true;
            }
        }
    }

    private void openMoneyTransferSelection() {
        loadFragmentWithBackstack(new MoneyTransferSelectionFragment());
    }

    /**
     * Asks for a payment-gateway URL. The reply opens the returned "url" in WebActivity without
     * any status check.
     */
    private void RazorPayURLPost() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.GetRazorPGURL(AppGlobal.getApiMethods().GET_RAZORPGURL_TAG, this);
        }
    }

    /**
     * Sends GET_YATRAURL_TAG rather than a tag of its own, so its reply is handled by the shared
     * branch that opens "url".
     */
    private void CashFreeUrlPost() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.GetCashFreePGURL(AppGlobal.getApiMethods().GET_YATRAURL_TAG, this);
        }
    }

    /**
     * Like CashFreeUrlPost, this sends GET_YATRAURL_TAG, and its reply opens in the same branch.
     */
    private void PayUUrlPost() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.GetPayUPGURL(AppGlobal.getApiMethods().GET_YATRAURL_TAG, this);
        }
    }

    /**
     * Requests the list of redirect links. Its reply branch picks the entry of type "RAZOR_QR".
     */
    private void staticqrUrlPost() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.ListRedirectUrl(AppGlobal.getApiMethods().GET_STATICQR_TAG, this);
        }
    }

    private void openTransactionListFrag() {
        loadFragmentWithBackstack(new TransactionListFragment());
    }

    private void openLedgerFragment() {
        loadFragmentWithBackstack(new LedgerListFragment());
    }

    /**
     * Runs cb only through DrawerFragment.closeDrawer, and only when the fragment under the
     * drawer's class-name tag is a visible DrawerFragment that is not being removed. Otherwise
     * nothing happens and cb never runs, so the screen it would open is not shown.
     */
    protected void closeDrawerWithAnimation(CompletionCallback cb){
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DrawerFragment.class.getName());
        if (fragment instanceof DrawerFragment && fragment.isVisible() && !fragment.isRemoving()) {
            DrawerFragment f = (DrawerFragment) fragment;
            f.closeDrawer(cb);
        }
    }

    private void openMobileRechargeFrag() {
        loadFragmentWithBackstack(new MobileRechargeFragment());
    }

    private void openTopInRequestFrag() {
        loadFragmentWithBackstack(new TopInRequestFragment());
    }

    @Override
    public void onClick(String tag, View view, int position) {

        if (tag.equals(getString(R.string.log_out))) {
            showConfirmationDialog();
        }

    else if (tag.equals(getString(R.string.view_profile))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new ProfileFragment()));
        }
    else if (tag.equals(getString(R.string.add_complaint))) {
        // The complaint form starts with transID 0 and origin "def". If an AddComplaintFragment is
        // already on the back stack, loadFragmentWithBackstack returns to it, and these arguments
        // are not used.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("transID", 0);
        bundle1.putString("frm", "def");
        Fragment fragment = new AddComplaintFragment();
        fragment.setArguments(bundle1);

            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(fragment));
        }
    else if (tag.equals(getString(R.string.list_complaint))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new ListComplaintFragment()));
        }
    else if (tag.equals(getString(R.string.top_in_list))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new TopInPendingFrag()));
        }
    else if (tag.equalsIgnoreCase(getString(R.string.yes_bank_aeps))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new AepsYesBankFragment()));
        }
    else if (tag.equalsIgnoreCase(getString(R.string.bbps_yesBankNew))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new YesBankBBPSNewSearchCTGFragment()));
        }else if (tag.equalsIgnoreCase(getString(R.string.bbps_NewBbps))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new BBPSNewSearchCTGFragment()));
        }else if (tag.equalsIgnoreCase(getString(R.string.bbps_bharatBill))) {
            closeDrawerWithAnimation(s -> bharatBillPayment());
        }
    else if (tag.equalsIgnoreCase(getString(R.string.cms_fino))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new CMSClientSelectionFragment()));
        }
    else if (tag.equalsIgnoreCase(getString(R.string.top_in_request))) {
            closeDrawerWithAnimation(s -> openTopInRequestFrag());
        }
    else if (tag.equalsIgnoreCase(getString(R.string.change_aeps_account_details))) {
            // Sends the request with the drawer still open. The GET_GETCSPACCDETAILSFORCHANGES
            // reply closes the drawer before it opens the account details screen.
            try {
                progressVisible();
                vm.GetCSPAccountDetails(AppGlobal.getApiMethods().GET_GETCSPACCDETAILSFORCHANGES_TAG, this);
            } catch (Exception e) {
                AppUtilities.showErrorDialog(MainActivity.this, e);
            }
        }
    else if (tag.equalsIgnoreCase(getString(R.string.csp_to_csp_out))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new CSPTOCSPOUTFragment()));
        }
    else if (tag.equalsIgnoreCase(getString(R.string.wallet_to_acc_new))) {
            try {
                // Marks the request as coming from the drawer, so the reply closes the drawer
                // before it opens the transfer screen.
                WALLETTOACCOUNT_CLICK = "DRAWER_ITEM";
                progressVisible();
                vm.CSPAccountDetails(AppGlobal.getApiMethods().GET_CSPACCOUNTDETAILS_TAG, this);
            } catch (Exception e) {
                AppUtilities.showErrorDialog(MainActivity.this, e);
            }
        }
    else if (tag.equalsIgnoreCase(getString(R.string.change_mail))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new ChangeEmailMobileFragment()));
        }
    else if (tag.equalsIgnoreCase(getString(R.string.rate_us))) {
            // Opens the app's store page after the drawer closes. If no app can open it, the
            // exception message is shown.
            closeDrawerWithAnimation(s -> {
                try {
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.nordalio.xpresso"));
                    startActivity(in);
                } catch (Exception e) {
                    AppUtilities.showMessageDialog(MainActivity.this, e.getMessage());
                }
            });
        }
    else if (tag.equalsIgnoreCase(getString(R.string.share))) {
            // Shares the store link as plain text through the system share sheet, once the drawer
            // has closed.
            closeDrawerWithAnimation(s -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.nordalio.xpresso");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            });
        }
    else if (tag.equals(getString(R.string.money_transfer))) {
            closeDrawerWithAnimation(s -> openMoneyTransferSelection());
        }
    else if (tag.equals(getString(R.string.top_in_report))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new TopInReportFragment()));
        }
    else if (tag.equals(getString(R.string.mobile_recharge))) {
            closeDrawerWithAnimation(s -> openMobileRechargeFrag());
        }
    else if (tag.equals(getString(R.string.aeps_withdrawal_req))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new AepsWidrawalReportFrag()));
        }
    else if (tag.equals(getString(R.string.margin_tds_report))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new TDSReprtFrag()));
        }
    else if (tag.equals(getString(R.string.program_letter))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new ProgramLetterFrag()));
        }
    else if (tag.equals(getString(R.string.sender_mobile_number_report))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new SenderMobileNumberReportFragment()));
        }
    else if (tag.equals(getString(R.string.ledger_list))) {
            closeDrawerWithAnimation(s -> openLedgerFragment());
        }
    else if (tag.equals(getString(R.string.refund_pending))) {
            closeDrawerWithAnimation(s -> openRefundPendingFrag());
        }
    else if (tag.equals(getString(R.string.transaction_list))) {
            closeDrawerWithAnimation(s -> openTransactionListFrag());
        }
    else if (tag.equals(getString(R.string.csp_dashboard))) {
            closeDrawerWithAnimation(s -> openCspDashboard());
        }
    else if (tag.equalsIgnoreCase(getString(R.string.dth_recharge))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new DthRechargeFragment()));
        }
    else if (tag.equalsIgnoreCase(getString(R.string.landline_bill_payment))) {
            // landline bill payment has no action
        } else if (tag.equalsIgnoreCase(getString(R.string.credit_card_payment))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new CreditCardPaymentFragment()));
        } else if (tag.equalsIgnoreCase(getString(R.string.training))) {
            // Opens the training URL from resources right away, with no drawer close and no
            // handling for a missing viewer.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.youtube_url))));
        }
    }

    /**
     * Asks for the bill payment URL under BilldeskTag. The reply opens "Url" in WebActivity on
     * status "S".
     */
    private void bharatBillPayment() {
        try {
            progressVisible();
            BBPSYesNewApiMethod.GetBilldeskBBPSURL(AppGlobal.getApiMethods().BilldeskTag, this);
        } catch (Exception ex) {
            AppUtilities.showErrorDialog(MainActivity.this, ex);
        }
    }

    private void openCspDashboard() {
        loadFragmentWithBackstack(new CSPDashBoardFragment());
    }

    @Override
    public void onClick(DrawerItem item) {
        if (item.childData != null && item.childData.size() > 0) {
            loadFragmentWithBackstack(HomeDetailsFragment.newInstance(item, ""));
        } else {
            if (item.text.equals(getString(R.string.top_in_request))) {
                openTopInRequestFrag();
            } else if (item.text.equals(getString(R.string.mobile_recharge))) {
                openMobileRechargeFrag();
            } else if (item.text.equals(getString(R.string.dth_recharge))) {
                loadFragmentWithBackstack(new DthRechargeFragment());
            } else if (item.text.equals(getString(R.string.money_transfer))) {
                openMoneyTransferSelection();
            } else if (item.text.equals(getString(R.string.yes_bank_aeps))) {
                loadFragmentWithBackstack(new AepsYesBankFragment());
            } else if (item.text.equals(getString(R.string.icici_aeps))) {
                try {
                    // Sends the status check under the literal tag "ChannelIciciEkycStatus".
                    // Errors thrown while sending are only printed.
                    ChannelIciciEkycStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item.text.equals(getString(R.string.yes_bank_aadhar_pay))) {
                // Starts a chain of requests: the merchant code lookup, then either the code
                // selection dialog and its save, or the activation check, and finally the payment
                // screen.
                aadharPay();
            } else if (item.text.equals(getString(R.string.aadhar_pay_new))) {
                Log.e("TAG", "onClick: testV1");
                // Clears the repeat-transaction flag so the payment screen opens as a fresh
                // transaction.
                AppGlobal.RepeatTxn = false;
                loadFragmentWithBackstack(new AepsAadharPayNewFragment());
            } else if (item.text.equals(getString(R.string.nsdl_aeps))) {
                Log.e("TAG", "onClick: testV1");
                AppGlobal.RepeatTxn = false;
                AppGlobal.SRC = false;
                loadFragmentWithBackstack(new NSDLAEPSFragment());
            } else if (item.text.equals(getString(R.string.bbps))) {
                showBBPSDialog(this);
            } else if (item.text.equals(getString(R.string.wallet_to_acc_new))) {
                Utils.log("Wallet to ac new");
                try {
                    // Marks the request as coming from a home tile, so the reply opens the
                    // transfer screen without closing a drawer.
                    WALLETTOACCOUNT_CLICK = "MENU";
                    progressVisible();
                    vm.CSPAccountDetails(AppGlobal.getApiMethods().GET_CSPACCOUNTDETAILS_TAG, this);
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(MainActivity.this, e);
                }
            } else if (item.text.equals(getString(R.string.ledger_list))) {
                openLedgerFragment();
            } else if (item.text.equals(getString(R.string.transaction_list))) {
                openTransactionListFrag();
            } else if (item.text.equals(getString(R.string.refund_pending))) {
                openRefundPendingFrag();
            } else if (item.text.equals(getString(R.string.bus))) {
                Utils.log("Travel Services");
                // Each travel and collection tile checks the network before it sends. When offline
                // it shows the standard message, and no request or progress dialog is started.
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        UserAPIMethod.GetREDBUSURL(AppGlobal.getApiMethods().GET_BUSURL_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.flight_booking))) {
                Utils.log("Travel Services");
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        // The reply comes back under GET_AIRLINE_TAG, and its "PostURL" value is
                        // opened in WebActivity.
                        WSWSTBOAirlineAPIMethod.TBOAirlineLoginOrRegistration(AppGlobal.getApiMethods().GET_AIRLINE_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.flight_booking_new))) {
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        UserAPIMethod.GetFlightNewURL(AppGlobal.getApiMethods().GET_FlightNewURL_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.irctc))) {
                Utils.log("IRCTC Services");
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        UserAPIMethod.GetIRCTCB2BURL(AppGlobal.getApiMethods().GET_IRCTCB2BURL_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.cms_fino))) {
                Utils.log("CMS AIRTEL Services");
                loadFragmentWithBackstack(new CMSClientSelectionFragment());
            } else if (item.text.equals(getString(R.string.billdest_recharge))) {
                billDeskRecharge();
            } else if (item.text.equals(getString(R.string.cms_airtel))) {
                Utils.log("CMS AIRTEL Services");
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        UserAPIMethod.GetAirtelCMSV2URL(AppGlobal.getApiMethods().GET_AIRTELCMSV2URL_TAG, this);

                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.cms_corporate))) {
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        UserAPIMethod.GetCorpCMSURL(AppGlobal.getApiMethods().GET_CMSCORPORATEURL_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.matm_vm30))) {
                try {
                    // Asks for the device terminal data. The reply checks four required fields
                    // before the card terminal activity starts.
                    GetCSPMATMNewTerminalID();
                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(MainActivity.this, ex);
                }
            } else if (item.text.equals(getString(R.string.bbps_yesBankNew))) {
                loadFragmentWithBackstack(new YesBankBBPSNewSearchCTGFragment());
            } else if (item.text.equals(getString(R.string.bbps_NewBbps))) {
                loadFragmentWithBackstack(new BBPSNewSearchCTGFragment());
            } else if (item.text.equals(getString(R.string.icici_cms))) {
                Utils.log("CMS AIRTEL Services");
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        // Uses GET_CHANELICICIEKYCSTATUS_TAG, not the literal tag the other status
                        // tile uses. A reply of "E" therefore opens UberCmsAct here instead of
                        // AepsICICIFragment.
                        vm.ChannelIciciEkycStatus(AppGlobal.getApiMethods().GET_CHANELICICIEKYCSTATUS_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.axis_acc_open))) {
                Utils.log("Axis Account Corporate");
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        // Shares the redirect-list request with the static QR tile. The tag picks
                        // which entry type the reply branch looks for.
                        vm.ListRedirectUrl(AppGlobal.getApiMethods().GET_AXISACCOUNT_TAG, this);
                    } catch (Exception ex) {
                        AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                    }
                }
            } else if (item.text.equals(getString(R.string.capture_live_img))) {
                Utils.log("Capture Live Image!!");
                if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                    AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name)
                            + " app needs network connection ! Kindly switch on device network.");
                } else {
                    try {
                        progressVisible();
                        // The reply decides between the capture screen and the stored-image
                        // screen, based on LivenessRequired and the first record's status.
                        vm.ListLiveImage(AppGlobal.userData.UserCode, AppGlobal.getApiMethods().GET_LIVEIMAGE_TAG, this);

                    } catch (Exception ex) {
                        progressGone();
                        AppUtilities.showErrorDialog(MainActivity.this, ex);
                    }
                }
            } else if (item.text.equals(getString(R.string.yes_bank_ekyc))) {
                Utils.log("YES BANK EKYC!! ");
                // Begins the verification flow. Its reply can lead to the manual form, an OTP
                // request, or a message.
                EKYCWadhValuesor();
            } else if (item.text.equals(getString(R.string.matm_pax))) {
                try {
                    GetCSPFinoTerminalID();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(MainActivity.this, e);
                }
            } else if (item.text.equals(getString(R.string.prepaid_card))) {
                loadFragmentWithBackstack(new PineLabSearchCustomer());
            } else if (item.text.equals(getString(R.string.credit_payment_other))) {
                loadFragmentWithBackstack(new CreditCardPaymentFragment());
            } else if (item.text.equals(getString(R.string.credit_payment_d1))) {
                loadFragmentWithBackstack(new CreditCardPaymentD1Frag());
            } else if (item.text.equals(getString(R.string.yes_bank_upi))) {
                loadFragmentWithBackstack(new YesUpiCashwithdrawFrag());
            } else if (item.text.equals(getString(R.string.dashboard))) {
                openCspDashboard();
            } else if (item.text.equals(getString(R.string.gold_load))) {
                loadFragmentWithBackstack(new GoldLoanAddDetailsFragment());
            } else if (item.text.equals(getString(R.string.razorpay))) {
                try {
                    RazorPayURLPost();
                } catch (Exception ex) {
                    AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                }
            } else if (item.text.equals(getString(R.string.cashfree))) {
                try {
                    CashFreeUrlPost();
                } catch (Exception ex) {
                    AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                }
            } else if (item.text.equals(getString(R.string.payu))) {
                try {
                    PayUUrlPost();
                } catch (Exception ex) {
                    AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                }
            } else if (item.text.equals(getString(R.string.static_qr))) {
                try {
                    staticqrUrlPost();
                } catch (Exception ex) {
                    AppUtilities.showMessageDialog(MainActivity.this, ex.getMessage());
                }
            } else if (item.text.equals(getString(R.string.change_pgcharge))) {
                loadFragmentWithBackstack(new ChangePgChargeFrag());
            } else if (item.text.equals(getString(R.string.new_nsdl_pan_card))) {
                // The PAN screen opens only when the required companion app is installed.
                // Otherwise a dialog offers its store page.
                if (isPackageInstalled("protean.assisted.ekyc", pm)) {
                    loadFragmentWithBackstack(new NewNSDLPanFragment());
                } else {
                    showNSDLPANDialog();
                }
            } else if (item.text.equals(getString(R.string.bajajemicard))) {
                // Opens a fixed web address in WebActivity, with the user's code added as the last
                // query value.
                startActivity(new Intent(this, WebActivity.class).putExtra("yatra_url", "https://www.bajajfinserv.in/insta-emi-network-card-apply-online?utm_source=RPMGA&utm_medium=Nordalio&utm_campaign=" + AppGlobal.userData.UserCode));
            } else if (item.text.equals(getString(R.string.fincare_account_open))) {
                loadFragmentWithBackstack(new FincareAccountOpenFrag());
            } else if (item.text.equals(getString(R.string.card_to_account))) {
                try {
                    progressVisible();
                    // The reply comes back under cardAccessTag and checks IsServiceAccess. A
                    // failure to send is rethrown as a RuntimeException instead of being shown in
                    // a dialog.
                    CardToAccountByPGAPIMethod.ServiceAccess(AppGlobal.getApiMethods().cardAccessTag, this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if (item.text.equals(getString(R.string.bbps_bharatBill))) {
                bharatBillPayment();
            } else if (item.text.equals(getString(R.string.zet_card))) {
                try {
                    progressVisible();
                    // The reply under zetTag opens "Url" on status "S". As with card access, a
                    // failure to send is rethrown unchecked.
                    FincareApiMethods.getZETURL(AppGlobal.getApiMethods().zetTag, this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private void openRefundPendingFrag() {
        loadFragmentWithBackstack(new RefundPendingFragment());
    }

    /**
     * Sends the terminal request for the second card terminal. The reply stores terminalid as the
     * merchant id before MATMFinoAct starts.
     */
    private void GetCSPFinoTerminalID() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            UserAPIMethod.GetCSPFinoTerminalID(AppGlobal.getApiMethods().GetCSPFinoTerminalID, this);
        }
    }

    /**
     * Clears the in-memory session, including the group flags set by parseUserGroup and the FT*
     * flags, then writes blank values to the saved preferences. It deletes stored users through
     * UserRepo and, once that reports completion, opens AuthActivity in a new task.
     */
    public void logout() {
        AppGlobal.userData.UserId = 0;
        AppGlobal.userData.UserCode = "";
        AppGlobal.userData.UserName = "";
        AppGlobal.userData.Mobile = "";
        AppGlobal.userData.Email = "";
        AppGlobal.userData.SessionKey = "";
        AppGlobal.userData.UserType = 0;
        // ParentId is a string in memory ("0") but is saved as the int 0 in preferences, and each
        // store keeps its own type.
        AppGlobal.userData.ParentId = "0";
        AppGlobal.ActiveSession = false;
        AppGlobal.userData.easypay = false;
        AppGlobal.userData.YMTGRP = false;
        AppGlobal.ArchiveTillDate = "";
        AppGlobal.userData.IsEkoGrp = false;
        AppGlobal.FTYES = false;
        AppGlobal.FTICICI = false;
        AppGlobal.FTRazorpay = false;

        ////////UserSp Data clear////////
        SharedPreferences.Editor editor = AppGlobal.getXpresso_data().edit();
        editor.putInt("UserId", 0);
        editor.putInt("UserType", 0);
        editor.putString("UserCode", "");
        editor.putString("UserName", "");
        editor.putString("Mobile", "");
        editor.putString("Email", "");
        editor.putString("SessionKey", "");
        editor.putBoolean("ActiveSession", false);
        editor.putString("LoginTime", "");
        editor.putInt("ParentId", 0);
        // apply writes in the background. Memory was cleared above, so the session is already gone
        // for code running after this point.
        editor.apply();
        new UserRepo(getApplication()).deleteAllUser(new CompletionCallback() {
            @Override
            public void onComplete(String message) {
                Intent in = new Intent(MainActivity.this, AuthActivity.class)
                        .putExtra("message", "");
                // These flags clear the whole task, so MainActivity and its back stack are
                // removed, and Back from the login screen cannot return here.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        });
    }

    /**
     * Asks before logging out. Cancel only dismisses, Done runs logout, and the dialog cannot be
     * dismissed by Back or an outside tap.
     */
    public void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.alert_title));
        builder.setMessage(R.string.log_out_confirmation);
        builder.setNegativeButton(getResources().getString(R.string.cancel_tag), (di, i) -> {
            di.dismiss();
        });
        builder.setPositiveButton(getResources().getString(R.string.done), (di, i) -> {
            logout();
        });
        AlertDialog alert = builder.create();
        alert.setCancelable(false);
        // Same guard as the install dialog: if the window token is gone, the confirmation is
        // dropped instead of crashing.
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
            // ignore
        }
    }

    /**
     * Sends the same activation check that the merchant code reply chains when AadharPayyes is
     * still false. Offline, it shows the network message instead.
     */
    private void GetCSPAadharPayAcess() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            vm.CheckCSPAadharPay(AppGlobal.getApiMethods().CHECK_CSPAADHARPAY_TAG, this);
        }
    }

    /**
     * First step of the payment chain. An exception while sending is only logged.
     */
    private void aadharPay() {
        try {
            progressVisible();
            vm.GetYBLMCCCode(AppGlobal.getApiMethods().GET_YBLMCCCODE_TAG, this);
        } catch (Exception e) {
            Utils.log("YesBankAadharPay", e.getMessage());
        }
    }

    /**
     * Fills the reused dialog with one spinner row per merchant code. The descriptions array is
     * built in list order, so a spinner position indexes mcccode_list directly. For example,
     * picking row 1 stores mcccode_list.get(1)'s code. Confirm sends the stored code to
     * UpdateYBLMCCCode with apiDataInterface as the receiver of the reply, then dismisses the
     * dialog.
     */
    public void showAadharPayConfirmationDialog(ArrayList<MccCodeDataList> mcccode_list, ApiDataInterface apiDataInterface) {
        if (adharpay_mcccode_dialog == null) {
            adharpay_mcccode_dialog = new Dialog(this);
        }
        // Setting the content view on every call gives fresh views, so listeners from an earlier
        // showing do not carry over.
        adharpay_mcccode_dialog.setContentView(R.layout.adharpayconfirmation_dialog);
        adharpay_mcccode_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adharpay_mcccode_dialog.setCancelable(false);
        TextView btn_comfirmmcccode_yesadharpay =
                adharpay_mcccode_dialog.findViewById(R.id.btn_comfirmmcccode_yesadharpay);
        SearchableSpinner select_adharpay_confirmation =
                adharpay_mcccode_dialog.findViewById(R.id.select_adharpay_confirmation);

        // Descriptions stay parallel to the list. Any reordering here would break the
        // position-to-code lookup in onItemSelected.
        String[] mccDescriptions = new String[mcccode_list.size()];
        for (int i = 0; i < mcccode_list.size(); i++) {
            mccDescriptions[i] = mcccode_list.get(i).getCodedescription().toString();
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, mccDescriptions);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        select_adharpay_confirmation.setAdapter(dataAdapter);
        select_adharpay_confirmation.setPositiveButton("OK");
        select_adharpay_confirmation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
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
                    vm.UpdateYBLMCCCode(YBLMccCode, AppGlobal.getApiMethods().GET_UPDATEDYBLMCCCODE_TAG, apiDataInterface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed even when sending throws. In that case the exception is
                // only printed and no reply arrives.
                adharpay_mcccode_dialog.dismiss();
            }
        });
        adharpay_mcccode_dialog.show();
    }

    /**
     * Pops every back stack entry, the drawer included. The home fragment was never on the back
     * stack, so it is what remains on screen.
     */
    public void moveToHome(){
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Sends the user's code to get the verification values. The GET_EKYCWADHVALUESOR reply stores
     * them in AppGlobal and picks the next step.
     */
    private void EKYCWadhValuesor() {
        try {

            if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
                AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                        + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.EKYCWadhValue(AppGlobal.userData.UserCode, AppGlobal.getApiMethods().GET_EKYCWADHVALUESOR_TAG, this);
            }
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(MainActivity.this, ex);
        }
    }

    /**
     * Shows the BBPS choice dialog with a transparent window. All three of its controls only
     * dismiss it, and because it is not cancelable, Back and outside touches leave it open.
     */
    private void showBBPSDialog(Context context) {
        View mView = getLayoutInflater().inflate(R.layout.bbps_dialog, null);
        AlertDialog dialogVerify = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(mView)
                .create();
        Button verifybtn = mView.findViewById(R.id.yesBankBbpsNew_btn);
        Button cancelbtn = mView.findViewById(R.id.bbpsNew_btn);
        ImageView cancel_btn = mView.findViewById(R.id.cancel_btn);
        verifybtn.setOnClickListener(view -> {
            dialogVerify.dismiss();
        });
        cancelbtn.setOnClickListener(view -> {
            dialogVerify.dismiss();
        });
        cancel_btn.setOnClickListener(view -> {
            dialogVerify.dismiss();
        });

        dialogVerify.setCancelable(false);
        dialogVerify.show();

        dialogVerify.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * The reply under GetCSPMATMNEWTerminalID stores the terminal id, merchant id and login values
     * in AppGlobal before RalteVikMatmActivity starts.
     */
    private void GetCSPMATMNewTerminalID() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            UserAPIMethod.GetCSPMATMNewTerminalID(AppGlobal.getApiMethods().GetCSPMATMNEWTerminalID, this);
        }
    }

    /**
     * Selecting the item runs onNavigationItemSelected, which opens the notifications screen or
     * returns to one already on the stack.
     */
    public void selectNavNotif() {
        binding.bottomNav.setSelectedItemId(R.id.nav_notification);
    }

    /**
     * Works the same way as selectNavNotif, but for the profile screen.
     */
    public void selectNavProfile() {
        binding.bottomNav.setSelectedItemId(R.id.nav_profile);
    }

    /**
     * Sends the literal tag "ChannelIciciEkycStatus", which getResponse matches with a string
     * literal instead of a tag constant. The reply opens AepsICICIFragment when the active flag is
     * "E".
     */
    private void ChannelIciciEkycStatus() throws Exception {
        if (!AppUtilities.isNetworkConnected(MainActivity.this)) {
            AppUtilities.showMessageDialog(MainActivity.this, getResources().getString(R.string.app_name)
                    + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            IciciEkycMethodApi.ChannelIciciEkycStatus("ChannelIciciEkycStatus", this);
        }
    }

}
