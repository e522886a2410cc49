/*
 * Lets the logged-in user see their current two-factor authentication mode and change it.
 * onCreateView shows a progress dialog and requests the code list. getResponse handles the reply:
 * it fills authDatList and builds the spinner from it, so spinner positions match list indexes.
 * Picking an entry stores its sub-type in AUTHENTICATION_TYPE, and submit sends that sub-type as
 * an int in a modify request, whose reply getResponse shows as a message. Both requests reply
 * through the same ApiDataInterface callback, told apart by tag, and the current-mode label comes
 * from the stored user data rather than from the code list.
 */
package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.databinding.FragmentTwofactorauthBinding;
import com.nordalio.xpresso.models.TwoFactorAuthData;
import com.nordalio.xpresso.utility.ApiDataInterface;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.AppUtilities;
import com.nordalio.xpresso.utility.ProgressDialog;
import com.nordalio.xpresso.utility.Utils;
import com.nordalio.xpresso.viewmodels.LoginViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TwoFactorAuthFragment extends Fragment implements ApiDataInterface
{

    LoginViewModel vm;
    FragmentTwofactorauthBinding binding;
    ApiDataInterface apiDataInterface;
    /**
     * Empty until the user picks a spinner entry, and the submit handler treats empty as nothing
     * chosen. It holds the selected entry's code-list sub-type, which must parse as an int when
     * submitted.
     */
    private String AUTHENTICATION_TYPE = "";
    /**
     * Rebuilt on each code-list reply. Its index order is the spinner's item order, so
     * onItemSelected can index into it by position.
     */
    ArrayList<TwoFactorAuthData> authDatList = new ArrayList<>();
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        binding = FragmentTwofactorauthBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment gets the same LoginViewModel instance as other
        // fragments of that activity.
        vm = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        // Replies to both requests come back to getResponse on this fragment, where the tag tells
        // them apart.
        apiDataInterface = this;
        try
        {
            progressVisible();
            // The first two arguments are empty; the reply arrives in getResponse under
            // GET_CODELIST_TAG, which also dismisses the progress dialog shown just before.
            vm.ListCodeList("","",  AppGlobal.getApiMethods().GET_CODELIST_TAG,apiDataInterface);
        }
        catch (Exception e)
        {
            AppUtilities.showMessageDialog(requireContext(),e.getMessage());
        }
        bindView();
        return binding.getRoot();
    }

    private void bindView()
    {

        // Name and code of the logged-in user joined by a dash, for example "NAME - CODE",
        // rendered through Html.fromHtml.
        String string = AppGlobal.userData.UserName  + " - " + AppGlobal.userData.UserCode;
        binding.cspCodeVal.setText(Html.fromHtml(string));

        binding.selectAuthentication.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Position indexes authDatList directly, which holds because the adapter is built
                // from this same list in the same order.
                AUTHENTICATION_TYPE = authDatList.get(position).getCodeListSubType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        binding.submitBTN.setOnClickListener(view ->
        {

            // Before any selection, or before the code list has arrived, the type is still empty
            // and no request is sent.
            if (AUTHENTICATION_TYPE.equals(""))
            {
                AppUtilities.showMessageDialog(requireContext(), "Please Select Authentication Type !!");
            }
            else
            {
                try
                {
                    progressVisible();
                    // Integer.parseInt throws NumberFormatException for a non-numeric sub-type,
                    // and the catch below shows its message. A sent request replies under
                    // GET_MODIFYTWFACTORAUTH_TAG.
                    vm.ModifyTwoFactorAuthentication(Integer.parseInt(AUTHENTICATION_TYPE),AppGlobal.getApiMethods().GET_MODIFYTWFACTORAUTH_TAG,apiDataInterface);
                }
                catch (Exception e)
                {
                    AppUtilities.showMessageDialog(requireContext(),e.getMessage());
                }
            }

        });


        // Maps the stored mode "1", "2" or "3" to a label, ignoring case. Any other value leaves
        // the label as laid out.
        if (AppGlobal.userData.TwoFactAuthType.equalsIgnoreCase("1")){
            binding.currentAuthVal.setText(getResources().getString(R.string.noSMS));

        }else if (AppGlobal.userData.TwoFactAuthType.equalsIgnoreCase("2")){
            binding.currentAuthVal.setText(getResources().getString(R.string.first_login_everyday));

        }
        else if (AppGlobal.userData.TwoFactAuthType.equalsIgnoreCase("3")){
            binding.currentAuthVal.setText(getResources().getString(R.string.smson_every_login));

        }




    }

    /**
     * Creates the dialog once and reuses it for every later request.
     */
    public void progressVisible()
    {
        if (dialog == null)
        {
            dialog = new ProgressDialog(requireContext(), false);
        }
        dialog.show("Initializing app...");
    }

    public void progressGone()
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    /**
     * Builds the spinner labels: element i is the description of list element i, so the array
     * keeps the list's order and length. An empty list gives an empty array.
     */
    private String[] changeArrayBank(ArrayList<TwoFactorAuthData> bankModelArrayList) {
        String[] operatorName = new String[bankModelArrayList.size()];
        int i = 0;
        while (i < bankModelArrayList.size()) {
            operatorName[i] = bankModelArrayList.get(i).getCodeListDesc();
            i++;
        }
        return operatorName;
    }

    @Override
    public void getResponse(String tag, String res)
    {

        // Dismisses the progress dialog first, so it goes away on success, error text and parse
        // failure alike.
        progressGone();
        Utils.log(tag + ", res" + res);
        // A reply can arrive after the fragment has left its host. With no context the dialogs
        // below cannot be shown, so the reply is dropped.
        if (getContext() == null)
        {
            return;
        }
        // Errors come back as plain text containing "Error: " instead of JSON, so they are shown
        // as they are, without parsing.
        if (res.contains("Error: "))
        {
            AppUtilities.showMessageDialog(requireContext(), res);
        }
        else
        {
            try
            {
                // A successful reply is a JSON array whose first object carries Status,
                // Description and, for the code list, Data. Only element 0 is read.
                final JSONArray jsonArray = new JSONArray(res);
                if (jsonArray.length() != 0)
                {
                    final JSONObject jsonObject = jsonArray.getJSONObject(0);

                    if(tag.equals(AppGlobal.getApiMethods().GET_CODELIST_TAG)){
                        if (jsonObject.getString("Status").equalsIgnoreCase("S")){
                            // Data is itself a JSON array encoded as a string, so it is read with
                            // getString and parsed a second time.
                            JSONArray innerarry = new JSONArray(jsonObject.getString("Data"));
                            // Cleared first, so a repeated code-list reply replaces the entries
                            // instead of appending duplicates.
                            authDatList.clear();
                            for (int i = 0; i < innerarry.length(); i++) {
                                JSONObject jo = innerarry.getJSONObject(i);
                                authDatList.add(new TwoFactorAuthData(
                                        jo.getString("codelisttype"),
                                        jo.getString("codelistsubtype"),
                                        jo.getString("codelistdescription"),
                                        jo.getString("remarks")));
                            }

                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,changeArrayBank(authDatList));
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.selectAuthentication.setAdapter(dataAdapter);

                        }else{
                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));
                        }

                    }else if (tag.equals(AppGlobal.getApiMethods().GET_MODIFYTWFACTORAUTH_TAG)){
                        if (jsonObject.getString("Status").equalsIgnoreCase("S")){
                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));
                        }else{
                            AppUtilities.showMessageDialog(requireContext(), jsonObject.getString("Description"));
                        }

                    }



                }
                else
                {
                    AppUtilities.showMessageDialog(requireContext(), "Data Couldn't found!!!");
                }
            }
            catch (Exception e)
            {
                // Catches JSON failures, such as a missing key or a body that is not an array, and
                // shows them through the error dialog.
                AppUtilities.showErrorDialog(getContext(), e);
            }
        }
    }
}
