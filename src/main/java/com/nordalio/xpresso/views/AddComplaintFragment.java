/*
 * Builds a complaint form. The user picks who the complaint is lodged for, then a user, that
 * user's application and an incident category, can verify a transaction id and attach a photo, and
 * submits it all through the view model. Each dropdown change sends a tagged request through vm or
 * TransactionAPIMethod with this fragment as the callback, and getResponse switches on the tag to
 * fill the next spinner. The lists therefore load in a chain: user list, user details,
 * applications, incident types. Shared state lives in vm (selected ids and the lists behind the
 * spinners), in the argument bundle (a transaction id that verification rewrites) and in
 * imageData, the attachment encoded by a worker thread. Each request shows the single progress
 * dialog, and onError and most response branches dismiss it.
 */
package com.nordalio.xpresso.views;

import android.Manifest;
import android.app.Activity;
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.TransactionAPIMethod;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.databinding.FragmentAddComplaintBinding;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.AddComplaintViewModel;
import com.nordalio.xpresso.views.aeps.ChangeAEPSAccountDetailsFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the data callback and the error callback for every request it starts. Results come
 * back into getResponse keyed by tag, and failures come back into onError.
 */
public class AddComplaintFragment extends Fragment implements ApiDataInterface, ApiErrorCallback {
    /**
     * Per-row flag for the category spinner, filled from each incident type's tran_yn. The entry
     * at index p is read for spinner position p, and it is rebuilt in the same response branch
     * that rebuilds vm.lstCtgType.
     */
    private String[] yn_array;
    /**
     * Holds "Y" or "N" for the selected category, or "" before any category is picked. isValidate
     * demands a verified transaction only when it is "Y".
     */
    private String selectedincidenttype = "";
    private FragmentAddComplaintBinding binding;
    private AddComplaintViewModel vm;
    /**
     * The fragment's arguments, kept as the live source of transID, status, service, mobile, date
     * and frm. The transaction search writes the confirmed id back into it, and a successful
     * submit hands this same bundle to the next instance.
     */
    private Bundle bundle;
    /**
     * Created lazily by progressVisible and reused afterwards, so overlapping requests share one
     * dialog and one dismiss hides it.
     */
    private ProgressDialog dialog;
    /**
     * imageFilePathparse is set by createImageFile before the camera starts and is read back in
     * onActivityResult on Android 7 and later. file_name records the name of the chosen image
     * file.
     */
    private String imageFilePathparse, file_name = "";
    /**
     * Chooses the JPEG quality in getBytesFromBitmap: 30 for camera shots and 100 for gallery
     * picks. It is set by the option tapped in selectImage.
     */
    private boolean isCameraPic = false;
    /**
     * The attachment sent with the complaint: every JPEG byte as an unsigned decimal, joined by
     * commas. It stays empty until an image has been encoded, is written on a worker thread and is
     * read on submit.
     */
    private String imageData = "";
    /**
     * Camera plus the legacy external storage permissions that apply before Android 13.
     */
    public static String[] storge_permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Camera plus the granular media permissions introduced with Android 13 (TIRAMISU).
     */
    public static String[] storge_permissions_33 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Utils.log("registerForActivityResult");
                // A camera grant is required in every case. On Android 13 and later the storage
                // result is not checked, since READ_EXTERNAL_STORAGE no longer governs media
                // access there. Below that version the storage grant is needed as well. Either
                // refusal sends the user toward the app settings screen instead of asking again.
                if (result.containsKey(Manifest.permission.CAMERA) && Objects.equals(result.get(Manifest.permission.CAMERA), true)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // takePhotoByCamera re-checks the grants itself before it starts the
                        // camera intent.
                        takePhotoByCamera();
                    } else if (Objects.equals(result.get(Manifest.permission.READ_EXTERNAL_STORAGE), true)) {
                        takePhotoByCamera();
                    } else {
                        showAlertDialog(getString(R.string.allow_permissions), Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    }
                } else {
                    showAlertDialog(getString(R.string.allow_permissions), Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // vm.init() must run before setComplaintModeLogLoad, because that method builds its
        // adapters from vm's lists.
        binding = FragmentAddComplaintBinding.inflate(inflater, container, false);
        vm = new ViewModelProvider(this).get(AddComplaintViewModel.class);
        vm.init();
        bundle = getArguments();
        try {
            // A transID of 0 means no transaction was passed in, so the id row is hidden;
            // Bundle.getInt also returns 0 for a missing key. Any other value fills the
            // transaction card from the bundle's values and shows it.
            if (bundle.getInt("transID") == 0) {
                binding.transIdLay.setVisibility(View.GONE);
            } else {
                binding.transcardlay.setVisibility(View.VISIBLE);
                binding.transId.setText(bundle.getInt("transID") + "");
                binding.addcompTransitemTransid.setText("Trans Id : " + bundle.getInt("transID"));
                binding.addcompTransitemStatus.setText(bundle.getString("status"));
                binding.addcompTransitemSertypeName.setText("Service : " + bundle.getString("service"));
                binding.addcompTransmobileSertypeName.setText("Referance : " + bundle.getString("mobile"));
                binding.addcompTransitemDate.setText("Date & Time : " + bundle.getString("date"));
            }
            // Adapters are installed first; BindEvents then attaches the listeners that react to
            // selections in those spinners.
            setComplaintModeLogLoad();
            BindEvents();
        } catch (Exception e) {
            // A failure while filling the form is shown in an error dialog, and the view is still
            // returned so the screen opens.
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return binding.getRoot();
    }

    /**
     * Fills the complaint mode and lodge-for spinners from vm's lists, so a spinner position is
     * also the index into that list inside BindEvents. UserType 0 sees the estimated TAT and the
     * assignment controls, and every other type has them hidden. Last, it loads the user dropdown
     * for the logged-in user's own type with no parent ids.
     */
    private void setComplaintModeLogLoad() {
        var srtmodeAdapter = new ArrayAdapter<>(getActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            changeArray(vm.lstComplaintMode));
        srtmodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.modeSelector.setAdapter(srtmodeAdapter);

        var editLogAdapter = new ArrayAdapter<>(getActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            changeArray(vm.lstLodgeFor));
        editLogAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.logFor.setAdapter(editLogAdapter);
        // vm.GetTAT supplies the estimated turnaround text, which submit later sends exactly as
        // displayed.
        binding.addComplaintEsttatValue.setText(vm.GetTAT());

        if (AppGlobal.userData.UserType == 0) {
            binding.addComplaintEsttatValue.setVisibility(View.VISIBLE);
            binding.addComplaintEsttatValueP.setVisibility(View.VISIBLE);
            binding.assignUserTypeP.setVisibility(View.VISIBLE);
            binding.assignUserTypeTxt.setVisibility(View.VISIBLE);
            binding.assignUserP.setVisibility(View.VISIBLE);
            binding.assignUserTxt.setVisibility(View.VISIBLE);
        } else {
            binding.addComplaintEsttatValue.setVisibility(View.GONE);
            binding.addComplaintEsttatValueP.setVisibility(View.GONE);
            binding.assignUserTypeP.setVisibility(View.GONE);
            binding.assignUserTypeTxt.setVisibility(View.GONE);
            binding.assignUserP.setVisibility(View.GONE);
            binding.assignUserTxt.setVisibility(View.GONE);
        }

        // The first load passes 0 for both parent ids. Later loads from the lodge-for listener
        // pass the caller's own id as the CMF or CSF filter.
        BindUserDropdown(AppGlobal.userData.UserType, 0, 0);
    }

    /**
     * Wires every spinner and button. Each spinner listener maps the selected position to the
     * matching vm list and stores that row's service id in vm. Several of them then start the next
     * request, so the dependent dropdown is refilled.
     */
    private void BindEvents() {
        binding.modeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.lstComplaintMode.get(position);
                vm.ComplaintMode = obj.getService_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.logFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.lstLodgeFor.get(position);
                // The chosen lodge-for type drives both the user-list request and the assign-to
                // options.
                vm.UserType = obj.getService_id();
                try {
                    // The flag is raised before the request so that the user-list response in
                    // getResponse also loads user info and incident types, then clears it. It is
                    // reset here if starting the request throws.
                    vm.hitincident = true;
                    // A type 1 caller passes their own id as the CMF filter and a type 2 caller
                    // passes it as the CSF filter; any other caller passes 0 for both. Example: a
                    // type 2 user choosing lodge-for 3 requests CSPs with CsfId set to their id
                    // and CmfId 0.
                    BindUserDropdown(vm.UserType,
                        AppGlobal.userData.UserType == 1 ? AppGlobal.userData.UserId : 0,
                        AppGlobal.userData.UserType == 2 ? AppGlobal.userData.UserId : 0
                    );
                    BindAssignTo();
                } catch (Exception e) {
                    vm.hitincident = false;
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.complaintUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.lstUser.get(position);
                // Only a real change of user triggers a details fetch, so selecting the same entry
                // again sends no second request.
                if (vm.UserId != obj.getService_id()) {
                    vm.UserId = obj.getService_id();
                    GetUserInfo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.appTypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.applicationType.get(position);
                // Every application change reloads the incident types for that application.
                vm.ApplicationId = obj.getService_id();
                BindIncidentType(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.complaintCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.lstCtgType.get(position);
                vm.IncidentTypeId = obj.getService_id();
                // yn_array is indexed by spinner position, which matches vm.lstCtgType. "Y" means
                // the category needs a transaction, so the id row appears. When the form was
                // opened with frm set to "txn", the id field and the search button are disabled.
                if (yn_array[position].equals("Y")) {
                    selectedincidenttype = "Y";
                    binding.transIdLay.setVisibility(View.VISIBLE);
                    if (bundle.getString("frm").equals("txn")) {
                        binding.transId.setEnabled(false);
                        binding.tranSearch.setEnabled(false);
                    }
                } else {
                    selectedincidenttype = "N";
                    binding.transIdLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.assignUserType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.lstAssignTo.get(position);
                // The placeholder row carries -1 and is skipped. Any real type, including OPS with
                // id 0, loads the matching users.
                vm.AssignUserType = obj.getService_id();
                if (vm.AssignUserType != -1)
                    BindAssignToUsers();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.assignUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServicesProviderData obj = vm.arrData.get(position);
                // Position 0 of vm.arrData is the placeholder with id 0, so leaving the assignee
                // unselected sends AssignUserId 0.
                vm.AssignUserId = obj.getService_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.submit.setOnClickListener(view -> {
            try {
                // Validation runs first. When it fails, nothing is sent and no progress dialog
                // appears.
                if (isValidate()) {
                    if (AppUtilities.isNetworkConnected(getActivity())) {
                        progressVisible();
                        // The transaction id comes from the bundle, not from the text field. It is
                        // the id passed in or one confirmed by the search, and 0 otherwise. The
                        // result arrives in the AddComplaintTag branch of getResponse.
                        vm.add(
                            vm.IncidentTypeId,
                            binding.description.getText().toString().trim(),
                            vm.ComplaintMode,
                            vm.UserId,
                            binding.name.getText().toString().trim(),
                            binding.email.getText().toString().trim(),
                            binding.mobile.getText().toString().trim(),
                            Double.parseDouble(String.valueOf(bundle.getInt("transID"))),
                            vm.AssignUserId,
                            binding.addComplaintEsttatValue.getText().toString(),
                            "",
                            imageData,
                            AppGlobal.getApiMethods().AddComplaintTag,
                            this,
                            this);
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    }
                }
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        });

        binding.tranSearch.setOnClickListener(view -> {
            // A blank id and "0" are rejected locally, before any request is made.
            if (binding.transId.getText().toString().trim().equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Transaction Id cannot be blank.");
            } else if (binding.transId.getText().toString().trim().equals("0")) {
                AppUtilities.showMessageDialog(getActivity(), "Transaction Id cannot be 0.");
            } else {
                try {
                    if (AppUtilities.isNetworkConnected(getActivity())) {
                        progressVisible();
                        // Looks the id up within the bundle's date, used as both ends of the
                        // range. Integer.parseInt throws for text that is not a number or does not
                        // fit an int. The catch reports that as an invalid id after hiding the
                        // dialog that progressVisible has already shown.
                        TransactionAPIMethod.ListTransaction(
                            bundle.getString("date"),
                            bundle.getString("date"),
                            0,
                            Integer.parseInt(binding.transId.getText().toString()),
                            AppGlobal.getApiMethods().gettransidinfo,
                            this);
                    } else {
                        AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
                    }
                } catch (Exception ce) {
                    progressGone();
                    AppUtilities.showMessageDialog(getActivity(), "Invalid Transaction Id\n" + ce.getMessage());
                }
            }
        });

        binding.helpdeskAttachment.setOnClickListener(view -> selectImage());
    }

    /**
     * Offers camera, gallery or cancel. The camera path goes through the permission check in
     * takePhotoByCamera. The gallery path opens the image picker with request code 2, which
     * onActivityResult handles.
     */
    private void selectImage() {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {
                    // Set before the camera flow, so the photo is still encoded at camera quality
                    // when the permission callback calls takePhotoByCamera again.
                    isCameraPic = true;
                    takePhotoByCamera();
                } else if (options[item].equals("Choose from Gallery")) {
                    isCameraPic = false;
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });

        builder.show();
    }

    /**
     * Starts the camera with request code 1 once camera access is granted and, below Android 13,
     * read-storage access too. Otherwise it launches the permission request, whose callback calls
     * back here. From Android 7 (N) the output goes to a new temp file shared through
     * FileProvider, because exposing a file URI to another app is refused there. Earlier versions
     * pass a plain file URI to tep.JPEG in the app's pictures folder.
     */
    private void takePhotoByCamera() {
            Utils.log("takePhotoByCamera");
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        File photoFile = createImageFile();
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(requireActivity(),
                                getString(R.string.provider_authority), photoFile));
                    } catch (IOException e) {
                        // If the temp file cannot be created, the error is logged and the camera
                        // still starts without an output location.
                        Log.e("err", e.getMessage());
                    }
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tep.JPEG")));
                }
                startActivityForResult(cameraIntent, 1);
            } else {
                // The requested set comes from ChangeAEPSAccountDetailsFragment.permissions(), and
                // the result lands in requestPermissionLauncher.
                requestPermissionLauncher.launch(ChangeAEPSAccountDetailsFragment.permissions());
            }
    }

    /**
     * Hides any progress dialog first. OK opens the given settings action for this app's package
     * with request code 1000, which onActivityResult does not handle. With a null action, OK only
     * closes the dialog. Back and outside taps cannot dismiss it.
     */
    private void showAlertDialog(String msg, String action) {
        progressGone();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        alertDialog.setTitle("Xpresoo App Permission Need!");
        alertDialog.setMessage(msg).setCancelable(false)
            .setNegativeButton(R.string.cancel_tag, (dialogInterface, i) -> dialogInterface.cancel()).setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                if (action != null) {
                    Intent intent = new Intent(action);
                    intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivityForResult(intent, 1000);
                }
            });
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Creates an empty file in the app's external pictures directory. Its name is JPEG_, then a
     * yyyyMMdd_HHmmss timestamp and an underscore, then a unique part added by createTempFile,
     * then .jpg. The absolute path is kept in imageFilePathparse because the camera result intent
     * does not carry it.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
        imageFilePathparse = image.getAbsolutePath();
        return image;
    }

    /**
     * Handles request 1 (camera) and request 2 (gallery), and only when the result is OK. A
     * cancelled pick leaves imageData as it was. Both paths end in getBytesFromBitmap, which fills
     * imageData asynchronously.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // This branch covers devices where takePhotoByCamera passed a plain file URI.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Finds the camera output by name among the directory's files. If no file
                    // matches, the file variable stays the directory itself.
                    File filePrivate = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    filePrivate.mkdirs();
                    File images[] = filePrivate.listFiles();
                    File file = filePrivate;
                    for (File f : images) {
                        if (f.getName().contains("tep.JPEG")) {
                            file = f;
                            break;
                        }
                    }

                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        // A full-quality copy is written under Phoenix/default on shared storage,
                        // and its path is shown in the attachment field. The original in the app
                        // folder is deleted once it has been decoded.
                        String root = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                        new File(root).mkdirs();
                        file.delete();
                        file_name = String.valueOf(System.currentTimeMillis()) + ".JPEG";
                        File file_save = new File(root, String.valueOf(System.currentTimeMillis()) + ".JPEG");
                        binding.helpdeskAttachment.setText(file_save.getAbsolutePath());

                        try (OutputStream outStream = new FileOutputStream(file_save)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                            // The upload data is built from a copy scaled to 700 pixels on its
                            // longer side, not from the saved file.
                            getBytesFromBitmap(getResizedBitmap(bitmap, 700));
                            outStream.flush();
                            outStream.close();
                        } catch (FileNotFoundException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        } catch (IOException e) {
                            Utils.log("IO excepto " + e.getMessage());
                            AppUtilities.showErrorDialog(getActivity(), e);
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }

                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                        Utils.debugToast(requireContext(), "onActivityResult " + e.getMessage());
                    }
                } else {
                    // On Android 7 and later the photo is read back from the path stored by
                    // createImageFile and is encoded at its full size.
                    File imgFile = new File(imageFilePathparse);
                    try {
                        Bitmap bit = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(imgFile));
                        binding.helpdeskAttachment.setText(imageFilePathparse);
                        getBytesFromBitmap(bit);
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }
            }
            else if (requestCode == 2) {
                Uri selectedImage = data.getData();
                // Asks the media provider for the picked image's file path. If the column is
                // missing or its value is null, the URI's own path is used instead. The last path
                // segment becomes file_name, so /storage/emulated/0/DCIM/a.jpg gives a.jpg.
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getActivity().getContentResolver().query(selectedImage, filePath, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String picturePath = columnIndex >= 0 ? c.getString(columnIndex) : null;
                if (picturePath == null) picturePath = selectedImage.getPath();
                String s[] = picturePath.split("/");
                file_name = s[s.length - 1];
                c.close();
                // The pixels are read through the content resolver rather than the path, then
                // scaled to 700 on the longer side before encoding.
                try (InputStream in = getActivity().getContentResolver().openInputStream(selectedImage)) {
                    Bitmap original = BitmapFactory.decodeStream(in);
                    binding.helpdeskAttachment.setText(picturePath);
                    Bitmap bitmap_resize = getResizedBitmap(original, 700);
                    getBytesFromBitmap(bitmap_resize);
                    Log.e("size picgallery", "" + bitmap_resize.getByteCount());
                } catch (Exception e) {
                    Log.e("err", e.getMessage());
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the bitmap to JPEG on a new thread and writes each byte as an unsigned decimal,
     * joined by commas; bytes FF D8 FF become "255,216,255". The progress dialog is shown before
     * the thread starts and dismissed on the UI thread once imageData is set. The stream is
     * created here but used only by the worker.
     */
    public void getBytesFromBitmap(final Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                StringBuilder finalStr = new StringBuilder();
                if (isCameraPic)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                else
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                // Masking with 0xFF maps Java's signed bytes to 0..255, so the byte -1 is written
                // as 255 and -40 as 216.
                for (int i = 0; i < imageBytes.length; i++) {
                    if (i == 0)
                        finalStr.append(String.valueOf(imageBytes[i] & 0xFF)); //prevent 1st element add prefix (,)
                    else
                        finalStr.append("," + String.valueOf(imageBytes[i] & 0xFF));
                }
                imageData = finalStr.toString();

                // The progress dialog must be dismissed on the UI thread. Nothing is posted if the
                // fragment is no longer attached when the worker finishes.
                Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressGone();
                    }
                });
            }
        };
        progressVisible();
        new Thread(task).start();
    }

    /**
     * Scales the image so its longer side equals maxSize, keeping the aspect ratio; the shorter
     * side is truncated to an int. With maxSize 700: 1400x700 has ratio 2.0 and becomes 700x350,
     * 600x1200 has ratio 0.5 and becomes 350x700, and a square takes the else branch and becomes
     * 700x700. Images smaller than maxSize are enlarged the same way.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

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
     * For lodge-for 99, or when no user is selected, the name, mobile and email fields are cleared
     * and left editable, and applications load at once. For a known user the fields are locked and
     * filled by the AddComplaintListUser response. On success that response calls BindApplication,
     * so applications load after the details.
     */
    private void GetUserInfo() {
        if (vm.UserType == 99 || vm.UserId == 0) {
            ClearCustomerControls();
            binding.name.setEnabled(true);
            binding.mobile.setEnabled(true);
            binding.email.setEnabled(true);
            BindApplication();
        } else {
            binding.name.setEnabled(false);
            binding.mobile.setEnabled(false);
            binding.email.setEnabled(false);

            if (AppUtilities.isNetworkConnected(getActivity())) {
                progressVisible();
                vm.listUser(vm.UserId, 0, 0,
                    AppGlobal.getApiMethods().AddComplaintListUser,
                    this,
                    this);
            } else {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }
        }
    }

    //--------------- re-initialize customer detail controls
    private void ClearCustomerControls() {
        binding.name.setText("");
        binding.mobile.setText("");
        binding.email.setText("");
    }

    /**
     * Only Type 0 sends a request; any other value does nothing. An ApplicationId of 0, meaning
     * none chosen, is sent as -1. getResponse fills complaintCategory and yn_array from the
     * result.
     */
    private void BindIncidentType(int Type) {
        if (Type == 0) {
            if (AppUtilities.isNetworkConnected(getActivity())) {
                progressVisible();
                vm.listIncidentType(vm.ApplicationId == 0 ? -1 : vm.ApplicationId, 0, 0,
                    AppGlobal.getApiMethods().ComplaintListIncidentType,
                    this,
                    this);
            } else {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }
        }
    }

    /**
     * Loads the applications of vm.UserId. The response replaces vm.applicationType and the
     * application spinner, and a selection there then triggers BindIncidentType.
     */
    private void BindApplication() {
        if (AppUtilities.isNetworkConnected(getActivity())) {
            progressVisible();
            vm.listUserApp(vm.UserId,
                AppGlobal.getApiMethods().ComplaintListUserApp,
                this,
                this);
        } else {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        }
    }

    /**
     * Requests the users of the chosen assign-to type for the current user and lodge-for type. The
     * ListAssignUsers response rebuilds vm.arrData behind the assignee spinner.
     */
    private void BindAssignToUsers() {
        if (AppUtilities.isNetworkConnected(getActivity())) {
            progressVisible();
            vm.listAssignUsers(vm.UserId, vm.UserType, vm.AssignUserType,
                AppGlobal.getApiMethods().ListAssignUsers,
                this,
                this);
        } else {
            AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
        }
    }

    /**
     * Maps each row to its display name in the same order, so a spinner built from the result has
     * position i for list row i. An empty list gives an empty array.
     */
    private String[] changeArray(ArrayList<ServicesProviderData> listdata) {
        String[] dataList = new String[listdata.size()];
        for (int i = 0; i < listdata.size(); i++) {
            dataList[i] = listdata.get(i).getService_name();
        }
        return dataList;
    }

    //------------------- use for dynamic dropdown binding -------------------------
    private void BindUserDropdown(int lodgeFor, double CmfId, double CsfId) {
        // When the caller's own type is being lodged for and that type is 1, 2, 3 or 7, the only
        // possible user is the caller. The spinner is then filled locally with "name [code]" and
        // no request is sent.
        if (AppGlobal.userData.UserType == lodgeFor &&
            (lodgeFor == 1 || lodgeFor == 2 || lodgeFor == 3 || lodgeFor == 7)) {
            vm.lstUser.clear();
            vm.lstUser.add(new ServicesProviderData(AppGlobal.userData.UserName + " [" + AppGlobal.userData.UserCode + "]", AppGlobal.userData.UserId));
            var customercodeadapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                changeArray(vm.lstUser));
            customercodeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.complaintUser.setAdapter(customercodeadapter);
        } else {
            if (AppUtilities.isNetworkConnected(getActivity())) {

                // Each lodge-for type has its own list request, narrowed by the parent ids. Types
                // 1 and 7 list channels of that type, 2 lists CSFs under CmfId, 3 lists CSPs under
                // CsfId and CmfId, and 9 sends nothing. Any other type goes to cspRepForMgr, which
                // gets the caller's id as its second argument when UserType is 4 and as its third
                // when UserType is above 4. Example: a type 0 caller's first load takes the
                // default branch with 0, 0, 0.
                switch (lodgeFor) {
                    case 1:
                        progressVisible();
                        vm.listChannel(0, "", 1,
                            AppGlobal.getApiMethods().addComplaintListChannel,
                            this,
                            this);
                        break;
                    case 2:
                        progressVisible();
                        vm.listCsf(0, "", CmfId, "",
                            AppGlobal.getApiMethods().addComplaintListCSF,
                            this,
                            this);
                        break;
                    case 3:
                        progressVisible();
                        vm.listCsp(0, "", CsfId, CmfId, "",
                            AppGlobal.getApiMethods().ComplaintListCsp,
                            this,
                            this);
                        break;
                    case 7:
                        progressVisible();
                        vm.listChannel(0, "", 7,
                            AppGlobal.getApiMethods().addComplaintListChannel,
                            this,
                            this);
                        break;
                    case 9:
                        break;
                    default:
                        progressVisible();
                        vm.cspRepForMgr(0,
                            AppGlobal.userData.UserType == 4 ? AppGlobal.userData.UserId : 0,
                            AppGlobal.userData.UserType > 4 ? AppGlobal.userData.UserId : 0,
                            AppGlobal.getApiMethods().CspRepForMgr,
                            this,
                            this);
                        break;
                }
            } else {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            }
        }
    }

    /**
     * Rebuilds the assign-to types for vm.UserType. Type 2 adds CMF; type 3 adds CSF, CMF, ASM,
     * Technical Executive and Txn Executive; type 99 adds CSP, CSF, CMF and CNF; other types add
     * nothing. RH and OPS are always appended, so type 2 ends up with --Select--, CMF, RH, OPS.
     * The assignee spinner is reset to a single --Select-- row with id 0 until a type is picked.
     */
    private void BindAssignTo() {
        try {
            vm.lstAssignTo = new ArrayList<>();
            switch (vm.UserType) {
                case 1:
                    break;
                case 2:
                    vm.lstAssignTo.add(new ServicesProviderData("CMF", 1));
                    break;
                case 3:
                    vm.lstAssignTo.add(new ServicesProviderData("CSF", 2));
                    vm.lstAssignTo.add(new ServicesProviderData("CMF", 1));
                    vm.lstAssignTo.add(new ServicesProviderData("ASM", 4));
                    vm.lstAssignTo.add(new ServicesProviderData("Technical Executive", 8));
                    vm.lstAssignTo.add(new ServicesProviderData("Txn Executive", 9));
                    break;
                case 99:
                    vm.lstAssignTo.add(new ServicesProviderData("CSP", 3));
                    vm.lstAssignTo.add(new ServicesProviderData("CSF", 2));
                    vm.lstAssignTo.add(new ServicesProviderData("CMF", 1));
                    vm.lstAssignTo.add(new ServicesProviderData("CNF", 7));
                    break;
            }
            vm.lstAssignTo.add(new ServicesProviderData("RH", 6));
            vm.lstAssignTo.add(new ServicesProviderData("OPS", 0));
            // The -1 placeholder is inserted at index 0 after the fixed entries, so spinner
            // positions match the list and the listener can skip it.
            vm.lstAssignTo.add(0, new ServicesProviderData("--Select--", -1));
            var assigntoAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                changeArray(vm.lstAssignTo));
            assigntoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.assignUserType.setAdapter(assigntoAdapter);

            vm.arrData = new ArrayList<>();
            vm.arrData.add(new ServicesProviderData("--Select--", 0));
            var assignUserAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                changeArray(vm.arrData));
            assignUserAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.assignUser.setAdapter(assignUserAdapter);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
    //  Progress Dialog
    public void progressVisible() {
        // The dialog is created on first use only, which needs an attached context. Every call
        // shows the same message, whatever the request is.
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        // Does nothing if progressVisible has never created a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    //  Validation
    private boolean isValidate() {
        // Checks run in form order and stop at the first failure, which focuses the field and
        // shows its message. An id of 0 means nothing real has been picked.
        if (vm.UserType == 0) {
            binding.logFor.requestFocus();
            AppUtilities.showMessageDialog(getActivity(), "Please select log for.");
            return false;
        } else if (vm.UserId == 0) {
            binding.complaintUser.requestFocus();
            AppUtilities.showMessageDialog(getActivity(), "Please select user.");
            return false;
        } else if (binding.name.getText().toString().trim().length() == 0) {
            binding.name.requestFocus();
            AppUtilities.showMessageDialog(getActivity(), "Please enter customer name.");
            return false;
        } else if (binding.mobile.getText().toString().trim().length() == 0) {
            binding.mobile.requestFocus();
            AppUtilities.showMessageDialog(getActivity(), "Please enter customer mobile.");
            return false;
        } else if (vm.ApplicationId == 0) {
            binding.appTypeSelector.requestFocus();
            AppUtilities.showMessageDialog(getActivity(), "Please select application name.");
            return false;
        } else if (vm.IncidentTypeId == 0) {
            binding.complaintCategory.requestFocus();
            AppUtilities.showMessageDialog(getActivity(), "Please select category.");
            return false;
        } else {
            // For a category that needs a transaction, the bundle's transID must be non-zero. That
            // holds only when an id was passed in or the search confirmed one, so a typed but
            // unverified id is refused with a prompt to verify. The description is required on
            // every path.
            if (selectedincidenttype.equals("Y")) {
                if (bundle.getInt("transID") == 0) {
                    if (binding.transId.getText().toString().isEmpty()) {
                        AppUtilities.showMessageDialog(getActivity(), "Please provide valid transaction Id");
                    } else {
                        binding.tranSearch.requestFocus();
                        AppUtilities.showMessageDialog(getActivity(), "Please verify transaction id");
                    }
                    return false;
                } else {
                    if (binding.description.getText().toString().trim().length() == 0) {
                        binding.description.requestFocus();
                        AppUtilities.showMessageDialog(getActivity(), "Description can not be blank.");
                        return false;
                    } else
                        return true;
                }
            } else {
                if (binding.description.getText().toString().trim().length() == 0) {
                    binding.description.requestFocus();
                    AppUtilities.showMessageDialog(getActivity(), "Description can not be blank.");
                    return false;
                } else
                    return true;
            }
        }
    }

    /**
     * Single entry point for every tagged response. Text containing "Error: " is shown as it is.
     * Otherwise the text is parsed as a JSON array whose first object has status, description and
     * list, and the tag picks which part of the form to update. Status "0" shows the description,
     * an empty array is ignored, and JSON or other failures hide the progress dialog and show an
     * error.
     */
    @Override
    public void getResponse(String tag, String res) {
        Utils.log("tag " + tag + ", res " + res);
        if (res.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), res);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() != 0) {
                    JSONObject obj = jsonArray.getJSONObject(0);
                    // The four user-list requests share one handler, which replaces vm.lstUser and
                    // the user spinner. Rows use usernamewithcode for caller types 1, 2, 3 and 7
                    // and usercodewithname for all other types.
                    if (tag.equals(AppGlobal.getApiMethods().addComplaintListChannel) || tag.equals(AppGlobal.getApiMethods().addComplaintListCSF) ||
                        tag.equals(AppGlobal.getApiMethods().ComplaintListCsp) || tag.equals(AppGlobal.getApiMethods().CspRepForMgr)) {
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {
                            vm.lstUser.clear();
                            if (obj.getJSONArray("list").length() > 0) {
                                Utils.log("before vm.lstUser " + vm.lstUser.size());
                                vm.lstUser = UserAPIMethod.GetSpinnerAdapter(obj.getJSONArray("list").toString(),
                                    (AppGlobal.userData.UserType == 1 || AppGlobal.userData.UserType == 2 || AppGlobal.userData.UserType == 3 || AppGlobal.userData.UserType == 7 ? "usernamewithcode" : "usercodewithname"),
                                    "userid", "", "",
                                    "--Select--");
                                Utils.log("aftervm.lstUser " + vm.lstUser.size());
                            } else
                                vm.lstUser = new ArrayList<>();
                            Utils.log("after cahnge Array " + changeArray(vm.lstUser).length);
                            var customercodeadapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                changeArray(vm.lstUser));
                            customercodeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.complaintUser.setAdapter(customercodeadapter);

                            progressGone();
                        }
                        // Runs even after a status "0" reply, so user info and incident types
                        // still load once per lodge-for change.
                        if (vm.hitincident) {
                            GetUserInfo();
                            BindIncidentType(0);
                            vm.hitincident = false;
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().AddComplaintListUser)) {
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {
                            // Only the first detail row is used, and an empty list clears the
                            // customer fields. Applications load next in both cases.
                            JSONArray details = obj.getJSONArray("list");
                            if (details.length() > 0) {
                                JSONObject detailobj = details.getJSONObject(0);
                                binding.name.setText(detailobj.getString("username"));
                                binding.mobile.setText(detailobj.getString("mobile"));
                                binding.email.setText(detailobj.getString("emailid"));
                            } else {
                                ClearCustomerControls();
                            }
                            BindApplication();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().ComplaintListUserApp)) {
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {
                            if (obj.getJSONArray("list").length() > 0)
                                vm.applicationType = UserAPIMethod.GetSpinnerAdapter(obj.getJSONArray("list").toString(), "appname",
                                    "appid", "", "", "--Select--");
                            else
                                vm.applicationType = new ArrayList<>();
                            var applicationadapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                changeArray(vm.applicationType));
                            applicationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.appTypeSelector.setAdapter(applicationadapter);
                            binding.appTypeSelector.setPositiveButton("OK");
                            progressGone();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().ListAssignUsers)) {
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {
                            // The placeholder is added here with id 0, so position 0 of assignUser
                            // means no assignee. Each userid string is parsed to an int; a
                            // non-numeric value ends in the error dialog.
                            vm.arrData = new ArrayList<>();
                            vm.arrData.add(new ServicesProviderData("--Select--", 0));
                            JSONArray details = obj.getJSONArray("list");
                            for (int j = 0; j < details.length(); j++) {
                                JSONObject detailobj = details.getJSONObject(j);
                                vm.arrData.add(new ServicesProviderData(
                                    detailobj.getString("usernamewithcode"),
                                    Integer.parseInt(detailobj.getString("userid"))));
                            }
                            var assignuseradapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                changeArray(vm.arrData));
                            assignuseradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.assignUser.setAdapter(assignuseradapter);
                            progressGone();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().ComplaintListIncidentType)) {
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {
                            if (obj.getJSONArray("list").length() > 0) {
                                // The array is one longer than the list. Slot 0 stays blank and
                                // list item i goes to slot i + 1, which lines up with spinner
                                // positions when vm.lstCtgType starts with a placeholder row.
                                yn_array = new String[obj.getJSONArray("list").length() + 1];
                                yn_array[0] = "";
                                try {
                                    for (int i = 0; i < obj.getJSONArray("list").length(); i++) {
                                        yn_array[i + 1] = (obj.getJSONArray("list").getJSONObject(i).getString("tran_yn"));
                                    }
                                } catch (Exception e) {
                                }
                                vm.lstCtgType = UserAPIMethod.GetSpinnerAdapter(obj.getJSONArray("list").toString(), "incidenttypedesc",
                                    "incidenttypeid", "", "", "--Select--");
                            } else
                                vm.lstCtgType = new ArrayList<>();
                            var categoryadapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_spinner_dropdown_item,
                                changeArray(vm.lstCtgType));
                            categoryadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.complaintCategory.setAdapter(categoryadapter);
                            binding.complaintCategory.setPositiveButton("OK");
                            progressGone();
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().AddComplaintTag)) {
                        if (obj.get("status").toString().equals("0")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                        } else {
                            // On success the description is shown and the description and
                            // assignment fields are reset. A new instance of this form is then
                            // added on top with the same bundle, so a verified transaction id
                            // carries over. The container depends on the caller's type (3, 1 or
                            // 2), and any other type stays on this screen.
                            AppUtilities.showMessageDialog(getActivity(), obj.get("description").toString());
                            ClearControls();
                            progressGone();
                            // Stops here if the fragment is already detached, since
                            // requireActivity would throw.
                            if (getContext() == null) {
                                return;
                            }
                            Utils.log("alexA11::: ");
                            Fragment newFragment = new AddComplaintFragment();
                            newFragment.setArguments(bundle);
                            if (AppGlobal.userData.UserType == 3) {
                                requireActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.main_frame_layout, newFragment, (newFragment.getClass()).getName())
                                    .addToBackStack((newFragment.getClass()).getName())
                                    .commit();
                            } else if (AppGlobal.userData.UserType == 1) {
                                requireActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.cmfmain_frame_layout, newFragment, (newFragment.getClass()).getName())
                                    .addToBackStack((newFragment.getClass()).getName())
                                    .commit();
                            } else if (AppGlobal.userData.UserType == 2) {
                                requireActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.csf_container, newFragment, (newFragment.getClass()).getName())
                                    .addToBackStack((newFragment.getClass()).getName())
                                    .commit();
                            }
                        }
                    } else if (tag.equals(AppGlobal.getApiMethods().gettransidinfo)) {
                        // Status "0", or status "1" with an empty list, means the id was not
                        // found. The card is hidden and transID is reset to 0, so isValidate
                        // refuses the submit.
                        if (obj.get("status").toString().equals("0")) {
                            binding.transcardlay.setVisibility(View.GONE);
                            bundle.putInt("transID", 0);
                            AppUtilities.showMessageDialog(getActivity(), "Invalid Transaction Id.");
                        } else if (obj.getString("status").equals("1") && obj.getJSONArray("list").length() == 0) {
                            binding.transcardlay.setVisibility(View.GONE);
                            bundle.putInt("transID", 0);
                            AppUtilities.showMessageDialog(getActivity(), "Invalid Transaction Id.");
                        } else {
                            JSONArray list = obj.getJSONArray("list");
                            if (list.length() != 0) {
                                JSONObject objData = list.getJSONObject(0);
                                binding.addcompTransitemTransid.setText("Trans Id : " + objData.getString("transactionid"));
                                binding.addcompTransitemStatus.setText(objData.getString("status"));
                                binding.addcompTransitemSertypeName.setText("Service : " + objData.getString("servicetypename"));
                                binding.addcompTransmobileSertypeName.setText("Referance : " + objData.getString("reference"));
                                binding.addcompTransitemDate.setText("Date & Time : " + objData.getString("txndate"));
                                // Storing the confirmed id in the bundle is what lets isValidate
                                // pass, and it is the id that submit sends.
                                bundle.putInt("transID", Integer.parseInt(objData.getString("transactionid")));
                                binding.transcardlay.setVisibility(View.VISIBLE);
                            }
                        }
                        // Dismissed for every outcome of the search.
                        progressGone();
                    }
                }
            } catch (final JSONException je) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), je);
            } catch (Exception e1) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e1);
            }
        }
    }

    /**
     * Resets only the description, the two assignment spinners (back to position 0, their
     * placeholder) and the TAT text. The user, application and category choices are kept.
     */
    private void ClearControls() {
        binding.description.setText("");
        binding.assignUserType.setSelection(0);
        binding.assignUser.setSelection(0);
        binding.addComplaintEsttatValue.setText(vm.GetTAT());
    }

    /**
     * Any request failure hides the progress dialog and shows the error text exactly as received.
     */
    @Override
    public void onError(String tag, String err) {
        progressGone();
        Utils.log("Api crash " + err);
        AppUtilities.showMessageDialog(requireContext(), err);
    }
}
