/*
 * Runs a CMS collection through the signed-in agent's home: openForm selects the CMS client by
 * spinner position and waits for its form, field finds an entry in that form, and verify looks up
 * a loan. Tests check the fragment's text, read the customer's OTP from Backend.state(), and check
 * CSP001's balance, which starts at 25000. Client 0 needs the customer's OTP before paying. Client
 * 1 pays at once and is checked against the due.
 */
package com.nordalio.xpresso.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.nordalio.xpresso.AppTest;
import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.CMSClientSelectionFragment;
import com.nordalio.xpresso.views.CMSTXNReceiptFrag;
import com.nordalio.xpresso.views.CMSTxnOtpFrag;

import org.junit.Test;

import backend.Backend;

/** J1: a CMS collection (client, its form, verify, the customer's OTP, payment, receipt) and its rules. */
public class CmsTest extends AppTest {

    /** Home, CMS, Fino CMS, the client at that position, Proceed; returns the form's field container. */
    private ViewGroup openForm(int client) {
        open(home, home.getString(R.string.cms));
        open(home, home.getString(R.string.cms_fino));
        reach(CMSClientSelectionFragment.class);
        ((Spinner) home.findViewById(R.id.selectClient)).setSelection(client);
        home.findViewById(R.id.proceed).performClick();
        // The form is built after Proceed, so the test waits for its first label before searching
        // it.
        waitFor(() -> fragmentText(home).contains("Loan Account No"));
        return currentFragment(home).getView().findViewById(R.id.cmsMainContainerLl);
    }

    /** The entry field of the form's n-th field (label, value, divider per field). */
    private static EditText field(ViewGroup form, int n) {
        // Each field adds three children, label, entry and divider, so field n's entry is child
        // 3n+1; field 3, the amount, is child 10.
        return (EditText) form.getChildAt(3 * n + 1);
    }

    private static void verify(ViewGroup form, String loanNo) {
        // Field 0 is the loan account number that the verify button looks up.
        field(form, 0).setText(loanNo);
        form.findViewById(R.id.verifyBtn).performClick();
    }

    @Test
    public void j1PaysALoanWithTheCustomersOtp() {
        signInAgent();
        ViewGroup form = openForm(0);
        verify(form, "SMF10001");
        // Verify shows the loan's customer and a due of 2500.00.
        waitFor(() -> fragmentText(home).contains("KAVITA DEVI"));
        assertTrue(fragmentText(home).contains("2500.00"));
        // Pays 1500 of the 2500.00 due.
        field(form, 3).setText("1500");
        form.findViewById(R.id.proceedBtn).performClick();
        waitForDialog("Are you sure to continue ?");
        clickInDialog("DONE");
        reach(CMSTxnOtpFrag.class);
        typeOtp(home.findViewById(R.id.cmstxnotp_input), Backend.state().lastOtp("9876500011"));
        home.findViewById(R.id.cmstxnotp_action_btn).performClick();
        reach(CMSTXNReceiptFrag.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Sahyog Microfinance") && receipt.contains("Amount : 1500.00")
                && receipt.contains("SMF10001") && receipt.contains("9876500011"));
        // The payment comes off the agent's balance: 25000 - 1500 = 23500.
        assertEquals(23500, Backend.state().user("CSP001").balance, 0.001);
        // The loan's due is now 1000: a new collection sees it.
        home.findViewById(R.id.cmstxnreceipt_done_btn).performClick();
        // A fresh form for the same loan now shows a due of 2500 - 1500 = 1000.00.
        form = openForm(0);
        verify(form, "SMF10001");
        waitFor(() -> fragmentText(home).contains("1000.00"));
    }

    @Test
    public void j1WrongOtpIsRefusedAndNothingIsPaid() {
        signInAgent();
        ViewGroup form = openForm(0);
        verify(form, "SMF10002");
        waitFor(() -> fragmentText(home).contains("SUNITA KUMARI"));
        form.findViewById(R.id.proceedBtn).performClick();
        clickInDialog("DONE");
        reach(CMSTxnOtpFrag.class);
        typeOtp(home.findViewById(R.id.cmstxnotp_input), wrongOtp(Backend.state().lastOtp("9876500012")));
        home.findViewById(R.id.cmstxnotp_action_btn).performClick();
        waitForDialog("Invalid OTP");
        // A refused OTP leaves the balance at 25000.
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }

    @Test
    public void j1FormRulesUnknownLoanAndAmountAboveTheDue() {
        signInAgent();
        ViewGroup form = openForm(1);
        // Verify with an empty loan number is refused before any lookup.
        form.findViewById(R.id.verifyBtn).performClick();
        waitForDialog("Loan Account No cannot blank!");
        clickInDialog("OK");
        verify(form, "PGF29999");
        waitForDialog("No loan found for PGF29999");
        clickInDialog("OK");
        verify(form, "PGF20001");
        waitFor(() -> fragmentText(home).contains("RAMESH YADAV"));
        // Pragati Finance needs no OTP: the payment goes at once, and is checked against the due.
        field(form, 3).setText("2000");
        form.findViewById(R.id.proceedBtn).performClick();
        clickInDialog("DONE");
        // 2000 is above the 1800.00 due, so the payment is refused and the balance stays 25000.
        waitForDialog("Amount cannot exceed the due amount of 1800.00");
        assertEquals(25000, Backend.state().user("CSP001").balance, 0.001);
    }
}
