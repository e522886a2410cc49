package com.nordalio.xpresso.views.adapters.dmt;

import android.content.Context;

import com.nordalio.xpresso.models.DMTv1MTBenefData;
import com.nordalio.xpresso.utility.ClickCallback;

import java.util.ArrayList;

/** The V3 beneficiary list; its rows are shown as V1's are. */
public class V3BenefListAdap extends V1BenefListAdap {
    public V3BenefListAdap(ArrayList<DMTv1MTBenefData> list, Context context, ClickCallback clickCallback) {
        super(list, context, clickCallback);
    }
}
