package com.nordalio.xpresso;

public final class R {
  public static final class menu {
      public static final int csf_bottom_menu=0x7f0f0002;

      public static final int csf_home=0x7f0f0003;

      public static final int menu_bottom_nav=0x7f0f0004;

      private menu() {}
  }
  public static final class mipmap {
      public static final int ic_launcher=0x7f100000;

      public static final int ic_launcher_foreground=0x7f100001;

      public static final int ic_launcher_round=0x7f100002;

      private mipmap() {}
  }
  public static final class raw {
      public static final int new_gif=0x7f120006;

      public static final int progress_gif=0x7f120007;

      public static final int success=0x7f120008;

      public static final int transaction_failed=0x7f12000b;

      public static final int transaction_pending=0x7f12000c;

      public static final int transaction_success=0x7f12000d;

      private raw() {}
  }
  public static final class string {
      public static final int STR_INFO=0x7f130033;

      public static final int Topin_list=0x7f13005f;

      public static final int _000000=0x7f130062;

      public static final int _1000=0x7f130064;

      public static final int _10000=0x7f130065;

      public static final int _10_digitmob_no=0x7f130066;

      public static final int _1300=0x7f130067;

      public static final int _2000=0x7f130068;

      public static final int _3000=0x7f130069;

      public static final int _500=0x7f13006a;

      public static final int _5000=0x7f13006b;

      public static final int a_c_bal=0x7f13006c;

      public static final int a_c_bal_=0x7f13006d;

      public static final int a_c_name=0x7f13006e;

      public static final int a_c_no=0x7f13006f;

      public static final int a_c_no_=0x7f130070;

      public static final int aadhar_helpertxt=0x7f130073;

      public static final int aadhar_name=0x7f130074;

      public static final int aadhar_no=0x7f130075;

      public static final int aadhar_number=0x7f130076;

      public static final int aadhar_pay_new=0x7f130077;

      public static final int aadharpay_new=0x7f130078;

      public static final int aadharpay_new_txnreceipt=0x7f130079;

      public static final int aadharpay_txnreceipt=0x7f13007a;

      public static final int acc_open=0x7f130096;

      public static final int account_name=0x7f130098;

      public static final int account_no_=0x7f130099;

      public static final int account_number=0x7f13009a;

      public static final int activated=0x7f1300a0;

      public static final int add=0x7f1300a3;

      public static final int add_bank=0x7f1300a5;

      public static final int add_beneficiary_eko=0x7f1300a6;

      public static final int add_beneficiary_v1=0x7f1300a7;

      public static final int add_beneficiary_v5=0x7f1300a8;

      public static final int add_beneficiary_v9=0x7f1300a9;

      public static final int add_beneficiary_yes_sor=0x7f1300aa;

      public static final int add_card=0x7f1300ab;

      public static final int add_complaint=0x7f1300ac;

      public static final int add_csp=0x7f1300ad;

      public static final int add_lead_partner_gold_loan=0x7f1300af;

      public static final int add_liveimage=0x7f1300b0;

      public static final int addcsf_title=0x7f1300b1;

      public static final int address=0x7f1300b2;

      public static final int address_=0x7f1300b3;

      public static final int aeps=0x7f1300b4;

      public static final int aepsIcici_tag=0x7f1300b5;

      public static final int aepsNSDL_SelectBank_tag=0x7f1300b6;

      public static final int aepsNSDL_SelectTxnTyep_tag=0x7f1300b7;

      public static final int aepsNSDL_offus_tag=0x7f1300b8;

      public static final int aepsNSDL_onusClose_tag=0x7f1300b9;

      public static final int aepsNSDL_onusEmailId_tag=0x7f1300ba;

      public static final int aepsNSDL_onusGenerateOtp_tag=0x7f1300bb;

      public static final int aepsNSDL_onusVerify_tag=0x7f1300bc;

      public static final int aepsNSDL_onus_tag=0x7f1300bd;

      public static final int aepsNSDL_tag=0x7f1300be;

      public static final int aeps_aadhar=0x7f1300bf;

      public static final int aeps_account_details=0x7f1300c0;

      public static final int aeps_banking_rules=0x7f1300c1;

      public static final int aeps_fund_transfer_wallet_to_account=0x7f1300c2;

      public static final int aeps_icici=0x7f1300c3;

      public static final int aeps_icici_mstxnreceipt=0x7f1300c4;

      public static final int aeps_icici_txnreceipt=0x7f1300c5;

      public static final int aeps_withdrawal_req=0x7f1300c6;

      public static final int aeps_yes_bank=0x7f1300c7;

      public static final int aepsyesbank_msreceipt=0x7f1300c8;

      public static final int aepsyesbank_txnreceipt=0x7f1300c9;

      public static final int alert=0x7f1300d4;

      public static final int alert_title=0x7f1300d6;

      public static final int all=0x7f1300d7;

      public static final int allow_location=0x7f1300d8;

      public static final int allow_permissions=0x7f1300d9;

      public static final int allow_phone_permission=0x7f1300da;

      public static final int alternate_mob_no=0x7f1300db;

      public static final int amount=0x7f1300dc;

      public static final int amount_=0x7f1300dd;

      public static final int amount_will_be_credited_at_2_00pm_on_next_t_1_day_n_deemed_success_transaction_successful_amount_will_be_credited_on_next_t_1_day=0x7f1300e3;

      public static final int announcements=0x7f1300ec;

      public static final int app_name=0x7f1300ee;

      public static final int app_name_=0x7f1300ef;

      public static final int application_mode=0x7f1300f3;

      public static final int application_type=0x7f1300f4;

      public static final int apply_bcbf_training=0x7f1300f5;

      public static final int approve=0x7f1300f6;

      public static final int approve_date_=0x7f1300f7;

      public static final int approved_aeps=0x7f1300f8;

      public static final int asm_name=0x7f1300fa;

      public static final int assign_to=0x7f1300fb;

      public static final int assign_user=0x7f1300fc;

      public static final int assign_user_type=0x7f1300fd;

      public static final int assigned_to_me=0x7f1300fe;

      public static final int attach_transfer_documents=0x7f1300ff;

      public static final int available_balance=0x7f130100;

      public static final int available_limit=0x7f130102;

      public static final int axis_acc_open=0x7f130103;

      public static final int back_to_login=0x7f130104;

      public static final int baggage_15kg=0x7f130106;

      public static final int bajajemicard=0x7f130108;

      public static final int balance_enquiry=0x7f13010b;

      public static final int bank=0x7f13010c;

      public static final int bank_charges_=0x7f13010d;

      public static final int bank_list=0x7f13010e;

      public static final int bank_name=0x7f13010f;

      public static final int bank_name_=0x7f130110;

      public static final int battery=0x7f130113;

      public static final int bbps=0x7f130114;

      public static final int bbpsNew_BillerCategory_title=0x7f130115;

      public static final int bbpsNew_BillerInfo_title=0x7f130116;

      public static final int bbpsNew_BillerName_title=0x7f130117;

      public static final int bbpsNew_SearchBiller_title=0x7f130118;

      public static final int bbps_BillerDetails_title=0x7f130119;

      public static final int bbps_NewBbps=0x7f13011a;

      public static final int bbps_SearchBiller_title=0x7f13011b;

      public static final int bbps_bharatBill=0x7f13011c;

      public static final int bbps_billDetails_tag=0x7f13011d;

      public static final int bbps_billFetchTitle=0x7f13011e;

      public static final int bbps_billerDetails_title=0x7f13011f;

      public static final int bbps_category_tag=0x7f130120;

      public static final int bbps_customerDetails_tag=0x7f130121;

      public static final int bbps_enterAmount_tag=0x7f130122;

      public static final int bbps_operator_tag=0x7f130123;

      public static final int bbps_paramName_tag=0x7f130124;

      public static final int bbps_payerMobileNumber_tag=0x7f130125;

      public static final int bbps_payerName_tag=0x7f130126;

      public static final int bbps_registrationsNumber_tag=0x7f130127;

      public static final int bbps_selectCategory=0x7f130128;

      public static final int bbps_selectOperator=0x7f130129;

      public static final int bbps_titleTag=0x7f13012a;

      public static final int bbps_txnreceipt_title=0x7f13012b;

      public static final int bbps_yesBankNew=0x7f13012c;

      public static final int bene_a_c_no=0x7f13012e;

      public static final int bene_bank_=0x7f13012f;

      public static final int bene_ifsc_code=0x7f130130;

      public static final int bene_name=0x7f130131;

      public static final int beneficiary_a_c=0x7f130132;

      public static final int beneficiary_account_number=0x7f130133;

      public static final int beneficiary_account_verification=0x7f130134;

      public static final int beneficiary_ifsc_code=0x7f130135;

      public static final int beneficiary_list=0x7f130136;

      public static final int beneficiary_list_yes=0x7f130137;

      public static final int beneficiary_name=0x7f130138;

      public static final int benificiary_deActivate_confirmation=0x7f130139;

      public static final int benificiary_delete_confirmation=0x7f13013a;

      public static final int bill=0x7f13013b;

      public static final int bill_date=0x7f13013c;

      public static final int bill_due_date=0x7f13013d;

      public static final int bill_fetch=0x7f13013e;

      public static final int bill_number=0x7f13013f;

      public static final int bill_pay=0x7f130140;

      public static final int bill_period=0x7f130141;

      public static final int bill_receipt_bbps_new=0x7f130142;

      public static final int billdest_recharge=0x7f130143;

      public static final int biller_category=0x7f130144;

      public static final int biller_name=0x7f130145;

      public static final int blank_tag=0x7f130147;

      public static final int bob=0x7f130148;

      public static final int boi=0x7f130149;

      public static final int bom=0x7f13014a;

      public static final int book_flight=0x7f13014b;

      public static final int book_now=0x7f13014c;

      public static final int branch_=0x7f130153;

      public static final int branch_code=0x7f130154;

      public static final int branch_name=0x7f130157;

      public static final int bus=0x7f130159;

      public static final int call_now=0x7f130161;

      public static final int cancel_tag=0x7f130163;

      public static final int capture=0x7f130165;

      public static final int capture_live_img=0x7f130166;

      public static final int card_list=0x7f130168;

      public static final int card_to_account=0x7f130169;

      public static final int card_type=0x7f13016a;

      public static final int cardto_acnote=0x7f13016b;

      public static final int cash_at_pos=0x7f13016c;

      public static final int cash_withdrawal=0x7f130173;

      public static final int cashfree=0x7f130174;

      public static final int category=0x7f130175;

      public static final int category_type=0x7f130176;

      public static final int cbi=0x7f130177;

      public static final int change_account_details=0x7f13017e;

      public static final int change_account_details_note=0x7f13017f;

      public static final int change_aeps_account_details=0x7f130180;

      public static final int change_aeps_details=0x7f130181;

      public static final int change_emailmobile=0x7f130182;

      public static final int change_mail=0x7f130183;

      public static final int change_mobile_email=0x7f130184;

      public static final int change_password=0x7f130185;

      public static final int change_pg_charges=0x7f130186;

      public static final int change_pgcharge=0x7f130187;

      public static final int channel_top_up=0x7f130189;

      public static final int channeltopin_tag=0x7f13018a;

      public static final int charge_=0x7f13018e;

      public static final int chargeable=0x7f13018f;

      public static final int chatbot=0x7f130190;

      public static final int check_transaction_status=0x7f130191;

      public static final int choose_beneficiary=0x7f130195;

      public static final int circle=0x7f130197;

      public static final int city=0x7f130198;

      public static final int city_=0x7f130199;

      public static final int close=0x7f13019c;

      public static final int cmf_dashboard=0x7f13019d;

      public static final int cmf_dashboard_summary=0x7f13019e;

      public static final int cmf_topout=0x7f13019f;

      public static final int cms=0x7f1301a0;

      public static final int cms_airtel=0x7f1301a1;

      public static final int cms_client=0x7f1301a2;

      public static final int cms_corporate=0x7f1301a3;

      public static final int cms_fino=0x7f1301a4;

      public static final int cms_note=0x7f1301a5;

      public static final int cms_otp_txn=0x7f1301a6;

      public static final int cms_otpnote=0x7f1301a7;

      public static final int cms_transaction_receipt=0x7f1301a8;

      public static final int cms_txn_receipt=0x7f1301a9;

      public static final int cmsclient_details=0x7f1301aa;

      public static final int cmsclient_selction=0x7f1301ab;

      public static final int company_address1_w=0x7f1301c3;

      public static final int company_address2_w=0x7f1301c4;

      public static final int company_address3_w=0x7f1301c5;

      public static final int company_city_w=0x7f1301c6;

      public static final int company_district_w=0x7f1301c7;

      public static final int company_name_w=0x7f1301c8;

      public static final int company_pincode_w=0x7f1301c9;

      public static final int company_region_w=0x7f1301ca;

      public static final int company_residence_add=0x7f1301cb;

      public static final int company_state_w=0x7f1301cc;

      public static final int company_telephone=0x7f1301cd;

      public static final int complaint_add_reply=0x7f1301ce;

      public static final int complaint_date_=0x7f1301cf;

      public static final int complaint_id=0x7f1301d0;

      public static final int complaint_mode=0x7f1301d1;

      public static final int confirm=0x7f1301d3;

      public static final int confirm_password=0x7f1301d7;

      public static final int confirmpassword_msg=0x7f1301d9;

      public static final int connect=0x7f1301da;

      public static final int connect_asm=0x7f1301db;

      public static final int connect_printer=0x7f1301dc;

      public static final int contact_info=0x7f1301e0;

      public static final int contact_info_mail_subject=0x7f1301e1;

      public static final int contact_no=0x7f1301e2;

      public static final int contentdescription=0x7f1301e3;

      public static final int convenience_fee=0x7f1301e4;

      public static final int count=0x7f1301e5;

      public static final int crad_to_account_enroll=0x7f1301e6;

      public static final int created_date=0x7f1301e7;

      public static final int created_date_=0x7f1301e8;

      public static final int credit_card_holder_name=0x7f1301e9;

      public static final int credit_card_number=0x7f1301ea;

      public static final int credit_card_payment=0x7f1301eb;

      public static final int credit_card_payment_other=0x7f1301ec;

      public static final int credit_card_payment_receipt=0x7f1301ed;

      public static final int credit_payment_d1=0x7f1301ee;

      public static final int credit_payment_other=0x7f1301ef;

      public static final int csf_code=0x7f1301f0;

      public static final int csf_dashboard=0x7f1301f1;

      public static final int csf_dashboard_details=0x7f1301f2;

      public static final int csf_name=0x7f1301f3;

      public static final int csf_topout=0x7f1301f4;

      public static final int csfs=0x7f1301f5;

      public static final int csp_code=0x7f1301f6;

      public static final int csp_dashboard=0x7f1301f7;

      public static final int csp_id=0x7f1301f8;

      public static final int csp_name=0x7f1301f9;

      public static final int csp_name_=0x7f1301fa;

      public static final int csp_status=0x7f1301fb;

      public static final int csp_to_csp=0x7f1301fc;

      public static final int csp_to_csp_out=0x7f1301fd;

      public static final int csp_tocsp_address=0x7f1301fe;

      public static final int csp_txn_value=0x7f1301ff;

      public static final int cspnew_icicibank_aeps=0x7f130200;

      public static final int cspnew_matm=0x7f130201;

      public static final int cspnew_yesbank_all=0x7f130202;

      public static final int csps=0x7f130203;

      public static final int current_two_factor_authentication=0x7f130205;

      public static final int customer_name=0x7f13020c;

      public static final int customer_name_=0x7f13020d;

      public static final int dashboard=0x7f13020f;

      public static final int date=0x7f130210;

      public static final int date_=0x7f130211;

      public static final int date_time=0x7f130212;

      public static final int deactivated=0x7f130213;

      public static final int delete=0x7f130217;

      public static final int denominaiton_alert_msg=0x7f130218;

      public static final int departure_date=0x7f13021a;

      public static final int departure_from=0x7f13021b;

      public static final int desc_=0x7f13021d;

      public static final int description=0x7f13021e;

      public static final int disconnect=0x7f130226;

      public static final int disconnect_printer_exit=0x7f130227;

      public static final int district=0x7f13022c;

      public static final int dmt_receipt=0x7f13022e;

      public static final int dob=0x7f13022f;

      public static final int dob_new=0x7f130230;

      public static final int done=0x7f130231;

      public static final int dth_number=0x7f130232;

      public static final int dth_recharge=0x7f130233;

      public static final int duration=0x7f130235;

      public static final int e_collect_virtual=0x7f130238;

      public static final int e_collect_virtual_a_c_details=0x7f130239;

      public static final int e_kyc_not_verified=0x7f13023a;

      public static final int e_kyc_verified=0x7f13023b;

      public static final int eko_beneficiary_list=0x7f13023d;

      public static final int eko_dmt_receipt=0x7f13023e;

      public static final int eko_enroll_sender=0x7f13023f;

      public static final int ekyc_registration=0x7f130240;

      public static final int ekyc_verification=0x7f130241;

      public static final int electrcity_bill_payment=0x7f130242;

      public static final int email=0x7f130243;

      public static final int email_id=0x7f130244;

      public static final int email_id_=0x7f130245;

      public static final int email_otp=0x7f130246;

      public static final int email_required=0x7f130247;

      public static final int email_w=0x7f130248;

      public static final int enroll=0x7f130253;

      public static final int enter_amount=0x7f130254;

      public static final int enter_mobile_number=0x7f130255;

      public static final int enter_name=0x7f130256;

      public static final int enter_otp=0x7f130257;

      public static final int enter_pincode=0x7f130259;

      public static final int entry_mode=0x7f13025a;

      public static final int fare_identifier_in_airline=0x7f130269;

      public static final int father_name=0x7f13026a;

      public static final int fb_url=0x7f13026b;

      public static final int female=0x7f13026e;

      public static final int filters=0x7f130270;

      public static final int final_amount=0x7f130271;

      public static final int fincare=0x7f130272;

      public static final int fincare_account_open=0x7f130273;

      public static final int first_login_everyday=0x7f130275;

      public static final int first_name_w=0x7f130276;

      public static final int flight_booking=0x7f130279;

      public static final int flight_booking_new=0x7f13027a;

      public static final int forget_password=0x7f13027b;

      public static final int free=0x7f13027e;

      public static final int from_date=0x7f130280;

      public static final int fund_transfer=0x7f130282;

      public static final int fund_transfer_account_selection=0x7f130283;

      public static final int fund_transfer_v5=0x7f130284;

      public static final int gallery_image=0x7f130285;

      public static final int gender=0x7f130287;

      public static final int gender_=0x7f130288;

      public static final int get_otp=0x7f13028a;

      public static final int get_recipient_name=0x7f13028b;

      public static final int get_txn_fee=0x7f13028c;

      public static final int going_to=0x7f13028f;

      public static final int gold_load=0x7f130290;

      public static final int gold_partner=0x7f130291;

      public static final int hello_blank_fragment=0x7f13029d;

      public static final int help_desk=0x7f13029e;

      public static final int helpdesk=0x7f13029f;

      public static final int high_margin=0x7f1302a2;

      public static final int home=0x7f1302a3;

      public static final int home_silver_partner=0x7f1302a4;

      public static final int house_no=0x7f1302a5;

      public static final int icici=0x7f1302a7;

      public static final int icici_aeps=0x7f1302a8;

      public static final int icici_cms=0x7f1302a9;

      public static final int icici_ekycverification=0x7f1302aa;

      public static final int icici_txnreceipt=0x7f1302ab;

      public static final int ifsc_=0x7f1302ae;

      public static final int ifsc_code=0x7f1302af;

      public static final int ifsc_code_=0x7f1302b0;

      public static final int image=0x7f1302b1;

      public static final int import_key=0x7f1302b2;

      public static final int imps=0x7f1302b3;

      public static final int incomplete=0x7f1302b4;

      public static final int incomplete_transaction_id=0x7f1302b5;

      public static final int incomplete_txn_id=0x7f1302b6;

      public static final int indiagiftsgold=0x7f1302b7;

      public static final int insta_url=0x7f1302b8;

      public static final int instant_approval=0x7f1302b9;

      public static final int instant_pay_charge=0x7f1302ba;

      public static final int invalid_password=0x7f1302be;

      public static final int ip=0x7f1302bf;

      public static final int irctc=0x7f1302c0;

      public static final int kiosk=0x7f1302c3;

      public static final int kiosk_unavailable=0x7f1302c4;

      public static final int kyc=0x7f1302c5;

      public static final int land_mark=0x7f1302c8;

      public static final int landline_bill_payment=0x7f1302c9;

      public static final int last_name=0x7f1302cb;

      public static final int last_name_w=0x7f1302cc;

      public static final int lead_type=0x7f1302cd;

      public static final int ledger_list=0x7f1302ce;

      public static final int list_complaint=0x7f1302d0;

      public static final int live_image=0x7f1302d5;

      public static final int live_imagenote=0x7f1302d6;

      public static final int live_score=0x7f1302d7;

      public static final int ln_url=0x7f1302d8;

      public static final int loan_amount=0x7f1302da;

      public static final int loan_type=0x7f1302dd;

      public static final int location=0x7f1302df;

      public static final int lodge_for_be_me=0x7f1302e0;

      public static final int log_for=0x7f1302e1;

      public static final int log_out=0x7f1302e2;

      public static final int log_out_confirmation=0x7f1302e3;

      public static final int login=0x7f1302e4;

      public static final int low_margin=0x7f1302e7;

      public static final int mail=0x7f1302f4;

      public static final int male=0x7f1302f5;

      public static final int manual_ekyc_verification=0x7f1302f6;

      public static final int margin_tds_report=0x7f1302f8;

      public static final int marital_status=0x7f1302f9;

      public static final int married=0x7f1302fa;

      public static final int matm_pax=0x7f130311;

      public static final int matm_vm30=0x7f130312;

      public static final int matm_vm72=0x7f130313;

      public static final int member_since_=0x7f130319;

      public static final int micro_atm=0x7f13031e;

      public static final int micro_atm_and_other=0x7f13031f;

      public static final int middle_name=0x7f130322;

      public static final int mis=0x7f130325;

      public static final int mobile=0x7f130327;

      public static final int mobile_no=0x7f130328;

      public static final int mobile_no_=0x7f130329;

      public static final int mobile_number=0x7f13032a;

      public static final int mobile_number_=0x7f13032b;

      public static final int mobile_number_invalid=0x7f13032c;

      public static final int mobile_number_null=0x7f13032d;

      public static final int mobile_otp=0x7f13032e;

      public static final int mobile_recharge=0x7f13032f;

      public static final int mobile_w=0x7f130330;

      public static final int money_transfer=0x7f130331;

      public static final int money_transfer_eko_dmt=0x7f130332;

      public static final int money_transfer_v1=0x7f130333;

      public static final int money_transfer_v2=0x7f130334;

      public static final int money_transfer_v3=0x7f130335;

      public static final int money_transfer_v5=0x7f130336;

      public static final int money_transfer_v7=0x7f130337;

      public static final int money_transfer_v8=0x7f130338;

      public static final int money_transfer_v9=0x7f130339;

      public static final int money_transfer_yesbank_sor=0x7f13033a;

      public static final int mother_name=0x7f13033b;
  }
}
