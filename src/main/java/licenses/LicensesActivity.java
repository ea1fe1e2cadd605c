/*
 * Shows the licences screen. createIntent puts the title into the intent, and onCreate reads it
 * back to use as both the window title and the heading, then fills the body from a string
 * resource.
 */
package licenses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torneno.sales.R;

/**
 * Screen listing the open-source libraries the app is built on and their licences, under the title
 * its intent carries.
 */
public class LicensesActivity extends AppCompatActivity {

    private static final String EXTRA_TITLE = "title";

    public static Intent createIntent(Context context, String title) {
        return new Intent(context, LicensesActivity.class).putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licenses);
        // The key must match the one createIntent writes; an intent built any other way leaves the
        // title null.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        ((TextView) findViewById(R.id.licenses_heading)).setText(title);
        ((TextView) findViewById(R.id.licenses_text)).setText(R.string.license_notices);
    }
}
