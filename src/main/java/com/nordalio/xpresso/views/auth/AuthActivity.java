/*
 * Runs the sign-in screen: a ViewPager2 holds the login page at index 0 and the forgot-password
 * page at index 1, with swiping turned off so pages change only through moveToLogIn and
 * moveToForgetPassword. ForgetFragment calls back into this activity to switch pages and to show
 * or hide the shared progress dialog. After sign-in, moveToMain picks the next activity from the
 * user type held in AppGlobal.userData. It also shows the installed version, opens a contact
 * dialog, and passes the result of request code 1 to a single registered callback.
 */
package com.nordalio.xpresso.views.auth;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.cmf.view.activity.CMFMainActivity;
import com.nordalio.xpresso.csfpackage.CSFMainActivity;
import com.nordalio.xpresso.databinding.ActivityAuthBinding;
import com.nordalio.xpresso.databinding.ContactInfoDialogBinding;
import com.nordalio.xpresso.language.LanguageManager;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.views.MainActivity;

public class AuthActivity extends AppCompatActivity {
    ActivityAuthBinding binding;
    ViewPager2 myViewPager2;
    ViewPagerAdapter myAdapter;
    /**
     * Created on the first progressVisible call and reused after that; before that, progressGone
     * does nothing.
     */
    ProgressDialog dialog;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is inflated, so the views are built after the stored language
        // setting has been applied.
        new LanguageManager(this).applyStored();

        getWindow().setStatusBarColor(getResources().getColor(R.color.dark_pink));
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myViewPager2 = binding.lgViewPager;
        myAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // The order of adding sets the page indices, with login at 0 and forget at 1; the two move
        // methods rely on these indices.
        myAdapter.addFragment(new LoginFragment());
        myAdapter.addFragment(new ForgetFragment());

        myViewPager2.setAdapter(myAdapter);
        // With user swiping off, the only way to reach the forget page is moveToForgetPassword.
        myViewPager2.setUserInputEnabled(false);
        moveToLogIn();

        binding.lgCiParent.setOnClickListener(v -> {
            showContactInfoPopUp();
        });
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode exists from API 28 (P); older devices read the int versionCode
            // field. Code 12 with name 1.4 gives "Version Code : 12, Version Name : 1.4".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long mycode = packageInfo.getLongVersionCode();
                String myName = packageInfo.versionName;
                binding.version.setText("Version Code : " + mycode + ", Version Name : " + myName);
            } else {
                int mycode = packageInfo.versionCode;
                String myName = packageInfo.versionName;
                binding.version.setText("Version Code : " + mycode + ", Version Name : " + myName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version label keeps its layout text.
            e.printStackTrace();
        }
    }

    private void languageDialog() {
        // check app open first time and if it is, then language dialog will open.
        //first time app open flag
        Boolean FirstOpen = Boolean.parseBoolean(String.valueOf(true));
        if (AppGlobal.getXpresso_data().getBoolean("FirstOpen", FirstOpen)) {
            AppGlobal.getXpresso_data().edit().putBoolean("FirstOpen", false).apply();
            new LanguageManager(AuthActivity.this).changeLanguageDialog();
        }
    }


    private void showContactInfoPopUp() {

        // The view is inflated with a null parent because the AlertDialog supplies its container
        // when setView is given the root.
        View child = getLayoutInflater().inflate(R.layout.contact_info_dialog, null);
        ContactInfoDialogBinding dialogBinding = ContactInfoDialogBinding.bind(child);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .show();
        // A transparent window background leaves only the layout's own drawing visible, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // This local dialog hides the progress-dialog field of the same name inside this method.
        dialogBinding.infoCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogBinding.infoFb.setOnClickListener(v -> Utils.openUrl(this, getString(R.string.fb_url)));
        dialogBinding.infoTwitter.setOnClickListener(v -> Utils.openUrl(this, getString(R.string.twitter_url)));
        dialogBinding.infoInsta.setOnClickListener(v -> Utils.openUrl(this, getString(R.string.insta_url)));
        dialogBinding.infoLn.setOnClickListener(v -> Utils.openUrl(this, getString(R.string.ln_url)));
        dialogBinding.infoSite.setOnClickListener(v -> Utils.openUrl(this, getString(R.string.site_url)));
        dialogBinding.infoYoutube.setOnClickListener(v -> Utils.openUrl(this, getString(R.string.youtube_url)));

        dialogBinding.nordalioMap.setOnClickListener(v -> {
            final String map_uri = "http://maps.google.co.in/maps?q=Example Office, 1 Sample Road, Sample City";
            Utils.openUrl(this, map_uri);
        });
        dialogBinding.nordalioContact.setOnClickListener(v -> Utils.openPhoneDialer(this, getString(R.string.phn)));

        dialogBinding.nordalioMail.setOnClickListener(v -> Utils.composeEmail(this,
                new String[]{getString(R.string.mail)}, getString(R.string.contact_info_mail_subject)));
    }

    public void moveToForgetPassword() {
        myViewPager2.setCurrentItem(1, true);

    }

    public void moveToLogIn() {
        myViewPager2.setCurrentItem(0, true);
    }

    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(this, false);
        }
        // Showing is skipped once the activity is finishing or destroyed, because a dialog window
        // cannot be attached to it then.
        if (!this.isFinishing() && !this.isDestroyed())
            dialog.show(null);
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void moveToMain() {

        // Requires AppGlobal.userData to be set first. Type 3 opens MainActivity, 2 opens
        // CSFMainActivity and 1 opens CMFMainActivity, each finishing this screen so Back does not
        // return to it. Any other type stays here with a message.
        if (AppGlobal.userData.UserType == 3) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else if (AppGlobal.userData.UserType == 2) {
            startActivity(new Intent(this, CSFMainActivity.class));
            this.finish();
        }else if (AppGlobal.userData.UserType == 1) {
            startActivity(new Intent(this, CMFMainActivity.class));
            this.finish();
        } else {
         AppUtilities.showMessageDialog(this, "Logged UserType has not access to any page till now!!!");
        }
    }
    /**
     * A single slot: each registration replaces the previous callback, and the slot is not cleared
     * after it fires.
     */
    CompletionCallback locationOnCallback;
    public void registerLocationOnCallback(CompletionCallback callback) {
        this.locationOnCallback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is forwarded. RESULT_OK maps to AppGlobal.Success; any other result
        // code, including cancel, maps to Fail.
        if (requestCode == 1) {
            if (locationOnCallback != null) {
                locationOnCallback.onComplete(resultCode == RESULT_OK ? AppGlobal.Success : AppGlobal.Fail);
            }
        }

    }
}
