/*
 * Gathers personal, bank, address and document data over two screens and sends it in one
 * AddChannelAPIMethod.AddChannel request. Setup is a chain of requests, each started from the
 * previous success branch of getResponse: SKU list, banks, regions/states/districts, shop document
 * types, then MCC codes. isvalidateDoc gates the move to the address screen, where inItMet fills
 * spinners from arrays built during that chain. isvalidateadd gates submission, and for service
 * ids 75, 120 and 121 three captured form dialogs come first. Pickers share attach_tag, which
 * names the slot that onActivityResult and the posted encoder fill, and a successful submission's
 * user code drives the eKYC calls.
 */
package com.nordalio.xpresso.csfpackage.views;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.AddChannelAPIMethod;
import com.nordalio.xpresso.api.CSPEkycSorYesBankAPIMethod;
import com.nordalio.xpresso.api.WSCspEkycVerificationAPIMethod;
import com.nordalio.xpresso.api.aeps.YBLAadharPayApiMethod;
import com.nordalio.xpresso.api.dmt.DmtEkoAPI;
import com.nordalio.xpresso.csfpackage.modeldata.ASMDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.CityDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.DistrictDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.RegionDataModel;
import com.nordalio.xpresso.csfpackage.modeldata.State;
import com.nordalio.xpresso.databinding.FragmentAddcspDocBinding;
import com.nordalio.xpresso.models.MTBankData;
import com.nordalio.xpresso.models.MccCodeDataList;
import com.nordalio.xpresso.models.ServicesProviderData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request here passes this fragment as its callback, so all replies land in getResponse and
 * are told apart by the tag string given to each call, such as "ListSku" or "AddChannel". A new
 * request must use a tag that getResponse checks; otherwise its reply is ignored and the progress
 * dialog stays up.
 */
public class AddCSPDocFrag extends Fragment implements ApiDataInterface {
        /**
         * View binding for the whole form, set in onCreateView; every handler that reads or writes
         * a field assumes onCreateView has already run.
         */
        FragmentAddcspDocBinding binding;
        /**
         * Fragment arguments: Mobile, Email, aadhar, Pancard, tag, DocumentType and
         * LoggedRegionId. onCreateView calls getString on this directly, so the fragment needs
         * arguments or setup fails on its first read; a missing int key reads as 0 under
         * Bundle.getInt.
         */
        private Bundle bundle;
        /**
         * Banks from the getBank reply, in the same order as the bank spinner's labels, so a
         * spinner position indexes this list directly to get the bank id and IFSC.
         */
        private ArrayList<MTBankData> benef_array = new ArrayList<>();
        /**
         * SKUs from the ListSku reply. convertArray builds sku_type_tag from this list in the same
         * order, which is what lets the SKU spinner's position index it; entries are appended and
         * the list is never cleared.
         */
        private ArrayList<ServicesProviderData> sku_array = new ArrayList<>();
        /**
         * Absolute paths of camera output files, one per document slot, written by createImageFile
         * according to attach_tag; only the API 24+ camera branch of onActivityResult reads them
         * back.
         */
        private String panimageFilePathparse, aadharimageFilePathparse, aadharbimageFilePathparse, shopaddimageFilePathparse, cancelchqimageFilePathparse, irctcprfimageFilePathparse, irctcphotoimageFilePathparse, irctcimeiimageFilePathparse, irctcAgentDeclarimageFilePathparse, irctcRegFormimageFilePathparse, irctcSubAgentimageFilePathparse;
        /**
         * Base64 payloads sent with AddChannel, one per document. An empty string means "not
         * attached", which is exactly what isvalidateDoc and isvalidateadd test; images are filled
         * by getBytesFromBitmap, PDFs by the PDF_SELECTION_CODE branch, and the three form images
         * by createPdf.
         */
        private String panimageData = "", aadharimageData = "", aadharbimageData = "", shopaddimageData = "", cancelchqimageData = "",
                irctcprfimageData = "", irctcphotoimageData = "", irctcimeiimageData = "", irctcAgentDeclarimageData = "", irctcRegFormimageData = "", irctcSubAgentimageData = "";
        /**
         * Spinner labels for the SKU selector, rebuilt by convertArray in sku_array order.
         */
        private String[] sku_type_tag;
        /**
         * Slot name for the document being picked: pan, aadhar, aadharb, shopaddress,
         * cancelcheque, irctcproof, retailpicproof or imeinoproof. The selectPick methods set it,
         * and it is read again when the result returns and when the posted encode runs, so
         * starting a second pick before the first finishes sends the first result to the second
         * slot.
         */
        private String attach_tag = "";
        /**
         * file_name keeps the file name of the last gallery pick or of the pre-API 24 camera save.
         */
        private String file_name = "", output = "";
        DatePickerDialog datePickerDialog;
        /**
         * Form state read by addChannel. bank_id is "0" until a bank is picked; each *attachsel is
         * "image" or "pdf" and picks the chooser; asmid, csftypeid and mobileno stay null until
         * their spinner or addChannel sets them; cspcode is empty until an AddChannel reply;
         * listcitysel routes the next ListCity reply; YBLMccCode stays null until an MCC entry is
         * selected, which isvalidateDoc requires.
         */
        private String bank_id = "0", gender = "M", maritalstatus = "S", panattachsel = "image", aadharattachsel = "image", aadharbattachsel = "image", shopaddattachsel = "image",
                irctcproofattachsel = "image", cancelchqattachsel = "image", photoattachsel = "image", imeiattachsel = "image", asmid, shopdocid, cspcode = "", csftypeid, mobileno,
                listcitysel = "", YBLMccCode = null;

        private boolean ispanfound = false, isaadharfound = false, isaadharbfound = false, isshopaddfound = false,isirctcprooffound = false, iscancelchqfound = false,
                isphotofound = false, isimeifound = false;
        String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
        /**
         * Service id of the selected SKU, 0 until the SKU spinner reports a selection; the ids 31,
         * 32, 75, 115, 120, 121 and 122 switch layouts, validation and the OTP request.
         */
        private int skuid;
        /**
         * Company ids (cityid, regionid, stateid, districtid) and residence ids (resi_*) sent with
         * AddChannel. ListRegionStateDist fills the state and district ids of both sides with the
         * first match, and only while they are still 0; the spinners wired in inItMet overwrite
         * them later.
         */
        private int cityid, regionid = 0, stateid, districtid, resi_cityid, resi_regionid = 0, resi_stateid, resi_districtid;
        /**
         * Index of the logged-in region within the region arrays, found in ListRegionStateDist and
         * applied as the locked selection in inItMet; stays 0 when no region matches.
         */
        int regionselpos = 0, resiregionselpos = 0;
        /**
         * Single progress dialog shared by every request, created on first use by progressVisible.
         */
        private ProgressDialog dialog2;
        /**
         * Region lists for the company and residence sides; both are filled from the same reply,
         * so their indexes match.
         */
        private ArrayList<RegionDataModel> regionDataModelsarray = new ArrayList<>(), regionDataModelsarrayresi = new ArrayList<>();
        /**
         * statesarray and statesarrayresi hold every state; the *filter lists keep only the states
         * of the current region and back the state spinners, so a state spinner position indexes
         * the filter list, not the full one.
         */
        private ArrayList<State> statesarray = new ArrayList<>(),statesarrayfilter = new ArrayList<>(), statesarrayresi = new ArrayList<>(),
                statesarrayfilterresi = new ArrayList<>();
        /**
         * District lists: full lists plus *filter lists for the chosen state. Each filter list
         * starts with a "Select" entry of id 0, which is why the district listeners ignore
         * position 0.
         */
        private ArrayList<DistrictDataModel> districtDataModelsarray = new ArrayList<>(), districtDataModelsarrayfilter = new ArrayList<>(),
                districtDataModelsarrayresi = new ArrayList<>(), districtDataModelsarrayfilterresi = new ArrayList<>();
        /**
         * Cities of the last listed company and residence district; each ListCity reply replaces
         * the list for its side.
         */
        private ArrayList<CityDataModel> cityDataModelsarray = new ArrayList<>(), cityDataModelsarrayresi= new ArrayList<>();
        /**
         * ASM users for the selected company state, replaced on each ListUser reply; the spinner
         * position indexes it.
         */
        private ArrayList<ASMDataModel> asmDataModelsarray = new ArrayList<>();
        /**
         * Shop document types from ListShopDocument; addChannel sends the name of the entry at the
         * shop-document spinner's position.
         */
        private ArrayList<ServicesProviderData> shopdocarray = new ArrayList<>();
        /**
         * Label arrays handed to ArrayAdapter for each spinner; each must stay in step with the
         * list whose positions it mirrors, or a selection maps to the wrong id.
         */
        private String [] statesddarray, statesddarrayresi, districtDataModelsddarray, districtDataModelsddarrayresi,shopdocddarray,
                regionDataModelsddarray, regionDataModelsddarrayresi, cityDataModelsddarray, cityDataModelsddarrayresi, asmDataModelsddarray;
        /**
         * True while the same-address box is checked; addChannel then sends the company address
         * and ids in the residence positions, and isvalidateadd skips the residence checks.
         */
        private Boolean resicheck_flag =false;
        /**
         * MCC entries from GetYBLMCCCode, appended per reply; the MCC spinner's position indexes
         * this list.
         */
        ArrayList<MccCodeDataList> yesAdharMcccoedlist = new ArrayList<>();

    /**
     * Builds the form, prefills four locked identity fields from the arguments, wires every
     * listener, asks for storage read permission and starts the setup request chain with
     * hitListSKU before returning the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddcspDocBinding.inflate(inflater, container, false);
        bundle = getArguments();
        binding.addcspdocMobileInput.setText(bundle.getString("Mobile"));
        // The mobile, email, aadhar and PAN fields are disabled, so the checks on them in
        // isvalidateDoc judge only what the arguments supplied.
        binding.addcspdocMobileInput.setEnabled(false);
        binding.addcspdocEmailIdInput.setText(bundle.getString("Email"));
        binding.addcspdocEmailIdInput.setEnabled(false);
        binding.addcspdocAadharInput.setText(bundle.getString("aadhar"));
        binding.addcspdocAadharInput.setEnabled(false);
        binding.addcspdocPanInput.setText(bundle.getString("Pancard"));
        binding.addcspdocPanInput.setEnabled(false);
        binding.idTag.setText(bundle.getString("tag"));
        // The label echoes the tag argument; the size limit actually enforced for images is the
        // check in getBytesFromBitmap.
        binding.idAttachtag.setText("Attach "+bundle.getString("tag")+"* (jpg,jpeg,png,pdf)Max - 1 MB ");

        // The four radio groups wired here switch a slot between the camera/gallery dialog
        // ("image") and the PDF chooser (any other button, "pdf"); the remaining slots have no
        // group here and stay "image".
        binding.addcspPangrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.addcsp_panimagesel) {
                    panattachsel = "image";
                } else {
                    panattachsel = "pdf";
                }
            }
        });
        binding.addcspAadhargrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.addcsp_aadharimagesel) {
                    aadharattachsel = "image";
                } else {
                    aadharattachsel = "pdf";
                }
            }
        });

        binding.addcspRetailerpicgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.addcsp_retailerpicimagesel) {
                    photoattachsel = "image";
                } else {
                    photoattachsel = "pdf";
                }
            }
        });
        binding.addcspImeinogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.addcsp_imeinoimagesel) {
                    imeiattachsel = "image";
                } else {
                    imeiattachsel = "pdf";
                }
            }
        });

        // Position 0 of the prefix spinner checks the male button and any other position checks
        // female; the gender group's listener then updates gender, so the prefix and gender stay
        // in step.
        binding.addcspdocPrefixSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    binding.addcspdocGenderMalerb.setChecked(true);
                    binding.addcspdocGenderFemalerb.setChecked(false);
                } else {
                    binding.addcspdocGenderMalerb.setChecked(false);
                    binding.addcspdocGenderFemalerb.setChecked(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Shows the retailer photo and IMEI sections only for ids 75, 120 and 121, and the bank
        // section for 31, 32, 75, 115, 120, 121 and 122. Hidden sections keep whatever was already
        // attached or typed, and addChannel still sends those values.
        binding.addcspdocSkutypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes sku_array because the adapter was built from sku_type_tag
                // in the same order.
                skuid = sku_array.get(position).getService_id();

                if(skuid == 75 || skuid == 120 || skuid == 121){
                    binding.retailerpicLay.setVisibility(View.VISIBLE);
                } else {
                    binding.retailerpicLay.setVisibility(View.GONE);
                }
                if(skuid == 75 || skuid == 120 || skuid == 121){
                    binding.imeinoLay.setVisibility(View.VISIBLE);
                } else {
                    binding.imeinoLay.setVisibility(View.GONE);
                }

                if(skuid == 31 || skuid == 32  || skuid == 75 || skuid == 120 || skuid == 121 || skuid == 115 || skuid == 122){
                    binding.addCspBankdataLay.setVisibility(View.VISIBLE);
                }else {
                    binding.addCspBankdataLay.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // gender is sent as "M" for the male button and "F" for any other button.
        binding.addcspdocGenderRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.addcspdoc_gender_malerb) {
                    gender = "M";
                } else {
                    gender = "F";
                }
            }
        });
        // maritalstatus is "M" only for the married button and "S" for any other.
        binding.addcspdocMarstatusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.addcspdoc_marstatus_marriedrb) {
                    maritalstatus = "M";
                } else {
                    maritalstatus = "S";
                }
            }
        });

        // Maps spinner positions 0 to 6 to the letters R, I, P, L, S, N and C; any other position
        // leaves csftypeid as it was, and it stays null until the spinner first reports a
        // selection.
        binding.addcspdocCsftypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        csftypeid = "R";
                        break;
                    }
                    case 1: {
                        csftypeid = "I";
                        break;
                    }
                    case 2: {
                        csftypeid = "P";
                        break;
                    }
                    case 3: {
                        csftypeid = "L";
                        break;
                    }
                    case 4: {
                        csftypeid = "S";
                        break;
                    }
                    case 5: {
                        csftypeid = "N";
                        break;
                    }
                    case 6: {
                        csftypeid = "C";
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Storage permission is asked up front; the camera and gallery paths still check and
        // request their own permissions again.
        requestStoragePermission();
        // First link of the setup chain; each later list request is started from the previous
        // reply in getResponse.
        hitListSKU();

        binding.addcspdocDobRl.setOnClickListener(view -> {
            PickDate();

        });

        binding.addcspSendemailotpButton.setOnClickListener(view -> {
            sendEmailOTP();
        });
        binding.addcspSendmobileotpButton.setOnClickListener(view -> {
            sendMobileOTP();
        });
        // First step: validate documents and OTP, then switch to the address layout.
        binding.addcspdocBtn.setOnClickListener(view -> {
            addcspdoc();
        });
        // Second step: validate addresses, then submit, possibly after the three form dialogs.
        binding.addcspaddBtn.setOnClickListener(view -> {
            addcsp();
        });
        binding.addcspdocPanAttachBtn.setOnClickListener(view -> {
            selectPickPan();
        });
        binding.addcspdocAadharAttachBtn.setOnClickListener(view -> {
            selectPickAadhar();
        });
        binding.addcspdocShopaddAttachBtn.setOnClickListener(view -> {
            selectPickShopAddress();
        });
        binding.addcspdocAadharbAttachBtn.setOnClickListener(view -> {
            selectPickAadharb();
        });
        binding.addcspdocCancelchequeAttachBtn.setOnClickListener(view -> {
            selectPickCancelCheque();
        });
        binding.addcspdocIrctcproofAttachBtn.setOnClickListener(view -> {
            selectPickIrctcProof();
        });
        binding.addcspdocRetailerpicAttachBtn.setOnClickListener(view -> {
            selectPickRetailPic();
        });
        binding.addcspdocImeinoAttachBtn.setOnClickListener(view -> {
            selectPickImeiNo();
        });
        return binding.getRoot();

    }

    /**
     * Each selectPick method first records its slot in attach_tag, because the result handlers
     * learn the target slot only from that field, then opens the image dialog or the PDF chooser
     * according to the slot's radio choice.
     */
    void selectPickPan() {
        attach_tag = "pan";
        if (panattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }

    void selectPickAadhar() {
        attach_tag = "aadhar";
        if (aadharattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }

    /**
     * aadharbattachsel, shopaddattachsel, cancelchqattachsel and irctcproofattachsel are never
     * changed from "image" in this class, so these four pickers always open the image dialog.
     */
    void selectPickAadharb() {
        attach_tag = "aadharb";
        if (aadharbattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }

    void selectPickShopAddress() {
        attach_tag = "shopaddress";
        if (shopaddattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }

    void selectPickCancelCheque() {
        attach_tag = "cancelcheque";
        if (cancelchqattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }
    void selectPickIrctcProof() {
        attach_tag = "irctcproof";
        if (irctcproofattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }
    void selectPickRetailPic() {
        attach_tag = "retailpicproof";
        if (photoattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }
    void selectPickImeiNo() {
        attach_tag = "imeinoproof";
        if (imeiattachsel.equals("image")) {
            selectImage();
        } else {
            showFileChooser();
        }
    }

    /**
     * Opens a date picker starting at today and writes the chosen date as dd-MM-yyyy only when
     * dobdateValidate accepts it; otherwise the field keeps its earlier value and the age message
     * is shown.
     */
    void PickDate() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are 0-based. Day 5 in month index 2 of year Y becomes
                // "05-03-Y" after the +1 and the zero padding below, the same pattern
                // dobdateValidate parses.
                month = month + 1;
                String dd, mm, yyyy;
                dd = day < 10 ? "0" + day : "" + day;
                mm = month < 10 ? "0" + month : "" + month;
                yyyy = "" + year;
                if(dobdateValidate(dd + "-" + mm + "-" + yyyy)){
                    binding.addcspdocSelectDob.setText(dd + "-" + mm + "-" + yyyy);
                }else{
                    AppUtilities.showMessageDialog(getActivity(),"DOB must be greater than 18 and less than 80 years.");
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Starts the setup chain. Without network it only shows a message, and since nothing else
     * starts the chain, no later list loads until onCreateView runs again.
     */
    private void hitListSKU() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // The reply arrives in getResponse under "ListSku"; the progress dialog shown
                // above stays up until the chain ends or a step fails.
                AddChannelAPIMethod.ListSku(AppGlobal.userData.UserId + "", "ListSku", AddCSPDocFrag.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Creates the dialog once and reuses the same instance for every request that follows.
     */
    public void progressVisible() {
        if (dialog2 == null) {
            dialog2 = new ProgressDialog(requireContext(), false);
        }
        dialog2.show("");
    }


    /**
     * Does nothing when no dialog has been created yet.
     */
    public void progressGone() {
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }

    /**
     * For ids 75, 120 and 121 the OTP request includes the email address; for all others the email
     * argument is empty. No network check or progress dialog is used here, a thrown exception is
     * only printed, and the reply is handled under "sendOTP".
     */
    void sendEmailOTP() {
        if(skuid == 75 || skuid == 120 || skuid == 121) {
            try {
                AddChannelAPIMethod.ResendOtp(binding.addcspdocMobileInput.getText().toString(), binding.addcspdocEmailIdInput.getText().toString(), "sendOTP", AddCSPDocFrag.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else{
            try {
                AddChannelAPIMethod.ResendOtp(binding.addcspdocMobileInput.getText().toString(), "", "sendOTP", AddCSPDocFrag.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends exactly the same request as sendEmailOTP; which button is relabeled afterwards depends
     * on skuid in the "sendOTP" branch, not on which button was pressed.
     */
    void sendMobileOTP() {
        if(skuid == 75 || skuid == 120 || skuid == 121){
            try {
                AddChannelAPIMethod.ResendOtp(binding.addcspdocMobileInput.getText().toString(), binding.addcspdocEmailIdInput.getText().toString(), "sendOTP", AddCSPDocFrag.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                AddChannelAPIMethod.ResendOtp(binding.addcspdocMobileInput.getText().toString(), "", "sendOTP", AddCSPDocFrag.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and sends the AddChannel request from the form fields and attachment strings. A
     * spinner with no selection makes getSelectedItem return null, and the resulting exception
     * lands in the catch, which hides the progress dialog and shows the error.
     */
    private void addChannel() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                // Kept for GenerateOTP, which runs later from the eKYC reply, after the form may
                // have changed.
                mobileno = binding.addcspdocMobileInput.getText().toString();
                // The two calls differ only in the residence block: when the same-address box is
                // checked, the company address lines, city name, city/region/state/district ids
                // and pincode are passed again in the residence positions.
                if (!resicheck_flag) {
                    // The first argument 3 and the two empty strings after the shop document name
                    // are fixed values. The SKU and shop document names are looked up by spinner
                    // position in sku_array and shopdocarray, so those lists must match their
                    // spinners' order.
                    AddChannelAPIMethod.AddChannel(3, YBLMccCode, binding.addcspdocEmailotpInput.getText().toString(), binding.addcspdocMobileotpInput.getText().toString(),
                            AppGlobal.userData.UserId + "", binding.addcspdocPrefixSelector.getSelectedItem().toString(),
                            binding.addcspdocFnameInput.getText().toString(), binding.addcspdocMiddlenameInput.getText().toString(),
                            binding.addcspdocLnameInput.getText().toString(), binding.addcspdocEmailIdInput.getText().toString(), binding.addcspdocMobileInput.getText().toString(),
                            binding.addcspdocFathernameInput.getText().toString(), binding.addcspdocMothernameInput.getText().toString(), binding.addcspdocSelectDob.getText().toString(),
                            gender, maritalstatus, bank_id, binding.addcspdocAcnoInput.getText().toString(), binding.addcspdocIfsccodeInput.getText().toString(),
                            binding.addcspaddComnameInput.getText().toString(), binding.addcspaddComadd1Input.getText().toString(), binding.addcspaddComadd2Input.getText().toString(),
                            binding.addcspaddComadd3Input.getText().toString(), binding.addcspaddComcitySelector.getSelectedItem().toString(), cityid, regionid, stateid,
                            districtid, binding.addcspaddPincodeInput.getText().toString(), asmid, binding.addcspaddResiadd1Input.getText().toString(), binding.addcspaddResiadd2Input.getText().toString(),
                            binding.addcspaddResiadd3Input.getText().toString(), binding.addcspaddResicitySelector.getSelectedItem().toString(), resi_cityid, resi_regionid, resi_stateid, resi_districtid,
                            binding.addcspaddResipincodeInput.getText().toString(), skuid, sku_array.get(binding.addcspdocSkutypeSelector.getSelectedItemPosition()).getService_name(), binding.addcspdocSkuremarksInput.getText().toString(),
                            binding.addcspdocAadharInput.getText().toString(), aadharimageData, aadharbimageData, binding.addcspdocPanInput.getText().toString(), panimageData,
                            cancelchqimageData, irctcprfimageData, shopaddimageData, shopdocarray.get(binding.addcspaddShopadddocSelector.getSelectedItemPosition()).getService_name()
                            , "", "", csftypeid, bundle.getString("DocumentType"),
                            irctcphotoimageData, binding.addcspdocImeinoInput.getText().toString(), irctcimeiimageData, irctcAgentDeclarimageData, irctcRegFormimageData, irctcSubAgentimageData, "AddChannel", AddCSPDocFrag.this);
                } else {
                    AddChannelAPIMethod.AddChannel(3, YBLMccCode, binding.addcspdocEmailotpInput.getText().toString(), binding.addcspdocMobileotpInput.getText().toString(),
                            AppGlobal.userData.UserId + "", binding.addcspdocPrefixSelector.getSelectedItem().toString(),
                            binding.addcspdocFnameInput.getText().toString(), binding.addcspdocMiddlenameInput.getText().toString(),
                            binding.addcspdocLnameInput.getText().toString(), binding.addcspdocEmailIdInput.getText().toString(), binding.addcspdocMobileInput.getText().toString(),
                            binding.addcspdocFathernameInput.getText().toString(), binding.addcspdocMothernameInput.getText().toString(),
                            binding.addcspdocSelectDob.getText().toString(),
                            gender, maritalstatus, bank_id, binding.addcspdocAcnoInput.getText().toString(), binding.addcspdocIfsccodeInput.getText().toString(),
                            binding.addcspaddComnameInput.getText().toString(), binding.addcspaddComadd1Input.getText().toString(), binding.addcspaddComadd2Input.getText().toString(),
                            binding.addcspaddComadd3Input.getText().toString(), binding.addcspaddComcitySelector.getSelectedItem().toString(), cityid, regionid, stateid,
                            districtid, binding.addcspaddPincodeInput.getText().toString(), asmid, binding.addcspaddComadd1Input.getText().toString(), binding.addcspaddComadd2Input.getText().toString(),
                            binding.addcspaddComadd3Input.getText().toString(), binding.addcspaddComcitySelector.getSelectedItem().toString(), cityid, regionid, stateid,
                            districtid, binding.addcspaddPincodeInput.getText().toString(), skuid, sku_array.get(binding.addcspdocSkutypeSelector.getSelectedItemPosition()).getService_name(), binding.addcspdocSkuremarksInput.getText().toString(),
                            binding.addcspdocAadharInput.getText().toString(), aadharimageData, aadharbimageData, binding.addcspdocPanInput.getText().toString(), panimageData,
                            cancelchqimageData, irctcprfimageData, shopaddimageData, shopdocarray.get(binding.addcspaddShopadddocSelector.getSelectedItemPosition()).getService_name()
                            , "", "", csftypeid, bundle.getString("DocumentType"),
                            irctcphotoimageData, binding.addcspdocImeinoInput.getText().toString(), irctcimeiimageData, irctcAgentDeclarimageData, irctcRegFormimageData, irctcSubAgentimageData, "AddChannel", AddCSPDocFrag.this);
                }
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }


    /**
     * Second link of the chain, started after the SKU list loads; its "getBank" reply starts
     * ListRegionStateDist.
     */
    private void ListBank() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                DmtEkoAPI.ListBank("getBank",AddCSPDocFrag.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Lists the cities of one district. Callers set listcitysel first so the "ListCity" branch
     * knows whether to fill the company or the residence city spinner.
     */
    private void ListCity(int districtid) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.ListCity(districtid, "ListCity", AddCSPDocFrag.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Fourth link of the chain; its reply starts the MCC code request.
     */
    private void ListShopDocument() {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.ListShopDocument("ListShopDocument", AddCSPDocFrag.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Loads the ASM users of a state; "4", "0" and "0" are fixed request values passed through
     * unchanged.
     */
    private void ListUser( int stateid) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.ListUser(stateid+"", "4","0","0", "ListUser", AddCSPDocFrag.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Third link, called with 0 from the getBank branch; its reply fills every region, state and
     * district array that inItMet later binds.
     */
    private void ListRegionStateDist(int stateid) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                AddChannelAPIMethod.ListRegionStateDist(stateid, "ListRegionStateDist", AddCSPDocFrag.this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * First-step handler: document validation, then a minimum of 6 characters for the mobile OTP,
     * so "12345" is rejected. On success the document layout is hidden, the address layout shown
     * and inItMet binds the location spinners.
     */
    void addcspdoc() {
        if (isvalidateDoc()) {
            if (binding.addcspdocMobileotpInput.equals("")) {
                AppUtilities.showMessageDialog(getActivity(), "Mobile OTP should be not null!!!");
            } else if (binding.addcspdocMobileotpInput.getText().length() < 6) {
                AppUtilities.showMessageDialog(getActivity(), "Invalid Mobile OTP !!!");
            } else {

                try {
                    binding.addcspDocLay.setVisibility(View.GONE);
                    binding.addcspAddLay.setVisibility(View.VISIBLE);

                    // inItMet builds adapters from the arrays of the ListRegionStateDist reply; if
                    // that request never succeeded those arrays are null, and the exception is
                    // shown through the catch below.
                    inItMet();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
    }

    /**
     * Runs checks in a fixed order and stops at the first failure with one message, returning
     * false. Bank fields and the cancel cheque apply only to ids 31, 32, 75, 115, 120, 121 and
     * 122, photo and IMEI only to 75, 120 and 121, while the MCC code, contact, identity, names
     * and date of birth apply to every SKU.
     */
    private boolean isvalidateDoc() {

        // The account number is required for 75, 120, 121, 115 and 122 here and for 32 and 31 in
        // the next two branches; an empty field fails at the first branch that names its id.
        if((skuid == 75 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 120 && binding.addcspdocAcnoInput.getText().toString().equals(""))
        ||(skuid == 121 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 115 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 122 && binding.addcspdocAcnoInput.getText().toString().equals(""))){
            AppUtilities.showMessageDialog(getActivity(), "Account Number cannot Blank!!!");
            return false;
        }
        else if((skuid == 32 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 120 && binding.addcspdocAcnoInput.getText().toString().equals(""))
        ||(skuid == 121 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 115 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 122 && binding.addcspdocAcnoInput.getText().toString().equals(""))){
            AppUtilities.showMessageDialog(getActivity(), "Account Number cannot Blank!!!");
            return false;
        }
        else if((skuid == 31 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 120 && binding.addcspdocAcnoInput.getText().toString().equals(""))
        ||(skuid == 121 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 115 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 122 && binding.addcspdocAcnoInput.getText().toString().equals(""))){
            AppUtilities.showMessageDialog(getActivity(), "Account Number cannot Blank!!!");
            return false;
        }
        else if((skuid == 31 && binding.addcspdocIfsccodeInput.getText().toString().equals(""))||(skuid == 120 && binding.addcspdocAcnoInput.getText().toString().equals(""))
        ||(skuid == 121 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 115 && binding.addcspdocAcnoInput.getText().toString().equals(""))||(skuid == 122 && binding.addcspdocAcnoInput.getText().toString().equals(""))){
            AppUtilities.showMessageDialog(getActivity(), "IFSC Code cannot Blank!!!");
            return false;
        }else if(skuid == 32 &&binding.addcspdocIfsccodeInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "IFSC Code cannot Blank!!!");
            return false;
        }else if(skuid == 75 && binding.addcspdocIfsccodeInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(getActivity(), "IFSC Code cannot Blank!!!");
            return false;
        }
        else if((skuid == 31 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString()))||(skuid == 120 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString()))
        ||(skuid == 121 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString()))||(skuid == 115 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString()))||(skuid == 122 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString()))){
            AppUtilities.showMessageDialog(getActivity(), "IFSC Code is not valid!!!");
            return false;
        } else if(skuid == 32 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString())){
            AppUtilities.showMessageDialog(getActivity(), "IFSC Code is not valid!!!");
            return false;
        }else if(skuid == 75 && !AppUtilities.isValideIfsccode(binding.addcspdocIfsccodeInput.getText().toString())){
            AppUtilities.showMessageDialog(getActivity(), "IFSC Code is not valid !!!");
            return false;
        } else if(YBLMccCode == null){
            // Applies to every SKU. The MCC spinner is filled only when the GetYBLMCCCode reply
            // says IsYBLMccCodeUser is "N", and YBLMccCode is set from that spinner's selection,
            // so without that list this check keeps failing.
            AppUtilities.showMessageDialog(getActivity(), "Please Select MccCode!!");
            return false;
        }
        else if((skuid == 31 && cancelchqimageData.equals(""))||(skuid == 120 && cancelchqimageData.equals(""))
        ||(skuid == 121 && cancelchqimageData.equals(""))||(skuid == 115 && cancelchqimageData.equals(""))||(skuid == 122 && cancelchqimageData.equals(""))){
            // An attachment counts as present when its Base64 string is non-empty, so an image
            // rejected by the size check in getBytesFromBitmap leaves its slot empty and fails
            // here.
            AppUtilities.showMessageDialog(getActivity(),"Cancel Cheque is mandatory!!!");
            return false;
        } else if(skuid == 32 && cancelchqimageData.equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Cancel Cheque is mandatory!!!");
            return false;
        } else if(skuid == 75 && cancelchqimageData.equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Cancel Cheque is mandatory!!!");
            return false;
        }else if((skuid == 75 && irctcphotoimageData.equals(""))||(skuid == 120 && irctcphotoimageData.equals(""))
        ||(skuid == 121 && irctcphotoimageData.equals(""))){
            // Photo, IMEI number and IMEI attachment are required only for 75, 120 and 121,
            // matching the sections shown by the SKU listener.
            AppUtilities.showMessageDialog(getActivity(),"Photo Proof is mandatory!!!");
            return false;
        }else if(skuid == 75 && binding.addcspdocImeinoInput.getText().toString().equals("") || (skuid == 120 && binding.addcspdocImeinoInput.getText().toString().equals(""))
                || (skuid == 121 && binding.addcspdocImeinoInput.getText().toString().equals(""))){
            AppUtilities.showMessageDialog(getActivity(),"IMEI number is mandatory!!!");
            return false;
        }else if((skuid == 75 && irctcimeiimageData.equals(""))||(skuid == 120 && irctcimeiimageData.equals("")
        ||(skuid == 121 && irctcimeiimageData.equals("")))){
            AppUtilities.showMessageDialog(getActivity(),"IMEI attachment is mandatory!!!");
            return false;
        }else if (binding.addcspdocMobileInput.getText().toString().trim().equals("")) {
            // Mobile length is checked only as at least 10 characters after trimming; any longer
            // value passes.
            AppUtilities.showMessageDialog(getActivity(), "Mobile number cannot Blank!!!");
            return false;
        } else if (binding.addcspdocMobileInput.getText().toString().trim().length() < 10) {
            AppUtilities.showMessageDialog(getActivity(), "Mobile number is not valid!!!");
            return false;
        }
        else if (binding.addcspdocEmailIdInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Email Id cannot Blank!!!");
            return false;
        } else if (binding.addcspdocEmailIdInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Email Id cannot Blank!!!");
            return false;
        } else if (!binding.addcspdocEmailIdInput.getText().toString().trim().matches(emailPattern)) {
            // The trimmed email must match emailPattern in full.
            AppUtilities.showMessageDialog(getActivity(), "Email Id is invalid!!!");
            return false;
        }
        else if(aadharimageData.equals("")){
            // The main identity attachment is required for every SKU; its message uses the tag
            // argument as the document's name.
            AppUtilities.showMessageDialog(getActivity(),bundle.getString("tag")+" Attachment is mandatory!!!");
            return false;
        }else if (binding.addcspdocPanInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Pan number cannot Blank!!!");
            return false;
        } else if(panimageData.equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Pan Attachment is mandatory!!!");
            return false;
        }
        else if(binding.addcspdocFnameInput.getText().toString().trim().equals("")){
            // First and father names are trimmed before the blank test; the last name is not, so a
            // last name of only spaces passes.
            AppUtilities.showMessageDialog(getActivity(),"First name cannot Blank!!!");
            return false;
        }
        else if(binding.addcspdocLnameInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Last name cannot Blank!!!");
            return false;
        }
        else if(binding.addcspdocFathernameInput.getText().toString().trim().equals("")){
            AppUtilities.showMessageDialog(getActivity(),"Father name cannot Blank!!!");
            return false;
        }
        else if(!dobdateValidate(binding.addcspdocSelectDob.getText().toString())){
            // A date containing "/" gets the format message; any other rejection, an empty field
            // included, gets the age message.
            if(binding.addcspdocSelectDob.getText().toString().contains("/")){
                AppUtilities.showMessageDialog(getActivity(),"DOB must be in DD-MM-YYYY format. ");
            }else{
                AppUtilities.showMessageDialog(getActivity(),"DOB must be greater than 18 and less than 80 years.");
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts a dd-MM-yyyy date that lies before the moment 18 years ago and is at most 80 whole
     * years before today; anything unparsable returns false. The parser is lenient, so
     * "31-02-2000" rolls into March instead of failing.
     */
    private boolean dobdateValidate(String dob) {
        SimpleDateFormat sdfParser = new SimpleDateFormat("dd-MM-yyyy");
        Date date1;
        boolean dobdateValidate = false;
        try {
            date1 = sdfParser.parse(dob);
            Calendar c = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            Date date2 = null;
            // Formatting today and parsing it back drops the time of day, so date2 is today at
            // midnight and getDiffYears compares calendar dates only.
            date2 = sdfParser.parse(new SimpleDateFormat("dd-MM-yyyy").format(currentDate.getTime()));
            int diff = getDiffYears(date1, date2);
            // c keeps the current time of day, while the parsed birth date is at midnight, so
            // someone who turns 18 today passes and someone turning 18 tomorrow fails. Someone who
            // turned 80 today has diff 80 and passes; at 81 whole years diff is 81 and fails.
            c.add(Calendar.YEAR, -18);
            if (date1.before(c.getTime()) && diff <= 80) {
                dobdateValidate = true;
            }
        } catch (ParseException e) {
            dobdateValidate = false;
        }
        return dobdateValidate;
    }

    /**
     * Wraps a Date in a Calendar built for Locale.US, so the year, month and day fields follow the
     * Gregorian calendar whatever the device locale.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    /**
     * Whole years from first to last: the year difference, minus one when last's month and day
     * fall before first's. Years 30 apart, with first on day 20 and last on day 10 of the same
     * month, give 29; swapping the days gives 30.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH)
                || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Places secondImage to the right of firstImage on a canvas as wide as both and as tall as
     * firstImage, so a taller second image is cut at that height; 300x200 and 100x400 give a
     * 400x200 result.
     */
    private Bitmap createSingleImageFromMultipleImages(Bitmap firstImage, Bitmap secondImage) {
        Bitmap result = Bitmap.createBitmap(firstImage.getWidth() + secondImage.getWidth(), firstImage.getHeight(), firstImage.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(firstImage, 0f, 0f, null);
        canvas.drawBitmap(secondImage, firstImage.getWidth(), 0f, null);
        return result;
    }

    private boolean isvalidateadd() {

        if (binding.addcspaddComnameInput.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Company name cannot Blank!!!");
            return false;
        }else if (AppUtilities.isSpecialChar( binding.addcspaddComnameInput.getText().toString())) {
            AppUtilities.showMessageDialog(getActivity(), "Special character is not allowed in Company name!!!");
            return false;
        } else if (binding.addcspaddComadd1Input.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Company Address1 cannot Blank!!!");
            return false;
        }else if (AppUtilities.isSpecialChar( binding.addcspaddComadd1Input.getText().toString())) {
            AppUtilities.showMessageDialog(getActivity(), "Special character is not allowed in Company Address1!!!");
            return false;
        }
        else if (binding.addcspaddPincodeInput.getText().toString().trim().equals("")) {
            AppUtilities.showMessageDialog(getActivity(), "Company PinCode cannot Blank!!!");
            return false;
        }else if (binding.addcspaddPincodeInput.getText().toString().trim().length() < 6) {
            AppUtilities.showMessageDialog(getActivity(), "Company PinCode is not valid !!!");
            return false;
        }else if (binding.addcspaddResiadd1Input.getText().toString().trim().equals("") && !resicheck_flag) {
            AppUtilities.showMessageDialog(getActivity(), "Residential address1 cannot Blank!!!");
            return false;
        } else if (AppUtilities.isSpecialChar( binding.addcspaddResiadd1Input.getText().toString()) && !resicheck_flag) {
            AppUtilities.showMessageDialog(getActivity(), "Special character is not allowed in Residential address1!!!");
            return false;
        }
        else if (binding.addcspaddResipincodeInput.getText().toString().trim().equals("") && !resicheck_flag) {
            AppUtilities.showMessageDialog(getActivity(), "Residential PinCode cannot Blank!!!");
            return false;
        }
        else if (binding.addcspaddResipincodeInput.getText().toString().length() < 6 && !resicheck_flag) {
            // The residence pincode length is measured without trimming, unlike the company one,
            // and a short value reuses the blank message.
            AppUtilities.showMessageDialog(getActivity(), "Residential PinCode cannot Blank!!!");
            return false;
        }
        else if(shopaddimageData.equals("") && (districtid != resi_districtid) && !resicheck_flag){
            // The shop address document is needed only when the company and residence districts
            // differ, matching when the district listeners show its section.
            AppUtilities.showMessageDialog(getActivity(),"Shop Address Document is mandatory!!!");
            return false;
        }
        return true;
    }

    /**
     * For 75, 120 and 121 submission goes through showregformDialog, whose chain of three dialogs
     * ends in createPdf calling addChannel; other SKUs submit at once.
     */
    void addcsp() {
        if (isvalidateadd()) {
            if(skuid == 75 || skuid == 120 || skuid == 121) {
                showregformDialog(getActivity());
            }else{
                addChannel();
            }
        }
    }

    /**
     * Single handler for every request. A reply containing "Error: " is shown as-is; otherwise it
     * must be a JSON array and only its first object is read, while an empty array does nothing
     * and leaves the progress dialog up. Key casing differs between tags ("Status" or "status",
     * "Description" or "description"), so each branch reads the keys its request returns.
     */
    @Override
    public void getResponse(String api_tag, String response) {
        // The body can carry OTP tokens, session ids and Aadhaar numbers, so only its size is logged
        Log.e(api_tag, "Response length: " + response.length());
        if (response.contains("Error: ")) {
            progressGone();
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArr = new JSONArray(response);
                if (jsonArr.length() != 0) {
                    JSONObject jsonObj = jsonArr.getJSONObject(0);
                    // ListSku: fills the SKU spinner and starts the bank request; a status of "F"
                    // shows the description and ends the chain.
                    if (api_tag.equals("ListSku")) {
                        if (jsonObj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                        } else {
                            JSONArray sku_array_data = jsonObj.getJSONArray("Data");
                            for (int x = 0; x < sku_array_data.length(); x++) {
                                JSONObject sku_object = sku_array_data.getJSONObject(x);
                                // Each SKU is built from skutype, skutypeid and skutypewithfee;
                                // skutypeid is the service id later read into skuid.
                                sku_array.add(new ServicesProviderData(sku_object.getString("skutype"),
                                        sku_object.getInt("skutypeid"), sku_object.getString("skutypewithfee")));
                            }
                            convertArray();
                            ArrayAdapter ad = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, sku_type_tag);
                            ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.addcspdocSkutypeSelector.setAdapter(ad);
                            binding.addcspdocSkutypeSelector.setPositiveButton("OK");
                            // The chain continues with banks while the progress dialog keeps
                            // showing.
                            ListBank();
                        }
                    } else if (api_tag.equals("getBank")) {
                        // A status of "0" ends the chain here, so regions, shop documents and MCC
                        // codes never load.
                        if (jsonObj.get("status").toString().equals("0")) {
                            progressGone();
                        } else {
                            getBenefArray(jsonObj.getJSONArray("list"));
                            ListRegionStateDist(0);
                        }

                    }
                    else if (api_tag.equals("GetYBLMCCCode")) {
                        // GetYBLMCCCode, the last link. Only an IsYBLMccCodeUser of "N" fills the
                        // MCC spinner; any other value just hides the progress dialog and leaves
                        // YBLMccCode null.
                        if (jsonObj.getString("status").equals("S")) {
                            if (jsonObj.get("IsYBLMccCodeUser").equals("N")) {
                                // Data holds a JSON array encoded as a string, so it is parsed a
                                // second time.
                                JSONArray mccCodeArray = new JSONArray(jsonObj.getString("Data"));
                                for (int x = 0; x < mccCodeArray.length(); x++) {
                                    JSONObject mcccode = mccCodeArray.getJSONObject(x);
                                    yesAdharMcccoedlist.add(new MccCodeDataList(
                                            mcccode.getInt("agencymcccodeid"),
                                            mcccode.getInt("agencyid"),
                                            mcccode.getString("mcccode"),
                                            mcccode.getString("codedescription")));
                                }
                                String[] mccspinnerlabel = new String[yesAdharMcccoedlist.size()];
                                for (int i = 0; i < yesAdharMcccoedlist.size(); i++) {
                                    mccspinnerlabel[i] = yesAdharMcccoedlist.get(i).getCodedescription().toString();
                                }
                                ArrayAdapter mccCode = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, mccspinnerlabel);
                                mccCode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.selectAdharpayConfirmation.setAdapter(mccCode);
                                binding.selectAdharpayConfirmation.setPositiveButton("OK");
                                binding.selectAdharpayConfirmation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                                        // YBLMccCode takes the mcccode string of the chosen entry;
                                        // the description labels were built in list order, so the
                                        // position matches the entry.
                                        YBLMccCode = yesAdharMcccoedlist.get(i).getMcccode();
                                        Log.e("TAG", "showAadharPayConfirmationDialog: " + i +"heeh"+ YBLMccCode);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                                progressGone();
                            }else{
                                progressGone();
                            }
                        } else {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                    }
                    else if (api_tag.equals("ListRegionStateDist")) {
                        // ListRegionStateDist: builds the region, state and district arrays for
                        // both sides in one pass, preselecting the logged-in region and the first
                        // state and district found in it. The address spinners are not bound here;
                        // inItMet binds them when the user reaches the address step.
                        if (jsonObj.get("Status").toString().equals("S")) {
                            JSONArray jarr1 = jsonObj.getJSONArray("Region");
                            regionDataModelsddarray = new String[jarr1.length()];
                            regionDataModelsddarrayresi = new String[jarr1.length()];

                            for (int x = 0; x < jarr1.length(); x++) {
                                JSONObject countobj = jarr1.getJSONObject(x);
                                regionDataModelsarray.add(new RegionDataModel(countobj.getInt("regionid"),
                                        countobj.getString("regionname")));
                                regionDataModelsddarray[x] = countobj.getString("regionname");
                                // When a region id equals the LoggedRegionId argument, both sides
                                // preselect it and resi_regionid takes that id. Without a match
                                // both positions stay 0 and resi_regionid stays 0, so only states
                                // with region id 0 pass the residence filter below.
                                if(bundle.getInt("LoggedRegionId") == countobj.getInt("regionid")){
                                    regionselpos = x;
                                    resiregionselpos = x;
                                    resi_regionid = bundle.getInt("LoggedRegionId");
                                }
                                regionDataModelsarrayresi.add(new RegionDataModel(countobj.getInt("regionid"),
                                        countobj.getString("regionname")));
                                regionDataModelsddarrayresi[x] = countobj.getString("regionname");
                            }

                            JSONArray jarr2 = jsonObj.getJSONArray("State");

                            for (int x = 0; x < jarr2.length(); x++) {
                                JSONObject jobj = jarr2.getJSONObject(x);

                                statesarray.add(new State(jobj.getInt("stateid"), jobj.getInt("regionId"),
                                        jobj.getString("statename")));
                                statesarrayresi.add(new State(jobj.getInt("stateid"), jobj.getInt("regionId"),
                                        jobj.getString("statename")));


                                // Only states of the logged region enter the filter lists, and the
                                // first becomes stateid while stateid is still 0. States A (region
                                // 2), B (region 5) and C (region 5) with LoggedRegionId 5 give
                                // filter [B, C] and B's id as stateid.
                                if(bundle.getInt("LoggedRegionId") == jobj.getInt("regionId")){
                                    statesarrayfilter.add(new State(jobj.getInt("stateid"), jobj.getInt("regionId"),
                                            jobj.getString("statename")));
                                    if (stateid == 0){
                                        stateid = jobj.getInt("stateid");
                                    }
                                }
                                if(resi_regionid == jobj.getInt("regionId")){
                                    statesarrayfilterresi.add(new State(jobj.getInt("stateid"), jobj.getInt("regionId"),
                                            jobj.getString("statename")));
                                    if (resi_stateid == 0){
                                        resi_stateid = jobj.getInt("stateid");
                                    }
                                }
                            }

                            statesddarray = new String[statesarrayfilter.size()];
                            statesddarrayresi = new String[statesarrayfilterresi.size()];

                            for (int x = 0; x < statesarrayfilter.size(); x++) {
                                State stateModel = statesarrayfilter.get(x);
                                statesddarray[x] = stateModel.getStatename();
                            }
                            for (int x = 0; x < statesarrayfilterresi.size(); x++) {
                                State stateModel = statesarrayfilterresi.get(x);
                                statesddarrayresi[x] = stateModel.getStatename();
                            }
                            JSONArray jarr4 = jsonObj.getJSONArray("District");
                            // Every district list starts with a "Select" placeholder of id 0, so
                            // spinner position 0 means nothing chosen and real districts start at
                            // position 1.
                            districtDataModelsarray.add(new DistrictDataModel(0,stateid, "Select"));
                            districtDataModelsarrayresi.add(new DistrictDataModel(0,resi_stateid, "Select"));
                            districtDataModelsarrayfilter.add(new DistrictDataModel(0,stateid,"Select"));
                            districtDataModelsarrayfilterresi.add(new DistrictDataModel(0,resi_stateid,"Select"));
                            for (int x = 0; x < jarr4.length(); x++) {
                                JSONObject jobj = jarr4.getJSONObject(x);
                                districtDataModelsarray.add(new DistrictDataModel(jobj.getInt("districtid"),jobj.getInt("stateid"),
                                                jobj.getString("districtname")));
                                districtDataModelsarrayresi.add(new DistrictDataModel(jobj.getInt("districtid"),jobj.getInt("stateid"),
                                        jobj.getString("districtname")));
                                // Districts of the default state fill the filter list, and the
                                // first becomes districtid while it is 0; this works because the
                                // states loop above has already fixed stateid before districts are
                                // read.
                                if (stateid == jobj.getInt("stateid")) {
                                    districtDataModelsarrayfilter.add(new DistrictDataModel(jobj.getInt("districtid"),jobj.getInt("stateid"),
                                            jobj.getString("districtname")));
                                    if(districtid == 0){
                                        districtid = jobj.getInt("districtid");
                                    }
                                }
                                if (resi_stateid == jobj.getInt("stateid")) {
                                    districtDataModelsarrayfilterresi.add(new DistrictDataModel(jobj.getInt("districtid"),jobj.getInt("stateid"),
                                            jobj.getString("districtname")));
                                    if (resi_districtid == 0) {
                                        resi_districtid = jobj.getInt("districtid");
                                    }
                                }
                            }

                            districtDataModelsddarray = new String[districtDataModelsarrayfilter.size()];
                            districtDataModelsddarrayresi = new String[districtDataModelsarrayfilterresi.size()];

                            for (int x = 0; x < districtDataModelsarrayfilter.size(); x++) {
                                DistrictDataModel districtDataModel = districtDataModelsarrayfilter.get(x);
                                districtDataModelsddarray[x] = districtDataModel.getDistrictname();
                            }

                            for (int x = 0; x < districtDataModelsarrayfilterresi.size(); x++) {
                                DistrictDataModel districtDataModel = districtDataModelsarrayfilterresi.get(x);
                                districtDataModelsddarrayresi[x] = districtDataModel.getDistrictname();
                            }

                            // Hides the dialog and at once starts the next link, which shows it
                            // again.
                            progressGone();
                            ListShopDocument();

                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                            progressGone();
                        }
                    }else if (api_tag.equals("sendOTP")) {
                        // sendOTP: on success the message is shown and a send button is relabeled
                        // "Resend OTP" in red, the email button for 75, 120 and 121 and the mobile
                        // button otherwise.
                        if (jsonObj.get("Status").toString().equals("F")) {
                            progressGone();
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                        } else {

                            if(skuid == 75 || skuid == 120 || skuid == 121){
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                                binding.addcspSendemailotpButton.setText("Resend OTP");
                                binding.addcspSendemailotpButton.setBackgroundColor(getResources().getColor(R.color.red));
                            }else{
                                progressGone();
                                AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                                binding.addcspSendmobileotpButton.setText("Resend OTP");
                                binding.addcspSendmobileotpButton.setBackgroundColor(getResources().getColor(R.color.red));
                            }
                        }
                    } else if(api_tag.equals("ListCity")){
                        if (jsonObj.get("Status").toString().equals("S")) {
                            JSONArray cityarray = jsonObj.getJSONArray("Data");
                            // The reply carries no side, and listcitysel holds only the side of
                            // the latest ListCity call, so only one city request should be
                            // outstanding at a time.
                            if (listcitysel.equals("com")) {
                                cityDataModelsddarray = new String[cityarray.length()];
                                cityDataModelsarray = new ArrayList<>();
                                for (int x = 0; x < cityarray.length(); x++) {
                                    JSONObject Object = cityarray.getJSONObject(x);
                                    cityDataModelsarray.add(new CityDataModel(Object.getString("cityname"), Object.getInt("cityid")));
                                    cityDataModelsddarray[x] = Object.getString("cityname");
                                }
                                ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, cityDataModelsddarray);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.addcspaddComcitySelector.setAdapter(dataAdapter);
                                binding.addcspaddComcitySelector.setPositiveButton("OK");
                            } else {
                                cityDataModelsddarrayresi = new String[cityarray.length()];
                                cityDataModelsarrayresi = new ArrayList<>();
                                for (int x = 0; x < cityarray.length(); x++) {
                                    JSONObject Object = cityarray.getJSONObject(x);
                                    cityDataModelsarrayresi.add(new CityDataModel(Object.getString("cityname"), Object.getInt("cityid")));
                                    cityDataModelsddarrayresi[x] = Object.getString("cityname");
                                }
                                ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, cityDataModelsddarrayresi);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.addcspaddResicitySelector.setAdapter(dataAdapter);
                                binding.addcspaddResicitySelector.setPositiveButton("OK");
                            }

                            // Both city listeners are reattached on every reply; each maps the
                            // position into its own city list, so that list and the adapter labels
                            // must come from the same reply.
                            binding.addcspaddComcitySelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    cityid = cityDataModelsarray.get(position).getCityid();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                            binding.addcspaddResicitySelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    resi_cityid = cityDataModelsarrayresi.get(position).getCityid();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            // City lists are outside the setup chain, so this reply only hides the
                            // dialog that ListCity showed.
                            progressGone();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                            progressGone();
                        }

                    } else if(api_tag.equals("ListUser")){
                        // ListUser: replaces the ASM list and spinner; asmid takes the userid of
                        // the chosen entry as a string.
                        if (jsonObj.get("Status").toString().equals("S")) {
                            JSONArray arr = jsonObj.getJSONArray("Data");

                            asmDataModelsarray = new ArrayList<>();
                            asmDataModelsddarray = new String[arr.length()];

                            for (int x = 0; x < arr.length(); x++) {
                                JSONObject Object = arr.getJSONObject(x);
                                asmDataModelsarray.add(new ASMDataModel(Object.get("userid").toString(), Object.getString("usernamewithcode")));
                                asmDataModelsddarray[x] = Object.getString("usernamewithcode");
                            }
                            ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, asmDataModelsddarray);
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.addcspaddAsmnameSelector.setAdapter(dataAdapter);
                            binding.addcspaddAsmnameSelector.setPositiveButton("OK");
                            binding.addcspaddAsmnameSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    asmid = asmDataModelsarray.get(position).getAsmid();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            progressGone();
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                            progressGone();
                        }
                    } else if(api_tag.equals("ListShopDocument")){
                        if (jsonObj.get("Status").toString().equals("S")) {
                            JSONArray arr = jsonObj.getJSONArray("Data");

                            shopdocddarray = new String[arr.length()];

                            for (int x = 0; x < arr.length(); x++) {
                                JSONObject Object = arr.getJSONObject(x);
                                // Entries are appended, so a second reply would add its entries
                                // behind the first set while the spinner shows only the newest
                                // labels.
                                shopdocarray.add(new ServicesProviderData(Object.getString("shopdoctypeid"),Object.getString("shopdoctype")));
                                shopdocddarray[x] = Object.getString("shopdoctype");
                            }
                            ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, shopdocddarray);
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.addcspaddShopadddocSelector.setAdapter(dataAdapter);
                            binding.addcspaddShopadddocSelector.setPositiveButton("OK");

                            // Hides the dialog, starts the MCC request and shows the dialog again
                            // after the call returns; if the call throws, the failure is only
                            // logged and the chain ends without a message.
                            progressGone();
                            try {
                                YBLAadharPayApiMethod.GetYBLMCCCode("GetYBLMCCCode", AddCSPDocFrag.this);
                                progressVisible();
                            } catch (Exception e) {
                                Log.e("TAG", "aadharPay: " + e.getMessage());
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("Description").toString());
                            progressGone();
                        }

                    } else if(api_tag.equals("AddChannel")){
                        // AddChannel: on success the returned usercode is kept in cspcode for the
                        // eKYC calls and the selection dialog opens; on failure only the
                        // description is shown and the form stays as filled.
                        if (jsonObj.get("status").toString().equals("S")) {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("description").toString());
                            progressGone();
                            cspcode = jsonObj.getString("usercode");
                            showSelecDialog(jsonObj.getString("usercode"));
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.get("description").toString());
                            progressGone();
                        }

                    }else if(api_tag.equals("GenerateOTPSor")){
                        // GenerateOTPSor: shows the description and, on success, copies UserCode,
                        // RequestId, OTPToken and the saved mobile number into a local Bundle; the
                        // progress dialog is hidden either way.
                        if (jsonObj.getString("Status").equals("S")) {
                            AppUtilities.showMessageDialog(getActivity(),jsonObj.getString("Description"));
                            Bundle bundle = new Bundle();
                            bundle.putString("UserCode", jsonObj.getString("UserCode"));
                            bundle.putString("Mobile", mobileno);
                            bundle.putString("RequestId", jsonObj.getString("RequestId"));
                            bundle.putString("OTPToken", jsonObj.getString("OTPToken"));
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                        progressGone();
                    }else if(api_tag.equals("EKYCWadhValuesor")){
                        if (jsonObj.getString("Status").equals("S")) {
                            if(jsonObj.get("aadhar").toString().equals("")){
                                AppUtilities.showMessageDialog(getActivity(), "Your Aadhar number is not updated. please update then try again.");
                            }else {
                                AppGlobal.devicewadh = jsonObj.get("devicewadh").toString();
                                AppGlobal.ekycsessionid = jsonObj.get("ekycsessionid").toString();
                                AppGlobal.adhar = jsonObj.get("aadhar").toString();
                                AppGlobal.yblekycstatus =  jsonObj.get("yblekycstatus").toString();

                                if(AppGlobal.yblekycstatus.equals("R") || AppGlobal.yblekycstatus.equals("P")){
                                    GenerateOTP(mobileno);
                                }else{
                                    AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                                }
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                        progressGone();
                    }else if(api_tag.equals("EKYCWadhValue")){
                        if (jsonObj.getString("Status").equals("S")) {
                            if(jsonObj.get("aadhar").toString().equals("")){
                                AppUtilities.showMessageDialog(getActivity(), "Your Aadhar number is not updated. please update then try again.");
                            }else {
                                AppGlobal.devicewadh = jsonObj.get("devicewadh").toString();
                                AppGlobal.ekycsessionid = jsonObj.get("ekycsessionid").toString();
                                AppGlobal.adhar = jsonObj.get("aadhar").toString();
                                AppGlobal.yblekycstatus =  jsonObj.get("yblekycstatus").toString();
                                AppGlobal.CSFTag = true;
                                AppGlobal.ekyccspcode = cspcode;
                                if(!AppGlobal.yblekycstatus.equals("R") && !AppGlobal.yblekycstatus.equals("P")){
                                    AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                                }
                            }
                        } else {
                            AppUtilities.showMessageDialog(getActivity(), jsonObj.getString("Description"));
                        }
                        progressGone();
                    }

                }
            } catch (JSONException e) {
                // Both catch blocks hide the dialog and show the exception, so a reply missing an
                // expected key ends the current link of the chain with an error dialog.
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            } catch (Exception e) {
                progressGone();
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }
    /**
     * Adds the fragment into csf_container on top of this one and records the transaction on the
     * back stack under its class name, so Back returns here.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.csf_container, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }
    /**
     * Asks for an OTP for the current cspcode and the given mobile number; the reply comes back
     * tagged "GenerateOTPSor".
     */
    private void GenerateOTP(String mobile) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                CSPEkycSorYesBankAPIMethod.GenerateOTP(cspcode,mobile,"GenerateOTPSor",this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
    /**
     * The dialog currently shown by showSelecDialog or one of the form dialogs. Each show method
     * overwrites it and the button handlers and createPdf read it, so only one of these dialogs
     * may be open at a time.
     */
    AlertDialog dialog;
    /**
     * Non-cancelable choice shown after a successful AddChannel: the eKYC button dismisses it and
     * starts EKYCWadhValuesor, the live-capture button dismisses it after building a bundle with
     * cspcode, and cancel just closes it.
     */
    private void showSelecDialog(String usercode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater factory = getLayoutInflater();
        View view_layout = factory.inflate(R.layout.ekycselectiondialog, null);
        builder.setView(view_layout);
        Button ekyc_btn = view_layout.findViewById(R.id.ekyc_btn);
        Button capturelive_btn = view_layout.findViewById(R.id.capturelive_btn);
        Button cancel_btn = view_layout.findViewById(R.id.cancel_btn);

        // dialog here is the field, so this closes the dialog built below as long as nothing
        // reassigned the field meanwhile.
        ekyc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    progressVisible();
                    EKYCWadhValuesor(usercode);
                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }

            }
        });

        capturelive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("cspcode",cspcode);

            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Confirmation before eKYC: cancel also pops the activity's fragment back stack, while SURE
     * starts EKYCWadhValuesor with the given user code.
     */
    private void showpayDialog(String usercode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_title));
        builder.setMessage("Are you sure to continue for EKyc Verification ?");
        builder.setNegativeButton(getActivity().getResources().getString(R.string.cancel_tag), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        builder.setPositiveButton("SURE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface _dialog, int which) {
                try {
                    progressVisible();
                    EKYCWadhValuesor(usercode);
                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        // show throws BadTokenException when the activity window is no longer valid; it is
        // ignored, so nothing appears.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Both eKYC methods call the same API method and differ only in the reply tag, which decides
     * what getResponse does with the result.
     */
    private void EKYCWadhValuesor(String usercode) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                WSCspEkycVerificationAPIMethod.EKYCWadhValue(usercode,"EKYCWadhValuesor",this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    private void EKYCWadhValue(String usercode) {
        try {
            if (!AppUtilities.isNetworkConnected(getActivity())) {
                AppUtilities.showMessageDialog(getActivity(), getResources().getString(R.string.app_name) + " app needs network connection ! Kindly switch on device network.");
            } else {
                progressVisible();
                WSCspEkycVerificationAPIMethod.EKYCWadhValue(usercode,"EKYCWadhValue",this);
            }
        } catch (Exception e) {
            progressGone();
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }

    /**
     * Fills benef_array and the bank spinner in the same order. The listener sets bank_id and
     * copies the bank's IFSC into the IFSC field, overwriting anything typed there; inItMet
     * attaches an identical listener again.
     */
    private void getBenefArray(JSONArray benefjarr) throws Exception {
        String[] bank_tag = new String[benefjarr.length()];
        for (int x = 0; x < benefjarr.length(); x++) {
            JSONObject benefobj = benefjarr.getJSONObject(x);
            benef_array.add(new MTBankData(benefobj.getInt("bankid"), benefobj.getString("bankname"),
                    benefobj.getString("bankcode"), benefobj.getString("ifsccode")));
            bank_tag[x] = benefobj.getString("bankname");
        }
        ArrayAdapter adr = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bank_tag);
        adr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspdocBankSelector.setAdapter(adr);
        binding.addcspdocBankSelector.setPositiveButton("OK");
        binding.addcspdocBankSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                bank_id = benef_array.get(position).getBankid() + "";
                binding.addcspdocIfsccodeInput.setText(benef_array.get(position).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Builds the SKU labels in sku_array order, so a spinner position and a sku_array index refer
     * to the same SKU.
     */
    private void convertArray() {
        sku_type_tag = new String[sku_array.size()];
        for (int x = 0; x < sku_array.size(); x++) {
            sku_type_tag[x] = sku_array.get(x).getService_code();
        }
    }

    // Creates the file the camera writes the photo into
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // File.createTempFile adds random digits after the prefix, so two photos taken within the
        // same second still get distinct files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // The path is kept per slot because the camera writes to this file and the result handler
        // later reopens the same path; a tag outside the list creates the file without recording
        // it.
        if (attach_tag.equalsIgnoreCase("pan")) {
            panimageFilePathparse = image.getAbsolutePath();
        } else if (attach_tag.equalsIgnoreCase("aadhar")) {
            aadharimageFilePathparse = image.getAbsolutePath();
        } else if (attach_tag.equalsIgnoreCase("aadharb")) {
            aadharbimageFilePathparse = image.getAbsolutePath();
        } else if (attach_tag.equalsIgnoreCase("shopaddress")) {
            shopaddimageFilePathparse = image.getAbsolutePath();
        } else if (attach_tag.equalsIgnoreCase("cancelcheque")) {
            cancelchqimageFilePathparse = image.getAbsolutePath();
        } else if (attach_tag.equalsIgnoreCase("irctcproof")) {
            irctcprfimageFilePathparse = image.getAbsolutePath();
        }else if (attach_tag.equalsIgnoreCase("retailpicproof")) {
            irctcphotoimageFilePathparse = image.getAbsolutePath();
        }else if (attach_tag.equalsIgnoreCase("imeinoproof")) {
            irctcimeiimageFilePathparse = image.getAbsolutePath();
        }
        return image;
    }

    /**
     * Three-option dialog. Camera and gallery both require CAMERA, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE to be granted; otherwise all three are requested, and
     * onRequestPermissionsResult relaunches the chosen source.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Add Photo!");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {
                    int resultcamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    int resultread = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    int resultwrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (resultcamera == PackageManager.PERMISSION_GRANTED && resultread == PackageManager.PERMISSION_GRANTED && resultwrite == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File f = null;
                            Uri photoURI = null;
                            {
                                try {
                                    f = createImageFile();
                                    photoURI = FileProvider.getUriForFile(getActivity(), "com.nordalio.xpresso.fileprovider", f);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                } catch (IOException e) {
                                    Log.e("prverr", e.getMessage());
                                }

                            }
                        } else {
                            // Before API 24 the camera writes to a fixed file name in the external
                            // storage root. The CAMERA_CAPTURE_CODE branch of onActivityResult
                            // searches for that name.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(Environment
                                            .getExternalStorageDirectory(), "tep.JPEG")));
                        }
                        // Both branches use CAMERA_CAPTURE_CODE; onActivityResult tells them apart
                        // by the running API level, not by the request.
                        startActivityForResult(intent, CAMERA_CAPTURE_CODE);
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_PERMISSION_CODE);
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    int resultcamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    int resultread = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    int resultwrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (resultcamera == PackageManager.PERMISSION_GRANTED && resultread == PackageManager.PERMISSION_GRANTED && resultwrite == PackageManager.PERMISSION_GRANTED) {
                        // ACTION_PICK on the external images collection; the result returns with
                        // SELECT_FILE.
                        Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(pictureActionIntent, SELECT_FILE);
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_PERMISSION_CODE);
                    }

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Request codes kept distinct: 122 and 123 for permission requests, 21, 2 and 3
     * (PDF_SELECTION_CODE) for activity results, and 4 for the storage permission.
     */
    private static final int CAMERA_REQUEST_PERMISSION_CODE = 122;
    private static final int GALLERY_REQUEST_PERMISSION_CODE = 123;
    private static final int CAMERA_CAPTURE_CODE = 21;
    private static final int SELECT_FILE = 2;

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio, enlarging smaller
     * images. 4000x3000 gives ratio 1.33 and 2000x1500; 3000x4000 gives 1500x2000; a square goes
     * to the else branch and becomes maxSize by maxSize.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            // The cast truncates: 3000x2000 at maxSize 1000 gives ratio 1.5, width 1000 and height
            // 666.
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Compresses to JPEG at quality 50 and, when the result is at most 2 MB, stores it as Base64
     * without line breaks in the slot named by attach_tag. The work is posted to the main thread,
     * so attach_tag is read when it runs, not when this method is called, and an oversized image
     * leaves the slot's earlier value.
     */
    public void getBytesFromBitmap(final Bitmap sourceBitmap) {
        final ByteArrayOutputStream bao = new ByteArrayOutputStream();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bao);
                byte[] ba = bao.toByteArray();
                // Megabytes from bytes: 3,145,728 bytes / 1024 / 1024 = 3.0, over 2.0 and
                // rejected; 1,572,864 bytes gives 1.5 and is kept.
                double size = ((long) ba.length / 1024.0) / 1024.0;
                if (size > 2.0) {
                    AppUtilities.showMessageDialog(getActivity(), "After compress process selected image size is more than 2 mb , Please select less size image.");
                } else {
                    if (attach_tag.equalsIgnoreCase("pan")) {
                        panimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    } else if (attach_tag.equalsIgnoreCase("aadhar")) {
                        aadharimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    } else if (attach_tag.equalsIgnoreCase("aadharb")) {
                        aadharbimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    } else if (attach_tag.equalsIgnoreCase("shopaddress")) {
                        shopaddimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    } else if (attach_tag.equalsIgnoreCase("cancelcheque")) {
                        cancelchqimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    } else if (attach_tag.equalsIgnoreCase("irctcproof")) {
                        irctcprfimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    }else if (attach_tag.equalsIgnoreCase("retailpicproof")) {
                        irctcphotoimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    }else if (attach_tag.equalsIgnoreCase("imeinoproof")) {
                        irctcimeiimageData = Base64.encodeToString(ba, Base64.NO_WRAP);
                    }
                }
            }
        });
    }

    /**
     * Only the first grant result, CAMERA, is tested before relaunching the camera or gallery; the
     * storage request from requestStoragePermission, code 4, has no case here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST_PERMISSION_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // Same output handling as in selectImage, repeated because the camera is
                    // relaunched from here once permission is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File f = null;
                        Uri photoURI = null;
                        {
                            try {
                                f = createImageFile();
                                photoURI = FileProvider.getUriForFile(getActivity(), "com.nordalio.xpresso.fileprovider", f);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(Environment
                                        .getExternalStorageDirectory(), "tep.JPEG")));
                    }
                    startActivityForResult(intent, CAMERA_CAPTURE_CODE);
                } else {
                    AppUtilities.showMessageDialog(getActivity(), "Permission denied by user!!! Kindly give permission from setting.");
                }
                break;
            }

            case GALLERY_REQUEST_PERMISSION_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pictureActionIntent, SELECT_FILE);
                } else {
                    AppUtilities.showMessageDialog(getActivity(), "Permission denied by user!!! Kindly give permission from setting.");
                }
                break;
            }
        }
    }

    /**
     * Handles camera, PDF and gallery results when resultCode is RESULT_OK; cancelled results
     * change nothing. Each branch routes by attach_tag, stores a Base64 string through
     * getBytesFromBitmap or directly, and shows the file's path in the slot's path field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_CAPTURE_CODE) {
                // When no file in the storage root has a matching name, fName stays the directory
                // itself, decoding it yields null, and the compress call below throws into the
                // inner catch, which shows the error.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    String theNameToSearch = "tep.JPEG";
                    File directory = new File(Environment.getExternalStorageDirectory().toString());
                    directory.mkdirs();
                    File[] files = directory.listFiles();
                    File fName = directory;
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().contains(theNameToSearch)) {
                            fName = files[i];
                            break;
                        }
                    }
                    try {
                        BitmapFactory.Options fileoption = new BitmapFactory.Options();
                        Bitmap scal_bitmap = BitmapFactory.decodeFile(fName.getAbsolutePath(), fileoption);
                        // The full-quality copy goes to a fixed subfolder of the storage root,
                        // created if missing, and the original capture is deleted so the next
                        // capture finds a fresh fixed-name file.
                        String printpath = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                        new File(printpath).mkdirs();
                        fName.delete();
                        file_name = String.valueOf(System.currentTimeMillis()) + ".JPEG";
                        // The saved file and file_name each take their own currentTimeMillis
                        // reading, so their names can differ by a millisecond.
                        File resiz_uri = new File(printpath, String.valueOf(System.currentTimeMillis()) + ".JPEG");
                        if (attach_tag.equalsIgnoreCase("pan")) {
                            binding.addcspdocPanAttachpath.setText(resiz_uri.getAbsolutePath());
                        } else if (attach_tag.equalsIgnoreCase("aadhar")) {
                            binding.addcspdocAadharAttachpath.setText(resiz_uri.getAbsolutePath());
                        } else if (attach_tag.equalsIgnoreCase("aadharb")) {
                            binding.addcspdocAadharbAttachpath.setText(resiz_uri.getAbsolutePath());
                        } else if (attach_tag.equalsIgnoreCase("shopaddress")) {
                            binding.addcspdocShopaddAttachpath.setText(resiz_uri.getAbsolutePath());
                        } else if (attach_tag.equalsIgnoreCase("cancelcheque")) {
                            binding.addcspdocCancelchequeAttachpath.setText(resiz_uri.getAbsolutePath());
                        } else if (attach_tag.equalsIgnoreCase("irctcproof")) {
                            binding.addcspdocIrctcproofAttachpath.setText(resiz_uri.getAbsolutePath());
                        }else if (attach_tag.equalsIgnoreCase("retailpicproof")) {
                            binding.addcspdocRetailerpicAttachpath.setText(resiz_uri.getAbsolutePath());
                        }else if (attach_tag.equalsIgnoreCase("imeinoproof")) {
                            binding.addcspdocImeinoAttachpath.setText(resiz_uri.getAbsolutePath());
                        }
                        try {
                            // The full-size bitmap is saved at quality 100, while a copy resized
                            // to 2000 on its longer side is what getBytesFromBitmap encodes for
                            // upload.
                            FileOutputStream resiz_out = new FileOutputStream(resiz_uri);
                            scal_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, resiz_out);
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            resiz_out.flush();
                            resiz_out.close();
                        } catch (FileNotFoundException e1) {
                            AppUtilities.showErrorDialog(getActivity(), e1);
                        } catch (IOException e1) {
                            AppUtilities.showErrorDialog(getActivity(), e1);
                        } catch (Exception ex) {
                            AppUtilities.showErrorDialog(getActivity(), ex);
                        }
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                } else {
                    // From API 24 the camera wrote to the path createImageFile recorded for this
                    // slot; that file is decoded through MediaStore, resized to 2000 on its longer
                    // side, encoded, and its path shown.
                    if (attach_tag.equalsIgnoreCase("pan")) {
                        File file = new File(panimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocPanAttachpath.setText(panimageFilePathparse);

                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else if (attach_tag.equalsIgnoreCase("aadhar")) {
                        File file = new File(aadharimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocAadharAttachpath.setText(aadharimageFilePathparse);

                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else if (attach_tag.equalsIgnoreCase("aadharb")) {
                        File file = new File(aadharbimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocAadharbAttachpath.setText(aadharbimageFilePathparse);

                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else if (attach_tag.equalsIgnoreCase("shopaddress")) {
                        File file = new File(shopaddimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocShopaddAttachpath.setText(shopaddimageFilePathparse);

                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else if (attach_tag.equalsIgnoreCase("cancelcheque")) {
                        File file = new File(cancelchqimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocCancelchequeAttachpath.setText(cancelchqimageFilePathparse);
                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else if (attach_tag.equalsIgnoreCase("irctcproof")) {
                        File file = new File(irctcprfimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocIrctcproofAttachpath.setText(irctcprfimageFilePathparse);
                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }else if (attach_tag.equalsIgnoreCase("retailpicproof")) {
                        File file = new File(irctcphotoimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocRetailerpicAttachpath.setText(irctcphotoimageFilePathparse);
                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }else if (attach_tag.equalsIgnoreCase("imeinoproof")) {
                        File file = new File(irctcimeiimageFilePathparse);
                        try {
                            Bitmap scal_bitmap = android.provider.MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), Uri.fromFile(file));
                            Bitmap scal_resize_bitmap = getResizedBitmap(scal_bitmap, 2000);
                            getBytesFromBitmap(scal_resize_bitmap);
                            binding.addcspdocImeinoAttachpath.setText(irctcimeiimageFilePathparse);
                        } catch (IOException e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    }
                }
            } else if (requestCode == PDF_SELECTION_CODE) {
                // PDF bytes are read in full and Base64-encoded with no size check, unlike images;
                // the work is posted to the main thread, and attach_tag is read when it runs.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri finalUri = data.getData();
                        String uriString = finalUri.toString();
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    InputStream iStream = null;
                                    byte[] inputData = null;

                                    iStream = getActivity().getContentResolver().openInputStream(finalUri);
                                    try {
                                        inputData = getBytes(iStream);
                                    } finally {
                                        iStream.close();
                                    }
                                    if (attach_tag.equalsIgnoreCase("pan")) {
                                        panimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        // The text shown is the content URI's path, which need not
                                        // be a file-system path.
                                        binding.addcspdocPanAttachpath.setText(finalUri.getPath());
                                    } else if (attach_tag.equalsIgnoreCase("aadhar")) {
                                        aadharimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocAadharAttachpath.setText(finalUri.getPath());
                                    } else if (attach_tag.equalsIgnoreCase("aadharb")) {
                                        aadharbimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocAadharbAttachpath.setText(finalUri.getPath());
                                    } else if (attach_tag.equalsIgnoreCase("shopaddress")) {
                                        shopaddimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocShopaddAttachpath.setText(finalUri.getPath());
                                    } else if (attach_tag.equalsIgnoreCase("cancelcheque")) {
                                        cancelchqimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocCancelchequeAttachpath.setText(finalUri.getPath());
                                    } else if (attach_tag.equalsIgnoreCase("irctcproof")) {
                                        irctcprfimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocIrctcproofAttachpath.setText(finalUri.getPath());
                                    }else if (attach_tag.equalsIgnoreCase("retailpicproof")) {
                                        irctcphotoimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocRetailerpicAttachpath.setText(finalUri.getPath());
                                    }else if (attach_tag.equalsIgnoreCase("imeinoproof")) {
                                        irctcimeiimageData = Base64.encodeToString(inputData, Base64.NO_WRAP);
                                        binding.addcspdocImeinoAttachpath.setText(finalUri.getPath());
                                    }
                                } catch (IOException e) {
                                    AppUtilities.showErrorDialog(getActivity(), e);
                                }
                            }
                        });
                    }
                }

            } else if ((requestCode == SELECT_FILE)) {
                // Gallery result: the file path is read from the MediaStore DATA column of the
                // first row, and when that column is null the URI's path is used instead.
                Uri selectedImageUri = data.getData();
                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, projection, null, null, null);
                cursor.moveToFirst();
                String filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                if (filePath == null) {
                    filePath = selectedImageUri.getPath();
                }
                // Keeps the last path segment as file_name: "/storage/x/IMG_1.jpg" gives
                // "IMG_1.jpg".
                String[] parts = filePath.split("/");
                String lastWord = parts[parts.length - 1];
                file_name = lastWord;
                cursor.close();
                Bitmap scalbitmap;
                try {
                    // The bitmap is decoded from the URI stream rather than from the path, so the
                    // DATA value only serves for display and file_name.
                    InputStream imageStream = getActivity().getContentResolver().openInputStream(selectedImageUri);
                    try {
                        scalbitmap = BitmapFactory.decodeStream(imageStream);
                    } finally {
                        imageStream.close();
                    }
                    if (attach_tag.equalsIgnoreCase("pan")) {
                        binding.addcspdocPanAttachpath.setText(filePath);
                    } else if (attach_tag.equalsIgnoreCase("aadhar")) {
                        binding.addcspdocAadharAttachpath.setText(filePath);
                    } else if (attach_tag.equalsIgnoreCase("aadharb")) {
                        binding.addcspdocAadharbAttachpath.setText(filePath);
                    } else if (attach_tag.equalsIgnoreCase("shopaddress")) {
                        binding.addcspdocShopaddAttachpath.setText(filePath);
                    } else if (attach_tag.equalsIgnoreCase("cancelcheque")) {
                        binding.addcspdocCancelchequeAttachpath.setText(filePath);
                    } else if (attach_tag.equalsIgnoreCase("irctcproof")) {
                        binding.addcspdocIrctcproofAttachpath.setText(filePath);
                    }else if (attach_tag.equalsIgnoreCase("retailpicproof")) {
                        binding.addcspdocRetailerpicAttachpath.setText(filePath);
                    }else if (attach_tag.equalsIgnoreCase("imeinoproof")) {
                        binding.addcspdocImeinoAttachpath.setText(filePath);
                    }
                    // Gallery images are resized to 2000 on the longer side before encoding, the
                    // same as camera images.
                    Bitmap scal_resize_bitmap = getResizedBitmap(scalbitmap, 2000);
                    getBytesFromBitmap(scal_resize_bitmap);
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final int PDF_SELECTION_CODE = 3;

    /**
     * The result comes back with PDF_SELECTION_CODE, which its branch of onActivityResult
     * handles.
     */
    private void showFileChooser() {
        // ACTION_GET_CONTENT limited to application/pdf, wrapped in a chooser titled "Select Pdf".
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), PDF_SELECTION_CODE);
    }
    private static final int STORAGE_PERMISSION_CODE = 4;
    /**
     * Returns at once when read permission is already granted; otherwise asks for it with code 4.
     */
    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
    }

    /**
     * Copies the whole stream in chunks of at most 1024 bytes until read returns -1, leaving the
     * stream open for the caller to close; a 2500-byte stream takes at least three reads.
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
     * Rebuilds the residence state list of one region from statesarrayresi and rebinds the
     * residence state spinner; runs whenever the residence region spinner reports a selection.
     */
    private void filterStateArray(int regionid) {

        statesarrayfilterresi.clear();
        statesarrayfilterresi = new ArrayList<>();
        for (int x = 0; x < statesarrayresi.size(); x++) {
            State stateModel = statesarrayresi.get(x);
            if (regionid == stateModel.getRegionid()) {
                statesarrayfilterresi.add(stateModel);
            }
        }

        statesddarrayresi = new String[0];
        statesddarrayresi = new String[statesarrayfilterresi.size()];
        for (int x = 0; x < statesarrayfilterresi.size(); x++) {
            State stateModel = statesarrayfilterresi.get(x);
            statesddarrayresi[x] = stateModel.getStatename();
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, statesddarrayresi);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddResistateSelector.setAdapter(dataAdapter);
        binding.addcspaddResistateSelector.setPositiveButton("OK");

    }

    /**
     * Rebuilds the company ("com") or residence (any other value) district list of a state with
     * the "Select" placeholder first and rebinds that side's district spinner; the company side
     * also reloads the ASM list for the state.
     */
    private void filterDistrictArray(int stateid, String comorc) {
        if (comorc.equals("com")) {
            // clear() runs before the field gets a fresh list; after makeresiequalcom has made the
            // residence list the same object, this clear empties that one too.
            districtDataModelsarrayfilter.clear();
            districtDataModelsarrayfilter = new ArrayList<>();
            districtDataModelsarrayfilter.add(new DistrictDataModel(0, stateid, "Select"));

            for (int x = 0; x < districtDataModelsarray.size(); x++) {
                DistrictDataModel districtDataModel = districtDataModelsarray.get(x);
                if (stateid == districtDataModel.getStateid()) {
                    districtDataModelsarrayfilter.add(districtDataModel);
                }
            }

            districtDataModelsddarray = new String[0];
            districtDataModelsddarray = new String[districtDataModelsarrayfilter.size()];

            for (int x = 0; x < districtDataModelsarrayfilter.size(); x++) {
                DistrictDataModel districtDataModel = districtDataModelsarrayfilter.get(x);
                districtDataModelsddarray[x] = districtDataModel.getDistrictname();
            }
            ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarray);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.addcspaddComdisSelector.setAdapter(dataAdapter);
            binding.addcspaddComdisSelector.setPositiveButton("OK");
            ListUser(stateid);
        } else {
            districtDataModelsarrayfilterresi.clear();
            districtDataModelsarrayfilterresi = new ArrayList<>();
            districtDataModelsarrayfilterresi.add(new DistrictDataModel(0, stateid, "Select"));

            for (int x = 0; x < districtDataModelsarrayresi.size(); x++) {
                DistrictDataModel districtDataModel = districtDataModelsarrayresi.get(x);
                if (stateid == districtDataModel.getStateid()) {
                    districtDataModelsarrayfilterresi.add(districtDataModel);
                }
            }

            districtDataModelsddarrayresi = new String[0];
            districtDataModelsddarrayresi = new String[districtDataModelsarrayfilterresi.size()];

            for (int x = 0; x < districtDataModelsarrayfilterresi.size(); x++) {
                DistrictDataModel districtDataModel = districtDataModelsarrayfilterresi.get(x);
                districtDataModelsddarrayresi[x] = districtDataModel.getDistrictname();
            }
            ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarrayresi);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.addcspaddResidisSelector.setAdapter(dataAdapter);
            binding.addcspaddResidisSelector.setPositiveButton("OK");
        }
    }

    /**
     * Binds the address screen: region spinners are locked on the logged-in region, state and
     * district spinners start from the arrays built in ListRegionStateDist, and listeners chain
     * region to states, state to districts and ASM users, district to cities. Runs each time the
     * first step passes, rebinding the same arrays.
     */
    private void inItMet() {

        ArrayAdapter dataAdapter4 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, regionDataModelsddarray);
        dataAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddComregSelector.setAdapter(dataAdapter4);
        binding.addcspaddComregSelector.setPositiveButton("OK");
        // Selecting before disabling fixes the company region on the logged-in one; the user
        // cannot change it.
        binding.addcspaddComregSelector.setSelection(regionselpos);
        binding.addcspaddComregSelector.setEnabled(false);

        ArrayAdapter ad = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, regionDataModelsddarrayresi);
        ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddResiregSelector.setAdapter(ad);
        binding.addcspaddResiregSelector.setPositiveButton("OK");
        binding.addcspaddResiregSelector.setSelection(resiregionselpos);
        binding.addcspaddResiregSelector.setEnabled(false);

        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, statesddarray);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddComstateSelector.setAdapter(dataAdapter);
        binding.addcspaddComstateSelector.setPositiveButton("OK");


        ArrayAdapter dataAdapter7 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, statesddarrayresi);
        dataAdapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddResistateSelector.setAdapter(dataAdapter7);
        binding.addcspaddResistateSelector.setPositiveButton("OK");

        ArrayAdapter dataAdapter8 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarray);
        dataAdapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddComdisSelector.setAdapter(dataAdapter8);
        binding.addcspaddComdisSelector.setPositiveButton("OK");

        ArrayAdapter dataAdapter9 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarrayresi);
        dataAdapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddResidisSelector.setAdapter(dataAdapter9);
        binding.addcspaddResidisSelector.setPositiveButton("OK");

        // The same bank listener as in getBenefArray, attached again.
        binding.addcspdocBankSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                bank_id = benef_array.get(position).getBankid() + "";
                binding.addcspdocIfsccodeInput.setText(benef_array.get(position).getIfsccode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // regionid is set only through this listener, so it stays 0 until the spinner reports its
        // selection.
        binding.addcspaddComregSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                regionid = regionDataModelsarray.get(position).getRegionid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each residence region selection narrows the residence states through filterStateArray.
        binding.addcspaddResiregSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                resi_regionid = regionDataModelsarrayresi.get(position).getRegionid();
                filterStateArray(resi_regionid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.addcspaddComstateSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes statesarrayfilter, the list whose names fill this spinner.
                stateid = statesarrayfilter.get(position).getStateid();
                filterDistrictArray(stateid, "com");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Residence states map through statesarrayfilterresi, which filterStateArray replaces
        // whenever the residence region changes.
        binding.addcspaddResistateSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                resi_stateid = statesarrayfilterresi.get(position).getStateid();
                filterDistrictArray(resi_stateid, "resi");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.addcspaddComdisSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "Select" placeholder and is skipped, so districtid keeps its
                // earlier value.
                if (position != 0) {
                    districtid = districtDataModelsarrayfilter.get(position).getDistrictid();
                    listcitysel = "com";
                    // Lists the company district's cities; the shop address section is shown only
                    // when company and residence districts differ, and left as is while the
                    // same-address box is checked.
                    ListCity(districtid);
                    if(!resicheck_flag){
                        if(districtid == resi_districtid){
                            binding.cspAddDocShopaddLay.setVisibility(View.GONE);
                        }
                        else{
                            binding.cspAddDocShopaddLay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.addcspaddResidisSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same as the company listener for the residence side, except that shop address
                // visibility is updated even while the same-address box is checked.
                if (position != 0) {
                    resi_districtid = districtDataModelsarrayfilterresi.get(position).getDistrictid();
                    listcitysel = "resi";
                    ListCity(resi_districtid);
                    if(districtid == resi_districtid){
                        binding.cspAddDocShopaddLay.setVisibility(View.GONE);
                    }else{
                        binding.cspAddDocShopaddLay.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checking copies the company lines and pincode into the residence fields, sets
        // resi_districtid to districtid and hides the cspdocAddlay and shop-address sections;
        // unchecking only shows them again and leaves the copied values in place.
        binding.addcspaddResicheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    resicheck_flag = true;
                    binding.cspAddDocShopaddLay.setVisibility(View.GONE);
                    binding.addcspaddResiadd1Input.setText(binding.addcspaddComadd1Input.getText().toString());
                    binding.addcspaddResiadd2Input.setText(binding.addcspaddComadd2Input.getText().toString());
                    binding.addcspaddResiadd3Input.setText(binding.addcspaddComadd3Input.getText().toString());
                    binding.addcspaddResipincodeInput.setText(binding.addcspaddPincodeInput.getText().toString());
                    resi_districtid = districtid;
                    binding.cspdocAddlay.setVisibility(View.GONE);
                } else {
                    resicheck_flag = false;
                    binding.cspAddDocShopaddLay.setVisibility(View.VISIBLE);
                    binding.cspdocAddlay.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Mirrors the company region, states and districts onto the residence spinners and locks the
     * residence region and state spinners. Afterwards statesarrayfilterresi and
     * districtDataModelsarrayfilterresi refer to the same list objects as the company filters, so
     * a change to either list is seen through both fields.
     */
    private void makeresiequalcom() {

        binding.addcspaddResiregSelector.setSelection(regionselpos);
        binding.addcspaddResiregSelector.setEnabled(false);

        ArrayAdapter dataAdapter7 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, statesddarray);
        dataAdapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddComstateSelector.setAdapter(dataAdapter7);
        binding.addcspaddComstateSelector.setPositiveButton("OK");

        ArrayList<State> empty = new ArrayList<>();
        statesarrayfilterresi = empty;
        statesarrayfilterresi = statesarrayfilter;

        statesddarrayresi = new String[0];
        statesddarrayresi = new String[statesarrayfilterresi.size()];

        for (int x = 0; x < statesarrayfilterresi.size(); x++) {
            statesddarrayresi[x] = statesarrayfilterresi.get(x).getStatename();
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, statesddarrayresi);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddResistateSelector.setAdapter(dataAdapter);
        binding.addcspaddResistateSelector.setPositiveButton("OK");

        binding.addcspaddResistateSelector.setSelection(binding.addcspaddComstateSelector.getSelectedItemPosition());
        binding.addcspaddResistateSelector.setEnabled(false);

        districtDataModelsarrayfilterresi = new ArrayList<>();
        districtDataModelsarrayfilterresi = districtDataModelsarrayfilter;

        districtDataModelsddarrayresi = new String[0];
        districtDataModelsddarrayresi = new String[districtDataModelsarrayfilterresi.size()];

        for (int x = 0; x < districtDataModelsarrayfilterresi.size(); x++) {
            districtDataModelsddarrayresi[x] = districtDataModelsarrayfilterresi.get(x).getDistrictname();
        }

        ArrayAdapter dataAdapter2 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, districtDataModelsddarrayresi);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addcspaddResidisSelector.setAdapter(dataAdapter2);
        binding.addcspaddResidisSelector.setPositiveButton("OK");

        binding.addcspaddResistateSelector.setSelection(binding.addcspaddComdisSelector.getSelectedItemPosition());
        binding.addcspaddResistateSelector.setEnabled(false);
    }


    /**
     * Full-screen form prefilled from the entered data. Its done button hides itself, closes the
     * dialog, draws the scroll content to a bitmap and passes it to createPdf with "regform",
     * which opens the next form.
     */
    private void showregformDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LayoutInflater factory = getLayoutInflater();
        View view_layout = factory.inflate(R.layout.addcsp_irctcregistrationform_dialogcontent, null);
        builder.setView(view_layout);

        nestedScrollView = view_layout.findViewById(R.id.regform_nestedlay);
        regcomnamevalue = view_layout.findViewById(R.id.regform_comnamevalue);
        regfirstnamevalue = view_layout.findViewById(R.id.regform_firstnamevalue);
        regmiddlenamevalue = view_layout.findViewById(R.id.regform_middlenamevalue);
        reglastnamevalue = view_layout.findViewById(R.id.regform_lastnamevalue);
        regdobvalue = view_layout.findViewById(R.id.regform_dobvalue);
        regofcaddvalue = view_layout.findViewById(R.id.regform_ofcaddvalue);
        regcityvalue = view_layout.findViewById(R.id.regform_cityvalue);
        regstatevalue = view_layout.findViewById(R.id.regform_statevalue);
        regpincodevalue = view_layout.findViewById(R.id.regform_pincodevalue);
        regcountryvalue = view_layout.findViewById(R.id.regform_countryvalue);
        regphnnovalue = view_layout.findViewById(R.id.regform_phnnovalue);
        regfaxnovalue = view_layout.findViewById(R.id.regform_faxnovalue);
        regemailidvalue = view_layout.findViewById(R.id.regform_emailidvalue);
        regverpannovalue = view_layout.findViewById(R.id.regform_verpannovalue);
        regwillingtoregvalue = view_layout.findViewById(R.id.regform_willingtoregvalue);
        regnotregvalue = view_layout.findViewById(R.id.regform_notregvalue);
        next = view_layout.findViewById(R.id.regform_done_btn);

        regcomnamevalue.setText(binding.addcspaddComnameInput.getText().toString());
        regfirstnamevalue.setText(binding.addcspdocFnameInput.getText().toString());
        regmiddlenamevalue.setText(binding.addcspdocMiddlenameInput.getText().toString());
        reglastnamevalue.setText(binding.addcspdocLnameInput.getText().toString());
        regdobvalue.setText(binding.addcspdocSelectDob.getText().toString());
        regofcaddvalue.setText(binding.addcspaddComadd1Input.getText().toString() +" "+ binding.addcspaddComadd2Input.getText().toString()+" "+binding.addcspaddComadd3Input.getText().toString());
        regcityvalue.setText(binding.addcspaddComcitySelector.getSelectedItem().toString());
        regstatevalue.setText(binding.addcspaddComstateSelector.getSelectedItem().toString());
        regpincodevalue.setText(binding.addcspaddPincodeInput.getText().toString());
        // Country is fixed text; the fax, willing-to-register and not-registered fields keep
        // whatever the layout defines.
        regcountryvalue.setText("INDIA");
        regphnnovalue.setText(binding.addcspdocMobileInput.getText().toString());
        regemailidvalue.setText(binding.addcspdocEmailIdInput.getText().toString());
        regverpannovalue.setText(binding.addcspdocPanInput.getText().toString());

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden before drawing so it does not appear in the captured image.
                next.setVisibility(View.GONE);
                dialog.dismiss();
                // The bitmap takes the view's current laid-out size, and Bitmap.createBitmap
                // throws for a zero width or height.
                bitmap = loadBitmapFromView(nestedScrollView, nestedScrollView.getWidth(), nestedScrollView.getHeight());
                createPdf("regform");
            }
        });

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Second form: the company name and office address go in bold into the first line and today's
     * date from AppUtilities is shown; done leads to createPdf with "declarform".
     */
    private void showdeclarformDialog(final Context context,String comname,String ofcaddress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LayoutInflater factory = getLayoutInflater();
        View view_layout = factory.inflate(R.layout.addcsp_irctcdeclarationform_dialog, null);
        builder.setView(view_layout);

        nestedScrollView1 = view_layout.findViewById(R.id.declarform_lay);
        declarfirstline = view_layout.findViewById(R.id.declarform_firstline);
        declardate = view_layout.findViewById(R.id.declarform_date);
        next = view_layout.findViewById(R.id.declarform_done_btn);

        // Html.fromHtml treats the entered name and address as markup, so characters such as < in
        // them change the rendered text.
        declarfirstline.setText(Html.fromHtml("I <b>"+comname+"</b> Having office at <b>"+ofcaddress+"</b> do here by declare to Northwind Traders Co as follows"));
        declardate.setText(AppUtilities.getCurrentDate()+"\n\nDate");

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.GONE);
                dialog.dismiss();
                bitmap = loadBitmapFromView(nestedScrollView1, nestedScrollView1.getWidth(), nestedScrollView1.getHeight());
                createPdf("declarform");
            }
        });

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Third form, built like the second without the date line; its createPdf step
     * ("declarRetailform") ends in addChannel.
     */
    private void showdeclarRetailformDialog(final Context context,String comname,String ofcaddress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LayoutInflater factory = getLayoutInflater();
        View view_layout = factory.inflate(R.layout.addcsp_irctc_declarretail_dialog, null);
        builder.setView(view_layout);

        nestedScrollView2 = view_layout.findViewById(R.id.declarretailform_lay);
        declarretailfirstline = view_layout.findViewById(R.id.declarretailform_firstline);
        next = view_layout.findViewById(R.id.declarretailform_done_btn);

        declarretailfirstline.setText(Html.fromHtml("I <b>"+comname+"</b> Having office at <b>"+ofcaddress+"</b> Do here by Declare To IRCTC As follows"));

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next.setVisibility(View.GONE);
                dialog.dismiss();
                bitmap = loadBitmapFromView(nestedScrollView2, nestedScrollView2.getWidth(), nestedScrollView2.getHeight());
                createPdf("declarRetailform");
            }
        });

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Draws the view as currently laid out into a new ARGB_8888 bitmap of the given size; content
     * beyond that size is cut off.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.draw(c);

        return bitmap;
    }
/**
 * Views and bitmap shared between the form dialogs and createPdf; next is reassigned by each form
 * dialog, and bitmap holds the latest capture.
 */
NestedScrollView nestedScrollView;
    LinearLayout nestedScrollView1,nestedScrollView2;
    Bitmap bitmap,firstImage,secondImage;
    TextView regcomnamevalue, regfirstnamevalue, regmiddlenamevalue, reglastnamevalue, regdobvalue, regofcaddvalue, regcityvalue, regstatevalue
            ,regpincodevalue,regcountryvalue,regphnnovalue,regfaxnovalue,regemailidvalue,regverpannovalue,regwillingtoregvalue,regnotregvalue,
            declarfirstline,declardate,declarretailfirstline;
    Button next;
    // Renders the captured form bitmap into a PDF page and stores its image data for the next step
    private void createPdf(String str){
        // The page is sized to the display, and the stored image is a PNG of the same scaled
        // bitmap encoded with Base64.DEFAULT, which wraps lines, unlike the NO_WRAP attachments.
        // str picks the slot and the next step: "regform" opens the declaration form, "declarform"
        // the retail declaration, "declarRetailform" calls addChannel.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Display size is read through the dialog just dismissed, so this must run before any
        // other dialog replaces the dialog field.
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document1 = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page1 = document1.startPage(pageInfo);

        Canvas canvas = page1.getCanvas();


        Paint paint = new Paint();
        canvas.drawPaint(paint);

        // The capture is stretched to exactly the display size, so a 1080x5000 capture on a
        // 1080x2340 screen becomes 1080x2340 and long forms are squeezed vertically.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document1.finishPage(page1);

        // write the document content
        String targetPdf = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() +"/northwind_receipt/";
        // The PDF goes to a fixed receipt.pdf in a folder under the app's pictures directory, so
        // each form overwrites the previous one.
        File filePath = new File(targetPdf);

        if(!filePath.exists()){
            filePath.mkdirs();
        }
        File file = new File(targetPdf+"receipt.pdf");
        try {
            FileOutputStream pdfOut = new FileOutputStream(file);
            try {
                document1.writeTo(pdfOut);
            } finally {
                pdfOut.close();
            }
            Uri pdfPath = FileProvider.getUriForFile(getActivity(), "com.nordalio.xpresso.fileprovider", file);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // What is uploaded is this PNG of the bitmap, not the PDF file written above.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if(str.equals("regform")){
            irctcRegFormimageData = Base64.encodeToString(byteArray, Base64.DEFAULT);
            showdeclarformDialog(getActivity(),binding.addcspaddComnameInput.getText().toString(),binding.addcspaddComadd1Input.getText().toString() +" "+ binding.addcspaddComadd2Input.getText().toString()+" "+binding.addcspaddComadd3Input.getText().toString());}
            else if(str.equals("declarform")){
                irctcAgentDeclarimageData = Base64.encodeToString(byteArray, Base64.DEFAULT);
            showdeclarRetailformDialog(getActivity(),binding.addcspaddComnameInput.getText().toString(),binding.addcspaddComadd1Input.getText().toString() +" "+ binding.addcspaddComadd2Input.getText().toString()+" "+binding.addcspaddComadd3Input.getText().toString());}
            else if(str.equals("declarRetailform")){
                irctcSubAgentimageData = Base64.encodeToString(byteArray, Base64.DEFAULT);
                // Last form done: all three form images are now set, so the request is submitted.
                addChannel();
            }

        } catch (IOException e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        // The document is closed after the write attempt either way; on IOException the dialog
        // chain stops after the error dialog.
        document1.close();
    }

    // open the pdf in a viewer
    private void openGeneratedPDF(){
        // Opens a fixed file path in an external viewer when the file exists; with no viewer
        // installed a toast is shown instead.
        File file = new File("/sdcard/pdffromlayout.pdf");
        if (file.exists())
        {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try
            {
                startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                Toast.makeText(getActivity(),"No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }
}
