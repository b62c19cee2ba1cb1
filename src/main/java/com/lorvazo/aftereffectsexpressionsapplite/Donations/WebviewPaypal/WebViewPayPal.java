/*
 * Opens a fixed donation page in an in-app WebView; the back button steps through page history
 * before it closes the screen.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Donations.WebviewPaypal;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvazo.aftereffectsexpressionsapplite.R;

public class WebViewPayPal extends AppCompatActivity{

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition( R.anim.abc_fade_in, R.anim.abc_fade_out );
        setContentView(R.layout.activity_web_view_pay_pal);

        webView = findViewById(R.id.webview);
        // Setting a basic WebViewClient keeps navigation from the donation page inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://paypal.me/ExampleDonee/usd");
        webView.getSettings().setJavaScriptEnabled(true);
    }

    // Detect when the back button is pressed

    @Override
    public void onBackPressed() {
        // While the WebView has earlier pages, back goes to them; otherwise the default handling
        // finishes the activity.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            // Let the system handle the back button
            super.onBackPressed();
        }
    }

}
