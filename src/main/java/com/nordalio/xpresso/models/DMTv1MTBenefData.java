package com.nordalio.xpresso.models;

/**
 * A beneficiary row of the DMT lists (V2..V9, Eko). It holds the same nine fields, in the same
 * order, as MTNewBenefData.
 */
public class DMTv1MTBenefData extends MTNewBenefData {

    public DMTv1MTBenefData(String _benef_id, String _benef_name, String _benef_mobile, String _benef_account, String _benef_bank, String _benef_ifsc, String _benef_status, String _benef_imps, String _isverified) {
        super(_benef_id, _benef_name, _benef_mobile, _benef_account, _benef_bank, _benef_ifsc, _benef_status, _benef_imps, _isverified);
    }
}
