/*
 * Runs a screen that registers a card: a bank chosen from a list, the card number, holder name,
 * expiry date, a transaction type and an attached picture or PDF of the card. The bank list lives
 * in the activity-scoped CardToAccountViewModel. It is fetched only when that list is empty, and
 * both API calls answer through getResponse, which dispatches on the request tag. Photos and
 * gallery images are reduced to at most 700 pixels on their longer side. PDFs are read whole.
 * Either attachment is Base64 encoded into imageData, and that value plus the extension in
 * imageextn go to vm.CardReg on submit.
 */
package com.nordalio.xpresso.views.cardtoacc;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentCardtoaccAddcardBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.CardToAccountViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CardToAccAddCardFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {

    /**
     * Permissions asked for before taking a photo on devices below API 33; permissions() picks
     * between this array and the one below.
     */
    public static String[] storge_permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * API 33 and later form of the permission set, where the media-specific read permissions take
     * the place of the storage ones.
     */
    public static String[] storge_permissions_33 = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};

    FragmentCardtoaccAddcardBinding binding;
    CardToAccountViewModel vm;
    /**
     * Base64 text of the attachment, without line breaks; empty until a picture or PDF has been
     * processed, and isvalidate refuses submission while it is empty.
     */
    private String imageData = "";
    private String file_name = "";
    private ProgressDialog dialog;
    /**
     * Stays empty until the spinner reports a selection, so the "Please select Bank" check fires
     * when no bank list has loaded yet.
     */
    private String bank_id = "";
    /**
     * Absolute path of the file created by createImageFile; read back by onActivityResult to load
     * the camera result on API 24 and later.
     */
    private String imageFilePathparse;
    private boolean isCameraPic = false;
    private String attachsel = "image";
    /**
     * Request code shared by showFileChooser and the PDF branch of onActivityResult; the camera
     * uses 1 and the gallery uses 2.
     */
    private final static int PICK_PDF_FILE = 3;
    /**
     * Extension taken from the attachment path without its dot, for example "jpg"; addRec puts the
     * dot back when it sends the value.
     */
    private String imageextn = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCardtoaccAddcardBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so a bank list loaded once is reused when this
        // fragment is created again.
        vm = new ViewModelProvider(requireActivity()).get(CardToAccountViewModel.class);
        bindEvent();
        return binding.getRoot();
    }


    /**
     * The launcher must be registered as a field initializer, before the fragment is created;
     * takePhotoByCamera launches it and the callback decides whether the camera may open.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Utils.log("registerForActivityResult");
                // A missing CAMERA entry counts as a refusal, the same as an explicit denial, and
                // leads to a dialog that links to the app's settings page.
                if (!result.containsKey(Manifest.permission.CAMERA) || !Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
                    showAlertDialog(getString(R.string.allow_permissions), Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    takePhotoByCamera();
                } else if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                    takePhotoByCamera();
                } else {
                    showAlertDialog(getString(R.string.allow_permissions), Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                }
            });


    private void bindEvent() {
        binding.selectBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // The spinner position indexes straight into mtnewbenef_array, which works because
                // the adapter's names are built from that same list in the same order.
                bank_id = String.valueOf(vm.mtnewbenef_array.get(position).getBankid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // An empty list triggers a network fetch whose result fills the spinner in getBenefArray.
        // Otherwise the cached banks are shown at once and no request is made.
        if (vm.mtnewbenef_array.size() == 0) {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                vm.getBankList(AppGlobal.getApiMethods().AddBeneGetBank, this, this);
            }
        } else {
            int j = vm.mtnewbenef_array.size();
            String[] paths = new String[j];
            for (int i = 0; i < j; i++) {
                paths[i] = vm.mtnewbenef_array.get(i).getBankname();
            }
            // Bank names only, in list order, so position i in the spinner matches
            // mtnewbenef_array.get(i).
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, paths);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//setting the view of array to dropdown

            binding.selectBank.setAdapter(adapter);//adding the adapter to spinner
            binding.selectBank.setPositiveButton("OK");
        }

        binding.uploadCard.setOnClickListener(Vi -> {
            selectImage();
        });

        binding.submit.setOnClickListener(VI -> {
            addRec();
        });

        binding.expiryDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Hides the keyboard, validates, checks the network and then sends the registration; the reply
     * comes back to getResponse under the DmtAddBene tag.
     */
    void addRec() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        if (!isvalidate()) {
            return;
        }
        if (!AppUtilities.isNetworkConnected(getActivity())) {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        } else {
            progressVisible();
            // The extension is sent with a leading dot, so a gallery file "a.jpg" gives imageextn
            // "jpg" and the call receives ".jpg".
            vm.CardReg(vm.SenderId, binding.cardNumberInput.getText().toString(), binding.cardholdernameInput.getText().toString(), bank_id, binding.paysccTxntypeSelector.getSelectedItem().toString(), binding.expiryDate.getText().toString(), imageData, "." + imageextn, AppGlobal.getApiMethods().DmtAddBene, this, this);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is shown in a dialog: bank,
     * card number, holder name, expiry month, then attachment.
     */
    private boolean isvalidate() {
        String expiryDateString = "";
        String monthString = "";
        if (!binding.expiryDate.getText().toString().equalsIgnoreCase("")) {
            expiryDateString = binding.expiryDate.getText().toString();
            // The month is taken as the first two characters, so "07/27" gives "07" and passes.
            // "13/27" gives "13" and fails the bound, and "7/27" gives "7/" and fails the
            // two-digit pattern.
            monthString = expiryDateString.length() >= 2 ? expiryDateString.substring(0, 2) : expiryDateString;
        }

        if (bank_id.equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Please select Bank!!!");
            return false;
        }

        if (binding.cardNumberInput.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Card number cannot Blank!!!");
            return false;
        }

        // The length is counted after trimming, so at least 12 non-space characters are required;
        // no other format check is made here.
        if (binding.cardNumberInput.getText().toString().trim().length() < 12) {
            AppUtilities.showMessageDialog(getActivity(), "Card number number is not valid!!!");
            return false;
        }
        if (binding.cardholdernameInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Card Holder name cannot Blank!!!");
            return false;
        }

        // Needs at least three characters. The text is not trimmed, so spaces count toward the
        // length.
        if (binding.cardholdernameInput.getText().length() <= 2) {
            AppUtilities.showMessageDialog(getActivity(), "Card Holder Name should be greater than 2 character !");
            return false;
        }

        if (expiryDateString.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Card Expiry date is mandatory !");
            return false;
        } else {
            // Only the two-digit format and the upper bound of the month are checked here.
            if (!monthString.matches("\\d{2}") || Integer.parseInt(monthString) > 12) {
                AppUtilities.showMessageDialog(getActivity(), "Month Value is Invalid !");
                return false;
            }
        }

        // imageData is filled in a posted task after the picker returns, so a submit made before
        // that task has run is rejected here.
        if (imageData.equalsIgnoreCase("")) {
            AppUtilities.showMessageDialog(getActivity(), "Upload Card Details is Mandatory !");
            return false;
        }
        return true;
    }

    /**
     * Appends each parsed bank to the shared list and builds a matching name array for the
     * spinner. A missing key or wrong type throws, and getResponse's catch reports the error.
     */
    private void getBenefArray(JSONArray jsonarray) throws Exception {
        int j = jsonarray.length();
        String paths[] = new String[j];
        for (int i = 0; i < jsonarray.length(); i++) {
            JSONObject objJosn = jsonarray.getJSONObject(i);
            vm.mtnewbenef_array.add(new MTBankData(objJosn.getInt("bankid"), objJosn.getString("bankname"), objJosn.getString("bankcode"), objJosn.getString("ifsccode")));
            paths[i] = objJosn.getString("bankname");
        }
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, paths);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//setting the view of array to dropdown

        binding.selectBank.setAdapter(adapter);//adding the adapter to spinner
        binding.selectBank.setPositiveButton("OK");
    }


    /**
     * The dialog is created on first use and reused afterward, so repeated calls reuse one
     * instance.
     */
    public void progressVisible() {
        if (dialog == null)
            dialog = new ProgressDialog(requireContext(), false);
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Every API reply arrives here. Replies with an "Error: " marker or an empty JSON array end
     * early; otherwise only the first element of the array is examined, and the request tag
     * decides how it is handled.
     */
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res: " + res);
        // A plain substring check, so any reply containing "Error: " anywhere is shown raw and
        // never parsed as JSON.
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
            return;
        }
        try {
            JSONArray jsonarray = new JSONArray(res);
            if (jsonarray.length() == 0) {
                progressGone();
                return;
            }
            JSONObject jsonObject = jsonarray.getJSONObject(0);
            if (tag.equals(AppGlobal.getApiMethods().AddBeneGetBank)) {

                // Any status other than "F" is treated as success and must carry a "Data" array of
                // bank objects.
                if (!jsonObject.get("Status").toString().equals("F")) {
                    getBenefArray(jsonObject.getJSONArray("Data"));
                }
                progressGone();

            } else if (tag.equals(AppGlobal.getApiMethods().DmtAddBene)) {
                Log.e("TAG", "getResponse: chekAdddBenf01888 ");
                if (jsonObject.get("Status").toString().equals("F")) {
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                } else if (jsonObject.get("Status").toString().equals("S")){
                    Log.e("TAG", "getResponse: chekAdddBenf01 ");
                    // When the fragment is no longer attached, the method returns before popping
                    // the back stack.
                    if (getContext() == null) {
                        return;
                    }
                    // On success the fragment removes itself by popping the activity's back stack,
                    // which returns to the previous screen.
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
                progressGone();
            } else if (tag.equals(AppGlobal.getApiMethods().DmtVerifyTag)) {
                if (jsonObject.get("Status").toString().equals("F")) {
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                } else if (jsonObject.get("Status").toString().equals("S")) {
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), "Beneficiary Account Name is  " + jsonObject.getString("BeneName") + ". ");
                } else {
                    progressGone();
                }
            } else {
                // Replies under any other tag are shown by their "Description" field.
                progressGone();
                AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Network or API failures end the progress dialog and show the message; requireContext throws
     * if the fragment is detached at that point.
     */
    @Override
    public void onError(String tag, String res) {
        progressGone();
        Utils.log("Api crash " + res);
        AppUtilities.showMessageDialog(requireContext(), res);
    }

    /**
     * Creates a uniquely named, empty JPEG in the app's external Pictures folder and remembers its
     * path. It must run before the camera intent starts, because the result handler reads that
     * path back.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imageFilePathparse = image.getAbsolutePath();

        return image;
    }

    /**
     * Offers camera, gallery or cancel. The gallery branch checks its own permissions here and
     * answers a refusal through onRequestPermissionsResult with code 122.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    takePhotoByCamera();
                } else if (options[item].equals("Choose from Gallery")) {

                    int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    // From API 33 image reading is governed by READ_MEDIA_IMAGES; below it, by
                    // READ_EXTERNAL_STORAGE.
                    int readStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                    // Write access is treated as granted from API 33, so only camera and image
                    // reading are checked there.
                    int writeStoragePermission = Build.VERSION.SDK_INT >= 33 ? PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (cameraPermission != PackageManager.PERMISSION_GRANTED
                            || readStoragePermission != PackageManager.PERMISSION_GRANTED
                            || writeStoragePermission != PackageManager.PERMISSION_GRANTED) {

                        String[] permissions = Build.VERSION.SDK_INT >= 33
                                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Code 122 is matched in onRequestPermissionsResult, which opens the
                        // picker when the first permission in this array, the camera, is granted.
                        int permsRequestCode = 122;

                        requestPermissions(permissions,
                                permsRequestCode);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2);
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Ensures the permissions first, through the launcher whose callback calls this method again,
     * then starts the capture with request code 1.
     */
    private void takePhotoByCamera() {
        Utils.log("takePhotoByCamera");
        // The storage check applies only below API 33, in line with the launcher callback.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 33)) {
            requestPermissionLauncher.launch(permissions());
        } else {
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24 the output location must be a content URI from FileProvider under the
            // app's provider authority. If file creation fails, the intent is started with no
            // output location.
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    File photoFile = createImageFile();
                    Uri FileProvider = androidx.core.content.FileProvider.getUriForFile(requireActivity(),
                            getString(R.string.provider_authority),
                            photoFile);
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider);
                } catch (IOException ex) {
                    Log.e("err", ex.getMessage());
                }
            } else {
                // Before API 24 a fixed file name in the Pictures folder is used, and the result
                // handler finds it again by that name.
                File tmp = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tep" + ".JPEG");
                intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmp));
            }
            startActivityForResult(intent1, 1);
        }
    }

    /**
     * Picks the permission array matching the running API level.
     */
    public static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 33)
            return storge_permissions_33;
        else
            return storge_permissions;
    }

    /**
     * Shows a non-cancelable dialog. OK opens the given settings action for this app's package, a
     * null action makes OK only close the dialog, and Cancel just closes it.
     */
    private void showAlertDialog(String msg, String action) {
        progressGone();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Xpresoo App Permission Need!");
        builder.setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel_tag, (di, i) -> di.cancel())
                .setPositiveButton(R.string.ok, (di, i) -> {
                    if (action != null) {
                        Intent intent = new Intent(action);
                        intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                        startActivityForResult(intent, 1000);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio. For 4000x3000 and 700,
     * the ratio is 1.333, giving 700x525; 3000x4000 gives 525x700; a square takes the else branch
     * and becomes 700x700.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // Division by zero height is not guarded; a zero-height bitmap would make the ratio
        // infinite.
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Encoding is posted to the main looper, so imageData changes after this method returns, not
     * during it.
     */
    public void getBytesFromBitmap(final Bitmap bitmap) {
        final ByteArrayOutputStream getImageByte = new ByteArrayOutputStream();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                // Quality 100 keeps the most JPEG detail; the size limit comes from
                // getResizedBitmap before this call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, getImageByte);
                byte[] imageBytes = getImageByte.toByteArray();

                imageData = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

            }
        });
    }


    /**
     * Opens a chooser limited to PDF documents; the result arrives in onActivityResult with
     * PICK_PDF_FILE.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), PICK_PDF_FILE);
    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1, so memory use
     * grows with the file size.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Returns at once if storage reading is already granted; otherwise it requests it with code 4
     * through the activity, whether or not a rationale should be shown.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return;

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    4);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    4);
        }
    }

    /**
     * Handles permission requests made through requestPermissions. 121 opens the camera and 122
     * opens the gallery picker; any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 121:
                // Only the first result is checked, which is the camera entry in this fragment's
                // permission arrays.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= 24) {
                        try {
                            File photoFile = createImageFile();
                            Uri FileProvider = androidx.core.content.FileProvider.getUriForFile(getActivity(),
                                    "com.nordalio.xpresso.fileprovider", photoFile);
                            intent1.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider);
                        } catch (IOException e) {
                            // Error occurred while creating the File
                            e.printStackTrace();
                        }
                    } else {
                        File tmp = new File(Environment.getExternalStorageDirectory(), "tep" + ".JPEG");
                        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmp));
                    }
                    startActivityForResult(intent1, 1);
                } else {
                    AppUtilities.showMessageDialog(getActivity(), "Permission denied by user!!! Kindly give permission from setting.");
                }
                break;
            case 122:
                // Same rule as above: the camera grant at index 0 alone decides whether the
                // gallery picker opens.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);

                } else {
                    AppUtilities.showMessageDialog(getActivity(), "Permission denied by user!!! Kindly give permission from setting.");
                }
                break;
        }
    }

    /**
     * Dispatches on request code once the result is RESULT_OK. Each branch sets the displayed path
     * and imageextn, then fills imageData directly or through getBytesFromBitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*1 For camera image */
        /*2 For Select image storage */
        if (resultCode == RESULT_OK) {
            /*code for camera image capture*/
            if (requestCode == 1) {
                // Below API 24 the capture was written to the fixed temporary name, so the
                // Pictures folder is scanned for it.
                if (Build.VERSION.SDK_INT < 24) {
                    File f = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString());
                    f.mkdirs();
                    // If no file matches, f stays the directory itself, and decoding it gives no
                    // bitmap, which the catch reports.
                    for (File temp : f.listFiles()) {
                        if (temp.getName().contains("tep" + ".JPEG")) {
                            f = temp;
                            break;
                        }
                    }

                    try {
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        Bitmap bitmap;
                        bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(),
                                bitmapOptions);
                        // A full-quality copy is saved under a folder on shared external storage,
                        // and the temporary capture is deleted after decoding.
                        String path = Environment.getExternalStorageDirectory()
                                + File.separator + "Phoenix" + File.separator
                                + "default";
                        new File(path).mkdirs();
                        f.delete();

                        file_name = String.valueOf(System.currentTimeMillis()) + ".JPEG";
                        File file = new File(path, String.valueOf(System.currentTimeMillis()) + ".JPEG");
                        binding.uploadCard.setText(file.getAbsolutePath());
                        imageextn = FilenameUtils.getExtension(file.getAbsolutePath());
                        Utils.log("Harlow  2222 " + imageextn.toString());
                        try (OutputStream outFile = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outFile);
                            // The upload uses a separately resized copy limited to 700 pixels, not
                            // the full-size file written on the line above.
                            getBytesFromBitmap(getResizedBitmap(bitmap, 700));
                            outFile.flush();
                            outFile.close();

                        } catch (FileNotFoundException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                } else {
                    // From API 24 the photo is read back from the path saved by createImageFile.
                    File file = new File(imageFilePathparse);
                    try {
                        getBytesFromBitmap(MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file)));
                        binding.uploadCard.setText(imageFilePathparse);
                        imageextn = FilenameUtils.getExtension(imageFilePathparse);
                        Utils.log("Harlow  111 " + imageextn.toString());
                    } catch (IOException e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }

            } else if (requestCode == PICK_PDF_FILE) {
                // PDFs are encoded whole, without resizing, and the extension comes from the URI
                // path.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        final Uri finalUri = data.getData();
                        String filePath = finalUri.toString();
                        // The read and encode are posted to the main looper, so imageData is set
                        // after this method returns.
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        handler1.post(new Runnable() {
                            public void run() {
                                try {
                                    InputStream iStream = getActivity().getContentResolver().openInputStream(finalUri);
                                    byte[] inputData = getBytes(iStream);
                                    imageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                    binding.uploadCard.setText(finalUri.getPath());
                                    imageextn = FilenameUtils.getExtension(finalUri.getPath());
                                    Log.e("edxtn", imageextn);
                                } catch (IOException ie) {
                                    Log.e("err", ie.getMessage());
                                }
                            }
                        });
                    }
                }

            } else if (requestCode == 2) {

                // Gallery branch: the file path is read from the MediaStore DATA column when the
                // provider returns one, otherwise the URI path is used.
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getActivity().getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                // getColumnIndex returns -1 when the column is absent, which this check turns into
                // null.
                String picturePath = columnIndex >= 0 ? c.getString(columnIndex) : null;
                if (picturePath == null) picturePath = selectedImage.getPath();
                // The file name is the last path segment, so "/sdcard/DCIM/a.jpg" gives "a.jpg",
                // and imageextn becomes "jpg".
                String[] arr = picturePath.split("/");
                file_name = arr[arr.length - 1];
                c.close();
                try {
                    Bitmap bitmap;
                    // The bitmap is decoded from the content URI, not from the file path, and the
                    // stream is closed by try-with-resources.
                    try (InputStream imageStream = getActivity().getContentResolver().openInputStream(selectedImage)) {
                        bitmap = BitmapFactory.decodeStream(imageStream);
                    }
                    binding.uploadCard.setText(picturePath);
                    imageextn = FilenameUtils.getExtension(picturePath);
                    Log.e("edxtn", imageextn);

                    getBytesFromBitmap(getResizedBitmap(bitmap, 700));
                } catch (Exception e) {
                    Log.e("err", e.getMessage());
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
        // Called for every request and result code, including ones no branch above handled.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
