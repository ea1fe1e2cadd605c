package licenses;

import android.content.Context;

/**
 * Opens the open-source licences screen ({@link LicensesActivity}) under the title given.
 */
public class LicenseScreenBuilder {

    private String title;

    public LicenseScreenBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public void start(Context context) {
        context.startActivity(LicensesActivity.createIntent(context, title));
    }
}
