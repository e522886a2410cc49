/*
 * Runs the login screen, from reusing a recent session through credential checks, location, device
 * identity and the server handshake, ending in the main screen or an update prompt. onCreateView
 * loads stored user data and either skips to the version check or wires up the form through
 * initLogin. A login tap flows through field validation, location permission, GPS settings and a
 * location fix, then READ_PHONE_STATE and the device id, and finally sends the login request.
 * Every server reply comes back through getResponse, which dispatches on the request tag to the
 * OTP screen, the agreement dialog, the version check or home. The chain relies on shared fields:
 * LATITUDE and LONGITUDE are set before invokeSignIn, and mac_id is set there and reused for OTP
 * submission.
 */
package com.nordalio.xpresso.views.auth;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.nordalio.xpresso.BuildConfig;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentLoginBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.CompletionCallback;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.LoginViewModel;
import com.nordalio.xpresso.views.adapters.UserCodeAutocomplete;

import in.aabhasjindal.otptextview.OTPListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiDataInterface so that each UserAPIMethod and view model request passes this
 * fragment as the receiver. Each reply arrives in getResponse together with the tag the request
 * was sent with.
 */
public class LoginFragment extends Fragment implements ApiDataInterface {
/**
 * Set in onCreateView. Every view access in this class goes through it.
 */
FragmentLoginBinding binding;
    /**
     * Filled in invokeSignIn just before the login request. It is also sent with the OTP
     * verification, which can only happen after a login reply, so by then it already holds a
     * value.
     */
    String mac_id;
    /**
     * Assigned only in initLogin. checkPermission and the permission callback call
     * isProviderEnabled on it, so the login form must have been initialised before either runs.
     */
    private LocationManager locationManager;
    LoginViewModel vm;
    /**
     * Coordinates as strings for the login request. getCurrentLocation sets both to "0.0" when no
     * fix is available or the lookup fails.
     */
    private String LATITUDE,LONGITUDE;
    /**
     * Request code for the GPS resolution dialog. The result goes to the host activity, which
     * reports back through the callback registered in switchONGPSLocation.
     */
    private final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Holds the agreement dialog so the UpdateAgreement success branch of getResponse can dismiss
     * it.
     */
    AlertDialog dialog;


    /**
     * One launcher serves two requests: the location pair and READ_PHONE_STATE. The callback tells
     * them apart by which keys the result map contains. It is registered as a field initialiser
     * because registerForActivityResult must be called before the fragment reaches the STARTED
     * state.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Handle Permission granted/rejected
                if (result.containsKey(Manifest.permission.READ_PHONE_STATE)) {
                    // Boolean.TRUE.equals treats a missing or null entry as denied instead of
                    // throwing on unboxing.
                    if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_PHONE_STATE))) {
                        // Granting phone state resumes the sign-in exactly where invokeSignIn
                        // stopped to ask for it.
                        invokeSignIn();
                    } else {
                        showAlertDialog(getString(R.string.allow_phone_permission), Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    }
                }

                if (result.containsKey(ACCESS_FINE_LOCATION)) {
                    // Either grant is enough to go on, so a user who allows only approximate
                    // location still proceeds.
                    if (Boolean.TRUE.equals(result.get(ACCESS_FINE_LOCATION)) || Boolean.TRUE.equals(result.get(ACCESS_COARSE_LOCATION))) {
                        Toast.makeText(requireContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
                        // With GPS already on, a fix is requested at once. Otherwise Play services
                        // is asked to turn location on first.
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            getCurrentLocation();
                        } else {
                            switchONGPSLocation();
                        }
                    } else {
                        // After a denial, this check returns false once the system will no longer
                        // show the prompt. In that case the user is sent to the app settings. When
                        // it returns true, nothing more happens and the user can tap login again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), ACCESS_FINE_LOCATION)) {
                            showAlertDialog(getString(R.string.allow_location), Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        }
                    }
                }
            });

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        initDebugOnlyCode();
        // Built directly rather than through a ViewModelProvider, so each onCreateView call gets a
        // new instance.
        vm = new LoginViewModel(requireActivity().getApplication());
        // Stays visible while stored data loads. initLogin hides it, while the session-reuse path
        // leaves it on through the version check.
        progressVisible();

        // Only Success and Fail are acted on. Any other result leaves the screen with the progress
        // indicator showing.
        vm.getUserData(new CompletionCallback() {
            @Override
            public void onComplete(String result) {
                if (result.equals(AppGlobal.Success)) {
                    // The pattern holds only the time of day, so both times parse onto the same
                    // calendar day. That keeps the difference within one day, and the day and
                    // month are compared separately below.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:a");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = sdf.parse(AppGlobal.userData.logInTime);
                        Utils.log("AppGlobal.userData.logInTime " + AppGlobal.userData.logInTime);
                        d2 = sdf.parse(AppUtilities.getLoginCurrentTime());
                        //in milliseconds
                        long diff = d2.getTime() - d1.getTime();
                        // Example: a stored time of 9:15 AM and a current time of 10:40 AM give
                        // diff = 5,100,000 ms. That yields diffDays 0 and diffHours 1, so the
                        // session is reused if the day and month also match. At 11:20 AM, diff is
                        // 7,500,000 ms, diffHours becomes 2, and the login form is shown instead.
                        int diffDays = (int) (diff / (24 * 60 * 60 * 1000));
                        int diffHours = (int) ((diff - diffDays * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                        // A current time earlier than the stored one gives a negative difference.
                        // For example, stored 10:40 and now 9:15 gives -5,100,000 ms, which
                        // integer division turns into -1 hour, so the absolute value of 1 is used.
                        if (diffHours < 0) diffHours = -diffHours;
                        if (diffHours < 2 && diffHours >= 0 && diffDays == 0 && AppUtilities.getDatedays() == AppGlobal.userData.logInDay && AppUtilities.getMonthdays() == AppGlobal.userData.logInMonth) {
                            Utils.log("retriveLogInData");
                            retriveLogInData();
                        } else {
                            Utils.log("initLogin()");
                            initLogin();
                        }
                    } catch (Exception e) {
                        Utils.log("er" + e);
                        initLogin();
                    }
                } else if (result.equals(AppGlobal.Fail)) {
                    initLogin();
                }
            }
        });

        // Returned straight away, since the user-data callback can arrive after the view is
        // already on screen.
        return binding.getRoot();
    }

    /**
     * Prepares the form: it hides the progress indicator, fetches the location service, fills
     * user-code suggestions from preferences and wires up the three input handlers.
     */
    private void initLogin() {
        progressGone();
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        bindAutocomplete();

        binding.lgForgetPassword.setOnClickListener(v -> {
            try {
                // The host may not be AuthActivity, in which case the forgot-password tap does
                // nothing.
                AuthActivity authActivity = getAuthActivity();
                if (authActivity != null) {
                    authActivity.moveToForgetPassword();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (BuildConfig.DEBUG)
                    Toast.makeText(requireContext(), "error : " + e.getMessage(), Toast.LENGTH_SHORT).show();

            }

        });

        binding.lgPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Both the IME Done action and a hardware Enter key are routed through the login
                // button, so they follow the same validation path. Returning false leaves the
                // event unconsumed.
                if ((arg2 != null && (arg2.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.lgLogInBtn.performClick();
                }
                return false;
            }
        });

        binding.lgLogInBtn.setOnClickListener(v -> {
            // The keyboard is hidden first so that validation errors and dialogs are not covered
            // by it.
            AppUtilities.hideKeyboard(requireActivity(), binding.lgLogInBtn);
            loginBtnValidations();
        });
    }

    /**
     * Returns null when the host is any other activity, and every caller checks for that.
     */
    private AuthActivity getAuthActivity() {
        if (requireActivity() instanceof AuthActivity) {
            return (AuthActivity) requireActivity();
        }
        return null;
    }

    /**
     * The checks run in a fixed order: empty user code, a password containing a space, then a
     * blank password. Because the space test runs on the untrimmed text first, a password of "   "
     * reports an invalid password rather than a blank one. Only when all checks pass does the
     * location permission chain begin.
     */
    private void loginBtnValidations() {
        if (binding.lgName.getText().toString().trim().isEmpty()) {
            binding.lgName.setError(getString(R.string.user_code_required));
            binding.lgName.requestFocus();
        } else if (binding.lgPassword.getText().toString().contains(" ")) {
            binding.lgPassword.setError(getString(R.string.invalid_password));
            binding.lgPassword.requestFocus();
        } else if (binding.lgPassword.getText().toString().trim().isEmpty()) {
            binding.lgPassword.setError(getString(R.string.password_not_blank));
            binding.lgPassword.requestFocus();
        } else {
            checkPermission();
        }
    }

    /**
     * Asks Play services whether the current settings satisfy a high-accuracy request, with
     * updates every 10 s and at the fastest every 5 s. If they do, a fix is requested. If the
     * failure can be resolved, the system dialog to turn location on is shown.
     */
    private void switchONGPSLocation() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // Asks for the resolution dialog to be shown whenever the settings are not met.
        builder.setAlwaysShow(true);


        SettingsClient client = LocationServices.getSettingsClient(requireContext());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                getCurrentLocation();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {


                if (e instanceof ResolvableApiException) {

                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The result goes to the activity's onActivityResult. The callback
                        // registered on the next lines is how AuthActivity relays the outcome back
                        // here.
                        resolvable.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS);



                        AuthActivity activity = (AuthActivity) requireActivity();
                        activity.registerLocationOnCallback(new CompletionCallback() {
                            @Override
                            public void onComplete(String result) {
                                // On acceptance the settings check runs again, and that time it
                                // succeeds and fetches a fix. On refusal the user is directed to
                                // the system location settings.
                                if (result.equals(AppGlobal.Success)) {
                                    switchONGPSLocation();
                                } else {
                                    showAlertDialog(getString(R.string.on_location), Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                }
                            }
                        });

                    } catch (IntentSender.SendIntentException sendEx) {
                        sendEx.printStackTrace();
                    }

                }

            }


        });

    }


    /**
     * Requests a single high-accuracy fix with no cancellation token and then always moves on to
     * invokeSignIn. A missing fix or a failure only replaces the coordinates with "0.0", so
     * location never blocks sign-in.
     */
    @SuppressLint("MissingPermission")
    private void getCurrentLocation() {
        progressVisible();

        // Checked again here because this method is reached from several paths. It continues if
        // either fine or coarse permission is held.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Get current location
        Task<Location> location = LocationServices.getFusedLocationProviderClient(requireContext())
                .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);


        location.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // A successful task can still deliver null when no fix could be obtained.
                if (location != null) {
                    LATITUDE = String.valueOf(location.getLatitude());
                    LONGITUDE = String.valueOf(location.getLongitude());
                    Utils.log("onSuccess: Location:1 " + location.toString());
                    Utils.log("onSuccess: getLatitude:2 " + location.getLatitude());
                    Utils.log("onSuccess: getLongitude:3 " + location.getLongitude());

                    invokeSignIn();
                } else {
                    LATITUDE = String.valueOf(0.0);
                    LONGITUDE = String.valueOf(0.0);
                    invokeSignIn();
                }

            }
        });

        location.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                LATITUDE = String.valueOf(0.0);
                LONGITUDE = String.valueOf(0.0);
                invokeSignIn();
            }
        });
    }

    /**
     * Only the fine permission is tested here. A user holding just coarse permission therefore
     * gets both requested again, and the launcher callback proceeds once either is granted.
     */
    @SuppressLint("MissingPermission")
    public void checkPermission() {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                getCurrentLocation();
            } else {
                switchONGPSLocation();
            }
        } else {
            requestPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION});
        }
    }

    /**
     * Reached after the location step, from the phone-permission callback, or from an OTP reply
     * with no data. Because it can be re-entered this way, it validates the fields again before
     * sending anything.
     */
    private void invokeSignIn() {
        Utils.log("invoke singin");
        if (binding.lgName.getText().toString().trim().isEmpty()) {
            binding.lgName.setError(getString(R.string.user_code_required));
            binding.lgName.requestFocus();
        } else if (binding.lgPassword.getText().toString().trim().isEmpty()) {
            binding.lgPassword.setError(getString(R.string.password_not_blank));
            binding.lgPassword.requestFocus();
        } else {
            try {
                // With no network, the progress indicator is hidden and a message is shown, and no
                // request is sent.
                if (!AppUtilities.isNetworkConnected(requireContext())) {
                    progressGone();

                    AppUtilities.showMessageDialog(requireContext(),
                            getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    // When the permission is missing, the launcher only starts the request and
                    // this call ends. The launcher callback calls this method again once the
                    // permission is granted.
                    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionLauncher.launch(new String[]{Manifest.permission.READ_PHONE_STATE});
                    } else {
                        mac_id = getDeviceId(requireContext());
                        Utils.log("mac id at 1: " + mac_id);
                        // Copied into AppGlobal so the id is also available outside this fragment.
                        AppGlobal.deviceId = mac_id;
                        String device_model = Build.MODEL;
                        String device_manufacturer = Build.MANUFACTURER;
                        progressVisible();

                        // Trimmed credentials, the device id, the model, the manufacturer and the
                        // coordinates are sent under LOGIN_TAG. The reply comes back in
                        // getResponse.
                        vm.loginUser(binding.lgName.getText().toString().trim(), binding.lgPassword.getText().toString().trim(), mac_id, device_model, device_manufacturer, LATITUDE, LONGITUDE, AppGlobal.getApiMethods().LOGIN_TAG, LoginFragment.this);
                    }
                }
            } catch (Exception e) {
                progressGone();

                AppUtilities.showErrorDialog(requireContext(), e);
            }

        }
    }

    /**
     * From Android Q onward, returns Settings.Secure.ANDROID_ID. On older versions it reads the
     * telephony device id and falls back to ANDROID_ID when that returns null.
     */
    public String getDeviceId(Context context) {
        String deviceId;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // launch only starts the permission request. The code below continues without waiting
            // for the user's answer.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.READ_PHONE_STATE});
            }
            if (mTelephony.getDeviceId() != null) {
                deviceId = mTelephony.getDeviceId();
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        return deviceId;
    }

    /**
     * Hides the progress indicator, because the login chain stops here until the user acts. The
     * dialog cannot be cancelled. OK opens the given settings action, and the app-details screen
     * also receives this package's URI so that it opens on this app.
     */
    private void showAlertDialog(String msg, final String action) {
        progressGone();

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        builder.setTitle("Xpresoo App Permission Need!");
        builder.setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel_tag, (dialog, which) -> dialog.cancel())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (action != null) {
                        Intent intent = new Intent(action);
                        Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);

                        if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(action)) {
                            intent.setData(uri);
                        }
                        startActivityForResult(intent, 1000);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The progress indicator is hidden before anything else, since every request in this class
     * ends here. Text containing "Error: " or an empty reply is shown as-is. Otherwise the reply
     * must be a JSON array, only its first object is used, and an empty array does nothing.
     */
    @Override
    public void getResponse(String TAG, String Response) {
        progressGone();

        Utils.log("API tag " + TAG + ", Response : " + Response);
        if (Response.contains("Error: ") || Response.isEmpty()) {
            AppUtilities.showMessageDialog(requireContext(), Response);
        } else {
            try {
                JSONArray array = new JSONArray(Response);
                if (array.length() != 0) {
                    JSONObject main_obj = array.getJSONObject(0);
                    if (TAG.equals(AppGlobal.getApiMethods().LOGIN_TAG)) {
                        // For login and version replies, the key is lowercase "status", with "0"
                        // meaning failure and "description" holding the message. Agreement, OTP
                        // and resend replies use capitalised "Status" and "Description" instead.
                        if (main_obj.get("status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(requireContext(), main_obj.get("description").toString());
                        } else {
                            // the transaction lists' archive filters start from this date
                            AppGlobal.ArchiveTillDate = main_obj.optString("ArchiveTillDate");
                            // Persisted so that retriveLogInData can restore it when a later
                            // launch reuses the session.
                            AppGlobal.getXpresso_data().edit().putString("ArchiveTillDate", AppGlobal.ArchiveTillDate).apply();
                            validateLoginResponse(main_obj);
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().OTP_TAG)) {
                        validateOTPResponse(main_obj);
                    } else if (TAG.equals(AppGlobal.getApiMethods().getVersionTag)) {
                        // On success, a default urlFrom is filled in if it is empty, and then the
                        // installed version code is compared with the server's versionCode.
                        // Example: installed 41 and server "42" shows the update dialog, while an
                        // installed 42 or higher goes home.
                        if (main_obj.get("status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(requireContext(), main_obj.get("description").toString());
                        } else {
                            try {
                                PackageInfo pInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
                                if (AppGlobal.urlFrom.equals(""))
                                    AppGlobal.urlFrom = "https://portal.example/";

                                // getLongVersionCode exists only from Android P. Older versions
                                // read the int field.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                                    if (pInfo.getLongVersionCode() < Integer.parseInt(main_obj.get("versionCode").toString())) {
                                        AppUtilities.showVersionUpdateDialog(requireContext(), "There is newer version of this application available !!! , please click update to upgrade now.");
                                    } else {
                                        moveToHome();
                                    }
                                } else {
                                    if (pInfo.versionCode < Integer.parseInt(main_obj.get("versionCode").toString())) {
                                        AppUtilities.showVersionUpdateDialog(requireContext(), "There is newer version of this application available !!! , please click update to upgrade now.");
                                    } else {
                                        moveToHome();
                                    }
                                }

                            } catch (PackageManager.NameNotFoundException e) {
                                AppUtilities.showErrorDialog(requireContext(), e);
                            } catch (Exception e) {
                                AppUtilities.showErrorDialog(requireContext(), e);
                            }
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().UpdateAgreementTag)) {
                        // On "S", the dialog is dismissed and agreementdateavailable is stored as
                        // "Yes" using commit, which writes synchronously. The version check runs
                        // next.
                        if (main_obj.get("Status").toString().equals("S")) {
                            try {
                                dialog.dismiss();
                                SharedPreferences.Editor editor = AppGlobal.getXpresso_data().edit();
                                editor.putString("agreementdateavailable", "Yes");
                                editor.commit();
                                validateandHit();
                            } catch (Exception e) {
                            }
                        } else {
                            AppUtilities.showMessageDialog(requireContext(), main_obj.get("Description").toString());
                        }
                    } else if (TAG.equals(AppGlobal.getApiMethods().ResendTag)) {

                        // The server's Description is shown whether the resend succeeded or not.
                        if (main_obj.get("Status").toString().equals("0")) {
                            AppUtilities.showMessageDialog(requireContext(), main_obj.get("Description").toString());
                        } else {
                            AppUtilities.showMessageDialog(requireContext(), main_obj.get("Description").toString());

                        }
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }

        }
    }
    /**
     * Does nothing when the host is not AuthActivity.
     */
    private void moveToHome() {
        AuthActivity authActivity = getAuthActivity();
        if (authActivity != null) {
            authActivity.moveToMain();
        }
    }

    /**
     * isdevicemapped "Y" means the device is known. The user record is then saved through the view
     * model, followed by either the agreement dialog or the saving of the user code and the
     * version check. "N" opens OTP entry with the returned SessionKey. Any other value does
     * nothing.
     */
    private void validateLoginResponse(JSONObject main_obj) throws JSONException {
        if (main_obj.getString("isdevicemapped").equals("Y")) {
            if (!main_obj.getString("agreementdateavailable").isEmpty() &&
                    main_obj.getString("agreementdateavailable").equalsIgnoreCase("NO")) {
                // Read before the asynchronous save, because the dialog is only opened in the
                // completion callback.
                String agreementlink = main_obj.getString("agreementpath");

                // view model update mobile device details

                vm.updateUser(main_obj, result -> {
                    showagreementDialog(agreementlink, requireContext());
                });

            } else {
                vm.updateUser(main_obj, result -> {
                    Utils.debugToast(requireContext(), "Login Completed, inserted successfully");
                    // Only this branch records the user code for autocomplete. The agreement
                    // branch reaches the version check later, from the UpdateAgreement reply.
                    saveDataPostLogin();
                    validateandHit();
                });
            }

        } else if (main_obj.getString("isdevicemapped").equals("N")) {
            showOtpUI(binding.lgName.getText().toString().trim(), main_obj.getString("SessionKey"));
        }
    }

    /**
     * If the reply has no "data" key, getJSONArray throws a JSONException, which getResponse
     * catches and shows in an error dialog.
     */
    private void validateOTPResponse(JSONObject main_obj) throws JSONException {
        if (main_obj.get("Status").toString().equals("0")) {
            AppUtilities.showMessageDialog(requireContext(), main_obj.get("Description").toString());
        } else {
            JSONArray OTPVerifyArr = main_obj.getJSONArray("data");
            if (OTPVerifyArr != null && OTPVerifyArr.length() != 0) {
                // The first element of "data" is saved as the user record before the version check
                // runs.
                vm.updateUser(OTPVerifyArr.getJSONObject(0), new CompletionCallback() {
                    @Override
                    public void onComplete(String result) {
                        validateandHit();
                    }
                });
            }else {
                // here we will hit login request
                invokeSignIn();
            }
        }
    }

    /**
     * Hides the credential form and slides the OTP panel up by 100 px over 300 ms. The entered OTP
     * is kept in a one-element array because the listener and click lambdas can only capture
     * effectively final variables, yet they must update the value.
     */
    private void showOtpUI(String UserCode, String SessionKey) {
        Utils.log("show");
        binding.passwordParent.setVisibility(View.GONE);
        binding.lgName.setVisibility(View.GONE);
        binding.lgLogInBtn.setVisibility(View.GONE);
        binding.lgLgtxt.setVisibility(View.GONE);
        binding.otpVerification.getRoot().setVisibility(View.VISIBLE);
        binding.lgForgetPassword.setVisibility(View.GONE);

        Animation animation =
                new TranslateAnimation(0, 0, 100, 0);
        animation.setDuration(300);
        binding.otpVerification.getRoot().startAnimation(animation);


        final String[] otp = {""};
        binding.otpVerification.otp.requestFocusOTP();
        binding.otpVerification.otp.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // Updated on every keystroke so that submit sees partial input. For example, four
                // typed digits fail the length-6 check below with the invalid-OTP toast.
                otp[0] = binding.otpVerification.otp.getOTP();
            }

            @Override
            public void onOTPComplete(String otp_match) {
                otp[0] = otp_match;
            }

        });

        binding.otpVerification.submitOtp.setOnClickListener(v -> {

            if (otp[0].isEmpty()) {
                binding.otpVerification.otp.showError();
                Toast.makeText(requireContext(), getResources().getString(R.string.otp_empty), Toast.LENGTH_SHORT).show();

            } else if (!(otp[0].length() == 6)) {
                binding.otpVerification.otp.showError();
                Toast.makeText(requireContext(), getString(R.string.provide_valide_otp), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (!AppUtilities.isNetworkConnected(requireContext())) {
                        progressGone();

                        AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    } else {
                        String device_model = Build.MODEL;
                        String device_manufacturer = Build.MANUFACTURER;
                        progressVisible();

                        // Sends the SessionKey from the login reply, the user code, the six-digit
                        // OTP and the device id. The reply arrives under OTP_TAG.
                        UserAPIMethod.ResendValidateOTP(SessionKey, UserCode, otp[0], mac_id, device_model, device_manufacturer, AppGlobal.getApiMethods().OTP_TAG, LoginFragment.this);
                    }
                } catch (Exception e) {
                    progressGone();

                    AppUtilities.showErrorDialog(requireContext(), e);
                }

            }
        });

        binding.otpVerification.resendOtp.setOnClickListener(v -> {
            try {
                if (!AppUtilities.isNetworkConnected(requireContext())) {
                    progressGone();

                    AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                } else {
                    progressVisible();

                    // The resend only needs the user code, and its reply is handled under
                    // ResendTag.
                    UserAPIMethod.Resend_ValidateOTP(binding.lgName.getText().toString().trim(), AppGlobal.getApiMethods().ResendTag, LoginFragment.this);
                }
            } catch (Exception e) {
                progressGone();

                AppUtilities.showErrorDialog(requireContext(), e);
            }
        });
    }
    /**
     * Both progress helpers forward to the host's indicator and do nothing when the host is not
     * AuthActivity.
     */
    private void progressVisible() {
        AuthActivity authActivity = getAuthActivity();
        if (authActivity != null) {
            authActivity.progressVisible();
        }
    }

    private void progressGone() {
        AuthActivity authActivity = getAuthActivity();
        if (authActivity != null) {
            authActivity.progressGone();
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, containing a tappable agreement link and three
     * radio buttons. Each button shows the user's name in a different font as a signature choice.
     * Accepting needs one choice and the checkbox, and sends font id "1", "2" or "3". A missing
     * resource is caught and logged, and in that case no dialog is shown.
     */
    private void showagreementDialog(String agreementlink, final Context context) {

        try {
            AlertDialog.Builder agreemntdialog = new AlertDialog.Builder(context);
            View layout = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
            agreemntdialog.setView(layout);
            TextView agreementtag = layout.findViewById(R.id.agree_tag);
            Button bt_accept = layout.findViewById(R.id.agree_proceed);
            CheckBox iagreechk = layout.findViewById(R.id.agree_check);
            RadioGroup agree_fontsel = layout.findViewById(R.id.agree_fontsel);
            RadioButton agree_fontsel1 = layout.findViewById(R.id.agree_fontsel1);
            RadioButton agree_fontsel2 = layout.findViewById(R.id.agree_fontsel2);
            RadioButton agree_fontsel3 = layout.findViewById(R.id.agree_fontsel3);


            // The anchor is assembled by plain concatenation. For example, an agreementpath of P
            // and a user code of C give an href of P?UserCode=C.
            String tagsping1 = "<a href=\'" + agreementlink;
            String tagsping2 = "?UserCode=" + AppGlobal.userData.UserCode;
            String tagsping3 = "\'> AgreementLink </a>";

            String tagsping = tagsping1 + tagsping2 + tagsping3;

            String contentMsg = "For more details plesae read agreement by given link " + tagsping;
            agreementtag.setText(Html.fromHtml(contentMsg));
            agreementtag.setClickable(true);
            // Without LinkMovementMethod, the anchor from Html.fromHtml would display but not
            // respond to taps.
            agreementtag.setMovementMethod(LinkMovementMethod.getInstance());

            agree_fontsel1.setText(AppGlobal.userData.UserName);
            agree_fontsel2.setText(AppGlobal.userData.UserName);
            agree_fontsel3.setText(AppGlobal.userData.UserName);

            agree_fontsel1.setTypeface(ResourcesCompat.getFont(requireContext(),R.font.bradhitc));
            agree_fontsel2.setTypeface(ResourcesCompat.getFont(requireContext(),R.font.vivaldii));
            agree_fontsel3.setTypeface(ResourcesCompat.getFont(requireContext(),R.font.vladimir));

            bt_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // getCheckedRadioButtonId returns -1 when no signature style is selected.
                        if (agree_fontsel.getCheckedRadioButtonId() == -1) {
                            AppUtilities.showMessageDialog(requireContext(), "Please select one signature");
                        } else {
                            if (!iagreechk.isChecked()) {
                                AppUtilities.showMessageDialog(requireContext(), "Please select \'i agree\' checkbox");
                            } else {
                                String fontid = "";
                                if (agree_fontsel.getCheckedRadioButtonId() == R.id.agree_fontsel1) {
                                    fontid = "1";
                                } else if (agree_fontsel.getCheckedRadioButtonId() == R.id.agree_fontsel2) {
                                    fontid = "2";
                                } else if (agree_fontsel.getCheckedRadioButtonId() == R.id.agree_fontsel3) {
                                    fontid = "3";
                                }
                                iagreepostData(fontid);
                            }
                        }

                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(requireContext(), e);
                    }
                }
            });


            // Kept in the field so the agreement reply handler can dismiss it.
            dialog = agreemntdialog.create();
            dialog.setCancelable(false);
            dialog.show();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The "suggested_usercode" preference holds a JSON array of {"usercode": ...} objects, and
     * "no" means nothing has been stored yet. Example: with [{"usercode":"A1"}] stored, logging in
     * as B2 stores [{"usercode":"A1"},{"usercode":"B2"}].
     */
    private void saveDataPostLogin() {
        try {
            JSONArray suggested_usercode;
            if (AppGlobal.getXpresso_data().getString("suggested_usercode", "no").equals("no")) {
                suggested_usercode = new JSONArray();
            } else {
                suggested_usercode = new JSONArray(AppGlobal.getXpresso_data().getString("suggested_usercode", "no"));
            }
            // The code is added only when it does not already appear in the stored list, so
            // repeated logins do not duplicate it.
            boolean alreadySaved = false;
            for (int i = 0; i < suggested_usercode.length(); i++) {
                if (binding.lgName.getText().toString().trim().equals(suggested_usercode.getJSONObject(i).optString("usercode"))) {
                    alreadySaved = true;
                }
            }
            if (!alreadySaved) {
                SharedPreferences.Editor edit_sps = AppGlobal.getXpresso_data().edit();
                JSONObject sugges_usercode = new JSONObject();
                sugges_usercode.put("usercode", binding.lgName.getText().toString().trim());
                suggested_usercode.put(sugges_usercode);
                edit_sps.putString("suggested_usercode", suggested_usercode.toString());
                edit_sps.apply();
            }
        } catch (JSONException e) {
            AppUtilities.showErrorDialog(requireContext(), e);
        }
    }

    /**
     * Requests the server app version. Its reply, under getVersionTag, leads either to home or to
     * the update dialog.
     */
    private void validateandHit() {
        if (!AppUtilities.isNetworkConnected(requireContext())) {
            progressGone();

            AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            try {
                UserAPIMethod.GetAppVersion(AppGlobal.getApiMethods().getVersionTag, LoginFragment.this);
            } catch (Exception e) {
                progressGone();

                AppUtilities.showErrorDialog(requireContext(), e);
            }
        }
    }

    /**
     * Sends the chosen signature font id. The reply is handled under UpdateAgreementTag.
     */
    private void iagreepostData(String fontid) {
        if (!AppUtilities.isNetworkConnected(requireContext())) {
            progressGone();

            AppUtilities.showMessageDialog(requireContext(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            try {
                UserAPIMethod.UpdateAgreementDetails(fontid,
                        AppGlobal.getApiMethods().UpdateAgreementTag, LoginFragment.this);
            } catch (Exception e) {
                progressGone();

                AppUtilities.showErrorDialog(requireContext(), e);
            }

        }
    }

    /**
     * Reads the same preference that saveDataPostLogin writes. When the value is still "no", no
     * adapter is set. Malformed stored JSON is reported in an error dialog.
     */
    private void bindAutocomplete() {
        if (!AppGlobal.getXpresso_data().getString("suggested_usercode", "no").equals("no")) {
            ArrayList<String> usercode = new ArrayList<>();
            try {
                JSONArray suggested_usercode = new JSONArray(AppGlobal.getXpresso_data().getString("suggested_usercode", "no"));
                for (int i = 0; i < suggested_usercode.length(); i++) {
                    usercode.add(suggested_usercode.getJSONObject(i).getString("usercode"));
                }
                UserCodeAutocomplete adapter = new UserCodeAutocomplete(requireContext(), usercode);
                binding.lgName.setAdapter(adapter);
            } catch (JSONException e) {
                AppUtilities.showErrorDialog(requireContext(), e);
            }
        }
    }

    /**
     * For a reused session, urlFrom and ArchiveTillDate are restored from preferences and the session is marked active.
     * The login form is skipped and the flow goes straight to the version check.
     */
    private void retriveLogInData() {
        // goto home
        AppGlobal.urlFrom = AppGlobal.getXpresso_data().getString("urlFrom", "https://portal.example/");
        // Falls back to an empty string when no login has stored a value yet.
        AppGlobal.ArchiveTillDate = AppGlobal.getXpresso_data().getString("ArchiveTillDate", "");
        AppGlobal.ActiveSession = true;
        validateandHit();
    }

    private void initDebugOnlyCode() {
    }

}
