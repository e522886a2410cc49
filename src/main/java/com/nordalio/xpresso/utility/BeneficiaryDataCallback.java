package com.nordalio.xpresso.utility;

import com.nordalio.xpresso.models.MTBenefData;

/** Hands back the beneficiary picked for import, with the sender it belongs to. */
public interface BeneficiaryDataCallback {
    void onComplete(String remitterNumber, MTBenefData data);
}
