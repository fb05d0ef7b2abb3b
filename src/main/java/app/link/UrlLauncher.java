/*
 * Opens a URL, parsed with Intent.parseUri so that intent: URIs are accepted, and reports whether
 * any activity was started. If nothing handles the intent and it names a package, the store page
 * for that package opens instead.
 */
package app.link;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UrlLauncher {
    public static final boolean launchUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            Intrinsics.checkNotNullExpressionValue(intent, "{\n        Intent.parseUr\u2026.URI_INTENT_SCHEME)\n    }");
        } catch (URISyntaxException e) {
            // A malformed URL returns false without starting anything.
            return false;
        }
        // Only activities that declare the BROWSABLE category match, and clearing the component
        // and selector stops the URL from picking an exact activity.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        // Any URI permission grant flags set inside the URL are cleared, so the started activity
        // gets no access to this app's content URIs through them.
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // No activity handles the intent: open the store page of its target package instead.
            String packageName = intent.getPackage();
            // A null or blank package returns false.
            if (packageName != null && !StringsKt.isBlank(packageName)) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    return true;
                } catch (ActivityNotFoundException e2) {
                    return false;
                }
            }
            return false;
        }
    }
}
