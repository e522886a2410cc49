package com.nordalio.xpresso.viewmodels.dmt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;

/**
 * Backs the money-transfer selection screen: the list of DMT services active for the user decides
 * which cards show.
 */
public class MoneyTransferVm extends AndroidViewModel {
    public MoneyTransferVm(Application application) {
        super(application);
    }

    public void listServiceMenu(ApiDataInterface cb) throws Exception {
        UserAPIMethod.ListServiceMenu(AppGlobal.getApiMethods().ListServicesMenu, cb);
    }
}
