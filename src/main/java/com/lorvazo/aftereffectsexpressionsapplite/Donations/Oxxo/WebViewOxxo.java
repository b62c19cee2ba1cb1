/*
 * Shows a fixed payment checkout page inside an in-app WebView, and makes the back button step
 * through the page history before it leaves the screen.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Donations.Oxxo;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvazo.aftereffectsexpressionsapplite.R;

public class WebViewOxxo extends AppCompatActivity {

    private WebView OxxoWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition( R.anim.abc_fade_in, R.anim.abc_fade_out );
        setContentView(R.layout.activity_web_view_oxxo);

        OxxoWebView = findViewById(R.id.OxxoWebView);
        // A plain WebViewClient keeps links the page follows inside this view instead of handing
        // them to an external browser.
        OxxoWebView.setWebViewClient(new WebViewClient());
        OxxoWebView.loadUrl("https://www.mercadopago.com.mx/checkout/v1/payment/redirect/PAYMENT_REDIRECT_ID/review/?preference-id=PREFERENCE_ID&p=PAYMENT_TOKEN");
        OxxoWebView.getSettings().setJavaScriptEnabled(true);
    }

    // Detect when the back button is pressed

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; the activity's default back handling runs
        // only when there is no earlier page.
        if(OxxoWebView.canGoBack()) {
            OxxoWebView.goBack();
        } else {
            // Let the system handle the back button
            super.onBackPressed();
        }
    }

}
