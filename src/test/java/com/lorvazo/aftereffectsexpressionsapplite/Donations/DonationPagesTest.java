/*
 * Runs each donation activity under Robolectric and checks, through one shared helper, that its
 * WebView loaded the expected address with JavaScript on, and that Back first steps through the
 * WebView's history and only then finishes the activity.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Donations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorvazo.aftereffectsexpressionsapplite.Donations.Oxxo.WebViewOxxo;
import com.lorvazo.aftereffectsexpressionsapplite.Donations.WebviewPaypal.WebViewPayPal;
import com.lorvazo.aftereffectsexpressionsapplite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Both donation pages: the page each loads, and Back through the WebView's history. */
@RunWith(RobolectricTestRunner.class)
public class DonationPagesTest {

    /**
     * setup drives the activity through create, start and resume, so the page has already been
     * requested when the WebView is read.
     */
    private static void checkPage(Class<? extends Activity> page, int webViewId, String url) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        WebView webView = activity.findViewById(webViewId);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Gives the WebView two history entries, the expected page and then another, so exactly
        // one step back is possible.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).pushEntryToHistory("https://example.com/next");
        activity.onBackPressed();
        assertEquals(url, webView.getOriginalUrl());
        assertFalse(activity.isFinishing());

        // With no earlier entry left, Back falls through to finishing the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPalPageLoadsAndBackWalksItsHistory() {
        checkPage(WebViewPayPal.class, R.id.webview, "https://paypal.me/ExampleDonee/usd");
    }

    @Test
    public void oxxoPageLoadsAndBackWalksItsHistory() {
        checkPage(WebViewOxxo.class, R.id.OxxoWebView, "https://www.mercadopago.com.mx/checkout/v1/payment/"
                + "redirect/PAYMENT_REDIRECT_ID/review/?preference-id=PREFERENCE_ID&p=PAYMENT_TOKEN");
    }
}
