/*
 * Hosts the CSF's session screens. It first checks that a user is logged in, inflates the layout,
 * then asks ListUserGroup for the user's groups and the view model for the available limit.
 * getResponse routes replies by API name. The limit reply updates the toolbar balance; the group
 * reply sets the group flags in AppGlobal.userData, gives the drawer entries to the view model and
 * adds the home fragment. Drawer and menu clicks arrive through the two onClick methods and open
 * screens in csf_container through loadFragmentWithBackstack, keyed by class name. logout clears
 * the session in memory, preferences and the local user store before returning to login.
 */
package com.nordalio.xpresso.csfpackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationBarView;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.cmf.view.fragment.CMFDrawerFragment;
import com.nordalio.xpresso.csfpackage.views.AddCSPFrag;
import com.nordalio.xpresso.csfpackage.views.CSFHomeFragment;
import com.nordalio.xpresso.csfpackage.views.FragmentChannelTopIn;
import com.nordalio.xpresso.csfpackage.views.SkuListFrag;
import com.nordalio.xpresso.csfpackage.views.TopInPendingFrag;
import com.nordalio.xpresso.databinding.CsfActMainBinding;
import com.nordalio.xpresso.db.repos.UserRepo;
import com.nordalio.xpresso.language.LanguageManager;
import com.nordalio.xpresso.models.DrawerItem;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ClickCallback;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.utility.MenuItemClickCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.viewmodels.CMFMainViewModel;
import com.nordalio.xpresso.views.AddComplaintFragment;
import com.nordalio.xpresso.views.ChangeEmailMobileFragment;
import com.nordalio.xpresso.views.LedgerListFragment;
import com.nordalio.xpresso.views.ListComplaintFragment;
import com.nordalio.xpresso.views.NordalioMobileAfterLoginActivity;
import com.nordalio.xpresso.views.NotificationFrag;
import com.nordalio.xpresso.views.ProfileFragment;
import com.nordalio.xpresso.views.TopInReportFragment;
import com.nordalio.xpresso.views.TopInRequestFragment;
import com.nordalio.xpresso.views.TransactionListFragment;
import com.nordalio.xpresso.views.auth.AuthActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home of a CSF (UserType 2), in the form of CMFMainActivity: toolbar with the limit, side drawer,
 * bottom navigation and the screens a CSF works with (its SKUs, adding CSPs, CSP top-in and the
 * reports), all in csf_container.
 */
public class CSFMainActivity extends AppCompatActivity implements
        NavigationBarView.OnItemSelectedListener, ApiDataInterface, ClickCallback, MenuItemClickCallback {

    private CsfActMainBinding binding;
    private ProgressDialog dialog;
    /**
     * Shared through the view model store; it is given the drawer entries and asked for the limit
     * at start.
     */
    public CMFMainViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user there is nothing to show: back to the login screen.
        if (AppGlobal.userData == null || AppGlobal.userData.UserCode == null) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
            return;
        }
        binding = CsfActMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        vm = new ViewModelProvider(this).get(CMFMainViewModel.class);
        // The home fragment is added once ListUserGroup answers.
        initMain();
        initToolbar();
        // Set before selectNavHome, so moving the selection to home runs moveToHome.
        binding.csfBottomNavigation.setOnItemSelectedListener(this);
        selectNavHome();
        // The limit is fetched once here; the toolbar refresh button fetches it again through
        // getAvailableLimit.
        vm.getAvailableLimit(this);
    }

    private void initToolbar() {
        binding.toolbar.menu.setOnClickListener(v -> {
            // The keyboard is hidden before the drawer covers the screen.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(binding.toolbar.menu.getApplicationWindowToken(), 0);
            CMFDrawerFragment drawer = new CMFDrawerFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right);
            // The drawer is added over the current screen rather than replacing it, and pushed on
            // the back stack so Back removes it; its tag is how closeDrawerWithAnimation finds it.
            ft.add(R.id.csf_container, drawer, CMFDrawerFragment.class.getName())
                    .addToBackStack(drawer.getClass().getName())
                    .commit();
            // The bars stay hidden until onBackPressed shows them again.
            hideBottomNav();
        });
        binding.toolbar.header.setText(AppGlobal.userData.UserCode);
        // The category is lower-cased and matched by substring, tried as gold, silver, platinum,
        // then diamond; the first match wins, and any other category keeps the layout's icon.
        String category = AppGlobal.userData.categorytype.toLowerCase();
        if (category.contains("gold")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.gold_coin);
        } else if (category.contains("silver")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.silver_coin);
        } else if (category.contains("platinum")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.plantinum_coin);
        } else if (category.contains("diamond")) {
            binding.toolbar.partnerTypeIcon.setImageResource(R.drawable.diamond_coin);
        }
        binding.toolbar.languageChng.setOnClickListener(v -> new LanguageManager(CSFMainActivity.this).changeLanguageDialog());
        binding.toolbar.refreshLimit.setOnClickListener(view -> getAvailableLimit());
    }

    public void getAvailableLimit() {
        try {
            // Offline, only a message shows and nothing is sent.
            if (!AppUtilities.isNetworkConnected(this)) {
                AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                // No progress dialog is opened for this request; getResponse recognises its reply
                // by the getLimit API name.
                UserAPIMethod.GetAvailableLimit(AppGlobal.getApiMethods().getLimit, this);
            }
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(this, ex);
        }
    }

    public void updateLimit() {
        // The limit is shown as Java prints a double, e.g. 2500 shows as 2500.0.
        binding.toolbar.balance.setText(String.valueOf(AppGlobal.userData.AvlLimit));
    }

    /** The home fragment stays under every back stack entry. */
    private void loadFragment(Fragment selectedFrag) {
        // Added only when no fragment has that tag, so a repeated ListUserGroup reply adds no
        // second home; being off the back stack, it is never popped.
        if (getSupportFragmentManager().findFragmentByTag("CSFHomeFragment") == null)
            getSupportFragmentManager().beginTransaction().add(R.id.csf_container, selectedFrag, "CSFHomeFragment").commit();
    }

    /** Opens a screen at most once on the back stack, keyed by its class name. */
    private void loadFragmentWithBackstack(Fragment selectedFrag) {
        // A new screen replaces the container's content and is pushed under its class name. If a
        // fragment of that class is already found, the stack is popped back to that entry instead,
        // and flag 0 keeps the entry itself, so a screen is not stacked twice.
        if (getSupportFragmentManager().findFragmentByTag(selectedFrag.getClass().getName()) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.csf_container, selectedFrag, selectedFrag.getClass().getName());
            fragmentTransaction.addToBackStack(selectedFrag.getClass().getName());
            fragmentTransaction.commit();
        } else {
            getSupportFragmentManager().popBackStack(selectedFrag.getClass().getName(), 0);
        }
    }

    public void selectNavHome() {
        // The selection is set only when home is not already the selected item.
        if (binding.csfBottomNavigation.getSelectedItemId() != R.id.nav_home)
            binding.csfBottomNavigation.setSelectedItemId(R.id.nav_home);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Returning true marks the item selected; the chatbot item opens an activity and returns
        // false, so the bar's selection does not move to it.
        if (itemId == R.id.nav_profile) {
            loadFragmentWithBackstack(new ProfileFragment());
            return true;
        } else if (itemId == R.id.nav_home) {
            moveToHome();
            return true;
        } else if (itemId == R.id.nav_notification) {
            loadFragmentWithBackstack(new NotificationFrag());
            return true;
        } else if (itemId == R.id.nav_chatbot) {
            startActivity(new Intent(this, NordalioMobileAfterLoginActivity.class));
        }
        return false;
    }

    /** Hides the toolbar and the bottom bar while the drawer is open. */
    public void hideBottomNav() {
        binding.toolbar.getRoot().setVisibility(View.GONE);
        binding.csfBottomNavigation.setVisibility(View.GONE);
    }

    public void showBottomNav() {
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.csfBottomNavigation.setVisibility(View.VISIBLE);
    }

    private void initMain() {
        try {
            if (!AppUtilities.isNetworkConnected(this)) {
                AppUtilities.showMessageDialog(this, getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                // The dialog stays up until the ListUserGroup reply, and the home fragment is only
                // added after that reply.
                progressVisible();
                UserAPIMethod.ListUserGroup(AppGlobal.getApiMethods().ListUserGroup, this);
            }
        } catch (Exception ex) {
            progressGone();
            AppUtilities.showErrorDialog(this, ex);
        }
    }

    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(CSFMainActivity.this, false);
        // Every use of the dialog shows the same initializing text.
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getResponse(String api_name, String res) {
        // Closed before any parsing, so every reply ends the wait.
        progressGone();
        // Failures come back as text containing 'Error: ' instead of JSON and are shown as they
        // are.
        if (res.contains("Error: ")) {
            AppUtilities.showMessageDialog(this, res);
            return;
        }
        try {
            JSONArray arr = new JSONArray(res);
            if (arr.length() == 0) {
                AppUtilities.showMessageDialog(this, "Data Couldn't found!!!");
                return;
            }
            JSONObject rsobj = arr.getJSONObject(0);
            // Replies are told apart by the API name they were sent with.
            if (api_name.equals(AppGlobal.getApiMethods().getLimit)) {
                // Both replies use a lower-case status where 0 means failure, explained by
                // description.
                if (rsobj.get("status").toString().equals("0")) {
                    AppUtilities.showMessageDialog(this, rsobj.get("description").toString());
                } else {
                    // avlamount is read as text and parsed, so a number or numeric text both work,
                    // and anything else throws into the catch below. The global limit is set
                    // before the toolbar reads it.
                    AppGlobal.userData.AvlLimit = Double.parseDouble(rsobj.get("avlamount").toString());
                    updateLimit();
                }
            } else if (api_name.equals(AppGlobal.getApiMethods().ListUserGroup)) {
                if (rsobj.get("status").toString().equals("0")) {
                    AppUtilities.showMessageDialog(this, rsobj.get("description").toString());
                } else {
                    // The group flags are set before the drawer data and the home fragment.
                    parseUserGroup(rsobj.getJSONArray("list"));
                    vm.getStaticDrawerData(getCSFDrawerData());
                    loadFragment(new CSFHomeFragment());
                }
            }
        } catch (Exception e) {
            AppUtilities.showErrorDialog(this, e);
        }
    }

    private void parseUserGroup(JSONArray arr) throws Exception {
        // Flags are only ever set to true here; logout is what clears them.
        for (int i = 0; i < arr.length(); i++) {
            // groupcode is read with get, so a missing key throws and the whole reply goes to the
            // catch in getResponse.
            String group = arr.getJSONObject(i).get("groupcode").toString();
            // Group codes match without regard to case; other codes are ignored.
            if (group.equalsIgnoreCase("IDMTGRP")) {
                AppGlobal.userData.IsEkoGrp = true;
            } else if (group.equalsIgnoreCase("EASYPAYGRP")) {
                AppGlobal.userData.easypay = true;
            } else if (group.equalsIgnoreCase("YMTGRP")) {
                AppGlobal.userData.YMTGRP = true;
            }
        }
    }

    /** The drawer's entries, read by CMFDrawerFragment from the view model. */
    private ArrayList<DrawerItem> getCSFDrawerData() {
        // labels and icons are parallel arrays of 15 entries each: entry i pairs labels[i] with
        // icons[i], so both must keep the same length and order.
        int[] labels = {R.string.view_profile, R.string.tag_sku_list, R.string.tag_addcsp, R.string.tag_csp_topin,
                R.string.top_in_request, R.string.top_in_list, R.string.top_in_report, R.string.ledger_list,
                R.string.transaction_list, R.string.add_complaint, R.string.list_complaint, R.string.change_mail,
                R.string.rate_us, R.string.share, R.string.log_out};
        int[] icons = {R.drawable.e_kyc, R.drawable.self_sku, R.drawable.add_csf, R.drawable.chanel_topup,
                R.drawable.wallet2, R.drawable.topin_report, R.drawable.newtopin_report, R.drawable.files,
                R.drawable.file_icon, R.drawable.file_icon, R.drawable.files, R.drawable.e_kyc,
                R.drawable.app_icon, R.drawable.app_icon, R.drawable.app_icon};
        ArrayList<DrawerItem> list = new ArrayList<>();
        // Labels become text here, and both onClick methods compare that same text, so a drawer
        // entry and its handler stay matched through the string resources.
        for (int i = 0; i < labels.length; i++) list.add(new DrawerItem(getString(labels[i]), null, icons[i], 0));
        return list;
    }

    /** The navigation runs only once the drawer has slid out. */
    private void closeDrawerWithAnimation(CompletionCallback drawerCallback) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(CMFDrawerFragment.class.getName());
        // If the drawer is absent, hidden or already leaving, the callback never runs and the
        // click has no effect.
        if (f instanceof CMFDrawerFragment && f.isVisible() && !f.isRemoving()) {
            ((CMFDrawerFragment) f).closeDrawer(drawerCallback);
        }
    }

    /** A drawer entry. */
    @Override
    public void onClick(String string, View view, int pos) {
        // Entries are told apart by their text, compared with the current string resources.
        if (string.equals(getString(R.string.log_out))) {
            // Logout asks for confirmation without closing the drawer first.
            showConfirmationDialog();
        } else if (string.equals(getString(R.string.view_profile))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new ProfileFragment()));
        } else if (string.equals(getString(R.string.change_mail))) {
            closeDrawerWithAnimation(s -> loadFragmentWithBackstack(new ChangeEmailMobileFragment()));
        } else if (string.equals(getString(R.string.rate_us))) {
            closeDrawerWithAnimation(s -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.nordalio.xpresso"))));
        } else if (string.equals(getString(R.string.share))) {
            closeDrawerWithAnimation(s -> {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.nordalio.xpresso");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            });
        } else {
            // Any other entry is passed to onClick(DrawerItem) after the drawer closes, with only
            // its text set; an entry neither method knows does nothing.
            closeDrawerWithAnimation(s -> onClick(new DrawerItem(string, null, 0, 0)));
        }
    }

    /** A home menu entry (and the drawer's entries that the menu also has). */
    @Override
    public void onClick(DrawerItem item) {
        // Only item.text is compared, so items built with a null second value and a zero icon
        // still match.
        if (item.text.equals(getString(R.string.tag_sku_list))) {
            loadFragmentWithBackstack(new SkuListFrag());
        } else if (item.text.equals(getString(R.string.tag_addcsp))) {
            loadFragmentWithBackstack(new AddCSPFrag());
        } else if (item.text.equals(getString(R.string.tag_csp_topin))) {
            loadFragmentWithBackstack(new FragmentChannelTopIn());
        } else if (item.text.equals(getString(R.string.top_in_request))) {
            loadFragmentWithBackstack(new TopInRequestFragment());
        } else if (item.text.equals(getString(R.string.transaction_list))) {
            loadFragmentWithBackstack(new TransactionListFragment());
        } else if (item.text.equals(getString(R.string.ledger_list))) {
            loadFragmentWithBackstack(new LedgerListFragment());
        } else if (item.text.equals(getString(R.string.top_in_report))) {
            loadFragmentWithBackstack(new TopInReportFragment());
        } else if (item.text.equals(getString(R.string.top_in_list))) {
            loadFragmentWithBackstack(new TopInPendingFrag());
        } else if (item.text.equals(getString(R.string.add_complaint))) {
            // As in the other homes: a complaint not tied to a transaction.
            Bundle bundle = new Bundle();
            bundle.putInt("transID", 0);
            bundle.putString("frm", "def");
            Fragment frag = new AddComplaintFragment();
            frag.setArguments(bundle);
            loadFragmentWithBackstack(frag);
        } else if (item.text.equals(getString(R.string.list_complaint))) {
            loadFragmentWithBackstack(new ListComplaintFragment());
        }
    }

    /** Clears the session (memory, preferences, stored user), then returns to the login screen. */
    public void logout() {
        // Memory is reset first, so anything reading AppGlobal.userData sees no session even while
        // the stored user is still being deleted.
        AppGlobal.userData.UserId = 0;
        AppGlobal.userData.UserCode = "";
        AppGlobal.userData.UserName = "";
        AppGlobal.userData.Mobile = "";
        AppGlobal.userData.Email = "";
        AppGlobal.userData.SessionKey = "";
        AppGlobal.userData.UserType = 0;
        AppGlobal.userData.ParentId = "0";
        AppGlobal.ActiveSession = false;
        AppGlobal.userData.easypay = false;
        AppGlobal.userData.YMTGRP = false;
        AppGlobal.userData.IsEkoGrp = false;
        // Stored keys are overwritten with empty or zero values, not removed; apply writes them in
        // the background.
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
        editor.apply();
        // The login screen starts only in the callback, after the stored users are deleted; the
        // flags clear the task so Back cannot return here.
        new UserRepo(getApplication()).deleteAllUser(status -> {
            Intent i = new Intent(CSFMainActivity.this, AuthActivity.class).putExtra("message", "");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        });
    }

    public void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CSFMainActivity.this);
        builder.setTitle(getResources().getString(R.string.alert_title));
        builder.setMessage(R.string.log_out_confirmation);
        builder.setNegativeButton(getResources().getString(R.string.cancel_tag), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setPositiveButton(getResources().getString(R.string.done), (dialogInterface, i) -> logout());
        final AlertDialog dialog = builder.create();
        // Not cancelable, so only Cancel or Done closes it; Done runs logout.
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // the window is gone: nothing to confirm
        }
    }

    @Override
    public void onBackPressed() {
        // The bars come back before the pop because opening the drawer hid them; this runs for
        // every Back, drawer or not.
        showBottomNav();
        super.onBackPressed();
    }

    /** Pops every screen, leaving the home fragment. */
    public void moveToHome() {
        // popBackStackImmediate pops at once, so the count falls on each pass and the loop ends
        // once the back stack is empty.
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
