package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;

import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/** V5, V6 and the Eko flow list beneficiaries as V1 does: same row, verification badge and buttons. */
public class V5BenefListAdap extends V1BenefListAdap {

    public V5BenefListAdap(ArrayList<DMTv1MTBenefData> list, Context context, ClickCallback clickCallback) {
        super(list, context, clickCallback);
    }
}
