/*
 * Opens one fixed destination chosen by an index set at construction. invoke switches on linkIndex
 * and, for most cases, passes a web address together with the stored context, text, scope and
 * error callback to SymbolIcons.openUrlOrFallback. Cases 20 to 23 first start an ACTION_VIEW
 * intent restricted to one app package. If that throws, they call openUrlOrFallback with a web
 * address instead. Several indexes share the same address, and any index with no case of its own
 * takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LinkAction implements Action {
    /**
     * Selects the branch in invoke. It is stored unchecked, so any int is accepted, and values
     * outside 0 to 27 reach the default branch.
     */
    public final int linkIndex;
    public final Context context;
    /**
     * Passed unchanged as the third argument of every openUrlOrFallback call.
     */
    public final String text;
    public final CoroutineScope2 scope;
    /**
     * Handed on to openUrlOrFallback. invoke never calls it directly.
     */
    public final ErrorCallback errorCallback;

    /**
     * The index comes last in the parameter list even though it decides the destination.
     */
    public LinkAction(Context context, String str, CoroutineScope2 coroutineScope2, ErrorCallback errorCallback, int i) {
        this.linkIndex = i;
        this.context = context;
        this.text = str;
        this.scope = coroutineScope2;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        int i = this.linkIndex;
        Unit unit = Unit.INSTANCE;
        ErrorCallback errorCallback = this.errorCallback;
        CoroutineScope2 coroutineScope2 = this.scope;
        String str = this.text;
        Context context = this.context;
        // Each case returns on its own, so there is no fall-through between cases.
        switch (i) {
            case 0:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/cloud-info", str, coroutineScope2, errorCallback);
                return unit;
            case 1:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/change_language", str, coroutineScope2, errorCallback);
                return unit;
            case 2:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/ai_privacy", str, coroutineScope2, errorCallback);
                return unit;
            case 3:
                // Same address as cases 2 and 15. Each index has its own case, so editing one
                // leaves the other two unchanged.
                SymbolIcons.openUrlOrFallback(context, "https://links.example/ai_privacy", str, coroutineScope2, errorCallback);
                return unit;
            case 4:
                SymbolIcons.openUrlOrFallback(context, "https://help.example/", str, coroutineScope2, errorCallback);
                return unit;
            case 5:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/energy-monitor", str, coroutineScope2, errorCallback);
                return unit;
            case 6:
                SymbolIcons.openUrlOrFallback(context, "https://company.example", str, coroutineScope2, errorCallback);
                return unit;
            case 7:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/import-cal", str, coroutineScope2, errorCallback);
                return unit;
            case 8:
                // Same address as case 4 and the default branch.
                SymbolIcons.openUrlOrFallback(context, "https://help.example/", str, coroutineScope2, errorCallback);
                return unit;
            case 9:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/imprint", str, coroutineScope2, errorCallback);
                return unit;
            case 10:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/privacy_policy", str, coroutineScope2, errorCallback);
                return unit;
            case 11:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/tos", str, coroutineScope2, errorCallback);
                return unit;
            case 12:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/dpa", str, coroutineScope2, errorCallback);
                return unit;
            case 13:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/trouble_notif_android", str, coroutineScope2, errorCallback);
                return unit;
            case 14:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/custom_notif_android", str, coroutineScope2, errorCallback);
                return unit;
            case 15:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/ai_privacy", str, coroutineScope2, errorCallback);
                return unit;
            case 16:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/cloud_privacy", str, coroutineScope2, errorCallback);
                return unit;
            case 17:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/delete_account", str, coroutineScope2, errorCallback);
                return unit;
            case 18:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/usage_analytics", str, coroutineScope2, errorCallback);
                return unit;
            case 19:
                SymbolIcons.openUrlOrFallback(context, "https://indieapps.space/@exampleaccount", str, coroutineScope2, errorCallback);
                return unit;
            case 20:
                // Try the native app first, fall back to the browser.
                try {
                    Uri uri = Uri.parse("https://www.instagram.com/exampleaccount/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing. The catch below relies
                    // on this to reach the web fallback.
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                } catch (Exception e) {
                    // The catch takes any Exception, not only a missing app. In this case the
                    // fallback reuses the same address as the intent.
                    SymbolIcons.openUrlOrFallback(context, "https://www.instagram.com/exampleaccount/", str, coroutineScope2, errorCallback);
                }
                return unit;
            case 21:
                try {
                    // This case uses an app-specific URI scheme, which differs from the web
                    // address used in the fallback.
                    Uri uri2 = Uri.parse("twitter://user?screen_name=exampleaccount");
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                    intent2.setPackage("com.twitter.android");
                    context.startActivity(intent2);
                } catch (Exception e) {
                    // The fallback needs an https address here because the app-scheme URI above
                    // would not open in a browser.
                    SymbolIcons.openUrlOrFallback(context, "https://x.com/exampleaccount", str, coroutineScope2, errorCallback);
                }
                return unit;
            case 22:
                try {
                    Uri uri3 = Uri.parse("pinterest://user/exampleaccount");
                    Intent intent3 = new Intent("android.intent.action.VIEW", uri3);
                    intent3.setPackage("com.pinterest");
                    context.startActivity(intent3);
                } catch (Exception e) {
                    SymbolIcons.openUrlOrFallback(context, "https://pinterest.com/exampleaccount/", str, coroutineScope2, errorCallback);
                }
                return unit;
            case 23:
                try {
                    Uri uri4 = Uri.parse("linkedin://profile/exampleaccount");
                    Intent intent4 = new Intent("android.intent.action.VIEW", uri4);
                    intent4.setPackage("com.linkedin.android");
                    context.startActivity(intent4);
                } catch (Exception e) {
                    SymbolIcons.openUrlOrFallback(context, "https://www.linkedin.com/company/exampleaccount/", str, coroutineScope2, errorCallback);
                }
                return unit;
            case 24:
                SymbolIcons.openUrlOrFallback(context, "https://site.example/blog", str, coroutineScope2, errorCallback);
                return unit;
            case 25:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/everywhere", str, coroutineScope2, errorCallback);
                return unit;
            case 26:
                SymbolIcons.openUrlOrFallback(context, "https://links.example/cloud_privacy", str, coroutineScope2, errorCallback);
                return unit;
            case 27:
                // Same address as cases 16 and 26.
                SymbolIcons.openUrlOrFallback(context, "https://links.example/cloud_privacy", str, coroutineScope2, errorCallback);
                return unit;
            default:
                // Reached by any index without its own case, including negative values. It uses
                // the same address as cases 4 and 8.
                SymbolIcons.openUrlOrFallback(context, "https://help.example/", str, coroutineScope2, errorCallback);
                return unit;
        }
    }
}
