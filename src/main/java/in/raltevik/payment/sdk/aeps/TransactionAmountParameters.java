/*
 * Holds, in one process-wide instance, what the AEPS form entered for the pending transaction: the
 * chosen bank, the customer's Aadhaar details, a fund transfer's beneficiary and the amount.
 * Screens write through the setters and later read through the getters of the same instance.
 * Nothing here resets the fields, so a value stays until the next setter call overwrites it; some
 * fields, such as the mobile number, have only a setter here.
 */
package in.raltevik.payment.sdk.aeps;

/**
 * What the AEPS form collects for the transaction sent after the fingerprint: the bank, the
 * customer's Aadhaar, a fund transfer's beneficiary and the amount (in rupees).
 */
public class TransactionAmountParameters {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static TransactionAmountParameters instance;
    private String bankName, bankIIN, bankLogo;
    private String aadhaarIdType, aadhaarNumber, cardHolderName, mobileNumber;
    private String beneficiaryAadhaarIdType, beneficiaryAadhaarNumber, beneficiaryName, beneficiaryIIN, beneficiaryBankName;
    /**
     * In rupees; 0.0 until it is set.
     */
    private double transactionGlobalAmount;

    /**
     * Returns the one shared instance, creating it on first use.
     */
    public static TransactionAmountParameters getInstance() {
        if (instance == null) {
            instance = new TransactionAmountParameters();
        }
        return instance;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIIN() {
        return bankIIN;
    }

    public void setBankIIN(String bankIIN) {
        this.bankIIN = bankIIN;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getAadhaarIdType() {
        return aadhaarIdType;
    }

    public void setAadhaarIdType(String aadhaarIdType) {
        this.aadhaarIdType = aadhaarIdType;
    }

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public void setAadhaarNumber(String aadhaarNumber) {
        this.aadhaarNumber = aadhaarNumber;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setBeneficiaryAadhaarIdType(String beneficiaryAadhaarIdType) {
        this.beneficiaryAadhaarIdType = beneficiaryAadhaarIdType;
    }

    public String getBeneficiaryAadhaarNumber() {
        return beneficiaryAadhaarNumber;
    }

    public void setBeneficiaryAadhaarNumber(String beneficiaryAadhaarNumber) {
        this.beneficiaryAadhaarNumber = beneficiaryAadhaarNumber;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryIIN() {
        return beneficiaryIIN;
    }

    public void setBeneficiaryIIN(String beneficiaryIIN) {
        this.beneficiaryIIN = beneficiaryIIN;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public double getTransactionGlobalAmount() {
        return transactionGlobalAmount;
    }

    public void setTransactionGlobalAmount(double transactionGlobalAmount) {
        this.transactionGlobalAmount = transactionGlobalAmount;
    }
}
