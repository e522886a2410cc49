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
    }
}
