/*
 * Shows one expression entry passed from the list screen and copies its expression text to the
 * clipboard on a long press. onCreate reads the entry from the starting intent, fills five text
 * views and attaches the long-click listener. That listener passes the displayed text to
 * setClipboard, which picks the clipboard API by platform level.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Expressions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvazo.aftereffectsexpressionsapplite.R;

public class DescriptionActivity extends AppCompatActivity {

    TextView titleDescriptionTextView;
    TextView cityDescriptionTextView;
    TextView statusDescriptionTextView;
    TextView descriptionTextView;
    TextView expressionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition( R.anim.abc_fade_in, R.anim.abc_fade_out );
        setContentView(R.layout.activity_description);

        Intent intent = getIntent();
        // The entry must be under the key "ListElement", as MainActivity2.moveToDescription puts
        // it; if the extra is absent this is null and the first getter call below throws.
        ListElement listElement = (ListElement) intent.getSerializableExtra( "ListElement" );

        titleDescriptionTextView = findViewById(R.id.titleDescriptionTextView);
        cityDescriptionTextView = findViewById(R.id.cityDescriptionTextView);
        statusDescriptionTextView = findViewById(R.id.statusDescriptionTextView);
        descriptionTextView = findViewById(R.id.descriptionTextView);
        expressionTextView = findViewById(R.id.expressionTextView);

        titleDescriptionTextView.setText( listElement.getName() );
        // Color.parseColor needs a valid colour string such as "#FFBF00", the value every entry in
        // MainActivity2 uses; other text throws IllegalArgumentException.
        titleDescriptionTextView.setTextColor( (Color.parseColor( listElement.getColor())) );
        cityDescriptionTextView.setText( listElement.getCity() );
        statusDescriptionTextView.setText( listElement.getStatus() );
        statusDescriptionTextView.setTextColor(Color.GRAY);
        descriptionTextView.setText( listElement.getDescription() );
        expressionTextView.setText( listElement.getExpression() );

        expressionTextView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Trimming drops leading and trailing whitespace, so the final "\n" that ends most
                // expression strings is not copied.
                String expressionText = expressionTextView.getText().toString().trim();
                setClipboard(expressionText);
                // Returning false leaves the long click unconsumed, so the view's own long-press
                // handling can still run.
                return false;
            }
        });
    }

    private void setClipboard(String expressionText) {
        // Before Honeycomb only the older android.text.ClipboardManager exists; later levels use
        // ClipData. Both branches show the same toast before they copy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

            Toast.makeText(this, "Copied Expression", Toast.LENGTH_SHORT).show();

            android.text.ClipboardManager clipboard1 = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard1.setText(expressionText);

        } else {

            Toast.makeText(this, "Copied Expression", Toast.LENGTH_SHORT).show();

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Expression", expressionText);
            clipboard.setPrimaryClip(clip);
        }
    }
}
