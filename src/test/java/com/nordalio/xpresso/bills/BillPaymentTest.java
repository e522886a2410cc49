/*
 * Walks the bill-payment and recharge screens for the signed-in agent. These cover fetching and
 * paying a bill through two BBPS flows, recharging a mobile and a DTH account from a picked plan,
 * and checking that two menu entries open web pages. Payments are checked against the agent's
 * balance read before and after. The mobile and DTH recharges first submit through submitCutOff,
 * which restarts the backend, and then submit again to show the form still works. The last test
 * covers the required number and the balance guard.
 */
package com.nordalio.xpresso.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.views.bbps.BBPSNewBillerInfoFragment;
import com.nordalio.xpresso.views.bbps.BBPSNewSearchCTGFragment;
import com.nordalio.xpresso.views.bbps.YESBANKBBPSNEWTxnReceipt;
import com.nordalio.xpresso.views.bbps.YesBankBBPSNewBillerDetailsFragment;
import com.nordalio.xpresso.views.bbps.YesBankBBPSNewSearchCTGFragment;
import com.nordalio.xpresso.views.recharge.DthPlansFragment;
import com.nordalio.xpresso.views.recharge.DthRechargeFragment;
import com.nordalio.xpresso.views.recharge.MobileRechargeFragment;
import com.nordalio.xpresso.views.recharge.MobileRechargePlansFragment;

import org.junit.Test;

import backend.Backend;

/** Jobs F1-F3 (bill payment) and G1-G3 (recharge), then the rules they rest on. */
public class BillPaymentTest extends BillsBase {

    /**
     * Signs in and then taps the group and its entry on the home grid directly, with no settle and
     * no check whether the group is already open.
     */
    private void menu(int group, int item) {
        signInAgent();
        open(home, home.getString(group));
        open(home, home.getString(item));
    }

    /** Types the consumer number into the field the biller asked for. */
    private void consumerNumber(String number) {
        LinearLayout params = (LinearLayout) v(R.id.customerParamsLay);
        // The biller's parameter layout gains its input as the second child, so a count of 2 means
        // the field the biller asks for has been added.
        waitFor(() -> params.getChildCount() == 2);
        ((EditText) params.getChildAt(1)).setText(number);
    }

    private void yesBankBiller() {
        menu(R.string.bbps, R.string.bbps_yesBankNew);
        reach(YesBankBBPSNewSearchCTGFragment.class);
        pick(R.id.bbps_category, "Electricity");
        pick(R.id.bbps_operator, "Metro Power Distribution");
        tap(R.id.proceed);
        reach(YesBankBBPSNewBillerDetailsFragment.class);
        put(R.id.bbpsNew_payerMobileNumber_input, "9876543210");
    }

    /** A tap on an entry of a drop-down field. */
    private void choose(int id, int position) {
        AutoCompleteTextView field = (AutoCompleteTextView) v(id);
        // Setting the text with false skips filtering. Because setting text fires no item click,
        // the listener is then called by hand as a real tap would do.
        field.setText(String.valueOf(field.getAdapter().getItem(position)), false);
        field.getOnItemClickListener().onItemClick(null, field, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the plan of that amount in the plan tabs. */
    private void selectPlan(String amount) {
        waitFor(() -> find(currentFragment(home).getView(), "\u20B9 " + amount) != null);
        // The price text sits two levels inside its plan row, and that row's select button is the
        // one that picks the plan.
        View plan = (View) find(currentFragment(home).getView(), "\u20B9 " + amount).getParent().getParent();
        plan.findViewById(R.id.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Submits while the service cannot be reached; the form takes the next tap once it can. */
    private void submitCutOff() {
        // Earlier calls are drained before the service address is redirected, so only the submit
        // below meets the unreachable address.
        drain();
        System.setProperty("ksoap2.redirect", "http://127.0.0.1:9");
        tap(R.id.submit);
        ok("Network/Connectivity Error");
        // Backend.start brings the service back, and the still-enabled submit shows the failed
        // call did not leave the form locked.
        Backend.start();
        assertTrue(v(R.id.submit).isEnabled());
    }

    @Test
    public void f1YesBankBillIsFetchedPaidAndReceipted() {
        yesBankBiller();
        consumerNumber("12345678");
        tap(R.id.proceed);
        waitFor(() -> v(R.id.bbps_billDetails_rl).isShown());
        // The fetched bill's amount, read back from the form, is what both the receipt and the
        // balance change must match. parseInt below expects it to be a whole number.
        String amount = ((EditText) v(R.id.bbpsNew_amount_input)).getText().toString();
        double before = balance();
        tap(R.id.proceed);
        reach(YESBANKBBPSNEWTxnReceipt.class);
        String receipt = fragmentText(home);
        assertTrue(receipt, receipt.contains("Metro Power Distribution") && receipt.contains(amount + ".00 Rs") && receipt.contains("12345678"));
        assertEquals(before - Integer.parseInt(amount), balance(), 0.001);
    }

    @Test
    public void f1EmptyNumberFlaggedAndAPaidBillIsNoLongerDue() {
        yesBankBiller();
        consumerNumber("");
        tap(R.id.proceed);
        ok("Consumer Number is mandatory.");
        consumerNumber("87654321");
        tap(R.id.proceed);
        waitFor(() -> v(R.id.bbps_billDetails_rl).isShown());
        tap(R.id.proceed);
        reach(YESBANKBBPSNEWTxnReceipt.class);
        // Paying 87654321 settles its bill, so fetching the same number again after Repeat finds
        // nothing due.
        tap(R.id.bbpsNew_repeattxnbutton);
        reach(YesBankBBPSNewBillerDetailsFragment.class);
        put(R.id.bbpsNew_payerMobileNumber_input, "9876543210");
        consumerNumber("87654321");
        tap(R.id.proceed);
        ok("No bill due for Consumer Number 87654321");
    }

    @Test
    public void f2NewBbpsBillIsFetchedAndPaid() {
        menu(R.string.bbps, R.string.bbps_NewBbps);
        reach(BBPSNewSearchCTGFragment.class);
        // A biller from the first category is picked before the category is switched, so the
        // biller spinner must refill with the insurance billers.
        pick(R.id.bbpsNew_billerName, "State Electricity Board");
        pick(R.id.bbps_category, "Insurance");
        pick(R.id.bbpsNew_billerName, "Life Insurance Corporation");
        tap(R.id.proceed);
        reach(BBPSNewBillerInfoFragment.class);
        put(R.id.bbpsNew_paramName_input, "987654321");
        put(R.id.bbpsNew_field1_input, "01/01/1980");
        put(R.id.bbpsNew_payerMobileNumber_input, "9876543210");
        tap(R.id.proceed);
        waitFor(() -> v(R.id.bbps_billDetails_rl).isShown());
        double before = balance();
        tap(R.id.proceed);
        // ok returns the dialog's text, which must also carry the policy number typed above.
        String paid = ok("Life Insurance Corporation) successful");
        assertTrue(paid, paid.contains("987654321"));
        assertTrue(balance() < before);
    }

    @Test
    public void f3BharatBillPayOpensTheBilldeskPage() {
        menu(R.string.bbps, R.string.bbps_bharatBill);
        // The page address carries the agent's user code as its query.
        assertEquals(Backend.url("/page/BilldeskBBPS?UserCode=" + AGENT), webPage());
    }

    @Test
    public void g1MobileRechargeWithAPlanFromTheBrowser() {
        menu(R.string.recharge, R.string.mobile_recharge);
        reach(MobileRechargeFragment.class);
        pick(R.id.operator, "Jio");
        put(R.id.mobileNo, "9876543210");
        tap(R.id.view_plans);
        reach(MobileRechargePlansFragment.class);
        ((AutoCompleteTextView) v(R.id.selectCircle)).setText("Delhi NCR");
        choose(R.id.select_plan, 0);
        selectPlan("299");
        reach(MobileRechargeFragment.class);
        assertEquals("299", ((EditText) v(R.id.amnt)).getText().toString());
        double before = balance();
        submitCutOff();
        tap(R.id.submit);
        ok("Recharge of Rs 299.00 for 9876543210 (Jio) successful");
        // Only the successful second submit charges the 299, and the cut-off attempt left the
        // balance as it was.
        assertEquals(before - 299, balance(), 0.001);
    }

    @Test
    public void g2DthRechargeWithAPlan() {
        menu(R.string.recharge, R.string.dth_recharge);
        reach(DthRechargeFragment.class);
        pick(R.id.operator, "Tata Play");
        tap(R.id.view_plans);
        reach(DthPlansFragment.class);
        choose(R.id.select_plan, 0);
        selectPlan("449");
        reach(DthRechargeFragment.class);
        put(R.id.dth_no, "1234567890");
        put(R.id.mobileNo, "9876543210");
        submitCutOff();
        tap(R.id.submit);
        ok("Recharge of Rs 449.00 for 1234567890 (Tata Play) successful");
        // the cleared form takes the same operator again
        pick(R.id.operator, "Tata Play");
        put(R.id.dth_no, "1234567890");
        put(R.id.mobileNo, "9876543210");
        put(R.id.amnt, "449");
        tap(R.id.submit);
        ok("Recharge of Rs 449.00 for 1234567890 (Tata Play) successful");
    }

    @Test
    public void g3BilldeskRechargeOpensItsPage() {
        menu(R.string.recharge, R.string.billdest_recharge);
        assertEquals(Backend.url("/page/BilldeskRecharge?UserCode=" + AGENT), webPage());
    }

    @Test
    public void rechargeNeedsANumberAndTheBalance() {
        menu(R.string.recharge, R.string.mobile_recharge);
        reach(MobileRechargeFragment.class);
        pick(R.id.operator, "Airtel");
        put(R.id.amnt, "500");
        put(R.id.mobileNo, "");
        tap(R.id.submit);
        // An empty number is caught on the form itself as an error on the field, not in a dialog.
        assertEquals("Mobile number required", String.valueOf(((EditText) v(R.id.mobileNo)).getError()));
        // The balance is set directly to 100, below the 500 asked, so the recharge is refused and
        // the balance stays at 100.
        Backend.state().user(AGENT).balance = 100;
        put(R.id.mobileNo, "9876543210");
        tap(R.id.submit);
        ok("Insufficient balance");
        assertEquals(100, balance(), 0.001);
    }
}
