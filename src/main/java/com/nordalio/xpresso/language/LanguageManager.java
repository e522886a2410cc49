package com.nordalio.xpresso.language;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordalio.xpresso.api.ChangeLanguageMethod;
import com.nordalio.xpresso.databinding.LanguageSelectorBinding;
import com.nordalio.xpresso.utility.AppGlobal;
import com.nordalio.xpresso.utility.Utils;

import java.util.Locale;

/**
 * The language picker. A pick is kept in the preferences, applied to the app's resources and the
 * activity is recreated so that every label is read again in the new language; the launcher applies
 * the kept pick again when the app starts.
 */
public class LanguageManager {
    private final Activity activity;

    public LanguageManager(Activity activity) {
        this.activity = activity;
    }

    public void changeLanguageDialog() {
        LanguageSelectorBinding binding = LanguageSelectorBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Language")
                .setView(binding.getRoot())
                .create();
        // codes of the values-xx folders that hold each translation
        pick(dialog, binding.english, "en");
        pick(dialog, binding.hindi, "hi");
        pick(dialog, binding.bengali, "bn");
        pick(dialog, binding.gujarati, "gu");
        pick(dialog, binding.kannada, "kn");
        pick(dialog, binding.marathi, "mr");
        pick(dialog, binding.oriya, "or");
        pick(dialog, binding.tamil, "ta");
        pick(dialog, binding.telugu, "te");
        dialog.show();
    }

    private void pick(AlertDialog dialog, View option, String language) {
        option.setOnClickListener(v -> {
            dialog.dismiss();
            setLanguage(language);
        });
    }

    private void setLanguage(String language) {
        AppGlobal.getXpresso_data().edit().putString("language", language).apply();
        // A signed-in user's choice is also kept by the server; the reply needs no action.
        if (AppGlobal.userData != null) {
            ChangeLanguageMethod.ChangeLanguage(language, "UpdateUserLanguage",
                    (tag, response) -> Utils.log(tag + ": " + response),
                    (tag, error) -> Utils.log(tag + " error: " + error));
        }
        setLocale(language);
        activity.recreate();
    }

    /** At start, before the activity builds its screen: the stored pick, if any. */
    public void applyStored() {
        AppGlobal.init(activity);
        String language = AppGlobal.getXpresso_data().getString("language", "");
        if (!language.isEmpty()) setLocale(language);
    }

    private void setLocale(String language) {
        // Only the resources change: the default Locale stays, so dates keep the format that the
        // session check parses.
        Locale locale = new Locale(language);
        // The application's resources are shared with the activities it creates next.
        Resources res = activity.getApplicationContext().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }
}
