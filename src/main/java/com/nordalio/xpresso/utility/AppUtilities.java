package com.nordalio.xpresso.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.nordalio.xpresso.R;
import com.nordalio.xpresso.db.repos.UserRepo;
import com.nordalio.xpresso.models.DrawerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Helpers shared by every screen: the standard dialogs, dates in the formats the server and the
 * screens exchange, field checks, the session rule, receipts as PDF and the drawer lists.
 */
public class AppUtilities {

    // the last live-image record, shown by LiveImageDataFragment
    public static String LIVEIMAGE = "";
    public static String STATUS_NAME = "";
    public static String ENTRY_MODE = "";
    public static String CREATE_DATE = "";
    public static String LIVENESS_SCORE = "";
    // "DONE" once a RalteVik receipt closes, so the payment screen closes too
    public static String RALTEVIK_MATM = "";

    /**
     * The dialogs skip showing when the window is gone (a reply that lands after its screen
     * closed), as the screens do with their own dialogs.
     */
    private static void show(AlertDialog dialog) {
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            Utils.log("dialog skipped: " + e);
        }
    }

    public static void showMessageDialog(Context context, String message) {
        // A reply that arrives after the user left its screen has no context to show on
        if (context == null) return;
        show(new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), (d, i) -> d.dismiss())
                .create());
    }

    public static void showErrorDialog(Context context, Exception e) {
        Utils.log("error: " + e);
        if (context == null) return;
        show(new AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(String.valueOf(e.getMessage()))
                .setPositiveButton(context.getString(R.string.ok), (d, i) -> d.dismiss())
                .create());
    }

    /** The event fires only when the user proceeds; cancel just closes the dialog. */
    public static void showConfirmationDialog(Context context, String message, TaskEventInteface event) {
        showProceedDialog(context, message, event);
    }

    /** Account verification costs a fee, so the user confirms it first. */
    public static void showAccVerifyDialog(Context context, Double charge, TaskEventInteface event) {
        showProceedDialog(context, "Rs. " + charge + " will be charged to verify the beneficiary account. Do you want to continue?", event);
    }

    public static void showCardToAccDialog(Context context, TaskEventInteface event) {
        showProceedDialog(context, "Do you want to deactivate this card?", event);
    }

    private static void showProceedDialog(Context context, String message, TaskEventInteface event) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMessage(message)
                .setNegativeButton(context.getString(R.string.cancel_tag), (d, i) -> d.dismiss())
                .setPositiveButton(context.getString(R.string.proceed), (d, i) -> event.getEvent("OK", 0))
                .create();
        dialog.setCancelable(false);
        show(dialog);
    }

    /**
     * The version check stays in force: the dialog cannot be closed, and its one button opens the
     * app's store page.
     */
    public static void showVersionUpdateDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.alert_title))
                .setMessage(message)
                .setPositiveButton("Update", null)
                .create();
        dialog.setCancelable(false);
        // Set after show, so that a tap does not close the dialog.
        dialog.setOnShowListener(di -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            } catch (Exception e) {
                showMessageDialog(context, e.getMessage());
            }
        }));
        show(dialog);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void playSound(Context context, AppGlobal.Status status) {
        int sound = status == AppGlobal.Status.SUCCESS ? R.raw.success
                : status == AppGlobal.Status.FAIL ? R.raw.failure : R.raw.pending;
        MediaPlayer mp = MediaPlayer.create(context, sound);
        // create gives null when the sound cannot be played; the receipt shows without it
        if (mp != null) {
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }

    /* ********************************************************************************************
       Dates. The screens and the server exchange dates as dd/MM/yyyy; the session start is kept as
       a time of day, "hh:mm:a", beside the day of month and the month.
       ********************************************************************************************/

    /** month is zero-based, as Calendar and DatePicker give it. */
    public static String GetDateFormat(int day, int month, int year) {
        return String.format(Locale.US, "%02d/%02d/%04d", day, month + 1, year);
    }

    /** Null when the text is not a dd/MM/yyyy date. */
    public static Date getstringtoDate(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(date);
        } catch (ParseException e) {
            Utils.log("not a date: " + date);
            return null;
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public static String getCurrentDatetime() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
    }

    /** With milliseconds, for the request and response times of an error text. */
    public static String getReqdatetime() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").format(new Date());
    }

    /** Digits only, unique per second, for a client reference number. */
    public static String getCurrentDatetimeRefNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    public static String getLoginCurrentTime() {
        return new SimpleDateFormat("hh:mm:a").format(new Date());
    }

    public static int getDatedays() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthdays() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Whole days from startDate to endDate; negative when endDate is earlier. */
    public static long daysBetween(Date startDate, Date endDate) {
        return (endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000L);
    }

    /**
     * True while the session is valid: under 2 whole hours since login, on the day and month of
     * the login (the rule HomeFragment.onStart applies). Otherwise the stored user is dropped, the
     * app goes back to its launcher, the login screen, and the caller gets false.
     */
    public static boolean isUserSessionExpire(Activity activity) {
        boolean valid = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:a");
            Date login = sdf.parse(AppGlobal.getXpresso_data().getString("LoginTime", ""));
            Date now = sdf.parse(getLoginCurrentTime());
            long diff = now.getTime() - login.getTime();
            int day = (int) (diff / (24 * 60 * 60 * 1000));
            int hour = Math.abs((int) ((diff - day * 24 * 60 * 60 * 1000L) / (60 * 60 * 1000)));
            valid = hour < 2 && day == 0
                    && getDatedays() == AppGlobal.getXpresso_data().getInt("loginday", -100)
                    && getMonthdays() == AppGlobal.getXpresso_data().getInt("loginmonth", -100);
        } catch (ParseException e) {
            // no login time is stored: there is no session
            Utils.log("session check: " + e);
        }
        if (!valid) {
            // The launcher is found by intent, so this works under any home (CSP, CSF or CMF).
            AppGlobal.ActiveSession = false;
            new UserRepo(activity.getApplication()).deleteAllUser(result -> {
                Intent login = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(login);
            });
        }
        return valid;
    }

    /* ********************************************************************************************
       Field checks
       ********************************************************************************************/

    // Verhoeff tables: d multiplies in the dihedral group D5, p permutes by position.
    private static final int[][] VERHOEFF_D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6}, {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8}, {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2}, {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] VERHOEFF_P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2}, {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0}, {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5}, {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** An Aadhaar number: 12 digits, not starting with 0 or 1, whose last digit is its Verhoeff check. */
    public static boolean validateAadharNumber(String aadhar) {
        if (!aadhar.matches("[2-9][0-9]{11}")) return false;
        int c = 0;
        for (int i = 0; i < aadhar.length(); i++) {
            int digit = aadhar.charAt(aadhar.length() - 1 - i) - '0';
            c = VERHOEFF_D[c][VERHOEFF_P[i % 8][digit]];
        }
        return c == 0;
    }

    /** True when the text is a number above zero; blank or unreadable text is not. */
    public static boolean isPositiveAmount(String amount) {
        try {
            return Double.parseDouble(amount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The amount as a whole number; blank, unreadable or too large text gives -1. */
    public static int parseAmount(String amount) {
        try {
            return Integer.parseInt(amount.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Selects the spinner's first item that reads as the given text; with none, the selection stays. */
    public static void selectItem(AdapterView<?> spinner, String text) {
        for (int p = 0; p < spinner.getCount(); p++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(p)))) {
                spinner.setSelection(p);
                return;
            }
        }
    }

    /** Four bank letters, a zero, then six letters or digits, e.g. SBIN0001234. */
    public static boolean isValideIfsccode(String ifsc) {
        return ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}");
    }

    public static boolean isValidemail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** True when the text holds anything but letters, digits, spaces and , . / - of an address. */
    public static boolean isSpecialChar(String text) {
        return Pattern.compile("[^A-Za-z0-9 ,./-]").matcher(text).find();
    }

    /** The password as login sends it: SHA-256 in upper-case hex. Null if SHA-256 is missing. */
    public static String SHAPass(String password) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Writes the receipt text to a PDF in the app's files and offers it to a sharing app. Lines
     * too wide for the page wrap, and pages are added as the text needs.
     */
    public static void createPdf(Activity activity, String data) {
        final int width = 595, height = 842, margin = 40, lineHeight = 18;
        Paint paint = new Paint();
        paint.setTextSize(12);
        PdfDocument document = new PdfDocument();
        int pageNo = 1;
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, pageNo).create());
        Canvas canvas = page.getCanvas();
        int y = margin;
        for (String line : data.split("\n")) {
            do {
                int n = line.isEmpty() ? 0 : Math.max(1, paint.breakText(line, true, width - 2 * margin, null));
                if (y + lineHeight > height - margin) {
                    document.finishPage(page);
                    page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, ++pageNo).create());
                    canvas = page.getCanvas();
                    y = margin;
                }
                y += lineHeight;
                canvas.drawText(line.substring(0, n), margin, y, paint);
                line = line.substring(n);
            } while (!line.isEmpty());
        }
        document.finishPage(page);

        File file = new File(activity.getFilesDir(), "Receipt_" + getCurrentDatetimeRefNo() + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            showErrorDialog(activity, e);
            return;
        } finally {
            document.close();
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.provider_authority), file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share receipt"));
    }

    /* ********************************************************************************************
       Drawer lists. MainActivity.onClick(String ...) and CMFMainActivity.onClick(String ...) match
       these labels; the gates are the ones the home menu uses.
       ********************************************************************************************/

    public static ArrayList<DrawerItem> getDrawerData(Context ctx) {
        ArrayList<DrawerItem> list = new ArrayList<>();
        list.add(item(ctx, R.string.view_profile, R.drawable.e_kyc));
        list.add(item(ctx, R.string.top_in_request, R.drawable.wallet2));
        list.add(item(ctx, R.string.top_in_list, R.drawable.topin_report));
        list.add(item(ctx, R.string.top_in_report, R.drawable.newtopin_report));

        ArrayList<DrawerItem> children = new ArrayList<>();
        if (AppGlobal.FTRazorpay) children.add(child(ctx, R.string.wallet_to_acc_new, R.string.wallet_to_acc, R.drawable.wallet));
        children.add(child(ctx, R.string.csp_to_csp_out, R.string.wallet_to_acc, R.drawable.wallet));
        list.add(group(ctx, R.string.wallet_to_acc, R.drawable.wallet, children));

        if (AppGlobal.userData.IsEkoGrp) list.add(item(ctx, R.string.money_transfer, R.drawable.money_t));

        children = new ArrayList<>();
        if (AppGlobal.userData.easypay || AppGlobal.userData.YMTGRP)
            children.add(child(ctx, R.string.yes_bank_aeps, R.string.aeps, R.drawable.aeps2));
        children.add(child(ctx, R.string.change_aeps_account_details, R.string.aeps, R.drawable.account_balance_wallet));
        children.add(child(ctx, R.string.aeps_withdrawal_req, R.string.aeps, R.drawable.aeps2));
        list.add(group(ctx, R.string.aeps, R.drawable.aeps2, children));

        if (AppGlobal.userData.easypay || AppGlobal.userData.YMTGRP) {
            children = new ArrayList<>();
            children.add(child(ctx, R.string.bbps_yesBankNew, R.string.bbps, R.drawable.bbps2));
            children.add(child(ctx, R.string.bbps_NewBbps, R.string.bbps, R.drawable.bbps2));
            children.add(child(ctx, R.string.bbps_bharatBill, R.string.bbps, R.drawable.bbps2));
            list.add(group(ctx, R.string.bbps, R.drawable.bbps2, children));
        }

        children = new ArrayList<>();
        children.add(child(ctx, R.string.mobile_recharge, R.string.recharge, R.drawable.mobilerecharge));
        children.add(child(ctx, R.string.dth_recharge, R.string.recharge, R.drawable.dth));
        children.add(child(ctx, R.string.landline_bill_payment, R.string.recharge, R.drawable.mobilerecharge));
        list.add(group(ctx, R.string.recharge, R.drawable.mobilerecharge, children));

        list.add(item(ctx, R.string.cms_fino, R.drawable.cms2));
        list.add(item(ctx, R.string.credit_card_payment, R.drawable.credit_card_payment));
        list.add(item(ctx, R.string.csp_dashboard, R.drawable.csp_dashboard3));
        list.add(item(ctx, R.string.ledger_list, R.drawable.files));
        list.add(item(ctx, R.string.transaction_list, R.drawable.file_icon));
        list.add(item(ctx, R.string.refund_pending, R.drawable.refund_pending));
        list.add(item(ctx, R.string.sender_mobile_number_report, R.drawable.files));
        list.add(item(ctx, R.string.margin_tds_report, R.drawable.files));
        list.add(item(ctx, R.string.program_letter, R.drawable.file_icon));
        list.add(item(ctx, R.string.add_complaint, R.drawable.file_icon));
        list.add(item(ctx, R.string.list_complaint, R.drawable.files));
        list.add(item(ctx, R.string.change_mail, R.drawable.e_kyc));
        list.add(item(ctx, R.string.training, R.drawable.app_icon));
        list.add(item(ctx, R.string.rate_us, R.drawable.app_icon));
        list.add(item(ctx, R.string.share, R.drawable.app_icon));
        list.add(item(ctx, R.string.log_out, R.drawable.app_icon));
        return list;
    }

    public static ArrayList<DrawerItem> getCMFDrawerData(Context ctx) {
        ArrayList<DrawerItem> list = new ArrayList<>();
        list.add(item(ctx, R.string.view_profile, R.drawable.e_kyc));
        list.add(item(ctx, R.string.tag_cmf_sku, R.drawable.self_sku));
        list.add(item(ctx, R.string.tag_csf_topin, R.drawable.wallet_top));
        list.add(item(ctx, R.string.tag_csp_topin, R.drawable.chanel_topup));
        list.add(item(ctx, R.string.top_in_request, R.drawable.wallet2));
        list.add(item(ctx, R.string.top_in_list, R.drawable.topin_report));
        list.add(item(ctx, R.string.top_in_report, R.drawable.newtopin_report));
        list.add(item(ctx, R.string.ledger_list, R.drawable.files));
        list.add(item(ctx, R.string.transaction_list, R.drawable.file_icon));
        list.add(item(ctx, R.string.add_complaint, R.drawable.file_icon));
        list.add(item(ctx, R.string.list_complaint, R.drawable.files));
        list.add(item(ctx, R.string.change_mail, R.drawable.e_kyc));
        list.add(item(ctx, R.string.rate_us, R.drawable.app_icon));
        list.add(item(ctx, R.string.share, R.drawable.app_icon));
        list.add(item(ctx, R.string.log_out, R.drawable.app_icon));
        return list;
    }

    private static DrawerItem item(Context ctx, int text, int icon) {
        return new DrawerItem(ctx.getString(text), null, icon, 0);
    }

    private static DrawerItem child(Context ctx, int text, int parent, int icon) {
        return new DrawerItem(ctx.getString(text), ctx.getString(parent), icon, 0);
    }

    private static DrawerItem group(Context ctx, int text, int icon, ArrayList<DrawerItem> children) {
        DrawerItem group = item(ctx, text, icon);
        group.childData = children;
        return group;
    }
}
