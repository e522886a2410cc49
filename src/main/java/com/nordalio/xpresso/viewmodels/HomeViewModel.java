package com.nordalio.xpresso.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.db.repos.HomeRepository;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.ApiErrorCallback;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

/** The calls the agent home makes when it opens and when it comes back. */
public class HomeViewModel extends AndroidViewModel {
    private final HomeRepository homeRepo;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        homeRepo = new HomeRepository(application);
    }

    public void startApiCalls(ApiDataInterface onAllCompletion, ApiErrorCallback errorCallback) {
        homeRepo.startApiCalls(onAllCompletion, errorCallback);
    }

    /** A failure to start the request is only logged, so apiDataInterface then hears nothing. */
    public void getAvailableLimit(ApiDataInterface apiDataInterface) {
        try {
            UserAPIMethod.GetAvailableLimit(AppGlobal.getApiMethods().getLimit, apiDataInterface);
        } catch (Exception e) {
            Utils.log("Error " + e);
        }
    }
}
