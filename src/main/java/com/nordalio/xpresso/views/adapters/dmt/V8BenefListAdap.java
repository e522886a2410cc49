package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;

import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/** V8 lists beneficiaries as V1 does: same row, verification badge and buttons. */
public class V8BenefListAdap extends V1BenefListAdap {

    public V8BenefListAdap(ArrayList<DMTv1MTBenefData> list, Context context, ClickCallback clickCallback) {
        super(list, context, clickCallback);
    }
}
