/*
 * A screen that lists SKU types, either for the signed-in user or for a sub-user picked from a
 * spinner. A radio group chooses between the two modes. A search button or the initial post sends
 * a "getdetails" request through SKUApiMethod, and switching to the sub-user mode first loads the
 * user list with a "getUsers" request. Both replies come back to getResponse, which tells them
 * apart by task name, refills the shared lists and swaps the RecyclerView adapter. Row taps arrive
 * in getEvent and open SKURequestFrag with the chosen row's values and the current csfID.
 */
package com.nordalio.xpresso.cmf.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.api.UserAPIMethod;
import com.nordalio.xpresso.api.csfApis.SKUApiMethod;
import com.nordalio.xpresso.cmf.adapter.CMFSkuList;
import com.nordalio.xpresso.cmf.view.model.SubUserData;
import com.nordalio.xpresso.csfpackage.adapter.SKUListAdapter;
import com.nordalio.xpresso.csfpackage.modeldata.SKUListData;
import com.nordalio.xpresso.csfpackage.views.SKURequestFrag;
import com.nordalio.xpresso.databinding.FragCmfSkulistBinding;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.TaskEventInteface;
import com.nordalio.xpresso.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own API callback, row-event callback and pull-to-refresh listener.
 */
public class CMFSkuListFrag extends Fragment implements ApiDataInterface, TaskEventInteface, SwipeRefreshLayout.OnRefreshListener {

  /**
   * Set to this in onCreateView and passed to every API call, so all replies reach getResponse.
   */
  private ApiDataInterface apiDataInterface;
  private TaskEventInteface taskEventInteface;
  FragCmfSkulistBinding binding;
  String cmf_tag = "";
  String csfusername = "";
  /**
   * Users for the spinner, in spinner order. Index 0 is always the "----Select----" placeholder
   * once "getUsers" has succeeded.
   */
  private ArrayList<SubUserData> subUserData = new ArrayList<>();
  /**
   * Shared backing list for whichever adapter is attached. It is cleared and refilled in place, so
   * row positions in getEvent index into it.
   */
  private ArrayList<SKUListData> skuListData = new ArrayList<>();
  private SKUListAdapter cmf_adapter;
  private CMFSkuList csf_adapter;
  /**
   * Zero means the user's own account or no sub-user chosen; any other value is the selected
   * sub-user's id.
   */
  private int csfID = 0;
  ProgressDialog dialog;

  /**
   * Creates the dialog lazily on first use and reuses it afterwards, so repeated calls show the
   * same instance.
   */
  public void progressVisible() {
    if (dialog == null) {
      dialog = new ProgressDialog(requireContext(), false);
    }
    dialog.show("");
  }

  /**
   * Does nothing if progressVisible was never called.
   */
  public void progressGone() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragCmfSkulistBinding.inflate(inflater, container, false);
    apiDataInterface = this;
    taskEventInteface = this;
    // hitAPI, which installs the spinner and radio listeners and starts the first load, runs only
    // when this check returns true. Otherwise only the search button is wired.
    if (AppUtilities.isUserSessionExpire(getActivity())) {
      try {
        hitAPI();
      } catch (Exception e) {
        AppUtilities.showErrorDialog(getActivity(), e);
      }
    }
    // The search button is wired on every path, even when hitAPI did not run.
    binding.cmfSkulistSearchbtn.setOnClickListener(view -> {
      searchSKU();
    });
    return binding.getRoot();
  }

  /**
   * Picks the request from the radio mode and csfID. Own-account mode with csfID 0 requests type 1
   * for the user's own id. Sub-user mode with csfID 0 means the placeholder is still selected, so
   * it only shows a dialog. Any non-zero csfID requests type 2 for that sub-user.
   */
  private void searchSKU() {
    if (csfID == 0 && binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmf_skuforcmf_btn) {
      binding.cmfSkulistSwipeContainer.setRefreshing(true);

      try {
        progressVisible();
        SKUApiMethod.skuDetailsLIst(1, AppGlobal.userData.UserId, "getdetails", apiDataInterface);
      } catch (Exception e) {
        AppUtilities.showErrorDialog(getActivity(), e);
      }
    } else if (csfID == 0 && binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmfSkuForCsfBtn) {
      try {
        // Shows the text of subUserData entry 0, the placeholder, when one exists. If the list is
        // empty, get(0) throws and the exception is only printed.
        AppUtilities.showMessageDialog(getActivity(), subUserData.get(0).getUsernamewithcode());
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {
      binding.cmfSkulistSwipeContainer.setRefreshing(true);
      progressVisible();

      try {
        SKUApiMethod.skuDetailsLIst(2, csfID, "getdetails", apiDataInterface);
      } catch (Exception e) {

        AppUtilities.showErrorDialog(getActivity(), e);
      }
    }
  }

  /**
   * Registers the listeners, fills the spinner with the user's own name, then queues the first SKU
   * load.
   */
  private void hitAPI() throws Exception {
    binding.cmfskulistUserSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmf_skuforcmf_btn) {
          csfID = 0;
          csfusername = AppGlobal.userData.UserName;
        } else if (binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmfSkuForCsfBtn) {
          try {
            // Index errors from a stale position are caught and printed, leaving the previous
            // csfID in place.
            csfID = subUserData.get(position).getUserid();
            csfusername = subUserData.get(position).getUsernamewithcode();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    binding.cmfSkuforRadiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Own-account mode shows a one-entry spinner, "Name[Code]", and attaches an empty adapter
        // so results from the other mode disappear.
        if (i == R.id.cmf_skuforcmf_btn) {
          String[] arraySpinner = new String[]{
              AppGlobal.userData.UserName + "[" + AppGlobal.userData.UserCode + "]"
          };
          ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,                                                  arraySpinner);
          adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          binding.cmfskulistUserSelector.setAdapter(adapter);
          binding.cmfskulistUserSelector.setPositiveButton("OK");
          skuListData.clear();
          cmf_adapter = new SKUListAdapter(skuListData, getActivity(), taskEventInteface);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
          binding.cmfSkulistRecycle.setLayoutManager(linearLayoutManager);
          binding.cmfSkulistRecycle.setAdapter(cmf_adapter);
          binding.cmfSkulistSwipeContainer.setRefreshing(false);
          progressGone();
        } else if (i == R.id.cmfSkuForCsfBtn) {
          // The user list is fetched only the first time this mode is chosen; later switches
          // rebuild the spinner from the cached list.
          if (subUserData.size() == 0) {
            try {
              progressVisible();
              UserAPIMethod.ListUser(0.0, AppGlobal.userData.UserId, 2, "getUsers", apiDataInterface);
            } catch (Exception e) {
              AppUtilities.showErrorDialog(getActivity(), e);
            }
          } else {
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(subUserData));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.cmfskulistUserSelector.setAdapter(adapter);
            binding.cmfskulistUserSelector.setPositiveButton("OK");
            binding.cmfSkulistSwipeContainer.setRefreshing(false);
            progressGone();
          }
          // Runs in both sub-branches, so the list is emptied at once, even while the "getUsers"
          // request is still pending.
          skuListData.clear();
          cmf_adapter = new SKUListAdapter(skuListData, getActivity(), taskEventInteface);
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
          binding.cmfSkulistRecycle.setLayoutManager(linearLayoutManager);
          binding.cmfSkulistRecycle.setAdapter(cmf_adapter);

        }
      }
    });
    // Initial spinner content matches the own-account mode; setting an adapter can also fire
    // onItemSelected, which sets csfID and csfusername.
    String[] arraySpinner = new String[]{
        AppGlobal.userData.UserName + "[" + AppGlobal.userData.UserCode + "]"
    };
    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,                                                  arraySpinner);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    binding.cmfskulistUserSelector.setAdapter(adapter);
    binding.cmfskulistUserSelector.setPositiveButton("OK");
    binding.cmfSkulistSwipeContainer.setOnRefreshListener(this);
    binding.cmfSkulistSwipeContainer.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                                                          getActivity().getResources().getColor(android.R.color.holo_orange_light),
                                                          getActivity().getResources().getColor(R.color.colorAccent),
                                                          getActivity().getResources().getColor(R.color.red));
    // Posting queues the first load on the view's message queue, so it runs after the current
    // setup has finished. The own-account mode sends the user's own UserType here, not the literal
    // 1 that searchSKU uses.
    binding.cmfSkulistSwipeContainer.post(new Runnable() {
      @Override
      public void run() {
        binding.cmfSkulistSwipeContainer.setRefreshing(true);
        progressVisible();
        try {
          if (binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmf_skuforcmf_btn) {
            SKUApiMethod.skuDetailsLIst(AppGlobal.userData.UserType, AppGlobal.userData.UserId, "getdetails", apiDataInterface);

          } else {
            SKUApiMethod.skuDetailsLIst(2, csfID, "getdetails", apiDataInterface);
          }
        } catch (Exception e) {

          AppUtilities.showErrorDialog(getActivity(), e);
        }
      }
    });


  }

  /**
   * Builds the spinner labels in list order, so spinner position i matches subUserData index i.
   */
  private String[] changeArray(ArrayList<SubUserData> subUserData) {
    String[] strArray = new String[subUserData.size()];
    for (int i = 0; i < subUserData.size(); i++) {
      strArray[i] = subUserData.get(i).getUsernamewithcode();
    }
    return strArray;
  }

  @Override
  public void getEvent(String task, int position) {
    if (task.equals("addSKU")) {
      Fragment fragment = new SKURequestFrag();
      Bundle bundle = new Bundle();
      bundle.putInt("skuTypeID", skuListData.get(position).getSkutypeid());
      bundle.putString("skuType", skuListData.get(position).getSkutype());
      bundle.putDouble("skuFee", skuListData.get(position).getSkufee());
      bundle.putDouble("availUnit", skuListData.get(position).getUnits());
      // With csfID 0 the request is marked as the user's own and carries the user's own name and
      // code; otherwise it carries the sub-user's id and name.
      if (csfID == 0) {
        bundle.putString("SelfRequest", "Y");
        bundle.putString("csfusername", AppGlobal.userData.UserName + " [" + AppGlobal.userData.UserCode + "]");
      } else {
        bundle.putString("SelfRequest", "N");
        bundle.putInt("CsfId", csfID);
        bundle.putString("csfusername", csfusername);
      }
      fragment.setArguments(bundle);
      FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
      // Replaces the content of cmfmain_frame_layout and puts this fragment on the back stack, so
      // Back returns to the list.
      fragmentTransaction.replace(R.id.cmfmain_frame_layout, fragment).addToBackStack(CMFSkuListFrag.class.getName());
      fragmentTransaction.commit();
    } else if (task.equals("editSKU")) {
      // Edit is acted on only when a sub-user is selected; with csfID 0 the event is ignored.
      if (csfID != 0) {
        Fragment fragment = new SKURequestFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("skuTypeID", skuListData.get(position).getSkutypeid());
        bundle.putString("skuType", skuListData.get(position).getSkutype());
        bundle.putDouble("skuFee", skuListData.get(position).getSkufee());
        // Edit passes Minfee and no availUnit or SelfRequest, unlike add.
        bundle.putDouble("Minfee", skuListData.get(position).getMinfee());
        bundle.putInt("CsfId", csfID);
        bundle.putString("csfusername", csfusername);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.cmfmain_frame_layout, fragment).addToBackStack(CMFSkuListFrag.class.getName());
        fragmentTransaction.commit();
      }
    }
  }


  @Override
  public void onRefresh() {
    binding.cmfSkulistSwipeContainer.setRefreshing(false);
  }

  @Override
  public void getResponse(String task, String response) {
    Utils.log("tag " + task + ", res " + response);
    if (response.contains("Error: ")) {
      binding.cmfSkulistSwipeContainer.setRefreshing(false);
      progressGone();
      AppUtilities.showMessageDialog(getActivity(), response);
    } else {
      try {
        JSONArray jsonArray = new JSONArray(response);
        if (jsonArray.length() != 0) {
          JSONObject jsonObject = jsonArray.getJSONObject(0);

          if (task.equals("getdetails")) {
            // A Status of "F" shows the Description; in both outcomes the spinner and progress
            // dialog are cleared at the end of this branch.
            if (jsonObject.get("Status").toString().equals("F")) {
              AppUtilities.showMessageDialog(getActivity(), jsonObject.get("Description").toString());
            } else {
              skuListData.clear();
              JSONArray jsonArray1 = jsonObject.getJSONArray("Data");
              for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                // If any key is missing from the full constructor call, a second call is tried
                // with 0.0 for minfee and fidcost. If a required key is also missing there, that
                // JSONException reaches the outer handler and the rest of the array is skipped.
                try {
                  skuListData.add(new SKUListData(jsonObject1.getInt("skutypeid"), jsonObject1.getInt("units"), Double.valueOf(jsonObject1.getDouble("skufee")), Double.valueOf(jsonObject1.getDouble("topinamount")), Double.valueOf(jsonObject1.getDouble("minfee")), Double.valueOf(jsonObject1.getDouble("csfmargin")), Double.valueOf(jsonObject1.getDouble("fidcost")), jsonObject1.getString("skutype"), jsonObject1.getString("verify_yn")));
                } catch (JSONException e) {
                  // minfee / fidcost missing: fall back to zero
                  skuListData.add(new SKUListData(jsonObject1.getInt("skutypeid"), jsonObject1.getInt("units"), jsonObject1.getDouble("skufee"), jsonObject1.getDouble("topinamount"), 0.0, jsonObject1.getDouble("csfmargin"), 0.0, jsonObject1.getString("skutype"), jsonObject1.getString("verify_yn")));
                }
              }
              // The adapter type follows the current radio selection. If neither button is
              // checked, the list is refilled but no new adapter is attached.
              if (binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmf_skuforcmf_btn) {
                cmf_adapter = new SKUListAdapter(skuListData, getActivity(), this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.cmfSkulistRecycle.setLayoutManager(linearLayoutManager);
                binding.cmfSkulistRecycle.setAdapter(cmf_adapter);
              } else if (binding.cmfSkuforRadiogrp.getCheckedRadioButtonId() == R.id.cmfSkuForCsfBtn) {
                csf_adapter = new CMFSkuList(skuListData, getActivity(), this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.cmfSkulistRecycle.setLayoutManager(linearLayoutManager);
                binding.cmfSkulistRecycle.setAdapter(csf_adapter);
              }
              // Fades rows in once, just before the next draw. The listener removes itself first
              // so later redraws do not repeat the animation. Each visible child goes from alpha 0
              // to 1 over 700 ms, staggered 50 ms apart; child 3 starts after 150 ms. Returning
              // true lets that draw continue.
              binding.cmfSkulistRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                  binding.cmfSkulistRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                  for (int i = 0; i < binding.cmfSkulistRecycle.getChildCount(); i++) {
                    View v = binding.cmfSkulistRecycle.getChildAt(i);
                    v.setAlpha(0.f);
                    v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
                  }
                  return true;
                }
              });
            }
            binding.cmfSkulistSwipeContainer.setRefreshing(false);
            progressGone();
          } else if (task.equals("getUsers")) {
            // For the user list, failure is signalled by a lowercase status of "0", not the "F"
            // used for SKU details.
            if (jsonObject.get("status").toString().equals("0")) {
              binding.cmfSkulistSwipeContainer.setRefreshing(false);
              progressGone();
              AppUtilities.showMessageDialog(getActivity(), jsonObject.get("description").toString());
            } else {
              JSONArray jsonArray1 = jsonObject.getJSONArray("list");

              subUserData.clear();
              // The placeholder with userid 0 keeps index 0 unselectable as a real user, because
              // choosing it sets csfID to 0.
              subUserData.add(new SubUserData(0, 0, "----Select----"));
              for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                subUserData.add(new SubUserData(jsonObject1.getInt("userid"), jsonObject1.getInt("usertype"), jsonObject1.getString("usernamewithcode")));
              }
              // Replacing the spinner adapter resets its items to the fresh list, so positions
              // again match subUserData.
              ArrayAdapter adapter2 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, changeArray(subUserData));
              adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
              binding.cmfskulistUserSelector.setAdapter(adapter2);
              binding.cmfskulistUserSelector.setPositiveButton("OK");

              binding.cmfSkulistSwipeContainer.setRefreshing(false);
              progressGone();
            }
          }
        } else {
          // An empty array from either task lands here.
          binding.cmfSkulistSwipeContainer.setRefreshing(false);
          progressGone();
          AppUtilities.showMessageDialog(getActivity(), "Data Couldn't found!!!");
        }

      } catch (JSONException e) {
        binding.cmfSkulistSwipeContainer.setRefreshing(false);
        progressGone();
        AppUtilities.showErrorDialog(getActivity(), e);
      } catch (Exception e) {
        binding.cmfSkulistSwipeContainer.setRefreshing(false);
        progressGone();
        AppUtilities.showErrorDialog(getActivity(), e);
      }
    }
  }
}
