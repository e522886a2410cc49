package com.nordalio.xpresso.views;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.nordalio.xpresso.databinding.ActivityRoinetmobioleBinding;
import com.nordalio.xpresso.utility.AppGlobal;

/**
 * The chat tab of both homes: the company's help chat, a web page opened for the signed-in user.
 */
public class NordalioMobileAfterLoginActivity extends AppCompatActivity {

    static final String CHAT_URL = "https://portal.service.example/XPRESSO/Chatbot.aspx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRoinetmobioleBinding binding = ActivityRoinetmobioleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ifView.getSettings().setJavaScriptEnabled(true);
        // links of the chat stay in this view
        binding.ifView.setWebViewClient(new WebViewClient());
        String url = CHAT_URL;
        String redirect = System.getProperty("ksoap2.redirect");
        if (redirect != null && !redirect.isEmpty()) {
            // the setting that sends the SOAP calls elsewhere moves this page with them
            url = redirect.replaceAll("/+$", "") + url.substring(url.indexOf('/', "https://".length()));
        }
        binding.ifView.loadUrl(url + "?UserCode=" + AppGlobal.userData.UserCode);
    }
}
