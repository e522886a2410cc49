/*
 * Shows the stored live-image record: the image loaded from a remote path and its date, status,
 * entry mode and user code, all read from static AppUtilities fields set elsewhere. For status
 * "Captured" the liveness score row is hidden and a recapture button is shown, which swaps this
 * screen for AddLiveImageFragment. getResponse handles the add-live-image API reply by showing its
 * description and going back on success.
 */
package com.nordalio.xpresso.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentLiveimagedataBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.MainViewModel;
import com.nordalio.xpresso.views.aeps.AepsICICIFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveImageDataFragment extends Fragment implements ApiDataInterface {
    Bitmap bitmap1;
    private String imageFilePathparse,imageData="";
    private ProgressDialog dialog;
    FragmentLiveimagedataBinding binding;

    MainViewModel vm;
    byte[] data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLiveimagedataBinding.inflate(inflater, container, false);
        // Scoped to the activity, so the same MainViewModel instance is shared with other
        // fragments of that activity.
        vm = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        try{
        // Any exception from bindEvent, such as a null STATUS_NAME, is caught here and only
        // printed, leaving the view partly filled.
        bindEvent();
        }catch (Exception e){
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    private void bindEvent()  {
           // All "//" sequences are removed from the stored path, then every "~" is removed, and
           // the result is appended to a fixed base address. For example, "~/img//a.jpg" becomes
           // "/imga.jpg".
           UrlImageViewHelper.setUrlDrawable(binding.liveImage,"https://portal.example/app/"+AppUtilities.LIVEIMAGE.replace("//","").replace("~",""),null, 100L);

        Utils.log(" testtt "+" Captured: "+AppUtilities.STATUS_NAME+" PHOTO: "+ AppUtilities.LIVEIMAGE+" Date: "+AppUtilities.CREATE_DATE+
                " Name: "+AppUtilities.STATUS_NAME+" EntryMOde: "+AppUtilities.ENTRY_MODE);
          if(AppUtilities.STATUS_NAME.equals("Captured"))
          {
              binding.dateVal.setText(AppUtilities.CREATE_DATE);
              binding.statusVal.setText(AppUtilities.STATUS_NAME);
              binding.userCodeVal.setText(AppGlobal.userData.UserCode);
              binding.entryMode.setText(AppUtilities.ENTRY_MODE);
              // Captured records have no liveness score to show, so that row is hidden and
              // recapture is offered instead.
              binding.rlLiveScore.setVisibility(View.GONE);
              binding.reCaptureImage.setVisibility(View.VISIBLE);
          }
          else{
              binding.dateVal.setText(AppUtilities.CREATE_DATE);
              binding.liveScoreVal.setText(AppUtilities.LIVENESS_SCORE);
              binding.statusVal.setText(AppUtilities.STATUS_NAME);
              binding.userCodeVal.setText(AppGlobal.userData.UserCode);
              binding.entryMode.setText(AppUtilities.ENTRY_MODE);
          }

        binding.reCaptureImage.setOnClickListener(view -> {

            // Pops the current back stack entry first, then adds the capture screen into
            // main_frame_layout on a new back stack entry.
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_frame_layout, new AddLiveImageFragment(), AepsICICIFragment.class.getName())
                    .addToBackStack("")
                    .commit();
        });
    }


    public void progressVisible() {
        if (dialog == null) {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    @Override
    public void getResponse(String tag, String response) {

        Utils.log("tag " + tag+ ", res " + response);
        // The progress dialog is dismissed before the reply is inspected, whatever the outcome.
        progressGone();
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);

                if (jsonArray.length() != 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);

                    // Only the add-live-image tag is handled; replies with other tags are ignored
                    // once parsed.
                    if (tag.equals(AppGlobal.getApiMethods().GET_ADDLIVEIMAGE_TAG)) {

                        // A "Status" of "F" shows the description and stays on this screen. Any
                        // other status also shows the description, then navigates back.
                        if (jsonObject.get("Status").toString().equals("F")) {

                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                        } else {

                            AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
                            getActivity().onBackPressed();
                        }
                    }


                }else {
                    // An empty JSON array is reported as missing data.
                    AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
                }

            } catch (JSONException e) {
                AppUtilities.showErrorDialog(getActivity(), e);
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();


    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // Only logs. The activity-scoped view model is not cleared when this fragment is
        // destroyed.
        Utils.log("vm cleared");
        super.onDestroy();
    }
}
