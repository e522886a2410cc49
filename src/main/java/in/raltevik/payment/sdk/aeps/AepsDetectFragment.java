/*
 * Runs an AePS payment screen as a series of panels that are shown and hidden by visibility: a
 * searchable bank list or a preset-bank confirmation panel, then sender UID/VID entry (plus
 * beneficiary details for "Fund Transfer"), then an amount panel, after which control passes to
 * the host's fingerprint scanner. Each choice is written to the TransactionAmountParameters
 * singleton, while RaltevikPaymentConstants and TerminalParameters supply the preset values and
 * bank IIN sets. The host later calls showProgressScreen, then transactionSuccess or
 * transactionFailed, which show a summary and start an exit countdown that ends in
 * finishTransaction. Charge-slip printing goes through PaymentManager, guarded by isPrinting.
 */
package in.raltevik.payment.sdk.aeps;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.Picasso;

import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.CommonPaymentActivity;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;
import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.PrinterInterface;
import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The host must be a CommonPaymentActivity, because onCreate casts the restored activity to it;
 * the retry button also casts the host to PaymentActivity.
 */
public class AepsDetectFragment extends Fragment {
    /**
     * Set from the "transaction_id" key of a success result or from the tid of a failure, and
     * passed to printChargeSlip; it stays null until one of those arrives.
     */
    String transaction_id;
    View view;
    LottieAnimationView lottie_view;
    LottieAnimationView transaction_lottie;
    EditText editTextSearchBank;
    EditText editAadhaarNumber;
    EditText editTextBeneficiaryAadhaar;
    EditText editTextBeneficiaryName;
    Spinner spinnerSelectBeneficiaryBank;
    RecyclerView recyclerViewAllBanks;
    RadioGroup radioGroup;
    RadioGroup radioGroupBeneficiary;
    RadioButton radioButton;
    RadioButton radioButtonBeneficiary;
    Button buttonSubmitAadhaar;
    Button buttonDirectSubmitIIN;
    Button buttonSubmitAmount;
    Button buttonDone;
    Button button_retry;
    View viewSelectBank;
    View viewSelectAadhaar;
    View viewSelectBeneficiaryAadhaar;
    View viewSelectAmount;
    View viewProcessing;
    View viewSummaryScreen;
    /**
     * True from initView until a result arrives, and showProgressScreen sets it again; while it is
     * true, the close icon asks the host for confirmation instead of ending the transaction.
     */
    boolean isProcessingStarted = false;
    /**
     * Decides which validation path runs. The radio groups set it, and validateIINDataFromSDK
     * overwrites it from the preset UID or VID; it starts as UID, so the UID checks apply if
     * neither happens.
     */
    String selectedAadhaarType = "UID";
    String selectedBeneficiaryAadhaarType = "UID";
    /**
     * Beneficiary bank from the spinner, not the sender's bank. Both fields are reset to empty on
     * position 0 or on no selection, which validFundTransferDetails treats as no bank chosen.
     */
    String selectedBankName = "";
    String selectedBankIIN = "";
    static final String typeUID = "UID";
    static final String typeVID = "VID";
    /**
     * Full bank list built from the IIN sets, without the "Select Bank" placeholder. The search
     * filter always reads from this list, so each search starts from every bank rather than from
     * the previous result.
     */
    List<AepsBankData> listBankData = new ArrayList<>();
    TextView rrnname;
    /**
     * Message handed to cancelTransaction: the error text after a failure, the amt argument after
     * a success, or null if the user leaves before any result.
     */
    String txt_message = null;
    TextView txt_app_version;
    LinearLayout viewAepsDirectIINSubmit;
    TextView rrn_title_text;
    TextView summary_amount;
    View viewEditSelectedBank;
    ImageView imgSelectedBankLogo;
    EditText editTextAmount;
    TextView textViewSelectedBankName;
    TextView textViewTitle;
    TextView timer;
    TextView shareText;
    View gridShareEvents;
    FrameLayout button_print_main;
    TextView button_print;
    TextView textViewTransactionDescription;
    TextView transaction_time;
    /**
     * Set only by transactionSuccess and cleared by transactionFailed; finishTransaction uses it
     * to choose between completing and cancelling.
     */
    boolean isSuccess = false;
    /**
     * Raised by countdown ticks and cleared by onFinish, hideTimerText, the print tap and retry;
     * retry and finishTransaction act on the countdown only while it is true.
     */
    boolean isTimerRunning = false;
    boolean isPrinting = false;
    ImageView bankLogoAadhaar;
    TextView bankText;
    TextView bankAadhaar;
    ImageView imgviewClose;
    AdapterSelectBank adapterSelectBank;
    CommonPaymentActivity commonPaymentActivity;
    /**
     * Three parallel lists with a placeholder at index 0, rebuilt on each getIinFileData call.
     */
    ArrayList<String> bankNameList;
    ArrayList<String> bankLogoList;
    ArrayList<String> bankIINList;
    /**
     * Parallel lists behind the beneficiary spinner: index i in each list refers to the same bank,
     * so a spinner position reads its IIN from beneficiaryBankIINList at that same index.
     */
    ArrayList<String> beneficiaryBankNameList;
    ArrayList<String> beneficiaryBankLogoList;
    ArrayList<String> beneficiaryBankIINList;
    AdapterCustomSpinner adapterCustomSpinner;
    /**
     * Animates the print progress bar from its value at setup time up to 100, and is started again
     * on each print tap that begins a print.
     */
    ObjectAnimator objectAnimator_print;
    ProgressBar progressBar_print;
    ProgressDialog progressDialog;

    /**
     * Display label such as "Fund Transfer" or "Purchase"; every comparison in this class ignores
     * case, and the label is also shown as the screen title.
     */
    String mTransactionType;

    /**
     * For the fragment manager, which builds the screen again when the activity is re-created
     * (turned, or its process ended); onCreate takes the values back from the arguments.
     */
    public AepsDetectFragment() {
    }

    /**
     * Writes the type into the arguments bundle so that a fragment built again through the
     * no-argument constructor can recover it. The activity reference is not saved; onCreate takes
     * it from the host instead.
     */
    public AepsDetectFragment(CommonPaymentActivity commonPaymentActivity, String transactionType) {
        this.commonPaymentActivity = commonPaymentActivity;
        this.mTransactionType = transactionType;
        Bundle args = new Bundle();
        args.putString("transactionType", transactionType);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again by the fragment manager: the type comes from the arguments, the activity
        // from the host.
        if (commonPaymentActivity == null) {
            mTransactionType = requireArguments().getString("transactionType");
            commonPaymentActivity = (CommonPaymentActivity) requireActivity();
        }
        // Back always opens the host's confirmation dialog, whatever panel is showing, the summary
        // included. The callback is registered with this fragment as lifecycle owner, so it goes
        // away when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                commonPaymentActivity.confirmTransactionDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.raltevik_fragment_aeps_detect, container, false);
        // initView must run before the branch below, because setBankName and the visibility calls
        // use the views it looks up.
        initView(view);
        String selectedIIN = RaltevikPaymentConstants.getInstance().AADHAAR_IIN;
        // A non-empty preset IIN skips the bank list and shows the confirmation panel, which
        // setBankName fills from the same preset; otherwise the user picks a bank from the list.
        if (selectedIIN != null && !selectedIIN.isEmpty()) {
            System.out.println("SelectedIIN : " + selectedIIN);
            viewSelectBank.setVisibility(View.GONE);
            viewAepsDirectIINSubmit.setVisibility(View.VISIBLE);
            setBankName();
        } else {
            viewSelectBank.setVisibility(View.VISIBLE);
        }

        // Hides any processing panel the layout leaves visible, so the screen opens on a selection
        // panel.
        if (viewProcessing.getVisibility() == View.VISIBLE) {
            viewProcessing.setVisibility(View.GONE);
        }
        return view;

    }

    /**
     * this function is used for set Bank Name
     *
     */
    private void setBankName() {
        printLogString("Init-setBankName");
        AepsBankData aepsBankData = new AepsBankData();
        // Looks up the preset IIN in the terminal's IIN sets. The loop has no break, so if an IIN
        // appears twice, the name and logo of the last matching entry win.
        List<ApiResponse.IINFile> getData = TerminalParameters.getInstance().getIINSets();
        if (getData != null && getData.size() != 0) {
            String iin = RaltevikPaymentConstants.getInstance().AADHAAR_IIN;
            for (int i = 0; i < getData.size(); i++) {
                if (getData.get(i).IIN.equals(iin)) {
                    aepsBankData.bankName = getData.get(i).BankName;
                    aepsBankData.bankIIN = getData.get(i).IIN;
                    aepsBankData.bankLogo = getData.get(i).logo;
                }
            }
            // Only a matched bank is shown and copied into TransactionAmountParameters; with no
            // IIN sets at all, this whole block is skipped and the bank stays unset.
            if (!aepsBankData.bankIIN.isEmpty()) {
                bankText.setText(aepsBankData.bankName);
                Picasso.get().load(aepsBankData.bankLogo).into(bankLogoAadhaar);
                TransactionAmountParameters.getInstance().setBankName(aepsBankData.bankName);
                TransactionAmountParameters.getInstance().setBankIIN(aepsBankData.bankIIN);
                TransactionAmountParameters.getInstance().setBankLogo(aepsBankData.bankLogo);
            }
        }

        RadioButton rb1 = view.findViewById(R.id.radio_uid_adhar);
        RadioButton rb2 = view.findViewById(R.id.radio_vid_adhar);

        String selectedUid = RaltevikPaymentConstants.getInstance().AADHAAR_UID;
        // A preset UID takes priority over a preset VID, the same order validateIINDataFromSDK
        // uses. The radio buttons only mirror which one applied; with neither preset, both are
        // unchecked and the number is blank.
        if (selectedUid != null && !selectedUid.isEmpty()) {
            String uid = RaltevikPaymentConstants.getInstance().AADHAAR_UID;
            rb1.setChecked(true);
            rb2.setChecked(false);
            bankAadhaar.setText(uid);
        } else {
            String selectedVid = RaltevikPaymentConstants.getInstance().AADHAAR_VID;
            if (selectedVid != null && !selectedVid.isEmpty()) {
                String vid = RaltevikPaymentConstants.getInstance().AADHAAR_VID;
                rb2.setChecked(true);
                rb1.setChecked(false);
                bankAadhaar.setText(vid);
            } else {
                rb2.setChecked(false);
                rb1.setChecked(false);
                bankAadhaar.setText("");
            }
        }
    }

    /**
     * this function used it initialisation the view
     *
     * @param view
     */
    private void initView(final View view) {
        //Components
        buttonDirectSubmitIIN = view.findViewById(R.id.aadhaarSubmit);
        bankLogoAadhaar = view.findViewById(R.id.image_bank_logo_adhar);
        bankText = view.findViewById(R.id.text_bank_name_adhar);
        bankAadhaar = view.findViewById(R.id.edit_aadhaar_number_adhar);
        imgviewClose = view.findViewById(R.id.imgview_close);
        viewSelectBank = view.findViewById(R.id.view_aeps_select_bank);
        viewSelectAadhaar = view.findViewById(R.id.view_aeps_select_aadhaar);
        viewSelectBeneficiaryAadhaar = view.findViewById(R.id.view_beneficiary_layout);
        viewSelectAmount = view.findViewById(R.id.view_aeps_select_amount);
        viewProcessing = view.findViewById(R.id.container_text_processing);
        viewSummaryScreen = view.findViewById(R.id.container_aeps_summary_view);
        viewEditSelectedBank = view.findViewById(R.id.view_edit_bank);
        viewAepsDirectIINSubmit = view.findViewById(R.id.view_aeps_confirmation);
        imgSelectedBankLogo = view.findViewById(R.id.image_bank_logo);
        textViewSelectedBankName = view.findViewById(R.id.text_bank_name);
        textViewTitle = view.findViewById(R.id.title);
        timer = view.findViewById(R.id.timer);
        editTextAmount = view.findViewById(R.id.edit_text_amount);
        // The amount text from this field is parsed with Double.parseDouble by the amount submit
        // handler below.
        Utils.AmountEditTextWatch(editTextAmount);
        editTextSearchBank = view.findViewById(R.id.search_bank);
        editAadhaarNumber = view.findViewById(R.id.edit_aadhaar_number);
        editTextBeneficiaryName = view.findViewById(R.id.edit_beneficiary_number);
        editTextBeneficiaryAadhaar = view.findViewById(R.id.edit_beneficiary_aadhaar_number);
        spinnerSelectBeneficiaryBank = view.findViewById(R.id.spinner_beneficiary_bank);
        radioGroup = view.findViewById(R.id.radioGroup);
        radioGroupBeneficiary = view.findViewById(R.id.rg_beneficiary);
        //Submit Aadhaar and Amount Button
        buttonSubmitAadhaar = view.findViewById(R.id.button_submit_aadhaar);
        buttonSubmitAmount = view.findViewById(R.id.button_submit_amount);
        buttonDone = view.findViewById(R.id.button_done);
        // Transaction Status Screen

        rrnname = view.findViewById(R.id.rrnname);
        txt_app_version = view.findViewById(R.id.txt_app_version);
        rrn_title_text = view.findViewById(R.id.rrn_title_text);
        summary_amount = view.findViewById(R.id.summary_amount);
        lottie_view = view.findViewById(R.id.lottie_view);
        transaction_lottie = view.findViewById(R.id.checker_img);
        textViewTransactionDescription = view.findViewById(R.id.transaction_description);
        transaction_time = view.findViewById(R.id.transaction_time);
        shareText = view.findViewById(R.id.share_text);
        gridShareEvents = view.findViewById(R.id.grid_share_events);
        button_print_main = view.findViewById(R.id.button_print_main);
        button_retry = view.findViewById(R.id.button_retry);
        button_print = view.findViewById(R.id.button_print);
        progressBar_print = view.findViewById(R.id.progress_bar);
        // Captures the bar's progress at setup as the start value, so every print animation runs
        // from that value toward 100.
        objectAnimator_print = ObjectAnimator.ofInt(progressBar_print, "progress", progressBar_print.getProgress(), 100);
        recyclerViewAllBanks = view.findViewById(R.id.recycler_all_banks);
        LinearLayoutManager layoutManager = new LinearLayoutManager(commonPaymentActivity);
        recyclerViewAllBanks.setLayoutManager(layoutManager);
        // A single dialog is built per view and reused for every print; closeProgressBar dismisses
        // it only while it is showing.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Printing in progress..");
        //Show KeyBoard Request Focus
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, and the system may choose not to show the keyboard.
        imm.showSoftInput(editTextSearchBank, InputMethodManager.SHOW_IMPLICIT);
        textViewTitle.setText(mTransactionType);
        // Set before any result, so the close icon and the back button both go through the
        // confirmation dialog until transactionSuccess or transactionFailed clears it.
        isProcessingStarted = true;
        try {

            String APP_VERSION = "3.0.11";
            System.out.println("APP_VERSION : " + APP_VERSION);
            txt_app_version.setText(String.format("APP VERSION %s", APP_VERSION));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        imgviewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);
                // After a result, isProcessingStarted is false and the close icon ends the
                // transaction directly; before a result, it asks the host to confirm.
                if (!isProcessingStarted) {
                    finishTransaction();
                } else {
                    commonPaymentActivity.confirmTransactionDialog();
                }
            }
        });

        //To disable Copy Paste operation
        Tools.disableCopyPasteOperations(editAadhaarNumber);
        Tools.disableCopyPasteOperations(editTextBeneficiaryAadhaar);

        // Reopens the bank list from the selected-bank row. Clearing the search text fires its
        // watcher with an empty string, which reloads the full list.
        viewEditSelectedBank.setOnClickListener(v -> {
            hideKeyboard(view);
            editTextSearchBank.setText("");
            loadSelectBankDetails();
        });

        spinnerSelectBeneficiaryBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Bank" placeholder, so it clears the selection. Other
                // positions take the name from the adapter and the IIN from the parallel list, for
                // example position 3 gives beneficiaryBankIINList.get(3), the third real bank.
                if (position != 0) {
                    // On selecting a spinner item
                    selectedBankName = adapterCustomSpinner.getItem(position);
                    selectedBankIIN = beneficiaryBankIINList.get(position);
                } else {
                    selectedBankName = "";
                    selectedBankIIN = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedBankName = "";
                selectedBankIIN = "";
            }
        });
        /**
         * Edit Search Bank Event Changes
         */
        editTextSearchBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One character or none reloads the full list; two or more characters filter it.
                // Typing "s" still shows every bank, while "sb" shows only banks whose names
                // contain "sb" in any case.
                if (s.length() > 1) {
                    filterIINData(s.toString());
                } else {
                    getIinFileData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The type follows the checked button's label, not its id. The number field is cleared on
        // each change, so a number typed for one type is not submitted under the other; a cleared
        // group gives -1 and keeps the previous type.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the RadioButton selected
            radioButton = view.findViewById(checkedId);
            editAadhaarNumber.setText("");
            if (checkedId != -1) {
                if (radioButton.getText().toString().equalsIgnoreCase("UID")) {
                    selectedAadhaarType = typeUID;
                    editAadhaarNumber.setHint("Enter UID");
                } else {
                    selectedAadhaarType = typeVID;
                    editAadhaarNumber.setHint("Enter VID");
                }
            }
        });
        // Same rules as the sender group, applied to the beneficiary type and number field.
        radioGroupBeneficiary.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the RadioButton selected
            radioButtonBeneficiary = view.findViewById(checkedId);
            editTextBeneficiaryAadhaar.setText("");
            if (checkedId != -1) {
                if (radioButtonBeneficiary.getText().toString().equalsIgnoreCase("UID")) {
                    selectedBeneficiaryAadhaarType = typeUID;
                    editTextBeneficiaryAadhaar.setHint("Enter UID");
                } else {
                    selectedBeneficiaryAadhaarType = typeVID;
                    editTextBeneficiaryAadhaar.setHint("Enter VID");
                }
            }
        });
        /**
         * SDK Stuff For Direct IIN
         */
        buttonDirectSubmitIIN.setOnClickListener(v -> validateIINDataFromSDK());
        /**
         * Submit Button Aadhaar Details Click
         */
        buttonSubmitAadhaar.setOnClickListener(v -> {
            // Sender checks run first and write the sender's type and number to
            // TransactionAmountParameters before any beneficiary check, so the sender stays stored
            // even if a later check fails.
            hideKeyboard(view);
            if (senderValidationSuccess()) {
                //Show Receiver Validation
                if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
                    // Fund Transfer needs a beneficiary number, a name and a bank before
                    // receiverValidationSuccess writes the beneficiary details.
                    if (validFundTransferDetails()) {
                        //receiver Details Validation
                        if (receiverValidationSuccess()) {
                            // When the flow came from the SDK, the amount panel is skipped and the
                            // global amount is the activity amount divided by 100, the reverse of
                            // the times-100 scaling in the amount submit handler.
                            if (!PaymentManager.getInstance().isNavigateFromSDK) {
                                loadAmountDetailsView();
                            } else {
                                TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount() / 100);
                                commonPaymentActivity.startFingerPrintScanner();
                            }

                        }
                    }
                } else if (mTransactionType.equalsIgnoreCase("Purchase") || mTransactionType.equalsIgnoreCase("Withdrawal") || mTransactionType.equalsIgnoreCase("Fund Transfer") || mTransactionType.equalsIgnoreCase("Cash Deposit")) {
                    // The other amount-bearing types follow the same amount path without any
                    // beneficiary checks.
                    if (!PaymentManager.getInstance().isNavigateFromSDK) {
                        loadAmountDetailsView();
                    } else {
                        TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount() / 100);
                        commonPaymentActivity.startFingerPrintScanner();
                    }
                } else {
                    // Any type not named above goes straight to the scanner, and this handler sets
                    // no amount.
                    commonPaymentActivity.startFingerPrintScanner();
                }
            }
        });

        /**
         * Amount Details Submit Button Click
         */
        buttonSubmitAmount.setOnClickListener(v -> {
            hideKeyboard(view);
            // Empty text is refused. Otherwise the text is scaled by 100, so "12.50" becomes
            // 1250.0, which is stored on the activity and read back divided by 100 as the global
            // amount; "0" or a negative value shows a toast instead.
            if (!editTextAmount.getText().toString().equalsIgnoreCase("")) {
                double transAmount = Double.parseDouble(editTextAmount.getText().toString()) * 100;
                if (transAmount > 0) {
                    Timber.i("TransAmount : %s", transAmount);
                    commonPaymentActivity.setTransactionamount(transAmount);
                    TransactionAmountParameters.getInstance().setTransactionGlobalAmount(commonPaymentActivity.getTrasactionamount() / 100);
                    commonPaymentActivity.startFingerPrintScanner();
                } else {
                    Toast.makeText(getActivity(), "Amount Should Be Greater Than Zero", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), "Please Enter Valid Amount", Toast.LENGTH_LONG).show();
            }
        });
        button_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any print tap stops the exit countdown, and nothing in the print path starts it
                // again, so the summary stays up until Done or close.
                isTimerRunning = false;
                countDownTimer.cancel();
                timer.setVisibility(View.GONE);
                button_print.setText("Print Receipt");

                // isPrinting is set here and cleared by the printer callbacks, so a second tap
                // before the first callback arrives does not start another print.
                if (!isPrinting) {
                    isPrinting = true;
                    objectAnimator_print.start();
                    hideTimerText();
                    if (!(progressDialog == null)) {
                        progressDialog.show();
                    }
                    // Each callback moves the bar. The end, error and low-paper callbacks clear
                    // isPrinting and close the dialog, while the overheating callback clears the
                    // flag but leaves the dialog to the timed close below.
                    PaymentManager.getInstance().printChargeSlip(transaction_id, new PrinterInterface() {
                        @Override
                        public void onPrinterInitiated() {
                            System.out.println("onPrinterInitiated");
                            isPrinting = true;
                            progressBar_print.setProgress(3);
                        }

                        @Override
                        public void onBitmapGenerated() {
                            isPrinting = true;
                            System.out.println("onBitmapGenerated");
                            progressBar_print.setProgress(5);

                        }

                        @Override
                        public void onPrinterStarted() {
                            isPrinting = true;
                            System.out.println("onPrinterStarted");
                            progressBar_print.setProgress(1);

                        }

                        @Override
                        public void onPrinterEnded() {
                            System.out.println("onPrinterEnded");
                            progressBar_print.setProgress(10);
                            isPrinting = false;
                            closeProgressBar();
                        }

                        @Override
                        public void onPrinterError() {

                            System.out.println("onPrinterError");
                            isPrinting = false;
                            // Toasts are posted with runOnUiThread, so they can be shown even when
                            // the printer callback does not arrive on the main thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Printer Error", Toast.LENGTH_LONG).show();
                                }
                            });
                            closeProgressBar();


                        }

                        @Override
                        public void onPaperNotEnough() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Paper Not Enough", Toast.LENGTH_LONG).show();
                                }
                            });

                            isPrinting = false;
                            closeProgressBar();

                        }

                        @Override
                        public void onPrinterHot() {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Printer too hot", Toast.LENGTH_LONG).show();
                                }
                            });
                            isPrinting = false;
                        }
                    });
                    // Closes the dialog 5000 ms after the tap, whatever the printer reports, so it
                    // does not stay up when no closing callback arrives. isPrinting is left as the
                    // callbacks set it.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeProgressBar();
                        }
                    }, 5000);
                } else {

                    // A tap while isPrinting is still set starts nothing. It only shows a toast
                    // and closes the dialog if it is showing.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Previous Printing is in progress", Toast.LENGTH_LONG).show();
                            closeProgressBar();
                        }
                    });
                }

            }
        });
        // Fills the bank list right away, so it is ready when the bank panel shows.
        getIinFileData();
        // The beneficiary spinner is only set up for "Fund Transfer"; for other types
        // adapterCustomSpinner stays null, and loadAadhaarDetailsView keeps the beneficiary panel
        // hidden.
        if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
            /**
             * Beneficiary Bank Details
             */
            getBeneficiaryBankDetails();
            adapterCustomSpinner = new AdapterCustomSpinner(commonPaymentActivity, beneficiaryBankLogoList, beneficiaryBankNameList);
            spinnerSelectBeneficiaryBank.setAdapter(adapterCustomSpinner);
        }


        buttonDone.setOnClickListener(v -> {
            hideKeyboard(view);
            finishTransaction();
        });
        button_retry.setOnClickListener(v -> {
            // Retry acts only while the exit countdown is ticking; once the countdown has
            // finished, or a print tap has stopped it, the button does nothing. It restarts the
            // scanner with the details already stored.
            if (isTimerRunning) {
                timer.setVisibility(View.GONE);
                countDownTimer.cancel();
                isTimerRunning = false;
                ((PaymentActivity) getActivity()).startFingerPrintScanner();
            }
        });
    }

    /**
     * Tapping "Done" or close while the exit countdown runs ends the countdown first. cancel()
     * stops further ticks, and calling onFinish() directly clears isTimerRunning. onFinish() calls
     * this method itself when no print is active; otherwise the recursive call takes the else
     * branch and stops after one level.
     */
    public void finishTransaction() {
        if (isTimerRunning) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            if (isPrinting) {
                finishTransaction();
            }
        } else {
            // isSuccess picks the exit path; a failure passes txt_message, which then holds the
            // error text.
            if (isSuccess) {
                commonPaymentActivity.completeTransaction(500L, true);
            } else {
                commonPaymentActivity.cancelTransaction(txt_message);
            }
        }
    }

    private boolean receiverValidationSuccess() {
        // A UID is validated with its spaces removed but stored trimmed with any inner spaces
        // kept: "1234 5678 9012" passes Tools.validateAadharNumber as "123456789012" and is stored
        // with its spaces.
        if (selectedBeneficiaryAadhaarType.equals(typeUID)) {
            if (Tools.validateAadharNumber(editTextBeneficiaryAadhaar.getText().toString().replace(" ", ""))) {
                TransactionAmountParameters.getInstance().setBeneficiaryAadhaarIdType("UID");
                TransactionAmountParameters.getInstance().setBeneficiaryAadhaarNumber(editTextBeneficiaryAadhaar.getText().toString().trim());
                TransactionAmountParameters.getInstance().setBeneficiaryName(editTextBeneficiaryName.getText().toString().trim());
                TransactionAmountParameters.getInstance().setBeneficiaryIIN(selectedBankIIN);
                TransactionAmountParameters.getInstance().setBeneficiaryBankName(selectedBankName);
                return true;
            } else {
                Toast.makeText(commonPaymentActivity, "Invalid beneficiary UID", Toast.LENGTH_LONG).show();
                // setFocusable(true) only makes the field able to take focus; it does not move
                // focus there.
                editTextBeneficiaryAadhaar.setFocusable(true);
                return false;
            }
        } else {
            // A VID gets no format check here; validFundTransferDetails has already refused an
            // empty field before this runs.
            TransactionAmountParameters.getInstance().setBeneficiaryAadhaarIdType("VID");
            TransactionAmountParameters.getInstance().setBeneficiaryAadhaarNumber(editTextBeneficiaryAadhaar.getText().toString().trim());
            TransactionAmountParameters.getInstance().setBeneficiaryName(editTextBeneficiaryName.getText().toString().trim());
            TransactionAmountParameters.getInstance().setBeneficiaryIIN(selectedBankIIN);
            TransactionAmountParameters.getInstance().setBeneficiaryBankName(selectedBankName);
            return true;
        }
    }

    /**
     * Validate IIN
     */
    private void validateIINDataFromSDK() {
        System.out.println("validateIINDataFromSDK-init");

        // A preset UID wins over a preset VID; with neither, the type chosen earlier (UID by
        // default) stays in force.
        String uid = RaltevikPaymentConstants.getInstance().AADHAAR_UID;
        String vid = RaltevikPaymentConstants.getInstance().AADHAAR_VID;
        if (uid != null && !uid.isEmpty()) {
            selectedAadhaarType = typeUID;
        } else {
            if (vid != null && !vid.isEmpty()) {
                selectedAadhaarType = typeVID;
            }
        }
        // The amount is read only for types other than balance enquiry and mini statement, and
        // stored only when positive, so a zero amount leaves any earlier global amount in place.
        int txnType = RaltevikPaymentConstants.getInstance().TRANSACTION_TYPE;
        System.out.println("validateIINDataFromSDK-TxnType : " + txnType);
        double amt = 0.0;
        // Balance enquiry (22) and mini statement (25) carry no amount
        if (txnType != RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY && txnType != RaltevikPaymentConstants.AEPS_MINI_STATEMENT) {
            amt = commonPaymentActivity.getTrasactionamount();
            System.out.println("validateIINDataFromSDK-Amt :" + amt);
        }
        if (amt > 0) {
            Timber.i("TransAmount : %s", amt);
            TransactionAmountParameters.getInstance().setTransactionGlobalAmount(amt / 100);
        }

        //Check with Current Selected Aadhaar Type
        if (selectedAadhaarType.equals(typeUID)) {
            // The number comes from bankAadhaar, which setBankName filled from the preset, not
            // from the sender field; setBankName has also already stored the bank.
            if (!bankAadhaar.getText().toString().trim().equalsIgnoreCase("")) {
                if (Tools.validateAadharNumber(bankAadhaar.getText().toString().replace(" ", ""))) {
                    TransactionAmountParameters.getInstance().setAadhaarIdType("UID");
                    TransactionAmountParameters.getInstance().setAadhaarNumber(bankAadhaar.getText().toString().trim());
                    // Name and mobile are reset to empty on every sender submission.
                    TransactionAmountParameters.getInstance().setCardHolderName("");
                    TransactionAmountParameters.getInstance().setMobileNumber("");
                    commonPaymentActivity.startFingerPrintScanner();
                } else {
                    Toast.makeText(commonPaymentActivity, "Invalid UID", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(commonPaymentActivity, "Please enter UID", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!bankAadhaar.getText().toString().trim().equalsIgnoreCase("")) {
                TransactionAmountParameters.getInstance().setAadhaarIdType("VID");
                TransactionAmountParameters.getInstance().setAadhaarNumber(bankAadhaar.getText().toString().trim());
                TransactionAmountParameters.getInstance().setCardHolderName("");
                TransactionAmountParameters.getInstance().setMobileNumber("");
                commonPaymentActivity.startFingerPrintScanner();
            } else {
                Toast.makeText(commonPaymentActivity, "Please enter VID", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean senderValidationSuccess() {
        // Returns false with a toast on empty or invalid input and writes nothing in that case;
        // emptiness is judged after trimming, so a field holding only spaces counts as empty.
        if (selectedAadhaarType.equals(typeUID)) {
            if (!editAadhaarNumber.getText().toString().trim().equalsIgnoreCase("")) {
                if (Tools.validateAadharNumber(editAadhaarNumber.getText().toString().replace(" ", ""))) {
                    TransactionAmountParameters.getInstance().setAadhaarIdType("UID");
                    TransactionAmountParameters.getInstance().setAadhaarNumber(editAadhaarNumber.getText().toString().trim());
                    TransactionAmountParameters.getInstance().setCardHolderName("");
                    TransactionAmountParameters.getInstance().setMobileNumber("");

                    return true;
                } else {
                    Toast.makeText(commonPaymentActivity, "Invalid UID", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(commonPaymentActivity, "Please enter UID", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (!editAadhaarNumber.getText().toString().trim().equalsIgnoreCase("")) {
                TransactionAmountParameters.getInstance().setAadhaarIdType("VID");
                TransactionAmountParameters.getInstance().setAadhaarNumber(editAadhaarNumber.getText().toString().trim());
                TransactionAmountParameters.getInstance().setCardHolderName("");
                TransactionAmountParameters.getInstance().setMobileNumber("");
                return true;
            } else {
                Toast.makeText(commonPaymentActivity, "Please enter VID", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }

    private boolean validFundTransferDetails() {
        // Checks run in order, and the first failure returns with its own toast. The bank is
        // tested by both IIN and name, which the spinner listener always sets or clears together.
        if (editTextBeneficiaryAadhaar.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Invalid Beneficiary ID", Toast.LENGTH_SHORT).show();
            editTextBeneficiaryAadhaar.setFocusable(true);
            return false;
        } else if (editTextBeneficiaryName.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Enter beneficiary name", Toast.LENGTH_SHORT).show();
            editTextBeneficiaryName.setFocusable(true);
            return false;
        } else if (selectedBankIIN.equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Select bank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectedBankName.equalsIgnoreCase("")) {
            Toast.makeText(commonPaymentActivity, "Select bank", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * @implNote
     * This function used to Load Select Bank View
     * It's Hide Aadhaar Details and Direct IIN Submit Details
     */
    private void loadSelectBankDetails() {
        // Hides the sender panel and the preset confirmation panel and shows the bank list; each
        // change is made only when the panel is in the opposite state.
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE) {
            viewSelectAadhaar.setVisibility(View.GONE);
        }

        if (viewSelectBank.getVisibility() == View.GONE) {
            viewSelectBank.setVisibility(View.VISIBLE);
        }
        if (viewAepsDirectIINSubmit.getVisibility() == View.VISIBLE) {
            viewAepsDirectIINSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Get IIN FileData
     */
    private void getIinFileData() {
        // listBankData is cleared in place, while the name, logo and IIN lists are replaced by new
        // lists that hold the "Select Bank" placeholder plus the entries added below.
        listBankData.clear();
        bankNameList = new ArrayList<>();
        bankLogoList = new ArrayList<>();
        bankIINList = new ArrayList<>();
        bankNameList.add("Select Bank");
        bankLogoList.add("");
        bankIINList.add("");
        List<ApiResponse.IINFile> getData = TerminalParameters.getInstance().getIINSets();
        // With no IIN sets, listBankData stays empty and the adapter shows no banks.
        if (getData == null || getData.size() == 0) {
            Timber.i("IIN-SIZE : 0");
        } else {
            for (int i = 0; i < getData.size(); i++) {
                AepsBankData aepsBankData = new AepsBankData();
                aepsBankData.bankName = getData.get(i).BankName;
                aepsBankData.bankIIN = getData.get(i).IIN;
                aepsBankData.bankLogo = getData.get(i).logo;
                listBankData.add(aepsBankData);
            }
        }
        updateBankAdapter(listBankData);
    }

    public void updateBankAdapter(List<AepsBankData> aepsBankData) {
        // A new adapter is built on each call, whether for the full list or a filtered one. A tap
        // on any row stores that bank's name, IIN and logo, then moves to the sender panel.
        adapterSelectBank = new AdapterSelectBank(commonPaymentActivity,
                aepsBankData
                , data -> {
            TransactionAmountParameters.getInstance().setBankName(data.bankName);
            TransactionAmountParameters.getInstance().setBankIIN(data.bankIIN);
            TransactionAmountParameters.getInstance().setBankLogo(data.bankLogo);
            loadAadhaarDetailsView();
        });
        recyclerViewAllBanks.setAdapter(adapterSelectBank);
    }

    /**
     * Filter IIN Data
     *
     * @param text
     */
    private void filterIINData(String text) {
        List<AepsBankData> currentIINData = new ArrayList<>();
        // Matching is a case-insensitive substring test on the bank name, and each match is copied
        // into a new AepsBankData. When listBankData is empty, nothing is updated and the current
        // adapter stays.
        if (!text.isEmpty() && listBankData.size() > 0) {
            for (int i = 0; i < listBankData.size(); i++) {
                if (listBankData.get(i).bankName.toLowerCase().contains(text.toLowerCase())) {
                    AepsBankData aepsBankData = new AepsBankData();
                    aepsBankData.bankName = listBankData.get(i).bankName;
                    aepsBankData.bankIIN = listBankData.get(i).bankIIN;
                    aepsBankData.bankLogo = listBankData.get(i).bankLogo;
                    currentIINData.add(aepsBankData);
                }
            }
            updateBankAdapter(currentIINData);
        }
    }

    /**
     * Builds the three beneficiary lists in parallel, with a blank placeholder at index 0 so that
     * spinner positions line up with IIN entries. A null IIN set leaves only the placeholder.
     */
    private void getBeneficiaryBankDetails() {
        System.out.println("getBeneficiaryBankDetails - Init");
        beneficiaryBankNameList = new ArrayList<>();
        beneficiaryBankLogoList = new ArrayList<>();
        beneficiaryBankIINList = new ArrayList<>();
        beneficiaryBankNameList.add("Select Bank");
        beneficiaryBankLogoList.add("");
        beneficiaryBankIINList.add("");
        List<ApiResponse.IINFile> getData = TerminalParameters.getInstance().getIINSets();
        for (int i = 0; getData != null && i < getData.size(); i++) {
            beneficiaryBankNameList.add(getData.get(i).BankName);
            beneficiaryBankLogoList.add(getData.get(i).logo);
            beneficiaryBankIINList.add(getData.get(i).IIN);
        }
    }

    /**
     * It's Hide Aadhaar and Select Bank Details Layout
     */
    public void loadAmountDetailsView() {
        // Hides the bank and sender panels and shows the amount panel; the other panels keep their
        // current visibility.
        if (viewSelectBank.getVisibility() == View.VISIBLE) {
            viewSelectBank.setVisibility(View.GONE);
        }
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE) {
            viewSelectAadhaar.setVisibility(View.GONE);
        }
        if (viewSelectAmount.getVisibility() == View.GONE) {
            viewSelectAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * It's Hide Select Bank Details Layout and Show Aadhaar Details
     */
    private void loadAadhaarDetailsView() {
        // Runs right after a row tap has written the bank, so the logo and name it reads from
        // TransactionAmountParameters are that bank's.
        hideKeyboard(view);
        if (viewSelectBank.getVisibility() == View.VISIBLE) {
            viewSelectBank.setVisibility(View.GONE);
        }
        if (viewSelectAadhaar.getVisibility() == View.GONE) {
            viewSelectAadhaar.setVisibility(View.VISIBLE);
        }
        // The beneficiary panel is shown only for "Fund Transfer" and hidden for every other type.
        if (mTransactionType.equalsIgnoreCase("Fund Transfer")) {
            if (viewSelectBeneficiaryAadhaar.getVisibility() == View.GONE) {
                viewSelectBeneficiaryAadhaar.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewSelectBeneficiaryAadhaar.getVisibility() == View.VISIBLE) {
                viewSelectBeneficiaryAadhaar.setVisibility(View.GONE);
            }
        }
        Picasso.get().load(TransactionAmountParameters.getInstance().getBankLogo()).into(imgSelectedBankLogo);
        textViewSelectedBankName.setText(TransactionAmountParameters.getInstance().getBankName());
    }

    public void showProgressScreen(String message) {
        // Hides the close icon, every input panel and the summary, leaving only the processing
        // panel; isProcessingStarted is set so back and close still go through confirmation.
        isProcessingStarted = true;
        if (imgviewClose.getVisibility() == View.VISIBLE) {
            imgviewClose.setVisibility(View.GONE);
        }
        if (viewSelectBank.getVisibility() == View.VISIBLE) {
            viewSelectBank.setVisibility(View.GONE);
        }
        if (viewSelectAadhaar.getVisibility() == View.VISIBLE) {
            viewSelectAadhaar.setVisibility(View.GONE);
        }
        if (viewSelectAmount.getVisibility() == View.VISIBLE) {
            viewSelectAmount.setVisibility(View.GONE);
        }
        if (viewSummaryScreen.getVisibility() == View.VISIBLE) {
            viewSummaryScreen.setVisibility(View.GONE);
        }
        if (viewAepsDirectIINSubmit.getVisibility() == View.VISIBLE) {
            viewAepsDirectIINSubmit.setVisibility(View.GONE);
        }
        if (viewProcessing.getVisibility() == View.GONE) {
            viewProcessing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built when the fragment object is constructed, so SUCCESS_DISMISS_TIMEOUT is read once at
     * that point; it ticks every 1000 ms.
     */
    CountDownTimer countDownTimer = new CountDownTimer(RaltevikPaymentConstants.getInstance().SUCCESS_DISMISS_TIMEOUT, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, so 9999 ms left shows "Exiting in 9 seconds".
            long seconds = millisUntilFinished / 1000;
            timer.setText("Exiting in " + (int) seconds + " seconds");
            Timber.i("Exiting in " + (int) seconds + " seconds");
            // Only ticks raise the flag, so isTimerRunning stays false between start() and the
            // first tick.
            isTimerRunning = true;
        }

        @Override
        public void onFinish() {
            // Lowered before finishTransaction so that method takes its result branch; while a
            // print is active, the exit is skipped and the summary stays up.
            isTimerRunning = false;
            if (!isPrinting) {
                finishTransaction();
            }
        }
    };

    public void transactionSuccess(HashMap<String, String> transactionSuccessResultData, String amt) {
        Timber.i("AePS-transactionSuccess");
        // Every view change is posted to the UI thread, so the host may call from any thread, but
        // getActivity() must be non-null at that time.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On success txt_message holds the amt argument, and finishTransaction passes it
                // to no one, because the success branch ignores it.
                txt_message = amt;
                viewSelectBank.setVisibility(View.GONE);
                isProcessingStarted = false;
                viewSelectAadhaar.setVisibility(View.GONE);
                viewSelectAmount.setVisibility(View.GONE);
                viewProcessing.setVisibility(View.GONE);
                viewSummaryScreen.setVisibility(View.VISIBLE);
                button_retry.setVisibility(View.GONE);
                imgviewClose.setVisibility(View.GONE);
                // 22: balance enquiry, 25: mini statement
                if (PaymentManager.getInstance().getTransactionType() == RaltevikPaymentConstants.AEPS_BALANCE_ENQUIRY) {
                    // For balance enquiry, amt is shown as the summary amount; for mini statement,
                    // the summary amount is left as it was; any other type shows the stored global
                    // amount.
                    textViewTransactionDescription.setText("Balance Enquiry Success");
                    summary_amount.setText(amt);
                } else if (PaymentManager.getInstance().getTransactionType() == RaltevikPaymentConstants.AEPS_MINI_STATEMENT) {
                    textViewTransactionDescription.setText("Mini Statement Success");
                } else {
                    summary_amount.setText(String.valueOf(TransactionAmountParameters.getInstance().getTransactionGlobalAmount()));
                    textViewTransactionDescription.setText("Payment Success");
                }
                // The RRN is shown only when the result map carries an "rrn" key; otherwise
                // rrnname keeps its layout text.
                if (transactionSuccessResultData.containsKey("rrn")) {
                    rrnname.setText(transactionSuccessResultData.get("rrn"));
                }

                if (transactionSuccessResultData.containsKey("transaction_id")) {
                    // The print entry stays hidden either way; the id is kept for printChargeSlip.
                    transaction_id = transactionSuccessResultData.get("transaction_id");
                    button_print_main.setVisibility(View.GONE);
                } else {
                    button_print_main.setVisibility(View.GONE);
                }

                isSuccess = true;
                transaction_lottie.setAnimation(R.raw.success_animation);
                transaction_lottie.resumeAnimation();
                String time = getTransactionTime();
                transaction_time.setText(time);
                // loadDeviceConfig runs after the print button is set, so what it sets for
                // button_print_main is the final state; scheduleTimeOut then starts the exit
                // countdown.
                loadDeviceConfig();
                scheduleTimeOut();
            }
        });
    }

    public void transactionFailed(String error, String tid) {
        Timber.i("AePS-transactionFailed");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txt_message = error;
                isSuccess = false;
                isProcessingStarted = false;
                // The summary shows the last amount stored in TransactionAmountParameters, even
                // though the transaction failed.
                summary_amount.setText(String.valueOf(TransactionAmountParameters.getInstance().getTransactionGlobalAmount()));
                viewSelectBank.setVisibility(View.GONE);
                viewSelectAadhaar.setVisibility(View.GONE);
                viewSelectAmount.setVisibility(View.GONE);
                viewProcessing.setVisibility(View.GONE);
                viewSummaryScreen.setVisibility(View.VISIBLE);
                imgviewClose.setVisibility(View.GONE);
                viewProcessing.setVisibility(View.GONE);
                transaction_lottie.setAnimation(R.raw.failure_animation);
                transaction_lottie.resumeAnimation();
                textViewTransactionDescription.setText(error);
                System.out.println("TransactionFailed-AePs-Retry-Status : " + RaltevikPaymentConstants.getInstance().RETRY_TXN);
                // The retry button follows the RETRY_TXN flag, and it only acts while the
                // countdown is ticking.
                boolean isRetry = RaltevikPaymentConstants.getInstance().RETRY_TXN;
                if (isRetry) {
                    button_retry.setVisibility(View.VISIBLE);
                } else {
                    button_retry.setVisibility(View.GONE);
                }
                String time = getTransactionTime();
                transaction_time.setText(time);
                button_print_main.setVisibility(View.GONE);
                // A non-empty tid becomes both the shown reference number and the id used for
                // printing; a null or empty tid leaves transaction_id unchanged.
                if (tid != null && !tid.isEmpty()) {
                    transaction_id = tid;
                    rrn_title_text.setText("Reference Number");
                    rrnname.setText(transaction_id);
                    button_print_main.setVisibility(View.VISIBLE);
                }
                // As on success, loadDeviceConfig runs after the tid branch, so whatever it sets
                // for button_print_main is the final state.
                loadDeviceConfig();
                scheduleTimeOut();
            }
        });
    }

    private String getTransactionTime() {
        Date startTime = RaltevikPaymentConstants.getInstance().getStartTransactionTime();
        Date endTime = RaltevikPaymentConstants.getInstance().getEndTransactionTime();
        if (startTime != null && endTime != null) {
            // Whole seconds, truncated: a start and end 2750 ms apart give "2 S". If either time
            // is missing, the text is "1 S".
            long timeDifference = endTime.getTime() - startTime.getTime();
            return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeDifference)) + " S";
        } else {
            return "1 S";
        }
    }

    private void scheduleTimeOut() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling before starting makes a repeated result call restart the countdown
                // from the full timeout.
                countDownTimer.cancel();
                timer.setVisibility(View.VISIBLE);
                countDownTimer.start();
            }
        });
    }

    public void hideTimerText() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After cancel(), onFinish does not run, so the flag has to be cleared here by
                // hand.
                countDownTimer.cancel();
                isTimerRunning = false;
                timer.setVisibility(View.GONE);
            }
        });
    }

    private void closeProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The isShowing check means the several closes one print can trigger, a callback
                // plus the 5000 ms fallback, dismiss the dialog at most once.
                if (!(progressDialog == null) && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void loadVm30Config() {
        try {
            // Hides the print entry; because both result methods call it last, it decides whether
            // print appears on the summary.
            button_print_main.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void loadWposConfig() {
        try {
            // Hides the share label and the share grid; any exception is only logged.
            shareText.setVisibility(View.GONE);
            gridShareEvents.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    public void loadDeviceConfig() {
        // Applies the VM30 setup on every call, whatever the device.
        loadVm30Config();
    }

    public boolean isDeviceTypeVM30() {
        // Returns true on every call.
        return true;
    }

    public void hideKeyboard(View view) {
        try {
            // Any exception, for example from getActivity() returning null after detach, is
            // swallowed so the caller carries on.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    public void printLogString(String text) {
        // Writes to standard output with a "Log => " prefix.
        System.out.println("Log => " + text);
    }

    public void printLogToast(String toastText) {
        // The "" + prefix makes a null argument show as the text "null".
        Toast.makeText(commonPaymentActivity, "" + toastText, Toast.LENGTH_SHORT).show();
    }

}
