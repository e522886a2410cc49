package in.raltevik.payment.sdk;

/**
 * A transaction sent to the host: what the reader read from the card (or the Aadhaar details of
 * an AEPS transaction) and the caller's references. Amounts are in rupees.
 */
public class ApiRequest {
    public String transaction_type;
    public double amount;
    public double other_amount;
    public String card_type;
    public String card_application_name;
    public String card_holder_name;
    public String aid;
    public String track2;
    public String expiry_date;
    public String pin_block;
    public String tc;
    public String device_serial_no;
    public String mobile_number;
    public String original_transaction_id;
    public String app_version;
    public String crn_u;
    public String custom_field1;
    public String aadhaar_type;
    public String aadhaar_number;
    public String bank_iin;
    public String pid_data;
    public String beneficiary_aadhaar_number;
    public String beneficiary_name;
    public String beneficiary_iin;
}
