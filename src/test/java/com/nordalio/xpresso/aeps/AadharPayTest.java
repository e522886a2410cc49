/*
 * Drives the two Aadhaar Pay flows end to end for agent CSP001, with the shared AepsTest helpers
 * filling forms and playing the fingerprint device. The Fingpay form is reached after the day's
 * two-factor step. The Yes Bank form is reached only after a merchant-category dialog is
 * confirmed. Each test ends by reading the receipt text and the balances held in Backend.state().
 */
package com.nordalio.xpresso.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Spinner;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.aeps.AEPsYesBankAadharPayTxnReceipt;
import com.nordalio.xpresso.views.aeps.AadharPayNewTxnReceipt;
import com.nordalio.xpresso.views.aeps.AepsAadharPayNewFragment;
import com.nordalio.xpresso.views.aeps.AepsYesBankAadharPayFragment;

import org.junit.Test;

import backend.AepsOps;
import backend.Backend;

/** Jobs E6 (Aadhaar Pay through Fingpay) and E7 (Yes Bank Aadhaar Pay with its merchant category). */
public class AadharPayTest extends AepsTest {

    @Test
    public void e6CustomerPaysTheAgent() {
        signInAgent();
        openMenu(R.string.aeps, R.string.aadhar_pay_new);
        passTwoFactor();
        reach(AepsAadharPayNewFragment.class);
        // The form loads its bank list behind a progress dialog, and settle lets that call finish
        // before the first pick.
        settle();
        pick(R.id.aadharpayAeps_selectbanktype, "Central Bank of India (CBI)");
        put(R.id.aadharpayNew_mobileNo_input, "9123456780");
        put(R.id.aadharpayNew_aadharNumber_input, AADHAAR);
        put(R.id.aadharpayNew_amount_input, "450");
        tap(R.id.aadharpayNew_fingerScan);
        fingerprint();
        tap(R.id.submit);
        reach(AadharPayNewTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("450") && receipt.contains("Central Bank of India"));
        // Aadhaar Pay credits the agent, so 25000 plus 450 gives 25450, while the customer's
        // account under 607264 falls by the same 450, from 10000 to 9550.
        assertEquals(25450, Backend.state().user("CSP001").balance, 0.001);
        assertEquals(9550, AepsOps.account(AADHAAR, "607264").balance, 0.001);
        // Repeat opens the Aadhaar Pay form again.
        tap(R.id.newAadharPay_repeattxnbutton);
        reach(AepsAadharPayNewFragment.class);
    }

    @Test
    public void e7MerchantCategoryFirstThenPayment() {
        signInAgent();
        openMenu(R.string.aeps, R.string.yes_bank_aadhar_pay);
        // No merchant category yet: the agent picks one.
        waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.select_adharpay_confirmation) != null);
        Dialog mcc = latestDialog();
        Spinner codes = mcc.findViewById(R.id.select_adharpay_confirmation);
        // Selects the second entry of the code list, and the idle runs the spinner's selection
        // listener before the confirm button is tapped.
        codes.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        mcc.findViewById(R.id.btn_comfirmmcccode_yesadharpay).performClick();
        reach(AepsYesBankAadharPayFragment.class);
        settle();
        pick(R.id.aadharpayAeps_selectbanktype, "Union Bank of India (UBI)");
        put(R.id.aadharpayAeps_mobileNo_input, "9123456780");
        put(R.id.aadharpayAeps_aadharNumber_input, AADHAAR);
        put(R.id.aadharpayAeps_amount_input, "300");
        tap(R.id.aadharpayAeps_fingerScan);
        fingerprint();
        tap(R.id.submit);
        reach(AEPsYesBankAadharPayTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Success") && receipt.contains("300") && receipt.contains("9700.00"));
        // Only the agent's side is asserted here: 25000 plus 300. The receipt's 9700.00 already
        // shows the customer's 10000 less 300.
        assertEquals(25300, Backend.state().user("CSP001").balance, 0.001);
    }
}
