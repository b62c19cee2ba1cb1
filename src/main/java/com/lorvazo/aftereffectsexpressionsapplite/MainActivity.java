/*
 * Builds the start screen and wires each of its three buttons through openOnClick to start one
 * activity: the expression list, then the two donation pages.
 */
package com.lorvazo.aftereffectsexpressionsapplite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvazo.aftereffectsexpressionsapplite.Donations.Oxxo.WebViewOxxo;
import com.lorvazo.aftereffectsexpressionsapplite.Donations.WebviewPaypal.WebViewPayPal;
import com.lorvazo.aftereffectsexpressionsapplite.Expressions.MainActivity2;

/**
 * The launcher screen: one button each for the expression list and the two donation pages.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition( R.anim.abc_fade_in, R.anim.abc_fade_out );
        setContentView(R.layout.activity_main);

        openOnClick(R.id.expressionsButton, MainActivity2.class);
        openOnClick(R.id.payPalButton, WebViewPayPal.class);
        openOnClick(R.id.oxxoButton, WebViewOxxo.class);
    }

    /**
     * Each button id must exist in activity_main, or findViewById returns null and setting the
     * listener throws; every tap starts a new instance of the given activity with an explicit
     * Intent.
     */
    private void openOnClick(int buttonId, final Class<?> activity) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, activity));
            }
        });
    }
}
