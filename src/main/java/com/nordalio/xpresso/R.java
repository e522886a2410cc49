package com.nordalio.xpresso;

/**
 * Resource identifier constants. The nested id class holds the
 * identifiers of views.
 */
public final class R {

    public static final class id {

        public static final int aadharpayAeps_selectbanktype = 0x7f0a0049;

        public static final int aadharpayAeps_tenThousand = 0x7f0a004a;

        public static final int aadharpayAeps_threeThousand = 0x7f0a004b;

        public static final int aadharpayAeps_twoThousand = 0x7f0a004c;

        public static final int aadharpayAeps_txnType1 = 0x7f0a004d;

        public static final int aadharpayAeps_txnType_parent = 0x7f0a004e;

        public static final int aadharpayAeps_ubi = 0x7f0a004f;

        public static final int aadharpayAeps_virtualId_rdbtn = 0x7f0a0050;

        public static final int aadharpayNew_aadharNumber_input = 0x7f0a0051;

        public static final int aadharpayNew_aadharNumber_rdbtn = 0x7f0a0052;

        public static final int aadharpayNew_aadhar_grp = 0x7f0a0053;

        public static final int aadharpayNew_amount = 0x7f0a0054;

        public static final int aadharpayNew_amount_input = 0x7f0a0055;

        public static final int aadharpayNew_amount_rdgrp = 0x7f0a0056;

        public static final int aadharpayNew_bob = 0x7f0a0057;

        public static final int aadharpayNew_boi = 0x7f0a0058;

        public static final int aadharpayNew_cbi = 0x7f0a0059;

        public static final int aadharpayNew_deviceType_new = 0x7f0a005a;

        public static final int aadharpayNew_fingerScan = 0x7f0a005b;

        public static final int aadharpayNew_fiveHundred = 0x7f0a005c;

        public static final int aadharpayNew_fiveThousand = 0x7f0a005d;

        public static final int aadharpayNew_mobileNo_input = 0x7f0a005e;

        public static final int aadharpayNew_oneThousand = 0x7f0a005f;

        public static final int aadharpayNew_pnb = 0x7f0a0060;

        public static final int aadharpayNew_sbi = 0x7f0a0061;

        public static final int aadharpayNew_selectBankTypeNew = 0x7f0a0062;

        public static final int aadharpayNew_selectBankType_iv = 0x7f0a0063;

        public static final int aadharpayNew_select_bank_parent = 0x7f0a0064;

        public static final int aadharpayNew_select_device_parent = 0x7f0a0065;

        public static final int aadharpayNew_selectbank_grp = 0x7f0a0066;

        public static final int aadharpayNew_tenThousand = 0x7f0a0067;

        public static final int aadharpayNew_threeThousand = 0x7f0a0068;

        public static final int aadharpayNew_transactionicon = 0x7f0a0069;

        public static final int aadharpayNew_twoThousand = 0x7f0a006a;

        public static final int aadharpayNew_txnType1 = 0x7f0a006b;

        public static final int aadharpayNew_txnType_parent = 0x7f0a006c;

        public static final int aadharpayNew_ubi = 0x7f0a006d;

        public static final int aadharpayNew_virtualId_rdbtn = 0x7f0a006e;

        public static final int aadharpay_sv = 0x7f0a006f;

        public static final int acBalance = 0x7f0a0071;

        public static final int acNo = 0x7f0a0072;

        public static final int acNumber = 0x7f0a0073;

        public static final int accBal = 0x7f0a0074;

        public static final int accName = 0x7f0a0075;

        public static final int acc_no = 0x7f0a0076;

        public static final int accb = 0x7f0a0077;

        public static final int accountDetailsRecView = 0x7f0a009a;

        public static final int accountName = 0x7f0a009b;

        public static final int accountNo = 0x7f0a009d;

        public static final int action_noti = 0x7f0a00b2;

        public static final int action_prf = 0x7f0a00b3;

        public static final int activated = 0x7f0a00b7;

        public static final int addBene = 0x7f0a00ba;

        public static final int addImage = 0x7f0a00bb;

        public static final int add_complaint_esttat_value = 0x7f0a00bc;

        public static final int add_complaint_esttat_valueP = 0x7f0a00bd;

        public static final int add_csp_bankdata_lay = 0x7f0a00be;

        public static final int addcomp_transitem_date = 0x7f0a00bf;

        public static final int addcomp_transitem_sertype_name = 0x7f0a00c0;

        public static final int addcomp_transitem_status = 0x7f0a00c1;

        public static final int addcomp_transitem_status_indicator = 0x7f0a00c2;

        public static final int addcomp_transitem_transid = 0x7f0a00c3;

        public static final int addcomp_transmobile_sertype_name = 0x7f0a00c4;

        public static final int addcsf_Companycity_spinner = 0x7f0a00c5;

        public static final int addcsf_Companydistrict_spinner = 0x7f0a00c6;

        public static final int addcsf_Companyregion_spinner = 0x7f0a00c7;

        public static final int addcsf_Companystate_spinner = 0x7f0a00c8;

        public static final int addcsf_asmname_spinner = 0x7f0a00c9;

        public static final int addcsf_companyaddress1 = 0x7f0a00ca;

        public static final int addcsf_companyaddress2 = 0x7f0a00cb;

        public static final int addcsf_companyaddress3 = 0x7f0a00cc;

        public static final int addcsf_companyname = 0x7f0a00cd;

        public static final int addcsf_companypincode = 0x7f0a00ce;

        public static final int addcsf_companytelephone = 0x7f0a00cf;

        public static final int addcsf_csftype_spinner = 0x7f0a00d0;

        public static final int addcsf_email = 0x7f0a00d1;

        public static final int addcsf_fathername = 0x7f0a00d2;

        public static final int addcsf_female = 0x7f0a00d3;

        public static final int addcsf_finish_btn = 0x7f0a00d4;

        public static final int addcsf_firstname = 0x7f0a00d5;

        public static final int addcsf_lastname = 0x7f0a00d6;

        public static final int addcsf_male = 0x7f0a00d7;

        public static final int addcsf_married = 0x7f0a00d8;

        public static final int addcsf_middlename = 0x7f0a00d9;

        public static final int addcsf_mobile = 0x7f0a00da;

        public static final int addcsf_mothername = 0x7f0a00db;

        public static final int addcsf_pancard = 0x7f0a00dc;

        public static final int addcsf_prefix_spinner = 0x7f0a00dd;

        public static final int addcsf_resiaddress1 = 0x7f0a00de;

        public static final int addcsf_resiaddress2 = 0x7f0a00df;

        public static final int addcsf_resiaddress3 = 0x7f0a00e0;

        public static final int addcsf_resicity_spinner = 0x7f0a00e1;

        public static final int addcsf_residistrict_spinner = 0x7f0a00e2;

        public static final int addcsf_resipincode = 0x7f0a00e3;

        public static final int addcsf_resiregion_spinner = 0x7f0a00e4;

        public static final int addcsf_resistate_spinner = 0x7f0a00e5;

        public static final int addcsf_resitelephone = 0x7f0a00e6;

        public static final int addcsf_single = 0x7f0a00e7;

        public static final int addcsf_translist_seldate_value = 0x7f0a00e8;

        public static final int addcsf_translist_seldate_value1 = 0x7f0a00e9;

        public static final int addcsf_txnain = 0x7f0a00ea;

        public static final int addcsp_aadharbgrp = 0x7f0a00eb;

        public static final int addcsp_aadharbimagesel = 0x7f0a00ec;

        public static final int addcsp_aadharbpdfsel = 0x7f0a00ed;

        public static final int addcsp_aadhargrp = 0x7f0a00ee;

        public static final int addcsp_aadharimagesel = 0x7f0a00ef;

        public static final int addcsp_aadharpdfsel = 0x7f0a00f0;

        public static final int addcsp_add_lay = 0x7f0a00f1;

        public static final int addcsp_cancelcheque_grp = 0x7f0a00f2;

        public static final int addcsp_cancelchequeimagesel = 0x7f0a00f3;

        public static final int addcsp_cancelchequepdfsel = 0x7f0a00f4;

        public static final int addcsp_doc_lay = 0x7f0a00f5;

        public static final int addcsp_emailotp_lay = 0x7f0a00f6;

        public static final int addcsp_imeinogrp = 0x7f0a00f7;

        public static final int addcsp_imeinoimagesel = 0x7f0a00f8;

        public static final int addcsp_imeinopdfsel = 0x7f0a00f9;

        public static final int addcsp_irctcproof_grp = 0x7f0a00fa;

        public static final int addcsp_irctcproof_lay = 0x7f0a00fb;

        public static final int addcsp_irctcproofimagesel = 0x7f0a00fc;

        public static final int addcsp_irctcproofpdfsel = 0x7f0a00fd;

        public static final int addcsp_mobileotp_lay = 0x7f0a00fe;

        public static final int addcsp_pangrp = 0x7f0a00ff;

        public static final int addcsp_panimagesel = 0x7f0a0100;

        public static final int addcsp_panpdfsel = 0x7f0a0101;

        public static final int addcsp_retailerpicgrp = 0x7f0a0102;

        public static final int addcsp_retailerpicimagesel = 0x7f0a0103;

        public static final int addcsp_retailerpicpdfsel = 0x7f0a0104;

        public static final int addcsp_sendemailotp_button = 0x7f0a0105;

        public static final int addcsp_sendmobileotp_button = 0x7f0a0106;

        public static final int addcsp_shopaddgrp = 0x7f0a0107;

        public static final int addcsp_shopaddimagesel = 0x7f0a0108;

        public static final int addcsp_shopaddpdfsel = 0x7f0a0109;

        public static final int addcspadd_asmname_selector = 0x7f0a010a;

        public static final int addcspadd_btn = 0x7f0a010b;

        public static final int addcspadd_comadd1_input = 0x7f0a010c;

        public static final int addcspadd_comadd2_input = 0x7f0a010d;

        public static final int addcspadd_comadd3_input = 0x7f0a010e;

        public static final int addcspadd_comcity_selector = 0x7f0a010f;

        public static final int addcspadd_comdis_selector = 0x7f0a0110;

        public static final int addcspadd_comname_input = 0x7f0a0111;

        public static final int addcspadd_comreg_selector = 0x7f0a0112;

        public static final int addcspadd_comstate_selector = 0x7f0a0113;

        public static final int addcspadd_comtele_input = 0x7f0a0114;

        public static final int addcspadd_pincode_input = 0x7f0a0115;

        public static final int addcspadd_resiadd1_input = 0x7f0a0116;

        public static final int addcspadd_resiadd2_input = 0x7f0a0117;

        public static final int addcspadd_resiadd3_input = 0x7f0a0118;

        public static final int addcspadd_resicheck = 0x7f0a0119;

        public static final int addcspadd_resicity_selector = 0x7f0a011a;

        public static final int addcspadd_residis_selector = 0x7f0a011b;

        public static final int addcspadd_resipincode_input = 0x7f0a011c;

        public static final int addcspadd_resireg_selector = 0x7f0a011d;

        public static final int addcspadd_resistate_selector = 0x7f0a011e;

        public static final int addcspadd_resitele_input = 0x7f0a011f;

        public static final int addcspadd_shopadddoc_selector = 0x7f0a0120;

        public static final int addcspdoc_aadhar_attach_btn = 0x7f0a0121;

        public static final int addcspdoc_aadhar_attachpath = 0x7f0a0122;

        public static final int addcspdoc_aadhar_input = 0x7f0a0123;

        public static final int addcspdoc_aadharb_attach_btn = 0x7f0a0124;

        public static final int addcspdoc_aadharb_attachpath = 0x7f0a0125;

        public static final int addcspdoc_acno_input = 0x7f0a0126;

        public static final int addcspdoc_altmob_input = 0x7f0a0127;

        public static final int addcspdoc_bank_selector = 0x7f0a0128;

        public static final int addcspdoc_btn = 0x7f0a0129;

        public static final int addcspdoc_cancelcheque_attach_btn = 0x7f0a012a;

        public static final int addcspdoc_cancelcheque_attachpath = 0x7f0a012b;

        public static final int addcspdoc_csftype_selector = 0x7f0a012c;

        public static final int addcspdoc_dob_input = 0x7f0a012d;

        public static final int addcspdoc_dob_rl = 0x7f0a012e;

        public static final int addcspdoc_emailId_input = 0x7f0a012f;

        public static final int addcspdoc_emailotp_input = 0x7f0a0130;

        public static final int addcspdoc_fathername_input = 0x7f0a0131;

        public static final int addcspdoc_fname_input = 0x7f0a0132;

        public static final int addcspdoc_gender_femalerb = 0x7f0a0133;

        public static final int addcspdoc_gender_malerb = 0x7f0a0134;

        public static final int addcspdoc_gender_rg = 0x7f0a0135;

        public static final int addcspdoc_gst_input = 0x7f0a0136;

        public static final int addcspdoc_ifsccode_input = 0x7f0a0137;

        public static final int addcspdoc_imeino_attach_btn = 0x7f0a0138;

        public static final int addcspdoc_imeino_attachpath = 0x7f0a0139;

        public static final int addcspdoc_imeino_input = 0x7f0a013a;

        public static final int addcspdoc_irctcproof_attach_btn = 0x7f0a013b;

        public static final int addcspdoc_irctcproof_attachpath = 0x7f0a013c;

        public static final int addcspdoc_lname_input = 0x7f0a013d;

        public static final int addcspdoc_marstatus_marriedrb = 0x7f0a013e;

        public static final int addcspdoc_marstatus_rg = 0x7f0a013f;

        public static final int addcspdoc_marstatus_singrb = 0x7f0a0140;

        public static final int addcspdoc_middlename_input = 0x7f0a0141;

        public static final int addcspdoc_mobile_input = 0x7f0a0142;

        public static final int addcspdoc_mobileotp_input = 0x7f0a0143;

        public static final int addcspdoc_mothername_input = 0x7f0a0144;

        public static final int addcspdoc_pan_attach_btn = 0x7f0a0145;

        public static final int addcspdoc_pan_attachpath = 0x7f0a0146;

        public static final int addcspdoc_pan_input = 0x7f0a0147;

        public static final int addcspdoc_prefix_selector = 0x7f0a0148;

        public static final int addcspdoc_retailerpic_attach_btn = 0x7f0a0149;

        public static final int addcspdoc_retailerpic_attachpath = 0x7f0a014a;

        public static final int addcspdoc_select_dob = 0x7f0a014b;

        public static final int addcspdoc_shopadd_attach_btn = 0x7f0a014c;

        public static final int addcspdoc_shopadd_attachpath = 0x7f0a014d;

        public static final int addcspdoc_skuremarks_input = 0x7f0a014e;

        public static final int addcspdoc_skutype_selector = 0x7f0a014f;

        public static final int addcspverify_aadhar_input = 0x7f0a0150;

        public static final int addcspverify_emailId_input = 0x7f0a0151;

        public static final int addcspverify_mobile_input = 0x7f0a0152;

        public static final int addcspverify_pan_input = 0x7f0a0153;

        public static final int addcspverify_validate_btn = 0x7f0a0154;

        public static final int addressTitle = 0x7f0a0155;

        public static final int addressValue = 0x7f0a0156;

        public static final int aepsNsdlOnus_aadharNumber_input = 0x7f0a015c;

        public static final int aepsNsdlOnus_amount = 0x7f0a015d;

        public static final int aepsNsdlOnus_amount_input = 0x7f0a015e;

        public static final int aepsNsdlOnus_close = 0x7f0a015f;

        public static final int aepsNsdlOnus_close1 = 0x7f0a0160;

        public static final int aepsNsdlOnus_deviceType = 0x7f0a0161;

        public static final int aepsNsdlOnus_email_input = 0x7f0a0162;

        public static final int aepsNsdlOnus_fingerScan = 0x7f0a0163;

        public static final int aepsNsdlOnus_generateOtp = 0x7f0a0164;

        public static final int aepsNsdlOnus_ifscCode_input = 0x7f0a0165;

        public static final int aepsNsdlOnus_mobileNo_input = 0x7f0a0166;

        public static final int aepsNsdlOnus_otpContainer = 0x7f0a0167;

        public static final int aepsNsdlOnus_otp_input = 0x7f0a0168;

        public static final int aepsNsdlOnus_selectBankType_iv = 0x7f0a0169;

        public static final int aepsNsdlOnus_selectbanktype = 0x7f0a016a;

        public static final int aepsNsdlOnus_submit = 0x7f0a016b;

        public static final int aepsNsdlOnus_txnMobileNo_input = 0x7f0a016c;

        public static final int aepsNsdlOnus_txnType = 0x7f0a016d;

        public static final int aepsNsdlOnus_verifyOtp = 0x7f0a016e;

        public static final int aeps_fid_selector = 0x7f0a016f;

        public static final int aeps_scan_btn = 0x7f0a0170;

        public static final int aepsbanking_rule = 0x7f0a0171;

        public static final int aepswidrep_item_actiondate = 0x7f0a0172;

        public static final int aepswidrep_item_agencybank = 0x7f0a0173;

        public static final int aepswidrep_item_approvedamount = 0x7f0a0174;

        public static final int aepswidrep_item_bankreferenceno = 0x7f0a0175;

        public static final int aepswidrep_item_beneaccount = 0x7f0a0176;

        public static final int aepswidrep_item_benebank = 0x7f0a0177;

        public static final int aepswidrep_item_beneifsccode = 0x7f0a0178;

        public static final int aepswidrep_item_charge = 0x7f0a0179;

        public static final int aepswidrep_item_createddate = 0x7f0a017a;

        public static final int aepswidrep_item_reason = 0x7f0a017b;

        public static final int aepswidrep_item_referenceno1 = 0x7f0a017c;

        public static final int aepswidrep_item_remarks = 0x7f0a017d;

        public static final int aepswidrep_item_reqamount = 0x7f0a017e;

        public static final int aepswidrep_item_requestid = 0x7f0a017f;

        public static final int aepswidrep_item_status = 0x7f0a0180;

        public static final int aepswidrep_item_status_indicator = 0x7f0a0181;

        public static final int aepswidrep_item_transfertype = 0x7f0a0182;

        public static final int aepswidrep_item_usercode = 0x7f0a0183;

        public static final int aepswidrep_mainlay = 0x7f0a0184;

        public static final int agree_check = 0x7f0a0185;

        public static final int agree_fontsel = 0x7f0a0186;

        public static final int agree_fontsel1 = 0x7f0a0187;

        public static final int agree_fontsel2 = 0x7f0a0188;

        public static final int agree_fontsel3 = 0x7f0a0189;

        public static final int agree_proceed = 0x7f0a018a;

        public static final int agree_tag = 0x7f0a018b;

        public static final int agreementDownload = 0x7f0a018c;

        public static final int agreementSubmit = 0x7f0a018d;

        public static final int agreementWebview = 0x7f0a018e;

        public static final int airtelbenefotp_action_btn = 0x7f0a018f;

        public static final int airtelbenefotp_input = 0x7f0a0190;

        public static final int airtelbenefotp_resendbtn = 0x7f0a0191;

        public static final int airtelotp_tag = 0x7f0a0192;

        public static final int alreadySelectedUI = 0x7f0a0199;

        public static final int amnt = 0x7f0a019b;

        public static final int amnt1 = 0x7f0a019c;

        public static final int amnt10 = 0x7f0a019d;

        public static final int amnt100 = 0x7f0a019e;

        public static final int amnt2 = 0x7f0a019f;

        public static final int amnt20 = 0x7f0a01a0;

        public static final int amnt200 = 0x7f0a01a1;

        public static final int amnt2k = 0x7f0a01a2;

        public static final int amnt5 = 0x7f0a01a3;

        public static final int amnt50 = 0x7f0a01a4;

        public static final int amnt500 = 0x7f0a01a5;

        public static final int amount = 0x7f0a01a6;

        public static final int amountInput = 0x7f0a01a7;

        public static final int amount_lay = 0x7f0a01b1;

        public static final int appName = 0x7f0a01b7;

        public static final int appTypeSelector = 0x7f0a01b8;

        public static final int apply = 0x7f0a01bb;

        public static final int approveDate = 0x7f0a01bd;

        public static final int assignTo = 0x7f0a01c0;

        public static final int assignToMe = 0x7f0a01c1;

        public static final int assignToP = 0x7f0a01c2;

        public static final int assignToTxt = 0x7f0a01c3;

        public static final int assignUser = 0x7f0a01c4;

        public static final int assignUserP = 0x7f0a01c5;

        public static final int assignUserTxt = 0x7f0a01c6;

        public static final int assignUserType = 0x7f0a01c7;

        public static final int assignUserTypeP = 0x7f0a01c8;

        public static final int assignUserTypeTxt = 0x7f0a01c9;

        public static final int availableBalance = 0x7f0a01d1;

        public static final int availableLimit = 0x7f0a01d2;

        public static final int b1 = 0x7f0a01d3;

        public static final int b2 = 0x7f0a01d4;

        public static final int b3 = 0x7f0a01d5;

        public static final int b4 = 0x7f0a01d6;

        public static final int back = 0x7f0a01d7;

        public static final int back_arrow_ico4 = 0x7f0a01d9;

        public static final int back_arrow_ico5 = 0x7f0a01da;

        public static final int back_arrow_ico6 = 0x7f0a01db;

        public static final int back_arrow_icon = 0x7f0a01dc;

        public static final int back_arrow_icon1 = 0x7f0a01dd;

        public static final int back_arrow_icon2 = 0x7f0a01de;

        public static final int back_arrow_icon3 = 0x7f0a01df;

        public static final int back_arrow_icon7 = 0x7f0a01e0;

        public static final int back_arrow_icon8 = 0x7f0a01e1;

        public static final int baggage = 0x7f0a01e2;

        public static final int balance = 0x7f0a01e3;

        public static final int balance_p = 0x7f0a01e5;

        public static final int bank = 0x7f0a01e6;

        public static final int bankName = 0x7f0a01e8;

        public static final int bankName_title = 0x7f0a01e9;

        public static final int bank_name = 0x7f0a01ec;

        public static final int bank_txt = 0x7f0a01ed;

        public static final int bannerContainer = 0x7f0a01ee;

        public static final int bbpsNew_PayerName = 0x7f0a01f2;

        public static final int bbpsNew_Status = 0x7f0a01f3;

        public static final int bbpsNew_amount = 0x7f0a01f4;

        public static final int bbpsNew_amount_input = 0x7f0a01f5;

        public static final int bbpsNew_billCategory = 0x7f0a01f6;

        public static final int bbpsNew_billCategory_val = 0x7f0a01f7;

        public static final int bbpsNew_billDate = 0x7f0a01f8;

        public static final int bbpsNew_billDetails = 0x7f0a01f9;

        public static final int bbpsNew_billDueDate = 0x7f0a01fa;

        public static final int bbpsNew_billNumber = 0x7f0a01fb;

        public static final int bbpsNew_billPayButton = 0x7f0a01fc;

        public static final int bbpsNew_billPeriod = 0x7f0a01fd;

        public static final int bbpsNew_billerCategory = 0x7f0a01fe;

        public static final int bbpsNew_billerName = 0x7f0a01ff;

        public static final int bbpsNew_billerName_val = 0x7f0a0200;

        public static final int bbpsNew_billerName_value = 0x7f0a0201;

        public static final int bbpsNew_btn = 0x7f0a0202;

        public static final int bbpsNew_category = 0x7f0a0203;

        public static final int bbpsNew_customerName = 0x7f0a0204;

        public static final int bbpsNew_customerName_lay = 0x7f0a0205;

        public static final int bbpsNew_date = 0x7f0a0206;

        public static final int bbpsNew_donebutton = 0x7f0a0207;

        public static final int bbpsNew_fee = 0x7f0a0208;

        public static final int bbpsNew_field1 = 0x7f0a0209;

        public static final int bbpsNew_field1_input = 0x7f0a020a;

        public static final int bbpsNew_field2 = 0x7f0a020b;

        public static final int bbpsNew_field2_input = 0x7f0a020c;

        public static final int bbpsNew_field3 = 0x7f0a020d;

        public static final int bbpsNew_field3_input = 0x7f0a020e;

        public static final int bbpsNew_finalAmount = 0x7f0a020f;

        public static final int bbpsNew_finalAmount_input = 0x7f0a0210;

        public static final int bbpsNew_operator = 0x7f0a0211;

        public static final int bbpsNew_paramName = 0x7f0a0212;

        public static final int bbpsNew_paramName_input = 0x7f0a0213;

        public static final int bbpsNew_paramName_title = 0x7f0a0214;

        public static final int bbpsNew_payerMobileNo = 0x7f0a0215;

        public static final int bbpsNew_payerMobileNumber = 0x7f0a0216;

        public static final int bbpsNew_payerMobileNumber_input = 0x7f0a0217;

        public static final int bbpsNew_payerName = 0x7f0a0218;

        public static final int bbpsNew_payerName_input = 0x7f0a0219;

        public static final int bbpsNew_payerNumber = 0x7f0a021a;

        public static final int bbpsNew_refId = 0x7f0a021b;

        public static final int bbpsNew_registration_number = 0x7f0a021c;

        public static final int bbpsNew_registrations_number_input = 0x7f0a021d;

        public static final int bbpsNew_repeattxnbutton = 0x7f0a021e;

        public static final int bbpsNew_serviceNumber = 0x7f0a021f;

        public static final int bbpsNew_totalAmount = 0x7f0a0220;

        public static final int bbpsNew_totalAmount_lay = 0x7f0a0221;

        public static final int bbpsNew_txnRefId = 0x7f0a0222;

        public static final int bbpsNew_txnstatus = 0x7f0a0223;

        public static final int bbpsNew_txntxnid = 0x7f0a0224;

        public static final int bbps_billDetails_rl = 0x7f0a0225;

        public static final int bbps_category = 0x7f0a0226;

        public static final int bbps_operator = 0x7f0a0227;

        public static final int beforloginView = 0x7f0a0229;

        public static final int beneBank = 0x7f0a022c;

        public static final int beneficiary_bank = 0x7f0a022d;

        public static final int beneflist_ac = 0x7f0a022e;

        public static final int beneflist_bank = 0x7f0a022f;

        public static final int beneflist_ifsc = 0x7f0a0230;

        public static final int beneflist_import_btn = 0x7f0a0231;

        public static final int beneflist_mob = 0x7f0a0232;

        public static final int beneflist_name = 0x7f0a0233;

        public static final int beneflist_status_indicator = 0x7f0a0234;

        public static final int benefotp_action_btn = 0x7f0a0235;

        public static final int benefotp_input = 0x7f0a0236;

        public static final int benefotp_resendbtn = 0x7f0a0237;

        public static final int bengali = 0x7f0a0238;

        public static final int bg = 0x7f0a023a;

        public static final int bill = 0x7f0a023b;

        public static final int bnfcName = 0x7f0a0240;

        public static final int bnfc_acc_no = 0x7f0a0241;

        public static final int bnfc_ifsc = 0x7f0a0242;

        public static final int bookNow = 0x7f0a0243;

        public static final int bottom_nav = 0x7f0a0245;

        public static final int branch = 0x7f0a024b;

        public static final int branch_name = 0x7f0a024c;

        public static final int btListItemPrinterIcon = 0x7f0a024d;

        public static final int btMentationPrinter = 0x7f0a024e;

        public static final int btPrintStart = 0x7f0a024f;

        public static final int btdisconnectprinter = 0x7f0a0255;

        public static final int btnActivated = 0x7f0a0257;

        public static final int btnDeactivated = 0x7f0a0259;

        public static final int btn_comfirmmcccode_yesadharpay = 0x7f0a0261;

        public static final int btn_proceed = 0x7f0a0271;

        public static final int button_print = 0x7f0a028e;

        public static final int button_printnew = 0x7f0a0290;

        public static final int button_printnewtest = 0x7f0a0291;

        public static final int button_printtest = 0x7f0a0292;

        public static final int button_share = 0x7f0a0294;

        public static final int button_sharenew = 0x7f0a0295;

        public static final int button_sharenewtest = 0x7f0a0296;

        public static final int button_sharetest = 0x7f0a0297;

        public static final int buttons = 0x7f0a029a;

        public static final int c1 = 0x7f0a029c;

        public static final int c2 = 0x7f0a029d;

        public static final int c3 = 0x7f0a029e;

        public static final int c4 = 0x7f0a029f;

        public static final int callNow = 0x7f0a02a2;

        public static final int cancel = 0x7f0a02a4;

        public static final int cancelBtn = 0x7f0a02a5;

        public static final int cancel_btn = 0x7f0a02a9;

        public static final int captureImage = 0x7f0a02af;

        public static final int capturelive_btn = 0x7f0a02b0;

        public static final int card = 0x7f0a02b1;

        public static final int cardNumberInput = 0x7f0a02b3;

        public static final int card_uid = 0x7f0a02ba;

        public static final int cardholdername_input = 0x7f0a02bc;

        public static final int cashfree = 0x7f0a02bf;

        public static final int category = 0x7f0a02c0;

        public static final int cb_aeps = 0x7f0a02c5;

        public static final int cb_micro_atm = 0x7f0a02cb;

        public static final int cb_micro_atm_emv = 0x7f0a02cc;

        public static final int changeChargeBtn = 0x7f0a02d9;

        public static final int changeMobile = 0x7f0a02da;

        public static final int changePgRemarks = 0x7f0a02dc;

        public static final int changeTypeRDG = 0x7f0a02dd;

        public static final int change_pg_rc = 0x7f0a02de;

        public static final int channeltopin_action_btn = 0x7f0a02df;

        public static final int channeltopin_serachlay = 0x7f0a02e0;

        public static final int channeltopin_topinamount_input = 0x7f0a02e1;

        public static final int channeltopin_topinamount_input_lay = 0x7f0a02e2;

        public static final int channeltopin_topinremarks_input = 0x7f0a02e3;

        public static final int channeltopin_topinremarks_input_lay = 0x7f0a02e4;

        public static final int channeltopin_user_avail_bal = 0x7f0a02e5;

        public static final int channeltopin_user_selector = 0x7f0a02e6;

        public static final int channeltopin_usertype_lay = 0x7f0a02e7;

        public static final int charge = 0x7f0a02e8;

        public static final int charge_p = 0x7f0a02eb;

        public static final int chargesContainer = 0x7f0a02ec;

        public static final int checkIAgree = 0x7f0a02ed;

        public static final int checkbox = 0x7f0a02ee;

        public static final int choose = 0x7f0a02f1;

        public static final int city = 0x7f0a02f4;

        public static final int cityIV = 0x7f0a02f5;

        public static final int cityVal = 0x7f0a02f6;

        public static final int classType = 0x7f0a02f7;

        public static final int close = 0x7f0a02fd;

        public static final int cmfSkuForCsfBtn = 0x7f0a0302;

        public static final int cmf_csptopin_action_btn = 0x7f0a0303;

        public static final int cmf_csptopin_csf_selector = 0x7f0a0304;

        public static final int cmf_csptopin_csp_selector = 0x7f0a0305;

        public static final int cmf_csptopin_serachlay = 0x7f0a0306;

        public static final int cmf_csptopin_topinamount_input = 0x7f0a0307;

        public static final int cmf_csptopin_topinremarks_input = 0x7f0a0308;

        public static final int cmf_csptopin_topinremarks_input_lay = 0x7f0a0309;

        public static final int cmf_csptopin_user_avail_bal = 0x7f0a030a;

        public static final int cmf_nodatafound = 0x7f0a030b;

        public static final int cmf_recylerview = 0x7f0a030c;

        public static final int cmf_service_textview = 0x7f0a030d;

        public static final int cmf_skufor_radiogrp = 0x7f0a030e;

        public static final int cmf_skuforcmf_btn = 0x7f0a030f;

        public static final int cmf_skulist_recycle = 0x7f0a0310;

        public static final int cmf_skulist_searchbtn = 0x7f0a0311;

        public static final int cmf_skulist_searchlay = 0x7f0a0312;

        public static final int cmf_skulist_swipe_container = 0x7f0a0313;

        public static final int cmf_summarylist_recylerview = 0x7f0a0314;

        public static final int cmf_top10csf_textview = 0x7f0a0315;

        public static final int cmf_top50csp_textview = 0x7f0a0316;

        public static final int cmfdash_cspcode_hedingtv = 0x7f0a0317;

        public static final int cmfdash_cspcode_hedingvalue = 0x7f0a0318;

        public static final int cmfdash_cspmtd_hedingtv = 0x7f0a0319;

        public static final int cmfdash_cspmtd_hedingvalue = 0x7f0a031a;

        public static final int cmfdash_cspname_hedingtv = 0x7f0a031b;

        public static final int cmfdash_cspname_hedingvalue = 0x7f0a031c;

        public static final int cmfdash_csppmd_hedingtv = 0x7f0a031d;

        public static final int cmfdash_csppmd_hedingvalue = 0x7f0a031e;

        public static final int cmfdash_csptoday_hedingtv = 0x7f0a031f;

        public static final int cmfdash_csptoday_hedingvalue = 0x7f0a0320;

        public static final int cmfdashb_activecspvalue = 0x7f0a0321;

        public static final int cmfdashb_csfstatus_title = 0x7f0a0322;

        public static final int cmfdashb_cspstatus_title = 0x7f0a0323;

        public static final int cmfdashb_nonactivecspvalue = 0x7f0a0324;

        public static final int cmfdashb_totalcspvalue = 0x7f0a0325;

        public static final int cmfdashbord_selectedservice_ll = 0x7f0a0326;

        public static final int cmfdashbord_servicespiner = 0x7f0a0327;

        public static final int cmfledger_swipe_container = 0x7f0a0328;

        public static final int cmfledgerlist_csf_selector = 0x7f0a0329;

        public static final int cmfledgerlist_csp_selector = 0x7f0a032a;

        public static final int cmfledgerlist_frmdate_btn = 0x7f0a032b;

        public static final int cmfledgerlist_frmdate_value = 0x7f0a032c;

        public static final int cmfledgerlist_recycle = 0x7f0a032d;

        public static final int cmfledgerlist_searchbtn = 0x7f0a032e;

        public static final int cmfledgerlist_todate_btn = 0x7f0a032f;

        public static final int cmfledgerlist_todate_value = 0x7f0a0330;

        public static final int cmfledgerlist_txnno_input = 0x7f0a0331;

        public static final int cmfmain_frame_layout = 0x7f0a0332;

        public static final int cmfskulist_user_selector = 0x7f0a0333;

        public static final int cmfswipe_container = 0x7f0a0334;

        public static final int cmftopin_swipe_container = 0x7f0a0335;

        public static final int cmftopinlist_csf_selector = 0x7f0a0336;

        public static final int cmftopinlist_csp_selector = 0x7f0a0337;

        public static final int cmftopinlist_frmdate_btn = 0x7f0a0338;

        public static final int cmftopinlist_frmdate_value = 0x7f0a0339;

        public static final int cmftopinlist_recycle = 0x7f0a033a;

        public static final int cmftopinlist_searchbtn = 0x7f0a033b;

        public static final int cmftopinlist_todate_btn = 0x7f0a033c;

        public static final int cmftopinlist_todate_val = 0x7f0a033d;

        public static final int cmftopinlist_topin_btn = 0x7f0a033e;

        public static final int cmftopinlist_transfer_btn = 0x7f0a033f;

        public static final int cmftopinlist_type_radaiogrp = 0x7f0a0340;

        public static final int cmftranslist_csf_selector = 0x7f0a0341;

        public static final int cmftranslist_csp_selector = 0x7f0a0342;

        public static final int cmftranslist_recycle = 0x7f0a0343;

        public static final int cmftranslist_searchbtn = 0x7f0a0344;

        public static final int cmsClientName = 0x7f0a0345;

        public static final int cmsDetails = 0x7f0a0346;

        public static final int cmsDetailsVal = 0x7f0a0347;

        public static final int cmsMainContainerLl = 0x7f0a0348;

        public static final int cmstxnotp_action_btn = 0x7f0a0349;

        public static final int cmstxnotp_input = 0x7f0a034a;

        public static final int cmstxnotp_resendbtn = 0x7f0a034b;

        public static final int cmstxnreceipt_amount_value = 0x7f0a034c;

        public static final int cmstxnreceipt_billerdate_value = 0x7f0a034d;

        public static final int cmstxnreceipt_billername_tag = 0x7f0a034e;

        public static final int cmstxnreceipt_billerparam_name = 0x7f0a034f;

        public static final int cmstxnreceipt_billerparam_namea = 0x7f0a0350;

        public static final int cmstxnreceipt_billerparam_value = 0x7f0a0351;

        public static final int cmstxnreceipt_billerparam_valuea = 0x7f0a0352;

        public static final int cmstxnreceipt_done_btn = 0x7f0a0353;

        public static final int cmstxnreceipt_mob_tag = 0x7f0a0354;

        public static final int cmstxnreceipt_mob_value = 0x7f0a0355;

        public static final int cmstxnreceipt_statustag = 0x7f0a0356;

        public static final int cmstxnreceipt_txnidtag = 0x7f0a0357;

        public static final int comDate = 0x7f0a035a;

        public static final int compId = 0x7f0a035b;

        public static final int companyName = 0x7f0a035c;

        public static final int companyName1 = 0x7f0a035d;

        public static final int complaintCategory = 0x7f0a035e;

        public static final int complaintId = 0x7f0a035f;

        public static final int complaintUser = 0x7f0a0360;

        public static final int complaintlist_mainlay = 0x7f0a0361;

        public static final int completeIv = 0x7f0a0362;

        public static final int completeTag = 0x7f0a0363;

        public static final int complist_item_estimatedate = 0x7f0a0364;

        public static final int complist_item_status = 0x7f0a0365;

        public static final int complist_item_status_indicator = 0x7f0a0366;

        public static final int complist_recycle = 0x7f0a0367;

        public static final int compreplylist_item_status_indicator = 0x7f0a0368;

        public static final int container = 0x7f0a036d;

        public static final int contenet_addnewuser_details_ll = 0x7f0a0373;

        public static final int count2K = 0x7f0a037b;

        public static final int cp_backto_logintv = 0x7f0a037d;

        public static final int cp_changePasswordBtn = 0x7f0a037e;

        public static final int cp_confirm_password = 0x7f0a037f;

        public static final int cp_confirmpassword = 0x7f0a0380;

        public static final int cp_new_password = 0x7f0a0381;

        public static final int cp_newpassword = 0x7f0a0382;

        public static final int cp_otp = 0x7f0a0383;

        public static final int cp_passwordParent = 0x7f0a0384;

        public static final int createDate = 0x7f0a0386;

        public static final int createdBy = 0x7f0a0387;

        public static final int createdDate = 0x7f0a0388;

        public static final int createdOn = 0x7f0a0389;

        public static final int createdby = 0x7f0a038a;

        public static final int createddate = 0x7f0a038b;

        public static final int creditAmnt = 0x7f0a038c;

        public static final int creditWalletAmount = 0x7f0a038d;

        public static final int csfName = 0x7f0a038e;

        public static final int csf_action_bottom_helpdesk = 0x7f0a038f;

        public static final int csf_action_bottom_home = 0x7f0a0390;

        public static final int csf_bottom_navigation = 0x7f0a0391;

        public static final int csf_container = 0x7f0a0392;

        public static final int csf_mtdsetcsfvalue = 0x7f0a0393;

        public static final int csf_mtdsetcspvalue = 0x7f0a0394;

        public static final int csf_set_cspcode = 0x7f0a0395;

        public static final int csf_set_cspmtd = 0x7f0a0396;

        public static final int csf_set_cspname = 0x7f0a0397;

        public static final int csf_set_csppmd = 0x7f0a0398;

        public static final int csf_set_csptoday = 0x7f0a0399;

        public static final int csf_setmtdcsptxnvalue = 0x7f0a039a;

        public static final int csf_setpmdcsfvalue = 0x7f0a039b;

        public static final int csf_setpmdcsptxnvalue = 0x7f0a039c;

        public static final int csf_setpmdcspvalue = 0x7f0a039d;

        public static final int csf_settodaycsptxnvalue = 0x7f0a039e;

        public static final int csf_todaysetcsfvalue = 0x7f0a039f;

        public static final int csf_todaysetcspvalue = 0x7f0a03a0;

        public static final int csfdash_csf_hedingtv = 0x7f0a03a1;

        public static final int csfdash_csp_hedingtv = 0x7f0a03a2;

        public static final int csfdash_cspmtd_hedingtv = 0x7f0a03a3;

        public static final int csfdash_csppmd_hedingtv = 0x7f0a03a4;

        public static final int csfdash_csptoday_hedingtv = 0x7f0a03a5;

        public static final int csfdash_mtdcommissioncsf_hedingtv = 0x7f0a03a6;

        public static final int csfdash_mtdcommissioncsp_hedingtv = 0x7f0a03a7;

        public static final int csfdash_mtdcommosion_title = 0x7f0a03a8;

        public static final int csfdash_pmdcommissioncsf_hedingtv = 0x7f0a03a9;

        public static final int csfdash_pmdcommissioncsp_hedingtv = 0x7f0a03aa;

        public static final int csfdash_pmdcommosion_title = 0x7f0a03ab;

        public static final int csfdash_todaycommosion_title = 0x7f0a03ac;

        public static final int csfdashbord_csfmtdcommission_title = 0x7f0a03ad;

        public static final int csfdashbord_csfpmdcommission_title = 0x7f0a03ae;

        public static final int csfdashbord_csftitle = 0x7f0a03af;

        public static final int csfdashbord_csftodaycommission_title = 0x7f0a03b0;

        public static final int csfdashbord_csfvalue = 0x7f0a03b1;

        public static final int csfdashbord_mtdcommission_value = 0x7f0a03b2;

        public static final int csfdashbord_pmdcommission_value = 0x7f0a03b3;

        public static final int csfdashbord_selectedservice_ll = 0x7f0a03b4;

        public static final int csfdashbord_services = 0x7f0a03b5;

        public static final int csfdashbord_servicespiner = 0x7f0a03b6;

        public static final int csfdashbord_todaycommission_value = 0x7f0a03b7;

        public static final int csfdashbord_top25csp = 0x7f0a03b8;

        public static final int csftopin_action_btn = 0x7f0a03b9;

        public static final int csftopin_serachlay = 0x7f0a03ba;

        public static final int csftopin_topinamount_input = 0x7f0a03bb;

        public static final int csftopin_topinremarks_input = 0x7f0a03bc;

        public static final int csftopin_user_avail_bal = 0x7f0a03bd;

        public static final int csftopin_user_selector = 0x7f0a03be;

        public static final int csftopin_usertype_lay = 0x7f0a03bf;

        public static final int cspCodeInput = 0x7f0a03c0;

        public static final int cspCodeVal = 0x7f0a03c1;

        public static final int cspId = 0x7f0a03c2;

        public static final int cspMargin = 0x7f0a03c3;

        public static final int cspName = 0x7f0a03c4;

        public static final int cspNameVal = 0x7f0a03c5;

        public static final int csp_add_doc_shopadd_lay = 0x7f0a03c6;

        public static final int csp_v1 = 0x7f0a03c7;

        public static final int csp_v2 = 0x7f0a03c8;

        public static final int csp_v3 = 0x7f0a03c9;

        public static final int csp_view1 = 0x7f0a03ca;

        public static final int csp_view11 = 0x7f0a03cb;

        public static final int csp_view12 = 0x7f0a03cc;

        public static final int csp_view13 = 0x7f0a03cd;

        public static final int csp_view14 = 0x7f0a03ce;

        public static final int csp_view15 = 0x7f0a03cf;

        public static final int csp_view16 = 0x7f0a03d0;

        public static final int csp_view17 = 0x7f0a03d1;

        public static final int csp_view18 = 0x7f0a03d2;

        public static final int csp_view19 = 0x7f0a03d3;

        public static final int csp_view1A = 0x7f0a03d4;

        public static final int csp_view1C = 0x7f0a03d5;

        public static final int csp_view2 = 0x7f0a03d6;

        public static final int csp_view3 = 0x7f0a03d7;

        public static final int csp_view4 = 0x7f0a03d8;

        public static final int csp_view5 = 0x7f0a03d9;

        public static final int csp_view6 = 0x7f0a03da;

        public static final int csp_view7 = 0x7f0a03db;

        public static final int csp_view8 = 0x7f0a03dc;

        public static final int csp_view9 = 0x7f0a03dd;

        public static final int csp_viewA1 = 0x7f0a03de;

        public static final int csp_viewB1 = 0x7f0a03df;

        public static final int csp_viewC1 = 0x7f0a03e0;

        public static final int csp_viewD1 = 0x7f0a03e1;

        public static final int cspdash_summarypmd_ll = 0x7f0a03e2;

        public static final int cspdashboard_iciciaeps = 0x7f0a03e3;

        public static final int cspdashboard_iciciaeps1 = 0x7f0a03e4;

        public static final int cspdashboard_iciciaeps2 = 0x7f0a03e5;

        public static final int cspdashboard_iciciaeps3 = 0x7f0a03e6;

        public static final int cspdashboard_matm = 0x7f0a03e7;

        public static final int cspdashboard_matm1 = 0x7f0a03e8;

        public static final int cspdashboard_matm2 = 0x7f0a03e9;

        public static final int cspdashboard_yesbdmtaeps = 0x7f0a03ea;

        public static final int cspdashboard_yesbdmtaeps1 = 0x7f0a03eb;

        public static final int cspdashboard_yesbdmtaeps3 = 0x7f0a03ec;

        public static final int cspdashboard_yesbdmtaeps4 = 0x7f0a03ed;

        public static final int cspdashbod_summarymtd_ll = 0x7f0a03ee;

        public static final int cspdashlist_amount_tv = 0x7f0a03ef;

        public static final int cspdashlist_count_tv = 0x7f0a03f0;

        public static final int cspdashlist_service = 0x7f0a03f1;

        public static final int cspdashlist_status = 0x7f0a03f2;

        public static final int cspdashlist_topin_tv = 0x7f0a03f3;

        public static final int cspdashlist_transfer_tv = 0x7f0a03f4;

        public static final int cspdashnew_iciciaeps_tv = 0x7f0a03f5;

        public static final int cspdashnew_iciciaeps_tv1 = 0x7f0a03f6;

        public static final int cspdashnew_iciciaeps_tv2 = 0x7f0a03f7;

        public static final int cspdashnew_iciciaeps_tv3 = 0x7f0a03f8;

        public static final int cspdashnew_iciciaeps_tv4 = 0x7f0a03f9;

        public static final int cspdashnew_iciciaeps_tv5 = 0x7f0a03fa;

        public static final int cspdashnew_iciciaeps_tv6 = 0x7f0a03fb;

        public static final int cspdashnew_matmtitle_tv = 0x7f0a03fc;

        public static final int cspdashnew_matmtitle_tv1 = 0x7f0a03fd;

        public static final int cspdashnew_matmtitle_tv2 = 0x7f0a03fe;

        public static final int cspdashnew_yesbankaeps_tv = 0x7f0a03ff;

        public static final int cspdoc_addlay = 0x7f0a0400;

        public static final int csplist_txnvolume_amount = 0x7f0a0401;

        public static final int csplist_txnvolume_count = 0x7f0a0402;

        public static final int cspnew_mtd_amount = 0x7f0a0403;

        public static final int cspnew_mtd_count = 0x7f0a0404;

        public static final int cspnew_mtd_topin = 0x7f0a0405;

        public static final int cspnew_mtd_transfer = 0x7f0a0406;

        public static final int cspnew_piechart_summ_mtd = 0x7f0a0407;

        public static final int cspnew_piechart_summ_pmd = 0x7f0a0408;

        public static final int cspnew_summ_today_amount = 0x7f0a0409;

        public static final int cspnew_summ_today_amountvalue = 0x7f0a040a;

        public static final int cspnew_summ_today_count = 0x7f0a040b;

        public static final int cspnew_summ_today_countvalue = 0x7f0a040c;

        public static final int cspnew_summ_today_topin = 0x7f0a040d;

        public static final int cspnew_summ_today_transf = 0x7f0a040e;

        public static final int cspnew_summary_pmd_amount = 0x7f0a040f;

        public static final int cspnew_summary_pmd_count = 0x7f0a0410;

        public static final int cspnew_summary_pmd_topin = 0x7f0a0411;

        public static final int cspnew_summary_pmd_transfer = 0x7f0a0412;

        public static final int cspnew_summary_today_pie = 0x7f0a0413;

        public static final int csprecycl_txnvolume_details = 0x7f0a0414;

        public static final int csprecycl_wallet_details = 0x7f0a0415;

        public static final int csptranslist_csf_lay = 0x7f0a0416;

        public static final int csptranslist_csp_lay = 0x7f0a0417;

        public static final int currentAuthVal = 0x7f0a0418;

        public static final int cusName = 0x7f0a041a;

        public static final int customerCharge = 0x7f0a041e;

        public static final int customerMobile = 0x7f0a041f;

        public static final int customerName = 0x7f0a0420;

        public static final int customerParamsLay = 0x7f0a0421;

        public static final int customermobile = 0x7f0a0423;

        public static final int customername = 0x7f0a0424;

        public static final int cv1 = 0x7f0a0426;

        public static final int d1 = 0x7f0a0427;

        public static final int d2 = 0x7f0a0428;

        public static final int d3 = 0x7f0a0429;

        public static final int d4 = 0x7f0a042a;

        public static final int data_amnt = 0x7f0a042d;

        public static final int date = 0x7f0a042e;

        public static final int dateVal = 0x7f0a042f;

        public static final int ddm_childCard = 0x7f0a0431;

        public static final int ddm_childContainer = 0x7f0a0432;

        public static final int ddm_child_root = 0x7f0a0433;

        public static final int ddm_drop = 0x7f0a0434;

        public static final int ddm_icon = 0x7f0a0435;

        public static final int ddm_parent = 0x7f0a0436;

        public static final int ddm_text = 0x7f0a0437;

        public static final int deActivateBtn = 0x7f0a0438;

        public static final int yesbankaeps_selectbanktype_iv = 2131365246;

        public static final int yesbankaeps_selectbanktypenew = 2131365247;

        public static final int yesbankaeps_tenthousand = 2131365248;

        public static final int yesbankaeps_threethousand = 2131365249;

        public static final int yesbankaeps_twothousand = 2131365250;

        public static final int yesbankaeps_txnId = 2131365251;

        public static final int yesbankaeps_txnaadharno = 2131365252;

        public static final int yesbankaeps_txnacountblance = 2131365253;

        public static final int yesbankaeps_txnbankname = 2131365254;

        public static final int yesbankaeps_txndate = 2131365255;

        public static final int yesbankaeps_txndescription = 2131365256;

        public static final int yesbankaeps_txnrrn_number = 2131365257;

        public static final int yesbankaeps_txnstatus = 2131365258;

        public static final int yesbankaeps_txntxnamount = 2131365259;

        public static final int yesbankaeps_txntxnid = 2131365260;

        public static final int yesbankaeps_txntype = 2131365261;

        public static final int yesbankaeps_txntype1 = 2131365262;

        public static final int yesbankaeps_txntype_iv = 2131365263;

        public static final int yesbankaeps_txnuser = 2131365264;

        public static final int yesbankaeps_ubi = 2131365265;

        public static final int yesbankaeps_usercode = 2131365266;

        public static final int yesbankaeps_virtualid_rdbtn = 2131365267;

        public static final int yesbanksor_mobile_number_tv = 2131365268;

        public static final int yesbanksor_name_input = 2131365269;

        public static final int yesbbpsnew_billfetchbtn = 2131365270;

        public static final int yesbbpsnew_quickpaybtn = 2131365271;

        public static final int yesbbpsnewbillerdetails_rgamount = 2131365272;

        public static final int yesbdmtotp_action_btn = 2131365273;

        public static final int yesbdmtotp_input = 2131365274;

        public static final int yesbdmtotp_resendbtn = 2131365275;

        public static final int yesbdmtotp_tag = 2131365276;

        public static final int yesbsor_otp_input = 2131365277;

        public static final int yesbsordmtotp_action_btn = 2131365278;

        public static final int yesbsordmtotp_input = 2131365279;

        public static final int yesbsordmtotp_resendbtn = 2131365280;

        public static final int yesbsordmtotp_tag = 2131365281;

        public static final int yesdmt_scroll = 2131365282;

        public static final int yessor_female_radio = 2131365283;

        public static final int yessor_male_radio = 2131365284;

        public static final int yessor_nameprefix_selector = 2131365285;

        public static final int yessor_otp_number_input = 2131365286;

        public static final int yessor_pannumber_input = 2131365287;

        public static final int yessor_select_gender = 2131365288;

        public static final int yessor_selectdob_rl = 2131365289;

        public static final int yessor_send_otp_tv = 2131365290;

        public static final int yessor_verify_tv = 2131365291;

        public static final int yesupicash_aadno = 2131365292;

        public static final int yesupicash_acno = 2131365293;

        public static final int yesupicash_action_btn = 2131365294;

        public static final int yesupicash_add = 2131365295;

        public static final int yesupicash_city = 2131365296;

        public static final int yesupicash_cspname = 2131365297;

        public static final int yesupicash_emailid = 2131365298;

        public static final int yesupicash_ifsc = 2131365299;

        public static final int yesupicash_mobno = 2131365300;

        public static final int yesupicash_panno = 2131365301;

        public static final int yesupicash_pincode = 2131365302;

        public static final int yesupitxn_action_btn = 2131365303;

        public static final int yesupitxn_amount_input = 2131365304;

        public static final int yesupitxn_done_btn = 2131365305;

        public static final int yesupitxn_mobileno_input = 2131365306;

        public static final int yesupitxn_vpa_input = 2131365307;

        public static final int yybaadharPay_txnbankname = 2131365308;

        public static final int account_detaile_listitem = 2131558428;

        public static final int activity_auth = 2131558436;

        public static final int activity_bluetooth = 2131558437;

        public static final int activity_cmfmain = 2131558439;

        public static final int activity_credo_pay_matm = 2131558441;

        public static final int activity_credo_pay_txn_receipt = 2131558442;

        public static final int activity_main = 2131558446;

        public static final int activity_roinetmobilebeforlogin = 2131558449;

        public static final int activity_roinetmobiole = 2131558450;

        public static final int activity_ubercmstxnreceipt = 2131558451;

        public static final int activity_webview = 2131558452;

        public static final int activity_wi_fi = 2131558453;

        public static final int activityfinomatm = 2131558454;

        public static final int addcsp_irctc_declarretail_dialog = 2131558460;

        public static final int addcsp_irctcdeclarationform_dialog = 2131558461;

        public static final int addcsp_irctcregistrationform_dialogcontent = 2131558462;

        public static final int adharpayconfirmation_dialog = 2131558463;

        public static final int aeps_transaction = 2131558467;

        public static final int aepswdrawrep_listitem = 2131558468;

        public static final int agreement_dialog = 2131558469;

        public static final int alert_dialog = 2131558470;

        public static final int back_header = 2131558473;

        public static final int bank_list_item = 2131558474;

        public static final int bbps_billfetchdialog = 2131558475;

        public static final int bbps_dialog = 2131558476;

        public static final int bc_agreement_view = 2131558477;

        public static final int bene_list_item = 2131558478;

        public static final int card_list_item = 2131558481;

        public static final int change_emailmobile = 2131558482;

        public static final int change_pg_charge = 2131558483;

        public static final int cmfdash_list_item = 2131558485;

        public static final int cmfdash_servicelist_item = 2131558486;

        public static final int cmfdashnew_list_item = 2131558487;

        public static final int complain_list_item = 2131558524;

        public static final int complaint_reply_list_item = 2131558525;

        public static final int contact_info_dialog = 2131558527;

        public static final int content_programletter_listitem = 2131558529;

        public static final int content_sermarginindexlist = 2131558530;

        public static final int content_ubercms = 2131558531;

        public static final int content_usercode_autocomplete_listitem = 2131558532;

        public static final int csf_act_main = 2131558569;

        public static final int csf_dashboard_summlist_layout = 2131558570;

        public static final int csfdash_list_item = 2131558571;

        public static final int csfdash_servicelist_item = 2131558572;

        public static final int cspdash_list_item = 2131558573;

        public static final int dmt_denomination_dialog = 2131558605;

        public static final int dmt_item = 2131558606;

        public static final int drop_down_item = 2131558608;

        public static final int drop_down_list_item = 2131558609;

        public static final int drop_down_model_child = 2131558610;

        public static final int ecollectdialog = 2131558611;

        public static final int eko_txnreciept_listitem = 2131558612;

        public static final int ekycchoosedialog_item = 2131558613;

        public static final int ekycselectiondialog = 2131558614;

        public static final int fincare_list_item = 2131558620;

        public static final int flight_list_item = 2131558622;

        public static final int frag_cmf_skulist = 2131558623;

        public static final int frag_cmftopinlist = 2131558624;

        public static final int fragment_aadharpaynew_txnreceipt = 2131558627;

        public static final int fragment_account_open_apply = 2131558628;

        public static final int fragment_add_account_info = 2131558629;

        public static final int fragment_add_complaint = 2131558630;

        public static final int fragment_add_csf = 2131558631;

        public static final int fragment_addcsp_doc = 2131558632;

        public static final int fragment_addcsp_validate = 2131558633;

        public static final int fragment_addliveimage = 2131558634;

        public static final int fragment_aeps_aadharpaynew = 2131558636;

        public static final int fragment_aeps_cw_t_f_a = 2131558637;

        public static final int fragment_aeps_two_f_a = 2131558638;

        public static final int fragment_aepsaccount_details = 2131558639;

        public static final int fragment_aepsfundtransfer_walletaccount = 2131558640;

        public static final int fragment_aepsicici_msreceipt = 2131558641;

        public static final int fragment_aepsicici_txnreceipt = 2131558642;

        public static final int fragment_aepsnsdl_offus = 2131558643;

        public static final int fragment_aepsnsdl_onus = 2131558644;

        public static final int fragment_aepsnsdloffus_mstxnreceipt = 2131558645;

        public static final int fragment_aepswithdrawalrep = 2131558646;

        public static final int fragment_aepsyesbank_aadharpay = 2131558647;

        public static final int fragment_airtelbenef_otp_screen = 2131558648;

        public static final int fragment_bank_list = 2131558650;

        public static final int fragment_bbpsnew_billerinfo = 2131558651;

        public static final int fragment_bbpsnew_billerreceipt = 2131558652;

        public static final int fragment_bbpsnew_searchctg = 2131558653;

        public static final int fragment_benef_otp_screen = 2131558654;

        public static final int fragment_book_flight = 2131558655;

        public static final int fragment_card_list = 2131558657;

        public static final int fragment_cardtoacc_addcard = 2131558658;

        public static final int fragment_cardtoacc_enroll = 2131558659;

        public static final int fragment_cardtoaccount_searchsender = 2131558660;

        public static final int fragment_change_pg_charge = 2131558661;

        public static final int fragment_change_spassword = 2131558662;

        public static final int fragment_changeaepsaccount_details = 2131558663;

        public static final int fragment_channeltopin = 2131558664;

        public static final int fragment_clientdetails = 2131558665;

        public static final int fragment_clientselection = 2131558666;

        public static final int fragment_cmf_home = 2131558667;

        public static final int fragment_cmfdashboard_layout = 2131558668;

        public static final int fragment_cmfdashboard_summlist = 2131558669;

        public static final int fragment_cmfdrawer = 2131558670;

        public static final int fragment_cmfledgerreport = 2131558671;

        public static final int fragment_cmftopout = 2131558672;

        public static final int fragment_cmftransactionlist = 2131558673;

        public static final int fragment_cmstxnotp = 2131558674;

        public static final int fragment_cmstxnreceipt = 2131558675;

        public static final int fragment_complaint_list = 2131558676;

        public static final int fragment_complaint_reply = 2131558677;

        public static final int fragment_credit_card_d1_payment = 2131558678;

        public static final int fragment_credit_card_payment = 2131558679;

        public static final int fragment_credit_card_receipt = 2131558680;

        public static final int fragment_csf_home = 2131558681;

        public static final int fragment_csf_topin = 2131558682;

        public static final int fragment_csfdash_newlayout = 2131558683;

        public static final int fragment_csfdash_summary_layout = 2131558684;

        public static final int fragment_csftopinlist = 2131558685;

        public static final int fragment_csftopout = 2131558686;

        public static final int fragment_cspdashboard = 2131558687;

        public static final int fragment_cspekycsorverify = 2131558688;

        public static final int fragment_cspekycverification = 2131558689;

        public static final int fragment_csptocspout = 2131558690;

        public static final int fragment_csptopin = 2131558691;

        public static final int fragment_dashboardsummarylist = 2131558692;

        public static final int fragment_drawer = 2131558693;

        public static final int fragment_dth_plans = 2131558694;

        public static final int fragment_dth_recharge = 2131558695;

        public static final int fragment_eko_dmt_add_bene = 2131558696;

        public static final int fragment_eko_dmt_bene_list = 2131558697;

        public static final int fragment_eko_dmt_enroll = 2131558698;

        public static final int fragment_eko_dmt_receipt = 2131558699;

        public static final int fragment_eko_dmt_search_sender = 2131558700;

        public static final int fragment_eko_dmt_txn = 2131558701;

        public static final int fragment_fincare_account_open = 2131558702;

        public static final int fragment_fincare_kyc = 2131558703;

        public static final int fragment_fincare_new_account = 2131558704;

        public static final int fragment_flight_details = 2131558705;

        public static final int fragment_flight_list = 2131558706;

        public static final int fragment_forget = 2131558707;

        public static final int fragment_goldloanaddnewdetails = 2131558708;

        public static final int fragment_home = 2131558709;

        public static final int fragment_home_details = 2131558710;

        public static final int fragment_icici_aeps = 2131558711;

        public static final int fragment_iciciverification_txn = 2131558712;

        public static final int fragment_ledger_list = 2131558713;

        public static final int fragment_list_complaint = 2131558714;

        public static final int fragment_liveimagedata = 2131558715;

        public static final int fragment_login = 2131558716;

        public static final int fragment_manualekyc = 2131558717;

        public static final int fragment_mobile_plan_item = 2131558720;

        public static final int fragment_mobile_recharge = 2131558721;

        public static final int fragment_mobile_recharge_plans = 2131558722;

        public static final int fragment_money_transfer_selection = 2131558723;

        public static final int fragment_mtnew_refundotp = 2131558724;

        public static final int fragment_newnsdlpan = 2131558725;

        public static final int fragment_noti = 2131558726;

        public static final int fragment_nsdl_aeps = 2131558727;

        public static final int fragment_nsdlonus_txnreceipt = 2131558728;

        public static final int fragment_nsdlpanreceipt = 2131558729;

        public static final int fragment_p_g_transaction = 2131558730;

        public static final int fragment_pinelab_reg = 2131558731;

        public static final int fragment_pinelab_searchcustomer = 2131558732;

        public static final int fragment_pinelabreceipt = 2131558733;

        public static final int fragment_profile = 2131558734;

        public static final int fragment_programletter = 2131558735;

        public static final int fragment_ptm_otprefund_screen = 2131558736;

        public static final int fragment_refundlist = 2131558737;

        public static final int fragment_reply_box = 2131558738;

        public static final int fragment_seat_selection = 2131558739;

        public static final int fragment_selectaeps_fundtransfer = 2131558740;

        public static final int fragment_skulist = 2131558741;

        public static final int fragment_tdsrep = 2131558742;

        public static final int fragment_top_in_bank_charge = 2131558743;

        public static final int fragment_top_in_list = 2131558744;

        public static final int fragment_top_in_request = 2131558745;

        public static final int fragment_topinpending = 2131558746;

        public static final int fragment_transaction_list = 2131558747;

        public static final int fragment_twofactorauth = 2131558748;

        public static final int fragment_v1_add_bene = 2131558749;

        public static final int fragment_v1_bene_list = 2131558750;

        public static final int fragment_v1_enroll = 2131558751;

        public static final int fragment_v1_receipt = 2131558752;

        public static final int fragment_v1_txn = 2131558753;

        public static final int fragment_v1search_sender = 2131558754;

        public static final int fragment_v2_add_bene = 2131558755;

        public static final int fragment_v2_bene_list = 2131558756;

        public static final int fragment_v2_enroll = 2131558757;

        public static final int fragment_v2_receipt = 2131558758;

        public static final int fragment_v2_search_sender = 2131558759;

        public static final int fragment_v2_txn = 2131558760;

        public static final int fragment_v3_add_bene = 2131558761;

        public static final int fragment_v3_bene_list = 2131558762;

        public static final int fragment_v3_enroll = 2131558763;

        public static final int fragment_v3_receipt = 2131558764;

        public static final int fragment_v3_txn = 2131558765;

        public static final int fragment_v3search_sender = 2131558766;

        public static final int fragment_v5_add_bene = 2131558767;

        public static final int fragment_v5_bene_list = 2131558768;

        public static final int fragment_v5_enroll = 2131558769;

        public static final int fragment_v5_receipt = 2131558770;

        public static final int fragment_v5_txn = 2131558771;

        public static final int fragment_v5search_sender = 2131558772;

        public static final int fragment_v6_add_bene = 2131558773;

        public static final int fragment_v6_enroll = 2131558774;

        public static final int fragment_v6_otp_screen = 2131558775;

        public static final int fragment_v6_receipt = 2131558776;

        public static final int fragment_v6_search_sender = 2131558777;

        public static final int fragment_v6_txn = 2131558778;

        public static final int fragment_v7_add_bene = 2131558779;

        public static final int fragment_v7_bene_list = 2131558780;

        public static final int fragment_v7_enroll = 2131558781;

        public static final int fragment_v7_otp_screen = 2131558782;

        public static final int fragment_v7_receipt = 2131558783;

        public static final int fragment_v7_txn = 2131558784;

        public static final int fragment_v7search_sender = 2131558785;

        public static final int fragment_v8_add_bene = 2131558786;

        public static final int fragment_v8_bene_list = 2131558787;

        public static final int fragment_v8_enroll = 2131558788;

        public static final int fragment_v8_otp_screen = 2131558789;

        public static final int fragment_v8_receipt = 2131558790;

        public static final int fragment_v8_txn = 2131558791;

        public static final int fragment_v8search_sender = 2131558792;

        public static final int fragment_v9_add_bene = 2131558793;

        public static final int fragment_v9_bene_list = 2131558794;

        public static final int fragment_v9_enroll = 2131558795;

        public static final int fragment_v9_otp_screen = 2131558796;

        public static final int fragment_v9_receipt = 2131558797;

        public static final int fragment_v9_txn = 2131558798;

        public static final int fragment_v9search_sender = 2131558799;

        public static final int fragment_wsairtel_report = 2131558800;

        public static final int fragment_yes_sor_add_bene = 2131558801;

        public static final int fragment_yes_sor_bene_list = 2131558802;

        public static final int fragment_yes_sor_ekyc_verify = 2131558803;

        public static final int fragment_yes_sor_enroll = 2131558804;

        public static final int fragment_yes_sor_receipt = 2131558805;

        public static final int fragment_yes_sor_search_sender = 2131558806;

        public static final int fragment_yes_sor_txn = 2131558807;

        public static final int fragment_yesbank_aeps = 2131558808;

        public static final int fragment_yesbank_otprefund_screen = 2131558809;

        public static final int fragment_yesbankaadharpay_txnreceipt = 2131558810;

        public static final int fragment_yesbankaeps_msreceipt = 2131558811;

        public static final int fragment_yesbankaeps_txnreceipt = 2131558812;

        public static final int fragment_yesbankbbpsnew_billerdetails = 2131558813;

        public static final int fragment_yesbankbbpsnew_searchctg = 2131558814;

        public static final int fragment_yesbanksor_ekycverify = 2131558815;

        public static final int fragment_yesbanksor_otprefund_screen = 2131558816;

        public static final int fragment_yesupireg = 2131558817;

        public static final int fragment_yesupitxn = 2131558818;

        public static final int fragmentbbpsnew_details = 2131558819;

        public static final int fragmentyesbankbbpsnew_txnreceipt = 2131558820;

        public static final int frgament_skurequest = 2131558821;

        public static final int frgament_topinpending = 2131558822;

        public static final int fundtransfer_listitem = 2131558823;

        public static final int home_details_item = 2131558832;

        public static final int image_slider_dialog = 2131558835;

        public static final int item_model = 2131558837;

        public static final int language_model = 2131558838;

        public static final int language_selector = 2131558839;

        public static final int ledger_list_item = 2131558842;

        public static final int matmfino_txnreceipt = 2131558863;

        public static final int nav_exp_child = 2131558896;

        public static final int nav_exp_parent = 2131558897;

        public static final int nav_header_home = 2131558898;

        public static final int new_topinlist_item = 2131558899;

        public static final int notilist_item = 2131558916;

        public static final int otp_verification = 2131558917;

        public static final int printnew_activity_connectbtpaired = 2131558919;

        public static final int printnew_activity_image = 2131558920;

        public static final int printnew_activity_main = 2131558921;

        public static final int printnew_list_item_printernameandmac = 2131558922;

        public static final int progress_dialog = 2131558923;

        public static final int recharge_plan_model = 2131558924;

        public static final int refund_list_item = 2131558926;

        public static final int searchable_list_dialog = 2131558928;

        public static final int skulist_item = 2131558932;

        public static final int slide_item_container = 2131558933;

        public static final int slider_list = 2131558934;

        public static final int sor_txnreciept_listitem = 2131558935;

        public static final int spinner_layout = 2131558937;

        public static final int tdsrep_listitem = 2131558941;

        public static final int toolbar = 2131558944;

        public static final int top_in_amnt_selector_dialog = 2131558946;

        public static final int top_in_charges_item = 2131558947;

        public static final int topin_list_item = 2131558948;

        public static final int topinpending_listitem = 2131558949;

        public static final int transaction_filter_item = 2131558950;

        public static final int transaction_list_item = 2131558951;

        public static final int v1_txnreciept_listitem = 2131558954;

        public static final int v2_txnreciept_listitem = 2131558955;

        public static final int v2import_benelist = 2131558956;

        public static final int v2importdialog = 2131558957;

        public static final int v3_txnreciept_listitem = 2131558958;

        public static final int v5_txnreciept_listitem = 2131558959;

        public static final int v6_txnreciept_listitem = 2131558960;

        public static final int v7_txnreciept_listitem = 2131558961;

        public static final int v7bene_list_item = 2131558962;

        public static final int v8_txnreciept_listitem = 2131558963;

        public static final int v8importdialog = 2131558964;

        public static final int v9_txnreciept_listitem = 2131558965;

        public static final int wsairtelreport_listitem = 2131558969;

        public static final int yes_sor_bene_list_item = 2131558970;

        public static final int yesbankaeps_mssingle_item = 2131558971;

        public static final int msg_double_click_to_exit = 2131952446;

        public static final int multi_city = 2131952514;

        public static final int multilingual = 2131952515;

        public static final int mumbai = 2131952516;

        public static final int name = 2131952519;

        public static final int narration = 2131952520;

        public static final int narration_ = 2131952521;

        public static final int navigation_drawer_close = 2131952522;

        public static final int navigation_drawer_open = 2131952523;

        public static final int neft = 2131952526;

        public static final int new_complaint = 2131952529;

        public static final int new_delhi = 2131952530;

        public static final int new_email_id = 2131952531;

        public static final int new_nsdl_pan_card = 2131952532;

        public static final int new_password = 2131952533;

        public static final int new_year_special_plan = 2131952535;

        public static final int newmobile_number = 2131952536;

        public static final int newpassword_msg = 2131952537;

        public static final int noSMS = 2131952541;

        public static final int no_of_records = 2131952546;

        public static final int non_ekyc_registration = 2131952547;

        public static final int not_verified = 2131952548;

        public static final int notification = 2131952550;

        public static final int nsdl_aeps = 2131952551;

        public static final int nsdl_mstxnreceipt = 2131952552;

        public static final int nsdl_pan_receipt = 2131952553;

        public static final int nsdl_txnreceipt = 2131952554;

        public static final int ok = 2131952555;

        public static final int on_location = 2131952557;

        public static final int one_way = 2131952559;

        public static final int ops_approval = 2131952562;

        public static final int optional = 2131952563;

        public static final int other_services = 2131952565;

        public static final int others = 2131952566;

        public static final int otp = 2131952567;

        public static final int otp_empty = 2131952568;

        public static final int otp_number = 2131952569;

        public static final int otp_sent = 2131952570;

        public static final int pancard_no_ = 2131952575;

        public static final int pancard_number_w = 2131952576;

        public static final int passenger_details = 2131952580;

        public static final int password = 2131952581;

        public static final int password_not_blank = 2131952582;

        public static final int pay = 2131952589;

        public static final int pay_mode_ = 2131952590;

        public static final int payu = 2131952592;

        public static final int pdf = 2131952593;

        public static final int pending = 2131952594;

        public static final int pending_transaction = 2131952595;

        public static final int percentage = 2131952596;

        public static final int phn = 2131952597;

        public static final int phone = 2131952598;

        public static final int pincode = 2131952600;

        public static final int pincode_ = 2131952601;

        public static final int plan = 2131952604;

        public static final int please_select_option_for_payment_gateway = 2131952605;

        public static final int pnb = 2131952606;

        public static final int post_office = 2131952607;

        public static final int prefix = 2131952608;

        public static final int prepaid_card = 2131952609;

        public static final int print = 2131952611;

        public static final int printBarcode = 2131952612;

        public static final int printBill = 2131952613;

        public static final int printHindiBill = 2131952614;

        public static final int printQrCode = 2131952615;

        public static final int printRasterImage = 2131952616;

        public static final int printText = 2131952617;

        public static final int print_count = 2131952618;

        public static final int print_image = 2131952619;

        public static final int print_multilingual = 2131952620;

        public static final int print_new = 2131952621;

        public static final int print_qr_code = 2131952622;

        public static final int print_utility = 2131952623;

        public static final int printer_configuration = 2131952624;

        public static final int printer_off = 2131952628;

        public static final int printer_status = 2131952629;

        public static final int printer_version = 2131952630;

        public static final int proceed = 2131952632;

        public static final int profile = 2131952633;

        public static final int program_letter = 2131952634;

        public static final int provide_valide_otp = 2131952638;

        public static final int provider_authority = 2131952639;

        public static final int published = 2131952640;

        public static final int purchase = 2131952641;

        public static final int quick_pay = 2131952642;

        public static final int raise_issue = 2131952643;

        public static final int rate_us = 2131952644;

        public static final int razorpay = 2131952645;

        public static final int re_initiate_transaction = 2131952651;

        public static final int reason_ = 2131952654;

        public static final int recapture = 2131952655;

        public static final int recharge = 2131952658;

        public static final int ref_no = 2131952667;

        public static final int reference_no = 2131952669;

        public static final int refid = 2131952670;

        public static final int refund = 2131952671;

        public static final int refund_pending = 2131952672;

        public static final int register = 2131952673;

        public static final int registered_state_ = 2131952674;

        public static final int regular = 2131952675;

        public static final int rejected = 2131952676;

        public static final int rejected_reason = 2131952677;

        public static final int remarks = 2131952678;

        public static final int remarks_ = 2131952679;

        public static final int remitter_name = 2131952680;

        public static final int repeat_transaction = 2131952681;

        public static final int reply = 2131952682;

        public static final int reply_date_ = 2131952683;

        public static final int reqsku_tag = 2131952684;

        public static final int resend = 2131952685;

        public static final int resend_otp = 2131952686;

        public static final int reset = 2131952687;

        public static final int resi_address1_w = 2131952688;

        public static final int resi_address2_w = 2131952689;

        public static final int resi_address3_w = 2131952690;

        public static final int resi_city_w = 2131952691;

        public static final int resi_district_w = 2131952692;

        public static final int resi_pincode_w = 2131952693;

        public static final int resi_region_w = 2131952694;

        public static final int resi_state_w = 2131952695;

        public static final int resi_telephone_w = 2131952696;

        public static final int return_date = 2131952699;

        public static final int reverse_text = 2131952700;

        public static final int round_trip = 2131952702;

        public static final int rr_no = 2131952703;

        public static final int rr_no_ = 2131952704;

        public static final int sbi = 2131952709;

        public static final int search = 2131952714;

        public static final int search_flight = 2131952715;

        public static final int search_plan_hint = 2131952717;

        public static final int search_sender = 2131952718;

        public static final int search_sender_by_acount_number = 2131952719;

        public static final int seat_status = 2131952723;

        public static final int select = 2131952728;

        public static final int select_bank = 2131952730;

        public static final int select_bank_type = 2131952731;

        public static final int select_beneficiary_bank = 2131952732;

        public static final int select_city = 2131952733;

        public static final int select_client = 2131952734;

        public static final int select_csf = 2131952735;

        public static final int select_customer_percentage = 2131952736;

        public static final int select_date = 2131952738;

        public static final int select_device_type = 2131952739;

        public static final int select_district = 2131952740;

        public static final int select_dob = 2131952741;

        public static final int select_filter = 2131952743;

        public static final int select_fincare_branch_area = 2131952744;

        public static final int select_gender = 2131952745;

        public static final int select_language = 2131952746;

        public static final int select_language_title = 2131952747;

        public static final int select_mcccode = 2131952748;

        public static final int select_operator = 2131952749;

        public static final int select_pan_service_type = 2131952750;

        public static final int select_reason = 2131952751;

        public static final int select_remitter_bank = 2131952752;

        public static final int select_services = 2131952754;

        public static final int select_state = 2131952755;

        public static final int select_status = 2131952756;

        public static final int select_transaction_type = 2131952757;

        public static final int select_transfer_date = 2131952758;

        public static final int select_txn_type = 2131952759;

        public static final int self_sku = 2131952761;

        public static final int send_money = 2131952762;

        public static final int send_otp = 2131952763;

        public static final int send_response = 2131952764;

        public static final int sender_does_not_exist = 2131952765;

        public static final int sender_first_name = 2131952766;

        public static final int sender_last_name = 2131952767;

        public static final int sender_mobile = 2131952768;

        public static final int sender_mobile_number_report = 2131952769;

        public static final int sender_name = 2131952770;

        public static final int sender_name_ = 2131952771;

        public static final int sender_name_required = 2131952772;

        public static final int sender_profile = 2131952773;

        public static final int senior_citizen = 2131952774;

        public static final int sermargin_tag = 2131952776;

        public static final int service_name_ = 2131952780;

        public static final int service_number = 2131952781;

        public static final int service_type = 2131952782;

        public static final int service_type_name_ = 2131952783;

        public static final int services = 2131952784;

        public static final int share = 2131952787;

        public static final int single = 2131952798;

        public static final int site_url = 2131952799;

        public static final int skufees = 2131952801;

        public static final int smson_every_login = 2131952802;

        public static final int special_fare = 2131952804;

        public static final int spinner_select_status = 2131952805;

        public static final int state = 2131952806;

        public static final int statea = 2131952807;

        public static final int stateb = 2131952808;

        public static final int static_qr = 2131952809;

        public static final int status = 2131952810;

        public static final int status_ = 2131952811;

        public static final int street = 2131952905;

        public static final int student_fare = 2131952906;

        public static final int sub_district = 2131952907;

        public static final int submit = 2131952908;

        public static final int summary_mtd = 2131952912;

        public static final int summary_mtd_n_excluding_today = 2131952913;

        public static final int summary_pmd = 2131952914;

        public static final int summary_pmd_n = 2131952915;

        public static final int summary_today = 2131952916;

        public static final int summary_today_list = 2131952917;

        public static final int tPlusOne = 2131952920;

        public static final int tag_adcsp = 2131952921;

        public static final int tag_addcsf = 2131952922;

        public static final int tag_cmf = 2131952923;

        public static final int tag_cmf_sku = 2131952924;

        public static final int tag_cmfdashboard = 2131952925;

        public static final int tag_csf = 2131952926;

        public static final int tag_csf_topin = 2131952927;

        public static final int tag_csftopin = 2131952928;

        public static final int tag_csp_topin = 2131952929;

        public static final int tag_csptopin = 2131952930;

        public static final int tag_filechoose = 2131952931;

        public static final int tag_mapcsf = 2131952932;

        public static final int tag_mappedcsp = 2131952933;

        public static final int tag_report_section = 2131952934;

        public static final int tag_searchby = 2131952935;

        public static final int tag_selectuser = 2131952936;

        public static final int tag_skufor = 2131952937;

        public static final int tag_subcsflist = 2131952938;

        public static final int tag_topin_request = 2131952939;

        public static final int tag_topintag = 2131952940;

        public static final int tag_txn = 2131952941;

        public static final int tag_virtualid = 2131952942;

        public static final int tagcsptopin = 2131952943;

        public static final int terminal_t_1 = 2131952950;

        public static final int terminal_t_3 = 2131952951;

        public static final int text_compid_tag = 2131952953;

        public static final int text_select_csp = 2131952954;

        public static final int text_skulist = 2131952955;

        public static final int text_skurequest = 2131952956;

        public static final int text_skusetup = 2131952957;

        public static final int text_submit = 2131952958;

        public static final int text_topin_remarks = 2131952959;

        public static final int text_units = 2131952960;

        public static final int text_verify = 2131952961;

        public static final int time_stamp = 2131952963;

        public static final int title_ledger_listtag = 2131952968;

        public static final int title_txn_listtag = 2131952969;

        public static final int to_date = 2131952971;

        public static final int today_commission = 2131952978;

        public static final int today_value = 2131952980;

        public static final int top_10_csfs = 2131952984;

        public static final int top_50_csps = 2131952985;

        public static final int top_in_amount = 2131952986;

        public static final int top_in_amount_ = 2131952987;

        public static final int top_in_from = 2131952988;

        public static final int top_in_list = 2131952989;

        public static final int top_in_mode_ = 2131952990;

        public static final int top_in_report = 2131952991;

        public static final int top_in_request = 2131952992;

        public static final int topin = 2131952993;

        public static final int topin_charges_ = 2131952994;

        public static final int topinamt_tag = 2131952995;

        public static final int topinpending_tag = 2131952996;

        public static final int total_amount = 2131952998;

        public static final int total_fee = 2131953002;

        public static final int total_namount = 2131953004;

        public static final int touch_finger = 2131953006;

        public static final int training = 2131953011;

        public static final int tramsid_tag = 2131953012;

        public static final int transId_ = 2131953013;

        public static final int transaction_details = 2131953016;

        public static final int transaction_details_ = 2131953017;

        public static final int transaction_list = 2131953019;

        public static final int transfer = 2131953021;

        public static final int transfer_charge_on_customer = 2131953022;

        public static final int travel_services = 2131953023;

        public static final int traveller_s_class = 2131953024;

        public static final int twitter_url = 2131953026;

        public static final int two_factor_authentication = 2131953028;

        public static final int txn_amount = 2131953031;

        public static final int txn_descr = 2131953033;

        public static final int txn_fee = 2131953034;

        public static final int txn_fee_ = 2131953035;

        public static final int txn_fee_s = 2131953036;

        public static final int txn_id = 2131953037;

        public static final int txn_id_ = 2131953038;

        public static final int txn_mode_ = 2131953039;

        public static final int txn_type = 2131953040;

        public static final int txn_type_ = 2131953041;

        public static final int txn_valume = 2131953042;

        public static final int txn_volume = 2131953043;

        public static final int txnrefid = 2131953044;

        public static final int txt_ledger_list = 2131953045;

        public static final int type = 2131953047;

        public static final int type_descr_ = 2131953048;

        public static final int type_mode = 2131953049;

        public static final int ubi = 2131953050;

        public static final int update_denomination_resend_otp = 2131953052;

        public static final int update_tag = 2131953054;

        public static final int updated_date = 2131953055;

        public static final int upi = 2131953056;

        public static final int upload_card_details_pdf_image = 2131953058;

        public static final int uploaddocument = 2131953059;

        public static final int user_act_tag = 2131953061;

        public static final int user_code = 2131953063;

        public static final int user_code_ = 2131953064;

        public static final int user_code_required = 2131953065;

        public static final int user_name = 2131953067;

        public static final int user_name_ncode = 2131953068;

        public static final int user_profile = 2131953069;

        public static final int user_type = 2131953070;

        public static final int username = 2131953071;

        public static final int username_ = 2131953072;

        public static final int utility_services = 2131953074;

        public static final int v1_dmt_receipt = 2131953075;

        public static final int v1_enroll_sender = 2131953076;

        public static final int v2_dmt_receipt = 2131953077;

        public static final int v2_enroll_sender = 2131953078;

        public static final int v2_recipient = 2131953079;

        public static final int v2_recipient_details = 2131953080;

        public static final int v3_dmt_receipt = 2131953081;

        public static final int v3_enroll_sender = 2131953082;

        public static final int v5_beneficiary_list = 2131953083;

        public static final int v5_dmt_receipt = 2131953084;

        public static final int v5_enroll_sender = 2131953085;

        public static final int v8_recipient = 2131953086;

        public static final int v9_enroll_sender = 2131953087;

        public static final int valid_otp = 2131953112;

        public static final int vc_number = 2131953122;

        public static final int verified = 2131953123;

        public static final int verify = 2131953124;

        public static final int verify_account_number = 2131953125;

        public static final int view_charges = 2131953126;

        public static final int view_complaints = 2131953127;

        public static final int view_details = 2131953128;

        public static final int view_details_reply = 2131953129;

        public static final int view_fare_rules = 2131953130;

        public static final int view_more = 2131953131;

        public static final int view_plan = 2131953132;

        public static final int view_profile = 2131953133;

        public static final int virtual_id = 2131953134;

        public static final int vpa = 2131953135;

        public static final int wallet = 2131953136;

        public static final int wallet2 = 2131953137;

        public static final int wallet_to_acc = 2131953138;

        public static final int wallet_to_acc_icici = 2131953139;

        public static final int wallet_to_acc_new = 2131953140;

        public static final int wallet_to_acc_yes = 2131953141;

        public static final int wallet_upload = 2131953142;

        public static final int wallet_upload_ = 2131953143;

        public static final int web_21_jun = 2131953144;

        public static final int welcome_partner_type = 2131953146;

        public static final int xpresso = 2131953147;

        public static final int xpresso_bill_shop = 2131953148;

        public static final int xpresso_limit_rq_pg = 2131953149;

        public static final int yes_bank_aadhar_pay = 2131953151;

        public static final int yes_bank_aadharpay = 2131953152;

        public static final int yes_bank_aeps = 2131953153;

        public static final int yes_bank_ekyc = 2131953154;

        public static final int yes_bank_ekyc_verification = 2131953155;

        public static final int yes_bank_sender_registration = 2131953156;

        public static final int yes_bank_upi = 2131953157;

        public static final int yesbank_sor_dmt_receipt = 2131953158;

        public static final int yesbank_sor_ekyc_verification = 2131953159;

        public static final int yesbank_sor_enroll_sender = 2131953160;

        public static final int yesbank_upi_cashwithdraw = 2131953161;

        public static final int youtube_url = 2131953163;

        public static final int zet_card = 2131953165;

        public static final int AppTheme_AppBarOverlay = 2132017161;

        public static final int AppTheme_PopupOverlay = 2132017162;

        public static final int ReceiptTextView = 2132017484;

        public static final int ShapeAppearanceOverlay_Avatar = 2132017536;

        public static final int Theme_Demo = 2132017706;

        public static final int animation = 2132018270;

        public static final int flightListImg = 2132018278;

        public static final int flightListTxt = 2132018279;

        public static final int flightSeatTxt = 2132018280;

        public static final int SearchableSpinner_hintText = 0;

        public static final int SearchableSpinner_startIconDrawable = 1;

        public static final int backup_rules = 2132148224;

        public static final int data_extraction_rules = 2132148225;

        public static final int locales_config = 2132148227;

        public static final int provider_paths = 2132148229;
    }
}
