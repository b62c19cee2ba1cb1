// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: the app's
// activities use only what the platform Activity already has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
